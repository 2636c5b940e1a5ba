/*
 * Binds the three view fields of SoundMarkItemRecycleViewAdapter.ItemMarkViewHolder to one
 * inflated item and releases them again. ButterKnife.bind in the holder's constructor finds this
 * class by name. The constructor fills the fields, and unbind clears them and may be called only
 * once.
 */
package com.ralviro.app.adapter.sound_mark;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;

@UiThread
public class SoundMarkItemRecycleViewAdapter$ItemMarkViewHolder_ViewBinding implements Unbinder {
  private SoundMarkItemRecycleViewAdapter.ItemMarkViewHolder target;

  @UiThread
  public SoundMarkItemRecycleViewAdapter$ItemMarkViewHolder_ViewBinding(
      SoundMarkItemRecycleViewAdapter.ItemMarkViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type. The quoted
    // field name appears in that error message.
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.contentTextView, "field 'contentTextView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.total_layout = Utils.findRequiredViewAsType(source, R.id.total_layout, "field 'total_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoundMarkItemRecycleViewAdapter.ItemMarkViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTextView = null;
    target.imageView = null;
    target.total_layout = null;
  }
}
