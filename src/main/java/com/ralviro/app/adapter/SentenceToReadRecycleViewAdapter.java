/*
 * Lists sentences for read-aloud practice and drives each row's playback, recording and score
 * display. Only the row at currentPosition shows its audio controls, and the three flags in
 * audioImg (original audio, own recording playback, evaluation recording; 0 active, -1 idle)
 * decide its icons in onBindViewHolder. Click handlers change those flags and ask the host,
 * through ClickCallBack, to do the real playback and recording. The host pushes state back with
 * setCurrentShowStatus and setShowScoreItem, which both rebind every row. While isRecording is
 * true, row, original-audio and own-playback clicks are ignored.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviro.app.R;
import com.ralviro.app.audio.EvalUtils;
import com.ralviro.app.bean.sentence_toread.Sentences;
import com.ralviro.app.ui.view.RoundProgressBar;
import com.ralviro.app.ui.view.RoundProgressBarUtil;
import com.ralviro.app.ui.view.StarBarView;
import com.ralviro.app.util.EduLog;
import com.ralviro.app.util.MyHtmlTagHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 句子朗读列表
 */

public class SentenceToReadRecycleViewAdapter extends RecyclerView.Adapter<SentenceToReadRecycleViewAdapter.SentenceViewHolder> {
    private List<Sentences> mData;
    private Context context;
    /**
     * These flags describe only the row at currentPosition; no other row reads them.
     */
    private int[] audioImg = new int[]{-1, -1, -1};//原文上的播放，自己的播放，测评的的录音 -1 表示未播放    0表示播放


    /**
     * Starts at 0, so the first row shows its audio controls before anything is clicked.
     */
    private int currentPosition = 0;//点击的列表的索引

    /**
     * Keyed by adapter position, so a flag stays with a position rather than an item; a score
     * panel shows only when its entry is true and the row is also current.
     */
    private Map<Integer, Boolean> showScoreLayoutMap;


    public SentenceToReadRecycleViewAdapter(List<Sentences> data, Context context) {
        mData = data;
        this.context = context;
        this.showScoreLayoutMap = new HashMap<>();
    }

    /**
     * Set true when a recording countdown starts; set false when the countdown finishes or when
     * setShowScoreItem runs.
     */
    private boolean isRecording = false;//当正在录音的时候不能点击所有的播放动画

    /**
     * May be null; every click path checks it, and without it the play and record clicks start
     * nothing.
     */
    private ClickCallBack clickCallBack;

    /**
     * 回调
     */
    public interface ClickCallBack {
        /**
         * The host does the actual playing, resetting and recording; the adapter tracks only which
         * icons to show.
         */
        public void clickPlayAudio(int position, String url);

        public void resetAduio(int position);//player.reset()上次的状态

        public void clickRecord(int position);

        public void overRecord(int position);

        public void resetAudioAndRefreshUI(int position);//重置播放和更新UI
    }


    public void setClickCallBack(ClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    @Override
    public SentenceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sentence_to_read_list, parent, false);
        return new SentenceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SentenceViewHolder holder, final int position) {
        final Sentences bean = mData.get(position);
        String sentenceStr = bean.getSentence();
        // Sentence text may hold HTML; when it is empty, null or the literal text "null", setText
        // is skipped.
        if (!TextUtils.isEmpty(sentenceStr) && sentenceStr != null && !"null".equals(sentenceStr)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.titleTextView.setText(Html.fromHtml(sentenceStr, Html.FROM_HTML_MODE_LEGACY));
            } else {
                // Before API 24 the variant taking a tag handler is used, with MyHtmlTagHandler
                // constructed for span tags.
                holder.titleTextView.setText(Html.fromHtml(sentenceStr, null, new MyHtmlTagHandler("span")));
            }
        }

        // Holders are recycled, so the score panel is hidden first and shown again only for the
        // current row with a true score flag.
        holder.mScroeLayout.setVisibility(View.GONE);//默认都不显示
        if (currentPosition == position) {//表示上次点击的列表
            holder.AudioTotalLayout.setVisibility(View.VISIBLE);
            if (audioImg[0] == 0) {
                holder.mOrginAudioImageView.setImageResource(R.mipmap.icon_pause);
            } else {
                holder.mOrginAudioImageView.setImageResource(R.mipmap.icon_play);
            }

            if (audioImg[1] == 0) {
                holder.PlayMineRecordImageView.setImageResource(R.mipmap.icon_pause);
            } else {
                holder.PlayMineRecordImageView.setImageResource(R.mipmap.icon_play);
            }

            if (audioImg[2] == 0) {
                holder.mRecordSDKImageview.setImageResource(R.mipmap.icon_stop);
            } else {
                holder.mRecordSDKImageview.setImageResource(R.mipmap.yin_biao_lu_yin);
            }

            // containsKey is checked first so that a position with no entry is not unboxed from
            // null.
            if (showScoreLayoutMap.containsKey(position) && showScoreLayoutMap.get(position)) {
                holder.mScroeLayout.setVisibility(View.VISIBLE);
                holder.ScoreTextView.setText(bean.getRecord().getTotal() + "分");
                // The star mark is the total as a share of the full mark, multiplied by 100.
                float startScore = bean.getRecord().getTotal() / bean.getFull() * 100.0F;
                holder.mStartRatingBar.setStarMark(startScore);
                holder.integriyTextView.setText(bean.getRecord().getIntegrity() + "分");
                holder.fluencyTextView.setText(bean.getRecord().getFluency() + "分");
                holder.exactTextView.setText(bean.getRecord().getPron() + "分");
            } else {
                holder.mScroeLayout.setVisibility(View.GONE);
            }

        } else {
            holder.AudioTotalLayout.setVisibility(View.GONE);
        }

        // Listeners are set again on every bind, so each one uses the position and bean of the
        // current binding.
        holder.mTotalLayout.setOnClickListener(new View.OnClickListener() {//点击每行列表
            @Override
            public void onClick(View view) {
                detalTotalLayoutClick(position);
            }
        });


        //原文上的播放
        holder.mOrginAudioImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detalOrginClick(holder, position, bean.getUrl());
            }
        });


        //自己播放
        holder.PlayMineRecordImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detalSudentClick(holder, position, bean.getRecord().getUrl());
            }
        });


        //测评上的点击
        holder.mRecordSDKImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The countdown length for the recording comes from the sentence's answer_second.
                detalRecordClick(position, holder, bean.getAnswer_second());
            }
        });
    }


    /**
     * 重置播放、录音图标，记录当前点击的position,保存播放状态
     *
     * @param position
     * @param playNature  原文播放状态 0,-1
     * @param playStudent 自己录音播放状态 0,-1
     * @param recordSDK   测评录音状态 0,-1
     */
    public void setCurrentShowStatus(int position, int playNature, int playStudent, int recordSDK) {
        // Overwrites all three flags and rebinds every row, so the previous current row hides its
        // controls and the new one shows icons that match the flags.
        currentPosition = position;
        audioImg[0] = playNature;
        audioImg[1] = playStudent;
        audioImg[2] = recordSDK;
        notifyDataSetChanged();
    }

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

        /**
         * Drives the round progress bar countdown that limits one recording.
         */
        RoundProgressBarUtil timer;

        public SentenceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            timer = new RoundProgressBarUtil(mRoundProgressBar);
        }

        public void startTime(int answer_second, RoundProgressBarUtil.OnDaojishiListener onDaojishiListener) {
            // Stopping first keeps an earlier countdown from running on alongside the new one with
            // its old listener.
            timer.stop();
            timer.setText(answer_second);
            timer.setOnDaojishiListener(onDaojishiListener);
            timer.start();
        }

        public void stopTimer() {
            timer.stop();

        }
    }


    /**
     * 点击每行列表
     *
     * @param position
     */
    private void detalTotalLayoutClick(int position) {
        if (isRecording) {// 当正在录音的时候不能点击所有的动画
            return;
        }
        // Only a click on a different row does anything; currentPosition is not changed here but
        // left to the host's resetAudioAndRefreshUI.
        if (currentPosition != position) {
            if (clickCallBack != null) {
                clickCallBack.resetAudioAndRefreshUI(position);//重置播放和刷新ui
            }
        }
    }

    /**
     * 点击原音
     *
     * @param viewHolder
     * @param position
     * @param playNatureUrl
     */
    private void detalOrginClick(final SentenceViewHolder viewHolder, final int position, String playNatureUrl) {
        if (isRecording) {// 当正在录音的时候不能点击所有的动画
            return;
        }
        // If this row's original audio is playing, the tap stops it: the icon is switched directly
        // and the flag cleared without a rebind. Otherwise playback starts and the row becomes
        // current with only the original-audio flag active.
        if (currentPosition == position && audioImg[0] == 0) {//表示正在播放
            if (clickCallBack != null) {
                viewHolder.mOrginAudioImageView.setImageResource(R.mipmap.icon_play);
                audioImg[0] = -1;
                clickCallBack.resetAduio(position);
            }
        } else {
            if (clickCallBack != null) {
                clickCallBack.clickPlayAudio(position, playNatureUrl);
                setCurrentShowStatus(position, 0, -1, -1);
            }
        }
    }


    /**
     * 点击自己录音播放
     *
     * @param viewHolder
     * @param position
     * @param playMineUrl
     */
    private void detalSudentClick(final SentenceViewHolder viewHolder, final int position, String playMineUrl) {
        if (isRecording) {// 当正在录音的时候不能点击所有的动画
            return;
        }
        // Same toggle as for the original audio, applied to the student's own recording and the
        // second flag.
        if (currentPosition == position && audioImg[1] == 0) {//表示正在播放
            if (clickCallBack != null) {
                viewHolder.PlayMineRecordImageView.setImageResource(R.mipmap.icon_play);
                audioImg[1] = -1;
                clickCallBack.resetAduio(position);
            }
        } else {
            if (clickCallBack != null) {
                clickCallBack.clickPlayAudio(position, playMineUrl);
                setCurrentShowStatus(position, -1, 0, -1);
            }
        }
    }

    /**
     * 点击语音测评
     *
     * @param position
     * @param viewHolder
     * @param answerSecond
     */
    private void detalRecordClick(final int position, final SentenceViewHolder viewHolder, final int answerSecond) {
        // Not gated by isRecording, so the same button can stop a running recording; any playback
        // is reset first and both play icons go back to idle.
        if (clickCallBack != null) {
            clickCallBack.resetAduio(position);
        }
        viewHolder.mOrginAudioImageView.setImageResource(R.mipmap.icon_play);
        viewHolder.PlayMineRecordImageView.setImageResource(R.mipmap.icon_play);

        // A second tap while this row is recording stops the countdown and evaluates at once.
        if (currentPosition == position && audioImg[2] == 0 && clickCallBack != null) {//表示此时正在录音
            viewHolder.stopTimer();
            goPingCe(position);
        } else {
            //开始录音
            if (clickCallBack != null) {
                viewHolder.mRecordSDKImageview.setImageResource(R.mipmap.icon_stop);
                // When the countdown runs out, recording is cleared and evaluation starts without
                // another tap.
                viewHolder.startTime(answerSecond, new RoundProgressBarUtil.OnDaojishiListener() {
                    @Override
                    public void onDaoJiShiComplication() {//倒计时结束,立即评测
                        isRecording = false;
                        goPingCe(position);
                    }
                });
                // State changes here without notifyDataSetChanged; other rows keep their icons
                // until the next rebind.
                isRecording = true;
                clickCallBack.clickRecord(position);
                audioImg[2] = 0;
                currentPosition = position;
                EduLog.i("eiiei999", "开始录音");
            }
        }

    }

    private void goPingCe(int position) {
        // Acts only while the shared evaluator is still running, so overRecord is called only when
        // a recording was actually stopped here.
        if (EvalUtils.getDefault().isRunning()) {
            EvalUtils.getDefault().stop();
            if (clickCallBack != null) {
                clickCallBack.overRecord(position);
                EduLog.i("eiiei999", "停止倒计时结束录音");
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return mData == null ? 0 : mData.size();
    }

    /**
     * @param position
     * @param isShow   是否显示评分
     */
    public void setShowScoreItem(int position, boolean isShow) {
        // After a score arrives, recording is cleared and this row becomes current with all three
        // flags idle; the rebind then shows the score panel for it.
        showScoreLayoutMap.put(position, isShow);
        isRecording = false;
        setCurrentShowStatus(position, -1, -1, -1);
    }

    public void setIsRecording(boolean isRecording) {
        this.isRecording = false;
    }


}
