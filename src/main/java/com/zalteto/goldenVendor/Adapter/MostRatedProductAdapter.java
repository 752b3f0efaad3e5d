/*
 * Shows most-rated products in the same ProductItemBinding row, filling the amount and percent
 * fields from the item's seller totals. The currency label is read once at construction. With flag
 * 1, each row shows a status switch reflecting the item's status. Toggling the switch hands the
 * row position and 1 or 0 to the host callback, and the adapter never updates the item itself.
 */
package com.zalteto.goldenVendor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalteto.goldenVendor.DataBase.mSharedPreferences;
import com.zalteto.goldenVendor.Model.MostRatedProduct;
import com.zalteto.goldenVendor.databinding.ProductItemBinding;

import java.util.List;

public class MostRatedProductAdapter extends RecyclerView.Adapter<MostRatedProductAdapter.MyViewHolder> {
    private Context context;
    private List<MostRatedProduct> productList;
    private int source, flag;
    private onClick click;
    private ProductItemBinding binding;
    private final String currency;

    public MostRatedProductAdapter(Context context, List<MostRatedProduct> productList, int flag, MostRatedProductAdapter.onClick click) {
        this.context = context;
        this.productList = productList;
        this.flag = flag;
        this.click = click;
        // Resolved once per adapter, so a later change to the stored currency appears only in a
        // new adapter instance.
        currency = new mSharedPreferences().getLookUpData(context).getCurrency().getValue();
    }

    @NonNull
    @Override
    public MostRatedProductAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = ProductItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MostRatedProductAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MostRatedProductAdapter.MyViewHolder holder, int position) {
        MostRatedProduct item = productList.get(position);
        holder.binding.tvProductName.setText(item.getName());
        holder.binding.tvCategory.setText(item.getSubCategory());
        holder.binding.tvPrice.setText(item.getPrice());
        holder.binding.tvCurrency.setText(currency);
        holder.binding.tvAmount.setText(item.getTotalSeller());
        holder.binding.tvPercent.setText(item.getPercentSeller());
        Glide.with(context).load(item.getPhoto()).into(holder.binding.productImg);
        if (flag == 1) {
            holder.binding.swStatus.setVisibility(View.VISIBLE);
            // The listener is detached first so that setChecked on a recycled row does not report
            // a toggle for the item bound there before.
            holder.binding.swStatus.setOnCheckedChangeListener(null);
            // Only status "0" leaves the switch unchecked and selects the first label. Any other
            // value counts as on.
            holder.binding.swStatus.setChecked(!item.getStatus().equals("0"));
            if (item.getStatus().equals("0"))
                holder.binding.swStatus.setText("غير فعال");
            else
                holder.binding.swStatus.setText("فعال");
        } else
            holder.binding.swStatus.setVisibility(View.GONE);
        // The position is read with getAdapterPosition when the user toggles, so it tracks inserts
        // and removals since the bind. It can be RecyclerView.NO_POSITION while the row is being
        // removed.
        holder.binding.swStatus.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                click.onChangeMostRatedStatus(holder.getAdapterPosition(), 1);
            } else {
                click.onChangeMostRatedStatus(holder.getAdapterPosition(), 0);
            }
        });
    }


    @Override
    public int getItemCount() {
        return productList.size();
    }


    /**
     * Host callback for the status switch. status is 1 for on and 0 for off, and pos indexes
     * productList.
     */
    public interface onClick {
        void onChangeMostRatedStatus(int pos, int status);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ProductItemBinding binding;

        MyViewHolder(@NonNull ProductItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
