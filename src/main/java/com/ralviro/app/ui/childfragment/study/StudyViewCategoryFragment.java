/*
 * Shows a five-column grid of categories parsed from JSON stored in MMKV under "categoryInfo". The
 * grid is not filled when the view is created. It is built only when a RefreshStudyCategory event
 * arrives over EventBus, and that event is delivered on the main thread. The fragment registers
 * for events in onCreateView and unregisters in onDestroy, so it receives events until it is
 * destroyed. The private skip methods start activities with the given type or tab as an Intent
 * extra.
 */
package com.ralviro.app.ui.childfragment.study;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;
import com.ralviro.app.R;
import com.ralviro.app.adapter.CategoryRecycleViewAdapter;
import com.ralviro.app.bean.event.RefreshStudyCategory;
import com.ralviro.app.bean.function_bean.MainCategory;
import com.ralviro.app.ui.activites.fun_voice.FunVoiceListActivity;
import com.ralviro.app.ui.activites.listenandspecial.listen.ListenSimulationActivity;
import com.ralviro.app.ui.activites.listenandspecial.listen.ReadSimulationActivity;
import com.ralviro.app.ui.activites.wordandreadtext.WordTrainAndReadTextActivity;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.LogUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

public class StudyViewCategoryFragment extends Fragment {

    @BindView(R.id.category_recycler)
    RecyclerView categoryRecycler;
    private CategoryRecycleViewAdapter categoryRecycleViewAdapter;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_viewpager_category_layout, null);
        unbinder = ButterKnife.bind(this, view);
        // onCreateView can run again for the same fragment when its view is recreated, and
        // EventBus throws if a subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    void initCategoryData() {
        categoryRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        String categoryInfoStr = MMKV.defaultMMKV().decodeString("categoryInfo", "");
        LogUtil.d("categoryInfoStr", "categoryInfoStr-----" + categoryInfoStr);
        if (categoryInfoStr != null) {
            MainCategory mainCategory = JSON.parseObject(categoryInfoStr, MainCategory.class);
            // Only the parsed object is checked for null; the JSON must hold category1, or
            // getCategory1().getContent() fails.
            if (mainCategory != null) {
                List<MainCategory.ContentItem> categoryInfoLists = mainCategory.getCategory1().getContent();
                // Each event builds a new adapter from the current MMKV data and replaces the old
                // one.
                categoryRecycleViewAdapter = new CategoryRecycleViewAdapter(getActivity(), categoryInfoLists);
                categoryRecycler.setAdapter(categoryRecycleViewAdapter);
            }
        }
    }

    /**
     * MainThread delivery is needed because the handler touches the RecyclerView.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(RefreshStudyCategory refreshStudyCategory) {
        initCategoryData();
    }

    //    递进跟读的类型跳转到显示界面
    private void skipToWordAndReadActivity(String type) {
        Intent intent = new Intent(getActivity(), WordTrainAndReadTextActivity.class);
        intent.putExtra(AppConstant.WORD_TRAIN_OR_READ_TEXT, type);
        startActivity(intent);
    }

    //听力和阅读跳转
    private void skipToSimuLationOrReadTypeActivity(String tab) {
        Intent intent = new Intent(getActivity(), ListenSimulationActivity.class);
        // "fromTab" is the extra key shared by the three tab methods; the word method uses
        // AppConstant.WORD_TRAIN_OR_READ_TEXT instead.
        intent.putExtra("fromTab", tab);
        startActivity(intent);
    }

    //阅读类型跳转
    private void skipToReadSimulationActivity(String tab) {
        Intent intent = new Intent(getActivity(), ReadSimulationActivity.class);
        intent.putExtra("fromTab", tab);
        startActivity(intent);
    }

    //趣味配音
    private void skipToFunVoiceActivity(String tab) {
        //去配音界面
        Intent intent = new Intent(getActivity(), FunVoiceListActivity.class);
        intent.putExtra("fromTab", tab);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both the view bindings and the event subscription are released only when the fragment is
        // destroyed, not when its view is.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

}
