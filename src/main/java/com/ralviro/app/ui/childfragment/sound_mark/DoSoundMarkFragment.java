/*
 * Shows one pronunciation exercise: its word, phonetic symbols, translation and position in the
 * set. It replays the reference audio whenever the page resumes, and records the learner through
 * the shared EvalUtils evaluator. Results come back asynchronously as EventBus RecordEvents, which
 * are matched against this fragment's record code. A score shows stars and a coloured number and
 * plays a pass or fail tone. The score is then posted to the server, and on success the recording
 * file is uploaded. One MediaPlayerUtil2 serves every playback, and the isStartRecord flag, the
 * countdown and the enabled state of the buttons together keep recording and playback from
 * overlapping.
 */
package com.ralviro.app.ui.childfragment.sound_mark;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.ralviro.app.bean.do_sound.DoSoundData;
import com.ralviro.app.bean.do_sound.DoSoundExercise;
import com.ralviro.app.bean.do_sound.DoSoundRecord;
import com.ralviro.app.bean.do_sound.Do_Sound_parm;
import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.ui.activites.sound_mark_train.DoSoundMarkActivity;
import com.ralviro.app.ui.dialog.LoaddingDialog;
import com.ralviro.app.ui.dialog.SoundWordListDialog;
import com.ralviro.app.ui.view.RoundProgressBar;
import com.ralviro.app.ui.view.RoundProgressBarUtil;
import com.ralviro.app.ui.view.StarBarView;
import com.ralviro.app.ui.view.VerticalProgressBar;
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
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * Holds the current item in mData and the whole set in doSoundData. The host activity must be a
 * DoSoundMarkActivity, because the code casts getActivity() to it to read the title height, change
 * page and move to the next item.
 */
public class DoSoundMarkFragment extends Fragment {

    /**
     * Bundle keys read in onCreateView; the code that builds the arguments must use these same
     * constants.
     */
    public static final String SOUND_MARK_DATA_KEY = "sound_mark";
    public static final String DO_SOUND_DATA_KAY = "do_sound_data";
    public static final String DO_SOUND_ISHOMEWORKOREXAM_KEY = "isHomeWorkOrExam";

    @BindView(R.id.currentTipTextView)
    TextView currentTipTextView;
    @BindView(R.id.mReadWordTextView)
    TextView mReadWordTextView;
    @BindView(R.id.mSoundMarkTextView)
    TextView mSoundMarkTextView;
    @BindView(R.id.mWordExplainTextView)
    TextView mWordExplainTextView;
    @BindView(R.id.mRecordSDKImageview)
    ImageView mRecordSDKImageview;
    @BindView(R.id.mReadOverTextView)
    TextView mOverTextView;
    @BindView(R.id.mPlayMineAudioIamgeView)
    ImageView mPlayMineAudioIamgeView;
    @BindView(R.id.mScroeTextView)
    TextView mScroeTextView;
    @BindView(R.id.mRoundProgressBar)
    RoundProgressBar mRoundProgressBar;
    @BindView(R.id.mPlayAudioImageView)
    ImageView mPlayAudioImageView;
    @BindView(R.id.mReadStartRatingBar)
    StarBarView mStartRatingBar;
    @BindView(R.id.mScroeLayout)
    LinearLayout mScroeLayout;
    @BindView(R.id.RecordTotalLayout)
    RelativeLayout RecordTotalLayout;
    @BindView(R.id.mVolumeProgressBar)
    VerticalProgressBar mVolumeProgressBar;
    @BindView(R.id.tipTextView)
    TextView tipTextView;
    @BindView(R.id.tipLayout)
    LinearLayout tipLayout;//词语列表弹出对话框的显示
    private Unbinder unbinder;

    /**
     * Stays 0 until initData sets it to 5 seconds; startRecordUI passes it to the countdown.
     */
    private int cutDownTime = 0;//录音倒计时时间，单位s
    private RoundProgressBarUtil cutDownUtil;//录音倒计时工具类

    private DoSoundExercise mData;
    private DoSoundData doSoundData;
    private View view;

    private MediaPlayerUtil2 mediaPlayerUtil;
    private String netPath;
    private String localPath;//音频所需路径
    private String mineAudioUrl;//我的录音音频

    /**
     * True means the next tap on the record button starts recording. startRecordUI sets it to
     * false, while overRecordUI and onPause set it back to true.
     */
    private boolean isStartRecord = true;//判断开始结束录音,true==开始录音

    /**
     * Used as the folder argument to fileUtil.audioFile for the reference audio and both prompt
     * tones.
     */
    private int symbol_id;//文件夹path

    private boolean isHomeWorkOrExam;//是否是测试或者作业

    /**
     * Made once per fragment instance and passed to the evaluator with each recording, so
     * pingCeEvent can ignore events that belong to recordings started by other pages.
     */
    private long mCurrentRecordCode = EvalUtils.newRecordCode();

    private FileUtil fileUtil;

    /**
     * Network URLs and local paths of the prompt tones that setScroeDetail plays for a passing or
     * failing score.
     */
    private String rightNetSound;
    private String errorNetSound;
    private String rightLocalPath;
    private String errorLocalPath;

    /**
     * Starts as an empty list and is replaced in initData by the set's exercise list when that
     * list is non-null; it is handed to the word list dialog each time the tip is tapped.
     */
    private List<DoSoundExercise> mDialogData;
    private SoundWordListDialog soundWordListDialog;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads the item, the set and the homework/exam flag from the arguments, and inflates the
        // layout only when arguments exist; otherwise the superclass decides the view.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mData = (DoSoundExercise) arguments.getSerializable(SOUND_MARK_DATA_KEY);
            doSoundData = (DoSoundData) arguments.getSerializable(DO_SOUND_DATA_KAY);
            isHomeWorkOrExam = arguments.getBoolean(DO_SOUND_ISHOMEWORKOREXAM_KEY);
            View view = View.inflate(getActivity(), R.layout.fragment_do_sound_mark_layout, null);
            return view;
        } else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before initView, which reads tipLayout and mRoundProgressBar. The
        // EventBus registration here is undone in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initView();
        initData();
        setData();
        setListener();
    }

    private void initView() {
        mediaPlayerUtil = new MediaPlayerUtil2();
        fileUtil = new FileUtil(getActivity());
        cutDownUtil = new RoundProgressBarUtil(mRoundProgressBar);
        mDialogData = new ArrayList<>();

        //等tipLayout布局完成后获取它的高度，从而设置弹出对话框在它下面
        tipLayout.post(new Runnable() {
            @Override
            public void run() {
                int height = ((DoSoundMarkActivity) getActivity()).getTitleHeight() + tipLayout.getHeight();
                soundWordListDialog = new SoundWordListDialog(getActivity(), height);
                soundWordListDialog.setOnClickDataListener(new SoundWordListDialog.onClickDataListener() {
                    @Override
                    public void clickData(int position, String data) {
                        // Closes the list and asks the host activity to switch to the tapped
                        // exercise's position.
                        soundWordListDialog.dismiss();
                        ((DoSoundMarkActivity) getActivity()).chageCurrentItem(position);
                    }
                });
            }
        });
    }

    private void initData() {
        // With no item there is nothing to show. Once mData is present, doSoundData.getData() is
        // assumed non-null.
        if (mData == null) return;
        mReadWordTextView.setText(mData.getWord());
        mSoundMarkTextView.setText(mData.getSymbols());
        mWordExplainTextView.setText(mData.getTranslate());
        tipTextView.setText(mData.getWord());
        // Progress label; for example, sort 3 in a set with num 10 shows "3/10".
        currentTipTextView.setText(mData.getSort() + "/" + doSoundData.getData().getNum());

        symbol_id = doSoundData.getData().getSymbol_id();
        netPath = mData.getUrl();
        // The local path is derived from the "ytws" folder, the symbol id and the URL, and play
        // later receives both the local and the network path.
        localPath = fileUtil.audioFile("ytws", symbol_id, netPath);
        cutDownTime = 5;
        rightNetSound = doSoundData.getData().getRight_prompt_tone();
        rightLocalPath = fileUtil.audioFile("ytws", symbol_id, rightNetSound);
        errorNetSound = doSoundData.getData().getFalse_prompt_tone();
        errorLocalPath = fileUtil.audioFile("ytws", symbol_id, errorNetSound);
        // For an item already answered, the saved score is shown without a prompt tone (false),
        // and the saved recording URL is kept so it can be replayed.
        if (mData.isHad_do()) {
            mScroeLayout.setVisibility(View.VISIBLE);
            mineAudioUrl = mData.getRecord().getUrl();
            setScroeDetail(mData.getRecord().getTotal(), false);
        } else {
            mScroeLayout.setVisibility(View.GONE);
        }
        // INVISIBLE rather than GONE keeps the tip's space in the layout, while the hidden view no
        // longer receives taps that would open the list.
        if (isHomeWorkOrExam) {
            tipLayout.setVisibility(View.INVISIBLE);
        } else {
            tipLayout.setVisibility(View.VISIBLE);
        }
        List<DoSoundExercise> dialogData = doSoundData.getData().getExercise();
        // A null list leaves the empty list from initView in place.
        if (dialogData == null) return;
        mDialogData = dialogData;
    }

    private void setData() {

    }

    private void setListener() {
        // When the countdown ends while the evaluator is still running, recording is stopped and
        // the UI moves to the processing state, the same path as a manual stop.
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
     * One handler for the five clickable views, dispatched by view id.
     */
    @OnClick({R.id.mRecordSDKImageview, R.id.mPlayMineAudioIamgeView, R.id.mReadOverTextView, R.id.mPlayAudioImageView, R.id.tipLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mRecordSDKImageview:
                // The first tap locks the other controls and starts both the countdown and the
                // recording. The next tap stops the evaluator; the score arrives later through
                // pingCeEvent.
                if (isStartRecord) {
                    startRecordUI();
                    recordAudio();
                } else {
                    if (EvalUtils.getDefault() != null) {
                        EvalUtils.getDefault().stop();
                        overRecordUI();
                    }
                }
                break;
            case R.id.mPlayMineAudioIamgeView:
                LogUtil.d("播放自己的录音","----mineAudioUrl----"+mineAudioUrl);
                playMineAudio(mineAudioUrl);
                break;
            case R.id.mReadOverTextView:
                // Moves on only when ClickUtils.isFastClick() returns true and the host is a
                // DoSoundMarkActivity.
                if (ClickUtils.isFastClick()) {
                    if (getActivity() instanceof DoSoundMarkActivity) {
                        ((DoSoundMarkActivity) getActivity()).readNext();
                    }
                }
                break;
            case R.id.mPlayAudioImageView:
                playSound();
                break;
            case R.id.tipLayout:
                // Passes the current list before each show.
                soundWordListDialog.setData(mDialogData);
                soundWordListDialog.show();
                break;
        }
    }

    /**
     * Stops whatever is playing first. An empty URL, meaning no recording exists yet, leaves the
     * player idle.
     */
    private void playMineAudio(String url) {
        restMediaAndRestPic();
        if (!TextUtils.isEmpty(url)) {
            mediaPlayerUtil.play("", url);
            // Each playback installs its own listeners on the shared player, so the pause and play
            // icons change on the button that started it.
            mediaPlayerUtil.setMediaPlayFunctionListener(new MediaPlayFunctionListener() {
                @Override
                public void prepared(MediaPlayer mp) {
                    mPlayMineAudioIamgeView.setImageResource(R.mipmap.icon_pause);
                    mp.start();
                }
            });
            mediaPlayerUtil.setmMediaPlayInfoListener(new MediaPlayInfoListener() {
                @Override
                public void onError(MediaPlayer mp, int what, int extra) {
                    mPlayMineAudioIamgeView.setImageResource(R.mipmap.icon_play);
                }

                @Override
                public void onCompletion(MediaPlayer mp) {
                    mPlayMineAudioIamgeView.setImageResource(R.mipmap.icon_play);
                }
            });
        }
    }

    /**
     * Disables next, reference playback and own-recording playback for the whole recording, and
     * stops any audio still playing before the microphone starts.
     */
    private void startRecordUI() {
        mOverTextView.setEnabled(false);
        mPlayAudioImageView.setEnabled(false);
        mPlayMineAudioIamgeView.setEnabled(false);
        restMediaAndRestPic();
        isStartRecord = false;
        mRecordSDKImageview.setImageResource(R.mipmap.icon_stop);
        cutDownUtil.setText(cutDownTime);
        cutDownUtil.start();
    }

    /**
     * The record button stays disabled, with a loading dialog shown, until setScroeDetail or
     * detalPingCeResultUI re-enables it after the score or error arrives.
     */
    private void overRecordUI() {
        mRecordSDKImageview.setImageResource(R.mipmap.lu_yin);
        mRecordSDKImageview.setEnabled(false);
        isStartRecord = true;
        cutDownUtil.stop();
        LoaddingDialog.createLoadingDialog(getActivity(), "正在处理录音");
    }

    /**
     * If the evaluator is already running, this call cancels it instead of starting a new
     * recording. Only a fresh start shows the volume bar and tags the recording with this
     * fragment's code.
     */
    private void recordAudio() {

        JSONObject jsonObject = RequestJsonObject();
        EduLog.i("euueue", "传过去的json==" + jsonObject);
        if (EvalUtils.getDefault() == null) return;
        if (EvalUtils.getDefault().isRunning()) {
            EvalUtils.getDefault().cancel();
        } else {
            mVolumeProgressBar.setVisibility(View.VISIBLE);
            EvalUtils.getDefault()
                    .setRecordCode(mCurrentRecordCode)
                    .recordStart(jsonObject, CoreProvideTypeEnum.NATIVE);

        }
    }

    //语音评测结果
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void pingCeEvent(RecordEvent info) {
        if (info.getCode() == mCurrentRecordCode && isVisible()) {
            switch (info.getState()) {
                case -1://音量
                    if (mVolumeProgressBar != null) {
                        mVolumeProgressBar.setProgress(info.getVolume());
                    }
                    break;
                case 0://评测结果
                    if (mVolumeProgressBar != null) {
                        mVolumeProgressBar.setVisibility(View.GONE);
                    }
                    showPingCeResult(info.getResult(), info.getWavPath());
                    break;
                case 2://错误
                    mVolumeProgressBar.setVisibility(View.GONE);
                    detalPingCeResultUI();
                    break;

            }
        }

    }

    /**
     * Takes request_id and result.overall from the evaluator JSON. It prefers the native audio
     * file stored under request_id and falls back to the event's wav path. It marks the item as
     * done, creating its record if needed, so the score is shown when the page is revisited. It
     * then submits and displays the score.
     */
    private void showPingCeResult(JSONObject object, String url) {
        mScroeLayout.setVisibility(View.VISIBLE);
        LoaddingDialog.closeDialog();
        try {
            String recordId = object.optString("recordId");
            String request_id = object.optString("request_id");
            JSONObject result = object.getJSONObject("result");
            String overall = result.optString("overall");
            mineAudioUrl = FileUtil.getNativeAudioFilePath("natives", request_id, getContext());
            if (TextUtils.isEmpty(mineAudioUrl)) {
                if (!TextUtils.isEmpty(url)) {
                    mineAudioUrl = url;
                }
            }
            mData.setHad_do(true);
            DoSoundRecord doSoundRecord = mData.getRecord();
            if (doSoundRecord == null){
                doSoundRecord = new DoSoundRecord();
                mData.setRecord(doSoundRecord);
            }
            doSoundRecord.setTotal(Float.parseFloat(overall));
            doSoundRecord.setUrl(mineAudioUrl);
            EduLog.i("pp000", "分数==" + doSoundRecord.getTotal());
            EduLog.i("pp000", "url==" + doSoundRecord.getUrl());
            getItems(mineAudioUrl, request_id);
            setScroeDetail(doSoundRecord.getTotal(), true);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Scores below 60 turn red and may play the fail tone, and scores of 60 or more turn teal and
     * may play the pass tone; for example, 59.5 is red and 60 is teal. The star bar receives the
     * raw total, and the record button is re-enabled.
     */
    private void setScroeDetail(float total, boolean isNeedShowSound) {
        mStartRatingBar.setStarMark(total);
        if (total < 60) {
            if (isNeedShowSound) {
                playErroOrRightSound(errorLocalPath, errorNetSound);
            }
            mScroeTextView.setTextColor(getActivity().getResources().getColor(R.color._c63838));
        } else {
            if (isNeedShowSound) {
                playErroOrRightSound(rightLocalPath, rightNetSound);
            }
            mScroeTextView.setTextColor(getActivity().getResources().getColor(R.color._0ad4cf));
        }
        // Concatenating a float keeps its decimal, so a score of 85 appears as "85.0分".
        mScroeTextView.setText(total + "分");
        mRecordSDKImageview.setEnabled(true);
    }

    /**
     * Error path: closes the loading dialog and hides the volume bar, then re-enables recording,
     * next and reference playback.
     */
    private void detalPingCeResultUI() {
        Toast.makeText(getActivity(), "评测失败,请重试", Toast.LENGTH_SHORT).show();
        mVolumeProgressBar.setVisibility(View.GONE);
        LoaddingDialog.closeDialog();
        mRecordSDKImageview.setEnabled(true);
        mOverTextView.setEnabled(true);
        mPlayAudioImageView.setEnabled(true);
    }

    /**
     * Unlike the other play methods, this neither stops the current playback first nor changes any
     * icon.
     */
    private void playErroOrRightSound(String localPath, String netPath) {
        mediaPlayerUtil.play(localPath, netPath);
        mediaPlayerUtil.setMediaPlayFunctionListener(new MediaPlayFunctionListener() {
            @Override
            public void prepared(MediaPlayer mp) {
                mp.start();
            }
        });
        mediaPlayerUtil.setmMediaPlayInfoListener(new MediaPlayInfoListener() {
            @Override
            public void onError(MediaPlayer mp, int what, int extra) {
                EduLog.i("yinpin", "播放出错what==" + what + "extra==" + extra);
            }

            @Override
            public void onCompletion(MediaPlayer mp) {
            }
        });
    }



    /**
     * Builds the JSON that recordAudio hands to the evaluator. For the fallback path, the mode
     * comes from mapCoreTypeToSelraRelMode and the reference text from sound_parm.
     */
    private JSONObject RequestJsonObject() {
        JSONObject string = new JSONObject();

        try {
            // Recorder parameters from the sound_parm_selrarel map are copied across as they are.
            // Only when that map is null or empty is a minimal mode and refText request built from
            // the older sound_parm.
            Map<String, Object> params = mData.getSound_parm_selrarel();
            if (params == null || params.isEmpty()) {
                Do_Sound_parm sound_parm = mData.getSound_parm();
                string.put("mode", mapCoreTypeToSelraRelMode(sound_parm.getCoreType()));
                string.put("refText", sound_parm.getRefText());
                return string;
            } else {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    string.put(entry.getKey(), entry.getValue());
                }
                return string;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return string;
    }

    /**
     * Lower-cases the core type and tests substrings in the order word, retell, pqan, so the first
     * match wins; for example, "Sent.Word" gives "word". Null, empty and unmatched values give
     * "sentence".
     */
    private String mapCoreTypeToSelraRelMode(String coreType) {
        if (coreType != null && coreType.length() != 0) {
            coreType = coreType.toLowerCase();
            if (coreType.contains("word")) {
                return "word";
            } else if (coreType.contains("retell")) {
                return "retell";
            } else if (coreType.contains("pqan")) {
                return "qa";
            } else {
                return "sentence";
            }
        } else {
            return "sentence";
        }
    }

    /**
     * Acts only while something is playing, and then resets both play icons because it does not
     * track which button started the audio.
     */
    private void restMediaAndRestPic() {
        if (mediaPlayerUtil.isPlaying()) {
            mediaPlayerUtil.reset();
            mPlayMineAudioIamgeView.setImageResource(R.mipmap.icon_play);
            mPlayAudioImageView.setImageResource(R.mipmap.icon_play);
        }
    }

    /**
     * Plays the item's reference audio, using the same local and network paths computed in
     * initData.
     */
    private void playSound() {
        restMediaAndRestPic();
        mediaPlayerUtil.play(localPath, netPath);
        mediaPlayerUtil.setMediaPlayFunctionListener(new MediaPlayFunctionListener() {
            @Override
            public void prepared(MediaPlayer mp) {
                mPlayAudioImageView.setImageResource(R.mipmap.icon_pause);
                mp.start();
            }
        });
        mediaPlayerUtil.setmMediaPlayInfoListener(new MediaPlayInfoListener() {
            @Override
            public void onError(MediaPlayer mp, int what, int extra) {
                mPlayAudioImageView.setImageResource(R.mipmap.icon_play);
                EduLog.i("yinpin", "播放出错what==" + what + "extra==" + extra);
            }

            @Override
            public void onCompletion(MediaPlayer mp) {
                mPlayAudioImageView.setImageResource(R.mipmap.icon_play);
            }
        });
    }


    /**
     * 播放题目音频，1秒后显示下一题按钮
     */
    private void PlayAudioAndShowNextText() {
        // Hides the next button, then shows it one second later, labelled for the last item or for
        // another item. The second null check matters because unbinding in onDestroyView clears
        // the bound views before the delayed task may run.
        if (mOverTextView == null) return;
        playSound();
        mOverTextView.setVisibility(View.GONE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EduLog.i("ei99ei", "开始倒计时");
                if (mOverTextView == null) return;
                mOverTextView.setVisibility(View.VISIBLE);
                mOverTextView.setText(mData.isLastOne() ? "结束" : "下一题");
            }
        }, 1000);
    }

    /**
     * Wraps this attempt's total, full, sort and recording URL in a single-element exercise list,
     * then submits it with status 1.
     */
    private void getItems(String url, String request_id) {
        LoaddingDialog.createLoadingDialog(getActivity(), "正在提交");
        List<Map<String, Object>> exercise = new ArrayList<>();
        Map<String, Object> item = new HashMap<>();
        item.put("total", mData.getRecord().getTotal());
        item.put("full", mData.getFull());
        item.put("sort", mData.getSort());
        item.put("url", url);
        exercise.add(item);
        submit(exercise, 1, request_id, url);
    }


    /**
     * 提交音标
     * @param exercise
     * @param status
     */
    private void submit(List<Map<String, Object>> exercise, int status, String request_id, String url) {
        LogUtil.d("test::", "音标提交接口上传score_id = " + doSoundData.getScore_id());
        RxHttp.postJson(NetConfig.SOUND_MARK_DO_SUBMIT)
                .add("score_id", doSoundData.getScore_id())
                .add("exercise", exercise)
                .add("status", status)
                .asString()
                .as(RxLife.asOnMain(getActivity()))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    String errors = jsonObject.getString("errors");
                    if (AppConstant.SUCCESS_CODE == code) {
                        String filePath = TextUtils.isEmpty(url)
                                ? FileUtil.getNativeAudioFilePath("natives", request_id, getContext()) : url;
                        if (!TextUtils.isEmpty(filePath)) {
                            LogUtil.d("test::", "音标获取文件成功，上传七牛云-----score_id=" + doSoundData.getScore_id());
                            FileUploadUtil.startUpload(getContext(), filePath, 0, 0, mData.getSort(), doSoundData.getScore_id());
                        }
                    } else {
                        Toast.makeText(getActivity(), errors, Toast.LENGTH_SHORT).show();
                    }
                    // Success, a server error code and network failure all call
                    // detalSubmitResultUI.
                    detalSubmitResultUI();
                }, (OnError) (ErrorInfo error) -> {
                    Toast.makeText(getActivity(), error.getErrorMsg(), Toast.LENGTH_SHORT).show();
                    detalSubmitResultUI();
                });
    }


    /**
     * Re-enables next and both playback buttons; the record button was already re-enabled by
     * setScroeDetail.
     */
    private void detalSubmitResultUI() {
        LoaddingDialog.closeDialog();
        mOverTextView.setEnabled(true);
        mPlayAudioImageView.setEnabled(true);
        mPlayMineAudioIamgeView.setEnabled(true);
    }


    /**
     * Runs every time the page returns to the foreground, so the reference audio replays and the
     * next button reappears after its delay. mData must be non-null here.
     */
    @Override
    public void onResume() {
        super.onResume();
        EduLog.i("888ejjemcm", mData.isLastOne() + "");
        mPlayAudioImageView.setEnabled(true);
        mOverTextView.setEnabled(true);
        PlayAudioAndShowNextText();


    }

    /**
     * Undoes onViewCreated's binding and EventBus registration, releases the player and cancels
     * any evaluation in progress.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
        mediaPlayerUtil.relase();
        if (EvalUtils.getDefault() != null) {
            EvalUtils.getDefault().cancel();
        }
    }

    /**
     * Stops playback and cancels the evaluator whenever it exists, even when no recording is
     * active. It resets the record button, flag, countdown and volume bar to idle so that
     * recording can start again after the page returns.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mediaPlayerUtil.isPlaying()) {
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

}
