package com.ralviro.app.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.ralviro.app.R;
import com.ralviro.app.adapter.wordandreadtext.ScroeRecycleViewAdapter;
import com.ralviro.app.bean.function_bean.ScoreReportBean;

import java.util.List;

/**
 * Score per question type of a listening paper. The rows are ScroeRecycleViewAdapter's (name,
 * marks, coloured rate) without its word-type icon, which does not apply to listening questions.
 */
public class ScoreReportRecycleViewAdapter extends ScroeRecycleViewAdapter {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ScoreReportRecycleViewAdapter(Context context, List<ScoreReportBean.TypeListBean> mData) {
        // ScoreReportBean.TypeListBean is a WordScoreBean.TypeListBean; the list is shared, not
        // copied, so the screen's later addAll shows up here.
        super((List) mData, context);
    }

    @Override
    public void onBindViewHolder(@NonNull ScoreViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.findViewById(R.id.IconImageView).setVisibility(View.GONE);
    }
}
