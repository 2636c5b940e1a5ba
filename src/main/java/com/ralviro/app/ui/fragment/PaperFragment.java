/*
 * Shows the paper section of the student web app inside the WebView inherited from
 * BaseWebViewFragment, and passes native events to that page. onCreateView adjusts the header
 * views, registers with EventBus and builds helpers. It then loads the page, or sends the user to
 * login if no token is stored. Payment, download and read-over results posted on EventBus are each
 * wrapped in a JSON message and passed to the page's window.messageToWeb. The back key is
 * forwarded the same way unless the page is at its top level.
 */
package com.ralviro.app.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.ralviro.app.R;
import com.ralviro.app.bean.function_bean.DownloadResultBean;
import com.ralviro.app.bean.function_bean.DownloadWrongQuestionResultBean;
import com.ralviro.app.bean.function_bean.PayResultBean;
import com.ralviro.app.bean.function_bean.ReadOverBean;
import com.ralviro.app.bean.function_bean.ReadOverDetailBean;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.ui.WebViewBackHandler;
import com.ralviro.app.ui.dialog.CustomerDialog;
import com.ralviro.app.util.LogUtil;
import com.ralviro.app.util.SetAndGetValue;
import com.ralviro.app.util.SkipToActivityUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * 套试卷
 */

public class PaperFragment extends BaseWebViewFragment implements WebViewBackHandler {

    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mCustomerServiceTextView)
    TextView mCustomerServiceTextView;

    /**
     * Created in initData. loadWebData needs setAndGetValue for the token and skipToActivityUtil
     * for the login fallback, so initData must run before it.
     */
    private SetAndGetValue setAndGetValue;
    private SkipToActivityUtil skipToActivityUtil;

    private CustomerDialog customerDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // mBackLayout and mCustomerServiceTextView are used right after this call, so they must
        // already be bound when super returns.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        mBackLayout.setVisibility(View.GONE);
        mCustomerServiceTextView.setVisibility(View.VISIBLE);

        // It registers in onCreateView but unregisters only in onDestroy. If the view is rebuilt
        // while the same instance lives, the existing registration is kept and not repeated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Must come before loadWebData, which reads the helpers created here.
        initData();

        // The page is loaded only when a view was actually produced.
        if (rootView != null) {
            loadWebData();
        }
        return rootView;
    }

    private void initData() {
        setAndGetValue = new SetAndGetValue(getActivity());
        skipToActivityUtil = new SkipToActivityUtil(getActivity());
        customerDialog = new CustomerDialog(getActivity());
    }

    /**
     * ThreadMode.MainThread delivers on the UI thread, which WebView's evaluateJavascript
     * requires. The callback passed to evaluateJavascript only logs what the page returns.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(PayResultBean payResultBean) {
        if (payResultBean != null) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "payStatus");
            jsonObject.put("data", payResultBean.payResult);

            // The JSONObject's text form is spliced in as an object literal. For example, if
            // payResult held ok, the call becomes window.messageToWeb with an object whose type is
            // payStatus and whose data is ok; key order in the text may vary.
            String script = "window.messageToWeb(" + jsonObject + ");";
            LogUtil.d("payResultBean", "script----" + script);
            webview.evaluateJavascript(script, value -> LogUtil.d("onPageFinished", "value----" + value));
        }
    }

    /**
     * Uses the same message shape as the pay result, tagged download.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(DownloadResultBean downloadResultBean) {
        if (downloadResultBean != null) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "download");
            jsonObject.put("data", downloadResultBean.downLoadResult);

            String script = "window.messageToWeb(" + jsonObject + ");";
            webview.evaluateJavascript(script, value -> LogUtil.d("onPageFinished", "value----" + value));
        }
    }

    /**
     * Uses the same download tag as the handler above, so the page cannot tell the two sources
     * apart by type alone.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(DownloadWrongQuestionResultBean downloadResultBean) {
        if (downloadResultBean != null) {
            JSONObject jsonObject = new JSONObject();
            String downloadResult = downloadResultBean.downloadResult;
            jsonObject.put("type", "download");

            // The comparison is exact and case-sensitive. The string false is sent as the JSON
            // boolean false, and anything else is sent as a string, so False or abc arrive as
            // text.
            if (downloadResult.equals("false")) {
                jsonObject.put("data", false);
            } else {
                jsonObject.put("data", downloadResult);
            }

            String script = "window.messageToWeb(" + jsonObject + ");";
            webview.evaluateJavascript(script, value -> LogUtil.d("onPageFinished", "value----" + value));
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(ReadOverBean readOverBean) {
        if (readOverBean != null) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "readoverList");
            // readoverList messages carry the whole result, while readoverDetail messages below
            // carry only readOverId.
            jsonObject.put("data", readOverBean.readOverResult);

            String script = "window.messageToWeb(" + jsonObject + ");";
            LogUtil.d("readOverResult", "script----" + script);
            webview.evaluateJavascript(script, value -> LogUtil.d("onPageFinished", "value----" + value));
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(ReadOverDetailBean readOverDetailBean) {
        if (readOverDetailBean != null) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "readoverDetail");
            jsonObject.put("data", readOverDetailBean.readOverId);

            String script = "window.messageToWeb(" + jsonObject + ");";
            LogUtil.d("readOverResult", "script----" + script);
            webview.evaluateJavascript(script, value -> LogUtil.d("onPageFinished", "value----" + value));
        }
    }

    private void loadWebData() {
        // TextUtils.isEmpty treats null and empty alike, so either case sends the user to login
        // without loading a page.
        if (!TextUtils.isEmpty(setAndGetValue.getTooken())) {
            StringBuilder urlBuilder = new StringBuilder();
            // The loaded address is H5_STUDENT_URL followed by /paper, the same string
            // handleOnBackPressed compares against.
            urlBuilder.append(NetConfig.H5_STUDENT_URL);
            urlBuilder.append("/paper");
            LogUtil.d("PaperFragment", urlBuilder.toString());
            webview.loadUrl(urlBuilder.toString());
        } else {
            skipToActivityUtil.skipToLoginActivity();
        }
    }

    /**
     * Returns true when the web page takes over the back key. The match is on exact strings: at
     * H5_STUDENT_URL plus /home or /paper it returns false, so the host handles back. At
     * H5_STUDENT_URL plus /paper/5, or /paper/ with a trailing slash, the page counts as an inner
     * one, gets phoneBack, and true is returned.
     */
    public boolean handleOnBackPressed() {

        LogUtil.d("handleOnBackPressed", "webview----" + webview);

        // With no WebView, false is returned so the host handles back.
        if (webview != null) {
            LogUtil.d("handleOnBackPressed", "currentUrl----" + currentUrl);

            if ((!currentUrl.equals(NetConfig.H5_STUDENT_URL + "/home")) && (!currentUrl.equals(NetConfig.H5_STUDENT_URL + "/paper"))) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("type", "phoneBack");
                String script = "window.messageToWeb(" + jsonObject + ");";
                LogUtil.d("handleOnBackPressed", "script----" + script);

                webview.evaluateJavascript(script, value -> LogUtil.d("onPageFinished", "value----" + value));

                // The page receives phoneBack and decides for itself how to navigate; this side
                // does not check whether it did.
                return true;
            }
        }

        return false;
    }

    /**
     * 客服
     */
    @OnClick(R.id.mCustomerServiceTextView)
    public void onViewClicked(View view) {
        // Only the customer service id is handled here; any other id is ignored.
        switch (view.getId()) {
            case R.id.mCustomerServiceTextView:
                customerDialog.show();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the conditional register in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onWebViewBackPressed() {
        // Entry point for WebViewBackHandler, with the same result as handleOnBackPressed.
        return handleOnBackPressed();
    }
}
