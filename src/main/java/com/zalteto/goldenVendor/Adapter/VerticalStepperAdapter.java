/*
 * Renders an order's status history as a vertical stepper, one row per entry of orderStatusList.
 * The row whose position equals status is highlighted with a visible card, green text, an outer
 * ring and a stretched connector line; every other row is collapsed and grayed. Within each row,
 * the status id picks which action labels the card shows. Each label forwards the adapter's single
 * OrderDetails to the onClick callback, so every row acts on the same order.
 */
package com.zalteto.goldenVendor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalteto.goldenVendor.Model.OrderDetails;
import com.zalteto.goldenVendor.Model.OrderStatusList;
import com.zalteto.goldenVendor.R;
import com.zalteto.goldenVendor.databinding.StepperItemBinding;

import java.util.List;

public class VerticalStepperAdapter extends RecyclerView.Adapter<VerticalStepperAdapter.MyViewHolder> {
    private Context context;
    private List<OrderStatusList> orderStatusList;
    /**
     * Holds whichever row binding was inflated last; it changes on every onCreateViewHolder call,
     * which is why rows are bound through holder.binding instead.
     */
    private StepperItemBinding binding;
    private onClick click;
    /**
     * Index into orderStatusList of the current step; it is compared with the adapter position,
     * not with a status id.
     */
    private int status;
    /**
     * One order shared by all rows; every callback receives this same object whichever row was
     * tapped.
     */
    private OrderDetails orderDetails;

    public VerticalStepperAdapter(Context context, List<OrderStatusList> orderStatusList,
                                  int status, OrderDetails orderDetails, onClick click) {
        this.context = context;
        this.orderStatusList = orderStatusList;
        this.status = status;
        this.click = click;
        this.orderDetails = orderDetails;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to parent itself.
        binding = StepperItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // work on the views of the holder being bound, not the last inflated one
        StepperItemBinding binding = holder.binding;

        OrderStatusList list = orderStatusList.get(position);
        binding.orderStepItem.tvStatus.setText(list.getName_ar());


        // Only the first row shows the connector above its circle, so the stepper line starts at
        // the top step.
        holder.binding.line0.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);

        if (status == position) {
            // When the current step is the first row, line1 is made visible but keeps its existing
            // height; only a later current step stretches it.
            if (status == 0) {
                holder.binding.orderStepItem.cardStatus.setVisibility(View.VISIBLE);
                holder.binding.line1.setVisibility(View.VISIBLE);
                holder.binding.outerCircle.setVisibility(View.VISIBLE);
                binding.orderStepItem.tvStatus.setTextColor(context.getResources().getColor(R.color.colorGreen));
                holder.binding.innerCircle.setBackgroundResource(R.drawable.small_green_circle);
            } else {
                holder.binding.orderStepItem.cardStatus.setVisibility(View.VISIBLE);

                ViewGroup.LayoutParams params = holder.binding.line1.getLayoutParams();
                // Height is set in raw pixels, unlike the density-scaled 60dp of the other branch,
                // so its on-screen length changes with screen density.
                params.height = 400;
                holder.binding.line1.setLayoutParams(params);
                binding.orderStepItem.tvStatus.setTextColor(context.getResources().getColor(R.color.colorGreen));

                holder.binding.outerCircle.setVisibility(View.VISIBLE);

                holder.binding.innerCircle.setBackgroundResource(R.drawable.small_green_circle);
            }
        } else {
            // Rows other than the current one hide their card and outer ring and draw a gray dot.
            holder.binding.orderStepItem.cardStatus.setVisibility(View.GONE);
            holder.binding.outerCircle.setVisibility(View.GONE);
            binding.orderStepItem.tvStatus.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            holder.binding.innerCircle.setBackgroundResource(R.color.colorTextGray);
            ViewGroup.LayoutParams params = holder.binding.line1.getLayoutParams();
            // Converts 60dp to pixels, so at density 2.0 this is 120 px and at 3.0 it is 180 px.
            params.height = Math.round(60 * context.getResources().getDisplayMetrics().density);
            holder.binding.line1.setLayoutParams(params);
        }


        // Calls equals on is_rated, so it must be non-null. Only the value "1" changes the rate
        // label's text; otherwise the label keeps whatever text the view already had.
        if (orderDetails.getIs_rated().equals("1"))
            binding.orderStepItem.tvRateOrder.setText("تم تقييم الطلب");

        // Each step id selects which action labels its card shows. An id outside "-1" to "3"
        // leaves every label as the layout or an earlier bind left it. Cases "-1" and "0" differ
        // only in whether the order-details label appears.
        switch (list.getId()) {
            case "-1":
                binding.orderStepItem.linearDetails.setVisibility(View.GONE);
                binding.orderStepItem.tvRateOrder.setVisibility(View.GONE);
                binding.orderStepItem.tvOrderDetails.setVisibility(View.GONE);
                binding.orderStepItem.tvOrderEnd.setVisibility(View.GONE);
                binding.orderStepItem.tvOrderUnderway.setVisibility(View.GONE);
                binding.orderStepItem.tvCancelOrder.setVisibility(View.VISIBLE);
                binding.orderStepItem.tvOrderAccept.setVisibility(View.VISIBLE);
                break;

            case "0":
                binding.orderStepItem.tvRateOrder.setVisibility(View.GONE);
                binding.orderStepItem.linearDetails.setVisibility(View.GONE);
                binding.orderStepItem.tvOrderEnd.setVisibility(View.GONE);
                binding.orderStepItem.tvOrderUnderway.setVisibility(View.GONE);
                binding.orderStepItem.tvCancelOrder.setVisibility(View.VISIBLE);
                binding.orderStepItem.tvOrderAccept.setVisibility(View.VISIBLE);
                binding.orderStepItem.tvOrderDetails.setVisibility(View.VISIBLE);
                break;

            // Steps "1" and "2" also show the client name, and differ only in offering the
            // underway action versus the end action.
            case "1":
                binding.orderStepItem.tvRateOrder.setVisibility(View.GONE);
                binding.orderStepItem.tvCancelOrder.setVisibility(View.GONE);
                binding.orderStepItem.linearDetails.setVisibility(View.GONE);
                binding.orderStepItem.tvOrderEnd.setVisibility(View.GONE);
                binding.orderStepItem.vendorName.setText(orderDetails.getClientName());
                binding.orderStepItem.tvOrderAccept.setVisibility(View.GONE);
                binding.orderStepItem.tvOrderDetails.setVisibility(View.VISIBLE);
                binding.orderStepItem.tvOrderUnderway.setVisibility(View.VISIBLE);
                break;

            case "2":
                binding.orderStepItem.tvRateOrder.setVisibility(View.GONE);
                binding.orderStepItem.tvCancelOrder.setVisibility(View.GONE);
                binding.orderStepItem.linearDetails.setVisibility(View.GONE);
                binding.orderStepItem.tvOrderUnderway.setVisibility(View.GONE);
                binding.orderStepItem.vendorName.setText(orderDetails.getClientName());
                binding.orderStepItem.tvOrderAccept.setVisibility(View.GONE);
                binding.orderStepItem.tvOrderDetails.setVisibility(View.VISIBLE);
                binding.orderStepItem.tvOrderEnd.setVisibility(View.VISIBLE);
                break;

            // Step "3" leaves the underway and end labels untouched, and shows the details section
            // under a fixed title.
            case "3":
                binding.orderStepItem.tvCancelOrder.setVisibility(View.GONE);
                binding.orderStepItem.tvRateOrder.setVisibility(View.GONE);
                binding.orderStepItem.tvOrderAccept.setVisibility(View.GONE);
                binding.orderStepItem.tvTitle.setText("تم الإنتهاء من الطلب");
                binding.orderStepItem.tvOrderDetails.setVisibility(View.VISIBLE);
                binding.orderStepItem.linearDetails.setVisibility(View.VISIBLE);
                break;


        }

        // These listeners are set again on every bind, replacing those from the row's previous
        // position, and all pass the shared orderDetails.
        binding.orderStepItem.tvCancelOrder.setOnClickListener(view -> {
            click.onCancelOrder(orderDetails);
        });

        binding.orderStepItem.tvOrderDetails.setOnClickListener(view -> {
            click.onOrderDetails(orderDetails);
        });

        binding.orderStepItem.tvOrderUnderway.setOnClickListener(view -> {
            click.onUnderwayOrder(orderDetails);
        });

        binding.orderStepItem.tvOrderEnd.setOnClickListener(view -> {
            click.onCompleteOrder(orderDetails);
        });

        binding.orderStepItem.tvOrderAccept.setOnClickListener(view -> {
            click.onAcceptOrder(orderDetails);
        });
    }

    @Override
    public int getItemCount() {
        return orderStatusList.size();
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach its views directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private StepperItemBinding binding;

        MyViewHolder(StepperItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Callbacks passed in through the constructor; each method is fired by one action label in a
     * row.
     */
    public interface onClick {

        void onCancelOrder(OrderDetails orderDetails);

        void onOrderDetails(OrderDetails orderDetails);

        void onUnderwayOrder(OrderDetails orderDetails);

        void onCompleteOrder(OrderDetails orderDetails);

        void onAcceptOrder(OrderDetails orderDetails);

    }
}
