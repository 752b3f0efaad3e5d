/*
 * Lists notifications, with one NotificationItemBinding row per Notification showing its body text
 * and date. The adapter keeps a reference to the caller's list, so adding or removing entries
 * requires notifying the adapter afterwards.
 */
package com.zalteto.goldenVendor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalteto.goldenVendor.Model.Notification;
import com.zalteto.goldenVendor.databinding.NotificationItemBinding;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {
    private Context context;
    private List<Notification> notificationList;
    private onClick click;
    private NotificationItemBinding binding;

    public NotificationAdapter(Context context, List<Notification> notificationList, onClick click) {
        this.context = context;
        this.notificationList = notificationList;
        this.click = click;
    }

    @NonNull
    @Override
    public NotificationAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = NotificationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NotificationAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationAdapter.MyViewHolder holder, int position) {
        Notification item = notificationList.get(position);
        // The notification body fills the tvTitle view.
        holder.binding.tvTitle.setText(item.getBody());
        holder.binding.tvTime.setText(item.getDate());
    }


    @Override
    public int getItemCount() {
        return notificationList.size();
    }


    /**
     * Host-side callback carrying a notification's position. pos indexes notificationList.
     */
    public interface onClick {
        void onClickNotification(int pos);
    }

    /**
     * Holds the row's binding so each bind writes to the views of that specific row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        NotificationItemBinding binding;

        MyViewHolder(@NonNull NotificationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
