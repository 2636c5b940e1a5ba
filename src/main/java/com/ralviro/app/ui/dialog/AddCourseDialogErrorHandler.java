/*
 * Adapts AddCourseDialog's static _lambda$showOrHideBuyButton$1 to the OnError interface, so a
 * failing request hands its ErrorInfo straight to it; the class has no state, so the single
 * INSTANCE serves every request.
 */
package com.ralviro.app.ui.dialog;

import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.OnError;

// Forwards request errors to AddCourseDialog's buy-button error handling.
public final class AddCourseDialogErrorHandler implements OnError {

    public static final AddCourseDialogErrorHandler INSTANCE = new AddCourseDialogErrorHandler();

    private AddCourseDialogErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo it) {
        try {
            AddCourseDialog._lambda$showOrHideBuyButton$1(it);
        } catch (Throwable thrown) {
            // Any Throwable from the handler, checked or not, leaves onError as the same object
            // instead of being wrapped or swallowed.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
