/*
 * Lets the user type feedback and post it as JSON to the feedback endpoint; a back view just
 * closes the screen. onCreate sets the layout, binds the views through ButterKnife and styles the
 * status bar. A submit click then checks the text, sends it, and closes the screen on success. The
 * submit view is disabled while a request is in flight and is re-enabled only when that request
 * fails.
 */
package com.ralviro.app.ui.activites;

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
import com.rxjava.rxlife.RxLife;
import com.ralviro.app.R;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.bean.UserFeedBackBean;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;

import rxhttp.wrapper.param.RxHttp;

/**
 * 问题反馈：提交一段文字给服务器
 */
public class UserFeedBackActivity extends BaseActivity {
    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    @BindView(R.id.mContentEditText)
    EditText mContentEditText;
    @BindView(R.id.mSubmitTextView)
    TextView mSubmitTextView;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_feed_back);
        // Binding must follow setContentView so that the views exist; the returned Unbinder is
        // released in onDestroy.
        unbinder = ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColor(R.color._0ad4cf).titleBarMarginTop(mTitleBarTotalLayout).init();
        mTitleTextView.setText("问题反馈");
    }

    private void submitFeedBack() {
        // Trimmed, so input made only of spaces or line breaks counts as empty and is refused with
        // a toast before any request is made.
        String content = mContentEditText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabled before posting so a second tap cannot send the same text twice. Success
        // finishes the screen, so only the error path turns the button back on.
        mSubmitTextView.setEnabled(false);
        // RxLife ties the subscription to this activity's lifecycle and delivers both callbacks on
        // the main thread, so the toasts and the view changes are made there.
        RxHttp.postJson(NetConfig.USER_FEED_BACK_PATH)
                .add("content", content)
                .asResponse(UserFeedBackBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(userFeedBackBean -> {
                    Toast.makeText(UserFeedBackActivity.this, "提交成功，感谢您的反馈", Toast.LENGTH_SHORT).show();
                    finish();
                }, (OnError) error -> {
                    mSubmitTextView.setEnabled(true);
                    Toast.makeText(UserFeedBackActivity.this, error.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }

    @OnClick({R.id.mBackLayout, R.id.mSubmitTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBackLayout:
                finish();
                break;
            case R.id.mSubmitTextView:
                submitFeedBack();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields after the base class's teardown has run.
        unbinder.unbind();
    }
}
