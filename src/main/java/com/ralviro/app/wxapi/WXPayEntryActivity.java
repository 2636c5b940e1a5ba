/*
 * Receives WeChat SDK callbacks and relays payment results. onCreate inflates the pay_result
 * layout, binds views through ButterKnife, creates the IWXAPI and gives it the launching intent,
 * and onNewIntent does the same for later intents. The SDK then calls onReq or onResp on this
 * activity. For a pay response, onResp posts the error code on the default EventBus and finishes,
 * so payment outcomes reach the rest of the app only as EventBus events. A tap on the back layout
 * also finishes.
 */
package com.ralviro.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ralviro.app.R;
import com.ralviro.app.bean.function_bean.EventBean;
import com.ralviro.app.pay.WeiXinResultInter;
import com.ralviro.app.util.LogUtil;

import de.greenrobot.event.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";


    private IWXAPI api;

    private WeiXinResultInter weiXinInter;
    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;

    public void setWeiXinInter(WeiXinResultInter weiXinInter) {
        this.weiXinInter = weiXinInter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        // Must follow setContentView, since the binding looks the views up in the window's decor
        // view and every lookup is required.
        ButterKnife.bind(this);
        initView();
        initData();
        setData();
        setListener();
    }

    private void initView(){
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

        // The SDK reads the intent and calls back onReq or onResp on this activity as the handler.
        api.handleIntent(getIntent(), this);
    }

    private void initData(){}

    private void setData(){}

    private void setListener(){}



    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updating the stored intent keeps getIntent current. The api field used next is only set
        // in onCreate.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.i(TAG, "onPayFinish, errCode = " + resp.errCode);

        // Only pay responses close the activity. Other response types are logged and ignored.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            int payResult = resp.errCode;

            // Subscribers get the raw SDK code under the key "errCode". For example, 0 is
            // BaseResp.ErrCode.ERR_OK and -2 is a user cancel.
            EventBus.getDefault().post(new EventBean("errCode",payResult));
            finish();
        }
    }


    @OnClick(R.id.mBackLayout)
    public void onViewClicked() {
        finish();
    }
}
