/*
 * Shows a vertical list of companion-book categories and opens MatingNameActivity for the tapped
 * one. onCreate binds views, creates the empty list and adapter, requests an automatic refresh,
 * then sets the adapter and the listeners. Each refresh waits 100 ms, empties mRecycleViewData and
 * reloads it from the server for the grade held by the application object, and each change to the
 * list is followed by notifyDataSetChanged.
 */
package com.ralviro.app.ui.activites.mating_book;

import android.content.Intent;
import android.os.Bundle;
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

import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ralviro.app.EduApplication;
import com.ralviro.app.R;
import com.ralviro.app.adapter.MatingBookRecycleViewAdapter;
import com.ralviro.app.bean.function_bean.WordTabLayoutInfo;
import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.util.AppConstant;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * 配套图书
 */
public class MatingBookActivity extends AppCompatActivity {

    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Backing list handed to the adapter when it is built; it is only cleared and refilled in
     * place, never reassigned.
     */
    private List<WordTabLayoutInfo> mRecycleViewData;
    private MatingBookRecycleViewAdapter mAdapter;
    private Unbinder unbinder;
    private EduApplication ac;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mating_book);
        initView();
        initData();
        setData();
        setListener();
    }

    private void initView() {
        // Binding must come first because every later step reads the annotated view fields, and
        // they stay null until ButterKnife.bind fills them.
        unbinder = ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColor(R.color._0ad4cf).
                titleBarMarginTop(mTitleBarTotalLayout).init();
        mTitleTextView.setText("配套图书");
    }

    private void initData() {
        ac = (EduApplication) getApplicationContext();
        mRecycleViewData = new ArrayList<>();
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MatingBookRecycleViewAdapter(mRecycleViewData, this);
        // This only asks for a refresh; the listener that performs the fetch is attached later, in
        // setListener.
        mRefreshLayout.autoRefresh();
    }

    private void setData() {
        mRecycleView.setAdapter(mAdapter);
    }

    private void setListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getListData();
                    }
                }, 100);
            }
        });

        mAdapter.setItemClickListener(new MatingBookRecycleViewAdapter.ItemClickListener() {
            @Override
            public void click(int position) {
                Intent intent = new Intent(MatingBookActivity.this,MatingNameActivity.class);
                // The position indexes mRecycleViewData directly, so it has to match the adapter's
                // current list; MatingNameActivity reads this extra as an int, with -1 when it is
                // absent.
                intent.putExtra("category_id",mRecycleViewData.get(position).getCategory_id());
                startActivity(intent);
            }
        });
    }

    private void getListData() {
        // Old rows are dropped before the request is made, so a failed request leaves an empty
        // list.
        mRecycleViewData.clear();
        mAdapter.notifyDataSetChanged();
        // After onDestroy, unbind nulls the bound fields, so a delayed run of this method stops
        // here.
        if (mRefreshLayout == null) return;
        // The pull indicator closes at once, before any response arrives; a successful response
        // closes it again after 800 ms.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        mRefreshLayout.setDisableContentWhenRefresh(true);
        // The query sends cat as the companion-book constant and grade from the application. The
        // body is parsed as a list of WordTabLayoutInfo, and RxLife delivers it on the main
        // thread, tied to this activity's lifecycle.
        RxHttp.get(NetConfig.WORD_OR_READ_TABLAYOUT_DATA_PATH)
                .add("cat", AppConstant.MATING_BOOK)
                .add("grade", ac.gradle_tip)
                .asResponseList(WordTabLayoutInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe((List<WordTabLayoutInfo> wordTabLayoutInfos) -> {
                    mRecycleViewData.addAll(wordTabLayoutInfos);
                    mAdapter.notifyDataSetChanged();
                    if (mRefreshLayout != null)
                        mRefreshLayout.finishRefresh(800);
                }, (OnError) (ErrorInfo info) -> {
                    // On error a toast is the only action, so the list stays empty.
                    Toast.makeText(this, info.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the bound views, which the mRefreshLayout null checks depend on.
        unbinder.unbind();
    }

    @OnClick(R.id.mBackLayout)
    public void onViewClicked() {
        finish();
    }
}
