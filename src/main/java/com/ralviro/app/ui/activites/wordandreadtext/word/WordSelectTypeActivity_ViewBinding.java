/*
 * Finds the five views WordSelectTypeActivity needs in a root view, stores them in its fields and
 * routes clicks on the back layout and Start text to onViewClicked; unbind undoes both.
 */
package com.ralviro.app.ui.activites.wordandreadtext.word;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;
import com.ralviro.app.ui.view.ScrollTextView;

public class WordSelectTypeActivity_ViewBinding implements Unbinder {
  private WordSelectTypeActivity target;

  private View mBackLayoutClickView;

  private View mStartTextViewClickView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public WordSelectTypeActivity_ViewBinding(WordSelectTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WordSelectTypeActivity_ViewBinding(final WordSelectTypeActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from the layout; the description names the field and method in
    // that message.
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    // Kept so unbind can later detach this listener.
    mBackLayoutClickView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", ScrollTextView.class);
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mStartTextView, "field 'mStartTextView' and method 'onViewClicked'");
    target.mStartTextView = Utils.castView(view, R.id.mStartTextView, "field 'mStartTextView'", TextView.class);
    mStartTextViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WordSelectTypeActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mTitleTextView = null;
    target.mTitleBarTotalLayout = null;
    target.mRecycleView = null;
    target.mStartTextView = null;

    // Listeners are removed so the views stop referring to the activity through them.
    mBackLayoutClickView.setOnClickListener(null);
    mBackLayoutClickView = null;
    mStartTextViewClickView.setOnClickListener(null);
    mStartTextViewClickView = null;
  }
}
