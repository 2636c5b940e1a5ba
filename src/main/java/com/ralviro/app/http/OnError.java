/*
 * An RxJava Consumer of Throwable whose accept wraps each error in ErrorInfo before onError.
 */
package com.ralviro.app.http;

import io.reactivex.functions.Consumer;

public interface OnError extends Consumer<Throwable> {

    void onError(ErrorInfo error) throws Exception;

    @Override
    default void accept(Throwable throwable) throws Exception {
        onError(new ErrorInfo(throwable));
    }
}
