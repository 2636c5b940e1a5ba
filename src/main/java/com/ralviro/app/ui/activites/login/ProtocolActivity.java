/*
 * Shows one web page, such as the user agreement or privacy policy. onCreate sets the layout, then
 * initView binds views, sets the title from the "tittle" extra and loads the "url" extra in a
 * WebView with JavaScript and page-width scaling. The back button finishes the screen, and
 * onDestroy destroys the WebView before the bindings are cleared.
 */
package com.ralviro.app.ui.activites.login;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.ralviro.app.R;
import com.ralviro.app.base.BaseActivity;

/**
 * 协议详情：用户协议、隐私政策网页。extra "tittle" 为标题，"url" 为网页地址。
 * Opened before the privacy consent too, so it uses the system WebView, as the captcha page does,
 * and not the X5 kernel that MainActivity starts after consent.
 */
public class ProtocolActivity extends BaseActivity {
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;
    @BindView(R.id.xieyi_webview)
    WebView xieyiWebview;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        initView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        // Binding must come first because every later line uses the bound views.
        unbinder = ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColor(R.color._0ad4cf).titleBarMarginTop(mTitleBarTotalLayout).init();
        // A missing title extra leaves the title empty.
        mTitleTextView.setText(getIntent().getStringExtra("tittle"));
        WebSettings webSettings = xieyiWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Wide viewport together with overview mode scales the page to the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Links open inside this page instead of an outside browser.
        xieyiWebview.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // Without a url the WebView stays blank rather than loading anything.
        if (url != null) {
            xieyiWebview.loadUrl(url);
        }
    }

    @OnClick(R.id.mBackLayout)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before unbind, because unbind sets xieyiWebview to null.
        if (xieyiWebview != null) {
            xieyiWebview.destroy();
        }
        super.onDestroy();
        if (unbinder != null) unbinder.unbind();
    }
}
