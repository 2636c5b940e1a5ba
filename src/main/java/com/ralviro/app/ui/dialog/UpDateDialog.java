/*
 * Shows an update prompt that the back key and outside touches can't close, downloads an APK with
 * RxHttp while showing a percentage, then launches the system installer on the saved file. setData
 * must run before startDownloadApk, since it is the only place the download URL is stored. The
 * buttons only notify the registered isUpdateCallBack, so the caller decides when to start the
 * download. Progress and the result arrive on the main thread. On failure the partial file is
 * deleted, the task disposed and the button re-enabled for another try.
 */
package com.ralviro.app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.ralviro.app.R;
import com.ralviro.app.http.OnError;
import com.ralviro.app.provider.MyFileprovider;
import com.ralviro.app.ui.view.CustomHorizontalProgresNoNum;
import com.ralviro.app.util.EduLog;
import com.ralviro.app.util.FileUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;

import rxhttp.wrapper.param.RxHttp;

public class UpDateDialog extends Dialog {



    private TextView UpdateContentTextView;
    private final ImageView mCancleUpdateTextView;
    private final TextView mUpDateTextView;
    private Context context;
    private isUpdateCallBack isUpdateCallBack;
    private final RelativeLayout upDateLayout;
    private final CustomHorizontalProgresNoNum mProgressBar;
    private final ImageView mImageView;
    private final TextView mCurrentProgressTextView;
    private Disposable mCurrentDownLoadTask;
    private FileUtil fileUtil;
    private String upDateApkUrl;
    public UpDateDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_update);
        this.context=context;
        fileUtil=new FileUtil(context);
        // The context must be an Activity: its WindowManager is read through a cast, which
        // otherwise throws ClassCastException.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // The fields bind to this separately inflated copy, which then replaces the layout set
        // above as the window content, so the listeners act on the views actually shown.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_update, null);
        UpdateContentTextView = view.findViewById(R.id.upDate_content);
        mUpDateTextView = view.findViewById(R.id.update_textview);
        mCancleUpdateTextView = view.findViewById(R.id.close_update);
        upDateLayout = view.findViewById(R.id.mUpDateLayout);
        mProgressBar = view.findViewById(R.id.mProgressBar);
        mImageView = view.findViewById(R.id.mImageView);
        mCurrentProgressTextView = view.findViewById(R.id.mCurrentProgress);



        // Plays the drawable resource as an animated GIF in mImageView.
        Glide.with(context).load(R.drawable.jia_zai_dong_tu).asGif().into(mImageView);



        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Back key and outside touches are ignored; only the close button dismisses, and setData
        // can hide that button.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setAttributes(params);
        getWindow().setContentView(view);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // A click does not download by itself; it only calls isUpDate, and with no callback set it
        // does nothing.
        mUpDateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isUpdateCallBack!=null){
                    isUpdateCallBack.isUpDate();
                }
            }
        });
        mCancleUpdateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isUpdateCallBack!=null){
                    isUpdateCallBack.cancleUpDate();
                }
                // Dismisses even when no callback is registered.
                dismiss();
            }
        });
    }

    /**
     * Shows the progress area and disables the button so a second download can't start; only the
     * success or failure handler re-enables it.
     */
    public void startDownloadApk() {
        upDateLayout.setVisibility(View.VISIBLE);
        mUpDateTextView.setText("正在更新中....");

        mUpDateTextView.setEnabled(false);
        // upDateApkUrl stays null unless setData accepted a URL first.
        downLoadAPk(upDateApkUrl);

    }

    private void downLoadAPk(String url) {
        // Progress values are percentages: a progress of 37 fills 37 of 100 and shows 37%.
        mProgressBar.setMax(100);
        // This one path is used for the download, for deletion on failure and for the install.
        String apkFilePath=fileUtil.saveApkData("ytws","upapk",url);
        EduLog.i("xt::","apkFilePath=="+apkFilePath);
        // The Disposable is kept so resetData can cancel the download.
        mCurrentDownLoadTask = RxHttp.get(url)
                .setAssemblyEnabled(false)
                .asDownload(apkFilePath, progress -> {
                    // This callback is scheduled on the main thread, so it may touch views
                    // directly.
                    int currentProgress = progress.getProgress();
                    mProgressBar.setProgress(currentProgress);
                    mCurrentProgressTextView.setText("当前进度：" + currentProgress + "%");
                }, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // The button is restored before the installer starts, so it is usable again if
                    // the user returns.
                    mUpDateTextView.setText("立即更新");
                    mUpDateTextView.setEnabled(true);
                    Log.d("xt::","------------下载完成开始安装---");
                    installAPK(apkFilePath);
                }, (OnError) info -> {
                    detalErrorAndCancle(apkFilePath,info.getErrorMsg());
                    mUpDateTextView.setText("点击重新下载");
                    mUpDateTextView.setEnabled(true);
                    // INVISIBLE hides the progress area but keeps its layout space.
                    upDateLayout.setVisibility(View.INVISIBLE);
                    Log.d("xt::","------------下载失败---");
                });
    }
    /**
     * Shows the error, then deletes the partial file; only when deletion succeeds are the task
     * disposed and progress reset to 0, otherwise a second toast asks for a retry and the bar
     * stays where it stopped.
     */
    private void detalErrorAndCancle(String apkFilePath,String msg){
        Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
        if(fileUtil.DeleteFolder(apkFilePath)){
            resetData();
        }else {
            Toast.makeText(context,"请重试",Toast.LENGTH_SHORT).show();
        }
    }
    private void resetData() {
        // Skips disposal when no download was started or it already ended.
        if(mCurrentDownLoadTask!=null&&!mCurrentDownLoadTask.isDisposed()){
            mCurrentDownLoadTask.dispose();
        }
        mProgressBar.setProgress(0);
        mCurrentProgressTextView.setText("当前进度：0%");
    }


    /**
     * An empty, null or literal "null" URL is ignored entirely: the message and close button stay
     * unchanged and any earlier URL is kept.
     */
    public void setData(String message,boolean noUpDate,String url){
        if(!TextUtils.isEmpty(url)&&url!=null&&!"null".equals(url)){
            this.upDateApkUrl=url;
            UpdateContentTextView.setText(message);

            // true hides the close button; as cancel is disabled, the dialog then has no way to be
            // closed by the user.
            if(noUpDate==true){
                mCancleUpdateTextView.setVisibility(View.GONE);
            }else {
                mCancleUpdateTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * isUpDate fires from the update button; cancleUpDate fires from the close button just before
     * the dialog dismisses.
     */
    public interface isUpdateCallBack{
        void isUpDate();
        void cancleUpDate();
    }
    public void setIsUpdateCallBack(isUpdateCallBack isUpdateCallBack) {
        this.isUpdateCallBack = isUpdateCallBack;
    }
    private void installAPK(String apkFilePath) {
        EduLog.i("xt::","下载成功apkFilePath=="+apkFilePath);
        File  apkFile=new File(apkFilePath);
        // Returns without notice when the downloaded file is missing.
        if(!apkFile.exists()){
            return;
        }
        try {
            // The authority must match a FileProvider declared for this app, or getUriForFile
            // throws and the catch below only logs it.
            String packageFile=context.getPackageName()+".fileProvider";
            Uri uri=null;
            uri= MyFileprovider.getUriForFile(context,packageFile,apkFile);
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // From Android 7.0 file URIs can't be passed to other apps, so a content URI with a
            // read grant is used; older versions get a plain file URI.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                install.setDataAndType(uri, "application/vnd.android.package-archive");
            }else {
                install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            }
            context.startActivity(install);
        }catch (Exception e){
            Log.d("xt::","安装异常=="+e.getMessage().toString());
            e.printStackTrace();
        }

    }


}
