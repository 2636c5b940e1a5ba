/*
 * Holds a LookAnswerActivity and serves as its OnError callback, handing every ErrorInfo to
 * _lambda$getDownLoadList$1$LookAnswerActivity.
 */
package com.ralviro.app.ui.activites.wordandreadtext.word;

import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.OnError;

public final class _$$Lambda$LookAnswerActivity$C8kWVjX_bZm_o1QSei8HPTEswqc implements OnError {
    private final LookAnswerActivity activity;

    public _$$Lambda$LookAnswerActivity$C8kWVjX_bZm_o1QSei8HPTEswqc(LookAnswerActivity lookAnswerActivity) {
        this.activity = lookAnswerActivity;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        // Whatever the handler throws leaves onError as the same object and type, checked
        // exceptions included.
        try {
            this.activity._lambda$getDownLoadList$1$LookAnswerActivity(errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions of the handler through without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
