/*
 * Lists wrong-answer records from the server, filtered by a source tab (cat) and a question type
 * chosen in WrongTopicDialog (titleId). Every getListData call sends both filter fields, so
 * changing either one just updates the field and reloads. In manager mode a bottom bar with
 * select-all and delete appears. The adapter collects the chosen ids and hands them back through
 * AdapterCallBack.deleteItems, which posts them to the delete endpoint. Tapping a row opens
 * WrongTopicDetailActivity for a result, and the list reloads when that screen reports a change.
 */
package com.ralviro.app.ui.activites.wrong_topic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.ralviro.app.R;
import com.ralviro.app.adapter.WrongTopicRecycleViewAdapter;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.bean.CommResult;
import com.ralviro.app.bean.WrongBean;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.ui.dialog.WrongTopicDialog;
import com.ralviro.app.util.AppConstant;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * 错题本：按来源（分页签）和题型（下拉选择）列出错题，可进入详情，管理状态下可多选删除
 */
public class WrongTopicActivity extends BaseActivity {
    @BindView(R.id.mBackLayout)
    View mBackLayout;
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mManagerTextView)
    TextView mManagerTextView;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    @BindView(R.id.mAllTextView)
    TextView mAllTextView;
    @BindView(R.id.mRowImageView)
    ImageView mRowImageView;
    @BindView(R.id.selectLayout)
    View selectLayout;
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.mAllSelectCheckBox)
    CheckBox mAllSelectCheckBox;
    @BindView(R.id.mDeleteTextView)
    TextView mDeleteTextView;
    @BindView(R.id.mManagerBottomGroup)
    Group mManagerBottomGroup;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mNoDataTextView)
    TextView mNoDataTextView;

    /** Tab position = the "cat" sent to the server, as in the training record filter: 0 all, 1 self practice, 2 homework, 3 exam. */
    private static final String[] TAB_NAMES = {"全部", "自主练习", "作业", "考试"};
    /**
     * Request code for the detail screen, matched in onActivityResult.
     */
    private static final int DETAIL_REQUEST_CODE = 1;

    private Unbinder unbinder;
    private List<WrongBean.WrongnoteListBean> mRecycleViewData;
    private WrongTopicRecycleViewAdapter mAdapter;
    private WrongTopicDialog wrongTopicDialog;
    /**
     * The tab position sent as "cat"; it starts at 0 to match the tab that addTab selects first.
     */
    private int cat = 0;
    /** Question type chosen in WrongTopicDialog: "0" all, "1" listening/speaking, "2" reading/writing (the detail screen hides redo for "2"). */
    private String titleId = "0";
    /**
     * Mirrors whether the manager bar is shown, and only setManagerStatus assigns it.
     */
    private boolean isManager = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wrong_topic);
        initView();
        initData();
        setListener();
        // The first load runs here directly, because the initial tab selection happened before any
        // listener existed.
        getListData();
    }

    private void initView() {
        unbinder = ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColor(R.color._0ad4cf).titleBarMarginTop(mTitleBarTotalLayout).init();
        for (String name : TAB_NAMES) {
            // TabLayout selects the first tab added, so tab 0 is selected once the loop ends.
            mTabLayout.addTab(mTabLayout.newTab().setText(name));
        }
        mAllTextView.setText("全部");
        mManagerTextView.setText("管理");
        // The screen starts outside manager mode, matching isManager being false.
        mManagerBottomGroup.setVisibility(View.GONE);
    }

    private void initData() {
        wrongTopicDialog = new WrongTopicDialog(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRecycleViewData = new ArrayList<>();
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WrongTopicRecycleViewAdapter(mRecycleViewData, this);
        mRecycleView.setAdapter(mAdapter);
    }

    private void setListener() {
        // Added after the tabs, so building them does not start a request.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                cat = tab.getPosition();
                getListData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // A pull reloads with the current cat and titleId.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> getListData());

        mAdapter.setAdapterCallBack(new WrongTopicRecycleViewAdapter.AdapterCallBack() {
            @Override
            public void deleteItems(List<Integer> deleteItemIdList) {
                if (deleteItemIdList == null || deleteItemIdList.isEmpty()) {
                    Toast.makeText(WrongTopicActivity.this, "请选择要删除的错题", Toast.LENGTH_SHORT).show();
                } else {
                    // A copy is posted, so later changes the adapter makes to its own list do not
                    // alter the request body.
                    deleteData(new ArrayList<>(deleteItemIdList));
                }
            }

            @Override
            public void clickItem(int position) {
                Intent intent = new Intent(WrongTopicActivity.this, WrongTopicDetailActivity.class);
                // position indexes the same list the adapter was built with.
                intent.putExtra("wrongnote_id", mRecycleViewData.get(position).getWrongnote_id());
                // titleId is forwarded so the detail screen knows the current question-type
                // filter.
                intent.putExtra("titleId", titleId);
                startActivityForResult(intent, DETAIL_REQUEST_CODE);
            }

            @Override
            public void setCheckAllButtonSelect() {
                mAllSelectCheckBox.setChecked(true);
            }
        });

        // A click listener, not a change listener, so setChecked from code does not select rows.
        mAllSelectCheckBox.setOnClickListener(v -> {
            // isChecked already holds the new state when the click listener runs, so tapping an
            // unchecked box selects all rows.
            if (mAllSelectCheckBox.isChecked()) {
                mAdapter.checkAll();
            } else {
                mAdapter.cancleAll(false);
            }
        });

        wrongTopicDialog.setWrongTopicDialogCallBack(new WrongTopicDialog.WrongTopicDialogCallBack() {
            @Override
            public void clickContent(String string) {
                mAllTextView.setText(string);
                // The filter is chosen by matching the shown label: 听说 gives "1", 读写 gives "2",
                // and any other label, such as 全部, gives "0".
                if ("听说".equals(string)) {
                    titleId = "1";
                } else if ("读写".equals(string)) {
                    titleId = "2";
                } else {
                    titleId = "0";
                }
                wrongTopicDialog.dismiss();
                // The list reloads with the new titleId and the current cat.
                getListData();
            }

            @Override
            public void dismiss() {
                // Resets the arrow that was turned to 180 degrees when the dialog opened.
                mRowImageView.setRotation(0);
            }
        });
    }

    /**
     * 获取错题列表
     */
    private void getListData() {
        // Each call sends the current cat and titleId, and its reply replaces the whole list.
        RxHttp.get(NetConfig.WRONG_TOPIC_LIST_PATH)
                .add("cat", cat)
                .add("title_id", titleId)
                .asResponse(WrongBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(wrongBean -> {
                    // The refresh indicator is stopped on both outcomes, whether a pull or a
                    // direct call started the load.
                    mRefreshLayout.finishRefresh();
                    mRecycleViewData.clear();
                    // A null list in the reply counts as empty and shows the no-data text.
                    if (wrongBean.getWrongnote_list() != null) {
                        mRecycleViewData.addAll(wrongBean.getWrongnote_list());
                    }
                    // Earlier selections belong to the old rows. Outside manager mode this also
                    // clears the adapter's manager flag, which it only clears on a non-empty list.
                    mAdapter.cancleAll(!isManager);
                    mAdapter.notifyDataSetChanged();
                    // The select-all box is reset because the rows it applied to are gone.
                    mAllSelectCheckBox.setChecked(false);
                    showNoData();
                }, (OnError) error -> {
                    mRefreshLayout.finishRefresh();
                    // On failure the previous rows stay, so the no-data text reflects them.
                    showNoData();
                    Toast.makeText(WrongTopicActivity.this, error.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * 删除选中的错题
     */
    private void deleteData(List<Integer> wrongnoteIds) {
        RxHttp.postJson(NetConfig.WRONG_TOPIC_DELETE_DATA_PATH)
                .add("wrongnote_ids", wrongnoteIds)
                .asString()
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    // The reply is parsed by hand into CommResult, and only SUCCESS_CODE removes
                    // rows locally. Any other code leaves the list unchanged and shows the
                    // server's errors.
                    CommResult result = JSON.parseObject(s, CommResult.class);
                    if (AppConstant.SUCCESS_CODE == result.getCode()) {
                        Toast.makeText(WrongTopicActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                        // Rows are removed locally instead of reloading the list.
                        mAdapter.deleteSelectItems();
                        mAllSelectCheckBox.setChecked(false);
                        if (mRecycleViewData.isEmpty()) {
                            // Once nothing is left, manager mode is turned off too, since the
                            // manage button will not turn it on for an empty list.
                            setManagerStatus(false);
                        }
                        showNoData();
                    } else {
                        Toast.makeText(WrongTopicActivity.this, result.getErrors(), Toast.LENGTH_SHORT).show();
                    }
                }, (OnError) error -> Toast.makeText(WrongTopicActivity.this, error.getErrorMsg(), Toast.LENGTH_SHORT).show());
    }

    private void showNoData() {
        if (mRecycleViewData.isEmpty()) {
            mNoDataTextView.setText("暂无错题");
            mNoDataTextView.setVisibility(View.VISIBLE);
        } else {
            mNoDataTextView.setVisibility(View.GONE);
        }
    }

    /**
     * This is the only place isManager changes; the button text, bottom bar and adapter mode are
     * switched together so they stay in step.
     */
    private void setManagerStatus(boolean manager) {
        isManager = manager;
        if (manager) {
            mAdapter.clickSelectDelectItemUI();
            mManagerTextView.setText("完成");
            mManagerBottomGroup.setVisibility(View.VISIBLE);
        } else {
            mAdapter.cancleAll(true);
            mManagerTextView.setText("管理");
            mManagerBottomGroup.setVisibility(View.GONE);
        }
        mAllSelectCheckBox.setChecked(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen reports whether its history changed while it was open.
        if (requestCode == DETAIL_REQUEST_CODE && data != null && data.getBooleanExtra("isRefresh", false)) {
            getListData();
        }
    }

    @OnClick({R.id.mBackLayout, R.id.mManagerTextView, R.id.selectLayout, R.id.mDeleteTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBackLayout:
                finish();
                break;
            case R.id.mManagerTextView:
                // Manager mode can always be turned off, but it is turned on only when there are
                // rows.
                if (isManager || !mRecycleViewData.isEmpty()) {
                    setManagerStatus(!isManager);
                }
                break;
            case R.id.selectLayout:
                wrongTopicDialog.setData(mAllTextView.getText().toString());
                // The arrow flips while the dialog is open, and the dialog's dismiss callback
                // flips it back.
                mRowImageView.setRotation(180);
                wrongTopicDialog.show();
                break;
            case R.id.mDeleteTextView:
                // The adapter decides what to delete and answers through deleteItems, which warns
                // when nothing is selected.
                mAdapter.clickDelete();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing is dismissed before the window is gone, which avoids a
        // leaked-window error.
        if (wrongTopicDialog.isShowing()) {
            wrongTopicDialog.dismiss();
        }
        unbinder.unbind();
    }
}
