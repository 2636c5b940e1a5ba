/*
 * Looks up the seven view fields of the sound-mark list row holder by id when constructed, and
 * sets them back to null on unbind. Each required lookup throws if its id is absent from the row
 * view or the view is of another class. After unbind a second call throws.
 */
package com.ralviro.app.adapter.sound_mark;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class SoundMarkListRecycleViewAdapter$SoundMardListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind sets it to null; a second unbind detects that null.
   */
  private SoundMarkListRecycleViewAdapter.SoundMardListViewHolder target;

  @UiThread
  public SoundMarkListRecycleViewAdapter$SoundMardListViewHolder_ViewBinding(
      SoundMarkListRecycleViewAdapter.SoundMardListViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the row's source view by id, and the quoted field name goes into the
    // exception raised when the view is missing or has the wrong class.
    target.tipTextView = Utils.findRequiredViewAsType(source, R.id.tipTextView, "field 'tipTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.subTitleTextView, "field 'subTitleTextView'", TextView.class);
    target.subtitleLayout = Utils.findRequiredViewAsType(source, R.id.subtitleLayout, "field 'subtitleLayout'", RelativeLayout.class);
    // No class check here, because the field is declared as a plain View.
    target.lineView = Utils.findRequiredView(source, R.id.lineView, "field 'lineView'");
    target.itemRecycleView = Utils.findRequiredViewAsType(source, R.id.itemRecycleView, "field 'itemRecycleView'", RecyclerView.class);
    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.mListLayout, "field 'mListLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is read into a local before the field is cleared, so the view fields can still
    // be nulled afterwards.
    SoundMarkListRecycleViewAdapter.SoundMardListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipTextView = null;
    target.titleTextView = null;
    target.subTitleTextView = null;
    target.subtitleLayout = null;
    target.lineView = null;
    target.itemRecycleView = null;
    target.mListLayout = null;
  }
}
