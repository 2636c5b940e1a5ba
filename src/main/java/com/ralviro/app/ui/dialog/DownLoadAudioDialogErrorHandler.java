/*
 * Routes OnError callbacks for one DownLoadAudioDialog into that dialog's
 * _lambda$downAudioFile$2$DownLoadAudioDialog, so each handler object is tied to the dialog it was
 * built with.
 */
package com.ralviro.app.ui.dialog;

import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.OnError;

// Forwards audio download errors to the owning DownLoadAudioDialog.
public final class DownLoadAudioDialogErrorHandler implements OnError {

    /**
     * Set once in the constructor and never null-checked, so a null dialog fails only when onError
     * runs.
     */
    private final DownLoadAudioDialog dialog;

    public DownLoadAudioDialogErrorHandler(DownLoadAudioDialog downLoadAudioDialog) {
        this.dialog = downLoadAudioDialog;
    }

    @Override
    public final void onError(ErrorInfo it) {
        try {
            dialog._lambda$downAudioFile$2$DownLoadAudioDialog(it);
        } catch (Throwable thrown) {
            // Failures from the dialog method propagate unchanged to whoever invoked onError.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
