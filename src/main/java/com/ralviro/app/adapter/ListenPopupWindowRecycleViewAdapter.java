/*
 * Shows a list of named entries in a popup and marks one as current by changing its text color.
 * `currentPosition` is set at construction and can be changed later with `setCurrentPosition`,
 * which rebinds every row. Tapping a name reports the tapped row's position and the bean's id to
 * the registered `ClickListener`. There is no built-in move of the highlight on tap. The caller
 * has to call `setCurrentPosition` if the highlight should follow.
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
import com.ralviro.app.bean.WordTrainAndReadTextBean;

import java.util.List;

public class ListenPopupWindowRecycleViewAdapter extends RecyclerView.Adapter<ListenPopupWindowRecycleViewAdapter.PopViewHolder> {
    private List<WordTrainAndReadTextBean> mData;
    private Context context;
    /**
     * -1 matches no adapter position, so no row is highlighted.
     */
    private int currentPosition = -1;
    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public ListenPopupWindowRecycleViewAdapter(List<WordTrainAndReadTextBean> mData, Context context, int currentPosition) {
        this.mData = mData;
        this.context = context;
        this.currentPosition = currentPosition;
    }

    public ListenPopupWindowRecycleViewAdapter.PopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_listen_pop_layout, parent, false);
        return new ListenPopupWindowRecycleViewAdapter.PopViewHolder(view);
    }

    public void onBindViewHolder(final ListenPopupWindowRecycleViewAdapter.PopViewHolder holder, final int position) {
        // Both branches set a color because holders are reused. Without the else branch, a
        // highlighted holder recycled into another row would stay highlighted.
        if (currentPosition == position) {
            holder.nameTextView.setTextColor(context.getResources().getColor(R.color._0ad4cf));
        } else {
            holder.nameTextView.setTextColor(context.getResources().getColor(R.color._333333));
        }
        final WordTrainAndReadTextBean bean = mData.get(position);
        holder.nameTextView.setText(bean.getName());
        holder.nameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // Reports the position as it was at bind time and the id of the bean bound
                    // then.
                    clickListener.click(position, bean.getId());
                }
            }
        });
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
        // Rebinds all rows, so both the old and the new highlighted row get repainted.
        notifyDataSetChanged();
    }

    public static class PopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nameTextView)
        TextView nameTextView;

        public PopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A null list counts as empty.
     */
    public int getItemCount() {
        if (mData == null) {
            return 0;
        } else {
            return mData.size();
        }
    }

    public interface ClickListener {
        void click(int position, int textId);
    }
}
