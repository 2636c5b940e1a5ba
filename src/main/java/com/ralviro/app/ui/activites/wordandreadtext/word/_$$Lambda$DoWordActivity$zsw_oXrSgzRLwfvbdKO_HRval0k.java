/*
 * Adapts DoWordActivity to the OnError callback, forwarding each ErrorInfo to its
 * _lambda$overDoQuestion$1$DoWordActivity method on the held activity.
 */
package com.ralviro.app.ui.activites.wordandreadtext.word;

import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.OnError;

public final class _$$Lambda$DoWordActivity$zsw_oXrSgzRLwfvbdKO_HRval0k implements OnError {
    private final DoWordActivity activity;

    public _$$Lambda$DoWordActivity$zsw_oXrSgzRLwfvbdKO_HRval0k(DoWordActivity doWordActivity) {
        this.activity = doWordActivity;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        try {
            this.activity._lambda$overDoQuestion$1$DoWordActivity(errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions of the handler through without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T does nothing at run time, so the original object is thrown; the return
        // type only lets callers write throw rethrow(thrown).
        throw (T) thrown;
    }
}
