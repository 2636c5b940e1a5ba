/*
 * Shows the user's course list in a pull-to-refresh RecyclerView, with title-bar actions and row
 * actions that change course, join a class or leave a class. onCreate binds the views, builds the
 * dialogs and an adapter over the shared mRecycleData list, then wires the listeners. onResume
 * triggers a refresh, and the refresh listener asks for pending orders and then reloads the list.
 * Course changes and class exits post to the server and, on success, trigger that same refresh, so
 * list reloads go through the refresh listener. Network callbacks run on the main thread and are
 * tied to this activity's lifecycle.
 */
package com.ralviro.app.ui.activites;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ralviro.app.R;
import com.ralviro.app.adapter.MyCourseRecycleViewAdapter;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.bean.MyCourseBean;
import com.ralviro.app.bean.function_bean.NotSureOrderInfo;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.ui.activites.onlinebuy.SelectProvincesAndCityActivity;
import com.ralviro.app.ui.dialog.AddCourseDialog;
import com.ralviro.app.ui.dialog.ExitDialog;
import com.ralviro.app.ui.dialog.NotSureOrderDialog;
import com.ralviro.app.util.SetAndGetValue;
import com.ralviro.app.util.SkipToActivityUtil;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class MyCourseActivity extends BaseActivity {
    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;
    @BindView(R.id.mRightTitleTextView)
    TextView mRightTitleTextView;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private Unbinder unbinder;
    /**
     * The adapter holds this same list object. The code changes it in place and then calls
     * notifyDataSetChanged, so assigning a new list here would leave the adapter showing the old
     * one.
     */
    private List<MyCourseBean> mRecycleData;
    private MyCourseRecycleViewAdapter mRecycleViewAdapter;
    private SkipToActivityUtil skipToActivityUtil;
    private AddCourseDialog addCourseDialog;
    private NotSureOrderDialog notSureOrderDialog;
    /**
     * Holds the pending orders from the last fetch. It is cleared and refilled rather than
     * replaced before it is handed to the dialog.
     */
    private List<NotSureOrderInfo> mNotSureOrderList;
    private ExitDialog exitDialog;
    /**
     * Row index chosen in exitGrade and read when the exit dialog confirms. -1 means no row has
     * been chosen yet.
     */
    private int currentPostion=-1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_course);
        initView();
        initData();
        setData();
        setListener();

    }

    private void initView() {
        // Binding must run first, because every @BindView field is null until this call. The
        // returned Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        // titleBarMarginTop pushes the title bar below the status bar so the colored status bar
        // does not cover it.
        ImmersionBar.with(this).statusBarColor(R.color._0ad4cf).titleBarMarginTop(mTitleBarTotalLayout).init();
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(MyCourseActivity.this));
    }

    private void initData() {
        mTitleTextView.setText("我的优题");
        mRightTitleTextView.setText("添加优题");
        //跳转类
        skipToActivityUtil = new SkipToActivityUtil(this);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_myclass_add_class);
        // setCompoundDrawables draws the icon at its current bounds, so the bounds are set to the
        // icon's minimum size first. Without them the icon would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mRightTitleTextView.setCompoundDrawables(drawable, null, null, null);
        //未订单提醒弹出框
        notSureOrderDialog=new NotSureOrderDialog(this);
        mNotSureOrderList=new ArrayList<>();
        //添加课程弹出框
        addCourseDialog = new AddCourseDialog(this);
        //退出弹出框
        exitDialog=new ExitDialog(this);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleData = new ArrayList<>();
        // The cast holds because mRecycleData was just created as an ArrayList, and the adapter
        // receives that same object.
        mRecycleViewAdapter = new MyCourseRecycleViewAdapter((ArrayList<MyCourseBean>) mRecycleData, this);

    }

    private void setData() {
        mRecycleView.setAdapter(mRecycleViewAdapter);
    }

    private void setListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The reload runs 100 ms after the pull gesture and is posted through the layout
                // view, so it executes on the main thread, where the list and adapter may be
                // changed.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The pending-order request and the list request start independently, and
                        // only the list request ends the refresh indicator.
                        getNotSureOrder();
                        // Clearing and notifying here empties the screen while the new data loads.
                        mRecycleData.clear();
                        mRecycleViewAdapter.notifyDataSetChanged();
                        getRecycleViewData();
                    }
                }, 100);
            }
        });
        /**
         * 添加课程弹出框回调
         * */
        addCourseDialog.setAddCourseCallBack(new AddCourseDialog.AddCourseCallBack() {
            @Override
            public void addActive() {
                addCourseDialog.dismiss();
                startActivity(new Intent(MyCourseActivity.this, AddCourseActivity.class));
            }

            @Override
            public void buyOnLine() {
                /**
                 * 跳转到在线购买界面
                 * */
                addCourseDialog.dismiss();
                startActivity(new Intent(MyCourseActivity.this, SelectProvincesAndCityActivity.class));
            }
        });
        /**
         * recycleViewaDapter的item中点击事件回调
         * */
        mRecycleViewAdapter.setItemClickListener(new MyCourseRecycleViewAdapter.ItemClickListener() {
            @Override
            public void changeCourse(View view, int position) {
                // The position is the adapter row, which matches the index in mRecycleData because
                // the adapter is built over that list.
                int manager_id = mRecycleData.get(position).getManager_id();
                changeCourseAndRefreshList(manager_id);

            }

            @Override
            public void joinGrade(View view, int position) {
                String level = mRecycleData.get(position).getLevel();
                int manager_id = mRecycleData.get(position).getManager_id();
                skipToActivityUtil.skipToAddClassActivity(level, manager_id);
            }

            @Override
            public void exitGrade(View view, int position) {
                String content="是否退出班级：\n"+mRecycleData.get(position).getClasses_name();
                // Stored so the confirm callback can find the class. For example, tapping exit on
                // row 2 stores 2, and confirming then posts row 2's classes_id.
                currentPostion=position;
                exitDialog.setData(content);
                exitDialog.show();
            }
        });
        exitDialog.setExitCallBack(new ExitDialog.exitCallBack() {
            @Override
            public void sureExit() {
                // With no row chosen, confirming does nothing.
                if (currentPostion!=-1) {
                    int classes_id = mRecycleData.get(currentPostion).getClasses_id();
                    exitClass(classes_id);
                }
            }
        });

    }

    private void getNotSureOrder(){
       int user_id= new SetAndGetValue(this).getUserId();
       RxHttp.get(NetConfig.GET_NO_SURE_ORDER_PATH)
               .add("user_id",user_id)
               .asResponseList(NotSureOrderInfo.class)
               .as(RxLife.asOnMain(this))
               .subscribe(res->{
                   // The dialog appears only when the server returns at least one order. A null or
                   // empty result, or a failure passed to the empty error lambda, shows nothing.
                   if (res!=null&&res.size()>0){
                       mNotSureOrderList.clear();
                       mNotSureOrderList.addAll(res);
                       notSureOrderDialog.setData(mNotSureOrderList);
                       notSureOrderDialog.show();
                   }
               },e->{

               });


    }
    /**
     * 获取recycleview的数据
     */
    private void getRecycleViewData() {
        // Empties the list again, so every call starts from an empty screen, and results are
        // appended rather than merged.
        mRecycleData.clear();
        mRecycleViewAdapter.notifyDataSetChanged();
        RxHttp.get(NetConfig.GET_MINE_COURSE_DATA_PATH)
                .asResponseList(MyCourseBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(res -> {
                    // Appends the server rows in response order, then tells the adapter to redraw
                    // every row.
                    mRecycleData.addAll(res);
                    mRecycleViewAdapter.notifyDataSetChanged();
                    //结束刷新
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh();
                    }
                }, error -> {
                    // On error the refresh indicator is finished as well.
                    Toast.makeText(MyCourseActivity.this, error.getErrorMsg(), Toast.LENGTH_SHORT).show();
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh();
                    }
                });


    }


    /**
     * 切换优题
     */
    private void changeCourseAndRefreshList(int manager_id) {
        RxHttp.postJson(NetConfig.CHANGE_COURSE_PATH)
                .add("manager_id", manager_id)
                .asString()
                .as(RxLife.asOnMain(this))
                .subscribe(res -> {
                    // autoRefresh shows the refresh header and fires the refresh listener, which
                    // reloads the list so it reflects the changed course.
                    mRefreshLayout.autoRefresh();
                }, error -> {
                    Toast.makeText(MyCourseActivity.this, error.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });

    }

    /**
     * 退出班级
     */
    private void exitClass(int class_id) {
        RxHttp.postJson(NetConfig.EXIT_CLASS_PATH)
                .add("class_id", class_id)
                .asString()
                .as(RxLife.asOnMain(this))
                .subscribe(res -> {
                    // On success the dialog closes and the list reloads. On failure only a toast
                    // appears and the dialog stays open, so the user can confirm again.
                    Toast.makeText(MyCourseActivity.this,"退出班级成功",Toast.LENGTH_SHORT).show();
                    exitDialog.dismiss();
                    mRefreshLayout.autoRefresh();
                }, error -> {
                    Toast.makeText(MyCourseActivity.this, error.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });

    }


    @OnClick({R.id.mBackLayout, R.id.mRightTitleTextView})
    public void onViewClicked(View view) {
        // Both title-bar views share this handler, and the id of the clicked view picks the
        // action.
        switch (view.getId()) {
            case R.id.mBackLayout:
                finish();
                break;
            case R.id.mRightTitleTextView:
                //添加课程
                addCourseDialog.show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including the first start, so the list reloads
        // whenever the activity comes to the front. The refresh listener is already set in
        // onCreate by then.
        mRefreshLayout.autoRefresh();
    }
}
