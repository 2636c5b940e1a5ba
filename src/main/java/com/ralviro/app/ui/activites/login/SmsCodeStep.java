/*
 * Runs the two steps of getting an SMS code for a page that owns a phone field and a get-code
 * button. validate checks the phone and opens the image check screen with the page's source; the
 * page then passes the check's randstr and ticket to send. A success code from the server starts a
 * 60 second countdown that disables the button, and cancel stops it when the page is destroyed.
 */
package com.ralviro.app.ui.activites.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rxjava.rxlife.RxLife;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.ui.activites.RegisterValidationActivity;
import com.ralviro.app.util.AppConstant;

import rxhttp.wrapper.param.RxHttp;

/**
 * 获取短信验证码的两步：先过图形验证(RegisterValidationActivity，结果按 source 经 EventBus 返回给页面)，
 * 页面收到结果后调用 send 发短信验证码，获取按钮倒计时 60 秒。注册、忘记密码和更换手机号共用。
 */
@SuppressLint({"SetTextI18n", "CheckResult"})
public class SmsCodeStep {
    private final BaseActivity activity;
    private final EditText mPhoneEditText;
    private final TextView mGetCodeTextView;
    private final String source;
    // Stays null until the first successful send, which is why cancel checks it.
    private CountDownTimer countDownTimer;

    public SmsCodeStep(BaseActivity activity, EditText phoneEditText, TextView getCodeTextView, String source) {
        this.activity = activity;
        this.mPhoneEditText = phoneEditText;
        this.mGetCodeTextView = getCodeTextView;
        this.source = source;
    }

    /**
     * 点击获取验证码：有手机号才打开图形验证
     */
    public void validate() {
        // Only emptiness after trimming is checked here; the number format is left to the server.
        if (TextUtils.isEmpty(mPhoneEditText.getText().toString().trim())) {
            Toast.makeText(activity, "请输入手机号", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(activity, RegisterValidationActivity.class);
            // The source tells the image check screen which page the result is for.
            intent.putExtra("source", source);
            activity.startActivity(intent);
        }
    }

    /**
     * 图形验证通过后发送短信验证码
     */
    public void send(String randstr, String ticket) {
        RxHttp.postJson(NetConfig.GET_VALADATION_PATH)
                .add("phone", mPhoneEditText.getText().toString().trim())
                .add("randstr", randstr)
                .add("ticket", ticket)
                .asString()
                .as(RxLife.asOnMain(activity))
                .subscribe(s -> {
                    JSONObject jsonObject = JSON.parseObject(s);
                    // The body is parsed by hand: a code equal to SUCCESS_CODE starts the
                    // countdown, any other code shows the server's errors text and leaves the
                    // button enabled.
                    if (AppConstant.SUCCESS_CODE == jsonObject.getIntValue("code")) {
                        Toast.makeText(activity, "验证码已发送", Toast.LENGTH_SHORT).show();
                        startCountDown();
                    } else {
                        Toast.makeText(activity, jsonObject.getString("errors"), Toast.LENGTH_SHORT).show();
                    }
                }, (OnError) error -> error.show());
    }

    private void startCountDown() {
        // Disabling the button keeps another image check and send from starting while the
        // countdown runs.
        mGetCodeTextView.setEnabled(false);
        // Sixty seconds with a tick each second; integer division truncates, so 45500 ms left
        // shows 45s.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mGetCodeTextView.setText(millisUntilFinished / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                // The button is enabled and relabelled only when the countdown runs out, not when
                // it is cancelled.
                mGetCodeTextView.setEnabled(true);
                mGetCodeTextView.setText("获取验证码");
            }
        }.start();
    }

    /** 页面销毁时停止倒计时 */
    public void cancel() {
        // Cancelling stops further ticks but does not re-enable the button.
        if (countDownTimer != null) countDownTimer.cancel();
    }
}
