/*
 * An OkHttp interceptor that logs the request line and its text body, then passes the call down
 * the chain. Afterwards it logs the status, the elapsed milliseconds and the answer body. A failed
 * call is logged and the same IOException is rethrown, so the caller's error handling is
 * unchanged.
 */
package com.ralviro.app.http;

import com.ralviro.app.http.formatter.JSONFormatter;
import com.ralviro.app.util.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs each request (method, address, JSON body) and its answer (status, time, formatted JSON
 * body) through LogUtil, so nothing is printed while its switch is off. Header values, the login
 * token among them, are never logged. The answer body is peeked, not consumed.
 */
public class LogInterceptor implements Interceptor {

    private static final String TAG = "RxHttp";
    /**
     * Caps the peeked answer body at 1 MiB (1024 * 1024 bytes); a longer body is logged only up to
     * that size.
     */
    private static final long MAX_BODY = 1024 * 1024;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        StringBuilder sb = new StringBuilder(request.method()).append(' ').append(request.url());
        if (request.body() != null && isText(request.body().contentType())) {
            Buffer buffer = new Buffer();
            // writeTo copies the body into a fresh Buffer, which is then read back as UTF-8 for
            // the log.
            request.body().writeTo(buffer);
            sb.append('\n').append(buffer.readUtf8());
        }
        LogUtil.i(TAG, sb.toString());

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            LogUtil.e(TAG, request.url() + " 请求失败: " + e);
            throw e;
        }
        // The nanoseconds are divided by 1,000,000 to get whole milliseconds; for example,
        // 2,500,000 ns is logged as 2ms.
        long tookMs = (System.nanoTime() - start) / 1000000;
        String body = "";
        if (response.body() != null && isText(response.body().contentType())) {
            body = response.peekBody(MAX_BODY).string();
            String formatted = JSONFormatter.formatJSON(body);
            // When formatJSON returns an empty string, the raw body is logged instead.
            body = formatted.isEmpty() ? body : formatted;
        }
        LogUtil.i(TAG, response.code() + " " + request.url() + " (" + tookMs + "ms)\n" + body);
        return response;
    }

    private static boolean isText(MediaType type) {
        // A missing content type counts as text, as does any json subtype or any text main type.
        // For example, application/json and text/html pass, while image/png does not.
        return type == null || "json".equals(type.subtype()) || "text".equals(type.type());
    }
}
