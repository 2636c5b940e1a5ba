/*
 * Changes the account password. The sure button checks that both fields are filled, then posts the
 * old and new password. On success it clears the token, saves the new password and opens the login
 * screen. The checkbox switches the new-password field between masked and plain text. Views are
 * bound in initView before setListener, which needs them.
 */
package com.ralviro.app.ui.activites.setting;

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
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.SetAndGetValue;
import com.ralviro.app.util.SkipToActivityUtil;

import rxhttp.wrapper.param.RxHttp;

/**
 * 修改密码：原密码和新密码，服务器核对原密码后保存新密码，之后用新密码重新登录。
 */
@SuppressLint("CheckResult")
public class EditPwdActivity extends BaseActivity {
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;
    @BindView(R.id.mOldPwdEditText)
    EditText mOldPwdEditText;
    @BindView(R.id.mPwdEditText)
    EditText mPwdEditText;
    @BindView(R.id.mPwdCheckBox)
    CheckBox mPwdCheckBox;
    @BindView(R.id.mSureTextView)
    TextView mSureTextView;
    /**
     * Kept from the bind call, so onDestroy can release the views.
     */
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_pwd);
        initView();
        setListener();
    }

    private void initView() {
        // Bind must run first, because every later line uses bound fields.
        unbinder = ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColor(R.color._0ad4cf).titleBarMarginTop(mTitleBarTotalLayout).init();
        mTitleTextView.setText("修改密码");
    }

    private void setListener() {
        // 显示或隐藏新密码
        mPwdCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // HideReturnsTransformationMethod shows the characters and
            // PasswordTransformationMethod masks them. Only the new-password field changes; the
            // old one stays masked.
            mPwdEditText.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            // Changing the transformation moves the cursor, so it is set back to the end of the
            // text.
            mPwdEditText.setSelection(mPwdEditText.getText().length());
        });
    }

    @OnClick({R.id.mBackLayout, R.id.mSureTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBackLayout:
                finish();
                break;
            case R.id.mSureTextView:
                checkAndEditPwd();
                break;
        }
    }

    private void checkAndEditPwd() {
        // Both passwords are trimmed, so " abc " is sent as "abc", and leading or trailing spaces
        // can never be part of a password set here.
        String oldPwd = mOldPwdEditText.getText().toString().trim();
        String pwd = mPwdEditText.getText().toString().trim();
        // The old password is checked first, so with both fields empty only "请输入原密码" is shown.
        if (TextUtils.isEmpty(oldPwd)) {
            Toast.makeText(this, "请输入原密码", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(pwd)) {
            Toast.makeText(this, "请输入新密码", Toast.LENGTH_SHORT).show();
        } else {
            editPwd(oldPwd, pwd);
        }
    }

    private void editPwd(String oldPwd, String pwd) {
        // The server checks old_password; a wrong one comes back as a non-success code with an
        // "errors" text.
        RxHttp.postJson(NetConfig.EDIT_PWD_PATH)
                .add("old_password", oldPwd)
                .add("password", pwd)
                .asString()
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    JSONObject jsonObject = JSON.parseObject(s);
                    if (AppConstant.SUCCESS_CODE == jsonObject.getIntValue("code")) {
                        Toast.makeText(this, "密码修改成功，请重新登录", Toast.LENGTH_SHORT).show();
                        // 与退出登录相同：清空 token 后回到登录页
                        SetAndGetValue setAndGetValue = new SetAndGetValue(this);
                        // The stored token is set to an empty string, as it is on logout.
                        setAndGetValue.saveTooken("");
                        // The new, trimmed password is stored together with the cleared token.
                        setAndGetValue.savePwd(pwd);
                        new SkipToActivityUtil(this).skipToLoginActivity();
                        // This screen is closed after the login screen has been started.
                        finish();
                    } else {
                        Toast.makeText(this, jsonObject.getString("errors"), Toast.LENGTH_SHORT).show();
                    }
                }, (OnError) error -> error.show());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first, and the views are unbound after it.
        if (unbinder != null) unbinder.unbind();
    }
}
