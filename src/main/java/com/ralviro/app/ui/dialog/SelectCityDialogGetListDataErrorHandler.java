/*
 * Exposes SelectCityDialog's static _lambda$getListData$3 as an OnError for the list request, kept
 * as one stateless shared INSTANCE like the getData handler.
 */
package com.ralviro.app.ui.dialog;

import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.OnError;

// Forwards errors of SelectCityDialog's list request.
public final class SelectCityDialogGetListDataErrorHandler implements OnError {

    public static final SelectCityDialogGetListDataErrorHandler INSTANCE = new SelectCityDialogGetListDataErrorHandler();

    private SelectCityDialogGetListDataErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        try {
            SelectCityDialog._lambda$getListData$3(errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original object is thrown; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
