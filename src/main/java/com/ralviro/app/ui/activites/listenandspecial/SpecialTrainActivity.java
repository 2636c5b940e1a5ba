/*
 * Shows a tabbed, three-column grid of training papers and opens a chosen paper in the test
 * screen. Tab categories are fetched first, and selecting a tab fetches that category's paper list
 * into mRecycleViewData. Tapping a paper checks the recording permission, then shows the
 * locked-course dialog or the keep/restart/look dialog, or requests the paper content directly. A
 * successful content response is kept in json, its audio/picture files are checked on disk, and
 * any missing ones go through the download dialog before the test screen opens in the mode held by
 * keepOrRestartFlag. Listeners and network callbacks share currentTabPosition, mRecycleViewData
 * and keepOrRestartFlag, so a tapped position indexes whichever list loaded last.
 */
package com.ralviro.app.ui.activites.listenandspecial;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.ralviro.app.EduApplication;
import com.ralviro.app.R;
import com.ralviro.app.adapter.StudyRecycleViewAdapter;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.bean.StudyRecycleViewBean;
import com.ralviro.app.bean.event.RefreshSpecialList;
import com.ralviro.app.bean.function_bean.SpecialTablayoutInfo;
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

public class SpecialTrainActivity extends BaseActivity {

    /**
     * Handle of the in-flight paper-list request, disposed on each new tab selection so a late
     * response for an old tab cannot overwrite the grid.
     */
    private Disposable currentRxTask;
    private List<StudyRecycleViewBean> mRecycleViewData;
    private StudyRecycleViewAdapter mRecycleViewAdapter;
    /**
     * Deduplicated URL list, emptied at the start of every paper-content request.
     */
    private List<String> mUrlList;
    /**
     * Mode of the pending paper: -1 until a paper is chosen, then 1 first attempt, 2 continue, 3
     * restart; the download-complete callback reads it to decide how the test opens.
     */
    private int keepOrRestartFlag = -1;
    private AddCourseDialog addCourseDialog;
    private RxPermissions rxPermissions;
    private FileUtil fileUtil;
    private KeepOrRestartDialog keepOrRestartDialog;
    private SkipToActivityUtil skipToActivityUtil;
    private DownLoadAudioDialog downLoadAudioDialog;
    /**
     * Raw body of the last successful paper-content response, handed whole to the test screen;
     * while it is empty the download callback does not navigate.
     */
    private String json = "";
    private String paper_name;
    private List<SpecialTablayoutInfo> mTabLayoutData;
    /**
     * Index into mTabLayoutData of the selected tab, -1 until the first selection; refresh and
     * event paths do nothing while it is -1.
     */
    private int currentTabPosition = -1;
    private EduApplication ac;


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
    /**
     * Handle of the paper-content request, disposed when another item is tapped so only the latest
     * tap can open a test.
     */
    private Disposable getDoDataRxHttpTask;
    private Unbinder unbinder;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;


    /**
     * The order matters: views must be bound before initData configures them, and the adapter
     * built in initData must exist before setListener attaches its click listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_train);
        initView();
        initData();
        setData();
        setListener();
    }

    @OnClick(R.id.mBackLayout)
    public void onViewClicked() {
        finish();
    }

    private void initView() {
        unbinder = ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColor(R.color._0ad4cf).
                titleBarMarginTop(mTitleBarTotalLayout).init();
        // The application object must be an EduApplication; its gradle_tip is sent as the grade
        // parameter on both list requests.
        ac = (EduApplication) getApplicationContext();
        mTitleTextView.setText("专项训练");
    }

    private void initData() {
        addCourseDialog = new AddCourseDialog(this);
        keepOrRestartDialog = new KeepOrRestartDialog(this);
        downLoadAudioDialog = new DownLoadAudioDialog(this);
        mTabLayoutData = new ArrayList<>();
        mUrlList = new ArrayList<>();
        rxPermissions = new RxPermissions(SpecialTrainActivity.this);
        fileUtil = new FileUtil(SpecialTrainActivity.this);
        skipToActivityUtil = new SkipToActivityUtil(SpecialTrainActivity.this);

        mRefreshLayout.setRefreshHeader(new ClassicsHeader(SpecialTrainActivity.this));
        mRecycleViewData = new ArrayList<>();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(layoutManager);
        mRecycleView.setFocusable(false);
        mRecycleViewAdapter = new StudyRecycleViewAdapter(SpecialTrainActivity.this, mRecycleViewData);

        // The tab response is delivered on the main thread after onCreate returns, so the tab
        // listener registered in setListener is already in place when the first tab gets selected.
        getTabLayoutData();
    }

    private void setData() {

        mRecycleView.setAdapter(mRecycleViewAdapter);
    }

    private void setListener() {

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (currentRxTask != null) {
                    RxHttp.dispose(currentRxTask);
                }
                // Each tab switch starts again at the top of the grid.
                mRecycleView.smoothScrollToPosition(0);
                // currentTabPosition is updated here before the list is fetched, so the refresh
                // listener and the event handler reload this same tab; getTip is appended to the
                // list path.
                if (mTabLayoutData != null && mTabLayoutData.size() > 0) {
                    currentTabPosition = tab.getPosition();
                    if (currentTabPosition != -1) {
                        getRecycleViewData(mTabLayoutData.get(currentTabPosition).getTip());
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


        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads the current tab and does nothing before any tab has been
                // selected.
                if (currentTabPosition != -1) {
                    getRecycleViewData(mTabLayoutData.get(currentTabPosition).getTip());
                }
            }
        });


        mRecycleViewAdapter.setMyItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                if (getDoDataRxHttpTask != null) {
                    RxHttp.dispose(getDoDataRxHttpTask);
                }
                // Recording permission is needed to open any paper; if it is missing, an
                // explanation dialog comes first and the system request runs from its button, and
                // a refusal only shows a toast.
                if (rxPermissions.isGranted(android.Manifest.permission.RECORD_AUDIO)) {
                    showUi(position);
                } else {
                    DialogUtils.showAudioDesDialog(SpecialTrainActivity.this, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            rxPermissions.request(Manifest.permission.RECORD_AUDIO).subscribe(
                                    b -> {
                                        if (b) {
                                            showUi(position);
                                        } else {
                                            Toast.makeText(SpecialTrainActivity.this, "请在做题前打开录音权限，否则会影响您的使用", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                            );
                        }
                    });
                }
            }
        });

        keepOrRestartDialog.setKeepOrRestartTrainCallBack(new KeepOrRestartDialog.keepOrRestartTrainCallBack() {
            @Override
            public void keepOrLook(int flag, int position) {
                // Flag 2 continues the paper by fetching it with choice 2; flag 4 marks a finished
                // paper and opens the answer review by score_id without fetching.
                if (2 == flag) {
                    keepOrRestartFlag = 2;
                    GetDoData(mRecycleViewData.get(position).getId(), 2);
                } else if (4 == flag) {
                    skipToActivityUtil.skipToLookDifferentTypeAnswerActivity(mRecycleViewData.get(position).getScore_id(), mRecycleViewData.get(position).getName(), false, -1);
                }
            }

            @Override
            public void restart(int position) {
                // A restart fetches the same paper with choice 3 and records the mode for the
                // download callback.
                keepOrRestartFlag = 3;
                GetDoData(mRecycleViewData.get(position).getId(), 3);
            }
        });

        downLoadAudioDialog.setCompleteDownLoadCallBack(new DownLoadAudioDialog.CompleteDownLoadCallBack() {
            @Override
            public void completeDownLoad(int paper_id) {
                // After the download, navigation uses the stored response and the field
                // keepOrRestartFlag set when the request began.
                downLoadAudioDialog.dismiss();
                if (!TextUtils.isEmpty(json)) {
                    skipToCorrectPage(keepOrRestartFlag, paper_id);
                }
            }
        });
    }

    /**
     * Picks the path from the item's state: a locked item shows the add-course dialog; a scored
     * item with completion 100 opens the dialog in mode 4 (look); scored with completion 60 opens
     * mode 2 (keep); an unscored item goes straight to a choice-1 fetch.
     */
    private void showUi(int position) {
        StudyRecycleViewBean studyRecycleViewBean = mRecycleViewData.get(position);
        if (studyRecycleViewBean.isLocked()) {
            addCourseDialog.show();
        } else {
            if (studyRecycleViewBean.isHas_score()) {
                if (studyRecycleViewBean.getCompletion() == 100) {
                    keepOrRestartDialog.setData(4, position);
                } else if (studyRecycleViewBean.getCompletion() < 100) {
                    keepOrRestartDialog.setData(2, position);
                }
                keepOrRestartDialog.show();
            } else {
                keepOrRestartFlag = 1;
                GetDoData(studyRecycleViewBean.getId(), 1);
            }
        }
    }

    /**
     * @param paper_id
     * @param res      1 首次做题（只针对没有得分记录的，区分keep orr restart） 2继续 3重做
     */
    private void GetDoData(int paper_id, int res) {
        // The loading dialog opened here is closed in both the success and the error callback.
        LoaddingDialog.createLoadingDialog(this, "正在加载数据");
        Log.i("eieu55", res + "");
        mUrlList.clear();
        getDoDataRxHttpTask = RxHttp.postJson(NetConfig.SIMULATION_DATA_PATH)
                .add("paper_id", paper_id)
                .add("choice", res)
                .add("special", true)
                .asString()
                .as(RxLife.asOnMain(this))//感知生命周期，页面销毁时自动切断请求
                .subscribe(s -> {
                    LoaddingDialog.closeDialog();
                    //成功回调(诸如json格式化等操作也请放在这里，可保证生命周期安全【不会报空指针】)
                    JsonRootBean jsonRootBean = JSON.parseObject(s, JsonRootBean.class);
                    // Only a success code stores the body in json; otherwise the server's errors
                    // text is shown as a toast and nothing opens.
                    if (AppConstant.SUCCESS_CODE == jsonRootBean.getCode()) {
                        json = s;
                        paper_name = jsonRootBean.getData().getData().getPaper_name();
                        // When the URL helper returns null the flow ends here: the loading dialog
                        // is already closed and no screen opens.
                        List<String> AudioOrPicUrlList_Listen = LastUrlUtil.getAudioOrPicUrlList(jsonRootBean.getData().getData().getUrl_list());
//                                    判断本地是否存在该列表，并查看是否有未下载完全的音频
                        if (AudioOrPicUrlList_Listen != null) {
                            NeedDownLoadAudioList(AudioOrPicUrlList_Listen, paper_id, res);
                        }
                    } else {
                        Toast.makeText(SpecialTrainActivity.this, jsonRootBean.getErrors(), Toast.LENGTH_SHORT).show();
                    }
                }, (OnError) (ErrorInfo error) -> {
                    LoaddingDialog.closeDialog();
                    Toast.makeText(SpecialTrainActivity.this, error.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });//异常回调
    }

    /**
     * @param AudioOrPicUrlList_Listen 监听需要下载图片的地址列表
     * @param paper_id                 试题id
     * @param resource                 1 首次做题（只针对没有得分记录的，区分keep orr restart） 2继续 3重做
     */
    private void NeedDownLoadAudioList(List<String> AudioOrPicUrlList_Listen, int paper_id, int resource) {
        // Three outcomes: no local directory for the paper downloads the whole list; an existing
        // directory downloads only missing files; an empty list or nothing missing opens the paper
        // at once. Example: 5 URLs, directory present, 2 files absent, so the dialog downloads
        // those 2 and its completion callback opens the test.
        List<String> needDowrnLoadList = new ArrayList<>();
        // An empty list needs no download: the paper opens at once.
        if (AudioOrPicUrlList_Listen.size() > 0) {
            boolean is_Exist = fileUtil.queryDirExist("ytws", paper_id);
            if (!is_Exist) {
                downAudio(paper_id, AudioOrPicUrlList_Listen);
                return;
            }
            if (is_Exist) {
                for (int i = 0; i < AudioOrPicUrlList_Listen.size(); i++) {
//                        判断文件是否存在
                    String url = AudioOrPicUrlList_Listen.get(i);
                    boolean isExist = fileUtil.queryFileExist("ytws", paper_id, url);
                    if (!isExist) {
                        needDowrnLoadList.add(url);
                    }
                }
            }
            // When the loop finds no missing files the paper opens without the download dialog.
            if (needDowrnLoadList.size() > 0) {
                downAudio(paper_id, needDowrnLoadList);
            } else {
                skipToCorrectPage(resource, paper_id);
            }
        } else {
            skipToCorrectPage(resource, paper_id);
        }
    }

    /**
     * The parameter shadows the field of the same name. Modes 1 and 3 open the test fresh, mode 2
     * passes true as the sixth argument to continue, and any other value opens nothing.
     */
    private void skipToCorrectPage(int keepOrRestartFlag, int paper_id) {
        Log.i("feiuieu", "keepOrRestartFlag ===" + keepOrRestartFlag);
        if (keepOrRestartFlag == 3 || keepOrRestartFlag == 1) {
            skipToActivityUtil.skipToTestSound(paper_id, json, false, false, -1, false, "", false, -1, false);
        } else if (keepOrRestartFlag == 2) {
            skipToActivityUtil.skipToTestSound(paper_id, json, false, false, -1, true, "", false, -1, false);
        }
    }


    //    点击选项，下载音频
    private void downAudio(int pager_id, List<String> needDowrnLoadList) {
        // Both storage permissions are needed; the same explain-then-request pattern as for
        // recording is used, and a refusal only shows a toast.
        if (rxPermissions.isGranted(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) && rxPermissions.isGranted(android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
            downLoadAudioDialog.show();
            downLoadAudioDialog.setData(pager_id, needDowrnLoadList, "ytws");
        } else {
            DialogUtils.showStoreDesDialog(SpecialTrainActivity.this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(
                            b -> {
                                if (b) {
                                    downLoadAudioDialog.show();
                                    downLoadAudioDialog.setData(pager_id, needDowrnLoadList, "ytws");
                                } else {
                                    Toast.makeText(SpecialTrainActivity.this, "请打开权限，否则会影响您的使用", Toast.LENGTH_SHORT).show();
                                }
                            }
                    );
                }
            });
        }
    }

    private void addUrlList(String url) {
        // Skips empty values, the literal text "null" and duplicates, so the list keeps the first
        // occurrence of each URL in arrival order.
        if (!TextUtils.isEmpty(url) && !"null".equals(url) && !mUrlList.contains(url)) {
            mUrlList.add(url);
        }
    }

    /**
     * Tabs are added without selecting them, so the listener does not fire on each add; selecting
     * tab 0 at the end triggers exactly one list load. An empty response leaves the tab bar empty
     * and no list is loaded.
     */
    private void getTabLayoutData() {
        RxHttp.get(NetConfig.SPECIAL_TAB_LAYOUT_PATH)
                .add("grade", ac.gradle_tip)
                .asResponseList(SpecialTablayoutInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    if (s.size() > 0) {
                        // The old tab data is replaced only when the response has at least one
                        // entry.
                        mTabLayoutData.clear();
                        mTabLayoutData.addAll(s);
                        for (int i = 0; i < mTabLayoutData.size(); i++) {
                            mTabLayout.addTab(mTabLayout.newTab().setText(mTabLayoutData.get(i).getName()), false);
                        }
                        mTabLayout.getTabAt(0).select();
                    }
                }, (OnError) (ErrorInfo error) -> {
                    Toast.makeText(SpecialTrainActivity.this, error.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Any running refresh is finished first, then only the header animation is played, which does
     * not fire the refresh listener; this stops onRefresh from calling back into this method.
     */
    private void getRecycleViewData(int tip) {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.autoRefreshAnimationOnly();
        currentRxTask = RxHttp.get(NetConfig.SPECILA_LIST_PATH + tip)
                .add("grade", ac.gradle_tip)
                .asResponseList(StudyRecycleViewBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    // The adapter is told the list is empty before the new items are added and it
                    // is notified again.
                    mRecycleViewData.clear();
                    mRecycleViewAdapter.notifyDataSetChanged();
                    mRecycleViewData.addAll(s);
                    mRecycleViewAdapter.notifyDataSetChanged();
                    if (mRefreshLayout != null) {
                        // On success the header stays visible for about one second before it
                        // closes.
                        mRefreshLayout.finishRefresh(1 * 1000);
                    }
                }, (OnError) (ErrorInfo error) -> {
                    // On error the refresh header is finished at once.
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh(false);
                    }
                    Toast.makeText(SpecialTrainActivity.this, error.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void RefreshList(RefreshSpecialList refreshSpecialList) {
        if (refreshSpecialList.isRefresh()) {
            if (mTabLayoutData != null) {
                if (mTabLayoutData.size() > 0) {
                    if (currentTabPosition != -1) {
                        mRefreshLayout.autoRefresh();
                    }
                }
            }
        }
    }
}
