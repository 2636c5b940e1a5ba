/*
 * Forwards each error from the do-data request to SpecialTrainActivity.onGetDoDataError, so the
 * activity can be passed to the HTTP layer as an OnError callback.
 */
package com.ralviro.app.ui.activites.listenandspecial;

import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.OnError;

public final class GetDoDataErrorHandler implements OnError {
    private final SpecialTrainActivity activity;

    public GetDoDataErrorHandler(SpecialTrainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        this.activity.onGetDoDataError(errorInfo);
    }
}
