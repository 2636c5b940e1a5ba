/*
 * Renders the per-type scores of a listening report. It reuses ScroeRecycleViewAdapter's
 * ScoreViewHolder and the adapter_word_score_item layout, but finds each view inside
 * onBindViewHolder. Each bind hides the icon, fills in the name, the earned and full marks through
 * DotUtil.getFloatValue, and the rate. It then colours the earned marks and the rate by the same
 * percentage band.
 */
package com.ralviro.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralviro.app.R;
import com.ralviro.app.adapter.wordandreadtext.ScroeRecycleViewAdapter;
import com.ralviro.app.bean.function_bean.ScoreReportBean;
import com.ralviro.app.util.DotUtil;

import java.util.List;

/**
 * Score per question type of a listening paper: ScroeRecycleViewAdapter's rows (name, marks,
 * coloured rate) without its word-type icon, which does not apply to listening questions. Its
 * marks are whole numbers; a paper's come in halves, so they are shown as 2.5 and 4, not cut to
 * an int.
 */
public class ScoreReportRecycleViewAdapter extends RecyclerView.Adapter<ScroeRecycleViewAdapter.ScoreViewHolder> {

    /**
     * Final, but it refers to the caller's list, so the caller must call a notify method after
     * changing it.
     */
    private final List<ScoreReportBean.TypeListBean> mData;
    private final Context context;

    /**
     * The list is shared, not copied, so the screen's later addAll shows up here.
     */
    public ScoreReportRecycleViewAdapter(Context context, List<ScoreReportBean.TypeListBean> mData) {
        this.mData = mData;
        this.context = context;
    }

    @NonNull
    @Override
    public ScroeRecycleViewAdapter.ScoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_word_score_item, parent, false);
        return new ScroeRecycleViewAdapter.ScoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScroeRecycleViewAdapter.ScoreViewHolder holder, int position) {
        ScoreReportBean.TypeListBean bean = mData.get(position);
        View row = holder.itemView;
        // Hidden on every bind, not once, so a recycled row never shows the icon again.
        row.findViewById(R.id.IconImageView).setVisibility(View.GONE);
        ((TextView) row.findViewById(R.id.titleTextView)).setText(bean.getName());
        TextView total = row.findViewById(R.id.mTotalTextView);
        // The value is converted to float because DotUtil.getFloatValue takes a float.
        total.setText(DotUtil.getFloatValue((float) bean.getTotal()));
        ((TextView) row.findViewById(R.id.mFullTextView)).setText(DotUtil.getFloatValue((float) bean.getFull()));
        float percent = bean.getPercentage();
        TextView rate = row.findViewById(R.id.ScoreRateTextView);
        // The float is printed with Java's default text, so 75.5 gives "得分率：75.5%" and 80 gives
        // "得分率：80.0%".
        rate.setText("得分率：" + percent + "%");
        // The same bands as the word rows: below 60, 60 up to 80, and 80 or more.
        int color;
        // A boundary belongs to the higher band: 59.9 takes the first colour, 60 the second, and
        // 80 the third.
        if (percent < 60) {
            color = R.color._c63838;
        } else if (percent < 80) {
            color = R.color._f5a623;
        } else {
            color = R.color._0ad4cf;
        }
        // Only the earned marks and the rate get the band colour; the full marks keep the layout's
        // colour.
        total.setTextColor(context.getResources().getColor(color));
        rate.setTextColor(context.getResources().getColor(color));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
}
