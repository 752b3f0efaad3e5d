/*
 * Shows best-selling products in a RecyclerView, with one ProductItemBinding row per
 * MostSellerProduct. The currency label is read once from stored lookup data when the adapter is
 * built. When flag is 1, each row shows a status switch set from the item's status string.
 * Toggling the switch passes the row's adapter position and 1 or 0 to the onClick callback, and
 * the adapter itself never changes the item. The list is held by reference, so the caller must
 * notify the adapter after changing it.
 */
package com.zalteto.goldenVendor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalteto.goldenVendor.DataBase.mSharedPreferences;
import com.zalteto.goldenVendor.Model.MostSellerProduct;
import com.zalteto.goldenVendor.databinding.ProductItemBinding;

import java.util.List;

public class BestSellerProductsAdapter extends RecyclerView.Adapter<BestSellerProductsAdapter.MyViewHolder> {
    private Context context;
    private List<MostSellerProduct> productList;
    private int source, flag;
    private onClick click;
    private ProductItemBinding binding;
    private final String currency;
    private final mSharedPreferences sharedPreferences;

    public BestSellerProductsAdapter(Context context, List<MostSellerProduct> productList, int flag, BestSellerProductsAdapter.onClick click) {
        this.context = context;
        this.productList = productList;
        this.flag = flag;
        this.click = click;

        sharedPreferences = new mSharedPreferences();
        // The currency is read once here rather than on each bind, so a currency changed later in
        // stored lookup data appears only in a newly built adapter.
        currency = sharedPreferences.getLookUpData(context).getCurrency().getValue();
    }

    @NonNull
    @Override
    public BestSellerProductsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each inflation replaces this shared field. onBindViewHolder reads views only through
        // holder.binding, which stays tied to the row it was inflated for.
        binding = ProductItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BestSellerProductsAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BestSellerProductsAdapter.MyViewHolder holder, int position) {
        MostSellerProduct item = productList.get(position);
        holder.binding.tvProductName.setText(item.getName());
        holder.binding.tvCategory.setText(item.getSubCategory());
        holder.binding.tvPrice.setText(item.getPrice());
        holder.binding.tvAmount.setText(item.getTotalRated());
        holder.binding.tvPercent.setText(item.getPercentRated());
        holder.binding.tvCurrency.setText(currency);
        Glide.with(context).load(item.getPhoto()).into(holder.binding.productImg);
        if (flag == 1) {
            holder.binding.swStatus.setVisibility(View.VISIBLE);
            // The listener is cleared before setChecked so that restoring a recycled row's checked
            // state does not fire the callback for the item previously bound there.
            holder.binding.swStatus.setOnCheckedChangeListener(null);
            // Only the exact string "0" leaves the switch unchecked and picks the first label. Any
            // other value, such as "1" or "2", checks it and picks the second.
            holder.binding.swStatus.setChecked(!item.getStatus().equals("0"));
            if (item.getStatus().equals("0"))
                holder.binding.swStatus.setText("غير فعال");
            else
                holder.binding.swStatus.setText("فعال");
        } else
            holder.binding.swStatus.setVisibility(View.GONE);
        // The position is read with getAdapterPosition at toggle time, so it follows items
        // inserted or removed since the bind. It can be RecyclerView.NO_POSITION while a row is
        // being removed. The status sent is 1 when checked and 0 when not.
        holder.binding.swStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    click.onChangeMostSellerStatus(holder.getAdapterPosition(), 1);
                } else {
                    click.onChangeMostSellerStatus(holder.getAdapterPosition(), 0);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return productList.size();
    }


    /**
     * Implemented by the host to act on a switch toggle. pos indexes the list passed to the
     * constructor.
     */
    public interface onClick {
        void onChangeMostSellerStatus(int pos, int status);
    }

    /**
     * Holds the binding of one inflated row so that each bind writes to that row's own views.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ProductItemBinding binding;

        MyViewHolder(@NonNull ProductItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
