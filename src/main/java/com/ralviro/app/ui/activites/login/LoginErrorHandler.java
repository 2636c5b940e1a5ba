/*
 * Adapts LoginActivity's login error callback to OnError: onError hands each ErrorInfo to the
 * activity instance held since construction, and accept uses the default from OnError$_CC.
 */
package com.ralviro.app.ui.activites.login;

import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.OnError;
import com.ralviro.app.http.OnError$_CC;

// Forwards errors of the login request to the activity
public final class LoginErrorHandler implements OnError {

  private final LoginActivity activity;

  public LoginErrorHandler(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Throwable e) throws Exception {
    OnError$_CC.$default$accept(this, e);
  }

  @Override
  public final void onError(ErrorInfo info) {
    try {
      activity._lambda$login$3$LoginActivity(info);
    } catch (Throwable thrown) {
      // The activity's exception surfaces unwrapped whatever its type; rethrow always throws, so
      // this throw is never reached itself.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without wrapping it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast is erased, so no check happens and checked exceptions need no declaration
    // here.
    throw (T) thrown;
  }
}
