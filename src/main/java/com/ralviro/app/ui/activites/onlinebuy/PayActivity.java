/*
 * Pays one order through WeChat from start to end. onCreate registers the WeChat API and calls
 * createOrder, which posts the order; sendPayReq keeps the order number and hands the returned
 * fields to WeChat. WeChat's answer arrives as an EventBean, and a success answer leads to
 * checkPaid, which asks the server. Every path, whether an error, a refusal, a cancel or a server
 * reply, ends in one of the three WeiXinResultInter callbacks. Each of these posts a PayResultBean
 * through finishWith and closes the screen, so a listener gets one result per pay attempt.
 */
package com.ralviro.app.ui.activites.onlinebuy;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ralviro.app.R;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.bean.event.RefreshVipState;
import com.ralviro.app.bean.function_bean.EventBean;
import com.ralviro.app.bean.function_bean.PayResultBean;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.pay.WeiXinResultInter;
import com.ralviro.app.util.AppConstant;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * 微信支付：creates the order for the "priceId" extra ("payMethod" as given; BuyOrderActivity adds
 * the school, grade and class of a course order), hands the server's pay parameters to WeChat, and
 * on WeChat's answer (WXPayEntryActivity's EventBean) asks the server whether the order is paid.
 * The result goes out as PayResultBean "success", "fail" or "cancel", then the screen closes.
 */
public class PayActivity extends BaseActivity implements WeiXinResultInter {
    private IWXAPI api;
    /**
     * Set by sendPayReq and sent by checkPaid. checkPaid is reached only through an EventBean,
     * which is expected only after sendReq succeeded.
     */
    private String orderNo;
    private TextView mStateTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ImmersionBar.with(this).transparentStatusBar().titleBarMarginTop(R.id.mTitleBarTotalLayout).init();
        ((TextView) findViewById(R.id.mTitleTextView)).setText("支付");
        findViewById(R.id.mBackLayout).setOnClickListener(v -> finish());
        mStateTextView = findViewById(R.id.mStateTextView);
        // The same app id as WXPayEntryActivity, which receives the answer.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // The API is registered before any request is sent, because sendPayReq uses it.
        api.registerApp("YOUR_WX_APP_ID");
        createOrder();
    }

    private void createOrder() {
        Intent intent = getIntent();
        // A missing "priceId" sends price_id 0.
        RxHttp request = RxHttp.postJson(NetConfig.PAY_ORDER_PATH)
                .add("price_id", intent.getIntExtra("priceId", 0))
                .add("pay_method", intent.getStringExtra("payMethod"));
        // Callers without "school_id" (the recharge page path) send only the price and pay method;
        // course orders from BuyOrderActivity add all three fields.
        if (intent.hasExtra("school_id")) {
            request.add("school_id", intent.getIntExtra("school_id", 0))
                    .add("grade_id", intent.getIntExtra("grade_id", 0))
                    .add("class_name", intent.getStringExtra("class_name"));
        }
        request.asResponse(JSONObject.class)
                .as(RxLife.asOnMain(this))
                .subscribe(this::sendPayReq, (OnError) error -> {
                    // A failed order request still posts "fail", so the screen that started the
                    // payment always hears back.
                    error.show();
                    WeiXinPayFail();
                });
    }

    private void sendPayReq(JSONObject data) {
        // The order number is stored before WeChat is opened, because WeChat's answer carries no
        // order number and checkPaid needs it. A missing key gives null.
        orderNo = data.getString("order_no");
        PayReq req = new PayReq();
        req.appId = data.getString("appid");
        req.partnerId = data.getString("partnerid");
        req.prepayId = data.getString("prepayid");
        req.packageValue = data.getString("package");
        req.nonceStr = data.getString("noncestr");
        req.timeStamp = data.getString("timestamp");
        req.sign = data.getString("sign");
        mStateTextView.setText("正在跳转微信支付…");
        // WeChat refuses the request when it is not installed; then no answer will ever come.
        if (!api.sendReq(req)) {
            Toast.makeText(this, "无法打开微信支付，请确认已安装微信", Toast.LENGTH_SHORT).show();
            WeiXinPayFail();
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(EventBean eventBean) {
        // EventBean objects carrying any other message are ignored.
        if (!"errCode".equals(eventBean.message)) return;
        // WeChat uses 0 for success and -2 for a cancel by the user. Every other code, such as -1,
        // counts as a failure.
        if (eventBean.errCode == 0) {
            checkPaid();
        } else if (eventBean.errCode == -2) {
            WeiXinPayCancle();
        } else {
            WeiXinPayFail();
        }
    }

    /**
     * WeChat's own answer is not trusted: only the server's record of the order counts.
     */
    private void checkPaid() {
        RxHttp.get(NetConfig.PAY_SUCCESS_PATH)
                .add("order_no", orderNo)
                .asString()
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    JSONObject result = JSONObject.parseObject(s);
                    // parseObject gives null for empty text, and that case is treated as a failure
                    // with the text "支付未完成".
                    if (result != null && result.getIntValue("code") == AppConstant.SUCCESS_CODE) {
                        WeiXinPaySuccess();
                    } else {
                        Toast.makeText(this, result == null ? "支付未完成" : result.getString("errors"), Toast.LENGTH_SHORT).show();
                        WeiXinPayFail();
                    }
                }, (OnError) error -> {
                    error.show();
                    WeiXinPayFail();
                });
    }

    /**
     * All three outcomes end here. The result is posted before finish, so listeners get it while
     * this screen is still closing.
     */
    private void finishWith(String payResult) {
        EventBus.getDefault().post(new PayResultBean(payResult));
        finish();
    }

    @Override
    public void WeiXinPaySuccess() {
        // RefreshVipState is posted before PayResultBean, so VIP state listeners hear about the
        // payment before the screen that started it does.
        EventBus.getDefault().post(new RefreshVipState(true));
        finishWith("success");
    }

    @Override
    public void WeiXinPayFail() {
        finishWith("fail");
    }

    @Override
    public void WeiXinPayCancle() {
        finishWith("cancel");
    }
}
