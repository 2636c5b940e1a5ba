/*
 * Wires the login-type row holder's name label from an inflated row view and releases it on
 * unbind; unbind clears the stored target first, so a second call throws instead of touching the
 * holder again.
 */
package com.ralviro.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class LoginTypeListAdapter$LoginTypeViewHolder_ViewBinding implements Unbinder {
  private LoginTypeListAdapter.LoginTypeViewHolder target;

  public LoginTypeListAdapter$LoginTypeViewHolder_ViewBinding(LoginTypeListAdapter.LoginTypeViewHolder target,
      View source) {
    this.target = target;

    // Fails at bind time if the row layout lacks this id or it is not a TextView.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginTypeListAdapter.LoginTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
  }
}
