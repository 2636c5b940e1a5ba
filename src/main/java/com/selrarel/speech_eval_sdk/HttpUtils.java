/*
 * Wraps one shared OkHttpClient with 15-second connect, read and write timeouts. Every post
 * variant builds a body, adds the non-null headers and enqueues the call, so no method blocks and
 * results reach the given Callback on OkHttp's worker threads. Only postFormAudioFile keeps its
 * Call, in audioCall, so that CallCancel can stop that upload. The permission and connectivity
 * helpers let callers check before posting.
 */
package com.selrarel.speech_eval_sdk;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Asynchronous POSTs to the evaluation service (token, activation, HTTP scoring, logs).
 */
public class HttpUtils {
    /**
     * Content type of the file part of a form upload.
     */
    public static final String TEXT = "text/plain";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * One client serves every request, so all calls share its connection pool and dispatcher.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .build();

    /**
     * The HTTP scoring upload in flight, the one CallCancel stops.
     */
    private static volatile Call audioCall;

    public static boolean hasInternetPermission(Context context) {
        // This checks whether the permission is granted to the app, or to the caller during IPC,
        // not whether a network is up.
        return context.checkCallingOrSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isConnectedToInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void postJson(String url, String json, Map<String, String> headers, Callback callback) {
        post(url, RequestBody.create(JSON, json), headers, callback);
    }

    public static void postFormText(String url, Map<String, String> params, Callback callback) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // A null value is sent as an empty field rather than passed to FormBody.
            builder.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        post(url, builder.build(), null, callback);
    }

    public static void postFormFile(String url, Map<String, String> params, File file, String type, Callback callback) {
        post(url, multipart(params, file, type), null, callback);
    }

    public static void postFormAudioFile(String url, Map<String, String> params, Map<String, String> headers, File file, String type, Callback callback) {
        // Each audio upload overwrites this field, so CallCancel reaches only the latest one; the
        // field is volatile so another thread can see the new call and cancel it.
        audioCall = post(url, multipart(params, file, type), headers, callback);
    }

    public static void CallCancel() {
        // The field is read once into a local, so a concurrent overwrite cannot swap the call
        // between the null check and cancel.
        Call call = audioCall;
        if (call != null) {
            // Cancelling a call that has already finished does nothing; a call cancelled in flight
            // reports onFailure to its Callback.
            call.cancel();
        }
    }

    /**
     * The form fields, then the file as part "file".
     */
    private static RequestBody multipart(Map<String, String> params, File file, String type) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : params.entrySet()) {
            builder.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        // The file is read when the request is sent, not here, so it has to stay in place until
        // the upload runs.
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse(type), file));
        return builder.build();
    }

    private static Call post(String url, RequestBody body, Map<String, String> headers, Callback callback) {
        Request.Builder builder = new Request.Builder().url(url).post(body);
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                // Headers with null values are dropped rather than sent.
                if (e.getValue() != null) {
                    builder.addHeader(e.getKey(), e.getValue());
                }
            }
        }
        Call call = client.newCall(builder.build());
        call.enqueue(callback);
        // The call is already enqueued when it is returned; only postFormAudioFile keeps it.
        return call;
    }
}
