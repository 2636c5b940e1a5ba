/*
 * Shows one reading info and runs it through an ordered list of timed steps, then posts its
 * answers. onViewCreated binds the views, reads the arguments, builds the answer widgets for the
 * info type and merges question, info and item controllers into mControllerList. DetalController
 * runs the step at currentInfoControllerIndex; a finished countdown advances the index and calls
 * it again until the list runs out or a commit step submits. Submitting reads the answers back
 * from the widget tree, so the widgets built here must match what ItemsUtils expects. A successful
 * post moves DoListenActivity to the next question, or ends the paper after a timed-out submit.
 */
package com.ralviro.app.ui.childfragment.listen;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.rxjava.rxlife.RxLife;
import com.ralviro.app.R;
import com.ralviro.app.audio.media.MediaPlayInfoListener;
import com.ralviro.app.audio.media.MediaPlayerUtil2;
import com.ralviro.app.bean.listen_do_json_bean.Answers;
import com.ralviro.app.bean.listen_do_json_bean.Controller;
import com.ralviro.app.bean.listen_do_json_bean.Infos;
import com.ralviro.app.bean.listen_do_json_bean.Items;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.inner.CanJumpCallBackListener;
import com.ralviro.app.ui.activites.listenandspecial.listen.DoListenActivity;
import com.ralviro.app.ui.dialog.LoaddingDialog;
import com.ralviro.app.ui.dialog.LookBigPicDialog;
import com.ralviro.app.ui.view.MyRoundProgressBarUtil;
import com.ralviro.app.ui.view.RoundProgressBar;
import com.ralviro.app.util.AddHomeWorkIdUtil;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.ClickUtils;
import com.ralviro.app.util.DataTypeUtil;
import com.ralviro.app.util.EduLog;
import com.ralviro.app.util.FileUtil;
import com.ralviro.app.util.ImageLoaderUtils;
import com.ralviro.app.util.ItemsUtils;
import com.ralviro.keyboardlibrary.KeyboardManager;
import com.ralviro.keyboardlibrary.SecurityEditText;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * One info of a reading paper (读写模拟 cat 6, 时文阅读 cat 12) inside DoListenActivity: the shared
 * passage, the info text or picture, and choice (type 1) or fill-in (type 3) answers. The
 * controllers run as in QuestionInfoFragment, without recording: a picture or instruction text,
 * instruction audio, a countdown; the end of the list or a commit controller submits. "提交"
 * submits at once.
 */
public class ReadTypeFragment extends Fragment {

    @BindView(R.id.mRoundProgressBar)
    RoundProgressBar mRoundProgressBar;
    @BindView(R.id.mPlayImageView)
    ImageView mPlayImageView;
    @BindView(R.id.mPlayTipTextView)
    TextView mPlayTipTextView;
    @BindView(R.id.mDoLayout)
    LinearLayout mDoLayout;
    @BindView(R.id.mReadTitleTextView)
    TextView mReadTitleTextView;
    @BindView(R.id.mReadContentTextView)
    TextView mReadContentTextView;
    @BindView(R.id.mReadImageView)
    ImageView mReadImageView;
    @BindView(R.id.mReadItemLayout)
    LinearLayout mReadItemLayout;
    @BindView(R.id.mInstructionLayout)
    LinearLayout mInstructionLayout;
    @BindView(R.id.mInstructionTextView)
    TextView mInstructionTextView;
    @BindView(R.id.mReadOverTextView)
    TextView mReadOverTextView;

    private String TAG = "READ_TYPE::";
    /**
     * Null when no arguments were passed; setData then returns at once and builds nothing.
     */
    private Infos mQuestionInfo;
    /**
     * May be null; when present its steps run before the info's own.
     */
    private List<Controller> questControllerList;
    private String titleContent;
    /**
     * Sent as paper_id and also passed to fileUtil and ImageLoaderUtils when locating pictures and
     * audio.
     */
    private int mPagerId;
    private int questionSort;
    private int status;
    private boolean isHomeWorkOrExam;
    private boolean isExam;
    /**
     * Both ids are -1 when the argument is absent; a wrongnote_id other than -1 switches the
     * submit path.
     */
    private int homeWork_id;
    private int wrongnote_id;
    /**
     * Filled once by getAllController; timeEndSubmit clears it, after which DetalController
     * returns at once and onResume replays nothing.
     */
    private final List<Controller> mControllerList = new ArrayList<>();
    /**
     * Position of the running step; only IndexAddAndNextController moves it, always forward by
     * one.
     */
    private int currentInfoControllerIndex = 0;
    private FileUtil fileUtil;
    private MediaPlayerUtil2 mediaPlayerUtil2;
    private MyRoundProgressBarUtil mCutDownUtil;
    private LookBigPicDialog lookBigPicDialog;
    /**
     * Picture last chosen by showPic and read by the enlarge click; it starts empty, so a click
     * before any picture step does nothing.
     */
    private String picUrl = "";
    /**
     * Kept so a new press on the submit button can dispose a request still in flight.
     */
    private Disposable submitRxTask;
    private Unbinder unbinder;
    /**
     * Set in onPause, so that onResume runs the current controller again.
     */
    private boolean isHome;
    /**
     * May stay null; isCanJump then reports nothing.
     */
    private CanJumpCallBackListener canJumpCallBack;
    private QuestionInfoFragment.TimeEndUpPaperCallBack timeEndUpPaperCallBack;

    public void setCanJumpCallBack(CanJumpCallBackListener canJumpCallBack) {
        this.canJumpCallBack = canJumpCallBack;
    }

    /**
     * Used only after a successful forced submit from timeEndSubmit; if unset, that success has no
     * further effect.
     */
    public void setTimeEndUpPaperCallBack(QuestionInfoFragment.TimeEndUpPaperCallBack timeEndUpPaperCallBack) {
        this.timeEndUpPaperCallBack = timeEndUpPaperCallBack;
    }

    /**
     * Same argument keys as QuestionInfoFragment. Reading papers have no redo page type, so there
     * is no page type or score id.
     */
    public static ReadTypeFragment newInstance(Infos infos, List<Controller> controllers,
                                               String titleContent, int mPagerId, int questionSort, int status,
                                               int currentQuestionIndex, int currentInfoIndex, boolean isHomeWorkOrExam,
                                               boolean isExam, int homeWork_id, int wrongnote_id) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(QuestionInfoFragment.QUESTION_INFO_KEY, infos);
        // The list is cast to Serializable here, so the caller must pass a serializable list such
        // as ArrayList or the cast throws.
        bundle.putSerializable(QuestionInfoFragment.QUESTION_CONTROLLER_KEY, (Serializable) controllers);
        bundle.putString(QuestionInfoFragment.QUESTION_TITLE_KEY, titleContent);
        bundle.putInt(QuestionInfoFragment.PAGER_ID_KEY, mPagerId);
        bundle.putInt(QuestionInfoFragment.QUESTION_SORT_KEY, questionSort);
        bundle.putInt(QuestionInfoFragment.QUESTION_STATUS_KEY, status);
        bundle.putInt(QuestionInfoFragment.CURRENT_QUESTION_INDEX_KEY, currentQuestionIndex);
        bundle.putInt(QuestionInfoFragment.CURRENT_INFO_INDEX_KEY, currentInfoIndex);
        bundle.putBoolean(QuestionInfoFragment.ISHOMEWORKOREXAM_KEY, isHomeWorkOrExam);
        bundle.putBoolean(QuestionInfoFragment.IS_EXAM_KEY, isExam);
        bundle.putInt(QuestionInfoFragment.HOMEWORK_ID_KEY, homeWork_id);
        bundle.putInt(QuestionInfoFragment.WRONGNOTE_ID_KEY, wrongnote_id);
        ReadTypeFragment fragment = new ReadTypeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_read_type_layout, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before initData because the countdown helper is built from
        // mRoundProgressBar and mPlayTipTextView.
        unbinder = ButterKnife.bind(this, view);
        initData();
        setData();
    }

    @SuppressWarnings("unchecked")
    private void initData() {
        lookBigPicDialog = new LookBigPicDialog(getActivity());
        fileUtil = new FileUtil(getActivity());
        mediaPlayerUtil2 = new MediaPlayerUtil2();
        mCutDownUtil = new MyRoundProgressBarUtil(mRoundProgressBar, getActivity(), mPlayTipTextView);
        // Without arguments every field keeps its default and setData stops at the null info.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mQuestionInfo = (Infos) bundle.getSerializable(QuestionInfoFragment.QUESTION_INFO_KEY);
            questControllerList = (List<Controller>) bundle.getSerializable(QuestionInfoFragment.QUESTION_CONTROLLER_KEY);
            titleContent = bundle.getString(QuestionInfoFragment.QUESTION_TITLE_KEY);
            mPagerId = bundle.getInt(QuestionInfoFragment.PAGER_ID_KEY);
            questionSort = bundle.getInt(QuestionInfoFragment.QUESTION_SORT_KEY);
            status = bundle.getInt(QuestionInfoFragment.QUESTION_STATUS_KEY);
            isHomeWorkOrExam = bundle.getBoolean(QuestionInfoFragment.ISHOMEWORKOREXAM_KEY);
            isExam = bundle.getBoolean(QuestionInfoFragment.IS_EXAM_KEY);
            // These two default to -1 when missing, while the other int arguments default to 0.
            homeWork_id = bundle.getInt(QuestionInfoFragment.HOMEWORK_ID_KEY, -1);
            wrongnote_id = bundle.getInt(QuestionInfoFragment.WRONGNOTE_ID_KEY, -1);
        }
    }

    private void setData() {
        if (mQuestionInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(titleContent)) {
            mReadTitleTextView.setVisibility(View.GONE);
        } else {
            mReadTitleTextView.setText(titleContent);
        }
        mReadContentTextView.setText(DataTypeUtil.getStringValue(mQuestionInfo.getContent()));
        mReadItemLayout.removeAllViews();
        // Type 1 builds choice groups, type 3 builds inputs for the first item only, and any other
        // type lists the item texts read-only; null or empty items leave the area empty.
        List<Items> items = mQuestionInfo.getItems();
        if (items != null && items.size() > 0) {
            if (mQuestionInfo.getType() == 1) {
                initSelectView(items);
            } else if (mQuestionInfo.getType() == 3) {
                initFillView(items.get(0));
            } else {
                for (Items item : items) {
                    mReadItemLayout.addView(newTextView(item.getContent()));
                }
            }
        }
        // The enlarge click passes fileUtil's path for this paper together with picUrl, and does
        // nothing while picUrl is empty or "null".
        mReadImageView.setOnClickListener(v -> {
            if (isUsable(picUrl)) {
                lookBigPicDialog.setImagePath(fileUtil.audioFile("ytws", mPagerId, picUrl), picUrl);
                lookBigPicDialog.show();
            }
        });
        // Steps are merged and started only after the answer widgets exist, because a commit step
        // at index 0 submits at once and reads those widgets.
        getAllController();
        DetalController();
    }

    /**
     * Treats the text "null" like null or empty, so isUsable("null") is false and
     * isUsable("a.png") is true.
     */
    private static boolean isUsable(String s) {
        return !TextUtils.isEmpty(s) && !"null".equals(s);
    }

    private TextView newTextView(String text) {
        TextView textView = new TextView(getActivity());
        textView.setText(DataTypeUtil.getStringValue(text));
        textView.setTextSize(17);
        textView.setTextColor(getResources().getColor(R.color._000000));
        return textView;
    }

    /**
     * One block per item: its text, then a RadioGroup of its answers (radio buttons, or picture
     * tiles when the first answer has a picture). ItemsUtils.setSelectItems reads exactly this
     * shape back.
     */
    private void initSelectView(List<Items> items) {
        for (Items item : items) {
            LinearLayout totalLayout = new LinearLayout(getActivity());
            totalLayout.setOrientation(LinearLayout.VERTICAL);
            totalLayout.addView(newTextView(item.getContent()));
            RadioGroup radioGroup = new RadioGroup(getActivity());
            List<Answers> answers = item.getAnswers();
            // The first answer decides the layout for the whole group: if only the second answer
            // had a picture, every answer becomes a plain radio button.
            boolean isPic = answers != null && answers.size() > 0 && isUsable(answers.get(0).getContent_source_img());
            radioGroup.setOrientation(isPic ? RadioGroup.HORIZONTAL : RadioGroup.VERTICAL);
            for (int j = 0; answers != null && j < answers.size(); j++) {
                Answers answer = answers.get(j);
                if (isPic) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_nine_img, null);
                    ImageLoaderUtils.loadImage(getActivity(), fileUtil, mPagerId, answer.getContent_source_img(), (ImageView) view.findViewById(R.id.image));
                    ((TextView) view.findViewById(R.id.text)).setText(answer.getContent());
                    // Copied into a final local so each tile's listener keeps its own position.
                    final int index = j;
                    // Tiles are not RadioButtons, so the RadioGroup cannot check them itself; the
                    // choice is recorded through setCheck instead.
                    view.findViewById(R.id.selectTotalLayout).setOnClickListener(v -> setCheck(radioGroup, index));
                    // Zero width with weight 1 splits the row evenly, so four picture answers each
                    // take a quarter.
                    radioGroup.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                } else {
                    RadioButton radioButton = new RadioButton(getActivity());
                    radioButton.setText(answer.getContent());
                    radioButton.setTextSize(17);
                    radioGroup.addView(radioButton);
                }
            }
            totalLayout.addView(radioGroup);
            mReadItemLayout.addView(totalLayout);
        }
    }

    /**
     * Marks picture tile currentIndex as chosen through the caption's selected state.
     */
    private void setCheck(RadioGroup radioGroup, int currentIndex) {
        // Every child is visited so exactly one tile ends selected: clicking index 2 of 4 selects
        // 2 and clears 0, 1 and 3.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            LinearLayout tile = (LinearLayout) ((LinearLayout) radioGroup.getChildAt(i)).getChildAt(0);
            TextView caption = (TextView) tile.getChildAt(1);
            caption.setSelected(i == currentIndex);
            tile.setBackgroundResource(i == currentIndex ? R.color._0ad4cf : R.color._ffffff);
        }
    }

    /**
     * The item text, then one numbered input per answer of the first item; ItemsUtils.setRecordItems
     * reads the inputs from the second child.
     */
    private void initFillView(Items item) {
        mReadItemLayout.addView(newTextView(item.getContent()));
        LinearLayout inputLayout = new LinearLayout(getActivity());
        inputLayout.setOrientation(LinearLayout.VERTICAL);
        List<Answers> answers = item.getAnswers();
        // Only the number of answers is used: three answers give three empty inputs numbered 1. to
        // 3.
        for (int i = 0; answers != null && i < answers.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.item_listen_record_edittex_layout, null);
            ((TextView) view.findViewById(R.id.numberTextView)).setText((i + 1) + ".");
            ((SecurityEditText) view.findViewById(R.id.mEditTextView)).setTextSize(17);
            inputLayout.addView(view);
        }
        mReadItemLayout.addView(inputLayout);
    }

    /**
     * The question's controllers (only passed with its first info), the info's, then each item's
     * when has_item_controller is set.
     */
    private void getAllController() {
        // Order matters because steps run by index: question steps first, then the info's, then
        // each item's in item order. Steps are appended, and setData calls this once.
        if (questControllerList != null) {
            mControllerList.addAll(questControllerList);
        }
        if (mQuestionInfo.getController() != null) {
            mControllerList.addAll(mQuestionInfo.getController());
        }
        if (mQuestionInfo.getHas_item_controller() && mQuestionInfo.getItems() != null) {
            for (Items item : mQuestionInfo.getItems()) {
                if (item.getController() != null) {
                    mControllerList.addAll(item.getController());
                }
            }
        }
    }

    private void DetalController() {
        EduLog.i(TAG, "question=" + questionSort + " info=" + mQuestionInfo.getSort() + " controller=" + currentInfoControllerIndex);
        // With no steps nothing runs or submits by itself; only the submit button posts the
        // answers.
        if (mControllerList.size() == 0) {
            return;
        }
        // Running past the last step submits as the normal end of this info.
        if (currentInfoControllerIndex >= mControllerList.size()) {
            setSubmitInfo(false);
            return;
        }
        Controller controller = mControllerList.get(currentInfoControllerIndex);
        // Skip permission is reported for every step before it runs, commit steps included.
        isCanJump(controller.getCanjump());
        if (controller.getCommit()) {
            setSubmitInfo(false);
            return;
        }
        showPic(controller.getPic(), controller.getTxt());
        // An audio step needs media_type 1 and a usable media value; the track length then sets
        // its countdown.
        if (controller.getMedia_type() == 1 && isUsable(controller.getMedia())) {
            String audio = controller.getMedia();
            playAudio(fileUtil.audioFile("ytws", mPagerId, audio), audio, controller.getTips());
        } else {
            // Reading papers record nothing, so any timed step is a plain countdown.
            int second = getSecond(controller.getSecond());
            // A missing or unparsable second gives -1, and 0 also starts nothing, so the step
            // stays until skipToTip or the submit button moves on.
            if (second > 0) {
                startNormalCutDown(second, DataTypeUtil.getStringValue(controller.getTips()));
            }
        }
    }

    private int getSecond(Object second) {
        // The value is turned into text and parsed as a double, then truncated, so a parsed 12.7
        // gives 12; empty text or a parse failure gives -1.
        String value = DataTypeUtil.getStringValue(second == null ? null : String.valueOf(second));
        try {
            return TextUtils.isEmpty(value) ? -1 : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void IndexAddAndNextController() {
        // All advancing goes through here, so each finished or skipped step moves the index by
        // exactly one.
        currentInfoControllerIndex++;
        DetalController();
    }

    /**
     * Instruction text without a picture replaces the answer area and disables submitting;
     * otherwise the answer area is shown with the controller's picture or the info's own.
     */
    private void showPic(String pic, String txt) {
        if (!isUsable(pic) && isUsable(txt)) {
            mInstructionLayout.setVisibility(View.VISIBLE);
            mDoLayout.setVisibility(View.GONE);
            mInstructionTextView.setText(txt);
            // The button is disabled while instructions cover the answers; the next step that
            // shows the answer area enables it again.
            mReadOverTextView.setEnabled(false);
            mReadOverTextView.setBackgroundResource(R.drawable.over_74dbe1);
            return;
        }
        mDoLayout.setVisibility(View.VISIBLE);
        mInstructionLayout.setVisibility(View.GONE);
        mReadOverTextView.setEnabled(true);
        mReadOverTextView.setBackgroundResource(R.drawable.over);
        // The step's own picture wins; otherwise the info's content_source_img is used, and with
        // neither the image view is hidden.
        picUrl = isUsable(pic) ? pic : mQuestionInfo.getContent_source_img();
        if (isUsable(picUrl)) {
            mReadImageView.setVisibility(View.VISIBLE);
            ImageLoaderUtils.loadImage(getActivity(), fileUtil, mPagerId, picUrl, mReadImageView);
        } else {
            mReadImageView.setVisibility(View.GONE);
        }
    }

    /**
     * In an exam skipping is never allowed; otherwise the controller's canjump is passed on.
     */
    private void isCanJump(boolean canjump) {
        if (canJumpCallBack != null) {
            if (isExam) {
                canJumpCallBack.skipToTips(false, true);
            } else {
                canJumpCallBack.skipToTips(canjump, false);
            }
        }
    }

    /**
     * 跳过提示：ends the current step and runs the next controller.
     */
    public void skipToTip() {
        // The countdown and the player are both stopped before advancing, so the old step does not
        // keep running alongside the next one.
        mCutDownUtil.stop();
        mediaPlayerUtil2.reset();
        mPlayImageView.setImageResource(R.mipmap.icon_play);
        IndexAddAndNextController();
    }

    private void playAudio(String localPath, String netPath, String tips) {
        // When MediaPlayerUtil2 hands back the player, playback starts together with a countdown
        // of the track length rounded up, so a 12,300 ms track gives 13 seconds.
        mediaPlayerUtil2.play(localPath, netPath);
        mediaPlayerUtil2.setMediaPlayFunctionListener(mediaPlayer -> {
            mediaPlayer.start();
            startNormalCutDown((int) Math.ceil(mediaPlayer.getDuration() / 1000d), DataTypeUtil.getStringValue(tips));
        });
        mediaPlayerUtil2.setmMediaPlayInfoListener(new MediaPlayInfoListener() {
            @Override
            public void onError(MediaPlayer mp, int what, int extra) {
                // After an error the player is reset, so the step is ended by skipToTip rather
                // than by a countdown.
                mp.reset();
                Toast.makeText(getActivity(), "音频播放错误", Toast.LENGTH_SHORT).show();
                // Posted so it runs after the completion callback that follows an unhandled error,
                // since that callback resets the player.
                mPlayImageView.post(() -> { if (isResumed()) skipToTip(); });
            }

            @Override
            public void onCompletion(MediaPlayer mp) {
                // Completion only resets the player; the step still ends when its countdown
                // finishes.
                mp.reset();
            }
        });
    }

    /**
     * Shared by audio and plain steps; when the countdown finishes, the tip is cleared, the play
     * icon returns and the next step runs.
     */
    private void startNormalCutDown(int second, String tips) {
        mPlayImageView.setImageResource(R.mipmap.icon_pause);
        mCutDownUtil.setMaxAndText4NomalCountdown(second, tips);
        mCutDownUtil.setOnCountdownListener(() -> {
            mPlayTipTextView.setText("");
            mPlayImageView.setImageResource(R.mipmap.icon_play);
            IndexAddAndNextController();
        });
    }

    /**
     * Pauses or resumes the step's audio and countdown; not allowed in an exam.
     */
    private void resumeOrPause() {
        // Pausing is blocked only when both flags are set; isExam alone still allows it.
        if (isHomeWorkOrExam && isExam) {
            return;
        }
        // Running audio or a running countdown both count as playing, so both are paused together;
        // on resume, the audio restarts only if it was paused, while the countdown always
        // restarts.
        if (mediaPlayerUtil2.isPlaying() || mCutDownUtil.isDaoJiShi()) {
            mediaPlayerUtil2.pause();
            mCutDownUtil.pause();
            mPlayImageView.setImageResource(R.mipmap.icon_play);
        } else if (mediaPlayerUtil2.isPause() || mCutDownUtil.isDaoJiShiPause()) {
            if (mediaPlayerUtil2.isPause()) {
                mediaPlayerUtil2.resume();
            }
            mCutDownUtil.start();
            mPlayImageView.setImageResource(R.mipmap.icon_pause);
        }
    }

    /**
     * Collects the answers of this info and submits them; isOver marks the forced submit at the
     * end of the homework or exam time.
     */
    private void setSubmitInfo(boolean isOver) {
        // The answers are read from this fragment's views and the request needs getActivity, so
        // nothing is sent once the fragment is detached or has no info.
        if (!isAdded() || mQuestionInfo == null) {
            return;
        }
        // Stopping first keeps a countdown from moving on to another step while the request is
        // pending.
        stopTimerAndMedia();
        List<Object> itemsList;
        switch (mQuestionInfo.getType()) {
            case 1:
                // Both readers walk the widget tree built by initSelectView or initFillView, so a
                // change to that layout must be matched there.
                itemsList = ItemsUtils.setSelectItems(getActivity(), mQuestionInfo.getItems(), mReadItemLayout);
                break;
            case 3:
                itemsList = ItemsUtils.setRecordItems(getActivity(), mQuestionInfo, mReadItemLayout);
                break;
            default:
                // Only this branch opens the loading dialog; both result handlers call closeDialog
                // either way, and read-only types send an empty items list.
                LoaddingDialog.createLoadingDialog(getActivity(), "正在提交");
                itemsList = new ArrayList<>();
                break;
        }
        submit(itemsList, isOver);
    }

    private void submit(List<Object> itemsList, boolean isOver) {
        // Any wrongnote_id other than -1 selects the wrong-topic redo path; the id is sent in both
        // cases.
        String networkPath = wrongnote_id != -1 ? NetConfig.WRONG_TOPIC_REDO_SUBMIT_PATH : NetConfig.SUBMIT_QUESTION_PATH;
        HashMap paramsMap = AddHomeWorkIdUtil.addHomeWorkIdParamsMap(isHomeWorkOrExam, homeWork_id, getActivity());
        // RxLife ties the request to this fragment and delivers results on the main thread, so the
        // handlers can touch views; the Disposable is kept so the submit button can cancel it.
        submitRxTask = RxHttp.postJson(networkPath)
                .addAll(paramsMap)
                .add("paper_id", mPagerId)
                .add("status", status)
                .add("sort_question", questionSort)
                .add("sort_info", mQuestionInfo.getSort())
                .add("info_id", mQuestionInfo.getInfo_id())
                .add("wrongnote_id", wrongnote_id)
                .add("items", itemsList)
                .asString()
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    LoaddingDialog.closeDialog();
                    JSONObject jsonObject = new JSONObject(s);
                    // On success a forced submit ends the paper through the callback, and
                    // otherwise DoListenActivity moves on; any other code shows the server's
                    // errors text and brings back the submit button.
                    if (AppConstant.SUCCESS_CODE == jsonObject.getInt("code")) {
                        if (isOver) {
                            if (timeEndUpPaperCallBack != null) {
                                timeEndUpPaperCallBack.overExamOrHomeWork();
                            }
                        } else if (getActivity() instanceof DoListenActivity) {
                            ((DoListenActivity) getActivity()).nextQuestion();
                        }
                    } else {
                        Toast.makeText(getActivity(), jsonObject.getString("errors"), Toast.LENGTH_SHORT).show();
                        mReadOverTextView.setVisibility(View.VISIBLE);
                    }
                }, (OnError) error -> {
                    // A failed request shows its message and brings back the submit button hidden
                    // on press, so the user can try again.
                    LoaddingDialog.closeDialog();
                    Toast.makeText(getActivity(), error.getErrorMsg(), Toast.LENGTH_SHORT).show();
                    mReadOverTextView.setVisibility(View.VISIBLE);
                });
    }

    /**
     * Called by DoListenActivity when the homework or exam time is up: no further step runs and
     * the answers so far are submitted as the end of the paper.
     */
    public void timeEndSubmit() {
        // Clearing the steps first keeps onResume from replaying a step and keeps any late step
        // from running after this submit.
        mControllerList.clear();
        setSubmitInfo(true);
    }

    private void stopTimerAndMedia() {
        // Null checks cover a pause or submit that comes before initData created the helpers.
        if (mCutDownUtil != null) {
            mCutDownUtil.stop();
        }
        if (mediaPlayerUtil2 != null) {
            mediaPlayerUtil2.reset();
        }
    }

    @OnClick({R.id.mPlayImageView, R.id.mReadOverTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mPlayImageView:
                resumeOrPause();
                break;
            case R.id.mReadOverTextView:
                if (ClickUtils.isFastClick()) {
                    // A pending request is disposed first, so only the newest submit's result is
                    // handled.
                    if (submitRxTask != null && !submitRxTask.isDisposed()) {
                        submitRxTask.dispose();
                    }
                    KeyboardManager.getInstance().hideKeyboardDialog();
                    // The button stays hidden until a submit fails, which shows it again.
                    mReadOverTextView.setVisibility(View.GONE);
                    setSubmitInfo(false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopTimerAndMedia();
        // Marks the pause so onResume starts the interrupted step again, since its audio and
        // countdown were stopped here.
        isHome = true;
        KeyboardManager.getInstance().hideKeyboardDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back runs the interrupted step again from its start.
        if (isHome) {
            isHome = false;
            // The index check keeps a finished or force-submitted info from submitting again on
            // return.
            if (currentInfoControllerIndex < mControllerList.size()) {
                DetalController();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayerUtil2 != null) {
            // The player is released here for good, unlike the reset in onPause, and the views are
            // unbound last, after the helpers that use them have stopped.
            mediaPlayerUtil2.relase();
        }
        if (mCutDownUtil != null) {
            mCutDownUtil.stop();
        }
        KeyboardManager.getInstance().hideKeyboardDialog();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
