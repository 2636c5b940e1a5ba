/*
 * Hands ViewPager2 fragments that the caller has already built, so page i is mFragments.get(i).
 */
package com.ralviro.app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 adapter over a fixed list of ready-made fragments, one page each.
 */
public class PublicUseViewPagerAdapter extends FragmentStateAdapter {

    private List<Fragment> mFragments;

    public PublicUseViewPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> mFragments) {
        super(fragmentActivity);
        this.mFragments = mFragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance, not a fresh fragment, so the list needs one distinct
        // fragment per page, in page order.
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as no pages.
        return mFragments == null ? 0 : mFragments.size();
    }
}
