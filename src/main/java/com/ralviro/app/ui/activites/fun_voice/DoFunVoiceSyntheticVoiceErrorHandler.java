/*
 * Bridges OnError to DoFunVoiceActivity: each reported ErrorInfo goes straight to
 * _lambda$syntheticVoice$3$DoFunVoiceActivity, and any throwable it raises is rethrown as is
 * rather than wrapped.
 */
package com.ralviro.app.ui.activites.fun_voice;

import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.OnError;

public final class DoFunVoiceSyntheticVoiceErrorHandler implements OnError {
    private final DoFunVoiceActivity activity;

    public DoFunVoiceSyntheticVoiceErrorHandler(DoFunVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        try {
            activity._lambda$syntheticVoice$3$DoFunVoiceActivity(errorInfo);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves here with its
        // own type.
        throw (T) thrown;
    }
}
