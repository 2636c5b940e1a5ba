/*
 * Shows a unit's reading exercises in a pull-to-refresh list and opens the chosen exercise once
 * its media files are on disk. Each resume triggers a refresh that clears the list and reloads it
 * from a URL built from formTab and unit_id. A click first checks the recording permission. showUi
 * then picks the locked-course dialog, the keep-or-restart dialog or a direct GetDoData request.
 * GetDoData stores the response in json, NeedDownLoadAudioList finds the missing files, and
 * downAudio downloads them through a dialog whose completion callback calls skipToRightPage. That
 * method reads json and keepOrRestartFlag to choose the next screen.
 */
package com.ralviro.app.ui.activites.wordandreadtext.readtext;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralviro.app.R;
import com.ralviro.app.adapter.wordandreadtext.WordAndReadDetailRecycleViewAdpter;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.bean.WordAndReadDetailBean;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.inner.MyItemClickListener;
import com.ralviro.app.ui.dialog.AddCourseDialog;
import com.ralviro.app.ui.dialog.DownLoadAudioDialog;
import com.ralviro.app.ui.dialog.KeepOrRestartDialog;
import com.ralviro.app.ui.dialog.LoaddingDialog;
import com.ralviro.app.ui.view.ScrollTextView;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.DialogUtils;
import com.ralviro.app.util.FileUtil;
import com.ralviro.app.util.LastUrlUtil;
import com.ralviro.app.util.LogUtil;
import com.ralviro.app.util.SkipToActivityUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class ReadTextListActivity extends BaseActivity {

    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleTextView)
    ScrollTextView mTitleTextView;
    @BindView(R.id.mRecycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private Unbinder unbinder;
    private WordAndReadDetailRecycleViewAdpter mRecycleViewAdapter;
    private List<WordAndReadDetailBean> mRecycleViewData;
    private KeepOrRestartDialog keepOrRestartDialog;
    private AddCourseDialog addCourseDialog;
    private RxPermissions rxPermissions;
    /**
     * unit_id, title and formTab come from the launching Intent, and formTab selects both the
     * request paths and the target screens.
     */
    private int unit_id;
    private String title;
    private String formTab;
    /**
     * Kept so a new item click can dispose a GetDoData request that is still running, which stops
     * an older response from opening a screen.
     */
    private Disposable getDoDataRxHttpTask;
    /**
     * Raw body of the last successful GetDoData response; skipToRightPage passes it on to the next
     * screen.
     */
    private String json = "";
    private List<String> mUrlList;
    private FileUtil fileUtil;
    private List<String> mNeedDownLoadList;
    private DownLoadAudioDialog downLoadAudioDialog;
    private SkipToActivityUtil skipToActivityUtil;
    private int recycleViewCurrentPosition = -1;
    /**
     * 1 means a direct start, 2 keep going and 3 restart; only the current-read-text branch of
     * skipToRightPage reads it, and any other value opens no screen there.
     */
    private int keepOrRestartFlag = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_text_list);
        // Order matters: initData needs the views bound and the title read in initView, and
        // setData and setListener need the adapter that initData creates.
        initView();
        initData();
        setData();
        setListener();
    }

    private void initView() {
        unbinder = ButterKnife.bind(this);
        //设置状态栏颜色，并让标题栏避开状态栏
        ImmersionBar.with(this)
                .statusBarColor(R.color._0ad4cf)
                .titleBarMarginTop(mTitleBarTotalLayout)
                .init();
        Intent intent = getIntent();
        // -1 marks a missing unit id, and onResume then skips loading.
        unit_id = intent.getIntExtra("unit_id", -1);
        title = intent.getStringExtra("title");
        formTab = intent.getStringExtra("formTab");
    }

    private void initData() {
        mUrlList = new ArrayList<>();
        keepOrRestartDialog = new KeepOrRestartDialog(this);
        addCourseDialog = new AddCourseDialog(this);
        downLoadAudioDialog = new DownLoadAudioDialog(this);
        rxPermissions = new RxPermissions(this);
        fileUtil = new FileUtil(this);
        skipToActivityUtil = new SkipToActivityUtil(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRecycleViewData = new ArrayList<>();
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same list instance that the refresh and load code change, so
        // notifyDataSetChanged is enough after each change.
        mRecycleViewAdapter = new WordAndReadDetailRecycleViewAdpter(mRecycleViewData, this);
        if (!TextUtils.isEmpty(title)) {
            mTitleTextView.setText(title);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //加载数据
        if (unit_id != -1) {
            // Runs on every resume, so coming back from an exercise reloads the completion and
            // score of each item.
            mRefreshLayout.autoRefresh();
        }
    }

    private void setData() {
        mRecycleview.setAdapter(mRecycleViewAdapter);
    }

    private void setListener() {
        mRecycleViewAdapter.setMyItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (getDoDataRxHttpTask != null) {
                    //取消当前不需要的请求任务
                    RxHttp.dispose(getDoDataRxHttpTask);
                }
                // Recording permission is needed before any exercise opens; without it a rationale
                // dialog asks first, and a denial only shows a toast.
                if (rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                    recycleViewCurrentPosition = position;
                    showUi(recycleViewCurrentPosition);
                } else {
                    DialogUtils.showAudioDesDialog(ReadTextListActivity.this, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            rxPermissions.request(Manifest.permission.RECORD_AUDIO)
                                    .subscribe(granted -> {
                                        if (granted) {
                                            recycleViewCurrentPosition = position;
                                            showUi(recycleViewCurrentPosition);
                                        } else {
                                            Toast.makeText(ReadTextListActivity.this, "请在做题前打开录音权限，否则会影响您的使用", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                        }
                    });
                }
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is emptied and reloaded 100 ms after the refresh starts, on the refresh
                // layout's view.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRecycleViewData.clear();
                        mRecycleViewAdapter.notifyDataSetChanged();
                        getRecycleViewData(unit_id);
                    }
                }, 100);
            }
        });
        keepOrRestartDialog.setKeepOrRestartTrainCallBack(new KeepOrRestartDialog.keepOrRestartTrainCallBack() {
            @Override
            public void keepOrLook(int choice, int position) {
                // A refresh can clear the list while the dialog is open, so an out-of-range
                // position is ignored instead of indexing past the end.
                if (position >= mRecycleViewData.size()) return;
                // Choice 2 continues an unfinished exercise, and choice 4 opens the answer review,
                // using the item id for sentence reading and score_id for the other tabs.
                if (2 == choice) {
                    keepOrRestartFlag = 2;
                    GetDoData(mRecycleViewData.get(position).getId(), 2);
                }
                if (4 == choice) {
                    if (AppConstant.SENTENCE_TO_READ.equals(formTab)) {
                        skipToActivityUtil.skipToSentenceToReadLookAnswerActivity(mRecycleViewData.get(position).getId(),
                                -1, mRecycleViewData.get(position).getName());
                    } else {
                        skipToActivityUtil.skipToLookDifferentTypeAnswerActivity(mRecycleViewData.get(position).getScore_id(), mRecycleViewData.get(position).getName(),
                                false, -1);
                    }
                }
            }

            @Override
            public void restart(int position) {
                if (position >= mRecycleViewData.size()) return;
                // Flag 3 makes skipToRightPage open the listen screen in restart mode for the
                // current-read-text tab.
                keepOrRestartFlag = 3;
                GetDoData(mRecycleViewData.get(position).getId(), 3);
            }
        });
        downLoadAudioDialog.setCompleteDownLoadCallBack(new DownLoadAudioDialog.CompleteDownLoadCallBack() {
            @Override
            public void completeDownLoad(int pager_id) {
                // Last step of the download path: once the files are saved, the exercise opens
                // with the json kept by GetDoData.
                downLoadAudioDialog.dismiss();
                skipToRightPage(pager_id);
            }
        });
    }

    /**
     * Example: an unlocked item with has_score true and completion 60 opens the dialog in mode 2
     * in the current-read-text tab, while in any other tab it calls GetDoData with choice 1 at
     * once.
     */
    private void showUi(int position) {
        WordAndReadDetailBean bean = mRecycleViewData.get(position);
        boolean isLocked = bean.isLocked();
        if (isLocked) {
            addCourseDialog.show();
        } else {
            boolean has_score = bean.isHas_score();
            LogUtil.d("showUi", "getCompletion-------" + bean.getCompletion());
            if (has_score) {//表示做过题
                //表示做完了，直接打开以前的效果
                //如果当前位置的百分比是100，那么就表示做完了
                if (bean.getCompletion() == 100) {
                    // Mode 4 offers the answer review, which keepOrLook handles as choice 4.
                    keepOrRestartDialog.setData(4, position);
                    keepOrRestartDialog.show();
                } else {
                    keepOrRestartFlag = 1;//表示当前位置重新做题
                    if (AppConstant.CURRENT_READ_TEXT.equals(formTab)) {
                        keepOrRestartDialog.setData(2, position);
                        keepOrRestartDialog.show();
                    } else {
                        GetDoData(bean.getId(), 1);
                    }
                }
            } else {
                keepOrRestartFlag = 1;//表示当前位置重新做题
                GetDoData(bean.getId(), 1);
            }
        }
    }


    /**
     * 这里数据请求要去区分tab对应的url
     */
    private void getRecycleViewData(int unit_id) {
        // The URL is the base path plus formTab plus "?", with unit_id added as a query parameter,
        // and RxLife ties the subscription to the activity's lifecycle.
        mRecycleViewData.clear();
        RxHttp.get(NetConfig.WORD_OR_READ_DETAIL_LIST_DATA_PATH + formTab + "?")
                .add("unit_id", unit_id)
                .asResponseList(WordAndReadDetailBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(wordAndReadDetailBeans -> {
                    // If the request fails, a toast is shown and the error handler ends the
                    // refresh.
                    mRecycleViewData.addAll(wordAndReadDetailBeans);
                    mRecycleViewAdapter.notifyDataSetChanged();
                    // The view fields are null after unbind, so the refresh layout is checked
                    // first.
                    if (mRefreshLayout != null) {
                        //结束刷新
                        mRefreshLayout.finishRefresh();
                    }
                }, (OnError) onError -> {
                    Toast.makeText(this, onError.getErrorMsg(), Toast.LENGTH_SHORT).show();
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * js is sent as choice for the three reading tabs, while sentence reading sends the id as
     * follow_id with choice fixed at 3. Example: paper_id 42 and js 2 in the read-text tab post
     * {"paper_id": 42, "choice": 2} as JSON.
     */
    private void GetDoData(int paper_id, int js) {
        String path = "";
        Map<String, Object> params = new HashMap<>();
        if (AppConstant.READ_TEXT.equals(formTab) || AppConstant.EXPAND_READ_TEXT.equals(formTab) || AppConstant.CURRENT_READ_TEXT.equals(formTab)) {
            path = NetConfig.WORD_OR_READ_TRAN_DATA_PATH;
            params.put("paper_id", paper_id);
            params.put("choice", js);
        } else if (AppConstant.SENTENCE_TO_READ.equals(formTab)) {
            path = NetConfig.SENTENCE_TO_READ_DO_PATH;
            params.put("follow_id", paper_id);
            params.put("choice", 3);
        }
        // The loading dialog is closed again in both the success handler and the error handler.
        LoaddingDialog.createLoadingDialog(this, "正在加载数据");
        mUrlList.clear();
        getDoDataRxHttpTask = RxHttp.postJson(path)
                .addAll(params)
                .asString()
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    LoaddingDialog.closeDialog();
                    Log.i("ei5555ei", s);
                    JSONObject jsonObject = new JSONObject(s);
                    // A code other than the success code shows the server's errors text and opens
                    // nothing.
                    int code = jsonObject.getInt("code");
                    String errors = jsonObject.getString("errors");
                    if (AppConstant.SUCCESS_CODE == code) {
                        json = s;
                        //这里不仅要进行网络请求，还要判断文件存不存在的问题
                        JSONObject dataJsonobject = jsonObject.getJSONObject("data");
                        // The URL list sits two levels deep, under data.data.url_list.
                        JSONObject dataJsonobject1 = dataJsonobject.getJSONObject("data");
                        JSONArray urlArray = dataJsonobject1.getJSONArray("url_list");
                        // An empty url_list needs no download, so the next screen opens directly.
                        if (null != urlArray) {
                            List<String> urlList = new ArrayList<>();
                            for (int i = 0; i < urlArray.length(); i++) {
                                String urlString = (String) urlArray.get(i);
                                urlList.add(urlString);
                            }
                            //这里获取到当前集合中mp3音频和图片的集合合并成一个集合
                            List<String> audioOrPicUrlList = LastUrlUtil.getAudioOrPicUrlList(urlList);
                            //如果判断音频的文件名字是否存在，不存在需要进行下载,存在的话就进行下一步
                            if (audioOrPicUrlList != null) {
                                //到这步之后就要找是否需要下载，需不需要下载，需要的话就下载，下载完成之后，跳转
                                NeedDownLoadAudioList(audioOrPicUrlList, paper_id, js);
                            }
                        }
                    } else {
                        Toast.makeText(this, errors, Toast.LENGTH_SHORT).show();
                    }
                }, (OnError) onError -> {
                    LoaddingDialog.closeDialog();
                    Toast.makeText(this, onError.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * 判断集合中哪些文件需要下载，需要的话先下载，否则直接跳转
     *
     * @param needDownLoadList 需要检查的文件集合
     */
    private void NeedDownLoadAudioList(List<String> needDownLoadList, int pager_id, int choice) {
        // Collects the names whose file is not yet on disk.
        List<String> downLoadSuccessList = new ArrayList<>();
        boolean isNeedDownLoad = false;//不需要下载
        // An empty list needs no download, so the exercise screen opens directly.
        if (needDownLoadList.size() > 0) {
            //这里先判断文件夹是否存在
            boolean isFileNameExist = fileUtil.queryDirExist("ytws", pager_id);
            if (!isFileNameExist) {
                //如果不存在，那么所有的文件都需要下载
                downAudio(pager_id, needDownLoadList);
            } else {
                if (isFileNameExist) {
                    //文件夹存在的话，再去判断单个文件是否存在
                    for (int i = 0; i < needDownLoadList.size(); i++) {
                        String fileName = needDownLoadList.get(i);
                        isFileNameExist = fileUtil.queryFileExist("ytws", pager_id, fileName);
                        if (!isFileNameExist) {
                            downLoadSuccessList.add(fileName);
                        }
                    }
                }
                if (downLoadSuccessList.size() > 0) {
                    isNeedDownLoad = true;
                }
                if (isNeedDownLoad) {
                    downAudio(pager_id, downLoadSuccessList);
                } else {
                    skipToRightPage(pager_id);
                }
            }
        } else {
            skipToRightPage(pager_id);
        }
    }


    private void skipToRightPage(int pager_id) {
        // The two read-text tabs open the reading screen with pager_id, and sentence reading opens
        // the sentence list with only json.
        if (AppConstant.READ_TEXT.equals(formTab) || AppConstant.EXPAND_READ_TEXT.equals(formTab)) {
            skipToActivityUtil.skipToReadTextActivity(pager_id, json, false, -1);
        } else if (AppConstant.SENTENCE_TO_READ.equals(formTab)) {
            skipToActivityUtil.skipToSentenceListActivity(json, false, -1);
        } else if (AppConstant.CURRENT_READ_TEXT.equals(formTab)) {
            LogUtil.i("ReadTextList", "keepOrRestartFlag--------" + keepOrRestartFlag);
            // Flags 1 and 3 pass false as the sixth argument and flag 2 passes true, which is the
            // only difference between a fresh or restarted run and continuing.
            if (keepOrRestartFlag == 3 || keepOrRestartFlag == 1) {
                skipToActivityUtil.skipToDoListen(pager_id, json, false, false, -1, false, "", false, -1, false);
            } else if (keepOrRestartFlag == 2) {
                skipToActivityUtil.skipToDoListen(pager_id, json, false, false, -1, true, "", false, -1, false);
            }
        }
    }


    /***
     * 弹框提示 进行下载
     */

    private void downAudio(int pager_id, List<String> needDownLoadList) {
        // Both storage permissions are needed; the dialog gets pager_id, the names and the "ytws"
        // folder, the same folder NeedDownLoadAudioList checked.
        if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            downLoadAudioDialog.show();
            downLoadAudioDialog.setData(pager_id, needDownLoadList, "ytws");
        } else {
            DialogUtils.showStoreDesDialog(ReadTextListActivity.this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    downLoadAudioDialog.show();
                                    downLoadAudioDialog.setData(pager_id, needDownLoadList, "ytws");
                                } else {
                                    Toast.makeText(ReadTextListActivity.this, "请打开权限，否则会影响您的使用", Toast.LENGTH_SHORT).show();
                                }
                            });
                }
            });

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unbind the bound view fields are null, which the mRefreshLayout checks in the load
        // callbacks allow for.
        if (unbinder != null) unbinder.unbind();
    }


    @OnClick(R.id.mBackLayout)
    public void onViewClicked() {
        finish();
    }
}
