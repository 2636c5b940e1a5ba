/*
 * Shows a list of label texts as cells whose widths come from columnWidths, indexed by each cell's
 * position. The layout is the same idea as RightScrollAdapter, but it inflates xt_tab_right_ry and
 * sizes cells with RelativeLayout params. setMaxWidth swaps in a new width array and rebinds every
 * cell, so new widths take effect only through that call.
 */
package com.ralviro.app.ui.hua_dong;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviro.app.R;

import java.util.List;

public class TopTabAdapter extends RecyclerView.Adapter<TopTabAdapter.TopViewHolder> {
    private List<String> mData;
    private Context context;
    /**
     * Defaults to seven zeros. It must hold an entry for every position in mData, since
     * onBindViewHolder indexes it directly.
     */
    private float[] columnWidths = new float[7];


    public TopTabAdapter(Context context, List<String> mData) {
        this.context = context;
        this.mData = mData;
    }

    @NonNull
    @Override
    public TopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.xt_tab_right_ry, parent, false);
        TopViewHolder holderRight = new TopViewHolder(view);
        return holderRight;
    }

    @Override
    public void onBindViewHolder(@NonNull TopViewHolder holder, int position) {
        holder.tvRightScroll.setText(mData.get(position));
        if (columnWidths != null) {
            // The width is truncated to an int, so 95.6f gives 95, and the height matches the
            // parent. When the array is null, this step is skipped and the inflated params stay.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int)columnWidths[position], RelativeLayout.LayoutParams.MATCH_PARENT);
            holder.tvRightScroll.setLayoutParams(layoutParams);
        }

    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_right_scroll)
        TextView tvRightScroll;

        public TopViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }

    public void setMaxWidth(float[] data) {
        // The array is stored as given, not copied, so later changes to its entries show on the
        // next bind without notification.
        columnWidths =data;
        notifyDataSetChanged();
    }


}
