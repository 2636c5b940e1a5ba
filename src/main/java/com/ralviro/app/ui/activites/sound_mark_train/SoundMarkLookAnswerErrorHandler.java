/*
 * Adapts an OnError callback to SoundMarkLookAnswerActivity: each ErrorInfo given to onError goes
 * to _lambda$getDownLoadList$1$SoundMarkLookAnswerActivity, and anything that method throws leaves
 * onError as the same Throwable, not wrapped.
 */
package com.ralviro.app.ui.activites.sound_mark_train;

import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.OnError;

public final class SoundMarkLookAnswerErrorHandler implements OnError { 
	private final SoundMarkLookAnswerActivity activity;

 	    	    public SoundMarkLookAnswerErrorHandler(SoundMarkLookAnswerActivity activity) {
 		this.activity=activity;
 	}

    	 	@Override
	public final void onError(ErrorInfo info) {
				try {
					activity._lambda$getDownLoadList$1$SoundMarkLookAnswerActivity(info);
				} catch (Throwable thrown) {
					// rethrow never returns normally; the throw here only satisfies the compiler's
					// flow check.
					throw rethrow(thrown);
				}
 			}

	// Passes checked exceptions of the callback through without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
