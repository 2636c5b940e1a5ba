/*
 * Picks a school in two steps. The area list loads once in onCreate; a tap on an area reloads the
 * school list for that area; a tap on a school returns its name and id as the result. Both lists
 * go through the same getList loader, which clears the target list and then fills it from a JSON
 * reply whose data may be nested in groups. mSchoolRequestCount is the state the two steps share:
 * it lets only the newest school request fill the list when areas are tapped quickly.
 */
package com.ralviro.app.ui.activites.onlinebuy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;
import com.ralviro.app.R;
import com.ralviro.app.adapter.SelectSchoolLocationRecycleViewAdapter;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.bean.SelectSchoolLocationBean;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.util.AppConstant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 选择学校：lists the areas of the "city_id" extra, then the schools of the tapped area for the
 * "level" extra. A tapped school goes back with result code 2 and the extras "schoolName" and
 * "schoolId".
 */
public class OnLineSchollActivity extends BaseActivity {
    /**
     * This is not RESULT_OK, so the calling screen must check for the value 2.
     */
    private static final int RESULT_CODE = 2;
    private final List<SelectSchoolLocationBean> mAreaData = new ArrayList<>();
    private final List<SelectSchoolLocationBean> mSchoolData = new ArrayList<>();
    private SelectSchoolLocationRecycleViewAdapter mAreaAdapter;
    private SelectSchoolLocationRecycleViewAdapter mSchoolAdapter;
    private TextView mNoResultTextView;
    private String level;
    /**
     * Goes up by one for each school request. A reply whose token no longer matches is stale and
     * is dropped.
     */
    private int mSchoolRequestCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_line_scholl);
        ImmersionBar.with(this).transparentStatusBar().titleBarMarginTop(R.id.mTitleBarTotalLayout).init();
        ((TextView) findViewById(R.id.mTitleTextView)).setText("选择学校");
        findViewById(R.id.mBackLayout).setOnClickListener(v -> finish());
        mNoResultTextView = findViewById(R.id.mNoResultTextView);
        level = getIntent().getStringExtra("level");

        mAreaAdapter = new SelectSchoolLocationRecycleViewAdapter(this, mAreaData);
        // The lambda reads the mSchoolAdapter field at click time. The field is set on the next
        // statement, before any click can come.
        mAreaAdapter.setMyItemClickListener((view, position) -> getList(
                NetConfig.BUY_ONLINE_SCHOOL_LIST_PATH + mAreaData.get(position).getId(), mSchoolData, mSchoolAdapter));
        mSchoolAdapter = new SelectSchoolLocationRecycleViewAdapter(this, mSchoolData);
        mSchoolAdapter.setMyItemClickListener((view, position) -> {
            Intent data = new Intent();
            data.putExtra("schoolName", mSchoolData.get(position).getName());
            data.putExtra("schoolId", mSchoolData.get(position).getId());
            // Leaving through the back layout or the system back key sets no result, so the caller
            // only sees code 2 after a real pick.
            setResult(RESULT_CODE, data);
            finish();
        });
        setUp(R.id.mAreaRecycleView, mAreaAdapter);
        setUp(R.id.mSchoolRecycleView, mSchoolAdapter);
        // A missing "city_id" sends 0 as the city.
        getList(NetConfig.BUY_ONLINE_AREA_LIST_PATH + getIntent().getIntExtra("city_id", 0), mAreaData, mAreaAdapter);
    }

    private void setUp(int id, RecyclerView.Adapter<?> adapter) {
        RecyclerView recyclerView = findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Fills the list from {code, errors, data}; data holds {id, name} items, either directly or in
     * groups, as the other region lists do.
     */
    private void getList(String url, List<SelectSchoolLocationBean> list, RecyclerView.Adapter<?> adapter) {
        // Clearing and notifying before the request makes the old schools disappear at once. If
        // the request fails, the list simply stays empty.
        list.clear();
        adapter.notifyDataSetChanged();
        // Area requests get token 0 and are never checked. Example: tap area A (token 1), then
        // area B (token 2); A's late reply sees 1 != 2 and returns without touching the list.
        final int token = list == mSchoolData ? ++mSchoolRequestCount : 0;
        RxHttp request = RxHttp.get(url);
        if (list == mSchoolData) {
            // Only school requests carry the "level" extra; the area list does not depend on it.
            request.add("level", level);
        }
        request.asString()
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    // The check runs before parsing, so a stale reply cannot change the list or
                    // the empty-result text.
                    if (list == mSchoolData && token != mSchoolRequestCount) {
                        return;
                    }
                    // If parsing or reading the JSON throws here, RxJava passes the exception to
                    // the error handler below, which shows a toast.
                    JSONObject jsonObject = new JSONObject(s);
                    if (AppConstant.SUCCESS_CODE == jsonObject.getInt("code")) {
                        addItems(jsonObject.getJSONArray("data"), list);
                        adapter.notifyDataSetChanged();
                        if (list == mSchoolData) {
                            // The empty-result text is used only for schools; an empty area list
                            // shows nothing.
                            mNoResultTextView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    } else {
                        // optString gives an empty string when "errors" is missing, so the toast
                        // can be blank.
                        Toast.makeText(this, jsonObject.optString("errors"), Toast.LENGTH_SHORT).show();
                    }
                }, (OnError) errorInfo -> Toast.makeText(this, errorInfo.getErrorMsg(), Toast.LENGTH_SHORT).show());
    }

    /**
     * Flattens nested arrays to any depth and keeps their order. For example,
     * [[{id:1,name:"A"}],{id:2,name:"B"}] adds A and then B. An element that is neither an array
     * nor an object, or an item without "name" or "id", throws.
     */
    private void addItems(JSONArray array, List<SelectSchoolLocationBean> list) throws Exception {
        for (int i = 0; i < array.length(); i++) {
            JSONArray group = array.optJSONArray(i);
            if (group != null) {
                addItems(group, list);
                continue;
            }
            JSONObject object = array.getJSONObject(i);
            SelectSchoolLocationBean bean = new SelectSchoolLocationBean();
            bean.setName(object.getString("name"));
            bean.setId(object.getInt("id"));
            list.add(bean);
        }
    }
}
