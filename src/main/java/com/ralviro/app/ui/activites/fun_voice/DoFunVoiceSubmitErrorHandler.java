/*
 * Forwards each OnError report from a submit request to DoFunVoiceActivity's
 * _lambda$submit$1$DoFunVoiceActivity, passing the ErrorInfo unchanged; whatever that method
 * throws reaches the caller unwrapped.
 */
package com.ralviro.app.ui.activites.fun_voice;

import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.OnError;

public final class DoFunVoiceSubmitErrorHandler implements OnError {
    private final DoFunVoiceActivity activity;

    public DoFunVoiceSubmitErrorHandler(DoFunVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        try {
            activity._lambda$submit$1$DoFunVoiceActivity(errorInfo);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this outer throw is never reached; it only ends the
            // branch.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
