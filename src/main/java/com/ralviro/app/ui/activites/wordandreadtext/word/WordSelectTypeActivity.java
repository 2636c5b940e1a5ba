/*
 * Lets the user tick which of four word-practice types to run on a paper, then opens the practice
 * screen with that choice. onCreate calls initView, initData, setData and setListener in that
 * order. Together they read the intent bundle and the stored question JSON, turn the parsed
 * questions into grid rows, attach the adapter, and map each row's checkbox to one of four flags
 * by its sort value. The Start button turns the set flags into a sorted list of SelectTypeInfo and
 * hands it, with the paper id and JSON, to SkipToActivityUtil. A DoWordFinish event with either
 * flag set closes the screen.
 */
package com.ralviro.app.ui.activites.wordandreadtext.word;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.ralviro.app.R;
import com.ralviro.app.adapter.SelectQuestionRecycleViewAdapter;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.bean.SelectQuestionBean;
import com.ralviro.app.bean.SelectTypeInfo;
import com.ralviro.app.bean.event.DoWordFinish;
import com.ralviro.app.bean.listen_do_json_bean.JsonRootBean;
import com.ralviro.app.bean.listen_do_json_bean.Questions;
import com.ralviro.app.ui.view.ScrollTextView;
import com.ralviro.app.util.SetAndGetValue;
import com.ralviro.app.util.SkipToActivityUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class WordSelectTypeActivity extends BaseActivity {
    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleTextView)
    ScrollTextView mTitleTextView;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.mStartTextView)
    TextView mStartTextView;
    private SetAndGetValue setAndGetValue;
    private String title;
    /**
     * Read from the bundle and passed to the adapter; in skipDo it decides whether a valid
     * homeWork_id is required before launching.
     */
    private boolean isHomeWorkOrExam;
    private Unbinder unbinder;
    private List<SelectQuestionBean> mRecycleViewData;
    private SelectQuestionRecycleViewAdapter mRecycleViewAdapter;
    /**
     * Both fall back to -1 when the bundle lacks the key; in homework mode a -1 homeWork_id stops
     * the launch.
     */
    private int paper_id,homeWork_id;
    /**
     * One of four flags, for sort 1 through 4, written only by the checkbox callback; all start
     * false, so Start refuses to launch until one is checked.
     */
    private boolean isReadWord = false;
    private boolean isLookWordSelectAnswer = false;
    private boolean isSeeMeanSelectWord = false;
    private boolean isWriteWord = false;
    private ArrayList<SelectTypeInfo> TypeList;
    private SkipToActivityUtil skipToActivityUtil;
    /**
     * Read once in initView; parsed for the rows and also passed unchanged to the practice screen.
     */
    private String json;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plate_word_train);
        ButterKnife.bind(this);
        // initView must run before initData, which reads title and isHomeWorkOrExam, and
        // setListener needs the adapter that initData creates.
        initView();
        initData();
        setData();
        setListener();
    }

    private void initView() {
        unbinder = ButterKnife.bind(this);
        setAndGetValue = new SetAndGetValue(this);
        ImmersionBar.with(this).
                statusBarColor(R.color._0ad4cf).
                titleBarMarginTop(mTitleBarTotalLayout).init();
        // The launching intent must carry a "bundle" extra; every value below is read from it.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        paper_id = bundle.getInt("paper_id", -1);
        json = setAndGetValue.getDoWordJson();
        title = bundle.getString("title");
        isHomeWorkOrExam = bundle.getBoolean("isHomeWorkOrExam");
        homeWork_id = bundle.getInt("homeWork_id", -1);
    }

    private void initData() {
        TypeList = new ArrayList<>();
        mRecycleViewData = new ArrayList<>();
        skipToActivityUtil = new SkipToActivityUtil(this);
        if (!TextUtils.isEmpty(title)) {
            mTitleTextView.setText(title);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(gridLayoutManager);
        // The adapter is built before any rows exist; getRecycleViewData then adds rows to
        // mRecycleViewData and notifies it.
        mRecycleViewAdapter = new SelectQuestionRecycleViewAdapter(mRecycleViewData, this,isHomeWorkOrExam);
        getRecycleViewData();
    }

    private void setData() {
        mRecycleView.setAdapter(mRecycleViewAdapter);
    }

    private void getRecycleViewData() {
        // Null or empty stored JSON shows a short toast and leaves the grid with no rows.
        if (TextUtils.isEmpty(json)) {
            Toast.makeText(WordSelectTypeActivity.this, "传输数据异常", Toast.LENGTH_SHORT).show();
        } else {
            JsonRootBean jsonRootBean = JSON.parseObject(json, JsonRootBean.class);
            // Two nested data levels are walked to reach the question list; a null or empty list
            // yields no rows but still refreshes the adapter.
            List<Questions> data = jsonRootBean.getData().getData().getQuestions();
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    Questions TempQuestion = data.get(i);
                    SelectQuestionBean temp = new SelectQuestionBean();
                    temp.content = TempQuestion.getContent();
                    // The sort carried into each row is what the click callback later switches on,
                    // e.g. a question with sort 3 drives isSeeMeanSelectWord.
                    temp.sort = TempQuestion.getSort();
                    mRecycleViewData.add(temp);
                }
            }
            mRecycleViewAdapter.notifyDataSetChanged();
        }
    }

    private void setListener(){
        mRecycleViewAdapter.setSetClickCheckBoxCallBack(new SelectQuestionRecycleViewAdapter.SetClickCheckBoxCallBack() {
            @Override
            public void click(View view, int position, int sort, boolean isChecked) {
                Log.i("55uuueeaa","postion==="+position+" && sort==="+sort+" && isChecked==="+isChecked);
                // isChecked overwrites the flag, so unchecking a row clears it; a sort outside 1
                // to 4 is ignored.
                switch (sort){
                    case 1:
                        isReadWord = isChecked;
                        break;
                    case 2:
                        isLookWordSelectAnswer = isChecked;
                        break;
                    case 3:
                        isSeeMeanSelectWord = isChecked;
                        break;
                    case 4:
                        isWriteWord = isChecked;
                        break;
                }
            }
        });
    }


    @OnClick({R.id.mBackLayout, R.id.mStartTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBackLayout:
                finish();
                break;
            case R.id.mStartTextView:
                // Cleared first so repeated taps do not pile up duplicate entries.
                TypeList.clear();
                // Entries are added in sort order 1 to 4 whatever order the boxes were ticked in;
                // e.g. ticking 4 then 2 gives the list [2, 4].
                if (isReadWord || isLookWordSelectAnswer || isSeeMeanSelectWord || isWriteWord) {
                    if (isReadWord) {
                        int sort1 = 1;
                        addDataToList(sort1);
                    }
                    if (isLookWordSelectAnswer) {
                        int sort2 = 2;
                        addDataToList(sort2);
                    }
                    if (isSeeMeanSelectWord) {
                        int sort3 = 3;
                        addDataToList(sort3);
                    }
                    if (isWriteWord) {
                        int sort4 = 4;
                        addDataToList(sort4);
                    }
                    skipDo();
                } else {
                    Toast.makeText(this, "请至少选择一种类型", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * In homework mode the launch goes ahead only with a homeWork_id other than -1, otherwise a
     * toast is shown and the screen stays; practice mode passes false and -1.
     */
    private void skipDo() {
        if(isHomeWorkOrExam){
            if(homeWork_id!=-1){
                skipToActivityUtil.skipToDoWord(paper_id,json,TypeList,true,homeWork_id);
            }else{
                Toast.makeText(this, "HomeWrok_Id不合法", Toast.LENGTH_SHORT).show();
            }
        }else{
            skipToActivityUtil.skipToDoWord(paper_id,json,TypeList,false,-1);
        }
    }

    private void addDataToList(int sort1) {
        SelectTypeInfo temp1 = new SelectTypeInfo();
        temp1.sort = sort1;
        TypeList.add(temp1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields and click listeners set up by ButterKnife.
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(DoWordFinish bean) {
        // A null event is ignored; if both isSelect and isFinish are true, finish is called twice.
        if (bean != null) {
            if (bean.isSelect()) {
                finish();
            }
            if (bean.isFinish()) {
                finish();
            }
        }
    }
}
