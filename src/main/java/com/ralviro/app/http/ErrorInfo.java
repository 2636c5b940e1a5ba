/*
 * Wraps a Throwable and picks a user message once, in the constructor, from the exception type.
 * Network types reuse string resources through EduApplication. HTTP status, JSON and parse errors
 * get fixed texts or the exception's own message. The show overloads pass the stored message to
 * Tip, falling back to a default when it is empty. OnError builds one of these for each RxJava
 * error.
 */
package com.ralviro.app.http;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.ralviro.app.EduApplication;
import com.ralviro.app.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.exception.ParseException;

public class ErrorInfo {

    private String errorMsg;
    private Throwable throwable;
    private int errorCode;

    /**
     * errorCode stays 0 unless the ParseException branch sets it; errorMsg can stay null, for
     * example for an unlisted HTTP status.
     */
    public ErrorInfo(Throwable throwable) {
        this.throwable = throwable;

        if (throwable instanceof UnknownHostException) {
            // A host that cannot be resolved gets one of two messages, depending on whether a
            // network is active at that moment.
            if (!ExceptionHelper.isNetworkConnected(EduApplication.getInstance())) {
                errorMsg = getString(R.string.network_error);
            } else {
                errorMsg = getString(R.string.notify_no_network);
            }
        } else if (throwable instanceof SocketTimeoutException
                || throwable instanceof TimeoutException) {
            errorMsg = getString(R.string.time_out_please_try_again_later);
        } else if (throwable instanceof ConnectException) {
            errorMsg = getString(R.string.esky_service_exception);
        } else if (throwable instanceof HttpStatusCodeException){

            // The localized message is compared as the status text; only 416, 404, 500 and 0 set
            // errorMsg, so a 403 leaves it null and show() falls back.
            String errorCodeMsg = throwable.getLocalizedMessage();
            if("416".equals(errorCodeMsg)){
                errorMsg = "\u8bf7\u6c42\u8303\u56f4\u4e0d\u7b26\u5408\u8981\u6c42";
            }
            if("404".equals(errorCodeMsg)||"500".equals(errorCodeMsg)){
                errorMsg = "\u670d\u52a1\u5668\u521a\u624d\u5f00\u5c0f\u5dee\u4e86\uff0c\u8bf7\u91cd\u8bd5";
            }
            if("0".equals(errorCodeMsg)){
                errorMsg = "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5";
            }
        } else if (throwable instanceof JsonSyntaxException) {
            errorMsg = "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u7a0d\u540e\u518d\u8bd5";
        } else if (throwable instanceof ParseException) {
            String message = throwable.getLocalizedMessage();
            // The message must be a whole number: "1001" gives errorCode 1001, while a null or
            // non-numeric message makes this constructor throw NumberFormatException.
            errorCode = Integer.parseInt(message);
            errorMsg = throwable.getMessage();
            if (TextUtils.isEmpty(errorMsg)) {
                errorMsg = message;
            }
        } else {
            errorMsg = throwable.getMessage();
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    /**
     * Always returns true; when errorMsg is null or empty, the throwable's own message is shown
     * instead.
     */
    public boolean show() {
        Tip.show(TextUtils.isEmpty(errorMsg) ? throwable.getMessage() : errorMsg);
        return true;
    }

    public boolean show(String defaultErrorMsg) {
        Tip.show(TextUtils.isEmpty(errorMsg) ? defaultErrorMsg : errorMsg);
        return true;
    }

    /**
     * The resource id is resolved only when errorMsg is empty, through the application context.
     */
    public boolean show(int defaultErrorMsgRid) {
        Tip.show(TextUtils.isEmpty(errorMsg) ? EduApplication.getInstance().getString(defaultErrorMsgRid) : errorMsg);
        return true;
    }

    public String getString(int rid) {
        return EduApplication.getInstance().getString(rid);
    }

}
