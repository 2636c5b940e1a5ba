/*
 * Lets the user pick a school by drilling down through province, city and area to a school list,
 * with each level fetched over HTTP. getData loads a level and updateUI spreads the response over
 * four reusable sections. A tap in scrollViewLayout stores the chosen id and name and loads the
 * next level, and an area tap calls getListData, whose list reports the pick through
 * OnItemClickListener and dismisses. The breadcrumb labels handled in onViewClicked step back up.
 * A caller with a prior selection calls setBeforeData(true) before showing, so the province fetch
 * is skipped, and calls setSchoolBeforeData after showing, which resumes at the area level.
 */
package com.ralviro.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rxjava.rxlife.RxLife;
import com.ralviro.app.R;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.ui.activites.bind.BindAnswerMachineActivity;
import com.ralviro.app.ui.view.WarpLinearLayout;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.JsonUtils;
import com.ralviro.app.util.StringUtils;
import com.ralviro.app.zhi_qiang.SelectSchoolAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class SelectCityDialog extends Dialog {

    @BindView(R.id.select_city_warpLinearlayout_tz)
    WarpLinearLayout selectCityWarpLinearlayoutTz;
    @BindView(R.id.linearlayout_select_tz)
    LinearLayout linearlayoutSelectTz;
    @BindView(R.id.select_city_warpLinearlayout_ls)
    WarpLinearLayout selectCityWarpLinearlayoutLs;
    @BindView(R.id.linearlayout_select_ls)
    LinearLayout linearlayoutSelectLs;
    @BindView(R.id.select_city_warpLinearlayout_ag)
    WarpLinearLayout selectCityWarpLinearlayoutAg;
    @BindView(R.id.linearlayout_select_ag)
    LinearLayout linearlayoutSelectAg;
    @BindView(R.id.select_city_warpLinearlayout_hk)
    WarpLinearLayout selectCityWarpLinearlayoutHk;
    @BindView(R.id.linearlayout_select_hk)
    LinearLayout linearlayoutSelectHk;
    @BindView(R.id.text_select_quyu_content)
    TextView textSelectQuyuContent;
    @BindView(R.id.text_quyu_provience)
    TextView textQuyuProvience;
    @BindView(R.id.text_quyu_city)
    TextView textQuyuCity;
    @BindView(R.id.text_quyu_area)
    TextView textQuyuArea;
    @BindView(R.id.linearlayout_quyu)
    LinearLayout linearlayoutQuyu;
    @BindView(R.id.text_select_city)
    TextView textSelectCity;
    @BindView(R.id.listview_select_city)
    ListView listviewSelectCity;
    @BindView(R.id.eyeCare_layout)
    FrameLayout eyeCareLayout;

    private String proId;//省ID
    private String proName;//省名称
    private String cityId;//市ID
    private String cityName;//市名称
    private String areaId;//区ID
    private String areaName;

    private OnItemClickListener onItemClickListener;
    private BindAnswerMachineActivity activity;

    public SelectCityDialog(Context context) {
        super(context);
    }

    /**
     * Only this constructor sets activity, which the requests pass to RxLife to tie their
     * callbacks to that activity's lifecycle and main thread.
     */
    public SelectCityDialog(Context context, int themeResId, BindAnswerMachineActivity context1) {
        super(context, themeResId);
        activity = context1;
    }

    protected SelectCityDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * 设置是否之前选择过地区
     */
    public void setBeforeData(boolean isSet) {
        mIsSet = isSet;
    }

    /**
     * Read only once, in onCreate, so setBeforeData has an effect only when called before the
     * dialog is first shown.
     */
    private boolean mIsSet = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_city);
        ButterKnife.bind(this);
        Window window = this.getWindow();
        if (window != null) {
            // Full-size window anchored to the bottom of the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
        }
        // With no prior selection the dialog starts at the province level; otherwise loading
        // starts from notifySelf.
        if (!mIsSet) {
            LoaddingDialog.createLoadingDialog(getContext(), "");
            getData(1);
        }
    }

    /**
     * Loads one level: 1 is provinces, 2 the cities of proId and 3 the areas of cityId, so the
     * matching id must be stored first. For example, type 2 with proId "10" requests GET_CITY +
     * "10". Both outcomes close the loading dialog, and a failed request leaves the current view
     * unchanged.
     */
    private void getData(int type) {
        String url = null;
        switch (type) {
            case 1:
                url = NetConfig.GET_PROVIENCE;
                break;
            case 2:
                url = NetConfig.GET_CITY + proId;
                break;
            case 3:
                url = NetConfig.GET_AREA + cityId;
                break;
        }
        RxHttp.get(url)
                .asString()
                .as(RxLife.asOnMain(activity))//感知生命周期，并在主线程回调
                .subscribe(s -> {
                    // The loading dialog is closed before the sections are rebuilt, on the main
                    // thread through RxLife.
                    LoaddingDialog.closeDialog();
                    updateUI(s, type);
                }, throwable -> {//异常回调
                    LoaddingDialog.closeDialog();
                });
    }

    private void updateUI(String s, int type) {
        // Nothing changes unless code, compared as text, matches AppConstant.SUCCESS_CODE.
        Map<String, Object> result = (Map<String, Object>) JsonUtils.jsonParse(s);
        if (String.valueOf(result.get("code")).equals(String.valueOf(AppConstant.SUCCESS_CODE))) {
            // data is a list of groups: group 0 fills the Ag section, 1 Hk, 2 Ls and 3 Tz, and any
            // further groups are ignored. The same four sections serve every level, so type only
            // travels on to the tap handlers.
            List<List> objList = (List<List>) result.get("data");
            for (int j = 0; j < objList.size(); j++) {
                List<Map<String, Object>> listItem = objList.get(j);
                if (listItem.size() > 0) {
                    List<String> nameList = new ArrayList<>();
                    List<String> idList1 = new ArrayList<>();
                    for (int i = 0; i < listItem.size(); i++) {
                        Map<String, Object> item = listItem.get(i);
                        String name = (String) item.get("name");
                        // Ids and names go into parallel lists, so index i of one matches index i
                        // of the other.
                        idList1.add((String) item.get("id"));
                        nameList.add(name);
                    }
                    switch (j) {
                        case 0:
                            linearlayoutSelectAg.setVisibility(View.VISIBLE);
                            scrollViewLayout(getContext(), nameList, idList1, selectCityWarpLinearlayoutAg, type);
                            break;
                        case 1:
                            linearlayoutSelectHk.setVisibility(View.VISIBLE);
                            scrollViewLayout(getContext(), nameList, idList1, selectCityWarpLinearlayoutHk, type);
                            break;
                        case 2:
                            linearlayoutSelectLs.setVisibility(View.VISIBLE);
                            scrollViewLayout(getContext(), nameList, idList1, selectCityWarpLinearlayoutLs, type);
                            break;
                        case 3:
                            linearlayoutSelectTz.setVisibility(View.VISIBLE);
                            scrollViewLayout(getContext(), nameList, idList1, selectCityWarpLinearlayoutTz, type);
                            break;
                    }
                } else {
                    // An empty group hides its section. For example, data [[{id:"1",name:"A"}],
                    // []] shows A under Ag and hides Hk, while Ls and Tz keep their earlier
                    // visibility.
                    switch (j) {
                        case 0:
                            linearlayoutSelectAg.setVisibility(View.GONE);
                            break;
                        case 1:
                            linearlayoutSelectHk.setVisibility(View.GONE);
                            break;
                        case 2:
                            linearlayoutSelectLs.setVisibility(View.GONE);
                            break;
                        case 3:
                            linearlayoutSelectTz.setVisibility(View.GONE);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Rebuilds one section with a tappable item per name. Clearing first keeps a re-fetch from
     * appending duplicates, and an empty or null list leaves the section empty.
     */
    public void scrollViewLayout(Context context, List<String> nameList, List<String> idList, WarpLinearLayout warpLinearLayout, final int type) {
        warpLinearLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        if (nameList == null || nameList.size() == 0)
            return;
        for (int i = 0; i < nameList.size(); i++) {
            View rl = inflater.inflate(R.layout.layout_select_city_item, warpLinearLayout, false);
            TextView tv_search_tag_name = rl.findViewById(R.id.text_select_city_item);
            tv_search_tag_name.setText(nameList.get(i));
            // An item is highlighted when both its id and its name equal the stored province, city
            // or area selection, checked in that order.
            if (!TextUtils.isEmpty(proId) && proId.equals(idList.get(i)) && !TextUtils.isEmpty(proName) && proName.equals(nameList.get(i))) {
                tv_search_tag_name.setTextColor(getContext().getResources().getColor(R.color._0ad4cf));
            } else if (!TextUtils.isEmpty(cityId) && cityId.equals(idList.get(i)) && !TextUtils.isEmpty(cityName) && cityName.equals(nameList.get(i))) {
                tv_search_tag_name.setTextColor(getContext().getResources().getColor(R.color._0ad4cf));
            } else if (!TextUtils.isEmpty(areaId) && areaId.equals(idList.get(i)) && !TextUtils.isEmpty(areaName) && areaName.equals(nameList.get(i))) {
                tv_search_tag_name.setTextColor(getContext().getResources().getColor(R.color._0ad4cf));
            }
            final int finalI = i;
            tv_search_tag_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a registered listener, taps do nothing, including moving on to the
                    // next level.
                    if (onItemClickListener != null) {
                        switch (type) {
                            case 1:
                                textSelectQuyuContent.setVisibility(View.GONE);
                                textQuyuProvience.setVisibility(View.VISIBLE);
                                textQuyuProvience.setText(String.format(getContext().getResources().getString(R.string.str_dialog_quyu_style), nameList.get(finalI)));
                                proId = idList.get(finalI);
                                proName = nameList.get(finalI);
                                // The province is stored before the city fetch because getData(2)
                                // builds its URL from proId.
                                getData(type+1);
                                break;
                            case 2:
                                textQuyuCity.setVisibility(View.VISIBLE);
                                textQuyuCity.setText(String.format(getContext().getResources().getString(R.string.str_dialog_quyu_style), nameList.get(finalI)));
                                cityId = idList.get(finalI);
                                cityName = nameList.get(finalI);
                                getData(type + 1);
                                break;
                            case 3:
                                textQuyuArea.setVisibility(View.VISIBLE);
                                // The tapped area is highlighted straight away, since the sections
                                // are not rebuilt after an area tap.
                                tv_search_tag_name.setTextColor(getContext().getResources().getColor(R.color._0ad4cf));
                                textQuyuArea.setText(String.format(getContext().getResources().getString(R.string.str_dialog_quyu_style), nameList.get(finalI)));
                                areaId = idList.get(finalI);
                                areaName = nameList.get(finalI);
                                // Choosing an area ends the drill-down: it shows a loading dialog
                                // and fetches schools instead of another level.
                                LoaddingDialog.createLoadingDialog(getContext(), "");
                                getListData(areaId);
                                break;
                        }
                    }
                }
            });
            warpLinearLayout.addView(rl);
        }
    }

    /**
     * 根据区域获取所有的学校列表
     * 发送请求
     *
     * @param areaId 区域Id
     */
    private void getListData(String areaId) {
        // areaId must be a decimal integer, since parseInt throws otherwise, and leading zeros are
        // dropped, so "007" becomes 7. level is empty unless setSchoolLevel matched a label, which
        // gives a URL ending in "?level=".
        String url = NetConfig.GET_SCHOOL_NEW + Integer.parseInt(areaId) + "?level=" + level;
        Log.i("dakjfka", "url===" + url);
        RxHttp.get(url)
                .asString()
                .as(RxLife.asOnMain(activity))//感知生命周期，并在主线程回调
                .subscribe(s -> {
                    LoaddingDialog.closeDialog();
                    updateSchoolUI(s);
                }, throwable -> {//异常回调
                    LoaddingDialog.closeDialog();
                });
    }

    /**
     * 更新UI
     *
     * @param s 数据
     */
    private void updateSchoolUI(String s) {
        Map<String, Object> result = (Map<String, Object>) JsonUtils.jsonParse(s);
        if (String.valueOf(result.get("code")).equals(String.valueOf(AppConstant.SUCCESS_CODE))) {
            List<Map<String, Object>> dataList = (List<Map<String, Object>>) result.get("data");
            SelectSchoolAdapter adapter = new SelectSchoolAdapter(getContext(), dataList);
            // The school list replaces the four sections within the same dialog rather than
            // opening a new view.
            linearlayoutSelectTz.setVisibility(View.GONE);
            linearlayoutSelectLs.setVisibility(View.GONE);
            linearlayoutSelectAg.setVisibility(View.GONE);
            linearlayoutSelectHk.setVisibility(View.GONE);
            listviewSelectCity.setVisibility(View.VISIBLE);
            listviewSelectCity.setAdapter(adapter);
            listviewSelectCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Map<String, Object> item = dataList.get(position);
                    String schoolId = (String) item.get("id");
                    String schoolName = (String) item.get("name");
                    if (onItemClickListener != null) {
                        // The callback receives cityId rather than areaId, together with the
                        // school's id and name, and the dialog closes only when a listener is set.
                        onItemClickListener.onSchoolClick(cityId, schoolId, schoolName);
                        dismiss();
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClick) {
        this.onItemClickListener = onItemClick;
    }

    @OnClick({R.id.text_quyu_provience, R.id.text_quyu_city, R.id.text_quyu_area})
    public void onViewClicked(View view) {
        // Any breadcrumb tap leaves the school list and reloads a level without clearing the
        // stored ids, so the reload uses the current proId or cityId.
        if (listviewSelectCity != null && listviewSelectCity.getVisibility() == View.VISIBLE) {
            listviewSelectCity.setVisibility(View.GONE);
        }
        switch (view.getId()) {
            case R.id.text_quyu_provience:
                // Tapping the province label returns to the prompt and hides all three labels
                // before reloading provinces.
                textSelectQuyuContent.setVisibility(View.VISIBLE);
                textQuyuProvience.setVisibility(View.GONE);
                textQuyuCity.setVisibility(View.GONE);
                textQuyuArea.setVisibility(View.GONE);
                getData(1);
                break;
            // Steps back to the city level and keeps the province label.
            case R.id.text_quyu_city:
                textQuyuCity.setVisibility(View.GONE);
                textQuyuArea.setVisibility(View.GONE);
                getData(2);
                break;
            case R.id.text_quyu_area:
                textQuyuArea.setVisibility(View.GONE);
                getData(3);
                break;
        }
    }

    /**
     * Reports the final choice; it is called only from the school list.
     */
    public interface OnItemClickListener {
        void onSchoolClick(String cityId, String schoolId, String schoolName);
    }

    /**
     * Query value for the school request; it stays empty until setSchoolLevel recognises a label.
     */
    private String level = "";

    /**
     * @param schoolType 小学，初高中，大学
     */
    public void setSchoolLevel(String schoolType) {
        // Maps the three labels to small, middle and univ. Any other label leaves level as it was,
        // and null throws a NullPointerException.
        if (schoolType.equals("小学")) {
            level = "small";
        } else if (schoolType.equals("初高中")) {
            level = "middle";
        } else if (schoolType.equals("大学")) {
            level = "univ";
        }
    }

    /**
     * 设置之前获取的地区信息
     */
    public void setSchoolBeforeData(int cityId, int provinceId, String provinceName, String cityName) {
        // The ints are turned into text, so the ids are never empty here; for example, (101, 10,
        // "P", "C") stores cityId "101" and proId "10".
        this.cityId = cityId + "";
        this.proId = provinceId + "";
        this.proName = provinceName;
        this.cityName = cityName;
        // notifySelf touches views bound in onCreate, so this has to be called after the dialog
        // has been shown.
        notifySelf();
    }

    /**
     * Since cityId comes from an int, in practice only the two names decide whether anything
     * happens. With both set, it fills the province and city labels and loads the areas of cityId,
     * for example GET_AREA + "101".
     */
    private void notifySelf() {
        //设置省信息
        if (StringUtils.isNotEmpty(cityId) && StringUtils.isNotEmpty(proName) && StringUtils.isNotEmpty(cityName)) {
            String provinceContent = getContext().getResources().getString(R.string.str_dialog_quyu_style);
            textQuyuProvience.setVisibility(View.VISIBLE);
            textSelectQuyuContent.setVisibility(View.GONE);
            textQuyuProvience.setText(String.format(provinceContent, proName));
            //设置市信息
            String cityContent = getContext().getResources().getString(R.string.str_dialog_quyu_style);
            textQuyuCity.setVisibility(View.VISIBLE);
            textQuyuCity.setText(String.format(cityContent, cityName));
            getData(3);
        }
    }
}
