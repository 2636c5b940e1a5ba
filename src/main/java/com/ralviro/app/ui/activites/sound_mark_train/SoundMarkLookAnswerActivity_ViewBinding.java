/*
 * Wires SoundMarkLookAnswerActivity's views into its fields with ButterKnife helpers and undoes
 * that wiring on unbind. The constructor finds each required view by id under a root view and
 * casts it to the field's type, including the scrolling title view and the right-hand title text.
 * The back layout gets a debouncing click listener that calls the activity's onViewClicked. unbind
 * may run only once: it clears every bound field and the listener, and a second call throws.
 */
package com.ralviro.app.ui.activites.sound_mark_train;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralviro.app.R;
import com.ralviro.app.ui.view.ScrollTextView;

public class SoundMarkLookAnswerActivity_ViewBinding implements Unbinder {
    private SoundMarkLookAnswerActivity target;

    private View mBackLayoutView;

    @UiThread
    public SoundMarkLookAnswerActivity_ViewBinding(SoundMarkLookAnswerActivity target) {
        // With no root given, the window's decor view is searched, so the activity's layout must
        // be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SoundMarkLookAnswerActivity_ViewBinding(final SoundMarkLookAnswerActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
        target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
        // Kept so unbind can still detach the click listener after target has been cleared.
        mBackLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // The lookup fails if the layout's view with this id is not a ScrollTextView, the type of
        // the activity's field.
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", ScrollTextView.class);
        target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
        target.mAnswerRecycleView = Utils.findRequiredViewAsType(source, R.id.mAnswerRecycleView, "field 'mAnswerRecycleView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRightTitleTextView = Utils.findRequiredViewAsType(source, R.id.mRightTitleTextView, "field 'mRightTitleTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SoundMarkLookAnswerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind call hit the exception above.
        this.target = null;

        target.mBackLayout = null;
        target.mTitleTextView = null;
        target.mTitleBarTotalLayout = null;
        target.mAnswerRecycleView = null;
        target.mRefreshLayout = null;
        target.mRightTitleTextView = null;

        mBackLayoutView.setOnClickListener(null);
        mBackLayoutView = null;
    }
}
