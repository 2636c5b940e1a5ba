/*
 * Downloads a list of audio URLs one at a time behind a modal dialog that shows a file count and a
 * progress bar. setData copies the list and starts downAudioFile. That method fetches the URL at
 * downloadIndex with RxHttp, advances the index on success and calls itself again 100 ms later
 * until every URL is done. At the end it calls the registered CompleteDownLoadCallBack and then
 * resetData, which disposes the task, zeroes the index and dismisses. A failure, or the cancel
 * button, goes through detalErrorAndCancle, which deletes the partial file before resetting.
 * currentPaperId lets a pending chain stop once setData has switched to another paper.
 */
package com.ralviro.app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.ralviro.app.R;
import com.ralviro.app.http.OnError;
import com.ralviro.app.ui.view.CustomHorizontalProgresNoNum;
import com.ralviro.app.util.EduLog;
import com.ralviro.app.util.FileUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import rxhttp.wrapper.param.RxHttp;

public class DownLoadAudioDialog extends Dialog {
    private Context context;
    private final TextView numTextView;
    private final CustomHorizontalProgresNoNum mProgressBar;
    private List<String> mData;
    /**
     * Handle of the download in flight; resetData disposes it so a cancelled run stops delivering
     * results.
     */
    private Disposable mCurrentDownLoadTask;
    private CompleteDownLoadCallBack completeDownLoadCallBack;
    private FileUtil fileUtil;
    /**
     * Paper id from the latest setData call; downAudioFile compares against it and returns early
     * for chains started for an older paper.
     */
    private int currentPaperId = 0;
    /**
     * Index of the next URL to fetch, which is also the number of files finished in the current
     * run.
     */
    AtomicInteger downloadIndex = new AtomicInteger(0);
    /**
     * Target path of the current download, kept so that cancel and error handling can delete the
     * partial file.
     */
    private String filePath;

    public DownLoadAudioDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.down_loan_audio_dialog);
        this.context = context;

        mData = new ArrayList<>();

        fileUtil = new FileUtil(context);

        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        View view = LayoutInflater.from(context).inflate(R.layout.down_loan_audio_dialog, null);
        numTextView = view.findViewById(R.id.mFileNumTextView);
        mProgressBar = view.findViewById(R.id.mProgressBar);
        ImageView mImageView = view.findViewById(R.id.mImageView);
        TextView cancle = view.findViewById(R.id.cancle);

        Glide.with(context)
                .load(R.drawable.jia_zai_dong_tu)
                .asGif()
                .into(mImageView);

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel does nothing before the first download has started, since no file path or
                // task exists yet.
                if (mCurrentDownLoadTask != null) {
                    detalErrorAndCancle(filePath);
                }
            }
        });


        WindowManager.LayoutParams attributes = this
                .getWindow().getAttributes();

        // The back key and outside touches cannot close the dialog; the on-screen cancel button is
        // the user's way out.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        this.getWindow().setAttributes(attributes);
        this.getWindow().setContentView(view);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

    }

    public void setCompleteDownLoadCallBack(CompleteDownLoadCallBack completeDownLoadCallBack) {
        this.completeDownLoadCallBack = completeDownLoadCallBack;
    }

    /**
     * Called on completion and after a failed file has been deleted. It ends each run with the
     * task disposed, the index at 0 and the dialog dismissed, so the next setData starts from the
     * first URL.
     */
    private void resetData() {
        //中断当前的任务

        if (mCurrentDownLoadTask != null) {
            RxHttp.dispose(mCurrentDownLoadTask);
        }

        downloadIndex.set(0);
        numTextView.setText("文件数量");
        dismiss();
    }

    /**
     * Replaces the contents of mData rather than the list object. An empty list only updates
     * currentPaperId and starts nothing.
     */
    public void setData(int pagerId, List<String> data, String fileFlag) {
        currentPaperId = pagerId;

        mData.clear();
        mData.addAll(data);
        if (mData != null && mData.size() > 0) {
            // With 5 URLs this shows 0/5 before the first file arrives.
            numTextView.setText("文件数量：0/" + data.size());
            downAudioFile(pagerId, mData, fileFlag);
        }

    }

    public void downAudioFile(final int pagerId, final List<String> mAudios, final String fileFlag) {
        if (pagerId != currentPaperId) {    //如果切换试卷了，则直接return
            return;
        }

        Log.i("uu88hhyyy00", "下载=============pager_id===" + pagerId);
        // Reaching the end of the list stops the chain. For example, with 3 URLs the index is 3
        // after the third success, so the callback fires and the dialog resets.
        if (downloadIndex.get() >= mAudios.size()) {
            if (completeDownLoadCallBack != null) {
                completeDownLoadCallBack.completeDownLoad(pagerId);
            }
            resetData();
            return;
        }

        String url = mAudios.get(downloadIndex.get());
        Log.i("000888", "下载的url===" + url);

        //关联文件保存到指定的路径
        filePath = fileUtil.saveWordData(pagerId, url, fileFlag);
        Log.i("000888", "存储的路径为===" + filePath);
        // The per-byte progress callback is ignored, so the bar moves once per finished file
        // rather than during a file.
        mCurrentDownLoadTask = RxHttp
                .get(url)
                .setAssemblyEnabled(false)
                .asDownload(filePath, progress -> {
                    // do nothing
                }, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // The index is incremented first so that the text and bar show completed
                    // files. With 4 URLs, the first success shows 1/4 and progress 1 of a maximum
                    // of 4.
                    downloadIndex.incrementAndGet();
                    numTextView.setText("文件数量：" + downloadIndex + "/" + mAudios.size());
                    mProgressBar.setMax(mAudios.size());
                    mProgressBar.setProgress(downloadIndex.get());

                    // The next file starts from a Runnable posted 100 ms later rather than inside
                    // this subscriber, and that call re-checks currentPaperId before continuing.
                    numTextView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            downAudioFile(pagerId, mAudios, fileFlag);
                        }
                    }, 100);

                }, (OnError) errorInfo -> {
                    EduLog.i("999ddd", "错误==" + errorInfo.getErrorMsg());
                    // The error path deletes the file that was being written to filePath.
                    detalErrorAndCancle(filePath);
                });

    }

    /**
     * Shows a failure toast and deletes the file at filePath. The task is reset and the dialog
     * closed only when the delete reports success; otherwise the dialog stays open and a retry
     * toast appears.
     */
    private void detalErrorAndCancle(String filePath) {
        Toast.makeText(context, "资源文件下载失败，请重试", Toast.LENGTH_SHORT).show();
        if (fileUtil.DeleteFolder(filePath)) {
            resetData();
            dismiss();
        } else {
            Toast.makeText(context, "请重试", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Receives the paper id whose files have all finished downloading.
     */
    public interface CompleteDownLoadCallBack {
        void completeDownLoad(int pagerId);
    }
}
