/*
 * Lists the line items of one order, with one OrderDetailsItemBinding row per Cart entry. Each row
 * shows the product name, price, quantity and currency label. The rows only display data, and the
 * currency is read from stored lookup data once when the adapter is built.
 */
package com.zalteto.goldenVendor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalteto.goldenVendor.DataBase.mSharedPreferences;
import com.zalteto.goldenVendor.Model.Cart;
import com.zalteto.goldenVendor.databinding.OrderDetailsItemBinding;

import java.util.List;

public class OrderDetailsAdapter extends RecyclerView.Adapter<OrderDetailsAdapter.MyViewHolder> {
    private Context context;
    private List<Cart> orderDetailsList;
    private OrderDetailsItemBinding binding;
    private final String currency;
    private final mSharedPreferences sharedPreferences;

    public OrderDetailsAdapter(Context context, List<Cart> orderDetailsList) {
        this.context = context;
        this.orderDetailsList = orderDetailsList;

        sharedPreferences = new mSharedPreferences();
        // Read once here; every row shows this same label.
        currency = sharedPreferences.getLookUpData(context).getCurrency().getValue();
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = OrderDetailsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OrderDetailsAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Cart item = orderDetailsList.get(position);
        holder.binding.tvName.setText(item.getProduct_name());
        // Price and quantity are set as the strings the model returns, and no line total is
        // computed here.
        holder.binding.tvPrice.setText(item.getPrice());
        holder.binding.tvAmount.setText(item.getQuantity());
        // The currency goes into its own view rather than being appended to the price text.
        holder.binding.tvCurrency.setText(currency);
    }


    @Override
    public int getItemCount() {
        return orderDetailsList.size();
    }


    public interface onClick {
        void onClickItemCategory(int pos);
    }

    /**
     * Wraps one row's binding so binds address that row's views rather than the adapter's
     * last-inflated binding.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private OrderDetailsItemBinding binding;

        MyViewHolder(@NonNull OrderDetailsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
