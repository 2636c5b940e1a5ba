/*
 * Registers a new student. The get-code button hands the phone field to SmsCodeStep, which opens
 * the image check; the check result arrives as a ValidationData event and triggers the SMS send.
 * The register button checks each field and the agreement box in order, posts the form, saves the
 * returned login data and opens SelectSchoolActivity in a fresh task. The protocol links open
 * ProtocolActivity with a title and a url.
 */
package com.ralviro.app.ui.activites.login;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.ralviro.app.bean.function_bean.RegisterInfo;
import com.ralviro.app.h5_jiao_hu.ValidationData;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.SetAndGetValue;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * 注册：先过图形验证(RegisterValidationActivity，结果经 ValidationData 返回)，再发短信验证码，
 * 最后用姓名、手机号、验证码和密码注册，注册成功即保存登录信息，再到网页里选择学校。
 */
@SuppressLint({"SetTextI18n", "CheckResult"})
public class RegisterActivity extends BaseActivity {
    @BindView(R.id.mNameEditTExt)
    EditText mNameEditTExt;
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
    @BindView(R.id.mRegisterTextView)
    TextView mRegisterTextView;
    @BindView(R.id.mProtocolCheckBox)
    CheckBox mProtocolCheckBox;
    @BindView(R.id.mProtocolRegisterTextView)
    TextView mProtocolRegisterTextView;
    @BindView(R.id.mProtocolPrivacyTextView)
    TextView mProtocolPrivacyTextView;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;
    private Unbinder unbinder;
    private SetAndGetValue setAndGetValue;
    // Built in initView after binding, because it keeps the bound phone field and code button.
    private SmsCodeStep smsCodeStep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        initView();
        setListener();
    }

    private void initView() {
        unbinder = ButterKnife.bind(this);
        // The "register" source is passed on to the image check screen.
        smsCodeStep = new SmsCodeStep(this, mPhoneEditText, mGetCodeTextView, "register");
        ImmersionBar.with(this).statusBarColor(R.color._0ad4cf).titleBarMarginTop(mTitleBarTotalLayout).init();
        mTitleTextView.setText("注册");
        setAndGetValue = new SetAndGetValue(this);
    }

    private void setListener() {
        // 显示或隐藏密码
        mPwdCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checked shows the password in plain text, unchecked masks it again.
            mPwdEditText.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            // Moves the caret back to the end of the text after the display switch.
            mPwdEditText.setSelection(mPwdEditText.getText().length());
        });
    }

    @OnClick({R.id.mGetCodeTextView, R.id.mRegisterTextView, R.id.mProtocolRegisterTextView, R.id.mProtocolPrivacyTextView, R.id.mBackLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBackLayout:
                finish();
                break;
            case R.id.mGetCodeTextView:
                smsCodeStep.validate();
                break;
            case R.id.mRegisterTextView:
                checkAndRegister();
                break;
            case R.id.mProtocolRegisterTextView:
                skipToProtocolActivity("用户协议", NetConfig.H5_STUDENT_URL + "/agreement");
                break;
            case R.id.mProtocolPrivacyTextView:
                skipToProtocolActivity("优题网隐私权政策", AppConstant.PRIVACY_URL);
                break;
        }
    }

    /**
     * 图形验证通过后发送短信验证码
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEvent(ValidationData validationData) {
        // The phone is read from the field at this point, so a number edited after the image check
        // is the one that gets the code.
        smsCodeStep.send(validationData.randstr, validationData.ticket);
    }

    private void skipToProtocolActivity(String title, String url) {
        Intent intent = new Intent(this, ProtocolActivity.class);
        // The key is spelled "tittle" to match what ProtocolActivity reads.
        intent.putExtra("tittle", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    private void checkAndRegister() {
        String name = mNameEditTExt.getText().toString().trim();
        String phone = mPhoneEditText.getText().toString().trim();
        String code = mCodeEditText.getText().toString().trim();
        String pwd = mPwdEditText.getText().toString().trim();
        // Only the first problem is reported, in the order name, phone, code, password, then the
        // agreement box.
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(pwd)) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
        } else if (!mProtocolCheckBox.isChecked()) {
            Toast.makeText(this, "请先阅读并同意用户协议和隐私政策", Toast.LENGTH_SHORT).show();
        } else {
            register(name, phone, code, pwd);
        }
    }

    private void register(String name, String phone, String code, String pwd) {
        RxHttp.postJson(NetConfig.REGISTER_PATH)
                .add("name", name)
                .add("phone", phone)
                .add("code", code)
                .add("password", pwd)
                .asResponse(RegisterInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(registerInfo -> {
                    // Saves the same login data as LoginActivity except the entrance id and name,
                    // plus the entered name.
                    setAndGetValue.saveTooken(registerInfo.getAuthorization());
                    setAndGetValue.saveUserId(registerInfo.getStudent_id());
                    setAndGetValue.savePhone(phone);
                    setAndGetValue.savePwd(pwd);
                    setAndGetValue.saveName(name);
                    Toast.makeText(this, "注册成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, SelectSchoolActivity.class);
                    // A new task with the old one cleared removes this screen and the login
                    // screen, so back from school selection does not return to them.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }, (OnError) error -> error.show());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates the code button once the page is gone.
        if (smsCodeStep != null) smsCodeStep.cancel();
        if (unbinder != null) unbinder.unbind();
    }
}
