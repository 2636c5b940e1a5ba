/*
 * Runs a once-per-second countdown on a RoundProgressBar. setText stores the starting count. start
 * refills the remaining count from it and schedules the runnable, which lowers the count and
 * redraws the bar each second; when the count can go no lower, the runnable hides the bar and
 * notifies the listener. pause cancels pending ticks but keeps the remaining count so reStart can
 * continue from it. stop clears both counts and hides the bar.
 */
package com.ralviro.app.ui.view;

import android.os.Handler;
import android.view.View;

import com.ralviro.app.util.EduLog;

/**
 * 倒计时
 */
public class RoundProgressBarUtil {

    private OnDaojishiListener onDaojishiListener;

    public interface OnDaojishiListener {
        void onDaoJiShiComplication();//倒计时结束
    }

    private RoundProgressBar progressBar;//控制时间的进度条
    private int mMaxSize;
    private int mCurrentSize;
    private boolean isDaojishi;
    private boolean isStop;
    private boolean isPause;

    public RoundProgressBarUtil(RoundProgressBar rb) {
        this.progressBar = rb;
    }

    /**
     * Every tick is posted to this one handler, so removeCallbacksAndMessages(null) in pause and
     * stop cancels any pending tick.
     */
    private Handler handler = new Handler() {};

    public void setText(int max) {
        this.mMaxSize = max;
    }

    public void pause() {
        isPause = true;
        isDaojishi=false;
        handler.removeCallbacksAndMessages(null);
    }

    public void reStart() {
        isPause = false;
        progressBar.setMax(mMaxSize);
        progressBar.setProgress(mCurrentSize);
        // mCurrentSize keeps the value pause left, so the countdown resumes from there, and the
        // first decrement comes one second later.
        handler.postDelayed(runnable, 1000);
        isDaojishi=true;
    }

    public void start() {
        progressBar.setVisibility(View.VISIBLE);
        isPause = false;
        // Refilling from the stored maximum means a second start begins again from the full count
        // rather than resuming.
        mCurrentSize=  mMaxSize;
        isStop=false;
        progressBar.setMax(mMaxSize);
        progressBar.setProgress(mCurrentSize);
        handler.postDelayed(runnable, 1000);
        isDaojishi=true;
    }

    public void stop() {
        mCurrentSize = 0;
        mMaxSize = 0;
        isStop=true;
        isDaojishi=false;
        handler.removeCallbacksAndMessages(null);
        progressBar.setVisibility(View.INVISIBLE);
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // A tick that runs after stop returns here, so it neither hides the bar nor notifies
            // the listener.
            if (isStop)
                return;
            EduLog.i("eiiei999", "mCurrentSize====" + mCurrentSize);

            EduLog.i("eiiei999", "progressBar.isShown() ==" + progressBar.isShown());

            // Example: with max 3, start shows 3, then ticks show 2, 1 and 0 at one-second steps;
            // the fourth tick takes the else branch, about four seconds after start.
            if (!isPause && mCurrentSize > 0) {
                mCurrentSize--;
                progressBar.setProgress(mCurrentSize);
                handler.postDelayed(this, 1000);
            } else {
                isDaojishi=false;
                isPause=false;

                progressBar.setVisibility(View.INVISIBLE);
                handler.removeCallbacks(runnable);
                onDaojishiListener.onDaoJiShiComplication();
            }
        }
    };

    /**
     * 是否正在倒计时
     */
    public boolean isDaoJiShi() {
        return isDaojishi;
    }

    public boolean isDaoJiShiPause() {
        return isPause;
    }

    public void setOnDaojishiListener(OnDaojishiListener onDaojishiListener) {
        this.onDaojishiListener = onDaojishiListener;
    }


}
