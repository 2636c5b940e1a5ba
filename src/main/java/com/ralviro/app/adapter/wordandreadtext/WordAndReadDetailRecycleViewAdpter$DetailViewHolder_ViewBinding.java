/*
 * Binds the seven views of a detail row's holder, among them a StarBarView, a clickable
 * RelativeLayout and two ImageViews. The constructor looks up each id in source, checks its type
 * and stores it on the holder; unbind then sets every one of those fields to null and forgets the
 * holder.
 */
package com.ralviro.app.adapter.wordandreadtext;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;
import com.ralviro.app.ui.view.StarBarView;

public class WordAndReadDetailRecycleViewAdpter$DetailViewHolder_ViewBinding implements Unbinder {
  private WordAndReadDetailRecycleViewAdpter.DetailViewHolder target;

  @UiThread
  public WordAndReadDetailRecycleViewAdpter$DetailViewHolder_ViewBinding(
      WordAndReadDetailRecycleViewAdpter.DetailViewHolder target, View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    // The star bar is looked up as the app's StarBarView, so the layout must use that class for
    // this id or the lookup fails.
    target.mStartRatingBar = Utils.findRequiredViewAsType(source, R.id.mStartRatingBar, "field 'mStartRatingBar'", StarBarView.class);
    target.mPercentageTextView = Utils.findRequiredViewAsType(source, R.id.mPercentageTextView, "field 'mPercentageTextView'", TextView.class);
    target.mTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTotalLayout, "field 'mTotalLayout'", RelativeLayout.class);
    target.mDownLoadImageView = Utils.findRequiredViewAsType(source, R.id.mDownLoadImageView, "field 'mDownLoadImageView'", ImageView.class);
    target.mVipImageView = Utils.findRequiredViewAsType(source, R.id.mVipImageView, "field 'mVipImageView'", ImageView.class);
    target.mNoOpenTextView = Utils.findRequiredViewAsType(source, R.id.mNoOpenTextView, "field 'mNoOpenTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    WordAndReadDetailRecycleViewAdpter.DetailViewHolder target = this.target;
    // Calling unbind again after it has run throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mStartRatingBar = null;
    target.mPercentageTextView = null;
    target.mTotalLayout = null;
    target.mDownLoadImageView = null;
    target.mVipImageView = null;
    target.mNoOpenTextView = null;
  }
}
