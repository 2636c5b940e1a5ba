/*
 * Runs a dubbing exercise for one video paragraph: the JSON extra is parsed into the sentence
 * list, the paragraph video is loaded into ExoPlayer, and each sentence row can play reference
 * audio, replay its video span, or record the student. Recordings go to EvalUtils for cloud
 * scoring, and results come back on the event bus in pingCeEvent. Each result colours the sentence
 * words, fills the sentence record, marks the row read and is posted to the server. The next
 * button walks the unread positions in mNoReadList, and when none remain it requests synthesis and
 * opens the score screen. The adapter callbacks and the player's polling runnable share
 * currentPostiion, seekTime and endTime.
 */
package com.ralviro.app.ui.activites.fun_voice;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.constraint.CoreProvideTypeEnum;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;
import com.ralviro.app.R;
import com.ralviro.app.adapter.fun_voice.FunVoiceSentenceReadRecycleViewAdapter;
import com.ralviro.app.audio.EvalUtils;
import com.ralviro.app.audio.RecordEvent;
import com.ralviro.app.audio.media.MediaPlayFunctionListener;
import com.ralviro.app.audio.media.MediaPlayInfoListener;
import com.ralviro.app.audio.media.MediaPlayerUtil2;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.bean.fun_voice.do_fun_voice.DoFunVoiceBean;
import com.ralviro.app.bean.fun_voice.do_fun_voice.FunVoiceRecord;
import com.ralviro.app.bean.fun_voice.do_fun_voice.FunVoiceSentences;
import com.ralviro.app.bean.fun_voice.do_fun_voice.FunVoiceSound_parm;
import com.ralviro.app.bean.sentence_ping_ce.SenDetails;
import com.ralviro.app.bean.sentence_ping_ce.SenPingCeData;
import com.ralviro.app.bean.sentence_ping_ce.SenResult;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.ui.dialog.ExitDialog;
import com.ralviro.app.ui.dialog.LoaddingDialog;
import com.ralviro.app.ui.view.TopSmoothScroller;
import com.ralviro.app.ui.view.VerticalProgressBar;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.EduLog;
import com.ralviro.app.util.FileUtil;
import com.ralviro.app.util.SkipToActivityUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * Each adapter callback stores the tapped row and its time span in fields before acting, so later
 * callbacks and the player runnable work on whichever row was touched last.
 */
public class DoFunVoiceActivity extends BaseActivity {
    @BindView(R.id.mPlayView)
    PlayerView mPlayView;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.mNextTextView)
    TextView mNextTextView;
    @BindView(R.id.mVolumeProgressBar)
    VerticalProgressBar mVolumeProgressBar;
    private int countDownTime;
    private FileUtil fileUtil;
    public ExitDialog exitDialog;
    private SkipToActivityUtil skipToActivityUtil;
    private Unbinder unbinder;
    private MediaPlayerUtil2 mediaPlayerUtil2;
    private MediaPlayerUtil2 mediaPlayerUtil3;
    /**
     * Positions of sentences not yet scored, kept as decimal strings such as "0" and "3" in
     * ascending insertion order.
     */
    private List<String> mNoReadList;
    private List<FunVoiceSentences> mRecycleViewData;
    private LinearLayoutManager linearLayoutManager;
    private String localVideoPath;
    private String netVideoPath;
    //视频播放器
    private SimpleExoPlayer player;
    private DoFunVoiceBean doFunVoiceBean;
    /**
     * Row of the most recent adapter callback; it stays -1 until the first tap or record event.
     */
    private int currentPostiion = -1;
    /**
     * Row holder handed over by overRecord or resetAudioAndRefreshUI, reused when the submit
     * response refreshes that row and when the next button opens another row.
     */
    FunVoiceSentenceReadRecycleViewAdapter.SentenceViewHolder holder;
    /**
     * End of the current sentence in milliseconds; the polling runnable pauses the video once
     * playback passes it.
     */
    private float endTime;
    private int homework_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_do_fun_voice);
        // Views must be bound before initView and initData touch them, and initData must build the
        // adapter before setData attaches it.
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
        setData();
        setListener();
    }


    Handler handler = new Handler();

    private Runnable runnable;
    /**
     * Set once when the activity is created; pingCeEvent ignores any RecordEvent whose code
     * differs, so events tagged with another code are dropped.
     */
    private long mCurrentRecordCode = System.currentTimeMillis();
    private FunVoiceSentenceReadRecycleViewAdapter mAdapter;
    /**
     * Lazily cached screen y of the RecyclerView's bottom edge; 0 means not measured yet.
     */
    private int mRecycleViewBottom = 0;
    /**
     * Start of the current sentence in milliseconds, used as the seek target for the video.
     */
    private int seekTime;

    private void initView() {
        ImmersionBar.with(this).statusBarColor(R.color._0ad4cf).titleBarMarginTop(mTitleBarTotalLayout).init();
    }


    /**
     * The adapter and list fields are created before getRecycleViewData, because that method fills
     * mRecycleViewData and calls notifyDataSetChanged on the adapter.
     */
    private void initData() {
        Intent mIntent = getIntent();
        String data = mIntent.getStringExtra("json");
        homework_id = mIntent.getIntExtra("homework_id", -1);
        // Calling getSingleton here prepares the evaluation engine so EvalUtils.getDefault() can
        // return it later in recordAudio and onPause.
        EvalUtils.getSingleton(getApplicationContext());
        fileUtil = new FileUtil(this);
        exitDialog = new ExitDialog(this);
        skipToActivityUtil = new SkipToActivityUtil(this);
        mediaPlayerUtil2 = new MediaPlayerUtil2();
        mediaPlayerUtil3 = new MediaPlayerUtil2();
        mNoReadList = new ArrayList<>();
        mRecycleViewData = new ArrayList<>();
        smoothScroller = new TopSmoothScroller(this);
        linearLayoutManager = new LinearLayoutManager(this);
        mRecycleView.setLayoutManager(linearLayoutManager);
        mAdapter = new FunVoiceSentenceReadRecycleViewAdapter(mRecycleViewData, this);
        mTitleTextView.setText("趣味配音");
        getRecycleViewData(data);
    }

    private void setData() {
        mRecycleView.setAdapter(mAdapter);
    }

    private void setListener() {
        mAdapter.setClickCallBack(new FunVoiceSentenceReadRecycleViewAdapter.ClickCallBack() {
            @Override
            public void clickPlayAudio(int position, String url) {
                currentPostiion = position;
                // Server times are seconds; for example time_star 2.5 becomes a seekTime of 2500
                // ms and time_end 4.2 becomes an endTime of 4200 ms.
                countDownTime = mRecycleViewData.get(position).getAnswer_second() * 1000;
                seekTime = (int) (mRecycleViewData.get(position).getTime_star() * 1000);
                endTime = mRecycleViewData.get(position).getTime_end() * 1000;
                String audioLocalPath = fileUtil.audioFile("ytws", doFunVoiceBean.getData().getFollow_id(), url);
                playAudio(audioLocalPath, url, position);
            }

            @Override
            public void clickPlayVideo(int position, boolean isPlayAudio) {
                currentPostiion = position;
                countDownTime = mRecycleViewData.get(position).getAnswer_second() * 1000;
                seekTime = (int) (mRecycleViewData.get(position).getTime_star() * 1000);
                endTime = mRecycleViewData.get(position).getTime_end() * 1000;
                // When isPlayAudio is true the video plays muted; otherwise it plays with sound
                // and any reference audio is stopped by playVideo.
                if (isPlayAudio) {
                    playVideo(seekTime, true);
                } else {
                    playVideo(seekTime, false);
                }
            }

            @Override
            public void clickRecord(int currentPosition) {
                currentPostiion = currentPosition;
                countDownTime = mRecycleViewData.get(currentPosition).getAnswer_second() * 1000;
                seekTime = (int) (mRecycleViewData.get(currentPosition).getTime_star() * 1000);
                endTime = mRecycleViewData.get(currentPosition).getTime_end() * 1000;
                // Reference audio is stopped and the next button stays disabled until
                // resetDataAndUIStatus re-enables it on an evaluation result or error.
                mediaPlayerUtil2.reset();
                mNextTextView.setEnabled(false);
                // The video span plays muted from the sentence start while the microphone records,
                // so the student hears only themself.
                playVideo(seekTime, true);
                recordAudio(currentPosition);
            }

            @Override
            public void overRecord(FunVoiceSentenceReadRecycleViewAdapter.SentenceViewHolder holder, int currentPosition) {
                currentPostiion = currentPosition;
                // The holder is stored so detalSuccessData can refresh this row after the submit
                // response arrives.
                DoFunVoiceActivity.this.holder = holder;
                if (!isFinishing()) {
                    LoaddingDialog.createLoadingDialog(DoFunVoiceActivity.this, "正在处理录音");
                }
            }

            @Override
            public void resetAduio(int currentPosition) {
                currentPostiion = currentPosition;
                // Stops both the reference audio and the video.
                mediaPlayerUtil2.reset();
                player.setPlayWhenReady(false);
            }

            @Override
            public void resetAudioAndRefreshUI(FunVoiceSentenceReadRecycleViewAdapter.SentenceViewHolder holder, int currentPosition) {
                DoFunVoiceActivity.this.holder = holder;
                currentPostiion = currentPosition;
                // The three -1 values passed to setCurrentShowStatus are the same ones used after
                // playback ends or fails.
                mediaPlayerUtil2.reset();
                mAdapter.setCurrentShowStatus(currentPosition, -1, -1, -1);
            }

            //默认选中第一条，并第一次进入的时候播放第一个句子
            @Override
            public void setFirstEnterPage(FunVoiceSentenceReadRecycleViewAdapter.SentenceViewHolder holder, int currentPostion) {
                // Row 0 is opened one second later through the adapter, as if its reference button
                // had been tapped.
                mRecycleView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.detalOrginClick(holder, 0, mRecycleViewData.get(0).getUrl());
                    }
                }, 1000);
            }
        });
    }


    private void getRecycleViewData(String json) {
        EduLog.i("euueooo", "json==" + json);
        // Only the first paragraph is used: its video becomes the player source and its sentences
        // become the list rows. The player is created only when the response code equals
        // SUCCESS_CODE.
        doFunVoiceBean = JSON.parseObject(json, DoFunVoiceBean.class);
        if (AppConstant.SUCCESS_CODE == doFunVoiceBean.getCode()) {
            netVideoPath = doFunVoiceBean.getData().getData().getParagraphs().get(0).getVideo_url();
            localVideoPath = fileUtil.audioFile("ytws", doFunVoiceBean.getData().getFollow_id(), netVideoPath);
            //如果本地的视频不存在就播放网络的
            String currentPlayUrl = TextUtils.isEmpty(localVideoPath) ? netVideoPath : localVideoPath;
            Uri mediaUri = Uri.parse(currentPlayUrl);
            player = ExoPlayerFactory.newSimpleInstance(this);
            //创建数据源
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "yourApplicationName"));
            //创建资源
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaUri);
            mPlayView.setPlayer(player);
            // Built-in controls are off because playback is driven only by the sentence callbacks
            // and the polling runnable.
            mPlayView.setUseController(false);
            // prepare only loads the source; nothing plays until playVideo calls
            // setPlayWhenReady(true).
            player.prepare(mediaSource);
            List<FunVoiceSentences> senList = doFunVoiceBean.getData().getData().getParagraphs().get(0).getSentences();
            mRecycleViewData.addAll(senList);
            mAdapter.notifyDataSetChanged();

            //所有句子初始都记为未读
            for (int i = 0; i < mRecycleViewData.size(); i++) {
                mNoReadList.add("" + i);
            }

        } else {
            Toast.makeText(DoFunVoiceActivity.this, doFunVoiceBean.getErrors(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Starts the reference audio, local file or URL, through mediaPlayerUtil2; playback begins in
     * the prepared callback, and on completion or error the row goes back to its idle display.
     */
    private void playAudio(String audioLocalPath, String audioUrl, int position) {
        mediaPlayerUtil2.play(audioLocalPath, audioUrl);
        mediaPlayerUtil2.setMediaPlayFunctionListener(new MediaPlayFunctionListener() {
            @Override
            public void prepared(MediaPlayer mp) {
                mp.start();
            }
        });
        mediaPlayerUtil2.setmMediaPlayInfoListener(new MediaPlayInfoListener() {
            @Override
            public void onError(MediaPlayer mediaPlayer, int i, int i1) {
                mAdapter.setCurrentShowStatus(position, -1, -1, -1);
            }

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mAdapter.setCurrentShowStatus(position, -1, -1, -1);
            }
        });
    }

    private TopSmoothScroller smoothScroller;

    /**
     * Scrolls the list up just enough to show the expanded row. The anchor is the next button when
     * the score layout is visible, otherwise the row title. The target bottom is the anchor's
     * screen y, plus its height, plus the audio layout height (or 70dp when that layout is
     * hidden), plus 15dp. For example anchor y 1200, anchor height 40 and audio layout 300 plus
     * 15dp margin 45 give 1585; with a list bottom of 1400 it scrolls by 185.
     */
    private void scrollRecycleViewHeight(int currentPostion) {
        int measuredHeight = 0;
        RecyclerView.LayoutManager layoutManager = mRecycleView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            View view = layoutManager.findViewByPosition(currentPostion);
            View view1 = view.findViewById(R.id.AudioTotalLayout);
            //结果查询布局出现状态
            View view2 = view.findViewById(R.id.mScroeLayout);
            if (view1.getVisibility() == View.VISIBLE) {
                measuredHeight = view1.getMeasuredHeight() + getResources().getDimensionPixelSize(R.dimen._15dp);
            } else {
                measuredHeight = getResources().getDimensionPixelSize(R.dimen._70dp) + getResources().getDimensionPixelSize(R.dimen._15dp);
            }
            View nextView;
            if (view2.getVisibility() == View.VISIBLE) {
                nextView = mNextTextView;
            } else {
                nextView = view.findViewById(R.id.titleTextView);
            }
            int[] location = new int[2];
            nextView.getLocationOnScreen(location);
            int y = location[1];
            y += measuredHeight;
            y += nextView.getMeasuredHeight();
            // Measured only on the first call and reused afterwards, since the list's screen
            // bottom does not change between calls.
            if (mRecycleViewBottom == 0) {
                mRecycleView.getLocationOnScreen(location);
                // 获取在整个屏幕内的绝对坐标
                int temBottom = mRecycleView.getMeasuredHeight();
                mRecycleViewBottom = location[1] + temBottom;
            }
            if (y > mRecycleViewBottom) {
                int distance = y - mRecycleViewBottom;
                mRecycleView.scrollBy(0, distance);
            }
        }
    }


    /**
     * The request JSON is built from the row's sound parameters, any running evaluation is
     * cancelled, the volume bar is shown, and cloud recording starts tagged with
     * mCurrentRecordCode and the row position so results can be matched.
     */
    private void recordAudio(int postion) {
        JSONObject jsonObject = RequestJsonObject(postion);
        EduLog.i("euueue","传过去的json=="+jsonObject);
        // Without an evaluation engine nothing records.
        if (EvalUtils.getDefault() == null) return;
        canclePingCe();
        mVolumeProgressBar.setVisibility(View.VISIBLE);
        EvalUtils.getDefault().setRecordCode(mCurrentRecordCode).setPosition(postion).recordStart(jsonObject, CoreProvideTypeEnum.CLOUD);
    }


    /**
     * Copies the row's sound_parm fields into the evaluation request; a JSONException is only
     * printed, and the object holding the keys put so far is returned.
     */
    private JSONObject RequestJsonObject(int postion) {
        FunVoiceSound_parm sound_parm = mRecycleViewData.get(postion).getSound_parm();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("coreType", sound_parm.getCoreType());
            jsonObject.put("attachAudioUrl", sound_parm.getAttachAudioUrl());
            jsonObject.put("rank", sound_parm.getRank());
            jsonObject.put("precision", sound_parm.getPrecision());
            jsonObject.put("refText", sound_parm.getRefText());
            // audioUrlScheme is added only when it is non-empty.
            if (!TextUtils.isEmpty(sound_parm.getAudioUrlScheme())) {
                jsonObject.put("audioUrlScheme", sound_parm.getAudioUrlScheme());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    //评测回调
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void pingCeEvent(RecordEvent event) {
        // State -1 carries the microphone volume, 0 a finished evaluation and 2 a failure; any
        // other state is ignored.
        if (event.getCode() == mCurrentRecordCode) {
            switch (event.getState()) {
                case -1://对音量的回调
                    if (mVolumeProgressBar != null) {
                        mVolumeProgressBar.setProgress(event.getVolume());
                    }
                    break;
                case 0://成功
                    if (mVolumeProgressBar != null) {
                        mVolumeProgressBar.setVisibility(View.GONE);
                    }
                    // The result JSON and the row position travel in the event, so the row scored
                    // is the one passed to recordStart.
                    showPingCeResult(event.getResult().toString(), event.getPosition());
                    break;
                case 2://错误
                    if (mVolumeProgressBar != null) {
                        mVolumeProgressBar.setVisibility(View.GONE);
                        // A failure closes the loading dialog and re-enables the next button
                        // without showing a score for the row.
                        resetDataAndUIStatus(event.getPosition(), false);
                    }
                    Toast.makeText(DoFunVoiceActivity.this, "评测失败,请重试", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    /**
     * Parses the evaluation result, rebuilds the sentence text as coloured HTML word by word,
     * stores the scores and recording URL in the row's record, marks the row read, and submits the
     * scores.
     */
    private void showPingCeResult(String result, int currentPostion) {
        SenPingCeData senPingCeData = JSON.parseObject(result, SenPingCeData.class);
        String audioUrl = senPingCeData.getAudioUrl();
        SenResult senResult = senPingCeData.getResult();
        float total = senResult.getOverall();
        float pron = senResult.getPron();
        float integrity = senResult.getIntegrity();
        float fluency = senResult.getFluency().getOverall();
        String color1 = doFunVoiceBean.getData().getData().getColor1();
        String color2 = doFunVoiceBean.getData().getData().getColor2();
        String color3 = doFunVoiceBean.getData().getData().getColor3();
        double middle = doFunVoiceBean.getData().getData().getMiddle();
        double low = doFunVoiceBean.getData().getData().getLow();
        FunVoiceSentences funVoiceSentences = mRecycleViewData.get(currentPostion);
        List<SenDetails> details = senResult.getDetails();
        // Words are appended one by one with a trailing space, each wrapped in a font tag whose
        // colour depends on its score rate.
        String currentText = "";
        for (int i = 0; i < details.size(); i++) {
            String word = details.get(i).getChar_() + " ";
            float score = details.get(i).getScore();
            // The rate is the word score over the sentence's full mark; for example score 6 with
            // full 10 gives 0.6, which with low 0.5 and middle 0.8 selects color2.
            double rate = score / funVoiceSentences.getFull();
            if (rate < low) {
                String format = String.format("<font color='%s'>%s</font>", color3, word);
                currentText = currentText + format;
            } else if (rate >= low && rate < middle) {
                String format = String.format("<font color='%s'>%s</font>", color2, word);
                currentText = currentText + format;
            } else if (score >= middle) {
                String format = String.format("<font color='%s'>%s</font>", color1, word);
                currentText = currentText + format;
            }
        }
        // The row text is replaced by the coloured HTML markup.
        funVoiceSentences.setSentence(currentText);
        FunVoiceRecord sentenceRecord = funVoiceSentences.getRecord();
        sentenceRecord.setTotal(total);
        sentenceRecord.setIntegrity(integrity);
        sentenceRecord.setFluency(fluency);
        sentenceRecord.setPron(pron);
        sentenceRecord.setUrl(audioUrl);
        // Closes the "processing" dialog, shows the score item for the row and re-enables the next
        // button before the submit starts.
        resetDataAndUIStatus(currentPostion, true);
        // Removes the row from the unread list before submitting, so detalSuccessData can set the
        // next button label from the remaining count.
        deleteCurrentPositionData(currentPostiion);
        getItems(audioUrl, total, pron, integrity, fluency, details, currentPostion);
    }

    /**
     * Packs the scores of one sentence, with its paragraph and sentence sort numbers, into a
     * one-element list for the submit request.
     */
    private void getItems(String currentPlayUrl, float total, float pron, float integrity, float fluency, List<SenDetails> details, int currentPostion) {
        LoaddingDialog.createLoadingDialog(DoFunVoiceActivity.this, "正在提交");
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("total", total);
        mMap.put("full", mRecycleViewData.get(currentPostion).getFull());
        mMap.put("sort_paragraph", doFunVoiceBean.getData().getData().getParagraphs().get(0).getSort());
        mMap.put("sort_sentence", mRecycleViewData.get(currentPostion).getSort());
        mMap.put("an_id", mRecycleViewData.get(currentPostion).getAn_id());
        mMap.put("pron", pron);
        mMap.put("integrity", integrity);
        mMap.put("fluency", fluency);
        mMap.put("url", currentPlayUrl);
        mMap.put("details", details);
        list.add(mMap);
        submit(list);
    }


    /**
     * Posts the sentence scores under the exercise's score_id with status 1; RxLife.asOnMain
     * delivers the response on the main thread and ties the request to this activity's lifecycle.
     */
    private void submit(List<Map<String, Object>> map) {
        RxHttp.postJson(NetConfig.SENTENCE_TO_READ_SUBMIT_PATH)
                .add("score_id", doFunVoiceBean.getData().getScore_id())
                .add("status", 1)
                .add("sentences", map)
                .asString()
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    EduLog.i("000kjj", s);
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    String errors = jsonObject.getString("errors");
                    // detalSuccessData runs whatever the code is, so the row shows the student's
                    // recording even when the server reports an error. On a network error the
                    // loading dialog is closed in the error handler.
                    if (AppConstant.SUCCESS_CODE == code) {
                        jsonObject.getJSONObject("data");
                        detalSuccessData();
                    } else {
                        detalSuccessData();
                        Toast.makeText(DoFunVoiceActivity.this, errors, Toast.LENGTH_SHORT).show();
                    }
                }, onError -> {
                    LoaddingDialog.closeDialog();
                    Toast.makeText(DoFunVoiceActivity.this, onError.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Closes the submit dialog and asks the adapter to show the student's recording in the stored
     * holder and row.
     */
    private void detalSuccessData() {
        LoaddingDialog.closeDialog();
        mAdapter.detalSudentClick(holder, currentPostiion, mRecycleViewData.get(currentPostiion).getRecord().getUrl());
        // An empty unread list means every sentence has been scored, so the button switches to the
        // synthesis label.
        if (mNoReadList.size() == 0) {
            mNextTextView.setText("合成配音");
        } else {
            mNextTextView.setText("下一句");
        }
    }


    /**
     * Shared end step of a finished or failed evaluation.
     */
    private void resetDataAndUIStatus(int currentPostion, boolean isShowScroe) {
        LoaddingDialog.closeDialog();
        mAdapter.setShowScoreItem(currentPostion, isShowScroe);
        mNextTextView.setEnabled(true);
    }

    //取消评测
    private void canclePingCe() {
        if (EvalUtils.getDefault() != null) {
            EvalUtils.getDefault().cancel();
        }
    }


    /**
     * The parameter is a seek position in milliseconds, not a row index. A 500 ms delay gives
     * playback time to start, then the runnable checks the position every 100 ms and pauses once
     * it passes endTime.
     */
    public void playVideo(int currentPostion, boolean isPlayAudio) {
        player.seekTo(currentPostion);
        if (isPlayAudio) {
            // Muted while recording or when the row asked for silent playback.
            player.setVolume(0.0f);
        } else {
            player.setVolume(80.0f);
            if (mediaPlayerUtil2.isPlaying()) {
                mediaPlayerUtil2.reset();
            }
        }
        player.setPlayWhenReady(true);
        // Each call removes the earlier runnable before replacing the field, so onPause removes
        // the only pending one.
        handler.removeCallbacks(runnable);
        runnable = new Runnable() {
            @Override
            public void run() {
                Log.i("xutingwahaha", "走入runnable");
                if (player != null) {
                    long currentPosition = player.getCurrentPosition();
                    // endTime is read from the field at each tick, so a later callback that
                    // changes it also changes when this loop stops.
                    if (currentPosition > endTime) {
                        player.setPlayWhenReady(false);
                        mAdapter.setCurrentShowStatus(currentPostiion, -1, -1, -1);
                        handler.removeCallbacks(this);
                    } else {
                        handler.postDelayed(this, 100);
                    }
                }
            }
        };
        handler.postDelayed(runnable, 500);
    }

    //删除当前对应位置的数据
    private void deleteCurrentPositionData(int currentPostiion) {
        if (mNoReadList == null) return;
        if (mNoReadList.size() == 0) return;
        if (mNoReadList.contains("" + currentPostiion)) {
            mNoReadList.remove("" + currentPostiion);
        }
    }

    //判断是跳转到录音的界面，还是当所有句子都录了以后，就去合成界面
    private void detailNextRead() {
        if (mNoReadList.size() == 0) {
            mNextTextView.setText("合成配音");
            syntheticVoice();
        } else {
            String s = mNoReadList.get(0);
            smoothScroller.setTargetPosition(Integer.parseInt(s));
            linearLayoutManager.startSmoothScroll(smoothScroller);
            mAdapter.detalTotalLayoutClick(holder,Integer.parseInt(s),mRecycleViewData.get(Integer.parseInt(s)).getUrl());
        }
    }

    /**
     * Asks the server to merge the recordings with the paragraph video; on success it opens the
     * score screen with follow_id and homework_id and finishes, otherwise the dialog closes and
     * the server error is shown.
     */
    private void syntheticVoice() {
        LoaddingDialog.createLoadingDialog(DoFunVoiceActivity.this, "正在合成");
        RxHttp.postJson(NetConfig.AUDIO_SYNTHETIC_PATH)
                .add("video_url", doFunVoiceBean.getData().getData().getParagraphs().get(0).getVideo_url())
                .add("score_id", doFunVoiceBean.getData().getScore_id())
                .asString()
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    LoaddingDialog.closeDialog();
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    String errors = jsonObject.getString("errors");
                    if (AppConstant.SUCCESS_CODE == code) {
                        skipToActivityUtil.skipToFunVoiceScoreActivity(doFunVoiceBean.getData().getFollow_id(), homework_id);
                        finish();
                    } else {
                        Toast.makeText(DoFunVoiceActivity.this, errors, Toast.LENGTH_SHORT).show();
                    }
                }, onError -> {
                    LoaddingDialog.closeDialog();
                    Toast.makeText(DoFunVoiceActivity.this, onError.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }


    @Override
    protected void onDestroy() {
        // Views are unbound, both audio helpers released and the video player paused then
        // released.
        super.onDestroy();
        unbinder.unbind();
        exitDialog.dismiss();
        mediaPlayerUtil2.relase();
        mediaPlayerUtil3.relase();
        // setPlayWhenReady(false) pauses the player, and release frees its resources.
        if (player != null) {
            player.setPlayWhenReady(false);
            player.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops reference audio, cancels a running evaluation and hides its
        // volume bar, pauses the video, resets the current row and stops the end-time polling.
        mediaPlayerUtil2.reset();
        if (EvalUtils.getDefault() != null) {
            EvalUtils.getDefault().cancel();
            mVolumeProgressBar.setVisibility(View.GONE);
        }
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        mAdapter.setCurrentShowStatus(currentPostiion, -1, -1, -1);
        handler.removeCallbacks(runnable);
    }


    /**
     * Finishes only when the user confirms in the exit dialog.
     */
    public void exit() {
        exitDialog.setData(AppConstant.EXITCONTENT);
        exitDialog.show();
        exitDialog.setExitCallBack(new ExitDialog.exitCallBack() {
            @Override
            public void sureExit() {
                finish();
            }
        });
    }

    /**
     * The back button asks for confirmation; the next button goes on to the next unread row or to
     * synthesis.
     */
    @OnClick({R.id.mBackLayout, R.id.mNextTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBackLayout:
                exit();
                break;
            case R.id.mNextTextView:
                detailNextRead();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed and routed to the same confirmation dialog as the back
        // button.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
