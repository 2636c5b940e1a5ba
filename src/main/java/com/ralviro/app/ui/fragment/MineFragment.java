/*
 * Shows the signed-in user's profile page. The name comes from stored values, while the avatar,
 * student data and two membership records come from HTTP requests; the local cache size is read
 * from a folder on disk. onCreateView binds the views and registers with EventBus, then initData
 * creates the helpers and starts the loads, and setUserVisibleHint repeats most loads when the
 * page becomes visible again. EventBus events for a changed name, a VIP-state refresh or a
 * finished download update the screen; the last two do it by fetching the membership info again.
 * Taps go through one handler that opens other screens or shows dialogs for customer service,
 * activation codes and cache clearing.
 */
package com.ralviro.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.rxjava.rxlife.RxLife;
import com.ralviro.app.R;
import com.ralviro.app.bean.CommResult;
import com.ralviro.app.bean.event.EditName;
import com.ralviro.app.bean.event.RefreshVipState;
import com.ralviro.app.bean.function_bean.DownloadResultBean;
import com.ralviro.app.bean.function_bean.MyVipInfo;
import com.ralviro.app.bean.function_bean.PhotoInfo;
import com.ralviro.app.bean.function_bean.SudentInfo;
import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.ui.activites.AddCourseActivity;
import com.ralviro.app.ui.activites.MyCourseActivity;
import com.ralviro.app.ui.activites.PersonalInformationActivity;
import com.ralviro.app.ui.activites.UserFeedBackActivity;
import com.ralviro.app.ui.activites.UserReportActivity;
import com.ralviro.app.ui.activites.onlinebuy.RechargeCenterActivity;
import com.ralviro.app.ui.activites.onlinebuy.SelectProvincesAndCityActivity;
import com.ralviro.app.ui.activites.setting.SettingActivity;
import com.ralviro.app.ui.dialog.ActivationCodeDialog;
import com.ralviro.app.ui.dialog.CustomerDialog;
import com.ralviro.app.ui.dialog.ExitDialog;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.FileUtil;
import com.ralviro.app.util.LogUtil;
import com.ralviro.app.util.SetAndGetValue;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;
import de.hdodenhof.circleimageview.CircleImageView;

import rxhttp.wrapper.param.RxHttp;

public class MineFragment extends ImmersionFragment {
    @BindView(R.id.mIconImageView)
    CircleImageView mIconImageView;
    @BindView(R.id.mNameTextView)
    TextView mNameTextView;
    @BindView(R.id.mSettingTextView)
    TextView mSettingTextView;
    @BindView(R.id.mCourseTextView)
    TextView mCourseTextView;
    @BindView(R.id.mAddActiveTextView)
    TextView mAddActiveTextView;
    @BindView(R.id.mOnLineBuyTextView)
    TextView mOnLineBuyTextView;
    @BindView(R.id.mCacheSizeTextView)
    TextView mCacheSizeTextView;
    @BindView(R.id.mClearCacheLayout)
    RelativeLayout mClearCacheTextView;
    @BindView(R.id.mUserFeedBackTextView)
    TextView mUserFeedBackTextView;
    @BindView(R.id.mUserReportTextView)
    TextView mUserReportTextView;
    @BindView(R.id.listen_speak_vip_relative)
    //听说会员
            RelativeLayout mListenSpeakVipRelative;
    /**
     * Root view inflated in onCreateView; ButterKnife binds the annotated fields against it.
     */
    private View view;
    @BindView(R.id.heard_vip_expire)
    // 听说会员到期时间
            TextView mHeardVipExpire;
    @BindView(R.id.remain_download_count)
    //剩余下载次数
            TextView remainDownloadCount;
    @BindView(R.id.paper_vip_tip)
    //试卷会员到期提示
            TextView mPaperVip;
    private ExitDialog exitDialog;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView, so the bound view fields are
     * only valid between those two points.
     */
    private Unbinder unbinder;
    private FileUtil fileUtil;
    @BindView(R.id.test_paper_vip_relative)
    //试卷会员
            RelativeLayout mTestPaperVipRelative;
    /**
     * Created in initData, so it is null until the first onCreateView; setUserVisibleHint relies
     * on its getView check to avoid reading it earlier.
     */
    private SetAndGetValue setAndGetValue;
    @BindView(R.id.new_buy)
    TextView mNewBuy;
    @BindView(R.id.english_activation_code_upgrade)
    TextView mEnglishActivationCodeUpgrade;
    @BindView(R.id.version_info)
    TextView mVersionInfo;
    @BindView(R.id.activate_now)
    TextView mActivateNow;
    private CustomerDialog customerDialog;
    private ActivationCodeDialog activationCodeDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout root's layout_ attributes are not resolved
        // against a container.
        view = inflater.inflate(R.layout.fragment_mine, null);
        // The order matters: initView binds the view fields and initData then writes into them, so
        // swapping the two would touch unbound fields.
        initView();
        initData();
        setData();
        setListener();
        return view;
    }

    private void initView() {
        unbinder = ButterKnife.bind(this, view);
        // Registration happens on each view creation and is undone in onDestroyView, so the
        // fragment receives events only while a view exists.
        EventBus.getDefault().register(this);
    }

    private void initData() {
        setAndGetValue = new SetAndGetValue(getActivity());
        fileUtil = new FileUtil(getActivity());
        exitDialog = new ExitDialog(getActivity());
        customerDialog = new CustomerDialog(getActivity());
        activationCodeDialog = new ActivationCodeDialog(getActivity());
        // The stored name is shown only when non-empty, so an empty value keeps whatever text the
        // layout defines.
        String name = setAndGetValue.getName();
        if (!TextUtils.isEmpty(name)) {
            mNameTextView.setText(name);
        }
        getPhotoData();
        getStudentData();
        getVipMessage();
        getCache();
    }

    private void getPhotoData() {
        // The request is tied to the view lifecycle owner, so the callback runs on the main thread
        // and is dropped once the view is destroyed, before the image view it loads into goes
        // away.
        RxHttp.get(NetConfig.MINE_PHOTO_DATA_PATH)
                .asResponse(PhotoInfo.class)
                .as(RxLife.asOnMain(getViewLifecycleOwner()))
                .subscribe(photoInfo -> {
                    String avatar = photoInfo.getAvatar();
                    if (!TextUtils.isEmpty(avatar)) {
                        Glide.with(getActivity()).load(avatar).into(mIconImageView);
                    }
                }, onError -> {
                    // On failure the request's error message is shown as a short toast and the
                    // avatar stays as it was.
                    Toast.makeText(getActivity(), onError.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }

    private void getStudentData() {
        // Sends mobile_system=1 as a query parameter and is bound to the fragment's lifecycle
        // rather than the view's.
        RxHttp.get(NetConfig.GET_STUDENT_DATA_PATH)
                .add("mobile_system", 1)
                .asResponse(SudentInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(info -> {

                }, err -> {

                });
    }

    //获取会员信息
    private void getVipMessage() {
        // The response holds two records: geteVip drives the paper-membership expiry and download
        // count, and getVip drives the listen-speak expiry.
        RxHttp.get(NetConfig.GET_EVIP_MESSAGE)
                .asResponse(MyVipInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(myVipInfo -> {
                    // The VIP flag alone is not enough; a non-empty end time is also required
                    // before it is cut for display.
                    if (myVipInfo.geteVip().getVIP() && !myVipInfo.geteVip().getEndTime().isEmpty()) {
                        mPaperVip.setVisibility(View.VISIBLE);
                        // Keeps only the first ten characters of the end time, so a non-empty end
                        // time shorter than ten characters would make substring throw inside the
                        // callback.
                        String substring = myVipInfo.geteVip().getEndTime().substring(0, 10);
                        mPaperVip.setText("到期时间: " + substring);
                        remainDownloadCount.setVisibility(View.VISIBLE);
                        // With a count of 5 this shows 剩余次数：5.
                        remainDownloadCount.setText("剩余次数：" + myVipInfo.geteVip().getNum());

                    } else {
                        // The else branch leaves visibility as it was and only blanks the expiry
                        // and shows a count of 0.
                        mPaperVip.setText("到期时间: ");
                        remainDownloadCount.setText("剩余次数：" + 0);
                    }

                    // There is no else branch here, so when this membership is not active the
                    // expiry label keeps the text from the layout or from an earlier call.
                    if (myVipInfo.getVip().getVIP() && !myVipInfo.getVip().getEndTime().isEmpty()) {
                        String substring1 = myVipInfo.getVip().getEndTime().substring(0, 10);
                        mHeardVipExpire.setText("到期时间: " + substring1);
                    }
                    LogUtil.d("getVipMessage", "---getVip-----" + myVipInfo.getVip().getProductName() + "----geteVip----" + myVipInfo.geteVip().getProductName());
                }, err -> {

                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a destroy with no prior bind; unbinding clears the bound field
        // references.
        if (unbinder != null) unbinder.unbind();
        // Unregistering here matches the register call in initView, so each new view registers
        // once again.
        EventBus.getDefault().unregister(this);
    }

    private void setData() {

    }

    private void setListener() {

    }

    @Override
    public void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBarMarginTop(mIconImageView)
                .init();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This callback can arrive before onCreateView, when the view and the helpers from
        // initData do not exist yet; the getView check skips the refresh in that case. Membership
        // info is not refetched here; events and activation refresh it instead.
        if (isVisibleToUser && getView() != null) {
            String name = setAndGetValue.getName();
            if (!TextUtils.isEmpty(name)) {
                mNameTextView.setText(name);
            }
            getPhotoData();
            getStudentData();
            getCache();
        }
    }

    /**
     * Runs on the main thread, so it can write to the text view directly; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(EditName nameEvent) {
        if (nameEvent != null) {
            String name = nameEvent.getName();
            mNameTextView.setText(name);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(RefreshVipState refreshVipState) {
        if (refreshVipState != null) {
            boolean refresh = refreshVipState.isRefresh();
            if (refresh)
                getVipMessage();
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(DownloadResultBean resultBean) {
        if (resultBean != null) {
            // A true download result triggers the same membership refetch as a VIP refresh event.
            boolean refresh = resultBean.downLoadResult;
            if (refresh)
                getVipMessage();
        }
    }

    @OnClick({R.id.new_buy, R.id.english_activation_code_upgrade,
            R.id.mMineInfoTextView, R.id.version_info, R.id.mUserInfoTextView,
            R.id.mSettingTextView, R.id.mCustomerServiceTextView, R.id.mUserReportTextView,
            R.id.mCourseTextView, R.id.mAddActiveTextView, R.id.activate_now, R.id.listen_speak_vip_relative,
            R.id.mClearCacheLayout, R.id.mOnLineBuyTextView, R.id.mUserFeedBackTextView, R.id.activation_code_upgrade})
    public void onViewClicked(View view) {
        // Several ids share a destination: version_info and mCourseTextView both open
        // MyCourseActivity, and activate_now, listen_speak_vip_relative and mOnLineBuyTextView all
        // open SelectProvincesAndCityActivity.
        switch (view.getId()) {
            case R.id.mMineInfoTextView:
                // 个人信息
                startActivity(new Intent(getActivity(), PersonalInformationActivity.class));
                break;
            case R.id.version_info:
                startActivity(new Intent(getActivity(), MyCourseActivity.class));
                break;
            case R.id.mCourseTextView:
                //跳转到课程目录
                startActivity(new Intent(getActivity(), MyCourseActivity.class));
                break;
            case R.id.mAddActiveTextView:
                //学生激活页面
                startActivity(new Intent(getActivity(), AddCourseActivity.class));
                break;
            case R.id.english_activation_code_upgrade:
                //激活所在行vip
                startActivity(new Intent(getActivity(), AddCourseActivity.class));
                break;
            case R.id.new_buy:
                //购买vip
                startActivity(new Intent(getActivity(), RechargeCenterActivity.class));
                break;
            case R.id.activation_code_upgrade:
                //点击升级会员
                activationCodeUpgrade();
                break;
            case R.id.activate_now:
                //点击立即激活
                startActivity(new Intent(getActivity(), SelectProvincesAndCityActivity.class));
                break;
            case R.id.listen_speak_vip_relative:
                //点击会员信息
                startActivity(new Intent(getActivity(), SelectProvincesAndCityActivity.class));
                break;
            case R.id.mOnLineBuyTextView:
                //在线购买
                startActivity(new Intent(getActivity(), SelectProvincesAndCityActivity.class));
                break;
            case R.id.mUserFeedBackTextView:
                //问题反馈界面
                startActivity(new Intent(getActivity(), UserFeedBackActivity.class));
                break;
            case R.id.mCustomerServiceTextView:
                //客服界面
                customerDialog.show();
                break;
            case R.id.mSettingTextView:
                // 设置界面
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.mClearCacheLayout:
                //清除缓存操作
                clearCache();
                break;
            case R.id.mUserReportTextView:
                //使用报告
                startActivity(new Intent(getActivity(), UserReportActivity.class));
                break;
        }
    }

    void activationCodeUpgrade() {
        activationCodeDialog.show();
        // The callback is replaced on each call, so only the latest one handles the dialog's
        // buttons; both paths dismiss the dialog first.
        activationCodeDialog.setSubmitCallBack(new ActivationCodeDialog.SubmitCallBack() {
            @Override
            public void sureSubmit(String code) {
                activationCodeDialog.dismiss();
                // Submission happens after dismissal, so the outcome is reported through toasts
                // rather than in the dialog.
                activationSubmit(code);
            }

            @Override
            public void cancel() {
                activationCodeDialog.dismiss();
            }
        });
    }

    private void activationSubmit(String code) {
        // Posts a JSON body with one field, code, and reads the reply as a raw string so fastjson
        // can parse it.
        RxHttp.postJson(NetConfig.GET_E_ACTIVATION_CODE_PATH)
                .add("code", code)
                .asString()
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    CommResult result = JSON.parseObject(s, CommResult.class);
                    // Success is decided by the reply's code field, not by the HTTP result; on
                    // success membership info is reloaded to show the new expiry and count.
                    if (AppConstant.SUCCESS_CODE == result.getCode()) {
                        Toast.makeText(getActivity(), "激活成功！", Toast.LENGTH_SHORT).show();
                        getVipMessage();
                    } else {
                        // Any other code shows the server's errors text.
                        Toast.makeText(getActivity(), result.getErrors(), Toast.LENGTH_SHORT).show();
                    }
                }, onError -> {
                    // Request or transport failures land here and show a fixed message.
                    Toast.makeText(getActivity(), "激活失败！", Toast.LENGTH_SHORT).show();
                    Log.d("activationCodeUpgrade", "---activationCodeUpgrade-----激活失败");
                });
    }

    private void getCache() {
        // The cache is the ytws folder; if the folder or its path is missing, the label shows 0B.
        boolean ytws = fileUtil.queryRootDirExit("ytws");
        if (ytws) {
            String ytwsFilePath = fileUtil.getYtwsFilePath("ytws");
            if (!TextUtils.isEmpty(ytwsFilePath)) {
                // The helper formats the folder size as a readable string for the label.
                String size = fileUtil.getAutoFileOrFilesSize(ytwsFilePath);
                mCacheSizeTextView.setText(size);
            } else {
                mCacheSizeTextView.setText("0B");
            }
        } else {
            mCacheSizeTextView.setText("0B");
        }
    }

    //清除缓存
    private void clearCache() {
        exitDialog.setData("确认清除本地缓存数据？");
        exitDialog.show();
        // The callback is set right after show, before any tap can reach it; this dialog gets no
        // cancel handler here.
        exitDialog.setExitCallBack(new ExitDialog.exitCallBack() {
            @Override
            public void sureExit() {
                boolean ytws = fileUtil.queryRootDirExit("ytws");
                if (ytws) {
                    String ytwsFilePath = fileUtil.getYtwsFilePath("ytws");
                    if (!TextUtils.isEmpty(ytwsFilePath)) {
                        // The dialog is dismissed and the size refreshed only when deletion
                        // reports success; otherwise it stays open and no message is shown.
                        boolean b = fileUtil.deleteDirectory(ytwsFilePath);
                        if (b) {
                            exitDialog.dismiss();
                            Toast.makeText(getActivity(), "清除缓存成功", Toast.LENGTH_SHORT).show();
                            // Recomputes the size label from disk after the deletion.
                            getCache();
                        }
                    }
                }
            }
        });
    }


}
