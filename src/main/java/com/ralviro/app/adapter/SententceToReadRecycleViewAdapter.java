/*
 * Shows a list of read-aloud sentences with their scores, and lets the user play either the
 * original audio or their own recording for each row. onBindViewHolder fills each row from a
 * Sentences bean and attaches click listeners. Those listeners go through detalOrginClick or
 * detalSudentClick, which compare the click with mCurrentPlayPosition, the adapter's single record
 * of which row and which audio kind is playing. A repeated click on the playing audio goes to
 * ClickSameAudioCallBack. Any other click goes to ClickItemCallBack.playSound, and
 * setCurrentPlayPosition then redraws all rows so that only one icon shows the playing state.
 */
package com.ralviro.app.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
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
import com.ralviro.app.bean.sentence_toread.Sentences;
import com.ralviro.app.util.LogUtil;
import com.ralviro.app.util.MyHtmlTagHandler;

import java.util.List;

public class SententceToReadRecycleViewAdapter extends RecyclerView.Adapter<SententceToReadRecycleViewAdapter.ReadTextViewHolder> {
    private Context context;
    private List<Sentences> mData;

    public ClickItemCallBack clickItemCallBack;
    public ClickSameAudioCallBack clickSameAudioCallBack;
    public AudioOverDueCallBack audioOverDueCallBack;

    /**
     * 判断当前播放的是学生的录音 还是原句     0原句录音  1 学生录音
     */
    private int[] mCurrentPlayPosition = {-1, -1};
    /**
     * Shared by every row: when true, each row shows its redo button. setIsRedo does not refresh
     * the rows, so a change appears at the next bind.
     */
    private boolean isRedo;

    public SententceToReadRecycleViewAdapter(List<Sentences> mData, Context context) {
        this.mData = mData;
        this.context = context;
    }

    public void setIsRedo(boolean isRedo) {
        this.isRedo = isRedo;
    }

    @NonNull
    @Override
    public ReadTextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.read_text_score_layout, parent, false);
        return new ReadTextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReadTextViewHolder holder, int position) {
        final int pos = position;
        // The listeners below keep this index, so a click reports the row as it was at bind time.
        final Sentences bean = mData.get(position);
        String title = bean.getTitle();
        // The else branch is needed because a reused holder may still show an earlier row's title.
        // GONE also removes the space the title takes.
        if (!TextUtils.isEmpty(title)) {
            holder.mTypeTitleTextView.setVisibility(View.VISIBLE);
            holder.mTypeTitleTextView.setText(title);
        } else {
            holder.mTypeTitleTextView.setVisibility(View.GONE);
        }

        // The score lines call getRecord() without a check, so every bean needs a non-null record,
        // even when the sentence has not been done.
        holder.mScoreTextView.setText("得分:" + bean.getRecord().getTotal());
        holder.mPronTextView.setText("准确度: " + bean.getRecord().getPron());
        holder.mIntegrityTextView.setText("完整度: " + bean.getRecord().getIntegrity());
        holder.mFluencyTextView.setText("流畅度: " + bean.getRecord().getFluency());

        String content;
        // A done sentence shows the record's color_sentence markup; otherwise the plain sentence
        // is shown. Either one is parsed as HTML below.
        if (bean.isHad_do()) {
            content = bean.getRecord().getColor_sentence();
        } else {
            content = bean.getSentence();
        }

        // From API 24 the overload with flags is used. Older versions use the form that takes
        // MyHtmlTagHandler, built with "span".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.mContentTextView.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
        } else {
            holder.mContentTextView.setText(Html.fromHtml(content, null, new MyHtmlTagHandler("span")));
        }

        //原句
        final String orginAudioUrl = bean.getUrl();
        if (TextUtils.isEmpty(orginAudioUrl)) {
            holder.mPlayOrginAudioImageView.setVisibility(View.GONE);
        } else {
            holder.mPlayOrginAudioImageView.setVisibility(View.VISIBLE);
            // Only the row recorded as playing with type 0 gets la_ba_bo_fang. For example,
            // mCurrentPlayPosition {3, 0} gives row 3 that image, and every other row with a url
            // gets la_ba_zan_ting.
            if (mCurrentPlayPosition[0] == position && mCurrentPlayPosition[1] == 0) {
                holder.mPlayOrginAudioImageView.setImageResource(R.mipmap.la_ba_bo_fang);
            } else {
                holder.mPlayOrginAudioImageView.setImageResource(R.mipmap.la_ba_zan_ting);
            }
        }

        // The listener is attached even when the icon is hidden. The empty-url check inside keeps
        // a click from starting playback.
        holder.mPlayOrginAudioImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(orginAudioUrl)) {
                    detalOrginClick(pos, orginAudioUrl);
                }
            }
        });

        //我的录音
        if (bean.isHad_do()) {
            // The own-recording button is enabled only for done sentences. Undone rows get the
            // '未录音' label and a different background. Both branches set this state because holders
            // are reused.
            holder.mPlayMineAudioLayout.setClickable(true);
            holder.mPlayMineAudioLayout.setEnabled(true);
            holder.mPlayMineAudioLayout.setBackground(context.getResources().getDrawable(R.drawable.corns_5dp_0ad4cf));
            // Type 1 marks the user's recording. For example, {3, 1} shows '正在播放' on row 3, while
            // row 3's original-audio icon keeps its idle image.
            if (mCurrentPlayPosition[0] == position && mCurrentPlayPosition[1] == 1) {
                holder.mPlayMineAudioTextView.setText("正在播放");
                holder.mPlayMineAudioImagView.setImageResource(R.mipmap.answer_zan_ting);
            } else {
                holder.mPlayMineAudioTextView.setText("播放录音");
                holder.mPlayMineAudioImagView.setImageResource(R.mipmap.answer_bo_fang);
            }
        } else {
            holder.mPlayMineAudioLayout.setClickable(false);
            holder.mPlayMineAudioLayout.setEnabled(false);
            holder.mPlayMineAudioTextView.setText("未录音");
            holder.mPlayMineAudioLayout.setBackground(context.getResources().getDrawable(R.drawable.corn_5dp_25033cc));
        }

        holder.redo.setVisibility(isRedo?View.VISIBLE:View.GONE);
        // Calls ClickItemCallBack.redo with no null check, so that callback must be set whenever
        // isRedo is true.
        holder.redo.setOnClickListener(view -> {
            LogUtil.d("redo","点击了重做------"+pos);
            clickItemCallBack.redo(pos);
        });

        holder.mPlayMineAudioLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // An expired recording is not played. Its expired_tip text goes to
                // AudioOverDueCallBack if one is set; otherwise the click does nothing.
                if (bean.isExpired()) {//判断音频是否过期
                    if (audioOverDueCallBack != null) {
                        audioOverDueCallBack.showOverdueMessage(bean.getExpired_tip());
                    }
                } else {
                    detalSudentClick(pos, bean.getRecord().getUrl());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }


    /**
     * Handles a click on the user's recording. If this row with type 1 is already playing and
     * ClickSameAudioCallBack is set, resetAduio is called and the play state is left unchanged.
     * Without that callback, the click falls through and plays the recording again. playSound and
     * the state update happen only when ClickItemCallBack is set.
     */
    private void detalSudentClick(int position, String orginAudioUrl) {
        if (mCurrentPlayPosition[0] == position && mCurrentPlayPosition[1] == 1) { //点击的是同一位置的我的录音
            if (clickSameAudioCallBack != null) {
                clickSameAudioCallBack.resetAduio(position);
                return;
            }
        }
        if (clickItemCallBack != null) {
            clickItemCallBack.playSound(orginAudioUrl, position);
            setCurrentPlayPosition(position, 1);
        }
    }


    /**
     * 处理原句录音的点击
     */
    private void detalOrginClick(int positio, String orginAudioUrl) {
        // Same flow as detalSudentClick, but for the original audio, marked with type 0.
        if (mCurrentPlayPosition[0] == positio && mCurrentPlayPosition[1] == 0) {
            if (clickSameAudioCallBack != null) {
                clickSameAudioCallBack.resetAduio(positio);
                return;
            }
        }
        if (clickItemCallBack != null) {
            clickItemCallBack.playSound(orginAudioUrl, positio);
            setCurrentPlayPosition(positio, 0);
        }
    }


    /**
     * Public, so the host can change the state too. Passing position -1 matches no row, so every
     * icon returns to its idle image. notifyDataSetChanged rebinds all rows because the row that
     * was playing before must be redrawn as well.
     */
    public void setCurrentPlayPosition(int position, int type) {
        this.mCurrentPlayPosition[0] = position;
        this.mCurrentPlayPosition[1] = type;
        notifyDataSetChanged();
    }

    public void setClickItemCallBack(ClickItemCallBack clickItemCallBack) {
        this.clickItemCallBack = clickItemCallBack;
    }

    public void setClickSameAudioCallBack(ClickSameAudioCallBack clickSameAudioCallBack) {
        this.clickSameAudioCallBack = clickSameAudioCallBack;
    }

    public void setAudioOverDueCallBack(AudioOverDueCallBack audioOverDueCallBack) {
        this.audioOverDueCallBack = audioOverDueCallBack;
    }

    /**
     * playSound receives the url of either the original audio or the user's recording, plus the
     * row index. redo receives the row index.
     */
    public interface ClickItemCallBack {
        void playSound(String url, int position);
        void redo(int position);
    }

    /**
     * Called instead of playSound when the audio already marked as playing is clicked again.
     */
    public interface ClickSameAudioCallBack {
        void resetAduio(int position);
    }

    /**
     * Receives the expired_tip text of the clicked sentence.
     */
    public interface AudioOverDueCallBack {
        void showOverdueMessage(String msg);
    }

    /**
     * The fields are package-private because the ViewBinding class in this package assigns them
     * directly. ButterKnife.bind in the constructor fills them.
     */
    public static class ReadTextViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTypeTitleTextView)
        TextView mTypeTitleTextView;
        @BindView(R.id.mScoreTextView)
        TextView mScoreTextView;
        @BindView(R.id.mPronTextView)
        TextView mPronTextView;
        @BindView(R.id.mIntegrityTextView)
        TextView mIntegrityTextView;
        @BindView(R.id.mFluencyTextView)
        TextView mFluencyTextView;
        @BindView(R.id.mContentTextView)
        TextView mContentTextView;
        @BindView(R.id.mPlayMineAudioImagView)
        ImageView mPlayMineAudioImagView;
        @BindView(R.id.mPlayMineAudioTextView)
        TextView mPlayMineAudioTextView;
        @BindView(R.id.mPlayMineAudioLayout)
        LinearLayout mPlayMineAudioLayout;
        @BindView(R.id.mPlayOrginAudioImageView)
        ImageView mPlayOrginAudioImageView;
        @BindView(R.id.redo)
        TextView redo;

        public ReadTextViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
