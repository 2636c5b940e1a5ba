/*
 * Shows one multiple-choice question that asks the learner to pick a word's meaning, sends the
 * chosen option to the server, and marks it right or wrong. onCreateView reads the question and
 * submit context from the arguments. onViewCreated binds the views, builds the helpers and fills
 * the four option rows through initData. Tapping a row disables the group's children, styles that
 * row and calls submit, and the server reply drives adjsutAnswer, which plays feedback and either
 * moves on through DoWordActivity or marks the wrong pick and reveals the correct one. A failed
 * submit resets every row so the learner can choose again.
 */
package com.ralviro.app.ui.childfragment.word;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ralviro.app.audio.media.MediaPlayerUtil;
import com.ralviro.app.bean.LookWordSelectAnswerBean;
import com.ralviro.app.bean.LookWordSelectAnsweranswerBean;
import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.ui.activites.wordandreadtext.word.DoWordActivity;
import com.ralviro.app.ui.dialog.LoaddingDialog;
import com.ralviro.app.util.AddHomeWorkIdUtil;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.EduLog;
import com.ralviro.app.util.FileUtil;
import com.ralviro.app.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 选择词意
 */
public class LookWordSelectMeanFragment extends Fragment {

    @BindView(R.id.mQuestionNumberTextView)
    TextView mQuestionNumberTextView;
    @BindView(R.id.mWordTextView)
    TextView mWordTextView;
    @BindView(R.id.mRadioGroup)
    RadioGroup mRadioGroup;
    /**
     * Declared as TextView although the id says radio button; initData puts the option text here
     * with its letter prefix removed, and the styling methods recolor it.
     */
    @BindView(R.id.ARadioButton)
    TextView ARadioButton;
    @BindView(R.id.BRadioButton)
    TextView BRadioButton;
    @BindView(R.id.CRadioButton)
    TextView CRadioButton;
    @BindView(R.id.DRadioButton)
    TextView DRadioButton;
    /**
     * Letter badges for rows A to D: setRightUI gives a badge a filled background, setErrorUI
     * clears it, and submitFail restores the white round background.
     */
    @BindView(R.id.AText)
    TextView AText;
    @BindView(R.id.BText)
    TextView BText;
    @BindView(R.id.CText)
    TextView CText;
    @BindView(R.id.DText)
    TextView DText;
    /**
     * A tap on any of these four row layouts reaches onViewClicked, which turns it into an option
     * index from 0 to 3.
     */
    @BindView(R.id.ATotalLayout)
    LinearLayout ATotalLayout;
    @BindView(R.id.BTotalLayout)
    LinearLayout BTotalLayout;
    @BindView(R.id.CTotalLayout)
    LinearLayout CTotalLayout;
    @BindView(R.id.DTotalLayout)
    LinearLayout DTotalLayout;
    /**
     * Per-row result icons, switched between the right, error and default images.
     */
    @BindView(R.id.AIconImageView)
    ImageView AIconImageView;
    @BindView(R.id.BIconImageView)
    ImageView BIconImageView;
    @BindView(R.id.CIconImageView)
    ImageView CIconImageView;
    @BindView(R.id.DIconImageView)
    ImageView DIconImageView;
    /**
     * Its label is 结束 when the question status is 2 and 下一题 otherwise; a tap moves to the next
     * page, and adjsutAnswer makes it visible after a wrong answer.
     */
    @BindView(R.id.mReadOverTextView)
    TextView mReadOverTextView;
    private MediaPlayerUtil mediaPlayerUtil;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * fragment; used to close the feedback dialogs after 500 ms.
     */
    private Handler handler = new Handler();
    /**
     * Argument keys read in onCreateView; whoever creates this fragment must put its values under
     * these same keys.
     */
    public static final String LOOK_DATA_KEY = "look_data";
    public static final String LOOK_TYPE_KEY = "look_type";
    public static final String ISHOMEWORKOREXAM_KEY = "isHomeWorkOrExam";
    public static final String HOMEWORK_ID_KEY = "homeWork_id";
    public static final String PAPER_TYPE = "paperType";
    /**
     * Question data from the arguments; initData and submit dereference it without a null check,
     * so the arguments must carry it.
     */
    private LookWordSelectAnswerBean mData;
    private int mViewType;
    private Unbinder unbinder;
    /**
     * Options in display order: index 0 to 3 maps to rows A to D, and every index-based branch
     * below needs exactly four entries.
     */
    private List<LookWordSelectAnsweranswerBean> mAnswerData;
    /**
     * Remote URL of the right-answer sound; the matching local path is derived from it in
     * initData, and playAudio tries the local path first.
     */
    private String rightNetSound;
    private String rightLocalPath;
    /**
     * Same pairing as the right sound, used by showErrorDialog.
     */
    private String errorNetSound;
    private String errorLocalPath;
    private FileUtil fileUtil;
    /**
     * Passed together with homeWork_id to AddHomeWorkIdUtil, which builds extra fields for the
     * submit request.
     */
    private boolean isHomeWorkOrExam;
    private int homeWork_id;
    /**
     * When this equals "redo", a tap also calls redoSubmit, and a successful submit ends the
     * question run.
     */
    private String paperType;


    /**
     * Arguments are read before inflating; without arguments the superclass view is returned and
     * none of the question fields are set.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mData = bundle.getParcelable(LOOK_DATA_KEY);
            mViewType = bundle.getInt(LOOK_TYPE_KEY);
            //是否是作业还是考试
            isHomeWorkOrExam = bundle.getBoolean(ISHOMEWORKOREXAM_KEY);
            homeWork_id = bundle.getInt(HOMEWORK_ID_KEY);
            paperType = bundle.getString(PAPER_TYPE);
            // Inflated with a null parent, so layout params from the container are not applied to
            // the root.
            return View.inflate(getActivity(), R.layout.look_word_select_answer_viewpager, null);
        } else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    /**
     * Binding comes first because initData writes into bound views, and initView must precede
     * initData because initData uses fileUtil.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
    }

    /**
     * Unbinding nulls every bound view field, so no callback may touch a view after this; the
     * player is released afterwards.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        mediaPlayerUtil.relase();
    }

    private void initView() {
        fileUtil = new FileUtil(getActivity());
        mediaPlayerUtil = new MediaPlayerUtil();
    }

    /**
     * String.replace removes every occurrence of the prefix, not just the leading one: "A.apple"
     * shows as "apple". With other than four options the rows keep their layout text. Sound paths
     * come from fileUtil using the paper id and each sound URL.
     */
    private void initData() {
        mQuestionNumberTextView.setText(mData.questionNumber);
        mWordTextView.setText(mData.word);
        if (mData.status == 2) {
            mReadOverTextView.setText("结束");
        } else {
            mReadOverTextView.setText("下一题");
        }
        mAnswerData = mData.mAnswerData;
        if (mAnswerData != null && mAnswerData.size() > 0) {
            if (mAnswerData.size() == 4) {
                String AStr = mAnswerData.get(0).text.replace("A.", "");
                ARadioButton.setText(AStr);
                String BStr = mAnswerData.get(1).text.replace("B.", "");
                BRadioButton.setText(BStr);
                String CStr = mAnswerData.get(2).text.replace("C.", "");
                CRadioButton.setText(CStr);
                String DStr = mAnswerData.get(3).text.replace("D.", "");
                DRadioButton.setText(DStr);
            }
        }
        rightNetSound = mData.rightSound;
        rightLocalPath = fileUtil.audioFile("ytws", mData.pager_id, rightNetSound);
        errorNetSound = mData.errorSound;
        errorLocalPath = fileUtil.audioFile("ytws", mData.pager_id, errorNetSound);
    }

    /**
     * Each row passes its own badge, icon and text view plus its index, so one clickUI handles all
     * four options.
     */
    @OnClick({R.id.ATotalLayout, R.id.BTotalLayout, R.id.CTotalLayout, R.id.DTotalLayout, R.id.mReadOverTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ATotalLayout:
                clickUI(AText, AIconImageView, ARadioButton, 0);
                break;
            case R.id.BTotalLayout:
                clickUI(BText, BIconImageView, BRadioButton, 1);
                break;
            case R.id.CTotalLayout:
                clickUI(CText, CIconImageView, CRadioButton, 2);
                break;
            case R.id.DTotalLayout:
                clickUI(DText, DIconImageView, DRadioButton, 3);
                break;
            case R.id.mReadOverTextView:
                showNextPage();
                break;
        }
    }

    /**
     * Disables each direct child of mRadioGroup before styling and submitting; only submitFail
     * enables them again.
     */
    private void clickUI(TextView AText, ImageView AIconImageView, TextView ARadioButton, int position) {
        for (int i = 0; i < mRadioGroup.getChildCount(); i++) {
            mRadioGroup.getChildAt(i).setEnabled(false);
        }
        setRightUI(AText, AIconImageView, ARadioButton, position, true);
    }

    /**
     * isSubmit true (from a tap) also opens a loading dialog and sends the answer; adjsutAnswer
     * passes false to mark the correct row only. For a redo paper redoSubmit runs first and submit
     * runs as well, so two requests go out.
     */
    private void setRightUI(TextView AText, ImageView AIconImageView, TextView ARadioButton, int position, boolean isSubmit) {
        Log.d("hhuu99", "textview----" + AText.getText().toString() + "-----position==" + position + "------isSubmit---" + isSubmit);
        AText.setBackground(getResources().getDrawable(R.mipmap.round_0ad4cf));
        AText.setTextColor(getResources().getColor(R.color._ffffff));
        ARadioButton.setTextColor(getResources().getColor(R.color._0ad4cf));
        AIconImageView.setImageResource(R.mipmap.word_right);
        if (isSubmit) {
            LoaddingDialog.createLoadingDialog(getActivity(), "正在处理。。");
            if ("redo".equals(paperType)) {
                redoSubmit();
            }
            submit(position);
        }
    }

    /**
     * Wrong-answer styling: no badge background, error color on badge and text, and the error
     * icon.
     */
    private void setErrorUI(TextView AText, ImageView AIconImageView, TextView ARadioButton) {
        AText.setBackground(null);
        AText.setTextColor(getResources().getColor(R.color._c63838));
        ARadioButton.setTextColor(getResources().getColor(R.color._c63838));
        AIconImageView.setImageResource(R.mipmap.word_error);
    }

    /**
     * 提交了答案，调整UI
     *
     * @param position
     */
    private void adjsutAnswer(int position) {
        // Runs only with exactly four options. A right pick shows 回答正确, plays the right sound and
        // advances after 500 ms. A wrong pick plays the error sound, marks the tapped row, marks
        // the first correct row and shows the next button. Example: B (1) tapped, C correct gives
        // B in red, C styled right and the button visible.
        if (mAnswerData != null && mAnswerData.size() == 4) {
            Log.d("hhuu99", "请求完成-----------");
            if (mAnswerData.get(position).is_right == true) {
                showRightDialog();
            } else {
                showErrorDialog();
                switch (position) {
                    case 0:
                        //点击的是A
                        setErrorUI(AText, AIconImageView, ARadioButton);
                        break;
                    case 1:
                        //点击的是B
                        setErrorUI(BText, BIconImageView, BRadioButton);
                        break;
                    case 2:
                        //点击的是C
                        setErrorUI(CText, CIconImageView, CRadioButton);
                        break;
                    case 3:
                        //点击的是D
                        setErrorUI(DText, DIconImageView, DRadioButton);
                        break;
                }
                //点击了答案之后，打开下一页显示
                //点击的答案如果是错的，将正确答案固定在哪一个
                for (int i = 0; i < mAnswerData.size(); i++) {
                    // Returns at the first option flagged right, so only one row is marked; with
                    // none flagged, only the tapped row changes.
                    if (mAnswerData.get(i).is_right) {
                        if (i == 0) {
                            setRightUI(AText, AIconImageView, ARadioButton, position, false);
                            mReadOverTextView.setVisibility(View.VISIBLE);
                            return;
                        } else if (i == 1) {
                            setRightUI(BText, BIconImageView, BRadioButton, position, false);
                            mReadOverTextView.setVisibility(View.VISIBLE);
                            return;
                        } else if (i == 2) {
                            setRightUI(CText, CIconImageView, CRadioButton, position, false);
                            mReadOverTextView.setVisibility(View.VISIBLE);
                            return;
                        } else if (i == 3) {
                            setRightUI(DText, DIconImageView, DRadioButton, position, false);
                            mReadOverTextView.setVisibility(View.VISIBLE);
                            return;
                        }
                    }

                }
            }
        }
    }

    /**
     * Does nothing unless the host is DoWordActivity, so the next button and the auto-advance
     * depend on that host.
     */
    private void showNextPage() {
        if (getActivity() instanceof DoWordActivity) {
            ((DoWordActivity) getActivity()).readNext();
        }
    }

    /**
     * Same host check as showNextPage; submit calls it after a successful redo submit.
     */
    void overDoQuestion() {
        if (getActivity() instanceof DoWordActivity) {
            ((DoWordActivity) getActivity()).overDoQuestion();
        }
    }

    /**
     * The dialog closes after 500 ms but the page stays, so the learner sees the revealed correct
     * row and moves on with the next button.
     */
    private void showErrorDialog() {
        LoaddingDialog.createLoadingDialog(getActivity(), "回答错误");
        playAudio(errorLocalPath, errorNetSound);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LoaddingDialog.closeDialog();
            }
        }, 500);
    }

    /**
     * After the 500 ms delay it also calls showNextPage, so a right answer advances without a
     * further tap.
     */
    private void showRightDialog() {
        LoaddingDialog.createLoadingDialog(getActivity(), "回答正确");
        playAudio(rightLocalPath, rightNetSound);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LoaddingDialog.closeDialog();
                showNextPage();
            }
        }, 500);
    }

    /**
     * 如果是重做，则重做提交时，需要请求的参数
     */
    private void redoSubmit() {
        // The reply is only logged; no UI step waits for it, and submit runs alongside it. Results
        // arrive on the main thread through RxLife.
        RxHttp.postJson(NetConfig.REDO_SUBMIT_QUESTION_PATH)
                .add("score_id", mData.score_id)
                .add("sort_question", mData.sort_question)
                .add("sort_info", mData.sort_info)
                .asString()
                .as(RxLife.asOnMain(getActivity()))
                .subscribe(s -> {
                    JSONObject data = new JSONObject(s);
                    int code = data.getInt("code");
                    if (AppConstant.SUCCESS_CODE == code) {
                        LogUtil.d(LookWordSelectMeanFragment.class.getName(), "重做提交成功！");
                    }
                }, throwable -> {
                    LogUtil.d(LookWordSelectMeanFragment.class.getName(), "重做提交失败！");
                });
    }

    /**
     * 提交答案，请求后台服务器，根据在adjsutAnswer调整UI
     *
     * @param position
     */
    private void submit(int position) {
        // Returns early for an empty list or an index beyond the list, so no request is built for
        // an option that does not exist.
        if (mAnswerData == null || mAnswerData.size() == 0 || position >= mAnswerData.size()) {
            return;
        }
        // Builds items = [{answers: [{answer_id, content}], item_id, sort}], one item with one
        // answer; content carries the raw option text, letter prefix included.
        Map<String, Object> answers = new HashMap<>();
        answers.put("answer_id", mAnswerData.get(position).answer_id);
        answers.put("content", mAnswerData.get(position).text);
        List<Map<String, Object>> listAnswers = new ArrayList<>();
        listAnswers.add(answers);

        Map<String, Object> items = new HashMap<>();
        items.put("answers", listAnswers);
        items.put("item_id", mData.item_id);
        items.put("sort", mData.sort);
        List<Map<String, Object>> listItems = new ArrayList<>();
        listItems.add(items);
        LogUtil.d("LookWordSelect", "homeWork_id---------------" + homeWork_id + "---------isHomeWorkOrExam---------------" + isHomeWorkOrExam);

        // Fields from AddHomeWorkIdUtil, chosen by isHomeWorkOrExam and homeWork_id, are added
        // before the question fields.
        HashMap<String, Object> map = AddHomeWorkIdUtil.addHomeWorkIdParamsMap(isHomeWorkOrExam, homeWork_id, getActivity());
        RxHttp.postJson(NetConfig.SUBMIT_QUESTION_PATH)
                .addAll(map)
                .add("paper_id", mData.pager_id)
                .add("status", mData.status)
                .add("sort_question", mData.sort_question)
                .add("sort_info", mData.sort_info)
                .add("info_id", mData.info_id)
                .add("items", listItems)
                .asString()
                .as(RxLife.asOnMain(getActivity()))
                .subscribe(s -> {
                    EduLog.i("000kjj00", s);
                    JSONObject data = new JSONObject(s);
                    int code = data.getInt("code");
                    // Read before the code check, so every reply must carry "errors", even a
                    // successful one, since getString throws when the key is missing.
                    String msg = data.getString("errors");
                    if (AppConstant.SUCCESS_CODE != code) {
                        // When a non-success code arrives, a toast is shown, the loading dialog
                        // closes and the options are reset so the user can choose again.
                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                        submitFail();
                    } else {
                        // Closed before adjsutAnswer because adjsutAnswer opens its own feedback
                        // dialog.
                        LoaddingDialog.closeDialog();
                        //请求完成
                        //调整ui视图
                        adjsutAnswer(position);
                        //如果是重做，结束答题
                        if ("redo".equals(paperType)) {
                            // Runs right after adjsutAnswer, so for a redo paper it sits alongside
                            // the delayed showNextPage that a right answer schedules.
                            overDoQuestion();
                        }
                    }

                }, this::onSubmitError);
    }

    /**
     * Request failures land here with the same toast-and-reset handling as a non-success code.
     */
    public void onSubmitError(ErrorInfo errorInfo) throws Exception {
        Toast.makeText(getActivity(), errorInfo.getErrorMsg(), Toast.LENGTH_SHORT).show();
        submitFail();
    }

    /**
     * Resets all four rows to their default look, whichever was tapped, so rows styled by
     * setRightUI return to neutral.
     */
    private void submitFail() {
        LoaddingDialog.closeDialog();
        AIconImageView.setImageResource(R.mipmap.word_right_default);
        BIconImageView.setImageResource(R.mipmap.word_right_default);
        CIconImageView.setImageResource(R.mipmap.word_right_default);
        DIconImageView.setImageResource(R.mipmap.word_right_default);
        AText.setBackground(getResources().getDrawable(R.mipmap.word_white_round));
        AText.setTextColor(getActivity().getResources().getColor(R.color._0ad4cf));
        BText.setBackground(getResources().getDrawable(R.mipmap.word_white_round));
        BText.setTextColor(getActivity().getResources().getColor(R.color._0ad4cf));
        CText.setBackground(getResources().getDrawable(R.mipmap.word_white_round));
        CText.setTextColor(getActivity().getResources().getColor(R.color._0ad4cf));
        DText.setBackground(getResources().getDrawable(R.mipmap.word_white_round));
        DText.setTextColor(getActivity().getResources().getColor(R.color._0ad4cf));
        ARadioButton.setTextColor(getActivity().getResources().getColor(R.color._000000));
        BRadioButton.setTextColor(getActivity().getResources().getColor(R.color._000000));
        CRadioButton.setTextColor(getActivity().getResources().getColor(R.color._000000));
        DRadioButton.setTextColor(getActivity().getResources().getColor(R.color._000000));
        //放开选择
        for (int i = 0; i < mRadioGroup.getChildCount(); i++) {
            mRadioGroup.getChildAt(i).setEnabled(true);
        }
    }

    /**
     * 播放语音
     *
     * @param localFilePath
     * @param netFilePath
     */
    private void playAudio(String localFilePath, String netFilePath) {
        // The local path wins when it is non-empty and not the text "null"; otherwise the network
        // URL is tried under the same test, and if both fail nothing plays.
        if (!TextUtils.isEmpty(localFilePath) && localFilePath != null && !"null".equals(localFilePath)) {
            mediaPlayerUtil.start(localFilePath);
        } else {
            if (!TextUtils.isEmpty(netFilePath) && netFilePath != null && !"null".equals(netFilePath)) {
                mediaPlayerUtil.startNet(netFilePath);
            }
        }
    }

}
