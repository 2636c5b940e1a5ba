/*
 * Shows a paged three-column grid of listening papers for one unit and category, and starts a
 * paper after fetching its content and any missing audio files. Pull-to-refresh and load-more both
 * call getRecycleViewData, which fills mRecycleViewData and records the page count. A tapped item
 * goes through showUi, which either shows the add-course dialog, offers continue, restart or
 * view-results through KeepOrRestartDialog, or fetches the paper at once. GetDoData stores the
 * paper JSON and category in fields, and NeedDownLoadAudioList downloads any missing files.
 * skipToCorrectPage then opens one of two answer screens chosen by the category. keepOrRestartFlag
 * carries the chosen mode from the tap to the download-complete callback.
 */
package com.ralviro.app.ui.activites.listenandspecial.listen;

import android.content.DialogInterface;
import android.content.Intent;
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
import com.ralviro.app.bean.listen_do_json_bean.JsonRootBean;
import com.ralviro.app.http.ErrorInfo;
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
import com.ralviro.app.util.SkipToActivityUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class MatingBookListenSimulationActivity extends BaseActivity {

    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;

    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private Unbinder unbinder;

    /**
     * The adapter shares this list: a refresh clears it, and a load-more appends to it. Positions
     * from item clicks and dialog callbacks index into it.
     */
    private List<ListenerDataInfo.DataBean> mRecycleViewData;
    private ListenerAndSpecialAdapter mRecycleViewAdapter;

    /**
     * 1-based page index sent as "page". Load-more increments it before requesting and decrements
     * it again when that request fails.
     */
    private int currentPage = 1;
    private int requestNumber = 12;
    /**
     * Page count from the last successful response's meta; it stays 0 until the first response,
     * and load-more stops once currentPage exceeds it.
     */
    private int pages;
    private int total;
    /**
     * Read from the intent extra "id", or -1 if absent; sent as unit_id in both the list request
     * and the paper request.
     */
    private int unit_id;
    private int category_id;
    private String fromTab;
    private EduApplication ac;
    private AddCourseDialog addCourseDialog;
    private KeepOrRestartDialog keepOrRestartDialog;
    private DownLoadAudioDialog downLoadAudioDialog;
    /**
     * Mode of the current attempt: 1 new, 2 continue, 3 restart. It is set before GetDoData and
     * read by the download-complete callback to pick the screen.
     */
    private int keepOrRestartFlag = -1;
    private FileUtil fileUtil;
    private RxPermissions rxPermissions;
    /**
     * Last successful paper response; the download-complete callback only navigates when this is
     * non-empty.
     */
    private String json = "";
    /**
     * cat holds the paper's category as a string so skipToCorrectPage can compare it with
     * AppConstant.READ_TYPE.
     */
    private String paper_name, cat;

    private SkipToActivityUtil skipToActivityUtil;

    private Disposable currentRxTask;
    /**
     * Kept so a new item tap can dispose a paper fetch that is still in flight.
     */
    private Disposable getDoDataRxHttpTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mating_book_listen_simulation);
        ButterKnife.bind(this);
        // initView binds views and reads the intent extras the requests use. initData creates the
        // adapter and dialogs that setData and setListener rely on, so it must run before them.
        initView();
        initData();
        setData();
        setListener();
    }

    public void initView() {
        // This Unbinder is the one onDestroy releases.
        unbinder = ButterKnife.bind(this);
        // titleBarMarginTop pushes the title bar below the colored status bar.
        ImmersionBar.with(this).statusBarColor(R.color._0ad4cf).titleBarMarginTop(mTitleBarTotalLayout).init();
        ac = (EduApplication) getApplicationContext();
        Intent intent = getIntent();
        fromTab = intent.getStringExtra("fromTab");
        unit_id = intent.getIntExtra("id", -1);
        category_id = intent.getIntExtra("category_id", -1);
        mTitleTextView.setText("配套图书");
    }

    private void initData() {
        addCourseDialog = new AddCourseDialog(this);
        rxPermissions = new RxPermissions(this);
        fileUtil = new FileUtil(MatingBookListenSimulationActivity.this);
        skipToActivityUtil = new SkipToActivityUtil(MatingBookListenSimulationActivity.this);
        keepOrRestartDialog = new KeepOrRestartDialog(this);
        downLoadAudioDialog = new DownLoadAudioDialog(this);

        mRecycleViewData = new ArrayList<>();
        // Three items per row, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(gridLayoutManager);
        mRecycleView.setFocusable(false);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRecycleViewAdapter = new ListenerAndSpecialAdapter(this, mRecycleViewData);
        // Starts a refresh; the page-1 request comes from the refresh listener registered in
        // setListener.
        mRefreshLayout.autoRefresh();
    }

    private void setData() {
        mRecycleView.setAdapter(mRecycleViewAdapter);
    }

    private void setListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout mRefreshLayout) {
                // The real refresh state ends at once; getRecycleViewData then replays only the
                // animation while content is locked.
                if (MatingBookListenSimulationActivity.this.mRefreshLayout != null)
                    MatingBookListenSimulationActivity.this.mRefreshLayout.finishRefresh();
                currentPage = 1;
                // Flag "1" replaces the list; flag "2" appends to it.
                getRecycleViewData(category_id, "1");
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // After a 100 ms delay the page is advanced and checked. For example, with pages =
                // 3 and currentPage = 3, currentPage becomes 4, which exceeds 3, so no request is
                // made and load-more is shut off.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        currentPage++;
                        if (currentPage <= pages) {
                            getRecycleViewData(category_id, "2");
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                        }
                    }
                }, 100);
            }
        });

        mRecycleViewAdapter.setMyItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Handling continues only when ClickUtils.isFastClick() returns true. Disposing a
                // pending fetch keeps its response from storing JSON or opening a screen after
                // this newer tap.
                if (ClickUtils.isFastClick()) {
                    if (getDoDataRxHttpTask != null && !getDoDataRxHttpTask.isDisposed()) {
                        getDoDataRxHttpTask.dispose();
                    }
                    showUi(position);
                }
            }
        });

        keepOrRestartDialog.setKeepOrRestartTrainCallBack(new KeepOrRestartDialog.keepOrRestartTrainCallBack() {
            @Override
            public void keepOrLook(int flag, int position) {
                // A refresh may have shrunk the list while the dialog was open, so stale positions
                // are ignored.
                if (position >= mRecycleViewData.size()) return;
                // Flag 2 re-fetches the paper with choice 2. Flag 4 opens the results screen by
                // the item's score id without fetching.
                if (2 == flag) {
                    /**
                     * 继续训练
                     */
                    keepOrRestartFlag = 2;
                    GetDoData(mRecycleViewData.get(position).getId(), 2);
                } else if (4 == flag) {
                    /**
                     * 查看训练结果
                     */
                    skipToActivityUtil.skipToLookDifferentTypeAnswerActivity(mRecycleViewData.get(position).getScore_id(), mRecycleViewData.get(position).getName(), false, -1);
                }
            }

            @Override
            public void restart(int positon) {
                if (positon >= mRecycleViewData.size()) return;
                /**
                 * 重新训练
                 */
                keepOrRestartFlag = 3;
                GetDoData(mRecycleViewData.get(positon).getId(), 3);
            }
        });

        downLoadAudioDialog.setCompleteDownLoadCallBack(new DownLoadAudioDialog.CompleteDownLoadCallBack() {
            @Override
            public void completeDownLoad(int pager_id) {
                // Navigation uses the stored json and keepOrRestartFlag, so it happens only after
                // a successful GetDoData.
                downLoadAudioDialog.dismiss();
                if (!TextUtils.isEmpty(json)) {
                    skipToCorrectPage(keepOrRestartFlag, pager_id);
                }
            }
        });
    }

    private void showUi(final int position) {
        // An item is either locked, scored, or unscored. A scored item at 100% completion gets the
        // results-only dialog (4); below 100% it gets continue (2). An unscored item is fetched
        // directly with choice 1.
        final ListenerDataInfo.DataBean dataBean = mRecycleViewData.get(position);
        if (dataBean.isLocked()) {
            /**
             * 1、首先判断当前是否处于锁定状态
             */
            addCourseDialog.show();
        } else {
            /**
             * 2、如果当前没有处于锁定状态则接着判断当前是否已经答题
             */
            if (dataBean.isHas_score()) {
                /**
                 * 已答题,判断完成度是否已达100%
                 */
                if (dataBean.getCompletion() == 100) {
                    /**
                     * 只显示查看训练结果
                     */
                    keepOrRestartDialog.setData(4, position);
                } else if (dataBean.getCompletion() < 100) {
                    /**
                     * 继续训练和查看训练结果(默认是继续，所以flag为2)
                     */
                    keepOrRestartDialog.setData(2, position);
                }
                /**
                 * 显示Dialog
                 */
                keepOrRestartDialog.show();

            } else {
                /**
                 * flag==1代表：点击条目之后，就跳转到答题界面
                 */
                keepOrRestartFlag = 1;
                GetDoData(dataBean.getId(), 1);
            }
        }
    }

    private void getRecycleViewData(int category_id, final String flag) {
        // Any running refresh is ended, content touches are disabled while refreshing, and only
        // the animation is shown during the request.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.autoRefreshAnimationOnly();
        // The path ends with fromTab; the grade, page, page size, category and unit go as query
        // parameters.
        currentRxTask = RxHttp.get(NetConfig.INDEX_READ_SIMULATION_PATH + fromTab + "/")
                .add("grade", ac.gradle_tip)
                .add("page", currentPage)
                .add("paginate_by", requestNumber)
                .add("category_id", category_id)
                .add("unit_id", unit_id)
                .asString()
                .as(RxLife.asOnMain(this))
                .subscribe((String listenerData) -> {
                    ListenerDataInfo listenerDataInfo = new Gson().fromJson(listenerData, ListenerDataInfo.class);
                    if (AppConstant.SUCCESS_CODE == listenerDataInfo.getCode()) {
                        // On a pull-to-refresh ("1") the old items are dropped before the new page
                        // is added; on load-more ("2") the page is appended.
                        if (flag.equals("1")) {
                            /**
                             * 下拉刷新时显示新的数据，故将之前的数据刷新
                             */
                            mRecycleViewData.clear();
                            mRecycleViewAdapter.notifyDataSetChanged();
                        }
                        // The meta is read on every page, so a changed total on the server updates
                        // pages for the next load-more.
                        pages = listenerDataInfo.getMeta().getPages();
                        total = listenerDataInfo.getMeta().getCount();
                        mRecycleViewData.addAll(listenerDataInfo.getData());
                        mRecycleViewAdapter.notifyDataSetChanged();
                        // The refresh or load-more indicator is closed after an 800 ms delay,
                        // matching the flag that started the request.
                        if ("1".equals(flag)) {
                            if (mRefreshLayout != null) {
                                mRefreshLayout.finishRefresh(800);
                            }
                        } else if ("2".equals(flag)) {
                            /**
                             * flag==2 代表上拉加载,结束加载
                             */
                            if (mRefreshLayout != null) {
                                mRefreshLayout.finishLoadMore(800);
                            }
                        }
                        if (mRecycleViewData.size() == total) {
                            mRecycleViewAdapter.notifyDataSetChanged();
                        }
                    } else {
                        /**
                         * 获取数据失败
                         */
                        Toast.makeText(this, listenerDataInfo.getErrors(), Toast.LENGTH_SHORT).show();
                        // A failed load-more rolls the page back, so with currentPage 3 it returns
                        // to 2 and the next pull asks for page 3 again.
                        if (mRefreshLayout != null) {
                            if ("2".equals(flag)) {
                                currentPage--;
                                mRefreshLayout.finishLoadMore(false);
                            } else {
                                mRefreshLayout.finishRefresh(false);
                            }
                        }
                    }
                }, (OnError) error -> {
                    Toast.makeText(this, error.getErrorMsg(), Toast.LENGTH_SHORT).show();
                    // Network errors apply the same rollback; the refresh indicator is closed in
                    // every case.
                    if ("2".equals(flag)) {
                        currentPage--;
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadMore(false);
                        }
                    }
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh(800);
                    }
                });
    }

    /**
     * choice is sent as-is (1 new, 2 continue, 3 restart) together with special = false and the
     * activity's unit_id.
     */
    private void GetDoData(final int id, final int choice) {
        Log.i("eieu55", choice + "");
        // The loading dialog is closed in both the success and the error handler.
        LoaddingDialog.createLoadingDialog(this, "正在加载数据");
        getDoDataRxHttpTask = RxHttp.postJson(NetConfig.SIMULATION_DATA_PATH)
                .add("paper_id", id)
                .add("choice", choice)
                .add("special", false)
                .add("unit_id", unit_id)
                .asString()
                .as(RxLife.asOnMain(this))
                .subscribe(json -> {
                            LoaddingDialog.closeDialog();
                            JsonRootBean jsonRootBean = JSON.parseObject(json, JsonRootBean.class);
                            if (AppConstant.SUCCESS_CODE == jsonRootBean.getCode()) {
                                // json, paper_name and cat are written only on a success code;
                                // otherwise they keep the previous paper's values.
                                this.json = json;
                                paper_name = jsonRootBean.getData().getData().getPaper_name();
                                cat = jsonRootBean.getData().getData().getCat() + "";
                                List<String> list_url = LastUrlUtil.getAudioOrPicUrlList(jsonRootBean.getData().getData()
                                        .getUrl_list());
                                if (list_url != null) {
                                    // The direct path passes choice itself rather than
                                    // keepOrRestartFlag, although both hold the same value when
                                    // set from the tap.
                                    NeedDownLoadAudioList(list_url, id, choice);
                                }
                            } else {
                                Toast.makeText(this, jsonRootBean.getErrors(), Toast.LENGTH_SHORT).show();
                            }
                        }, (OnError) errorInfo -> {
                            LoaddingDialog.closeDialog();
                            Toast.makeText(this, errorInfo.getErrorMsg(), Toast.LENGTH_SHORT).show();
                        }
                );
    }

    /**
     * A missing "ytws" folder for the paper downloads every URL; otherwise only the missing files
     * are downloaded. When nothing is missing, or the list is empty, the next screen opens at once.
     */
    private void NeedDownLoadAudioList(List<String> listAudio, int pager_id, int choice) {
        List<String> need_download_list = new ArrayList<>();
        if (listAudio.size() > 0) {
            // Files for each paper live in a folder keyed by pager_id under "ytws".
            boolean audio_dir = fileUtil.queryDirExist("ytws", pager_id);
            if (!audio_dir) {
                /**
                 * 缺少对应文件夹
                 */
                downAudio(pager_id, listAudio);
                return;
            } else {
                /**
                 * 如果文件夹存在,判断音频文件是否存在
                 */
                if (audio_dir) {
                    // Each URL is checked on its own. For example, if 2 of 5 files are absent,
                    // only those 2 are downloaded, and navigation then waits for the download
                    // callback.
                    for (int i = 0; i < listAudio.size(); i++) {
                        String url = listAudio.get(i);
                        boolean file_status = fileUtil.queryFileExist("ytws", pager_id, url);
                        if (!file_status) {
                            /**
                             * 音频文件不存在需要下载
                             */
                            need_download_list.add(url);
                        }
                    }
                }

                if (need_download_list.size() > 0) {
                    downAudio(pager_id, need_download_list);
                } else {
                    skipToCorrectPage(choice, pager_id);
                }
            }
        } else {
            skipToCorrectPage(choice, pager_id);
        }
    }

    /**
     * Choice 1 or 3 opens the paper from the start by passing false, while choice 2 passes true to
     * resume; any other value opens nothing.
     */
    private void skipToCorrectPage(int choice, int pager_id) {
        Log.i("feiuieu", "keepOrRestartFlag ===" + choice);
        // A category equal to READ_TYPE goes to skipToDoListen; every other category goes to
        // skipToTestSound with the same arguments.
        if (AppConstant.READ_TYPE.equals(cat)) {
            if (choice == 3 || choice == 1) {
                /**
                 * 重新训练
                 */
                skipToActivityUtil.skipToDoListen(pager_id, json, false, false, -1,
                        false, "", false, -1, false);
            } else if (choice == 2) {
                /**
                 * 继续训练
                 */
                skipToActivityUtil.skipToDoListen(pager_id, json, false, false, -1,
                        true, "", false, -1, false);
            }
        } else {
            if (choice == 3 || choice == 1) {
                /**
                 * 重新训练
                 */
                skipToActivityUtil.skipToTestSound(pager_id, json, false, false, -1,
                        false, "", false, -1, false);
            } else if (choice == 2) {
                /**
                 * 继续训练
                 */
                skipToActivityUtil.skipToTestSound(pager_id, json, false, false, -1,
                        true, "", false, -1, false);
            }
        }
    }

    private void downAudio(final int pager_id, final List<String> urlList) {
        String FILE_WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";
        String FILE_READ = "android.permission.READ_EXTERNAL_STORAGE";
        // With both storage permissions granted, the download dialog gets the paper id, URL list
        // and folder. Its completion callback is set in setListener.
        if (rxPermissions.isGranted(FILE_WRITE) && rxPermissions.isGranted(FILE_READ)) {
            downLoadAudioDialog.show();
            downLoadAudioDialog.setData(pager_id, urlList, "ytws");
        } else {
            // Otherwise an explanation dialog is shown first, and permissions are requested only
            // when it is confirmed. A denial shows a toast, and nothing is downloaded.
            DialogUtils.showAudioDesDialog(MatingBookListenSimulationActivity.this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    rxPermissions
                            .request(FILE_WRITE, FILE_READ)
                            .subscribe(granted -> {
                                if (granted) {
                                    downLoadAudioDialog.show();
                                    downLoadAudioDialog.setData(pager_id, urlList, "ytws");
                                } else {
                                    Toast.makeText(MatingBookListenSimulationActivity.this, "请打开权限，否则会影响您的使用", Toast.LENGTH_SHORT).show();
                                }
                            });
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Stops delivery of RefreshTaoTiList events to RefreshList.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void RefreshList(RefreshTaoTiList refreshTaoTiList) {
        if (refreshTaoTiList.isRefresh()) {
            currentPage = 1;
            getRecycleViewData(category_id, "1");
        }
    }

    @OnClick(R.id.mBackLayout)
    public void onViewClicked() {
        finish();
    }
}
