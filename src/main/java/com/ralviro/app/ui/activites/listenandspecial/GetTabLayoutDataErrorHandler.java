/*
 * Routes errors from the tab layout data request to SpecialTrainActivity.onGetTabLayoutDataError;
 * the handler holds only the activity reference and adds no handling of its own.
 */
package com.ralviro.app.ui.activites.listenandspecial;

import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.OnError;

public final class GetTabLayoutDataErrorHandler implements OnError {
    private final SpecialTrainActivity activity;

    public GetTabLayoutDataErrorHandler(SpecialTrainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        this.activity.onGetTabLayoutDataError(errorInfo);
    }
}
