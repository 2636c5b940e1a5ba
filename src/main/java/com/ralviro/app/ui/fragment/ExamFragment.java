/*
 * Lists the user's exams under three tabs and opens the right exam screen for a tapped item.
 * Selecting a tab or refreshing calls getRecycleViewData with a status of 1, 2 or 3. That call
 * fills mRecycleViewData and the adapter and, on the first tab, posts a red-dot event; repeated
 * refreshes of that tab are throttled by a Handler countdown. A tap passes a record-audio
 * permission check into showUi, which copies the item's ids and settings into fields and then
 * shows a purchase, keep-or-restart or warning dialog or loads the paper at once. GetDoData
 * fetches the paper and keeps the reply in json; files not yet on disk are downloaded through
 * DownLoadAudioDialog, and skipToCorrectPage then opens a screen chosen by cat_number, reading the
 * fields showUi set.
 */
package com.ralviro.app.ui.fragment;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.DialogInterface;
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
import com.ralviro.app.bean.event.ShowExamDot;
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
 * Acts as its own tab listener, so onTabSelected is the one place where a tab change becomes a
 * request; the bound view fields are filled in initView and set back to null by ButterKnife's
 * unbind in onDestroyView.
 */
public class ExamFragment extends ImmersionFragment implements TabLayout.BaseOnTabSelectedListener{
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.mNoDataTextView)
    TextView mNoDataTextView;
    @BindView(R.id.mTabTotalLayout)
    RelativeLayout mTabTotalLayout;
    private View view;
    private Unbinder unbinder;
    private List<String> mTabLayoutData;//用来存放tab的标题
    private List<HEData> mRecycleViewData;
    private HomeWorkRecycleViewAdapter mRecycleViewAdapger;
    private SkipToActivityUtil skipToActivityUtil;//跳转到各个页面的工具类
    private RxPermissions rxPermissions;
    private DownLoadAudioDialog downLoadAudioDialog;
    /**
     * Cleared before each paper request and added to only through addUrlList; wordOrReadKey uses
     * its own local list of the same name instead.
     */
    private List<String> mUrlList;
    /**
     * smallPagerId, score_id, homework_id and cat_number are copied from the tapped item in showUi
     * and read later by the dialog callbacks, GetDoData, getIsShowAnswer and skipToCorrectPage.
     */
    private int smallPagerId;
    private int score_id;
    private int homework_id;
    /**
     * Chooses the endpoint in GetDoData, the url parser after it and the screen opened in
     * skipToCorrectPage; 4 also sets the special flag, and 5 opens answers without asking the
     * server first.
     */
    private int cat_number;
    private AddCourseDialog addCourseDialog;
    private SetAndGetValue setAndGetValue;
    /**
     * Holds 1, 2 or 3 for the unfinished, finished and expired tabs and is sent as the path suffix
     * of the list request; it stays 0 until the first tab is selected, and SetRedDotEvent acts
     * only when it is 1.
     */
    private int tabNetStatus;//标识请求网络的参数
    private KeepOrRestartDialog keepOrRestartDialog;//询问是继续作答还是重新开始作答的 dialog
    private FileUtil fileUtil;
    private int cat;
    /**
     * Index of the selected tab, 0 to 2; showUi uses it to choose between continue, view-answer
     * and first-attempt handling.
     */
    private int mCurrentTabPostion = 0;
    private ExitDialog exitDialog;
    private String end_time;
    private String homework_status;
    private boolean isReturnDo;
    private String paper_name;
    /**
     * Records how the paper was requested: -1 before any request, 1 for a first attempt, 2 for
     * continue and 3 for restart. skipToCorrectPage checks only for 2, which makes the listening
     * and simulation screens resume; 1 and 3 both open them fresh.
     */
    private int keepOrRestartFlag = -1;
    /**
     * Taken from the item's ignore_date flag in showUi and passed unchanged to the listening and
     * simulation screens; it is not updated for items in return-to-redo state.
     */
    private boolean isPatchRefer;

    /**
     * Subscription of the latest list request, kept so a tab change can dispose it before a late
     * reply for the old tab fills the new tab's list.
     */
    private Disposable currentRxTask;
    /**
     * Message codes for the throttle handler: the first starts the lockout, the second is one tick
     * of its one-second countdown.
     */
    private static int AFTER_TEM_SECONDS_CAN_REQUEST = 1;
    private static int ALSO_NEED_TIME = 2;
    /**
     * Throttle state for the unfinished tab: requestCount and requestTime describe allowed
     * requests, isCanLoad is false during the lockout, and alsoNeedTimeCanRequest is the seconds
     * left, shown in the toast.
     */
    private int requestCount = 0;
    private long requestTime = 0;
    private boolean isCanLoad = true;
    private int alsoNeedTimeCanRequest = 10;

    /**
     * Runs the 10-second lockout on the main thread that creates the fragment. Starting it sets
     * isCanLoad to false and posts the first tick at once, so the count drops from 10 to 9 right
     * away and reaches 0 about nine seconds later, when resetRequestData lifts the lockout.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==AFTER_TEM_SECONDS_CAN_REQUEST) {
                Toast.makeText(getActivity(), "请10秒后重试", Toast.LENGTH_SHORT).show();
                isCanLoad=false;
                Message msg1 = new Message();
                msg1.what=ALSO_NEED_TIME;
                handler.sendMessage(msg1);
            }
            // Each tick queues the next one before the zero check; resetRequestData then removes
            // that queued tick, and this is what ends the loop.
            if(msg.what==ALSO_NEED_TIME){
                alsoNeedTimeCanRequest--;
                Message msg1 = new Message();
                msg1.what=ALSO_NEED_TIME;
                handler.sendMessageDelayed(msg1,1000);
                if(alsoNeedTimeCanRequest==0){
                    resetRequestData();
                }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_exam, null);
        // Order matters: views must be bound before initData uses them. initData builds the
        // adapter and selects the first tab, which starts the first load before setData attaches
        // the adapter and setListener registers the refresh and click callbacks.
        initView();
        initData();
        setData();
        setListener();
        return view;
    }

    private void initView() {
        unbinder = ButterKnife.bind(this, view);
    }

    private void initData() {
        mUrlList = new ArrayList<>();
        // These helpers and dialogs are created once per view and reused for every tap; their
        // callbacks are registered in setListener.
        rxPermissions = new RxPermissions(getActivity());
        fileUtil = new FileUtil(getActivity());
        downLoadAudioDialog = new DownLoadAudioDialog(getActivity());
        skipToActivityUtil = new SkipToActivityUtil(getActivity());
        setAndGetValue = new SetAndGetValue(getActivity());
        addCourseDialog = new AddCourseDialog(getActivity());
        keepOrRestartDialog = new KeepOrRestartDialog(getActivity());
        exitDialog = new ExitDialog(getActivity());
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mTabLayoutData = new ArrayList<>();
        mRecycleViewData = new ArrayList<>();
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter shares mRecycleViewData, so the list is changed in place and each change is
        // followed by notifyDataSetChanged rather than replacing the list.
        mRecycleViewAdapger = new HomeWorkRecycleViewAdapter(mRecycleViewData, getActivity(), false);
        // Registered before getTabLayoutData so that its select of tab 0 reaches onTabSelected and
        // starts the first request.
        mTabLayout.addOnTabSelectedListener(this);
        getTabLayoutData();//此方法只需加载一次
    }

    @Override
    public void initImmersionBar() {
        // Colours the status bar and pushes mTabTotalLayout down by the status bar height so the
        // tabs are not drawn underneath it.
        ImmersionBar.with(this)
                .statusBarColor(R.color._0ad4cf)
                .titleBarMarginTop(mTabTotalLayout)
                .init();
    }

    /**
     * This may run before onCreateView has bound the views, so mRefreshLayout is checked for
     * null here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser && mRefreshLayout != null){
            // autoRefresh fires the refresh listener set in setListener, which reloads the current
            // tab.
            mRefreshLayout.autoRefresh();
        }
    }

    /**
     * False until the first onResume ends. The first resume is skipped because tab selection has
     * already loaded data, while every later return to the fragment, for example back from an exam
     * screen, reloads the current tab.
     */
    private boolean isFirstOnResume;


    @Override
    public void onResume() {
        super.onResume();
        if (isFirstOnResume) {//是否第一次执行了
            mRefreshLayout.autoRefresh();//执行onRefresh  去获取 数据
        }
        isFirstOnResume = true;
    }

    private void setData() {
        mRecycleView.setAdapter(mRecycleViewAdapger);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // An in-flight list request for the previous tab is dropped before the new one starts.
        if(currentRxTask!=null){
            RxHttp.dispose(currentRxTask);
        }
        // Guards against selections made before the titles exist; only three tabs are added, so
        // positions 0 to 2 cover every case.
        if (mTabLayoutData != null && mTabLayoutData.size() > 0) {
            int position = tab.getPosition();
            switch (position) {
                case 0://未完成
                    mCurrentTabPostion = 0;
                    tabNetStatus = 1;
                    break;
                case 1://已完成
                    mCurrentTabPostion = 1;
                    tabNetStatus = 2;
                    break;
                case 2://已过期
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

    private void setListener() {
        // Pull-to-refresh reloads whichever tab is current; for the unfinished tab the request
        // must pass the throttle first.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //加载网络数据
               getRecycleViewData(tabNetStatus);
            }
        });
        // Every tap needs the record-audio permission. Without it an explanation dialog comes
        // first, and a refusal only shows a toast, so nothing opens.
        mRecycleViewAdapger.setSmallItemClickCallBack(new HomeWorkRecycleViewAdapter.smallItemClickCallBack() {
            @Override
            public void smallLayoutClick(View view, final int position, final int smallPostion) {
                //1:先展示dialgo
                if (rxPermissions.isGranted(RECORD_AUDIO)) {
                    showUi(position,smallPostion);
                }else{//在做题之前 先获取权限
                    DialogUtils.showAudioDesDialog(getActivity(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            rxPermissions.request(RECORD_AUDIO).
                                    subscribe(reqiureGranted -> {
                                        if (reqiureGranted) {//如果权限同意
                                            //显示ui
                                            showUi(position,smallPostion);
                                        }
                                        else {
                                            Toast.makeText(getActivity(), "请在做题前打开录音权限，否则会影响您的使用", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                        }
                    });
                }
            }
        });
        downLoadAudioDialog.setCompleteDownLoadCallBack(new DownLoadAudioDialog.CompleteDownLoadCallBack() {
            @Override
            public void completeDownLoad(int pagerId) {
                // Runs after all missing files are downloaded. json holds nothing until GetDoData
                // stores a successful paper reply, so no screen opens before that.
                downLoadAudioDialog.dismiss();
                //跳转到具体的做题界面
                if(!TextUtils.isEmpty(json)){
                    skipToCorrectPage(pagerId);
                }
            }
        });
        keepOrRestartDialog.setKeepOrRestartTrainCallBack(new KeepOrRestartDialog.keepOrRestartTrainCallBack() {
            @Override
            public void keepOrLook(int status,int largePostion) {
                //继续作答
                if(2==status){
                    keepOrRestartFlag = 2;
                    //获取试卷数据
                    GetDoData(smallPagerId,2);
                }else if(4==status){//查看答案
                    // Status 4 views answers: category 5 opens its answer screen directly, and
                    // every other category first asks the server whether answers may be shown.
                    switch (cat_number){
                        case 5:
                            skipToActivityUtil.skipToLookAnswerActivity(score_id,"ytws",paper_name,homework_id,true);
                            break;
                        default:
                            //判断当前是否有查看答案的权限
                            getIsShowAnswer();
                            break;
                    }
                }
            }
            @Override
            public void restart(int largePostion) {
                // Restart requests the paper with choice 3 and sets flag 3, so the exam screen
                // opens fresh.
                keepOrRestartFlag = 3;
                GetDoData(smallPagerId,3);
            }
        });
    }

    private void getIsShowAnswer() {
        // The loading dialog is closed in both the success handler and the error handler.
        LoaddingDialog.createLoadingDialog(getActivity(),"正在加载");
        // Asks the server whether the answers for score_id may be viewed; a success code opens the
        // answer screen, and any other code shows the server's errors text.
        RxHttp.get(NetConfig.LOOK_ANSWER_PATH+score_id)
                .asString()
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    LoaddingDialog.closeDialog();
                    EduLog.i("ooeo99",s);
                    // This request can arrive while the list is still refreshing, so the refresh
                    // animation is also ended here.
                    if (mRefreshLayout!=null)
                        mRefreshLayout.finishRefresh();
                    ASJsonRootBean asJsonRootBean = JSON.parseObject(s, ASJsonRootBean.class);
                    if(AppConstant.SUCCESS_CODE==asJsonRootBean.getCode()){//代表可以去查看答案
                        skipToActivityUtil.skipToLookDifferentTypeAnswerActivity(score_id,paper_name,true,-1);
                    }else{
                       Toast.makeText(getActivity(), asJsonRootBean.getErrors(), Toast.LENGTH_SHORT).show();
                    }
                }, (OnError) s ->{
                    LoaddingDialog.closeDialog();
                    Toast.makeText(getActivity(), s.getErrorMsg(), Toast.LENGTH_SHORT).show();
                } );
    }

    private void getTabLayoutData() {
        // Titles are in the order of statuses 1, 2 and 3, the values onTabSelected maps positions
        // 0 to 2 to.
        mTabLayoutData.add("未完成");
        mTabLayoutData.add("已完成");
        mTabLayoutData.add("已过期");
        for (int i = 0; i < mTabLayoutData.size(); i++) {
            // Tabs are added unselected so that the explicit select below is the one that fires
            // onTabSelected.
            mTabLayout.addTab(mTabLayout
                    .newTab()
                    .setText(mTabLayoutData.get(i)), false);
        }
        // Selecting tab 0 loads the unfinished list once at start.
        mTabLayout.getTabAt(0).select();
    }

    /**
     * largePostion indexes the group in mRecycleViewData and smallPostion the homework inside it.
     * An empty list or group does nothing; otherwise the item's fields are copied into the
     * fragment before any branch is taken, so even a locked item overwrites them.
     */
    private void showUi(int largePostion, int smallPostion) {
        if(mRecycleViewData.size()>0){
            List<Homework> homework = mRecycleViewData.get(largePostion).getHomework();
            if(homework!=null && homework.size()>0){
                Homework homework1 = homework.get(smallPostion);
                // These fields outlive this call and are read later by the dialog, download and
                // answer callbacks.
                smallPagerId = homework1.getPaper_id();
                score_id = homework1.getScore_id();
                homework_id = homework1.getHomework_id();
                paper_name = homework1.getPaper_name();
                int completion_times = homework1.getCompletion_times();
                cat_number = homework.get(smallPostion).getCat_number();
                end_time = homework.get(smallPostion).getEnd_time();
                boolean effect = homework.get(smallPostion).getEffect();
                //表示是否需要缴费购买课程
                if(homework1.getLocked()){
                    //表示用户没有购买
                    addCourseDialog.show();
                    // A locked item stops after the purchase dialog, and nothing is requested.
                    return;
                }
                // Only the first entry of the status list decides the branch.
                homework_status = homework1.getHomework_status().get(0);
                //表示返工重做
                if(AppConstant.RETURN_TO_REDO.equals(homework_status)){
                    // isReturnDo is passed on to the listening and simulation screens.
                    isReturnDo = true;
                }else{
                    isReturnDo = false;
                }
                //选择重新作答或继续作答试卷之前先判断 该试卷的状态
                //表示该试卷老师决定了要返工重做
                if(AppConstant.RETURN_TO_REDO.equals(homework_status)) {
                    //当作业状态为返工重做的时候，无论此时的作业是已完成还是未完成，都直接弹出返工重做的dialog
                    keepOrRestartDialog.setData(largePostion,true);
                    // Return-to-redo shows the keep-or-restart dialog whatever the tab and
                    // whatever had_do says, using the two-argument setData overload.
                    keepOrRestartDialog.show();
                }else{//不是返工重做的
                    //判断是令其续做 还是重做
                    isPatchRefer = homework1.isIgnore_date();
                    //是否做过（初始值为false）
                    if(homework1.getHad_do()){//为true表示已经做过
                        //进行分开判断 该考试是已完成还是未完成
                        if(mCurrentTabPostion!=0){
                            // Finished tab, already done: the dialog is set to mode 4, view
                            // answers. If effect is false, the overload with an empty message is
                            // used; if effect is true, completion_times above 0 gives the plain
                            // dialog and otherwise the one-time note. On the unfinished tab, mode
                            // 2 (continue or restart) is set instead, with a one-time note when
                            // completion_times is 1 or less.
                            if(mCurrentTabPostion==1){
                                if(!effect){
                                    keepOrRestartDialog.setData(4,largePostion,"");
                                }else{
                                    if(completion_times>0){
                                        keepOrRestartDialog.setData(4,largePostion);
                                    }else{
                                        //查看答案 老师设置的做 0 次
                                        keepOrRestartDialog.setData(4,largePostion,"该考试老师设置了只能完成一次");
                                    }
                                }
                            }
                        }else{//代表的是未完成
                            //需要弹框询问用户是选择重新作答还是继续作答
                            if(completion_times>1){//可做多次
                                //该考试老师没设置只能做一次
                                keepOrRestartDialog.setData(2,largePostion);
                            }else{
                                //该考试老师设置只能做一次
                                keepOrRestartDialog.setData(2,largePostion,"该作业老师设置了只能完成一次");
                            }
                        }
                        //显示 继续作答 或 重新开始 dialog
                        keepOrRestartDialog.show();
                    }else{
                        //这里表示 用户没做过  根据卡片的状态 赋值不同的tab
                        if(mCurrentTabPostion==0){//代表的是未完成状态
                            //第一次做
                            if(completion_times>1){
                                // First attempt on the unfinished tab with more than one
                                // completion allowed: the paper is requested at once with choice 3
                                // and flag 1, so the exam opens fresh rather than resumed. Items
                                // not yet done on other tabs are not handled here.
                                keepOrRestartFlag = 1;
                                GetDoData(smallPagerId,3);
                            }else{
                                // With one completion or fewer, the user is warned first, and the
                                // request is made only from the exit callback below once the
                                // warning is confirmed.
                                exitDialog.setData("该考试老师设置了只完成一次，请认真作答");
                                exitDialog.show();
                            }
                            //确认后获取数据
                            exitDialog.setExitCallBack(new ExitDialog.exitCallBack() {
                                // The callback is replaced on every pass through this branch and
                                // reads smallPagerId when tapped, so it loads the most recently
                                // tapped item.
                                @Override
                                public void sureExit() {
                                    exitDialog.dismiss();
                                    keepOrRestartFlag = 1;
                                    GetDoData(smallPagerId,3);
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    /**
     * 在未完成的tab上，如果10秒以内请求超过两次，那么开始倒计时10秒，
     * 在倒计时内请求的话，直接结束刷新并弹出提示
     */
    private boolean limitUnfinishHomeWorkRequest(int requestType){
        // Only type 1, the unfinished tab, is limited, and every other status passes. Returns true
        // when the request must be skipped, and in that case it also ends the refresh animation.
        switch (requestType){
            case 1:
                if(!isCanLoad){
                    Toast.makeText(getActivity(), "请"+alsoNeedTimeCanRequest+"秒后重试", Toast.LENGTH_SHORT).show();
                    mRefreshLayout.finishRefresh();
                    return true;
                }
                // requestTime is reset on each allowed request, so the 10 seconds count from the
                // last one. Example: allowed requests at 0 s and 3 s leave requestCount at 2; a
                // third at 5 s has a 2 s gap with a count above 1, so the lockout starts and the
                // request is skipped. The count does not fall over time, so after a gap of 10 s or
                // more a request passes and the count keeps rising until resetRequestData.
                if(System.currentTimeMillis()-requestTime<10000&&requestCount>1){
                    Message message = new Message();
                    message.what= AFTER_TEM_SECONDS_CAN_REQUEST;
                    handler.sendMessage(message);
                    mRefreshLayout.finishRefresh();
                    return true;
                }else{
                    requestCount++;
                    requestTime = System.currentTimeMillis();
                    return false;
                }
            default:
                return false;
        }
    }

    /**
     * Ends the lockout and clears every counter; removing the queued tick stops the countdown
     * loop, and removing the start code drops any pending start.
     */
    private void resetRequestData(){
        isCanLoad = true;
        alsoNeedTimeCanRequest = 10;
        requestCount = 0;
        requestTime = 0;
        handler.removeMessages(ALSO_NEED_TIME);
        handler.removeMessages(AFTER_TEM_SECONDS_CAN_REQUEST);
    }

    /**
     * The argument is the tab status, 1 to 3, not the tab index.
     */
    private void getRecycleViewData(int tabPostion) {
        if(limitUnfinishHomeWorkRequest(tabPostion)){
            return;
        }
        Log.d("uui88", "-------开始请求");
        mNoDataTextView.setVisibility(View.GONE);
        // Old rows are cleared before the reply arrives, so the list stays empty while loading and
        // after a failure.
        mRecycleViewData.clear();
        mRecycleViewAdapger.notifyDataSetChanged();
        // A running pull-to-refresh is ended and replaced by autoRefreshAnimationOnly, which shows
        // the header animation without calling onRefresh; autoRefresh here would re-enter this
        // method through the refresh listener.
        if (mRefreshLayout.isRefreshing())
            mRefreshLayout.finishRefresh();
        // Touches on the list are ignored while the header shows refreshing.
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.autoRefreshAnimationOnly();
        // GET with the status as path suffix and cat=exam; the subscription follows the view
        // lifecycle and is stored so onTabSelected can dispose it.
        currentRxTask = RxHttp.get(NetConfig.HOMEWORK_OR_EXAM_DATA_PATH + tabPostion)
                .add("cat", "exam")
                .asString()
                .as(RxLife.asOnMain(getViewLifecycleOwner()))
                .subscribe(s -> {
                   HomeWorkAndExamInfo homeWorkAndExamInfo = JSON.parseObject(s, HomeWorkAndExamInfo.class);
                    // On a success code the adapter is told which status the rows belong to before
                    // they are added.
                    if(homeWorkAndExamInfo.getCode()== AppConstant.SUCCESS_CODE){
                        //设置状态
                        mRecycleViewAdapger.setStatus(tabPostion);
                        //加载适配器
                        mRecycleViewData.addAll(homeWorkAndExamInfo.getData());
                        mRecycleViewAdapger.notifyDataSetChanged();
                        // The views may already be unbound, hence the null check; on success the
                        // header closes after an 800 ms delay.
                        if (mRefreshLayout != null)
                            mRefreshLayout.finishRefresh(800);
                        //刷新数据
                        mRecycleViewAdapger.notifyDataSetChanged();
                        // Posted after every successful load, but it only has an effect while
                        // tabNetStatus is 1.
                        SetRedDotEvent(homeWorkAndExamInfo.getData());
                        // The empty-list text depends on the status: 1 for unfinished, 2 for
                        // finished and 3 for expired.
                        if (mRecycleViewData.size() == 0) {
                            //没数据的时候显示的vies
                            switch (tabPostion) {
                                case 1:
                                    mNoDataTextView.setText("暂无未完成的考试");
                                    break;
                                case 2:
                                    mNoDataTextView.setText("暂无已完成的考试");
                                    break;
                                case 3:
                                    mNoDataTextView.setText("暂无已过期的考试");
                                    break;
                            }
                            mNoDataTextView.setVisibility(View.VISIBLE);
                        } else {
                            mNoDataTextView.setVisibility(View.GONE);
                        }
                    }else{
                        // A non-success code ends the refresh and shows the server's errors text;
                        // the list stays cleared.
                        if (mRefreshLayout != null)
                            mRefreshLayout.finishRefresh();
                        Toast.makeText(getActivity(), homeWorkAndExamInfo.getErrors(), Toast.LENGTH_SHORT).show();
                    }
                }, (OnError) s -> {
                    // Network or parse failures from the error handler are shown as a toast.
                    if (mRefreshLayout != null)
                        mRefreshLayout.finishRefresh();
                    Toast.makeText(getActivity(), s.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });

    }

    /**
     * Tells other screens through EventBus whether the exam red dot should show: a non-empty
     * unfinished list shows it, and a null or empty one hides it; replies on other tabs post
     * nothing.
     */
    private void SetRedDotEvent(List<HEData> data) {
        //如果当前显示的是未完成的考试，那么也要根据接口数据动态的显示或隐藏红点
        if(tabNetStatus==1) {
            if (data == null) {//没有数据，不显示
                EventBus.getDefault().post(new ShowExamDot(false));
                return;
            }
            if (data != null) {
                if (data.size() > 0) {//此时服务器有作业需要确认作业状态
                    EventBus.getDefault().post(new ShowExamDot(true));
                } else {//无作业也可以不显示红点
                    EventBus.getDefault().post(new ShowExamDot(false));
                }
            }
        }
    }

    /**
     * status  2：继续作答  3：重新作答
     */
    private void GetDoData(int paper_id,int status) {
        LoaddingDialog.createLoadingDialog(getActivity(), "正在加载数据");
        String urlPath;
        // Categories 1 and 5 use the word-or-read endpoint; every other category, 7 included, uses
        // the simulation endpoint.
        if(cat_number==1||cat_number==5){
            urlPath = NetConfig.WORD_OR_READ_TRAN_DATA_PATH;
        }else{
            urlPath = NetConfig.SIMULATION_DATA_PATH;
        }
        EduLog.i("eieu55",status+"");
        //表示有可能需要下载音频
        mUrlList.clear();
        HashMap<String,Object> objectHashMap = new HashMap<>();
        // special is true only for category 4, which keeps the analysis in the reply; every other
        // category filters it out.
        if(cat_number == 4){//不过滤掉解析
            objectHashMap.put("special",true);
        }else{//其余题 都是过滤掉解析
            objectHashMap.put("special",false);
        }
        // POSTs a JSON body with paper_id, choice set to the status, homework_id and special.
        RxHttp
                .postJson(urlPath)
                .add("paper_id", paper_id)
                .add("choice", status)
                .add("homework_id",homework_id)
                .addAll(objectHashMap)
                .asString()
                .as(RxLife.asOnMain(this))
                .subscribe(json -> {
                    EduLog.i("ei5555ei",json);
                    // The loading dialog closes before parsing, so it is also gone when the code
                    // is not a success.
                    LoaddingDialog.closeDialog();
                    JsonRootBean jsonRootBean = JSON.parseObject(json, JsonRootBean.class);
                    int code = jsonRootBean.getCode();
                    String errors = jsonRootBean.getErrors();
                    if (AppConstant.SUCCESS_CODE == code) {
                        //将json保存到本类中
                        this.json = json;
                        // Categories 1, 5 and 7 read url_list with org.json, and the others with
                        // the fastjson beans; both paths then filter the list and check local
                        // files.
                        switch (cat_number){
                            case 1:
                                wordOrReadKey(json,paper_id);
                                break;
                            case 5:
                                wordOrReadKey(json,paper_id);
                                break;
                            case 7:
                                wordOrReadKey(json,paper_id);
                                break;
                            default:
                                simulationKey(json,paper_id);
                                break;
                        }
                    } else {
                        Toast.makeText(getActivity(), errors, Toast.LENGTH_SHORT).show();
                    }
                }, (OnError) s -> {
                    LoaddingDialog.closeDialog();
                    Toast.makeText(getActivity(), s.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }
    private String json = "";

    /**
     * Collects url_list and downloads only what is missing. An empty list opens the page directly.
     * If the list is absent or fails to parse, nothing happens and no page opens. A missing key throws JSONException, which is
     * only printed.
     */
    private void wordOrReadKey(String json,int idPager) {
        //进行分离 如果需要才去下载
        try {
            JSONObject jsonObject = new JSONObject(json);
            int code = jsonObject.getInt("code");
            String errors = jsonObject.getString("errors");
            if (AppConstant.SUCCESS_CODE == code) {
                //将json保存到本类中
                this.json = json;
                JSONObject data = jsonObject.getJSONObject("data");
                JSONObject data1 = data.getJSONObject("data");
                JSONArray url_list = data1.getJSONArray("url_list");
                if (url_list != null) {
                    if (url_list.length() > 0) {
                        // This local list, separate from the field of the same name, collects the
                        // raw url strings in reply order.
                        List<String> mUrlList = new ArrayList<>();
                        for (int i = 0; i < url_list.length(); i++) {
                            String audioUrlLast = (String) url_list.get(i);
                            mUrlList.add(audioUrlLast);
                        }
                        // LastUrlUtil turns the raw strings into the audio or picture url list
                        // that is checked against local files.
                        List<String> audioOrPicUrlList = LastUrlUtil.getAudioOrPicUrlList(mUrlList);
                        NeedDownLoadAudioList(audioOrPicUrlList,idPager);
                    }else{
                        // No urls means nothing to download, so the exam opens at once.
                        skipToCorrectPage(idPager);
                    }
                }
            } else {
                Toast.makeText(getActivity(), errors, Toast.LENGTH_SHORT).show();
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Same flow for the remaining categories, using the bean classes instead of org.json. If the
     * filtered list is null, nothing opens; an empty list opens the page through
     * NeedDownLoadAudioList.
     */
    private void simulationKey(String json,int idPager) {
        JsonRootBean jsonRootBean = JSON.parseObject(json, JsonRootBean.class);
        List<String> audioUrlLastList = jsonRootBean.getData().getData().getUrl_list();
        List<String> audioOrPicUrlList = LastUrlUtil.getAudioOrPicUrlList(audioUrlLastList);
        if(audioOrPicUrlList!=null){
            NeedDownLoadAudioList(audioOrPicUrlList,idPager);
        }
    }

    /**
     * 获取到音频文件的url集合就可以拿去筛选了
     */
    private void NeedDownLoadAudioList(List<String> audioOrPicUrlList, int idPager) {
        // A null list stops here without opening anything.
        if(audioOrPicUrlList==null){
            return;
        }
        //筛选出本地还不存在的图片和音频
        List<String> mDataList = new ArrayList<>();
        if (audioOrPicUrlList.size() > 0) {
            // Files live in a folder keyed by the literal "ytws" and the paper id. With no folder,
            // the whole list is downloaded; with a folder, only missing files are. Example: three
            // urls, the folder present and one file missing, so only that url goes to downAudio;
            // with none missing, the page opens directly.
            boolean isExistDir = fileUtil.queryDirExist("ytws", idPager);
            if (!isExistDir) {
                downAudio(idPager, audioOrPicUrlList );
            } else {
                if (isExistDir) {
                    for (int i = 0; i < audioOrPicUrlList.size(); i++) {
                        String audioUrl = audioOrPicUrlList.get(i);
                        boolean isExistFile = fileUtil.queryFileExist("ytws", idPager, audioUrl);
                        if (!isExistFile) {
                            //去下载
                            mDataList.add(audioUrl);
                        }
                    }
                }
                if(mDataList.size()>0){
                    downAudio(idPager, mDataList);
                }else{
                    skipToCorrectPage(idPager);
                }
            }
        }else{
            skipToCorrectPage(idPager);
        }
    }

    /**
     * Opens the exam screen for cat_number with the stored json: 1 and 7 share the read-text
     * screen, 5 gets the select-type screen, 6 the listening screen and all others the simulation
     * screen. For 6 and the default, the sixth argument is true only when keepOrRestartFlag is 2,
     * and end_time, isReturnDo and isPatchRefer come from showUi.
     */
    private void skipToCorrectPage(int pagerId) {
        switch (cat_number){
            case 1:
                skipToActivityUtil.skipToReadTextActivity(pagerId,json,true,homework_id);
                break;
            case 5:
                skipToActivityUtil.skipToSelectTypeActivity(json,pagerId,paper_name,true,homework_id);
                break;
            case 6://听力题
                if(keepOrRestartFlag==2){//续做
                    skipToActivityUtil.skipToDoListen(pagerId,json,true,true,homework_id,true,end_time,isReturnDo,-1,isPatchRefer);
                }else{
                    skipToActivityUtil.skipToDoListen(pagerId,json,true,true,homework_id,false,end_time,isReturnDo,-1,isPatchRefer);
                }
                break;
            case 7:
                skipToActivityUtil.skipToReadTextActivity(pagerId,json,true,homework_id);
                break;
            default://代表的是模拟题
                if(keepOrRestartFlag==2){//续做
                    skipToActivityUtil.skipToTestSound(pagerId,json,true,true,homework_id,true,end_time,isReturnDo,-1,isPatchRefer);
                }else{//重做
                    skipToActivityUtil.skipToTestSound(pagerId,json,true,true,homework_id,false,end_time,isReturnDo,-1,isPatchRefer);
                }
                break;
        }
    }

    /**
     * 下载音频文件
     */
    private void downAudio(int pagerId, List<String> mDataList) {
        // Both storage permissions are needed. The dialog is shown before setData gives it the
        // paper id, the urls and the folder name, and its completion callback from setListener
        // opens the page.
        if(rxPermissions.isGranted(WRITE_EXTERNAL_STORAGE)&&rxPermissions.isGranted(READ_EXTERNAL_STORAGE)){
            downLoadAudioDialog.show();
            downLoadAudioDialog.setData(pagerId, mDataList, "ytws");
        }else{
            // Without permission an explanation dialog comes first; a refusal only shows a toast,
            // and the exam does not open.
            DialogUtils.showStoreDesDialog(getActivity(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    rxPermissions.request(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
                            .subscribe(reqiureGranted -> {
                                if (reqiureGranted) {//如果权限同意
                                    downLoadAudioDialog.show();
                                    downLoadAudioDialog.setData(pagerId, mDataList, "ytws");
                                }
                                else {
                                    Toast.makeText(getActivity(), "请打开权限，否则会影响您的使用", Toast.LENGTH_SHORT).show();
                                }
                            });
                }
            });
        }
    }

    /**
     * Adds a url to mUrlList unless it is empty, the text "null" or already present, so the list
     * holds no duplicates.
     */
    private void addUrlList(String audioUrlLast) {
        if(!TextUtils.isEmpty(audioUrlLast)){
            if("null".equals(audioUrlLast)){
                return;
            }
            if(!mUrlList.contains(audioUrlLast)){
                mUrlList.add(audioUrlLast);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding sets the bound views back to null, which is why the response handlers check
        // mRefreshLayout before using it.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
