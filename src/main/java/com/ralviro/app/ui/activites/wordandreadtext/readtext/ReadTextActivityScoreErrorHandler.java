/*
 * Passes every ErrorInfo given to onError straight to ReadTextActivity's
 * _lambda$getScrore$3$ReadTextActivity method, and lets whatever that method throws leave onError
 * as the same object.
 */
package com.ralviro.app.ui.activites.wordandreadtext.readtext;

import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.OnError;

public final class ReadTextActivityScoreErrorHandler implements OnError {
    private final ReadTextActivity activity;

    public ReadTextActivityScoreErrorHandler(ReadTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ErrorInfo info) {
        try {
            this.activity._lambda$getScrore$3$ReadTextActivity(info);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the original throwable is
        // thrown as is.
        throw (T) thrown;
    }
}
