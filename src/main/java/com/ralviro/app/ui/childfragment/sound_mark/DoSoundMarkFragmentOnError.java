/*
 * Forwards an error callback to a method of the given DoSoundMarkFragment, letting any exception
 * that method throws escape without being wrapped.
 */
package com.ralviro.app.ui.childfragment.sound_mark;

import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.OnError;

public final class DoSoundMarkFragmentOnError implements OnError {
  private final DoSoundMarkFragment fragment;

  public DoSoundMarkFragmentOnError(DoSoundMarkFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onError(ErrorInfo err) {
    try {
      this.fragment._lambda$submit$1$DoSoundMarkFragment(err);
    } catch (Throwable thrown) {
      // rethrow always throws, so this throw is never reached; it only lets the statement end the
      // method.
      throw rethrow(thrown);
    }
  }

  // Rethrows any exception without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
