/*
 * Hands each ErrorInfo received by onError to ReadTextListActivity's
 * _lambda$getRecycleViewData$1$ReadTextListActivity method, rethrowing anything that call throws.
 */
package com.ralviro.app.ui.activites.wordandreadtext.readtext;

import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.OnError;

public final class ReadTextListActivityRecycleViewErrorHandler implements OnError {
    private final ReadTextListActivity activity;

    public ReadTextListActivityRecycleViewErrorHandler(ReadTextListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ErrorInfo info) {
        // Catching Throwable and passing it to rethrow lets checked exceptions leave onError even
        // though its signature declares none.
        try {
            this.activity._lambda$getRecycleViewData$1$ReadTextListActivity(info);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
