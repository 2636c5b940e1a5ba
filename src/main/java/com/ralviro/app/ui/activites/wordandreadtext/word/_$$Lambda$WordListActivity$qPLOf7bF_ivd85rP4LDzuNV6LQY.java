/*
 * Wraps a WordListActivity as a second OnError callback, one that sends each ErrorInfo to
 * _lambda$GetDoData$3$WordListActivity instead.
 */
package com.ralviro.app.ui.activites.wordandreadtext.word;

import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.OnError;

public final class _$$Lambda$WordListActivity$qPLOf7bF_ivd85rP4LDzuNV6LQY implements OnError {
    private final WordListActivity activity;

    public _$$Lambda$WordListActivity$qPLOf7bF_ivd85rP4LDzuNV6LQY(WordListActivity wordListActivity) {
        this.activity = wordListActivity;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        try {
            this.activity._lambda$GetDoData$3$WordListActivity(errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions of the handler through without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast has no run-time effect, so the exception the handler raised reaches
        // the caller unchanged.
        throw (T) thrown;
    }
}
