/*
 * Adapts OnError to ReadWordFragment by passing each ErrorInfo to the fragment's
 * _lambda$submit$3$ReadWordFragment method. Any Throwable it raises goes back out through
 * sneakyThrow without being wrapped.
 */
package com.ralviro.app.ui.childfragment.word;

import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.OnError;

public final class ReadWordFragmentErrorHandler implements OnError {
    private final ReadWordFragment fragment;

    public ReadWordFragmentErrorHandler(ReadWordFragment readWordFragment) {
        this.fragment = readWordFragment;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        try {
            this.fragment._lambda$submit$3$ReadWordFragment(errorInfo);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to the inferred type variable is erased at runtime, so the original exception
        // object is thrown as is.
        throw (T) throwable;
    }
}
