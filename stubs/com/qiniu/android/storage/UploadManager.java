// Stand-in for Qiniu's UploadManager: one multipart form POST of the file to the stand-in server's upload
// path, /qiniu/upload at the app's own setting server_address, where every other request of the app goes.
package com.qiniu.android.storage;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;
import com.ralviro.app.R;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public final class UploadManager {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public UploadManager(Configuration config) {
    }

    /** Uploads on a worker thread and reports on the main thread. */
    public void put(String filePath, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        new Thread(() -> {
            ResponseInfo info = syncPut(filePath, key, token, options);
            new Handler(Looper.getMainLooper()).post(() -> handler.complete(key, info, info.response));
        }).start();
    }

    public ResponseInfo syncPut(String filePath, String key, String token, UploadOptions options) {
        String url = uploadUrl();
        File file = new File(filePath);
        if (url == null) return new ResponseInfo(-1, "no upload host configured", null);
        if (token == null || token.isEmpty() || !file.isFile()) return new ResponseInfo(-3, "invalid argument", null);
        // Cancellation is checked only once, before the request is built, so a signal raised
        // during the upload does not stop it here, unlike Qiniu.
        if (options != null && options.cancellationSignal != null && options.cancellationSignal.isCancelled()) {
            return new ResponseInfo(-2, "cancelled by user", null);
        }
        String mime = options != null && options.mimeType != null ? options.mimeType : "application/octet-stream";
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("token", token);
        if (key != null) form.addFormDataPart("key", key);
        if (options != null && options.params != null) {
            for (Map.Entry<String, String> e : options.params.entrySet()) form.addFormDataPart(e.getKey(), e.getValue());
        }
        form.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.get(mime), file));
        try (Response r = CLIENT.newCall(new Request.Builder().url(url).post(form.build()).build()).execute()) {
            String body = r.body() == null ? "" : r.body().string();
            JSONObject json = null;
            try {
                json = new JSONObject(body);
            } catch (Exception ignored) {
            }
            // Progress is reported once, as 1.0 after a successful reply, not step by step during
            // the upload as Qiniu does.
            if (options != null && options.progressHandler != null && r.isSuccessful()) options.progressHandler.progress(key, 1.0);
            return new ResponseInfo(r.code(), r.isSuccessful() ? null : body, json);
        } catch (Exception e) {
            return new ResponseInfo(-1, String.valueOf(e), null);
        }
    }

    /** The upload address, from the running application's server_address setting. */
    private static String uploadUrl() {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return app == null ? null : app.getString(R.string.server_address) + "/qiniu/upload";
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
