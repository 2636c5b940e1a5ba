/*
 * Looks up the dubbing screen's views under a root view and stores them in DoFunVoiceActivity's
 * fields. Taps on the back layout and on the next text view both go to onViewClicked with the
 * tapped view, so the activity can tell them apart by id. unbind reverses this and may run only
 * once.
 */
package com.ralviro.app.ui.activites.fun_voice;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ralviro.app.R;
import com.ralviro.app.ui.view.VerticalProgressBar;

public class DoFunVoiceActivity_ViewBinding implements Unbinder {
  private DoFunVoiceActivity target;

  /**
   * Kept only so unbind can detach the back layout's click listener; view7f090233 does the same
   * for the next text view.
   */
  private View view7f0901bf;

  private View view7f090233;

  public DoFunVoiceActivity_ViewBinding(DoFunVoiceActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public DoFunVoiceActivity_ViewBinding(final DoFunVoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    view7f0901bf = view;
    // A debouncing listener drops further taps that arrive before the next frame after a handled
    // tap, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mNextTextView, "field 'mNextTextView' and method 'onViewClicked'");
    target.mNextTextView = Utils.castView(view, R.id.mNextTextView, "field 'mNextTextView'", TextView.class);
    view7f090233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVolumeProgressBar = Utils.findRequiredViewAsType(source, R.id.mVolumeProgressBar, "field 'mVolumeProgressBar'", VerticalProgressBar.class);
    target.mPlayView = Utils.findRequiredViewAsType(source, R.id.mPlayView, "field 'mPlayView'", PlayerView.class);
  }

  @Override
  public void unbind() {
    DoFunVoiceActivity target = this.target;
    // A second unbind fails here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mTitleTextView = null;
    target.mTitleBarTotalLayout = null;
    target.mRecycleView = null;
    target.mNextTextView = null;
    target.mVolumeProgressBar = null;
    target.mPlayView = null;

    // Removing both listeners stops the views from keeping the old activity reachable through the
    // anonymous listener classes.
    view7f0901bf.setOnClickListener(null);
    view7f0901bf = null;
    view7f090233.setOnClickListener(null);
    view7f090233 = null;
  }
}
