/*
 * Adapts ForgetPwdActivity's forget-password error callback to OnError: onError passes each
 * ErrorInfo straight to the activity, and accept hands raw throwables to the interface's shared
 * default.
 */
package com.ralviro.app.ui.activites.login;

import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.OnError;
import com.ralviro.app.http.OnError$_CC;

// Forwards errors of the forget-password request to the activity
public final class ForgetPwdForgetErrorHandler implements OnError {

  private final ForgetPwdActivity activity;

  public ForgetPwdForgetErrorHandler(ForgetPwdActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Throwable e) throws Exception {
    OnError$_CC.$default$accept(this, e);
  }

  @Override
  public final void onError(ErrorInfo info) {
    try {
      activity._lambda$forgetPwd$3$ForgetPwdActivity(info);
    } catch (Throwable thrown) {
      // Checked or unchecked, the activity's exception leaves unchanged; rethrow always throws, so
      // its return type only lets this statement compile.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without wrapping it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so no ClassCastException arises and a checked
    // exception escapes a method that declares none.
    throw (T) thrown;
  }
}
