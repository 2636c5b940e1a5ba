/*
 * Shows the overall score of a finished word exercise. initView reads the paper id, title,
 * homework flags, a result code and optional type lists from the launch intent's "bundle" extra,
 * and builds sortList from those type lists. initData sets up the list and requests an auto
 * refresh, and setListener attaches the refresh listener, whose callback clears the shared list
 * and calls getScrore. getScrore posts a JSON request, shows the total rate, keeps score_id and
 * adds only the type rows whose sort is in sortList. The back button, the back key and the answer
 * button each close the screen, as does a DoWordFinish event whose isScore is true.
 */
package com.ralviro.app.ui.activites.wordandreadtext.word;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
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

import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ralviro.app.R;
import com.ralviro.app.adapter.wordandreadtext.ScroeRecycleViewAdapter;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.bean.SelectTypeInfo;
import com.ralviro.app.bean.WordScoreBean;
import com.ralviro.app.bean.event.DoWordFinish;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.ui.dialog.CommonUseDialog;
import com.ralviro.app.ui.view.ScrollTextView;
import com.ralviro.app.util.AddHomeWorkIdUtil;
import com.ralviro.app.util.SkipToActivityUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * 描述: 查看整体成绩界面
 *
 */
public class LookScoreActivity extends BaseActivity {

    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.ScoreTotalLayout)
    RelativeLayout mScoreTotalLayout;
    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleTextView)
    ScrollTextView mTitleTextView;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    @BindView(R.id.mSeeAnswerTextView)
    TextView mSeeAnswerTextView;
    @BindView(R.id.mTotalScoreRateTextView)
    TextView mTotalScoreRateTextView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private ScroeRecycleViewAdapter mRecycleViewAdapter;
    /**
     * Shared with the adapter, which reads this same list; getScrore appends to it and each
     * refresh clears it first.
     */
    private List<WordScoreBean.TypeListBean> mRecycleViewData;
    private Unbinder unbinder;
    private int paper_id;
    private String title;
    private int resultCode;
    private CommonUseDialog commonUseDialog;
    private String resultCode400Tip;
    /**
     * Stays 0 until a score response arrives, and is then passed on to the answer screen.
     */
    private int score_id;
    private int homeWork_id;
    private boolean isHomeWorkOrExam;
    private SkipToActivityUtil skipToActivityUtil;
    /**
     * Stays null when the intent carries neither type list, and getScrore treats null as "keep
     * every type".
     */
    private List<Integer> sortList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_score);
        butterknife.ButterKnife.bind(this);
        initView();
        initData();
        setData();
        setListener();
    }

    private void initView() {
        unbinder = ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color._0da6fe)
                .titleBarMarginTop(mTitleBarTotalLayout)
                .init();
        Intent intent = getIntent();
        // The intent must carry this extra, since getBundleExtra returns null without it and the
        // reads below would then throw.
        Bundle bundle = intent.getBundleExtra("bundle");
        // Missing ints fall back to -1, and a missing isHomeWorkOrExam falls back to false.
        paper_id = bundle.getInt("paper_id", -1);
        title = bundle.getString("title");
        isHomeWorkOrExam = bundle.getBoolean("isHomeWorkOrExam", false);
        homeWork_id = bundle.getInt("homeWork_id", -1);
        resultCode = bundle.getInt("resultCode", -1);
        resultCode400Tip = bundle.getString("resultCode400Tip");
        List<SelectTypeInfo> typeList = (List<SelectTypeInfo>) bundle.getSerializable("typeList");
        if (typeList != null && typeList.size() > 0) {
            sortList = new ArrayList<>();
            for (int i = 0; i < typeList.size(); i++) {
                sortList.add(typeList.get(i).sort);
            }
        }

        // A non-empty homework list replaces any sortList built above, so typeList sorts [1, 2]
        // with homework sorts [3] give [3].
        List<SelectTypeInfo> homeWorkTypeList = (List<SelectTypeInfo>) bundle.getSerializable("homeWorkTypeArrayList");
        if (homeWorkTypeList != null && homeWorkTypeList.size() > 0) {
            sortList = new ArrayList<>();
            for (int i = 0; i < homeWorkTypeList.size(); i++) {
                sortList.add(homeWorkTypeList.get(i).sort);
            }
        }
    }

    private void initData() {
        skipToActivityUtil = new SkipToActivityUtil(this);
        commonUseDialog = new CommonUseDialog(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));

        mRecycleViewData = new ArrayList<>();
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleViewAdapter = new ScroeRecycleViewAdapter(mRecycleViewData, this);

        if (!TextUtils.isEmpty(title)) {
            mTitleTextView.setText(title);
        }

        // 自动刷新
        mRefreshLayout.autoRefresh();

        // A 400 result code shows the passed tip in a dialog, and the dialog's sure callback set
        // in setListener dismisses it.
        if (resultCode == 400) {
            commonUseDialog.setData(resultCode400Tip, true);
            commonUseDialog.show();
        }
    }

    private void setData() {
        mRecycleView.setAdapter(mRecycleViewAdapter);
    }

    private void setListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Waits 100 ms, then clears the rows and notifies the adapter before fetching, so
                // a reload does not stack new rows on top of old ones.
                mRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRecycleViewData.clear();
                        mRecycleViewAdapter.notifyDataSetChanged();
                        getScrore();
                    }
                }, 100);
            }
        });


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
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, and only events whose isScore is true close the screen.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(DoWordFinish doWordFinish) {
        if (doWordFinish != null && doWordFinish.isScore()) {
            finish();
        }
    }

    @OnClick({R.id.mBackLayout, R.id.mSeeAnswerTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBackLayout:
                // Tells other subscribers that scoring is done before this screen closes.
                EventBus.getDefault().post(new DoWordFinish(true, true, false, false));
                finish();
                break;
            case R.id.mSeeAnswerTextView:
                // Passes the score_id from the latest response, which is 0 if none has arrived
                // yet, and then closes the score screen.
                skipToActivityUtil.skipToLookAnswerActivity(score_id, "ytws", title, homeWork_id, isHomeWorkOrExam);
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back press, so the default handling never runs and the event
        // is posted first.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            EventBus.getDefault().post(new DoWordFinish(true, true, false, false));
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 获取成绩
     */
    private void getScrore() {
        // The helper builds the homework parameters from the two flags, and paper_id is added to
        // them for the score request.
        HashMap paramsMap = AddHomeWorkIdUtil.addHomeWorkIdParamsMap(isHomeWorkOrExam, homeWork_id, this);

        RxHttp.postJson(NetConfig.WORD_TRAIN_SCORE_PATH)
                .addAll(paramsMap)
                .add("paper_id", paper_id)
                .asResponse(WordScoreBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(wordScoreBean -> {

                    double percentage = wordScoreBean.getPercentage();
                    // The double is appended as is, so 85.5 shows as "总得分率：85.5%".
                    mTotalScoreRateTextView.setText("总得分率：" + percentage + "%");

                    // 获取score_id
                    score_id = wordScoreBean.getScore_id();

                    // 获取TypeList
                    List<WordScoreBean.TypeListBean> type_list = wordScoreBean.getType_list();
                    // With sortList [1, 3] and types sorted 1, 2 and 3, only the first and third
                    // are added; a null or empty type_list adds nothing.
                    if (type_list != null && type_list.size() > 0) {
                        for (int i = 0; i < type_list.size(); i++) {
                            WordScoreBean.TypeListBean typeListBean = type_list.get(i);
                            // Keeps only types whose question_sort was selected earlier; all
                            // are kept if no type list came with the intent.
                            if (sortList == null || sortList.contains(typeListBean.getQuestion_sort())) {
                                mRecycleViewData.add(typeListBean);
                            }
                        }
                    }
                    mRecycleViewAdapter.notifyDataSetChanged();

                    // Checked for null because unbind clears the view fields when the activity is
                    // destroyed.
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh();
                    }

                }, (OnError) errorInfo -> {
                    // On failure the message is shown as a toast, the refresh is stopped, and the
                    // list stays empty because the refresh cleared it before the request.
                    Toast.makeText(this, errorInfo.getErrorMsg(), Toast.LENGTH_SHORT).show();
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh();
                    }
                });
    }
}
