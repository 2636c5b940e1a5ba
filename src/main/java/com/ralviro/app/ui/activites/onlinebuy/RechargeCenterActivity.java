/*
 * Hosts the recharge web page inside the WebView of its base class. The native title bar is hidden
 * because the page draws its own. The result of each payment the page starts comes back as a
 * PayResultBean event and is forwarded to the page as a JSON message.
 */
package com.ralviro.app.ui.activites.onlinebuy;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.ralviro.app.R;
import com.ralviro.app.bean.function_bean.PayResultBean;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.ui.activites.BaseWebViewActivity;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * 充值中心：the VIP recharge web page. The page pays through JsBridge "toPay" (PayActivity) and
 * gets the result back as a "payStatus" message, as the paper tab does.
 */
public class RechargeCenterActivity extends BaseWebViewActivity {
    /**
     * Filled through RechargeCenterActivity_ViewBinding by the base class's bind.
     */
    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Like SelectSchoolActivity, the page draws its own title and leaves through "goBack".
        mTitleBarTotalLayout.setVisibility(View.GONE);
        mBackLayout.setVisibility(View.GONE);
        // The path "/recharge" is appended to the H5 base URL from NetConfig.
        webview.loadUrl(NetConfig.H5_STUDENT_URL + "/recharge");
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(PayResultBean payResultBean) {
        // For a successful payment the call becomes
        // window.messageToWeb({"type":"payStatus","data":"success"}); the JSON text is also a
        // valid JavaScript object literal.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", "payStatus");
        jsonObject.put("data", payResultBean.payResult);
        // Every result is forwarded, including "fail" and "cancel"; the page decides what to show
        // for each.
        webview.evaluateJavascript("window.messageToWeb(" + jsonObject + ");", null);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, so it is torn down while the activity
        // is still being destroyed.
        if (webview != null) {
            webview.destroy();
        }
        super.onDestroy();
    }
}
