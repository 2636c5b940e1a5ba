/*
 * Adapts SpecialTrainActivity to the OnError callback for the recycler-view data request: each
 * error goes unchanged to onGetRecycleViewDataError on the held activity.
 */
package com.ralviro.app.ui.activites.listenandspecial;

import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.OnError;

public final class GetRecycleViewDataErrorHandler implements OnError {
    private final SpecialTrainActivity activity;

    public GetRecycleViewDataErrorHandler(SpecialTrainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        this.activity.onGetRecycleViewDataError(errorInfo);
    }
}
