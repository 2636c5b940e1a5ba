/*
 * Shows the small-class (微课) list as a three-column grid that reloads on pull-down, and opens a
 * course or a prompt when an item is tapped. onCreate binds the views, then builds the list,
 * adapter and dialog and starts a refresh, then attaches the adapter, then registers the
 * listeners. The list, the adapter and the network callback all share one list. A refresh clears
 * that list, and getRecycleViewData fills it again from the server. A locked item opens the
 * add-course dialog; any other item starts SmallClassDetailActivity with its live URL and name.
 */
package com.ralviro.app.ui.activites.smllClass;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ralviro.app.R;
import com.ralviro.app.adapter.SmallClassRecycleViewAdapter;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.bean.SmallClassBean;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.inner.MyItemClickListener;
import com.ralviro.app.ui.dialog.AddCourseDialog;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class SmallClassActivity extends BaseActivity {
    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;
    @BindView(R.id.mRightTitleTextView)
    TextView mRightTitleTextView;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;


    /**
     * Set in initView and released in onDestroy; it stays null if binding never ran.
     */
    private Unbinder unbinder;

    /*
    定义数据集合
     */
    private List<SmallClassBean> mRecycleViewData;
    /*
    添加课程Dialog
     */
    private AddCourseDialog addCourseDialog;

    /*
    定义RecycleView 的适配器
     */
    private SmallClassRecycleViewAdapter mRecycleViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_small_class);
        // The order matters: initData uses the bound views and creates the adapter, and both
        // setData and setListener need that adapter to exist.
        initView();
        initData();
        setData();
        setListener();
    }

    /*
    对View的初始化
     */
    private void initView() {
        // After this the @BindView fields hold the layout's views and the back layout calls
        // onViewClicked; every later step uses these fields.
        unbinder = ButterKnife.bind(this);
        // Colours the status bar and pushes the title bar down by its height so the title is not
        // drawn under it.
        ImmersionBar.with(this)
                .statusBarColor(R.color._0ad4cf)
                .titleBarMarginTop(mTitleBarTotalLayout)
                .init();
    }

    /*
    对数据进行初始化
     */
    private void initData() {
        mTitleTextView.setText("微课");
        mRecycleViewData = new ArrayList<>();
        addCourseDialog = new AddCourseDialog(this);

        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));

        // With a span count of 3 the items fill rows left to right, so 7 courses take rows of 3, 3
        // and 1.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 3);
        mGridLayoutManager.setOrientation(RecyclerView.VERTICAL);

        mRecycleView.setLayoutManager(mGridLayoutManager);
        // The adapter reads this same list object, so the grid updates only through changes to
        // mRecycleViewData followed by notifyDataSetChanged; assigning a new list to the field
        // would leave the grid showing the old one.
        mRecycleViewAdapter = new SmallClassRecycleViewAdapter(mRecycleViewData, this);

        // 自动刷新并且加载数据
        mRefreshLayout.autoRefresh();
    }

    /*
    对界面数据的设置
     */
    private void setData() {
        mRecycleView.setAdapter(mRecycleViewAdapter);
    }

    /*
    设置各种监听
     */
    private void setListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied and the grid redrawn before the request, so the response
                // replaces the old items instead of being appended after them.
                mRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRecycleViewData.clear();  // 清除list
                        mRecycleViewAdapter.notifyDataSetChanged(); // 通知更新UI
                        SmallClassActivity.this.getRecycleViewData();
                    }
                }, 100L);
            }
        });

        /*
        RecyclerView Item的点击事件
         */
        mRecycleViewAdapter.setMyItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the shared list, and the item's lock flag decides between
                // the dialog and the detail screen.
                if (mRecycleViewData.get(position).isLocked()) {
                    addCourseDialog.show();
                } else {
                    // 启动新界面
                    Intent intent = new Intent(SmallClassActivity.this, SmallClassDetailActivity.class);
                    // The keys "url" and "title" must match the ones SmallClassDetailActivity
                    // reads in initData.
                    intent.putExtra("url", mRecycleViewData.get(position).getLive());
                    intent.putExtra("title", mRecycleViewData.get(position).getName());
                    startActivity(intent);
                }
            }
        });
    }

    /*
    请求微课列表数据
     */
    private void getRecycleViewData() {
        // Sends a GET to the list path and parses the response into SmallClassBean items.
        // RxLife.asOnMain delivers both callbacks on the main thread and ties the request to this
        // activity's lifecycle.
        RxHttp
                .get(NetConfig.SMALL_CLASS_LIST_DATA_PATH)
                .asResponseList(SmallClassBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(smallClassBeanList -> {
                    mRecycleViewData.addAll(smallClassBeanList);
                    mRecycleViewAdapter.notifyDataSetChanged();
                    // onDestroy's unbind sets this field to null, so it is checked before the
                    // refresh is finished.
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh();
                    }
                }, (OnError) error -> {
                    // On error the toast is shown and the refresh is finished as failed.
                    Toast.makeText(SmallClassActivity.this, error.getErrorMsg(), Toast.LENGTH_SHORT).show();
                    // The refresh is closed as failed, and the grid stays empty because the list
                    // was cleared before the request.
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh(false);
                    }
                });
    }

    /*
    返回
     */
    @OnClick(R.id.mBackLayout)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running when initView did not complete.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
