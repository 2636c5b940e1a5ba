/*
 * Lets the user pick a province, then a city, then one of the products offered there, and opens
 * OnLineBuyActivity for the chosen product. The province, city and result lists each keep a data
 * list shown by its own adapter. Each load clears that list and notifies the adapter, then refills
 * it from the reply on the main thread. A province tap loads cities, a city tap loads products,
 * and a product tap either opens the buy page or, when the product has a code, shows
 * SpecialVersionDialog, whose confirmation posts the code and opens the buy page on success.
 * Started with isFromAddourseDialog true, it goes straight to the product list.
 */
package com.ralviro.app.ui.activites.onlinebuy;

import android.content.Intent;
import android.os.Bundle;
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

import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;
import com.ralviro.app.R;
import com.ralviro.app.adapter.CityResultRecycleViewAdapter;
import com.ralviro.app.adapter.SelectCityRecycleViewAdapter;
import com.ralviro.app.adapter.SelectSchoolLocationRecycleViewAdapter;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.bean.CityResultBean;
import com.ralviro.app.bean.SelectCityBean;
import com.ralviro.app.bean.SelectSchoolLocationBean;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.inner.MyItemClickListener;
import com.ralviro.app.ui.dialog.SpecialVersionDialog;
import com.ralviro.app.util.AppConstant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 功能：选择省市界面
 */

public class SelectProvincesAndCityActivity extends BaseActivity {
    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;
    @BindView(R.id.mProvincesTextView)
    TextView mProvincesTextView;
    @BindView(R.id.mCityTextView)
    TextView mCityTextView;
    @BindView(R.id.mProvincesRecycleView)
    RecyclerView mProvincesRecycleView;
    @BindView(R.id.mCityRecycleView)
    RecyclerView mCityRecycleView;
    @BindView(R.id.mResultTotalLayout)
    LinearLayout mResultTotalLayout;
    @BindView(R.id.mHaveResultRecycleView)
    RecyclerView mHaveResultRecycleView;
    @BindView(R.id.mNoResultTextView)
    TextView mNoResultTextView;
    private Unbinder unbinder;
    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    private String scanFlag;//上一个界面传过来的扫码标记

    private List<SelectSchoolLocationBean> mProvincesRecycleViewData;
    private SelectSchoolLocationRecycleViewAdapter mProvincesRecycleViewAdapter;

    private List<SelectCityBean> mCityRecycleViewData;
    private SelectCityRecycleViewAdapter mCityRecycleViewAdapter;

    private List<CityResultBean> mHaveResultRecycleViewData;
    private CityResultRecycleViewAdapter mHaveResultRecycleViewAdapter;
    private int CurrentCityPosition = -1;//用于记录当前选中的地区/城市的position

    private boolean isProvinces;//用于标记是否已选择省份

    /**
     * Hold the last tapped product so the SpecialVersionDialog callback, which only receives the
     * typed code, can still send the product id and later open the buy page with the matching city
     * and level.
     */
    private int productId;
    private int cityId;
    private String level;
    /**
     * Each counts the requests sent for one list; a reply is only applied while its token still
     * equals the count, so only the most recent request can fill the list.
     */
    private int mCityRequestCount;
    private int mCourseRequestCount;

    SpecialVersionDialog specialVersionDialog;//请输入特殊版本弹窗

    private boolean isFromAddourseDialog;//是否来自弹出框开通修改

    /**
     * The order matters: views are bound before initData touches them, and the adapters created in
     * initData must exist before setData attaches them and setListener registers their click
     * listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_line_select_city);
        ButterKnife.bind(this);
        initView();
        initData();
        setData();
        setListener();
    }

    private void initView() {
        unbinder = ButterKnife.bind(this);
        ImmersionBar.with(this).transparentStatusBar().titleBarMarginTop(mTitleBarTotalLayout).init();
        // Kept only to be passed on unchanged as the "Scan" extra of the buy page intent; it is
        // null when the extra is absent.
        scanFlag = getIntent().getStringExtra("Scan");
        isFromAddourseDialog = getIntent().getBooleanExtra("isFromAddourseDialog", false);
        mTitleTextView.setText("获取优题");
    }

    /**
     * Creates the three lists and adapters, starts on the province tab, and starts the first load.
     * Either load can return after setData has attached the adapters, because replies arrive
     * asynchronously.
     */
    private void initData() {
        specialVersionDialog = new SpecialVersionDialog(this);

        mProvincesRecycleViewData = new ArrayList<>();
        mProvincesRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mProvincesTextView.setSelected(true);
        mCityTextView.setSelected(false);
        mProvincesRecycleViewAdapter = new SelectSchoolLocationRecycleViewAdapter(this, mProvincesRecycleViewData);

        mCityRecycleViewData = new ArrayList<>();
        mCityRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mCityRecycleViewAdapter = new SelectCityRecycleViewAdapter(this, mCityRecycleViewData);

        mHaveResultRecycleViewData = new ArrayList<>();
        mHaveResultRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mHaveResultRecycleViewAdapter = new CityResultRecycleViewAdapter(mHaveResultRecycleViewData, this);

        if (isFromAddourseDialog) {//如果是来自修改弹出窗
            // The id is ignored here, because getCourseData uses GET_COURSE_DTA_PATH without any
            // id when this flag is set.
            getCourseData(0);
        } else {
            getProvinceData();
        }
    }

    /**
     * The adapters already hold the list instances from initData, so later clear and add calls on
     * those lists show up after notifyDataSetChanged.
     */
    private void setData() {
        mProvincesRecycleView.setAdapter(mProvincesRecycleViewAdapter);
        mCityRecycleView.setAdapter(mCityRecycleViewAdapter);
        mHaveResultRecycleView.setAdapter(mHaveResultRecycleViewAdapter);

    }

    private void setListener() {
        //地区和城市切换
        mProvincesRecycleViewAdapter.setMyItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Switching to the city tab here also sets isProvinces, so the city tab header
                // becomes clickable later; the tapped province's id is then used to fetch its
                // cities.
                setCityState();
                //获取城市
                getCityData(mProvincesRecycleViewData.get(position).getId());
            }
        });
        //选择城市
        mCityRecycleViewAdapter.setMyItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Only the tapped city's id is used for the product request.
                CurrentCityPosition = position;
                getCourseData(mCityRecycleViewData.get(position).getId());
            }
        });
        mHaveResultRecycleViewAdapter.setMyItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // These fields must be set before the dialog is shown, because the confirm
                // callback reads them rather than the tapped row.
                productId = mHaveResultRecycleViewData.get(position).getId();
                cityId = mHaveResultRecycleViewData.get(position).getCity_id();
                level = mHaveResultRecycleViewData.get(position).getLevel();
                if (mHaveResultRecycleViewData.get(position).isHas_code()) {//有码弹框
                    specialVersionDialog.show();
                    return;
                }
                skipToBuyPage(productId, cityId, level);
            }
        });
        // Registered once for the activity's lifetime; each confirmation sends the typed code for
        // whichever product was tapped last.
        specialVersionDialog.setSureCallBack(new SpecialVersionDialog.sureCallBack() {
            @Override
            public void clickSure(String data) {
                requestSpecialVersionisSucess(productId, data, cityId);
            }
        });
    }

    //跳转到购买
    private void skipToBuyPage(int productId, int cityId, String level) {
        // The buy page gets the product, its level and city, and the scan flag forwarded from this
        // screen's own intent.
        Intent intent = new Intent(this, OnLineBuyActivity.class);
        intent.putExtra("product_id", productId);
        intent.putExtra("level", level);
        intent.putExtra("city_id", cityId);
        intent.putExtra("Scan", scanFlag);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so leaving the buy page does not
        // return to the selection lists.
        finish();
    }

    /**
     * Posts the product id and typed code as JSON; only a reply whose code equals
     * AppConstant.SUCCESS_CODE opens the buy page, otherwise the server's "errors" text is shown.
     */
    private void requestSpecialVersionisSucess(int productId, String data, int cityId) {
        RxHttp.postJson(NetConfig.SPECIAL_VERSION_CODE_PATH)
                .add("product_id", productId)
                .add("code", data)
                .asString()
                .as(RxLife.asOnMain((this)))
                .subscribe(s -> {
                    // org.json's getInt and getString throw when "code" or "errors" is missing, so
                    // both keys are expected in every reply.
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    String errors = jsonObject.getString("errors");
                    if (AppConstant.SUCCESS_CODE == code) {//成功
                        skipToBuyPage(this.productId, cityId, level);
                    } else {//失败
                        Toast.makeText(this, errors, Toast.LENGTH_SHORT).show();
                    }
                }, (OnError) errorInfo -> {
                    Toast.makeText(this, errorInfo.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }

    //获取省地区数据
    private void getProvinceData() {
        //先清除旧数据再加载
        mProvincesRecycleViewData.clear();
        mProvincesRecycleViewAdapter.notifyDataSetChanged();
        // Unlike the city and product loads, this one has no request token, because it only runs
        // once from initData.
        RxHttp.get(NetConfig.BUY_ONLINE_GET_PROVINCE_DATA_PATH)
                .asString()
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    String errors = jsonObject.getString("errors");
                    if (AppConstant.SUCCESS_CODE == code) {//成功
                        // "data" is an array of arrays; the nested loops flatten it, so a reply
                        // such as [[A,B],[C]] yields the rows A, B, C in that order.
                        JSONArray array = jsonObject.getJSONArray("data");
                        for (int i = 0; i < array.length(); i++) {
                            JSONArray jsonArray = array.getJSONArray(i);
                            for (int j = 0; j < jsonArray.length(); j++) {
                                JSONObject object = jsonArray.getJSONObject(j);
                                SelectSchoolLocationBean bean = new SelectSchoolLocationBean();
                                bean.setName(object.getString("name"));
                                bean.setId(object.getInt("id"));
                                mProvincesRecycleViewData.add(bean);
                            }
                        }
                        mProvincesRecycleViewAdapter.notifyDataSetChanged();
                    } else {//失败
                        Toast.makeText(this, errors, Toast.LENGTH_SHORT).show();
                    }
                }, (OnError) errorInfo -> {
                    Toast.makeText(this, errorInfo.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Shows the city list in place of the province list and marks the city tab as selected.
     */
    private void setCityState() {
        mProvincesRecycleView.setVisibility(View.GONE);
        mCityRecycleView.setVisibility(View.VISIBLE);
        mProvincesTextView.setSelected(false);
        mCityTextView.setSelected(true);
        isProvinces = true;
    }

    /**
     * Only switches which list and which tab header are shown. The city list and the isProvinces
     * flag are left as they are, so the city tab can be reopened without a new request.
     */
    private void setProvinceState() {
        mProvincesTextView.setSelected(true);
        mCityTextView.setSelected(false);
        mProvincesRecycleView.setVisibility(View.VISIBLE);
        mCityRecycleView.setVisibility(View.GONE);
    }

    //获取城市数据
    private void getCityData(int id) {
        //先清除旧数据再加载
        mCityRecycleViewData.clear();
        // Taps on another province clear this list at once; a slower earlier reply is dropped, so
        // only the latest province's cities are added.
        mCityRecycleViewAdapter.notifyDataSetChanged();
        final int token = ++mCityRequestCount;
        RxHttp.get(NetConfig.BUY_ONLINE_GET_CITY_DATA_PATH + id)
                .asString()
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    // A stale reply is dropped before parsing, so it cannot show an error toast or
                    // add rows for a province the user has already left.
                    if (token != mCityRequestCount) {
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    String errors = jsonObject.getString("errors");
                    if (AppConstant.SUCCESS_CODE == code) {//成功
                        JSONArray array = jsonObject.getJSONArray("data");
                        //判断如果有城市数据
                        if (array != null && array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONArray jsonArray = array.getJSONArray(i);
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject object = jsonArray.getJSONObject(j);
                                    SelectCityBean bean = new SelectCityBean();
                                    bean.setName(object.getString("name"));
                                    bean.setId(object.getInt("id"));
                                    mCityRecycleViewData.add(bean);
                                }
                            }
                            mCityRecycleViewAdapter.notifyDataSetChanged();
                        }
                    } else {//失败
                        Toast.makeText(this, errors, Toast.LENGTH_SHORT).show();
                    }
                }, (OnError) errorInfo -> {
                    Toast.makeText(this, errorInfo.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }

    //获取课程数据
    private void getCourseData(int id) {
        //先清除旧数据再加载
        mHaveResultRecycleViewData.clear();
        mHaveResultRecycleViewAdapter.notifyDataSetChanged();
        final int token = ++mCourseRequestCount;
        // The ternary binds the concatenation to the second branch only: with the flag false and
        // id 12 the path is BUY_ONLINE_GET_COURSE_DATA_PATH + "12/0", while with the flag true it
        // is GET_COURSE_DTA_PATH alone.
        RxHttp.get(isFromAddourseDialog ? NetConfig.GET_COURSE_DTA_PATH : NetConfig.BUY_ONLINE_GET_COURSE_DATA_PATH + id + "/0")
                .asResponseList(CityResultBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(cityResultBeans -> {
                    // Results are appended to the list that was cleared before the request; a
                    // reply to an earlier request is dropped, so overlapping replies do not mix.
                    if (token != mCourseRequestCount) {
                        return;
                    }
                    mHaveResultRecycleViewData.addAll(cityResultBeans);
                    mHaveResultRecycleViewAdapter.notifyDataSetChanged();
                    //判断如果获取的课程有数据
                    if (mHaveResultRecycleViewData != null && mHaveResultRecycleViewData.size() > 0) {//有数据
                        mProvincesRecycleView.setVisibility(View.GONE);
                        mCityRecycleView.setVisibility(View.GONE);
                        mResultTotalLayout.setVisibility(View.VISIBLE);
                        mHaveResultRecycleView.setVisibility(View.VISIBLE);
                        mNoResultTextView.setVisibility(View.GONE);

                    } else {//没有数据
                        mProvincesRecycleView.setVisibility(View.GONE);
                        mCityRecycleView.setVisibility(View.GONE);
                        mResultTotalLayout.setVisibility(View.VISIBLE);
                        mHaveResultRecycleView.setVisibility(View.GONE);
                        mNoResultTextView.setVisibility(View.VISIBLE);
                    }
                }, (OnError) errorInfo -> {
                    Toast.makeText(this, errorInfo.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });

    }


    /**
     * Unbinding clears the view fields, and dismissing the dialog keeps it from outliving the
     * activity's window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        specialVersionDialog.dismiss();
    }

    @OnClick({R.id.mBackLayout, R.id.mCityTextView, R.id.mProvincesTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBackLayout:
                finish();
                break;
            case R.id.mCityTextView:
                // Tapping the tab that is already selected does nothing.
                if (mCityTextView.isSelected()) {
                    return;
                }
                // The city tab opens only after a province has been tapped at least once;
                // otherwise the user gets a toast asking for a selection first.
                if (isProvinces) {
                    setCityState();
                } else {
                    Toast.makeText(this, "请先选择城市", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.mProvincesTextView:
                // The check is on the province RecyclerView's selected state, not on the tab
                // header's.
                if (!mProvincesRecycleView.isSelected()) {
                    setProvinceState();
                }
                break;
        }
    }
}
