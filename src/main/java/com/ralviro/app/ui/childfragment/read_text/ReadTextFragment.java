/*
 * Shows one read-aloud text item, records the student reading it through the shared EvalUtils
 * engine, submits the scores to the server and then shows the server's scores. The fragment takes
 * its item from its arguments, shows any earlier total with getResultData(true), and then waits
 * for taps. A record tap starts a countdown and a recording tagged with mCurrentRecordCode.
 * RecordEvent posts on EventBus then update the volume bar, report a failure, or reach
 * showPingCeResult, which builds the item group and submits it; after a successful submit,
 * getResultData(false) reloads the detailed scores. The original audio and the student's own
 * recording share one MediaPlayerUtil2, so the flags isPlayOrginAUdio and isPlaySelfAudio record
 * which source a later pause or resume tap applies to.
 */
package com.ralviro.app.ui.childfragment.read_text;

import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.constraint.CoreProvideTypeEnum;
import com.rxjava.rxlife.RxLife;
import com.ralviro.app.R;
import com.ralviro.app.audio.EvalUtils;
import com.ralviro.app.audio.RecordEvent;
import com.ralviro.app.audio.media.MediaPlayFunctionListener;
import com.ralviro.app.audio.media.MediaPlayInfoListener;
import com.ralviro.app.audio.media.MediaPlayerUtil2;
import com.ralviro.app.bean.ReadTextBean;
import com.ralviro.app.bean.function_bean.ReadTextGetResultInfo;
import com.ralviro.app.bean.ping_ce.PingCeBean;
import com.ralviro.app.bean.ping_ce.PingCeDetails;
import com.ralviro.app.bean.ping_ce.PingCeResult;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.ui.activites.wordandreadtext.readtext.ReadTextActivity;
import com.ralviro.app.ui.childfragment.word.ReadWordFragment;
import com.ralviro.app.ui.dialog.LoaddingDialog;
import com.ralviro.app.ui.view.RoundProgressBar;
import com.ralviro.app.ui.view.RoundProgressBarUtil;
import com.ralviro.app.ui.view.StarBarView;
import com.ralviro.app.ui.view.VerticalProgressBar;
import com.ralviro.app.util.AddHomeWorkIdUtil;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.EduLog;
import com.ralviro.app.util.FileUploadUtil;
import com.ralviro.app.util.FileUtil;
import com.ralviro.app.util.LogUtil;
import com.ralviro.app.util.MyHtmlTagHandler;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class ReadTextFragment extends Fragment implements LifecycleOwner {
    @BindView(R.id.mContentTextView)
    TextView mContentTextView;
    @BindView(R.id.mRecordSDKImageview)
    ImageView mRecordSDKImageview;
    private Unbinder unbinder;
    @BindView(R.id.PlayOrPauseImageView)
    ImageView PlayOrPauseImageView;
    @BindView(R.id.ScroeBesideTextView)
    TextView ScroeBesideTextView;
    @BindView(R.id.integriyTextView)
    TextView integriyTextView;
    @BindView(R.id.fluencyTextView)
    TextView fluencyTextView;
    @BindView(R.id.exactTextView)
    TextView exactTextView;
    @BindView(R.id.mReadTextStartRatingBar)
    StarBarView mReadTextStartRatingBar;
    @BindView(R.id.ScoreInsideTextView)
    TextView ScoreInsideTextView;
    @BindView(R.id.mScroeDetailLayout)
    RelativeLayout mScroeDetailLayout;
    @BindView(R.id.mOverTextView)
    TextView mOverTextView;

    /**
     * Fixed for the life of this instance. pingCeEvent drops every RecordEvent whose code differs,
     * so results meant for another user of the shared engine are never applied here.
     */
    private long mCurrentRecordCode = EvalUtils.newRecordCode();
    /**
     * True means the next record tap starts a recording; false means a recording is running and
     * the tap stops it.
     */
    private boolean isStartRecord = true;
    /**
     * 课文朗读出来的数据
     */
    private ReadTextBean mData;
    /**
     * netPath is the remote audio of the original reading. localPath is the cache file derived
     * from pager_id and netPath, and both are passed to play.
     */
    private String netPath;
    private String localPath;
    private MediaPlayerUtil2 mediaPlayerUtil2;
    /**
     * These two flags are true when the next tap on their button should start playback from the
     * beginning. They are false while that source owns the player, and a tap then toggles pause
     * and resume.
     */
    private boolean isPlaySelfAudio = true;
    private boolean isPlayOrginAUdio = true;
    /**
     * Null until the first evaluation result arrives. It is set in showPingCeResult from the
     * request id, and until then the own-recording button does nothing.
     */
    private String mineAudioUrl;
    public static final String READ_TEXT_DATA_KEY = "read_text_data";
    public static final String ISHOMEWORKOREXAM_KEY = "isHomeWorkOrExam";
    public static final String HOMEWORK_ID_KEY = "homeWork_id";
    public static final String PAPER_TYPE = "paperType";
    /**
     * homeWork_id and paperType come from the arguments; paperType "redo" makes each submission
     * also send a redo request.
     */
    private boolean isHomeWorkOrExam;
    private int homeWork_id;
    private String paperType;

    private FileUtil fileUtil;
    @BindView(R.id.PlayMineRecordImageView)
    ImageView PlayMineRecordImageView;
    @BindView(R.id.mRoundProgressBar)
    RoundProgressBar mRoundProgressBar;
    @BindView(R.id.mVolumeProgressBar)
    VerticalProgressBar mVolumeProgressBar;
    /**
     * Countdown ring for the recording; its completion listener stops an engine that is still
     * running.
     */
    private RoundProgressBarUtil cutDownUtil;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view is inflated only when arguments exist. Without them the base class supplies the
        // view, and later setup still expects mData.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mData = bundle.getParcelable(READ_TEXT_DATA_KEY);
            isHomeWorkOrExam = bundle.getBoolean(ISHOMEWORKOREXAM_KEY);
            homeWork_id = bundle.getInt(HOMEWORK_ID_KEY);
            paperType = bundle.getString(PAPER_TYPE);
            View view = View.inflate(getActivity(), R.layout.item_viewpager_read_text, null);
            return view;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the views must be bound before initView builds cutDownUtil around
        // mRoundProgressBar. EventBus is registered before any recording can start, and initData
        // needs fileUtil from initView.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initView();
        initData();
        setListener();
    }

    private void initView() {
        fileUtil = new FileUtil(getActivity());
        mediaPlayerUtil2 = new MediaPlayerUtil2();
        cutDownUtil = new RoundProgressBarUtil(mRoundProgressBar);
    }

    private void initData() {
        mContentTextView.setText(mData.text);
        netPath = mData.soundUrl;
        localPath = fileUtil.audioFile("ytws", mData.pager_id, netPath);
        // On first display only the total score is shown. If the request fails, the UI is left as
        // it is.
        getResultData(true);
    }

    private void setListener() {
        // When time runs out while the engine is still recording, it is stopped just as a stop tap
        // would, and the result then arrives as a RecordEvent.
        cutDownUtil.setOnDaojishiListener(new RoundProgressBarUtil.OnDaojishiListener() {
            @Override
            public void onDaoJiShiComplication() {//已经倒计时结束，这里时间到了就不再录音了。
                if (EvalUtils.getDefault().isRunning()) {
                    EvalUtils.getDefault().stop();
                    overRecordUI();
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paused here and resumed in onResume only if the player reports a paused state.
        if (mediaPlayerUtil2.isPlaying()) {
            mediaPlayerUtil2.pause();
        }
        if (EvalUtils.getDefault() != null) {
            // Leaving the page cancels the recording instead of stopping it, so no result is
            // produced. The UI goes back to the idle record state and the loading dialog is closed.
            EvalUtils.getDefault().cancel();
            LoaddingDialog.closeDialog();
            mRecordSDKImageview.setImageResource(R.mipmap.lu_yin);
            mRecordSDKImageview.setEnabled(true);
            isStartRecord = true;
            if (cutDownUtil != null) {
                cutDownUtil.stop();
            }
            mVolumeProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mediaPlayerUtil2.isPause()) {
            mediaPlayerUtil2.resume();
        }
        // Playback buttons are re-enabled on every resume, including after a recording that
        // onPause cancelled.
        PlayOrPauseImageView.setEnabled(true);
        PlayMineRecordImageView.setEnabled(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Matches the register call in onViewCreated; the player is released because the view that
        // drove it is gone.
        EventBus.getDefault().unregister(this);
        mediaPlayerUtil2.relase();
    }

    @OnClick({R.id.mRecordSDKImageview, R.id.PlayOrPauseImageView, R.id.PlayMineRecordImageView, R.id.mOverTextView, R.id.ScroeBesideTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mRecordSDKImageview://开始评测
                // Record button toggle: with isStartRecord true the UI switches and recording
                // begins; otherwise the running recording is stopped.
                if (isStartRecord) {
                    startRecordUI();
                    recordAudio();
                } else {//去提交结果 然获取结果页面UIi
                    // Stopping makes the engine deliver a RecordEvent with state 0 or 2, and that
                    // event leads on to submission or the failure path.
                    if (EvalUtils.getDefault() != null) {
                        EvalUtils.getDefault().stop();
                        overRecordUI();
                    }
                }
                break;
            case R.id.PlayOrPauseImageView://播放原声或者暂定原声 恢复原声
                playOrignSound();
                break;
            case R.id.PlayMineRecordImageView://暂停和播放新的录音
                playMineAudio(mineAudioUrl);
                break;
            case R.id.mOverTextView://下一题//结束
                // Any playing audio is stopped before moving on. The next item is requested only
                // when the host is ReadTextActivity.
                restMediaAndRestPic();
                if (getActivity() instanceof ReadTextActivity) {
                    ((ReadTextActivity) getActivity()).readNext();
                }
                break;
            // Tapping the total score beside the text expands the detailed score panel.
            case R.id.ScroeBesideTextView:
                showDetailScoreLayout();
                break;
        }
    }

    /*
    录音结束后ui的改变
     */
    private void overRecordUI() {
        // The record button stays disabled until detalSubmitResultUI re-enables it. isStartRecord
        // is reset so the next enabled tap starts a new recording, and the loading dialog stays
        // open until the result is handled.
        mRecordSDKImageview.setImageResource(R.mipmap.lu_yin);
        mRecordSDKImageview.setEnabled(false);
        isStartRecord = true;
        cutDownUtil.stop();
        LoaddingDialog.createLoadingDialog(getActivity(), "正在处理录音");
    }

    /*
    开始录音时ui的改变
     */
    private void startRecordUI() {
        // While recording, the next or end button is hidden and both playback buttons are
        // disabled. Any playing audio is stopped first.
        mOverTextView.setVisibility(View.GONE);
        mOverTextView.setEnabled(false);
        PlayOrPauseImageView.setEnabled(false);
        PlayMineRecordImageView.setEnabled(false);
        restMediaAndRestPic();
        isStartRecord = false;
        mRecordSDKImageview.setImageResource(R.mipmap.icon_stop);
        // The countdown length comes from the item's recordTime.
        cutDownUtil.setText(mData.recordTime);
        cutDownUtil.start();
    }

    /**
     * 录音之前重置媒体文件和图标
     */
    private void restMediaAndRestPic() {
        // Only a player that is playing gets reset and has its icons restored; a paused player is
        // left as it is.
        if (mediaPlayerUtil2.isPlaying()) {
            mediaPlayerUtil2.reset();
            PlayMineRecordImageView.setImageResource(R.mipmap.icon_play);
            PlayOrPauseImageView.setImageResource(R.mipmap.icon_play);
        }
    }

    /*
    播放或暂停原声
     */
    private void playOrignSound() {
        // isPlaySelfAudio is set to true so that a later own-recording tap starts fresh, because
        // the player is about to belong to the original audio.
        isPlaySelfAudio = true;
        PlayMineRecordImageView.setImageResource(R.mipmap.icon_play);
        if (isPlayOrginAUdio) {
            // The prepared listener starts playback and shows the pause icon. An error or
            // completion restores the play icon and sets isPlayOrginAUdio back, so the next tap
            // plays again from the start.
            mediaPlayerUtil2.play(localPath, netPath);
            isPlayOrginAUdio = false;
            mediaPlayerUtil2.setMediaPlayFunctionListener(new MediaPlayFunctionListener() {
                @Override
                public void prepared(MediaPlayer mediaPlayer2) {
                    PlayOrPauseImageView.setImageResource(R.mipmap.icon_pause);
                    mediaPlayer2.start();//开始播放
                }
            });

            mediaPlayerUtil2.setmMediaPlayInfoListener(new MediaPlayInfoListener() {
                @Override
                public void onError(MediaPlayer mp, int what, int extra) {
                    PlayOrPauseImageView.setImageResource(R.mipmap.icon_play);
                    isPlayOrginAUdio = true;
                }

                @Override
                public void onCompletion(MediaPlayer mp) {
                    PlayOrPauseImageView.setImageResource(R.mipmap.icon_play);
                    isPlayOrginAUdio = true;
                }
            });

        } else {//已经播放过暂停或者继续播放
            // The player already holds the original audio, so the tap only pauses or resumes it.
            if (mediaPlayerUtil2.isPlaying()) {
                mediaPlayerUtil2.pause();
                PlayMineRecordImageView.setImageResource(R.mipmap.icon_play);
                PlayOrPauseImageView.setImageResource(R.mipmap.icon_play);
            } else {//恢复播放
                mediaPlayerUtil2.resume();
                PlayOrPauseImageView.setImageResource(R.mipmap.icon_pause);
                PlayMineRecordImageView.setImageResource(R.mipmap.icon_play);
            }
        }
    }

    /*
    播放或暂停自己得录音 本次课文朗读做测评会一直出现新的录音地址。只有当前这一次的录音地址才能播放。
     */
    private void playMineAudio(String mineAudioUrl) {
        // Mirrors playOrignSound with the two sources swapped: the original audio flag is reset so
        // its next tap starts fresh.
        isPlayOrginAUdio = true;
        PlayOrPauseImageView.setImageResource(R.mipmap.icon_play);
        if (isPlaySelfAudio) {
            // With no recording result yet, the tap does nothing and the flag keeps its value.
            if (!TextUtils.isEmpty(mineAudioUrl)) {
                isPlaySelfAudio = false;
                mediaPlayerUtil2.play("", mineAudioUrl);
                mediaPlayerUtil2.setMediaPlayFunctionListener(new MediaPlayFunctionListener() {
                    @Override
                    public void prepared(MediaPlayer mediaPlayer2) {
                        PlayMineRecordImageView.setImageResource(R.mipmap.icon_pause);
                        mediaPlayer2.start();//开始播放
                    }
                });
                mediaPlayerUtil2.setmMediaPlayInfoListener(new MediaPlayInfoListener() {
                    @Override
                    public void onError(MediaPlayer mp, int what, int extra) {
                        // Unlike the original audio, a failure to play the student's recording is
                        // reported with a toast.
                        Toast.makeText(getActivity(), "音频播放失败，请检查", Toast.LENGTH_SHORT).show();
                        PlayMineRecordImageView.setImageResource(R.mipmap.icon_play);
                        isPlaySelfAudio = true;
                    }

                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        PlayMineRecordImageView.setImageResource(R.mipmap.icon_play);
                        isPlaySelfAudio = true;
                    }
                });
            }
        } else {//已经播放过暂停或者继续播放
            // The player already holds this recording, so the tap only pauses or resumes it.
            if (mediaPlayerUtil2.isPlaying()) {
                mediaPlayerUtil2.pause();
                PlayMineRecordImageView.setImageResource(R.mipmap.icon_play);
                PlayOrPauseImageView.setImageResource(R.mipmap.icon_play);
            } else {//恢复播放
                mediaPlayerUtil2.resume();
                PlayMineRecordImageView.setImageResource(R.mipmap.icon_pause);
                PlayOrPauseImageView.setImageResource(R.mipmap.icon_play);
            }
        }
    }

    /*
    开始录音
     */
    private void recordAudio() {
        // The request is built and logged before the engine is checked. If there is no engine,
        // nothing is recorded, although startRecordUI has already changed the buttons and started
        // the countdown.
        JSONObject requestJsonObject = RequestJsonObject();//获取请求头
        EduLog.i("euueue", "传过去的json==" + requestJsonObject);
        if (EvalUtils.getDefault() == null) {
            return;
        }
        // If the engine is already running, this call stops it and shows the loading dialog
        // instead of starting a second recording.
        if (EvalUtils.getDefault().isRunning()) {
            LoaddingDialog.createLoadingDialog(getActivity(), "正在处理录音");
            EvalUtils.getDefault().stop();
        } else {
            /**
             * 开始录音
             */
            mVolumeProgressBar.setVisibility(View.VISIBLE);
            // setRecordCode tags the events of this recording with this fragment's code, which
            // pingCeEvent checks.
            EvalUtils.getDefault().setRecordCode(mCurrentRecordCode).recordStart(
                    requestJsonObject, CoreProvideTypeEnum.NATIVE);//开始录音
        }
    }

    /**
     * 评测结果事件总线
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void pingCeEvent(RecordEvent event) {
        // Events are also ignored while the fragment is not visible. For example, a result
        // arriving after the user has left the page is dropped.
        if (event.getCode() != mCurrentRecordCode || isVisible() == false) {
            return;
        }
        int state = event.getState();
        switch (state) {
            case -1: {//音量变化
                if (mVolumeProgressBar != null) {
                    mVolumeProgressBar.setProgress(event.getVolume());
                }
                break;
            }
            case 0: {//录音成功
                if (mVolumeProgressBar != null) {
                    mVolumeProgressBar.setVisibility(View.GONE);
                }
                // The engine result is passed on as JSON text and parsed with fastjson.
                showPingCeResult(event.getResult().toString());
                break;
            }
            case 2: {//录音失败
                if (mVolumeProgressBar != null) {
                    mVolumeProgressBar.setVisibility(View.GONE);
                }
                Toast.makeText(getActivity(), "评测失败,请重试", Toast.LENGTH_SHORT).show();
                // On failure nothing is submitted; the controls are simply re-enabled so the
                // student can record again.
                detalSubmitResultUI();
                break;
            }
            default:
                break;
        }
    }

    /*
    通过json对象获取录音请求头
     */
    private JSONObject RequestJsonObject() {
        // Builds the engine request. Either the raw sound_parm_selrarel JSON is used, or the
        // separate fields of mData are.
        JSONObject jsonObject = new JSONObject();
        try {
            // When sound_parm_selrarel is present, its keys are copied unchanged and the separate
            // fields are ignored. A malformed string is only logged, and the request object may
            // end up partly filled or empty.
            if (!TextUtils.isEmpty(mData.sound_parm_selrarel)) {
                JSONObject soundObj = new JSONObject(mData.sound_parm_selrarel);
                Iterator iterator = soundObj.keys();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    jsonObject.put(key, soundObj.get(key));
                }
            } else {
                // org.json's put with a null value removes the key, so any null field of mData is
                // left out of the request.
                jsonObject.put("coreType", mData.coreType);//评测的类型

                jsonObject.put("attachAudioUrl", mData.attachAudioUrl);
                jsonObject.put("rank", mData.rank);//分值的规范
                jsonObject.put("precision", mData.precision);
                jsonObject.put("refText", mData.refText);
                jsonObject.put("audioUrlScheme", mData.audioUrlScheme);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /*
    获取评测结果 展示分数
     */
    private void showPingCeResult(String resultJson) {
        // The request id is used both as the sound id that is sent and as the key for the local
        // copy of the recording.
        PingCeBean pingCeBean = JSON.parseObject(resultJson, PingCeBean.class);
        pingCeBean.getRecordId();
        String request_id = pingCeBean.getRequest_id();//上传音频id
        // Setting this path is what makes the own-recording button work after an evaluation.
        mineAudioUrl = FileUtil.getNativeAudioFilePath("natives", request_id, getContext());//评测本地音频文件路径
        PingCeResult result = pingCeBean.getResult();
        double score = result.getOverall();//总分
        double pron = result.getPron();//发音
        double integrity = result.getIntegrity();//完整度
        // Fluency can arrive as a number, a JSON object or a string, so parseFluencyValue
        // normalises it.
        double fluency = parseFluencyValue(result.getFluency());//流利度

        // The raw "details_group" array is preferred. When it is missing or fails to parse, the
        // parsed result's getDetails() list is used.
        List<PingCeDetails> details = null;
        try {
            JSONObject root = new JSONObject(resultJson);
            JSONObject resultObj = root.getJSONObject("result");
            JSONArray detailsGroup = resultObj.optJSONArray("details_group");
            if (detailsGroup != null) {
                details = JSON.parseArray(detailsGroup.toString(), PingCeDetails.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (details == null) {
            details = result.getDetails();
        }
        getItems(request_id, mineAudioUrl, score, pron, integrity, fluency, details);
    }

    /**
     * Examples: null gives 0; the number 85 gives 85.0; {"overall":72} gives 72.0; "68.5" fails as
     * JSON and parseDouble gives 68.5; "abc" fails both ways and gives 0.
     */
    private double parseFluencyValue(Object fluencyValue) {
        if (fluencyValue == null) {
            return 0;
        }
        if (fluencyValue instanceof Number) {
            return ((Number) fluencyValue).doubleValue();
        }

        try {
            JSONObject fluencyObj = new JSONObject(fluencyValue.toString());
            return fluencyObj.optDouble("overall", 0);
        } catch (Exception e) {
            try {
                return Double.parseDouble(fluencyValue.toString());
            } catch (Exception ignored) {
            }
        }

        return 0;
    }

    /**
     * 获取课文朗读的结果
     */
    private void getResultData(boolean isShowtotalScoreOnly) {
        // The homework id is 0 unless this is homework or an exam. An id of -1 triggers a toast
        // and is replaced with 0. Example: pager_id 12, not homework, sort_info 3 builds the path
        // suffix 12/0/3.
        int homeWork_id = 0;
        if (isHomeWorkOrExam) {
            homeWork_id = this.homeWork_id;
            if (homeWork_id == -1) {
                Toast.makeText(getActivity(), "homeWork_id不合法", Toast.LENGTH_SHORT).show();
                homeWork_id = 0;
            }
        }
        RxHttp.get(NetConfig.READ_TEXT_ITEM_RESULT_PATH + mData.pager_id + "/" +
                homeWork_id + "/" + mData.sort_info).asResponse(ReadTextGetResultInfo.class).as(
                RxLife.asOnMain(getActivity())).subscribe(readTextGetResultInfo -> {
            // A null bound view means onDestroyView has already unbound the views, so the response
            // is discarded.
            if (mContentTextView == null) {
                return;
            }
            String remark = readTextGetResultInfo.getRemark();
            // true shows only the total beside the text; false, used after a submission, opens the
            // detailed panel.
            if (isShowtotalScoreOnly) {
                showOnlyScoreLayout();
            } else {
                showDetailScoreLayout();
            }
            ScroeBesideTextView.setText(readTextGetResultInfo.getTotal() + "分");//总分
            ScoreInsideTextView.setText(readTextGetResultInfo.getTotal() + "分");//总分
            // The total is also drawn as stars by casting it to float.
            mReadTextStartRatingBar.setStarMark((float) readTextGetResultInfo.getTotal());
            //完整度
            integriyTextView.setText(readTextGetResultInfo.getIntegrity() + "分");
            //流利度
            fluencyTextView.setText(readTextGetResultInfo.getFluency() + "分");
            //准确度
            exactTextView.setText(readTextGetResultInfo.getPron() + "分");
            // A remark that is empty or the literal text "null" is skipped, which leaves the plain
            // item text in place.
            if (!TextUtils.isEmpty(remark) && remark != null && !"null".equals(remark)) {
                //这里如果渲染不出来t要做富文本，加载html字符串
                if (Build.VERSION.SDK_INT >= 24) {
                    //这里是安卓7.0
                    mContentTextView.setText(Html.fromHtml(remark, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    mContentTextView.setText(Html.fromHtml(remark, null, new MyHtmlTagHandler("span")));
                }
            }
            // Closes the dialog left by overRecordUI and makes the controls usable again.
            LoaddingDialog.closeDialog();
            detalSubmitResultUI();
        }, throwable -> {
            // A failed first load (true) leaves the UI alone. After a submission, the controls are
            // re-enabled only if the view is still bound.
            if (!isShowtotalScoreOnly && mRecordSDKImageview != null) {
                detalSubmitResultUI();
            }
        });
    }

    private void showDetailScoreLayout() {
        mScroeDetailLayout.setVisibility(View.VISIBLE);
        ScroeBesideTextView.setVisibility(View.GONE);
    }

    private void showOnlyScoreLayout() {
        ScroeBesideTextView.setVisibility(View.VISIBLE);
        mScroeDetailLayout.setVisibility(View.GONE);
        // showOnlyScoreLayout runs before the remark is applied in getResultData, so a non-empty
        // remark replaces this plain text.
        mContentTextView.setText(mData.text);//这里由于课文朗读可能显示的句子不完整，这里如果用户都没有提交，就显示完整的句子
    }

    /**
     * group里面的数据
     */
    private void getItems(String request_id,
                          String mineAudioUrl,
                          double score, double pron,
                          double integrity,
                          double fluency,
                          List<PingCeDetails> detailsList) {
        // Scores and audio identifiers of this single recording, which go into the item under
        // "sound".
        Map<String, Object> sound = new HashMap<>();
        sound.put("score", score);
        sound.put("sound_url", mineAudioUrl);
        sound.put("sound_id", request_id);
        sound.put("pron", pron);
        sound.put("integrity", integrity);
        sound.put("fluency", fluency);

        Map<String, Object> answers = new HashMap<>();//里面是回答的内容
        answers.put("answer_id", mData.answer_id);
        answers.put("content", mData.content);
        List<Map<String, Object>> answer = new ArrayList<>();
        answer.add(answers);//里面有答案

        // The group always holds exactly one item map, built from mData and the evaluation. submit
        // sends this list under "items".
        List<Map<String, Object>> group = new ArrayList<>();
        Map<String, Object> Map = new HashMap<>();
        Map.put("answers", answer);//里面是回答的内容
        Map.put("details", detailsList);
        Map.put("item_id", mData.item_id);
        Map.put("sort", mData.sort);
        Map.put("sound", sound);
        group.add(Map);

        // In redo mode the redo request is sent first, but the two requests run on their own and
        // neither waits for the other's response.
        if ("redo".equals(paperType)) {
            redoSubmit();//重做
        }
        submit(group, request_id);//这里提交是为了得到分数
    }

    /**
     * 去重做测试 课文朗读
     */
    private void redoSubmit() {
        // The response is only logged on success, and errors are ignored, so the submission goes
        // ahead regardless of the outcome.
        RxHttp.postJson(NetConfig.REDO_SUBMIT_QUESTION_PATH)
                .add("score_id", mData.score_id)
                .add("sort_question", mData.sort_question)//每一个小题的排序
                .add("sort_info", mData.sort_info)//每一道大题的排序
                .asString()
                .as(RxLife.asOnMain(getActivity()))
                .subscribe(json -> {
                    JSONObject zspObj = new JSONObject(json);
                    int code = zspObj.getInt("code");
                    if (AppConstant.SUCCESS_CODE == code) {
                        LogUtil.d(ReadWordFragment.class.getName(), "重做提交成功");
                    }
                }, throwable -> {
                });
    }

    /**
     * 课文朗读提交
     */
    private void submit(List<Map<String, Object>> group, String request_id) {
        // AddHomeWorkIdUtil supplies the homework-related parameters, which go in before the item
        // fields.
        HashMap paramsMap = AddHomeWorkIdUtil.addHomeWorkIdParamsMap(isHomeWorkOrExam, homeWork_id, getActivity());
        RxHttp.postJson(NetConfig.SUBMIT_QUESTION_PATH)
                .addAll(paramsMap)
                .add("paper_id", mData.pager_id)//套卷id
                .add("status", mData.status)//表示是下一题还是结束的标志
                .add("sort_question", mData.sort_question)//每一个小题的排序
                .add("sort_info", mData.sort_info)//每一道大题的排序
                .add("info_id", mData.info_id)
                .add("items", group)//详解对象
                .asString()
                .as(RxLife.asOnMain(getActivity()))
                .subscribe(json -> {
                    EduLog.i("000kjj", json);
                    JSONObject zspObj = new JSONObject(json);
                    int code = zspObj.getInt("code");
                    String errors = zspObj.getString("errors");
                    if (AppConstant.SUCCESS_CODE == code) {
                        // The local recording path is rebuilt from the request id and is uploaded
                        // only when it is non-empty. getResultData(false) then fetches the
                        // server's scores for the detailed view.
                        String filePath = FileUtil.getNativeAudioFilePath("natives", request_id, getContext());
                        if (!filePath.isEmpty()) {
                            LogUtil.d("test::", "课文朗读获取文件成功，上传七牛云-----score_id=" + mData.score_id);
                            FileUploadUtil.startUpload(getContext(), filePath, mData.sort_question, mData.sort_info, 1, mData.score_id);
                        }
                        getResultData(false);
                    } else {
                        // When the code is not a success, the toast is shown and
                        // detalSubmitResultUI closes the dialog and enables recording again.
                        Toast.makeText(getActivity(), errors, Toast.LENGTH_SHORT).show();
                        detalSubmitResultUI();
                    }
                }, (OnError) errorInfo -> {
                    Toast.makeText(getActivity(), errorInfo.getErrorMsg(), Toast.LENGTH_SHORT).show();
                    detalSubmitResultUI();
                });
    }


    /**
     * 录音结束调用后的ui改变
     */
    private void detalSubmitResultUI() {
        // Ends each evaluation cycle, whether it succeeded or failed: closes the dialog and
        // re-enables the record and playback buttons. The over button reads 下一题 when status is 1
        // and 结束 otherwise. Both playback flags are reset so the next play tap starts from the
        // beginning, which picks up the newest recording path.
        LoaddingDialog.closeDialog();
        mRecordSDKImageview.setEnabled(true);
        if (mData.status == 1) {
            mOverTextView.setText("下一题");
        } else {
            mOverTextView.setText("结束");
        }
        mOverTextView.setEnabled(true);
        mOverTextView.setVisibility(View.VISIBLE);
        PlayOrPauseImageView.setEnabled(true);
        PlayMineRecordImageView.setEnabled(true);

        isPlayOrginAUdio = true;
        isPlaySelfAudio = true;
    }
}
