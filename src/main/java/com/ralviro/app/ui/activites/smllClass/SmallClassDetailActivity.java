/*
 * Plays one small-class video and shows its name, both taken from the intent extras "url" and
 * "title" set by the list screen. onCreate binds the views and styles the status bar, then loads
 * the extras into the player and the text views. The back layout closes the screen. The back key
 * is offered to the player first, and every player is released when the screen pauses.
 */
package com.ralviro.app.ui.activites.smllClass;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jzvd.JzvdStd;

import com.gyf.immersionbar.ImmersionBar;
import com.ralviro.app.R;
import com.ralviro.app.base.BaseActivity;

public class SmallClassDetailActivity extends BaseActivity {
    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    @BindView(R.id.mJzvdStd)
    JzvdStd mJzvdStd;
    @BindView(R.id.mNameTextView)
    TextView mNameTextView;


    private Unbinder unbinder;

    /**
     * Holds the "title" extra; it is null if the extra is missing.
     */
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_small_class_detail);
        ButterKnife.bind(this);
        initView();
        initData();
        setData();
        setListener();
    }

    /*
    对View的初始化
     */
    private void initView() {
        unbinder = ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color._0ad4cf)
                .titleBarMarginTop(mTitleBarTotalLayout)
                .init();
    }

    /*
   对数据进行初始化
    */
    private void initData() {
        // 接收界面传递过来的数据
        String url_live = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        mTitleTextView.setText("微课");
        // A missing or empty URL leaves the player without a source, but the name is still shown.
        if (!TextUtils.isEmpty(url_live)) {
            // The player is given an empty title; the name appears only in mNameTextView.
            mJzvdStd.setUp(url_live, "");
        }
        // A null title leaves the text view empty.
        mNameTextView.setText(title);
    }

    /*
     对界面数据的设置
     */
    private void setData() {

    }

    /*
    对监听事件的设置
     */
    private void setListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running when initView did not complete.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
    /*
    返回
     */
    @OnClick(R.id.mBackLayout)
    public void onViewClicked() {
        finish();
    }

    /*
    返回键先交给播放器处理,播放器未处理时再关闭界面
     */
    @Override
    public void onBackPressed() {
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // JzvdStd.releaseAllVideos is static, so leaving the foreground stops playback in every
        // player, not only this screen's.
        JzvdStd.releaseAllVideos();
    }
}
