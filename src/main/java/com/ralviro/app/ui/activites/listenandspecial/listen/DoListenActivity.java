/*
 * Runs one listening paper, showing one Infos item of one question at a time. The paper JSON and
 * options arrive in the intent's "bundle" extra and are parsed into JsonRootBean. Each item goes
 * into a ReadTypeFragment or a QuestionInfoFragment. The pair currentQuestionIndex and
 * currentInfoIndex is the shared cursor: initJson sets its start, initFragment reads it and
 * nextQuestion advances it. Fragments call back to enable the skip-hint button and to end the
 * paper on timeout. When an end time applies, a countdown based on server time runs alongside.
 * Timeout, the last item or redo mode all lead to overDoQuestion, which submits and moves to a
 * result screen.
 */
package com.ralviro.app.ui.activites.listenandspecial.listen;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;
import com.ralviro.app.R;
import com.ralviro.app.audio.EvalUtils;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.bean.event.RefreshSpecialList;
import com.ralviro.app.bean.event.RefreshStudyFrament;
import com.ralviro.app.bean.event.RefreshTaoTiList;
import com.ralviro.app.bean.listen_do_json_bean.Controller;
import com.ralviro.app.bean.listen_do_json_bean.Infos;
import com.ralviro.app.bean.listen_do_json_bean.JsonRootBean;
import com.ralviro.app.bean.listen_do_json_bean.Questions;
import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.inner.CanJumpCallBackListener;
import com.ralviro.app.ui.childfragment.listen.QuestionInfoFragment;
import com.ralviro.app.ui.childfragment.listen.ReadTypeFragment;
import com.ralviro.app.ui.dialog.ExitDialog;
import com.ralviro.app.ui.dialog.LoaddingDialog;
import com.ralviro.app.ui.view.ScrollTextView;
import com.ralviro.app.util.AddHomeWorkIdUtil;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.ClickHelper;
import com.ralviro.app.util.EduLog;
import com.ralviro.app.util.GetTimeUtil;
import com.ralviro.app.util.LogUtil;
import com.ralviro.app.util.SkipToActivityUtil;
import com.ralviro.app.util.TimeFormat;
import com.ralviro.keyboardlibrary.KeyboardManager;

import de.greenrobot.event.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class DoListenActivity extends BaseActivity {
    /**
     * Countdown to endTime; replaced each time doCutDown runs again, cancelled before a restart in
     * getEndTime and in onDestroy.
     */
    public CountDownTimer countDownTimer;
    /**
     * Parses endTime; created only in setData when a countdown is needed, so doCutDown relies on
     * setData having run first.
     */
    private SimpleDateFormat dateformat;
    /**
     * Deadline as a "yyyy-MM-dd HH:mm:ss" string; empty, null or the text "null" means no
     * countdown is shown.
     */
    public String endTime;
    public ExitDialog exitDialog;
    public QuestionInfoFragment fragment;
    /**
     * Taken from the intent bundle and used for the requests; homework_id below is read from the
     * parsed JSON and here only appears in a log.
     */
    public int homeWork_id;
    public int homework_id;
    public boolean isExam;
    public boolean isHomeWorkOrExam;
    public boolean isKeepDo;
    private boolean isPatchRefer;
    public boolean isReturnToReDo;
    public JsonRootBean jsonRootBean;
    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    public FragmentManager mFragmentManager;
    public int mPagerId;
    public List<Questions> mQuestions;
    @BindView(R.id.mRightTitleTextView)
    TextView mRightTitleTextView;
    @BindView(R.id.mShowExamAndHomeWorkTimeTextView)
    TextView mShowExamAndHomeWorkTimeTextView;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    @BindView(R.id.mTitleTextView)
    ScrollTextView mTitleTextView;
    /**
     * Server time in milliseconds, written on the worker thread in doCutDown and read in the
     * runnable it posts to the UI thread.
     */
    private long netTime;
    public String pageType;
    public String paper_name;
    public ReadTypeFragment readTypeFragment;
    /**
     * Both redo values default to -1 when missing from the bundle and are used as start indexes
     * only when pageType is "redo".
     */
    public int redoPosition;
    public int redoQuestionIndex;
    public int scoreId;
    public SkipToActivityUtil skipToActivityUtil;
    public Unbinder unbinder;
    public int wrongnote_id;
    /**
     * Cursor into mQuestions; together with currentInfoIndex it picks the Infos item that
     * initFragment shows.
     */
    public int currentQuestionIndex = 0;
    public int currentInfoIndex = 0;
    /**
     * Whether the skip-hint title button may act; changed only by setSkipDiffUi in response to
     * fragment callbacks.
     */
    public boolean isClick = false;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_do_listen);
        // initView must run first: its ButterKnife binding supplies mTitleTextView, which initJson
        // (reached through initData) fills with the paper name.
        initView();
        initData();
        setData();
        setListener();
    }

    public void initView() {
        this.unbinder = ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColor(R.color._0ad4cf).titleBarMarginTop(this.mTitleBarTotalLayout).init();
        // Flag 128 is FLAG_KEEP_SCREEN_ON, which keeps the screen awake while the paper is being
        // done.
        getWindow().addFlags(128);
        this.mRightTitleTextView.setText("跳过提示");
    }

    public void initData() {
        this.mFragmentManager = getSupportFragmentManager();
        this.skipToActivityUtil = new SkipToActivityUtil(this);
        this.exitDialog = new ExitDialog(this);
        EvalUtils.getSingleton(getApplicationContext());
        Bundle bundleExtra = getIntent().getBundleExtra("bundle");
        // initJson is called only after all flags are read, because it depends on isKeepDo,
        // page_type and the redo indexes.
        String string = bundleExtra.getString("json");
        this.isHomeWorkOrExam = bundleExtra.getBoolean("isHomeWorkOrExam");
        this.isExam = bundleExtra.getBoolean("isExam");
        this.homeWork_id = bundleExtra.getInt("homeWork_id");
        this.isKeepDo = bundleExtra.getBoolean("isKeepDo");
        this.endTime = bundleExtra.getString("endTime");
        this.isReturnToReDo = bundleExtra.getBoolean("isReturnToReDo");
        this.isPatchRefer = bundleExtra.getBoolean("isPatchRefer");
        this.wrongnote_id = bundleExtra.getInt("wrongnote_id");
        this.pageType = bundleExtra.getString("page_type");
        this.scoreId = bundleExtra.getInt("score_id");
        this.redoPosition = bundleExtra.getInt("position", -1);
        this.redoQuestionIndex = bundleExtra.getInt("currentQuestionIndex", -1);
        EduLog.i("homeWork_id", "----homeWork_id---" + this.homeWork_id);
        EduLog.i("euueu", string);
        initJson(string);
    }

    public void setData() {
        String str;
        // No countdown is shown when there is no real end time, or in redo-return and patch-submit
        // modes; the assignment to str only repeats the null check.
        if (TextUtils.isEmpty(this.endTime) || (str = this.endTime) == null || "null".equals(str) || this.isReturnToReDo || this.isPatchRefer) {
            this.mShowExamAndHomeWorkTimeTextView.setVisibility(8);
        } else {
            this.mShowExamAndHomeWorkTimeTextView.setVisibility(0);
            // The formatter must exist before doCutDown, whose UI-thread step uses it to parse
            // endTime.
            this.dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            doCutDown();
        }
    }

    // Fetches the server time off the main thread, then starts the countdown to endTime on the UI thread.
    private void doCutDown() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // netTime is written here on the worker thread and is read only inside the
                // runnable posted below.
                DoListenActivity.this.netTime = GetTimeUtil.getNetTime();
                DoListenActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Remaining time is the deadline minus the server time, not the device
                            // clock; for example, end 10:00:00 with server time 09:58:00 gives
                            // 120000 ms.
                            long time = DoListenActivity.this.dateformat.parse(DoListenActivity.this.endTime).getTime() - DoListenActivity.this.netTime;
                            Date date = new Date(DoListenActivity.this.netTime);
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                            Log.i("jdjddhd", "获取到的时间---netTime===" + DoListenActivity.this.netTime + "===========" + simpleDateFormat.format(date));
                            // The deadline has already passed, so the timer is hidden and the
                            // paper is submitted at once as timed out.
                            if (time <= 0) {
                                DoListenActivity.this.mShowExamAndHomeWorkTimeTextView.setVisibility(8);
                                Toast.makeText(DoListenActivity.this, "倒计时结束，自动收卷", 0).show();
                                DoListenActivity.this.overDoQuestion(true);
                                return;
                            }
                            DoListenActivity.this.countDownTimer = new CountDownTimer(time, 1000) {
                                @Override
                                public void onTick(long j) {
                                    // The view can be unbound by onDestroy while ticks still
                                    // arrive, hence the null check.
                                    if (DoListenActivity.this.mShowExamAndHomeWorkTimeTextView != null) {
                                        DoListenActivity.this.mShowExamAndHomeWorkTimeTextView.setText("距离答题结束还剩：" + TimeFormat.millisecondsConvertToDHMS(j));
                                        Log.i("dhhshhs", "millisUntilFinished====" + j);
                                        // Each window is one second wide and ticks come every
                                        // second, so roughly once at about 2 minutes and again at
                                        // about 10 seconds left, the deadline is re-checked with
                                        // the server.
                                        if (j >= 120000 && j <= 121000) {
                                            DoListenActivity.this.getEndTime();
                                        }
                                        if (j >= 10000 && j <= 11000) {
                                            DoListenActivity.this.getEndTime();
                                        }
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    // The final submit is handed to whichever fragment is visible;
                                    // the activity does not submit itself here.
                                    if (DoListenActivity.this.fragment != null && DoListenActivity.this.fragment.isVisible()) {
                                        DoListenActivity.this.fragment.timeEndSubmit();
                                    }
                                    if (DoListenActivity.this.readTypeFragment != null && DoListenActivity.this.readTypeFragment.isVisible()) {
                                        DoListenActivity.this.readTypeFragment.timeEndSubmit();
                                    }
                                }
                            }.start();
                        } catch (ParseException e) {
                            // An unparsable endTime only logs the trace and leaves no countdown
                            // running.
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        thread.start();
    }

    // Re-reads the end time from the server and restarts the countdown if it was changed.
    private void getEndTime() {
        // The URL is GET_OVER_TIME with homeWork_id appended; RxLife ties the subscription to this
        // activity and delivers on the main thread.
        RxHttp.get(NetConfig.GET_OVER_TIME + this.homeWork_id).asString().as(RxLife.asOnMain(this)).subscribe(s -> {
            Log.i("djka", s);
            JSONObject jSONObject = new JSONObject(s);
            int code = jSONObject.getInt("code");
            if (AppConstant.SUCCESS_CODE == code) {
                String string = jSONObject.getJSONObject("data").getString("end_time");
                // Only a changed end time restarts the countdown: the old timer is cancelled first
                // so it stops ticking, then doCutDown fetches server time again.
                if (!this.endTime.equals(string)) {
                    this.endTime = string;
                    if (this.countDownTimer != null) {
                        this.countDownTimer.cancel();
                    }
                    doCutDown();
                }
            }
        }, (OnError) errorInfo -> onGetEndTimeError(errorInfo));
    }

    public void onGetEndTimeError(ErrorInfo errorInfo) throws Exception {
        // Only a toast is shown; the running countdown keeps the old end time.
        Toast.makeText(this, errorInfo.getErrorMsg(), 0).show();
    }

    public void initJson(String str) {
        // Paper name, id, category and questions come from data.data, while homework_id and the
        // saved indexes come from data.
        this.jsonRootBean = JSON.parseObject(str, JsonRootBean.class);
        this.paper_name = this.jsonRootBean.getData().getData().getPaper_name();
        this.mPagerId = this.jsonRootBean.getData().getData().getPaper_id();
        this.mTitleTextView.setText(this.paper_name);
        this.homework_id = this.jsonRootBean.getData().getHomework_id();
        this.mQuestions = this.jsonRootBean.getData().getData().getQuestions();
        // Resuming starts from the saved question and info indexes instead of 0 and 0.
        if (this.isKeepDo) {
            int qs_index = this.jsonRootBean.getData().getQs_index();
            int info_index = this.jsonRootBean.getData().getInfo_index();
            this.currentQuestionIndex = qs_index;
            this.currentInfoIndex = info_index;
        }
        // Redo is checked second, so it overrides any resume position.
        if ("redo".equals(this.pageType)) {
            this.currentQuestionIndex = this.redoQuestionIndex;
            this.currentInfoIndex = this.redoPosition;
        }
        String str2 = "doListen";
        StringBuilder sb = new StringBuilder();
        sb.append("currentQuestionIndex------");
        sb.append(this.currentQuestionIndex);
        sb.append("----currentInfoIndex-----");
        sb.append(this.currentInfoIndex);
        sb.append("----redoQuestionIndex----");
        sb.append(this.redoQuestionIndex);
        sb.append("----pageType----");
        sb.append(this.pageType);
        LogUtil.d(str2, sb.toString());
        initFragment();
    }

    public void initFragment() {
        // A null or empty question list shows no fragment.
        if (this.mQuestions != null && this.mQuestions.size() != 0) {
            Questions questions = this.mQuestions.get(this.currentQuestionIndex);
            int hang = questions.getHang();
            String str = "";
            // hang picks the header text: 0 or less means none, 1 uses the question content, any
            // higher value uses getSpareTxt.
            if (hang > 0) {
                str = hang == 1 ? questions.getContent() : questions.getSpareTxt();
            }
            int sort = questions.getSort();
            List<Infos> infos = questions.getInfos();
            LogUtil.d("infos", "infos====" + infos.size() + "-----currentInfoIndex--" + this.currentQuestionIndex);
            Infos infos2 = infos.get(this.currentInfoIndex);
            List<Controller> controller = questions.getController();
            // Position flag for the fragment: 1 normally and 2 only for the last info of the last
            // question; with 3 questions whose last has 4 infos, the cursor (2,3) gives 2.
            int i = 1;
            if (this.currentQuestionIndex == this.mQuestions.size() - 1 && this.currentInfoIndex == infos.size() - 1) {
                i = 2;
            }
            // Controllers go only with the first info of a question; later infos of the same
            // question get null.
            if (this.currentInfoIndex != 0) {
                controller = null;
            }
            int cat = this.jsonRootBean.getData().getData().getCat();
            // Categories 6 and 12 use ReadTypeFragment; every other category uses
            // QuestionInfoFragment, which also receives pageType and scoreId.
            if (cat == 6 || cat == 12) {
                this.readTypeFragment = ReadTypeFragment.newInstance(infos2, controller, str, this.mPagerId, sort, i, this.currentQuestionIndex, this.currentInfoIndex, this.isHomeWorkOrExam, this.isExam, this.homeWork_id, this.wrongnote_id);
                // replace swaps out the previous item's fragment in fragment_content.
                this.mFragmentManager.beginTransaction().replace(R.id.fragment_content, this.readTypeFragment).commit();
            } else {
                this.fragment = QuestionInfoFragment.newInstance(infos2, controller, str, this.mPagerId, sort, i, this.currentQuestionIndex, this.currentInfoIndex, this.isHomeWorkOrExam, this.isExam, this.homeWork_id, this.wrongnote_id, this.pageType, this.scoreId);
                this.mFragmentManager.beginTransaction().replace(R.id.fragment_content, this.fragment).commit();
            }
            QuestionInfoFragment questionInfoFragment = this.fragment;
            if (questionInfoFragment != null) {
                // The skip callback passes its two flags to setSkipDiffUi in swapped order.
                questionInfoFragment.setCanJumpCallBack(new CanJumpCallBackListener() {
                    @Override
                    public void skipToTips(boolean z, boolean z2) {
                        DoListenActivity.this.setSkipDiffUi(z2, z);
                    }
                });
                // When the fragment reports timeout, the paper is submitted here as timed out.
                this.fragment.setTimeEndUpPaperCallBack(new QuestionInfoFragment.TimeEndUpPaperCallBack() {
                    @Override
                    public void overExamOrHomeWork() {
                        Toast.makeText(DoListenActivity.this, "倒计时结束，自动收卷", 0).show();
                        DoListenActivity.this.overDoQuestion(true);
                    }
                });
            }
            ReadTypeFragment readTypeFragment2 = this.readTypeFragment;
            if (readTypeFragment2 != null) {
                readTypeFragment2.setCanJumpCallBack(new CanJumpCallBackListener() {
                    @Override
                    public void skipToTips(boolean z, boolean z2) {
                        DoListenActivity.this.setSkipDiffUi(z2, z);
                    }
                });
                this.readTypeFragment.setTimeEndUpPaperCallBack(new QuestionInfoFragment.TimeEndUpPaperCallBack() {
                    @Override
                    public void overExamOrHomeWork() {
                        Toast.makeText(DoListenActivity.this, "倒计时结束，自动收卷", 0).show();
                        DoListenActivity.this.overDoQuestion(true);
                    }
                });
            }
        }
    }

    /**
     * z, the callback's second flag, decides first: when it is true the button is disabled
     * whatever z2 is; otherwise z2 alone enables it. Enabled shows white text and disabled shows
     * grey.
     */
    public void setSkipDiffUi(boolean z, boolean z2) {
        if (z) {
            this.isClick = false;
            this.mRightTitleTextView.setTextColor(getResources().getColor(R.color._9a9a9a));
        } else if (z2) {
            this.isClick = true;
            EduLog.i("fjk66ajka", "可以点击---yes && " + this.isClick);
            this.mRightTitleTextView.setTextColor(getResources().getColor(R.color._ffffff));
        } else {
            this.isClick = false;
            this.mRightTitleTextView.setTextColor(getResources().getColor(R.color._9a9a9a));
            EduLog.i("fjk66ajka", "不可以点击---no && " + this.isClick);
        }
    }

    public void nextQuestion() {
        // Advances the cursor and wraps past the last info to info 0 of the next question; for
        // example, at info 2 of question 1 with 3 infos the cursor becomes (2,0).
        int nextInfoIndex = this.currentInfoIndex + 1;
        this.currentInfoIndex = nextInfoIndex;
        if (nextInfoIndex >= this.mQuestions.get(this.currentQuestionIndex).getInfos().size()) {
            this.currentInfoIndex = 0;
            this.currentQuestionIndex++;
        }
        LogUtil.d("nextQuestion", "currentInfoIndex=" + this.currentInfoIndex + " && currentQuestionIndex=" + this.currentQuestionIndex + "----homeworkId----" + this.homework_id);
        // In redo mode any advance submits at once.
        if ("redo".equals(this.pageType)) {
            overDoQuestion(false);
        } else if (this.currentQuestionIndex >= this.mQuestions.size()) {
            // After the last question, a wrongnote_id other than -1 opens the answer view and
            // closes this screen without submitting.
            int wrongnoteId = this.wrongnote_id;
            if (wrongnoteId != -1) {
                this.skipToActivityUtil.skipToLookDifferentTypeAnswerActivity(-1, this.paper_name, false, wrongnoteId);
                finish();
                return;
            }
            overDoQuestion(false);
        } else {
            initFragment();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any running evaluation, the countdown and the exit dialog, and hides the custom
        // keyboard, so none of them outlive the activity.
        this.unbinder.unbind();
        if (EvalUtils.getDefault() != null) {
            EvalUtils.getDefault().cancel();
        }
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        this.exitDialog.dismiss();
        KeyboardManager.getInstance().hideKeyboardDialog();
    }

    public void setListener() {
    }

    public void overDoQuestion(boolean z) {
        // The loading dialog stays up until the result or error handler closes it.
        LoaddingDialog.createLoadingDialog(this, "正在提交");
        HashMap addHomeWorkIdParamsMap = AddHomeWorkIdUtil.addHomeWorkIdParamsMap(this.isHomeWorkOrExam, this.homeWork_id, this);
        // z marks a timed-out submission and is passed through to the score report.
        RxHttp.postJson(NetConfig.OVER_DO_PATH).add("paper_id", Integer.valueOf(this.mPagerId)).addAll(addHomeWorkIdParamsMap).asString().as(RxLife.asOnMain(this))
                .subscribe(s -> onOverDoQuestionResult(z, s), (OnError) errorInfo -> onOverDoQuestionError(errorInfo));
    }

    private void onOverDoQuestionResult(boolean z, String str) throws Exception {
        EduLog.i("fkajf", str);
        JSONObject jSONObject = new JSONObject(str);
        int i = jSONObject.getInt("code");
        // Code 400 is handled like success: the screen closes and moves on, and the code and the
        // "errors" text are passed to the score report.
        if (AppConstant.SUCCESS_CODE == i || i == 400) {
            LoaddingDialog.closeDialog();
            finish();
            LogUtil.d("overDoQuestion", "redo=------pageType----" + this.pageType + " ");
            // Redo opens the answer view for scoreId instead of the score report.
            if ("redo".equals(this.pageType)) {
                this.skipToActivityUtil.skipToLookDifferentTypeAnswerActivity(this.scoreId, this.paper_name, false, this.wrongnote_id, this.homeWork_id);
                finish();
                return;
            }
            this.skipToActivityUtil.skipToScoreReportActivity(this.mPagerId, this.isHomeWorkOrExam, this.isExam, this.homeWork_id, this.paper_name, z, i, jSONObject.getString("errors"));
            return;
        }
        // Any other code keeps the activity open and shows the server's "errors" message.
        LoaddingDialog.closeDialog();
        Toast.makeText(this, jSONObject.getString("errors"), 0).show();
    }

    public void onOverDoQuestionError(ErrorInfo errorInfo) throws Exception {
        LoaddingDialog.closeDialog();
        Toast.makeText(this, errorInfo.getErrorMsg(), 0).show();
    }

    @OnClick({R.id.mBackLayout, R.id.mRightTitleTextView})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The back layout opens the exit dialog. The skip-hint button acts only when isClick is
        // set and the tap is not a fast double click.
        if (id != R.id.mBackLayout) {
            if (id == R.id.mRightTitleTextView && !ClickHelper.isFastDoubleClick()) {
                // Categories 6 and 12 route the skip action to the read-type fragment, matching
                // initFragment.
                int cat = this.jsonRootBean.getData().getData().getCat();
                if (cat == 6 || cat == 12) {
                    if (this.isClick && this.readTypeFragment != null) {
                        this.readTypeFragment.skipToTip();
                    }
                } else if (this.isClick && this.fragment != null) {
                    this.fragment.skipToTip();
                }
            }
        } else {
            exit();
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key code 4 is the back key and action 0 is key-down: that case opens the exit dialog and
        // consumes the event, and every other key falls through.
        if (i != 4 || keyEvent.getAction() != 0) {
            return super.onKeyDown(i, keyEvent);
        }
        exit();
        return true;
    }

    public void exit() {
        this.exitDialog.setData(AppConstant.EXITCONTENT);
        this.exitDialog.show();
        // Leaving happens only on confirm. If a paper was parsed, the special list, TaoTi list and
        // study fragment are told to refresh and the activity finishes; if not, nothing happens.
        this.exitDialog.setExitCallBack(new ExitDialog.exitCallBack() {
            @Override
            public void sureExit() {
                if (DoListenActivity.this.jsonRootBean != null) {
                    EventBus.getDefault().post(new RefreshSpecialList(true));
                    EventBus.getDefault().post(new RefreshTaoTiList(true));
                    EventBus.getDefault().post(new RefreshStudyFrament(true));
                    DoListenActivity.this.finish();
                }
            }
        });
    }
}
