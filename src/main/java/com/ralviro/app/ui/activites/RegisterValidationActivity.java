/*
 * Opens a web page in a WebView, waits for a result through a JavaScript bridge, and passes that
 * result to the rest of the app as an EventBus event before closing. A loading dialog shown at
 * creation closes when the page finishes loading or a load error is reported. The "source" intent
 * extra chooses which event class carries the result, so the caller must set it.
 */
package com.ralviro.app.ui.activites;

import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.ralviro.app.R;
import com.ralviro.app.h5_jiao_hu.JsBridge;
import com.ralviro.app.h5_jiao_hu.JsReturnData;
import com.ralviro.app.h5_jiao_hu.ValidationData;
import com.ralviro.app.h5_jiao_hu.ValidationEditData;
import com.ralviro.app.h5_jiao_hu.ValidationForgetData;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.ui.dialog.LoaddingDialog;

import de.greenrobot.event.EventBus;

public class RegisterValidationActivity extends AppCompatActivity {
    private WebView webview;
    private WebSettings webSettings;
    private JsBridge jsBridge;
    /**
     * Built from NetConfig's base URL when the activity instance is created.
     */
    private String loadUrl = NetConfig.getBaseUrl() + "/teacher/#/captcha";
    private String source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_validation);
        LoaddingDialog.createLoadingDialog(this, "正在加载");
        initView();
        setListener();
    }

    private void initView() {
        source = getIntent().getStringExtra("source");
        webview = findViewById(R.id.webview);
        jsBridge = new JsBridge(this);
        webSettings = webview.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE makes each opening fetch the page from the network instead of a cached
        // copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webview.getSettings().setJavaScriptEnabled(true); // 必须开启js执行权限
        // Exposes the bridge to the page's scripts under the name jsBridge. The callback
        // registered on it in setListener handles what it receives.
        webview.addJavascriptInterface(jsBridge, "jsBridge");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LoaddingDialog.closeDialog();

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                LoaddingDialog.closeDialog();

            }
        });
        webview.loadUrl(loadUrl);

    }

    private void setListener() {
        jsBridge.setWebFinishCallBack(new JsBridge.WebFinishCallBack() {
            @Override
            public void callBackData(String js_data) {
                // A result holding an "error" key closes the screen without posting any event.
                if (JSON.parseObject(js_data).containsKey("error")) {
                    finish();
                }else {
                    //获取数据
                    JsReturnData jsReturnData = JSON.parseObject(js_data, JsReturnData.class);
                    // The sources "register", "forget" and "edit" each map to their own event
                    // type, built from getRandstr and getTicket. Any other source posts nothing,
                    // but the screen still closes.
                    if (source.equals("register")) {
                        EventBus.getDefault().post(new ValidationData(jsReturnData.getRandstr(), jsReturnData.getTicket()));
                    } else if (source.equals("forget")) {
                        EventBus.getDefault().post(new ValidationForgetData(jsReturnData.getRandstr(), jsReturnData.getTicket()));
                    } else if (source.equals("edit")) {
                        EventBus.getDefault().post(new ValidationEditData(jsReturnData.getRandstr(), jsReturnData.getTicket()));
                    }
                    finish();
                }
            }
        });

    }
}
