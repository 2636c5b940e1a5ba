/*
 * Shows the student's homework under three tabs (unfinished, completed, expired) and turns a tap
 * on an entry into a practice screen or an answer screen. Selecting a tab or pulling to refresh
 * calls getRecycleViewData, which loads the list for that status into a shared list the adapter
 * reads. A tap goes through showUi, which copies the entry's ids into fields. A dialog choice or a
 * direct start then calls GetDoData, which picks a request by cat_number. NeedDownLoadAudioList
 * then compares resource urls with local files, and skipToCorrectPage opens the page either at
 * once or when DownLoadAudioDialog reports completion. Requests for the unfinished tab are
 * throttled by a Handler countdown.
 */
package com.ralviro.app.ui.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralviro.app.R;
import com.ralviro.app.adapter.HomeWorkRecycleViewAdapter;
import com.ralviro.app.bean.answer_bean.ASJsonRootBean;
import com.ralviro.app.bean.do_sound.DoSoundData;
import com.ralviro.app.bean.event.ShowHomeWorkDot;
import com.ralviro.app.bean.homework_and_exam.HEData;
import com.ralviro.app.bean.homework_and_exam.HomeWorkAndExamInfo;
import com.ralviro.app.bean.homework_and_exam.Homework;
import com.ralviro.app.bean.listen_do_json_bean.JsonRootBean;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.ui.activites.H5Activity;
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
import com.ralviro.app.util.SetAndGetValue;
import com.ralviro.app.util.SkipToActivityUtil;

import de.greenrobot.event.EventBus;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * @描述 作业的Fragment
 */
public class HomeWorkFragment extends ImmersionFragment {

    /**
     * Handler message code posted when the unfinished tab has been requested too often; handling
     * it locks requests and starts the countdown.
     */
    private static int AFTER_TEM_SECONDS_CAN_REQUEST = 1;
    /**
     * Handler message code for one countdown tick. Each tick re-posts itself one second later
     * until alsoNeedTimeCanRequest reaches zero.
     */
    private static int ALSO_NEED_TIME = 2;
    //三种数据的TabLayout要显示的数据的集合
    private List<String> mTabLayoutData;
    /**
     * Row list that is handed to the adapter in initData and then only cleared and refilled in
     * place. The adapter therefore sees changes only after notifyDataSetChanged.
     */
    private List<HEData> mRecycleViewData;
    private HomeWorkRecycleViewAdapter mRecycleViewAdapger;
    private View view;
    /**
     * Raw response of the last successful practice-data request. skipToCorrectPage passes it to
     * the practice screens, and the download-complete callback checks it before opening a page.
     */
    private String json = "";
    /**
     * Selected tab index, 0 to 2. showUi reads it to decide which options the dialog offers for a
     * homework that was already done.
     */
    private int mCurrentTabPostion = 0;
    //标记是练习还是重新练习
    private int keepOrRestartFlag = -1;
    private SetAndGetValue setAndGetValue;
    private RxPermissions rxPermissions;
    //多item点击时要进入不同页面的标记
    private String homework_status;
    private Unbinder unbinder;
    /**
     * Paper id of the last tapped entry. It is set in showUi and read later by dialog callbacks,
     * so it must be set before any request starts.
     */
    private int smallPagerId;
    /**
     * Score id of the last tapped entry. It builds the answer-check URL and is passed to the
     * answer screen for type 5.
     */
    private int score_id;
    //记录当前是哪种状态(也就是Tablayout现在选中的是哪个。。。)
    private int tabNetStatus;
    private String paper_name;
    private KeepOrRestartDialog keepOrRestartDialog;
    private ExitDialog exitDialog;
    /**
     * Question type of the tapped entry. It picks the endpoint in GetDoData, the answer screen in
     * keepOrLook and the practice screen in skipToCorrectPage.
     */
    private int cat_number;
    private DownLoadAudioDialog downLoadAudioDialog;
    //判断是否需要在本地查询还是在网络上查询
    private FileUtil fileUtil;
    private SkipToActivityUtil skipToActivityUtil;
    private int homework_id;
    /**
     * True when the tapped entry's status is RETURN_TO_REDO; forwarded to the listening and test
     * screens.
     */
    private boolean isReturnDo;
    private String end_time;
    /**
     * Copy of the entry's ignore_date flag, forwarded to the listening and test screens.
     */
    private boolean isPatchRefer;
    private AddCourseDialog addCourseDialog;

    //-------解决重复点击问题
    private int requestCount = 0;
    /**
     * Cached sound-mark response. For type 8, skipToCorrectPage passes this object instead of
     * json, so it must be stored before any download starts.
     */
    private DoSoundData soundData;
    /**
     * Only the list request is kept here, so switching tabs or destroying the view can dispose it.
     * Practice-data requests are not stored.
     */
    private Disposable currentRxTask;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_homework, null);
        // The order matters. Views must be bound before initData uses mRefreshLayout and the other
        // bound views, and setListener needs the adapter and dialogs that initData creates.
        initView();
        initData();
        setData();
        setListener();
        return view;
    }

    /**
     * Time of the last unfinished-tab request that was let through; 0 after a reset.
     */
    private long requestTime = 0;
    /**
     * False while the countdown lock runs; limitUnfinishHomeWorkRequest then rejects every
     * unfinished-tab request.
     */
    private boolean isCanLoad = true;
    @BindView(R.id.mTabTotalLayout)
    RelativeLayout mTabTotalLayout;

    private void initView() {
        unbinder = ButterKnife.bind(this, view);
    }

    //第一次进这个页面的标记
    private boolean isFirstOnResume;

    private void initData() {
        rxPermissions = new RxPermissions(getActivity());
        fileUtil = new FileUtil(getActivity());
        downLoadAudioDialog = new DownLoadAudioDialog(getActivity());
        skipToActivityUtil = new SkipToActivityUtil(getActivity());
        addCourseDialog = new AddCourseDialog(getActivity());
        keepOrRestartDialog = new KeepOrRestartDialog(getActivity());
        setAndGetValue = new SetAndGetValue(getActivity());
        exitDialog = new ExitDialog(getActivity());
        // Header shown during pull-to-refresh and during the animation-only refresh started by
        // getRecycleViewData.
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mTabLayoutData = new ArrayList<>();
        mRecycleViewData = new ArrayList<>();
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleViewAdapger = new HomeWorkRecycleViewAdapter(mRecycleViewData, getActivity(), true);
        // The listener must be registered before getTabLayoutData adds the tabs. Otherwise
        // selecting tab 0 there would not trigger the first load.
        setTablayoutListener();
        getTabLayoutData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstOnResume) {
            //第一次进入时不刷新，之后每次回到这个页面都自动刷新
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
                //防止用户快速切换Tab   先取消上一次还没完成的请求
                if (currentRxTask != null) {
                    RxHttp.dispose(currentRxTask);
                }
                if (mTabLayoutData != null && mTabLayoutData.size() > 0) {
                    // Maps tab position p to status p + 1; for example tab 1 (completed) gives
                    // status 2. There is no default, so any other position keeps the previous
                    // values.
                    switch (tab.getPosition()) {
                        case 0:
                            mCurrentTabPostion = 0;
                            tabNetStatus = 1;
                            break;
                        case 1:
                            mCurrentTabPostion = 1;
                            tabNetStatus = 2;
                            break;
                        case 2:
                            mCurrentTabPostion = 2;
                            tabNetStatus = 3;
                            break;
                    }
                    getRecycleViewData(tabNetStatus);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    //设置相关点击事件监听
    private void setListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reloads whatever status the selected tab holds. For status 1 this goes through
                // the throttle, which may end the refresh without loading.
                getRecycleViewData(tabNetStatus);
            }
        });
        //获取该小item要进入的界面   没有录音权限时先申请
        mRecycleViewAdapger.setSmallItemClickCallBack(new HomeWorkRecycleViewAdapter.smallItemClickCallBack() {
            @Override
            public void smallLayoutClick(View view, int position, int smallPostion) {
                // Checked on every tap, because opening a practice screen may need recording. A
                // granted permission skips the explanation dialog.
                if (rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                    showUi(position, smallPostion);
                } else {
                    DialogUtils.showAudioDesDialog(getActivity(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // b is true only when the user grants the permission; a denial shows a
                            // toast and opens nothing.
                            rxPermissions.request(Manifest.permission.RECORD_AUDIO).subscribe(b -> {
                                if (b) {
                                    showUi(position, smallPostion);
                                } else {
                                    Toast.makeText(getActivity(), "请在做题前打开录音权限，否则会影响您的使用", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });
                }
            }
        });
        //下载完成后调用这个接口
        downLoadAudioDialog.setCompleteDownLoadCallBack(new DownLoadAudioDialog.CompleteDownLoadCallBack() {
            @Override
            public void completeDownLoad(int pagerid) {
                downLoadAudioDialog.dismiss();
                // Opens the page only if a practice response (json) or a sound-mark response has
                // been stored. The flow value passed is keepOrRestartFlag, not the choice sent to
                // the server.
                if (!TextUtils.isEmpty(json) || soundData != null) {
                    skipToCorrectPage(pagerid, keepOrRestartFlag);
                }
            }
        });
        //选择练习还是重新练习的接口回调
        keepOrRestartDialog.setKeepOrRestartTrainCallBack(new KeepOrRestartDialog.keepOrRestartTrainCallBack() {
            @Override
            public void keepOrLook(int flag, int position) {
                //点击的是继续练习
                if (2 == flag) {
                    // The flag is stored before the request, because skipToCorrectPage reads it to
                    // tell the listening and test screens that this is a continuation.
                    keepOrRestartFlag = 2;
                    GetDoData(smallPagerId, 2);
                    //不管Tab选中的是什么  选中的只有可能是继续   重新   查看三种选项
                    //重新选择后就去分别分流 去不同的页面不同的接口查看做题答案
                } else if (4 == flag) {
                    // Types 5, 8 and 9 open their answer screens at once, type 11 opens a web
                    // page, and type 1 and any other type first ask the server whether answers may
                    // be shown.
                    switch (cat_number) {
                        case 1:
                            getIsShowAnswer();
                            break;
                        case 11:
                            skipToWeb();
                            break;
                        case 5:
                            skipToActivityUtil.skipToLookAnswerActivity(score_id, "ytws", paper_name, homework_id, true);
                            break;
                        case 8:
                            skipToActivityUtil.skipToSoundMarkLookAnswerActivity(getActivity(), paper_name, smallPagerId, homework_id);
                            break;
                        case 9:
                            skipToActivityUtil.skipToSentenceToReadLookAnswerActivity(smallPagerId, homework_id, paper_name);
                            break;
                        default:
                            getIsShowAnswer();
                            break;
                    }
                }
            }

            //重新练习
            @Override
            public void restart(int position) {
                // Restart sends choice 3, the same as a first attempt; only keepOrRestartFlag (3
                // instead of 1) tells them apart.
                keepOrRestartFlag = 3;
                GetDoData(smallPagerId, 3);
            }
        });
    }

    /**
     * Builds the record page URL from the H5 base URL. With follow id 12 and homework id 34 it
     * reads base +
     * "tch/phone/dubbingscore?phone=android&follow_id=12&homework_id=34&student_id=<user>&token=<token>".
     * The H5 screen then opens it with the title shown.
     */
    private void skipToWeb() {
        StringBuilder builder = new StringBuilder();
        builder.append(NetConfig.H5_BASE_URL);
        builder.append("tch/phone/dubbingscore");
        builder.append("?phone=android");
        builder.append("&follow_id=");
        builder.append(smallPagerId);
        builder.append("&homework_id=");
        builder.append(homework_id);
        builder.append("&student_id=");
        builder.append(setAndGetValue.getUserId());
        builder.append("&token=");
        builder.append(setAndGetValue.getTooken());
        Intent intent = new Intent(getActivity(), H5Activity.class);
        intent.putExtra("url", builder.toString());
        intent.putExtra("tittle", "练习记录");
        startActivity(intent);
    }

    //查看答案前先确认是否允许查看
    private void getIsShowAnswer() {
        // The loading dialog is closed in both the success and the error callbacks.
        LoaddingDialog.createLoadingDialog(getActivity(), "正在加载");
        // The score id is appended directly to the path. RxLife ties the subscription to this
        // fragment and delivers results on the main thread.
        RxHttp.get(NetConfig.LOOK_ANSWER_PATH + score_id).asString().as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    LoaddingDialog.closeDialog();
                    EduLog.i("ooeo99", s);
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh();
                    }
                    ASJsonRootBean bean = JSON.parseObject(s, ASJsonRootBean.class);
                    // Only the success code opens the answer screen; any other code shows the
                    // server's error text.
                    if (AppConstant.SUCCESS_CODE == bean.getCode()) {
                        skipToActivityUtil.skipToLookDifferentTypeAnswerActivity(score_id, paper_name, false, -1);
                    } else {
                        Toast.makeText(getActivity(), bean.getErrors(), Toast.LENGTH_SHORT).show();
                    }
                }, (OnError) error -> {
                    LoaddingDialog.closeDialog();
                    Toast.makeText(getActivity(), error.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }

    //TabLayout数据
    private void getTabLayoutData() {
        // The order of the labels sets the tab positions, and position i maps to server status i +
        // 1 in the tab listener.
        mTabLayoutData.add("未完成");
        mTabLayoutData.add("已完成");
        mTabLayoutData.add("已过期");
        for (int i = 0; i < mTabLayoutData.size(); i++) {
            // Tabs are added unselected so that adding them does not fire the listener. The
            // explicit select below triggers exactly one load.
            mTabLayout.addTab(mTabLayout.newTab().setText(mTabLayoutData.get(i)), false);
        }
        //默认选中第一个
        mTabLayout.getTabAt(0).select();
    }

    //RecycleView的每个item的点击事件
    private void showUi(int position, int smallPostion) {
        // position picks the group row and smallPostion the entry inside that row's homework list;
        // both come from the adapter.
        if (mRecycleViewData.size() > 0) {
            //homework代表多item此小item的集合
            List<Homework> homework = mRecycleViewData.get(position).getHomework();
            if (homework != null && homework.size() > 0) {
                Homework homework1 = homework.get(smallPostion);
                // These fields are copied before any branch, because dialog and download callbacks
                // read them later instead of receiving them as arguments.
                smallPagerId = homework1.getPaper_id();
                score_id = homework1.getScore_id();
                paper_name = homework1.getPaper_name();
                homework_id = homework1.getHomework_id();
                Log.i("uu88hhyyy00", "点击作业---smallPagerId=====" + smallPagerId + "        homework_id===" + homework_id);
                //老师设置的能完成的次数
                int number = homework1.getCompletion_times();
                cat_number = homework.get(smallPostion).getCat_number();
                end_time = homework.get(smallPostion).getEnd_time();
                boolean isCanRepeatDo = homework.get(smallPostion).getEffect();
                //判断此item是否加课了
                if (homework1.getLocked()) {
                    addCourseDialog.show();
                    return;
                }
                //点击item  获取某个作业不同的id然后分别进入不同的页面
                homework_status = (String) homework1.getHomework_status().get(0);
                if (AppConstant.RETURN_TO_REDO.equals(homework_status)) {
                    //true代表是返回重做
                    isReturnDo = true;
                } else {
                    isReturnDo = false;
                }
                //点击的是返回重做的item也是弹出继续或重新查看
                if (AppConstant.RETURN_TO_REDO.equals(homework_status)) {
                    // A return-to-redo entry uses the two-argument setData overload, whatever tab
                    // is selected. The choice then arrives through keepOrLook or restart.
                    keepOrRestartDialog.setData(position, true);
                    keepOrRestartDialog.show();
                } else {
                    //补.还课的标记
                    boolean ignore_date = homework1.isIgnore_date();
                    isPatchRefer = ignore_date;
                    //做过
                    if (homework1.getHad_do()) {
                        // Tab 0 offers continue (option 2), with a warning text when the
                        // completion count is 1 or less. Tab 1 offers viewing (option 4), with a
                        // warning when repeats are allowed but the count is 0 or less, and an
                        // empty text when repeats are not allowed. For the expired tab no setData
                        // call is made before show.
                        switch (mCurrentTabPostion) {
                            case 0:
                                if (number > 1) {
                                    keepOrRestartDialog.setData(2, position);
                                } else {
                                    keepOrRestartDialog.setData(2, position, "该作业老师设置了只能完成一次");
                                }
                                break;
                            case 1:
                                if (isCanRepeatDo) {
                                    if (number > 0) {
                                        keepOrRestartDialog.setData(4, position);
                                    } else {
                                        keepOrRestartDialog.setData(4, position, "该作业老师设置了只能完成一次");
                                    }
                                } else {
                                    keepOrRestartDialog.setData(4, position, "");
                                }
                                break;
                        }
                        keepOrRestartDialog.show();
                    } else {
                        // An entry that has never been done starts directly as a first attempt
                        // (flag 1, choice 3) when the count is above 1. Otherwise the exit dialog
                        // asks for confirmation first.
                        if (number > 1) {
                            keepOrRestartFlag = 1;
                            GetDoData(smallPagerId, 3);
                        } else {
                            exitDialog.setData("改作业老师设置了只完成一次，请认真作答");
                            exitDialog.show();
                        }
                        // The callback is replaced on every such tap. It reads smallPagerId from
                        // the field, so it uses the entry tapped last.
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
    }

    /**
     * 限制未完成的请求
     */
    private boolean limitUnfinishHomeWorkRequest(int status) {
        // Only status 1 is throttled. Example within 10 seconds: the first request passes and
        // requestCount becomes 1; the second passes (1 is not above 1) and the count becomes 2;
        // the third is rejected and the lock starts. The window is measured from the last request
        // that passed.
        if (status == 1) {
            if (!isCanLoad) {
                // During the lock the toast shows the seconds still remaining, taken from the
                // countdown.
                Toast.makeText(getActivity(), "请" + alsoNeedTimeCanRequest + "秒后重试", Toast.LENGTH_SHORT).show();
                mRefreshLayout.finishRefresh();
                // Returning true makes getRecycleViewData return before it clears the list, so the
                // rows already shown stay.
                return true;
            }
            if ((System.currentTimeMillis() - requestTime) < 10000 && requestCount > 1) {
                Message message = new Message();
                message.what = AFTER_TEM_SECONDS_CAN_REQUEST;
                handler.sendMessage(message);
                mRefreshLayout.finishRefresh();
                return true;
            }
            requestCount++;
            requestTime = System.currentTimeMillis();
        }
        return false;
    }

    /**
     * 重置请求的数据
     */
    private void resetRequestData() {
        // Restores the initial throttle state. Removing both message codes stops a running
        // countdown, including a tick that is already queued.
        isCanLoad = true;
        alsoNeedTimeCanRequest = 10;
        requestCount = 0;
        requestTime = 0;
        handler.removeMessages(ALSO_NEED_TIME);
        handler.removeMessages(AFTER_TEM_SECONDS_CAN_REQUEST);
    }

    /**
     * Seconds left on the lock, counting down from 10; resetRequestData restores it to 10.
     */
    private int alsoNeedTimeCanRequest = 10;

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that
     * constructs the fragment. Both message codes are handled here.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Starts the lock: later requests are rejected, and the first tick is posted without
            // delay.
            if (msg.what == AFTER_TEM_SECONDS_CAN_REQUEST) {
                Toast.makeText(getActivity(), "请10秒后重试", Toast.LENGTH_SHORT).show();
                isCanLoad = false;
                Message message = new Message();
                message.what = ALSO_NEED_TIME;
                handler.sendMessage(message);
            }
            if (msg.what == ALSO_NEED_TIME) {
                // Example: the first tick runs at once and moves 10 to 9; each later tick follows
                // one second after the previous one. The tick that reaches 0, about nine seconds
                // after the lock, calls resetRequestData. That call removes the tick just queued,
                // which ends the loop.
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
    //status代表进入的选项卡是哪个
    private void getRecycleViewData(int status) {
        if (limitUnfinishHomeWorkRequest(status)) {
            return;
        }

        Log.d("uui88", "-------开始请求");
        mNoDataTextView.setVisibility(View.GONE);
        // Clears the previous tab's rows before the request, so stale rows never show under the
        // new tab.
        mRecycleViewData.clear();
        mRecycleViewAdapger.notifyDataSetChanged();
        // Any running refresh is finished first. autoRefreshAnimationOnly then shows the header
        // without calling onRefresh, which would start this request again.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.autoRefreshAnimationOnly();

        // The status is appended to the path, for example status 2 gives
        // HOMEWORK_OR_EXAM_DATA_PATH + "2", with query parameter cat=homework.
        String url = NetConfig.HOMEWORK_OR_EXAM_DATA_PATH + status;
        // The disposable is kept so a tab switch or onDestroyView can cancel the request. The
        // lifecycle binding here is the activity's, not the fragment's.
        currentRxTask = RxHttp.get(url)
                .add("cat", "homework")
                .asString().as(RxLife.asOnMain(getActivity()))
                .subscribe(r -> {
                    HomeWorkAndExamInfo homeWorkAndExamInfo = JSON.parseObject(r, HomeWorkAndExamInfo.class);
                    if (homeWorkAndExamInfo.getCode() == AppConstant.SUCCESS_CODE) {
                        // The adapter receives the status before the rows are added and refreshed.
                        mRecycleViewAdapger.setStatus(status);
                        mRecycleViewData.addAll(homeWorkAndExamInfo.getData());
                        mRecycleViewAdapger.notifyDataSetChanged();
                        if (mRefreshLayout != null) {
                            // The header closes with an 800 ms delay; the null check covers
                            // callbacks that arrive after ButterKnife has unbound the views.
                            mRefreshLayout.finishRefresh(800);
                        }
                        mRecycleViewAdapger.notifyDataSetChanged();
                        //设置全局红点
                        SetRedDotEvent(homeWorkAndExamInfo.getData());
                        // An empty list shows a message that depends on the requested status, not
                        // on the selected tab.
                        if (mRecycleViewData.size() == 0) {
                            switch (status) {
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
                        Toast.makeText(getActivity(), homeWorkAndExamInfo.getErrors(), Toast.LENGTH_SHORT).show();
                    }
                }, (OnError) error -> {
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh();
                    }
                    Toast.makeText(getActivity(), error.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Posts ShowHomeWorkDot through EventBus only while the unfinished tab is selected. It posts
     * true for a non-empty list and false for an empty or null list; on the other tabs it posts
     * nothing.
     */
    private void SetRedDotEvent(List<HEData> list) {
        //只有作业item当前所在Tab是未完成的才进行全局的红点设置
        if (tabNetStatus == 1) {
            if (list == null) {
                EventBus.getDefault().post(new ShowHomeWorkDot(false));
                return;
            }
            if (list != null) {
                if (list.size() > 0) {
                    EventBus.getDefault().post(new ShowHomeWorkDot(true));
                } else {
                    EventBus.getDefault().post(new ShowHomeWorkDot(false));
                }
            }
        }
    }

    /**
     * 做题时加载数据
     */
    private void GetDoData(int pagerid, int choice) {
        // Opened here and closed by whichever request callback handles the response.
        LoaddingDialog.createLoadingDialog(getActivity(), "正在加载数据");
        // Routing: type 8 uses the sound-mark GET, types 9 and 11 the sentence and dubbing POST,
        // types 1 and 5 WORD_OR_READ_TRAN_DATA_PATH, and all other types SIMULATION_DATA_PATH.
        // Only type 4 sends special=true.
        if (cat_number == 8) {
            getSoundMarkData(pagerid, choice);
            return;
        }
        if (cat_number == 9 || cat_number == 11) {
            getSentenceToReadData(pagerid, choice);
            return;
        }
        String url;
        if (cat_number == 1 || cat_number == 5) {
            url = NetConfig.WORD_OR_READ_TRAN_DATA_PATH;
        } else {
            url = NetConfig.SIMULATION_DATA_PATH;
        }
        HashMap<String, Object> specialMap = new HashMap<>();
        if (cat_number == 4) {
            specialMap.put("special", true);
        } else {
            specialMap.put("special", false);
        }
        // The JSON body carries paper_id, choice, homework_id and the special flag.
        RxHttp.postJson(url)
                .add("paper_id", pagerid)
                .add("choice", choice)
                .add("homework_id", homework_id)
                .addAll(specialMap)
                .asString().as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    Log.i("uu88hhyyy00", "dw/do请求的paperid=====" + pagerid + "      homework_id====" + homework_id);
                    LoaddingDialog.closeDialog();
                    EduLog.i("ei5555ei", s);
                    JsonRootBean jsonRootBean = JSON.parseObject(s, JsonRootBean.class);
                    int code = jsonRootBean.getCode();
                    String errors = jsonRootBean.getErrors();
                    if (AppConstant.SUCCESS_CODE == code) {
                        // The raw response is stored before parsing, because skipToCorrectPage
                        // later passes json to the screen. Types 1, 5 and 7 read
                        // data.data.url_list with org.json; every other type reads it through
                        // JsonRootBean.
                        json = s;
                        switch (cat_number) {
                            case 1:
                                //单词和朗读形式下数据都处理一下
                                wordOrReadKey(json, pagerid, choice);
                                break;
                            case 5:
                                wordOrReadKey(json, pagerid, choice);
                                break;
                            case 7:
                                wordOrReadKey(json, pagerid, choice);
                                break;
                            default:
                                simulationKey(json, pagerid, choice);
                                break;
                        }
                    } else {
                        // The loading dialog is already closed above, so a failure code only shows
                        // the server's error text.
                        Toast.makeText(getActivity(), errors, Toast.LENGTH_SHORT).show();
                    }
                }, (OnError) error -> {
                    LoaddingDialog.closeDialog();
                    Toast.makeText(getActivity(), error.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * 音标的请求
     */
    private void getSoundMarkData(int pagerid, int choice) {
        // Sends the paper id as symbol_id. The response is parsed straight into DoSoundData
        // instead of being kept as a string.
        RxHttp.get(NetConfig.SOUND_MARK_DO_PATH)
                .add("symbol_id", pagerid)
                .add("choice", choice)
                .add("homework_id", homework_id)
                .asResponse(DoSoundData.class)
                .as(RxLife.asOnMain(this))
                .subscribe(doSoundData -> {
                    //把实体类缓存一份
                    soundData = doSoundData;
                    LoaddingDialog.closeDialog();
                    List<String> content = doSoundData.getData().getUrl_list();
                    // A missing url list ends here: the loading dialog closes but no page opens.
                    // The same holds for the other loaders.
                    if (content != null) {
                        // The urls are copied into a new list before being passed to LastUrlUtil.
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < content.size(); i++) {
                            list.add(content.get(i));
                        }
                        List<String> audioOrPicUrlList = LastUrlUtil.getAudioOrPicUrlList(list);
                        if (audioOrPicUrlList != null) {
                            NeedDownLoadAudioList(audioOrPicUrlList, pagerid, choice);
                        }
                    }
                }, (OnError) error -> {
                    LoaddingDialog.closeDialog();
                    Toast.makeText(getActivity(), error.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * 句子跟读和配音的请求
     */
    private void getSentenceToReadData(int pagerid, int choice) {
        RxHttp.postJson(NetConfig.SENTENCE_TO_READ_DO_PATH)
                .add("follow_id", pagerid)
                .add("choice", choice)
                .add("homework_id", homework_id)
                .asString().as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    LoaddingDialog.closeDialog();
                    Log.i("ei5555ei", s);
                    // org.json throws JSONException for a missing key. RxJava passes an exception
                    // thrown inside this consumer to the error consumer below, which shows its
                    // message.
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    String errors = jsonObject.getString("errors");
                    if (AppConstant.SUCCESS_CODE == code) {
                        // For types 9 and 11, skipToCorrectPage passes this stored response to the
                        // sentence screen or the dubbing preview screen.
                        json = s;
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        JSONObject jsonObject2 = jsonObject1.getJSONObject("data");
                        JSONArray urlList = jsonObject2.getJSONArray("url_list");
                        if (urlList != null) {
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < urlList.length(); i++) {
                                list.add((String) urlList.get(i));
                            }
                            List<String> audioOrPicUrlList = LastUrlUtil.getAudioOrPicUrlList(list);
                            if (audioOrPicUrlList != null) {
                                NeedDownLoadAudioList(audioOrPicUrlList, pagerid, choice);
                            }
                        }
                    } else {
                        Toast.makeText(getActivity(), errors, Toast.LENGTH_SHORT).show();
                    }
                }, (OnError) error -> {
                    LoaddingDialog.closeDialog();
                    Toast.makeText(getActivity(), error.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * 单词形式的
     */
    private void wordOrReadKey(String s, int pagerid, int choice) {
        // Parses the response that GetDoData has already checked, so the code check here repeats
        // it. A JSONException is only printed, and no page opens.
        try {
            JSONObject jsonObject = new JSONObject(s);
            int code = jsonObject.getInt("code");
            String errors = jsonObject.getString("errors");
            if (AppConstant.SUCCESS_CODE == code) {
                json = s;
                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                JSONObject jsonObject2 = jsonObject1.getJSONObject("data");
                JSONArray urlList = jsonObject2.getJSONArray("url_list");
                if (urlList != null) {
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < urlList.length(); i++) {
                        list.add((String) urlList.get(i));
                    }
                    List<String> audioOrPicUrlList = LastUrlUtil.getAudioOrPicUrlList(list);
                    if (audioOrPicUrlList != null) {
                        NeedDownLoadAudioList(audioOrPicUrlList, pagerid, choice);
                    }
                }
            } else {
                Toast.makeText(getActivity(), errors, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 模考形式的
     */
    private void simulationKey(String s, int pagerid, int choice) {
        //解析Json获得音频的集合
        JsonRootBean jsonRootBean = JSON.parseObject(s, JsonRootBean.class);
        // Reads data.data.url_list through the bean. The list and its result from LastUrlUtil go
        // on only when non-null.
        List<String> urlList = jsonRootBean.getData().getData().getUrl_list();
        List<String> audioOrPicUrlList = LastUrlUtil.getAudioOrPicUrlList(urlList);
        if (audioOrPicUrlList != null) {
            NeedDownLoadAudioList(audioOrPicUrlList, pagerid, choice);
        }
    }

    /**
     * 判断是否需要下载音频集合
     */
    private void NeedDownLoadAudioList(List<String> list, int pagerid, int choice) {
        // Example: three urls with the "ytws" folder for this paper present and two files found
        // locally means only the missing one is downloaded. If all files are present, or the list
        // is empty, the page opens at once with the given choice. If the folder is missing, the
        // whole list is downloaded without checking each file.
        if (list == null) {
            return;
        }
        List<String> listHttpString = new ArrayList<>();
        if (list.size() > 0) {
            boolean dirBooleanExist = fileUtil.queryDirExist("ytws", pagerid);
            if (!dirBooleanExist) {
                //原来的文件夹都没有直接下载就可以了   不用一个个遍历
                downAudio(pagerid, list);
            } else {
                if (dirBooleanExist) {
                    for (int i = 0; i < list.size(); i++) {
                        String substring = list.get(i);
                        boolean fileBooleanExist = fileUtil.queryFileExist("ytws", pagerid, substring);
                        if (!fileBooleanExist) {
                            listHttpString.add(substring);
                        }
                    }
                }
                //有需要下载但是没有下载到本地的内容
                if (listHttpString.size() > 0) {
                    downAudio(pagerid, listHttpString);
                } else {
                    //本地需要的资源全部都有
                    skipToCorrectPage(pagerid, choice);
                }
            }
        } else {
            skipToCorrectPage(pagerid, choice);
        }
    }

    /**
     * 根据题型跳转到对应的做题页面
     */
    private void skipToCorrectPage(int pagerid, int choice) {
        // The direct path passes choice here, while the download-complete path passes
        // keepOrRestartFlag. The two differ only for a first attempt (choice 3, flag 1), and type
        // 5 treats 1 and 3 the same.
        switch (cat_number) {
            case 1:
            case 7:
                skipToActivityUtil.skipToReadTextActivity(pagerid, json, true, homework_id);
                break;
            case 5:
                // For type 5, a first attempt or restart opens the type-selection screen and
                // continue opens the word screen directly; any other value opens nothing.
                if (choice == 3 || choice == 1) {
                    skipToActivityUtil.skipToSelectTypeActivity(json, pagerid, paper_name, true, homework_id);
                } else if (choice == 2) {
                    skipToActivityUtil.skipToDoWord(pagerid, json, null, true, homework_id);
                }
                break;
            case 6:
                //点击的继续作答
                if (keepOrRestartFlag == 2) {
                    skipToActivityUtil.skipToDoListen(pagerid, json, true, false, homework_id,
                            true, end_time, isReturnDo, -1, isPatchRefer);
                } else {
                    skipToActivityUtil.skipToDoListen(pagerid, json, true, false, homework_id,
                            false, end_time, isReturnDo, -1, isPatchRefer);
                }
                break;
            case 8:
                // Type 8 gets the cached DoSoundData object, not json.
                skipToActivityUtil.skipToDoSoundMarkActivity(soundData, homework_id, true);
                break;
            case 9:
                skipToActivityUtil.skipToDoSentenceActivity(json, true, homework_id);
                break;
            case 11:
                skipToActivityUtil.skipToFunVoicePreViewActivity(json, homework_id);
                break;
            default:
                //点击的继续作答
                if (keepOrRestartFlag == 2) {
                    skipToActivityUtil.skipToTestSound(pagerid, json, true, false, homework_id,
                            true, end_time, isReturnDo, -1, isPatchRefer);
                } else {
                    skipToActivityUtil.skipToTestSound(pagerid, json, true, false, homework_id,
                            false, end_time, isReturnDo, -1, isPatchRefer);
                }
                break;
        }
    }

    /**
     * 下载需要缓存的资源至本地
     */
    private void downAudio(int pager_id, List<String> list) {
        // Both storage permissions are needed before downloading into the "ytws" folder. When the
        // download finishes, the completion callback set in setListener opens the page.
        if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            downLoadAudioDialog.show();
            downLoadAudioDialog.setData(pager_id, list, "ytws");
        } else {
            DialogUtils.showStoreDesDialog(getActivity(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(isCanDownLoad -> {
                        // isCanDownLoad is true only when both permissions are granted; otherwise
                        // a toast is shown and nothing is downloaded.
                        if (isCanDownLoad) {
                            downLoadAudioDialog.show();
                            downLoadAudioDialog.setData(pager_id, list, "ytws");
                        } else {
                            Toast.makeText(getActivity(), "请打开权限，否则会影响您的使用", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending list request and unbinds the views. resetRequestData stops the
        // countdown so no queued message runs against a destroyed view.
        if (currentRxTask != null) {
            RxHttp.dispose(currentRxTask);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        resetRequestData();
    }

    /**
     * Bound in initView. ButterKnife sets these fields back to null on unbind, which is why
     * several callbacks check mRefreshLayout for null.
     */
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mNoDataTextView)
    TextView mNoDataTextView;

    @Override
    public void initImmersionBar() {
        // Colours the status bar and adds the status bar height as a top margin to the tab
        // container.
        ImmersionBar.with(this)
                //设置顶部的背景色
                .statusBarColor(R.color._0ad4cf)
                .titleBarMarginTop(mTabTotalLayout)
                .init();
    }

    //ViewPage+Fragment中可见性变化
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can be called before onCreateView, when mRefreshLayout is still null, hence the
        // check. A visible fragment triggers autoRefresh, which reloads the current tab through
        // onRefresh and the throttle.
        super.setUserVisibleHint(isVisibleToUser);
        //当现在是Fragment可见的时候
        if (isVisibleToUser && mRefreshLayout != null) {
            //刷新数据
            mRefreshLayout.autoRefresh();
        }
    }
}
