/*
 * Shows the student H5 report page in the web view that BaseWebViewActivity provides, with a back
 * view that closes the screen.
 */
package com.ralviro.app.ui.activites;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralviro.app.R;
import com.ralviro.app.http.NetConfig;

/**
 * 使用报告：学生端 H5 的报告页
 */
public class UserReportActivity extends BaseWebViewActivity {
    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class has set the layout and bound this screen through UserReportActivity_ViewBinding.
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate because webview is only usable once the base class has bound
        // the layout.
        webview.loadUrl(NetConfig.H5_STUDENT_URL + "/report");
    }

    @OnClick(R.id.mBackLayout)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        // The web view is destroyed before super.onDestroy runs; the null check covers a web view
        // that was never bound.
        if (webview != null) {
            webview.destroy();
        }
        super.onDestroy();
    }
}
