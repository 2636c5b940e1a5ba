/*
 * Runs a sentence follow-reading exercise over the first paragraph of a JSON payload passed in the
 * launching intent, keeping the position of the current sentence in index. The text view shows one
 * HTML string: finished sentences held in mBuilder, then the current sentence, then the untouched
 * remaining sentences. A tap on the record button starts an EvalUtils evaluation with a countdown,
 * and results come back as RecordEvent posts on EventBus, matched by mCurrentRecordCode. Each
 * score is submitted with status 1, and the server's colored sentence replaces the current one.
 * Finishing the last sentence submits status 2 and opens the answer screen; onCreate must run
 * initView, initData, setData, setListener in that order.
 */
package com.ralviro.app.ui.activites.sentence_toread;

import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.constraint.CoreProvideTypeEnum;
import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;
import com.ralviro.app.R;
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
import com.ralviro.app.bean.sentence_toread.Sen_Sound_parm;
import com.ralviro.app.bean.sentence_toread.Sentences;
import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.ui.dialog.ExitDialog;
import com.ralviro.app.ui.dialog.LoaddingDialog;
import com.ralviro.app.ui.view.RoundProgressBar;
import com.ralviro.app.ui.view.RoundProgressBarUtil;
import com.ralviro.app.ui.view.StarBarView;
import com.ralviro.app.ui.view.VerticalProgressBar;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.EduLog;
import com.ralviro.app.util.FileUploadUtil;
import com.ralviro.app.util.FileUtil;
import com.ralviro.app.util.LogUtil;
import com.ralviro.app.util.MyHtmlTagHandler;
import com.ralviro.app.util.SkipToActivityUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 句子跟读页面
 */

public class DoSentenceToReadActivity extends AppCompatActivity {
    /**
     * One player shared by original-audio and own-recording playback, so starting either one first
     * resets whatever the other was playing.
     */
    private MediaPlayerUtil2 mediaPlayerUtil2;
    /**
     * Last color_sentence HTML accepted from the server for the current sentence; nextSentence
     * appends it to mBuilder when that sentence was recorded.
     */
    private String htmls;
    private Unbinder unbinder;
    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;
    @BindView(R.id.mPlayAudioImageView)
    ImageView mPlayOrginAudioImageView;

    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;

    @BindView(R.id.mRoundProgressBar)
    RoundProgressBar mRoundProgressBar;

    @BindView(R.id.mContentTextView)
    TextView mContentTextView;

    @BindView(R.id.mReadOverTextView)
    TextView mReadOverTextView;

    @BindView(R.id.RecordTotalLayout)
    RelativeLayout RecordTotalLayout;
    @BindView(R.id.mVolumeProgressBar)
    VerticalProgressBar mVolumeProgressBar;

    @BindView(R.id.mRecordSDKImageview)
    ImageView mRecordSDKImageview;

    @BindView(R.id.mScroeLayout)
    LinearLayout mScroeLayout;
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
    ImageView mPlayMineAudioImageView;
    /**
     * Parsed payload; setData reads its first paragraph's sentences into mData, and score_id,
     * follow_id and follow_name are read from it for every request.
     */
    private DoSentenceData doSentenceData;
    private List<Sentences> mData;
    /**
     * Cached-file path and remote URL of the current sentence's original audio; the play-original
     * tap recomputes both from index before playing.
     */
    private String localPath;
    /**
     * Countdown drawn on mRoundProgressBar, sized per sentence by getAnswer_second; when it
     * finishes while recording, setListener stops the recording.
     */
    private RoundProgressBarUtil cutDownUtil;
    private SkipToActivityUtil skipToActivityUtil;
    private ExitDialog exitDialog;
    private String json;
    /**
     * Keyed by sentence index, true once recording started for it; evaluation failure or a network
     * error on submit sets it back to false. nextSentence uses it to choose server-colored HTML or
     * grey text.
     */
    private Map<Integer, Boolean> RecordMap;
    private FileUtil fileUtil;
    /**
     * -1 when the bundle has none; used only when page_type is "redo".
     */
    private int redoPosition; //重做的句子位置
    private String paperType;
    /**
     * True when the play-original button should start playback, false while the original audio is
     * playing.
     */
    private boolean isStartPlay = true;
    /**
     * Index into mData of the sentence being read; set from the payload's sentence_index, or from
     * redoPosition in redo mode.
     */
    private int index = 0;
    /**
     * Only ever appended to, so it grows by one sentence's HTML each time nextSentence advances.
     */
    private StringBuilder mBuilder;
    /**
     * Toggles the record button between starting and stopping a recording.
     */
    private boolean isStartRecord = true;
    /**
     * Fixed when the activity is created and handed to EvalUtils; pingCeEvent ignores events
     * carrying any other code.
     */
    private long mCurrentRecordCode = System.currentTimeMillis();
    /**
     * Local path of the latest recording; null until the first result, so the play-mine button
     * does nothing before then.
     */
    private String mineAudioUrl;
    private String netPath;
    /**
     * Read from the bundle; homeWork_id defaults to -1 and is passed on to the answer screen.
     */
    private boolean isHomeWorkOrExam;
    private int homeWork_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initView reads the bundle, initData creates the collections, and
        // setData then fills them from json.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_do_sentence_to_read);
        initView();
        initData();
        setData();
        setListener();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Registered before any recording can start, so evaluation events are not missed;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color._0ad4cf)
                .titleBarMarginTop(mTitleBarTotalLayout)
                .init();

        // The intent must carry a Bundle under "bundle"; getBundleExtra returns null otherwise and
        // the next line would throw.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        json = bundle.getString("json");
        paperType = bundle.getString("page_type");
        redoPosition = bundle.getInt("position", -1);
        isHomeWorkOrExam = bundle.getBoolean("isHomeWorkOrExam", false);
        homeWork_id = bundle.getInt("homeWork_id", -1);
        LogUtil.d("DoSentenceToReadActivity","homeWork_id="+homeWork_id);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The singleton is set up with the application context before any EvalUtils.getDefault()
        // call in this class.
        EvalUtils.getSingleton(getApplicationContext());
        cutDownUtil = new RoundProgressBarUtil(mRoundProgressBar);
        skipToActivityUtil = new SkipToActivityUtil(this);
        exitDialog = new ExitDialog(this);
        fileUtil = new FileUtil(this);
        mediaPlayerUtil2 = new MediaPlayerUtil2();
        mData = new ArrayList<>();
        RecordMap = new HashMap<>();
        mBuilder = new StringBuilder();
    }

    /**
     * 渲染数据
     */
    private void setData() {
        // Only paragraph 0 is read, so sentences in any later paragraph are never shown.
        doSentenceData = JSON.parseObject(json, DoSentenceData.class);
        SenParagraphs senParagraphs = doSentenceData.getData().getData().getParagraphs().get(0);
        List<Sentences> sentences = senParagraphs.getSentences();
        mData.addAll(sentences);
        // sentence_index lets a resumed exercise continue where it stopped.
        index = doSentenceData.getData().getSentence_index();
        // Every index gets a false entry, so RecordMap.get(index) in nextSentence never unboxes
        // null.
        for (int i = 0; i <sentences.size() ; i++) {
            RecordMap.put(i,false);
        }

        // If sentence_index is past the end, netPath stays null here.
        if (index<mData.size()) {
            netPath = mData.get(index).getUrl();
        }
        // Uses the server index, before any redo override below; onViewClicked recomputes this for
        // whatever index is current.
        localPath = fileUtil.audioFile("ytws", doSentenceData.getData().getFollow_id(), netPath);
        mTitleTextView.setText(doSentenceData.getData().getData().getFollow_name());
        LogUtil.d("", "sentence_index--------" + redoPosition);
        LogUtil.d("", "sentence_index---index----" + index);
        // In redo mode the given position replaces the resume index, e.g. sentence_index 3 with
        // position 1 starts at sentence 1.
        if ("redo".equals(paperType) && redoPosition >= 0) index = redoPosition;
        // At index 0 nothing comes before the current sentence, so mBuilder stays empty; otherwise
        // setKeepTrainColorText rebuilds the earlier sentences first.
        if (index == 0) {
            String currentSentence = mData.get(index).getSentence();
            String string = appendColorString(currentSentence, "#333333");
            setCurrentIndexTextColor(string);
        } else {
            setKeepTrainColorText();
        }
    }

    private void setListener() {
        // A timed-out recording ends the same way as a manual stop: evaluation is stopped and the
        // processing dialog shown.
        cutDownUtil.setOnDaojishiListener(new RoundProgressBarUtil.OnDaojishiListener() {
            @Override
            public void onDaoJiShiComplication() {
                if(EvalUtils.getDefault().isRunning()){
                    EvalUtils.getDefault().stop();
                    overRecordUI();
                }
            }
        });
    }

    /**
     * 拼接textview 的字符串
     *
     * @param textview
     */
    private void setContentText(String textview) {
        // Appends the finished sentence's HTML to mBuilder permanently, then shows mBuilder plus
        // the raw sentences after index. Returns without appending once index is past the last
        // sentence.
        if (index > mData.size() - 1) return;
        mBuilder.append(textview);
        String temp = "";
        for (int i = index + 1; i < mData.size(); i++) {
            Sentences sentences = mData.get(i);
            temp += (sentences.getSentence());
        }
        String s = mBuilder.toString();
        Spanned spanned = Html.fromHtml(s + temp);
        mContentTextView.setText(spanned);
    }

    //获得当前需要跟读的句子颜色（此时为黑色）
    private void setCurrentIndexTextColor(String text) {
        if (index > mData.size() - 1) return;
        String currentSentence = mData.get(index).getSentence();
        String temp = "";
        for (int i = index + 1; i < mData.size(); i++) {
            Sentences sentences = mData.get(i);
            temp += (sentences.getSentence());
        }

        String s = mBuilder.toString();
        String currentText = s + text + temp;
        // API 24 and later use the flags overload; older versions parse with MyHtmlTagHandler for
        // "span" tags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mContentTextView.setText(Html.fromHtml(currentText, Html.FROM_HTML_MODE_LEGACY));
        } else {
            mContentTextView.setText(Html.fromHtml(currentText, null, new MyHtmlTagHandler("span")));
        }
    }

    /**
     * 继续练习时拼接已读句子，并把当前句设为默认黑色
     */
    private void setKeepTrainColorText() {
        // Sentences before index that were done show their saved color_sentence from the payload;
        // the others show plain text.
        if (index > mData.size() - 1) return;
        for (int i = 0; i < index; i++) {
            Sentences sentences = mData.get(i);
            if (sentences.isHad_do()) {
                String color_sentence = sentences.getRecord().getColor_sentence();
                mBuilder.append(color_sentence);
            } else {
                mBuilder.append(sentences.getSentence());
            }
        }
        String currentSentence = mData.get(index).getSentence();
        String string = appendColorString(currentSentence, "#333333");
        setCurrentIndexTextColor(string);
    }

    /**
     * Example: ("Hi", "#333333") gives <font color='#333333'>Hi</font>; text is inserted without
     * escaping, so it may contain HTML.
     */
    private String appendColorString(String text, String color) {
        return String.format("<font color='%s'>%s</font>", color, text);
    }

    /**
     * 跟读下一句
     */
    private void nextSentence() {
        // Stops any playback first so the old sentence's audio does not play over the next one.
        restMediaAndRestPic();   // 初始化播放器和切换图片
        // RecordMap is empty only when the paragraph has no sentences.
        if (RecordMap.size() == 0) return;
        // Relabels the button when moving onto the last sentence, e.g. with 5 sentences at index 3
        // the next step reaches index 4.
        if (index == mData.size() - 2) {
            mReadOverTextView.setText("结束");
        }
        LogUtil.d("nextSentence","homeWork_id----1=="+homeWork_id);
        // Redo mode handles a single sentence: it sends the end status and closes the screen
        // without advancing.
        if ("redo".equals(paperType)) {
            submit(null, 2,null);
            finish();
            return;
        }

        // At the last sentence the status 2 submit runs; on success submit opens the answer
        // screen.
        if (index >= mData.size() - 1) {
            mReadOverTextView.setText("结束");
            submit(null, 2,null);
        } else {
            // Hides the scores and the next button; the button returns after one second, with a
            // null check because the views may be unbound by then.
            mScroeLayout.setVisibility(View.GONE);
            mReadOverTextView.setVisibility(View.GONE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mReadOverTextView != null)
                        mReadOverTextView.setVisibility(View.VISIBLE);
                }
            }, 1000);

            // A recorded sentence keeps the server-colored HTML in htmls; an unrecorded one is
            // greyed out.
            if (RecordMap.get(index)) {
                setContentText(htmls);
            } else {
                setContentText(appendColorString(mData.get(index).getSentence(), "#bbbbbb"));
            }

            //下一句设为当前需要跟读的句子（黑色）
            setCurrentIndexTextColor(appendColorString(mData.get(++index).getSentence(), "#333333"));
        }
    }

    /**
     * 播放原音
     */
    private void playOrignSound() {
        // Listeners are attached after play(); prepared starts playback, and both error and
        // completion reset the icon and isStartPlay.
        mPlayMineAudioImageView.setImageResource(R.mipmap.icon_play);
        mediaPlayerUtil2.play(localPath, netPath);
        mediaPlayerUtil2.setMediaPlayFunctionListener(new MediaPlayFunctionListener() {
            @Override
            public void prepared(MediaPlayer mp) {
                mPlayOrginAudioImageView.setImageResource(R.mipmap.icon_pause);
                isStartPlay = false;
                mp.start();
            }
        });

        mediaPlayerUtil2.setmMediaPlayInfoListener(new MediaPlayInfoListener() {
            @Override
            public void onError(MediaPlayer mp, int what, int extra) {
                mPlayOrginAudioImageView.setImageResource(R.mipmap.icon_play);
                isStartPlay = true;
            }

            @Override
            public void onCompletion(MediaPlayer mp) {
                mPlayOrginAudioImageView.setImageResource(R.mipmap.icon_play);
                isStartPlay = true;
            }
        });
    }

    /**
     * 停止播放
     */
    private void restAudio() {
        // Resets the player whether or not it is playing, unlike restMediaAndRestPic.
        mediaPlayerUtil2.reset();
        mPlayOrginAudioImageView.setImageResource(R.mipmap.icon_play);
        mPlayMineAudioImageView.setImageResource(R.mipmap.icon_play);
        isStartPlay = true;
    }

    /**
     * 开始录音时的界面状态
     */
    private void startRecordUI() {
        // Clamps index into range before marking the sentence recorded; the other buttons stay
        // disabled until a result, an evaluation failure or a submit error enables them again.
        if(mData==null||mData.isEmpty()) return;
        if(index<0||index>=mData.size()){
            index=mData.size()-1;
        }
        RecordMap.put(index,true);
        mReadOverTextView.setEnabled(false);
        mPlayOrginAudioImageView.setEnabled(false);
        mPlayMineAudioImageView.setEnabled(false);
        restMediaAndRestPic();
        isStartRecord = false;
        mRecordSDKImageview.setImageResource(R.mipmap.icon_stop);
        // The countdown length comes from the current sentence's answer_second.
        cutDownUtil.setText(mData.get(index).getAnswer_second());
        cutDownUtil.start();
    }


    /**
     * 停止播放并且初始化图片
     */
    private void restMediaAndRestPic() {
        // isStartPlay is cleared first, and the player is reset only if it is playing.
        isStartPlay = true;
        if (mediaPlayerUtil2.isPlaying()) {
            mediaPlayerUtil2.reset();
            mPlayOrginAudioImageView.setImageResource(R.mipmap.icon_play);
            mPlayMineAudioImageView.setImageResource(R.mipmap.icon_play);
        }
    }

    /**
     * 录制
     */
    private void recordAudio() {
        // Parameters are built from mData.get(index), so startRecordUI must clamp index before
        // this runs.
        JSONObject jsonObject = RequestJsonObject();
        EduLog.i("euueue","传过去的json=="+jsonObject);

        if(EvalUtils.getDefault()==null)  return;
        // If an evaluation is already running, this call stops it and shows the processing dialog
        // instead of starting another.
        if (EvalUtils.getDefault().isRunning()) {
            LoaddingDialog.createLoadingDialog(this, "正在处理录音");
            EvalUtils.getDefault().stop();
        } else {
            mVolumeProgressBar.setVisibility(View.VISIBLE);
            // index goes along as the position, and the result event returns it for scoring.
            EvalUtils.getDefault()
                    .setRecordCode(mCurrentRecordCode)
                    .setPosition(index)
                    .recordStart(jsonObject, CoreProvideTypeEnum.NATIVE);
        }
    }

    private JSONObject RequestJsonObject() {
        JSONObject jsonObject=new JSONObject();
        try {
            // The sound_parm_selrarel map takes priority and is copied key by key; only when it is
            // null or empty is the request built from the fixed sound_parm fields, with
            // audioUrlScheme added only if non-empty.
            Map<String, Object> sound_parm_selrarel = mData.get(index).getSound_parm_selrarel();
            if(sound_parm_selrarel==null||sound_parm_selrarel.isEmpty()){
                Sen_Sound_parm sound_parm = mData.get(index).getSound_parm();
                jsonObject.put("coreType", sound_parm.getCoreType());
                jsonObject.put("attachAudioUrl",sound_parm.getAttachAudioUrl());
                jsonObject.put("rank", sound_parm.getRank());
                jsonObject.put("precision",sound_parm.getPrecision());
                jsonObject.put("refText",sound_parm.getRefText());
                if(!TextUtils.isEmpty(sound_parm.getAudioUrlScheme())){
                    jsonObject.put("audioUrlScheme",sound_parm.getAudioUrlScheme());
                }
            }else{
                Set<Map.Entry<String, Object>> entrySet = sound_parm_selrarel.entrySet();
                for (Map.Entry<String, Object> entry : entrySet) {
                    jsonObject.put(entry.getKey(),entry.getValue());
                }
            }
        } catch (JSONException e) {
            // On a JSONException the partly filled object is still returned.
            e.printStackTrace();
        }
        return  jsonObject;
    }


    /**
     * 停止录音
     */
    private void overRecordUI() {
        // The record button stays disabled until a result or failure; the loading dialog opened
        // here is closed by showPingCeResult, detalPingCeResultUI or submit.
        mRecordSDKImageview.setImageResource(R.mipmap.lu_yin);
        mRecordSDKImageview.setEnabled(false);
        isStartRecord = true;
        cutDownUtil.stop();
        LoaddingDialog.createLoadingDialog(this, "正在处理录音");
    }


    /**
     * Runs on the main thread. State 2 is a failure and marks the sentence unrecorded, 0 carries
     * the result, and -1 updates the volume bar.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void pingCeEvent(RecordEvent event) {
        if(event.getCode()==mCurrentRecordCode){
            switch (event.getState()) {
                case 2: //评测失败
                    mVolumeProgressBar.setVisibility(View.GONE);
                    RecordMap.put(index,false);
                    detalPingCeResultUI();
                    break;
                case 0: //评测结果
                    if (mVolumeProgressBar != null) {
                        mVolumeProgressBar.setVisibility(View.GONE);
                    }
                    String result = event.getResult().toString();
                    // Scoring uses the position carried by the event, not the current index.
                    int position = event.getPosition();
                    showPingCeResult(result, position);
                    break;
                case -1: //音量变化
                    if (mVolumeProgressBar != null) {
                        mVolumeProgressBar.setProgress(event.getVolume());
                    }
                    break;
            }
        }
    }


    /***
     * 评测返回结果
     * @param jsonString
     */
    private void showPingCeResult(String jsonString, int position) {
        // Scores come from the result object, and the star mark is a percentage of the sentence's
        // full score: total 4 of full 5 gives 80. With full 0 the float division yields Infinity
        // or NaN instead of throwing.
        mScroeLayout.setVisibility(View.VISIBLE);
        LoaddingDialog.closeDialog();
        SenPingCeData pingCeData = JSON.parseObject(jsonString, SenPingCeData.class);
        String request_id  = pingCeData.getRequest_id();
        // The recording's local path is derived from request_id; getItems sends it as url and
        // playMineAudio plays it.
        mineAudioUrl = FileUtil.getNativeAudioFilePath("natives",request_id,this);
        EduLog.i("eueuueu99","评测结果返回的录音地址=="+mineAudioUrl);
        SenResult result = pingCeData.getResult();
        float total = result.getOverall();
        float exact = result.getPron();
        float integrity = result.getIntegrity();
        float fluency = result.getFluency().getOverall();
        List<SenDetails> details = result.getDetails();
        ScoreTextView.setText(total+"分");
        float full = mData.get(position).getFull();
        mStartRatingBar.setStarMark(total/full*100);
        integriyTextView.setText(integrity+"分");
        fluencyTextView.setText(fluency+"分");
        exactTextView.setText(exact+"分");
        getItems(mineAudioUrl,total,exact,integrity,fluency,details,position,request_id);
    }

    /**
     * 封装成list的格式
     * @param total
     * @param exact
     * @param integrity
     * @param fluency
     * @param details
     * @param position
     * @param request_id
     */
    private void getItems(String url ,float total, float exact, float integrity, float fluency, List<SenDetails> details, int position,String request_id) {
        // Sends one item for the sentence just evaluated. In redo mode the redo request and the
        // status 1 submit are both started, neither waiting for the other.
        LoaddingDialog.createLoadingDialog(this,"正在提交");
        List<Map<String,Object>> sentences=new ArrayList<>();
        Map<String,Object> item=new HashMap<>();
        item.put("total",total);
        item.put("full",mData.get(position).getFull());
        item.put("sort_paragraph", doSentenceData.getData().getData().getParagraphs().get(0).getSort());
        item.put("sort_sentence", mData.get(position).getSort());
        item.put("an_id", mData.get(position).getAn_id());
        item.put("pron",exact);
        item.put("integrity",integrity);
        item.put("fluency",fluency);
        item.put("url",url);
        item.put("details",details);
        sentences.add(item);
        if("redo".equals(paperType)){  //重做
           redoSubmit(position);
        }
        submit(sentences,1,request_id);
    }

    /**
     * 重做
     * @param position
     */
    private void redoSubmit(int position) {
        // Its response is only logged; screen state does not depend on it.
        RxHttp.postJson(NetConfig.REDO_FOLLOW_QUESTION_PATH)//
                .add("score_id", doSentenceData.getData().getScore_id())
                .add("sort", mData.get(position).getSort())   //重做的sort
                .asString()
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    JSONObject obj = new JSONObject(s);
                    int code = obj.getInt("code");
                    if (AppConstant.SUCCESS_CODE == code) {
                        LogUtil.d(DoSentenceToReadActivity.class.getName(), "重做提交成功！");
                    }
                }, throwable -> {
                    LogUtil.d(DoSentenceToReadActivity.class.getName(), "重做提交失败！");
                });
    }

    /**
     * 提交跟读结果，跟读结束时跳转查看回答界面
     */
    private void submit(List<Map<String,Object>> sentences, int status,String requestId) {
        // Status 1 sends one sentence's scores and status 2 ends the exercise. A non-success code
        // puts back the plain current sentence and shows errors; a network error marks the
        // sentence unrecorded and re-enables the controls.
        LogUtil.d("test::","句子跟读提交接口上传score_id = " + doSentenceData.getData().getScore_id());
        RxHttp.postJson(NetConfig.SENTENCE_TO_READ_SUBMIT_PATH)//
                .add("score_id", doSentenceData.getData().getScore_id())
                .add("status",status) //1 提交单句评测结果，2 跟读结束
                .add("sentences",sentences)
                .asString()
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    EduLog.i("000kjj",s);
                    JSONObject obj = new JSONObject(s);
                    int code = obj.getInt("code");
                    String errors  = obj.getString("errors");
                    if (AppConstant.SUCCESS_CODE == code) {
                        JSONObject data = obj.getJSONObject("data");
                        if (status==1) { //单句评测结果提交成功
                            // The recording is uploaded only when a local path was found; the cast
                            // needs the stored sort value to be an Integer.
                            String nativeAudioFilePath = FileUtil.getNativeAudioFilePath("natives", requestId, this);
                            if(!nativeAudioFilePath.isEmpty()){
                                LogUtil.d("test::","句子跟读获取文件成功，上传七牛云-----score_id=" + doSentenceData.getData().getScore_id());
                                FileUploadUtil.startUpload(this,nativeAudioFilePath,0,1,(Integer)sentences.get(0).get("sort_sentence"),(int) doSentenceData.getData().getScore_id());
                            }
                            String colorSentence = data.getString("color_sentence");
                            detalSuccessData(colorSentence);
                        }else if(status==2){
                            skipToActivityUtil.skipToSentenceToReadLookAnswerActivity(doSentenceData.getData().getFollow_id(),homeWork_id,doSentenceData.getData().getFollow_name());
                            finish();
                        }
                    } else {
                        // Past the last sentence null is passed, and setCurrentIndexTextColor
                        // returns before using it, so nothing is rendered.
                        detalSuccessData(index < mData.size() ? mData.get(index).getSentence() : null);
                        Toast.makeText(this, errors, Toast.LENGTH_SHORT).show();
                    }
                }, (OnError) (ErrorInfo info) -> {
                    Toast.makeText(this, info.getErrorMsg(), Toast.LENGTH_SHORT).show();
                    RecordMap.put(index, false);
                    LoaddingDialog.closeDialog();
                    mRecordSDKImageview.setEnabled(true);
                    mReadOverTextView.setEnabled(true);
                    mPlayOrginAudioImageView.setEnabled(true);
                    mPlayMineAudioImageView.setEnabled(true);
                });
    }

    /**
     * The server HTML replaces the current sentence on screen and is kept for nextSentence;
     * controls turned off by startRecordUI are turned back on.
     */
    private void detalSuccessData(String color_sentence) {
        LoaddingDialog.closeDialog();
        htmls=color_sentence;
        setCurrentIndexTextColor(htmls);
        mRecordSDKImageview.setEnabled(true);
        mReadOverTextView.setEnabled(true);
        mPlayOrginAudioImageView.setEnabled(true);
        mPlayMineAudioImageView.setEnabled(true);
    }

    /**
     * Recovery after a failed evaluation: controls come back on and the dialog closes, so the
     * sentence can be recorded again.
     */
    private void detalPingCeResultUI() {
        Toast.makeText(this,"评测失败,请重试",Toast.LENGTH_SHORT).show();
        mVolumeProgressBar.setVisibility(View.GONE);
        LoaddingDialog.closeDialog();
        mRecordSDKImageview.setEnabled(true);
        mReadOverTextView.setEnabled(true);
        mPlayOrginAudioImageView.setEnabled(true);
        mPlayMineAudioImageView.setEnabled(true);
    }

    /**
     * 播放我的录音
     */
    private void playMineAudio(String url) {
        // Any current playback is stopped and both icons reset before the recording starts.
        restMediaAndRestPic();
        if (!TextUtils.isEmpty(url)) {
            mediaPlayerUtil2.play("", url);
            mediaPlayerUtil2.setMediaPlayFunctionListener(new MediaPlayFunctionListener() {
                @Override
                public void prepared(MediaPlayer mp) {
                    mPlayMineAudioImageView.setImageResource(R.mipmap.icon_pause);
                    mp.start();
                }
            });

            mediaPlayerUtil2.setmMediaPlayInfoListener(new MediaPlayInfoListener() {
                @Override
                public void onError(MediaPlayer mp, int what, int extra) {
                    mPlayMineAudioImageView.setImageResource(R.mipmap.icon_play);
                }

                @Override
                public void onCompletion(MediaPlayer mp) {
                    mPlayMineAudioImageView.setImageResource(R.mipmap.icon_play);
                }
            });
        }
    }

    /**
     * 退出
     */
    private void exit() {
        // Past the last sentence the screen closes at once; otherwise the exit dialog must be
        // confirmed.
        if(index>mData.size()-1){
            finish();
            return;
        }
        exitDialog.setData(AppConstant.EXITCONTENT);
        exitDialog.show();
        exitDialog.setExitCallBack(new ExitDialog.exitCallBack() {
            @Override
            public void sureExit() {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        exit();
    }

    @OnClick({R.id.mBackLayout, R.id.mPlayAudioImageView, R.id.PlayMineRecordImageView, R.id.mReadOverTextView, R.id.mRecordSDKImageview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBackLayout: //返回
                exit();
                break;
            case R.id.mPlayAudioImageView: //播放原音
                if (index >= mData.size()) break;
                // Paths are recomputed from index on every tap so they follow the current
                // sentence.
                netPath = mData.get(index).getUrl();
                localPath = fileUtil.audioFile("ytws", doSentenceData.getData().getFollow_id(), netPath);
                if (isStartPlay) {
                    playOrignSound();
                } else {
                    restAudio();
                }
                break;
            case R.id.PlayMineRecordImageView:
                playMineAudio(mineAudioUrl);
                break;
            case R.id.mReadOverTextView:  //跟读结束！
                nextSentence();
                break;
            case R.id.mRecordSDKImageview:  //录制
                // Start runs startRecordUI before recordAudio because recordAudio builds its
                // parameters from the index that startRecordUI clamps.
                if (isStartRecord) {
                    startRecordUI();
                    recordAudio();
                } else {
                    if(EvalUtils.getDefault()!=null){
                        EvalUtils.getDefault().stop();
                        overRecordUI();
                    }
                }
                break;
        }
    }


    @Override
    protected void onPause() {
        // Leaving the screen cancels a running evaluation and puts controls, countdown and volume
        // bar back to idle, so recording can start again on return.
        super.onPause();
        restAudio();
        if(EvalUtils.getDefault()!=null){
            EvalUtils.getDefault().cancel();
            mRecordSDKImageview.setImageResource(R.mipmap.lu_yin);
            mRecordSDKImageview.setEnabled(true);
            mReadOverTextView.setEnabled(true);
            mPlayOrginAudioImageView.setEnabled(true);
            mPlayMineAudioImageView.setEnabled(true);
            isStartRecord = true;
            if(cutDownUtil!=null){
                cutDownUtil.stop();
            }
            mVolumeProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the view bindings, the player and the dialog, and unregisters from EventBus so
        // no later event reaches this activity.
        super.onDestroy();
        unbinder.unbind();
        mediaPlayerUtil2.relase();
        EventBus.getDefault().unregister(this);
        exitDialog.dismiss();
        if(EvalUtils.getDefault()!=null){
            EvalUtils.getDefault().cancel();
        }
    }
}
