/*
 * Builds the study home screen from several server requests and routes taps on its items to other
 * screens. When the view is created it binds the views and builds the dialogs and adapters, then
 * requestAllData issues three requests: student status, the companion book list and the grade
 * list. The grade request then starts the listening simulation request, because that request needs
 * the grade tip stored in the application object. The student data chooses which header block is
 * shown and posts dot events that this same fragment receives through EventBus. Tapping a
 * simulation item leads, through a keep-or-restart dialog, to GetDoData, which fetches the paper
 * JSON, downloads missing media and opens the test screen; the json and keepOrRestartFlag fields
 * carry that state to the download dialog's callback.
 */
package com.ralviro.app.ui.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.rxjava.rxlife.RxLife;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mmkv.MMKV;
import com.ralviro.app.EduApplication;
import com.ralviro.app.R;
import com.ralviro.app.adapter.PublicUseViewPagerAdapter;
import com.ralviro.app.adapter.StudyRecycleViewAdapter;
import com.ralviro.app.adapter.wordandreadtext.BookRecycleViewAdapter;
import com.ralviro.app.bean.GradleBean;
import com.ralviro.app.bean.StudyRecycleViewBean;
import com.ralviro.app.bean.event.RefreshHomeWorkState;
import com.ralviro.app.bean.event.RefreshStudyCategory;
import com.ralviro.app.bean.event.RefreshStudyFrament;
import com.ralviro.app.bean.event.ShowExamDot;
import com.ralviro.app.bean.event.ShowHomeWorkDot;
import com.ralviro.app.bean.event.SkipExam;
import com.ralviro.app.bean.event.SkipHomeWork;
import com.ralviro.app.bean.function_bean.MainCategory;
import com.ralviro.app.bean.function_bean.NotSureOrderInfo;
import com.ralviro.app.bean.function_bean.SudentInfo;
import com.ralviro.app.bean.function_bean.WordTabLayoutInfo;
import com.ralviro.app.bean.listen_do_json_bean.JsonRootBean;
import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.inner.MyItemClickListener;
import com.ralviro.app.ui.activites.AddCourseActivity;
import com.ralviro.app.ui.activites.ExamActivity;
import com.ralviro.app.ui.activites.HomeWorkActivity;
import com.ralviro.app.ui.activites.bind.BindAnswerMachineActivity;
import com.ralviro.app.ui.activites.listenandspecial.listen.ListenSimulationActivity;
import com.ralviro.app.ui.activites.mating_book.MatingBookActivity;
import com.ralviro.app.ui.activites.mating_book.MatingNameActivity;
import com.ralviro.app.ui.activites.wrong_topic.WrongTopicActivity;
import com.ralviro.app.ui.childfragment.study.StudyViewPagerOneFragment;
import com.ralviro.app.ui.childfragment.study.StudyViewPagerTwoFragment;
import com.ralviro.app.ui.dialog.AddCourseDialog;
import com.ralviro.app.ui.dialog.CustomerDialog;
import com.ralviro.app.ui.dialog.DownLoadAudioDialog;
import com.ralviro.app.ui.dialog.KeepOrRestartDialog;
import com.ralviro.app.ui.dialog.LoaddingDialog;
import com.ralviro.app.ui.dialog.NotSureOrderDialog;
import com.ralviro.app.ui.dialog.SelectGradleDialog;
import com.ralviro.app.ui.hua_dong.TrainRecordActivity;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.DialogUtils;
import com.ralviro.app.util.EduLog;
import com.ralviro.app.util.FileUtil;
import com.ralviro.app.util.LastUrlUtil;
import com.ralviro.app.util.LogUtil;
import com.ralviro.app.util.PhoneUtil;
import com.ralviro.app.util.SetAndGetValue;
import com.ralviro.app.util.SkipToActivityUtil;
import com.yzq.zxinglibrary.android.CaptureActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rxhttp.wrapper.param.RxHttp;

/**
 * Extends ImmersionFragment so that the library calls initImmersionBar to style the status bar;
 * every field below belongs to this fragment instance and is rebuilt each time onCreateView runs.
 */
public class StudyFragment extends ImmersionFragment {
    private EduApplication ac;
    private View view;
    private Unbinder unbinder;
    private List<Fragment> mViewPagerData;
    private PublicUseViewPagerAdapter mViewPagerAdapter;
    private SkipToActivityUtil skipToActivityUtil;
    private FileUtil fileUtil;
    private RxPermissions rxPermissions;
    private PhoneUtil phoneUtil;
    private List<StudyRecycleViewBean> mRecycleViewData;
    private StudyRecycleViewAdapter mRecycleViewAdapter;
    private SelectGradleDialog selectGradleDialog;
    private List<GradleBean> mGradleList;
    private CustomerDialog customerDialog;
    private SetAndGetValue setAndGetValue;
    private NotSureOrderDialog notSureOrderDialog;
    private List<NotSureOrderInfo> mNotSureOrderList;
    private AddCourseDialog addCourseDialog;
    private List<WordTabLayoutInfo> mBookRecycleViewData;
    private BookRecycleViewAdapter mBookRecycleViewAdapter;
    /**
     * level and manager_id are filled from the student response only when manager_status is
     * non-zero and are passed unchanged to the add-class screen; they stay null and 0 until that
     * response arrives.
     */
    private String level;
    private int manager_id;
    /**
     * Sent to the server as "choice" and later read by the download callback: 1 for a paper with
     * no score yet, 2 to keep earlier answers, 3 to restart. It must be set before GetDoData runs,
     * because the callback reads this field rather than a parameter.
     */
    private int keepOrRestartFlag = -1;//设置保留或重做的标识
    //保留或重做弹框
    private KeepOrRestartDialog keepOrRestartDialog;
    private DownLoadAudioDialog downLoadAudioDialog;
    /**
     * Holds the raw body of the last successful paper response. It starts empty, so the
     * download-complete callback opens nothing until a paper has loaded.
     */
    private String json = "";
    private String paper_name;//试卷名称
    private String TAG="studyFragment";
    /**
     * Set by showHeaderLayout to EXAM_FLAG or HOME_WORKD_FLAG. While it is null, a click on the go
     * button posts no event.
     */
    private String isExamOrHomeWork;
    /**
     * Mirrors the server's apparatus status. It is saved locally and passed to the bind screen, so
     * that screen opens in the matching state.
     */
    private boolean isBind;
    private String studentName;
    /**
     * userid and studentName come from the student response and are sent as extras to the training
     * record screen; until the response arrives they are 0 and null.
     */
    private int userid;

    //头部布局
    @BindView(R.id.mOverDueTotalLayout)
    LinearLayout mOverDueTotalLayout;//过期布局
    @BindView(R.id.mExamLayout)
    RelativeLayout mExamLayout;//考试布局
    @BindView(R.id.exam_red_dot)
    TextView mExamRedDot;//考试布局红点
    @BindView(R.id.mHomeWorkLayout)
    RelativeLayout mHomeWorkLayout;//作业布局
    @BindView(R.id.homework_red_dot)
    TextView mHomeworkRedDot;//作业布局作业红点

    @BindView(R.id.mHeadLayout)
    RelativeLayout mHeadLayout;//标题背景
    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;//标题文字
    @BindView(R.id.mCustomerServiceTextView)
    TextView mCustomerServiceTextView;//客服
    @BindView(R.id.mGradleTextView)
    TextView mGradleTextView;//年级
    @BindView(R.id.mNoVersionTotalLayout)
    LinearLayout mNoVersionTotalLayout;//无版本布局
    @BindView(R.id.mNoVersionAddCourseTextView)
    TextView mNoVersionAddCourseTextView;//添加课程
    @BindView(R.id.mScanImageView)
    ImageView mScanImageView;//扫描按钮

    @BindView(R.id.mOverDueDelayTextView)
    TextView mOverDueDelayTextView;//过期续费

    @BindView(R.id.mNormalTotalLayout)
    LinearLayout mNormalTotalLayout;//正常布局
    @BindView(R.id.mIsBindTextView)
    TextView mIsBindTextView;//是否绑定
    @BindView(R.id.mNormalJoinClassLayout)
    LinearLayout mNormalJoinClassLayout;//未加班级布局
    @BindView(R.id.mNormalAddClassTextView)
    TextView mNormalAddClassTextView;//添加班级
    @BindView(R.id.mNormalExamLayout)
    LinearLayout mNormalExamLayout;//考试布局
    @BindView(R.id.mNormalExamNumTextView)
    TextView mNormalExamNumTextView;//待完成数量
    @BindView(R.id.mNormalExamTextTextView)
    TextView mNormalExamTextTextView;//类别
    @BindView(R.id.NormalGoExamTextView)
    TextView NormalGoExamTextView;//前往考试按钮
    @BindView(R.id.mNormalTrainLayout)
    LinearLayout mNormalTrainLayout;//无考试
    @BindView(R.id.mNormalTranTextView)
    TextView mNormalTranTextView;//训练
    //下
    @BindView(R.id.mMateBookTotalLayout)
    LinearLayout mMateBookTotalLayout;//配套图书总布局
    @BindView(R.id.mBookRecycleView)
    RecyclerView mBookRecycleView;//书籍列表
    @BindView(R.id.mBookLookMoreTextView)
    TextView mBookLookMoreTextView;//书籍列表右上角的查看更多
    //精练模拟、悦读
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.mLookMoreTextView)
    TextView mLookMoreTextView;//听力模拟、悦读右上角的查看更多

//第二部分通用
    @BindView(R.id.mWrongTopicLayout)
    LinearLayout mWrongTopicLayout;//错题
    @BindView(R.id.mWrongNumberTextView)
    TextView mWrongNumberTextView;//错题个数
    @BindView(R.id.mTrainRecordLayout)
    LinearLayout mTrainRecordLayout;//训练记录

    @BindView(R.id.bindTextView)
    TextView bindTextView;//绑定

    
//轮播图
    @BindView(R.id.mViewPager)
    ViewPager2 mViewPager;

    /**
     * Fragments need a public no-argument constructor because the framework recreates them by
     * reflection.
     */
    public StudyFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_study, null);
        // Order matters: views must be bound before initData touches mViewPager and the
        // RecyclerViews, and the adapters created in initData must exist before setData attaches
        // them and setListener registers their click callbacks.
        initView();
        initData();
        setData();
        setListener();
        return view;
    }

    private void initView() {
        // Keeps the Unbinder so that onDestroyView can release the bound view references.
        unbinder = ButterKnife.bind(this, view);
        // The application object holds gradle_tip, which the grade, book and simulation requests
        // all read and write.
        ac = (EduApplication) getActivity().getApplicationContext();

    }

    private void initData() {
        // Registration happens once per view creation and is undone in onDestroyView, so each
        // create/destroy pair stays balanced.
        EventBus.getDefault().register(this);
        phoneUtil=new PhoneUtil();

        setAndGetValue = new SetAndGetValue(getActivity());
        rxPermissions = new RxPermissions(this);
        addCourseDialog = new AddCourseDialog(getActivity());
        keepOrRestartDialog = new KeepOrRestartDialog(getActivity());
        downLoadAudioDialog = new DownLoadAudioDialog(getActivity());
        skipToActivityUtil = new SkipToActivityUtil(getActivity());
        fileUtil = new FileUtil(getActivity());

 //轮播图
        mViewPagerData = new ArrayList<>();
        // Two fixed pages for the banner pager, opened at index 0.
        mViewPagerData.add(new StudyViewPagerOneFragment());
        mViewPagerData.add(new StudyViewPagerTwoFragment());
        mViewPagerAdapter = new PublicUseViewPagerAdapter(getActivity(), mViewPagerData);
        mViewPager.setAdapter(mViewPagerAdapter);
        mViewPager.setCurrentItem(0);

//听力模拟、悦读
        mRecycleViewData = new ArrayList<>();
        // A three-column grid; with the six items requested in getReadSimulation this gives two
        // rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(layoutManager);
        mRecycleView.setFocusable(false);
        mRecycleViewAdapter = new StudyRecycleViewAdapter(getActivity(), mRecycleViewData);

//选择年级
        selectGradleDialog = new SelectGradleDialog(getActivity());
        mGradleList = new ArrayList<>();

 //客服弹框
        customerDialog = new CustomerDialog(getActivity());

//学生有版本但未确认订单
        notSureOrderDialog = new NotSureOrderDialog(getActivity());
        mNotSureOrderList = new ArrayList<>();

//配套图书
mBookRecycleViewData = new ArrayList<>();
        // Four columns, matching the cap of four books applied in getMateBook, so the books fill
        // one row.
        mBookRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mBookRecycleViewAdapter = new BookRecycleViewAdapter(mBookRecycleViewData, getActivity());
        EduLog.i(TAG,"------------init里开始请求requestAllData");
        // The responses are delivered on the main thread, so they are handled only after this
        // onCreateView pass returns, by which time setData has attached both adapters.
        requestAllData();
    }

    private void setData() {
        mRecycleView.setAdapter(mRecycleViewAdapter);
        mBookRecycleView.setAdapter(mBookRecycleViewAdapter);
    }

    private void setListener() {
        selectGradleDialog.setGetGradleCallBack(new SelectGradleDialog.getGradleCallBack() {
            @Override
            public void getGradle(String grdadle, int tip, int position) {
                // An empty grade name is ignored and the dialog stays open. Otherwise the tap is
                // shown at once, and the server is then told of the new grade.
                if (!TextUtils.isEmpty(grdadle)) {
                    mGradleTextView.setText(grdadle);//设置上面的年级
                    selectGradleDialog.dismiss();
                    // position indexes mGradleList, the same list handed to the dialog in
                    // getGradleData; the tip is written to the application object before
                    // putGradleData sends it.
                    ac.gradle_tip = mGradleList.get(position).getTip();
                    putGradleData();
                }

            }
        });
        mRecycleViewAdapter.setMyItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Three cases. A locked item offers the add-course dialog. A scored item opens the
                // keep-or-restart dialog: type 4 when completion is exactly 100, type 2 when it is
                // below 100. An unscored item goes straight to the paper request with choice 1.
                StudyRecycleViewBean bean = mRecycleViewData.get(position);
                if (bean.isLocked()) {
                    addCourseDialog.show();
                } else {
                    if (bean.isHas_score()) {
                        if (bean.getCompletion() == 100) {
                            keepOrRestartDialog.setData(4, position);
                        } else if (bean.getCompletion() < 100) {
                            keepOrRestartDialog.setData(2, position);
                        }
                        keepOrRestartDialog.show();
                    } else {//直接跳转答题界面
                        keepOrRestartFlag = 1;
                        GetDoData(bean.getId(), 1);
                    }
                }
            }
        });

        keepOrRestartDialog.setKeepOrRestartTrainCallBack(new KeepOrRestartDialog.keepOrRestartTrainCallBack() {
            @Override
            public void keepOrLook(int type, int position) {
                // Type 2 keeps earlier answers and fetches the paper with choice 2. Type 4, a
                // finished paper, opens the answer view by score_id and makes no paper request.
                if (2 == type) {
                    keepOrRestartFlag = 2;
                    GetDoData(mRecycleViewData.get(position).getId(), 2);
                } else if (4 == type) {//查看
                    skipToActivityUtil.skipToLookDifferentTypeAnswerActivity(mRecycleViewData.get(position).getScore_id(), mRecycleViewData.get(position).getName(),
                            false, -1);
                }
            }

            @Override
            public void restart(int position) {
                // Restart always fetches the paper again with choice 3.
                keepOrRestartFlag = 3;
                GetDoData(mRecycleViewData.get(position).getId(), 3);
            }
        });

        downLoadAudioDialog.setCompleteDownLoadCallBack(new DownLoadAudioDialog.CompleteDownLoadCallBack() {
            @Override
            public void completeDownLoad(int pager_id) {
                // Runs after the media download finishes. It uses the keepOrRestartFlag field and
                // the json saved by GetDoData, so both must come from the same tap; with no saved
                // json it only closes the dialog.
                downLoadAudioDialog.dismiss();
                if (!TextUtils.isEmpty(json)) {
                    skipToCorrectPage(keepOrRestartFlag, pager_id);
                }
            }
        });
        mBookRecycleViewAdapter.setItemClickListener(new BookRecycleViewAdapter.ItemClickListener() {
            @Override
            public void click(int position) {
                // Guards against a tap that arrives while getMateBook has cleared the list for a
                // new request.
                if (mBookRecycleViewData ==null|| mBookRecycleViewData.size()==0){
                    return;
                }
                Intent intent=new Intent(getActivity(), MatingNameActivity.class);
                intent.putExtra("category_id", mBookRecycleViewData.get(position).getCategory_id());
                startActivity(intent);
            }
        });

    }

    private void isLogin() {
        // With no stored token it only starts the login screen; the method returns nothing, so the
        // requests in requestAllData are still issued after it.
        if (TextUtils.isEmpty(setAndGetValue.getTooken())) {
            skipToActivityUtil.skipToLoginActivity();
        EduLog.i(TAG,"isLogin---用户没有登录");
        }
    }


    /**
     * 获取学生数据，主要用于状态判断
     */
    private void getStudentData() {
        EduLog.i(TAG,"走进getStudentData方法------url = ");
        // Fetches the student profile with mobile_system set to 1; the callbacks run on the main
        // thread and are disposed when the view lifecycle ends.
        RxHttp.get(NetConfig.GET_STUDENT_DATA_PATH)
                .add("mobile_system",1)
                .asResponse(SudentInfo.class)
                .as(RxLife.asOnMain(getViewLifecycleOwner()))
                .subscribe(data -> {
                            EduLog.i(TAG,"getStudentData---获取学生数据成功");

                            userid = data.getId();
                            studentName = data.getName();
                            // Local storage is written only when the server value differs from the
                            // stored one.
                            if (userid != setAndGetValue.getUserId()) {
                                setAndGetValue.saveUserId(userid);
                            }
                            if (!studentName.equals(setAndGetValue.getName())) {
                                setAndGetValue.saveName(studentName);
                            }
                            isBind = data.isApparatu_status();
                            // The bind state is saved and shown on every response, whether or not
                            // it changed.
                            setAndGetValue.saveIsBind(isBind);
                            if (isBind) {
                                mIsBindTextView.setText("已绑定");
                                mIsBindTextView.setBackgroundResource(R.drawable.alread_bind_match);
                            } else {
                                mIsBindTextView.setText("未绑定");
                                mIsBindTextView.setBackgroundResource(R.drawable.un_bind_match);
                            }

                            int manager_status = data.getManager_status();
                            // A non-zero manager_status fills the header; zero sends the user to
                            // the add-course screen instead.
                            if (manager_status != 0) {

                                EduLog.i("faieieie", "状态码：" + manager_status);
                                int examNum = data.getExam_number();
                                EduLog.i("faieieie", "考试数：" + examNum);
                                int homework_num = data.getHomework_number();
                                EduLog.i("faieieie", "作业数：" + homework_num);
                                level = data.getLevel();
                                manager_id = data.getManager_id();
                                Object classes = data.getClasses();
                                // classes is typed as Object. A List with entries shows its first
                                // entry as the class name. An empty List leaves the header as it
                                // was. Any other value shows the header with no class.
                                if (classes instanceof List) {
                                    List<String> cl = (List<String>) classes;
                                    if (cl != null && cl.size() > 0) {
                                        showHeaderLayout(manager_status, true, examNum, homework_num, cl.get(0));
                                    }
                                } else {
                                    showHeaderLayout(manager_status, false, examNum, homework_num, "");
                                }

                                //查有无未确认订单
                                getNotSureOrder();
                            } else {
                                // The isToLogin extra tells AddCourseActivity that it was opened
                                // from this status check; the header is not updated on this path.
                                Intent intent = new Intent(getActivity(), AddCourseActivity.class);
                                intent.putExtra("isToLogin", true);
                                startActivity(intent);
                            }

                        }, e -> {
                            EduLog.i(TAG,"getStudentData---获取学生数据失败"+e.getErrorMsg());
                            Toast.makeText(getActivity(), e.getErrorMsg(), Toast.LENGTH_SHORT).show();
                        }

                );



    }

    /**
     * 根据年级重新获取
     * 配套图书列表数据
     */
    private void getMateBook() {
        Log.d(TAG,"dbg::------配套图书请求-------");

        // Clearing before the request keeps the previous grade's books from showing while the new
        // ones load.
        mBookRecycleViewData.clear();
        mBookRecycleViewAdapter.notifyDataSetChanged();
        RxHttp.get(NetConfig.WORD_OR_READ_TABLAYOUT_DATA_PATH)
                .add("cat", AppConstant.MATING_BOOK)
                .add("grade", ac.gradle_tip)
                .asResponseList(WordTabLayoutInfo.class)
                .as(RxLife.asOnMain(getViewLifecycleOwner()))
                .subscribe(data -> {
                    Log.d(TAG,"dbg::------配套图书请求回调-------");
                    // Cleared again on the response, so that overlapping requests (for example
                    // from setUserVisibleHint and an EventBus refresh) do not append twice.
                    mBookRecycleViewData.clear();
                    mBookRecycleViewAdapter.notifyDataSetChanged();
                    if (data != null && data.size() > 0) {
                        mMateBookTotalLayout.setVisibility(View.VISIBLE);
                        // At most four books are kept, one grid row. Seven results keep indices 0
                        // to 3; two results keep both.
                        int dataSize=data.size()<4?data.size():4;
                        for (int i = 0; i < dataSize; i++) {
                            mBookRecycleViewData.add(data.get(i));
                        }
                        mBookRecycleViewAdapter.notifyDataSetChanged();
                    } else {
                        // With no books the whole section is hidden rather than shown empty.
                        mMateBookTotalLayout.setVisibility(View.GONE);

                    }
                }, e -> {
                    Toast.makeText(getActivity(), e.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * 获取学生是否确认订单数据
     */
    private void getNotSureOrder() {
        // The list and the dialog are reset before the request, so stale orders are never shown.
        mNotSureOrderList.clear();
        notSureOrderDialog.setData(mNotSureOrderList);
        RxHttp.get(NetConfig.GET_NO_SURE_ORDER_PATH)
                .asResponseList(NotSureOrderInfo.class)
                .as(RxLife.asOnMain(getActivity()))
                .subscribe(data -> {
                            EduLog.i(TAG,"getNotSureOrder---获取未确认订单据成功");
                            mNotSureOrderList.clear();

                            // The dialog is shown only when at least one unconfirmed order comes
                            // back; a failure is only logged.
                            if (data != null && data.size() > 0) {
                                mNotSureOrderList.addAll(data);
                                //弹框展示
                                notSureOrderDialog.setData(mNotSureOrderList);
                                notSureOrderDialog.show();
                            }
                        }, e -> EduLog.i(TAG,"getNotSureOrder---获取未确认订单据失败")
                );
    }

    /**
     * 获取年级数据
     */
    private void getGradleData() {
        // The dialog gets the emptied list at once, so it shows no stale grades while the request
        // runs.
        mGradleList.clear();
        selectGradleDialog.setData(mGradleList);
        RxHttp.get(NetConfig.GET_GRADLE_DATA_PATH)
                .asResponseList(GradleBean.class)
                .as(RxLife.asOnMain(getViewLifecycleOwner()))
                .subscribe(data -> {
                            EduLog.i(TAG,"getGradleData---获取年级数据成功");
                            mGradleList.clear();
                            mGradleList.addAll(data);
                            if (mGradleList.size() > 0) {
                                for (int i = 0; i < mGradleList.size(); i++) {
                                    GradleBean bean = mGradleList.get(i);
                                    // The loop does not stop at the first match. If several grades
                                    // are marked in use, the last one sets the label and
                                    // gradle_tip; if none is, the previous tip stays.
                                    if (bean.isInuse()) {
                                        mGradleTextView.setText(mGradleList.get(i).getName());
                                        ac.gradle_tip = mGradleList.get(i).getTip();
                                        Log.e("devlog","年级接口里的年级=="+mGradleList.get(i).getName());
                                        Log.e("devlog","tip=="+mGradleList.get(i).getTip());
                                    }
                                }
                            }
                            selectGradleDialog.setData(mGradleList);
                            // Chained here, and not issued in requestAllData, so that the
                            // simulation list is requested with the tip that was just set.
                            getReadSimulation();
                        }, e -> {
                            EduLog.i(TAG,"getGradleData---获取年级数据失败");
                            Toast.makeText(getActivity(), e.getErrorMsg(), Toast.LENGTH_SHORT).show();
                        }

                );
    }

    /**
     * 设置年级
     */
    private void putGradleData() {
        // Saves the chosen grade on the server. On success the grade list is reloaded, which in
        // turn reloads the simulation list; the book list is not requested on this path.
        RxHttp.get(NetConfig.SET_GRADLE_DATA_PATH)
                .add("grade", ac.gradle_tip)
                .asString()
                .as(RxLife.asOnMain(getActivity()))
                .subscribe(data -> {
                    getGradleData();

                }, e -> Toast.makeText(getActivity(), e.getErrorMsg(), Toast.LENGTH_SHORT).show());
    }

    /**
     * 获取文章类别
     */
    private void getCategoryData() {
        // requireNonNull throws a NullPointerException if the fragment is no longer attached to an
        // activity when this runs.
        RxHttp.get(NetConfig.GET_PAPER_CAT_LIST)
                .asResponse(MainCategory.class)
                .as(RxLife.asOnMain(Objects.requireNonNull(getActivity())))
                .subscribe(s -> {
                    EduLog.i(TAG,"getCategoryData----s="+String.valueOf(s));
                    setCategoryInfo(s);
                }, e -> Toast.makeText(getActivity(), e.getErrorMsg(), Toast.LENGTH_SHORT).show());

    }
    /**
     * Stores the category response as a fastjson string under the MMKV key "categoryInfo", then
     * posts RefreshStudyCategory. The write comes first, so any subscriber that reads the key sees
     * the new value.
     */
    void setCategoryInfo(MainCategory s) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("categoryInfo", JSON.toJSONString(s));
        EventBus.getDefault().post(new RefreshStudyCategory(true));
    }
    /**
     * 获取听说模拟列表数据
     */
    private void getReadSimulation() {
        Log.d(TAG,"dbg::------听说模拟请求-------");
            mRecycleViewData.clear();
            mRecycleViewAdapter.notifyDataSetChanged();

        // Requests only the first page of six items for the current grade tip; the full list opens
        // through mLookMoreTextView.
        RxHttp.get(NetConfig.INDEX_READ_SIMULATION_PATH + AppConstant.LISTEN_AND_READ)
                .add("grade", ac.gradle_tip)
                .add("page", 1)
                .add("paginate_by", 6)
                .asResponseList(StudyRecycleViewBean.class)
                .as(RxLife.asOnMain(getActivity()))
                .subscribe(data -> {
                            Log.d(TAG,"dbg::------听说模拟请求回调-------");
                                // The response replaces the list rather than adding to it, for the
                                // same overlap reason as the book list.
                                mRecycleViewData.clear();
                                mRecycleViewAdapter.notifyDataSetChanged();

                            EduLog.i(TAG,"getReadSimulation---获取听说模拟列表数据成功");
                            mRecycleViewData.addAll(data);
                            mRecycleViewAdapter.notifyDataSetChanged();
                        }, e -> {
                            EduLog.i(TAG,"getReadSimulation---获取听说模拟列表数据失败");
                            Toast.makeText(getActivity(), e.getErrorMsg(), Toast.LENGTH_SHORT).show();
                        }
                );

    }

    /**
     * Chooses which header block to show. Statuses 1 and 2 show the normal layout; inside it, a
     * class name decides between the exam/homework/training blocks and the join-class prompt.
     */
    private void showHeaderLayout(int manager_status, boolean hasCl, int examNum, int homework_num, String classname) {
        if (manager_status == 0) {//无版本
            mNoVersionTotalLayout.setVisibility(View.VISIBLE);
            mOverDueTotalLayout.setVisibility(View.GONE);
            mNormalTotalLayout.setVisibility(View.GONE);
            mTitleTextView.setText("");

        } else if (manager_status == 1 || manager_status == 2) {
            mNormalTotalLayout.setVisibility(View.VISIBLE);
            mNoVersionTotalLayout.setVisibility(View.GONE);
            mOverDueTotalLayout.setVisibility(View.GONE);
            if (hasCl) {
                mTitleTextView.setText(classname);
                if (examNum > 0) {
                    // Dots are only ever switched on here; the fragment receives its own events in
                    // ShowExamDot and ShowHomeWorkDot below.
                    EventBus.getDefault().post(new ShowExamDot(true));
                }
                if (homework_num > 0) {
                    EventBus.getDefault().post(new ShowHomeWorkDot(true));
                }
                if (examNum == 0 && homework_num == 0) {
                    mNormalTrainLayout.setVisibility(View.VISIBLE);
                    mNormalExamLayout.setVisibility(View.GONE);
                    mNormalJoinClassLayout.setVisibility(View.GONE);
                } else {
                    // Exams take priority over homework. With examNum 2 and homework_num 3 the
                    // block shows "2" with the exam texts and stores EXAM_FLAG; with examNum 0 and
                    // homework_num 3 it shows "3" and stores HOME_WORKD_FLAG.
                    if (examNum > 0) {
                        showExamOrHomeWork(examNum + "", "待完成考试：", "前往参加考试");
                        isExamOrHomeWork = AppConstant.EXAM_FLAG;
                    } else if (examNum == 0 && homework_num > 0) {
                        showExamOrHomeWork(homework_num + "", "待完成作业：", "前往作业");
                        isExamOrHomeWork = AppConstant.HOME_WORKD_FLAG;
                    }
                }
            } else {
                // A student with no class sees the join-class prompt; exam and homework counts are
                // not shown.
                mNormalJoinClassLayout.setVisibility(View.VISIBLE);
                mNormalExamLayout.setVisibility(View.GONE);
                mNormalTrainLayout.setVisibility(View.GONE);
                mTitleTextView.setText("未加入班级");
            }

        }

    }

    /**
     * Shows the pending-task block, hides its two siblings and fills the count, the label and the
     * button text.
     */
    private void showExamOrHomeWork(String num, String text1, String text2) {
        mNormalExamLayout.setVisibility(View.VISIBLE);
        mNormalJoinClassLayout.setVisibility(View.GONE);
        mNormalTrainLayout.setVisibility(View.GONE);
        mNormalExamNumTextView.setText(num);
        mNormalExamTextTextView.setText(text1);
        NormalGoExamTextView.setText(text2);

    }

    /**
     * ButterKnife routes every listed view to this one method; a view that is added to the list
     * but has no case falls through to default and does nothing.
     */
    @OnClick({R.id.NormalGoExamTextView, R.id.bindTextView,R.id.mBookLookMoreTextView,R.id.mCustomerServiceTextView, R.id.mExamLayout, R.id.mGradleTextView, R.id.mHomeWorkLayout, R.id.mLookMoreTextView, R.id.mNoVersionAddCourseTextView, R.id.mNormalAddClassTextView, R.id.mOverDueDelayTextView, R.id.mScanImageView, R.id.mTrainRecordLayout, R.id.mWrongTopicLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBookLookMoreTextView://查看更多配套图书，跳转书籍页
                Intent intent = new Intent(getActivity(), MatingBookActivity.class);
                startActivity(intent);
                break;
            case R.id.NormalGoExamTextView://正常状态下布局的立即参加考试
                // The go button does not open a screen itself. It posts SkipExam or SkipHomeWork
                // according to the flag stored by showHeaderLayout.
                if (AppConstant.EXAM_FLAG.equals(isExamOrHomeWork)) {
                    EventBus.getDefault().post(new SkipExam(true));
                } else if (AppConstant.HOME_WORKD_FLAG.equals(isExamOrHomeWork)) {
                    EventBus.getDefault().post(new SkipHomeWork(true));
                }
                break;
            case R.id.bindTextView:
                skipToBindAnswerMachineActivity(isBind);
                break;
            case R.id.mCustomerServiceTextView://客服
                customerDialog.setIsStudy(true);
                customerDialog.show();
                break;
            case R.id.mExamLayout://考试
                startActivity(new Intent(getActivity(), ExamActivity.class));
                break;
            case R.id.mHomeWorkLayout://作业
                startActivity(new Intent(getActivity(), HomeWorkActivity.class));
                break;
            case R.id.mGradleTextView://选择年级
                selectGradleDialog.show();
                break;
            case R.id.mLookMoreTextView://查看更多精练模拟、悦读
                skipToSimuLationOrReadTypeActivity(AppConstant.LISTEN_AND_READ);
                break;
            case R.id.mNormalAddClassTextView://添加班级
                // level and manager_id hold their defaults until a student response with non-zero
                // status has arrived.
                skipToActivityUtil.skipToAddClassActivity( level,  manager_id);
                break;
            case R.id.mNoVersionAddCourseTextView://添加课程
                startActivity(new Intent(getActivity(), AddCourseActivity.class));
                break;
            case R.id.mOverDueDelayTextView://逾期续费
                addCourseDialog.show();
                break;
            case R.id.mScanImageView://二维码扫描
                startScan();
                break;
            case R.id.mTrainRecordLayout://训练记录
                skipToTrainRecordActivity();
                break;
            case R.id.mWrongTopicLayout://错题
                skipToWorongTopicActivity();
                break;
            default:
                break;
        }
    }

    private void startScan() {
        // Both camera and storage permissions are needed. If either is missing, an explanation
        // dialog is shown first, and the system request is made only after the user confirms it.
        if (rxPermissions.isGranted(Manifest.permission.CAMERA) && rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)){
            toCapturePage();
        }else {
            DialogUtils.showScanDesDialog(getActivity(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    rxPermissions.request(Manifest.permission.CAMERA,  Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                        if (granted) {
                            toCapturePage();
                        }else {
                            Toast.makeText(getActivity(), "请打开权限，否则会影响您的使用", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        }
    }

    private void toCapturePage() {
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        // Started through the host activity with request code 1111, so the scan result is
        // delivered to that activity's onActivityResult, not to this fragment.
        getActivity().startActivityForResult(intent,1111);
    }

    /**
     * titleBarMarginTop adds the status bar height as a top margin on mHeadLayout, so the
     * transparent bar does not cover the header.
     */
    @Override
    public void initImmersionBar() {
        //全屏模式，状态栏透明且不遮挡view
        ImmersionBar.with(this)
                .transparentStatusBar() //透明状态栏
                .titleBarMarginTop(mHeadLayout)
                .init();
    }

    private void skipToSimuLationOrReadTypeActivity(String fromTab) {
        Intent intent = new Intent(getActivity(), ListenSimulationActivity.class);
        intent.putExtra("fromTab", fromTab);
        startActivity(intent);
    }

    private void skipToWorongTopicActivity() {
        startActivity(new Intent(getActivity(), WrongTopicActivity.class));
    }

    private void skipToTrainRecordActivity() {
        Intent intent = new Intent(getActivity(), TrainRecordActivity.class);
        // Passes the id and name cached from the last student response; both are 0 and null if
        // that response has not arrived.
        intent.putExtra("student_id",userid);
        intent.putExtra("student_name",studentName);
        startActivity(intent);
    }
    private void skipToBindAnswerMachineActivity(boolean bind){
        Intent intent=new Intent(getActivity(),BindAnswerMachineActivity.class);
        intent.putExtra("isBind",bind);
        startActivity(intent);
    }


    /**
     * Fetches one paper. pager_id is sent as paper_id, flag as choice, and special is always
     * false. The loading dialog opened here is closed in both the success and the error callback.
     */
    private void GetDoData(int pager_id, int flag) {
        LoaddingDialog.createLoadingDialog(getActivity(), "正在加载数据");
        EduLog.i("eieu55",flag+"");
        RxHttp.postJson(NetConfig.SIMULATION_DATA_PATH)
                .add("paper_id", pager_id)
                .add("choice", flag)
                .add("special", false)
                .asString()
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    LoaddingDialog.closeDialog();
                    JsonRootBean rootBean = JSON.parseObject(s, JsonRootBean.class);
                    // When the code is not the success code, the only effect is the closed loading
                    // dialog; json and paper_name keep their previous values.
                    if (AppConstant.SUCCESS_CODE == rootBean.getCode()) {
                        json = s;
                        paper_name = rootBean.getData().getData().getPaper_name();
                        List<String> urlList = rootBean.getData().getData().getUrl_list();
                        // A null result stops the flow here. An empty list goes through
                        // NeedDownLoadAudioList straight to the test screen.
                        List<String> needDoList = LastUrlUtil.getAudioOrPicUrlList(urlList);
                        if (needDoList != null) {
                            NeedDownLoadAudioList(needDoList, pager_id, flag);
                        }
                    }
                }, e -> {
                    LoaddingDialog.closeDialog();
                    Toast.makeText(getActivity(), e.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Downloads only the media the device lacks, then opens the test screen. If the paper's folder
     * is missing, every URL is downloaded; otherwise each file is checked one by one.
     */
    private void NeedDownLoadAudioList(List<String> needDoList, int pager_id, int flag) {
        List<String> downLoadList = new ArrayList<>();
        if (needDoList.size() > 0) {
            // When the folder for this pager_id is absent, all files are downloaded and the
            // per-file check is skipped.
            boolean ifDirExist = fileUtil.queryDirExist("ytws", pager_id);
            if (!ifDirExist) {
                downAudio(pager_id, needDoList);
                return;
            }
            if (ifDirExist) {
                // With five URLs of which two are missing on disk, downAudio receives just those
                // two. With none missing, the test screen opens at once with no download dialog.
                for (int i = 0; i < needDoList.size(); i++) {
                    String url = needDoList.get(i);
                    boolean ifFileExist = fileUtil.queryFileExist("ytws", pager_id, url);
                    if (!ifFileExist) {//文件不存在
                        downLoadList.add(url);
                    }
                }
            }
            if (downLoadList.size() > 0) {
                downAudio(pager_id, downLoadList);
            } else {
                skipToCorrectPage(flag, pager_id);
            }
        } else {
            skipToCorrectPage(flag, pager_id);
        }
    }

    private void skipToCorrectPage(int flag, int pager_id) {
        // Flags 1 and 3 make the same call; flag 2 differs only in the sixth argument, which is
        // true. Any other flag opens nothing.
        if (flag == 3 || flag == 1) {
            skipToActivityUtil.skipToTestSound(pager_id, json, false, false, -1, false,"",false,-1,false);
        } else if (flag == 2) {
            skipToActivityUtil.skipToTestSound(pager_id, json, false, false, -1,true,"",false,-1,false);
        }
    }

    private void downAudio(final int pager_id, final List<String> urlList) {
        // Writing the media needs both storage permissions. If either is missing, the same
        // explain-then-request flow as startScan runs, and the download starts only once the user
        // grants them.
        if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)){
            // The dialog is shown before it is given the paper id, URL list and folder name; its
            // completion callback is registered in setListener.
            downLoadAudioDialog.show();
            downLoadAudioDialog.setData(pager_id, urlList, "ytws");
        }else {
            DialogUtils.showStoreDesDialog(getActivity(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                        if (granted) {
                            downLoadAudioDialog.show();
                            downLoadAudioDialog.setData(pager_id, urlList, "ytws");
                        }else {
                            Toast.makeText(getActivity(), "请打开权限，否则会影响您的使用", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null only if initView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Balances the register call in initData; the next onCreateView registers again.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(RefreshStudyFrament refreshStudyFrament) {
        if (refreshStudyFrament.isRefresh()) {
            EduLog.i(TAG,"--------------eventBus里开始请求requestAllData");
            requestAllData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void ShowHomeWorkDot(ShowHomeWorkDot showHomeWorkDot) {
        if (showHomeWorkDot.isHomeWork()) {
            mHomeworkRedDot.setVisibility(View.VISIBLE);
        } else {
            mHomeworkRedDot.setVisibility(View.GONE);
        }
        LogUtil.d("ShowHomeWorkDot","ShowHomeWorkDot--------------------");
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshHomeWorkState(RefreshHomeWorkState state) {
        if (state.isRefresh()) {
            getStudentData();
            LogUtil.d("StudyFragment","refreshHomeWorkState--------getStudentData--------------------");
        }
        LogUtil.d("StudyFragment","refreshHomeWorkState--------------------");
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void ShowExamDot(ShowExamDot showExamDot) {
        if (showExamDot.isExam()) {
            mExamRedDot.setVisibility(View.VISIBLE);
        } else {
            mExamRedDot.setVisibility(View.GONE);
        }
        LogUtil.d("ShowHomeWorkDot","ShowExamDot--------------------");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            EduLog.i(TAG,"--------------setUserVisibleHint里开始请求requestAllData");

            requestAllData();

        }
    }

    /**
     * 请求数据
     */
    private void requestAllData() {
        isLogin();
        getStudentData();
        getMateBook();
        getGradleData();

    }

}
