/*
 * Lists the words for one sound mark in a RecyclerView. Each row shows the word from HTML markup,
 * its phonetic symbols and a speaker icon. A tap reports the outer position from setAdapterData
 * and the row position to clickItemListener, then the row index and the word's audio URL to
 * voiceCallBack. setCurrentPlayPosition marks one row so it shows the playing icon. setAdapterData
 * must run before rows are created, because the inflater uses the context it supplies.
 */
package com.ralviro.app.adapter.sound_mark;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviro.app.R;
import com.ralviro.app.bean.sound_mark_show.Word_list;
import com.ralviro.app.util.MyHtmlTagHandler;

import java.util.List;

public class LetterAndSoundRecycleViewAdapter extends RecyclerView.Adapter<LetterAndSoundRecycleViewAdapter.LetterAndSoundViewHolder> {


    private List<Word_list> mData;
    private Context context;

    /**
     * Index of the row drawn with the playing icon. The start value of -1 matches no row, so every
     * row begins with the idle icon.
     */
    private int currentPosition = -1;
    private VoiceCallBack voiceCallBack;

    private LetterAndSoundRecycleViewAdapter.clickItemListener clickItemListener;

    /**
     * Outer position stored by setAdapterData and passed back unchanged as the first argument of
     * every click. It is -1 until that call.
     */
    private int outSidePosition = -1;


    public LetterAndSoundRecycleViewAdapter.VoiceCallBack getVoiceCallBack() {
        return voiceCallBack;
    }

    public void setVoiceCallBack(LetterAndSoundRecycleViewAdapter.VoiceCallBack voiceCallBack) {
        this.voiceCallBack = voiceCallBack;
    }

    public void setAdapterData(List<Word_list> _mData, Context _mContext, int position) {
        this.mData = _mData;
        this.context = _mContext;
        // Listeners read outSidePosition when a click fires, not at bind time, so setting it after
        // the notify still reaches every row.
        notifyDataSetChanged();
        outSidePosition = position;
    }

    @NonNull
    @Override
    public LetterAndSoundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_letter_and_sound_recycleview, parent, false);

        LetterAndSoundRecycleViewAdapter.LetterAndSoundViewHolder itemViewHolder = new LetterAndSoundRecycleViewAdapter.LetterAndSoundViewHolder(itemView);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull LetterAndSoundRecycleViewAdapter.LetterAndSoundViewHolder holder, final int position) {

        final Word_list bean = mData.get(position);


        String color_word = bean.getColor_word();

        // If color_word is empty or the text "null", setText is skipped, so a recycled holder
        // keeps the word from the row it showed before.
        if (!TextUtils.isEmpty(color_word) && color_word != null && !"null".equals(color_word)) {
            // From API 24 (N) the overload with a mode flag is used. Older releases use the
            // overload that takes a tag handler, here a MyHtmlTagHandler given "span".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                CharSequence word = Html.fromHtml(color_word, Html.FROM_HTML_MODE_LEGACY);
                holder.letterNameTextView.setText(word);
            } else {
                Spanned word = Html.fromHtml(color_word, null, new MyHtmlTagHandler("span"));
                holder.letterNameTextView.setText(word);
            }
        }


        holder.letterSoundTextView.setText(bean.getSymbols());

        // Holders are recycled, so both icon branches are set on every bind; setting only one
        // would leave a stale playing icon on a reused row.
        if (currentPosition == position) {
            holder.letterVoiceIamgeView.setImageResource(R.mipmap.yin_biao_la_ba_playing);
        } else {
            holder.letterVoiceIamgeView.setImageResource(R.mipmap.yin_biao_la_ba);
        }

        // position and bean are captured at bind time. setAdapterData and setCurrentPlayPosition
        // both rebind every row, which refreshes them.
        holder.totalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickItemListener != null) {
                    clickItemListener.click(outSidePosition, position);
                }
                if (voiceCallBack != null) {
                    voiceCallBack.clickLetter(position, bean.getUrl());
                }

            }
        });
    }


    /**
     * Passing -1 clears the highlight. The full-list refresh redraws both the old and the new
     * playing row.
     */
    public void setCurrentPlayPosition(int position) {
        currentPosition = position;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class LetterAndSoundViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.letterNameTextView)
        TextView letterNameTextView;
        @BindView(R.id.letterSoundTextView)
        TextView letterSoundTextView;
        @BindView(R.id.letterVoiceIamgeView)
        ImageView letterVoiceIamgeView;
        @BindView(R.id.total_layout)
        RelativeLayout totalLayout;

        public LetterAndSoundViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface VoiceCallBack {

        void clickLetter(int position, String url);
    }


    public interface clickItemListener {

        void click(int outsidePosition, int position);
    }


    public void setClickItemListener(LetterAndSoundRecycleViewAdapter.clickItemListener _clickItemListener) {
        this.clickItemListener = _clickItemListener;
    }
}
