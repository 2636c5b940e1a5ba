/*
 * Wraps a RoundProgressBarUtil that runs the countdown on a RoundProgressBar. Each new countdown
 * first stops the old one, then sets the tip text, the ring colour and the max, and starts. The
 * own isPause flag is set only when pause() hits a running countdown, and cleared by start(),
 * stop() or a new countdown, so start() resumes only what pause() halted. The end of a countdown
 * is passed on to the listener given to setOnCountdownListener.
 */
package com.ralviro.app.ui.view;

import android.content.Context;
import android.widget.TextView;

import com.ralviro.app.R;

/**
 * RoundProgressBarUtil's countdown with a tip text beside the ring: blue for a plain countdown,
 * red while recording. start() continues a paused countdown.
 */
public class MyRoundProgressBarUtil {

    public interface OnCountdownListener {
        void onDaoJiShiComplication();//倒计时结束
    }

    private final RoundProgressBar progressBar;
    private final Context context;
    private final TextView tipTextView;
    private final RoundProgressBarUtil countdown;
    private OnCountdownListener onCountdownListener;
    /**
     * Kept here rather than read from RoundProgressBarUtil, whose pause flag outlives stop().
     */
    private boolean isPause;

    public MyRoundProgressBarUtil(RoundProgressBar progressBar, Context context, TextView tipTextView) {
        this.progressBar = progressBar;
        this.context = context;
        this.tipTextView = tipTextView;
        countdown = new RoundProgressBarUtil(progressBar);
        // The field is read when the countdown ends, so a listener set or replaced after
        // construction is still called.
        countdown.setOnDaojishiListener(new RoundProgressBarUtil.OnDaojishiListener() {
            @Override
            public void onDaoJiShiComplication() {
                if (onCountdownListener != null) {
                    onCountdownListener.onDaoJiShiComplication();
                }
            }
        });
    }

    public void setOnCountdownListener(OnCountdownListener onCountdownListener) {
        this.onCountdownListener = onCountdownListener;
    }

    /**
     * 普通倒计时：starts at once from max, replacing any countdown still running.
     */
    public void setMaxAndText4NomalCountdown(int max, String tips) {
        begin(max, tips, R.color._0da6fe);
    }

    /**
     * 录音倒计时
     */
    public void setMaxAndText4RecordCountdown(int max, String tips) {
        begin(max, tips, R.color._c63838);
    }

    private void begin(int max, String tips, int colorRes) {
        // Stopping first clears any pause and ends a running countdown before the new max is set.
        stop();
        tipTextView.setText(tips);
        progressBar.setRoundProgressColor(context.getResources().getColor(colorRes));
        countdown.setText(max);
        countdown.start();
    }

    /**
     * Continues a paused countdown; does nothing otherwise.
     */
    public void start() {
        if (isPause) {
            isPause = false;
            countdown.reStart();
        }
    }

    public void pause() {
        // Pausing a finished or stopped countdown leaves isPause false, so a later start() does
        // nothing.
        if (countdown.isDaoJiShi()) {
            isPause = true;
            countdown.pause();
        }
    }

    /**
     * Ends the countdown without calling the listener and hides the ring.
     */
    public void stop() {
        // Clearing the flag here means start() cannot revive a countdown that was stopped.
        isPause = false;
        countdown.stop();
    }

    public boolean isDaoJiShi() {
        return countdown.isDaoJiShi();
    }

    public boolean isDaoJiShiPause() {
        return isPause;
    }
}
