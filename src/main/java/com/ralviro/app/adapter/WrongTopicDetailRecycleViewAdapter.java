/*
 * Lists history entries, one row per HistoryBean, each showing its time and total score.
 * onCreateViewHolder inflates the row, and the holder binds its two text views. onBindViewHolder
 * fills them from the list given to the constructor, which is read directly on every bind.
 */
package com.ralviro.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviro.app.R;
import com.ralviro.app.bean.WrongTopicDetailBean;

import java.util.List;

public class WrongTopicDetailRecycleViewAdapter extends RecyclerView.Adapter<WrongTopicDetailRecycleViewAdapter.WrongTopicDetailViewHolder> {
    private List<WrongTopicDetailBean.HistoryBean> mData;
    private Context context;


    public WrongTopicDetailRecycleViewAdapter(List<WrongTopicDetailBean.HistoryBean> mData, Context context) {
        this.mData = mData;
        this.context = context;
    }

    @Override
    public WrongTopicDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_wrong_topic_detail_list, parent, false);
        return new WrongTopicDetailViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(WrongTopicDetailViewHolder holder, int position) {
        holder.timeTextView.setText(mData.get(position).getTime());
        // The total is joined to the score unit as text, so a total of 85 shows as "85分".
        holder.scoreTextView.setText(mData.get(position).getTotal() + "分");
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called against it.
        return mData == null ? 0 : mData.size();
    }

    public static class WrongTopicDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.timeTextView)
        TextView timeTextView;
        @BindView(R.id.scoreTextView)
        TextView scoreTextView;

        public WrongTopicDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
