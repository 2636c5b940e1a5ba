/*
 * Maps network exceptions to localized texts from string resources, and checks whether any network
 * is active. handleNetworkException uses isNetworkConnected to split unknown-host errors into two
 * messages. ErrorInfo calls isNetworkConnected for the same split.
 */
package com.ralviro.app.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ralviro.app.EduApplication;
import com.ralviro.app.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

/**
 * Restful异常处理类
 */
public class ExceptionHelper {

    /**
     * 返回网络异常对应的提示文字，非网络异常时返回 null
     */
    public static <Res>String handleNetworkException(Res message) {
        // -1 is the sentinel meaning no network type matched, which makes the method return null
        // for every other input, including null.
        int messageRes =-1;
        if (message instanceof UnknownHostException) {
            // A host lookup failure with no active network gets network_error; with a network up
            // it gets notify_no_network.
            if (!isNetworkConnected(EduApplication.getInstance())) {
                messageRes = R.string.network_error;
            } else {
                messageRes = R.string.notify_no_network;
            }
        } else if (message instanceof SocketTimeoutException
                || message instanceof TimeoutException) {
            messageRes = R.string.time_out_please_try_again_later;
        } else if (message instanceof ConnectException) {
            messageRes = R.string.esky_service_exception;
        }
        if (messageRes == -1) return null;
        return EduApplication.getInstance().getString(messageRes);
    }

    public static boolean isNetworkConnected(Context context) {
        // A null context, or no active network, both give false.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }
}
