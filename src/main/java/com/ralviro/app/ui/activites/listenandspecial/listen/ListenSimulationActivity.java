/*
 * Shows listening and speaking simulation papers, grouped into category tabs and optional units,
 * then loads a chosen paper and opens a practice screen for it. Each time the activity resumes,
 * getTabtData reloads the tabs and then page one of the selected tab's papers. A tab click fetches
 * that category's units into a popup, and the chosen unit sets unit_id, which filters the paged
 * list that getRecycleViewData fills. A paper click goes through showUi to GetDoData, which stores
 * the raw response in json, downloads any missing media into the "ytws" folder, and then calls
 * skipToCorrectPage. Shared fields carry state between these steps: tabPosition, unit_id,
 * currentPage and pages for the list, and json and keepOrRestartFlag for the paper being opened.
 */
package com.ralviro.app.ui.activites.listenandspecial.listen;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.ralviro.app.adapter.TabRecycleViewAdapter;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.bean.WordTrainAndReadTextBean;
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
import com.ralviro.app.ui.dialog.ListenPopupWindow;
import com.ralviro.app.ui.dialog.LoaddingDialog;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.ClickUtils;
import com.ralviro.app.util.DialogUtils;
import com.ralviro.app.util.DimmensUtils;
import com.ralviro.app.util.FileUtil;
import com.ralviro.app.util.LastUrlUtil;
import com.ralviro.app.util.SkipToActivityUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class ListenSimulationActivity extends BaseActivity {
    /**
     * Supplies gradle_tip, which every request here sends as the "grade" parameter.
     */
    private EduApplication eduApplication;
    /**
     * Read from the intent. It is appended to the unit and paper list URLs, sent as "cat" for the
     * tabs, and compared in skipToCorrectPage to pick the practice screen.
     */
    private String fromTab;
    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;
    @BindView(R.id.mTabRecycleView)
    RecyclerView mTabRecycleView;
    @BindView(R.id.mNoDataLayout)
    LinearLayout mNoDataLayout;
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private Unbinder unbinder;
    private RxPermissions rxPermissions;
    private TabRecycleViewAdapter mTabAdapter;
    private FileUtil fileUtil;
    private DownLoadAudioDialog downLoadAudioDialog;
    private AddCourseDialog addCourseDialog;
    private KeepOrRestartDialog keepOrRestartDialog;
    private ListenPopupWindow listenPopupWindow;
    private SkipToActivityUtil skipToActivityUtil;
    private ListenerAndSpecialAdapter mRecycleViewAdapter;
    /**
     * The same list instance is given to mRecycleViewAdapter, so item positions the adapter
     * reports index straight into it.
     */
    private List<ListenerDataInfo.DataBean> mRecycleViewData;
    private List<WordTrainAndReadTextBean> mPopListData;
    /**
     * Cleared and refilled in place rather than replaced, because mTabAdapter holds this same
     * instance.
     */
    private List<WordTabLayoutInfo> mTabRecycleViewData;
    /**
     * Raw body of the last successful paper request, passed unchanged to the practice screen. The
     * download-complete callback only navigates while it is non-empty.
     */
    private String json = "";
    /**
     * Kept so a newer paper click can dispose a pending request, which stops an earlier paper's
     * reply from opening a screen.
     */
    private Disposable getDoDataRxHttpTask;
    //试卷名;
    private String paper_name;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    /**
     * Mode of the last paper request: 1 first attempt, 2 continue, 3 restart. The download dialog
     * reports only the paper id, so this field supplies the mode once the download finishes.
     */
    private int keepOrRestartFlag = -1;
    /**
     * One-based page sent as "page". requestNumber is the page size sent as "paginate_by".
     */
    private int currentPage = 1;
    private int requestNumber = 12;
    //请求成功后,记得把页数加；
    private int pages;
    //请求成功后，记得把总数加；
    private int total;
    /**
     * Index into mTabRecycleViewData of the selected tab. It starts at 0, so the first tab is
     * loaded on entry.
     */
    private int tabPosition = 0;
    /**
     * Index of the chosen unit in the popup, or -1 for none. It is passed to the popup and decides
     * whether dismissing it reloads the list.
     */
    private int currentPopWindowItemPosition = -1;
    /**
     * -1 means no unit filter, and then no "unit_id" parameter is sent.
     */
    private int unit_id = -1;

    private Disposable currentRxTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listen_and_special_list);
        ButterKnife.bind(this);
        initView();
        initData();
        setData();
        setListener();

    }

    private void initView() {
        unbinder = ButterKnife.bind(this);
        // Colours the status bar and pushes the title bar below it.
        ImmersionBar.with(this).statusBarColor(R.color._0ad4cf)
                .titleBarMarginTop(mTitleBarTotalLayout)
                .init();
        eduApplication = (EduApplication) getApplicationContext();
        fromTab = getIntent().getStringExtra("fromTab");
        mTitleTextView.setText("听说模拟");
    }

    private void initData() {
        addCourseDialog = new AddCourseDialog(this);
        rxPermissions = new RxPermissions(this);
        fileUtil = new FileUtil(this);
        skipToActivityUtil = new SkipToActivityUtil(this);
        keepOrRestartDialog = new KeepOrRestartDialog(this);
        downLoadAudioDialog = new DownLoadAudioDialog(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTabRecycleView.setLayoutManager(linearLayoutManager);
        mTabRecycleViewData = new ArrayList<>();
        // Shares the list instance, so later clear and addAll calls show up after
        // notifyDataSetChanged.
        mTabAdapter = new TabRecycleViewAdapter((ArrayList) mTabRecycleViewData, this);
        mPopListData = new ArrayList<>();
        listenPopupWindow = new ListenPopupWindow(this);
        mRecycleViewData = new ArrayList<>();
        // Papers are laid out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(gridLayoutManager);
        mRecycleView.setFocusable(false);
        // Supplies the pull-to-refresh header and the load-more footer that the list callbacks
        // finish.
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRecycleViewAdapter = new ListenerAndSpecialAdapter(this, mRecycleViewData);

    }

    @Override
    protected void onResume() {
        super.onResume();
        getTabtData();
    }

    private void setData() {
        mTabRecycleView.setAdapter(mTabAdapter);
        mRecycleView.setAdapter(mRecycleViewAdapter);

    }

    private void setListener() {
        mTabAdapter.setClickItemListener(new TabRecycleViewAdapter.clickItemListener() {
            @Override
            public void clickItem(int position, int id) {
                // Choosing a different tab clears the previous unit choice. Tapping the same tab
                // keeps it, so the popup receives the same index again.
                if (tabPosition != position) {
                    currentPopWindowItemPosition = -1;
                }
                tabPosition = position;
                currentPage = 1;
                // The tab's id is used to fetch its units. The paper list reloads only after a
                // unit is picked, the popup is dismissed, or no units come back.
                getPopUpWindowData(id);
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The indicator is closed at once because getRecycleViewData starts its own
                // refresh animation. The reload then replaces the list ("1") with page 1 of the
                // current tab and unit.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                }
                currentPage = 1;
                if (tabPosition != -1 && mTabRecycleViewData != null && mTabRecycleViewData.size() > 0) {
                    getRecycleViewData(mTabRecycleViewData.get(tabPosition).getCategory_id(), "1");

                }
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Waiting 100 ms gives the footer time to show before the page counter moves. The
                // counter is raised before the check; a failed load-more steps it back.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        currentPage = currentPage + 1;
                        // Example: with pages = 3 and currentPage = 3, the counter becomes 4,
                        // which fails the check, so the footer shows that there is no more data.
                        if (currentPage <= pages) {
                            getRecycleViewData(mTabRecycleViewData.get(tabPosition).getCategory_id(), "2");

                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }, 100);
            }
        });
        mRecycleViewAdapter.setMyItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opening a paper needs microphone access. The click goes ahead only while
                // ClickUtils.isFastClick() returns true, and any pending paper request is disposed
                // first.
                if (rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                    if (!ClickUtils.isFastClick()) {
                        return;
                    }
                    if (getDoDataRxHttpTask != null && !getDoDataRxHttpTask.isDisposed()) {
                        getDoDataRxHttpTask.dispose();
                    }
                    showUi(position);
                } else {
                    // Without the permission, an explanation dialog is shown first. Its confirm
                    // button requests the permission, and a grant follows the same path as above.
                    DialogUtils.showAudioDesDialog(ListenSimulationActivity.this, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            rxPermissions.request(Manifest.permission.RECORD_AUDIO).subscribe(aBoolean -> {
                                if (aBoolean) {
                                    if (!ClickUtils.isFastClick()) {
                                        return;
                                    }
                                    if (getDoDataRxHttpTask != null && !getDoDataRxHttpTask.isDisposed()) {
                                        getDoDataRxHttpTask.dispose();
                                    }
                                    showUi(position);
                                } else {
                                    Toast.makeText(ListenSimulationActivity.this, "请在做题前打开录音权限，否则会影响您的使用", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });
                }
            }
        });
        keepOrRestartDialog.setKeepOrRestartTrainCallBack(new KeepOrRestartDialog.keepOrRestartTrainCallBack() {
            @Override
            public void keepOrLook(int choice, int position) {
                // The list may have been reloaded while the dialog was open, so a stale position
                // is dropped.
                if (position >= mRecycleViewData.size()) {
                    return;
                }
                // Choice 2 resumes an unfinished paper. Choice 4 opens the answer review for a
                // completed paper, using its score id and name.
                if (2 == choice) {
                    keepOrRestartFlag = 2; //继续做
                    GetDoData(mRecycleViewData.get(position).getId(), 2);
                } else if (4 == choice) {
                    skipToActivityUtil.skipToLookDifferentTypeAnswerActivity(mRecycleViewData.get(position).getScore_id(), mRecycleViewData.get(position).getName(), false, -1);
                }
            }

            @Override
            public void restart(int position) {
                if (position >= mRecycleViewData.size()) return;
                // Restart sets mode 3 before requesting, so a download that follows still
                // navigates in restart mode.
                keepOrRestartFlag = 3;
                GetDoData(mRecycleViewData.get(position).getId(), 3);
            }
        });
        downLoadAudioDialog.setCompleteDownLoadCallBack(new DownLoadAudioDialog.CompleteDownLoadCallBack() {
            @Override
            public void completeDownLoad(int paperId) {
                // The dialog only reports the paper id, so the mode comes from keepOrRestartFlag,
                // stored when the paper was requested.
                downLoadAudioDialog.dismiss();
                if (!TextUtils.isEmpty(json)) {
                    skipToCorrectPage(keepOrRestartFlag, paperId);
                }

            }
        });
    }

    /**
     * Fetches the units of a category while a loading dialog shows. On a network error the dialog
     * closes, a toast appears, and the list stays as it was.
     */
    private void getPopUpWindowData(int categoryId) {
        LoaddingDialog.createLoadingDialog(this, "正在加载");
        mPopListData.clear();
        currentRxTask = RxHttp.get(NetConfig.WORD_OR_READ_LIST_DATA_PATH + fromTab + "?")
                .add("grade", eduApplication.gradle_tip)
                .add("category_id", categoryId)
                .asResponseList(WordTrainAndReadTextBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(it -> {
                    LoaddingDialog.closeDialog();
                    if (it.size() > 0) {
                        showPopUpWindow(it);
                    } else {
                        // A category without units clears any unit filter and loads page 1 of the
                        // whole tab.
                        unit_id = -1;
                        currentPage = 1;
                        getRecycleViewData(mTabRecycleViewData.get(tabPosition).getCategory_id(), "1");
                    }

                }, (OnError) throwable -> {
                    LoaddingDialog.closeDialog();
                    Toast.makeText(this, throwable.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Shows the units below the tab row, with 60 dp converted to pixels as bottom padding. Both
     * listeners are set again on each call.
     */
    private void showPopUpWindow(List<WordTrainAndReadTextBean> it) {
        listenPopupWindow.setListData(it, currentPopWindowItemPosition);
        listenPopupWindow.showAsDropDown(mTabRecycleView);
        listenPopupWindow.getContentView().getRootView().setPadding(0, 0, 0, DimmensUtils.dip2px(this, 60.0F));
        listenPopupWindow.setItemClickListener(new ListenPopupWindow.ItemClickListener() {
            @Override
            public void clickItem(int position, int id) {
                // The index is stored before dismiss() runs, so the dismiss listener sees a
                // selection and does not load a second time. Only the request below is sent.
                currentPopWindowItemPosition = position;
                unit_id = id;
                currentPage = 1;
                listenPopupWindow.dismiss();
                getRecycleViewData(mTabRecycleViewData.get(tabPosition).getCategory_id(), "1");
            }
        });
        listenPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Closing the popup without ever choosing a unit for this tab shows the whole tab
                // unfiltered. If an earlier unit choice is still stored, the list is left as it
                // is.
                if (currentPopWindowItemPosition == -1) {
                    unit_id = -1;
                    currentPage = 1;
                    getRecycleViewData(mTabRecycleViewData.get(tabPosition).getCategory_id(), "1");
                }
            }
        });
    }

    /**
     * Locked papers open the add-course dialog. Scored papers open the keep-or-restart dialog:
     * mode 4 (review) at 100 percent completion, mode 2 (continue) below it. Unscored papers are
     * requested at once in mode 1.
     */
    private void showUi(int position) {
        ListenerDataInfo.DataBean dataBean = mRecycleViewData.get(position);
        if (dataBean.isLocked()) {
            addCourseDialog.show();
        } else {
            if (dataBean.isHas_score()) {
                //做过试卷,弹窗提示做过，是否重做或者查看做过记录;
                if (dataBean.getCompletion() == 100) {
                    keepOrRestartDialog.setData(4, position);
                } else if (dataBean.getCompletion() < 100) {
                    keepOrRestartDialog.setData(2, position);

                }
                keepOrRestartDialog.show();
            } else {
                keepOrRestartFlag = 1;
                //没做过试卷,直接开始做题;
                GetDoData(dataBean.getId(), 1);

            }
        }
    }

    /**
     * The tab list is emptied both before the request and on success. After a success the paper
     * list reloads for the stored tabPosition, which must still be within the new list's size.
     */
    private void getTabtData() {
        mTabRecycleViewData.clear();
        RxHttp.get(NetConfig.WORD_OR_READ_TABLAYOUT_DATA_PATH)
                .add("cat", fromTab)
                .add("grade", eduApplication.gradle_tip)
                .asResponseList(WordTabLayoutInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(it -> {
                    mTabRecycleViewData.clear();
                    mTabRecycleViewData.addAll(it);
                    mTabAdapter.notifyDataSetChanged();
                    currentPage = 1;
                    if (mTabRecycleViewData.size() > 0) {
                        getRecycleViewData(mTabRecycleViewData.get(tabPosition).getCategory_id(), "1");
                    }
                }, (OnError) throwable -> {
                    Toast.makeText(this, throwable.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * isLoadMore "1" replaces the list and "2" appends the next page. autoRefreshAnimationOnly
     * plays the refresh header without calling onRefresh, and content input is disabled while it
     * runs.
     */
    private void getRecycleViewData(int category_id, String isLoadMore) {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.autoRefreshAnimationOnly();

        // A map is used so that "unit_id" is sent only when a unit is chosen.
        Map<String, Integer> unitMap = new HashMap<>();
        if (unit_id != -1) {
            unitMap.put("unit_id", unit_id);
        }
        currentRxTask = RxHttp.get(NetConfig.INDEX_READ_SIMULATION_PATH + fromTab + "/")
                .addAll(unitMap)
                .add("grade", eduApplication.gradle_tip)
                .add("page", currentPage)
                .add("paginate_by", requestNumber)
                .add("category_id", category_id)
                .asString()
                .as(RxLife.asOnMain(this))
                .subscribe(it -> {
                    // The body is parsed here, and the code field decides success. A failure code
                    // shows the server's errors text.
                    ListenerDataInfo listenerDataInfo = new Gson().fromJson(it, ListenerDataInfo.class);
                    if (AppConstant.SUCCESS_CODE == listenerDataInfo.getCode()) {
                        if (isLoadMore.equals("1")) {
                            // Clearing happens when the reply arrives, not when the request is
                            // sent, so the old items stay visible until new ones are ready.
                            mRecycleViewData.clear();
                            mRecycleViewAdapter.notifyDataSetChanged();
                        }
                        // Page and item counts come from the reply's meta. onLoadMore compares
                        // currentPage with pages to decide whether to ask for more.
                        pages = listenerDataInfo.getMeta().getPages();
                        total = listenerDataInfo.getMeta().getCount();
                        mRecycleViewData.addAll(listenerDataInfo.getData());
                        mRecycleViewAdapter.notifyDataSetChanged();
                        // Switches between the grid and the empty-state layout depending on what
                        // the list holds after merging.
                        if (mRecycleViewData.size() > 0) {
                            mNoDataLayout.setVisibility(View.GONE);
                            mRecycleView.setVisibility(View.VISIBLE);
                        } else {
                            mNoDataLayout.setVisibility(View.VISIBLE);
                            mRecycleView.setVisibility(View.GONE);
                        }
                        if ("1".equals(isLoadMore)) {
                            if (mRefreshLayout != null) {
                                // Each indicator is finished with an 800 ms delay, matching the
                                // kind of load that was made.
                                mRefreshLayout.finishRefresh(800);
                            }
                        } else if ("2".equals(isLoadMore)) {
                            if (mRefreshLayout != null) {
                                mRefreshLayout.finishLoadMore(800);
                            }
                        }
                        if (mRecycleViewData.size() == total) {
                            mRecycleViewAdapter.notifyDataSetChanged();
                        }
                    } else {
                        Toast.makeText(this, listenerDataInfo.getErrors(), Toast.LENGTH_SHORT).show();
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                            if ("2".equals(isLoadMore)) {
                                // A failed load-more steps the page counter back, so the next
                                // attempt asks for the same page.
                                currentPage--;
                                mRefreshLayout.finishLoadMore(false);
                            }
                        }
                    }
                }, (OnError) throwable -> {
                    Toast.makeText(this, throwable.getErrorMsg(), Toast.LENGTH_SHORT).show();
                    // On a network error the refresh indicator is finished, and for load-more the
                    // footer too, with currentPage stepped back so that page is requested again.
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh(800);
                        if ("2".equals(isLoadMore)) {
                            currentPage--;
                            mRefreshLayout.finishLoadMore(false);
                        }
                    }
                });

    }

    /**
     * Posts paper_id, the mode in choice, and special = false as a JSON body. On success the raw
     * text goes to json, and the media URLs taken from url_list decide whether a download is
     * needed. A null URL list ends the flow with no navigation.
     */
    private void GetDoData(int paper_id, int choice) {
        Log.i("eieu55", choice + "");
        LoaddingDialog.createLoadingDialog(this, "正在加载数据");
        getDoDataRxHttpTask = RxHttp.postJson(NetConfig.SIMULATION_DATA_PATH)
                .add("paper_id", paper_id)
                .add("choice", choice)
                .add("special", false)
                .asString()
                .as(RxLife.asOnMain(this))
                .subscribe(it -> {
                    LoaddingDialog.closeDialog();
                    JsonRootBean jsonRootBean = JSON.parseObject(it, JsonRootBean.class);
                    if (AppConstant.SUCCESS_CODE == jsonRootBean.getCode()) {
                        json = it;
                        paper_name = jsonRootBean.getData().getData().getPaper_name();
                        List<String> audioOrPicUrlList = LastUrlUtil.getAudioOrPicUrlList(jsonRootBean.getData().getData().getUrl_list());
                        if (audioOrPicUrlList != null) {
                            NeedDownLoadAudioList(audioOrPicUrlList, paper_id, choice);
                        }
                    } else {
                        Toast.makeText(this, jsonRootBean.getErrors(), Toast.LENGTH_SHORT).show();
                    }
                }, (OnError) throwable -> {
                    LoaddingDialog.closeDialog();
                    Toast.makeText(this, throwable.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }


    /**
     * Example: with five URLs and an existing folder holding three of them, the two missing URLs
     * are downloaded. With all five present, the practice screen opens at once.
     */
    private void NeedDownLoadAudioList(List<String> audioOrPicUrlList, int paper_id, int choice) {
        List<String> audioList = new ArrayList<>();
        // Files are kept under "ytws" per paper id. If the folder is missing, every URL is
        // downloaded. Otherwise only the files not found are fetched. An empty URL list needs no
        // download, so that paper opens at once.
        if (audioOrPicUrlList.size() > 0) {
            boolean queryDirExist = fileUtil.queryDirExist("ytws", paper_id);
            if (!queryDirExist) {
                downAudio(paper_id, audioOrPicUrlList);
                return;
            }
            if (queryDirExist) {
                for (int i = 0; i < audioOrPicUrlList.size(); i++) {
                    String audioUrl = audioOrPicUrlList.get(i);
                    boolean queryFileExist = fileUtil.queryFileExist("ytws", paper_id, audioUrl);
                    if (!queryFileExist) {
                        audioList.add(audioUrl);
                    }
                }
            }
            if (audioList.size() > 0) {
                downAudio(paper_id, audioList);
            } else {
                skipToCorrectPage(choice, paper_id);
            }
        } else {
            skipToCorrectPage(choice, paper_id);
        }
    }

    /**
     * LISTEN_AND_READ opens the sound test screen and READ_TYPE opens the listen screen. For both,
     * the sixth argument is true only for choice 2 (continue), and choices 1 and 3 pass false. Any
     * other fromTab or choice opens nothing.
     */
    private void skipToCorrectPage(int choice, int paper_id) {
        Log.i("feiuieu", "keepOrRestartFlag ===" + choice);
        if (AppConstant.LISTEN_AND_READ.equals(fromTab)) {
            if (choice == 3 || choice == 1) {
                //重做或第一次做
                skipToActivityUtil.skipToTestSound(paper_id, json, false, false, -1, false, "", false, -1, false);
            } else if (choice == 2) {
                //继续做
                skipToActivityUtil.skipToTestSound(paper_id, json, false, false, -1, true, "", false, -1, false);

            }
        } else if (AppConstant.READ_TYPE.equals(fromTab)) {
            if (choice == 3 || choice == 1) {
                //重做或第一次做
                skipToActivityUtil.skipToDoListen(paper_id, json, false, false, -1, false, "", false, -1, false);

            } else if (choice == 2) {
                //继续做
                skipToActivityUtil.skipToDoListen(paper_id, json, false, false, -1, true, "", false, -1, false);

            }
        }

    }

    /**
     * Both storage permissions are needed. The dialog is shown, then given the paper id, the URLs
     * and the "ytws" folder, and its completion callback leads to skipToCorrectPage.
     */
    private void downAudio(int paper_id, List<String> audioList) {
        if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            downLoadAudioDialog.show();
            downLoadAudioDialog.setData(paper_id, audioList, "ytws");
        } else {
            DialogUtils.showStoreDesDialog(this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // If the user refuses, only a toast is shown and the paper is not opened.
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(success -> {
                        if (success) {
                            downLoadAudioDialog.show();
                            downLoadAudioDialog.setData(paper_id, audioList, "ytws");
                        } else {
                            Toast.makeText(ListenSimulationActivity.this, "请打开权限，否则会影响您的使用", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the ButterKnife view bindings and unregisters this activity from EventBus.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.mBackLayout)
    public void onViewClicked() {
        finish();
    }

    /**
     * Handles list-refresh events on the main thread, and only when isRefresh() is true and tabs
     * have been loaded.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void RefreshList(RefreshTaoTiList info) {
        if (info.isRefresh()) {
            if (mTabRecycleViewData != null && mTabRecycleViewData.size() > 0 && tabPosition != -1) {
                // currentPage can exceed pages after load-more reaches the end. Example: with
                // currentPage 4 and pages 3 it drops to 3, and that page is requested and replaces
                // the list.
                if (currentPage >= pages) {
                    currentPage = pages;
                }
                getRecycleViewData(mTabRecycleViewData.get(tabPosition).getCategory_id(), "1");
            }
        }
    }


}
