/*
 * Forwards each OnError report to FunVoiceScoreActivity's
 * _lambda$getResultData$1$FunVoiceScoreActivity with the ErrorInfo as given; exceptions raised
 * there propagate unwrapped through sneakyThrow.
 */
package com.ralviro.app.ui.activites.fun_voice;

import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.OnError;

public final class FunVoiceScoreResultErrorHandler implements OnError {
    private final FunVoiceScoreActivity activity;

    public FunVoiceScoreResultErrorHandler(FunVoiceScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        try {
            activity._lambda$getResultData$1$FunVoiceScoreActivity(errorInfo);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; this throw only tells Java the branch ends, and
            // no RuntimeException wrapper is ever built.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
