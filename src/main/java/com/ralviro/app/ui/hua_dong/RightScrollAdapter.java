/*
 * Shows one row's cell texts as a horizontal list inside ContentAdapter. Each cell gets a width
 * read from the shared columnWidths array at that cell's position. The array is held by reference,
 * so the widths are those of whatever array ContentAdapter passed when this adapter was created.
 */
package com.ralviro.app.ui.hua_dong;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviro.app.R;

import java.util.List;

public class RightScrollAdapter extends RecyclerView.Adapter<RightScrollAdapter.RightViewHolder> {
    private List<String> mData;
    private Context context;
    /**
     * Indexed by cell position. It must have at least as many entries as mData, or binding throws
     * ArrayIndexOutOfBoundsException.
     */
    private float[] columnWidths;

    public RightScrollAdapter(List<String> mData, Context context, float[] columnWidths) {
        this.mData = mData;
        this.context = context;
        this.columnWidths = columnWidths;
    }


    @NonNull
    @Override
    public RightViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.xt_layout_item_scroll, parent, false);
        RightViewHolder holderRight = new RightViewHolder(view);
        return holderRight;
    }

    @Override
    public void onBindViewHolder(@NonNull RightViewHolder holder, int position) {
        holder.tvRightScroll.setText(mData.get(position));
        if (columnWidths != null) {
            // The float width is truncated to whole pixels (120.8f becomes 120) and the height
            // fills the parent. When the array is null, the cell keeps the params it has from
            // inflation.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int)columnWidths[position], LinearLayout.LayoutParams.MATCH_PARENT);
            holder.tvRightScroll.setLayoutParams(layoutParams);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }

    public static class RightViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_right_scroll)
        TextView tvRightScroll;

        public RightViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
