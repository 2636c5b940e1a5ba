/*
 * Passes each ErrorInfo to _lambda$submit$5$ReadTextFragment on the fragment captured at
 * construction. Because it holds that fragment, each fragment needs its own instance.
 */
package com.ralviro.app.ui.childfragment.read_text;

import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.OnError;

public final class ReadTextFragmentSubmitOnError implements OnError {
    private final ReadTextFragment fragment;

    public ReadTextFragmentSubmitOnError(ReadTextFragment readTextFragment) {
        this.fragment = readTextFragment;
    }

    @Override // com.ralviro.app.http.OnError
    public final void onError(ErrorInfo errorInfo) {
        try {
            this.fragment._lambda$submit$5$ReadTextFragment(errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so onError needs no throws clause
        // while checked throwables still pass through unchanged.
        throw (T) thrown;
    }
}
