/*
 * Runs a word test: it reads a stored JSON paper, turns each question block into page beans for
 * four question types, and shows them one per page in a ViewPager2 that only code can move.
 * onCreate sets the order: initView reads the intent bundle and the stored JSON, initData parses
 * it and fills mViewPagerData, and setData then attaches the adapter. readNext and changeViewPage
 * move between pages. On the last page readNext submits the paper through overDoQuestion and opens
 * the score screen; in redo mode it goes straight to the answer screen instead. The paperType
 * value "redo", the type list from the intent and the server's resume indexes decide where paging
 * starts, and leaving goes through a confirm dialog that finishes the screen and posts
 * DoWordFinish.
 */
package com.ralviro.app.ui.activites.wordandreadtext.word;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;
import com.ralviro.app.R;
import com.ralviro.app.adapter.wordandreadtext.DoWordViewpagerAdapter;
import com.ralviro.app.audio.EvalUtils;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.bean.InstructionBean;
import com.ralviro.app.bean.LookWordSelectAnswerBean;
import com.ralviro.app.bean.LookWordSelectAnsweranswerBean;
import com.ralviro.app.bean.PlateWordRecycleViewBaseBean;
import com.ralviro.app.bean.SeeMeanChooseWord;
import com.ralviro.app.bean.SeenMeanChooseWordItemBean;
import com.ralviro.app.bean.SelectTypeInfo;
import com.ralviro.app.bean.WordDetailBean;
import com.ralviro.app.bean.WriteWordBean;
import com.ralviro.app.bean.event.DoWordFinish;
import com.ralviro.app.bean.event.RefreshHomeWorkState;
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
import com.ralviro.app.util.SetAndGetValue;
import com.ralviro.app.util.SkipToActivityUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * Parsed questions live in five lists, one per sort value plus the intro beans; setUpPagerData
 * copies entries from them into mViewPagerData as page beans, whose viewType tells the adapter
 * which page layout to use.
 */
public class DoWordActivity extends BaseActivity {

    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    @BindView(R.id.mTitleTextView)
    ScrollTextView mTitleTextView;
    @BindView(R.id.mViewPager)
    ViewPager2 mViewPager;
    /**
     * Read from the intent with a default of -1; sent on submit and stored as pager_id in every
     * question bean.
     */
    private int paper_id;
    /**
     * Read with optInt from the outer data object before any question is parsed, so it is 0 when
     * absent and already set when the parsers copy it into their beans; also passed to the answer
     * screen.
     */
    private int score_id;

    private DoWordViewpagerAdapter mViewPagerAdapter;

    private ExitDialog exitDialog;
    private Unbinder unbinder;
    /**
     * pageView数据
     */
    private List<PlateWordRecycleViewBaseBean> mViewPagerData;
    /**
     * 接口数据处理
     */
    private SetAndGetValue setAndGetValue;
    /**
     * The full paper response comes from SetAndGetValue, not from the intent; initJsonData needs
     * data.data with paper_name, questions and both prompt tones.
     */
    private String json;
    /**
     * Lists for sorts 1 to 4, kept in server order; setUpPagerData indexes into them by position,
     * and in redo mode their sizes set the start offset of each later type.
     */
    private List<WordDetailBean> wordReadList;
    private List<LookWordSelectAnswerBean> lookList;
    private List<SeeMeanChooseWord> seeMeanList;
    private List<WriteWordBean> writeList;
    /**
     * Holds one intro bean per question block; it stays empty in redo mode, so no intro pages are
     * added then.
     */
    private List<InstructionBean> instructionList;
    /**
     * 题型数量 （方案类型 作业 考试）
     */

    private ArrayList<SelectTypeInfo> typeArrayList = new ArrayList<>();
    /**
     * 题型数量 用于区分是作业的类型数量
     */
    private ArrayList<SelectTypeInfo> homeWorkTypeArrayList = new ArrayList<>();

    /**
     * When equal to "redo", intros are skipped, the start index is offset across the earlier
     * types, and readNext opens the answer screen instead of advancing.
     */
    private String paperType;
    /**
     * Start index used in place of the server's info_index when paperType is "redo".
     */
    private int positionIndex;
    /**
     * Defaults to -1; in homework mode a -1 makes the submit step show a toast and send no
     * homework extras to the score screen.
     */
    private int homeWork_id;
    /**
     * Decides the adapter flag, the homework parameters added on submit, and whether
     * homeWorkTypeArrayList is filled.
     */
    private boolean isHomeWorkOrExam;
    private SkipToActivityUtil skipToActivityUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because initData reads the bundle values and JSON it
        // stores; pages are built before setData attaches the adapter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plate_word_test_detail);
        ButterKnife.bind(this);
        initView();
        initData();
        setData();
        setListener();

    }


    private void initView() {
        unbinder = ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color._0ad4cf)
                .titleBarMarginTop(mTitleBarTotalLayout)
                .init();
        setAndGetValue = new SetAndGetValue(this);
        // Keeps the screen on for the whole test, since pages can wait on playback and recording
        // without touches.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        // The launching intent must carry a "bundle" extra, because the bundle is used without a
        // null check.
        paper_id = bundle.getInt("paper_id", -1);
        json = setAndGetValue.getDoWordJson();

        isHomeWorkOrExam = bundle.getBoolean("isHomeWorkOrExam");
        homeWork_id = bundle.getInt("homeWork_id", -1);
        Log.i("uu88hhyyy00", "做题页面接收到的 paper_id=====" + paper_id + "    homeWork_id===" + homeWork_id);
        // A non-empty type list from the caller makes initJsonData build pages from it and ignore
        // the server's qs_index and info_index.
        if (bundle.getSerializable("typeList") != null) {
            List<SelectTypeInfo> typesList = (List<SelectTypeInfo>) bundle.getSerializable("typeList");
            Log.i("uu88hhyyy00", "做题页面接收到的 typeList" + typesList);
            typeArrayList.addAll(typesList);
        }
        paperType = bundle.getString("paperType");
        positionIndex = bundle.getInt("positionIndex");
    }

    private void initData() {
        skipToActivityUtil = new SkipToActivityUtil(this);
        // Swiping is off, so pages change only through setCurrentItem in readNext and
        // changeViewPage.
        mViewPager.setUserInputEnabled(false);
        // ViewPager2 keeps its pages in an internal RecyclerView at child 0; turning off prefetch
        // stops the next page from being bound before it is shown.
        RecyclerView recyclerView = (RecyclerView) mViewPager.getChildAt(0);
        recyclerView.getLayoutManager().setItemPrefetchEnabled(false);
        // Sets up the evaluation singleton with the application context; onDestroy cancels it
        // through getDefault.
        EvalUtils.getSingleton(getApplicationContext());
        exitDialog = new ExitDialog(this);
        mViewPagerData = new ArrayList<>();
        wordReadList = new ArrayList<>();
        lookList = new ArrayList<>();
        seeMeanList = new ArrayList<>();
        writeList = new ArrayList<>();
        instructionList = new ArrayList<>();
        Log.i("uu88hhyyy00", "做题页面接收到的 isHomeWorkOrExam =" + isHomeWorkOrExam);
        // Both branches pass the same arguments apart from the homework flag, and both pass the
        // list that setUpPagerData fills later.
        if (isHomeWorkOrExam) {
            mViewPagerAdapter = new DoWordViewpagerAdapter(this, paperType, mViewPagerData, paper_id, true, homeWork_id);
        } else {
            mViewPagerAdapter = new DoWordViewpagerAdapter(this, paperType, mViewPagerData, paper_id, false, homeWork_id);
        }
        EduLog.i("eywyeuir", json);
        // typeArrayList goes in by reference, so in the fallback branch the sorts added there end
        // up in the field that overDoQuestion later sends to the score screen.
        initJsonData(json, typeArrayList);
    }

    /**
     * Returns the smallest sort in the list, for example 2 for sorts [3, 2, 4]. Collections.min
     * throws NoSuchElementException on an empty list, so callers check for entries first.
     */
    private int getCollMinValue(List<SelectTypeInfo> typesList) {
        List sortList = new ArrayList();
        for (int i = 0; i < typesList.size(); i++) {
            sortList.add(typesList.get(i).sort);
        }
        return (int) Collections.min(sortList);
    }

    /**
     * Expects root.data to hold score_id, qs_index and info_index, and root.data.data to hold
     * paper_name, the prompt tones and the questions array. Parsing runs first and page building
     * second, because setUpPagerData reads the filled lists.
     */
    private void initJsonData(String json, List<SelectTypeInfo> typesList) {
        try {
            JSONObject jsonObject = new JSONObject(json).getJSONObject("data");
            JSONObject jsonObject2 = jsonObject.getJSONObject("data");
            mTitleTextView.setText(jsonObject2.getString("paper_name"));
            LogUtil.d("initJsonData", "paper_name======" + jsonObject2.getString("paper_name"));
            JSONArray questions = jsonObject2.getJSONArray("questions");
            String right_prompt_tone = jsonObject2.getString("right_prompt_tone");
            String false_prompt_tone = jsonObject2.getString("false_prompt_tone");
            score_id = jsonObject.optInt("score_id");
            for (int i = 0; i < questions.length(); i++) {
                JSONObject jsonObject1 = questions.getJSONObject(i);
                int sort = jsonObject1.getInt("sort");
                LogUtil.d("initJsonData", "questions-------sort======" + sort);
                // Each block goes to the parser for its sort; a sort outside 1 to 4 is skipped
                // here and also gets no pages later.
                switch (sort) {
                    case 1:
                        initReadWordData(questions.getJSONObject(i), right_prompt_tone, false_prompt_tone, score_id);
                        break;
                    case 2:
                        initLookWordSelectAnswerData(questions.getJSONObject(i), right_prompt_tone, false_prompt_tone);
                        break;
                    case 3:
                        initSeeMeanChooseWord(questions.getJSONObject(i), right_prompt_tone, false_prompt_tone);
                        break;
                    case 4:
                        initWriteWord(questions.getJSONObject(i), right_prompt_tone, false_prompt_tone);
                        break;
                }
            }

            if (!"redo".equals(paperType)) {
                //初始化 各题型的介绍
                initInstruction(questions);
            }

            LogUtil.d("", "typesList typesList-----" + typesList.size());
            // With a caller-given type list, isKeep is false, so every listed type starts at its
            // first question and min has no effect.
            if (typesList != null && typesList.size() > 0) {
                int min = getCollMinValue(typesList);
                setUpPagerData(typesList, 0, false, min);
            } else {
                // Both indexes are required here; if one is missing, the JSONException skips all
                // page building. Example: blocks with sorts [1, 2, 3, 4] and qs_index 2 give
                // typesList [3, 4] and min 3; with info_index 5 outside redo, sort 3 pages start
                // at index 5 and sort 4 pages at 0.
                int qs_index = jsonObject.getInt("qs_index");
                int info_index = jsonObject.getInt("info_index");
                LogUtil.d("", "typesList qs_index-----" + info_index);
                for (int i = qs_index; i < questions.length(); i++) {
                    SelectTypeInfo selectTypeInfo = new SelectTypeInfo();
                    selectTypeInfo.sort = questions.getJSONObject(i).getInt("sort");
                    LogUtil.d("", "typesList sort-----" + selectTypeInfo.sort);
                    typesList.add(selectTypeInfo);
                }
                // The full set of sorts, starting from block 0 and not from qs_index, is kept for
                // the score screen in homework mode.
                if (isHomeWorkOrExam) {
                    //获取到最初的全部题型，随结果一起传给结果页面
                    for (int i = 0; i < questions.length(); i++) {
                        SelectTypeInfo selectTypeInfo = new SelectTypeInfo();
                        selectTypeInfo.sort = questions.getJSONObject(i).getInt("sort");
                        homeWorkTypeArrayList.add(selectTypeInfo);
                    }
                }
                // typesList is empty if qs_index is at or beyond questions.length(); min is then
                // unused because setUpPagerData adds no pages.
                int min = typesList.isEmpty() ? 0 : getCollMinValue(typesList);
                LogUtil.d("", "typesList info_index-----" + info_index);
                LogUtil.d("", "typesList positionIndex-----" + positionIndex);
                if ("redo".equals(paperType)) {
                    setUpPagerData(typesList, positionIndex, true, min);
                } else {
                    setUpPagerData(typesList, info_index, true, min);
                }
            }
        } catch (JSONException e) {
            // Only the stack trace is printed; pages built before the failing step stay, and none
            // are added after it.
            e.printStackTrace();
        }
    }

    /**
     * Adds one intro page (viewType 5) for each intro bean whose sort matches. If two blocks share
     * a sort, each intro is added, and in redo mode nothing is added because the list is empty.
     */
    private void selectSortToAddInstructData(int sort) {
        if (instructionList.size() > 0) {
            for (int i = 0; i < instructionList.size(); i++) {
                if (sort == instructionList.get(i).sort) {
                    PlateWordRecycleViewBaseBean base = new PlateWordRecycleViewBaseBean();
                    base.viewType = 5;
                    base.object = instructionList.get(i);
                    mViewPagerData.add(base);
                }
            }
        }
    }

    /**
     * Appends pages in the order of typesList and not by sort value: first the matching intro
     * page, then the questions of that type from a start index. Sort values outside 1 to 4 add
     * nothing, and an empty or null list leaves the pager unchanged without notifying.
     */
    private void setUpPagerData(List<SelectTypeInfo> typesList, int info_index, boolean isKeep, int minValue) {
        LogUtil.d("setUpPagerData", "typesList info_index-----" + info_index);
        LogUtil.d("setUpPagerData", "typesList typesList-----" + typesList.size());
        LogUtil.d("setUpPagerData", "typesList isKeep-----" + isKeep);
        LogUtil.d("setUpPagerData", "typesList minValue-----" + minValue);
        if (typesList != null && typesList.size() > 0) {
            int currentIndex = 0;
            //选择题型
            for (int i = 0; i < typesList.size(); i++) {
                int sort = typesList.get(i).sort;
                // When resuming, only the type whose sort equals minValue starts at info_index;
                // every other type starts at 0. Without isKeep, currentIndex stays 0 for all
                // types.
                if (isKeep) {
                    if (sort == minValue) {
                        currentIndex = info_index;
                    } else
                        currentIndex = 0;
                }
                LogUtil.d("DoWordSet", "typesList currentIndex-----sort0----" + sort);
                LogUtil.d("DoWordSet", "typesList currentIndex-----currentIndex----" + currentIndex);
                //设置题型数据
                switch (sort) {
                    //单词跟读
                    case 1:
                        selectSortToAddInstructData(sort);
                        LogUtil.d("DoWordSet", "typesList currentIndex-----sort1----" + currentIndex);
                        for (int j = currentIndex; j < wordReadList.size(); j++) {
                            PlateWordRecycleViewBaseBean base = new PlateWordRecycleViewBaseBean();
                            base.viewType = 1;
                            base.object = wordReadList.get(j);
                            mViewPagerData.add(base);
                        }
                        break;
                    //看词选义
                    case 2:
                        selectSortToAddInstructData(sort);
                        LogUtil.d("DoWordSet", "typesList currentIndex-----wordReadList size----" + wordReadList.size());
                        LogUtil.d("DoWordSet", "typesList currentIndex-----sort2----" + currentIndex);
                        // In redo mode info_index counts across all types, so the sizes of the
                        // earlier lists are subtracted. Example: 5 read-word questions and
                        // info_index 7 give start 2 here; a negative result means the index falls
                        // in an earlier type, so this type starts at 0.
                        if ("redo".equals(paperType)) {
                            currentIndex = info_index - wordReadList.size();
                            if (currentIndex < 0) {
                                currentIndex = 0;
                            }
                        }
                        for (int j = currentIndex; j < lookList.size(); j++) {
                            PlateWordRecycleViewBaseBean base = new PlateWordRecycleViewBaseBean();
                            base.viewType = 2;
                            base.object = lookList.get(j);
                            mViewPagerData.add(base);
                        }
                        break;
                    //看义选词
                    case 3:
                        selectSortToAddInstructData(sort);
                        if ("redo".equals(paperType)) {
                            // Example: 5 read-word and 4 look-word questions with info_index 7
                            // give 7 - 5 - 4 = -2, which is clamped to 0.
                            currentIndex = info_index - wordReadList.size() - lookList.size();
                            if (currentIndex < 0) {
                                currentIndex = 0;
                            }
                        }
                        for (int j = currentIndex; j < seeMeanList.size(); j++) {
                            PlateWordRecycleViewBaseBean base = new PlateWordRecycleViewBaseBean();
                            base.viewType = 3;
                            base.object = seeMeanList.get(j);
                            mViewPagerData.add(base);
                        }
                        break;
                    //单词听写
                    case 4:
                        selectSortToAddInstructData(sort);
                        if ("redo".equals(paperType)) {
                            currentIndex = info_index - wordReadList.size() - lookList.size() - seeMeanList.size();
                            if (currentIndex < 0) {
                                currentIndex = 0;
                            }
                        }
                        for (int j = currentIndex; j < writeList.size(); j++) {
                            PlateWordRecycleViewBaseBean base = new PlateWordRecycleViewBaseBean();
                            base.viewType = 4;
                            base.object = writeList.get(j);
                            mViewPagerData.add(base);
                        }
                        break;
                }
            }
            // Pages are added to the list directly, so the adapter is told once after all types
            // are appended.
            mViewPagerAdapter.notifyDataSetChanged();
        }
    }

    private void setData() {
        // The adapter is attached only after initData has already filled the page list.
        mViewPager.setAdapter(mViewPagerAdapter);
    }


    private void setListener() {

    }

    public void readNext() {
        // Does nothing when no pages were built.
        if (mViewPagerData != null && mViewPagerData.size() > 0) {
            int currentPostion = mViewPager.getCurrentItem();
            LogUtil.d("", "currentPostion-----" + currentPostion);
            // In redo mode every call leaves for the answer screen, whatever the current page.
            if ("redo".equals(paperType)) {
                lookAnswer();
            } else {
                // Advances one page; on the last page it submits instead, so the submit step
                // starts from this path only once the final page is done.
                if (currentPostion < mViewPagerData.size() - 1) {
                    mViewPager.setCurrentItem(currentPostion + 1);
                } else if (currentPostion == mViewPagerData.size() - 1) {
                    overDoQuestion();
                }
            }
        }
    }

    void lookAnswer() {
        // Opens the answer review for this score with the current title and homework data, then
        // closes the test screen.
        skipToActivityUtil.skipToLookAnswerActivity(score_id, "ytws", mTitleTextView.getText().toString(), homeWork_id, isHomeWorkOrExam);
        finish();
    }

    /**
     * Moves only when nextPage is below the last index, so a request for the last page or any
     * index past it is ignored.
     */
    void changeViewPage(int nextPage) {
        if (mViewPagerData != null && mViewPagerData.size() > 0) {
            if (nextPage < mViewPagerData.size() - 1) {
                mViewPager.setCurrentItem(nextPage);
            }
        }
    }

    /**
     * 完成做题
     */
    public void overDoQuestion() {
        // The loading dialog is closed in every branch of the success callback and in the error
        // callback.
        LoaddingDialog.createLoadingDialog(this, "正在提交");
        //做题时，是否是考试，homeWork_id
        HashMap homeWorParam = AddHomeWorkIdUtil.addHomeWorkIdParamsMap(isHomeWorkOrExam, homeWork_id, this);
        RxHttp.postJson(NetConfig.OVER_DO_PATH)
                .add("paper_id", paper_id)
                .addAll(homeWorParam)
                .asString()
                .as(RxLife.asOnMain(this))//感知生命周期，并在主线程回调  LifecycleProvider
                .subscribe(s -> {
                    Log.i("fkajf", s);
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    // Code 400 is handled like success: the score screen still opens, with the
                    // code and the server's "errors" text passed along so it can show that
                    // message.
                    if (AppConstant.SUCCESS_CODE == code || code == 400) {
                        LoaddingDialog.closeDialog();
                        Intent intent = new Intent(DoWordActivity.this, LookScoreActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("title", mTitleTextView.getText().toString());
                        bundle.putInt("paper_id", paper_id);
                        bundle.putInt("resultCode", code);
                        // The "errors" key is read in both the success and the 400 case, so the
                        // response must include it.
                        bundle.putString("resultCode400Tip", jsonObject.getString("errors"));
                        bundle.putSerializable("typeList", typeArrayList);
                        if (isHomeWorkOrExam) {
                            //刷新本地 是否有新作业的状态
                            EventBus.getDefault().post(new RefreshHomeWorkState(true));

                            // With homework mode on but no valid homework id, only a toast is
                            // shown, and the score screen still opens without homework extras.
                            if (homeWork_id != -1) {
                                bundle.putBoolean("isHomeWorkOrExam", true);
                                bundle.putInt("homeWork_id", homeWork_id);
                                bundle.putSerializable("homeWorkTypeArrayList", homeWorkTypeArrayList);
                            } else {
                                Toast.makeText(this, "homeWork_id不合法", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            bundle.putBoolean("isHomeWorkOrExam", false);
                            bundle.putInt("homeWork_id", -1);

                        }
                        intent.putExtra("bundle", bundle);
                        // This activity is not finished here; it stays on the back stack under the
                        // score screen.
                        startActivity(intent);

                    } else {
                        LoaddingDialog.closeDialog();
                        // Any other code keeps the user on the last page with the server's
                        // message, so they can try to submit again.
                        Toast.makeText(this, jsonObject.getString("errors"), Toast.LENGTH_SHORT).show();

                    }
                }, (OnError) (ErrorInfo error) -> {
                    LoaddingDialog.closeDialog();
                    // A network or parse failure shows the error message and leaves the test open.
                    Toast.makeText(this, error.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The unbinder from initView's bind call releases the view bindings.
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
        if (EvalUtils.getDefault() != null) {
            // Stops any running speech evaluation or recording so it does not go on after the
            // screen is gone.
            EvalUtils.getDefault().cancel();
        }
        // Dismissing the exit dialog here keeps it from outliving the window it was shown on.
        exitDialog.dismiss();

    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(DoWordFinish event) {
        // A DoWordFinish with isDo true closes this screen on the main thread; exit() posts this
        // same event.
        if (event != null && event.isDo()) {
            finish();
        }
    }

    /**
     * 单词跟读数据初始化
     *
     * @param data
     */
    private void initReadWordData(JSONObject data, String right_prompt_tone, String false_prompt_tone, int score_id) {
        // Builds one bean per info in this block. A missing required key throws, and the catch
        // sits outside the loop, so the rest of the block is lost while earlier beans stay.
        try {
            int sort = data.getInt("sort");
            JSONArray infos = data.getJSONArray("infos");
            for (int j = 0; j < infos.length(); j++) {
                JSONObject info = infos.getJSONObject(j);
                WordDetailBean wordDetailBean = new WordDetailBean();
                wordDetailBean.word = info.getString("keyword");
                wordDetailBean.soundMark = info.getJSONObject("content").getString("symbol");
                wordDetailBean.workExplain = info.getJSONObject("content").getString("paraphrase");
                wordDetailBean.englishSentence = info.getJSONObject("tapescripts").getString("example");
                wordDetailBean.chineseSentence = info.getJSONObject("tapescripts").getString("Chinese");

                wordDetailBean.playSoundUrl = info.getString("content_source_sound");
                // The question label uses j + 1, so numbering restarts at 1 in each question type.
                wordDetailBean.questionNumber = "第" + (j + 1) + "题";
                wordDetailBean.recordTime = info.getInt("answer_second");
                wordDetailBean.rightSound = right_prompt_tone;
                wordDetailBean.errorSound = false_prompt_tone;

                JSONObject sound_parm = info.getJSONObject("sound_parm");
                wordDetailBean.coreType = sound_parm.getString("coreType");
                wordDetailBean.attachAudioUrl = sound_parm.getString("attachAudioUrl");
                wordDetailBean.rank = sound_parm.getString("rank");

                wordDetailBean.precision = sound_parm.getString("precision");
                wordDetailBean.refText = sound_parm.getString("refText");
                // audioUrlScheme and sound_parm_selrarel are optional; all other keys are required
                // and a missing one ends parsing of the whole sort.
                if (sound_parm.has("audioUrlScheme")) {
                    wordDetailBean.audioUrlScheme = sound_parm.getString("audioUrlScheme");
                }
                if (info.has("sound_parm_selrarel")) {
                    wordDetailBean.sound_parm_selrarel = info.getString("sound_parm_selrarel");
                }

                // sort_info is the question's position within its block, while sort_question is
                // the block's type.
                wordDetailBean.sort_info = info.getInt("sort");
                wordDetailBean.info_id = info.getInt("info_id");
                wordDetailBean.sort_question = sort;
                wordDetailBean.pager_id = paper_id;
                wordDetailBean.score_id = score_id;
                wordDetailBean.status = 1;

                wordReadList.add(wordDetailBean);
            }

        } catch (JSONException e) {
            // Only the stack trace is printed; a partly filled wordReadList then shifts the redo
            // offsets of the later types.
            e.printStackTrace();
        }

    }

    /**
     * 看词选择初始化数据
     *
     * @param data
     */
    private void initLookWordSelectAnswerData(JSONObject data, String right_prompt_tone, String false_prompt_tone) {
        // Same flow as the read-word parser, but the answer choices and item data come only from
        // the first entry of each info's "items" array.
        try {
            //sort 2
            int sort = data.getInt("sort");
            JSONArray infos = data.getJSONArray("infos");
            LogUtil.d("lookWordSelectAnswerData", infos.toString());
            for (int j = 0; j < infos.length(); j++) {
                JSONObject info = infos.getJSONObject(j);
                LookWordSelectAnswerBean lookWordSelectAnswerBean = new LookWordSelectAnswerBean();
                lookWordSelectAnswerBean.word = info.getString("content");
                lookWordSelectAnswerBean.questionNumber = "第" + (j + 1) + "题";

                // Each answer keeps its own is_right flag, so any number of choices can be marked
                // right, and their order follows the server.
                JSONArray answerArray = info.getJSONArray("items").getJSONObject(0).getJSONArray("answers");
                //答案选项
                for (int k = 0; k < answerArray.length(); k++) {
                    LookWordSelectAnsweranswerBean lookWordSelectAnsweranswerBean = new LookWordSelectAnsweranswerBean();
                    JSONObject answerObj = answerArray.getJSONObject(k);
                    lookWordSelectAnsweranswerBean.text = answerObj.getString("content");
                    lookWordSelectAnsweranswerBean.answer_id = answerObj.getInt("answer_id");
                    lookWordSelectAnsweranswerBean.is_right = answerObj.getBoolean("is_right");
                    lookWordSelectAnswerBean.mAnswerData.add(lookWordSelectAnsweranswerBean);
                }
                lookWordSelectAnswerBean.rightSound = right_prompt_tone;
                lookWordSelectAnswerBean.errorSound = false_prompt_tone;


                lookWordSelectAnswerBean.sort_info = info.getInt("sort");
                lookWordSelectAnswerBean.info_id = info.getInt("info_id");
                lookWordSelectAnswerBean.sort_question = sort;
                lookWordSelectAnswerBean.pager_id = paper_id;
                // item_id and sort are taken from items[0], the same entry the answers came from.
                lookWordSelectAnswerBean.item_id = info.getJSONArray("items").getJSONObject(0).getInt("item_id");
                lookWordSelectAnswerBean.sort = info.getJSONArray("items").getJSONObject(0).getInt("sort");
                lookWordSelectAnswerBean.status = 1;
                lookWordSelectAnswerBean.score_id = score_id;
                lookList.add(lookWordSelectAnswerBean);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 看义选词数据初始化
     *
     * @param data
     */
    private void initSeeMeanChooseWord(JSONObject data, String right_prompt_tone, String false_prompt_tone) {
        // Mirrors the look-word parser with reversed roles: the prompt content is the meaning and
        // the choices are words, again only from items[0].
        try {
            //sort 3
            int sort = data.getInt("sort");
            JSONArray infos = data.getJSONArray("infos");
            for (int j = 0; j < infos.length(); j++) {
                JSONObject info = infos.getJSONObject(j);
                SeeMeanChooseWord seeMeanChooseWord = new SeeMeanChooseWord();
                //单词是中文
                seeMeanChooseWord.word = info.getString("content");
                seeMeanChooseWord.questionNumber = "第" + (j + 1) + "题";
                //items里的answers
                JSONArray answerArray = info.getJSONArray("items").getJSONObject(0).getJSONArray("answers");
                for (int k = 0; k < answerArray.length(); k++) {
                    SeenMeanChooseWordItemBean itemBean = new SeenMeanChooseWordItemBean();
                    JSONObject answerObj = answerArray.getJSONObject(k);
                    itemBean.text = answerObj.getString("content");
                    itemBean.answer_id = answerObj.getInt("answer_id");
                    itemBean.is_right = answerObj.getBoolean("is_right");

                    seeMeanChooseWord.mAnswerData.add(itemBean);
                }
                seeMeanChooseWord.rightSound = right_prompt_tone;
                seeMeanChooseWord.errorSound = false_prompt_tone;


                seeMeanChooseWord.sort_info = info.getInt("sort");
                seeMeanChooseWord.info_id = info.getInt("info_id");
                seeMeanChooseWord.sort_question = sort;
                seeMeanChooseWord.pager_id = paper_id;
                seeMeanChooseWord.item_id = info.getJSONArray("items").getJSONObject(0).getInt("item_id");
                seeMeanChooseWord.sort = info.getJSONArray("items").getJSONObject(0).getInt("sort");
                seeMeanChooseWord.status = 1;
                seeMeanChooseWord.score_id = score_id;

                seeMeanList.add(seeMeanChooseWord);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化单词听写数据
     *
     * @param data
     */
    private void initWriteWord(JSONObject data, String right_prompt_tone, String false_prompt_tone) {

        // Builds dictation beans: the stored keyword is the expected answer and
        // content_source_sound is the audio to play.
        try {
            //sort 4
            int sort = data.getInt("sort");
            JSONArray infos = data.getJSONArray("infos");
            for (int j = 0; j < infos.length(); j++) {
                JSONObject info = infos.getJSONObject(j);
                WriteWordBean wordBean = new WriteWordBean();
                wordBean.word = info.getString("content");
                wordBean.soundUrl = info.getString("content_source_sound");
                wordBean.answer = info.getString("keyword");
                wordBean.questionNumber = "第" + (j + 1) + "题";
                wordBean.rightSound = right_prompt_tone;
                wordBean.errorSound = false_prompt_tone;

                wordBean.sort_info = info.getInt("sort");
                wordBean.info_id = info.getInt("info_id");
                wordBean.sort_question = sort;
                wordBean.pager_id = paper_id;
                wordBean.status = 1;
                wordBean.score_id = score_id;
                // "type" is required; an info without it throws and ends parsing of this block.
                wordBean.type = info.getInt("type");

                writeList.add(wordBean);
            }
        } catch (JSONException e) {
            // Logs the message before the trace; beans added before the failure stay in writeList.
            Log.d("xuting", "e====" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 初始化各个题型的说明
     */
    private void initInstruction(JSONArray questions) {
        // Unlike the question parsers, the try sits inside the loop, so a bad block skips only its
        // own intro.
        for (int i = 0; i < questions.length(); i++) {
            InstructionBean instructionBean = new InstructionBean();
            try {
                JSONObject question = questions.getJSONObject(i);
                int sort = question.getInt("sort");
                JSONArray infos = question.getJSONArray("infos");
                // The question count on each intro page is the number of infos in the block, even
                // when the resume index starts that type later.
                int totalNum = infos.length();
                if (1 == sort) {
                    instructionBean.sort = 1;
                    instructionBean.title = "单词跟读";
                    instructionBean.subtitle = "跟着语音读单词并录音";
                    instructionBean.totalNum = "共" + totalNum + "题";
                } else if (2 == sort) {
                    instructionBean.sort = 2;
                    instructionBean.title = "看词选义";
                    instructionBean.subtitle = "根据单词选择中文词义";
                    instructionBean.totalNum = "共" + totalNum + "题";
                } else if (3 == sort) {
                    instructionBean.sort = 3;
                    instructionBean.title = "看义选词";
                    instructionBean.subtitle = "根据中文词义选择单词";
                    instructionBean.totalNum = "共" + totalNum + "题";
                } else if (4 == sort) {
                    instructionBean.sort = 4;
                    instructionBean.title = "单词听写";
                    instructionBean.subtitle = "根据语音提示写出单词";
                    instructionBean.totalNum = "共" + totalNum + "题";
                }
                // A sort outside 1 to 4 still adds a bean, but with none of the fields set here;
                // it matches no type in setUpPagerData.
                instructionList.add(instructionBean);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.mBackLayout})
    public void onViewClicked(View view) {
        // The back area in the title bar goes through the same confirm dialog as the hardware back
        // key.
        switch (view.getId()) {
            case R.id.mBackLayout:
                exit();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so the activity closes only through the dialog's confirm path.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 退出
     */
    private void exit() {
        // Each call replaces the confirm callback, so the one in place when the user confirms is
        // the one that runs.
        exitDialog.setData(AppConstant.EXITCONTENT);
        exitDialog.show();
        exitDialog.setExitCallBack(new ExitDialog.exitCallBack() {
            @Override
            public void sureExit() {
                finish();
                // Posting after finish lets other DoWordFinish subscribers close too; this screen
                // is already finishing either way.
                EventBus.getDefault().post(new DoWordFinish(true));
            }
        });
    }
}
