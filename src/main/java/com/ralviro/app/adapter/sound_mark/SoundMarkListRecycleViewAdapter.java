/*
 * Shows a vertical list of sound-mark groups in which each row has an optional tip, title and
 * subtitle above a nested grid of items. For each SoundMarkListBean, onBindViewHolder hides any
 * text part that is empty or the literal "null". It picks a 4- or 5-column grid depending on
 * whether a subtitle exists, then hands the group's Row_list entries to a new
 * SoundMarkItemRecycleViewAdapter. A click on a nested item reaches the outer listener through
 * outClick, carrying only that item's index within its own group.
 */
package com.ralviro.app.adapter.sound_mark;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviro.app.R;
import com.ralviro.app.bean.SoundMarkListBean;
import com.ralviro.app.bean.sound_mark.Row_list;

import java.util.List;

public class SoundMarkListRecycleViewAdapter extends RecyclerView.Adapter<SoundMarkListRecycleViewAdapter.SoundMardListViewHolder> {

    private Context context;
    /**
     * The constructor stores the caller's list reference. getItemCount treats null as empty.
     */
    private List<SoundMarkListBean> mData;
    /**
     * The nested click callback reads this field only when a click happens, so a listener set
     * after rows are bound still receives clicks.
     */
    private SoundListItemClickListener soundListItemClickListener;

    public void setSoundListItemClickListener(SoundListItemClickListener soundListItemClickListener) {
        this.soundListItemClickListener = soundListItemClickListener;
    }

    public SoundMarkListRecycleViewAdapter(List<SoundMarkListBean> mData, Context context) {
        this.mData = mData;
        this.context = context;
    }

    @NonNull
    @Override
    public SoundMardListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_sound_mark_list, parent, false);
        SoundMardListViewHolder holder = new SoundMardListViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SoundMardListViewHolder holder, int position) {
        SoundMarkListBean soundMarkListBean = mData.get(position);
        String tip = soundMarkListBean.tip;
        // A tip that is null, empty or the text "null" is set to GONE. Both branches set
        // visibility, so a reused holder never keeps the state from an earlier row.
        if (!TextUtils.isEmpty(tip) && tip != null && !"null".equals(tip)) {
            holder.tipTextView.setVisibility(View.VISIBLE);
            holder.tipTextView.setText(tip);
        } else {
            holder.tipTextView.setVisibility(View.GONE);
        }
        String title = soundMarkListBean.title;
        if (!TextUtils.isEmpty(title) && title != null && !"null".equals(title)) {
            holder.titleTextView.setText(title);
            holder.titleTextView.setVisibility(View.VISIBLE);
        } else {
            holder.titleTextView.setVisibility(View.GONE);
        }
        String subTitle = soundMarkListBean.subTitle;
        // With a subtitle, the subtitle block and divider show and the grid has 4 columns. Without
        // one, both are hidden and the grid has 5 columns. For example, 10 items lay out as rows
        // of 4, 4 and 2, or as two rows of 5.
        if (!TextUtils.isEmpty(subTitle) && subTitle != null && !"null".equals(subTitle)) {
            holder.subtitleLayout.setVisibility(View.VISIBLE);
            holder.lineView.setVisibility(View.VISIBLE);
            holder.subTitleTextView.setText(soundMarkListBean.subTitle);
            GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            holder.itemRecycleView.setLayoutManager(layoutManager);
        } else {
            holder.subtitleLayout.setVisibility(View.GONE);
            holder.lineView.setVisibility(View.GONE);
            GridLayoutManager layoutManager = new GridLayoutManager(context, 5);
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            holder.itemRecycleView.setLayoutManager(layoutManager);
        }
        initItemAdapter(holder, soundMarkListBean.itemListData, position);
    }

    private void initItemAdapter(SoundMardListViewHolder holder, List<Row_list> listBean, int position) {
        // A null or empty list hides the list area and returns before the nested RecyclerView is
        // touched, so that view keeps whatever adapter it had before.
        if (listBean == null) {
            holder.mListLayout.setVisibility(View.GONE);
            return;
        }
        if (listBean.size() == 0) {
            holder.mListLayout.setVisibility(View.GONE);
            return;
        }
        holder.mListLayout.setVisibility(View.VISIBLE);
        // A new item adapter is built on every bind, and its click callback is attached after it
        // is set on the nested view.
        SoundMarkItemRecycleViewAdapter itemAdapter = new SoundMarkItemRecycleViewAdapter(listBean, context);
        holder.itemRecycleView.setAdapter(itemAdapter);
        itemAdapter.setSoundItemClickCallBack(new SoundMarkItemRecycleViewAdapter.SoundItemClickCallBack() {
            @Override
            public void itemClick(int itemPosition) {
                if (soundListItemClickListener != null) {
                    soundListItemClickListener.outClick(itemPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    /**
     * ButterKnife.bind in the constructor fills every annotated field before onBindViewHolder can
     * use it.
     */
    public static class SoundMardListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tipTextView)
        TextView tipTextView;
        @BindView(R.id.titleTextView)
        TextView titleTextView;
        @BindView(R.id.subTitleTextView)
        TextView subTitleTextView;
        @BindView(R.id.subtitleLayout)
        RelativeLayout subtitleLayout;
        @BindView(R.id.lineView)
        View lineView;
        @BindView(R.id.itemRecycleView)
        RecyclerView itemRecycleView;
        @BindView(R.id.mListLayout)
        LinearLayout mListLayout;

        public SoundMardListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the index of the clicked item within its own group's nested list.
     */
    public interface SoundListItemClickListener {
        void outClick(int itemPosition);
    }
}
