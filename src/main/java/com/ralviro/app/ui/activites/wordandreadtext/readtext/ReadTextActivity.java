/*
 * Shows a paged read-aloud exercise built from a JSON string in the launching intent, then submits
 * the paper and opens the answer review screen. onCreate reads the intent extras, turns the first
 * question group into one ReadTextBean per info, attaches that list to a ViewPager2 adapter,
 * registers a page counter and, in redo mode, jumps to the saved page. The adapter's pages call
 * readNext to move on. On the last page, or on any page in redo mode, readNext posts the finish
 * request and, if the server accepts it, fetches the score and navigates away. The back key and
 * the back button both go through a confirm-exit dialog.
 */
package com.ralviro.app.ui.activites.wordandreadtext.readtext;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;
import com.ralviro.app.R;
import com.ralviro.app.adapter.wordandreadtext.ReadTextViewPagerAdapter;
import com.ralviro.app.audio.EvalUtils;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.bean.ReadTextBean;
import com.ralviro.app.bean.WordScoreBean;
import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.ui.dialog.ExitDialog;
import com.ralviro.app.ui.dialog.LoaddingDialog;
import com.ralviro.app.ui.view.ScrollTextView;
import com.ralviro.app.util.AddHomeWorkIdUtil;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.EduLog;
import com.ralviro.app.util.LogUtil;
import com.ralviro.app.util.SkipToActivityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

//朗读课文
public class ReadTextActivity extends BaseActivity {
    /**
     * Holds the binding made in initView so onDestroy can release the bound views.
     */
    private Unbinder unbinder;
    @BindView(R.id.mViewPager)
    ViewPager2 mViewPager;
    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleTextView)
    ScrollTextView mTitleTextView;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    @BindView(R.id.mQuestionNumTextView)
    TextView mQuestionNumTextView;
    private ReadTextViewPagerAdapter mViewPagerAdapter;
    /**
     * The adapter keeps this same list, so beans added by initReadTextData become its pages, one
     * per info of the first question group.
     */
    private List<ReadTextBean> mViewPagerData;
    private String pageType;
    private int paper_id;
    private String paper_name;
    private String json;
    /**
     * Together with homeWork_id, passed to the adapter and to AddHomeWorkIdUtil so the pages and
     * both submit requests carry the homework context.
     */
    private boolean isHomeWorkOrExam;
    private int homeWork_id;
    private ExitDialog exitDialog;

    /**
     * Overwritten in initView from the 'position' extra, and Bundle.getInt returns 0 when that key
     * is missing, so -1 only holds before initView runs.
     */
    public int redoPosition = -1;//第一次作答时的位置
    public int scoreId;
    private SkipToActivityUtil skipToActivityUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_text);
        ButterKnife.bind(this);
        // Order matters: initView loads the extras initData hands to the adapter, initData fills
        // the list before setData attaches it, and the listener is registered before
        // setPagerCurrentItem so a redo jump updates the counter.
        initView();
        initData();
        setData();
        setListener();
        setPagerCurrentItem();
    }

    private void initView() {
        unbinder = ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColor(R.color._0ad4cf).titleBarMarginTop(mTitleBarTotalLayout).init();
        // Keeps the screen awake for as long as this activity is shown, so it does not sleep while
        // a passage is being read.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Requires a 'bundle' extra; getInt and getBoolean fall back to 0 or false for any key
        // that is missing.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        paper_id = bundle.getInt("paper_id");
        json = bundle.getString("json");
        isHomeWorkOrExam = bundle.getBoolean("isHomeWorkOrExam");
        homeWork_id = bundle.getInt("homeWork_id");
        pageType = bundle.getString("page_type");
        scoreId = bundle.getInt("score_id");
        redoPosition = bundle.getInt("position");
        EduLog.i("fiei", "homeWork_id-------------------" + homeWork_id);
        EduLog.i("fiei", json);
    }

    private void initData() {
        // Creates the evaluation singleton with the application context before any page can use
        // it; onDestroy cancels through EvalUtils.getDefault.
        EvalUtils.getSingleton(getApplicationContext());
        exitDialog = new ExitDialog(this);
        mViewPagerData = new ArrayList<>();
        skipToActivityUtil = new SkipToActivityUtil(this);
        mViewPagerAdapter = new ReadTextViewPagerAdapter(this, pageType, mViewPagerData, this, isHomeWorkOrExam, homeWork_id);
        // With a null or empty json the pager gets no pages and the counter text is never set.
        if (!TextUtils.isEmpty(json)) {
            initReadTextData(json);
        }
    }


    private void setData() {
        mViewPager.setAdapter(mViewPagerAdapter);
    }

    private void setPagerCurrentItem() {
        //重做题目，定位到上一次浏览页面
        if ("redo".equals(pageType)) {
            // Example: a saved position of 2 opens the third page; a negative value leaves the
            // pager on its first page.
            if (redoPosition > -1) {
                mViewPager.setCurrentItem(redoPosition);
            }
        }
    }

    private void setListener() {
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (mViewPagerData != null && mViewPagerData.size() > 0) {
                    LogUtil.d("", "redoPosition---onPageSelected----" + redoPosition + "mViewPagerData--" + mViewPagerData.size());
                    // Shows the 1-based page over the total, e.g. position 0 with 5 beans gives
                    // 1/5.
                    mQuestionNumTextView.setText((position + 1) + "/" + mViewPagerData.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Expects data.score_id, data.data.paper_name and data.data.questions; only questions[0] is
     * read, and from each info only items[0] and its answers[0]. A missing required key throws
     * JSONException, which is printed, keeping the beans already added while the rest are never
     * created.
     */
    private void initReadTextData(String errors) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(errors);
            JSONObject data = jsonObject.getJSONObject("data");
            // optInt gives 0 when score_id is absent, unlike the getX calls below, which throw.
            int score_id = data.optInt("score_id");
            JSONObject dataData = data.getJSONObject("data");
            paper_name = dataData.getString("paper_name");
            mTitleTextView.setText(paper_name);
            JSONArray questions = dataData.getJSONArray("questions");
            JSONObject topJSONObject = questions.getJSONObject(0);//第一组题
            int sort_question = topJSONObject.getInt("sort");
            JSONArray infos = topJSONObject.getJSONArray("infos");
            for (int i = 0; i < infos.length(); i++) {
                JSONObject jsonObjecti = infos.getJSONObject(i);
                ReadTextBean readTextBean = new ReadTextBean();
                readTextBean.text = jsonObjecti.getString("tapescripts");
                readTextBean.soundUrl = jsonObjecti.getString("content_source_sound");
                readTextBean.recordTime = jsonObjecti.getInt("answer_second");
                JSONObject sound_parm = jsonObjecti.getJSONObject("sound_parm");
                readTextBean.coreType = sound_parm.getString("coreType");
                readTextBean.attachAudioUrl = sound_parm.getString("attachAudioUrl");
                readTextBean.rank = sound_parm.getString("rank");
                readTextBean.precision = sound_parm.getString("precision");
                readTextBean.refText = sound_parm.getString("refText");
                // audioUrlScheme and sound_parm_selrarel are optional and keep their bean defaults
                // when absent. All other keys are required.
                if (sound_parm.has("audioUrlScheme")) {
                    readTextBean.audioUrlScheme = sound_parm.getString("audioUrlScheme");
                }
                if (jsonObjecti.has("sound_parm_selrarel")) {
                    readTextBean.sound_parm_selrarel = jsonObjecti.getString("sound_parm_selrarel");
                }
                readTextBean.score_id = score_id;
                readTextBean.sort_info = jsonObjecti.getInt("sort");
                readTextBean.info_id = jsonObjecti.getInt("info_id");
                readTextBean.sort_question = sort_question;
                // paper_id comes from the intent extras, not from the parsed JSON.
                readTextBean.pager_id = paper_id;
                // The last info gets status 2 and every other one 1; with three infos the statuses
                // are 1, 1, 2.
                if (i == infos.length() - 1) {
                    readTextBean.status = 2;
                } else {
                    readTextBean.status = 1;
                }
                //答案解析
                JSONArray items = jsonObjecti.getJSONArray("items");
                JSONObject itemsIndex = items.getJSONObject(0);
                readTextBean.item_id = itemsIndex.getInt("item_id");
                readTextBean.sort = itemsIndex.getInt("sort");
                JSONArray answers = itemsIndex.getJSONArray("answers");
                JSONObject answersIndex = answers.getJSONObject(0);
                readTextBean.answer_id = answersIndex.getInt("answer_id");
                readTextBean.content = answersIndex.getString("content");
                mViewPagerData.add(readTextBean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //下一题
    public void readNext() {
        // In redo mode any page submits at once; otherwise it moves on one page, and only the last
        // page submits. Example: with 4 pages, item 2 moves to 3 and item 3 calls overDoQuestion.
        if (mViewPagerData != null && mViewPagerData.size() > 0) {
            int currentItem = mViewPager.getCurrentItem();
            if ("redo".equals(pageType)) {
                overDoQuestion();
                LogUtil.d("readNext", "---isHomeWorkOrExam----" + isHomeWorkOrExam + "-----homeWorkId-----" + homeWork_id);
            } else {
                if (currentItem < mViewPagerData.size() - 1) {
                    mViewPager.setCurrentItem(currentItem + 1);
                } else if (currentItem == mViewPagerData.size() - 1) {
                    overDoQuestion();
                }
            }
        }
    }

    private void overDoQuestion() {
        // On an accepted response the dialog stays open until getScrore closes it, so each failure
        // branch here closes it itself.
        LoaddingDialog.createLoadingDialog(this, "正在提交");
        HashMap<String, String> urlParamsMap = AddHomeWorkIdUtil.addHomeWorkIdParamsMap(isHomeWorkOrExam, homeWork_id, this);
        RxHttp.postJson(NetConfig.OVER_DO_PATH)
                .addAll(urlParamsMap)
                .add("paper_id", paper_id)
                .asString()
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    EduLog.i("fkajf", s);
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    // Code 400 is handled like success: its errors text goes on to the review
                    // screen instead of being shown as a toast.
                    if (AppConstant.SUCCESS_CODE == code || code == 400) {
                        getScrore(code, jsonObject.getString("errors"));
                    } else {
                        LoaddingDialog.closeDialog();
                        Toast.makeText(this, jsonObject.getString("errors"), Toast.LENGTH_SHORT).show();
                    }
                }, (OnError) errorInfo -> {
                    LoaddingDialog.closeDialog();
                    Toast.makeText(this, errorInfo.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Runs only after overDoQuestion gets an accepted response; code and errors are just forwarded
     * to the review screen along with the score_id this request returns.
     */
    private void getScrore(int code, String errors) {
        HashMap<String, String> urlParamsMap = AddHomeWorkIdUtil.addHomeWorkIdParamsMap(isHomeWorkOrExam, homeWork_id, this);
        RxHttp.postJson(NetConfig.WORD_TRAIN_SCORE_PATH)
                .addAll(urlParamsMap)
                .add("paper_id", paper_id)
                .asResponse(WordScoreBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(wordScoreBean -> {
                    LoaddingDialog.closeDialog();
                    // Finishing here removes the exercise from the back stack, so going back from
                    // the review screen does not return to it.
                    finish();
                    int score_id = wordScoreBean.getScore_id();
                    skipToActivityUtil.skipToLookDifferentTypeAnswerActivity(score_id, paper_name, false, -1, code, errors, homeWork_id);
                }, (OnError) errorInfo -> {
                    LoaddingDialog.closeDialog();
                    Toast.makeText(this, errorInfo.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Cancels any evaluation still running on the shared singleton so it does not outlive
        // these pages.
        if (null != EvalUtils.getDefault()) {
            EvalUtils.getDefault().cancel();
        }
        if (exitDialog != null) {
            exitDialog.dismiss();
        }
    }

    @OnClick(R.id.mBackLayout)
    public void onViewClicked() {
        exit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key down event so leaving always goes through the exit dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        exitDialog.setData(AppConstant.EXITCONTENT);
        exitDialog.show();
        // The callback is set again on each show; only confirmation is handled, and it just
        // finishes the activity.
        exitDialog.setExitCallBack(new ExitDialog.exitCallBack() {
            @Override
            public void sureExit() {
                finish();
            }
        });
    }
}
