/*
 * Shows and stores the user's settings: a four-step font-size slider, an eye-protection switch
 * with a tint slider, links to the password, phone and privacy screens, and a logout confirmed by
 * a dialog. initData loads the stored values into the controls before setListener attaches any
 * listener, so restoring them neither saves nor broadcasts anything. Font changes are written
 * through SetAndGetValue and EduApplication.fontScale, and then the screen recreates itself.
 * Eye-mode changes are saved and posted as an EyeModel event on EventBus.
 */
package com.ralviro.app.ui.activites.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.ralviro.app.EduApplication;
import com.ralviro.app.R;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.bean.event.EyeModel;
import com.ralviro.app.ui.activites.login.ProtocolActivity;
import com.ralviro.app.ui.dialog.ExitDialog;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.SetAndGetValue;
import com.ralviro.app.util.SkipToActivityUtil;

import de.greenrobot.event.EventBus;

/**
 * 设置：字体大小、护眼模式、修改密码、更换手机号、隐私政策、退出登录
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    @BindView(R.id.mTextSizeTextView)
    TextView mTextSizeTextView;
    @BindView(R.id.mSlideFont)
    SeekBar mSlideFont;
    @BindView(R.id.mSwitch)
    Switch mSwitch;
    @BindView(R.id.mSlideBar)
    SeekBar mSlideBar;

    /** Font scale per position of mSlideFont; position 1 is the stored default (fontScaleIndex 1, fontScale 1.0). */
    private static final float[] FONT_SCALES = {0.85f, 1.0f, 1.15f, 1.3f};
    /**
     * Labels are indexed like FONT_SCALES, so both arrays must keep the same length. mSlideFont's
     * max comes from FONT_SCALES and its progress indexes FONT_NAMES.
     */
    private static final String[] FONT_NAMES = {"小", "标准", "大", "超大"};

    private Unbinder unbinder;
    private SetAndGetValue setAndGetValue;
    private SkipToActivityUtil skipToActivityUtil;
    private ExitDialog exitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        initView();
        initData();
        setListener();
    }

    private void initView() {
        unbinder = ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColor(R.color._0ad4cf).titleBarMarginTop(mTitleBarTotalLayout).init();
        mTitleTextView.setText("设置");
    }

    private void initData() {
        setAndGetValue = new SetAndGetValue(this);
        skipToActivityUtil = new SkipToActivityUtil(this);
        exitDialog = new ExitDialog(this);
        exitDialog.setData("确定退出登录吗？");

        // The stored index must lie in 0..3, or FONT_NAMES[fontIndex] below throws, even though
        // setProgress itself would clamp it.
        int fontIndex = setAndGetValue.getFontScaleIndex();
        // A max of 3 gives exactly four positions, 0..3, matching the array indices.
        mSlideFont.setMax(FONT_SCALES.length - 1);
        mSlideFont.setProgress(fontIndex);
        mTextSizeTextView.setText(FONT_NAMES[fontIndex]);

        boolean eyeOpen = setAndGetValue.getIsEyeOpen();
        mSwitch.setChecked(eyeOpen);
        // The seek bar sets the blue channel of the eye-protection tint (BaseActivity.getFilterColor).
        mSlideBar.setMax(255);
        mSlideBar.setProgress(setAndGetValue.getLastB());
        // The tint slider can be used only while eye mode is on; the switch listener keeps the two
        // in step.
        mSlideBar.setEnabled(eyeOpen);
    }

    private void setListener() {
        mSlideFont.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the label follows the drag; the scale is saved once, when the finger lifts.
                // For example, dragging from 1 to 3 shows FONT_NAMES[3] at once.
                mTextSizeTextView.setText(FONT_NAMES[progress]);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                saveFontScale(seekBar.getProgress());
            }
        });

        mSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setAndGetValue.saveIsEyeOpen(isChecked);
            mSlideBar.setEnabled(isChecked);
            // Every open BaseActivity, this one included, switches its overlay on this event.
            EventBus.getDefault().post(new EyeModel(isChecked));
        });

        mSlideBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags made by the user while eye mode is on reach chageEye; the progress
                // set in initData does not.
                if (fromUser && mSwitch.isChecked()) {
                    chageEye(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The blue value is saved and broadcast on release even when eye mode is off, and
                // in that case the event carries false.
                setAndGetValue.saveLastB(seekBar.getProgress());
                EventBus.getDefault().post(new EyeModel(mSwitch.isChecked()));
            }
        });

        exitDialog.setExitCallBack(() -> {
            // The dialog is dismissed first, so it is not left attached to the finishing activity.
            exitDialog.dismiss();
            // An empty token is "no session" for the launcher and for the TextUtils.isEmpty checks.
            setAndGetValue.saveTooken("");
            // The token is cleared before the login screen opens.
            skipToActivityUtil.skipToLoginActivity();
            finish();
        });
    }

    /**
     * Stores the chosen scale; BaseActivity applies EduApplication.fontScale to every screen it
     * creates, and this screen is recreated to show it at once.
     */
    private void saveFontScale(int index) {
        // Releasing the thumb where it started does nothing, which avoids a needless recreate.
        if (index == setAndGetValue.getFontScaleIndex()) return;
        // Sets the in-memory scale for screens created from now on and the stored values for later
        // launches; for example, index 2 stores 1.15.
        EduApplication.fontScale = FONT_SCALES[index];
        setAndGetValue.saveFontScale(FONT_SCALES[index]);
        setAndGetValue.saveFontScaleIndex(index);
        // recreate rebuilds this activity, and the new instance reads the saved index in initData,
        // so the slider stays where the user left it.
        recreate();
    }

    @OnClick({R.id.mBackLayout, R.id.mEditPwdTextView, R.id.mEditPhoneTextView, R.id.mPrivacyTextView, R.id.mExitLoginTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBackLayout:
                finish();
                break;
            case R.id.mEditPwdTextView:
                startActivity(new Intent(this, EditPwdActivity.class));
                break;
            case R.id.mEditPhoneTextView:
                startActivity(new Intent(this, EditPhoneActivity.class));
                break;
            case R.id.mPrivacyTextView:
                Intent intent = new Intent(this, ProtocolActivity.class);
                intent.putExtra("tittle", "隐私权政策");
                intent.putExtra("url", AppConstant.PRIVACY_URL);
                startActivity(intent);
                break;
            case R.id.mExitLoginTextView:
                // Logout itself happens only in the dialog's exit callback, which is set in
                // setListener.
                exitDialog.show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing is dismissed before the window goes, which avoids a leaked-window
        // error.
        if (exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
        // Unbinding last clears the bound view fields and click listeners; it throws if called
        // twice.
        unbinder.unbind();
    }
}
