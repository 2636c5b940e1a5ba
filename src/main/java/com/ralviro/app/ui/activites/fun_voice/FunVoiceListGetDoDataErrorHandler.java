/*
 * Hands each OnError report to FunVoiceListActivity by calling
 * _lambda$GetDoData$3$FunVoiceListActivity with the ErrorInfo; the handler keeps no state beyond
 * the activity reference set at construction.
 */
package com.ralviro.app.ui.activites.fun_voice;

import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.OnError;

public final class FunVoiceListGetDoDataErrorHandler implements OnError {
    private final FunVoiceListActivity activity;

    public FunVoiceListGetDoDataErrorHandler(FunVoiceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        // Any throwable, checked ones included, escapes unwrapped, so callers see the activity's
        // own exception.
        try {
            activity._lambda$GetDoData$3$FunVoiceListActivity(errorInfo);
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
