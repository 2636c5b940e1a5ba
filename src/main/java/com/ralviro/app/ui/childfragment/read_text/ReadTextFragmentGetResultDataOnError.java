/*
 * Passes each ErrorInfo straight to the static ReadTextFragment._lambda$getResultData$1 handler.
 * It holds no state, so the single shared INSTANCE serves every call.
 */
package com.ralviro.app.ui.childfragment.read_text;

import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.OnError;

public final class ReadTextFragmentGetResultDataOnError implements OnError {
    public static final ReadTextFragmentGetResultDataOnError INSTANCE = new ReadTextFragmentGetResultDataOnError();

    private ReadTextFragmentGetResultDataOnError() {}

    @Override // com.ralviro.app.http.OnError
    public final void onError(ErrorInfo errorInfo) {
        try {
            ReadTextFragment._lambda$getResultData$1(errorInfo);
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler. rethrow always throws itself, so it
            // never returns a value here.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
