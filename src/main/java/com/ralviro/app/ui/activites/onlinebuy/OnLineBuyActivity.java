/*
 * Lets the user pick a price option for a product handed over by the launching screen, choose a
 * school, grade and class, and then either open an order screen or share a purchase link for
 * someone else to pay. onCreate binds the views, reads the intent extras, loads the price list
 * over HTTP into an adapter-backed list, and wires the grade dialog and row-click callbacks. The
 * choices build up in fields (schoolId, gradleTip, currentMonenyListPosition) that isvaladation
 * reads when either buy button is pressed. The school comes back from OnLineSchollActivity through
 * onActivityResult.
 */
package com.ralviro.app.ui.activites.onlinebuy;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.gyf.immersionbar.ImmersionBar;
import com.mob.MobSDK;
import com.rxjava.rxlife.RxLife;
import com.ralviro.app.EduApplication;
import com.ralviro.app.R;
import com.ralviro.app.adapter.BuyLineMoneyRecycleViewAdapter;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.bean.BuyLineMoneyBean;
import com.ralviro.app.bean.GradleBean;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.inner.MyItemClickListener;
import com.ralviro.app.ui.dialog.SelectGradleDialog;
import com.ralviro.app.util.GradleUtil;
import com.ralviro.app.util.SetAndGetValue;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class OnLineBuyActivity extends BaseActivity {
    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    @BindView(R.id.VersionTextView)
    TextView mVersionTextView;
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.mSelectSchoolTextView)
    TextView mSelectSchoolTextView;
    @BindView(R.id.mSelectGradeTextView)
    TextView mSelectGradeTextView;
    @BindView(R.id.mClassEditText)
    EditText mClassEditText;
    @BindView(R.id.mSelectTotalLayout)
    LinearLayout mSelectTotalLayout;
    @BindView(R.id.mBuyTextView)
    TextView mBuyTextView;
    @BindView(R.id.mParentBuyTextView)
    TextView mParentBuyTextView;
    /**
     * These request and result codes pair this screen with the school picker; onActivityResult
     * only accepts a result when both match.
     */
    private static final int REQUEST_CODE = 1;
    private static final int RESULT_CODE = 2;
    /**
     * schoolId is set from the school picker's result and gradleTip from the grade dialog
     * callback. Both stay 0 until chosen, and both go to the order screen and into the shared
     * link.
     */
    private int schoolId,gradleTip;
    private SelectGradleDialog selectGradleDialog;
    private BuyLineMoneyRecycleViewAdapter mRecycleViewAdapter;
    private List<BuyLineMoneyBean.PriceListBean> mRecycleViewData;
    private SetAndGetValue setAndGetValue;
    private Unbinder unbinder;
    private String level;  //当前版本的级别
    private String scanFlag;//如果为"Scan"，则代表是由扫码页面过来的，完成后需要关闭当前页面
    /**
     * Index into mRecycleViewData of the chosen price; it starts at 0, so the first entry is used
     * if the user never taps a row.
     */
    private int currentMonenyListPosition = 0;
    private int city_id;   //当前选择的版本的城市
    private int product_id; //当前选择的版本的的ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_line_buy);
        initView();//初始化控件
        initData();//初始化数据
        setData();//给控件设置相应的数据
        setListener();//设置监听事件
    }

    private void initView() {
        // Binding must come first because every later step touches the annotated view fields.
        // titleBarMarginTop pushes the title bar below the transparent status bar.
        unbinder = ButterKnife.bind(this);
        ImmersionBar.with(this).transparentStatusBar().titleBarMarginTop(mTitleBarTotalLayout).init();
        mSelectTotalLayout.setVisibility(View.VISIBLE);//设置选择的版本详情布局可见性
        mTitleTextView.setText("在线获取");
    }

    private void initData() {
        Intent intent = getIntent();
        // -1 marks a missing extra; with no product id the price list is never requested and the
        // list stays empty.
        product_id = intent.getIntExtra("product_id", -1);//当前选择的版本的的ID
        level = intent.getStringExtra("level");//选择的版本的级别
        city_id = intent.getIntExtra("city_id",-1);//当前选择的版本的城市ID
        scanFlag = intent.getStringExtra("Scan");//如果有，说明是通过扫码过来的
        selectGradleDialog = new SelectGradleDialog(OnLineBuyActivity.this);//选择年级弹窗
        setAndGetValue = new SetAndGetValue(OnLineBuyActivity.this);
        mRecycleViewData = new ArrayList<>();
        mRecycleView.setLayoutManager(new LinearLayoutManager(OnLineBuyActivity.this));//线性布局
        // The adapter holds the same list object that getMoneyList fills, so a later clear or
        // addAll followed by notifyDataSetChanged refreshes it without a new adapter.
        mRecycleViewAdapter = new BuyLineMoneyRecycleViewAdapter(mRecycleViewData, OnLineBuyActivity.this,0);//时间列表适配器
        mRecycleView.setVisibility(View.VISIBLE);
        if(product_id!=-1)
            //获取数据
            getMoneyList(product_id);
    }

    private void setData() {
        mRecycleView.setAdapter(mRecycleViewAdapter);
    }

    private void setListener() {
        selectGradleDialog.setGetGradleCallBack(new SelectGradleDialog.getGradleCallBack() {
            @Override
            public void getGradle(String s, int id,int positon) {
                mSelectGradeTextView.setText(s);
                gradleTip = id;
                selectGradleDialog.dismiss();
            }
        });

        mRecycleViewAdapter.setMyItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                currentMonenyListPosition = position;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder stays null if onCreate never reached initView, hence the check.
        if(unbinder!=null)
            unbinder.unbind();
    }

    private void getMoneyList(int product_id) {
        // Clearing and notifying first makes the old rows disappear while the request runs.
        mRecycleViewData.clear();
        mRecycleViewAdapter.notifyDataSetChanged();
        // The product id is appended directly to the path, so id 12 gives the price-list path
        // ending in 12. RxLife.asOnMain delivers results on the main thread and ties the
        // subscription to this activity's lifecycle, so callbacks stop once it is destroyed.
        RxHttp.get(NetConfig.BUY_ONLINE_MONEY_LIST_PATH + product_id)
                .asResponse(BuyLineMoneyBean.class)
                .as(RxLife.asOnMain(OnLineBuyActivity.this))
                .subscribe(s -> {
                    // The response name fills the version label, which isvaladation later requires
                    // to be non-empty.
                    mVersionTextView.setText(s.getName());
                    mRecycleViewData.addAll(s.getPrice_list());
                    mRecycleViewAdapter.notifyDataSetChanged();
                }, (OnError) error -> {
                    // On failure the list stays empty and the version label keeps its layout text.
                    Toast.makeText(OnLineBuyActivity.this, error.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }

    @OnClick({R.id.mBackLayout, R.id.mSelectSchoolTextView, R.id.mSelectGradeTextView, R.id.mBuyTextView, R.id.mParentBuyTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBackLayout://返回
                finish();
                break;
            case R.id.mSelectSchoolTextView://选择学校
                Intent intent = new Intent(OnLineBuyActivity.this, OnLineSchollActivity.class);
                // Without a city id the tap does nothing, because the picker needs the city and
                // level to list schools.
                if(city_id != -1){
                    intent.putExtra("city_id",city_id);
                    intent.putExtra("level",level);//选择的版本的级别
                    startActivityForResult(intent,REQUEST_CODE);//请求获取学校id
                }
                break;
            case R.id.mSelectGradeTextView://选择年级
                // The grade list depends on the product level from the intent, so the dialog is
                // refilled on every tap.
                List<GradleBean> list = GradleUtil.getList(level);
                selectGradleDialog.setData(list);
                selectGradleDialog.show();
                break;
            case R.id.mBuyTextView://购买
                // Both buttons share the same validation; type 0 opens the order screen and type 1
                // shares a link.
                isvaladation(0);
                break;
            case R.id.mParentBuyTextView://家长帮买
                isvaladation(1);
                break;
        }
    }

    /**
     * Checks run in order (version, school, grade, class) and show a toast for the first one
     * missing. The price name, amount and id are read from the row at currentMonenyListPosition
     * before any check.
     */
    private void isvaladation(int type) {
        String version = mVersionTextView.getText().toString().trim();
        String school = mSelectSchoolTextView.getText().toString().trim();
        String grade = mSelectGradeTextView.getText().toString().trim();
        String classes = mClassEditText.getText().toString().trim();
        int userId = setAndGetValue.getUserId();
        String money_day = mRecycleViewData.get(currentMonenyListPosition).getName();
        double money_count = mRecycleViewData.get(currentMonenyListPosition).getPrice();
        int priceId = mRecycleViewData.get(currentMonenyListPosition).getPrice_id();
        if (!TextUtils.isEmpty(version)) {
            // The school and grade labels are compared with the literal 请选择; while a label still
            // reads that, the choice counts as not made.
            if (!"请选择".equals(school)) {
                if (!"请选择".equals(grade)) {
                    if (TextUtils.isEmpty(classes)) {
                        Toast.makeText(OnLineBuyActivity.this, "请输入班级", Toast.LENGTH_SHORT).show();
                    } else {
                        //跳转到订单页面
                        if (0 == type) {
                            skipToOderPage(version, school, grade, classes,money_day,money_count,priceId);
                        } else if (1 == type) {
                            // Reports privacy-policy consent to MobSDK before its share UI is
                            // used.
                            MobSDK.submitPolicyGrantResult(true, null);
                            //家长帮买
                            String ever_app_host = EduApplication.getInstance().realYuMing;
                            //购买链接path
                            String parentBuyPath = ever_app_host + "/purchase/#/";
                            StringBuilder stringBuilder = new StringBuilder();
                            //数据：用户id，学校id，年级id，班级，面值id
                            String totalParams = stringBuilder.append(userId).append("/").append(schoolId).append("/").append(gradleTip).append("/").append(classes).append("/").append(priceId).toString();
                            //微信分享
                            String path = parentBuyPath + totalParams;
                            shareToWeChat(path);
                        }
                    }
                } else {
                    Toast.makeText(OnLineBuyActivity.this, "请选择年级", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(OnLineBuyActivity.this, "请选择学校", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(OnLineBuyActivity.this, "版本未选择，请返回上一级重试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 微信分享
     */
    private void shareToWeChat(String url) {
        // The title, text and app logo form the share card, and the url is what the recipient
        // opens. show is given MobSDK's context rather than this activity.
        OnekeyShare mShare = new OnekeyShare();
        mShare.setTitle("用优题，考优秀！");
        mShare.setText("帮我购买优题");
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo);
        mShare.setImageData(bitmap);
        //分享地址
        mShare.setUrl(url);
        //启动分享
        mShare.show(MobSDK.getContext());
    }

    private void skipToOderPage(String version, String school, String grade, String classes,String money_day,double money_count,int priceId) {
        // The extra keys here must match what BuyOrderActivity reads.
        Intent intent = new Intent(OnLineBuyActivity.this, BuyOrderActivity.class);
        intent.putExtra("version", version);//版本
        intent.putExtra("school", school);//学校名称
        intent.putExtra("school_id", schoolId);//学校id
        intent.putExtra("grade", grade);//年级
        intent.putExtra("gradle_tip",gradleTip);//年级ID
        intent.putExtra("classes", classes);//班级
        intent.putExtra("currentDay", money_day);//时间
        intent.putExtra("currentPrice", money_count);//价格
        intent.putExtra("price_id",priceId);//面值id
        intent.putExtra("Scan",scanFlag);//如果是扫码进入的，则传一个标志
        startActivity(intent);
        // When this screen was opened from the scan flow, it closes once the order screen starts,
        // so going back skips it.
        if("Scan".equals(scanFlag)){
            finish();
        }
    }

    /**
     * 选择学校
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // schoolId becomes -1 if the result lacks that extra, and the label shows whatever name
        // came back.
        if(RESULT_CODE == resultCode && REQUEST_CODE==requestCode){
            String special_sign_str = data.getStringExtra("schoolName");//学校名字
            schoolId = data.getIntExtra("schoolId",-1);//学校ID
            mSelectSchoolTextView.setText(special_sign_str);//设置对应的学校
        }
    }
}
