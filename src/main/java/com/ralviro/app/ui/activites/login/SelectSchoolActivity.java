/*
 * Shows the school selection page inside the web view supplied by BaseWebViewActivity, with the
 * native title bar and back button hidden. onCreate binds views, registers with the default
 * EventBus, then loads the H5 student URL followed by /school; onDestroy destroys the web view
 * before the superclass teardown and unbinding.
 */
package com.ralviro.app.ui.activites.login;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralviro.app.R;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.ui.activites.BaseWebViewActivity;
import com.ralviro.app.util.LogUtil;

import de.greenrobot.event.EventBus;

public class SelectSchoolActivity extends BaseWebViewActivity {
    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d("SelectSchoolActivity", "---- initView-----");
        initView();
        // The isRegistered check keeps a repeated registration from happening, which greenrobot
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LogUtil.d("SelectSchoolActivity", "loadWebData---start----");
        loadWebData();
        LogUtil.d("SelectSchoolActivity", "loadWebData-----end----");
    }

    private void initView() {
        // Must run before the two setVisibility calls, which would otherwise hit null fields.
        unbinder = ButterKnife.bind(this);
        mTitleBarTotalLayout.setVisibility(View.GONE);
        mBackLayout.setVisibility(View.GONE);
    }

    private void loadWebData() {
        StringBuilder sb = new StringBuilder();
        sb.append(NetConfig.H5_STUDENT_URL);
        sb.append("/school");
        LogUtil.d("loadWebData", sb.toString());
        // webview is not declared here, so it comes from BaseWebViewActivity and must be set up by
        // its onCreate.
        webview.loadUrl(sb.toString());
    }

    @Override
    public void onDestroy() {
        if (webview != null) {
            webview.destroy();
        }
        super.onDestroy();
        // unbinder is assigned only in initView, so this relies on onCreate having reached that
        // call.
        unbinder.unbind();
    }

}
