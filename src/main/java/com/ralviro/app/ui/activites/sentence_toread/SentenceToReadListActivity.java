/*
 * Shows the sentences of a reading exercise as a list in which each row can play its reference
 * audio, record the learner, and display a scored, colored version of the sentence. onCreate binds
 * the views and reads the exercise JSON from the Intent, parses it into the list, then installs
 * the adapter and its click callbacks, in that order. Recording starts through the EvalUtils
 * instance. Results come back as RecordEvent messages delivered on the main thread through
 * EventBus; they write scores into the row's data and refresh it. Going back, pausing or opening
 * the training screen cancels any running evaluation.
 */
package com.ralviro.app.ui.activites.sentence_toread;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.constraint.CoreProvideTypeEnum;
import com.gyf.immersionbar.ImmersionBar;
import com.ralviro.app.R;
import com.ralviro.app.adapter.SentenceToReadRecycleViewAdapter;
import com.ralviro.app.audio.EvalUtils;
import com.ralviro.app.audio.RecordEvent;
import com.ralviro.app.audio.media.MediaPlayFunctionListener;
import com.ralviro.app.audio.media.MediaPlayInfoListener;
import com.ralviro.app.audio.media.MediaPlayerUtil2;
import com.ralviro.app.bean.sentence_ping_ce.SenDetails;
import com.ralviro.app.bean.sentence_ping_ce.SenPingCeData;
import com.ralviro.app.bean.sentence_ping_ce.SenResult;
import com.ralviro.app.bean.sentence_toread.DoSentenceData;
import com.ralviro.app.bean.sentence_toread.SenParagraphs;
import com.ralviro.app.bean.sentence_toread.SenRecord;
import com.ralviro.app.bean.sentence_toread.Sen_Sound_parm;
import com.ralviro.app.bean.sentence_toread.Sentences;
import com.ralviro.app.ui.dialog.LoaddingDialog;
import com.ralviro.app.ui.view.RoundProgressBarUtil;
import com.ralviro.app.ui.view.VerticalProgressBar;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.EduLog;
import com.ralviro.app.util.FileUtil;
import com.ralviro.app.util.SkipToActivityUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class SentenceToReadListActivity extends AppCompatActivity {

    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;
    @BindView(R.id.mStartTrainTextView)
    TextView mStartTrainTextView;
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    @BindView(R.id.mVolumeProgressBar)
    VerticalProgressBar mVolumeProgressBar;
    private Unbinder unbinder;
    private DoSentenceData doSentenceData;
    private SentenceToReadRecycleViewAdapter mAdapter;
    private List<Sentences> mRecycleViewData;
    private MediaPlayerUtil2 mediaPlayerUtil2;
    private FileUtil fileUtil;
    /**
     * Tag sent with every recording started here. It is fixed when the activity is created, and
     * pingCeEvent drops events carrying any other code.
     */
    private long mCurrentRecordCode = System.currentTimeMillis();
    /**
     * Row last touched by an adapter callback; onPause clears its status. It stays -1 until the
     * first callback.
     */
    private int currentPostiion = -1;
    private RoundProgressBarUtil cutDownUtil;
    private boolean isHomeWorkOrExam;//是否是作业或者考试
    private int homeWork_id;//作业id;
    private String json;//json
    /**
     * On-screen bottom edge of the list, computed on the first scroll and reused for every later
     * one; 0 means not yet measured.
     */
    private int mRecycleViewBottom = 0;//RecycleView的底部位置
    private SkipToActivityUtil skipToActivityUtil;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sentence_to_read_list);

        // initView must run first: it binds the views and reads json, which initData parses into
        // the list. setData then attaches the adapter, and setListener hooks its callbacks.
        initView();
        initData();
        setData();
        setListener();

    }


    private void initView() {
        // Registered before any recording can start; onDestroy unregisters.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);
        // The title bar view is used here, so ButterKnife.bind must come before this call.
        ImmersionBar.with(this)
                .statusBarColor(R.color._0ad4cf)
                .titleBarMarginTop(mTitleBarTotalLayout)
                .init();
        Intent intent = getIntent();
        // The Intent must carry a "bundle" extra; without it, the next line throws a
        // NullPointerException.
        Bundle bundle = intent.getBundleExtra("bundle");
        json = bundle.getString("json");
        // When the keys are absent, isHomeWorkOrExam defaults to false and homeWork_id to -1.
        isHomeWorkOrExam = bundle.getBoolean("isHomeWorkOrExam", false);
        homeWork_id = bundle.getInt("homeWork_id", -1);

    }

    private void initData() {
        // Called with the application context before any recording. Later code reaches the
        // instance only through EvalUtils.getDefault() and skips recording or cancelling when that
        // returns null.
        EvalUtils.getSingleton(getApplicationContext());
        fileUtil = new FileUtil(this);
        mediaPlayerUtil2 = new MediaPlayerUtil2();
        skipToActivityUtil = new SkipToActivityUtil(this);
        mRecycleViewData = new ArrayList<>();
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built over the still-empty list; getRecycleViewData fills that list and
        // then notifies the adapter.
        mAdapter = new SentenceToReadRecycleViewAdapter(mRecycleViewData, this);

        getRecycleViewData(json);
    }

    private void setData() {
        mRecycleView.setAdapter(mAdapter);
    }

    private void setListener() {
        // Every callback first stores its row in currentPostiion so that onPause can reset that
        // row later.
        mAdapter.setClickCallBack(new SentenceToReadRecycleViewAdapter.ClickCallBack() {
            @Override
            public void clickPlayAudio(int position, String url) {
                currentPostiion = position;
                // The local path is derived from the exercise's follow_id and the remote url, and
                // the player receives both.
                String playAudioPath = fileUtil.audioFile("ytws", doSentenceData.getData().getFollow_id(), url);
                playAudio(playAudioPath, url, position);
            }

            @Override
            public void clickRecord(int position) {
                currentPostiion = position;
                // Stops any playback before recording, and disables the start-training button
                // until resetDataAndUIStatus re-enables it after a result or a failure.
                mediaPlayerUtil2.reset();
                mStartTrainTextView.setEnabled(false);
                recordAudio(position);

            }

            @Override
            public void overRecord(int position) {
                currentPostiion = position;
                // Skips the dialog once the activity is finishing. resetDataAndUIStatus closes it
                // when the evaluation result or failure arrives.
                if (!isFinishing()) {
                    LoaddingDialog.createLoadingDialog(SentenceToReadListActivity.this, "正在处理录音");
                }
            }

            @Override
            public void resetAduio(int position) {
                currentPostiion = position;
                mediaPlayerUtil2.reset();

            }

            @Override
            public void resetAudioAndRefreshUI(int position) {
                currentPostiion = position;
                mediaPlayerUtil2.reset();
                // Passing -1 for all three status values clears the row's shown state, the same
                // reset used when playback ends or fails.
                mAdapter.setCurrentShowStatus(position, -1, -1, -1);
                scrollRecycleViewHeight(position);

            }
        });


    }

    /*滑动RecycleView*/
    private void scrollRecycleViewHeight(int newPosition) {
        // Scrolls the list just far enough that the row's lower part is visible. The reference
        // view is the start-training button when the row's score layout is visible, otherwise the
        // row's title text. The needed bottom is that view's on-screen top, plus the audio area
        // (its measured height, or 70dp when it is hidden, each plus 15dp), plus the view's own
        // height. Example: top 1500px, audio 300px and view 60px give 1860; with a list bottom of
        // 1800, the list scrolls by 60, and at 1800 or less it does not move.
        RecyclerView.LayoutManager manager = mRecycleView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            // findViewByPosition only finds rows that are laid out, so the row has to be on screen
            // when this runs.
            View positionView = manager.findViewByPosition(newPosition);//获取当前item View;

            View audioView = positionView.findViewById(R.id.AudioTotalLayout);
            int audioViewHeight;
            if (audioView.getVisibility() == View.VISIBLE) {
                audioViewHeight = audioView.getMeasuredHeight() + getResources().getDimensionPixelSize(R.dimen._15dp);
            } else {
                audioViewHeight = getResources().getDimensionPixelSize(R.dimen._70dp) + getResources().getDimensionPixelSize(R.dimen._15dp);
            }
            View scorceLayout = positionView.findViewById(R.id.mScroeLayout);
            View tempView;
            if (scorceLayout.getVisibility() == View.VISIBLE) {
                tempView = mStartTrainTextView;
            } else {
                tempView = positionView.findViewById(R.id.titleTextView);//count内容下的Textview;
            }
            int[] Location = new int[2];
            tempView.getLocationOnScreen(Location);//获取count内容下面的Textview上
            int titleTextViewBottom = Location[1] + audioViewHeight + tempView.getMeasuredHeight();

            if (mRecycleViewBottom == 0) {
                mRecycleView.getLocationOnScreen(Location);
                int mRecycleViewHeight = mRecycleView.getMeasuredHeight();
                mRecycleViewBottom = Location[1] + mRecycleViewHeight;
            }
            if (titleTextViewBottom <= mRecycleViewBottom) return;
            int scrolly = titleTextViewBottom - mRecycleViewBottom;
            mRecycleView.scrollBy(0, scrolly);
        }
    }

    /*解析数据*/
    private void getRecycleViewData(String json) {
        EduLog.i("euueooo","json=="+json);
        // With a non-success code, only the error text is shown and the list stays empty.
        doSentenceData = JSON.parseObject(json, DoSentenceData.class);
        if (AppConstant.SUCCESS_CODE == doSentenceData.getCode()) {
            mTitleTextView.setText(doSentenceData.getData().getData().getFollow_name());
            List<SenParagraphs> ParagraphsList = doSentenceData.getData().getData().getParagraphs();
            // Only the first paragraph's sentences become rows, so the paragraph list must have at
            // least one entry.
            List<Sentences> sentencesList = ParagraphsList.get(0).getSentences();
            mRecycleViewData.addAll(sentencesList);
            mAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(this, doSentenceData.getErrors(), Toast.LENGTH_SHORT).show();
        }
    }

    /*开始录音和评测*/
    private void recordAudio(int mRecycleViewPosition) {

        JSONObject jsonObject = RequestJsonObject(mRecycleViewPosition);
        EduLog.i("euueue", "传过去的json==" + jsonObject);
        if (EvalUtils.getDefault() == null) {
            return;
        }
        // Any evaluation still running is cancelled first, so only one recording is active at a
        // time.
        canclePingCe();
        mVolumeProgressBar.setVisibility(View.VISIBLE);
        // pingCeEvent compares each event's code with mCurrentRecordCode and uses the event's
        // position to pick the row to update.
        EvalUtils.getDefault()
                .setRecordCode(mCurrentRecordCode)
                .setPosition(mRecycleViewPosition)
                .recordStart(jsonObject, CoreProvideTypeEnum.NATIVE);


    }

    /*收到子线程发送过来的数据*/
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void pingCeEvent(RecordEvent event) {
        // Events with another code are dropped. State -1 updates the volume bar, 0 hides it and
        // shows the result, 1 is ignored, and 2 hides it, resets the row without scores and shows
        // a failure toast.
        if (event.getCode() == mCurrentRecordCode) {
            switch (event.getState()) {
                case -1://语音音量
                    // The null checks cover events that arrive after onDestroy has unbound the
                    // views but before EventBus is unregistered.
                    if (mVolumeProgressBar != null) {
                        mVolumeProgressBar.setProgress(event.getVolume());
                    }
                    break;
                case 0://评测成功

                    if (mVolumeProgressBar != null) {
                        mVolumeProgressBar.setVisibility(View.GONE);
                    }
                    showPingCeResult(event.getResult().toString(), event.getPosition());
                    break;
                case 1://服务器返回数据
                    break;
                case 2://评测失败

                    if (mVolumeProgressBar != null) {
                        mVolumeProgressBar.setVisibility(View.GONE);
                        // The row reset sits inside this null check, so after unbinding a failure
                        // still shows the toast but leaves the row as it was.
                        resetDataAndUIStatus(event.getPosition(), false);
                    }
                    Toast.makeText(this, "评测失败,请重试", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    /*评测成功后，显示结果*/
    private void showPingCeResult(String result, int position) {
        // Reads the overall, pronunciation, integrity and fluency scores and the per-character
        // details from the result JSON, then rebuilds the row's sentence as HTML with each
        // character wrapped in a font color tag.
        SenPingCeData data = JSON.parseObject(result, SenPingCeData.class);
        SenResult senResult = data.getResult();
        float total = senResult.getOverall();//总评分;
        float pron = senResult.getPron();//准点率
        float integrity = senResult.getIntegrity();//完整度
        float fluency = senResult.getFluency().getOverall();//流畅度
        // The recording file path is derived from the result's request_id.
        String recordFilePath = FileUtil.getNativeAudioFilePath("natives", data.getRequest_id(), SentenceToReadListActivity.this);
        EduLog.i("eueuueu99", "评测结果返回的录音地址==" + recordFilePath);

        String color1 = doSentenceData.getData().getData().getColor1();//颜色等级列表
        String color2 = doSentenceData.getData().getData().getColor2();
        String color3 = doSentenceData.getData().getData().getColor3();
        double middle = doSentenceData.getData().getData().getMiddle();
        double low = doSentenceData.getData().getData().getLow();

        Sentences item = mRecycleViewData.get(position);
        List<SenDetails> detailsList = senResult.getDetails();//各语法层结果，如字、词、音素等
        String str = "";
        //        for循环拼接结果
        for (int i = 0; i < detailsList.size(); i++) {//循环整个句子中的每一个字或者词
            // The trailing space keeps characters apart in the built string.
            String originChar = detailsList.get(i).getChar_() + " ";  //当前的字
            float soure = detailsList.get(i).getScore();//当前字的得分
            // Each character's score is divided by the sentence's full mark. Example: a score of
            // 45 with full 100 gives 0.45, which with low 0.6 is below low and gets color3; 0.7
            // with low 0.6 and middle 0.8 falls between and gets color2.
            double childOf = soure / item.getFull();
            if (childOf < low) {//颜色Color3
                str += String.format("<font color='%s'>%s</font>", color3, originChar);
            } else if (childOf >= low && childOf < middle) {//颜色Color2
                str += String.format("<font color='%s'>%s</font>", color2, originChar);
            } else if (soure >= middle) {//颜色Color1
                str += String.format("<font color='%s'>%s</font>", color1, originChar);
            }
        }
        // Stores the colored HTML as the row's sentence, and the four scores and recording path in
        // its record object, before the row is refreshed to show scores.
        item.setSentence(str);//设置句子
        SenRecord senRecord = item.getRecord();//录音数据
        senRecord.setTotal(total);
        senRecord.setIntegrity(integrity);
        senRecord.setFluency(fluency);
        senRecord.setPron(pron);
        senRecord.setUrl(recordFilePath);//设置录音地址

        resetDataAndUIStatus(position, true);
        //评测成功后，重置运行中数据和状态

    }

    /*重置运行中数据和状态*/
    private void resetDataAndUIStatus(int position, boolean isShowScoreItem) {
        // Shared end point for success and failure: closes the loading dialog opened by
        // overRecord, sets whether the row shows scores, and re-enables the start-training button
        // that clickRecord disabled.
        LoaddingDialog.closeDialog();
        mAdapter.setShowScoreItem(position, isShowScoreItem);
        mStartTrainTextView.setEnabled(true);
    }

    /*构造json对象*/
    private JSONObject RequestJsonObject(int position) {
        Sen_Sound_parm sound_Sound_parm;
        JSONObject sound_parm = new JSONObject();
        try {
            Map<String, Object> sound_parm_selrarel = mRecycleViewData.get(position).getSound_parm_selrarel();//智研模板
            // A non-empty selrarel map is copied key by key as the whole request; only when it is
            // missing or empty are the fields built from sound_parm.
            if (sound_parm_selrarel == null || sound_parm_selrarel.isEmpty()) {
                sound_Sound_parm = mRecycleViewData.get(position).getSound_parm();
                sound_parm.put("coreType", sound_Sound_parm.getCoreType());//语音类型
                sound_parm.put("attachAudioUrl", sound_Sound_parm.getAttachAudioUrl());//参政语音
                sound_parm.put("rank", sound_Sound_parm.getRank());//制作
                sound_parm.put("precision", sound_Sound_parm.getPrecision());//评测准度
                sound_parm.put("refText", sound_Sound_parm.getRefText());//评测文本
                // audioUrlScheme is added only when non-empty; the other fields are put as they
                // are.
                if (!TextUtils.isEmpty(sound_Sound_parm.getAudioUrlScheme())) {
                    sound_parm.put("audioUrlScheme", sound_Sound_parm.getAudioUrlScheme());//音效设置
                }
            } else {
                Set<Map.Entry<String, Object>> set = sound_parm_selrarel.entrySet();
                for (Map.Entry<String, Object> entry : set) {
                    sound_parm.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (JSONException e) {
            // The object is returned even after an exception, so the caller may receive a partly
            // filled request.
            e.printStackTrace();
        }
        return sound_parm;
    }

    /*播放音频*/
    private void playAudio(String audioPath, String url, int position) {

        // Both listeners are set right after play. prepared starts playback, and error or
        // completion clears the row's status so its play control returns to idle.
        mediaPlayerUtil2.play(audioPath, url);
        mediaPlayerUtil2.setMediaPlayFunctionListener(new MediaPlayFunctionListener() {
            @Override
            public void prepared(MediaPlayer mp) {
                mp.start();//准备完成后直接播放
            }
        });
        mediaPlayerUtil2.setmMediaPlayInfoListener(new MediaPlayInfoListener() {
            @Override
            public void onError(MediaPlayer mp, int what, int extra) {
                mAdapter.setCurrentShowStatus(position, -1, -1, -1);
            }

            @Override
            public void onCompletion(MediaPlayer mp) {
                mAdapter.setCurrentShowStatus(position, -1, -1, -1);

            }
        });
    }

    @OnClick({R.id.mBackLayout, R.id.mStartTrainTextView})
    public void onViewClicked(View view) {
        // Both buttons cancel evaluation before finishing. The start-training button also opens
        // the do-sentence screen with the same json and homework values.
        switch (view.getId()) {
            case R.id.mBackLayout:
                canclePingCe();
                this.finish();
                break;
            case R.id.mStartTrainTextView:
                canclePingCe();
                skipToActivityUtil.skipToDoSentenceActivity(json, isHomeWorkOrExam, homeWork_id);
                this.finish();
                break;
        }
    }

    private void canclePingCe() {
        // Does nothing when no evaluation instance exists.
        if (EvalUtils.getDefault() != null) {
            EvalUtils.getDefault().cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The views are cleared before EventBus unregisters, which is why pingCeEvent checks
        // mVolumeProgressBar for null.
        unbinder.unbind();
        LoaddingDialog.closeDialog();
        EventBus.getDefault().unregister(this);
        canclePingCe();
        mediaPlayerUtil2.relase();


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is reset only when it is playing, while evaluation is cancelled whenever an
        // instance exists, whether or not it is recording.
        if (mediaPlayerUtil2.isPlaying()) {
            mediaPlayerUtil2.reset();
        }
        if (EvalUtils.getDefault() != null) {
            EvalUtils.getDefault().cancel();
            mStartTrainTextView.setEnabled(true);
            // cutDownUtil is checked for null because it may never have been set.
            if (cutDownUtil != null) {
                cutDownUtil.stop();
            }
            mVolumeProgressBar.setVisibility(View.GONE);
        }
        // Clears the status of the row last touched and marks the adapter as not recording, since
        // any recording was cancelled above.
        mAdapter.setCurrentShowStatus(currentPostiion, -1, -1, -1);
        mAdapter.setIsRecording(false);
        mStartTrainTextView.setEnabled(true);
    }


}
