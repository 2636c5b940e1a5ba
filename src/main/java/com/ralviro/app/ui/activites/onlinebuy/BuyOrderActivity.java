/*
 * Shows the order details that arrive as intent extras and lets the user pay for them. A tap on
 * the pay view opens PayDialog, and its WeChat choice starts PayActivity with ids copied from the
 * same intent. PayActivity reports back later through a PayResultBean event, handled on the main
 * thread, so the version and scan flag are kept in fields for that handler. Only a "success"
 * result opens BuySuccessDialog; any other result leaves the screen as it is, so the user can pay
 * again.
 */
package com.ralviro.app.ui.activites.onlinebuy;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.ralviro.app.MainActivity;
import com.ralviro.app.R;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.bean.function_bean.PayResultBean;
import com.ralviro.app.ui.dialog.BuySuccessDialog;
import com.ralviro.app.ui.dialog.PayDialog;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * 确认订单：shows the order OnLineBuyActivity put together and pays it through PayDialog. Only
 * WeChat pay exists (PayActivity); a paid order shows BuySuccessDialog, whose button returns to the
 * scan screen ("Scan" extra) or restarts MainActivity with the new course.
 */
public class BuyOrderActivity extends BaseActivity {
    /**
     * Read once in onCreate. It is used for the title line and again as the text of the success
     * dialog.
     */
    private String version;
    /**
     * Only the exact value "Scan" makes the success button just finish; null or any other value
     * restarts MainActivity.
     */
    private String scanFlag;
    /**
     * Held in a field so onDestroy can dismiss the dialog, and so the WeChat callback can close it
     * before leaving.
     */
    private PayDialog payDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_order);
        ImmersionBar.with(this).transparentStatusBar().titleBarMarginTop(R.id.mTitleBarTotalLayout).init();
        ((TextView) findViewById(R.id.mTitleTextView)).setText("确认订单");
        findViewById(R.id.mBackLayout).setOnClickListener(v -> finish());
        Intent intent = getIntent();
        version = intent.getStringExtra("version");
        scanFlag = intent.getStringExtra("Scan");
        ((TextView) findViewById(R.id.product_detail_name)).setText("版本：" + version);
        ((TextView) findViewById(R.id.product_detail_school)).setText("学校：" + intent.getStringExtra("school"));
        ((TextView) findViewById(R.id.product_detail_grade)).setText("年级：" + intent.getStringExtra("grade"));
        ((TextView) findViewById(R.id.product_detail_class)).setText("班级：" + intent.getStringExtra("classes"));
        ((TextView) findViewById(R.id.product_detail_list)).setText(intent.getStringExtra("currentDay")
                + "  ￥" + intent.getDoubleExtra("currentPrice", 0));

        payDialog = new PayDialog(this);
        payDialog.setPayCallBack(new PayDialog.PayCallBack() {
            @Override
            public void AliPay() {
                // No AliPay SDK is part of the app.
                Toast.makeText(BuyOrderActivity.this, "暂不支持支付宝支付，请选择微信支付", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void WeiChatPay() {
                // Dismissed first, so the dialog is not still open when the user comes back from
                // PayActivity.
                payDialog.dismiss();
                Intent pay = new Intent(BuyOrderActivity.this, PayActivity.class);
                // The keys are renamed to the ones PayActivity reads: "priceId", "payMethod",
                // "school_id", "grade_id" and "class_name". A missing int extra becomes 0.
                pay.putExtra("priceId", intent.getIntExtra("price_id", 0));
                pay.putExtra("payMethod", "wechat");
                // PayActivity adds school, grade and class to its order only when "school_id" is
                // present. Because this intent always puts it, a course order always carries all
                // three, even when the value is 0.
                pay.putExtra("school_id", intent.getIntExtra("school_id", 0));
                pay.putExtra("grade_id", intent.getIntExtra("gradle_tip", 0));
                pay.putExtra("class_name", intent.getStringExtra("classes"));
                startActivity(pay);
            }
        });
        findViewById(R.id.pay_view).setOnClickListener(v -> payDialog.show());
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(PayResultBean payResultBean) {
        // "fail" and "cancel" results are ignored here, because PayActivity has already closed and
        // shown its own message.
        if (!"success".equals(payResultBean.payResult)) return;
        BuySuccessDialog buySuccessDialog = new BuySuccessDialog(this);
        buySuccessDialog.setData(version);
        // The callback reads scanFlag when it is clicked, not when the dialog is built.
        buySuccessDialog.setBuySuccessCallBack(() -> {
            buySuccessDialog.dismiss();
            if ("Scan".equals(scanFlag)) {
                finish();
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                // NEW_TASK with CLEAR_TASK empties the whole task, this screen included, so
                // MainActivity starts fresh with nothing behind it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        buySuccessDialog.show();
    }

    @Override
    protected void onDestroy() {
        // payDialog is set in onCreate, so it is not null here. Dismissing it keeps its window
        // from outliving the activity.
        payDialog.dismiss();
        super.onDestroy();
    }
}
