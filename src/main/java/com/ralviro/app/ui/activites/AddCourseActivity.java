/*
 * Adds a course by entering a 16-character activation code, having the server check it, then
 * picking a school, grade and class before a second request activates the code. Typing drives the
 * check: afterTextChanged calls isValadationCode, whose success stores activeCode, city_id, level
 * and the grade list and reveals the selection layout. The school arrives through onActivityResult
 * into schoolId, and the grade through the SelectGradleDialog callback into grade_id.
 * activeValadation checks these fields and only then calls activie. A separate student-data
 * request decides whether the online-buy button shows and what tapping it opens.
 */
package com.ralviro.app.ui.activites;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;
import com.ralviro.app.MainActivity;
import com.ralviro.app.R;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.bean.GradleBean;
import com.ralviro.app.bean.function_bean.ActiveCodeInfo;
import com.ralviro.app.bean.function_bean.ActiveResultInfo;
import com.ralviro.app.bean.function_bean.SudentInfo;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.ui.activites.bind.BindAnswerMachineActivity;
import com.ralviro.app.ui.activites.onlinebuy.OnLineSchollActivity;
import com.ralviro.app.ui.activites.onlinebuy.SelectProvincesAndCityActivity;
import com.ralviro.app.ui.dialog.GetEduTipDialog;
import com.ralviro.app.ui.dialog.LoaddingDialog;
import com.ralviro.app.ui.dialog.SelectGradleDialog;
import com.ralviro.app.util.SetAndGetValue;
import com.ralviro.app.util.SkipToActivityUtil;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

@SuppressLint({"SetTextI18n", "CheckResult"})
public class AddCourseActivity extends BaseActivity {

    private Unbinder unbinder;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;
    @BindView(R.id.mActiveEditTextView)
    EditText mActiveEditTextView;
    @BindView(R.id.mActiveTextView)
    TextView mActiveTextView;
    @BindView(R.id.mOnLineBuyCourseTextView)
    TextView mOnLineBuyCourseTextView;
    @BindView(R.id.mSelectTotalLayout)
    LinearLayout mSelectTotalLayout;
    @BindView(R.id.mSelectSchoolTextView)
    TextView mSelectSchoolTextView;
    @BindView(R.id.mSelectGradeTextView)
    TextView mSelectGradeTextView;
    @BindView(R.id.mClassEditText)
    EditText mClassEditText;
    @BindView(R.id.bindMatcheLayout)
    LinearLayout mBindMatcheLayout;
    @BindView(R.id.mBindTextView)
    TextView mBindTextView;
    // Set to true only after the server reports an entered code as unused; nothing in this class
    // sets it back to false.
    private boolean isActiveCodeCorrect = false;
    private SetAndGetValue setAndGetValue;
    private SelectGradleDialog selectGradleDialog;
    private SkipToActivityUtil skipToActivityUtil;
    // Stays -1 until the grade dialog callback delivers a choice; it is sent as grade_id on
    // activation.
    private int grade_id = -1;
    // Holds the code the server last accepted; activie sends this value rather than the current
    // text of the edit field.
    private String activeCode = "";
    // city_id and level both come from the code check response and are forwarded to the school
    // picker.
    private int city_id;
    private String level;
    // Tip dialog shown when the student data has tag1 set; onDestroy dismisses it.
    public GetEduTipDialog exitDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_course);
        ButterKnife.bind(this);
        initView();
        initData();
        setData();
        setListener();
    }

    private void initView() {
        unbinder = ButterKnife.bind(this);
        Intent intent = getIntent();
        // isToLogin decides whether back goes to the login screen; a scanFlag of "Scan" makes a
        // successful activation simply finish.
        isToLogin = intent.getBooleanExtra("isToLogin", false);
        scanFlag = intent.getStringExtra("Scan");
        // Makes the status bar transparent and pushes the title bar down by its height so the
        // title is not drawn under it.
        ImmersionBar.with(this).transparentStatusBar()
                .titleBarMarginTop(mTitleBarTotalLayout).init();
        mTitleTextView.setText("添加课程");
    }

    private void initData() {
        setAndGetValue = new SetAndGetValue(this);
        selectGradleDialog = new SelectGradleDialog(this);
        skipToActivityUtil = new SkipToActivityUtil(this);
        mGradleList = new ArrayList<>();
        exitDialog = new GetEduTipDialog(this);
        // Fires a request at start, so the buy button's visibility is settled asynchronously after
        // the screen appears.
        showOrHideBuyButton();
    }

    private void setData() {
        boolean isBind = setAndGetValue.getIsBind();
        if (isBind) {
            mBindMatcheLayout.setVisibility(View.GONE);
        } else {
            mBindMatcheLayout.setVisibility(View.GONE);
        }
    }


    // Filled from the code check response and handed to the grade dialog; initData creates it
    // before any response can arrive.
    private List<GradleBean> mGradleList;

    private void setListener() {
        mActiveEditTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit that leaves exactly 16 characters after trimming sends a new check.
                // For example, pasting a 16-character code triggers one request, while deleting
                // one character hides both layouts. This local activeCode shadows the field, which
                // changes only on a successful check.
                String activeCode = s.toString().trim();
                if (!TextUtils.isEmpty(activeCode) && activeCode.length() == 16) {
                    isValadationCode(activeCode);
                } else {
                    mBindMatcheLayout.setVisibility(View.GONE);
                    mSelectTotalLayout.setVisibility(View.GONE);
                }
            }
        });

        selectGradleDialog.setGetGradleCallBack(new SelectGradleDialog.getGradleCallBack() {
            @Override
            public void getGradle(String gradle, int gradle_id, int position) {
                // An empty grade name is ignored, and the dialog stays open.
                if (!TextUtils.isEmpty(gradle)) {
                    grade_id = gradle_id;
                    mSelectGradeTextView.setText(gradle);
                    selectGradleDialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        String schoolName = intent.getStringExtra("SchoolLocationAndName");
        setSchoolName(schoolName);
    }

    private void setSchoolName(String schoolName) {
        // A null or empty name resets the text to the placeholder 请选择, which activeValadation
        // treats as "no school chosen".
        if (!TextUtils.isEmpty(schoolName)) {
            mSelectSchoolTextView.setText(schoolName);
        } else {
            mSelectSchoolTextView.setText("请选择");
        }
    }

    // Checks run in a fixed order: code, then school, then grade, then class. Only the first
    // failing check shows its toast, and activation is sent only when all four pass.
    private void activeValadation() {
        String schoolName = mSelectSchoolTextView.getText().toString();
        String gradleName = mSelectGradeTextView.getText().toString();
        String classNumber = mClassEditText.getText().toString().trim();
        if (isActiveCodeCorrect) {
            if (TextUtils.isEmpty(schoolName) || schoolName.equals("请选择")) {
                Toast.makeText(AddCourseActivity.this, "请选择学校", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(gradleName) || gradleName.equals("请选择")) {
                Toast.makeText(AddCourseActivity.this, "请选择年级", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(classNumber)) {
                Toast.makeText(AddCourseActivity.this, "请输入班级", Toast.LENGTH_SHORT).show();
            } else {
                // Passes the stored code and the schoolId returned by the picker, not values read
                // back from the text views.
                activie(activeCode, schoolId, grade_id, classNumber);
            }
        } else {
            Toast.makeText(AddCourseActivity.this, "请输入正确的激活码", Toast.LENGTH_SHORT).show();
        }

    }

    // Posts the code as JSON. asOnMain delivers the callbacks on the main thread, where they can
    // change views.
    private void isValadationCode(String activeCode) {
        RxHttp.postJson(NetConfig.CODE_VALADATION_PATH)
                .add("code", activeCode)

                .asResponse(ActiveCodeInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(sudentInfo -> {
                            // Status 1 means the code is already used: only a toast is shown, and
                            // the field values and layouts keep their previous state.
                            if (sudentInfo.getStatus() == 1) {
                                Toast.makeText(AddCourseActivity.this, "该激活码已经被使用", Toast.LENGTH_SHORT).show();
                            } else {
                                mBindMatcheLayout.setVisibility(View.GONE);
                                isActiveCodeCorrect = true;
                                mSelectTotalLayout.setVisibility(View.VISIBLE);
                                this.activeCode = activeCode;
                                city_id = sudentInfo.getCity_id();
                                level = sudentInfo.getLevel();
                                List<ActiveCodeInfo.GradesBean> grades = sudentInfo.getGrades();
                                // Clearing before refilling makes a second valid code replace the
                                // grade list instead of appending to it. Each grade's id is stored
                                // through setTip, and every entry starts with inuse false.
                                mGradleList.clear();
                                for (int i = 0; i < grades.size(); i++) {
                                    GradleBean gradleBean = new GradleBean();
                                    gradleBean.setName(grades.get(i).getName());
                                    gradleBean.setTip(grades.get(i).getId());
                                    gradleBean.setInuse(false);
                                    mGradleList.add(gradleBean);
                                }
                                selectGradleDialog.setData(mGradleList);
                            }
                        }
                        , e -> {
                            // Network and server errors surface only as a toast; no field is
                            // changed.
                            Toast.makeText(AddCourseActivity.this, e.getErrorMsg(), Toast.LENGTH_SHORT).show();
                        });
    }

    private int schoolId;
    private String scanFlag;

    private boolean isToLogin;

    // Sends code, school_id, grade_id and class_name as one JSON body.
    private void activie(String activeCode, int schoolId, int grade_id, String classNumber) {
        RxHttp.postJson(NetConfig.ACTIVIE_PATH)
                .add("code", activeCode)
                .add("school_id", schoolId)
                .add("grade_id", grade_id)
                .add("class_name", classNumber)

                .asResponse(ActiveResultInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(activeResultInfo -> {

                            // Coming from a scan, the activity just returns to its caller.
                            // Otherwise it starts MainActivity with FLAG_ACTIVITY_NEW_TASK and
                            // FLAG_ACTIVITY_CLEAR_TASK. This
                            // activity is not finished explicitly on that path.
                            if ("Scan".equals(scanFlag)) {
                                finish();
                            } else {
                                Intent intent = new Intent(AddCourseActivity.this, MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);

                            }

                        }
                        , e -> {
                            Toast.makeText(AddCourseActivity.this, e.getErrorMsg(), Toast.LENGTH_SHORT).show();
                        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();
        exitDialog.dismiss();
    }


    @OnClick({R.id.mBackLayout, R.id.mActiveTextView, R.id.mOnLineBuyCourseTextView, R.id.mSelectSchoolTextView, R.id.mSelectGradeTextView, R.id.mBindTextView})
    public void onViewClicked(View view) {
        // Every clickable bound view is routed here by the binding class and dispatched by view
        // id.
        switch (view.getId()) {
            case R.id.mBackLayout:
                skitToRightPage();
                break;
            case R.id.mActiveTextView:
                activeValadation();
                break;
            case R.id.mOnLineBuyCourseTextView:
                toSkipOrShowDialog();
                break;
            case R.id.mSelectSchoolTextView:
                Intent intent = new Intent(AddCourseActivity.this, OnLineSchollActivity.class);
                // The picker is opened for a result with REQUEST_CODE, so onActivityResult can
                // pick up schoolId and the school name.
                if (city_id != -1) {
                    intent.putExtra("city_id", city_id);
                    intent.putExtra("level", level);
                    startActivityForResult(intent, REQUEST_CODE); //2为requestCode
                }
                break;
            case R.id.mSelectGradeTextView:
                selectGradleDialog.show();
                break;
            case R.id.mBindTextView:
                // Opens the answer-machine binding screen, flagged as unbound and as launched from
                // this screen.
                Intent intent1 = new Intent(AddCourseActivity.this, BindAnswerMachineActivity.class);
                intent1.putExtra("isBind", false);
                intent1.putExtra("isFromAddCourse", true);
                startActivity(intent1);
                break;
        }
    }

    private void toSkipOrShowDialog() {
        // The loading dialog is shown before the request and closed in both the success and the
        // error callback.
        LoaddingDialog.createLoadingDialog(AddCourseActivity.this, "正在加载数据");
        RxHttp.get(NetConfig.GET_STUDENT_DATA_PATH)
                .add("mobile_system", 1)
                .asResponse(SudentInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(baseBarrageDanmuSetBean -> {
                    LoaddingDialog.closeDialog();
                    // When tag1 is set, a tip dialog with a phone number is shown; otherwise the
                    // province and city picker opens.
                    if(baseBarrageDanmuSetBean.isTag1()){
                        exitDialog.setData("本产品只提供给学校使用，如需申请使用请拨打："+"4000000000");
                        exitDialog.show();
                    }else{
                        startActivity(new Intent(AddCourseActivity.this, SelectProvincesAndCityActivity.class));
                    }
                }, throwable -> {
                    LoaddingDialog.closeDialog();
                    Toast.makeText(AddCourseActivity.this, throwable.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }

    private void skitToRightPage() {
        // Both paths finish this activity; the login path first starts the login screen.
        if (isToLogin) {
            skipToActivityUtil.skipToLoginActivity();
            finish();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the back key the same way as the title-bar back button, and returns true so the
        // system does not also finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            skitToRightPage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    private void showOrHideBuyButton() {
        RxHttp.get(NetConfig.GET_STUDENT_DATA_PATH)
                .add("mobile_system", 1)
                .asResponse(SudentInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(baseBarrageDanmuSetBean -> {
                    //show
                    if (baseBarrageDanmuSetBean.isTag2()) {
                        mOnLineBuyCourseTextView.setVisibility(View.VISIBLE);
                    } else {
                        mOnLineBuyCourseTextView.setVisibility(View.GONE);
                    }
                }, throwable -> {
                });
    }

    // Both codes are 2, so the school picker must set result code 2 for the selection to be
    // accepted.
    private static final int REQUEST_CODE = 2; //请求码
    private static final int RESULT_CODE = 2;    //结果码

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result data is read only when both codes match; schoolId becomes -1 if the picker
        // sent no "schoolId" extra.
        if (REQUEST_CODE == requestCode && RESULT_CODE == resultCode) {
            if (REQUEST_CODE == requestCode) {
                String schoolName = data.getStringExtra("schoolName");
                schoolId = data.getIntExtra("schoolId", -1);
                mSelectSchoolTextView.setText(schoolName);
            }
        }
    }
}
