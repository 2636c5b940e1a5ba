/*
 * Lets the user bind a device to a school class, or unbind it, and posts the result to the server.
 * The user picks a school stage, school, grade, class name and serial number, and these are sent
 * to the bind endpoint. When the activity is launched with isBind set, it loads the existing
 * binding into locked fields and the main button unbinds instead. onCreate reads the intent flags,
 * builds the dialogs, fetches any existing binding, then registers listeners. The checked stage in
 * mSchoolStage gates the school selector, the grade selector and bind(); the city dialog fills
 * cityId and schoolId, and the grade dialog fills gradleTip.
 */
package com.ralviro.app.ui.activites.bind;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.ralviro.app.MainActivity;
import com.ralviro.app.R;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.bean.BindMatchBean;
import com.ralviro.app.bean.GradleBean;
import com.ralviro.app.bean.event.RefreshStudyFrament;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.ui.dialog.ExitDialog;
import com.ralviro.app.ui.dialog.SelectCityDialog;
import com.ralviro.app.ui.dialog.SelectGradleDialog;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.GradleUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class BindAnswerMachineActivity extends BaseActivity {

    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    @BindView(R.id.mSmallSchoolRadioButton)
    RadioButton mSmallSchoolRadioButton;
    @BindView(R.id.mMiddleAndHighSchoolRadioButton)
    RadioButton mMiddleAndHighSchoolRadioButton;
    @BindView(R.id.mUnivSchoolRadioButton)
    RadioButton mUnivSchoolRadioButton;
    @BindView(R.id.mSchoolRadioGroup)
    RadioGroup mSchoolRadioGroup;
    @BindView(R.id.mSelectSchoolTextView)
    TextView mSelectSchoolTextView;
    @BindView(R.id.mSelectGradleTextView)
    TextView mSelectGradleTextView;
    @BindView(R.id.mClassNameEdiText)
    EditText mClassNameEdiText;
    @BindView(R.id.mSNEditText)
    EditText mSNEditText;
    @BindView(R.id.mSureBindTextView)
    TextView mSureBindTextView;
    private Unbinder unbinder;
    /**
     * Label of the checked stage radio button. It stays empty until a button is checked, and
     * selectSchool, selectGradle and bind all stop with a toast while it is empty.
     */
    private String mSchoolStage = "";
    private SelectGradleDialog selectGradleDialog;
    /**
     * Numeric value handed back by the grade dialog and sent as "grade". It stays 0 until a grade
     * is picked.
     */
    private int gradleTip;
    /**
     * Set, together with cityId, only by the city dialog's school callback, and null before that.
     */
    private String schoolId;
    private String cityId;
    /**
     * From the "isBind" extra. When true, the screen shows the saved binding and the main button
     * asks to unbind.
     */
    private boolean isBind;
    private ExitDialog exitLoginDialog;
    /**
     * From the "isFromAddCourse" extra. It chooses between restarting MainActivity and simply
     * finishing after a successful bind.
     */
    private boolean isFromAddCourse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_answer_machine);
        ButterKnife.bind(this);
        initView();
        initData();
        setData();
        setListener();
    }

    private void initView() {
        // The Unbinder kept here is the one released in onDestroy.
        unbinder = ButterKnife.bind(this);
        // Colours the status bar and adds top margin to the title bar so it sits below the status
        // bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color._0ad4cf)
                .titleBarMarginTop(mTitleBarTotalLayout)
                .init();
        Intent intent = getIntent();
        isBind = intent.getBooleanExtra("isBind", false);
        isFromAddCourse = intent.getBooleanExtra("isFromAddCourse", false);
    }


    private void initData() {
        mTitleTextView.setText("绑定答题器");
        selectGradleDialog = new SelectGradleDialog(this);
        exitLoginDialog = new ExitDialog(this);
        if (isBind)
            getBindData();
    }

    private void setListener() {
        mSchoolRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Stores the checked button's text; selectGradle later matches this text to pick
                // the grade list.
                int radioButtonId = group.getCheckedRadioButtonId();
                RadioButton rb = findViewById(radioButtonId);
                mSchoolStage = rb.getText().toString();
            }
        });

        selectGradleDialog.setGetGradleCallBack(new SelectGradleDialog.getGradleCallBack() {
            @Override
            public void getGradle(String gradle_name, int Tip, int mIndex) {
                // Shows the picked grade name in the dark colour and keeps Tip for the bind
                // request.
                mSelectGradleTextView.setText(gradle_name);
                mSelectGradleTextView.setTextColor(getResources().getColor(R.color._333333));
                gradleTip = Tip;
                selectGradleDialog.dismiss();
            }
        });
        exitLoginDialog.setExitCallBack(new ExitDialog.exitCallBack() {
            @Override
            public void sureExit() {
                // Confirming the dialog opened from the main button in bound mode starts the
                // unbind request.
                unBind();
            }
        });
    }

    /**
     * Fetches the saved binding and fills the form, then locks it. Level 1, 2 or 3 checks the
     * matching stage button, and any other level checks none. The response is handled on the main
     * thread after onCreate has registered the group listener, so checking a button here also sets
     * mSchoolStage. A failed request only shows the error message.
     */
    private void getBindData() {
        RxHttp.get(NetConfig.ALREAD_BIND_MACHINE_PATH)
                .asResponse(BindMatchBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(mInfo -> {
                    int level = mInfo.getLevel();
                    if (level == 1) {
                        mSmallSchoolRadioButton.setChecked(true);
                    } else if (level == 2) {
                        mMiddleAndHighSchoolRadioButton.setChecked(true);
                    } else if (level == 3) {
                        mUnivSchoolRadioButton.setChecked(true);
                    }
                    mSelectSchoolTextView.setText(mInfo.getName());
                    mSelectGradleTextView.setText(mInfo.getGrade_name());
                    mClassNameEdiText.setText(mInfo.getClass_name());
                    mSNEditText.setText(mInfo.getNumber());
                    // Makes the stage buttons and both selectors ignore taps, and stops the edit
                    // fields taking focus on touch, so the saved binding can't be edited.
                    mSmallSchoolRadioButton.setClickable(false);
                    mMiddleAndHighSchoolRadioButton.setClickable(false);
                    mUnivSchoolRadioButton.setClickable(false);
                    mSelectSchoolTextView.setClickable(false);
                    mSelectSchoolTextView.setTextColor(getResources().getColor(R.color._333333));
                    mSelectGradleTextView.setClickable(false);
                    mSelectGradleTextView.setTextColor(getResources().getColor(R.color._333333));
                    mClassNameEdiText.setFocusableInTouchMode(false);
                    mSNEditText.setFocusableInTouchMode(false);
                    // Relabels the main button for unbinding, matching the isBind branch in
                    // onViewClicked.
                    mSureBindTextView.setText("取消绑定");
                }, (OnError) mInfo -> Toast.makeText(BindAnswerMachineActivity.this, mInfo.getErrorMsg(), Toast.LENGTH_SHORT).show());
    }


    private void setData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound view references once the activity is torn down.
        unbinder.unbind();
    }

    @OnClick({R.id.mBackLayout, R.id.mSureBindTextView, R.id.mSelectSchoolTextView, R.id.mSelectGradleTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBackLayout:
                // Back posts the same RefreshStudyFrament(true) event as a successful bind or
                // unbind before finishing.
                EventBus.getDefault().post(new RefreshStudyFrament(true));
                finish();
                break;
            case R.id.mSureBindTextView:
                // In bound mode the main button asks for confirmation, and sureExit then calls
                // unBind. Otherwise it validates and binds.
                if (isBind) {
                    exitLoginDialog.setData("确定解绑答题器？");
                    exitLoginDialog.show();
                } else {
                    bind();
                }
                break;
            case R.id.mSelectSchoolTextView:
                selectSchool();
                break;
            case R.id.mSelectGradleTextView:
                selectGradle();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the city and school picker filtered by the chosen stage. The callback stores the city
     * and school ids and shows the school title right-aligned in the dark colour.
     */
    private void selectSchool() {
        Log.i("eieiie", "mSchool===" + mSchoolStage);

        if (TextUtils.isEmpty(mSchoolStage) || mSchoolStage == null || mSchoolStage == "null") {
            Toast.makeText(this, "请选择学段", Toast.LENGTH_SHORT).show();
            return;
        }
        SelectCityDialog selectCityDialog = new SelectCityDialog(this, R.style.style_dialog_select_city, this);
        selectCityDialog.setOnItemClickListener(new SelectCityDialog.OnItemClickListener() {
            @Override
            public void onSchoolClick(String cityId, String schoolId, String mSchoolTitle) {
                BindAnswerMachineActivity.this.schoolId = schoolId;
                BindAnswerMachineActivity.this.cityId = cityId;
                mSelectSchoolTextView.setText(mSchoolTitle);
                mSelectSchoolTextView.setGravity(Gravity.RIGHT);
                mSelectSchoolTextView.setTextColor(getResources().getColor(R.color._333333));
            }
        });
        selectCityDialog.setSchoolLevel(mSchoolStage);
        selectCityDialog.setBeforeData(false);
        selectCityDialog.show();

    }

    /**
     * Checks run in order: stage, school, grade, class name, serial number. The first one that
     * fails shows a toast and returns, so the user sees one message at a time. The school and
     * grade checks compare the label with the same literal that the toast shows.
     */
    private void bind() {
        if (TextUtils.isEmpty(mSchoolStage) || mSchoolStage == null || mSchoolStage == "null") {
            Toast.makeText(this, "请选择学段", Toast.LENGTH_SHORT).show();
            return;
        }

        String schoolName = mSelectSchoolTextView.getText().toString();
        if (TextUtils.isEmpty(schoolName) || "请选择学校".equals(schoolName)) {
            Toast.makeText(this, "请选择学校", Toast.LENGTH_SHORT).show();
            return;
        }
        String grade = mSelectGradleTextView.getText().toString();
        if (TextUtils.isEmpty(grade) || "请选择年级".equals(grade)) {
            Toast.makeText(this, "请选择年级", Toast.LENGTH_SHORT).show();
            return;
        }
        String className = mClassNameEdiText.getText().toString();
        if (TextUtils.isEmpty(className) || className == null || className == "null") {
            Toast.makeText(this, "请输入班级", Toast.LENGTH_SHORT).show();
            return;
        }
        String sn = mSNEditText.getText().toString();
        if (TextUtils.isEmpty(sn) || sn == null || sn == "null") {
            Toast.makeText(this, "请输入SN号", Toast.LENGTH_SHORT).show();
            return;
        }

        // Sends the ids from the city dialog and gradleTip as text; for example a tip of 3 is sent
        // as "3".
        RxHttp.postJson(NetConfig.BIND_ANSWER_MACHINE_PATH)
                .add("city_id", cityId)
                .add("school_id", schoolId)
                .add("grade", gradleTip + "")
                .add("class_name", className)
                .add("number", sn)
                .asString()
                .as(RxLife.asOnMain(this))
                .subscribe(mInfo -> {
                            // The request counts as successful only when "code" equals
                            // AppConstant.SUCCESS_CODE. Otherwise the server's "errors" string is
                            // shown, and transport failures go to the OnError toast.
                            JSONObject obj = JSON.parseObject(mInfo);
                            if (AppConstant.SUCCESS_CODE == ((obj.getInteger("code")))) {
                                Toast.makeText(BindAnswerMachineActivity.this, "绑定成功", Toast.LENGTH_SHORT).show();
                                if (isFromAddCourse) {
                                    Intent intent = new Intent(BindAnswerMachineActivity.this, MainActivity.class);
                                    // NEW_TASK with CLEAR_TASK drops the current back stack, so
                                    // MainActivity starts as the root of a fresh task.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    EventBus.getDefault().post(new RefreshStudyFrament(true));
                                    finish();
                                }
                                return;
                            }
                            Toast.makeText(BindAnswerMachineActivity.this, obj.getString("errors"), Toast.LENGTH_SHORT).show();
                        },
                        (OnError) mInfo -> Toast.makeText(BindAnswerMachineActivity.this, mInfo.getErrorMsg(), Toast.LENGTH_SHORT).show());
    }

    private void selectGradle() {
        if (TextUtils.isEmpty(mSchoolStage) || mSchoolStage == null || mSchoolStage == "null") {
            Toast.makeText(this, "请选择学段", Toast.LENGTH_SHORT).show();
            return;
        }
        // The three stage labels map, in order, to the codes "1", "2" and "3"; any other label
        // passes an empty string to GradleUtil.getList.
        List<GradleBean> mData = GradleUtil.getList(mSchoolStage.equals("小学") ? "1" : mSchoolStage.equals("初高中") ? "2" : mSchoolStage.equals("大学") ? "3" : "");
        selectGradleDialog.setData(mData);
        selectGradleDialog.show();
    }

    /**
     * Sends an unbind request with no fields. It uses the same code and "errors" handling as bind,
     * and on success it posts the refresh event and finishes.
     */
    private void unBind() {
        RxHttp
                .postJson(NetConfig.UNBIND_MATHCINE_PATH)
                .asString()
                .as(RxLife.asOnMain(this))
                .subscribe(mInfo -> {
                    JSONObject jsonObject = JSON.parseObject(mInfo);
                    if (AppConstant.SUCCESS_CODE == jsonObject.getInteger("code")) {
                        EventBus.getDefault().post(new RefreshStudyFrament(true));
                        finish();
                        return;
                    }
                    Toast.makeText(this, jsonObject.getString("errors"), Toast.LENGTH_SHORT).show();
                }, (OnError) mInfo -> Toast.makeText(this, mInfo.getErrorMsg(), Toast.LENGTH_SHORT).show());
    }
}
