/*
 * Shows one wrong-question record, identified by the wrongnote_id intent extra: its title, path,
 * score, star rating and a list of past attempts, reloaded from the server on every onResume. The
 * redo button acts only when the server's can_do flag is true. It fetches redo data, keeps the raw
 * JSON in the json field and checks which audio or picture files for the paper are missing under
 * the "ytws" folder. It downloads those through DownLoadAudioDialog once storage permission is
 * granted, then opens the test-sound or listening screen according to cat. Leaving through back
 * returns result code 2 with an isRefresh flag telling the caller whether the attempt count
 * changed.
 */
package com.ralviro.app.ui.activites.wrong_topic;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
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
import com.ralviro.app.adapter.WrongTopicDetailRecycleViewAdapter;
import com.ralviro.app.bean.WrongTopicDetailBean;
import com.ralviro.app.bean.answer_bean.ASJsonRootBean;
import com.ralviro.app.bean.listen_do_json_bean.JsonRootBean;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.ui.dialog.DownLoadAudioDialog;
import com.ralviro.app.ui.dialog.LoaddingDialog;
import com.ralviro.app.ui.view.StarBarView;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.DialogUtils;
import com.ralviro.app.util.EduLog;
import com.ralviro.app.util.FileUtil;
import com.ralviro.app.util.LastUrlUtil;
import com.ralviro.app.util.SkipToActivityUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class WrongTopicDetailActivity extends AppCompatActivity {

    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    @BindView(R.id.mWrongTitleTextView)
    TextView mWrongTitleTextView;
    @BindView(R.id.mWrongSubTitleTextView)
    TextView mWrongSubTitleTextView;
    @BindView(R.id.mScoreTextView)
    TextView mScoreTextView;
    @BindView(R.id.mStartRatingBar)
    StarBarView mStartRatingBar;
    @BindView(R.id.mLookDetailTextView)
    TextView mLookDetailTextView;
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.mNoDataTextView)
    TextView mNoDataTextView;
    @BindView(R.id.mReDoTextView)
    TextView mReDoTextView;
    private WrongTopicDetailRecycleViewAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; getDetailData clears and refills it, and the adapter must
     * be notified after each change.
     */
    private List<WrongTopicDetailBean.HistoryBean> mRecycleViewData;
    private Unbinder unbinder;
    /**
     * Comes from the intent and is -1 when the extra is missing; it is sent with every request
     * here and passed on to the redo and answer screens.
     */
    private int wrongnote_id;
    /**
     * When this equals "2" the redo button is hidden in initView.
     */
    private String titleId;

    private int mPagerId;
    /**
     * Set from the detail response; it decides both the redo button's background and whether a
     * redo click does anything.
     */
    private boolean can_do;

    /**
     * Raw response text of a successful redo-data request; the download callback opens the redo
     * screen only once this is non-empty.
     */
    private String json = "";
    private String paper_name;
    /**
     * Category taken from the redo data; skipToCorrectPage acts only on 2 and 6.
     */
    private int cat;


    private Disposable getDoDataRxHttpTask;
    private SkipToActivityUtil skipToActivityUtil;
    private FileUtil fileUtil;
    private RxPermissions rxPermissions;
    private DownLoadAudioDialog downLoadAudioDialog;

    /**
     * Result code handed to setResult in finishPage together with the isRefresh extra.
     */
    private int RESULT_CODE = 2;
    /**
     * Attempt count from the first load that returned a non-empty history; later loads compare
     * against it to set isRefresh.
     */
    private int listSize = 0;
    private boolean isRefresh = false;//刷新标记
    private boolean isFirstInit = true;//第一次初始化标记

    /**
     * Order matters: initView binds the views that initData uses, and setData needs the adapter
     * built in initData. Data itself is loaded in onResume, which runs after onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wrong_topic_detail);
        initView();
        initData();
        setData();
        setListener();
    }


    private void initView() {
        // Must run before any bound view field is touched, because those fields stay null until
        // binding.
        unbinder = ButterKnife.bind(WrongTopicDetailActivity.this);

        ImmersionBar.with(WrongTopicDetailActivity.this).statusBarColor(R.color._0ad4cf).titleBarMarginTop(mTitleBarTotalLayout).init();

        Intent intent = getIntent();
        // Defaults to -1 when the caller sent no id; the value is still sent to the server
        // unchanged.
        wrongnote_id = intent.getIntExtra("wrongnote_id", -1);
        titleId = intent.getStringExtra("titleId");

        mTitleTextView.setText("错题详情");

        // Comparing from the literal avoids a NullPointerException; a missing titleId leaves the
        // redo button visible.
        if ("2".equals(titleId)) {
            mReDoTextView.setVisibility(View.GONE);
        } else {
            mReDoTextView.setVisibility(View.VISIBLE);
        }
    }

    private void initData() {

        fileUtil = new FileUtil(this);
        rxPermissions = new RxPermissions(WrongTopicDetailActivity.this);
        downLoadAudioDialog = new DownLoadAudioDialog(this);
        skipToActivityUtil = new SkipToActivityUtil(this);

        mRecycleViewData = new ArrayList();
        mRecycleView.setLayoutManager(new LinearLayoutManager(WrongTopicDetailActivity.this));
        mAdapter = new WrongTopicDetailRecycleViewAdapter(mRecycleViewData, WrongTopicDetailActivity.this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the redo screen, so the history and
        // isRefresh reflect any new attempt.
        getDetailData();
    }


    private void setData() {
        mRecycleView.setAdapter(mAdapter);
    }

    private void setListener() {
        downLoadAudioDialog.setCompleteDownLoadCallBack(new DownLoadAudioDialog.CompleteDownLoadCallBack() {
            @Override
            public void completeDownLoad(int pageId) {
                downLoadAudioDialog.dismiss();
                if (!TextUtils.isEmpty(json)) {
                    skipToCorrectPage(pageId, cat);
                }
            }
        });
    }


    /**
     * 获取错题详情
     */
    private void getDetailData() {
        // The response is appended with addAll, so clearing first keeps repeated resumes from
        // duplicating rows; the list shows empty until the response arrives.
        mRecycleViewData.clear();
        mAdapter.notifyDataSetChanged();

        // RxLife.asOnMain delivers the result on the main thread and ties the request to this
        // activity's lifecycle, so the view updates below run on the UI thread.
        RxHttp.get(NetConfig.WRONG_TOPIC_DETAIL_PATH)
                .add("wrongnote_id", wrongnote_id)
                .asResponse(WrongTopicDetailBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(wrongTopicDetailBean -> {
                    paper_name = wrongTopicDetailBean.getPaper_name();
                    mPagerId = wrongTopicDetailBean.getPaper_id();
                    can_do = wrongTopicDetailBean.isCan_do();
                    mWrongTitleTextView.setText(wrongTopicDetailBean.getTitle());
                    mWrongSubTitleTextView.setText("错题路径：" + wrongTopicDetailBean.getCome_from() + " > " + wrongTopicDetailBean.getPaper_name());
                    mScoreTextView.setText(wrongTopicDetailBean.getTotal() + "分");
                    // Turns the score into a share of full marks times 100 for the star bar; the
                    // round trip through a string only converts the double to a float.
                    double multiple = wrongTopicDetailBean.getTotal() / wrongTopicDetailBean.getFull() * 100.0;
                    mStartRatingBar.setStarMark(Float.parseFloat("" + multiple));

                    can_do = wrongTopicDetailBean.isCan_do();
                    // Only the look of the button changes here; onViewClicked checks can_do again
                    // before starting a redo.
                    if (can_do) {
                        mReDoTextView.setBackgroundResource(R.drawable.corns_5dp_0ad4cf);
                    } else {
                        mReDoTextView.setBackgroundResource(R.drawable.corn_5dp_dddddd);
                    }

                    List<WrongTopicDetailBean.HistoryBean> history = wrongTopicDetailBean.getHistory();
                    if (null != history) {
                        if (history.size() > 0) {
                            mNoDataTextView.setVisibility(View.GONE);
                            mRecycleView.setVisibility(View.VISIBLE);
                            // The first non-empty load records the count and later loads compare
                            // to it, for example 3 attempts at first and 4 after a redo sets
                            // isRefresh to true, while 3 again sets it to false. Loads with an
                            // empty or null history leave both flags unchanged.
                            if (isFirstInit) {
                                listSize = history.size();
                                isFirstInit = false;
                            } else {
                                if (history.size() == listSize) {
                                    isRefresh = false;
                                } else {
                                    isRefresh = true;
                                }
                            }

                        } else {
                            mRecycleView.setVisibility(View.GONE);
                            mNoDataTextView.setVisibility(View.VISIBLE);
                        }
                        // Runs for an empty list as well, which adds nothing, so the adapter is
                        // still notified below.
                        mRecycleViewData.addAll(history);
                    } else {
                        mRecycleView.setVisibility(View.GONE);
                        mNoDataTextView.setVisibility(View.VISIBLE);
                    }
                    mAdapter.notifyDataSetChanged();
                }, onError -> {
                    // On failure only a message is shown; the list stays empty because it was
                    // cleared before the request.
                    Toast.makeText(WrongTopicDetailActivity.this, onError.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }


    private void GetDoData(int wrongnote_id) {
        // The loading dialog is closed in both the success and the error branch.
        LoaddingDialog.createLoadingDialog(WrongTopicDetailActivity.this, "正在加载数据");
        getDoDataRxHttpTask = RxHttp.get(NetConfig.GET_TOPIC_REDO_DATA_PATH)
                .add("wrongnote_id", wrongnote_id)
                .asString()
                .as(RxLife.asOnMain(WrongTopicDetailActivity.this))
                .subscribe(s -> {
                    LoaddingDialog.closeDialog();
                    JsonRootBean jsonRootBean = JSON.parseObject(s, JsonRootBean.class);
                    // json is saved before any download starts, because the download dialog's
                    // completion callback reads it to decide whether to navigate.
                    if (AppConstant.SUCCESS_CODE == jsonRootBean.getCode()) {
                        json = s;
                        paper_name = jsonRootBean.getData().getData().getPaper_name();
                        cat = jsonRootBean.getData().getData().getCat();
                        int paperId = jsonRootBean.getData().getData().getPaper_id();//试卷ID
                        //得到音频或者图片地址集合
                        List<String> urlList = LastUrlUtil.getAudioOrPicUrlList(jsonRootBean.getData().getData().getUrl_list());
                        // When the url list is null nothing more happens, so the user stays on
                        // this screen with the loading dialog closed.
                        if (null != urlList) {
                            NeedDownLoadAudioList(urlList, paperId, cat);
                        }
                    } else {
                        Toast.makeText(WrongTopicDetailActivity.this, jsonRootBean.getErrors(), Toast.LENGTH_SHORT).show();
                    }
                }, onError -> {
                    LoaddingDialog.closeDialog();
                    Toast.makeText(WrongTopicDetailActivity.this, onError.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }


    /**
     * 判断哪些需要下载音频
     */
    private void NeedDownLoadAudioList(List<String> urlList, int pagerId, int cat) {
        List<String> audioOrPicUrlLists = new ArrayList();
        // An empty list goes straight to the redo screen. A missing paper folder downloads every
        // url. Otherwise only the files not found locally are downloaded: for example 3 urls with
        // 1 missing downloads that one, and none missing navigates at once.
        if (urlList.size() > 0) {
            boolean hasExist = fileUtil.queryDirExist("ytws", pagerId);//检测本地文件夹是否存在
            if (!hasExist) {//不存在的话
                downAudio(pagerId, urlList);//整个文件夹都没有
                return;
            } else if (hasExist) {//已经有文件夹
                for (int i = 0; i < urlList.size(); i++) {
                    String url = urlList.get(i);
                    boolean hasFileExist = fileUtil.queryFileExist("ytws", pagerId, url);
                    if (!hasFileExist) {//如果本地文件不存在
                        audioOrPicUrlLists.add(url);
                    }
                }
            }

            if (audioOrPicUrlLists.size() > 0) {
                downAudio(pagerId, audioOrPicUrlLists);//给出音频下载集合
            } else {
                skipToCorrectPage(pagerId, cat);
            }

        } else {
            skipToCorrectPage(pagerId, cat);
        }
    }


    /**
     * 下载音频
     */
    private void downAudio(int pager_id, List<String> audioUrlList) {
        // Both storage permissions must already be granted for the download to start at once;
        // otherwise an explaining dialog is shown and the system request happens only when its
        // button is pressed.
        if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            downLoadAudioDialog.show();
            downLoadAudioDialog.setData(pager_id, audioUrlList, "ytws");
        } else {
            DialogUtils.showStoreDesDialog(WrongTopicDetailActivity.this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(aBoolean -> {
                                if (aBoolean) {
                                    downLoadAudioDialog.show();//显示下载内容
                                    downLoadAudioDialog.setData(pager_id, audioUrlList, "ytws");
                                } else {
                                    Toast.makeText(WrongTopicDetailActivity.this, "请打开权限，否则会影响您的使用", Toast.LENGTH_SHORT).show();
                                }
                            });
                }
            });
        }

    }


    /**
     * 跳转到重做的正确的页面
     */
    private void skipToCorrectPage(int paper_id, int cat) {
        // Only cat values 2 and 6 lead anywhere; for any other value the user stays here. Both
        // calls pass the saved json and wrongnote_id along.
        switch (cat) {
            case 2://测音
                skipToActivityUtil.skipToTestSound(paper_id, json, false, false, -1, false, "", false, wrongnote_id, false);
                break;
            case 6://听练
                skipToActivityUtil.skipToDoListen(paper_id, json, false, false, -1, false, "", false, wrongnote_id, false);
                break;

        }


    }


    private void finishPage() {
        Intent intent = new Intent();
        // The caller receives result code 2 and reads isRefresh to learn whether the attempt count
        // changed since the first load.
        intent.putExtra("isRefresh", isRefresh);
        setResult(RESULT_CODE, intent);
        finish();
    }

    /**
     * 获取是否显示答案
     */
    private void getIsShowAnswer() {
        EduLog.i("eiei99ff", "走进getIsShowAnswer====");
        LoaddingDialog.createLoadingDialog(WrongTopicDetailActivity.this, "正在加载");
        RxHttp.get(NetConfig.LOOK_WRONG_TOPIC_ANSWER_PATH)
                .add("wrongnote_id", wrongnote_id)
                .asString()
                .as(RxLife.asOnMain(WrongTopicDetailActivity.this))
                .subscribe(s -> {
                    LoaddingDialog.closeDialog();
                    EduLog.i("ooeo99", s);
                    ASJsonRootBean asJsonRootBean = JSON.parseObject(s, ASJsonRootBean.class);
                    // On success this screen is finished without setResult, so no isRefresh flag
                    // is returned on this path before the answer screen opens.
                    if (AppConstant.SUCCESS_CODE == asJsonRootBean.getCode()) {
                        finish();
                        skipToActivityUtil.skipToLookDifferentTypeAnswerActivity(-1, paper_name, false, wrongnote_id);
                    } else {
                        Toast.makeText(WrongTopicDetailActivity.this, asJsonRootBean.getErrors(), Toast.LENGTH_SHORT).show();
                    }
                }, onError -> {
                    LoaddingDialog.closeDialog();
                    Toast.makeText(WrongTopicDetailActivity.this, onError.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields; unbind throws if called twice, so this must be its only
        // call.
        unbinder.unbind();
    }


    /**
     * Only these three ids reach this method; the back layout path sets the result before
     * finishing.
     */
    @OnClick({R.id.mBackLayout, R.id.mLookDetailTextView, R.id.mReDoTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBackLayout:
                finishPage();
                break;
            case R.id.mLookDetailTextView:
                getIsShowAnswer();
                break;
            case R.id.mReDoTextView:
                // A redo click is ignored while can_do is false, which matches the grey background
                // set in getDetailData.
                if (can_do) {
                    GetDoData(wrongnote_id);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // finishPage sets the result and finishes the activity; super.onBackPressed then calls
        // finish again.
        finishPage();
        super.onBackPressed();
    }
}
