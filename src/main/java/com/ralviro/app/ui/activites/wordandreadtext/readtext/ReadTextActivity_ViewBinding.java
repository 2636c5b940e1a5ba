/*
 * Binds ReadTextActivity's view fields by id and routes debounced taps on the back layout to
 * onViewClicked. Every lookup is required, so the constructor must run after the layout is set.
 * unbind reverses the binding by nulling the fields and removing the listener from the kept back
 * view.
 */
package com.ralviro.app.ui.activites.wordandreadtext.readtext;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;
import com.ralviro.app.ui.view.ScrollTextView;

public class ReadTextActivity_ViewBinding implements Unbinder {
    private ReadTextActivity target;

    private View mBackLayoutView;

    public ReadTextActivity_ViewBinding(ReadTextActivity target) {
        // Uses the window's decor view as the root when searching for each bound id.
        this(target, target.getWindow().getDecorView());
    }

    public ReadTextActivity_ViewBinding(final ReadTextActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
        target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
        mBackLayoutView = view;
        // DebouncingOnClickListener drops taps that arrive close together, so a quick double tap
        // opens the exit dialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", ScrollTextView.class);
        target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager2.class);
        target.mQuestionNumTextView = Utils.findRequiredViewAsType(source, R.id.mQuestionNumTextView, "field 'mQuestionNumTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        ReadTextActivity target = this.target;
        // target is cleared first, so a second unbind fails here instead of touching fields
        // already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackLayout = null;
        target.mTitleTextView = null;
        target.mTitleBarTotalLayout = null;
        target.mViewPager = null;
        target.mQuestionNumTextView = null;

        mBackLayoutView.setOnClickListener(null);
        mBackLayoutView = null;
    }
}
