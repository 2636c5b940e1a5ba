/*
 * Runs the app's main screen: a bottom radio group switches among four tab fragments inside one
 * frame, each created on first visit and afterwards shown or hidden by its class simple name as
 * tag. onCreate initializes crash reporting and the X5 web kernel, binds views, fetches the
 * student profile into MMKV, opens the home tab, checks for an app update, and wires listeners, in
 * that order. Event-bus handlers on the main thread toggle tab tip dots, the bottom bar's
 * visibility and tab switches, and open the exam and homework screens. Push intents, scan results
 * and a two-press back exit are also handled here.
 */
package com.ralviro.app;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.mob.MobSDK;
import com.rxjava.rxlife.RxLife;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.QbSdk;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.bean.event.RefreshStudyFrament;
import com.ralviro.app.bean.event.ShowBottomNavigation;
import com.ralviro.app.bean.event.ShowExamDot;
import com.ralviro.app.bean.event.ShowHomeWorkDot;
import com.ralviro.app.bean.event.SkipExam;
import com.ralviro.app.bean.event.SkipHomeWork;
import com.ralviro.app.bean.event.SkipTabEvent;
import com.ralviro.app.bean.function_bean.SudentInfo;
import com.ralviro.app.bean.function_bean.UpdateInfo;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.ui.activites.ExamActivity;
import com.ralviro.app.ui.activites.HomeWorkActivity;
import com.ralviro.app.ui.activites.scan.ScanResultActivity;
import com.ralviro.app.ui.dialog.CommonUseDialog;
import com.ralviro.app.ui.dialog.UpDateDialog;
import com.ralviro.app.ui.fragment.HomeFragment;
import com.ralviro.app.ui.fragment.MineFragment;
import com.ralviro.app.ui.fragment.PaperFragment;
import com.ralviro.app.ui.fragment.StudyFragment;
import com.ralviro.app.ui.view.TipRadioButton;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.EduLog;
import com.ralviro.app.util.LogUtil;
import com.ralviro.app.util.PhoneUtil;
import com.ralviro.app.util.SetAndGetValue;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class MainActivity extends BaseActivity {
    @BindView(R.id.mStudyRadioButton)
    TipRadioButton mStudyRadioButton;
    @BindView(R.id.mHomeWorkRadioButton)
    TipRadioButton mHomeWorkRadioButton;
    @BindView(R.id.mExamRadioButton)
    TipRadioButton mExamRadioButton;
    @BindView(R.id.mMineRadioButton)
    TipRadioButton mMineRadioButton;
    @BindView(R.id.mRadioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.fl_main_content)
    FrameLayout flMainContent;
    @BindView(R.id.mLineView)
    View mLineView;
    /**
     * Set in initView; showAndHide depends on it, so initView must run before anything that
     * switches tabs.
     */
    private FragmentManager mManager;
    /**
     * The fragment showAndHide last made visible; null until the first switch, so that switch
     * hides nothing.
     */
    private Fragment mCurrentFragment;
    private Unbinder unbinder;
    private PhoneUtil phoneUtil;
    private UpDateDialog upDateDialog;
    private SetAndGetValue setAndGetValue;
    private CommonUseDialog commonUseDialog;
    private RxPermissions rxPermissions;
    private static int sequence = 1;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; it starts at 0, so
     * the first press always shows the toast.
     */
    long mExitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        CrashReport.initCrashReport(getApplicationContext(), AppConstant.BUGGLY_APP_ID, false);

        //x5内核初始化接口
        initX5();

        // Order matters: initView binds views and sets mManager, which initData's showAndHide
        // needs, and setListener attaches callbacks to the dialogs that initData creates.
        initView();
        initData();
        setData();
        setListener();
    }

    private void initX5() {
        //做一些优化措施
        HashMap<String, Object> map = new HashMap<>();
        // The settings map is applied before initX5Environment is called below; passing null as
        // the callback means the init result is not observed here.
        map.put("use_speedy_classloader", true);
        QbSdk.initTbsSettings(map);

        // x5内核初始化接口
        QbSdk.initX5Environment(this, null);
    }

    private void initView() {
        unbinder = ButterKnife.bind(this);
        mManager = getSupportFragmentManager();
        //透明状态栏
        ImmersionBar.with(this).transparentStatusBar()
                .init();

        if (!EduApplication.getInstance().isSubmitSDk) {
            MobSDK.submitPolicyGrantResult(true, null);
        }
    }

    private void initData() {
        phoneUtil = new PhoneUtil();
        upDateDialog = new UpDateDialog(this);
        rxPermissions = new RxPermissions(this);
        commonUseDialog = new CommonUseDialog(this);
        // The profile request is asynchronous, so the home tab is shown before "userInfo" is
        // written to MMKV.
        getStudentData();
        showAndHide(R.id.fl_main_content, HomeFragment.class);
    }

    /**
     * 打印当前学生ID
     */
    private void setPushAlias() {
        setAndGetValue = new SetAndGetValue(this);
        String studentId = String.valueOf(setAndGetValue.getUserId());
        LogUtil.d("MainActivity", "[studentId]-----studentId----- " + studentId);
    }

    private void getStudentData() {
        // RxLife.asOnMain delivers the result on the main thread and ties the subscription to this
        // activity. On success the whole SudentInfo is serialized to JSON and stored under the
        // "userInfo" key in the default MMKV. On failure the error message is shown as a short
        // toast.
        RxHttp.get(NetConfig.GET_STUDENT_DATA_PATH)
                .add("mobile_system",1)
                .asResponse(SudentInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(sudentInfo -> {

                    MMKV.defaultMMKV().encode("userInfo", JSON.toJSONString(sudentInfo));
                }, (OnError) error -> Toast.makeText(this, error.getErrorMsg(), Toast.LENGTH_SHORT).show());
    }

    private void setData() {
        isUpDate();
    }

    /**
     * 重新进入时刷新学习页并处理推送跳转
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The refresh event is posted before pushJump, so the study page refreshes even when the
        // intent carries no extras.
        EventBus.getDefault().post(new RefreshStudyFrament(true));
        pushJump(intent);
    }

    /**
     * 点击后跳转到的 fragment
     */
    void pushJump(Intent intent) {
        // An intent without extras is ignored; "type" defaults to 0 when absent, and only type 1
        // acts.
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        int type = intent.getIntExtra("type", 0);
        if(type == 1){
            Log.d("MainActivity", "[onNotifyMessageOpened]-----study start----- ");
            // Checking the button fires the radio group listener, which already calls
            // showAndHide(StudyFragment). The explicit call after it then returns early, because
            // mCurrentFragment is set before the commit. If the button was already checked, no
            // listener fires, and the explicit call does the switch.
            mHomeWorkRadioButton.setChecked(true);
            showAndHide(R.id.fl_main_content, StudyFragment.class);
        }
    }

    private void setListener() {
        upDateDialog.setIsUpdateCallBack(new UpDateDialog.isUpdateCallBack() {
            @Override
            public void isUpDate() {
                // Both storage permissions are requested each time the user confirms the update.
                // The download starts only when the emitted result is true; otherwise a toast asks
                // the user to grant them.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    //开始下载安装包
                                    upDateDialog.startDownloadApk();
                                } else {
                                    Toast.makeText(MainActivity.this, "请打开权限，否则会影响您的使用", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }

            @Override
            public void cancleUpDate() {
                upDateDialog.dismiss();
            }
        });

        commonUseDialog.setCommonCallBack(new CommonUseDialog.CommonCallBack() {
            @Override
            public void sure() {
                commonUseDialog.dismiss();
            }
        });

        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked id to a fragment class: mStudyRadioButton opens HomeFragment
                // and mHomeWorkRadioButton opens StudyFragment, so button names and fragment names
                // do not pair one to one.
                Class viewId = null;
                switch (checkedId) {
                    case R.id.mStudyRadioButton:
                        viewId = HomeFragment.class;
                        break;
                    case R.id.mHomeWorkRadioButton:
                        viewId = StudyFragment.class;
                        break;
                    case R.id.mExamRadioButton:
                        viewId = PaperFragment.class;
                        break;
                    case R.id.mMineRadioButton:
                        viewId = MineFragment.class;
                        break;
                }
                showAndHide(R.id.fl_main_content, viewId);
            }
        });
    }

    //显示出来对应的Fragment并且把之前的隐藏
    private void showAndHide(int resId, Class<? extends Fragment> clazz) {
        //点击的跟原来显示的一样，就不做处理
        if (mCurrentFragment != null && mCurrentFragment.
                getClass().getSimpleName().equals(clazz.getSimpleName()))
            return;
        //显示Fragment并且把其它的Fragment隐藏
        FragmentTransaction fmt = mManager.beginTransaction();
        try {
            // The tag is the class simple name; for example, the first switch to StudyFragment
            // finds no tag "StudyFragment", so it creates and adds one, and later switches find it
            // and only show it. newInstance needs an accessible no-argument constructor. If it
            // throws, the exception is printed, nothing is committed and mCurrentFragment is left
            // unchanged.
            Fragment targetFragment = mManager.findFragmentByTag(clazz.getSimpleName());
            if (targetFragment != null) {
                fmt.show(targetFragment);
                if (mCurrentFragment != null)
                    fmt.hide(mCurrentFragment);
                // mCurrentFragment is updated before the asynchronous commit, so an immediate
                // second call for the same class already returns early.
                mCurrentFragment = targetFragment;
            } else {
                //没有创建，就new新的Fragment，在加载到界面上
                targetFragment = clazz.newInstance();
                // The fragment is added under the same simple-name tag that findFragmentByTag uses
                // above, which is what lets later switches reuse it.
                fmt.add(resId, targetFragment, clazz.getSimpleName());
                if (mCurrentFragment != null)
                    fmt.hide(mCurrentFragment);
                mCurrentFragment = targetFragment;
            }
            // Asynchronous commit; it is also allowed after state is saved, so the shown fragment
            // always matches mCurrentFragment.
            fmt.commitAllowingStateLoss();

        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void isUpDate() {
        // The version code is sent as the "version" string, together with platform "android", in a
        // JSON POST.
        String appVersionCode = PhoneUtil.getAppVersionCode(this);
        RxHttp.postJson(NetConfig.UPDATE_PATH)
                .add("version", appVersionCode)
                .add("platform", "android")
                .asResponse(UpdateInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(updateInfo -> {
                    // The dialog appears only when is_update is true. The two branches differ only
                    // in the boolean, which equals isForce(). show() runs before setData fills in
                    // the message, force flag and download URL.
                    if (updateInfo.isIs_update()) {
                        String message = updateInfo.getMessage();
                        upDateDialog.show();
                        if (updateInfo.isForce()) {
                            upDateDialog.setData(message, true, updateInfo.getUrl());
                        } else {
                            upDateDialog.setData(message, false, updateInfo.getUrl());
                        }
                    }
                }, (OnError) error -> Toast.makeText(this, error.getErrorMsg(), Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes are logged for every result, including those not handled below.
        EduLog.i("iioo00","requestCode："+ requestCode);
        EduLog.i("iioo00","resultCode："+ resultCode);
        switch (requestCode) {
            // 1111 is the only request code handled, and only when result data is present; its
            // "codedContent" extra holds the scanned text.
            case 1111:
                if (data != null) {
                    String requestUrl = data.getStringExtra("codedContent");
                    EduLog.i("iioo00","requestUrl："+requestUrl);
                    // Any text containing "paper_id", for example a URL ending "?paper_id=5", is
                    // passed as "requestUrl" to ScanResultActivity. Anything else opens the common
                    // dialog with a message, and its sure button only dismisses it.
                    if (requestUrl.contains("paper_id")){
                        Intent intent = new Intent(this, ScanResultActivity.class);
                        EduLog.i("eiiepp","传走的url=="+ requestUrl);
                        intent.putExtra("requestUrl",requestUrl);
                        startActivity(intent);
                    } else {
                        commonUseDialog.setData("该二维码非示例平台练习专属二维码，请扫描正确二维码。",true);
                        commonUseDialog.show();
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind nulls every bound view field, so those views must not be used after this point.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void ShowHomeWorkDot(ShowHomeWorkDot showHomeWorkDot) {
        // Applies the event's flag directly, so a false event clears the homework tab's dot.
        if (showHomeWorkDot.isHomeWork()){
            mHomeWorkRadioButton.setTipOn(true);
        } else {
            mHomeWorkRadioButton.setTipOn(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void ShowExamDot(ShowExamDot showExamDot) {
        // Only turns a dot on; a false event leaves the current state unchanged.
        if (showExamDot.isExam()){
            mHomeWorkRadioButton.setTipOn(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void showBottomNavigation(ShowBottomNavigation showBottomNavigation) {
        // The radio group and its divider line always change visibility together; GONE also frees
        // their layout space.
        if (showBottomNavigation.isShowBottomNavigation()){
            mRadioGroup.setVisibility(View.VISIBLE);
            mLineView.setVisibility(View.VISIBLE);
        } else {
            mRadioGroup.setVisibility(View.GONE);
            mLineView.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void SkipExam(SkipExam skipExam) {
        // The screen opens only when the event's flag is true.
        if (skipExam.isExam()){
            startActivity(new Intent(this, ExamActivity.class));
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void SkipHomeWork(SkipHomeWork skipHomeWork) {
        // The screen opens only when the event's flag is true.
        if (skipHomeWork.isHomeWork()){
            startActivity(new Intent(this, HomeWorkActivity.class));
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void SkipTabEvent(SkipTabEvent skipTabEvent){
        // Position 1 selects the homework tab (StudyFragment) and 2 the exam tab (PaperFragment).
        // Any other value, 0 included, is ignored. As in pushJump, checking the button already
        // triggers the switch through the listener.
        if (skipTabEvent.getPosition() == 1) {
            mHomeWorkRadioButton.setChecked(true);
            showAndHide(R.id.fl_main_content, StudyFragment.class);
        } else if (skipTabEvent.getPosition() == 2) {
            mExamRadioButton.setChecked(true);
            showAndHide(R.id.fl_main_content, PaperFragment.class);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // A visible PaperFragment may consume the back press first through
                // handleOnBackPressed. Otherwise exit() runs and true is returned, so the default
                // back handling, which would finish the activity, never runs.
                if(event.getAction() == KeyEvent.ACTION_DOWN){
                    List<Fragment> fragments = getSupportFragmentManager().getFragments();
                    for(Fragment fragment: fragments){
                        if(fragment != null && fragment.isVisible()){
                            LogUtil.d("onKeyDown","visible fragment = "+fragment);
                            if (fragment instanceof PaperFragment && ((PaperFragment) fragment).handleOnBackPressed()) {
                                return true;
                            }
                        }
                    }
                    exit();
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 双击退出程序
     */
    private void exit() {
        // Two presses within 2000 ms exit. A toast at t=10000 followed by a press at 11500 gives a
        // gap of 1500, so the activity finishes and System.exit(0) ends the process. A press at
        // 12500 instead gives 2500, shows the toast again and sets mExitTime to 12500.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }
}
