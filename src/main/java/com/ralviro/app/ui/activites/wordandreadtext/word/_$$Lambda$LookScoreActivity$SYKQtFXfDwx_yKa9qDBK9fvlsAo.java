/*
 * Serves as the OnError callback for a LookScoreActivity, passing each ErrorInfo straight to its
 * _lambda$getScrore$1$LookScoreActivity method.
 */
package com.ralviro.app.ui.activites.wordandreadtext.word;

import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.OnError;

public final class _$$Lambda$LookScoreActivity$SYKQtFXfDwx_yKa9qDBK9fvlsAo implements OnError {
    private final LookScoreActivity activity;

    public _$$Lambda$LookScoreActivity$SYKQtFXfDwx_yKa9qDBK9fvlsAo(LookScoreActivity lookScoreActivity) {
        this.activity = lookScoreActivity;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        try {
            this.activity._lambda$getScrore$1$LookScoreActivity(errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions of the handler through without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because the cast to T is unchecked, the original Throwable is thrown as is, never
        // wrapped in another exception.
        throw (T) thrown;
    }
}
