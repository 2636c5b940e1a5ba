/*
 * Routes OnError callbacks for FunVoiceListActivity to
 * _lambda$getRecycleViewData$1$FunVoiceListActivity, passing the ErrorInfo through unchanged and
 * letting any thrown exception out unwrapped.
 */
package com.ralviro.app.ui.activites.fun_voice;

import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.OnError;

public final class FunVoiceListRecycleViewErrorHandler implements OnError {
    private final FunVoiceListActivity activity;

    /**
     * The activity is held for the handler's lifetime and never null-checked, so a null one fails
     * only when onError runs.
     */
    public FunVoiceListRecycleViewErrorHandler(FunVoiceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        try {
            activity._lambda$getRecycleViewData$1$FunVoiceListActivity(errorInfo);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
