/*
 * Reads each response body without consuming it and logs it. When a 200 reply decodes to a
 * ProtocolMsg whose code is "600", it opens LoginActivity in a fresh task with the errors text.
 * The response itself is always returned, so downstream code can still read the full body.
 * Failures while reading or parsing are ignored.
 */
package com.ralviro.app.http;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralviro.app.http.entity.ProtocolMsg;
import com.ralviro.app.ui.activites.login.LoginActivity;
import com.ralviro.app.util.LogUtil;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 检查token是否过期
 */
public class TokenInterceptor implements Interceptor {
    private Context context;
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private Gson mGson = new Gson();
    private  ProtocolMsg protocolMsg =  null;
    public TokenInterceptor(Context context) {
        this.context = context;
    }
    @Override
    public Response intercept(Chain chain) throws IOException {
        // Cleared first so that a message left from an earlier request cannot trigger logout for
        // this one.
        protocolMsg = null;
        Request request = chain.request();
        String urlString = request.url().toString();
        Response response = chain.proceed(request);
        ResponseBody body = response.body();
        try {
            BufferedSource source = body.source();
            // Buffers the whole body in memory. Reading a clone below then leaves the original
            // bytes for the caller.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            Charset charset = UTF8;
            MediaType mediaType = body.contentType();
            if (mediaType != null) {
                // Uses the charset named in Content-Type and falls back to UTF-8 when none is
                // given.
                charset = mediaType.charset(UTF8);
            }
            String bodyString = buffer.clone().readString(charset);
            LogUtil.i("response", bodyString);

            if (!TextUtils.isEmpty(bodyString)) {
                // Only non-empty 200 bodies are decoded, so other statuses never lead to logout.
                if (response.code() == 200) {
                    //结果做处理
                    protocolMsg = mGson.fromJson(bodyString, ProtocolMsg.class);
                    LogUtil.i("response", "result:" + protocolMsg.code);
                }
            }

        } catch (Exception e) {
        }
        // Checked outside the try block. A body that fails to parse leaves protocolMsg null, which
        // skips logout.
        if (protocolMsg!=null&&isTokenExpired(protocolMsg.code)) {
            exitLogin(protocolMsg.errors);
        }
        return response;
    }
    /**
     * 判断token是否过期，
     **/
    private boolean isTokenExpired(String result) {
        boolean isExpired = false;
        try {
            // A null or empty code counts as not expired. Only the exact string "600" returns
            // true.
            if (!TextUtils.isEmpty(result)) {
                if ("600".equals(result)) {
                    isExpired = true;
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        return isExpired;
    }
    /**
     * 退出登录
     */
    public void exitLogin(String errors) {
        try {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("showTipDialog", true);
            intent.putExtra("loginErrorsText", errors);
            // NEW_TASK allows starting an activity from a non-activity context such as the
            // Application. CLEAR_TASK removes the existing back stack, so LoginActivity is left
            // alone in its task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
