/*
 * Lists the questions of a scanned paper and starts a test on it. Each resume fetches the paper
 * named by the paper_id part of requestUrl and shows its questions. The start button calls showUi,
 * which either sends a start request at once or opens KeepOrRestartDialog when a score already
 * exists. GetDoData stores the chosen choice code in keepOrRestartFlag and the response in json.
 * Missing audio or picture files are then fetched through DownLoadAudioDialog, and
 * skipToCorrectPage opens the test. result and json are shared state that the dialog callbacks
 * read later.
 */
package com.ralviro.app.ui.activites.scan;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Bundle;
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
import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralviro.app.R;
import com.ralviro.app.adapter.ScanRecycleViewAdapter;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.bean.event.ScanResultEvent;
import com.ralviro.app.bean.listen_do_json_bean.JsonRootBean;
import com.ralviro.app.bean.scan.ScanEnglishResult;
import com.ralviro.app.bean.scan.ScanQuestions;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.ui.dialog.AddCourseDialog;
import com.ralviro.app.ui.dialog.DownLoadAudioDialog;
import com.ralviro.app.ui.dialog.KeepOrRestartDialog;
import com.ralviro.app.ui.dialog.LoaddingDialog;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.DialogUtils;
import com.ralviro.app.util.EduLog;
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

/**
 * item 扫码后的结果页面
 */
public class ScanResultActivity extends BaseActivity {

    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    @BindView(R.id.tipTitleTextView)
    TextView mTipTitleTextView;
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.mStartDoTextView)
    TextView mStartDoTextView;
    private Unbinder unbinder;

    private ScanRecycleViewAdapter mAdapter;
    /**
     * Refilled in place by getListData after being handed to the adapter in initData, and cleared
     * before each refill so repeated resumes do not stack duplicate rows.
     */
    private List<ScanQuestions> mRecycleViewData;

    /**
     * Read from the "requestUrl" intent extra in initView; onResume reads it, so it must be set
     * before the first resume.
     */
    private String requestUrl;
    private String paper_id;
    private Disposable getDoDataRxHttpTask;//请求主页开始做题传回数据
    /**
     * Set by getListData; showUi and the dialog callbacks read its data, and showUi does nothing
     * while it is still null.
     */
    private ScanEnglishResult result;
    private KeepOrRestartDialog keepOrRestartDialog;
    private DownLoadAudioDialog downLoadAudioDialog;
    /**
     * Choice code of the last request: 1 when there is no score yet, 2 from keepOrLook, 3 from
     * restart; -1 until a request is made, a value skipToCorrectPage ignores.
     */
    private int keepOrRestartFlag = -1;
    /**
     * Raw body of the last successful practice request, passed on to the test page; it stays empty
     * until then, which stops the download callback from navigating.
     */
    private String json = "";
    private String paper_name;
    private FileUtil fileUtil;
    private SkipToActivityUtil skipToActivityUtil;
    /**
     * Folder name given both to FileUtil and to DownLoadAudioDialog, so the cache checks and the
     * downloads look in the same place.
     */
    private String
            CACHE_DIR_NAME = "ytws";
    private RxPermissions rxPermissions;

    private AddCourseDialog addCourseDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_result);

        // Binding must come first: initView reads mTitleBarTotalLayout and initData uses
        // mRecycleView, and both are null before this call.
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
        // setData attaches mAdapter, which only exists after initData.
        setData();
        setListener();

    }

    private void initView() {
        ImmersionBar.with(this).statusBarColor(R.color._0ad4cf).titleBarMarginTop(mTitleBarTotalLayout).init();
        requestUrl = getIntent().getStringExtra("requestUrl");
    }

    private void initData() {
        mRecycleViewData = new ArrayList<ScanQuestions>();
        keepOrRestartDialog = new KeepOrRestartDialog(this);
        downLoadAudioDialog = new DownLoadAudioDialog(this);
        fileUtil = new FileUtil(this);
        rxPermissions = new RxPermissions(this);
        skipToActivityUtil = new SkipToActivityUtil(this);


        addCourseDialog = new AddCourseDialog(this);

        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ScanRecycleViewAdapter(mRecycleViewData, this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the list is fetched again each time the page comes back to the
        // front. Without a paper_id in requestUrl nothing is loaded and no dialog opens.
        if (requestUrl.contains("paper_id")) {
            LoaddingDialog.createLoadingDialog(this, "正在加载");
            // Keeps the whole tail from the key onward, so for a URL ending in "?paper_id=7" this
            // stores "paper_id=7", which getListData appends to SACN_RESULT_PATH.
            paper_id = requestUrl.substring(requestUrl.indexOf("paper_id"), requestUrl.length());
            EduLog.i("eiiepp", "paper==" + paper_id);
            getListData();
        }
    }

    private void setData() {
        mRecycleView.setAdapter(mAdapter);
    }

    private void setListener() {
        keepOrRestartDialog.setKeepOrRestartTrainCallBack(new KeepOrRestartDialog.keepOrRestartTrainCallBack() {
            @Override
            public void keepOrLook(int KeepOrRestart, int choice) {
                // Code 2 asks for the paper again with choice 2, while 4 closes this page and
                // opens the answer view for the stored score id without loading practice data.
                if (2 == KeepOrRestart) {
                    keepOrRestartFlag = 2;
                    GetDoData(result.getData().getId(), 2);
                } else if (4 == KeepOrRestart) {
                    finish();
                    skipToActivityUtil.skipToLookDifferentTypeAnswerActivity(result.getData().getScore_id(), result.getData().getName(), false, -1);
                }
            }

            @Override
            public void restart(int KeepOrRestart) {
                keepOrRestartFlag = 3;
                GetDoData(result.getData().getId(), 3);
            }
        });
        downLoadAudioDialog.setCompleteDownLoadCallBack(new DownLoadAudioDialog.CompleteDownLoadCallBack() {
            @Override
            public void completeDownLoad(int pager_id) {
                downLoadAudioDialog.dismiss();
                // json is only non-empty after a successful GetDoData, so a finished download
                // navigates only when there is practice data to pass on.
                if (!TextUtils.isEmpty(json)) {
                    skipToCorrectPage(keepOrRestartFlag, pager_id);
                }
            }
        });
    }

    private void getListData() {
        RxHttp.get(NetConfig.SACN_RESULT_PATH + paper_id).asString()
                .as(RxLife.asOnMain(this))
                .subscribe(json -> {
                    // Closes the loading dialog opened in onResume, on the success path here and
                    // on the error path below.
                    LoaddingDialog.closeDialog();
                    result = JSON.parseObject(json, ScanEnglishResult.class);
                    int code = result.getCode();
                    if (AppConstant.SUCCESS_CODE == code) {
                        mTipTitleTextView.setText(result.getData().getName());
                        mRecycleViewData.clear();
                        mRecycleViewData.addAll(result.getData().getQuestions());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(this, result.getErrors(), Toast.LENGTH_SHORT).show();
                    }
                }, (OnError) onError -> {
                    LoaddingDialog.closeDialog();
                    Toast.makeText(this, onError.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }

    private void showUi() {
        if (null != result && null != result.getData()) {
            if (result.getData().isHas_score()) {
                // A completion of 100 sets dialog mode 4 and anything lower sets mode 2; a value
                // above 100 sets nothing, so the dialog shows with whatever data it held before.
                int completion = result.getData().getCompletion();//0 未做100 已完成
                if (completion == 100) {
                    keepOrRestartDialog.setData(4, -1);
                } else if (completion < 100) {
                    keepOrRestartDialog.setData(2, -1);
                }
                keepOrRestartDialog.show();
            } else {//重新开始/开始做题
                // No score yet, so no dialog: the request goes straight out with choice 1.
                keepOrRestartFlag = 1;
                GetDoData(result.getData().getId(), 1);
            }
        }
    }

    private void GetDoData(int paper_id, int keepOrRestart) {
        Log.i("eieu55", "" + keepOrRestart);
        LoaddingDialog.createLoadingDialog(this, "正在加载数据");
        // RxLife ties the request to this activity's lifecycle, and the callbacks run on the main
        // thread, so they can touch views.
        getDoDataRxHttpTask = RxHttp.postJson(NetConfig.SIMULATION_DATA_PATH)
                .add("paper_id", paper_id)
                .add("choice", keepOrRestart)
                .add("special", false)
                .asString()
                .as(RxLife.asOnMain(this))
                .subscribe(json -> {
                    LoaddingDialog.closeDialog();
                    JsonRootBean jsonRootBean = JSON.parseObject(json, JsonRootBean.class);
                    if (AppConstant.SUCCESS_CODE == (jsonRootBean.getCode())) {
                        // The prefix this. is required because the lambda parameter json hides the
                        // field; without it the field would stay empty.
                        this.json = json;
                        paper_name = jsonRootBean.getData().getData().getPaper_name();
                        // A null list causes no navigation and no download. An empty list needs
                        // no download: NeedDownLoadAudioList opens the paper at once.
                        List<String> listTemp = LastUrlUtil.getAudioOrPicUrlList(jsonRootBean.getData().getData().getUrl_list());
                        if (listTemp != null)
                            NeedDownLoadAudioList(listTemp, paper_id, keepOrRestart);

                    } else if ("请购买该教材版本".equals(jsonRootBean.getErrors())) {
                        addCourseDialog.setScanFlag(true);
                        addCourseDialog.show();
                    } else {
                        Toast.makeText(ScanResultActivity.this, jsonRootBean.getErrors(), Toast.LENGTH_SHORT).show();
                    }

                }, (OnError) onError -> {
                    LoaddingDialog.closeDialog();

                    if ("请购买该教材版本".equals(onError.getErrorMsg())) {
                        addCourseDialog.setScanFlag(true);
                        addCourseDialog.show();
                    } else {
                        Toast.makeText(ScanResultActivity.this, onError.getErrorMsg(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Downloads only the files missing from the paper's cache folder. If every file is present, or
     * the paper has none, it goes straight to the test page, and the download dialog callback ends
     * in the same place.
     */
    private void NeedDownLoadAudioList(List<String> listTemp, int pager_id, int keepOrRestart) {
        List<String> unDownList = new ArrayList<>();
        if (listTemp.size() > 0) {
            // If the paper's folder is missing, every file is downloaded with no per-file check;
            // otherwise only absent names are queued, so three names with one already cached
            // download two.
            boolean isExistDir = fileUtil.queryDirExist(CACHE_DIR_NAME, pager_id);
            if (!isExistDir) {
                downAudio(pager_id, listTemp);
                return;

            } else if (isExistDir) {
                for (int k = 0; k < listTemp.size(); k++) {
                    String name = listTemp.get(k);
                    boolean isExist = fileUtil.queryFileExist(CACHE_DIR_NAME, pager_id, name);
                    if (!isExist)
                        unDownList.add(name);

                }
            }
            if (unDownList.size() > 0) {
                downAudio(pager_id, unDownList);
            } else
                skipToCorrectPage(keepOrRestart, pager_id);
        } else {
            skipToCorrectPage(keepOrRestart, pager_id);
        }
    }

    private void downAudio(int pager_id, List<String> urlList) {
        // Both storage permissions must already be granted for the dialog to open at once; the
        // dialog is shown before setData receives the list.
        if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            downLoadAudioDialog.show();
            downLoadAudioDialog.setData(pager_id, urlList, CACHE_DIR_NAME);
        } else {
            // An explanation dialog comes first and permissions are asked only on its click; a
            // refusal shows a toast, with no download and no navigation.
            DialogUtils.showStoreDesDialog(ScanResultActivity.this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                        if (aBoolean) {
                            downLoadAudioDialog.show();
                            downLoadAudioDialog.setData(pager_id, urlList, CACHE_DIR_NAME);
                        } else {
                            Toast.makeText(ScanResultActivity.this, "请打开权限，否则会影响您的使用", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        }
    }

    private void skipToCorrectPage(int keepOrRestartFlag, int pager_id) {
        Log.i("feiuieu", "keepOrRestartFlag ===" + keepOrRestartFlag);

        // Codes 1 and 3 pass false as the sixth argument and 2 passes true; any other code, such
        // as -1, opens nothing.
        if (keepOrRestartFlag == 3 || keepOrRestartFlag == 1) {
            skipToActivityUtil.skipToTestSound(pager_id, json, false, false, -1, false, "", false, -1, false);
        } else if (keepOrRestartFlag == 2) {
            skipToActivityUtil.skipToTestSound(pager_id, json, false, false, -1, true, "", false, -1, false);
        }
    }

    /**
     * Delivered on the main thread; closes this page only when the event reports isScan true.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void ScanCallBack(ScanResultEvent event) {
        if (event.isScan()) {
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the bound view fields, so no view may be touched after this point.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.mBackLayout, R.id.mStartDoTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBackLayout:
                finish();
                break;
            case R.id.mStartDoTextView:
                // Acts only once getListData has filled result, since showUi does nothing before
                // then.
                showUi();
                break;
        }
    }
}
