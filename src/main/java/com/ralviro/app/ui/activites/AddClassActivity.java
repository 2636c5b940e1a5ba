/*
 * Screen that looks up a teacher by phone or number, lists that teacher's classes and joins one of
 * them. onCreate binds the views, reads level and manager_id from the launching Intent, and wires
 * the list adapter and the AddClassDialog. The search button hides the keyboard and posts
 * phone_or_number with level, and the reply fills the teacher header and mListViewData. Tapping an
 * eligible row stores currentPostion and opens the dialog. The dialog's callback then posts the
 * join request with that row's class_id and manager_id. On success it posts RefreshStudyFrament on
 * EventBus and closes the screen.
 */
package com.ralviro.app.ui.activites;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;
import com.ralviro.app.R;
import com.ralviro.app.adapter.TeacherClassListViewAdapter;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.bean.event.RefreshStudyFrament;
import com.ralviro.app.bean.wrong_bean.AD_T_Classes;
import com.ralviro.app.bean.wrong_bean.AddClassTeacherListData;
import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.ui.dialog.AddClassDialog;
import com.ralviro.app.util.AppConstant;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class AddClassActivity extends BaseActivity {
    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    @BindView(R.id.mTeacherIconCircleImageView)
    CircleImageView mTeacherIconCircleImageView;
    @BindView(R.id.mTeacherNameTextView)
    TextView mTeacherNameTextView;
    @BindView(R.id.mTeacherPhoneEditText)
    EditText mTeacherPhoneEditText;
    @BindView(R.id.mSelectTextView)
    TextView mSelectTextView;
    @BindView(R.id.mListView)
    ListView mListView;
    private Unbinder unbinder;
    private TeacherClassListViewAdapter mListViewAdapter;
    private List<AD_T_Classes> mListViewData;
    /**
     * -1 means no row has been tapped yet, and the join callback refuses to index the list while
     * it stays -1.
     */
    private int currentPostion = -1;
    private AddClassDialog addClassDialog;
    private String addClass,level;
    private int manager_id;
    @BindView(R.id.mTeacherInfoLayout)
    RelativeLayout mTeacherInfoLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_class);
        // Binding must come before initView and the later steps, because they use the bound view
        // fields.
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
        setData();
        setListener();
    }

    private void initView() {
        // titleBarMarginTop pushes the title bar down below the colored status bar.
        ImmersionBar.with(this).statusBarColor(R.color._0ad4cf).titleBarMarginTop(mTitleBarTotalLayout).init();
        mTitleTextView.setText("加入班级");
    }

    private void initData() {

        Intent intent = getIntent();
        level = intent.getStringExtra("level");
        // Defaults to -1 when the extra is absent, and that value blocks the join request in the
        // dialog callback.
        manager_id = intent.getIntExtra("manager_id", -1);

        mListViewData = new ArrayList<>();
        // The adapter is built on mListViewData, which the search request later clears and refills
        // before calling notifyDataSetChanged.
        mListViewAdapter = new TeacherClassListViewAdapter(mListViewData, AddClassActivity.this);
        addClassDialog = new AddClassDialog(AddClassActivity.this);

    }

    private void setData() {
        //给ListView设置适配器
        mListView.setAdapter(mListViewAdapter);
    }

    private void setListener() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is stored before the checks, so the dialog callback uses the most
                // recently tapped row even if that row did not open the dialog.
                currentPostion = position;
                if (mListViewData.size() > 0) {
                    AD_T_Classes t_classes = mListViewData.get(position);
                    int graduation_status = t_classes.getGraduation_status();
                    boolean status = t_classes.isStatus();
                    // The dialog opens only for a row whose graduation_status is not 2 and whose
                    // status is true. For example, a row with status true and graduation_status 2
                    // is ignored.
                    if (graduation_status != 2 && status) {
                        addClassDialog.show();
                    }
                }
            }
        });

        addClassDialog.setNumberAndNameCallBack(new AddClassDialog.NumberAndNameCallBack() {
            @Override
            public void getNumerAndName(String studentCode, String className) {
                // All four guards must hold: a row was tapped, the list is non-empty and
                // manager_id came from the Intent.
                if (currentPostion != -1 && mListViewData != null && mListViewData.size() > 0 && manager_id != -1) {
                    int class_id = mListViewData.get(currentPostion).getClass_id();
                    JoinDetailClass(className, studentCode, class_id, manager_id);
                }
            }
        });
    }

    private void getTeacherData(String phone_or_number, String level) {
        // The old classes are cleared before the request, so a failed lookup leaves an empty list
        // rather than another teacher's classes.
        mListViewData.clear();
        mListViewAdapter.notifyDataSetChanged();
        RxHttp.postJson(NetConfig.GET_TEACHER_DATA_PATH)
                .add("phone_or_number", phone_or_number)
                .add("level", level)
                .asResponse(AddClassTeacherListData.class)
                .as(RxLife.asOnMain(this))
                .subscribe(addClassTeacherListData -> {
                    mTeacherInfoLayout.setVisibility(View.VISIBLE);
                    String avatar = addClassTeacherListData.getAvatar();
                    // An empty avatar or the literal text "null" skips loading, so the previously
                    // shown image stays in place.
                    if (!TextUtils.isEmpty(avatar)&&avatar!=null&&!"null".equals(avatar)){
                        Glide.with(this).load(avatar).into(mTeacherIconCircleImageView);
                    }
                    mTeacherNameTextView.setText(addClassTeacherListData.getTeacher_name());
                    mListViewData.addAll(addClassTeacherListData.getClasses());
                    mListViewAdapter.notifyDataSetChanged();
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) {
                        // On failure the teacher panel is hidden, and since the list was already
                        // cleared nothing from an earlier search remains.
                        mTeacherInfoLayout.setVisibility(View.GONE);
                        Toast.makeText(AddClassActivity.this, error.getErrorMsg(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void JoinDetailClass(String name, String number, int class_id, int manager_id) {
        // RxLife.asOnMain delivers the result on the main thread and ties the subscription to this
        // activity's lifecycle.
        RxHttp.postJson(NetConfig.JOIN_DETAIL_CLASS_PATH)
                .add("name", name)
                .add("number", number)
                .add("class_id", class_id)
                .add("manager_id", manager_id)
                .asString()
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    JSONObject jsonObject = JSON.parseObject(s);
                    // The body is parsed by hand and counts as success only when its "code" equals
                    // AppConstant.SUCCESS_CODE. Otherwise the server's "errors" text is shown and
                    // the dialog stays open.
                    if (AppConstant.SUCCESS_CODE == jsonObject.getInteger("code")) {
                        Toast.makeText(AddClassActivity.this, "加入班级成功", Toast.LENGTH_SHORT).show();
                        //发送刷新界面的通知
                        EventBus.getDefault().post(new RefreshStudyFrament(true));
                        // The dialog is dismissed before finish so it is not left attached to a
                        // closing window.
                        addClassDialog.dismiss();
                        finish();
                    } else {
                        Toast.makeText(AddClassActivity.this, jsonObject.getString("errors"), Toast.LENGTH_SHORT).show();
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) {
                        Toast.makeText(AddClassActivity.this, error.getErrorMsg(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.mBackLayout, R.id.mSelectTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBackLayout:
                finish();
                break;
            case R.id.mSelectTextView:
                String phone_or_number = mTeacherPhoneEditText.getText().toString().trim();
                if (!TextUtils.isEmpty(phone_or_number)) {
                    // When level is empty the click does nothing and shows no message.
                    if (!TextUtils.isEmpty(level)) {
                        //隐藏键盘
                        // 获取InputMethodManager，隐藏软键盘
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Hides the soft keyboard using the decor view's window token before the
                        // search starts.
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        getTeacherData(phone_or_number, level);
                    }
                } else {
                    // This toast shows only for an empty or whitespace-only input, because the
                    // text is trimmed first.
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
