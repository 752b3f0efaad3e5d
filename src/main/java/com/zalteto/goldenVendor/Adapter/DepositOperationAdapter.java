/*
 * Lists deposit operations, with one DepositItemBinding row per Deposit showing its date and
 * amount. The currency label is read once from stored lookup data in the constructor and appended
 * to every amount.
 */
package com.zalteto.goldenVendor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalteto.goldenVendor.DataBase.mSharedPreferences;
import com.zalteto.goldenVendor.Model.Deposit;
import com.zalteto.goldenVendor.databinding.DepositItemBinding;

import java.util.List;

public class DepositOperationAdapter extends RecyclerView.Adapter<DepositOperationAdapter.MyViewHolder> {
    private Context context;
    private List<Deposit> depositList;
    private DepositItemBinding binding;
    private final String currency;
    private final mSharedPreferences sharedPreferences;

    public DepositOperationAdapter(Context context, List<Deposit> depositList) {
        this.context = context;
        this.depositList = depositList;

        sharedPreferences = new mSharedPreferences();
        // Resolved once per adapter, so every row shows the same currency label.
        currency = sharedPreferences.getLookUpData(context).getCurrency().getValue();
    }


    @NonNull
    @Override
    public DepositOperationAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DepositItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DepositOperationAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DepositOperationAdapter.MyViewHolder holder, int position) {
        Deposit item = depositList.get(position);
        holder.binding.tvDate.setText(item.getDate());
        // The amount and currency are joined with one space; for example, amount "250" and
        // currency "USD" give "250 USD". The amount is shown exactly as the model returns it,
        // without number formatting.
        holder.binding.tvPrice.setText(item.getAmount()+" "+currency);
    }


    @Override
    public int getItemCount() {
        return depositList.size();
    }

    /**
     * Keeps the row's own binding so that binds never go through the adapter's binding field,
     * which holds only the most recent inflation.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private DepositItemBinding binding;

        MyViewHolder(@NonNull DepositItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
