/*
 * Supplies one ReadTextFragment per ReadTextBean for a reading pager. Each page gets its bean
 * under read_text_data, along with the homework flag, the homework id and the paper type given
 * once to the constructor.
 */
package com.ralviro.app.adapter.wordandreadtext;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ralviro.app.bean.ReadTextBean;
import com.ralviro.app.ui.childfragment.read_text.ReadTextFragment;

import java.util.List;

public class ReadTextViewPagerAdapter extends FragmentStateAdapter {

    private List<ReadTextBean> mData;
    private Context context;
    private boolean isHomeWorkOrExam;
    private int homeWork_id;
    private String paperType;
    public ReadTextViewPagerAdapter(@NonNull FragmentActivity fragmentActivity, String paperType, List<ReadTextBean> mData, Context context, boolean isHomeWorkOrExam, int homeWork_id) {
        super(fragmentActivity);
        this.mData=mData;
        this.paperType = paperType;
        this.context=context;
        this.isHomeWorkOrExam=isHomeWorkOrExam;
        this.homeWork_id=homeWork_id;
    }

    @Override
    public int getItemCount() {
        // A null list counts as an empty pager.
        return mData == null ? 0 : mData.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Each call builds a new fragment, whose arguments are its only link to the bean and the
        // settings.
        ReadTextBean bean=mData.get(position);
        Bundle bundle=new Bundle();
        Fragment fragment=new ReadTextFragment();
        // These key names must match the ones the fragment reads.
        bundle.putParcelable("read_text_data",bean);
        bundle.putBoolean("isHomeWorkOrExam",isHomeWorkOrExam);
        bundle.putInt("homeWork_id",homeWork_id);
        bundle.putString("paperType",paperType);
        fragment.setArguments(bundle);
        return fragment;
    }
}
