/*
 * Lists city results by name and forwards taps to an optional MyItemClickListener.
 * onCreateViewHolder inflates one row layout per holder. onBindViewHolder sets the title and
 * attaches a click handler to the row's outer layout, and that handler passes the tapped view and
 * the position to the listener. No adapter state changes on a tap, so nothing is redrawn.
 */
package com.ralviro.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviro.app.R;
import com.ralviro.app.bean.CityResultBean;
import com.ralviro.app.inner.MyItemClickListener;

import java.util.List;

public class CityResultRecycleViewAdapter extends RecyclerView.Adapter<CityResultRecycleViewAdapter.ResultViewHolder>{

    private List<CityResultBean> mData;
    private Context context;
    /**
     * Optional; while it is null, taps do nothing. It can be set or replaced at any time because
     * each click reads the field when the tap happens.
     */
    private MyItemClickListener myItemClickListener;

    public CityResultRecycleViewAdapter (List<CityResultBean> mData, Context context) {
        this.mData = mData;
        this.context = context;
    }

    public void setMyItemClickListener(MyItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.city_result_adapter, parent, false);
        return new ResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, final int position) {
        // The click handler below captures this bind-time position. A new handler replaces the old
        // one each time a recycled holder is bound again.
        CityResultBean bean = mData.get(position);
        holder.TitleTextView.setText(bean.getName());
        // 点击条目监听事件
        holder.mTotalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myItemClickListener != null) {
                    myItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null? 0 : mData.size();
    }

    public static class ResultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTotalLayout)
        RelativeLayout mTotalLayout;
        @BindView(R.id.TitleTextView)
        TextView TitleTextView;

        public ResultViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
