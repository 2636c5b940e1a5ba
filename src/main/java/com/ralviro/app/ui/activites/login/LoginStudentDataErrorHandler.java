/*
 * Routes errors of the student data request to the static LoginActivity._lambda$getStudentData$1,
 * so the handler keeps no activity reference and holds no state of its own.
 */
package com.ralviro.app.ui.activites.login;

import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.OnError;
import com.ralviro.app.http.OnError$_CC;

// Non-capturing lambda, shared through INSTANCE
public final class LoginStudentDataErrorHandler implements OnError {

  public static final LoginStudentDataErrorHandler INSTANCE = new LoginStudentDataErrorHandler();

  /**
   * Being private, the constructor leaves INSTANCE as the only instance callers can use.
   */
  private LoginStudentDataErrorHandler() {
  }

  @Override
  public void accept(Throwable e) throws Exception {
    OnError$_CC.$default$accept(this, e);
  }

  @Override
  public final void onError(ErrorInfo info) {
    try {
      LoginActivity._lambda$getStudentData$1(info);
    } catch (Throwable thrown) {
      // The static handler's exception propagates unchanged, checked or not; rethrow always
      // throws, so this throw only satisfies the compiler.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without wrapping it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is erased, so the cast never fails and checked exceptions slip through undeclared.
    throw (T) thrown;
  }
}
