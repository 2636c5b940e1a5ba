/*
 * Runs a paged sequence of sound exercises taken from the DoSoundData passed in the intent, then
 * submits a completion request once the last page is passed. onCreate runs initView, initData,
 * setData and setListener in that order. initView binds the views and reads the extras, initData
 * builds the page list and adapter, and setData attaches them and jumps to the stored index.
 * readNext steps forward one page and hands off to overDoQuestion at the end, which posts the
 * result and opens the answer screen. Back presses and the back layout both go through a
 * confirmation dialog.
 */
package com.ralviro.app.ui.activites.sound_mark_train;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;
import com.ralviro.app.R;
import com.ralviro.app.adapter.sound_mark.DoSoundMarkViewPgaerAdapter;
import com.ralviro.app.audio.EvalUtils;
import com.ralviro.app.bean.do_sound.DoSoundData;
import com.ralviro.app.bean.do_sound.DoSoundExercise;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.ui.dialog.ExitDialog;
import com.ralviro.app.ui.dialog.LoaddingDialog;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.SkipToActivityUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class DoSoundMarkActivity extends AppCompatActivity {

    /**
     * Kept so onDestroy can release the ButterKnife bindings made in initView.
     */
    private Unbinder unbinder;

    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;

    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;

    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;

    @BindView(R.id.mViewPager)
    ViewPager2 mViewPager;

    /**
     * Replaced in initData by the exercise list from data; readNext measures the page count
     * against this list.
     */
    private List<DoSoundExercise> mViewPagerData;//ViewPager数据
    private DoSoundMarkViewPgaerAdapter mViewPagerAdapter;

    private DoSoundData data;

    private ExitDialog exitDialog;

    private SkipToActivityUtil skipToActivityUtil;
    /**
     * Read from the intent with -1 when absent, and forwarded unchanged to the answer screen after
     * a successful submit.
     */
    private int homeWork_id;
    /**
     * When true, swiping is turned off, so pages change only through readNext or chageCurrentItem;
     * the flag is also given to the adapter.
     */
    private boolean isHomeWorkOrExam = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_do_sound_mark);
        // initView must run first, because it binds the views and reads data, which initData and
        // setData both use.
        initView();
        initData();
        setData();
        setListener();
    }

    private void initView() {
        unbinder = ButterKnife.bind(this);
        ImmersionBar.with(DoSoundMarkActivity.this)
                .statusBarColor(R.color._0ad4cf)
                .titleBarMarginTop(mTitleBarTotalLayout)
                .init();

        Intent intentData = getIntent();
        // The extras are read under the keys "DoSoundData", "isHomeWorkOrExam" and "homeWork_id";
        // the two flags default to false and -1.
        data = (DoSoundData) intentData.getSerializableExtra("DoSoundData");
        isHomeWorkOrExam = intentData.getBooleanExtra("isHomeWorkOrExam", false);
        homeWork_id = intentData.getIntExtra("homeWork_id", -1);

        mTitleTextView.setText(data.getData().getTitle() + data.getData().getSymbol());
    }

    private void initData() {
        //初始化评测单例
        EvalUtils.getSingleton(getApplicationContext());
        mViewPagerData = new ArrayList<>();
        skipToActivityUtil = new SkipToActivityUtil(this);
        exitDialog = new ExitDialog(this);
        // With no data, the method returns here, leaving mViewPagerData empty and the adapter not
        // created.
        if (data == null) {
            return;
        }

        if (isHomeWorkOrExam){
            mViewPager.setUserInputEnabled(false);
        }

        //ViewPager数据
        mViewPagerData = data.getData().getExercise();
        // Only the final exercise is flagged as last, and the others are set to false explicitly
        // instead of keeping whatever value came in. For example, with 3 exercises, index 2 gets
        // true and indexes 0 and 1 get false.
        for (int i = 0; i < mViewPagerData.size(); i++){
            DoSoundExercise doSoundExercise = mViewPagerData.get(i);
            if (i == mViewPagerData.size() - 1){
                doSoundExercise.setLastOne(true);
            } else {
                doSoundExercise.setLastOne(false);
            }

        }
        mViewPagerAdapter = new DoSoundMarkViewPgaerAdapter(DoSoundMarkActivity.this, mViewPagerData, data,isHomeWorkOrExam);
    }


    private void setData() {
        mViewPager.setAdapter(mViewPagerAdapter);
        mViewPagerAdapter.notifyDataSetChanged();
        // The starting page comes from data; passing false to setCurrentItem jumps there without a
        // scroll animation.
        int index = data.getIndex();
        mViewPager.setCurrentItem(index, false);
    }

    private void setListener() {

    }

    /**
     * Moves one page forward, or submits when already on the last page. For example, with 4 pages,
     * current item 2 goes to 3, and current item 3 calls overDoQuestion. A null or empty list does
     * nothing.
     */
    public void readNext() {
        if (mViewPagerData != null && mViewPagerData.size() > 0){
            int currentItem = mViewPager.getCurrentItem();
            if (currentItem < mViewPagerData.size() -1){
                mViewPager.setCurrentItem(currentItem + 1);
            } else if (currentItem == mViewPagerData.size() - 1){
                overDoQuestion();
            }
        }
    }

    /**
     * Returns the height of the whole title bar layout, which is 0 until that view has been laid
     * out.
     */
    public int getTitleHeight() {
        return mTitleBarTotalLayout.getHeight();
    }

    /**
     * Uses the default smooth scroll, and works even when user swiping has been turned off.
     */
    public void chageCurrentItem(int mItemPosition) {
        mViewPager.setCurrentItem(mItemPosition);
    }

    private void overDoQuestion(){
        // The loading dialog stays up until one of the two callbacks below closes it.
        LoaddingDialog.createLoadingDialog(DoSoundMarkActivity.this, "正在提交");

        int score_id = data.getScore_id();
        // Posts score_id from data with status 2; the reply is read as raw JSON text for its code
        // and errors fields.
        RxHttp.postJson(NetConfig.SOUND_MARK_DO_SUBMIT)
                .add("score_id", score_id)
                .add("exercise", null)
                .add("status", 2)
                .asString()
                .as(RxLife.asOnMain(DoSoundMarkActivity.this))
                .subscribe(s -> {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            String errors = jsonObject.getString("errors");
                            // On a non-success code the loading dialog is closed and only the
                            // server's errors text is shown.
                            if (AppConstant.SUCCESS_CODE == code) {
                                LoaddingDialog.closeDialog();
                                // Opens the answer screen with the displayed title text, the
                                // symbol id and homeWork_id, then finish removes this page from
                                // the back stack.
                                skipToActivityUtil.skipToSoundMarkLookAnswerActivity(DoSoundMarkActivity.this, mTitleTextView.getText().toString(),data.getData().getSymbol_id(),  homeWork_id);
                                finish();
                            } else {
                                LoaddingDialog.closeDialog();
                                Toast.makeText(DoSoundMarkActivity.this, errors, Toast.LENGTH_SHORT).show();
                            }

                        }
                        , (OnError) errorInfo -> {
                            // On a request failure, the activity stays open and only the error
                            // message is shown.
                            LoaddingDialog.closeDialog();
                            Toast.makeText(DoSoundMarkActivity.this, errorInfo.getErrorMsg(), Toast.LENGTH_SHORT).show();
                        });
    }

    /**
     * The callback is attached after show; only the confirm action finishes the activity, so
     * dismissing the dialog keeps the user on the current page.
     */
    private void exit(){
        exitDialog.setData(AppConstant.EXITCONTENT);
        exitDialog.show();

        exitDialog.setExitCallBack(new ExitDialog.exitCallBack() {
            @Override
            public void sureExit() {
                DoSoundMarkActivity.this.finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A back press is routed to the confirmation dialog instead of closing the screen
        // immediately.
        exit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound views, cancels any evaluation on the EvalUtils instance if one exists,
        // and dismisses the exit dialog in case it is still showing.
        unbinder.unbind();
        if(EvalUtils.getDefault() != null){
            EvalUtils.getDefault().cancel();
        }
        exitDialog.dismiss();
    }

    @OnClick({R.id.mBackLayout})
    public void onViewClicked(View view) {
        // Only the back layout is wired to this handler, and it goes through the same confirmation
        // as the system back key.
        switch (view.getId()) {
            case R.id.mBackLayout:
                exit();
                break;
            default:break;
        }
    }
}
