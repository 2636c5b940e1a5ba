/*
 * Looks up DoSoundMarkActivity's four bound views in the given root, assigns them to the
 * activity's fields, and routes clicks on the back layout to onViewClicked. unbind reverses this
 * by nulling the fields and detaching the click listener, and it may run once per binding.
 */
package com.ralviro.app.ui.activites.sound_mark_train;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class DoSoundMarkActivity_ViewBinding implements Unbinder {
    private DoSoundMarkActivity target;

    /**
     * Keeps the back layout view so unbind can remove the click listener that was attached here.
     */
    private View view7f0901bf;

    public DoSoundMarkActivity_ViewBinding(DoSoundMarkActivity target) {
        // With no root given, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public DoSoundMarkActivity_ViewBinding(final DoSoundMarkActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
        target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
        view7f0901bf = view;
        // The debouncing listener collapses rapid repeated taps before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
        target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager2.class);
    }

    @Override
    public void unbind() {
        // target is nulled on the first call, so a second call finds null and throws.
        DoSoundMarkActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mBackLayout = null;
        target.mTitleTextView = null;
        target.mTitleBarTotalLayout = null;
        target.mViewPager = null;

        view7f0901bf.setOnClickListener(null);
        view7f0901bf = null;
    }
}
