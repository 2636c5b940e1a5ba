/*
 * Home tab built on BaseWebViewFragment. After the base inflates and sets up the WebView, it hides
 * the back layout, shows the customer-service text, and loads H5_STUDENT_URL + "/home" when a
 * token is stored, otherwise sends the user to login. It also fetches student data once and posts
 * ShowExamDot or ShowHomeWorkDot events when the counts are positive. Tapping the customer-service
 * text opens CustomerDialog.
 */
package com.ralviro.app.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.rxjava.rxlife.RxLife;
import com.ralviro.app.R;
import com.ralviro.app.bean.event.ShowExamDot;
import com.ralviro.app.bean.event.ShowHomeWorkDot;
import com.ralviro.app.bean.function_bean.SudentInfo;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.ui.dialog.CustomerDialog;
import com.ralviro.app.util.EduLog;
import com.ralviro.app.util.LogUtil;
import com.ralviro.app.util.SetAndGetValue;
import com.ralviro.app.util.SkipToActivityUtil;

import de.greenrobot.event.EventBus;

import java.util.Objects;

import rxhttp.wrapper.param.RxHttp;

public class HomeFragment extends BaseWebViewFragment {

    private View view;
    private Unbinder unbinder;
    private SetAndGetValue setAndGetValue;
    private SkipToActivityUtil skipToActivityUtil;
    private CustomerDialog customerDialog;
    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mCustomerServiceTextView)
    TextView mCustomerServiceTextView;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife.bind in the base picks the binding by this object's runtime class, so
        // HomeFragment_ViewBinding already fills mBackLayout and mCustomerServiceTextView before
        // they are used below.
        view = super.onCreateView(inflater, container, savedInstanceState);
        mBackLayout.setVisibility(View.GONE);
        mCustomerServiceTextView.setVisibility(View.VISIBLE);
        // Must precede loadWebData, which uses setAndGetValue and skipToActivityUtil created here.
        initData();
        if (null != view) {
            loadWebData();
        }
        getStudentData();
        return view;
    }

    private void initData() {
        unbinder = ButterKnife.bind(this, view);
        setAndGetValue = new SetAndGetValue(getActivity());
        skipToActivityUtil = new SkipToActivityUtil(getActivity());
        customerDialog = new CustomerDialog(getActivity());
    }

    private void loadWebData() {
        // TextUtils.isEmpty treats both null and "" as no token, which leads to the login screen.
        if (!TextUtils.isEmpty(setAndGetValue.getTooken())) {
            StringBuffer homeUrl = new StringBuffer();
            homeUrl.append(NetConfig.H5_STUDENT_URL).append("/home");
            LogUtil.d("HomeFragment", homeUrl.toString());
            webview.loadUrl(homeUrl.toString());
        } else {
            skipToActivityUtil.skipToLoginActivity();
        }
    }

    private void getStudentData() {
        // Sends mobile_system=1 and ties the subscription to the activity on the main thread
        // through RxLife; errors are dropped silently.
        RxHttp.get(NetConfig.GET_STUDENT_DATA_PATH)
                .add("mobile_system", 1)
                .asResponse(SudentInfo.class)
                .as(RxLife.asOnMain(Objects.requireNonNull(getActivity())))
                .subscribe(sudentInfo -> {
                    // A manager_status of 0 skips everything. Otherwise, for example, exam_number
                    // 3 and homework_number 0 post only ShowExamDot(true); no false event is ever
                    // posted here.
                    if (sudentInfo.getManager_status() != 0) {
                        int examNum = sudentInfo.getExam_number();
                        if (examNum > 0) {
                            EventBus.getDefault().post(new ShowExamDot(true));
                        }
                        int homeworkNum = sudentInfo.getHomework_number();
                        if (homeworkNum > 0) {
                            EventBus.getDefault().post(new ShowHomeWorkDot(true));
                        }
                        EduLog.i("faieieie", "考试数：" + examNum);
                        EduLog.i("faieieie", "作业数：" + homeworkNum);
                    }
                }, error -> {
                });
    }

    @OnClick({R.id.mCustomerServiceTextView})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.mCustomerServiceTextView) {
            customerDialog.show();
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the binding made in initData; the one made by the base is released in its
        // onDestroy.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
