/*
 * An Android screen that lists the user's homework in three tabs (unfinished, finished, expired)
 * and starts work on an item when it is tapped. Selecting a tab or pulling to refresh calls
 * getRecycleViewData with server status 1, 2 or 3 and refills one shared adapter list. A tap goes
 * through showUi, which copies the chosen item into fields and may open a dialog to keep, restart
 * or view answers. GetDoData then fetches the attempt data, and NeedDownLoadAudioList makes sure
 * its audio files are cached. skipToCorrectPage opens the screen for the item's cat_number.
 * Refreshes of the unfinished tab are rate-limited by a Handler countdown.
 */
package com.ralviro.app.ui.activites;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralviro.app.R;
import com.ralviro.app.adapter.HomeWorkRecycleViewAdapter;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.bean.answer_bean.ASJsonRootBean;
import com.ralviro.app.bean.do_sound.DoSoundData;
import com.ralviro.app.bean.event.ShowHomeWorkDot;
import com.ralviro.app.bean.homework_and_exam.HEData;
import com.ralviro.app.bean.homework_and_exam.HomeWorkAndExamInfo;
import com.ralviro.app.bean.homework_and_exam.Homework;
import com.ralviro.app.bean.listen_do_json_bean.JsonRootBean;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.ui.dialog.AddCourseDialog;
import com.ralviro.app.ui.dialog.DownLoadAudioDialog;
import com.ralviro.app.ui.dialog.ExitDialog;
import com.ralviro.app.ui.dialog.KeepOrRestartDialog;
import com.ralviro.app.ui.dialog.LoaddingDialog;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.DialogUtils;
import com.ralviro.app.util.EduLog;
import com.ralviro.app.util.FileUtil;
import com.ralviro.app.util.LastUrlUtil;
import com.ralviro.app.util.LogUtil;
import com.ralviro.app.util.SetAndGetValue;
import com.ralviro.app.util.SkipToActivityUtil;

import de.greenrobot.event.EventBus;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import rxhttp.wrapper.param.RxHttp;

public class HomeWorkActivity extends BaseActivity {
    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mNoDataTextView)
    TextView mNoDataTextView;
    @BindView(R.id.mTabTotalLayout)
    RelativeLayout mTabTotalLayout;

    private FileUtil fileUtil;
    private Unbinder unbinder;
    private RxPermissions rxPermissions;
    private SkipToActivityUtil skipToActivityUtil;
    /**
     * Body of the last successful attempt-data response. It stays empty until one arrives and is
     * reused by skipToCorrectPage and the download-complete check, so a later item can see an
     * earlier item's body until it is overwritten.
     */
    private String json = "";
    private DownLoadAudioDialog downLoadAudioDialog;
    /**
     * Index of the selected tab (0 to 2). showUi reads it to choose between the keep-or-restart
     * dialog and the view-answer dialog.
     */
    private int mCurrentTabPostion = 0;
    private List<HEData> mRecycleViewData;
    private HomeWorkRecycleViewAdapter mRecycleViewAdapger;
    /**
     * Choice made for the current item: 1 for a first attempt, 2 to keep earlier progress, 3 to
     * restart, and -1 before any choice. skipToCorrectPage reads it again after the download
     * finishes.
     */
    private int keepOrRestartFlag = -1;
    /**
     * smallPagerId, score_id, paper_name, homework_id, cat_number and end_time are all filled by
     * showUi from the tapped item. The later dialog callbacks and network callbacks read them
     * instead of taking parameters, so each tap overwrites the previous selection.
     */
    private int smallPagerId;
    private View view;
    private KeepOrRestartDialog keepOrRestartDialog;
    /**
     * Subscription of the latest list request. It is kept so that switching tabs can dispose a
     * pending response before it fills the list with another tab's items.
     */
    private Disposable currentRxTask;
    /**
     * Parsed response of the sound-mark request (cat_number 8). skipToCorrectPage passes it on
     * instead of json.
     */
    private DoSoundData soundData;
    private int cat_number;
    private AddCourseDialog addCourseDialog;
    private ExitDialog exitDialog;
    private boolean isFirstOnResume;
    /**
     * Server status for the selected tab: position 0 maps to 1, 1 to 2 and 2 to 3. The
     * pull-to-refresh listener and SetRedDotEvent both read it.
     */
    private int tabNetStatus;
    private SetAndGetValue setAndGetValue;
    private String paper_name;
    private int score_id;
    private int homework_id;
    private String homework_status;
    private boolean isReturnDo;
    private boolean isPatchRefer;
    private List<String> mTabLayoutData;
    /**
     * requestCount and requestTime count unfinished-tab requests and record when the last one was
     * allowed, for limitUnfinishHomeWorkRequest.
     */
    private int requestCount = 0;
    private long requestTime = 0L;
    private boolean isCanLoad = true;   // 未完成作业刷新回调--开关
    private static int AFTER_TEM_SECONDS_CAN_REQUEST = 1;    //请求过于频繁，10秒内不可重试
    private static int ALSO_NEED_TIME = 2;    //还多少秒可以请求
    /**
     * Seconds left in the lockout. It starts at 10, the countdown decrements it, and the toast in
     * limitUnfinishHomeWorkRequest shows it.
     */
    private int alsoNeedTimeCanRequest = 10;
    private String end_time;

    /**
     * Handler created on the main thread, so the toast and the countdown run on the UI thread. It
     * drives a lockout that is started by AFTER_TEM_SECONDS_CAN_REQUEST and ticked by
     * ALSO_NEED_TIME.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Starts the lockout by blocking further loads. It then posts the first tick at once,
            // so the countdown begins immediately instead of one second later.
            if (msg.what == AFTER_TEM_SECONDS_CAN_REQUEST) {
                Toast.makeText(HomeWorkActivity.this, "请10秒后重试", Toast.LENGTH_SHORT).show();
                isCanLoad = false;
                Message message = new Message();
                message.what = ALSO_NEED_TIME;
                handler.sendMessage(message);
            }

            // Each tick decrements the counter and reschedules itself one second later. Trace: the
            // first tick runs at once and takes 10 to 9, and later ticks at 1s, 2s and so on reach
            // 0 at about 9s. resetRequestData then clears the queued tick and re-enables loading.
            if (msg.what == ALSO_NEED_TIME) {
                alsoNeedTimeCanRequest--;
                Message message = new Message();
                message.what = ALSO_NEED_TIME;
                handler.sendMessageDelayed(message, 1000);
                if (alsoNeedTimeCanRequest == 0) {
                    resetRequestData();
                }
            }
        }
    };

    /**
     * Order matters here. Views must be bound before initData uses them, and initData selects tab
     * 0, which already starts the first list request before the adapter is attached in setData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework);
        initView();
        initData();
        setData();
        setListener();
    }

    private void initView() {
        // ButterKnife fills the @BindView fields. Everything after this line that touches
        // mTabLayout, mRecycleView or mRefreshLayout relies on it, so it must run first.
        unbinder = ButterKnife.bind(this);
        initImmersionBar();
    }

    private void initData() {
        rxPermissions = new RxPermissions(this);
        fileUtil = new FileUtil(this);
        downLoadAudioDialog = new DownLoadAudioDialog(this);
        skipToActivityUtil = new SkipToActivityUtil(this);
        addCourseDialog = new AddCourseDialog(this);
        keepOrRestartDialog = new KeepOrRestartDialog(this);
        setAndGetValue = new SetAndGetValue(this);
        exitDialog = new ExitDialog(this);
        // The adapter shares mRecycleViewData, so later clear/addAll calls on this list followed
        // by notifyDataSetChanged are what update the screen.
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mTabLayoutData = new ArrayList<>();
        mRecycleViewData = new ArrayList<>();
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleViewAdapger = new HomeWorkRecycleViewAdapter(mRecycleViewData, this, true);
        // The listener is registered before the tabs are added. Otherwise selecting tab 0 in
        // getTabLayoutData would not trigger the first load.
        setTablayoutListener();
        getTabLayoutData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped because the initial tab selection already loaded the list.
        // Every later return to this screen, for example after finishing homework, triggers a
        // refresh of the current tab.
        if (isFirstOnResume) {
            mRefreshLayout.autoRefresh();
        }
        isFirstOnResume = true;
    }

    private void setData() {
        mRecycleView.setAdapter(mRecycleViewAdapger);
    }

    private void setTablayoutListener() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Cancels an in-flight list request so its late response cannot fill the list of
                // the newly selected tab.
                if (currentRxTask != null) {
                    RxHttp.dispose(currentRxTask);
                }
                // The guard is true only after getTabLayoutData has filled the three titles.
                // Positions outside 0 to 2 keep the previous status.
                if (mTabLayoutData != null && mTabLayoutData.size() > 0) {
                    int position = tab.getPosition();
                    switch (position) {
                        case 0:
                            mCurrentTabPostion = 0;
                            tabNetStatus = 1;    //未完成
                            break;
                        case 1:
                            mCurrentTabPostion = 1;
                            tabNetStatus = 2;     //已完成
                            break;
                        case 2:
                            mCurrentTabPostion = 2;
                            tabNetStatus = 3;    //已过期
                            break;
                    }
                    getRecycleViewData(tabNetStatus);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }

    private void setListener() {

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the current tab. For the unfinished tab this still goes
                // through the rate limit.
                getRecycleViewData(tabNetStatus);
            }
        });

        mRecycleViewAdapger.setSmallItemClickCallBack(new HomeWorkRecycleViewAdapter.smallItemClickCallBack() {
            @Override
            public void smallLayoutClick(View view, int position, int smallPostion) {
                // Recording permission is required before any homework opens. If it is missing, an
                // explanation dialog asks for it, and the item opens only when the grant succeeds.
                if (rxPermissions.isGranted(android.Manifest.permission.RECORD_AUDIO)) {
                    showUi(position, smallPostion);
                } else {
                    DialogUtils.showAudioDesDialog(HomeWorkActivity.this, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            rxPermissions.request(android.Manifest.permission.RECORD_AUDIO).subscribe(
                                    aBoolean -> {
                                        if (aBoolean) {
                                            showUi(position, smallPostion);
                                        } else {
                                            Toast.makeText(HomeWorkActivity.this, "请在做题前打开录音权限，否则会影响您的使用", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                        }
                    });
                }
            }
        });

        downLoadAudioDialog.setCompleteDownLoadCallBack(new DownLoadAudioDialog.CompleteDownLoadCallBack() {
            @Override
            public void completeDownLoad(int pager_id) {
                // Runs after the download dialog has cached the audio. It proceeds only if some
                // attempt data exists, either the json body or the sound-mark result.
                // keepOrRestartFlag stands in for the flag that was used when the request was
                // made.
                downLoadAudioDialog.dismiss();
                if (!TextUtils.isEmpty(json) || soundData != null) {
                    skipToCorrectPage(pager_id, keepOrRestartFlag);
                }
            }
        });

        keepOrRestartDialog.setKeepOrRestartTrainCallBack(new KeepOrRestartDialog.keepOrRestartTrainCallBack() {

            @Override
            public void keepOrLook(int flag, int radioGroupChoicePosition) {
                // Flag 2 means keep progress. The item is re-requested with choice 2, so the
                // server returns the saved attempt.
                if (2 == flag) {
                    keepOrRestartFlag = 2;
                    GetDoData(smallPagerId, 2);
                } else if (4 == flag) {//看答案
                    LogUtil.i("homework", "cat_number===" + cat_number);
                    switch (cat_number) {
                        case 1:
                            getIsShowAnswer();
                            break;
                        case 5:
                            skipToActivityUtil.skipToLookAnswerActivity(score_id, "ytws", paper_name, homework_id, true);
                            break;
                        case 8:
                            skipToActivityUtil.skipToSoundMarkLookAnswerActivity(HomeWorkActivity.this, paper_name, smallPagerId, homework_id);
                            break;
                        case 9:
                            skipToActivityUtil.skipToSentenceToReadLookAnswerActivity(smallPagerId, homework_id, paper_name);
                            break;
                        case 11:
                            skipToWeb();
                            break;
                        default:
                            getIsShowAnswer();
                            break;
                    }


                }
            }

            @Override
            public void restart(int radioGroupChoicePosition) {
                // Restart sets flag 3 and requests fresh data with choice 3.
                keepOrRestartFlag = 3;
                GetDoData(smallPagerId, 3);
            }
        });


    }

    @OnClick(R.id.mBackLayout)
    public void onViewClicked(View view) {
        finish();
    }


    /**
     *    cat_number 为 11 时，打开网页查看练习记录
     */
    private void skipToWeb() {
        // The practice-record page takes the paper id as follow_id, plus homework_id, student_id
        // and token, as query parameters. Its values come from the fields set by showUi and from
        // SetAndGetValue.
        StringBuilder sb = new StringBuilder();
        sb.append(NetConfig.H5_BASE_URL).append("tch/phone/dubbingscore").append("?phone=android")
                .append("&follow_id=").append(smallPagerId)
                .append("&homework_id=").append(homework_id)
                .append("&student_id=").append(setAndGetValue.getUserId())
                .append("&token=").append(setAndGetValue.getTooken());
        Intent intent = new Intent(this, H5Activity.class);
        intent.putExtra("url", sb.toString());
        intent.putExtra("tittle","练习记录");
        startActivity(intent);
    }

    private void getIsShowAnswer() {
        LoaddingDialog.createLoadingDialog(this, "正在加载");
        // Asks the server whether answers for this score_id can be shown. The answer screen opens
        // only on the success code, and otherwise the server's error text is shown.
        RxHttp.get(NetConfig.LOOK_ANSWER_PATH + score_id)
                .asString()
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    LoaddingDialog.closeDialog();
                    EduLog.i("ooeo99", s);
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh();
                    }
                    ASJsonRootBean asJsonRootBean = JSON.parseObject(s, ASJsonRootBean.class);
                    if (AppConstant.SUCCESS_CODE == (asJsonRootBean.getCode())) {
                        skipToActivityUtil.skipToLookDifferentTypeAnswerActivity(score_id, paper_name, false, -1, homework_id);
                    } else {
                        Toast.makeText(HomeWorkActivity.this, asJsonRootBean.getErrors(), Toast.LENGTH_SHORT).show();
                    }
                }, (OnError) onError -> {
                    LoaddingDialog.closeDialog();
                    Toast.makeText(HomeWorkActivity.this, onError.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Adds the three titles without selecting them, then selects tab 0 explicitly. That fires
     * onTabSelected and loads the unfinished list with status 1.
     */
    private void getTabLayoutData() {
        mTabLayoutData.add("未完成");
        mTabLayoutData.add("已完成");
        mTabLayoutData.add("已过期");
        for (int i = 0; i < mTabLayoutData.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(mTabLayoutData.get(i)), false);
        }
        mTabLayout.getTabAt(0).select();
    }


    private void showUi(int recyclerPostion, int smallPosition) {
        // Returns silently when the list is empty, for example while a reload has just cleared it.
        if (mRecycleViewData.size() > 0) {
            List<Homework> beans = mRecycleViewData.get(recyclerPostion).getHomework();
            if (beans != null && beans.size() > 0) {
                Homework bean = beans.get(smallPosition);
                // These assignments are the shared selection that GetDoData, the dialogs and
                // skipToCorrectPage read later.
                smallPagerId = bean.getPaper_id();
                score_id = bean.getScore_id();
                paper_name = bean.getPaper_name();
                homework_id = bean.getHomework_id();
                Log.i("HomeWork", "点击作业---" + "smallPagerId=====" + smallPagerId + "------homework_id===" +
                        homework_id);
                int completion_times = bean.getCompletion_times();
                cat_number = beans.get(smallPosition).getCat_number();
                end_time = beans.get(smallPosition).getEnd_time();

                boolean effect = beans.get(smallPosition).getEffect();
                // A locked item only shows the add-course dialog and nothing else happens.
                if (bean.getLocked()) {
                    addCourseDialog.show();
                    return;
                }
                // Only the first status string is checked. Return-to-redo opens the
                // keep-or-restart dialog in its redo form and skips the had-done logic, and
                // isReturnDo is later passed on to the answering screen.
                homework_status = bean.getHomework_status().get(0);
                if (AppConstant.RETURN_TO_REDO.equals(homework_status)) {
                    isReturnDo = true;
                } else {
                    isReturnDo = false;
                }
                if (AppConstant.RETURN_TO_REDO.equals(homework_status)) {
                    keepOrRestartDialog.setData(recyclerPostion, true);
                    keepOrRestartDialog.show();
                    return;
                }
                // isPatchRefer comes from ignore_date and is passed on to the listening and
                // simulation screens.
                isPatchRefer = bean.isIgnore_date();

                // For an item already started, the dialog mode depends on the tab. On the
                // unfinished tab, mode 2 offers keep or restart, with a warning when
                // completion_times is 1 or less. On the finished tab, mode 4 offers view answer,
                // and its text varies with effect and completion_times.
                if (bean.getHad_do()) {
                    //已做过的
                    switch (mCurrentTabPostion) {
                        case 0:
                            //未完成
                            if (completion_times > 1) {
                                keepOrRestartDialog.setData(2, recyclerPostion);
                            } else {
                                keepOrRestartDialog.setData(2, recyclerPostion, "该作业老师设置了只能完成一次");
                            }
                            break;
                        case 1:
                            //已完成
                            if (effect) {
                                if (completion_times <= 0) {
                                    keepOrRestartDialog.setData(4, recyclerPostion, "该作业老师设置了只能完成一次");
                                } else {
                                    keepOrRestartDialog.setData(4, recyclerPostion);
                                }
                            } else {
                                keepOrRestartDialog.setData(4, recyclerPostion, "");
                            }
                            break;
                    }
                    // Shown for every had-done item. Its buttons come back through keepOrLook or
                    // restart in setListener.
                    keepOrRestartDialog.show();
                } else {
                    // For a new item with at most one allowed completion, a warning is shown
                    // first, and work starts only after it is confirmed. With more allowed
                    // completions, work starts at once. Both paths use flag 1 and send choice 3 to
                    // the server.
                    if (completion_times <= 1) {
                        exitDialog.setData("改作业老师设置了只完成一次，请认真作答");
                        exitDialog.show();
                    } else {
                        keepOrRestartFlag = 1;
                        GetDoData(smallPagerId, 3);
                    }
                    // The confirm callback is set on every tap, after show(), but before the user
                    // can press the button, so confirming always starts the item selected last.
                    exitDialog.setExitCallBack(new ExitDialog.exitCallBack() {
                        @Override
                        public void sureExit() {
                            exitDialog.dismiss();
                            keepOrRestartFlag = 1;
                            GetDoData(smallPagerId, 3);
                        }
                    });
                }
            }
        }
    }

    /**
     * 限制未完成作业的刷新频率，请求过于频繁时需等待10秒
     */
    private boolean limitUnfinishHomeWorkRequest(int status) {

        // Only status 1 (unfinished) is limited. Finished and expired requests always pass.
        if (status != 1) {
            return false;
        }

        // During the lockout the request is dropped, the remaining seconds are shown, and the
        // refresh header is closed so it does not keep spinning.
        if (!isCanLoad) {
            Toast.makeText(this, "请" + alsoNeedTimeCanRequest + "秒后重试", Toast.LENGTH_SHORT).show();
            mRefreshLayout.finishRefresh();
            return true;
        }

        // Requests are allowed while requestCount is 0 or 1. Trace: a first call (count 0) and a
        // second call within 10s (count 1) both pass, and a third within 10s of the second starts
        // the lockout. The window restarts from each allowed request.
        if ((System.currentTimeMillis() - requestTime) < 10000 && requestCount > 1) {
            Message message = new Message();
            message.what = AFTER_TEM_SECONDS_CAN_REQUEST;
            handler.sendMessage(message);
            mRefreshLayout.finishRefresh();
            return true;
        }
        // Record the allowed request so the next call can be measured against it.
        requestCount++;
        requestTime = System.currentTimeMillis();
        return false;
    }

    /**
     * Clears the lockout and counters and drops any queued countdown messages. It is called when
     * the countdown reaches 0 and in onDestroy.
     */
    private void resetRequestData() {
        isCanLoad = true;
        alsoNeedTimeCanRequest = 10;
        requestCount = 0;
        requestTime = 0L;
        handler.removeMessages(ALSO_NEED_TIME);
        handler.removeMessages(AFTER_TEM_SECONDS_CAN_REQUEST);
    }

    private void getRecycleViewData(int  tabNetStatus) {


        // A blocked request leaves the current list on screen unchanged.
        if (limitUnfinishHomeWorkRequest(tabNetStatus)) return;
        Log.d("uui88", "-------开始请求");
        mNoDataTextView.setVisibility(View.GONE);
        // The list is emptied before the request, so on failure the tab stays empty and only the
        // error toast is shown.
        mRecycleViewData.clear();
        mRecycleViewAdapger.notifyDataSetChanged();
        // Any pull-to-refresh in progress is closed, and the header animation is replayed for this
        // request while the content is disabled from touch until it finishes.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.autoRefreshAnimationOnly();
        // The tab status is appended to the path and the category is fixed to homework. RxLife
        // binds the subscription to this activity, and the result is delivered on the main thread.
        currentRxTask = RxHttp.get(NetConfig.HOMEWORK_OR_EXAM_DATA_PATH + tabNetStatus)
                .add("cat", "homework")
                .asString()
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    HomeWorkAndExamInfo info = JSON.parseObject(s, HomeWorkAndExamInfo.class);

                    // On success the adapter first gets the status, so rows are drawn for the
                    // right tab. Then the items are appended and the header closes after 800 ms.
                    if (info.getCode() == AppConstant.SUCCESS_CODE) {
                        mRecycleViewAdapger.setStatus(tabNetStatus);
                        mRecycleViewData.addAll(info.getData());
                        mRecycleViewAdapger.notifyDataSetChanged();
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh(800);
                        }

                        mRecycleViewAdapger.notifyDataSetChanged();
                        // Updates the unfinished-homework dot elsewhere in the app. This only
                        // happens when the unfinished tab was loaded.
                        SetRedDotEvent(info.getData());
                        // An empty successful result shows a tab-specific empty message instead of
                        // a blank list.
                        if (mRecycleViewData.size() == 0) {
                            switch (tabNetStatus) {
                                case 1:
                                    mNoDataTextView.setText("暂无未完成的作业");
                                    break;
                                case 2:
                                    mNoDataTextView.setText("暂无已完成的作业");
                                    break;
                                case 3:
                                    mNoDataTextView.setText("暂无已过期的作业");
                                    break;
                            }
                            mNoDataTextView.setVisibility(View.VISIBLE);
                        } else {
                            mNoDataTextView.setVisibility(View.GONE);
                        }

                    } else {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                        }
                        Toast.makeText(HomeWorkActivity.this, info.getErrors(), Toast.LENGTH_SHORT).show();
                    }
                }, (OnError) onError -> {
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh();
                    }
                    Toast.makeText(HomeWorkActivity.this, onError.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }

    private void SetRedDotEvent(List<HEData> data) {
        // Posts a ShowHomeWorkDot event: true when the unfinished list has items, false when it is
        // null or empty. Other tabs post nothing.
        if (tabNetStatus == 1) {
            if (data == null) {
                EventBus.getDefault().post(new ShowHomeWorkDot(false));
                return;
            }
            if (data != null) {
                if (data.size() > 0) {
                    EventBus.getDefault().post(new ShowHomeWorkDot(true));
                } else {
                    EventBus.getDefault().post(new ShowHomeWorkDot(false));
                }
            }
        }
    }

    private void GetDoData(int smallPagerId, int flag) {
        // The loading dialog is opened before branching, so every path below must close it in its
        // own callback.
        LoaddingDialog.createLoadingDialog(this, "正在加载数据");
        String netPath;
        // The request is routed by category. 8 goes to the sound-mark request, and 9 and 11 go to
        // the sentence request. Then 1 and 5 use the word-or-read path, and all other values use
        // the simulation path.
        if (8 == cat_number) {
            getSoundMarkData(smallPagerId, flag);
            return;
        } else if (9 == cat_number || 11 == cat_number) {
            getSentenceToReadData(smallPagerId, flag);
            return;
        } else if (cat_number == 1 || cat_number == 5) {
            netPath = NetConfig.WORD_OR_READ_TRAN_DATA_PATH;
        } else {
            netPath = NetConfig.SIMULATION_DATA_PATH;
        }

        Map<String, Object> map = new HashMap<>();
        // special is true only for category 4 and is sent together with paper_id, choice and
        // homework_id.
        if (cat_number == 4) {
            map.put("special", true);
        } else {
            map.put("special", false);
        }

        {
            RxHttp.postJson(netPath)
                    .add("paper_id", smallPagerId)
                    .add("choice", flag)
                    .add("homework_id", homework_id)
                    .addAll(map)
                    .asString()
                    .as(RxLife.asOnMain(this))
                    .subscribe(json -> {
                        Log.i("uu88hhyyy00", "dw/do请求的paperid=====" + smallPagerId + "      homework_id====" + homework_id);
                        LoaddingDialog.closeDialog();
                        EduLog.i("ei5555ei", json);
                        JsonRootBean jsonRootBean = JSON.parseObject(json, JsonRootBean.class);
                        int code = jsonRootBean.getCode();
                        String errors = jsonRootBean.getErrors();
                        if (AppConstant.SUCCESS_CODE == code) {
                            // The body is stored in the field so that skipToCorrectPage can
                            // forward it after any download. Categories 1, 5 and 7 extract the URL
                            // list with org.json, and the others use the fastjson beans.
                            this.json = json;
                            if ((cat_number == 1) || (cat_number == 5) || (cat_number == 7)) {
                                wordOrReadKey(json, smallPagerId, flag);
                            } else {
                                simulationKey(json, smallPagerId, flag);
                            }
                        } else {
                            Toast.makeText(HomeWorkActivity.this, errors, Toast.LENGTH_SHORT).show();
                        }
                    }, (OnError) onError -> {
                        LoaddingDialog.closeDialog();
                        Toast.makeText(HomeWorkActivity.this, onError.getErrorMsg(), Toast.LENGTH_SHORT).show();
                    });
        }
    }

    /**
     * 发音标获取doData
     */
    private void getSoundMarkData(int smallPagerId, int flag) {
        {
            // Sound-mark data is fetched by symbol_id, and the whole parsed result is kept in
            // soundData for the sound-mark screen.
            RxHttp.get(NetConfig.SOUND_MARK_DO_PATH)
                    .add("symbol_id", smallPagerId)
                    .add("choice", flag)
                    .add("homework_id", homework_id)
                    .asResponse(DoSoundData.class)
                    .as(RxLife.asOnMain(this))
                    .subscribe(doSoundData -> {
                        soundData = doSoundData;
                        LoaddingDialog.closeDialog();
                        // The URLs are copied and filtered through LastUrlUtil. If url_list or the
                        // filtered list is null, nothing further happens and no screen opens.
                        List<String> url_list = doSoundData.getData().getUrl_list();
                        if (url_list != null) {
                            List<String> afterUrlList = new ArrayList<>();
                            for (int i = 0; i < url_list.size(); i++) {
                                afterUrlList.add(url_list.get(i));
                            }
                            List<String> listStringList = LastUrlUtil.getAudioOrPicUrlList(afterUrlList);
                            if (listStringList != null) {
                                NeedDownLoadAudioList(listStringList, smallPagerId, flag);
                            }
                        }
                    }, (OnError) onError -> {
                        LoaddingDialog.closeDialog();
                        Toast.makeText(HomeWorkActivity.this, onError.getErrorMsg(), Toast.LENGTH_SHORT).show();
                    });
        }
    }


    /**
     * 读后续
     */
    private void getSentenceToReadData(int smallPagerId, int flag) {
        {
            // Sentence reading (category 9) and dubbing (category 11) use the same request. The
            // paper id is sent as follow_id.
            RxHttp.postJson(NetConfig.SENTENCE_TO_READ_DO_PATH)
                    .add("follow_id", smallPagerId)
                    .add("choice", flag)
                    .add("homework_id", homework_id)
                    .asString()
                    .as(RxLife.asOnMain(this))
                    .subscribe(json -> {
                        LoaddingDialog.closeDialog();
                        Log.i("ei5555ei", json);
                        // The code and errors are read by key. The URL list sits at
                        // data.data.url_list, and a missing key makes org.json throw instead of
                        // returning null.
                        org.json.JSONObject doSentenceBean = new org.json.JSONObject(json);
                        int code = doSentenceBean.getInt("code");
                        String msg = doSentenceBean.getString("errors");
                        if (AppConstant.SUCCESS_CODE == code) {
                            this.json = json;
                            org.json.JSONObject data1 = doSentenceBean.getJSONObject("data");
                            org.json.JSONObject data2 = data1.getJSONObject("data");
                            JSONArray jsonArray = data2.getJSONArray("url_list");
                            if (jsonArray != null) {
                                List<String> afterUrlList = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    afterUrlList.add((String) jsonArray.get(i));
                                }
                                List<String> listStringList = LastUrlUtil.getAudioOrPicUrlList(afterUrlList);
                                if (listStringList != null) {
                                    NeedDownLoadAudioList(listStringList, smallPagerId, flag);
                                }
                            }
                        } else {
                            Toast.makeText(HomeWorkActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }, (OnError) onError -> {
                        LoaddingDialog.closeDialog();
                        Toast.makeText(HomeWorkActivity.this, onError.getErrorMsg(), Toast.LENGTH_SHORT).show();
                    });
        }
    }


    private void wordOrReadKey(String json, int smallPagerId, int flag) {
        try {
            // Re-parses the body to reach data.data.url_list, because this category is not read
            // through the JsonRootBean URL getter. A malformed body is caught here and only
            // printed, so no screen opens.
            org.json.JSONObject jsonObject = new org.json.JSONObject(json);
            int code = jsonObject.getInt("code");
            String msg = jsonObject.getString("errors");
            if (AppConstant.SUCCESS_CODE == code) {
                this.json = json;
                org.json.JSONObject data1 = jsonObject.getJSONObject("data");
                org.json.JSONObject data2 = data1.getJSONObject("data");
                JSONArray jsonArray = data2.getJSONArray("url_list");
                if (jsonArray != null) {
                    List<String> afterUrlList = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        afterUrlList.add((String) jsonArray.get(i));
                    }
                    List<String> listStringList = LastUrlUtil.getAudioOrPicUrlList(afterUrlList);
                    if (listStringList != null) {
                        NeedDownLoadAudioList(listStringList, smallPagerId, flag);
                    }
                }
            } else {
                Toast.makeText(HomeWorkActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
    }

    private void simulationKey(String json, int smallPagerId, int flag) {
        // The URL list is read through the nested fastjson beans data.data.url_list and then
        // filtered by LastUrlUtil before the cache check.
        List<String> urlList = JSON.parseObject(json, JsonRootBean.class).getData().getData().getUrl_list();
        List<String> listStringList = LastUrlUtil.getAudioOrPicUrlList(urlList);
        if (listStringList != null) {
            NeedDownLoadAudioList(listStringList, smallPagerId, flag);
        }
    }

    private void NeedDownLoadAudioList(List<String> listStringList, int smallPagerId, int flag) {
        if (listStringList == null) {
            return;
        }
        List<String> downList = new ArrayList<>();            //用来存放未下载过的音频
        // If the URL list is empty, nothing is downloaded and the next screen opens directly.
        if (listStringList.size() > 0) {
            // Files are cached per paper id under the "ytws" directory. If that directory is
            // missing, the whole list is downloaded.
            boolean dirExist = fileUtil.queryDirExist("ytws", smallPagerId);
            if (!dirExist) {             //文件夹不存在，就重新下载数据
                downAudio(smallPagerId, listStringList);
                return;
            }
            if (dirExist) {                                   //文件夹存在
                // Otherwise only the missing files are collected. For example, with 3 URLs of
                // which 1 is not on disk, only that 1 is downloaded. When none are missing, the
                // screen opens directly.
                for (int i = 0; i < listStringList.size(); i++) {
                    String downUrl = listStringList.get(i);
                    boolean fileExist = fileUtil.queryFileExist("ytws", smallPagerId, downUrl);    //文件不存在时，存入downList中
                    if (!fileExist) {
                        downList.add(downUrl);
                    }
                }
            }

            if (downList.size() > 0) {     //单子中有未下载过的
                downAudio(smallPagerId, downList);
            } else {
                skipToCorrectPage(smallPagerId, flag);
            }
        } else {
            skipToCorrectPage(smallPagerId, flag);
        }
    }

    private void skipToCorrectPage(int pager_id, int flag) {
        // The screen is chosen by cat_number. The flag argument matters only for category 5: with
        // 1 or 3 it opens type selection, and with 2 it resumes the word screen.
        switch (cat_number) {
            case 1:
            case 7:
                LogUtil.d("skipToCorrectPage", "skipToCorrectPage---------skipToReadTextActivity--------" + homework_id);
                skipToActivityUtil.skipToReadTextActivity(pager_id, json, true, homework_id);
                break;
            case 5:                           //跟读点译 （模仿跟读中文）
                if (flag == 3 || flag == 1) {     //1:首次作答  3：重做
                    skipToActivityUtil.skipToSelectTypeActivity(json, pager_id, paper_name, true, homework_id);
                } else if (flag == 2) {      //保留
                    skipToActivityUtil.skipToDoWord(pager_id, json, null, true, homework_id);
                }
                break;
            case 6:                     //瞬间回答
                // For categories 6 and 2/default the keep state is taken from keepOrRestartFlag
                // instead of flag. The screen gets true only after the keep choice (2), plus
                // end_time, isReturnDo and isPatchRefer.
                if (keepOrRestartFlag == 2) {                                                // 选择保留时传 true
                    skipToActivityUtil.skipToDoListen(pager_id, json, true, false, homework_id, true, end_time, isReturnDo, -1, isPatchRefer);
                } else {
                    skipToActivityUtil.skipToDoListen(pager_id, json, true, false, homework_id, false, end_time, isReturnDo, -1, isPatchRefer);
                }
                break;
            case 8:                      //发音标
                // Category 8 forwards soundData instead of json.
                skipToActivityUtil.skipToDoSoundMarkActivity(soundData, homework_id, true);
                break;
            case 9:                       //读后续
                skipToActivityUtil.skipToDoSentenceActivity(json, true, homework_id);
                break;
            case 11:                       //配音跳转
                skipToActivityUtil.skipToFunVoicePreViewActivity(json, homework_id);
                break;
            case 2:                        //模拟
            default:                       //默认走模拟
                if (keepOrRestartFlag == 2) {
                    skipToActivityUtil.skipToTestSound(pager_id, json, true, false, homework_id, true, end_time, isReturnDo, -1, isPatchRefer);
                } else {
                    skipToActivityUtil.skipToTestSound(pager_id, json, true, false, homework_id, false, end_time, isReturnDo, -1, isPatchRefer);
                }
                break;
        }
    }

    private void downAudio(int pager_id, List<String> listToString) {
        // Downloading needs both storage permissions. Once they are granted, the download dialog
        // is shown and given the list, and when it finishes it calls completeDownLoad from
        // setListener.
        if ((rxPermissions.isGranted(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) && (rxPermissions.isGranted(android.Manifest.permission.READ_EXTERNAL_STORAGE))) {
            downLoadAudioDialog.show();
            downLoadAudioDialog.setData(pager_id, listToString, "ytws");
        } else {
            DialogUtils.showStoreDesDialog(this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Permissions are requested only after the user accepts the explanation
                    // dialog. If they are refused, only a toast is shown and the item does not
                    // open.
                    rxPermissions.request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(
                            aBoolean -> {
                                if (aBoolean) {
                                    downLoadAudioDialog.show();
                                    downLoadAudioDialog.setData(pager_id, listToString, "ytws");
                                } else {
                                    Toast.makeText(HomeWorkActivity.this, "请打开权限，否则会影响您的使用", Toast.LENGTH_SHORT).show();
                                }
                            });
                }
            });
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view bindings. resetRequestData removes queued countdown messages so the
        // self-reposting tick stops with the activity.
        if (unbinder != null) {
            unbinder.unbind();
        }
        resetRequestData();
    }


    /**
     * 沉浸式状态栏
     */
    public void initImmersionBar() {

        // Colours the status bar and pushes mTabTotalLayout down by the status-bar height, so the
        // tabs are not drawn under it.
        ImmersionBar.with(this)
                .statusBarColor(R.color._0ad4cf)
                .titleBarMarginTop(mTabTotalLayout)
                .init();
    }
}
