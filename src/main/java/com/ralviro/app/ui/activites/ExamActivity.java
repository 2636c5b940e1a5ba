/*
 * Hosts ExamFragment in R.id.mExamFrameLayout under a title bar. onCreate sets the layout, binds
 * the views, colours the status bar and adds the fragment, and the back view closes the screen.
 */
package com.ralviro.app.ui.activites;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.ralviro.app.R;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.ui.fragment.ExamFragment;

/**
 * 考试：HomeWorkActivity 的考试版，列表、分页签与做题跳转都在 ExamFragment 里
 */
public class ExamActivity extends BaseActivity {
    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam);
        unbinder = ButterKnife.bind(this);
        // titleBarMarginTop receives the bound mTitleBarTotalLayout, so ButterKnife.bind must run
        // before this line.
        ImmersionBar.with(this).statusBarColor(R.color._0ad4cf).titleBarMarginTop(mTitleBarTotalLayout).init();
        mTitleTextView.setText("考试");
        // After a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            // replace, rather than add, leaves a single ExamFragment in the container even if the
            // container already holds one.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.mExamFrameLayout, new ExamFragment())
                    .commit();
        }
    }

    @OnClick(R.id.mBackLayout)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind clears the bound fields and throws if it is called twice, so it runs once here
        // after super.onDestroy.
        unbinder.unbind();
    }
}
