/*
 * Runs one sound-mark practice screen: it shows the symbol taken from the host
 * SoundMarkShowActivity, plays the reference recording, records the learner through EvalUtils
 * under a countdown, and lets them replay their own recording once an evaluation result arrives.
 * Recording is a toggle held in isStartRecord: the first press of the record button starts the
 * countdown and the recorder, and a second press or the end of the countdown stops it. Results
 * come back asynchronously as RecordEvent posts on EventBus and are matched to this fragment by
 * mCurrentRecordCode. onPause cancels playback and recording, onResume replays the reference
 * sound, and onDestroyView unbinds the views, unregisters from EventBus and releases the player.
 */
package com.ralviro.app.ui.childfragment.sound_mark;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.constraint.CoreProvideTypeEnum;
import com.ralviro.app.R;
import com.ralviro.app.audio.EvalUtils;
import com.ralviro.app.audio.RecordEvent;
import com.ralviro.app.audio.media.MediaPlayFunctionListener;
import com.ralviro.app.audio.media.MediaPlayInfoListener;
import com.ralviro.app.audio.media.MediaPlayerUtil2;
import com.ralviro.app.bean.sound_mark_show.SoundMarkFragmentShowData;
import com.ralviro.app.ui.activites.sound_mark_train.SoundMarkShowActivity;
import com.ralviro.app.ui.dialog.LoaddingDialog;
import com.ralviro.app.ui.view.RoundProgressBar;
import com.ralviro.app.ui.view.RoundProgressBarUtil;
import com.ralviro.app.ui.view.VerticalProgressBar;
import com.ralviro.app.util.EduLog;
import com.ralviro.app.util.FileUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import org.json.JSONException;
import org.json.JSONObject;

public class SoundMarkOneFragment extends Fragment {
    @BindView(R.id.tipTextView)
    TextView tipTextView;
    @BindView(R.id.mSoundTextView)
    TextView mSoundTextView;
    @BindView(R.id.mOrginAudioImageView)
    ImageView mOrginAudioImageView;
    @BindView(R.id.mMineAudioImageView)
    ImageView mMineAudioImageView;
    @BindView(R.id.mRoundProgressBar)
    RoundProgressBar mRoundProgressBar;
    @BindView(R.id.mRecordSDKImageview)
    ImageView mRecordSDKImageview;
    @BindView(R.id.RecordTotalLayout)
    RelativeLayout RecordTotalLayout;
    @BindView(R.id.mVolumeProgressBar)
    VerticalProgressBar mVolumeProgressBar;
    /**
     * Root view from onCreateView; ButterKnife binds the annotated fields against it.
     */
    private View view;
    private Unbinder unbinder;
    private FileUtil fileUtil;
    /**
     * Local cache path for the reference audio, computed in initData from the symbol id and
     * netPath; it is passed together with netPath on every playSound call.
     */
    private String localPath;
    private MediaPlayerUtil2 mediaPlayerUtil;
    private String netPath;
    /**
     * Path of the learner's last evaluated recording; it stays null until the first successful
     * result, so playMineAudio plays nothing before then.
     */
    private String mineAudioUrl;
    /**
     * true when the next record-button press should start recording, false while one is in
     * progress; startRecordUI flips it, and overRecordUI and onPause reset it.
     */
    private boolean isStartRecord = true;
    private RoundProgressBarUtil cutDownUtil;
    /**
     * Countdown start value; initData sets it to 5, and it is handed to cutDownUtil each time
     * recording starts.
     */
    private int cutDownTime = 0;
    /**
     * Tag sent with each recording request and compared with RecordEvent.getCode, so events
     * carrying any other code are ignored; it is fixed for the fragment's lifetime, so repeated
     * recordings share it.
     */
    private long mCurrentRecordCode = System.currentTimeMillis();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating without a parent means the container's layout params are not applied to the
        // root.
        view = inflater.inflate(R.layout.fragment_one_sound_mark_layout, null);
        // Order matters: initView binds the views that initData uses (mRoundProgressBar,
        // mSoundTextView), and setListener needs the cutDownUtil created in initData.
        initView();
        initData();
        setData();
        setListener();
        return view;
    }

    private void initView() {
        unbinder = ButterKnife.bind(this, view);
        // Registering here is what lets pingCeEvent receive RecordEvent posts; onDestroyView
        // unregisters.
        EventBus.getDefault().register(this);
    }


    private void initData() {
        mediaPlayerUtil = new MediaPlayerUtil2();
        fileUtil = new FileUtil(getActivity());
        cutDownUtil = new RoundProgressBarUtil(mRoundProgressBar);
        cutDownTime = 5;
        // Under any other host activity, netPath and localPath stay null and no symbol is shown.
        if (getActivity() instanceof SoundMarkShowActivity) {
            SoundMarkShowActivity soundMarkShowActivity = (SoundMarkShowActivity) getActivity();
            SoundMarkFragmentShowData soundMarkFragmentShowData = soundMarkShowActivity.getData();
            netPath = soundMarkFragmentShowData.getUrl();
            localPath = fileUtil.audioFile("ytws",soundMarkFragmentShowData.getSymbol_id(),netPath);
            mSoundTextView.setText(soundMarkFragmentShowData.getSymbol());
        }

    }

    private void setData() {
    }

    private void setListener() {
        // When the countdown finishes, a still-running evaluation is stopped and the UI moves to
        // the processing state; if the user already stopped it, isRunning is false and nothing
        // else happens.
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


    @OnClick({R.id.mOrginAudioImageView, R.id.mMineAudioImageView, R.id.mRecordSDKImageview})
    public void onViewClicked(View view) {
        // All three bound click targets route here and are told apart by id.
        switch (view.getId()) {
            case R.id.mOrginAudioImageView:
                playSound();
                break;
            case R.id.mMineAudioImageView:
                playMineAudio(mineAudioUrl);
                break;
            case R.id.mRecordSDKImageview:
                // The UI is switched first, so the play buttons are disabled and any playback is
                // reset before the recorder starts.
                if (isStartRecord) {
                    startRecordUI();
                    recordAudio();
                } else {
                    //结束录音
                    if (EvalUtils.getDefault() != null) {
                        EvalUtils.getDefault().stop();
                        overRecordUI();
                    }
                }
                break;
        }
    }

    /**
     * Stops any current playback, then asks MediaPlayerUtil2 to play the reference audio given
     * both its cache path and remote url; the listeners set afterwards show the pause icon once
     * the player is prepared and the play icon again on error or completion.
     */
    private void playSound() {
        restMediaAndRestPic();
        mediaPlayerUtil.play(localPath, netPath);
        mediaPlayerUtil.setMediaPlayFunctionListener(new MediaPlayFunctionListener() {
            @Override
            public void prepared(MediaPlayer mediaPlayer) {
                mOrginAudioImageView.setImageResource(R.mipmap.icon_pause);
                // Playback starts only from the prepared callback, so the icon change and the
                // start happen together.
                mediaPlayer.start();

            }
        });

        mediaPlayerUtil.setmMediaPlayInfoListener(new MediaPlayInfoListener() {
            @Override
            public void onError(MediaPlayer mediaPlayer, int what, int extra) {
                //播放失败
                mOrginAudioImageView.setImageResource(R.mipmap.icon_play);

            }

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mOrginAudioImageView.setImageResource(R.mipmap.icon_play);
            }
        });
    }

    /**
     * 播放我的声音
     */
    private void playMineAudio(String mineAudioUrl) {
        // Any playing audio is stopped first; when mineAudioUrl is null or empty the method ends
        // there and nothing plays.
        restMediaAndRestPic();
        if (!TextUtils.isEmpty(mineAudioUrl)) {
            // An empty local path is passed, so only the recorded file path is handed to the
            // player.
            mediaPlayerUtil.play("", mineAudioUrl);
            mediaPlayerUtil.setMediaPlayFunctionListener(new MediaPlayFunctionListener() {
                @Override
                public void prepared(MediaPlayer mediaPlayer) {
                    mMineAudioImageView.setImageResource(R.mipmap.yin_biao_mine_playing);
                    mediaPlayer.start();
                }
            });

            mediaPlayerUtil.setmMediaPlayInfoListener(new MediaPlayInfoListener() {
                @Override
                public void onError(MediaPlayer mediaPlayer, int what, int extra) {
                    mMineAudioImageView.setImageResource(R.mipmap.yin_biao_mine_play);
                }

                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mMineAudioImageView.setImageResource(R.mipmap.yin_biao_mine_play);

                }
            });
        }
    }

    private void restMediaAndRestPic() {
        // Acts only while something is playing; both icons are reset because either button may
        // have started the playback.
        if (mediaPlayerUtil.isPlaying()) {
            mediaPlayerUtil.reset();//重置
            mOrginAudioImageView.setImageResource(R.mipmap.icon_play);
            mMineAudioImageView.setImageResource(R.mipmap.yin_biao_mine_play);
        }
    }

    private void recordAudio() {
        // The request is built and logged before the null check, so it is logged even when no
        // EvalUtils instance exists.
        JSONObject object = RequestJsonObject();
        EduLog.i("euueue", "传过去的json==" + object);
        if (EvalUtils.getDefault() == null) {
            return;
        }
        // startRecordUI runs just before this, so normally the recorder is idle and the else
        // branch starts it; if it is still running, this press shows the processing dialog and
        // stops it instead.
        if (EvalUtils.getDefault().isRunning()) {
            //正在录音
            LoaddingDialog.createLoadingDialog(getActivity(), "正在处理录音");
            EvalUtils.getDefault().stop();
        } else {
            //开始录音
            mVolumeProgressBar.setVisibility(View.VISIBLE);
            // mCurrentRecordCode is attached so that pingCeEvent can match the resulting
            // RecordEvent.
            EvalUtils.getDefault().setRecordCode(mCurrentRecordCode)
                    .recordStart(object, CoreProvideTypeEnum.NATIVE);

        }
    }

    //录音回调
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void pingCeEvent(RecordEvent recordEvent) {
        //拿到对应的id,才是当前的返回的theme
        if (recordEvent.getCode() == mCurrentRecordCode) {
            // Events are handled only while the fragment is visible.
            if (isVisible()) {
                // State 0 carries the evaluation result, -1 a volume reading for the bar and 2 a
                // failure; any other state is ignored.
                switch (recordEvent.getState()) {
                    case 0://评测成功
                        if (mVolumeProgressBar != null) {
                            mVolumeProgressBar.setVisibility(View.GONE);
                        }
                        //本地文件路径
                        JSONObject jsonObject = recordEvent.getResult();
                        showPingCeResult(jsonObject);
                        break;
                    case -1:
                        //返回音量回调
                        if (mVolumeProgressBar != null) {
                            mVolumeProgressBar.setProgress(recordEvent.getVolume());
                        }
                        break;
                    case 2:
                        //评测失败
                        mVolumeProgressBar.setVisibility(View.GONE);
                        detalPingCeResultUI();
                        break;
                }
            }
        }
    }

    /**
     * 显示评测结果
     */
    private void showPingCeResult(JSONObject jsonObject) {
        LoaddingDialog.closeDialog();
        //拿到结果数据
        try {
            // The learner's recording path is derived from the result's request_id through
            // FileUtil.
            String request_id = jsonObject.optString("request_id");
            String filePath = FileUtil.getNativeAudioFilePath("natives", request_id, getActivity());
            mineAudioUrl = filePath;


            // Re-enables the controls that startRecordUI and overRecordUI disabled, and shows the
            // replay button now that a recording exists.
            mRecordSDKImageview.setEnabled(true);
            mOrginAudioImageView.setEnabled(true);
            mMineAudioImageView.setVisibility(View.VISIBLE);
            mMineAudioImageView.setEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示评测失败
     */
    private void detalPingCeResultUI() {
        // On failure the volume bar and processing dialog are cleared and the record and reference
        // buttons are re-enabled; mineAudioUrl keeps any earlier recording.
        Toast.makeText(getActivity(), "评测失败,请重试", Toast.LENGTH_SHORT).show();
        mVolumeProgressBar.setVisibility(View.GONE);
        LoaddingDialog.closeDialog();

        mRecordSDKImageview.setEnabled(true);
        mOrginAudioImageView.setEnabled(true);
    }

    /**
     * Builds the evaluation request passed to recordStart; every value is a fixed string,
     * including the reference text.
     */
    private JSONObject RequestJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("coreType", "en.word.score");
            jsonObject.put("attachAudioUrl", "1");
            jsonObject.put("rank", "100");
            jsonObject.put("precision", "0.1");
            jsonObject.put("refText", "nationality");
            jsonObject.put("audioUrlScheme", "https");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 开始录音UI
     */
    private void startRecordUI() {

        // Playback buttons stay disabled while recording; showPingCeResult re-enables both, while
        // detalPingCeResultUI re-enables only the reference one.
        mOrginAudioImageView.setEnabled(false);
        mMineAudioImageView.setEnabled(false);
        restMediaAndRestPic();
        isStartRecord = false;
        mRecordSDKImageview.setImageResource(R.mipmap.icon_stop);
        // The countdown restarts from cutDownTime on every recording.
        cutDownUtil.setText(cutDownTime);
        cutDownUtil.start();
    }

    /**
     * 录音结束UI
     */
    private void overRecordUI() {
        mRecordSDKImageview.setImageResource(R.mipmap.yin_biao_lu_yin);
        // The record button stays disabled until a result or failure event re-enables it, so no
        // new recording can start while the last one is processed.
        mRecordSDKImageview.setEnabled(false);
        isStartRecord = true;
        cutDownUtil.stop();
        // showPingCeResult, detalPingCeResultUI or onPause closes this dialog.
        LoaddingDialog.createLoadingDialog(getActivity(), "正在处理录音");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if bind never ran in onCreateView.
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Unregistering stops RecordEvent delivery once the views are gone; cancelling the
        // evaluation then stops any recording still in progress.
        EventBus.getDefault().unregister(this);
        mediaPlayerUtil.relase();
        if (EvalUtils.getDefault() != null) {
            EvalUtils.getDefault().cancel();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (mediaPlayerUtil.isPlaying()) {
            mediaPlayerUtil.reset();//重置
            mOrginAudioImageView.setImageResource(R.mipmap.icon_play);
            mMineAudioImageView.setImageResource(R.mipmap.yin_biao_mine_play);
        }
        // Whenever EvalUtils exists, recording is cancelled and the record UI is put back in its
        // idle state, whether or not a recording was running.
        if (EvalUtils.getDefault() != null) {
            EvalUtils.getDefault().cancel();
            LoaddingDialog.closeDialog();
            mRecordSDKImageview.setImageResource(R.mipmap.yin_biao_lu_yin);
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
        mOrginAudioImageView.setEnabled(true);
        // Every resume, including the first one after onCreateView, replays the reference audio.
        playSound();
    }
}
