/*
 * Exposes SelectCityDialog's static _lambda$getData$1 as a reusable OnError; without state, one
 * shared INSTANCE can handle errors from any number of getData requests.
 */
package com.ralviro.app.ui.dialog;

import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.OnError;

// Forwards errors of SelectCityDialog's data request.
public final class SelectCityDialogGetDataErrorHandler implements OnError {

    public static final SelectCityDialogGetDataErrorHandler INSTANCE = new SelectCityDialogGetDataErrorHandler();

    /**
     * The private constructor keeps INSTANCE the only object of this class.
     */
    private SelectCityDialogGetDataErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        try {
            SelectCityDialog._lambda$getData$1(errorInfo);
        } catch (Throwable thrown) {
            // Checked exceptions pass through unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
