/*
 * onCreate inflates the layout, binds the views, styles the status bar and configures the webview,
 * then loads the first page only if it passes the host check. Every later navigation and every
 * finished page goes through the WebViewClient set in initWebView. That client rechecks the host,
 * pushes the user info to the page and cancels loads that hit certificate errors. The same
 * isSafeUrl rule guards both the starting url and later link loads.
 */
package com.ralviro.app.ui.activites;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.ralviro.app.R;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.h5_jiao_hu.JsBridge;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.util.LogUtil;
import com.ralviro.app.util.SetAndGetValue;

/**
 * Screen holding one web page, set up like BaseWebViewFragment: page scripts reach JsBridge as
 * window.android, every finished page gets the stored user info and token, and the page may only
 * navigate on the app's own server host. The first page is the "url" extra when there is one;
 * subclasses may load their own. Subclasses destroy the webview themselves before super.onDestroy.
 */
public class BaseWebViewActivity extends BaseActivity {
    @BindView(R.id.webview)
    protected WebView webview;
    private Unbinder unbinder;
    /**
     * Created in onCreate before any page can finish loading, because onPageFinished reads the
     * token through it.
     */
    private SetAndGetValue setAndGetValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web_view);
        // Binds through the subclass's own binding when it has one, so its title-bar fields are set too.
        unbinder = ButterKnife.bind(this);
        // The title bar is passed by id, so this works without a bound field for that view.
        ImmersionBar.with(this).transparentStatusBar().titleBarMarginTop(R.id.mTitleBarTotalLayout).init();
        setAndGetValue = new SetAndGetValue(this);
        // initWebView must run before loadUrl, so the bridge and the client are in place for the
        // first page.
        initWebView();
        String url = getIntent().getStringExtra("url");
        // A missing extra, or a url on another host, loads nothing here, which leaves the subclass
        // to load its own page.
        if (isSafeUrl(url)) {
            webview.loadUrl(url);
        }
    }

    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        WebSettings webSettings = webview.getSettings();
        // Scripts must run for the bridge calls and for the injected messageToWeb and window.open
        // lines below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        JsBridge jsBridge = new JsBridge(this);
        // getData throws without a callback, so one is always set.
        jsBridge.setWebFinishCallBack(s -> LogUtil.d("BaseWebViewActivity", "getData----" + s));
        // The bridge is reachable as window.android by every page loaded here, and the host check
        // keeps those pages on the server's host.
        webview.addJavascriptInterface(jsBridge, "android");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Same message as BaseWebViewFragment: the stored student info plus the token.
                JSONObject object = JSONObject.parseObject(MMKV.defaultMMKV().decodeString("userInfo", ""));
                if (object == null) {
                    object = new JSONObject();
                }
                // The token is read again on every finished page, so the page gets the currently
                // stored value rather than one captured at startup.
                object.put("token", setAndGetValue.getTooken());
                JSONObject message = new JSONObject();
                message.put("type", "userInfo");
                message.put("data", object);
                // The message is written into the script as a JSON literal, for example
                // window.messageToWeb({"type":"userInfo","data":{...,"token":"..."}}). The page
                // must define messageToWeb for this call to do anything.
                view.evaluateJavascript("window.messageToWeb(" + message + ");", null);
                // 禁止网页通过window.open打开新窗口
                view.evaluateJavascript("window.open = function(){};", null);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // true stops the navigation.
                return !isSafeUrl(url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding with it.
                handler.cancel();
            }
        });
    }

    /**
     * Only pages on the host of the app's server pass; null and hostless strings do not.
     */
    private boolean isSafeUrl(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        // Only the hosts are compared, and the comparison is exact: a subdomain of the server host
        // fails, while http and https addresses on the same host both pass, because the scheme is
        // not compared.
        return host != null && host.equals(Uri.parse(NetConfig.H5_BASE_URL).getHost());
    }

    @Override
    public void onBackPressed() {
        // The back key steps back through the page's history before it closes the screen.
        if (webview != null && webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs before unbind. Subclasses such as H5Activity destroy the webview
        // before calling here, since unbind nulls the field.
        super.onDestroy();
        unbinder.unbind();
    }
}
