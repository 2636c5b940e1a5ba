/*
 * Resets a password in three steps. The get-code view starts a graphic check; an SMS code is sent
 * once that check reports back; then the phone, code and new password are posted. SmsCodeStep
 * handles the code sending for the phone field and get-code view, and the click handler, the event
 * callback and onDestroy all use it. A check box toggles whether the new password is shown as
 * clear text. On success the screen closes so the user can log in again; on failure the server's
 * errors text is shown.
 */
package com.ralviro.app.ui.activites.login;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;
import com.ralviro.app.R;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.h5_jiao_hu.ValidationForgetData;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.util.AppConstant;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * 忘记密码：图形验证(结果经 ValidationForgetData 返回)后发短信验证码，再用验证码设置新密码。
 */
@SuppressLint({"SetTextI18n", "CheckResult"})
public class ForgetPwdActivity extends BaseActivity {
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;
    @BindView(R.id.mPhoneEditText)
    EditText mPhoneEditText;
    @BindView(R.id.mCodeEditText)
    EditText mCodeEditText;
    @BindView(R.id.mGetCodeTextView)
    TextView mGetCodeTextView;
    @BindView(R.id.mPwdEditText)
    EditText mPwdEditText;
    @BindView(R.id.mPwdCheckBox)
    CheckBox mPwdCheckBox;
    @BindView(R.id.mSureTextView)
    TextView mSureTextView;
    private Unbinder unbinder;
    // Created in initView with the "forget" tag and cancelled in onDestroy.
    private SmsCodeStep smsCodeStep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        // initView must run first, because it binds the views that setListener attaches to.
        initView();
        setListener();
    }

    private void initView() {
        unbinder = ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColor(R.color._0ad4cf).titleBarMarginTop(mTitleBarTotalLayout).init();
        mTitleTextView.setText("忘记密码");
        // Needs the bound phone field and get-code view, so it is built after ButterKnife.bind.
        smsCodeStep = new SmsCodeStep(this, mPhoneEditText, mGetCodeTextView, "forget");
    }

    private void setListener() {
        // 显示或隐藏密码
        mPwdCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mPwdEditText.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            // Swapping the transformation method resets the cursor, so this moves it back to the
            // end of the text.
            mPwdEditText.setSelection(mPwdEditText.getText().length());
        });
    }

    @OnClick({R.id.mBackLayout, R.id.mGetCodeTextView, R.id.mSureTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBackLayout:
                finish();
                break;
            case R.id.mGetCodeTextView:
                // This only starts the graphic check; the SMS is sent later from onEvent, once the
                // check result arrives.
                smsCodeStep.validate();
                break;
            case R.id.mSureTextView:
                checkAndForgetPwd();
                break;
        }
    }

    /**
     * 图形验证通过后发送短信验证码
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEvent(ValidationForgetData validationForgetData) {
        // Runs on the main thread, as the subscription asks. randstr and ticket come from the
        // graphic check and are passed on unchanged.
        smsCodeStep.send(validationForgetData.randstr, validationForgetData.ticket);
    }

    private void checkAndForgetPwd() {
        String phone = mPhoneEditText.getText().toString().trim();
        String code = mCodeEditText.getText().toString().trim();
        String pwd = mPwdEditText.getText().toString().trim();
        // The fields are checked in the order phone, code, password, and only the first empty one
        // is reported. Because the values are trimmed, a password made only of spaces counts as
        // empty, and surrounding spaces are never sent.
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(pwd)) {
            Toast.makeText(this, "请输入新密码", Toast.LENGTH_SHORT).show();
        } else {
            forgetPwd(phone, code, pwd);
        }
    }

    private void forgetPwd(String phone, String code, String pwd) {
        // Request or parse failures go to OnError, and its show() reports them to the user.
        RxHttp.postJson(NetConfig.FORGET_PWD_PATH)
                .add("phone", phone)
                .add("code", code)
                .add("password", pwd)
                .asString()
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    // The raw answer is parsed here. When the code field is missing, getIntValue
                    // yields 0, and that value is then compared with the success code.
                    JSONObject jsonObject = JSON.parseObject(s);
                    if (AppConstant.SUCCESS_CODE == jsonObject.getIntValue("code")) {
                        Toast.makeText(this, "密码修改成功，请重新登录", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(this, jsonObject.getString("errors"), Toast.LENGTH_SHORT).show();
                    }
                }, (OnError) error -> error.show());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover an onDestroy that runs before initView has assigned these fields.
        // smsCodeStep is cancelled before the views it was given are unbound.
        if (smsCodeStep != null) smsCodeStep.cancel();
        if (unbinder != null) unbinder.unbind();
    }
}
