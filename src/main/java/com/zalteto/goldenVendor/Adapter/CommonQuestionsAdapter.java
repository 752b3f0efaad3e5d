/*
 * Shows questions and answers as an accordion: each CommonQuestion becomes a row whose title tap
 * shows or hides its answer. The expanded state lives only in the views, not in the data. Every
 * bind resets a row to collapsed, so scrolling a row away and back collapses it again.
 */
package com.zalteto.goldenVendor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalteto.goldenVendor.Model.CommonQuestion;
import com.zalteto.goldenVendor.R;

import java.util.List;

public class CommonQuestionsAdapter extends RecyclerView.Adapter<CommonQuestionsAdapter.MyViewHolder> {
    private Context context;
    private List<CommonQuestion> questionList;

    public CommonQuestionsAdapter(Context context, List<CommonQuestion> questionList) {
        this.context = context;
        this.questionList = questionList;
    }

    @NonNull
    @Override
    public CommonQuestionsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_questions_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonQuestionsAdapter.MyViewHolder holder, int position) {


        CommonQuestion commonQuestion = questionList.get(position);

        holder.tv_title.setText(commonQuestion.getName());
        holder.tv_desc.setText(commonQuestion.getValue());
        // Every bind restores the collapsed look: white header, black title, side arrow and hidden
        // answer. Without this reset, a recycled row could keep the expanded look of an earlier
        // question.
        holder.linear_title.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        holder.tv_title.setTextColor(context.getResources().getColor(R.color.colorBlack));
        holder.tv_title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_keyboard_arrow_left_24, 0, 0, 0);
        holder.tv_desc.setVisibility(View.GONE);

        // The visibility of tv_desc is the only state, and GONE means collapsed. A tap on a
        // collapsed row switches to a green header, white title, up arrow and visible answer, and
        // a second tap restores the collapsed look. Other rows are not touched, so several answers
        // can be open at once.
        holder.tv_title.setOnClickListener(view -> {
            if(holder.tv_desc.getVisibility() ==View.GONE){
                holder.linear_title.setBackgroundColor(context.getResources().getColor(R.color.colorGreen));
                holder.tv_title.setTextColor(context.getResources().getColor(R.color.colorWhite));
                holder.tv_title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_arrow_up, 0, 0, 0);
                holder.tv_desc.setVisibility(View.VISIBLE);
            }else{
                holder.linear_title.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
                holder.tv_title.setTextColor(context.getResources().getColor(R.color.colorBlack));
                holder.tv_title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_keyboard_arrow_left_24, 0, 0, 0);
                holder.tv_desc.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public int getItemCount() {
        return questionList.size();
    }


    /**
     * Caches the title, answer and header container views found once in common_questions_item.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title, tv_desc;
        LinearLayout linear_title;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_title = itemView.findViewById(R.id.tv_title);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            linear_title = itemView.findViewById(R.id.linear_title);


        }
    }
}
