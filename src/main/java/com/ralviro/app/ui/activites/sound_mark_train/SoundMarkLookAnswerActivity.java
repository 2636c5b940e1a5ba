/*
 * Shows the answers for one sound-mark exercise set: it fetches the set from the server, makes
 * sure its audio files are stored locally, then lists the exercises with playback of original and
 * student recordings. onCreate runs initView (reads intent extras), initData (builds helpers and
 * may start the fetch), setData (attaches the adapter) and setListener (wires the download,
 * refresh and item callbacks). A fetch result either goes straight to showList or, when files are
 * missing, through the download dialog, whose completion callback calls showList with the stored
 * doData. Leaving by the back layout or the back key posts a DoWordFinish event before finishing.
 */
package com.ralviro.app.ui.activites.sound_mark_train;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralviro.app.R;
import com.ralviro.app.adapter.sound_mark.SoundMarkAnswerRecycleViewAdapter;
import com.ralviro.app.audio.media.MediaPlayFunctionListener;
import com.ralviro.app.audio.media.MediaPlayInfoListener;
import com.ralviro.app.audio.media.MediaPlayerUtil2;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.bean.do_sound.DoSoundData;
import com.ralviro.app.bean.do_sound.DoSoundExercise;
import com.ralviro.app.bean.event.DoWordFinish;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.ui.dialog.DownLoadAudioDialog;
import com.ralviro.app.ui.dialog.LoaddingDialog;
import com.ralviro.app.ui.view.ScrollTextView;
import com.ralviro.app.util.DialogUtils;
import com.ralviro.app.util.FileUtil;
import com.ralviro.app.util.LastUrlUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class SoundMarkLookAnswerActivity extends BaseActivity {
    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleTextView)
    ScrollTextView mTitleTextView;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    @BindView(R.id.mAnswerRecycleView)
    RecyclerView mAnswerRecycleView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRightTitleTextView)
    TextView mRightTitleTextView;
    private RxPermissions rxPermissions;
    private DownLoadAudioDialog downLoadAudioDialog;
    private FileUtil fileUtil;
    private List<String> mUrlList;
    private SoundMarkAnswerRecycleViewAdapter mRecycleViewAdapter;
    private MediaPlayerUtil2 mediaPlayerUtil2;
    private String title;
    /**
     * Set to -1 when the "symbol_id" extra is absent, and then no fetch starts on create. It is
     * also the id under which local audio files are stored and looked up.
     */
    private int symbol_id;
    private List<DoSoundExercise> mRecycleViewData;
    private Unbinder unbinder;
    /**
     * Copied from each response onto every listed exercise, so the adapter items carry the expiry
     * state.
     */
    private Boolean expired;
    private String expired_tip;

    /**
     * Holds the latest response so the download-complete callback can build the list. A refresh
     * sets it to null.
     */
    private DoSoundData doData;
    private int homeWork_id;
    private boolean isHomeWorkOrExam;
    private String paper_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_answer);
        ButterKnife.bind(this);
        initView();
        // initData may start the request before setData and setListener run, but its result is
        // delivered on the main thread, so the adapter and callbacks are in place by the time it
        // arrives.
        initData();
        setData();
        setListener();
    }

    private void initView() {
        unbinder = ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColor(R.color._0da6fe).titleBarMarginTop(mTitleBarTotalLayout).init();
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        symbol_id = intent.getIntExtra("symbol_id", -1);
        // homeWork_id is sent to the server as it is, including the default -1.
        homeWork_id = intent.getIntExtra("homeWork_id", -1);
        mTitleTextView.setText("音标练习");
    }

    private void initData() {
        mUrlList = new ArrayList<>();
        rxPermissions = new RxPermissions(this);
        fileUtil = new FileUtil(this);
        downLoadAudioDialog = new DownLoadAudioDialog(this);
        mediaPlayerUtil2 = new MediaPlayerUtil2();

        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRecycleViewData = new ArrayList<>();
        mAnswerRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleViewAdapter = new SoundMarkAnswerRecycleViewAdapter(mRecycleViewData, this);

        if (symbol_id != -1) {
            getDownLoadList();
        }
    }

    private void setData() {
        mAnswerRecycleView.setAdapter(mRecycleViewAdapter);
    }

    private void setListener() {
        downLoadAudioDialog.setCompleteDownLoadCallBack(new DownLoadAudioDialog.CompleteDownLoadCallBack() {
            @Override
            public void completeDownLoad(int pagerId) {
                downLoadAudioDialog.dismiss();
                // doData is null after a refresh has cleared it and before the new response
                // arrives; in that case nothing is shown.
                if (doData != null) {
                    showList(doData);
                }
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing first matters because showList appends with addAll; without it a
                // refresh would repeat every exercise.
                mUrlList.clear();
                mRecycleViewData.clear();
                mRecycleViewAdapter.notifyDataSetChanged();
                doData = null;
                getDownLoadList();
            }
        });

        mRecycleViewAdapter.setItemCallBack(new SoundMarkAnswerRecycleViewAdapter.ItemCallBack() {
            @Override
            public void ReadOrginSound(String resUrl, int index) {
                // Both recordings resolve to a local file under the "ytws" key and symbol_id, and
                // the raw path is also the id handed to the player.
                String url = fileUtil.audioFile("ytws", symbol_id, resUrl);
                playAudio(url, resUrl);
            }

            @Override
            public void ReadStudentSound(String studentAudioPath, int index) {
                String url = fileUtil.audioFile("ytws", symbol_id, studentAudioPath);
                playAudio(url, studentAudioPath);
            }

            @Override
            public void ShowAudioOverDueMessage(String message) {
                // Stops playback and sets the adapter's play position to (-1, -1), the same pair
                // used on pause, error and completion.
                mediaPlayerUtil2.reset();
                mRecycleViewAdapter.setCurrentPlayPosition(-1, -1);
                Toast.makeText(SoundMarkLookAnswerActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void playAudio(String url, String studyInfoId) {
        mediaPlayerUtil2.play(url, studyInfoId);
        // New prepared and info listeners are passed on every call; prepared starts playback as
        // soon as the file is ready.
        mediaPlayerUtil2.setMediaPlayFunctionListener(new MediaPlayFunctionListener() {
            @Override
            public void prepared(MediaPlayer mp) {
                mp.start();
            }
        });

        mediaPlayerUtil2.setmMediaPlayInfoListener(new MediaPlayInfoListener() {
            @Override
            public void onError(MediaPlayer mp, int what, int extra) {
                mRecycleViewAdapter.setCurrentPlayPosition(-1, -1);
            }

            @Override
            public void onCompletion(MediaPlayer mp) {
                mRecycleViewAdapter.setCurrentPlayPosition(-1, -1);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // onPause runs before this and has already reset the player; here it is released after the
        // views are unbound.
        mediaPlayerUtil2.relase();
    }

    @OnClick(R.id.mBackLayout)
    public void onViewClicked() {
        // Posts the same event as the back key below, so both ways out notify subscribers alike.
        EventBus.getDefault().post(new DoWordFinish(true, true, true, false));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            EventBus.getDefault().post(new DoWordFinish(true, true, true, false));
            finish();
            // Returning true consumes the key, so the default back handling does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void getDownLoadList() {
        // Any pull refresh in progress is ended, then only the header animation is replayed with
        // content disabled, so the list cannot be touched while the request is out.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.autoRefreshAnimationOnly();

        mUrlList.clear();
        RxHttp.get(NetConfig.SOUND_MARK_DO_PATH)
                .add("symbol_id", symbol_id)
                .add("choose", 2)
                .add("homework_id", homeWork_id)
                .asResponse(DoSoundData.class)
                .as(RxLife.asOnMain(this))
                .subscribe(doData -> {
                    LoaddingDialog.closeDialog();
                    this.doData = doData;
                    float percentage = doData.getPercentage();
                    // For example, a percentage of 85.5 shows the label, a line break and "85.5%
                    // ".
                    mRightTitleTextView.setText("总得分率:\n" + percentage + "% ");
                    mRightTitleTextView.setTextSize(12);
                    expired = doData.getData().getExpired();
                    expired_tip = doData.getData().getExpired_tip();
                    {
                        List<String> url_list = doData.getData().getUrl_list();
                        // If url_list is empty or null, the list is shown without downloading.
                        if (url_list != null && url_list.size() > 0) {
                            List<String> audioOrPicUrls = new ArrayList<>();
                            for (int i = 0; i < url_list.size(); i++) {
                                if (url_list.get(i).startsWith("http")
                                        || url_list.get(i).startsWith("https")) {
                                    audioOrPicUrls.add(url_list.get(i));
                                }
                            }
                            List<String> urlList = LastUrlUtil.getAudioOrPicUrlList(audioOrPicUrls);
                            // If LastUrlUtil returns null or an empty list, the exercises are
                            // shown without any download.
                            if (urlList != null && urlList.size() > 0) {
                                // symbol_id also serves as the pager id for the download and the
                                // file checks.
                                NeedDownLoadAudioList(urlList, symbol_id, doData);
                            } else {
                                showList(doData);
                            }
                        } else {
                            showList(doData);
                        }
                    }
                }, onError -> {
                    // On failure the dialog closes and refreshing stops, but the list keeps
                    // whatever it held, which is empty after a pull refresh.
                    Toast.makeText(this, onError.getErrorMsg(), Toast.LENGTH_SHORT).show();
                    LoaddingDialog.closeDialog();
                    if (null != mRefreshLayout) {
                        mRefreshLayout.finishRefresh();
                    }
                });

    }

    private void downAudio(int pagerId, List<String> urlList) {
        // Both storage permissions are needed. If either is missing, an explanation dialog comes
        // first, and the download starts only after the user confirms and both are granted.
        if (!rxPermissions.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")
                || !rxPermissions.isGranted("android.permission.READ_EXTERNAL_STORAGE")) {
            DialogUtils.showStoreDesDialog(this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE")
                            .subscribe(granted -> {
                                if (granted) {
                                    downLoadAudioDialog.show();
                                    downLoadAudioDialog.setData(pagerId, urlList, "ytws");

                                } else {
                                    // On denial a toast is shown, and neither the download nor
                                    // showList runs.
                                    Toast.makeText(SoundMarkLookAnswerActivity.this,
                                            "请打开权限，否则会影响您的使用", Toast.LENGTH_SHORT).show();
                                }
                            });
                }
            });
        } else {
            downLoadAudioDialog.show();
            downLoadAudioDialog.setData(pagerId, urlList, "ytws");
        }

    }

    /**
     * Decides which files still need downloading. With no local directory for pagerId, every url
     * goes to downAudio; otherwise only the files fileUtil reports as absent go. For example,
     * three urls with one file absent download just that one, and with none absent showList runs
     * at once. An empty urlList does nothing.
     */
    private void NeedDownLoadAudioList(List<String> urlList, int pagerId, DoSoundData doData) {
        List<String> downlistList = new ArrayList<>();
        if (urlList.size() > 0) {
            boolean b = fileUtil.queryDirExist("ytws", pagerId);
            if (!b) {
                downAudio(pagerId, urlList);
                return;
            }
            if (b) {
                for (int i = 0; i < urlList.size(); i++) {
                    String url = urlList.get(i);
                    boolean isExist = fileUtil.queryFileExist("ytws", pagerId, url);
                    if (!isExist) {
                        downlistList.add(url);
                    }
                }
            }
            if (downlistList.size() > 0) {
                downAudio(pagerId, downlistList);
            } else {
                showList(doData);
            }
        }
    }

    private void showList(DoSoundData doData) {
        List<DoSoundExercise> exercise = doData.getData().getExercise();
        // Appends rather than replaces, so callers rely on the list having been cleared before a
        // reload.
        mRecycleViewData.addAll(exercise);
        if (mRecycleViewData.size() > 0) {
            for (int i = 0; i < mRecycleViewData.size(); i++) {
                DoSoundExercise exercise1 = mRecycleViewData.get(0);
                exercise1.setTitle(title);
            }
        }
        if (mRecycleViewData.size() > 0) {
            for (int i = 0; i < mRecycleViewData.size(); i++) {
                DoSoundExercise exercise1 = mRecycleViewData.get(i);
                // Every exercise gets the response's expiry flag and tip.
                exercise1.setExpired(expired);
                exercise1.setExpired_tip(expired_tip);
            }
        }
        if (null != mRefreshLayout) {
            // The refresh header closes after an 800 ms delay.
            mRefreshLayout.finishRefresh(800);
        }

        mRecycleViewAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops playback and resets the adapter's play position, so audio does
        // not continue while the activity is paused.
        mRecycleViewAdapter.setCurrentPlayPosition(-1, -1);
        mediaPlayerUtil2.reset();
    }
}
