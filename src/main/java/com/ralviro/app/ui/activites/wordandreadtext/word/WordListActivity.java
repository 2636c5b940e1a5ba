/*
 * Shows the word exercises of one unit as a pull-to-refresh list and sends a tap on an exercise to
 * the right next step. The list is reloaded from the server on every resume when the intent
 * carried a unit id. A tap first needs the record-audio permission. It then either offers a
 * course, asks whether to continue, restart or view answers, or starts fresh. The chosen mode is
 * sent with the paper id, the response JSON is kept, media files missing on disk are downloaded,
 * and only then does the matching exercise screen open with that JSON.
 */
package com.ralviro.app.ui.activites.wordandreadtext.word;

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
import com.ralviro.app.util.SetAndGetValue;
import com.ralviro.app.util.SkipToActivityUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class WordListActivity extends BaseActivity {
    private Unbinder unbinder;

    private WordAndReadDetailRecycleViewAdpter mRecycleViewAdapter;
    /**
     * Positions from item clicks and from the keep-or-restart dialog index into this list.
     */
    private List<WordAndReadDetailBean> mRecycleViewData;
    /**
     * Unit whose exercises are listed; -1 when the intent has no unit_id, and then onResume never
     * loads anything.
     */
    private int unit_id;
    /**
     * Latest exercise-data request; it is disposed when another item is tapped, so an earlier
     * response does not also act on a newer choice.
     */
    private Disposable getDoDataRxHttpTask;
    private KeepOrRestartDialog keepOrRestartDialog;
    private AddCourseDialog addCourseDialog;
    private DownLoadAudioDialog downLoadAudioDialog;
    private FileUtil fileUtil;
    private RxPermissions rxPermissions;
    private SkipToActivityUtil skipToActivityUtil;
    private SetAndGetValue setAndGetValue;


    @BindView(R.id.mTitleTextView)
    ScrollTextView mTitleTextView;
    @BindView(R.id.mRecycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    private String title;
    /**
     * Raw response of the last successful GetDoData call, passed unchanged to the next screen;
     * while it is empty the download callback does not navigate.
     */
    private String json = "";
    /**
     * Mode of the pending exercise: 1 for an unscored item, 2 from keepOrLook, 3 from restart, -1
     * before any choice. Each GetDoData call is preceded by setting this to the same value it
     * sends as choice, so the download callback can recover the mode.
     */
    private int keepOrRestartFlag = -1;
    /**
     * Emptied at every GetDoData call and filled only through addUrlList.
     */
    private List<String> mUrlList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_list);
        // Order matters: views are bound in initView before initData uses them, and the adapter
        // built in initData must exist before setData and setListener use it.
        initView();
        initData();
        setData();
        setListener();
    }

    private void initView() {
        unbinder = ButterKnife.bind(this);
        // Colours the status bar and adds a top margin to the title bar so it is not drawn under
        // the status bar.
        ImmersionBar.with(this).statusBarColor(R.color._0ad4cf).titleBarMarginTop(mTitleBarTotalLayout)
                .init();
        Intent intent = getIntent();
        unit_id = intent.getIntExtra("unit_id", -1);
        title = intent.getStringExtra("title");
    }

    private void initData() {
        mUrlList=new ArrayList<>();
        keepOrRestartDialog = new KeepOrRestartDialog(this);
        addCourseDialog = new AddCourseDialog(this);
        downLoadAudioDialog = new DownLoadAudioDialog(this);
        setAndGetValue = new SetAndGetValue(this);
        rxPermissions = new RxPermissions(this);
        fileUtil = new FileUtil(this);
        skipToActivityUtil = new SkipToActivityUtil(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRecycleViewData = new ArrayList<>();
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets this same list instance, and later clear and addAll calls change it in
        // place, so notifyDataSetChanged alone is enough to redraw.
        mRecycleViewAdapter = new WordAndReadDetailRecycleViewAdpter(mRecycleViewData, this);
        if (!TextUtils.isEmpty(title))
            mTitleTextView.setText(title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh shows the header and fires the OnRefreshListener from setListener, which
        // does the actual load, so coming back to this screen reloads scores and completion.
        if (unit_id != -1) {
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
                // A new tap cancels the previous exercise request, if any, before anything else is
                // decided.
                if (getDoDataRxHttpTask != null) {
                    RxHttp.dispose(getDoDataRxHttpTask);
                }
                // Every tap is gated by the record-audio permission; without it an explanation
                // dialog comes first, and the request result decides whether showUi runs.
                if (rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                    showUi(position);
                } else {
                    DialogUtils.showAudioDesDialog(WordListActivity.this, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            rxPermissions.request(Manifest.permission.RECORD_AUDIO).subscribe(booleanValue -> {
                                if (booleanValue) {
                                    showUi(position);
                                } else {
                                    Toast.makeText(WordListActivity.this, "请在做题前打开录音权限，否则会影响您的使用", Toast.LENGTH_SHORT).show();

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
                // Loading is posted 100 ms later; the list is emptied and the adapter notified at
                // once, so old rows disappear while the request runs.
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
            public void keepOrLook(int type, int position) {
                // A refresh can clear the list while the dialog is open, which would make an
                // earlier position out of range.
                if (position >= mRecycleViewData.size()) return;
                // Type 2 continues with choice 2; type 4 opens the answer view for the stored
                // score id instead of fetching data, and leaves keepOrRestartFlag unchanged.
                if (2 == type) {
                    keepOrRestartFlag = 2;
                    GetDoData(mRecycleViewData.get(position).getId(), 2);
                } else if (4 == type) {
                    skipToActivityUtil.skipToLookAnswerActivity(mRecycleViewData.get(position).getScore_id(), "ytws", mRecycleViewData.get(position).getName(), -1, false);
                }
            }

            @Override
            public void restart(int position) {
                if (position >= mRecycleViewData.size()) return;
                keepOrRestartFlag = 3;
                GetDoData(mRecycleViewData.get(position).getId(), 3);
            }
        });

        downLoadAudioDialog.setCompleteDownLoadCallBack(new DownLoadAudioDialog.CompleteDownLoadCallBack() {
            @Override
            public void completeDownLoad(int pager_id) {
                downLoadAudioDialog.dismiss();
                if (!TextUtils.isEmpty(json)){
                    skipToCorrectPage(keepOrRestartFlag, pager_id);
                }
            }
        });

    }

    /**
     * Example: an unlocked item with a score and completion 100 sets dialog type 4; completion 60
     * sets type 2; an item without a score skips the dialog and requests data with choice 1.
     */
    private void showUi(int position) {
        WordAndReadDetailBean wordAndReadDetailBean = mRecycleViewData.get(position);
        if (wordAndReadDetailBean.isLocked()) {
            addCourseDialog.show();//添加课程对话框
        } else {
            if (wordAndReadDetailBean.isHas_score()) {
                if (wordAndReadDetailBean.getCompletion() == 100) {
                    keepOrRestartDialog.setData(4, position);
                } else if (wordAndReadDetailBean.getCompletion() < 100) {
                    keepOrRestartDialog.setData(2, position);
                }
                keepOrRestartDialog.show();
            } else {
                keepOrRestartFlag = 1;
                GetDoData(wordAndReadDetailBean.getId(), 1);

            }
        }
    }

    /**
     * Replaces the list with the unit's items from the server; RxLife ties the request to this
     * activity's lifecycle and runs its callbacks on the main thread.
     */
    private void getRecycleViewData(int unit_id) {
        mRecycleViewData.clear();

        RxHttp.get(NetConfig.WORD_OR_READ_DETAIL_LIST_DATA_PATH + AppConstant.WORD_TRAN + "?")
                .add("unit_id", unit_id).asResponseList(WordAndReadDetailBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(wordTranslationBeans -> {

                    // On error the refresh is finished as well, and only a toast shows the message.
                    mRecycleViewData.addAll(wordTranslationBeans);
                    mRecycleViewAdapter.notifyDataSetChanged();
                    // mRefreshLayout is checked because the unbinder sets the view fields to null
                    // in onDestroy.
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh();
                    }
                }, error -> {
                    Toast.makeText(WordListActivity.this, error.getErrorMsg(), Toast.LENGTH_SHORT).show();
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh(false);
                    }
                });

    }

    /**
     * Requests exercise data for pager_id in mode choice_type behind a loading dialog. On a
     * success code the response's data.data.url_list, filtered by LastUrlUtil, decides what must
     * be downloaded before navigating; any other code only shows the server's errors text.
     */
    private void GetDoData(int pager_id, int choice_type) {
        LoaddingDialog.createLoadingDialog(this, "正在加载数据");
        Log.i("eieu55", choice_type + "");
        Log.i("888ddd", pager_id + "");
        mUrlList.clear();
        getDoDataRxHttpTask = RxHttp.postJson(NetConfig.WORD_OR_READ_TRAN_DATA_PATH).add("paper_id", pager_id).add("choice", choice_type).asString().as(RxLife.asOnMain(this)).subscribe(s -> {
                    LoaddingDialog.closeDialog();

                    Log.i("ei5555ei", s);
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    String errors = jsonObject.getString("errors");

                    if (AppConstant.SUCCESS_CODE == code) {
                        // Stored before any further parsing, so both direct navigation and the
                        // later download callback see this response.
                        json = s;
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        JSONObject dataObject = jsonObject1.getJSONObject("data");
                        JSONArray url_list = dataObject.getJSONArray("url_list");
                        // An empty url_list needs no download, so the next screen opens directly.
                        if (url_list != null) {
                            // Each array entry must be a string, since it is cast directly.
                            List<String> urlList = new ArrayList<>();
                            for (int i=0;i<url_list.length();i++){
                                urlList.add((String) url_list.get(i));
                            }

                            List<String> audioOrPicUrlList = LastUrlUtil.getAudioOrPicUrlList(urlList);
                            if (audioOrPicUrlList!=null){
                                NeedDownLoadAudioList(audioOrPicUrlList, pager_id, choice_type);
                            }

                        }


                    } else {
                        Toast.makeText(WordListActivity.this, errors, Toast.LENGTH_SHORT).show();
                    }
                },
                onError -> {
                    LoaddingDialog.closeDialog();

                    Toast.makeText(WordListActivity.this, onError.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }


    /**
     * Only URLs whose files are missing under "ytws"/pager_id are downloaded. When every file
     * exists, or the input list is empty, the next screen opens at once.
     */
    private void NeedDownLoadAudioList(List<String> urlList, int pager_id, int choice_type) {
        List<String> listNeedDown = new ArrayList<>();
        if (urlList.size() > 0) {
            // A missing directory for this paper means nothing is cached, so the whole list is
            // downloaded without checking single files.
            boolean dirExist = fileUtil.queryDirExist("ytws", pager_id);
            if (!dirExist) {
                downAudio(pager_id, urlList);
                return;
            } else {
                if (dirExist) {
                    // Example: with three URLs, the directory present and one file absent,
                    // listNeedDown ends with that one URL, and only it is downloaded.
                    for (int j = 0; j < urlList.size(); j++) {
                        String audioUrl = urlList.get(j);
                        boolean fileExist = fileUtil.queryFileExist("ytws", pager_id, audioUrl);
                        if (!fileExist) {
                            listNeedDown.add(audioUrl);
                        }
                    }
                }
            }
            if (listNeedDown.size() > 0) {
                downAudio(pager_id, listNeedDown);
            } else {
                skipToCorrectPage(choice_type, pager_id);
            }
        } else {
            skipToCorrectPage(choice_type, pager_id);
        }
    }

    /**
     * Mode 1 or 3 opens the type-selection screen with the stored JSON and title; mode 2 opens the
     * word exercise directly; any other value, including -1, does nothing.
     */
    private void skipToCorrectPage(int flag, int pager_id) {
        Log.i("feiuieu", "keepOrRestartFlag ===" + flag);
        if (flag == 3 || flag == 1) {   //重新练习或开始做题
            skipToActivityUtil.skipToSelectTypeActivity(json, pager_id, title, false, -1);
        } else if (flag == 2) {
            skipToActivityUtil.skipToDoWord(pager_id, json, null, false, -1);
        }
    }


    /**
     * Shows the download dialog for these URLs under folder "ytws" only once both storage
     * permissions are held. Otherwise an explanation dialog comes first, and the combined request
     * yields true only when both are granted. The dialog's completion callback then moves on to
     * skipToCorrectPage.
     */
    private void downAudio(int pager_id, List<String> audioUrl) {

        if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            downLoadAudioDialog.setData(pager_id, audioUrl, "ytws");
            downLoadAudioDialog.show();
        } else {
            DialogUtils.showStoreDesDialog(this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(booleanValue -> {
                        if (booleanValue) {
                            downLoadAudioDialog.setData(pager_id, audioUrl, "ytws");
                            downLoadAudioDialog.show();
                        } else {
                            Toast.makeText(WordListActivity.this, "请打开权限，否则会影响您的使用", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        }
    }


    /**
     * Appends s only when it is not blank and not already present, so mUrlList holds no
     * duplicates; s must not be null, because trim is called on it.
     */
    private void addUrlList(String s) {
        if (!TextUtils.isEmpty(s.trim()) && s != "null" && !mUrlList.contains(s)) {
            mUrlList.add(s);
        }
    }

    @OnClick(R.id.mBackLayout)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unbinding sets the bound view fields to null and removes the back-click listener.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }

    }
}
