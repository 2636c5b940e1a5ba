/*
 * Adapts a MatingBookListenSimulationActivity to OnError by handing every ErrorInfo given to
 * onError to the activity's _lambda$getRecycleViewData$1$MatingBookListenSimulationActivity.
 */
package com.ralviro.app.ui.activites.listenandspecial.listen;

import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.OnError;

// Forwards request errors to the activity's handler.
public final class MatingBookListenSimulationActivityGetRecycleViewDataError implements OnError {
  private final MatingBookListenSimulationActivity activity;

  public MatingBookListenSimulationActivityGetRecycleViewDataError(
      MatingBookListenSimulationActivity activity) {
    this.activity = activity;
  }

  @Override public final void onError(ErrorInfo errorInfo) {
    try {
      activity._lambda$getRecycleViewData$1$MatingBookListenSimulationActivity(errorInfo);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  // Rethrows any exception unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    // The unchecked cast is erased, so t is thrown as the same object; returning RuntimeException
    // only lets callers write throw, because this method never returns.
    throw (T) t;
  }
}
