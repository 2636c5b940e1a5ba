/*
 * Changes the phone number of the signed-in account. Tapping "get code" has SmsCodeStep run a
 * picture check; its result comes back as a ValidationEditData event, and onEvent then has
 * SmsCodeStep send the text code. The sure button checks both fields, posts phone and code, and on
 * success clears the token, saves the new phone and opens the login screen. smsCodeStep is the
 * state the two clicks and the event share, so it must exist before any of them run.
 */
package com.ralviro.app.ui.activites.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.ralviro.app.h5_jiao_hu.ValidationEditData;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.ui.activites.login.SmsCodeStep;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.SetAndGetValue;
import com.ralviro.app.util.SkipToActivityUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * 更换手机号：新手机号过图形验证(结果经 ValidationEditData 返回)后发短信验证码，
 * 再用验证码绑定新手机号，之后用新手机号重新登录。
 */
@SuppressLint("CheckResult")
public class EditPhoneActivity extends BaseActivity {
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
    @BindView(R.id.mSureTextView)
    TextView mSureTextView;
    private Unbinder unbinder;
    /**
     * Created in initView and tied to the phone field and the get-code view. It gets the picture
     * check result through onEvent.
     */
    private SmsCodeStep smsCodeStep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_phone);
        initView();
    }

    private void initView() {
        // Views are bound first, because the ImmersionBar line and the title both use bound
        // fields.
        unbinder = ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColor(R.color._0ad4cf).titleBarMarginTop(mTitleBarTotalLayout).init();
        mTitleTextView.setText("更换手机号");
        // "edit" is handed to SmsCodeStep together with the views it works on.
        smsCodeStep = new SmsCodeStep(this, mPhoneEditText, mGetCodeTextView, "edit");
    }

    @OnClick({R.id.mBackLayout, R.id.mGetCodeTextView, R.id.mSureTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBackLayout:
                finish();
                break;
            case R.id.mGetCodeTextView:
                // No code is sent here; sending waits for the picture check to answer with a
                // ValidationEditData event.
                smsCodeStep.validate();
                break;
            case R.id.mSureTextView:
                checkAndResetPhone();
                break;
        }
    }

    /**
     * 图形验证通过后向新手机号发送短信验证码
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEvent(ValidationEditData validationEditData) {
        // The check result is passed on to SmsCodeStep unchanged.
        smsCodeStep.send(validationEditData.randstr, validationEditData.ticket);
    }

    private void checkAndResetPhone() {
        // Both values are trimmed, so a field holding only spaces counts as empty.
        String phone = mPhoneEditText.getText().toString().trim();
        String code = mCodeEditText.getText().toString().trim();
        // The phone is checked first, so with both fields empty only "请输入手机号" is shown.
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
        } else {
            resetPhone(phone, code);
        }
    }

    private void resetPhone(String phone, String code) {
        // Only phone and code are sent; the result is parsed by hand from the reply's "code"
        // field.
        RxHttp.postJson(NetConfig.RESET_PWD_PATH)
                .add("phone", phone)
                .add("code", code)
                .asString()
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    JSONObject jsonObject = JSON.parseObject(s);
                    if (AppConstant.SUCCESS_CODE == jsonObject.getIntValue("code")) {
                        Toast.makeText(this, "手机号更换成功，请重新登录", Toast.LENGTH_SHORT).show();
                        // 与退出登录相同：清空 token 后回到登录页，登录页填上新手机号
                        SetAndGetValue setAndGetValue = new SetAndGetValue(this);
                        // The stored token is set to an empty string, as it is on logout.
                        setAndGetValue.saveTooken("");
                        // The new phone is stored so the login screen can fill it in.
                        setAndGetValue.savePhone(phone);
                        new SkipToActivityUtil(this).skipToLoginActivity();
                        // This screen is closed after the login screen has been started.
                        finish();
                    } else {
                        // A failed change shows the server's "errors" text and keeps the user's
                        // input for another try.
                        Toast.makeText(this, jsonObject.getString("errors"), Toast.LENGTH_SHORT).show();
                    }
                }, (OnError) error -> error.show());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover an onCreate that stopped before initView ran.
        if (smsCodeStep != null) smsCodeStep.cancel();
        if (unbinder != null) unbinder.unbind();
    }
}
