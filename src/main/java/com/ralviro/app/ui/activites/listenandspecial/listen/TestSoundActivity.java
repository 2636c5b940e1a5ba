/*
 * Runs a sound check before a listening exercise. It makes sure a reference tone is cached locally
 * and lets the user play or pause it. It then records the user reading a fixed passage through
 * EvalUtils, bounded by a ten-second countdown. Results come back as RecordEvent posts on
 * EventBus, matched by a record code fixed when the activity is created. Volume updates drive the
 * vertical bar, and a finished result yields an audio URL that is played back. Marking the
 * playback clear forwards the launching bundle's paper arguments to the listening screen, while
 * unclear returns to the test layout.
 */
package com.ralviro.app.ui.activites.listenandspecial.listen;

import android.Manifest;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.constraint.CoreProvideTypeEnum;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralviro.app.R;
import com.ralviro.app.audio.EvalUtils;
import com.ralviro.app.audio.RecordEvent;
import com.ralviro.app.audio.media.MediaPlayFunctionListener;
import com.ralviro.app.audio.media.MediaPlayInfoListener;
import com.ralviro.app.audio.media.MediaPlayerUtil2;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.bean.event.RefreshSpecialList;
import com.ralviro.app.bean.event.RefreshStudyFrament;
import com.ralviro.app.bean.event.RefreshTaoTiList;
import com.ralviro.app.bean.ping_ce.PingCeBean;
import com.ralviro.app.ui.dialog.DownLoadAudioDialog;
import com.ralviro.app.ui.dialog.LoaddingDialog;
import com.ralviro.app.ui.view.VerticalProgressBar;
import com.ralviro.app.util.ClickUtils;
import com.ralviro.app.util.DialogUtils;
import com.ralviro.app.util.EduLog;
import com.ralviro.app.util.FileUtil;
import com.ralviro.app.util.SkipToActivityUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TestSoundActivity extends BaseActivity {

    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;
    @BindView(R.id.mJumpTestTextView)
    TextView mJumpTestTextView;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    @BindView(R.id.mTimerTextView)
    TextView mTimerTextView;
    @BindView(R.id.mStartTestTextView)
    TextView mStartTestTextView;
    @BindView(R.id.mPlayOrginAudioImageView)
    ImageView mPlayOrginAudioImageView;
    @BindView(R.id.mVolumeProgressBar)
    VerticalProgressBar mVolumeProgressBar;
    @BindView(R.id.mTestLayout)
    LinearLayout mTestLayout;
    @BindView(R.id.mRePlayMineAudioTextView)
    TextView mRePlayMineAudioTextView;
    @BindView(R.id.mUnClearTextView)
    TextView mUnClearTextView;
    @BindView(R.id.mClearTextView)
    TextView mClearTextView;
    @BindView(R.id.mTestResultLayout)
    LinearLayout mTestResultLayout;
    @BindView(R.id.test_content_layout)
    RelativeLayout testContentLayout;


    /**
     * Reference tone address; the same string is the lookup key for the cached copy under category
     * "test" and folder TestPager_ID, both when downloading and when resolving the local path in
     * playAudio.
     */
    private String testAudioOrignUrl = com.ralviro.app.http.NetConfig.getBaseUrl() + "/media/tone.wav";
    /**
     * Always 0, so every sound-check download and lookup shares one folder regardless of which
     * paper launched the screen.
     */
    private int TestPager_ID = 0;
    /**
     * True means the next tap on the tone icon starts playback, false means it pauses; only
     * playAudio flips it.
     */
    private boolean isPlayOrginAudio = true;
    /**
     * Captured once per activity instance and handed to EvalUtils in recordAudio; pingCeEvent
     * drops any RecordEvent whose code differs, so events from other recordings are ignored.
     */
    private long mCurrentRecordCode = System.currentTimeMillis();
    private MediaPlayerUtil2 mediaPlayerUtil2;
    private TimeCount timeCount;
    private SkipToActivityUtil skipToActivityUtil;
    private FileUtil fileUtil;
    /**
     * Filled from the evaluation result in showPingCeResult; it stays null until the first
     * recording has been scored.
     */
    private String mineAudioUrl;
    private Unbinder unbinder;
    private int paper_id; //试卷id
    private String json;  //试卷json
    private boolean isHomeWorkOrExam; //是否是练习和考试来源
    private boolean isExam;          //是否是考试
    private int homeWork_id;
    private boolean isKeepDo; //是否是挽留做题
    private String endTime;    //结束时间
    private boolean isReturnToReDo;
    private int wrongnote_id;  //错题记录id
    private boolean isPatchRefer;
    private DownLoadAudioDialog downLoadAudioDialog;     //音频下载
    private RxPermissions rxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_sound);
        initView();
        initData();
        setData();
        setListener();
    }

    private void initView() {
        unbinder = ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColor(R.color._0ad4cf)
                .titleBarMarginTop(mTitleBarTotalLayout).init();
        // Keeps the display awake so the screen does not sleep during the ten-second recording or
        // playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mTitleTextView.setText("测音");
        // The launching intent must carry a "bundle" extra, since getBundleExtra returns null
        // without it and the reads below would then fail.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        paper_id = bundle.getInt("paper_id");
        json = bundle.getString("json");
        isHomeWorkOrExam = bundle.getBoolean("isHomeWorkOrExam");
        isExam = bundle.getBoolean("isExam");
        // Bundle.getInt falls back to 0 when the key is absent, not -1, which matters for the
        // homeWork_id != -1 test in AudioClearSkipToDoListen.
        homeWork_id = bundle.getInt("homeWork_id");
        isKeepDo = bundle.getBoolean("isKeepDo");
        endTime = bundle.getString("endTime");
        isReturnToReDo = bundle.getBoolean("isReturnToReDo");
        isPatchRefer = bundle.getBoolean("isPatchRefer");
        // Unlike the other ints, a missing wrongnote_id becomes -1 and is passed through unchanged
        // to the listening screen.
        wrongnote_id = bundle.getInt("wrongnote_id", -1);
    }

    private void initData() {
        // Called only for its side effect on the shared instance; later code reaches the evaluator
        // through EvalUtils.getDefault() and checks it for null each time.
        EvalUtils.getSingleton(getApplicationContext());
        fileUtil = new FileUtil(this);
        rxPermissions = new RxPermissions(this);
        downLoadAudioDialog = new DownLoadAudioDialog(this);
        mediaPlayerUtil2 = new MediaPlayerUtil2();
        skipToActivityUtil = new SkipToActivityUtil(this);
        //十秒的倒计时
        timeCount = new TimeCount(10000, 1000);
        // In homework or exam flows the skip button is hidden, so the user can only reach the
        // listening screen by judging a recording clear.
        if (isHomeWorkOrExam) {
            mJumpTestTextView.setVisibility(View.GONE);
        }
        // Starts the tone download check at creation time, so the file is ready before the user
        // taps the play icon.
        NeedDownLoadAudioList(testAudioOrignUrl);
    }

    private void setData() {

    }

    private void setListener() {
        downLoadAudioDialog.setCompleteDownLoadCallBack(new DownLoadAudioDialog.CompleteDownLoadCallBack() {
            @Override
            public void completeDownLoad(int position) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        // The player is released and the evaluation and timer cancelled here, so that no callback
        // touches the unbound views after destruction.
        mediaPlayerUtil2.relase();
        if (EvalUtils.getDefault() != null) {
            EvalUtils.getDefault().cancel();
        }
        if (timeCount != null) {
            timeCount.cancel();
        }
        LoaddingDialog.closeDialog();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // These three events tell other screens to reload; the same trio is posted when the
        // title-bar back layout is tapped.
        EventBus.getDefault().post(new RefreshSpecialList(true));
        EventBus.getDefault().post(new RefreshTaoTiList(true));
        EventBus.getDefault().post(new RefreshStudyFrament(true));
        finish();
    }

    @OnClick({R.id.mBackLayout, R.id.mUnClearTextView, R.id.mRePlayMineAudioTextView, R.id.mClearTextView,
            R.id.mStartTestTextView, R.id.mPlayOrginAudioImageView, R.id.mJumpTestTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mPlayOrginAudioImageView:
                // Restores the replay label in case an earlier replay left it showing the
                // in-progress text.
                mRePlayMineAudioTextView.setText("录音回放");
                playAudio(testAudioOrignUrl);
                break;
            case R.id.mStartTestTextView:
                startTestAudio();
                break;
            case R.id.mBackLayout:
                EventBus.getDefault().post(new RefreshSpecialList(true));
                EventBus.getDefault().post(new RefreshTaoTiList(true));
                EventBus.getDefault().post(new RefreshStudyFrament(true));
                finish();
                break;
            case R.id.mJumpTestTextView:
                AudioClearSkipToDoListen();
                break;
            case R.id.mUnClearTextView://不清晰操作
                //不清晰需要，重新测音
                mediaPlayerUtil2.reset();
                mRePlayMineAudioTextView.setText("录音回放");
                mTestLayout.setVisibility(View.VISIBLE);
                mTestResultLayout.setVisibility(View.GONE);
                break;
            case R.id.mClearTextView://音频清晰操作
                // The move to the listening screen happens only when ClickUtils.isFastClick()
                // returns true.
                if (ClickUtils.isFastClick()) {
                    mediaPlayerUtil2.reset();
                    AudioClearSkipToDoListen();
                }
                break;
            case R.id.mRePlayMineAudioTextView:
                mediaPlayerUtil2.reset();
                mPlayOrginAudioImageView.setImageResource(R.mipmap.icon_play);
                mRePlayMineAudioTextView.setText("录音回放中.....");
                // Replays from mineAudioUrl, which is only set once a recording has been scored.
                againSelfAudio(mineAudioUrl);
                break;
            default:

                break;
        }
    }

    private void startTestAudio() {
        // Without microphone permission, an explanation dialog appears first and the system
        // request runs only from its button; both branches end in the same icon reset, player
        // reset and recordAudio call.
        if (!rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
            DialogUtils.showAudioDesDialog(TestSoundActivity.this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    rxPermissions.request(Manifest.permission.RECORD_AUDIO)
                            .subscribe(granted -> {
                                if (granted) {
                                    mPlayOrginAudioImageView.setImageResource(R.mipmap.icon_play);
                                    // Resetting the player stops the reference tone so it is not
                                    // playing while the microphone records.
                                    mediaPlayerUtil2.reset();
                                    recordAudio();
                                } else {
                                    Toast.makeText(TestSoundActivity.this, "请在做题前打开录音权限，否则会影响您的使用", Toast.LENGTH_SHORT).show();
                                }
                            });
                }
            });
        } else {
            mPlayOrginAudioImageView.setImageResource(R.mipmap.icon_play);
            mediaPlayerUtil2.reset();
            recordAudio();
        }
    }

    /**
     * Picks the listening-screen arguments from the launch flags. In homework or exam flows it
     * forwards homeWork_id, endTime and isReturnToReDo, with the second flag set from isExam. If
     * homeWork_id is -1 there, nothing is launched but the activity still finishes. In practice
     * flows the homework id becomes -1, endTime "" and isReturnToReDo false. isKeepDo,
     * wrongnote_id and isPatchRefer pass through in every case.
     */
    private void AudioClearSkipToDoListen() {
        mediaPlayerUtil2.reset();
        if (isHomeWorkOrExam) {
            if (homeWork_id != -1) {
                if (isExam) {
                    skipToActivityUtil.skipToDoListen(paper_id, json, true, true, homeWork_id, isKeepDo, endTime, isReturnToReDo, wrongnote_id,isPatchRefer);
                } else {
                    skipToActivityUtil.skipToDoListen(paper_id, json, true, false, homeWork_id, isKeepDo, endTime, isReturnToReDo, wrongnote_id,isPatchRefer);
                }
            }
        } else {
            skipToActivityUtil.skipToDoListen(paper_id, json, false, false, -1, isKeepDo, "", false, wrongnote_id,isPatchRefer);
        }
        finish();
    }

    /**
     * The single tone URL is downloaded in two cases: when the test folder for id 0 is missing, or
     * when the folder exists but lacks this file. If both exist, nothing is downloaded.
     */
    private void NeedDownLoadAudioList(String originUrl) {
        List<String> needDownAudioList = new ArrayList<>();
        List<String> needLoadAudioList = new ArrayList<>();
        needDownAudioList.add(originUrl);
        boolean isPagerExist = fileUtil.queryDirExist("test", TestPager_ID);
        if (!isPagerExist) {
            //需要下载全部音频
            downAudio(TestPager_ID, needDownAudioList);
        } else {
            //判断音频是否存在
            if (isPagerExist) {
                boolean isExist = fileUtil.queryFileExist("test", TestPager_ID, originUrl);
                if (!isExist) {
                    needLoadAudioList.add(originUrl);
                }
            }
            if (needLoadAudioList.size() > 0) {
                downAudio(TestPager_ID, needLoadAudioList);
            }
        }
    }

    //下音频
    private void downAudio(int pid, List<String> downList) {
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || !rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            DialogUtils.showStoreDesDialog(TestSoundActivity.this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    downLoadAudioDialog.setData(pid, downList, "test");
                                } else {
                                    Toast.makeText(TestSoundActivity.this, "请打开权限，否则会影响您的使用", Toast.LENGTH_SHORT).show();
                                }
                            });
                }
            });
        } else {
            downLoadAudioDialog.setData(pid, downList, "test");
        }
    }

    /**
     * Alternates between starting and pausing the cached tone on each tap, driven by
     * isPlayOrginAudio.
     */
    private void playAudio(String originUrl) {
        if (isPlayOrginAudio) {
            isPlayOrginAudio = !isPlayOrginAudio;
            // Resolves the cached file from the same ("test", 0, url) key used when downloading;
            // the URL is passed too, alongside the local path.
            String filePath = fileUtil.audioFile("test", TestPager_ID, originUrl);
            mediaPlayerUtil2.play(filePath, originUrl);
            // Playback begins only in the prepared callback, which is also when the icon switches
            // to pause; error or completion switches it back to play.
            mediaPlayerUtil2.setMediaPlayFunctionListener(new MediaPlayFunctionListener() {
                @Override
                public void prepared(MediaPlayer mediaPlayer) {
                    mPlayOrginAudioImageView.setImageResource(R.mipmap.icon_pause);
                    mediaPlayer.start();
                }
            });

            mediaPlayerUtil2.setmMediaPlayInfoListener(new MediaPlayInfoListener() {
                @Override
                public void onError(MediaPlayer mp, int what, int extra) {
                    mPlayOrginAudioImageView.setImageResource(R.mipmap.icon_play);
                }

                @Override
                public void onCompletion(MediaPlayer mp) {
                    mPlayOrginAudioImageView.setImageResource(R.mipmap.icon_play);
                }
            });
        } else {
            isPlayOrginAudio = !isPlayOrginAudio;
            mPlayOrginAudioImageView.setImageResource(R.mipmap.icon_play);
            mediaPlayerUtil2.pause();
        }
    }

    /**
     * If an evaluation is already running, this call stops it instead of starting a new one.
     * Otherwise the countdown, the volume bar and the cloud evaluation start together, tagged with
     * mCurrentRecordCode.
     */
    private void recordAudio() {
        //在这里调用评测方法开始评测
        JSONObject jsonObject = RequestJsonObject();
        EduLog.i("euueue", "传过去的json==" + jsonObject);
        if (EvalUtils.getDefault() != null) {
            if (EvalUtils.getDefault().isRunning()) {
                EvalUtils.getDefault().stop();
            } else {
                timeCount.start();    //调用评测方法时，同时开启录音的倒计时
                mVolumeProgressBar.setVisibility(View.VISIBLE);
                EvalUtils.getDefault().setRecordCode(mCurrentRecordCode).recordStart(jsonObject, CoreProvideTypeEnum.CLOUD);
            }
        }

    }

    /**
     * Runs on the main thread, so it may touch views. Every matching event closes the loading
     * dialog shown by TimeCount.onFinish. State -1 carries volume, 2 a failure and 0 a finished
     * result; other states are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void pingCeEvent(RecordEvent event) {
        if (event.getCode() == mCurrentRecordCode) {
            LoaddingDialog.closeDialog();
            switch (event.getState()) {
                case -1: //录音中，更新音量
                    Log.i("euueu", "音量===" + event.getVolume());
                    onUpdateVolume(event.getVolume());
                    break;
                case 2: //评测失败
                    Toast.makeText(this, "评测失败，请重试", Toast.LENGTH_SHORT).show();
                    mVolumeProgressBar.setVisibility(View.GONE);
                    break;
                case 0: //评测完成
                    pingCeResult(event.getResult(), event.getWavPath());
                    break;
            }
        }
    }

    private void onUpdateVolume(final int value) {
        if (mVolumeProgressBar != null) {
            mVolumeProgressBar.setProgress(value);
        }
        EduLog.i("euueue", "value==" + value);
    }

    /**
     * Hides the volume bar and passes the result object as a JSON string to showPingCeResult; the
     * file path argument is not read here.
     */
    private void pingCeResult(JSONObject jsonObject, String oggPath) {
        if (mVolumeProgressBar != null) {
            mVolumeProgressBar.setVisibility(View.GONE);
        }
        showPingCeResult(jsonObject.toString());
    }

    /**
     * Builds fixed evaluation parameters, so every check scores the same three-line passage with
     * rank "100.0" and precision "0.1". A JSONException is only printed, and the object is
     * returned with whatever was put before it.
     */
    private JSONObject RequestJsonObject() {
        JSONObject paramsJson = new JSONObject();
        try {
            paramsJson.put("coreType", "en.pred.score");
            paramsJson.put("attachAudioUrl","1");
            paramsJson.put("rank", "100.0");
            paramsJson.put("precision", "0.1");
            paramsJson.put("refText", "Good morning, Sam.\n" +
                    "Good morning, Ann. Nice song? \n" +
                    "Yeah, it’s great!");
            paramsJson.put("audioUrlScheme","https");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return paramsJson;
    }

    private void showPingCeResult(String json) {
        // Parsed with fastjson into PingCeBean; its audioUrl becomes the source for replaying the
        // user's recording.
        PingCeBean pingCeBean = JSON.parseObject(json, PingCeBean.class);
        mineAudioUrl = pingCeBean.getAudioUrl();
        mTestLayout.setVisibility(View.GONE);
        mTestResultLayout.setVisibility(View.VISIBLE);
        // The label is set to the in-progress text before playback starts; againSelfAudio's
        // completion callback sets it back.
        mRePlayMineAudioTextView.setText("录音回放中.....");
        LoaddingDialog.closeDialog();
        againSelfAudio(mineAudioUrl);
    }

    /**
     * Drives the recording window. Ticks disable the start, skip and tone buttons so a second
     * recording cannot start mid-countdown. onFinish re-enables them, shows a processing dialog
     * and stops the evaluation.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 7400 ms remaining gives 7400 / 1000 = 7 and shows
            // "倒计时:7s".
            mTimerTextView.setText("倒计时:" + millisUntilFinished / 1000 + "s");
            mStartTestTextView.setEnabled(false);
            mJumpTestTextView.setEnabled(false);
            mPlayOrginAudioImageView.setEnabled(false);

        }

        @Override
        public void onFinish() {
            mTimerTextView.setText("");
            mStartTestTextView.setEnabled(true);
            mJumpTestTextView.setEnabled(true);
            mPlayOrginAudioImageView.setEnabled(true);
            // This dialog stays up until the next RecordEvent carrying mCurrentRecordCode reaches
            // pingCeEvent, or until showPingCeResult or onDestroy closes it.
            LoaddingDialog.createLoadingDialog(TestSoundActivity.this, "正在处理录音");
            if (EvalUtils.getDefault() != null) {
                EvalUtils.getDefault().stop();
            }
        }
    }


    /**
     * Plays the user's recording by URL with an empty local path. Playback starts once prepared,
     * and completion restores the replay label; an error leaves the label showing the in-progress
     * text.
     */
    private void againSelfAudio(String newAudioUrl) {
        mediaPlayerUtil2.play("", newAudioUrl);
        mediaPlayerUtil2.setMediaPlayFunctionListener(new MediaPlayFunctionListener() {
            @Override
            public void prepared(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
            }
        });
        mediaPlayerUtil2.setmMediaPlayInfoListener(new MediaPlayInfoListener() {
            @Override
            public void onError(MediaPlayer mp, int what, int extra) {

            }

            @Override
            public void onCompletion(MediaPlayer mp) {
                mRePlayMineAudioTextView.setText("录音回放");
            }
        });
    }
}
