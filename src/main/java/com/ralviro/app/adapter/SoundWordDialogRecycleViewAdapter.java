/*
 * Lists sound-practice words in a dialog. Done exercises show a star rating, and others show a
 * '未练习' label. Row taps are reported by index through the adapter's own onItemClickListener
 * interface. Each bind reads one DoSoundExercise and attaches the click listener to the whole row
 * layout.
 */
package com.ralviro.app.adapter;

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
import com.ralviro.app.bean.do_sound.DoSoundExercise;
import com.ralviro.app.bean.do_sound.DoSoundRecord;
import com.ralviro.app.ui.view.StarBarView;

import java.util.List;

public class SoundWordDialogRecycleViewAdapter extends RecyclerView.Adapter<SoundWordDialogRecycleViewAdapter.SoundWordViewHolder> {
    private List<DoSoundExercise> mData;
    private Context context;
    private onItemClickListener onItemClickListener;

    public void setOnItemClickListener(SoundWordDialogRecycleViewAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SoundWordDialogRecycleViewAdapter(List<DoSoundExercise> mData, Context context) {
        this.mData = mData;
        this.context = context;
    }

    @Override
    public SoundWordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sound_word_dialog_list, parent, false);
        return new SoundWordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SoundWordViewHolder holder, final int position) {
        final DoSoundExercise sentences = mData.get(position);
        holder.titleTextView.setText(sentences.getWord());
        // A done exercise shows stars set from its record's total and hides the status text. Its
        // record must be non-null here.
        if (sentences.isHad_do()) {
            holder.startRatingBar.setVisibility(View.VISIBLE);
            holder.trainStatusTextView.setVisibility(View.GONE);
            DoSoundRecord record1 = sentences.getRecord();
            holder.startRatingBar.setStarMark(record1.getTotal());
            holder.startRatingBar.setVisibility(View.VISIBLE);
            holder.trainStatusTextView.setVisibility(View.GONE);
            holder.startRatingBar.setStarMark(record1.getTotal());
        } else {
            // Not-done rows hide the stars and show the label. Each branch sets both views because
            // holders are reused.
            holder.startRatingBar.setVisibility(View.GONE);
            holder.trainStatusTextView.setVisibility(View.VISIBLE);
            holder.trainStatusTextView.setText("未练习");

        }

        // Reports the row index as it was at bind time. With no listener set, a tap does nothing.
        holder.mTotalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.click(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mData == null ? 0 : mData.size();
    }

    public static class SoundWordViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.titleTextView)
        TextView titleTextView;
        @BindView(R.id.startRatingBar)
        StarBarView startRatingBar;
        @BindView(R.id.trainStatusTextView)
        TextView trainStatusTextView;
        @BindView(R.id.mTotalLayout)
        RelativeLayout mTotalLayout;


        public SoundWordViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the host to receive the index of the tapped row.
     */
    public interface onItemClickListener {
        void click(int position);
    }
}
