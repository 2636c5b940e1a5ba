/*
 * Shows a list of sentences for reading aloud, where only the selected row expands to show
 * play-original, play-own-recording and record controls, plus the score breakdown once a score is
 * flagged. All row state lives in the adapter: the selected position, three icon flags, a
 * recording flag and a per-position score map. The click handlers change that state and rebuild
 * the rows through setCurrentShowStatus. Playback, recording and refresh are delegated to a
 * ClickCallBack, and most actions do nothing until one is set. A record click starts a countdown
 * on the row's progress ring, and when it ends the running evaluation is stopped and overRecord is
 * reported.
 */
package com.ralviro.app.adapter.fun_voice;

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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviro.app.R;
import com.ralviro.app.audio.EvalUtils;
import com.ralviro.app.bean.fun_voice.do_fun_voice.FunVoiceSentences;
import com.ralviro.app.ui.view.RoundProgressBar;
import com.ralviro.app.ui.view.RoundProgressBarUtil;
import com.ralviro.app.ui.view.StarBarView;
import com.ralviro.app.util.EduLog;
import com.ralviro.app.util.MyHtmlTagHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FunVoiceSentenceReadRecycleViewAdapter extends RecyclerView.Adapter<FunVoiceSentenceReadRecycleViewAdapter.SentenceViewHolder> {
    private List<FunVoiceSentences> mData;
    private Context context;
    /**
     * Position of the one expanded row; bind shows the audio controls only where the row index
     * equals it.
     */
    private int currentPosition = 0;
    /**
     * Cleared only once setFirstEnterPage has actually been delivered, so binds of row 0 keep
     * retrying until a callback is present.
     */
    private boolean isFirstEnter = true;
    private ClickCallBack clickCallBack;
    /**
     * Icon states for the selected row: index 0 is the original audio, 1 the own recording, 2 the
     * record button. A value of 0 means active (pause or stop icon); any other value, -1 by
     * default, means idle.
     */
    private int[] audioImg = {-1, -1, -1};
    /**
     * True from the start of a countdown until it finishes or a score is shown; the row, original
     * and own-recording click handlers return early while it is set.
     */
    private boolean isRecording = false;
    /**
     * Positions whose score panel should appear; a missing key counts as false.
     */
    private Map<Integer, Boolean> showScoreLayoutMap;

    public FunVoiceSentenceReadRecycleViewAdapter(List<FunVoiceSentences> mData, Context context) {
        this.mData = mData;
        this.context = context;
        showScoreLayoutMap = new HashMap<>();
    }

    public void setClickCallBack(ClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    @Override
    public SentenceViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sentence_to_read_list, parent, false);
        return new SentenceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SentenceViewHolder holder, int i) {
        final SentenceViewHolder holderFinal = holder;
        final int j = i;
        final FunVoiceSentences bean = mData.get(j);
        String title = bean.getSentence();
        // Text is set only for a non-empty title that is not the literal string "null"; otherwise
        // the view keeps whatever text it already had.
        if (!TextUtils.isEmpty(title) && title != null && !"null".equals(title)) {
            if (Build.VERSION.SDK_INT >= 24) {
                holder.titleTextView.setText(Html.fromHtml(title, 0));// 第二个参数表示显示方式
            } else {
                holder.titleTextView.setText(Html.fromHtml(title, null, new MyHtmlTagHandler("span")));
            }
        }
        // Hidden first, so only the selected row with a stored score flag ends up showing the
        // panel.
        holder.mScroeLayout.setVisibility(View.GONE);
        if (currentPosition == i) {
            holder.AudioTotalLayout.setVisibility(View.VISIBLE);
            // The first-enter hook fires at most once, for row 0, and only when a callback exists.
            if (i == 0 && isFirstEnter) {
                if (clickCallBack != null) {
                    clickCallBack.setFirstEnterPage(holder, j);
                    isFirstEnter = false;
                }
            }
            // For example, after setCurrentShowStatus(2, 0, -1, -1) row 2 shows pause on the
            // original button, play on the own-recording button and the record icon on the record
            // button.
            switch (audioImg[0]) {
                case 0:
                    holder.mOrginAudioImageView.setImageResource(R.mipmap.icon_pause);
                    break;
                default:
                    holder.mOrginAudioImageView.setImageResource(R.mipmap.icon_play);
                    break;
            }
            switch (audioImg[1]) {
                case 0:
                    holder.PlayMineRecordImageView.setImageResource(R.mipmap.icon_pause);
                    break;
                default:
                    holder.PlayMineRecordImageView.setImageResource(R.mipmap.icon_play);
                    break;
            }
            switch (audioImg[2]) {
                case 0:
                    holder.mRecordSDKImageview.setImageResource(R.mipmap.icon_stop);
                    break;
                default:
                    holder.mRecordSDKImageview.setImageResource(R.mipmap.yin_biao_lu_yin);
                    break;
            }
            if (showScoreLayoutMap.containsKey(i) && showScoreLayoutMap.get(i)) {


                holder.mScroeLayout.setVisibility(View.VISIBLE);
                holder.ScoreTextView.setText(bean.getRecord().getTotal() + "分");
                // The star bar receives the total score as a percentage of the sentence's full
                // score.
                float percent = bean.getRecord().getTotal() / bean.getFull() * 100;
                holder.mStartRatingBar.setStarMark(percent);
                holder.integriyTextView.setText(bean.getRecord().getIntegrity() + "分");
                holder.fluencyTextView.setText(bean.getRecord().getFluency() + "分");
                holder.exactTextView.setText(bean.getRecord().getPron() + "分");
            } else {
                holder.mScroeLayout.setVisibility(View.GONE);
            }
        } else {
            holder.AudioTotalLayout.setVisibility(View.GONE);
        }

        // Listeners are reattached on every bind and capture this row's index and bean, so they
        // act on the data bound at that moment.
        holder.mTotalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detalTotalLayoutClick(holderFinal, j, bean.getUrl());
            }
        });

        holder.mOrginAudioImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detalOrginClick(holderFinal, j, bean.getUrl());
            }
        });

        holder.PlayMineRecordImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detalSudentClick(holderFinal, j, bean.getRecord().getUrl());

            }
        });

        holder.mRecordSDKImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detalRecordClick(j, holderFinal, bean.getAnswer_second());
            }
        });
    }

    /**
     * Replaces the selected row and all three icon states at once, then rebinds every row so only
     * the new row is expanded with matching icons.
     */
    public void setCurrentShowStatus(int position, int status0, int status1, int status2) {
        currentPosition = position;
        audioImg[0] = status0;
        audioImg[1] = status1;
        audioImg[2] = status2;
        notifyDataSetChanged();
    }

    //点击分页签
    public void detalTotalLayoutClick(SentenceViewHolder holder, int i, String url) {
        if (isRecording) {//跳出正在录音页面
            return;
        }
        if (currentPosition != i) {
            if (clickCallBack != null) {
                clickCallBack.resetAudioAndRefreshUI(holder, i);
                detalOrginClick(holder, i, url);
            }
        }
    }


    //点击原音按钮
    public void detalOrginClick(SentenceViewHolder holder, int i, String url) {
        if (isRecording) {//跳出正在录音页面
            return;
        }
        if (currentPosition == i && audioImg[0] == 0 && clickCallBack != null) {
            holder.mOrginAudioImageView.setImageResource(R.mipmap.icon_play);
            audioImg[0] = -1;
            clickCallBack.resetAduio(i);

        } else {
            if (clickCallBack != null) {
                clickCallBack.clickPlayVideo(i, false);
                setCurrentShowStatus(i, 0, -1, -1);
            }
        }
    }

    //点击自己按钮
    public void detalSudentClick(SentenceViewHolder holder, int i, String url) {
        if (isRecording) {//跳出正在录音页面
            return;
        }
        if (currentPosition == i && audioImg[1] == 0 && clickCallBack != null) {
            holder.PlayMineRecordImageView.setImageResource(R.mipmap.icon_play);
            audioImg[1] = -1;
            clickCallBack.resetAduio(i);
        } else {

            if (clickCallBack != null) {
                clickCallBack.clickPlayAudio(i, url);
                clickCallBack.clickPlayVideo(i, true);
                setCurrentShowStatus(i, -1, 0, -1);

            }
        }
    }

    /**
     * Not blocked by isRecording; instead the record button stays disabled until the countdown
     * ends. The countdown starts from Answer_second, and its completion re-enables the button,
     * clears the recording flag and ends evaluation through goPingCe.
     */
    private void detalRecordClick(int i, SentenceViewHolder holder, int Answer_second) {
        if (clickCallBack != null) {
            clickCallBack.resetAduio(i);
        }
        holder.mOrginAudioImageView.setImageResource(R.mipmap.icon_play);
        holder.PlayMineRecordImageView.setImageResource(R.mipmap.icon_play);//其余停止
        if (clickCallBack != null) {
            holder.mRecordSDKImageview.setImageResource(R.mipmap.icon_stop);
            holder.mRecordSDKImageview.setEnabled(false);
            holder.startTime(Answer_second, new RoundProgressBarUtil.OnDaojishiListener() {
                @Override
                public void onDaoJiShiComplication() {
                    holder.mRecordSDKImageview.setEnabled(true);
                    isRecording = false;
                    goPingCe(holder, i);
                }
            });
            // These state changes are made without notifyDataSetChanged, so rows are not rebound
            // at this point.
            isRecording = true;
            clickCallBack.clickRecord(i);//开始录音
            audioImg[2] = 0;
            currentPosition = i;
            EduLog.i("eiiei999", "开始录音");
        }
    }

    /**
     * Stops the evaluator only if it is still running; when it has already stopped, overRecord is
     * not called.
     */
    private void goPingCe(SentenceViewHolder holder, int i) {
        if (EvalUtils.getDefault().isRunning()) {
            EvalUtils.getDefault().stop();
            if (clickCallBack != null) {
                clickCallBack.overRecord(holder, i);
                EduLog.i("eiiei999", "停止倒计时结束录音");
            }

        }
    }

    /**
     * Stores whether row i shows its score, ends recording mode and selects row i with every icon
     * idle. The rebind then shows the score panel if the flag is true.
     */
    public void setShowScoreItem(int i, boolean isShowScoreItem) {
        showScoreLayoutMap.put(i, isShowScoreItem);
        isRecording = false;
        setCurrentShowStatus(i, -1, -1, -1);
    }

    public void setIsRecording(boolean isRecording) {
        this.isRecording = false;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }

    /**
     * Holds one row's views, bound by ButterKnife, and owns the countdown for that row's progress
     * ring.
     */
    public static class SentenceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mTotalLayout)
        LinearLayout mTotalLayout;
        @BindView(R.id.titleTextView)
        TextView titleTextView;
        @BindView(R.id.ScoreTextView)
        TextView ScoreTextView;
        @BindView(R.id.mStartRatingBar)
        StarBarView mStartRatingBar;
        @BindView(R.id.integriyTextView)
        TextView integriyTextView;
        @BindView(R.id.fluencyTextView)
        TextView fluencyTextView;
        @BindView(R.id.exactTextView)
        TextView exactTextView;
        @BindView(R.id.PlayMineRecordImageView)
        ImageView PlayMineRecordImageView;
        @BindView(R.id.mScroeLayout)
        LinearLayout mScroeLayout;
        @BindView(R.id.mOrginAudioImageView)
        ImageView mOrginAudioImageView;
        @BindView(R.id.mRoundProgressBar)
        RoundProgressBar mRoundProgressBar;
        @BindView(R.id.mRecordSDKImageview)
        ImageView mRecordSDKImageview;
        @BindView(R.id.AudioTotalLayout)
        LinearLayout AudioTotalLayout;
        RoundProgressBarUtil timer;

        public SentenceViewHolder(View itemView) {
            super(itemView);
            // Binding must come before the timer is built, since the timer wraps
            // mRoundProgressBar.
            ButterKnife.bind(this, itemView);
            timer = new RoundProgressBarUtil(mRoundProgressBar);
        }

        /**
         * Stops the current countdown first, then sets number as the start value, installs the
         * listener and starts again.
         */
        public void startTime(int number, RoundProgressBarUtil.OnDaojishiListener listener) {
            timer.stop();
            timer.setText(number);
            timer.setOnDaojishiListener(listener);
            timer.start();
        }

        public void stopTimer() {
            timer.stop();
        }
    }

    /**
     * Operations the adapter delegates to its host: playback, stopping audio, recording, and
     * refreshing after a row change.
     */
    public interface ClickCallBack {
        void setFirstEnterPage(SentenceViewHolder holder, int i);//进入页面后handler
        void clickPlayVideo(int i, boolean isRecord);//点击播放
        void clickPlayAudio(int i, String url);//播放录音
        void resetAudioAndRefreshUI(SentenceViewHolder holder, int i);//点击别的句子时，刷新列表
        void resetAduio(int i);//停止播放
        void clickRecord(int i);//开始录制
        void overRecord(SentenceViewHolder holder, int i);//结束录制
    }

}
