/*
 * Shows the score of a submitted paper and lists its per-type results. It reads the launch extras
 * and may show an auto-collect dialog or a status-400 tip. It then posts the paper id to fetch the
 * report, which fills the list and keeps the score id. The confirm button asks the server whether
 * answers may be viewed and, on the success code, opens the answer screen with that score id.
 * Leaving by the back layout or the system back key posts four refresh events so other screens
 * reload.
 */
package com.ralviro.app.ui.activites.listenandspecial.listen;

import android.content.Intent;
import android.os.Bundle;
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
import com.ralviro.app.R;
import com.ralviro.app.adapter.ScoreReportRecycleViewAdapter;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.bean.answer_bean.ASJsonRootBean;
import com.ralviro.app.bean.event.RefreshSpecialList;
import com.ralviro.app.bean.event.RefreshStudyFrament;
import com.ralviro.app.bean.event.RefreshTaoTiList;
import com.ralviro.app.bean.event.ScanResultEvent;
import com.ralviro.app.bean.function_bean.ScoreReportBean;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.ui.dialog.AutoTakeUpDialog;
import com.ralviro.app.ui.dialog.CommonUseDialog;
import com.ralviro.app.ui.dialog.LoaddingDialog;
import com.ralviro.app.ui.view.StarBarView;
import com.ralviro.app.util.AddHomeWorkIdUtil;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.EduLog;
import com.ralviro.app.util.SkipToActivityUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class ScoreReportActivity extends BaseActivity {


    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    @BindView(R.id.mScoreTextView)
    TextView mScoreTextView;
    @BindView(R.id.mStartRatingBar)
    StarBarView mStartRatingBar;
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.mSureTextView)
    TextView mSureTextView;

    /**
     * Both ids default to -1 when the extra is absent.
     */
    private int paper_id;
    private boolean isHomeWorkOrExam;
    private boolean isExam;
    private int homeWork_id;
    private String title;
    /**
     * Set only when getScoreReport succeeds; getIsShowAnswer builds its request path from it.
     */
    private int score_id;
    private List<ScoreReportBean.TypeListBean> mRecycleViewData;
    private ScoreReportRecycleViewAdapter mAdapter;
    private SkipToActivityUtil skipToActivityUtil;
    private CommonUseDialog commonUseDialog;
    private boolean isExamAndAutoTakUp;
    private AutoTakeUpDialog autoTakeUpDialog;
    /**
     * Status code of the earlier paper-submit request, passed in by the caller; -1 when absent.
     */
    private int resultCode;
    private String resultCode400Tip;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_report);
        //BufferKnife绑定视图
        initView();
        // Order matters: initData uses the views bound and the extras read in initView, and
        // setData attaches the adapter that initData creates.
        initData();
        setData();
        setListener();

    }

    private void initView() {
        // View绑定ButterKnife
        unbinder = ButterKnife.bind(this);
        //界面沉侵式状态栏设置
        ImmersionBar.with(this).transparentStatusBar().titleBarMarginTop(mTitleBarTotalLayout).init();
        Intent intent = getIntent();
        paper_id = intent.getIntExtra("paper_id", -1);
        isHomeWorkOrExam = intent.getBooleanExtra("isHomeWorkOrExam", false);
        isExam = intent.getBooleanExtra("isExam", false);
        homeWork_id = intent.getIntExtra("homeWork_id", -1);
        title = intent.getStringExtra("title");
        isExamAndAutoTakUp = intent.getBooleanExtra("isExamAndAutoTakUp", false);
        //提交卷接口请求返回状态码
        resultCode = intent.getIntExtra("resultCode", -1);
        resultCode400Tip = intent.getStringExtra("resultCode400Tip");
    }

    private void initData() {
        //初始化数据
        mRecycleViewData = new ArrayList<>();
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        //跳转解析界面
        skipToActivityUtil = new SkipToActivityUtil(this);
        //通用对话框dialog调用
        commonUseDialog = new CommonUseDialog(this);
        // The adapter shares mRecycleViewData, so rows added to that list later appear after
        // notifyDataSetChanged.
        mAdapter = new ScoreReportRecycleViewAdapter(this, mRecycleViewData);
        autoTakeUpDialog = new AutoTakeUpDialog(this);
        //考试自动收卷弹出对话框
        if (isExamAndAutoTakUp && isExam && isHomeWorkOrExam) {
            autoTakeUpDialog.setData("考试时间到！系统为您自动收卷中...");
            autoTakeUpDialog.show();
        } else if (isExamAndAutoTakUp && !isExam && isHomeWorkOrExam) {
            autoTakeUpDialog.setData("作业已到截止时间！系统为您自动提交作业中...");
            autoTakeUpDialog.show();
        }
        mTitleTextView.setText("得分");
        // A paper_id of -1 means no paper was passed, so no request is made and the list stays
        // empty.
        if (paper_id != -1) {//获取得分页试卷
            getScoreReport();
        }
        //状态码为400时弹出提示对话框
        if (resultCode == 400) {
            commonUseDialog.setData(resultCode400Tip, true);
            commonUseDialog.show();
        }
    }

    private void setData() {
        mRecycleView.setAdapter(mAdapter);
    }

    private void setListener() {
        // The confirm action of the tip dialog only closes it.
        commonUseDialog.setCommonCallBack(new CommonUseDialog.CommonCallBack() {
            @Override
            public void sure() {
                commonUseDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //BuddferKnife解绑Activity
        unbinder.unbind();
    }

    private void getScoreReport() {
        // The homework parameters come from the utility; paper_id is then added to the same JSON
        // body.
        HashMap<String, Object> hashMap = AddHomeWorkIdUtil.addHomeWorkIdParamsMap(isHomeWorkOrExam, homeWork_id, this);
        RxHttp.postJson(NetConfig.SCORE_REPORT_PATH)
                .addAll(hashMap)
                .add("paper_id", paper_id)
                .asResponse(ScoreReportBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> {
                    score_id = bean.getScore_id();
                    mScoreTextView.setText(bean.getTotal() + "分");
                    // The ratio of total to full score, times 100, becomes a float through its
                    // string form and sets the star bar.
                    double proportion = bean.getTotal() / bean.getFull() * 100.0;
                    mStartRatingBar.setStarMark(Float.parseFloat("" + proportion));
                    // Appends to the shared list; the request runs once per onCreate.
                    mRecycleViewData.addAll(bean.getType_list());
                    mAdapter.notifyDataSetChanged();
                }, (OnError) info -> {
                    Toast.makeText(this, info.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }

    @OnClick({R.id.mSureTextView, R.id.mBackLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBackLayout:
                //告知教材列表和全站静听刷新数据
                EventBus.getDefault().post(new RefreshSpecialList(true));
                EventBus.getDefault().post(new RefreshTaoTiList(true));
                EventBus.getDefault().post(new RefreshStudyFrament(true));
                EventBus.getDefault().post(new ScanResultEvent(true));
                finish();
                break;
            case R.id.mSureTextView:
                getIsShowAnswer();
                break;
        }
    }

    private void getIsShowAnswer() {
        // The loading dialog is closed on both the success path and the error path.
        LoaddingDialog.createLoadingDialog(ScoreReportActivity.this, "正在加载");
        EduLog.i("eiei99ff", "走进getIsShowAnswer====");
        // The score id is appended to the path as-is.
        RxHttp.get(NetConfig.LOOK_ANSWER_PATH + score_id)
                .asString()
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    //加载对活框关闭
                    LoaddingDialog.closeDialog();
                    EduLog.i("ooeo99", s);
                    ASJsonRootBean asJsonRootBean = JSON.parseObject(s, ASJsonRootBean.class);
                    // Only the app's success code opens the answers; any other code shows the
                    // server's error text.
                    if (AppConstant.SUCCESS_CODE == asJsonRootBean.getCode()) {
                        // finish only marks the activity to close, so the next line still starts
                        // the answer screen.
                        finish();
                        skipToActivityUtil.skipToLookDifferentTypeAnswerActivity(score_id, title, isExam, -1, homeWork_id);
                    } else {
                        Toast.makeText(ScoreReportActivity.this, asJsonRootBean.getErrors(), Toast.LENGTH_SHORT).show();
                    }
                }, (OnError) errorInfo -> {
                    //加载对活框关闭
                    LoaddingDialog.closeDialog();
                    Toast.makeText(ScoreReportActivity.this, errorInfo.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });

    }

    @Override
    public void onBackPressed() {
        // Posting happens after the default back handling has already begun closing the activity.
        super.onBackPressed();
        //告知教材列表和全站静听刷新数据
        EventBus.getDefault().post(new RefreshSpecialList(true));
        EventBus.getDefault().post(new RefreshTaoTiList(true));
        EventBus.getDefault().post(new RefreshStudyFrament(true));
        EventBus.getDefault().post(new ScanResultEvent(true));
        finish();
    }
}
