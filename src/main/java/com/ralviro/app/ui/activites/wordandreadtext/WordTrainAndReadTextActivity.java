/*
 * Loads a two-level catalogue from the server: the categories for the type and grade become tabs,
 * and selecting a tab loads that category's units into the list. Tapping a unit opens that unit's
 * screen. Control runs from getTabLayoutData to the selection of tab 0, then onTabSelected, then
 * getRecycleViewData, and pull-to-refresh re-enters this chain at a point that depends on whether
 * the tabs have loaded. tabPosition, mTabLayoutData and mRecycleViewData are shared across these
 * steps. mRecycleViewData is the same list the adapter shows, so it is changed in place and each
 * change is followed by notifyDataSetChanged.
 */
package com.ralviro.app.ui.activites.wordandreadtext;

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

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ralviro.app.EduApplication;
import com.ralviro.app.R;
import com.ralviro.app.adapter.wordandreadtext.WordTranAndReadTextRecycleViewAdapter;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.bean.WordTrainAndReadTextBean;
import com.ralviro.app.bean.function_bean.WordTabLayoutInfo;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.inner.MyItemClickListener;
import com.ralviro.app.ui.activites.wordandreadtext.readtext.ReadTextListActivity;
import com.ralviro.app.ui.activites.wordandreadtext.word.WordListActivity;
import com.ralviro.app.util.AppConstant;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * 单词训练 / 课文朗读 / 拓展阅读 / 时文阅读 / 句子跟读: the categories (books) of the type passed under
 * AppConstant.WORD_TRAIN_OR_READ_TEXT as tabs, and the units of the selected one as a list. A unit
 * opens WordListActivity for word training, ReadTextListActivity for every other type.
 */
public class WordTrainAndReadTextActivity extends BaseActivity {

    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private Unbinder unbinder;
    private EduApplication ac;
    /**
     * One of AppConstant WORD_TRAN, READ_TEXT, EXPAND_READ_TEXT, CURRENT_READ_TEXT, SENTENCE_TO_READ.
     */
    private String type;
    /**
     * Kept parallel to the tabs: tab i shows mTabLayoutData.get(i), which is how a tab position is
     * turned back into a category_id.
     */
    private List<WordTabLayoutInfo> mTabLayoutData;
    /**
     * Shared with the adapter, which was given this same instance; it is never replaced, only
     * cleared and refilled.
     */
    private List<WordTrainAndReadTextBean> mRecycleViewData;
    private WordTranAndReadTextRecycleViewAdapter mRecycleViewAdapter;
    /**
     * -1 means no tab has been selected yet, that is, the tabs have not loaded; the refresh
     * listener branches on it.
     */
    private int tabPosition = -1;
    /**
     * The unit request of the tab last selected; disposed on a tab change so a late reply cannot
     * fill the list of another tab.
     */
    private Disposable currentRxTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_train_and_read_text);
        initView();
        initData();
        setData();
        setListener();
    }

    private void initView() {
        unbinder = ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColor(R.color._0ad4cf).titleBarMarginTop(mTitleBarTotalLayout).init();
        ac = (EduApplication) getApplicationContext();
        // If the extra is absent this is null, and getTypeTitle then returns an empty title.
        type = getIntent().getStringExtra(AppConstant.WORD_TRAIN_OR_READ_TEXT);
        mTitleTextView.setText(getTypeTitle(type));
    }

    /**
     * equals is called on the constants, so a null type does not throw; null and any unknown value
     * fall through to the empty string.
     */
    private String getTypeTitle(String type) {
        if (AppConstant.WORD_TRAN.equals(type)) {
            return "单词训练";
        } else if (AppConstant.READ_TEXT.equals(type)) {
            return "课文朗读";
        } else if (AppConstant.EXPAND_READ_TEXT.equals(type)) {
            return "拓展阅读";
        } else if (AppConstant.CURRENT_READ_TEXT.equals(type)) {
            return "时文阅读";
        } else if (AppConstant.SENTENCE_TO_READ.equals(type)) {
            return "句子跟读";
        }
        return "";
    }

    private void initData() {
        mTabLayoutData = new ArrayList<>();
        mRecycleViewData = new ArrayList<>();
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRecycleViewAdapter = new WordTranAndReadTextRecycleViewAdapter(mRecycleViewData, this);
        // The tab request starts before setListener adds the tab listener. Its reply is delivered
        // on the main thread after onCreate has returned, so by then the listener is in place to
        // catch the selection of tab 0.
        getTabLayoutData();
    }

    private void setData() {
        mRecycleView.setAdapter(mRecycleViewAdapter);
    }

    private void setListener() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // tabPosition is set before the load so that getRecycleViewData reads the new tab.
                tabPosition = tab.getPosition();
                getRecycleViewData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Before the tabs have loaded there is nothing to reload, so a pull loads the tabs.
                if (tabPosition == -1) {
                    // Stops the refresh indicator at once, because getTabLayoutData never finishes
                    // a refresh. If the reply brings tabs, selecting tab 0 starts a new indicator
                    // in getRecycleViewData.
                    refreshLayout.finishRefresh();
                    getTabLayoutData();
                } else {
                    getRecycleViewData();
                }
            }
        });
        mRecycleViewAdapter.setMyItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // position indexes mRecycleViewData directly, which matches the rows on screen
                // because the adapter uses the same list.
                skipToUnit(mRecycleViewData.get(position));
            }
        });
    }

    private void skipToUnit(WordTrainAndReadTextBean bean) {
        Intent intent;
        if (AppConstant.WORD_TRAN.equals(type)) {
            intent = new Intent(this, WordListActivity.class);
        } else {
            intent = new Intent(this, ReadTextListActivity.class);
            intent.putExtra("formTab", type);
        }
        intent.putExtra("unit_id", bean.getId());
        intent.putExtra("title", bean.getName());
        startActivity(intent);
    }

    private void getTabLayoutData() {
        RxHttp.get(NetConfig.WORD_OR_READ_TABLAYOUT_DATA_PATH)
                .add("cat", type)
                .add("grade", ac.gradle_tip)
                .asResponseList(WordTabLayoutInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(list -> {
                    // The old contents are replaced rather than appended to, so a reload by
                    // pull-to-refresh does not duplicate tabs. addTab with false leaves every new
                    // tab unselected, so no selection callback fires for each tab.
                    mTabLayoutData.clear();
                    mTabLayoutData.addAll(list);
                    mTabLayout.removeAllTabs();
                    for (int i = 0; i < mTabLayoutData.size(); i++) {
                        mTabLayout.addTab(mTabLayout.newTab().setText(mTabLayoutData.get(i).getName()), false);
                    }
                    // Selecting the first tab loads its units through onTabSelected.
                    if (mTabLayout.getTabCount() > 0) {
                        // removeAllTabs leaves no tab selected, so this always counts as a new
                        // selection and fires onTabSelected, even when tab 0 was selected before.
                        mTabLayout.getTabAt(0).select();
                    }
                }, (OnError) errorInfo -> {
                    // A failed load leaves any earlier tabs and units unchanged and only shows the
                    // message.
                    Toast.makeText(this, errorInfo.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }

    private void getRecycleViewData() {
        // This makes the call a no-op when tabPosition is unset or stale, for example -1 before
        // any tabs exist, or an index past the end of a shorter reloaded tab list.
        if (tabPosition < 0 || tabPosition >= mTabLayoutData.size()) {
            return;
        }
        if (currentRxTask != null && !currentRxTask.isDisposed()) {
            currentRxTask.dispose();
        }
        // The list is emptied at once, so the old tab's units never sit under the new tab while
        // the request is in flight.
        mRecycleViewData.clear();
        mRecycleViewAdapter.notifyDataSetChanged();
        // While the indicator shows, the content ignores touches, so no unit can be tapped during
        // the load. autoRefreshAnimationOnly shows the header without calling onRefresh, so this
        // does not loop back into the refresh listener.
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.autoRefreshAnimationOnly();
        // The path ends with "?"; grade and category_id follow as query parameters.
        currentRxTask = RxHttp.get(NetConfig.WORD_OR_READ_LIST_DATA_PATH + type + "?")
                .add("grade", ac.gradle_tip)
                .add("category_id", mTabLayoutData.get(tabPosition).getCategory_id())
                .asResponseList(WordTrainAndReadTextBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(list -> {
                    // Units are added to the list cleared above, and because the earlier request
                    // was disposed, only one reply fills it.
                    mRecycleViewData.addAll(list);
                    mRecycleViewAdapter.notifyDataSetChanged();
                    // The field is null once unbind has run in onDestroy.
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh();
                    }
                }, (OnError) errorInfo -> {
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh();
                    }
                    Toast.makeText(this, errorInfo.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }

    @OnClick(R.id.mBackLayout)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the views, which is why the reply handlers check mRefreshLayout.
        unbinder.unbind();
    }
}
