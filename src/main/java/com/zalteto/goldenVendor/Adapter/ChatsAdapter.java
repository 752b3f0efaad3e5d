/*
 * Lists chat conversations, with one chats_item row per Chat showing the name, message text, date
 * and a photo. The photo is loaded with Picasso behind a spinning placeholder. Tapping a row
 * reports its adapter position through onClick, and that position indexes the same list the caller
 * passed in.
 */
package com.zalteto.goldenVendor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.zalteto.goldenVendor.Model.Chat;
import com.zalteto.goldenVendor.R;
import com.zalteto.goldenVendor.Utils.GlobalMethods;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ChatsAdapter extends RecyclerView.Adapter<ChatsAdapter.MyViewHolder> {
    private Context context;
    private List<Chat> chatsList;




    /**
     * Host callback for a row tap. pos indexes chatsList.
     */
    public interface onClick {
        void onClickItem(int pos);
    }

    private onClick click;

    public ChatsAdapter(Context context, List<Chat> chatsList, ChatsAdapter.onClick click) {
        this.context = context;
        this.chatsList = chatsList;
        this.click = click;
    }

    @NonNull
    @Override
    public ChatsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.chats_item, parent, false);
        return new ChatsAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatsAdapter.MyViewHolder holder, int position) {

        Chat chat = chatsList.get(position);

        holder.tv_name.setText(chat.getFull_name());
        holder.tv_title.setText(chat.getMsg());
        holder.tv_date.setText(chat.getDate());


        // A new placeholder is built and started on each bind, so it animates in the image view
        // until Picasso replaces it with the loaded photo.
        CircularProgressDrawable circularProgressDrawable = GlobalMethods.getPlaceHolder(context);
        circularProgressDrawable.start();
        Picasso.get().load(chat.getPhoto()).placeholder(circularProgressDrawable).into(holder.user_img);

    }

    @Override
    public int getItemCount() {
        return chatsList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title, tv_name, tv_date;
        CircleImageView user_img;


        MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_title = itemView.findViewById(R.id.tv_title);
            tv_name = itemView.findViewById(R.id.tv_name);
            user_img = itemView.findViewById(R.id.image);
            tv_date = itemView.findViewById(R.id.tv_date);

            // The listener is attached once per holder, not on each bind. Because it reads
            // getAdapterPosition at tap time, a recycled holder reports whichever item it
            // currently shows.
            itemView.setOnClickListener(view -> click.onClickItem(getAdapterPosition()));
        }
    }
}
