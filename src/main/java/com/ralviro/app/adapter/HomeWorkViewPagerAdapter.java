/*
 * Supplies fragments and tab titles to a ViewPager from two lists passed in at construction. The
 * page count comes only from the fragment list. The title list is indexed by the same position, so
 * it must be at least as long as the fragment list.
 */
package com.ralviro.app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class HomeWorkViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    private List<String> mTitleData;

    public HomeWorkViewPagerAdapter(FragmentManager fm, List<String> mTitleData, List<Fragment> mFragments) {
        super(fm);
        this.mTitleData = mTitleData;
        this.mFragments = mFragments;
    }

    @Override
    public Fragment getItem(int i) {
        return mFragments.get(i);
    }

    @Override
    public int getCount() {
        // A null fragment list counts as zero pages. `getItem` and `getPageTitle` are then never
        // asked for a page.
        if (mFragments == null) {
            return 0;
        } else {
            return mFragments.size();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws if the title list is shorter than the fragment list at this position.
        return mTitleData.get(position);
    }
}
