/*
 * Runs one listening "info" of a paper as a chain of controller steps, then submits the learner's
 * answers to the server. onViewCreated reads the arguments written by newInstance and builds an
 * answer area that depends on the info type. It then collects the question, info and item
 * controllers into mControllerList and starts DetalController at index 0. Each step shows a
 * picture or an instruction and plays audio or video, or runs a plain or recording countdown.
 * Countdown ends, skips, taps on the finish button and speech-evaluation results delivered over
 * EventBus all move currentInfoControllerIndex forward. When the list runs out, or a step has
 * commit set, setSubmitInfo turns the visible answers or the stored evaluation JSON into items and
 * posts them. The next question then comes from DoListenActivity, or the timeout callback fires.
 */
package com.ralviro.app.ui.childfragment.listen;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.ralviro.app.bean.listen_do_json_bean.Answers;
import com.ralviro.app.bean.listen_do_json_bean.Controller;
import com.ralviro.app.bean.listen_do_json_bean.Infos;
import com.ralviro.app.bean.listen_do_json_bean.Items;
import com.ralviro.app.bean.listen_do_json_bean.Key;
import com.ralviro.app.bean.listen_do_json_bean.Lm;
import com.ralviro.app.bean.listen_do_json_bean.Sound_parm;
import com.ralviro.app.bean.listen_do_json_bean.UnKey;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.inner.CanJumpCallBackListener;
import com.ralviro.app.ui.activites.listenandspecial.listen.DoListenActivity;
import com.ralviro.app.ui.childfragment.word.ReadWordFragment;
import com.ralviro.app.ui.dialog.LoaddingDialog;
import com.ralviro.app.ui.dialog.LookBigPicDialog;
import com.ralviro.app.ui.dialog.PingCeFailDialog;
import com.ralviro.app.ui.view.MyRoundProgressBarUtil;
import com.ralviro.app.ui.view.RoundProgressBar;
import com.ralviro.app.ui.view.VerticalProgressBar;
import com.ralviro.app.util.AddHomeWorkIdUtil;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.ClickUtils;
import com.ralviro.app.util.DataTypeUtil;
import com.ralviro.app.util.DimmensUtils;
import com.ralviro.app.util.EduLog;
import com.ralviro.app.util.FileUtil;
import com.ralviro.app.util.ImageLoaderUtils;
import com.ralviro.app.util.ItemsUtils;
import com.ralviro.app.util.LogUtil;
import com.ralviro.keyboardlibrary.KeyboardManager;
import com.ralviro.keyboardlibrary.SecurityEditText;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class QuestionInfoFragment extends Fragment {

    /**
     * ButterKnife fills these views in onViewCreated. They are null until bind runs, and unbind in
     * onDestroy releases them.
     */
    @BindView(R.id.mRoundProgressBar)
    RoundProgressBar mRoundProgressBar;
    @BindView(R.id.mPlayImageView)
    ImageView mPlayImageView;
    @BindView(R.id.mPlayTipTextView)
    TextView mPlayTipTextView;
    @BindView(R.id.mVolumeProgressBar)
    VerticalProgressBar mVolumeProgressBar;
    @BindView(R.id.mReadOverTextView)
    TextView mReadOverTextView;
    @BindView(R.id.mTotalLayout)
    LinearLayout mTotalLayout;
    /**
     * Bundle keys that newInstance writes and initData reads back. Both sides must use the same
     * constant, or the value silently falls back to the Bundle default.
     */
    public static final String QUESTION_INFO_KEY = "question_info_key";
    public static final String QUESTION_CONTROLLER_KEY = "question_controller_key";
    public static final String QUESTION_TITLE_KEY = "question_title_key";
    public static final String PAGER_ID_KEY = "pager_id_key";
    public static final String QUESTION_SORT_KEY = "question_sort_key";
    public static final String CURRENT_QUESTION_INDEX_KEY = "current_quesiton_index_key";
    public static final String QUESTION_STATUS_KEY = "question_status_key";
    public static final String CURRENT_INFO_INDEX_KEY = "current_info_index_key";
    public static final String IS_EXAM_KEY = "isExam";
    public static final String HOMEWORK_ID_KEY = "homeWork_id";
    public static final String ISHOMEWORKOREXAM_KEY = "isHomeWorkOrExam";
    public static final String SCORE_ID_KEY = "score_id";
    public static final String WRONGNOTE_ID_KEY = "wrongnote_id";
    public static final String PAGE_TYPE = "page_type";
    /**
     * Copied from the arguments bundle in initData. Nothing here re-reads them after that.
     */
    public Infos mQuestionInfo;
    public List<Controller> questControllerList;
    public String titleContent;
    public int mPagerId;
    public int questionSort;
    public int status;
    public int currentQuestionIndex;
    public int currentInfoIndex;
    public boolean isHomeWorkOrExam;
    public boolean isExam;
    public int homeWork_id;
    public int wrongnote_id;
    public String pageType;

    /**
     * Views of listen_xuan_ze_layout, which initView inflates by hand and adds into mTotalLayout.
     * ButterKnife does not bind them.
     */
    public LinearLayout mListenItemLayout;
    public LinearLayout mDoLayout;
    public TextView mListenTitleTextView;
    public TextView mListenSubTitleTextView;
    public ImageView mListenImageView;
    public LinearLayout mInstructionLayout;
    public TextView mInstructionTextView;
    public FileUtil fileUtil;
    public MediaPlayerUtil2 mediaPlayerUtil2;
    public Unbinder unbinder;
    public LookBigPicDialog lookBigPicDialog;
    public String content_source_img;
    /**
     * 控制流程的集合
     */
    public List<Controller> mControllerList;
    /**
     * Position of the step now running in mControllerList. DetalController reads it, and
     * IndexAddAndNextController, detalPingCeResultUI and onResume move it.
     */
    public int currentInfoControllerIndex = 0;
    /**
     * Tags every recording this instance starts, so pingCeEvent can ignore RecordEvents that
     * belong to other fragments sharing the same evaluator.
     */
    private long mCurrentRecordCode;
    public MyRoundProgressBarUtil mCutDownUtil;
    /**
     * Raw JSON of the latest successful evaluation. setSubmitInfo hands it to
     * ItemsUtils.setResponseItems for types 4, 5, 6, 8 and 9, and a successful submit clears it
     * back to "".
     */
    public String pingCeResult = "";
    public String TAG = "DO::";
    public RelativeLayout mVideoLayout;
    public FrameLayout mSurfaceViewContent;
    /**
     * URL of the picture now shown in mListenImageView. The click listener in setListener uses it
     * to open the enlarged view, and the empty or "null" values leave the click doing nothing.
     */
    public String picUrl = "";
    public CanJumpCallBackListener canJumpCallBack;
    /**
     * Set by timeEndSubmit when time runs out during an evaluation, so that the evaluation result
     * submits with isOver true instead of advancing to the next step.
     */
    public boolean isEndTimeAndSubmit = false;
    /**
     * 重做时的score_id
     */
    private int scoreId;
    /**
     * 提交的网络请求任务
     */
    public Disposable submitRxTask;
    private PingCeFailDialog pingCeFailDialog;

    /**
     * The host registers here to learn when a submit made with isOver true has succeeded.
     */
    public void setTimeEndUpPaperCallBack(TimeEndUpPaperCallBack timeEndUpPaperCallBack) {
        this.timeEndUpPaperCallBack = timeEndUpPaperCallBack;
    }

    public TimeEndUpPaperCallBack timeEndUpPaperCallBack;

    public void setCanJumpCallBack(CanJumpCallBackListener canJumpCallBack) {
        this.canJumpCallBack = canJumpCallBack;
    }

    /**
     * The creation time in milliseconds serves as this instance's record code. Two fragments built
     * in the same millisecond would share a code.
     */
    public QuestionInfoFragment() {
        mCurrentRecordCode = System.currentTimeMillis();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root element's layout_ attributes are not
        // applied. The fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_question_layout, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The order matters. bind must come before initView, which adds content into the bound
        // mTotalLayout. initData must come before setData, which reads mQuestionInfo and fileUtil.
        // Registering with EventBus first means evaluation events can arrive as soon as a
        // recording starts.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initView();
        initData();
        setData();
        setListener();
        super.onViewCreated(view, savedInstanceState);
    }

    public void initView() {
        // Keeps the system keyboard hidden. Text entry in recording rows goes through the library
        // keyboard that onPause and onResume dismiss.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        lookBigPicDialog = new LookBigPicDialog(getActivity());
        View conteentView = LayoutInflater.from(getActivity()).inflate(R.layout.listen_xuan_ze_layout, null);
        mDoLayout = conteentView.findViewById(R.id.mDoLayout);
        mListenTitleTextView = conteentView.findViewById(R.id.mListenTitleTextView);
        mListenSubTitleTextView = conteentView.findViewById(R.id.mListenSubTitleTextView);
        mListenImageView = conteentView.findViewById(R.id.mListenImageView);
        mListenItemLayout = conteentView.findViewById(R.id.mListenItemLayout);
        mInstructionLayout = conteentView.findViewById(R.id.mInstructionLayout);
        mInstructionTextView = conteentView.findViewById(R.id.mInstructionTextView);
        mVideoLayout = conteentView.findViewById(R.id.mVideoLayout);
        mSurfaceViewContent = conteentView.findViewById(R.id.msurfaceView);
        // Adding to mTotalLayout is why bind has to have run. initView must be called after
        // ButterKnife.bind.
        mTotalLayout.addView(conteentView);
    }

    public void initData() {
        mControllerList = new ArrayList<>();
        Bundle bundle = getArguments();
        // The player, file helper, fail dialog and countdown helper are created only when
        // arguments exist. The rest of the class uses them without null checks, so the fragment
        // must be built through newInstance.
        if (bundle != null) {
            mediaPlayerUtil2 = new MediaPlayerUtil2();
            fileUtil = new FileUtil(getActivity());
            pingCeFailDialog = new PingCeFailDialog(getActivity());
            mCutDownUtil = new MyRoundProgressBarUtil(mRoundProgressBar, getActivity(), mPlayTipTextView);
            mQuestionInfo = (Infos) bundle.getSerializable(QUESTION_INFO_KEY);
            questControllerList = (List<Controller>) bundle.getSerializable(QUESTION_CONTROLLER_KEY);
            titleContent = bundle.getString(QUESTION_TITLE_KEY);
            mPagerId = bundle.getInt(PAGER_ID_KEY);
            questionSort = bundle.getInt(QUESTION_SORT_KEY);
            status = bundle.getInt(QUESTION_STATUS_KEY);
            currentQuestionIndex = bundle.getInt(CURRENT_QUESTION_INDEX_KEY);
            currentInfoIndex = bundle.getInt(CURRENT_INFO_INDEX_KEY);
            isHomeWorkOrExam = bundle.getBoolean(ISHOMEWORKOREXAM_KEY);
            isExam = bundle.getBoolean(IS_EXAM_KEY);
            // homeWork_id, wrongnote_id and scoreId default to -1 when absent. submit treats
            // wrongnote_id -1 as "not a wrong-note redo".
            homeWork_id = bundle.getInt(HOMEWORK_ID_KEY, -1);
            wrongnote_id = bundle.getInt(WRONGNOTE_ID_KEY, -1);
            scoreId = bundle.getInt(SCORE_ID_KEY, -1);
            pageType = bundle.getString(PAGE_TYPE);
        }
    }

    public void setData() {
        if (TextUtils.isEmpty(titleContent)) {
            mListenTitleTextView.setVisibility(View.GONE);
        } else {
            mListenTitleTextView.setText(titleContent);
        }
        // Type 6 shows the content followed by a blank line and the tapescript text. Every other
        // type shows the content alone.
        int questionType = mQuestionInfo.getType();
        if (questionType == 6) {

            mListenSubTitleTextView.setText(mQuestionInfo.getContent() + "\n\n" + mQuestionInfo.getTapescripts());
        } else {
            mListenSubTitleTextView.setText(mQuestionInfo.getContent());

        }
        content_source_img = mQuestionInfo.getContent_source_img();
        // Every handled type clears mListenItemLayout first, so stale rows never stack up. Types
        // 4, 8 and 9 share the plain text-line view, and unlisted types get no answer area.
        switch (questionType) {
            case 1:
                // 选择
                mListenItemLayout.removeAllViews();
                initSelecteView();
                break;
            case 4:
                mListenItemLayout.removeAllViews();
                initResponseView();
                break;
            case 5:
                mListenItemLayout.removeAllViews();
                initListenAfterZhuanshuView();
                break;
            case 6:
                mListenItemLayout.removeAllViews();
                initReadTextContentView();
                break;
            case 3:
                // 录音
                mListenItemLayout.removeAllViews();
                initListenAfterRecord();
                break;
            case 8:
            case 9:
                mListenItemLayout.removeAllViews();
                initResponseView();
                break;
            default:
                break;
        }
        // The steps are gathered once, then run from currentInfoControllerIndex, which starts at 0
        // on first display.
        getAllController();
        DetalController(mControllerList);
    }

    public void setListener() {
        mListenImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The literal string "null" counts as no picture, as do null and empty.
                if (!TextUtils.isEmpty(picUrl) && null != picUrl && !"null".equals(picUrl)) {
                    String images_http = picUrl;
                    // The local path comes from the same folder key and paper id that the media
                    // steps use, so the dialog can use a cached copy alongside the URL.
                    String imagePath = fileUtil.audioFile("ytws", mPagerId, images_http);
                    lookBigPicDialog.setImagePath(imagePath, images_http);
                    lookBigPicDialog.show();
                }
            }
        });
    }


    public void initSelecteView() {
        // Builds one vertical block per item: a question line followed by a RadioGroup of its
        // answers. Answer order matches the Items list, so ItemsUtils.setSelectItems can read
        // choices back by position from mListenItemLayout.
        final List<Items> items = mQuestionInfo.getItems();
        for (int i = 0; i < items.size(); i++) {
            LinearLayout totalLayout = new LinearLayout(getActivity());
            totalLayout.setOrientation(LinearLayout.VERTICAL);
            totalLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            final Items items1 = items.get(i);
            //表示 每个RadioGroup
            final RadioGroup radioGroup = new RadioGroup(getActivity());
            TextView textView = new TextView(getActivity());
            textView.setText(items1.getContent());
            textView.setTextSize(17);
            textView.setTextColor(getActivity().getResources().getColor(R.color._000000));
            LinearLayout.LayoutParams txtLayoutPara = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            txtLayoutPara.topMargin = DimmensUtils.dip2px(getActivity(), 15);
            txtLayoutPara.bottomMargin = DimmensUtils.dip2px(getActivity(), 8);
            textView.setLayoutParams(txtLayoutPara);
            totalLayout.addView(textView);
            List<Answers> answers = items1.getAnswers();
            // Only the first answer's image decides the style for the whole item. If it has no
            // usable image, every answer becomes a plain text RadioButton. Otherwise every answer
            // gets an image card, even one without an image. An item with no answers gets an empty
            // group.
            if (answers.size() > 0) {
                if (TextUtils.isEmpty(answers.get(0).getContent_source_img()) || null == answers.get(0).getContent_source_img() || "null".equals(answers.get(0).getContent_source_img())) {
                    for (int j = 0; j < answers.size(); j++) {
                        Answers answers1 = answers.get(j);
                        RadioButton radioButton = new RadioButton(getActivity());
                        radioButton.setText(answers1.getContent());
                        radioButton.setTextSize(17);
                        radioButton.setTextColor(getActivity().getResources().getColor(R.color._000000));
                        radioGroup.setOrientation(RadioGroup.VERTICAL);
                        radioGroup.addView(radioButton);
                    }
                } else {
                    //图片
                    for (int j = 0; j < answers.size(); j++) {
                        Answers answers1 = answers.get(j);
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_nine_img, null);
                        final LinearLayout selectTotalLayout = view.findViewById(R.id.selectTotalLayout);
                        ImageView imageView = view.findViewById(R.id.image);
                        final TextView textView11 = view.findViewById(R.id.text);
                        textView11.setSelected(false);
                        // The loop index is captured per card, so each click listener marks its
                        // own position through setCheck.
                        final int index = j;
                        ImageLoaderUtils.loadImage(getActivity(), fileUtil, mPagerId, answers1.getContent_source_img(), imageView);
                        textView11.setText(answers1.getContent());
                        //横向
                        radioGroup.setOrientation(RadioGroup.HORIZONTAL);
                        // The weight sum is 3 and each card has weight 1, so in the single
                        // horizontal row each card takes a third of the width. Three answers fill
                        // the row exactly.
                        radioGroup.setWeightSum(3);
                        radioGroup.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                        selectTotalLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setCheck(radioGroup, index);
                            }
                        });
                    }
                }
            }
            totalLayout.addView(radioGroup);
            mListenItemLayout.addView(totalLayout);
        }
    }

    /**
     * 就设置的选择但还没做提交的状态
     */
    private void setCheck(RadioGroup selectRadioGroup, int currentIndex) {
        // Expects every child of the group to be an inflated item_nine_img root. Its first child
        // must be a LinearLayout with the label TextView at index 1, and any other child layout
        // would make these casts fail. The picked card gets the 0ad4cf background and selected
        // label, and all others are reset, so at most one label per group is selected.
        for (int i = 0; i < selectRadioGroup.getChildCount(); i++) {
            LinearLayout linearLayout = (LinearLayout) ((LinearLayout) selectRadioGroup.getChildAt(i)).getChildAt(0);
            TextView textView11 = (TextView) linearLayout.getChildAt(1);
            if (i == currentIndex) {
                linearLayout.setBackgroundResource(R.color._0ad4cf);
                textView11.setBackgroundResource(R.color._0ad4cf);
                textView11.setSelected(true);
            } else {
                linearLayout.setBackgroundResource(R.color._ffffff);
                textView11.setBackgroundResource(R.color._A9A9A9);
                textView11.setSelected(false);
            }
        }
    }

    public void initResponseView() {
        // Adds one 17sp black line per item with the item text. Nothing here is interactive;
        // answers for these types come from the evaluation result.
        final List<Items> items = mQuestionInfo.getItems();
        for (int i = 0; i < items.size(); i++) {
            String cotent = items.get(i).getContent();
            TextView textView = new TextView(getActivity());
            textView.setText(cotent);
            textView.setTextSize(17);
            textView.setTextColor(getActivity().getResources().getColor(R.color._000000));
            mListenItemLayout.addView(textView);
        }
    }

    public void initListenAfterRecord() {
        mQuestionInfo.getContent_source_img();
        // The image view is added above the entry rows. The text rows below are what
        // ItemsUtils.setRecordItems later reads.
        ImageView imageView = new ImageView(getActivity());
        ImageLoaderUtils.loadImage(getActivity(), fileUtil, mPagerId, "", imageView);
        mListenItemLayout.addView(imageView);

        LinearLayout totalLayot = new LinearLayout(getActivity());
        totalLayot.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DimmensUtils.px2dip(getActivity(), 20);
        totalLayot.setLayoutParams(layoutParams);
        List<Items> items = mQuestionInfo.getItems();
        // Only the first item's answers are used. It gets one numbered SecurityEditText row per
        // answer; with 3 answers the rows read "1.", "2." and "3.".
        List<Answers> answers = items.get(0).getAnswers();
        for (int i = 0; i < answers.size(); i++) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.item_listen_record_edittex_layout, null);
            TextView textView = view.findViewById(R.id.numberTextView);
            textView.setText((i + 1) + ".");
            textView.setTextSize(17);
            SecurityEditText editText = view.findViewById(R.id.mEditTextView);
            editText.setTextSize(17);
            totalLayot.addView(view);
        }
        mListenItemLayout.addView(totalLayot);
    }

    /**
     * 获取当前info下所有的controller
     */
    public void getAllController() {
        // Order is question-level controllers from the arguments, then the info's own, then each
        // item's when has_item_controller is true. Null or empty lists are skipped at the first
        // two levels.
        if (null != questControllerList && questControllerList.size() > 0) {
            mControllerList.addAll(questControllerList);
        }
        List<Controller> controllers1 = mQuestionInfo.getController();
        if (null != controllers1 && controllers1.size() > 0) {
            mControllerList.addAll(controllers1);
        }

        if (mQuestionInfo.getHas_item_controller()) {
            List<Items> items = mQuestionInfo.getItems();
            for (int i = 0; i < items.size(); i++) {
                List<Controller> controllers = items.get(i).getController();
                mControllerList.addAll(controllers);
            }
        }
    }

    public void DetalController(List<Controller> controllerList3) {
        EduLog.i(TAG, "走控制流程-->当前question的下标为："
                + this.currentQuestionIndex + "  &&  " + "当前info的下标为：" + this.currentInfoIndex +
                "  &&  " + "当前contorller的下标为：" + currentInfoControllerIndex);
        // An empty list does nothing, which also stops the flow after timeEndSubmit clears the
        // list.
        if (controllerList3.size() == 0) {
            return;
        }
        // Running past the end is the normal way an info finishes. With 3 steps, the call after
        // the third step sees index 3 and submits with isPingCe and isOver false.
        if (currentInfoControllerIndex >= controllerList3.size()) {
            EduLog.i(TAG, "currentInfoControllerIndex >= controllers.size()---->走下一个info");
            //提交info这个题
            setSubmitInfo(false, false);
            return;
        }
        Controller controller = controllerList3.get(currentInfoControllerIndex);
        // The host hears whether skipping is allowed before anything else for this step. isCanJump
        // overrides the value in exam mode.
        isCanJump(controller.getCanjump());
        boolean commit = controller.getCommit();
        // A commit step submits at once and ignores its media and countdown fields.
        if (commit) {
            EduLog.i(TAG, "commit=true");
            //提交info这个题
            setSubmitInfo(false, false);
            return;
        }
        String pic = controller.getPic();
        String txt = controller.getTxt();
        // Every non-commit step refreshes the picture or instruction area before its media or
        // timer starts.
        showPic(pic, txt);
        int media_type = controller.getMedia_type();
        // Type 1 plays audio, and its countdown from showPlayAudioUi drives the advance. Type 2
        // plays video with sound the same way. Type 8 plays video muted and lets showDefault run
        // the timer or the recording. Any other value runs showDefault alone, which does nothing
        // when second or second_cat is missing.
        switch (media_type) {
            case 1:
                EduLog.i(TAG, "media_type=1-----播放音频");
                mPlayImageView.setEnabled(true);
                String audio = controller.getMedia();
                String audioName = fileUtil.audioFile("ytws", mPagerId, audio);
                playAudio(audioName, audio, controller.getTips());
                break;
            case 2:
                EduLog.i(TAG, "media_type=2------播放视频");
                mPlayImageView.setEnabled(true);
                String video = controller.getMedia();
                String videoName = fileUtil.audioFile("ytws", mPagerId, video);
                playVideo(videoName, video, controller.getTips(), false);
                break;
            case 8:
                EduLog.i(TAG, "media_type=8------播放视频并且录音");
                mPlayImageView.setEnabled(true);
                String video2 = controller.getMedia();
                String videoName2 = fileUtil.audioFile("ytws", mPagerId, video2);
                playVideo(videoName2, video2, controller.getTips(), true);
                showDefault(controller.getTips(), controller.getSecond(), String.valueOf(controller.getSecond_cat()));
                break;
            default:
                //什么都没有
                mPlayImageView.setEnabled(true);
                showDefault(controller.getTips(), controller.getSecond(), String.valueOf(controller.getSecond_cat()));
                break;
        }
    }

    /**
     * 下标+1 并且去做下一个命令的显示
     */
    public void IndexAddAndNextController() {
        // The one place that moves forward. The index is bumped first, then the step at the new
        // index runs, or the info submits if the end is passed.
        currentInfoControllerIndex++;
        DetalController(mControllerList);
    }

    public void initReadTextContentView() {

    }

    public void initListenAfterZhuanshuView() {

    }


    public void showPic(String pic, String txt) {
        // When there is no picture but there is text, only the instruction panel shows and the
        // finish button is disabled with the muted background. The method returns early, so no
        // image loads.
        if (TextUtils.isEmpty(pic) || null == pic || "null".equals(pic)) {
            if (!TextUtils.isEmpty(txt) && null != txt && !"null".equals(txt)) {
                mInstructionLayout.setVisibility(View.VISIBLE);
                mDoLayout.setVisibility(View.GONE);
                mVideoLayout.setVisibility(View.GONE);
                mInstructionTextView.setText(txt);
                mReadOverTextView.setEnabled(false);
                mReadOverTextView.setBackground(getActivity().getResources().getDrawable(R.drawable.over_74dbe1));
                return;
            }
        }
        // From here on the question layout is visible and the finish button is enabled.
        mDoLayout.setVisibility(View.VISIBLE);
        mInstructionLayout.setVisibility(View.GONE);
        mVideoLayout.setVisibility(View.GONE);
        mReadOverTextView.setEnabled(true);
        mReadOverTextView.setBackground(getActivity().getResources().getDrawable(R.drawable.over));
        //如果有图片就显示图片
        if (TextUtils.isEmpty(pic) || null == pic || "null".equals(pic)) {
            //否则就判断下面是否有图片，有图片就显示。
            if (!TextUtils.isEmpty(content_source_img) && null != content_source_img && !"null".equals(content_source_img)) {
                this.picUrl = content_source_img;
                ImageLoaderUtils.loadImage(getActivity(), fileUtil, mPagerId, picUrl, mListenImageView);
                return;
            }
            // With no step picture and no info picture, the image view is hidden and picUrl keeps
            // its previous value.
            mListenImageView.setVisibility(View.GONE);
        } else {
            // A step picture replaces the subtitle with the step text, hiding the content set in
            // setData for as long as this step lasts.
            mListenSubTitleTextView.setText(txt);
            mListenImageView.setVisibility(View.VISIBLE);
            this.picUrl = pic;
            ImageLoaderUtils.loadImage(getActivity(), fileUtil, mPagerId, picUrl, mListenImageView);
        }
    }

    public void isCanJump(boolean canjump) {
        // In an exam, the host is always told (false, true) whatever the step says. Outside an
        // exam, the step's own flag passes through with false.
        if (isExam) {
            if (null != canJumpCallBack) {
                Log.i("fjk66ajka", "发送回调消息");
                canJumpCallBack.skipToTips(false, true);
            }
            return;
        }
        if (null != canJumpCallBack) {
            canJumpCallBack.skipToTips(canjump, false);
        }
    }

    /**
     * 跳过当前提示，走下一个控制流程
     */
    public void skipToTip() {
        // The countdown stops before the index moves, so its completion listener cannot fire a
        // second advance for the step being left.
        mCutDownUtil.stop();
        if (mediaPlayerUtil2.isPlaying()) {
            mPlayImageView.setImageResource(R.mipmap.icon_play);
            mediaPlayerUtil2.reset();
        }
        IndexAddAndNextController();
    }

    /**
     * 播放音频
     */
    public void playAudio(final String audioName, String netPath, final String tips) {
        // Listeners are set right after play is called. Their callbacks call back into this
        // fragment's prepared, error and completion handlers.
        mediaPlayerUtil2.play(audioName, netPath);
        mediaPlayerUtil2.setMediaPlayFunctionListener(new MediaPlayFunctionListener() {
            @Override
            public void prepared(MediaPlayer mediaPlayer) {
                AudioAndVideoPrepared(mediaPlayer, tips);
            }
        });
        mediaPlayerUtil2.setmMediaPlayInfoListener(new MediaPlayInfoListener() {
            @Override
            public void onError(MediaPlayer mp, int what, int extra) {
                AudioAndVideoError(mp);
            }

            @Override
            public void onCompletion(MediaPlayer mp) {
                AudioAndVideoCompletion(mp);
            }

        });
    }

    public void AudioAndVideoPrepared(MediaPlayer mediaPlayer, String tips) {
        //可以拿到音频的时间的时间了
        mediaPlayer.start();
        // Playback starts on prepare, and the reported duration in milliseconds sizes the
        // countdown that will advance the flow.
        int duration = mediaPlayer.getDuration();
        showPlayAudioUi(duration, tips);
    }

    public void AudioAndVideoCompletion(MediaPlayer mediaPlayer) {
        // Completion only resets the player. Moving to the next step is left to the countdown from
        // showPlayAudioUi.
        mediaPlayer.reset();
    }

    /**
     * 音频错误的情况
     */
    public void AudioAndVideoError(MediaPlayer mp) {
        // After the reset and toast, the posted skipToTip stops the countdown and advances, so a
        // broken file does not stall the flow. The isResumed check drops the skip if the fragment
        // has paused meanwhile.
        mp.reset();
        Toast.makeText(getActivity(), "音频播放错误", Toast.LENGTH_SHORT).show();
        // Posted so it runs after the completion callback that follows an unhandled error,
        // since that callback resets the player.
        mPlayImageView.post(() -> { if (isResumed()) skipToTip(); });
    }

    /**
     * 采用蓝色的倒计时
     */
    public void showPlayAudioUi(int duration, String tips) {
        // A duration of -1 starts no countdown, so the step only ends by a skip, a tap on the
        // finish button or a resume replay.
        if (-1 != duration) {
            // Milliseconds are rounded up to whole seconds. For example, 12345 ms gives 12.345,
            // which rounds up to 13, so a 13-second countdown runs.
            Double d2d = new Double(Math.ceil(duration / 1000.0));
            int second = d2d.intValue();
            mPlayImageView.setImageResource(R.mipmap.icon_pause);
            Log.i("ejjdjdjj", "显示蓝色的倒计时");
            mCutDownUtil.setMaxAndText4NomalCountdown(second, tips);
            mCutDownUtil.setOnCountdownListener(new MyRoundProgressBarUtil.OnCountdownListener() {
                @Override
                public void onDaoJiShiComplication() {
                    EduLog.i(TAG, "音频倒计时结束------走下一个控制流程");
                    mPlayTipTextView.setText("");
                    mPlayImageView.setImageResource(R.mipmap.icon_play);
                    IndexAddAndNextController();
                }
            });
        }
    }

    /**
     * 播放视频
     */
    public void playVideo(final String localPath, final String netPath, final String tips, final boolean isSoundOff) {
        // Video replaces both the question and instruction panels for the length of the step.
        mVideoLayout.setVisibility(View.VISIBLE);
        mDoLayout.setVisibility(View.GONE);
        mInstructionLayout.setVisibility(View.GONE);
        // Earlier SurfaceViews are removed, so only one surface is attached to the container at a
        // time.
        mSurfaceViewContent.removeAllViews();
        SurfaceView surfaceView = new SurfaceView(getActivity());
        // A SurfaceView's surface exists only after it is laid out. Playback is therefore started
        // in surfaceCreated, after the surface is handed to the player and sound is set on or off.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mediaPlayerUtil2.setHolder(holder.getSurface());
                if (isSoundOff) {
                    mediaPlayerUtil2.soundOffPlay();
                } else {
                    mediaPlayerUtil2.recoverSoundPlay(getActivity());
                }
                mediaPlayerUtil2.playVideo(localPath, netPath);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {

            }
        });
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mSurfaceViewContent.addView(surfaceView, layoutParams);

        // The listeners are set here, before the surface is created, so they are in place when
        // playVideo inside surfaceCreated prepares the media. A muted video goes to videoPrepared
        // and starts no countdown; a video with sound is timed like audio.
        mediaPlayerUtil2.setMediaPlayFunctionListener(new MediaPlayFunctionListener() {
            @Override
            public void prepared(MediaPlayer mediaPlayer) {
                if (isSoundOff) {
                    videoPrepared(mediaPlayer, tips);
                } else {
                    AudioAndVideoPrepared(mediaPlayer, tips);
                }
            }
        });
        mediaPlayerUtil2.setmMediaPlayInfoListener(new MediaPlayInfoListener() {
            @Override
            public void onError(MediaPlayer mp, int what, int extra) {
                AudioAndVideoError(mp);
            }

            @Override
            public void onCompletion(MediaPlayer mp) {
                AudioAndVideoCompletion(mp);
            }

        });
    }

    public void videoPrepared(MediaPlayer mediaPlayer, String tips) {
        // Muted video only plays. Timing for the step comes from the showDefault call that
        // DetalController makes right after playVideo.
        mediaPlayer.start();
        mediaPlayer.getDuration();
        //不需要更新ui
    }

    /**
     * 直接走普通流程，不走播放流程
     */
    public void showDefault(String tips, Object second, String second_cat) {
        // Needs a non-null second and a non-empty category. String.valueOf on a null category
        // gives "null", which passes this check.
        if (null != second && !TextUtils.isEmpty(second_cat)) {
            if (null != second && !"null".equals(second)) {
                // A second that is not numeric makes Integer.parseInt throw NumberFormatException.
                int second1 = Integer.parseInt(String.valueOf(second));
                second_cat = DataTypeUtil.getStringValue(second_cat);
                // Category "1" runs a plain countdown and "2" starts a recording for that many
                // seconds. Any other value leaves the step waiting for a skip or a tap on the
                // finish button.
                switch (second_cat) {
                    case "1":
                        //表示是普通的倒计时
                        startNormalCutDown(second1, DataTypeUtil.getStringValue(tips));
                        break;
                    case "2":
                        //表示是录音的倒计时
                        recordAudio(tips, second1);
                        break;
                }
            }
        }
    }

    /**
     * 开始录音
     */
    public void recordAudio(String tips, int time) {
        // Returns early when detached, since the code below needs getActivity for dialogs and
        // toasts.
        if (!isAdded()) {
            return;
        }
        // The request parameters are built before the evaluator checks, so they are logged even
        // when recording does not start.
        JSONObject requestObj = RequestJsonObject(); // 请求json
        EduLog.i(TAG, "请求json" + requestObj.toString());
        if (EvalUtils.getDefault() == null) {
            Toast.makeText(getActivity(), "评测初始化失败", Toast.LENGTH_SHORT).show();
            EduLog.i(TAG, "--------评测初始化失败");
            return;
        } else {
            // When an evaluation is already running, it is stopped and no new one starts. Its
            // result arrives through pingCeEvent and moves the flow on from there.
            if (EvalUtils.getDefault().isRunning()) {
                LoaddingDialog.createLoadingDialog(getActivity(), "正在处理录音");
                EduLog.i(TAG, "--------当前有正在评测的");
                EvalUtils.getDefault().stop();
                return;
            }
        }
        // The finish button appears 3 seconds after the start. The null check covers views that
        // unbind has already cleared.
        EduLog.i(TAG, "--------评测初始化成功");
        //开始录音
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != mReadOverTextView) {
                    mReadOverTextView.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);
        mVolumeProgressBar.setVisibility(View.VISIBLE);
        startRecordCutDown(time, tips);
        Log.i("euueu", "开始评测 mCurrentRecordCode===" + mCurrentRecordCode);
        // The record code is set on the evaluator before the start, so the volume, success and
        // failure events it sends carry this fragment's code.
        EvalUtils.getDefault().setRecordCode(mCurrentRecordCode).recordStart(requestObj, CoreProvideTypeEnum.CLOUD);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void pingCeEvent(RecordEvent recordEvent) {
        // Events with another record code, or arriving while this fragment is not visible, are
        // ignored. State -1 carries volume, 0 a result and 2 a failure; other states do nothing.
        if (recordEvent.getCode() == mCurrentRecordCode && isVisible()) {
            int state = recordEvent.getState();
            switch (state) {
                case -1:
                    //音量
                    Log.i("euueu", "音量 code===" + recordEvent.getCode());
                    onUpdateVolume(recordEvent.getVolume());
                    break;
                case 0:
                    //评测成功
                    Log.i("euueu", "评测成功 code===" + recordEvent.getCode());
                    JSONObject data = recordEvent.getResult();
                    pingCeResult(data);
                    break;
                case 2:
                    //评测失败
                    Log.i("euueu", "评测失败 code===" + recordEvent.getCode());
                    detalPingCeResultUI();
                    break;
                default:
                    break;
            }
        }
    }

    private void onUpdateVolume(int volume) {
        if (mVolumeProgressBar != null) mVolumeProgressBar.setProgress(volume);

    }

    private void pingCeResult(JSONObject data) {
        LoaddingDialog.closeDialog();
        if (mVolumeProgressBar != null) {
            mVolumeProgressBar.setVisibility(View.GONE);
        }

        if (mReadOverTextView != null) {
            mReadOverTextView.setVisibility(View.GONE);
        }

        // The result is kept as text for setSubmitInfo. Without the time-out flag the flow moves
        // to the next step; with it the info submits and the paper ends.
        pingCeResult = data.toString();
        EduLog.i(TAG, "--------拿到评测结果");
        if (isEndTimeAndSubmit) {
            setSubmitInfo(true, true);
        } else {
            setSubmitInfo(true, false);
        }
    }

    /**
     * 评测失败，提示重新录音
     */
    public void detalPingCeResultUI() {
        // Confirming the dialog decrements and then advances, so the index ends where it was and
        // the same recording step runs again.
        LoaddingDialog.closeDialog();
        pingCeFailDialog.setData("评测失败,请重新录音 \n可能原因：网络异常");
        pingCeFailDialog.show();
        pingCeFailDialog.setExitCallBack(new PingCeFailDialog.exitCallBack() {
            @Override
            public void sureExit() {
                pingCeFailDialog.dismiss();
                currentInfoControllerIndex--;
                IndexAddAndNextController();
            }
        });
    }

    /**
     * Builds the evaluator request from the info's Sound_parm. rank, precision, coreType and
     * refText are always set. pronScale is added only for type 8, and audioUrlScheme only when
     * non-empty. A JSONException is printed and the partly filled object is still returned.
     */
    public JSONObject RequestJsonObject() {
        JSONObject requestionJson = new JSONObject();
        try {
            Sound_parm sound_parm = mQuestionInfo.getSound_parm(); // 评测信息
            requestionJson.put("rank", sound_parm.getRank());
            requestionJson.put("precision", sound_parm.getPrecision());
            requestionJson.put("coreType", sound_parm.getCoreType());
            requestionJson.put("refText", sound_parm.getRefText());
            if (mQuestionInfo.getType() == 8) {
                requestionJson.put("pronScale", sound_parm.getPronScale());
            }

            if (!TextUtils.isEmpty(sound_parm.getAudioUrlScheme())) {
                requestionJson.put("audioUrlScheme", sound_parm.getAudioUrlScheme());
            }
            Log.d(TAG, "requestionJson = " + requestionJson.toString());
            // Each non-empty lm, unkey and key list becomes an array of {"text": ...} objects. For
            // example, keys "a" and "b" give "key":[{"text":"a"},{"text":"b"}], and null or empty
            // lists are left out.
            List<Lm> lmList = sound_parm.getLm();
            if (lmList != null && lmList.size() > 0) {
                JSONArray lmArray = new JSONArray();
                for (int j = 0; j < lmList.size(); j++) {
                    String lmListItem = lmList.get(j).getText();
                    JSONObject keyObj = new JSONObject();
                    keyObj.put("text", lmListItem);
                    lmArray.put(keyObj);
                }
                requestionJson.put("lm", lmArray);
            }
            List<UnKey> unKeyList = sound_parm.getUnkey();
            if (unKeyList != null && unKeyList.size() > 0) {
                JSONArray unKeyArray = new JSONArray();
                for (int j = 0; j < unKeyList.size(); j++) {
                    String keyItem = unKeyList.get(j).getText();
                    JSONObject keyObj = new JSONObject();
                    keyObj.put("text", keyItem);
                    unKeyArray.put(keyObj);
                }
                requestionJson.put("unkey", unKeyArray);
            }
            List<Key> keyList = sound_parm.getKey();
            if (keyList != null && keyList.size() > 0) {
                JSONArray keyArray = new JSONArray();
                for (int j = 0; j < keyList.size(); j++) {
                    String keyItem = keyList.get(j).getText();
                    JSONObject keyObj = new JSONObject();
                    keyObj.put("text", keyItem);
                    keyArray.put(keyObj);
                }
                requestionJson.put("key", keyArray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return requestionJson;
    }

    /**
     * 普通的倒计时
     */
    public void startNormalCutDown(int second, String tips) {
        // The play icon switches to pause while counting. When the countdown ends, the tip is
        // cleared, the play icon is restored and the flow advances.
        EduLog.i(TAG, "--------开始普通倒计时----时间" + second + "秒");
        mPlayImageView.setImageResource(R.mipmap.icon_pause);
        mCutDownUtil.setMaxAndText4NomalCountdown(second, tips);
        mCutDownUtil.setOnCountdownListener(new MyRoundProgressBarUtil.OnCountdownListener() {
            @Override
            public void onDaoJiShiComplication() {
                EduLog.i(TAG, "--------普通倒计时结束----->下一个控制流程");
                mPlayTipTextView.setText("");
                mPlayImageView.setImageResource(R.mipmap.icon_play);
                IndexAddAndNextController();
            }
        });
    }

    /**
     * 开始录音的倒计时
     */
    public void startRecordCutDown(int second, String tips) {
        // Skipping is turned off and the play button disabled for the whole recording. The red
        // recording style is used in place of the normal countdown.
        isCanJump(false);
        EduLog.i(TAG, "--------开始录音倒计时----时间" + second + "秒");
        mPlayImageView.setImageResource(R.mipmap.icon_lu_yin_ing);
        Log.i("ejjdjdjj", "显示红色的倒计时");
        mPlayImageView.setEnabled(false);
        mCutDownUtil.setMaxAndText4RecordCountdown(second, tips);
        // When time is up the evaluator is stopped, not advanced. The step moves on only when its
        // result or failure event arrives.
        mCutDownUtil.setOnCountdownListener(new MyRoundProgressBarUtil.OnCountdownListener() {
            @Override
            public void onDaoJiShiComplication() {
                EduLog.i(TAG, "--------录音倒计时结束---->结束评测");
                mPlayTipTextView.setText("");
                LoaddingDialog.createLoadingDialog(getActivity(), "正在处理录音");
                finishPingCe();
            }
        });
    }

    /**
     * 结束评测
     */
    public void finishPingCe() {
        // Stopping ends the recording so the evaluator can produce its result event. It does
        // nothing when the fragment is detached or no evaluator exists.
        if (!isAdded()) {
            return;
        }
        if (EvalUtils.getDefault() != null) {
            EvalUtils.getDefault().stop();
        }
    }

    /**
     * 恢复或者是暂停
     */
    public void resumeOrPauseAudio() {
        // In exam mode within a homework or exam, the play button does nothing.
        if (isHomeWorkOrExam && isExam) {
            return;
        }
        // Playing media pauses along with its countdown, and paused media resumes along with it,
        // so the audio and its timer stay in step.
        if (mediaPlayerUtil2.isPlaying()) {
            mediaPlayerUtil2.pause();
            if (null != mCutDownUtil) {
                mCutDownUtil.pause();
            }
            mPlayImageView.setImageResource(R.mipmap.icon_play);
        } else if (mediaPlayerUtil2.isPause()) {
            mediaPlayerUtil2.resume();
            mPlayImageView.setImageResource(R.mipmap.icon_pause);
            if (null != mCutDownUtil) {
                mCutDownUtil.start();
            }
        } else {
            // With no media playing or paused, the button controls a bare countdown instead: a
            // running one pauses, and a paused one resumes. The player is reset before either
            // check.
            if (null != mCutDownUtil) {
                mediaPlayerUtil2.reset();
                if (mCutDownUtil.isDaoJiShi()) {
                    //正在倒计时,就暂停
                    mCutDownUtil.pause();
                    mPlayImageView.setImageResource(R.mipmap.icon_play);
                    return;
                }
            }
            if (null != mCutDownUtil) {
                mediaPlayerUtil2.reset();
                if (mCutDownUtil.isDaoJiShiPause()) {
                    //倒计时已暂停,就继续
                    mCutDownUtil.start();
                    mPlayImageView.setImageResource(R.mipmap.icon_pause);
                }
            }
        }

    }

    /**
     * 提交当前info的答案
     */
    public void setSubmitInfo(boolean isPingCe, boolean isOver) {
        // Answers are collected by type. Type 1 reads the choice groups, type 3 reads the text
        // rows, and types 4, 5, 6, 8 and 9 use the stored evaluation JSON. Other types send null
        // items.
        List<Object> itemsList = null;
        int type = mQuestionInfo.getType();// 区分答题类型
        switch (type) {
            case 1:
                // 选择
                itemsList = ItemsUtils.setSelectItems(getActivity(), mQuestionInfo.getItems(), mListenItemLayout);
                break;
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
                itemsList = ItemsUtils.setResponseItems(getActivity(), pingCeResult, mQuestionInfo);
                break;
            case 3:
                // 录音
                itemsList = ItemsUtils.setRecordItems(getActivity(), mQuestionInfo, mListenItemLayout);
                break;
            default:
                break;
        }
        // An evaluation result arriving after a time-out submits and ends. Otherwise an evaluation
        // result only advances, and the JSON waits in pingCeResult for the end-of-list or commit
        // submit. A call without an evaluation result submits right away.
        if (isPingCe && isOver) {
            submit(itemsList, true);
        } else {
            if (isPingCe) {
                LoaddingDialog.closeDialog();
                EduLog.i(TAG, "setSubmitInfo---->isPingCe = true");
                IndexAddAndNextController();
            } else {
                EduLog.i(TAG, "setSubmitInfo---->isPingCe = false---->submit");
                EduLog.i(TAG, "setSubmitInfo---->--->pageType-------" + pageType + "----->scoreId---" + scoreId);
                // Redo pages send the extra redo request first, then submit as usual.
                if ("redo".equals(pageType)) {
                    redoSubmit();
                }
                submit(itemsList, isOver);
            }
        }
    }

    /**
     * 重做时的提交
     */
    private void redoSubmit() {
        // Reports the score id and question and info sort positions for a redo. The subscription
        // is tied to the activity's lifecycle, only a success code is logged, and errors are
        // ignored.
        RxHttp.postJson(NetConfig.REDO_SUBMIT_QUESTION_PATH)
                .add("score_id", scoreId)
                .add("sort_question", questionSort)
                .add("sort_info", mQuestionInfo.getSort())
                .asString()
                .as(RxLife.asOnMain(getActivity()))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (AppConstant.SUCCESS_CODE == code) {
                        LogUtil.d(ReadWordFragment.class.getName(), "重做提交成功");
                    }
                }, throwable -> {
                });
    }

    /**
     * 提交答题
     */
    public void submit(List<Object> itemsList, final boolean isOver) {
        // Returns early when detached, because the request and its handlers use getActivity.
        if (!isAdded()) {
            return;
        }

        // A real wrongnote_id (not the -1 default) sends the answers to the wrong-topic redo path.
        // Every other case uses the normal submit path.
        String networkPath = wrongnote_id != -1 ? NetConfig.WRONG_TOPIC_REDO_SUBMIT_PATH :NetConfig.SUBMIT_QUESTION_PATH;
        EduLog.i(TAG, "提交---->submit----homeWork_id-----" + homeWork_id);
        EduLog.i(TAG, "提交---->submit----isHomeWorkOrExam-----" + isHomeWorkOrExam);
        if (null != mQuestionInfo) {
            // The homework or exam parameters come first, and the paper, status, sort, info and
            // item fields are added on top.
            HashMap paramsMap = AddHomeWorkIdUtil.addHomeWorkIdParamsMap(isHomeWorkOrExam, this.homeWork_id,getActivity());
            // The Disposable is kept so clickSubmit can cancel a pending request before starting
            // over. RxLife.asOnMain(this) delivers results on the main thread and ties the request
            // to this fragment.
            this.submitRxTask = RxHttp.postJson(networkPath)
                    .addAll(paramsMap)
                    .add("paper_id", mPagerId)
                    .add("status", status)
                    .add("sort_question", questionSort)
                    .add("sort_info", mQuestionInfo.getSort())
                    .add("info_id", mQuestionInfo.getInfo_id())
                    .add("wrongnote_id",wrongnote_id)
                    .add("items", itemsList)
                    .asString()
                    .as(RxLife.asOnMain(this))
                    .subscribe(s -> {
                        Log.i("000kjj00", s);
                        JSONObject jsonObject = new JSONObject(s);
                        int code = jsonObject.getInt("code");
                        String errors = jsonObject.getString("errors");
                        // On success, the loading dialog closes and the evaluation JSON is
                        // cleared. Then a time-out submit tells the host to end, a redo page
                        // finishes through the activity, and anything else moves to the next
                        // question. Any other code only shows the server's errors text.
                        if (AppConstant.SUCCESS_CODE == code) {
                            //表示提交成功
                            EduLog.i(TAG, "提交---->submit--->成功---->下一个info");
                            LoaddingDialog.closeDialog();
                            pingCeResult = "";
                            if (isOver) {
                                if (null != timeEndUpPaperCallBack) {
                                    timeEndUpPaperCallBack.overExamOrHomeWork();
                                }
                            } else {
                                if ("redo".equals(pageType)) {
                                    overDoQuestion();
                                } else {
                                    nextQuestionInfo();
                                }
                            }
                        } else {
                            EduLog.i(TAG, "提交失败" + errors);
                            Toast.makeText(getActivity(), errors, Toast.LENGTH_SHORT).show();
                            LoaddingDialog.closeDialog();
                        }
                    }, (OnError) error -> {
                        // On a network error the finish button is shown again, so the learner can
                        // retry through clickSubmit.
                        Toast.makeText(getActivity(), error.getErrorMsg(), Toast.LENGTH_SHORT).show();
                        Toast.makeText(getActivity(), "提交失败请重试", Toast.LENGTH_SHORT).show();
                        //显示提交按钮
                        mReadOverTextView.setVisibility(View.VISIBLE);
                        LoaddingDialog.closeDialog();
                    });
        }
    }


    /**
     * 答题结束后
     */
    public void nextQuestionInfo() {
        // Timers and media are released before the activity swaps in the next question, so nothing
        // from this info keeps running.
        stopTimerAndMedia();
        if (getActivity() instanceof DoListenActivity) {
            ((DoListenActivity) getActivity()).nextQuestion();
        }
    }

    void overDoQuestion() {
        // Only a DoListenActivity host can finish a redo; any other host is left as is.
        if (getActivity() instanceof DoListenActivity) {
            ((DoListenActivity) getActivity()).overDoQuestion(true);
        }
    }

    /**
     * The player is released after the countdown stops, whether or not a countdown was running.
     */
    public void stopTimerAndMedia() {
        if (null != mCutDownUtil) {
            mCutDownUtil.stop();
            EduLog.i(TAG, "stopTimerAndMedia------结束倒计时");
        }
        mediaPlayerUtil2.relase();
    }

    /**
     * Set by onPause so the next onResume knows the step was interrupted and replays it.
     */
    public boolean isHome;

    @Override
    public void onPause() {
        super.onPause();
        // Media, countdown and evaluation are all halted, and the volume bar is hidden. onResume
        // can therefore restart the current step from scratch.
        mediaPlayerUtil2.reset();
        if (null != mCutDownUtil) {
            mCutDownUtil.stop();
        }
        mPlayImageView.setEnabled(true);
        if (EvalUtils.getDefault() != null) {
            EvalUtils.getDefault().cancel();
            mVolumeProgressBar.setVisibility(View.GONE);
        }
        isHome = true;
        KeyboardManager.getInstance().hideKeyboardDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        KeyboardManager.getInstance().hideKeyboardDialog();
        // The index is decremented and then advanced, which replays the interrupted step. For
        // example, index 2 goes to 1 and back to 2, and index 0 goes to -1 and back to 0. The
        // first resume after creation does nothing, since isHome starts false.
        if (isHome) {
            if (currentInfoControllerIndex > 0) {
                currentInfoControllerIndex--;
                IndexAddAndNextController();
                return;
            } else if (currentInfoControllerIndex == 0 && isHome) {
                currentInfoControllerIndex--;
                IndexAddAndNextController();
            }
            isHome = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Views are unbound and playback released before the EventBus unregister and the fail
        // dialog dismissal, so later events no longer reach this instance.
        if (unbinder != null) {
            unbinder.unbind();
        }
        stopTimerAndMedia();
        KeyboardManager.getInstance().hideKeyboardDialog();
        EventBus.getDefault().unregister(this);
        pingCeFailDialog.dismiss();
    }

    @OnClick({R.id.mPlayImageView, R.id.mReadOverTextView})
    public void onViewClicked(View view) {
        // The play button toggles media or countdown. The finish button goes to clickSubmit,
        // guarded by the rapid-click check.
        switch (view.getId()) {
            case R.id.mPlayImageView:
                //点击了播放暂停的按钮
                resumeOrPauseAudio();
                break;
            case R.id.mReadOverTextView:
                //排除连点
                if (ClickUtils.isFastClick()) {
                    clickSubmit();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 点击了提交
     */
    public void clickSubmit() {
        // Returns early when detached.
        if (!isAdded()) {
            return;
        }
        // A pending submit is cancelled, and countdown and media stop, so the finish tap starts
        // from a quiet state.
        if (null != submitRxTask && !submitRxTask.isDisposed()) {
            submitRxTask.dispose();
            LoaddingDialog.closeDialog();
        }
        if (null != mCutDownUtil) {
            mCutDownUtil.stop();
        }
        mediaPlayerUtil2.reset();
        mReadOverTextView.setVisibility(View.GONE);
        // When an evaluation is running, it is stopped and the result event advances the flow.
        // Otherwise the flow moves to the next step right away.
        if (EvalUtils.getDefault() != null) {
            //当前正在评测
            if (EvalUtils.getDefault().isRunning()) {
                LoaddingDialog.createLoadingDialog(getActivity(), "正在处理录音");
                EvalUtils.getDefault().stop();
            } else {
                IndexAddAndNextController();
            }
        } else {
            IndexAddAndNextController();
        }
    }

    /**
     * Packs every argument into the Bundle read by initData. The controller list is cast to
     * Serializable, so it must be a serializable List such as ArrayList, or a ClassCastException
     * follows.
     */
    public static QuestionInfoFragment newInstance(Infos infos, List<Controller> controllers,
                                                   String titleContent, int mPagerId, int questionSort, int status,
                                                   int currentQuestionIndex, int currentInfoIndex, boolean isHomeWorkOrExam,
                                                   boolean isExam, int homeWork_id, int wrongnote_id, String pageType, int scoreId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(QUESTION_INFO_KEY, infos);
        bundle.putSerializable(QUESTION_CONTROLLER_KEY, (Serializable) controllers);
        bundle.putString(QUESTION_TITLE_KEY, titleContent);
        bundle.putInt(PAGER_ID_KEY, mPagerId);
        bundle.putInt(QUESTION_SORT_KEY, questionSort);
        bundle.putInt(QUESTION_STATUS_KEY, status);
        bundle.putInt(CURRENT_QUESTION_INDEX_KEY, currentQuestionIndex);
        bundle.putInt(CURRENT_INFO_INDEX_KEY, currentInfoIndex);
        bundle.putBoolean(ISHOMEWORKOREXAM_KEY, isHomeWorkOrExam);
        bundle.putBoolean(IS_EXAM_KEY, isExam);
        bundle.putInt(HOMEWORK_ID_KEY, homeWork_id);
        bundle.putInt(WRONGNOTE_ID_KEY, wrongnote_id);
        bundle.putString(PAGE_TYPE, pageType);
        bundle.putInt(SCORE_ID_KEY, scoreId);
        QuestionInfoFragment questionInfoFragment = new QuestionInfoFragment();
        questionInfoFragment.setArguments(bundle);
        return questionInfoFragment;
    }


    /**
     * Used when time runs out. Timers and media stop, and the step list is cleared so no later
     * DetalController call runs any step. An evaluation in progress is stopped and submits through
     * pingCeResult with isOver true; otherwise the answers are submitted with isOver true now.
     */
    public void timeEndSubmit() {
        //排除一下，要是在评测的时候需要走评测的流程
        stopTimerAndMedia();
        mControllerList.clear();
        if (null != EvalUtils.getDefault()) {
            if (EvalUtils.getDefault().isRunning()) {
                isEndTimeAndSubmit = true;
                finishPingCe();
            } else {
                setSubmitInfo(false, true);
            }
        } else {
            setSubmitInfo(false, true);
        }
    }

    /**
     * Called after a submit made with isOver true succeeds, so the host can end the exam or
     * homework.
     */
    public interface TimeEndUpPaperCallBack {
        void overExamOrHomeWork();
    }
}
