/*
 * Shows the signed-in student's name, phone and class, with a back button that closes the screen.
 * On creation it binds the views, styles the title bar and requests the student record. When the
 * response arrives it updates the stored user id and name if they differ, then fills the three
 * text views. A failed request shows the server's error message in a toast.
 */
package com.ralviro.app.ui.activites;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;
import com.ralviro.app.R;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.bean.function_bean.SudentInfo;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.util.SetAndGetValue;

import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class PersonalInformationActivity extends BaseActivity {
    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    @BindView(R.id.mNameTextView)
    TextView mNameTextView;
    @BindView(R.id.mPhoneTextView)
    TextView mPhoneTextView;
    @BindView(R.id.mClassTextView)
    TextView mClassTextView;
    private Unbinder unbinder;
    private SetAndGetValue setAndGetValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_information);
        initView();
        initData();
        setData();
        setListener();

    }

    private void initView() {
        unbinder = ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColor(R.color._0ad4cf).titleBarMarginTop(mTitleBarTotalLayout).init();
    }

    private void initData() {
        setAndGetValue=new SetAndGetValue(this);
        mTitleTextView.setText("个人信息");
        getStudentData();
    }

    private void setData() {

    }

    private void setListener() {

    }

    @OnClick(R.id.mBackLayout)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called without a null check because initView sets unbinder in onCreate before onDestroy
        // can run.
        unbinder.unbind();
    }

    /**
     * 获取学生信息
     */
    private void getStudentData() {
        RxHttp.get(NetConfig.GET_STUDENT_DATA_PATH)
                .add("mobile_system",1)
                .asResponse(SudentInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(res -> {
                    int id=res.getId();
                    String name=res.getName();
                    // Writes to storage only when the server value differs from the stored one, so
                    // repeated visits leave storage unchanged.
                    if (id!=setAndGetValue.getUserId()){
                        setAndGetValue.saveUserId(id);
                    }
                    if (!name.equals(setAndGetValue.getName())){
                        setAndGetValue.saveName(name);
                    }
                    mNameTextView.setText(name);
                    mPhoneTextView.setText(res.getPhone());
                    // getClasses is tested with instanceof because the field may hold something
                    // other than a list. Any other value, including null, shows the not-joined
                    // text.
                    if (res.getClasses() instanceof List) {
                        List<String> classes = (List<String>) res.getClasses();
                        if (classes!=null&&classes.size()>0){
                            // Only the first class is shown, prefixed by the school. For school
                            // "X" and classes ["A","B"] the text is "X_A". An empty list leaves
                            // the text as the layout set it.
                            mClassTextView.setText(res.getSchool()+"_"+classes.get(0));
                        }
                    }else {
                        mClassTextView.setText("未加入班级");
                    }
                }, e -> {
                    Toast.makeText(PersonalInformationActivity.this, e.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });

    }
}
