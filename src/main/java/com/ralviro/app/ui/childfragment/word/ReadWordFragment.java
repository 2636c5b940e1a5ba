/*
 * Shows one word-reading item: the word, its phonetic mark, its meaning and an example sentence
 * pair. It plays the reference audio, records and scores the user's reading through the evaluator
 * from EvalUtils.getDefault(), and shows the score as text, stars and a colour. It then submits
 * the score over RxHttp and uploads the local recording once the server accepts it. Results arrive
 * as EventBus RecordEvents filtered by this instance's record code. The record button toggles
 * between start and stop through isStartRecord, and the round countdown stops the recording by
 * itself when it finishes.
 */
package com.ralviro.app.ui.childfragment.word;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.constraint.CoreProvideTypeEnum;
import com.rxjava.rxlife.RxLife;
import com.ralviro.app.R;
import com.ralviro.app.audio.EvalUtils;
import com.ralviro.app.audio.RecordEvent;
import com.ralviro.app.audio.media.MediaPlayFunctionListener;
import com.ralviro.app.audio.media.MediaPlayInfoListener;
import com.ralviro.app.audio.media.MediaPlayerUtil2;
import com.ralviro.app.bean.WordDetailBean;
import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.ui.activites.wordandreadtext.word.DoWordActivity;
import com.ralviro.app.ui.dialog.LoaddingDialog;
import com.ralviro.app.ui.view.RoundProgressBar;
import com.ralviro.app.ui.view.RoundProgressBarUtil;
import com.ralviro.app.ui.view.StarBarView;
import com.ralviro.app.ui.view.VerticalProgressBar;
import com.ralviro.app.util.AddHomeWorkIdUtil;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.ClickUtils;
import com.ralviro.app.util.EduLog;
import com.ralviro.app.util.FileUploadUtil;
import com.ralviro.app.util.FileUtil;
import com.ralviro.app.util.LogUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class ReadWordFragment extends Fragment {
    /**
     * Argument keys read in onCreateView; the host must supply at least WORD_DATA_KEY, because
     * initData dereferences mData without a null check.
     */
    public static final String WORD_DATA_KEY = "word_data";
    public static final String WORD_TYPE_KEY = "word_type";
    public static final String PAPER_TYPE = "paperType";
    /**
     * One player is shared by the reference audio, the right/wrong cue and the user's own
     * recording, and each play call installs fresh listeners on it.
     */
    private MediaPlayerUtil2 mediaPlayerUtil;

    @BindView(R.id.mQuestionNumberTextView)
    TextView mQuestionNumberTextView;
    @BindView(R.id.mReadWordTextView)
    TextView mWordTextView;
    @BindView(R.id.mSoundMarkTextView)
    TextView mSoundMarkTextView;
    @BindView(R.id.mPlayAudioImageView)
    ImageView mPlayAudioImageView;
    @BindView(R.id.mWordExplainTextView)
    TextView mWordExplainTextView;
    @BindView(R.id.mEnglishSentenceTextView)
    TextView mEnglishSentenceTextView;
    @BindView(R.id.mChineseSentenceTextView)
    TextView mChineseSentenceTextView;
    @BindView(R.id.mHintTextView)
    TextView mHintTextView;
    @BindView(R.id.mReadOverTextView)
    TextView mOverTextView;
    @BindView(R.id.mPlayMineAudioIamgeView)
    ImageView mPlayMineAudioIamgeView;
    @BindView(R.id.mRoundProgressBar)
    RoundProgressBar mRoundProgressBar;
    @BindView(R.id.mRecordSDKImageview)
    ImageView mRecordSDKImageview;
    @BindView(R.id.mScroeTextView)
    TextView mScroeTextView;
    @BindView(R.id.mScroeLayout)
    LinearLayout mScroeLayout;
    /**
     * True means the next record-button tap starts a recording; it becomes false in startRecordUI
     * and goes back to true in overRecordUI and onPause.
     */
    private boolean isStartRecord = true;
    @BindView(R.id.mVolumeProgressBar)
    VerticalProgressBar mVolumeProgressBar;
    public static final String ISHOMEWORKOREXAM_KEY = "isHomeWorkOrExam";
    public static final String HOMEWORK_ID_KEY = "homeWork_id";
    /**
     * These homework/exam values are passed to AddHomeWorkIdUtil to build the base submit
     * parameters; paperType "redo" also triggers redoSubmit and ends the question through the host
     * activity.
     */
    private boolean isHomeWorkOrExam;
    private int homeWork_id;
    private String paperType;
    @BindView(R.id.mExampleLayout)
    LinearLayout mExampleLayout;
    private String netPath;
    private String localPath;
    @BindView(R.id.mReadStartRatingBar)
    StarBarView mStartRatingBar;
    /**
     * Given to the evaluator before each recording; pingCeEvent drops any RecordEvent carrying
     * another code, so other instances of this fragment ignore each other's results.
     */
    private long mCurrentRecordCode = EvalUtils.newRecordCode();
    private Unbinder mUnbinder;
    private WordDetailBean mData;
    private FileUtil fileUtil;
    private String rightLocalPath;
    private String errorNetSound;
    private String rightNetSound;
    private String errorLocalPath;
    private int mViewType;
    /**
     * Set only once an evaluation result arrives; before that it is null, so playMineAudio returns
     * without playing anything.
     */
    private String mineLocalAudioUrl;
    private RoundProgressBarUtil cutDownUtil;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are read here rather than later because initData in onViewCreated uses mData
        // and the paths derived from it; without arguments the Fragment default view is used.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mData = arguments.getParcelable(WORD_DATA_KEY);
            mViewType = arguments.getInt(WORD_TYPE_KEY);
            isHomeWorkOrExam = arguments.getBoolean(ISHOMEWORKOREXAM_KEY);
            homeWork_id = arguments.getInt(HOMEWORK_ID_KEY);
            paperType = arguments.getString(PAPER_TYPE);
            return View.inflate(getActivity(), R.layout.word_detail_item_viewpager, null);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: views must be bound before initView wraps mRoundProgressBar, registration
        // must happen before any RecordEvent is expected, and initView must create fileUtil before
        // initData uses it.
        mUnbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initView();
        initData();
        setListener();
    }


    private void initView() {
        fileUtil = new FileUtil(getActivity());
        mediaPlayerUtil = new MediaPlayerUtil2();
        cutDownUtil = new RoundProgressBarUtil(mRoundProgressBar);
    }

    private void initData() {
        mHintTextView.setText("<例句用法>");
        mQuestionNumberTextView.setText(mData.questionNumber);
        mWordTextView.setText(mData.word);
        mSoundMarkTextView.setText(mData.soundMark);
        mWordExplainTextView.setText(mData.workExplain);
        mEnglishSentenceTextView.setText(mData.englishSentence);
        mChineseSentenceTextView.setText(mData.chineseSentence);
        netPath = mData.playSoundUrl;
        // Each local path is derived from the "ytws" tag, the paper id and the network URL, so the
        // reference, right and wrong sounds of one paper resolve to files under the same paper id.
        localPath = fileUtil.audioFile("ytws", mData.pager_id, netPath);
        mExampleLayout.setVisibility(View.VISIBLE);
        rightNetSound = mData.rightSound;
        rightLocalPath = fileUtil.audioFile("ytws", mData.pager_id, rightNetSound);
        errorNetSound = mData.errorSound;
        errorLocalPath = fileUtil.audioFile("ytws", mData.pager_id, errorNetSound);

    }

    /**
     * Called from onResume: stops any current playback, plays the reference audio and hides the
     * next button, then after 1000 ms shows it as "结束" when status is 2 and as "下一题" otherwise.
     */
    private void PlayAudioAndShowNextText() {
        if (mOverTextView == null)
            return;
        //先播放语音，然后显示下一题的文本
        playSound();
        mOverTextView.setVisibility(View.GONE);
        //延时执行
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EduLog.i("ei99ei", "开始倒计时");
                // The view may be destroyed during the one-second delay, and unbinding clears the
                // bound fields, so the check is repeated inside the runnable.
                if (mOverTextView == null)
                    return;
                mOverTextView.setVisibility(View.VISIBLE);
                if (mData.status == 2) {
                    mOverTextView.setText("结束");
                } else {
                    mOverTextView.setText("下一题");
                }
            }
        }, 1000);
    }

    private void setListener() {
        // When the countdown runs out while the evaluator is still recording, the recording is
        // stopped and the UI switches to the processing state; the score then comes back through
        // pingCeEvent.
        cutDownUtil.setOnDaojishiListener(new RoundProgressBarUtil.OnDaojishiListener() {
            @Override
            public void onDaoJiShiComplication() {
                if (EvalUtils.getDefault().isRunning()) {
                    EvalUtils.getDefault().stop();
                    overRecordUI();
                }

            }
        });
    }

    /**
     * Builds the evaluation request. A non-empty sound_parm_selrarel string is copied key by key and
     * used as is, and the individual fields are then ignored; otherwise the request is assembled
     * from the separate fields. A JSON error stops copying part way and returns whatever was added
     * so far.
     */
    private JSONObject RequestJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(mData.sound_parm_selrarel)) {
                JSONObject json = new JSONObject(mData.sound_parm_selrarel);
                //取json对象的迭代器，便于进行遍历
                Iterator it = json.keys();
                //遍历json数据，添加到jsonObject
                while (it.hasNext()) {
                    String key = String.valueOf(it.next());
                    Object value = json.get(key);
                    jsonObject.put(key, value);
                }
            } else {
                // With org.json, put with a null value removes the key, so any of these fields
                // that is null is simply absent from the request.
                jsonObject.put("coreType", mData.coreType);
                jsonObject.put("attachAudioUrl", mData.attachAudioUrl);
                jsonObject.put("rank", mData.rank);
                jsonObject.put("precision", mData.precision);
                jsonObject.put("refText", mData.refText);
                if (!TextUtils.isEmpty(mData.audioUrlScheme)) {
                    jsonObject.put("audioUrlScheme", mData.audioUrlScheme);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Acts as a toggle: a running evaluator is stopped with a processing dialog, otherwise a new
     * recording starts with this fragment's record code and the JSON built above.
     */
    private void recordAudio() {
        JSONObject jsonObject = RequestJsonObject();
        EduLog.i("euueue", "传过去的json==" + jsonObject);
        //评测音频
        if (EvalUtils.getDefault() == null) {
            return;
        }
        if (EvalUtils.getDefault().isRunning()) {
            LoaddingDialog.createLoadingDialog(getActivity(), "正在处理录音");
            EvalUtils.getDefault().stop();
        } else {
            mVolumeProgressBar.setVisibility(View.VISIBLE);
            EvalUtils.getDefault().setRecordCode(mCurrentRecordCode).recordStart(jsonObject, CoreProvideTypeEnum.NATIVE);
        }
    }

    /**
     * Delivered on the main thread; events are also ignored while the fragment is not visible.
     * State -1 carries a volume level, 0 the final result and 2 a recording failure; any other
     * state does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void pingCeEvent(RecordEvent recordEvent) {
        if (recordEvent.getCode() != mCurrentRecordCode || !isVisible()) {
            return;
        }

        switch (recordEvent.getState()) {
            case -1: //音量变化
                if (mVolumeProgressBar != null) {
                    mVolumeProgressBar.setProgress(recordEvent.getVolume());
                }
                break;
            case 0: //评测结果
                if (mVolumeProgressBar != null) {
                    mVolumeProgressBar.setVisibility(View.GONE);
                }
                showPingCeResult(recordEvent.getResult());
                break;
            case 2: //录音错误，恢复正常
                mVolumeProgressBar.setVisibility(View.GONE);
                detalPingCeResultUI();
                break;
        }

    }

    /**
     * Recovers from a failed evaluation by closing the processing dialog and re-enabling the
     * record, next and reference-audio buttons.
     */
    private void detalPingCeResultUI() {
        Toast.makeText(getActivity(), "评测失败,请重试", Toast.LENGTH_SHORT).show();
        mVolumeProgressBar.setVisibility(View.GONE);
        LoaddingDialog.closeDialog();
        //开启控件
        mRecordSDKImageview.setEnabled(true);
        mOverTextView.setEnabled(true);
        mPlayAudioImageView.setEnabled(true);
    }

    /**
     * Swaps the example sentences for the score area and locates the user's recording from
     * request_id under "natives". Submission starts through getItems before the score is shown.
     * The rounded overall score picks the band: 59.4 rounds to 59 and gives red with the error
     * cue, 59.5 rounds to 60 and gives orange with the right cue, and 80 or above gives teal.
     */
    private void showPingCeResult(JSONObject result) {
        Log.d("test::", "ReadWord 评测结果=" + result.toString());
        mExampleLayout.setVisibility(View.GONE);
        mScroeLayout.setVisibility(View.VISIBLE);
        LoaddingDialog.closeDialog();
        try {
            String recordId = result.optString("recordId");
            String request_id = result.optString("request_id");
            mineLocalAudioUrl = FileUtil.getNativeAudioFilePath("natives", request_id, getContext());
            String scroe = result.getJSONObject("result").optString("overall");
            getItems(scroe, mineLocalAudioUrl,recordId,request_id);

            // The star bar gets the unrounded value, while the colour band uses the rounded one.
            mStartRatingBar.setStarMark(Float.parseFloat(scroe));
            int scroeInt = Math.round(Float.parseFloat(scroe));
            if (scroeInt < 60) {
                playErroOrRightSound(errorLocalPath, errorNetSound);
                mScroeTextView.setTextColor(getActivity().getResources().getColor(R.color._c63838));
            } else if (scroeInt >= 60 && scroeInt < 80) {
                playErroOrRightSound(rightLocalPath, rightNetSound);
                mScroeTextView.setTextColor(getActivity().getResources().getColor(R.color._f5a623));
            } else {
                playErroOrRightSound(rightLocalPath, rightNetSound);
                mScroeTextView.setTextColor(getActivity().getResources().getColor(R.color._0ad4cf));
            }
            mScroeTextView.setText(scroe + "分");
            // The record button was disabled in overRecordUI and is turned back on only here or on
            // failure, so one recording is scored before the next can start.
            mRecordSDKImageview.setEnabled(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Handles all four buttons. The next button only works when the host is DoWordActivity. The
     * record branch runs only when ClickUtils.isFastClick() returns true, and then either starts a
     * recording or stops the running one depending on isStartRecord.
     */
    @OnClick({R.id.mPlayAudioImageView, R.id.mReadOverTextView, R.id.mPlayMineAudioIamgeView, R.id.mRecordSDKImageview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mPlayAudioImageView:
                playSound();
                break;
            case R.id.mReadOverTextView:
                if (getActivity()instanceof DoWordActivity){
                    ((DoWordActivity)getActivity()).readNext();
                }
                break;
            case R.id.mPlayMineAudioIamgeView:
                playMineAudio(mineLocalAudioUrl);
                break;
            case R.id.mRecordSDKImageview:
                if (ClickUtils.isFastClick()) {
                    // startRecordUI runs first so the other controls are disabled and
                    // isStartRecord is false before the evaluator starts.
                    if (isStartRecord) {
                        startRecordUI();
                        recordAudio();
                    } else if (EvalUtils.getDefault() != null) {
                        EvalUtils.getDefault().stop();
                        overRecordUI();
                    }
                }
                break;
        }
    }

    /**
     * Package-visible bridge used after a successful redo submit; it does nothing when the host is
     * not DoWordActivity.
     */
    void overDoQuestion(){
        if (getActivity()instanceof DoWordActivity){
            ((DoWordActivity)getActivity()).overDoQuestion();
        }
    }

    /**
     * 原声播放
     */
    private void playSound() {
        // Stopping any current playback first also resets both play icons, so only the reference
        // icon can then switch to pause, and it switches back on error or completion.
        restMediaAndRestPic();
        mediaPlayerUtil.play(localPath, netPath);
        mediaPlayerUtil.setMediaPlayFunctionListener(new MediaPlayFunctionListener() {
            @Override
            public void prepared(MediaPlayer player) {
                mPlayAudioImageView.setImageResource(R.mipmap.icon_pause);
                player.start();
            }
        });
        mediaPlayerUtil.setmMediaPlayInfoListener(new MediaPlayInfoListener() {
            @Override
            public void onError(MediaPlayer player, int i, int i1) {
                mPlayAudioImageView.setImageResource(R.mipmap.icon_play);
                EduLog.i("yinpin", "播放出错what==" + i + "extra==" + i1);
            }

            @Override
            public void onCompletion(MediaPlayer player) {
                mPlayAudioImageView.setImageResource(R.mipmap.icon_play);
            }
        });

    }

    /**
     * Plays the score cue without calling restMediaAndRestPic and without touching any icon, so it
     * simply takes over the shared player.
     */
    private void playErroOrRightSound(String localPath, String netPath) {
        mediaPlayerUtil.play(localPath, netPath);
        mediaPlayerUtil.setMediaPlayFunctionListener(new MediaPlayFunctionListener() {
            @Override
            public void prepared(MediaPlayer player) {
                player.start();
            }
        });
        mediaPlayerUtil.setmMediaPlayInfoListener(new MediaPlayInfoListener() {
            @Override
            public void onError(MediaPlayer player, int i, int i1) {

                EduLog.i("yinpin", "播放出错what==" + i + "extra==" + i1);
            }

            @Override
            public void onCompletion(MediaPlayer player) {

            }
        });

    }


    /**
     * 播放我的音频
     */
    private void playMineAudio(String path) {
        // The reset happens before the empty check, so tapping with no recording yet still stops
        // whatever is playing; an empty network path is passed because only the local file exists.
        restMediaAndRestPic();
        if (TextUtils.isEmpty(path)) return;
        mediaPlayerUtil.play(path, "");
        mediaPlayerUtil.setMediaPlayFunctionListener(new MediaPlayFunctionListener() {
            @Override
            public void prepared(MediaPlayer player) {
                mPlayMineAudioIamgeView.setImageResource(R.mipmap.icon_pause);
                player.start();
            }
        });
        mediaPlayerUtil.setmMediaPlayInfoListener(new MediaPlayInfoListener() {
            @Override
            public void onError(MediaPlayer player, int i, int i1) {
                mPlayMineAudioIamgeView.setImageResource(R.mipmap.icon_play);
            }

            @Override
            public void onCompletion(MediaPlayer player) {
                mPlayMineAudioIamgeView.setImageResource(R.mipmap.icon_play);
            }
        });
    }

    //交互友好UI方面
    private void overRecordUI() {
        // Puts the UI in the processing state: the record button is disabled and the loading
        // dialog stays open until showPingCeResult or detalPingCeResultUI closes it.
        mRecordSDKImageview.setImageResource(R.mipmap.lu_yin);
        mRecordSDKImageview.setEnabled(false);
        isStartRecord = true;
        cutDownUtil.stop();
        LoaddingDialog.createLoadingDialog(getActivity(), "正在处理录音");
    }

    /**
     * Disables the reference, next and my-audio buttons while recording, and starts the countdown
     * from mData.recordTime.
     */
    private void startRecordUI() {
        //录音的时候，不能播放原声和录音
        mOverTextView.setEnabled(false);
        mPlayAudioImageView.setEnabled(false);
        mPlayMineAudioIamgeView.setEnabled(false);
        restMediaAndRestPic();
        isStartRecord = false;
        mRecordSDKImageview.setImageResource(R.mipmap.icon_stop);
        cutDownUtil.setText(mData.recordTime);
        cutDownUtil.start();
    }

    //释放资源和还原图片
    private void restMediaAndRestPic() {
        //如果在播放，就还原
        if (mediaPlayerUtil.isPlaying()) {
            mediaPlayerUtil.reset();
            mPlayMineAudioIamgeView.setImageResource(R.mipmap.icon_play);
            mPlayAudioImageView.setImageResource(R.mipmap.icon_play);
        }
    }


    /**
     * Sends the redo marker with the score and sort ids; a success is only logged and a failure is
     * ignored, so it runs alongside submit without affecting the UI.
     */
    private void redoSubmit() {
        RxHttp.postJson(NetConfig.REDO_SUBMIT_QUESTION_PATH)
                .add("score_id", mData.score_id)
                .add("sort_question", mData.sort_question)
                .add("sort_info", mData.sort_info)
                .asString()
                .as(RxLife.asOnMain(getActivity()))
                .subscribe(s -> {
                    final JSONObject js = new JSONObject(s);
                    final int code = js.getInt("code");
                    if (AppConstant.SUCCESS_CODE == code) {
                        LogUtil.d(ReadWordFragment.class.getName(), "重做提交成功");

                    }
                }, throwable -> {

                });
    }

    /**
     * Posts the homework base parameters plus the item ids and the assembled items.
     * RxLife.asOnMain delivers the response on the main thread, bound to the activity's lifecycle.
     * On the success code the recording is looked up again by requestId and uploaded when a path
     * exists; any other code shows the server's "errors" text. Every branch, including
     * onSubmitError, ends in detalSubmitResultUI.
     */
    private void submit(List<Map<String, Object>> items,String requestId) {
        HashMap baseParamsMap = AddHomeWorkIdUtil.addHomeWorkIdParamsMap(isHomeWorkOrExam, homeWork_id, getActivity());
        Log.i("test::","提交给后台时的paper_id====="+mData.pager_id+"     homeWork_id==="+homeWork_id);
        RxHttp.postJson(NetConfig.SUBMIT_QUESTION_PATH)
                .addAll(baseParamsMap)
                .add("paper_id", mData.pager_id)
                .add("status", mData.status)
                .add("sort_question", mData.sort_question)
                .add("sort_info", mData.sort_info)
                .add("info_id", mData.info_id)
                .add("items", items)
                .asString()
                .as(RxLife.asOnMain(getActivity()))
                .subscribe(s -> {
                    final JSONObject js = new JSONObject(s);
                    final int code = js.getInt("code");
                    final String msg = js.getString("errors");
                    if (AppConstant.SUCCESS_CODE == code) {
                        // 上传我的音频到七牛云
                        String mNativeFilePath = FileUtil.getNativeAudioFilePath("natives", requestId, getContext());
                        if(!mNativeFilePath.isEmpty()){
                            LogUtil.d("test::","单词跟读获取文件成功，上传七牛云-----score_id="+mData.score_id);
                            FileUploadUtil.startUpload(getContext(), mNativeFilePath,  mData.sort_question, mData.sort_info, -1, mData.score_id);
                        }
                        detalSubmitResultUI();
                        //如果是重做提交，就通知Activity结束做题
                        if ("redo".equals(paperType)) {
                            overDoQuestion();
                        }
                    } else {
                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                        detalSubmitResultUI();
                    }

                }, this::onSubmitError);
    }

    /**
     * Public so it can be used as the error callback reference in submit; it shows the error text
     * and restores the controls like any other submit outcome.
     */
    public void onSubmitError(ErrorInfo errorInfo) throws Exception {
        Toast.makeText(getActivity(), errorInfo.getErrorMsg(), Toast.LENGTH_SHORT).show();
        detalSubmitResultUI();
    }

    /**
     * Closes the "正在提交" dialog opened in getItems and re-enables the three controls that
     * startRecordUI disabled.
     */
    private void detalSubmitResultUI() {
        LoaddingDialog.closeDialog();
        mOverTextView.setEnabled(true);
        mPlayAudioImageView.setEnabled(true);
        mPlayMineAudioIamgeView.setEnabled(true);
    }

    /**
     * 组装提交的items：[{sound:{score, sound_url, sound_id}}]，然后提交
     */
    private void getItems(String scoreStr, String mine_audio_uri, String sound_id,String requestId) {
        // The score string is parsed to a float, sound_url is the local recording path and
        // sound_id is the evaluator's recordId; for redo papers the redo request is fired before
        // the normal submit.
        LoaddingDialog.createLoadingDialog(getActivity(), "正在提交");
        List<Map<String, Object>> item = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> soundMap = new HashMap<>();
        soundMap.put("score", Float.parseFloat(scoreStr));
        soundMap.put("sound_url", mine_audio_uri);
        soundMap.put("sound_id", sound_id);
        map.put("sound", soundMap);
        item.add(map);

        if ("redo".equals(paperType)) {
            redoSubmit();
        }
        submit(item,requestId);
    }


    /**
     * Unbinding clears the view fields that the delayed runnable checks, unregistering stops
     * RecordEvent delivery, and the player and any evaluation are released with the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
        //生命周期结束，就释放资源
        mediaPlayerUtil.relase();
        if (EvalUtils.getDefault() != null)
            EvalUtils.getDefault().cancel();

    }

    /**
     * Leaving the screen stops playback and cancels the evaluator whenever one exists, resetting
     * the record button, the countdown and the volume bar to idle so a later resume starts clean.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.d("8888hhhh", "---------1");
        if (mediaPlayerUtil.isPlaying()) {
            //如果在播放，就还原
            mediaPlayerUtil.reset();
            mPlayAudioImageView.setImageResource(R.mipmap.icon_play);
            mPlayMineAudioIamgeView.setImageResource(R.mipmap.icon_play);
        }
        if (EvalUtils.getDefault() != null) {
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

    /**
     * Each resume re-enables the reference and next buttons and replays the reference audio.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPlayAudioImageView.setEnabled(true);
        mOverTextView.setEnabled(true);
        //先播放语音，然后显示下一题的文本
        PlayAudioAndShowNextText();
    }
}
