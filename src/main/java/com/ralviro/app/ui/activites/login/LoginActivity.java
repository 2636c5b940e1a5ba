/*
 * Starts the app and logs the student in. onCreate reads the stored privacy consent once; with
 * consent it reports the grant to MobSDK, and a launcher start with a saved user id and token goes
 * straight to MainActivity before any layout is set. Otherwise it builds the form, prefilled from
 * SetAndGetValue, and asks for consent if none is stored. The login click posts the phone, the
 * password and the chosen entrance, saves what comes back, then asks for student data to pick
 * AddCourseActivity or MainActivity. The entrance list is fetched on demand into mLoginTypeList,
 * which the popup callback indexes by position.
 */
package com.ralviro.app.ui.activites.login;

import android.annotation.SuppressLint;
import android.content.Intent;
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

import com.gyf.immersionbar.ImmersionBar;
import com.mob.MobSDK;
import com.rxjava.rxlife.RxLife;
import com.tencent.mmkv.MMKV;
import com.ralviro.app.EduApplication;
import com.ralviro.app.MainActivity;
import com.ralviro.app.R;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.bean.LoginTypeInfo;
import com.ralviro.app.bean.function_bean.RegisterInfo;
import com.ralviro.app.bean.function_bean.SudentInfo;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.ui.activites.AddCourseActivity;
import com.ralviro.app.ui.dialog.GetEduTipDialog;
import com.ralviro.app.ui.dialog.LoaddingDialog;
import com.ralviro.app.ui.dialog.LogInPopupWindow;
import com.ralviro.app.ui.dialog.PrivacyAgreementDialog;
import com.ralviro.app.util.SetAndGetValue;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * 登录：应用入口。首次启动先征得隐私授权；从桌面启动且已保存登录信息时直接进入首页，
 * 否则显示手机号、密码和登录入口的登录表单。登录失效时由 TokenInterceptor 带提示文字打开。
 */
@SuppressLint("CheckResult")
public class LoginActivity extends BaseActivity {
    /**
     * MMKV key of the privacy consent; SetAndGetValue has no key for it.
     */
    private static final String PRIVACY_AGREED = "privacyAgreed";

    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;
    @BindView(R.id.mPhoneEditText)
    EditText mPhoneEditText;
    @BindView(R.id.mPwdEditText)
    EditText mPwdEditText;
    @BindView(R.id.mLoginTypeTextView)
    TextView mLoginTypeTextView;
    @BindView(R.id.mLoginTextView)
    TextView mLoginTextView;
    @BindView(R.id.mRegisterTextView)
    TextView mRegisterTextView;
    @BindView(R.id.mForgetPwdTextView)
    TextView mForgetPwdTextView;
    /**
     * Stays null when skipToMainIfLogged finishes the activity before initView runs, which is why
     * onDestroy checks it.
     */
    private Unbinder unbinder;
    private SetAndGetValue setAndGetValue;
    /**
     * Created in initData, so it is null on the launcher skip path, like tipDialog and
     * logInPopupWindow.
     */
    private PrivacyAgreementDialog privacyAgreementDialog;
    private GetEduTipDialog tipDialog;
    private LogInPopupWindow logInPopupWindow;
    /**
     * Holds the last fetched entrances in the order they were handed to the popup, so a popup row
     * position indexes straight into it.
     */
    private List<LoginTypeInfo> mLoginTypeList = new ArrayList<>();
    //选中的登录入口，-1 为未选择
    private int schoolId;
    /**
     * Display name of the chosen entrance; it is stored only when schoolId is not -1.
     */
    private String loginType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAndGetValue = new SetAndGetValue(this);
        // The consent is read once, and the same value later decides whether the consent dialog is
        // shown.
        boolean agreed = isPrivacyAgreed();
        if (agreed) {
            submitSdk();
            // Only the launcher start skips the form: the other callers come here to log in again.
            if (skipToMainIfLogged()) return;
        }
        setContentView(R.layout.activity_login);
        initView();
        initData();
        setListener();
        // The dialog is shown only after setListener, so its agree and decline callbacks are in
        // place before the user can tap.
        if (!agreed) {
            privacyAgreementDialog.show();
        }
    }

    private void initView() {
        // Binding has to come first because the ImmersionBar call and the title use the bound
        // views.
        unbinder = ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColor(R.color._0ad4cf).titleBarMarginTop(mTitleBarTotalLayout).init();
        mTitleTextView.setText("登录");
    }

    private void initData() {
        privacyAgreementDialog = new PrivacyAgreementDialog(this);
        logInPopupWindow = new LogInPopupWindow(this);
        // Prefills the phone and password saved by the last successful login or registration.
        mPhoneEditText.setText(setAndGetValue.getPhone());
        mPwdEditText.setText(setAndGetValue.getPwd());
        schoolId = setAndGetValue.getSchoolId();
        loginType = setAndGetValue.getLoginType();
        // The label changes only when both an entrance id and its name were saved; a login without
        // an entrance saves an empty name, so the default label stays.
        if (schoolId != -1 && !TextUtils.isEmpty(loginType)) {
            mLoginTypeTextView.setText(loginType);
        }
        // 登录失效：TokenInterceptor 带来服务器的提示文字，旧的 token 不再可用
        Intent intent = getIntent();
        if (intent.getBooleanExtra("showTipDialog", false)) {
            // Clearing the token makes a later launcher start fail the token check in
            // skipToMainIfLogged, so the form is shown again.
            setAndGetValue.saveTooken("");
            String errors = intent.getStringExtra("loginErrorsText");
            tipDialog = new GetEduTipDialog(this);
            // A missing or empty message from the caller falls back to the default expiry text.
            tipDialog.setData(TextUtils.isEmpty(errors) ? "登录已失效，请重新登录" : errors);
            tipDialog.show();
        }
    }

    private void setListener() {
        privacyAgreementDialog.setPrivacyCallBack(new PrivacyAgreementDialog.PrivacyCallBack() {
            @Override
            public void privacyAgreement() {
                // Stored as the string "true", the only value isPrivacyAgreed accepts.
                MMKV.defaultMMKV().encode(PRIVACY_AGREED, "true");
                submitSdk();
                privacyAgreementDialog.dismiss();
            }

            @Override
            public void notPrivacyAgreement() {
                privacyAgreementDialog.dismiss();
                // Declining closes this screen without starting the SDK.
                finish();
            }
        });
        // The popup reports the row position of the chosen entrance.
        logInPopupWindow.setClickDataCallBack(position -> {
            // The position is only valid for the list last passed to setListData, which
            // getLoginTypeList fills from the same response as mLoginTypeList.
            LoginTypeInfo loginTypeInfo = mLoginTypeList.get(position);
            schoolId = loginTypeInfo.getId();
            loginType = loginTypeInfo.getName();
            mLoginTypeTextView.setText(loginType);
            logInPopupWindow.dismiss();
        });
    }

    private boolean isPrivacyAgreed() {
        // A missing key decodes to the empty default, so a first launch counts as not agreed.
        return "true".equals(MMKV.defaultMMKV().decodeString(PRIVACY_AGREED, ""));
    }

    /**
     * 同意隐私政策后才启动第三方 SDK；MainActivity 看到 isSubmitSDk 就不再提交
     */
    private void submitSdk() {
        // The flag lives on the application instance, so the grant is reported once per process
        // even though both the startup path and the consent callback call this.
        if (!EduApplication.getInstance().isSubmitSDk) {
            MobSDK.submitPolicyGrantResult(true, null);
            EduApplication.getInstance().isSubmitSDk = true;
        }
    }

    private boolean skipToMainIfLogged() {
        String token = setAndGetValue.getTooken();
        // Logged in needs a nonzero user id and a token that is neither empty nor "0"; for example
        // user id 12 with token "0" stays on the form.
        boolean logged = setAndGetValue.getUserId() != 0 && !TextUtils.isEmpty(token) && !"0".equals(token);
        // Returning true makes onCreate return before setContentView, so no view is bound on this
        // path.
        if (logged && Intent.ACTION_MAIN.equals(getIntent().getAction())) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return true;
        }
        return false;
    }

    @OnClick({R.id.mLoginTypeTextView, R.id.mLoginTextView, R.id.mRegisterTextView, R.id.mForgetPwdTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLoginTypeTextView:
                getLoginTypeList();
                break;
            case R.id.mLoginTextView:
                // Both fields are trimmed, so whitespace alone counts as empty; the phone is
                // checked first and only the first missing field is reported.
                String phone = mPhoneEditText.getText().toString().trim();
                String pwd = mPwdEditText.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(pwd)) {
                    Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
                } else {
                    login(phone, pwd);
                }
                break;
            case R.id.mRegisterTextView:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.mForgetPwdTextView:
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
        }
    }

    /**
     * 登录后的学生信息：没有课程的学生先去添加课程
     */
    private void getStudentData() {
        // Runs only after a successful login has saved the new token and user id; the loading
        // dialog opened by login stays up until this call ends.
        RxHttp.get(NetConfig.GET_STUDENT_DATA_PATH)
                .add("mobile_system", 1)
                .asResponse(SudentInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(data -> {
                    LoaddingDialog.closeDialog();
                    setAndGetValue.saveName(data.getName());
                    Intent intent;
                    // A manager_status of 0 sends the student to add a course, with isToLogin set;
                    // any other value opens the home screen.
                    if (data.getManager_status() == 0) {
                        intent = new Intent(this, AddCourseActivity.class);
                        intent.putExtra("isToLogin", true);
                    } else {
                        intent = new Intent(this, MainActivity.class);
                    }
                    startActivity(intent);
                    // Finishing removes the login screen, so back from the next screen does not
                    // return here.
                    finish();
                }, (OnError) error -> {
                    LoaddingDialog.closeDialog();
                    error.show();
                });
    }

    private void login(String phone, String pwd) {
        LoaddingDialog.createLoadingDialog(this, "正在登录");
        RxHttp rxHttp = RxHttp.postJson(NetConfig.LOGIN_PATH)
                .add("phone", phone)
                .add("password", pwd);
        // With no entrance chosen (-1) the school_id field is left out of the request entirely.
        if (schoolId != -1) {
            rxHttp.add("school_id", schoolId);
        }
        rxHttp.asResponse(RegisterInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(registerInfo -> {
                    // Credentials and the entrance are saved before getStudentData runs; initData
                    // prefills the next login form from these values.
                    setAndGetValue.saveTooken(registerInfo.getAuthorization());
                    setAndGetValue.saveUserId(registerInfo.getStudent_id());
                    setAndGetValue.savePhone(phone);
                    setAndGetValue.savePwd(pwd);
                    setAndGetValue.saveSchoolId(schoolId);
                    // An empty name is saved when no entrance was chosen, which keeps initData
                    // from showing a stale label.
                    setAndGetValue.saveLoginType(schoolId != -1 ? loginType : "");
                    getStudentData();
                }, (OnError) error -> {
                    LoaddingDialog.closeDialog();
                    error.show();
                });
    }

    private void getLoginTypeList() {
        RxHttp.get(NetConfig.DIFFER_TYPE_LOGIN_PATH)
                .asResponseList(LoginTypeInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(list -> {
                    // Contents are replaced, not appended, so popup positions match this response;
                    // an empty response gives an empty popup.
                    mLoginTypeList.clear();
                    mLoginTypeList.addAll(list);
                    logInPopupWindow.setListData(list, schoolId);
                    logInPopupWindow.showAsDropDown(mLoginTypeTextView);
                }, (OnError) error -> error.show());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each field is checked because the launcher skip path finishes before initView and
        // initData create them.
        if (privacyAgreementDialog != null) privacyAgreementDialog.dismiss();
        if (tipDialog != null) tipDialog.dismiss();
        if (logInPopupWindow != null) logInPopupWindow.dismiss();
        if (unbinder != null) unbinder.unbind();
    }
}
