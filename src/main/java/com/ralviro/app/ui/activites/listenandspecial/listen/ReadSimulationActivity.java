/*
 * Shows a paged three-column grid of practice papers, grouped under tabs, for the category passed
 * in the "fromTab" extra, and opens the chosen paper for answering. Startup fetches the tab list
 * and puts a "全部" tab with category 0 in front of it. Selecting a tab loads page 1, and
 * pull-to-refresh, load-more and the RefreshTaoTiList event all reload through getRecycleViewData,
 * sharing currentPage, pages and tabPosition. Tapping a paper shows the join-class dialog if it is
 * locked, offers continue or view-mistakes if it has a score, or otherwise starts it fresh. The
 * chosen flag (1 first, 2 continue, 3 restart) goes to GetDoData, whose raw response is kept in
 * json. Audio still missing on disk is downloaded, after storage permission is granted, before
 * skipToCorrectPage opens the answering screen that fits fromTab and the flag.
 */
package com.ralviro.app.ui.activites.listenandspecial.listen;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralviro.app.EduApplication;
import com.ralviro.app.R;
import com.ralviro.app.adapter.ListenerAndSpecialAdapter;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.bean.event.RefreshTaoTiList;
import com.ralviro.app.bean.function_bean.ListenerDataInfo;
import com.ralviro.app.bean.function_bean.WordTabLayoutInfo;
import com.ralviro.app.bean.listen_do_json_bean.JsonRootBean;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.inner.MyItemClickListener;
import com.ralviro.app.ui.dialog.AddCourseDialog;
import com.ralviro.app.ui.dialog.DownLoadAudioDialog;
import com.ralviro.app.ui.dialog.KeepOrRestartDialog;
import com.ralviro.app.ui.dialog.LoaddingDialog;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.ClickUtils;
import com.ralviro.app.util.DialogUtils;
import com.ralviro.app.util.FileUtil;
import com.ralviro.app.util.LastUrlUtil;
import com.ralviro.app.util.LogUtil;
import com.ralviro.app.util.SkipToActivityUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * @包名: com.ralviro.app.ui.activites.listenandspecial.listen
 * @类用途: 听与读 - 听力
 */
public class ReadSimulationActivity  extends BaseActivity {

    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private AddCourseDialog addCourseDialog;//加入课堂dialog
    private RxPermissions rxPermissions;
    private FileUtil fileUtil;
    private SkipToActivityUtil skipToActivityUtil;


    /**
     * Stays -1 until a paper is opened, then is 1 for a first attempt, 2 for continue or 3 for
     * restart; the download-complete callback reads it because that callback only receives the
     * paper id.
     */
    private int keepOrRestartFlag = -1;

    /**
     * Raw response of the last successful GetDoData, handed unchanged to the answering screen; the
     * download callback navigates only when it is non-empty.
     */
    private String json = "";
    /**
     * Updated from meta on every successful list response. With pages = 3 and currentPage = 3, the
     * next load-more raises currentPage to 4, which exceeds 3, so the footer shows no more data
     * and no request is sent.
     */
    private int pages;//总页数
    private int total;//总条数
    private int currentPage = 1;//当前加载的页码数，初始化为1
    private int requestNumber = 12;//每页请求12条数据
    private int tabPosition = -1;//父标签需要的参数position，需要初始化为-1
    /**
     * Also forms part of the list request's URL path and is sent as "cat" when tabs are fetched.
     */
    private String fromTab;//进来时的tab，用于根据不同的值，给接口不同的参数，必传！！！

    private ListenerAndSpecialAdapter mRecycleViewAdapter;//RecycleView的adapter
    private List<WordTabLayoutInfo> mTabLayoutData;//父标签的数据
    private List<ListenerDataInfo.DataBean> mRecycleViewData;//recycleView的数据

    private Disposable currentRxTask;//该引用主要用来存放，父标签的task。因为在切换每个标签的时候，需要结束之前未结束的网络请求，防止已切换到下一个
    //标签，网络才将其返回，为了防止数据漂移现象的发生，所有需要该引用
    private Disposable getDoDataRxHttpTask;//接口作答数据。用于结束旧的请求，发起新的请求

    private DownLoadAudioDialog downLoadAudioDialog;
    private KeepOrRestartDialog keepOrRestartDialog;//继续训练、重新训练或查看错题的dialog

    private Unbinder unbinder;
    /**
     * Supplies gradle_tip, which is sent as the "grade" parameter on both list requests.
     */
    private EduApplication ac;

    private String paper_name;

    /**
     * The order matters: initView reads fromTab before initData's tab request uses it, and
     * initData creates the adapter and dialogs that setListener then attaches callbacks to.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_simulation);
        ButterKnife.bind(this);

        initView();//初始化控件
        initData();//初始化数据
        setData();//设置数据
        setListener();//设置监听
    }
    /**
     * The title check calls equals on the constant, so a missing "fromTab" extra falls through to
     * the "读写模拟" title instead of throwing.
     */
    public void initView() {
        unbinder= ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color._0ad4cf)
                .titleBarMarginTop(mTitleBarTotalLayout)
                .init();
        //初始化全局变量
        ac = (EduApplication) this.getApplicationContext();

        fromTab = getIntent().getStringExtra("fromTab");
        LogUtil.d("ReadSimulationActivity","------fromTab----" + fromTab);
        if (AppConstant.CURRENT_READ_TEXT.equals(fromTab)) {
            mTitleTextView.setText("时文阅读");
        } else {
            mTitleTextView.setText("读写模拟");
        }

    }

    /**
     * The tab request started here finishes asynchronously, and its first tab selection is what
     * triggers the first list load.
     */
    private void initData(){
        addCourseDialog = new AddCourseDialog(ReadSimulationActivity.this);
        rxPermissions = new RxPermissions(this);
        fileUtil = new FileUtil(this);
        skipToActivityUtil = new SkipToActivityUtil(this);

        keepOrRestartDialog = new KeepOrRestartDialog(this);
        downLoadAudioDialog = new DownLoadAudioDialog(this);

        //初始化数据源
        mTabLayoutData = new ArrayList<>();
        mRecycleViewData = new ArrayList<>();

        //初始化RecyclerView
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);//三排的
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);//设置为竖直的
        mRecycleView.setLayoutManager(gridLayoutManager);
        mRecycleView.setFocusable(false);//设置该属性，过度滑动第一页面没有焦点

        //初始化RefreshLayout
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));

        //初始化RecyclerView的adapter
        mRecycleViewAdapter = new ListenerAndSpecialAdapter(ReadSimulationActivity.this, mRecycleViewData);

        //初始化TabLayout的数据
        getTabLayoutData();

    }
    private void setData(){
        //设置RecyclerView的adapter
        mRecycleView.setAdapter(mRecycleViewAdapter);

    }
    /**
     * Registers the tab, refresh, load-more, item-click, dialog and download callbacks; all of
     * them read the shared paging fields.
     */
    private void setListener(){
        //父标签的点击监听
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //停止之前的网络请求
                if (currentRxTask != null && !currentRxTask.isDisposed()) {
                    currentRxTask.dispose();
                }
                //还原刷新状态
                mRecycleView.smoothScrollToPosition(0);
                if (null != mRefreshLayout) {
                    mRefreshLayout.finishRefresh();
                }
                //判断是否有数据的情况
                if (null != mTabLayoutData && mTabLayoutData.size() > 0) {
                    //获取新tab的位置，加载新tab的数据
                    tabPosition = tab.getPosition();
                    if (tabPosition != -1) {
                        currentPage = 1;
                        getRecycleViewData(mTabLayoutData.get(tabPosition).getCategory_id(), "1");
                    }
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //下拉刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                }
                currentPage=1;
                if (tabPosition != -1) {
                    getRecycleViewData(mTabLayoutData.get(tabPosition).getCategory_id(), "1");
                }

            }
        });

        //监听底部的上拉加载
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // currentPage is raised before the request. If that page's request fails, the
                // response handlers lower it again so the same page is asked for next time.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        currentPage++;

                        if (currentPage <= pages) {

                            getRecycleViewData(mTabLayoutData.get(tabPosition).getCategory_id(), "2");
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }, 100);
            }
        });

        //RecycleView点击的监听
        mRecycleViewAdapter.setMyItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (ClickUtils.isFastClick()) {
                    if (getDoDataRxHttpTask != null && !getDoDataRxHttpTask.isDisposed()) {
                        getDoDataRxHttpTask.dispose();
                    }
                    showUi(position);
                }
            }
        });

        //继续训练、重新训练Dialog的点击监听
        keepOrRestartDialog.setKeepOrRestartTrainCallBack(new KeepOrRestartDialog.keepOrRestartTrainCallBack() {
            @Override
            public void keepOrLook(int flag, int Position) {//flag == 2的时候是继续训练，flag == 4的时候是查看错题
                // The list can be cleared and reloaded by a refresh while the dialog is open, so
                // an index that no longer exists is ignored.
                if (Position >= mRecycleViewData.size()) return;
                if (2 == flag) {
                    keepOrRestartFlag = 2;
                    ListenerDataInfo.DataBean mDataBean = mRecycleViewData.get(Position);
                    GetDoData(mDataBean.getId(), 2);
                } else if (4 == flag) {
                    // Viewing mistakes needs no paper download; it opens the answers screen using
                    // the item's score_id and name.
                    skipToActivityUtil.skipToLookDifferentTypeAnswerActivity(mRecycleViewData.get(Position).getScore_id(), mRecycleViewData.get(Position).getName(), false, -1);
                }
            }

            @Override
            public void restart(int Position) {
                if (Position >= mRecycleViewData.size()) return;
                keepOrRestartFlag = 3;
                ListenerDataInfo.DataBean mDataBean = mRecycleViewData.get(Position);
                GetDoData(mDataBean.getId(), 3);


            }
        });

        //音频下载的回调
        downLoadAudioDialog.setCompleteDownLoadCallBack(new DownLoadAudioDialog.CompleteDownLoadCallBack() {
            @Override
            public void completeDownLoad(int pagerId) {
                downLoadAudioDialog.dismiss();
                if (!TextUtils.isEmpty(json)) {
                    skipToCorrectPage(ReadSimulationActivity.this.keepOrRestartFlag,pagerId);
                }
            }
        });

    }
    /**
     * 点击RecycleView跳转对应的界面
     *
     * @param position
     */
    private void showUi(int position) {
        ListenerDataInfo.DataBean currentDataBean = mRecycleViewData.get(position);
        if (currentDataBean.isLocked()) {
            addCourseDialog.show();
        } else {
            if (currentDataBean.isHas_score()) {//查看历史练习记录或者重做
                if (currentDataBean.getCompletion() == 100) {//完成训练
                    keepOrRestartDialog.setData(4, position);//查看错题
                } else if (currentDataBean.getCompletion() < 100) {//未完成训练
                    keepOrRestartDialog.setData(2, position);//继续训练
                }
                keepOrRestartDialog.show();
            } else {//此处是第一次作答
                keepOrRestartFlag = 1;
                GetDoData(currentDataBean.getId(), 1);
            }
        }
    }

    /**
     * Fetches the tab names for fromTab and the current grade. Because "全部" is inserted at index 0
     * ahead of the server's tabs, a tab's position always matches its list index: with 2 server
     * tabs there are 3 tabs, and tab 1 maps to the first server category.
     */
    private void getTabLayoutData() {
        mTabLayoutData.clear();
        RxHttp.get(NetConfig.WORD_OR_READ_TABLAYOUT_DATA_PATH)//路径
                .add("cat",fromTab)
                .add("grade", ac.gradle_tip)
                .asResponseList(WordTabLayoutInfo.class)
                .as(RxLife.asOnMain(this))//感知生命周期，保证在主线程
                .subscribe(okResponse -> {
                    mTabLayoutData.clear();

                    WordTabLayoutInfo wordTabLayoutInfo = new WordTabLayoutInfo();
                    wordTabLayoutInfo.setName("全部");
                    wordTabLayoutInfo.setCategory_id(0);
                    mTabLayoutData.add(wordTabLayoutInfo);

                    mTabLayoutData.addAll(okResponse);

                    for (int i = 0; i < mTabLayoutData.size(); i++) {
                        // Tabs are added without being selected, so the listener fires only on the
                        // explicit selection below or when the user taps a tab.
                        mTabLayout.addTab(mTabLayout.newTab().setText(mTabLayoutData.get(i).getName()), false);
                    }

                    // Selecting tab 0 runs onTabSelected, which sets tabPosition to 0 and loads
                    // page 1 of category 0.
                    mTabLayout.getTabAt(0).select();
                }, (OnError) errorInfo -> {
                    Toast.makeText(this, errorInfo.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * @param categoryId
     * @param loadType    =1刷新，=2加载
     */
    private void getRecycleViewData(int categoryId, String loadType) {
        //这两步是初始化刷新状态，必须执行，不然快速切换tab会有问题
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        // Blocks touches on the list while the refresh animation runs, so an item is not tapped
        // mid-reload.
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.autoRefreshAnimationOnly();


        // The endpoint is the base path followed by fromTab and a slash; page and paginate_by (12)
        // select the slice of results.
        currentRxTask = RxHttp.get(NetConfig.INDEX_READ_SIMULATION_PATH + fromTab +  "/")//路径
                .add("grade", ac.gradle_tip)
                .add("page", currentPage)
                .add("paginate_by", requestNumber)
                .add("category_id", categoryId)
                .asString()
                .as(RxLife.asOnMain(this))//感知生命周期，保证在主线程
                .subscribe(okResponse -> {


                    ListenerDataInfo listenerDataInfo = new Gson().fromJson(okResponse,ListenerDataInfo.class);
                    if (AppConstant.SUCCESS_CODE == listenerDataInfo.getCode()) {
                        // Clearing before the add keeps a refresh from doubling the list; a
                        // load-more skips this and appends.
                        if (loadType.equals("1")) {
                            mRecycleViewData.clear();
                            mRecycleViewAdapter.notifyDataSetChanged();
                        }
                        // pages and total are overwritten by each successful response, so a change
                        // on the server is seen on the next load.
                        pages = listenerDataInfo.getMeta().getPages();//获取总页数
                        total = listenerDataInfo.getMeta().getCount();//获取总条数

                        mRecycleViewData.addAll(listenerDataInfo.getData());
                        mRecycleViewAdapter.notifyDataSetChanged();
                        //设置刷新结束，分两种情况，第一page从1开始的时候，一开始就是调用时
                        //间延迟800毫秒，否则会出现刷新延迟的情况。第二种情况，当page增加时，需要调用的是
                        //加载更多完成，同时延迟800毫秒
                        if ("1".equals(loadType)) {
                            if (null != mRefreshLayout) {
                                mRefreshLayout.finishRefresh(800);
                            }
                        } else if ("2".equals(loadType)) {
                            if (null != mRefreshLayout) {
                                mRefreshLayout.finishLoadMore(800);
                            }
                        }
                        if (mRecycleViewData.size() == total) {
                            //因加载完成 状态达不到  但是数据已经加载完成，需要手动刷新
                            mRecycleViewAdapter.notifyDataSetChanged();
                        }

                    } else {
                        // A non-success code shows the server's errors text and ends the refresh
                        // animation.
                        Toast.makeText(this, listenerDataInfo.getErrors(), Toast.LENGTH_SHORT).show();
                        if (null != mRefreshLayout) {
                            mRefreshLayout.finishRefresh(800);
                            if ("2".equals(loadType)) {
                                // Example: if loading page 3 fails, currentPage goes back to 2, so
                                // the next load-more asks for page 3 again.
                                currentPage--;
                                mRefreshLayout.finishLoadMore(false);
                            }
                        }
                    }

                }, (OnError) errorInfo -> {
                    Toast.makeText(this, errorInfo.getErrorMsg(), Toast.LENGTH_SHORT).show();
                    if (null != mRefreshLayout) {
                        // On error the refresh is finished; a failed load-more also ends the
                        // footer and steps currentPage back so that page is requested again.
                        mRefreshLayout.finishRefresh(800);
                        if ("2".equals(loadType)) {
                            currentPage--;
                            mRefreshLayout.finishLoadMore(false);
                        }
                    }
                });

    }

    /**
     * Posts paper_id, choice (1 first, 2 continue, 3 restart) and special = false. The loading
     * dialog is closed in both the success and error handlers. If LastUrlUtil returns a null URL
     * list, the method stops after storing json and nothing is opened.
     */
    private void GetDoData(int pager_id, int keepOrRestartFlag) {

        Log.i("eieu55",""+keepOrRestartFlag);
        LoaddingDialog.createLoadingDialog(ReadSimulationActivity.this, "正在加载数据");
        getDoDataRxHttpTask = RxHttp.postJson(NetConfig.SIMULATION_DATA_PATH)//路径
                .add("paper_id", pager_id)
                .add("choice", keepOrRestartFlag)
                .add("special",false)
                .asString()
                .as(RxLife.asOnMain(this))//感知生命周期，保证在主线程
                .subscribe(okResponse -> {
                    LoaddingDialog.closeDialog();

                    JsonRootBean jsonRootBean = JSON.parseObject(okResponse,JsonRootBean.class);
                    if (AppConstant.SUCCESS_CODE == jsonRootBean.getCode()) {
                        // json is stored before any download starts, because the download-complete
                        // callback navigates using it.
                        json = okResponse;
                        paper_name = jsonRootBean.getData().getData().getPaper_name();

                        List<String> audioOrPicUrlList = LastUrlUtil.getAudioOrPicUrlList(jsonRootBean.getData().getData().getUrl_list());
                        if (null != audioOrPicUrlList) {
                            NeedDownLoadAudioList(audioOrPicUrlList, pager_id, keepOrRestartFlag);
                        }

                    } else {
                        Toast.makeText(this, jsonRootBean.getErrors(), Toast.LENGTH_SHORT).show();
                    }

                }, (OnError) errorInfo -> {
                    LoaddingDialog.closeDialog();
                    Toast.makeText(this, errorInfo.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Files for a paper are checked under the "ytws" directory, per pagerId. Example: 3 URLs with
     * the directory present and 1 file missing leads to downloading only that file; with none
     * missing, the answering screen opens at once.
     */
    private void NeedDownLoadAudioList(List<String> urlList, int pagerId, int keepOrRestartFlag) {
        List<String> needDownLoadList = new ArrayList<>();
        // An empty URL list needs no download, so the answer screen opens directly.
        if (urlList.size() > 0) {
            boolean dirResult = fileUtil.queryDirExist("ytws", pagerId);
            if (!dirResult) {//不存在，证明没下载过，直接全部下载
                downAudio(pagerId, urlList);

                // The return is needed: without it an empty needDownLoadList would reach the check
                // below and open the answering screen while the download is still running.
                return;
            } else if (dirResult) {//存在，证明下载过，需要比对不存在的音频，挑选出未下载的音频路径开始下载

                for (int i = 0; i < urlList.size(); i++) {
                    String filePath = urlList.get(i);
                    boolean fileResult = fileUtil.queryFileExist("ytws", pagerId, filePath);
                    if (!fileResult) {//如果不存在，将其地址加入需进行下载的集合
                        needDownLoadList.add(filePath);
                    }
                }
            }
            if (needDownLoadList.size() > 0) {//证明有未下载的音频，需进行补漏操作
                downAudio(pagerId, needDownLoadList);
            } else {
                //那么直接跳入答题界面
                skipToCorrectPage(keepOrRestartFlag, pagerId);
            }
        } else {
            skipToCorrectPage(keepOrRestartFlag, pagerId);
        }
    }
    /**
     * A LISTEN_AND_READ tab opens skipToTestSound, while a READ_TYPE or CURRENT_READ_TEXT tab
     * opens skipToDoListen. Flags 1 and 3 pass false as the sixth argument and flag 2 passes true.
     * Any other flag or fromTab value opens nothing.
     */
    private void skipToCorrectPage(int keepOrRestartFlag ,int pagerId){
        //读写模拟界面
        Log.i("feiuieu","keepOrRestartFlag ===" + keepOrRestartFlag + "----fromTab----" + fromTab);
        if (AppConstant.LISTEN_AND_READ.equals(fromTab)) {
            if (keepOrRestartFlag == 3 || keepOrRestartFlag == 1) {
                //第一次  or 重做
                skipToActivityUtil.skipToTestSound(pagerId,json,false,false,
                        -1,false,"",false,-1,false);
            } else if (keepOrRestartFlag == 2) {
                skipToActivityUtil.skipToTestSound(pagerId,json,false,false,
                        -1,true,"",false,-1,false);
            }
        } else if (AppConstant.READ_TYPE.equals(fromTab) || AppConstant.CURRENT_READ_TEXT.equals(fromTab)) {
            if (keepOrRestartFlag == 3 || keepOrRestartFlag == 1) {
                skipToActivityUtil.skipToDoListen(pagerId,json,false,false,
                        -1,false,"",false,-1,false);
            } else if (keepOrRestartFlag == 2) {
                skipToActivityUtil.skipToDoListen(pagerId,json,false,false,
                        -1,true,"",false,-1,false);
            }
        }
    }

    //下载音频
    private void downAudio(int pagerId, List<String> urlList) {
        //判断是否有该权限
        if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            downLoadAudioDialog.show();
            downLoadAudioDialog.setData(pagerId, urlList, "ytws");
        } else {
            //没有权限，引导用户开启权限
            DialogUtils.showStoreDesDialog(this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //重新询问开启权限
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(aBoolean -> {
                                if (aBoolean) {
                                    downLoadAudioDialog.show();
                                    downLoadAudioDialog.setData(pagerId, urlList, "ytws");
                                } else {
                                    //没有权限需提示用户，为什么不能使用。否则无法进行下一步
                                    android.widget.Toast.makeText(ReadSimulationActivity.this, "请打开权限，否则会影响您的使用", android.widget.Toast.LENGTH_SHORT).show();
                                }
                            });
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != unbinder) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * 如果在listenerFragment中进行了作答完成，那么在用户下次获得焦点时，需要重新进行数据加载
     * 因为作答后词汇量或者进度条会改变
     *
     * @param refreshTaoTiList
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void RefreshList(RefreshTaoTiList refreshTaoTiList) {
        if (refreshTaoTiList.isRefresh()) {
            if (null != mTabLayoutData && mTabLayoutData.size() > 0 && tabPosition != -1) {
                //刷新会清空列表，因此从第一页重新加载，避免只保留当前页的数据
                currentPage = 1;
                getRecycleViewData(mTabLayoutData.get(tabPosition).getCategory_id(), "1");
            }
        }
    }

    @OnClick(R.id.mBackLayout)
    public void onViewClicked() {
        finish();
    }
}
