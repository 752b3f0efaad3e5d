/*
 * Lists orders, with one OrdersItemBinding row per Order. Each row shows the order number, client
 * name, total with currency, age in days, photo and a colored status badge. The status string sets
 * the badge's background and label. A row click passes the adapter position and the raw status
 * string to onClick.
 */
package com.zalteto.goldenVendor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalteto.goldenVendor.DataBase.mSharedPreferences;
import com.zalteto.goldenVendor.Model.Order;
import com.zalteto.goldenVendor.R;
import com.zalteto.goldenVendor.databinding.OrdersItemBinding;

import java.util.List;

public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.MyViewHolder> {
    private Context context;
    private List<Order> orderList;
    private OrdersItemBinding orderItemBinding;
    private onClick click;
    private String currency;
    private final mSharedPreferences sharedPreferences;


    /**
     * Host callback for a row tap. status is the order's raw status code, for example "3" or "11".
     */
    public interface onClick {
        void onClickOrder(int pos, String status);
    }

    public OrdersAdapter(Context context, List<Order> orders, onClick click) {
        this.context = context;
        this.orderList = orders;
        this.click = click;
        sharedPreferences = new mSharedPreferences();
        // Read once, so every row's total uses this same currency label.
        currency = sharedPreferences.getLookUpData(context).getCurrency().getValue();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        orderItemBinding = OrdersItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(orderItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull OrdersAdapter.MyViewHolder holder, int position) {
        Order order = orderList.get(position);
        holder.orderItemBinding.tvNum.setText(order.getOrder_num());
        holder.orderItemBinding.sellerName.setText(order.getClientName());
        // The total and currency are joined with a space; for example, a total of "120" becomes
        // "120" followed by a space and the currency.
        holder.orderItemBinding.tvPrice.setText(order.getTotal() + " "+currency);
        // The day count from the model is placed between two fixed text fragments; for example,
        // day "3" gives the prefix, then 3, then the suffix.
        holder.orderItemBinding.tvDay.setText(" منذ"+order.getDay()+" يوم " );
        // A null photo loads the bundled default profile drawable instead. Both branches load into
        // the view, so a recycled row never keeps the previous order's image.
        if (order.getPhoto() != null)
            Glide.with(context).load(order.getPhoto()).into(holder.orderItemBinding.imgOrder);
        else
            Glide.with(context).load(R.drawable.ic_default_profile).into(holder.orderItemBinding.imgOrder);

        // status codes: 0-2 in progress, 3 complete, 10-13 cancelled
        switch (order.getStatus()) {
            // Codes outside these three groups, such as "4", match no case, so the badge keeps
            // whatever background and text the recycled row last had.
            case "0":
            case "1":
            case "2":
                holder.orderItemBinding.tvStatus.setBackgroundResource(R.drawable.back_orange_order);
                holder.orderItemBinding.tvStatus.setText("جاري");
                break;
            case "3":
                holder.orderItemBinding.tvStatus.setBackgroundResource(R.drawable.back_green_order);
                holder.orderItemBinding.tvStatus.setText("مكتمل");
                break;
            case "10":
            case "11":
            case "12":
            case "13":
                holder.orderItemBinding.tvStatus.setBackgroundResource(R.drawable.back_red_order);
                holder.orderItemBinding.tvStatus.setText("ملغي");
                break;
        }
        // The listener is replaced on each bind and captures this bind's order, so the status sent
        // is the one displayed. The position is read at tap time.
        holder.itemView.setOnClickListener(view -> {
            click.onClickOrder(holder.getAdapterPosition(), order.getStatus());
        });

    }
 

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    /**
     * Keeps each row's own binding; the adapter's orderItemBinding field holds only the latest
     * inflation.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private OrdersItemBinding orderItemBinding;

        MyViewHolder(@NonNull OrdersItemBinding orderItemBinding) {
            super(orderItemBinding.getRoot());
            this.orderItemBinding = orderItemBinding;
        }
    }
}
