/*
 * Shows web pages in an X5 WebView for the app. The hosting activity's "url" extra is loaded only
 * if its host passes isSafeUrl, and navigations the page starts go through the same check in
 * shouldOverrideUrlLoading. After each page finishes, the fragment posts a ShowBottomNavigation
 * event to show or hide the bottom bar, pushes the stored user info plus token into the page
 * through window.messageToWeb, and replaces window.open. JsBridge is created in initWebView,
 * exposed to scripts as "android", and then given a callback by setListener, so those two calls
 * must keep that order. Subclasses read the bound webview and currentUrl directly.
 */
package com.ralviro.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.ralviro.app.R;
import com.ralviro.app.bean.event.ShowBottomNavigation;
import com.ralviro.app.h5_jiao_hu.JsBridge;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.util.LogUtil;
import com.ralviro.app.util.SetAndGetValue;

import de.greenrobot.event.EventBus;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Hosts a WebView that runs page JavaScript, exposes a bridge object to it and only loads URLs
 * whose host is the app's server or on SAFE_HOSTS.
 */
public class BaseWebViewFragment extends ImmersionFragment {
    /**
     * Created in initWebView and given its callback in setListener, so it is null until
     * onCreateView has run.
     */
    private JsBridge jsBridge;
    private SetAndGetValue setAndGetValue;
    private Unbinder unbinder;
    private View view;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * URL of the last page that finished loading, set in onPageFinished; null until the first load
     * finishes.
     */
    String currentUrl;

    /**
     * Matched in isSafeUrl either exactly or as a parent domain, so subdomains of each entry pass
     * too.
     */
    private static final Set<String> SAFE_HOSTS = new HashSet<>(Arrays.asList(
            "site-one.example",
            "cdn.site-one.example",
            "site-two.example",
            "site-three.example",
            "site-four.example",
            "site-five.example",
            "site-six.example",
            "cdn.site-six.example"
    ));

    @Override
    public void initImmersionBar() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout attributes are not resolved against the
        // container; the fragment machinery attaches the returned view.
        view = inflater.inflate(R.layout.fragment_base_h5, null);
        unbinder = ButterKnife.bind(this, view);
        setAndGetValue = new SetAndGetValue(getActivity());
        // Must run before setListener, which dereferences the jsBridge created here.
        initWebView();
        setListener();
        return view;
    }

    @SuppressLint("JavascriptInterface")
    void initWebView() {
        LogUtil.d("webView", "initWebView--------");
        jsBridge = new JsBridge(getActivity());
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        IX5WebViewExtension ext = webview.getX5WebViewExtension();
        if (ext != null) {
            ext.setScrollBarFadingEnabled(false);
        }
// 隐藏横向滚动条
        webview.setHorizontalScrollBarEnabled(false);
// 隐藏纵向滚动条
        webview.setVerticalScrollBarEnabled(false);
// 设置滚动条样式为外覆盖
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        webview.setLongClickable(false);//系统自带长按操作可以禁用WebView长按点击事件
        // Every page this WebView loads sees the bridge as window.android, which works only
        // because JavaScript is enabled above.
        webview.addJavascriptInterface(jsBridge, "android");
        LogUtil.d("WebView", "addJavascriptInterface has been called");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtil.d("onPageFinished", url);
                currentUrl = url;
                // Exact string match: with a base of "base", only "base/home" and "base/paper"
                // post true; "base/home/" or "base/home?tab=1" post false and hide the bar.
                if (url.equals(NetConfig.H5_STUDENT_URL + "/home") || url.equals(NetConfig.H5_STUDENT_URL + "/paper")) {
                    LogUtil.d("onPageFinished", "显示底部导航栏-------");
                    EventBus.getDefault().post(new ShowBottomNavigation(true));
                } else {
                    LogUtil.d("onPageFinished", "隐藏底部导航栏-------");
                    EventBus.getDefault().post(new ShowBottomNavigation(false));
                }
                String token = setAndGetValue.getTooken();
                // When the stored string parses to null, an empty object takes its place below, so
                // the token is still sent.
                JSONObject object = JSONObject.parseObject(MMKV.defaultMMKV().decodeString("userInfo", ""));
                if (object == null) {
                    object = new JSONObject();
                }
                object.put("token", token);
                // The page receives {"type":"userInfo","data":{...stored fields..., "token":...}};
                // the JSON text is spliced straight into the script as an object literal.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("type", "userInfo");
                    jsonObject.put("data", object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // 传递userinfo给web
                view.evaluateJavascript("window.messageToWeb(" + jsonObject + ");", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        LogUtil.d("onPageFinished", "value----" + value);
                    }
                });

                // 禁止网页通过window.open打开新窗口
                view.evaluateJavascript("window.open = function(){};", null);
            }

            // 在webview中加载了新url(openUrl)，调用该方法
            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String s) {
                LogUtil.d("WebView跳转", s);
                // Returning true cancels this navigation; returning false lets the WebView load it
                // itself.
                if (!isSafeUrl(s)) {
                    LogUtil.e("WebView", "拦截非法跳转: " + s);
                    return true; // 阻止加载
                }
                return false;
            }

            // 重写 onReceivedSslError 方法来恢复默认的错误处理行为
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                LogUtil.e("WebView", "SSL错误: " + sslError.toString());
                sslErrorHandler.cancel();  // 取消加载遇到 SSL 错误的页面,安全
            }

        });
        webview.setWebChromeClient(new WebChromeClient() {
            // 当WebView中调alert时，会调用该方法
            @Override
            public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
                return super.onJsAlert(webView, s, s1, jsResult);
            }

            // 重写接收Title的方法
            @Override
            public void onReceivedTitle(com.tencent.smtt.sdk.WebView webView, String s) {
                super.onReceivedTitle(webView, s);
            }

            // 重写onProgressChanged方法可以获取网页的加载进度
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }
        });
        Intent intent = getActivity().getIntent();
        // When the extra is absent or its host is not accepted, nothing is loaded here and only an
        // error is logged.
        String mUrl = intent.getStringExtra("url");

        webview.setHorizontalScrollbarOverlay(false);
        webview.setVerticalScrollbarOverlay(true);
        if (isSafeUrl(mUrl)) {
            webview.loadUrl(mUrl);
        } else {
            LogUtil.e("WebView", "非法初始URL: " + mUrl);
        }
    }

    /**
     * Accepts a URL only when it parses to a non-null host equal to the host of
     * NetConfig.getBaseUrl() or matching a SAFE_HOSTS entry; any exception while parsing gives
     * false. Scheme, port and path are not examined.
     */
    private boolean isSafeUrl(String url) {
        try {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            if (host == null) {
                return false;
            }
            LogUtil.d("WebView", "isSafeUrl--------: " + host);
            // The app's own pages come from its server setting.
            if (host.equals(Uri.parse(NetConfig.getBaseUrl()).getHost())) {
                return true;
            }
            for (String safeHost : SAFE_HOSTS) {
                // The leading dot keeps suffix matches on label boundaries: "a.site-two.example"
                // passes, while "evilsite-two.example" does not.
                if (host.equals(safeHost) || host.endsWith("." + safeHost)) {
                    return true;
                }
            }
        } catch (Exception e) {
            LogUtil.e("WebView", "Exception--------: " + e);
            return false;
        }
        return false;
    }

    private void setListener() {
        // Only logs what the bridge reports through this callback.
        jsBridge.setWebFinishCallBack(s -> LogUtil.d("onPageFinished", "setListener----" + s));
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy; the later unbind nulls webview in the
        // binding and throws IllegalStateException if that binding was already cleared.
        if (webview != null) {
            webview.destroy();
        }
        super.onDestroy();
        unbinder.unbind();
    }
}
