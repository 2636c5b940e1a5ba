/*
 * Shows a three-column grid of the books in one companion-book category and opens
 * MatingBookListenSimulationActivity for the tapped item. The category arrives as an int extra
 * from MatingBookActivity and is kept in category_id, which is used both in the list request and
 * in the outgoing intent. onCreate binds views, creates the empty list and adapter, requests an
 * automatic refresh, then sets the adapter and the listeners. Each refresh waits 100 ms, empties
 * mRecycleViewData and reloads it, and every change is followed by notifyDataSetChanged.
 */
package com.ralviro.app.ui.activites.mating_book;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.ralviro.app.adapter.MatingNameRecycleViewAdapter;
import com.ralviro.app.bean.WordTrainAndReadTextBean;
import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.ui.activites.listenandspecial.listen.MatingBookListenSimulationActivity;
import com.ralviro.app.util.AppConstant;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * 配套图书
 */
public class MatingNameActivity extends AppCompatActivity {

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
    private List<WordTrainAndReadTextBean> mRecycleViewData;
    private MatingNameRecycleViewAdapter mAdapter;
    private Unbinder unbinder;
    private EduApplication ac;
    /**
     * Holds -1 when the launching intent lacks the extra, and that value is still sent to the
     * server unchanged.
     */
    private int category_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mating_name);
        ButterKnife.bind(this);
        initView();
        initData();
        setData();
        setListener();
    }

    private void initView() {
        unbinder = ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColor(R.color._0ad4cf).
                titleBarMarginTop(mTitleBarTotalLayout).init();
        category_id = getIntent().getIntExtra("category_id", -1);
        mTitleTextView.setText("配套图书");

    }

    private void initData() {
        ac = (EduApplication) getApplicationContext();
        mRecycleViewData = new ArrayList<>();
        // Three items per row. The adapter shows the same list that getRecycleViewData clears and
        // refills.
        mRecycleView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new MatingNameRecycleViewAdapter(mRecycleViewData, this);
        // This only asks for a refresh; the listener that performs the fetch is attached
        // afterwards, in setListener.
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
                        // Skips the fetch if onDestroy has already nulled the bound views, since
                        // getRecycleViewData reads mRefreshLayout without checking it.
                        if (mRefreshLayout != null)
                            getRecycleViewData(category_id);
                    }
                }, 100);
            }
        });
        mAdapter.setItemClickListener(new MatingNameRecycleViewAdapter.ItemClickListener() {
            @Override
            public void click(int position, int clickId) {
                Intent intent = new Intent(MatingNameActivity.this, MatingBookListenSimulationActivity.class);
                // The next screen receives the tapped item's id, the companion-book tab constant
                // and this category, which is the same category the grid was loaded with.
                intent.putExtra("id", mRecycleViewData.get(position).getId());
                intent.putExtra("fromTab", AppConstant.MATING_BOOK);
                intent.putExtra("category_id", category_id);
                startActivity(intent);
            }
        });
    }

    private void getRecycleViewData(int category_id) {
        // The grid is cleared before the request is made, so a failed request leaves it empty.
        mRecycleViewData.clear();
        mAdapter.notifyDataSetChanged();

        // The indicator closes at once, and a successful response closes it again after 800 ms.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        mRefreshLayout.setDisableContentWhenRefresh(true);
        // The path is the list endpoint with the companion-book constant and a literal ? appended,
        // and grade and category_id are added as parameters. The body is parsed as a list of
        // WordTrainAndReadTextBean and delivered on the main thread, tied to this activity's
        // lifecycle.
        RxHttp.get(NetConfig.WORD_OR_READ_LIST_DATA_PATH + AppConstant.MATING_BOOK + "?")
                .add("grade", ac.gradle_tip)
                .add("category_id", category_id)
                .asResponseList(WordTrainAndReadTextBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe((List<WordTrainAndReadTextBean> list) -> {
                    mRecycleViewData.addAll(list);
                    mAdapter.notifyDataSetChanged();
                    if (mRefreshLayout != null)
                        mRefreshLayout.finishRefresh(800);
                }, (OnError) (ErrorInfo info) -> {
                    // On error only the message is shown, so the grid stays empty.
                    Toast.makeText(this, info.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the bound views, which the check inside the delayed refresh runnable depends on.
        unbinder.unbind();
    }

    @OnClick(R.id.mBackLayout)
    public void onViewClicked() {
        finish();
    }
}
