/*
 * Turns an error mode and error code into a toast message for the user. Mode NoNetwork picks
 * between two fixed messages from a live connectivity check. CANCELL shows nothing. NetWork_Slow
 * picks between two messages from the error string. Every failure inside getMessage, including a
 * null error string, is caught and printed, so callers never see an exception.
 */
package com.ralviro.app.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ralviro.app.util.EduToast;

public class ErrorHelper {


    public static final int CANCELL = 0;

    public static final int NetWork_Slow=1;

    public static final int  NoNetwork = -1;  //网络不可用


    public static void getMessage(int mode,String error,Context context){
        try {
            if (context != null) {
                if (mode == NoNetwork) {
                    // A live check decides the message: one fixed text if a network is available
                    // now, another if not.
                    if (hasInternet(context)) {
                        EduToast.makeText(context,"\u8bf7\u68c0\u67e5\u7f51\u7edc\u8fde\u63a5\uff01");
                    } else {
                        EduToast.makeText(context,"\u7f51\u7edc\u8fde\u63a5\u5931\u8d25");
                    }
                } else if (mode == CANCELL) {
                } else if (mode == NetWork_Slow) {
                    // Codes match only as exact strings, so "404 " or "4040" gets the other
                    // message; a null error throws here and is absorbed by the catch.
                    if(error.equals("404")||error.equals("422")||error.equals("401")||error.equals("500") ){
                        EduToast.makeText(context,"\u670d\u52a1\u5668\u5f02\u5e38");
                    }else {
                        EduToast.makeText(context,  "\u8bf7\u68c0\u67e5\u7f51\u7edc\u8fde\u63a5\uff01");
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static boolean hasInternet(Context paramContext) {
        // getActiveNetworkInfo can return null when no network is active, which the null check
        // turns into false.
        NetworkInfo info = ((ConnectivityManager) paramContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return (info != null) && (info.isAvailable());
    }
}
