/*
 * Shows one student's practice records as a paged table: a fixed-width first column, plus columns
 * that scroll sideways in step with a header row. onCreate calls initView, initData, setData and
 * setListener in that order, so views are bound before the adapters exist and the adapters exist
 * before they are attached and listened to. getRecycleViewData posts the current filter and page,
 * turns each returned record into a ContentBean row, widens the shared columnWidths array, and
 * hands it to both adapters. A row's look action either opens an H5Activity page straight away or
 * first asks the server whether the answers may be shown.
 */
package com.ralviro.app.ui.hua_dong;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ralviro.app.R;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.bean.answer_bean.ASJsonRootBean;
import com.ralviro.app.bean.wrong_bean.Data_list;
import com.ralviro.app.bean.wrong_bean.WrongJsonRootBean;
import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.ui.activites.H5Activity;
import com.ralviro.app.ui.dialog.FilTrateDialog;
import com.ralviro.app.ui.dialog.LoaddingDialog;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.DimmensUtils;
import com.ralviro.app.util.DotUtil;
import com.ralviro.app.util.EduLog;
import com.ralviro.app.util.SetAndGetValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class TrainRecordActivity extends BaseActivity {

    @BindView(R.id.mBackLayout)
    RelativeLayout backLayout;
    @BindView(R.id.mTitleTextView)
    TextView activityTittle;
    @BindView(R.id.mPageTextView)
    TextView mPageTextView;
    @BindView(R.id.mRightTitleTextView)
    TextView rightTitleTextView;
    @BindView(R.id.mStudentNameTextView)
    TextView mStudentNameTextView;
    @BindView(R.id.mTotalNumTextView)
    TextView mTotalNumTextView;
    /**
     * Created only inside the runnable posted in initData, once the title bar has a measured
     * height, so it stays null until that runnable runs.
     */
    private FilTrateDialog filTrateDialog;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout titleTotalLayout;//整个标题栏的布局
    @BindView(R.id.mHorizontalScrollView)
    CustomHorizontalScrollView mHorizontalScrollView;//整个充当滚动的布局
    @BindView(R.id.mTabRightRecycleView)
    RecyclerView mTabRightRecycleView;//右侧的recycleview
    @BindView(R.id.mTopRootLayout)
    LinearLayout mTopRootLayout;
    @BindView(R.id.mCotentRecycleView)
    RecyclerView mCotentRecycleView;//不能水平滑动的recycleview

    @BindView(R.id.mLookTextView)
    TextView mLookTextView;
    @BindView(R.id.mStatusTextView)
    TextView mStatusTextView;
    //top的数据源
    private List<String> mTopRecycleViewData;
    //内容区域---行数据
    private List<ContentBean> mContentRecycleViewData;
    private Unbinder unbinder;
    private TopTabAdapter mTopTabAdapter;
    private SetAndGetValue setAndGetValue;
    private ContentAdapter contentAdapter;

    /**
     * Both come from the launching intent; student_id is -1 when the extra is absent.
     */
    private String student_name;
    private int student_id;
    /**
     * Record count from the last successful list reply, used to derive pages and shown in
     * mTotalNumTextView.
     */
    private int total;
    /**
     * Sent as "status"; fillTrateAndRefreshList maps the dialog's status label to 0, 1, 2 or 4,
     * and 0 is the "all" label.
     */
    private int examStatus = 0;
    /**
     * Sent as "cat"; fillTrateAndRefreshList maps the dialog's type label to 0 through 3, and 0 is
     * the "all" label.
     */
    private int examType = 0;
    /**
     * Sent as-is; set back to empty whenever the dialog returns its placeholder time label instead
     * of a date.
     */
    private String startTime = "";
    private String endTime = "";
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Number of server pages, e.g. total 65 with requestNumber 30 gives ceil(65 / 30) = 3.
     */
    private int pages;
    /**
     * One-based page index; reset to 1 on refresh or filter, raised by load-more, and lowered
     * again when a load-more request fails.
     */
    private int currentPage = 1;
    /**
     * Page size sent as "per_page"; it is also the divisor for pages.
     */
    private int requestNumber = 30;
    //保存的最大宽度值
    float[] columnWidths = new float[7];//初始化了默认为0

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_record);
        // initView must run first because ButterKnife binding happens there, and setData relies on
        // the adapters that initData creates.
        initView();
        initData();
        setData();
        setListener();
    }

    @Override
    protected void onDestroy() {
        // Releases the ButterKnife binding made in initView; unbinder is null only if binding
        // never ran.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void initView() {
        // Binding must come before any use of the @BindView fields, including the title bar passed
        // to ImmersionBar below.
        unbinder = ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color._0ad4cf)
                .titleBarMarginTop(titleTotalLayout)
                .init();
        // When the extra is missing the -1 default stays, and initData then skips the first list
        // request.
        student_id = getIntent().getIntExtra("student_id", -1);
        student_name = getIntent().getStringExtra("student_name");
        activityTittle.setText("练习记录");
        rightTitleTextView.setVisibility(View.VISIBLE);
        rightTitleTextView.setText("筛选");
        mStudentNameTextView.setText(student_name);
        //初始化每一列的宽度,第一列为屏幕宽度的0.35
        Paint paint = new Paint();
        // Uses the same 12.5sp text size as getColumnsMaxValue, so header and cell widths are
        // measured on one scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.5F, getResources().getDisplayMetrics()));
        // Column 0 is fixed at 35% of the screen width, rounded up; e.g. 1080 px gives 378.
        // getColumnsMaxValue never touches index 0.
        columnWidths[0] = (int) Math.ceil(DimmensUtils.getScreenWidth(this) * 0.35);
        // The other columns start at the width of their header label plus padding spaces, so a
        // column is never narrower than its title.
        columnWidths[1] = paint.measureText("  作业类型  ");
        columnWidths[2] = paint.measureText("  得分  ");
        columnWidths[3] = paint.measureText("   满分   ");
        columnWidths[4] = paint.measureText("   得分率   ");
        columnWidths[5] = paint.measureText("  开始时间  ");
        columnWidths[6] = paint.measureText("  结束时间  ");
    }

    private void initData() {
        // Posted so it runs after layout, when getHeight returns the real title bar height that
        // the dialog needs for positioning.
        titleTotalLayout.post(new Runnable() {
            @Override
            public void run() {
                int height = titleTotalLayout.getHeight();
                filTrateDialog = new FilTrateDialog(TrainRecordActivity.this, height);
                filTrateDialog.setSureDataCallBack(new FilTrateDialog.sureDataCallBack() {
                    @Override
                    public void sure(String status, String bookType, String startTime, String endTime) {
                        Log.i("55hhh00", "考试状态====" + status);
                        Log.i("55hhh00", "考试类型====" + bookType);
                        Log.i("55hhh00", "开始时间====" + TrainRecordActivity.this.startTime);
                        Log.i("55hhh00", "结束时间====" + TrainRecordActivity.this.endTime);
                        fillTrateAndRefreshList(status, bookType, startTime, endTime);
                    }
                });
            }
        });
        setAndGetValue = new SetAndGetValue(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(TrainRecordActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTabRightRecycleView.setLayoutManager(layoutManager);//设置横向滑动的布局方式
        //top初始化
        mTopRecycleViewData = new ArrayList<>();
        mTopRecycleViewData.add("作业名称");
        mTopRecycleViewData.add("作业类型");
        mTopRecycleViewData.add("得分");
        mTopRecycleViewData.add("满分");
        mTopRecycleViewData.add("得分率");
        mTopRecycleViewData.add("开始时间");
        mTopRecycleViewData.add("结束时间");
        mTopTabAdapter = new TopTabAdapter(TrainRecordActivity.this, mTopRecycleViewData);
        mCotentRecycleView.setLayoutManager(new LinearLayoutManager(TrainRecordActivity.this));
        mContentRecycleViewData = new ArrayList<>();
        // The cast holds because the list was just created as an ArrayList; the adapter shares
        // this list, so later add and clear calls followed by notifyDataSetChanged update the
        // table.
        contentAdapter = new ContentAdapter(TrainRecordActivity.this, (ArrayList<ContentBean>) mContentRecycleViewData);
        // The 1 ms delay moves the first request behind the rest of onCreate, so the adapter is
        // attached and the listeners are set before any reply arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (student_id != -1) {
                    getRecycleViewData(student_id, "1");//初始化请求第一页的数据
                }
            }
        }, 1l);
    }

    private void setData() {
        mTabRightRecycleView.setAdapter(mTopTabAdapter);
        mTopTabAdapter.notifyDataSetChanged();
        mCotentRecycleView.setAdapter(contentAdapter);
    }

    private void setListener() {
        // Rows that scroll into view may be recycled holders at an old offset; on each vertical
        // scroll every cached holder is moved to the adapter's current horizontal offset so all
        // rows stay aligned.
        mCotentRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //同步下面的水平滚动布局
                List<ContentAdapter.ContentViewHolder> viewCacheList = contentAdapter.getViewHolderCacheList();
                if (viewCacheList != null) {
                    int viewSize = viewCacheList.size();
                    for (int i = 0; i < viewSize; i++) {
                        //让每个水平布局一起动
                        viewCacheList.get(i).horItemScrollview.scrollTo(contentAdapter.getOffestX(), 0);
                    }
                }
            }
        });
        //同步滚动
        mHorizontalScrollView.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {

            @Override
            public void onCustomScrollChange(CustomHorizontalScrollView scrollView, int l, int t, int oldl, int oldt) {
                //同步下面的水平滚动布局
                List<ContentAdapter.ContentViewHolder> viewCacheList = contentAdapter.getViewHolderCacheList();
                if (viewCacheList != null) {
                    int viewSize = viewCacheList.size();
                    for (int i = 0; i < viewSize; i++) {
                        //让每个水平布局一起动
                        viewCacheList.get(i).horItemScrollview.scrollTo(l, 0);
                    }
                }
            }
        });
        // A row scrolled by hand reports its offset here; moving the header then fires the
        // listener above, which moves every other row.
        contentAdapter.setOnContentScrollListener(new ContentAdapter.OnContentScrollListener() {
            @Override
            public void onScroll(int l) {
                if (mHorizontalScrollView != null) {
                    mHorizontalScrollView.scrollTo(l, 0);
                }
            }
        });

        contentAdapter.setLookCallBack(new ContentAdapter.LookCallBack() {
            @Override
            public void look(int position, int cat, long score_id, int homeworkId, int followId, int studentId) {
                //这几类直接查看详情  其他的先看是否公布答案
                if (("" + cat).equals(AppConstant.SENTENCE_TO_READ) || ("" + cat).equals(AppConstant.FUN_VOIXE) || ("" + cat).equals(AppConstant.SOUND_MARK_TRAIN)) {
                    lookTrainRecord(cat, score_id, homeworkId, followId, studentId);
                } else {
                    getIsShowAnswer(cat, score_id, homeworkId, followId, studentId);
                }
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The pull animation is stopped at once; getRecycleViewData then restarts it with
                // autoRefreshAnimationOnly while the request is in flight.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                }
                currentPage = 1;
                getRecycleViewData(student_id, "1");//初始化请求第一页的数据
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // After a 100 ms delay the page is advanced. Once currentPage passes pages, no
                // request is sent and the footer switches to the no-more-data state.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        currentPage++;
                        if (currentPage <= pages) {
                            getRecycleViewData(student_id, "2");//不断加载请求第N页的数据
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }, 100);
            }
        });
    }

    /**
     * 获取练习记录列表
     */
    private void getRecycleViewData(int id, String type) {
        // With no bound refresh layout the method returns before sending any request.
        if (mRefreshLayout == null) {
            return;
        }
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        //一进来就加载数据
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.autoRefreshAnimationOnly();
        //type==1 表示主动刷新  不用追加 type==2表示被动加载  需要追加
        HashMap hashMap = new HashMap();
        hashMap.put("student_id", id);
        hashMap.put("status", examStatus);
        hashMap.put("cat", examType);
        hashMap.put("start_time", startTime);
        hashMap.put("end_time", endTime);
        hashMap.put("page", currentPage);
        hashMap.put("per_page", requestNumber);
        Log.i("eooeuuuu", "sutdent_id==" + student_id);
        Log.i("eooeuuuu", "status==" + examStatus);
        Log.i("eooeuuuu", "cat==" + examType);

        Log.i("eooeuuuu", "start_time==" + startTime);
        Log.i("eooeuuuu", "end_time==" + endTime);
        Log.i("eooeuuuu", "end_time==" + currentPage);
        Log.i("eooeuuuu", "per_page==" + requestNumber);
        // The request body carries the current filter fields and paging. asOnMain delivers the
        // result on the main thread and ties the subscription to this activity's lifecycle.
        RxHttp.postJson(NetConfig.TRAIN_RECORD_STUDENT)
                .add("student_id", id)
                .add("status", examStatus)
                .add("cat", examType)
                .add("start_time", startTime)
                .add("end_time", endTime)
                .add("page", currentPage)
                .add("per_page", requestNumber)
                .asString()
                .as(RxLife.asOnMain(TrainRecordActivity.this))
                //请求成功
                .subscribe(s -> {
                    Log.i("fakj", s);
                    WrongJsonRootBean rootBean = JSON.parseObject(s, WrongJsonRootBean.class);
                    int code = rootBean.getCode();
                    if (AppConstant.SUCCESS_CODE == code) {
                        // Only a refresh (type "1") empties the shared list before the new rows
                        // are added; load-more (type "2") appends.
                        if (type.equals("1")) {
                            mContentRecycleViewData.clear();
                            contentAdapter.notifyDataSetChanged();
                        }
                        total = rootBean.getData().getTotal_num();
                        // total is recomputed on every reply, so pages follows the server count,
                        // e.g. 31 records at 30 per page gives 2 pages.
                        pages = (int) Math.ceil((double) total / requestNumber);
                        mTotalNumTextView.setText("总条数：" + total);
                        mPageTextView.setText("页数：" + currentPage + "/" + pages);
                        List<Data_list> dataList = rootBean.getData().getData_list();

                        // Each record becomes one ContentBean whose seven display strings are
                        // padded with three spaces on each side, and those padded strings are what
                        // gets measured for width.
                        for (int i = 0; i < dataList.size(); i++) {
                            Data_list data_list = dataList.get(i);
                            ContentBean contentBean = new ContentBean();
                            contentBean.setLeftTitle(data_list.getName());
                            contentBean.setStatus(data_list.getStatus());
                            contentBean.setCat(data_list.getCat());
                            contentBean.setScore_id(data_list.getScore_id());
                            contentBean.setHomework_id(data_list.getHomework_id());
                            contentBean.setStudent_id(data_list.getStudent_id());
                            contentBean.setPaper_id(data_list.getPaper_id());


                            List<String> horizontalDatas = new ArrayList<>();
                            // DotUtil.getFloatValue formats the score and full-mark values before
                            // they are placed in the row strings.
                            String totalText = DotUtil.getFloatValue(data_list.getTotal());

                            String fullText = DotUtil.getFloatValue(data_list.getFull());

                            horizontalDatas.add("   " + data_list.getName() + "   ");
                            horizontalDatas.add("   " + data_list.getCat_name() + "   ");
                            horizontalDatas.add("   " + totalText + "   ");
                            horizontalDatas.add("   " + fullText + "   ");
                            horizontalDatas.add("   " + data_list.getPercentage() + "%   ");
                            horizontalDatas.add("   " + data_list.getTime_start() + "   ");
                            horizontalDatas.add("   " + data_list.getTime_end() + "   ");
                            contentBean.setRightDatas(horizontalDatas);
                            mContentRecycleViewData.add(contentBean);

                            //得到一行中每一列的最长的一个值
                            getColumnsMaxValue(horizontalDatas);
                        }
                        // Both adapters get the same array only after every row has been measured,
                        // so header cells and body cells line up.
                        contentAdapter.setMaxWidth(columnWidths);
                        mTopTabAdapter.setMaxWidth(columnWidths);
                        mTopTabAdapter.notifyDataSetChanged();
                        contentAdapter.notifyDataSetChanged();

                        Log.i("kfjdkjkj", "传给adapter的最后数组" + Arrays.toString(columnWidths));

                        // Ends the matching indicator after 800 ms, refresh for type "1" and
                        // load-more for type "2".
                        if ("1".equals(type)) {
                            if (mRefreshLayout != null) {
                                mRefreshLayout.finishRefresh(800);
                            }
                        } else if ("2".equals(type)) {
                            if (mRefreshLayout != null) {
                                mRefreshLayout.finishLoadMore(800);
                            }
                        }
                        if (mContentRecycleViewData.size() == total) {
                            contentAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // A reply whose code is not SUCCESS_CODE is handled like a network
                        // failure: the indicator fails and the load-more page step is undone.
                        finishListRequest(type);
                        Toast.makeText(TrainRecordActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }
                }, (OnError) (ErrorInfo info) -> {//请求失败
                    //资源关闭
                    LoaddingDialog.closeDialog();
                    finishListRequest(type);
                    Toast.makeText(TrainRecordActivity.this, info.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * For a failed load-more it lowers currentPage again, so the next load-more asks for the same
     * page; for a refresh it only marks the refresh as failed.
     */
    private void finishListRequest(String type) {
        if (mRefreshLayout == null) {
            return;
        }
        if ("2".equals(type)) {
            currentPage--;
            mRefreshLayout.finishLoadMore(false);
        } else {
            mRefreshLayout.finishRefresh(false);
        }
    }

    //判定是否允许查看测试页面
    private void getIsShowAnswer(int cat, long score_id, int homeworkId, int followId, int studentId) {
        LoaddingDialog.createLoadingDialog(TrainRecordActivity.this, "正在加载");
        EduLog.i("eiei99ff", "走进getIsShowAnswer====");
        RxHttp.get(NetConfig.LOOK_ANSWER_PATH + score_id)
                .asString()
                .as(RxLife.asOnMain(TrainRecordActivity.this))
                .subscribe(s -> {
                    LoaddingDialog.closeDialog();
                    EduLog.i("ooeo99", s);
                    ASJsonRootBean rootBean = JSON.parseObject(s, ASJsonRootBean.class);
                    int code = rootBean.getCode();
                    if (AppConstant.SUCCESS_CODE == code) {

                        finish();
                        //查看练习记录详细页面
                        lookTrainRecord(cat, score_id, homeworkId, followId, studentId);
                    } else {
                        Toast.makeText(TrainRecordActivity.this, rootBean.getErrors(), Toast.LENGTH_SHORT).show();
                    }
                }, (OnError) (ErrorInfo info) -> {//请求失败
                    //资源关闭
                    LoaddingDialog.closeDialog();
                    Toast.makeText(TrainRecordActivity.this, info.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * 获取到一列当前值和保存当前列的最大值比较大小
     */
    private void getColumnsMaxValue(List<String> horizontalDatas) {
        // Uses the same 12.5sp paint as initView so the widths compared are in the same units.
        Paint paint = new Paint();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.5F, getResources().getDisplayMetrics()));
        //从第二列开始比较
        for (int i = 1; i < horizontalDatas.size(); i++) {
            float textWidth = paint.measureText(horizontalDatas.get(i));
            Log.i("kfjdkjkj", "textWidth===i===" + i + "值===" + textWidth);
            Log.i("kfjdkjkj", "columnWidths===i===" + i + "值===" + columnWidths[i]);
            Log.i("kfjdkjkj", "************************************************************");

            if (textWidth > (float) columnWidths[i]) {
                //复制的同时给大点
                columnWidths[i] = textWidth + 15;//顺便加点值
                Log.i("kfjdkjkj", "交换，赋值--------------------------最大值====i====" + i + "========值=======" + columnWidths[i]);
                Log.i("kfjdkjkj", "************************************************************");
            }
        }
    }

    /**
     * The back area closes the page; the right-hand title opens the filter dialog built in
     * initData.
     */
    @OnClick({R.id.mBackLayout, R.id.mRightTitleTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBackLayout:
                finish();
                break;
            case R.id.mRightTitleTextView:
                filTrateDialog.show();
                break;
        }
    }

    /**
     * Converts the dialog's labels into the numeric codes the list request sends, e.g. the
     * completed label becomes examStatus 2 and the exam label becomes examType 3. A label matching
     * no case leaves the previous value in place. It then resets to page 1 and reloads as a
     * refresh.
     */
    private void fillTrateAndRefreshList(String status, String bookType, String st, String et) {
        switch (status) {
            case "全部":
                examStatus = 0;
                break;
            case "已完成":
                examStatus = 2;
                break;
            case "进行中":
                examStatus = 1;
                break;
            case "退回重做":
                examStatus = 4;
                break;
        }
        switch (bookType) {
            case "全部":
                examType = 0;
                break;
            case "自主练习":
                examType = 1;
                break;
            case "考试":
                examType = 3;
                break;
            case "作业":
                examType = 2;
                break;
        }
        // The placeholder label means no date was picked, so an empty string is sent for that
        // bound.
        if ("选择时间".equals(st)) {
            startTime = "";
        } else {
            startTime = st;
        }
        if ("选择时间".equals(et)) {
            endTime = "";
        } else {
            endTime = et;
        }
        currentPage = 1;
        getRecycleViewData(student_id, "1");//初始化请求第一页的数据
    }

    /**
     * 查看测试页面
     */
    private void lookTrainRecord(int type, long scoreId, int homeworkId, int followId, int studentId) {
        StringBuilder stringBuilder = new StringBuilder();
        if (type == 5) {
            stringBuilder.append(NetConfig.H5_BASE_URL).append("tch/phone/wordscore").append("?phone=android&score_id=")
                    .append(scoreId).append("&a=").append("").append("&b=").append("")
                    .append("&c=").append("").append("&d=").append("")
                    .append("&token=").append(setAndGetValue.getTooken());
        } else if (type == 8) {
            stringBuilder.append(NetConfig.H5_BASE_URL).append("tch/phone/symbolscore").append("?phone=android&symbol_id=")
                    .append(followId).append("&homework_id=").append(homeworkId)
                    .append("&student_id=").append(studentId)
                    .append("&token=").append(setAndGetValue.getTooken());
        } else if (type == 9) {
            stringBuilder.append(NetConfig.H5_BASE_URL).append("tch/phone/followupscore").append("?phone=android&follow_id=")
                    .append(followId).append("&homework_id=").append(homeworkId)
                    .append("&student_id=").append(studentId)
                    .append("&token=").append(setAndGetValue.getTooken());
        } else if (type == 11) {
            stringBuilder.append(NetConfig.H5_BASE_URL).append("tch/phone/dubbingscore").append("?phone=android&follow_id=")
                    .append(followId).append("&homework_id=").append(homeworkId)
                    .append("&student_id=").append(studentId)
                    .append("&token=").append(setAndGetValue.getTooken());
        } else {
            stringBuilder.append(NetConfig.H5_BASE_URL).append("tch/phone/score").append("?phone=android&score_id=")
                    .append(scoreId).append("&token=").append(setAndGetValue.getTooken());
        }

        Intent intent = new Intent(TrainRecordActivity.this, H5Activity.class);
        intent.putExtra("url", stringBuilder.toString());
        //日志中不输出token
        EduLog.i("888999", "url===" + stringBuilder.substring(0, stringBuilder.indexOf("&token=")));
        // The detail page gets the full URL, token included, through the "url" extra along with a
        // fixed title.
        intent.putExtra("tittle", "练习记录");
        startActivity(intent);
    }
}
