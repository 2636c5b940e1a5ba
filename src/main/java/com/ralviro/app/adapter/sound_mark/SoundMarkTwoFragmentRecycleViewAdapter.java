/*
 * Lists Read entries as rows, each a combination title over a two-column grid handled by
 * LetterAndSoundRecycleViewAdapter. One playing cell is tracked across the whole list by
 * currentPosition (the row) and insidePosition (the cell within that row). When an inner grid
 * reports a click, both values are stored and the old and new rows are refreshed. On rebind only
 * the current row passes insidePosition to its grid; every other row gets -1. Letter clicks are
 * forwarded to onItemClickListener with row and cell indexes, and setVoiceCompleteStates clears
 * the marked cell.
 */
package com.ralviro.app.adapter.sound_mark;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviro.app.R;
import com.ralviro.app.bean.sound_mark_show.Read;
import com.ralviro.app.util.EduLog;

import java.util.List;

public class SoundMarkTwoFragmentRecycleViewAdapter extends RecyclerView.Adapter<SoundMarkTwoFragmentRecycleViewAdapter.TwoFragmentViewHolder> {

    private Context context;
    private List<Read> mData;
    /**
     * Row of the playing cell, or -1 when nothing is playing.
     */
    private int currentPosition = -1;
    private int insidePosition = -1;//记录哪个位置播放的字母点击
    private onItemClickListener onItemClickListener;

    public SoundMarkTwoFragmentRecycleViewAdapter(List<Read> mData, Context context) {
        this.mData = mData;
        this.context = context;
    }

    @NonNull
    @Override
    public TwoFragmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sound_mark_two_recyviewadapter, parent, false);
        TwoFragmentViewHolder holder = new TwoFragmentViewHolder(view, context);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull TwoFragmentViewHolder holder, final int position) {
        EduLog.i("eieyeee44", "onBindViewHolder:position=" + position);
        Read read = mData.get(position);
        holder.titleTextView.setText(read.getCombination());
        holder.recycleViewAdapter.setAdapterData(read.getWord_list(), context, position);
        // Every row other than the playing one gets -1, so a recycled holder drops any mark left
        // from an earlier row.
        holder.notifyData(currentPosition == position ? insidePosition : -1);
        holder.setItemClickListener(new LetterAndSoundRecycleViewAdapter.clickItemListener() {
            @Override
            public void click(int selectPosition, int insidePosition) {
                // The previous row is read before being overwritten, so both old and new rows get
                // rebound. Moving from row 2 to row 5 refreshes rows 2 and 5, and row 2 then binds
                // with -1.
                int currentPosition = SoundMarkTwoFragmentRecycleViewAdapter.this.currentPosition;
                SoundMarkTwoFragmentRecycleViewAdapter.this.insidePosition = insidePosition;
                SoundMarkTwoFragmentRecycleViewAdapter.this.currentPosition = selectPosition;
                // Skipped when nothing was playing. If the same row is clicked again, that row is
                // notified twice.
                if (currentPosition != -1)
                    notifyItemChanged(currentPosition);
                notifyItemChanged(SoundMarkTwoFragmentRecycleViewAdapter.this.currentPosition);
            }
        });
        holder.recycleViewAdapter.setVoiceCallBack(new LetterAndSoundRecycleViewAdapter.VoiceCallBack() {
            @Override
            public void clickLetter(int itemPosition, String letter) {
                if (onItemClickListener != null) {
                    // position is the row index captured when this holder was last bound.
                    onItemClickListener.click(position, itemPosition, letter);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class TwoFragmentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTextView)
        TextView titleTextView;
        @BindView(R.id.recycleView)
        RecyclerView recycleView;
        private LetterAndSoundRecycleViewAdapter recycleViewAdapter;

        public TwoFragmentViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The grid layout and inner adapter are created once per holder; each bind only swaps
            // in new data through setAdapterData.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            recycleView.setHasFixedSize(true);
            recycleView.setLayoutManager(layoutManager);
            recycleViewAdapter = new LetterAndSoundRecycleViewAdapter();
            recycleView.setAdapter(recycleViewAdapter);

        }

        public void setItemClickListener(LetterAndSoundRecycleViewAdapter.clickItemListener itemClickListener) {
            recycleViewAdapter.setClickItemListener(itemClickListener);
        }

        public void notifyData(int currentPosition) {
            EduLog.i("eieyeee44", "notifyData里的position====" + currentPosition);
            recycleViewAdapter.setCurrentPlayPosition(currentPosition);
        }

    }

    public void setVoiceCompleteStates() {//语音播放完成
        // The row is saved before both fields are reset, so only that row rebinds and its grid
        // receives -1.
        int currentPosition = this.currentPosition;
        this.currentPosition = -1;
        insidePosition = -1;//记录哪个位置播放的字母点击
        notifyItemChanged(currentPosition);
    }

    public void setOnItemClickListener(SoundMarkTwoFragmentRecycleViewAdapter.onItemClickListener itemClickListener){
        this.onItemClickListener = itemClickListener;
    }

    public interface onItemClickListener {
        void click(int tabPosition, int itemPosition, String letter);
    }
}
