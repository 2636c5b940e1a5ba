package com.ralviro.app.ui.dialog;

import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.OnError;

// Handles request errors of AddCourseDialog's buy-button check as that dialog does.
public final class AddCourseDialogErrorHandler implements OnError {

    public static final AddCourseDialogErrorHandler INSTANCE = new AddCourseDialogErrorHandler();

    private AddCourseDialogErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo it) {
        // as the error lambda in AddCourseDialog.showOrHideBuyButton: the buy button keeps its visibility
    }
}
