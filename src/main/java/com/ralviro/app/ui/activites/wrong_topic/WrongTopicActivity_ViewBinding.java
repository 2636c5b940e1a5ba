/*
 * Binds the views of WrongTopicActivity's layout to that activity's fields and sends clicks on
 * four of them to its onViewClicked method. The two-argument constructor looks up each id under
 * the given root view with Utils.findRequiredView or findRequiredViewAsType, which fail when a
 * required view is missing or has the wrong type. Each clickable view is also kept in a field of
 * this binding so that unbind can detach its listener later. unbind clears the target's view
 * fields and the listeners, and a second call throws IllegalStateException.
 */
package com.ralviro.app.ui.activites.wrong_topic;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralviro.app.R;

public class WrongTopicActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and set to null by unbind; a null value is how unbind detects that
     * the bindings were already cleared.
     */
    private WrongTopicActivity target;

    /**
     * The four clickable views are kept only so that unbind can remove the click listeners the
     * constructor set on them.
     */
    private View view2131297461;
    private View view2131297693;
    private View view2131297308;
    private View view2131297677;

    @UiThread
    public WrongTopicActivity_ViewBinding(WrongTopicActivity target) {
        // Searches from the activity window's decor view, so the activity's content view must
        // already be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WrongTopicActivity_ViewBinding(final WrongTopicActivity target, View source) {
        this.target = target;

        View view;
        // Found without a cast because the target's mBackLayout field takes a plain View; the same
        // view then receives the click listener.
        view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
        target.mBackLayout = view;
        view2131297461 = view;
        // All four listeners forward to the same onViewClicked, which has to tell the clicked
        // views apart by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.mManagerTextView, "field 'mManagerTextView' and method 'onViewClicked'");
        // castView checks that the view already found is a TextView before it is stored, so the
        // one lookup serves both the field and the listener.
        target.mManagerTextView = Utils.castView(view, R.id.mManagerTextView, "field 'mManagerTextView'", TextView.class);
        view2131297308 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are only looked up and typed; unbind clears them but has
        // no listener to remove.
        target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
        target.mAllTextView = Utils.findRequiredViewAsType(source, R.id.mAllTextView, "field 'mAllTextView'", TextView.class);
        target.mRowImageView = Utils.findRequiredViewAsType(source, R.id.mRowImageView, "field 'mRowImageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.selectLayout, "field 'selectLayout' and method 'onViewClicked'");
        target.selectLayout = view;
        view2131297693 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
        target.mAllSelectCheckBox = Utils.findRequiredViewAsType(source, R.id.mAllSelectCheckBox, "field 'mAllSelectCheckBox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.mDeleteTextView, "field 'mDeleteTextView' and method 'onViewClicked'");
        target.mDeleteTextView = Utils.castView(view, R.id.mDeleteTextView, "field 'mDeleteTextView'", TextView.class);
        view2131297677 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mManagerBottomGroup = Utils.findRequiredViewAsType(source, R.id.mManagerBottomGroup, "field 'mManagerBottomGroup'", Group.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mNoDataTextView = Utils.findRequiredViewAsType(source, R.id.mNoDataTextView, "field 'mNoDataTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WrongTopicActivity target = this.target;
        // This check stops a second unbind; target is set to null before anything else is cleared,
        // so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackLayout = null;
        target.mTabLayout = null;
        target.mManagerTextView = null;
        target.mTitleBarTotalLayout = null;
        target.mAllTextView = null;
        target.mRowImageView = null;
        target.selectLayout = null;
        target.mRecycleView = null;
        target.mAllSelectCheckBox = null;
        target.mDeleteTextView = null;
        target.mManagerBottomGroup = null;
        target.mRefreshLayout = null;
        target.mNoDataTextView = null;

        // Each listener captures the activity, so removing the listeners means the views no longer
        // hold a reference to it after unbinding.
        view2131297461.setOnClickListener(null);
        view2131297461 = null;
        view2131297308.setOnClickListener(null);
        view2131297308 = null;
        view2131297693.setOnClickListener(null);
        view2131297693 = null;
        view2131297677.setOnClickListener(null);
        view2131297677 = null;
    }
}
