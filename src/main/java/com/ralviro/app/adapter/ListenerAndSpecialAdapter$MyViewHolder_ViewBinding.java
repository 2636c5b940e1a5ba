/*
 * Binds the eight views of one study list holder and releases them again. The constructor looks up
 * the star bar, the percentage and title texts, the download, VIP and not-open images, the
 * not-open text and the clickable root layout by id in the inflated item, then writes them into
 * the holder's fields. `unbind` nulls every field. It works only once per binding instance,
 * because it clears its own target first.
 */
package com.ralviro.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;
import com.ralviro.app.ui.view.StarBarView;

public class ListenerAndSpecialAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ListenerAndSpecialAdapter.MyViewHolder target;

  /**
   * Each lookup fails at once if the item layout has no view with that id or the view has another
   * type. A renamed or retyped view in the layout therefore breaks when the holder is built, not
   * later while binding data.
   */
  public ListenerAndSpecialAdapter$MyViewHolder_ViewBinding(ListenerAndSpecialAdapter.MyViewHolder target, View source) {
    this.target = target;

    // `StarBarView` is looked up by its own class, so the view in the layout must be that custom
    // view.
    target.mStartRatingBar = Utils.findRequiredViewAsType(source, R.id.mStartRatingBar, "field 'mStartRatingBar'", StarBarView.class);
    target.mPercentageTextView = Utils.findRequiredViewAsType(source, R.id.mPercentageTextView, "field 'mPercentageTextView'", TextView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.mDownLoadImageView = Utils.findRequiredViewAsType(source, R.id.mDownLoadImageView, "field 'mDownLoadImageView'", ImageView.class);
    target.mVipImageView = Utils.findRequiredViewAsType(source, R.id.mVipImageView, "field 'mVipImageView'", ImageView.class);
    target.mTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTotalLayout, "field 'mTotalLayout'", RelativeLayout.class);
    target.mNotOpenImageView = Utils.findRequiredViewAsType(source, R.id.mNotOpenImageView, "field 'mNotOpenImageView'", ImageView.class);
    target.mNotOpenTextView = Utils.findRequiredViewAsType(source, R.id.mNotOpenTextView, "field 'mNotOpenTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ListenerAndSpecialAdapter.MyViewHolder target = this.target;
    // A second `unbind` call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStartRatingBar = null;
    target.mPercentageTextView = null;
    target.mTitleTextView = null;
    target.mDownLoadImageView = null;
    target.mVipImageView = null;
    target.mTotalLayout = null;
    target.mNotOpenImageView = null;
    target.mNotOpenTextView = null;
  }
}
