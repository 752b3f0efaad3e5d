/*
 * Renders a chat thread. getItemViewType classifies each ChatWithClient by its type string, and
 * onCreateViewHolder picks the right, left or date layout for that class. onBindViewHolder fills
 * the text and decides whether the sender's avatar appears. One ViewHolder class serves all three
 * layouts by looking up the same ids in each.
 */
package com.zalteto.goldenVendor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalteto.goldenVendor.Model.ChatWithClient;
import com.zalteto.goldenVendor.R;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    public static final int MSG_TYPE_LEFT = 0;
    public static final int MSG_TYPE_RIGHT = 1;
    public static final int MSG_DATE = 2;

    private List<ChatWithClient> mChat;
    private Context mContext;

    
    public MessageAdapter(Context context, List<ChatWithClient> chats) {
        mChat = chats;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == MSG_TYPE_RIGHT) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.chat_item_right, parent, false);
            return new ViewHolder(view);
        } else if (viewType == MSG_TYPE_LEFT) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.chat_item_left, parent, false);
            return new ViewHolder(view);
        } else {
            // Any view type other than right or left, which here can only be MSG_DATE, gets the
            // date layout.
            View view = LayoutInflater.from(mContext).inflate(R.layout.date_item, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {


        ChatWithClient chat = mChat.get(position);
        holder.tv_msg.setText(chat.getMsg());
        holder.tv_time.setText(chat.getDate());
        // The avatar is shown only at the start of a run of rows with the same type: on the first
        // row, or on a row whose type differs from the row before it. For types sent, sent,
        // received, the avatar shows at positions 0 and 2 and is hidden at 1.
        if (position == 0) {
            holder.img_profile.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(chat.getPhoto()).override(100,100).circleCrop().into(holder.img_profile);
        } else {
            if (!mChat.get(position - 1).getType().equals(mChat.get(position).getType())) {
                holder.img_profile.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(chat.getPhoto()).override(100,100).circleCrop().into(holder.img_profile);

            } else {
                // INVISIBLE rather than GONE keeps the avatar's space, so consecutive bubbles from
                // the same side stay aligned.
                holder.img_profile.setVisibility(View.INVISIBLE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return mChat.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_msg, tv_time, tv_date;
        public ImageView img_profile;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_msg = itemView.findViewById(R.id.tv_msg);
            img_profile = itemView.findViewById(R.id.img_profile);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_date = itemView.findViewById(R.id.tv_date);

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the exact strings "sent" and "date" are matched. Every other type string falls
        // through to the left layout.
        if (mChat.get(position).getType().equals("sent")) {
            return MSG_TYPE_RIGHT;
        } else if (mChat.get(position).getType().equals("date")) {
            return MSG_DATE;
        } else {
            return MSG_TYPE_LEFT;
        }
    }
}
