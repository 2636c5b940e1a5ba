/*
 * Static helpers for OnError: an Object is cast to Throwable, then wrapped in ErrorInfo for
 * onError.
 */
package com.ralviro.app.http;

public final class OnError$_CC {
    public static void $default$accept(OnError _this, Object o) throws Exception {
        _this.accept((Throwable) o);
    }

    public static void $default$accept(OnError _this, Throwable throwable) throws Exception {
        _this.onError(new ErrorInfo(throwable));
    }
}
