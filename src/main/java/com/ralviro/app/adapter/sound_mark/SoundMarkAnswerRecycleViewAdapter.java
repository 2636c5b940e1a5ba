/*
 * Shows one result row per DoSoundExercise: an optional heading, a numbered word, the score as
 * text and stars, and two play buttons. One button plays the exercise audio from getUrl and the
 * other the recording from getRecord().getUrl(). Taps pass the URL and row position to
 * ItemCallBack, which does the playback. The adapter then records which row and which source is
 * playing, so the next rebind swaps that button to a pause icon.
 */
package com.ralviro.app.adapter.sound_mark;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviro.app.R;
import com.ralviro.app.bean.do_sound.DoSoundExercise;
import com.ralviro.app.ui.view.StarBarView;
import com.ralviro.app.util.EduLog;

import java.util.List;

public class SoundMarkAnswerRecycleViewAdapter extends RecyclerView.Adapter<SoundMarkAnswerRecycleViewAdapter.ReadViewHolder> {


    /**
     * Index 0 holds the playing row and index 1 the source: 0 for the exercise audio, 1 for the
     * recording. The start value {-1, -1} matches no row, so every button begins as a play icon.
     */
    private int[] mCurrentPlayPosition = new int[]{-1, -1};


    private ItemCallBack itemCallBack;

    private List<DoSoundExercise> mData;
    private Context context;

    public SoundMarkAnswerRecycleViewAdapter(List<DoSoundExercise> _mData, Context _mContext) {
        this.mData = _mData;
        this.context = _mContext;
    }


    @NonNull
    @Override
    public ReadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_one_word_look_answer_recycleview, parent, false);
        SoundMarkAnswerRecycleViewAdapter.ReadViewHolder holder = new SoundMarkAnswerRecycleViewAdapter.ReadViewHolder(itemView);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull SoundMarkAnswerRecycleViewAdapter.ReadViewHolder holder, final int position) {
        EduLog.i("eiiiee", "" + position);
        final DoSoundExercise bean = mData.get(position);
        // A null or empty title hides the heading, so only rows that carry a title show one.
        if (!TextUtils.isEmpty(bean.getTitle())) {
            holder.bigTitleTextView.setVisibility(View.VISIBLE);
            holder.bigTitleTextView.setText(bean.getTitle());
        } else {
            holder.bigTitleTextView.setVisibility(View.GONE);
        }
        // position + 1 is added as ints before the string is joined, so position 2 with word "cat"
        // shows "3.cat".
        holder.smallTitleTextView.setText(position + 1 + "." + bean.getWord());
        // getRecord() is read for every row, done or not, so each exercise must carry a non-null
        // record or this line throws.
        holder.SocreTextView.setText(bean.getRecord().getTotal() + "分");

        holder.redo.setVisibility(View.GONE);

        if (bean.isHad_do()) {

            holder.studentSoundPlayImageview.setVisibility(View.VISIBLE);

            // The recording button shows pause only when this row is the playing row and the
            // source is 1.
            if (mCurrentPlayPosition[0] == position && mCurrentPlayPosition[1] == 1) {
                holder.studentSoundPlayImageview.setImageResource(R.mipmap.icon_pause);
            } else {
                holder.studentSoundPlayImageview.setImageResource(R.mipmap.icon_play);
            }
            holder.studentNoDoTextView.setVisibility(View.GONE);
            holder.ScoreLayout.setVisibility(View.VISIBLE);
            float score = bean.getRecord().getTotal();
            float full = bean.getFull();
            // The raw score becomes a percentage for the stars: a score of 40 out of a full mark
            // of 50 gives 80.
            float f = (score / full) * 100f;

            holder.mStartBarView.setStarMark(f);

        } else {

            holder.studentSoundPlayImageview.setVisibility(View.GONE);
            holder.studentNoDoTextView.setVisibility(View.GONE);
            holder.studentNoDoTextView.setVisibility(View.VISIBLE);
            holder.ScoreLayout.setVisibility(View.GONE);
        }


        // Every row's exercise-audio button is checked against source 0, whether or not the
        // exercise was done.
        if (mCurrentPlayPosition[0] == position && mCurrentPlayPosition[1] == 0) {
            holder.orginPlayImageView.setImageResource(R.mipmap.icon_pause);
        } else {
            holder.orginPlayImageView.setImageResource(R.mipmap.icon_play);
        }




        holder.studentSoundPlayImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemCallBack!=null){

                    // For an expired recording, the callback shows getExpired_tip and the play
                    // state is left alone, so no icon changes.
                    if (bean.isExpired()){
                        itemCallBack.ShowAudioOverDueMessage(bean.getExpired_tip());
                    }else {
                        String url2 = bean.getRecord().getUrl();
                        itemCallBack.ReadStudentSound(url2,position);
                        // Recording the play state calls notifyDataSetChanged. That rebinds every
                        // row and moves the pause icon to this button.
                        setCurrentPlayPosition(position,1);
                    }


                }
            }
        });


        holder.orginPlayImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the recording button, this button has no expiry check.
                if (itemCallBack!=null){

                        String url3 = bean.getUrl();
                        itemCallBack.ReadOrginSound(url3,position);
                        setCurrentPlayPosition(position,0);

                }
            }
        });


    }


    /**
     * type is 0 for the exercise audio and 1 for the recording. A position of -1 matches no row,
     * so it returns every button to the play icon.
     */
    public void setCurrentPlayPosition(int position,int type) {
        mCurrentPlayPosition[0] = position;
        mCurrentPlayPosition[1] = type;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    public static class ReadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bigTitleTextView)
        TextView bigTitleTextView;
        @BindView(R.id.smallTitleTextView)
        TextView smallTitleTextView;
        @BindView(R.id.SocreTextView)
        TextView SocreTextView;
        @BindView(R.id.studentNoDoTextView)
        TextView studentNoDoTextView;
        @BindView(R.id.orginPlayImageView)
        ImageView orginPlayImageView;
        @BindView(R.id.studentSoundPlayImageview)
        ImageView studentSoundPlayImageview;
        @BindView(R.id.mStartBarView)
        StarBarView mStartBarView;


        @BindView(R.id.ScoreLayout)
        LinearLayout ScoreLayout;
        @BindView(R.id.redo)
        TextView redo;

        public ReadViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemCallBack{

        void ShowAudioOverDueMessage(String message);

        void ReadOrginSound(String url, int position);

        void ReadStudentSound(String url,int position);


    }

    public void setItemCallBack(ItemCallBack _itemCallBack){

        this.itemCallBack = _itemCallBack;
    }



}
