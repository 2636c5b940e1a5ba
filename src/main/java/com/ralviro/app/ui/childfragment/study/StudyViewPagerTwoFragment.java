/*
 * Supplies its page view by inflating one layout; it keeps no state and reacts to no input.
 */
package com.ralviro.app.ui.childfragment.study;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ralviro.app.R;

/**
 * Second page of the study carousel in StudyFragment. All training entries sit on
 * StudyViewPagerOneFragment, so this page only shows a static notice.
 */
public class StudyViewPagerTwoFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with no parent, so the root's layout_ attributes from the XML are not applied
        // here and the view is returned unattached for the pager to add.
        return layoutInflater.inflate(R.layout.fragment_viewpager_two_layout, null);
    }
}
