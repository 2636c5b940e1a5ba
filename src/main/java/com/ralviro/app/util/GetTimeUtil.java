/*
 * Returns the current time in milliseconds from the app server's Date response header, using the
 * phone clock as the fallback.
 */
package com.ralviro.app.util;

import com.ralviro.app.http.NetConfig;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * @function 获取服务器时间，使修改手机时间不影响作业、考试的截止时间
 */

public class GetTimeUtil {

    /**
     * Reads the Date header of the app's server (blocking; call it off the main thread). Falls back
     * to the device clock when the server cannot be reached.
     */
    public static long getNetTime() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(NetConfig.getBaseUrl()).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            // HEAD fetches headers only; the body is not needed.
            connection.setRequestMethod("HEAD");
            connection.connect();
            // getDate gives 0 when the header is absent, which falls through to the device clock
            // just like a failed connection.
            long date = connection.getDate();
            if (date > 0) {
                return date;
            }
        } catch (Exception e) {
            EduLog.i("GetTimeUtil", "获取服务器时间失败：" + e.getMessage());
        } finally {
            if (connection != null) {
                // disconnect runs on every path, including the early return.
                connection.disconnect();
            }
        }
        return System.currentTimeMillis();
    }
}
