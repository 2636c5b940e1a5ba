/*
 * Shows a two-column grid of dubbing exercises for the grade and the tab passed in, and turns a
 * tap into a chain of steps: record permission, lock check, a request for the exercise's content,
 * a check of which media files are already on disk, an optional download, and finally the preview
 * screen. The list is fetched again on every onResume. The response of the content request is kept
 * in the json field. skipToRightPage is reached either directly or from the download dialog's
 * completion callback, and it hands that string to the preview. Each tap disposes the previous
 * content request, so only one is tracked at a time.
 */
package com.ralviro.app.ui.activites.fun_voice;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralviro.app.EduApplication;
import com.ralviro.app.R;
import com.ralviro.app.adapter.fun_voice.FunVoiceListRecycleViewAdapter;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.bean.fun_voice.FunVoiceListBean;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.ui.dialog.AddCourseDialog;
import com.ralviro.app.ui.dialog.DownLoadAudioDialog;
import com.ralviro.app.ui.dialog.LoaddingDialog;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.DialogUtils;
import com.ralviro.app.util.FileUtil;
import com.ralviro.app.util.LastUrlUtil;
import com.ralviro.app.util.SkipToActivityUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class FunVoiceListActivity extends BaseActivity {

    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    private Unbinder unbinder;
    private EduApplication ac;
    private List<FunVoiceListBean> mRecycleViewData;
    private FunVoiceListRecycleViewAdapter mAdapter;
    /**
     * Index of the tapped row in mRecycleViewData; it stays -1 until the first tap that has the
     * record permission.
     */
    private int recycleViewCurrentPosition = -1;
    private DownLoadAudioDialog downLoadAudioDialog;
    /**
     * Body of the last successful content request; skipToRightPage passes it on, so it must be set
     * before any path reaches that method.
     */
    private String json = "";
    private RxPermissions rxPermissions;
    private FileUtil fileUtil;
    /**
     * Handle of the pending content request, disposed on the next tap so an older response cannot
     * open the preview after a newer tap.
     */
    private Disposable getDoDataRxHttpTask;
    private List<String> mUrlList;
    private SkipToActivityUtil skipToActivityUtil;
    /**
     * Path segment read from the launching intent and appended to the list URL in
     * getRecycleViewData.
     */
    private String fromTab;
    private AddCourseDialog addCourseDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fun_voice);
        // Binding must happen before initView and initData, which both touch bound views.
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
        setData();
        setListener();
    }

    private void initView() {
        ImmersionBar.with(this).statusBarColor(R.color._0ad4cf)
                .titleBarMarginTop(mTitleBarTotalLayout).init();
    }

    private void initData() {
        fromTab = getIntent().getStringExtra("fromTab");
        ac = (EduApplication) getApplicationContext();
        mRecycleViewData = new ArrayList<>();
        addCourseDialog = new AddCourseDialog(this);
        skipToActivityUtil = new SkipToActivityUtil(this);
        mUrlList = new ArrayList<>();
        fileUtil = new FileUtil(this);
        rxPermissions = new RxPermissions(this);
        downLoadAudioDialog = new DownLoadAudioDialog(this);
        mRecycleView.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter keeps this same list object, so later clear and addAll calls show up after
        // notifyDataSetChanged without creating a new adapter.
        mAdapter = new FunVoiceListRecycleViewAdapter(mRecycleViewData, this);
        mTitleTextView.setText("趣味配音");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is reloaded each time the screen becomes visible again, including on return
        // from the preview or download flow.
        getRecycleViewData();
    }

    private void setData() {
        mRecycleView.setAdapter(mAdapter);
    }

    private void setListener() {
        mAdapter.setItemClickCallBack(new FunVoiceListRecycleViewAdapter.ItemClickCallBack() {
            @Override
            public void onClick(int position) {
                // Cancel any content request still running from an earlier tap before this tap
                // starts a new one.
                if (getDoDataRxHttpTask != null) {
                    RxHttp.dispose(getDoDataRxHttpTask);
                }
                //跳转或者下载录音
                if (rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                    recycleViewCurrentPosition = position;
                    showUi(recycleViewCurrentPosition);
                } else {
                    // Without the permission an explanation dialog comes first, and the system
                    // request runs only when that dialog calls this listener; a refusal shows a
                    // toast and the tap goes no further.
                    DialogUtils.showAudioDesDialog(FunVoiceListActivity.this, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            rxPermissions.request(Manifest.permission.RECORD_AUDIO).subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        recycleViewCurrentPosition = position;
                                        showUi(recycleViewCurrentPosition);
                                    } else {
                                        Toast.makeText(FunVoiceListActivity.this, "请在做题前打开录音权限，否则会影响您的使用", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    });
                }
            }
        });

        // Fires once the dialog has fetched the files; the dialog is closed before the preview
        // opens so it does not stay over the list.
        downLoadAudioDialog.setCompleteDownLoadCallBack(new DownLoadAudioDialog.CompleteDownLoadCallBack() {
            @Override
            public void completeDownLoad(int pager_id) {
                downLoadAudioDialog.dismiss();
                skipToRightPage(pager_id);
            }
        });
    }

    private void getRecycleViewData() {
        // Clearing and notifying first empties the grid while the request runs, so rows from the
        // previous load never mix with the new ones; on failure the grid stays empty and a toast
        // shows the error message.
        mRecycleViewData.clear();
        mAdapter.notifyDataSetChanged();
        // Example: with fromTab "3" the path is the configured prefix followed by "3/", and the
        // grade from the application object goes along as a query parameter.
        RxHttp.get(NetConfig.INDEX_READ_SIMULATION_PATH + fromTab + "/")
                .add("grade", ac.gradle_tip)
                .asResponseList(FunVoiceListBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(list -> {
                    mRecycleViewData.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }, (OnError) string -> {
                    Toast.makeText(FunVoiceListActivity.this, string.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }


    private void showUi(int position) {
        // position comes straight from the adapter's click and indexes the same list the adapter
        // displays.
        FunVoiceListBean info = mRecycleViewData.get(position);
        //先看是否锁定
        if (info.isLocked()) {
            // A locked exercise goes no further than the add-course dialog.
            addCourseDialog.show();
        } else {
            GetDoData(info.getId(), 1);
        }
    }


    private void GetDoData(int pager_id, int choice) {
        // The loading dialog is closed in both the success branch and the error branch.
        LoaddingDialog.createLoadingDialog(FunVoiceListActivity.this, "正在加载数据");
        mUrlList.clear();
        // follow_id carries the exercise id; the response is read as raw text and parsed by hand
        // below.
        getDoDataRxHttpTask = RxHttp.postJson(NetConfig.SENTENCE_TO_READ_DO_PATH)
                .add("follow_id", pager_id)
                .add("choice", 1)
                .asString()
                .as(RxLife.asOnMain(FunVoiceListActivity.this))
                .subscribe(json -> {
                    LoaddingDialog.closeDialog();
                    Log.i("ei5555ei", json);
                    JSONObject object = new JSONObject(json);
                    // When code differs from AppConstant.SUCCESS_CODE, the errors text is shown as
                    // a toast and json keeps its previous value.
                    int code = object.getInt("code");
                    String errors = object.getString("errors");
                    if (AppConstant.SUCCESS_CODE == code) {
                        // Stored before the download step, because the download dialog's callback
                        // later reads this field and does not receive the response itself.
                        this.json = json;
                        // The file list sits two levels deep, under data.data.url_list, and
                        // org.json throws if any of these keys is missing.
                        JSONArray jsonArray = object
                                .getJSONObject("data")
                                .getJSONObject("data")
                                .getJSONArray("url_list");
                        // An empty url_list needs no download, so the preview opens directly.
                        if (jsonArray != null) {
                            List<String> ls = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // Each element is cast to String, so the array must hold only
                                // strings.
                                ls.add((String) jsonArray.get(i));
                            }
                            // The list returned by LastUrlUtil.getAudioOrPicUrlList is what gets
                            // checked on disk; when it returns null nothing further happens and
                            // the user stays on the list.
                            List<String> audioOrPicUrlList = LastUrlUtil
                                    .getAudioOrPicUrlList(ls);
                            if (audioOrPicUrlList != null) {
                                NeedDownLoadAudioList(audioOrPicUrlList, pager_id, choice);
                            }
                        }
                    } else {
                        Toast.makeText(FunVoiceListActivity.this, errors, Toast.LENGTH_SHORT).show();
                    }
                }, (OnError) string -> {
                    LoaddingDialog.closeDialog();
                    Toast.makeText(FunVoiceListActivity.this, string.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Chooses between downloading and opening the preview by checking the local ytws folder for
     * this exercise. Example: with three URLs and a folder that holds two of them, only the
     * missing one goes to downAudio; with all three present the preview opens at once; with no
     * folder, all three are downloaded.
     */
    private void NeedDownLoadAudioList(List<String> urllist, int pager_id, int choice) {
        List<String> needDownLoadList = new ArrayList<>();
        // An empty list needs no download, so the preview opens at once.
        if (urllist.size() > 0) {
            // Without a folder no file can be present, so the per-file check is skipped.
            boolean hadDir = fileUtil.queryDirExist("ytws", pager_id);
            if (!hadDir) {
                //没有文件夹，直接下载全部
                downAudio(pager_id, urllist);
                return;
            }
            //如果有文件夹
            if (hadDir) {
                for (int i = 0; i < urllist.size(); i++) {
                    //每个录音文件依次查询
                    String string = urllist.get(i);
                    boolean hadFile = fileUtil.queryFileExist("ytws", pager_id, string);
                    if (!hadFile) {
                        //没下载
                        needDownLoadList.add(string);
                    }
                }
            }
            if (needDownLoadList.size() > 0) {
                //需要下载的列表大于0，执行下载
                downAudio(pager_id, needDownLoadList);
            } else {
                //不需要下载
                skipToRightPage(pager_id);
            }
        } else {
            skipToRightPage(pager_id);
        }
    }

    /**
     * Both storage permissions must be held before the download dialog is shown and given the
     * exercise id, the URLs and the folder name.
     */
    private void downAudio(int pager_id, List<String> urllist) {
        //有没有读写权限
        if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && rxPermissions.isGranted
                (Manifest.permission.READ_EXTERNAL_STORAGE)) {
            downLoadAudioDialog.show();
            downLoadAudioDialog.setData(pager_id, urllist, "ytws");
        } else {
            // As with recording, an explanation dialog comes before the system request, and a
            // refusal only shows a toast.
            DialogUtils.showStoreDesDialog(FunVoiceListActivity.this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        downLoadAudioDialog.show();
                                        downLoadAudioDialog.setData(pager_id, urllist, "ytws");
                                    } else {
                                        Toast.makeText(FunVoiceListActivity.this, "请打开权限，否则会影响您的使用", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                }
            });
        }
    }


    /**
     * Opens the preview with the last stored response and -1 as the homework id, the same value
     * the preview uses when no homework_id is given.
     */
    private void skipToRightPage(int pager_id) {
        skipToActivityUtil.skipToFunVoicePreViewActivity(json,-1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the fields bound in onCreate; a second unbind would throw.
        unbinder.unbind();
    }

    @OnClick({R.id.mBackLayout})
    public void onViewClicked() {
        // The back layout is the only click target bound on this screen.
        finish();
    }
}
