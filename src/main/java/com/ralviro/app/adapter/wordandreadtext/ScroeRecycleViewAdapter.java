/*
 * Lists score lines, one row per question type, each with an icon, the type's name, two counts and
 * a score rate. onBindViewHolder picks the icon from the question_sort code and writes the numbers
 * as text. It then colours the total and the rate with one of three colours, chosen by the band
 * the rate falls in, and setColor applies that colour to both views.
 */
package com.ralviro.app.adapter.wordandreadtext;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviro.app.R;
import com.ralviro.app.bean.WordScoreBean;

import java.util.List;

public class ScroeRecycleViewAdapter extends RecyclerView.Adapter<ScroeRecycleViewAdapter.ScoreViewHolder> {

    private List<WordScoreBean.TypeListBean> mData;
    private Context context;

    public ScroeRecycleViewAdapter(List<WordScoreBean.TypeListBean> mData, Context context) {
        this.mData=mData;
        this.context=context;
    }

    @NonNull
    @Override
    public ScoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.adapter_word_score_item,parent,false);
        ScoreViewHolder holder=new ScoreViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ScoreViewHolder holder, int position) {
        WordScoreBean.TypeListBean bean=mData.get(position);
        // Codes 1 to 4 each map to one icon; no other code sets one.
        int type=bean.getQuestion_sort();
        switch (type){
            case 1:
                holder.IconImageView.setImageResource(R.mipmap.word_select_item_follow_read);
                break;
            case 2:
                holder.IconImageView.setImageResource(R.mipmap.word_select_choose_chinese);
                break;
            case 3:
                holder.IconImageView.setImageResource(R.mipmap.word_select_choose_english);
                break;
            case 4:
                holder.IconImageView.setImageResource(R.mipmap.word_select_wirte_word);
                break;
        }

        holder.titleTextView.setText(bean.getName());
        int total=bean.getTotal();
        // total+"" turns the int into its decimal text, while setText(int) would instead look up a
        // string resource id.
        holder.mTotalTextView.setText(total+"");
        int full=bean.getFull();
        holder.mFullTextView.setText(full+"");
        float percent=bean.getPercentage();
        // The float prints with Java's default formatting, so 72.5 shows as 72.5% and 80 shows as
        // 80.0%.
        holder.ScoreRateTextView.setText("得分率："+percent+"%");
        // Bands: below 60 uses the first colour, 60 up to but not including 80 the second, and 80
        // or more the third; for example, 59.9 falls in the first band and 60.0 in the second.
        if(percent<60){
            setColor(holder.mTotalTextView,holder.ScoreRateTextView,context.getResources().getColor(R.color._c63838));
        }else if(percent>=60&&percent<80){
            setColor(holder.mTotalTextView,holder.ScoreRateTextView,context.getResources().getColor(R.color._f5a623));
        }else if(percent>=80){
            setColor(holder.mTotalTextView,holder.ScoreRateTextView,context.getResources().getColor(R.color._0ad4cf));
        }




    }

    /**
     * Both views get the same colour, so the total and its rate always match.
     */
    private void setColor(TextView mTotalTextView,TextView mPercentTextView,int color){
        mTotalTextView.setTextColor(color);
        mPercentTextView.setTextColor(color);
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty list view.
        return mData==null?0:mData.size();
    }


    public static class ScoreViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.IconImageView)
        ImageView IconImageView;
        @BindView(R.id.titleTextView)
        TextView titleTextView;
        @BindView(R.id.ScoreRateTextView)
        TextView ScoreRateTextView;
        @BindView(R.id.mTotalTextView)
        TextView mTotalTextView;
        @BindView(R.id.mFullTextView)
        TextView mFullTextView;
        public ScoreViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
