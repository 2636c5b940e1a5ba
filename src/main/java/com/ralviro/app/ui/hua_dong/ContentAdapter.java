/*
 * Backs a table-like list in which each row shows a status text, a horizontally scrollable strip
 * of cells and a look button, and keeps every row's strip at the same horizontal offset. Each
 * bound holder is remembered in mViewHolderList. When one row's CustomHorizontalScrollView reports
 * a scroll, the adapter scrolls every other remembered row to the same x, passes the offset to the
 * optional OnContentScrollListener and stores it in offestX. Rows laid out later use offestX as
 * their starting scroll. Column widths set through setMaxWidth are shared with each row's
 * RightScrollAdapter, and a click on the look text reports that row's ids through LookCallBack.
 */
package com.ralviro.app.ui.hua_dong;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviro.app.R;

import java.util.ArrayList;
import java.util.List;

public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ContentViewHolder> {
    private Context context;
    private List<ContentBean> mData;
    /**
     * Holders bound so far. Only add is used in this class, so the list grows with each distinct
     * holder instance RecyclerView creates and is never pruned here.
     */
    private List<ContentViewHolder> mViewHolderList;
    /**
     * Last horizontal offset reported by any row, starting at 0.
     */
    private int offestX = 0;
    /**
     * Passed by reference to each row's RightScrollAdapter, which reads columnWidths[position]. It
     * therefore needs an entry for every cell index in a row; the default holds five zeros until
     * setMaxWidth replaces it.
     */
    private float[] columnWidths = new float[5];
    private LookCallBack lookCallBack;

    public void setLookCallBack(LookCallBack lookCallBack) {
        this.lookCallBack = lookCallBack;
    }

    public ContentAdapter(Context context, List<ContentBean> mData) {
        this.context = context;
        this.mData = mData;
        this.mViewHolderList = new ArrayList<>();
    }


    @NonNull
    @Override
    public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.xt_layout_item_content, parent, false);
        ContentViewHolder holderLeft = new ContentViewHolder(view);
        return holderLeft;
    }

    @Override
    public void onBindViewHolder(@NonNull ContentViewHolder holder, final int position) {
        holder.statusTextView.setText(mData.get(position).getStatus());
        // A new layout manager and RightScrollAdapter are made on every bind, so a recycled
        // holder's inner list shows this row's cells with the current columnWidths.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.rvItemRight.setLayoutManager(layoutManager);
        holder.rvItemRight.setHasFixedSize(true);
        RightScrollAdapter adapter = new RightScrollAdapter(mData.get(position).getRightDatas(), context, columnWidths);
        holder.rvItemRight.setAdapter(adapter);
        // The contains check keeps a recycled holder from being added twice, so each holder is
        // moved only once per sync.
        if (!mViewHolderList.contains(holder)) {
            mViewHolderList.add(holder);
        }
        holder.horItemScrollview.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {
            @Override
            public void onCustomScrollChange(CustomHorizontalScrollView view, int l, int t, int oldl, int oldt) {
                for (int i = 0; i < mViewHolderList.size(); i++) {
                    ContentViewHolder holder1 = mViewHolderList.get(i);
                    // Skips the row that raised the event, which is already at l; every other row
                    // is moved to the same x with y fixed at 0.
                    if (holder1 != holder) {
                        holder1.horItemScrollview.scrollTo(l, 0);
                    }
                }
                if (onContentScrollListener != null) {
                    onContentScrollListener.onScroll(l);
                }
                // Stored so that rows laid out later start at this offset (see the layout listener
                // below).
                offestX = l;
            }
        });
        // A listener is added on every bind and removes itself after its first layout pass; the
        // isLayoutFinish flag keeps the initial scroll to a single run per holder.
        holder.horItemScrollview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Example: if the table is scrolled to 240 and a new holder is created, its first
                // layout pass scrolls it to 240.
                if (!holder.isLayoutFinish()) {
                    holder.horItemScrollview.scrollTo(offestX, 0);
                    holder.setLayoutFinish(true);
                }
                holder.horItemScrollview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        holder.lookTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lookCallBack != null) {
                    // position is the value captured when this row was bound, so the callback
                    // reports that bind's position and reads that entry of mData.
                    ContentBean bean = mData.get(position);
                    lookCallBack.look(position, bean.getCat(), bean.getScore_id(), bean.getHomework_id(), bean.getPaper_id(), bean.getStudent_id());
                }
            }
        });
    }

    /**
     * Replaces the shared width array and rebinds every row, which gives each row a new
     * RightScrollAdapter holding the new array.
     */
    public void setMaxWidth(float[] data) {
        columnWidths = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }

    /**
     * isLayoutFinish starts false, and this class only ever sets it to true, after the holder's
     * first layout scroll.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_item_right)
        RecyclerView rvItemRight;
        private boolean isLayoutFinish;
        @BindView(R.id.hor_item_scrollview)
        CustomHorizontalScrollView horItemScrollview;
        @BindView(R.id.statusTextView)
        TextView statusTextView;
        @BindView(R.id.lookTextView)
        TextView lookTextView;

        public boolean isLayoutFinish() {
            return isLayoutFinish;
        }

        public void setLayoutFinish(boolean layoutFinish) {
            isLayoutFinish = layoutFinish;
        }

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }

    /**
     * Optional; it is notified with the new x offset after the other rows have been synced.
     */
    private OnContentScrollListener onContentScrollListener;

    public void setOnContentScrollListener(OnContentScrollListener onContentScrollListener) {
        this.onContentScrollListener = onContentScrollListener;
    }

    public interface OnContentScrollListener {
        void onScroll(int offestX);
    }

    /**
     * Returns the live list rather than a copy, so changes made through it affect which rows are
     * synced.
     */
    public List<ContentViewHolder> getViewHolderCacheList() {
        return mViewHolderList;
    }

    public int getOffestX() {
        return offestX;
    }

    public interface LookCallBack {
        /**
         * Receives the clicked row's position and the cat, score_id, homework_id, paper_id and
         * student_id values read from its ContentBean.
         */
        void look(int pos, int cat, long score_id, int homework_id, int paper_id, int student_id);
    }
}
