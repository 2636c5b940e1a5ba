/*
 * Obtains an access token for an app id and caches the server's JSON reply through SpUtils.
 * getToken asks isTokenExpired about the cached reply. It then returns the cached token, requests
 * a new one, or does both when expiry is under three days away. requestNewToken checks credentials
 * and connectivity, then signs the app id and a seconds timestamp with HMAC-SHA1. It posts the
 * request, retries failures after a pause, and stores replies under app and language keys that
 * later checks read. The static updateToken methods are shorter entry points.
 */
package com.selrarel.speech_eval_sdk.auth;

import android.content.Context;
import android.util.Base64;

import com.selrarel.speech_eval_sdk.Constants;
import com.selrarel.speech_eval_sdk.ErrorCodes;
import com.selrarel.speech_eval_sdk.HttpUtils;
import com.selrarel.speech_eval_sdk.SpUtils;
import com.selrarel.speech_eval_sdk.SpeechEval;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取鉴权
 */
public class Auth {
    private final String appId;
    private final String appSecret;
    /**
     * Selects the language cache key that isTokenExpired also requires before it treats the cache
     * as usable.
     */
    private final String LangType;
    /**
     * Supplies the i18n value sent in the token request body.
     */
    private final SpeechEval eval;

    /**
     * 初始化
     *
     * @param appId     由开放平台分配
     * @param appSecret 由开放平台分配
     */
    public Auth(SpeechEval eval, String appId, String appSecret, String LangType) {
        this.appId = appId;
        this.appSecret = appSecret;
        this.LangType = LangType;
        this.eval = eval;
    }

    /**
     * 获取鉴权/更新鉴权token（强制更新）
     */
    public static void updateToken(Context context, SpeechEval eval, String appId, String appSecret, String langType,
                                   final UpdateTokenListener listener) {
        // Forces a network request even when a cached token is still valid.
        updateToken(context, eval, appId, appSecret, langType, true, listener);
    }

    /**
     * 获取/更新token
     *
     * @param isForceUpdate 是否强制更新
     */
    public static void updateToken(Context context, SpeechEval eval, String appId, String appSecret, String langType,
                                   boolean isForceUpdate,
                                   final UpdateTokenListener listener) {

        final UpdateTokenListener callback = listener;
        // Wraps the listener so the token string is dropped and only the raw JSON and the
        // isFromCache flag reach it. A null listener is allowed and simply receives nothing.
        new Auth(eval, appId, appSecret, langType).getToken(context, isForceUpdate, new Callback() {
            @Override
            public void onGetToken(String json, String token, boolean isFromCache) {
                if (callback == null) {
                    return;
                }
                callback.onResult(json, isFromCache);
            }

            @Override
            public void onError(String code, String msg) {
                if (callback == null) {
                    return;
                }
                callback.onError(code, msg);
            }
        });
    }

    /**
     * 更新token回调
     */
    public interface UpdateTokenListener {
        /**
         * json is the full server reply, with the token under data.token.
         */
        void onResult(String json, boolean isFromCache);

        void onError(String code, String msg);
    }

    /**
     * 获取鉴权回调
     */
    public interface Callback {
        /**
         * token is the data.token value already extracted from json.
         */
        void onGetToken(String json, String token, boolean isFromCache);

        void onError(String code, String msg);
    }

    /**
     * Internal two-argument form used by requestNewToken; getToken adds the isFromCache flag when
     * forwarding a result.
     */
    private interface OnGetToken {
        void onGetToken(String json, String token);

        void onError(String code, String msg);
    }

    /**
     * 获取身份鉴权token
     */
    public void getToken(Context context, boolean isForceUpdate, Callback callback) {
        // Without a callback there is nowhere to deliver a result, so nothing is read or
        // requested.
        if (callback == null) {
            System.err.println("请传入callback.");
            return;
        }

        final Callback callback2 = callback;

        ExpireType expireType = isTokenExpired(context);
        // A forced update overrides the cache check, so the request always goes to the network.
        if (isForceUpdate) {
            expireType = ExpireType.EXPIRED;
        }

        switch (expireType) {
            case UNEXPIRED:
                getCacheToken(context, appId, callback2);
                break;
            case EXPIRED:
                requestNewToken(context, appId, appSecret, LangType, 2, new OnGetToken() {
                    @Override
                    public void onGetToken(String json, String token) {
                        callback2.onGetToken(json, token, true);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        callback2.onError(code, msg);
                    }
                });
                break;
            // The cached token is delivered at once and a refresh runs as well. A failed refresh
            // reports nothing. A successful one calls onGetToken a second time with the new token,
            // so callers on this path can receive two results.
            case ABOUT_TO_EXPIRE:
                getCacheToken(context, appId, callback2);
                requestNewToken(context, appId, appSecret, LangType, 2, new OnGetToken() {
                    @Override
                    public void onGetToken(String json, String token) {
                        callback2.onGetToken(json, token, false);
                    }

                    @Override
                    public void onError(String code, String msg) {

                    }
                });
                break;
        }
    }

    /**
     * Expiry in seconds since the epoch, read from data.expireTime of the cached reply, the same
     * unit isTokenExpired compares against. It is 0 when nothing is cached; a parse failure is
     * only printed and also leaves 0.
     */
    public long getTokenExpireTime(Context context) {
        long expireTime = 0;
        String tokenCache = SpUtils.getString(context, "soe-token-json-" + appId);
        if (tokenCache == null || tokenCache.trim().isEmpty()) {
            return expireTime;
        }
        try {
            JSONObject result = new JSONObject(tokenCache);
            JSONObject data = result.getJSONObject("data");
            expireTime = data.getLong("expireTime");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return expireTime;
    }

    /**
     * True for null, empty or whitespace-only strings.
     */
    private boolean empty(String input) {
        if (input == null || input.trim().length() == 0) {
            return true;
        } else {
            return false;
        }
    }

    // 请求新的token，失败时按retryTimes重试
    private void requestNewToken(final Context context, final String appId, String appSecret, String LangType, final int retryTimes, final OnGetToken onCallback) {
        // Each early check reports through onCallback instead of throwing, and no request is sent.
        if (empty(appId) || empty(appSecret)) {
            ErrorCodes.ErrorCode err = ErrorCodes.errOnlineParamAbsent;
            onCallback.onError(err.getCode(), err.getMsg() + ":appId/appSecret不能为空");
            return;
        }
        if (!HttpUtils.hasInternetPermission(context)) {
            ErrorCodes.ErrorCode errNoInternet = ErrorCodes.errLackInternetPermission;
            onCallback.onError(errNoInternet.getCode(), errNoInternet.getMsg());
            return;
        }
        if (!HttpUtils.isConnectedToInternet(context)) {
            ErrorCodes.ErrorCode errNoInternet = ErrorCodes.errNoInternetConnection;
            onCallback.onError(errNoInternet.getCode(), errNoInternet.getMsg());
            return;
        }
        // Seconds, not milliseconds. The same value goes into both the signature and the request
        // body.
        final long timestamp = System.currentTimeMillis() / 1000;   // 秒时间戳
        final String signature = getSignature(appId, timestamp, appSecret);   // token签名

        JSONObject body = new JSONObject();
        try {
            body.put("sdk", "android");
            body.put("timestamp", timestamp);
            body.put("signature", signature);
            body.put("i18n", this.eval.getI18n());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // The token URL is suffixed with the app id. An exception thrown while sending is only
            // printed, and onCallback is not called.
            HttpUtils.postJson(Constants.getTokenUrl() + "/" + appId, body.toString(), null, new okhttp3.Callback() {
                @Override
                public void onFailure(final Call call, IOException e) {
                    // Waits 3 seconds before deciding whether to retry. This blocks the thread
                    // that delivered onFailure.
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }

                    // With the retryTimes of 2 that getToken passes, a lasting failure makes three
                    // attempts (2, 1, 0) before errTokenTimeout is reported. A value of -1 keeps
                    // retrying with -1 while the cached token has not expired, and switches to a
                    // budget of 2 once it has.
                    if (retryTimes > 0) {
                        requestNewToken(context, appId, appSecret, LangType, retryTimes - 1, onCallback);
                        return;
                    } else if (retryTimes == -1) {
                        //若缓存已过期，则进行两次尝试
                        ExpireType expireType = isTokenExpired(context);
                        int retry = retryTimes;
                        if (expireType == ExpireType.EXPIRED) {
                            retry = 2;
                        }
                        requestNewToken(context, appId, appSecret, LangType, retry, onCallback);
                        return;
                    } else {
                        ErrorCodes.ErrorCode err = ErrorCodes.errTokenTimeout;
                        onCallback.onError(err.getCode(), err.getMsg());
                        return;
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Rsp rsp = new Rsp();
                    // The body is read once as a string and cached under the app key before its
                    // status is examined, so any parsed or unparsed reply replaces the stored
                    // JSON.
                    String json = response.body().string();
                    SpUtils.save(context, "soe-token-json-" + appId, json);
                    //解析json
                    JSONObject result = null;
                    try {
                        result = new JSONObject(json);
                        String status = result.getString("status");
                        String message = result.getString("message");
                        rsp.setStatus(status);
                        rsp.setMessage(message);
                        Rsp.DataBean dataBean = new Rsp.DataBean();
                        if (result.has("data")) {
                            // A literal null data field leaves the DataBean unfilled, though it is
                            // still attached to rsp.
                            if (!result.get("data").toString().equals("null")) {
                                JSONObject data = result.getJSONObject("data");
                                dataBean.setAppId(data.getString("appId"));
                                dataBean.setToken(data.getString("token"));
                                dataBean.setExpireTime(data.getInt("expireTime"));
                                dataBean.setCurrentTime(data.getInt("currentTime"));
                            }
                            rsp.setData(dataBean);
                            String token = dataBean.getToken();
                            if (token != null) {
                                // The token's second dot-separated segment is Base64-decoded and
                                // searched for language tags. Each tag found also stores the reply
                                // under that language's key, which isTokenExpired requires to be
                                // present.
                                String[] split = token.split("\\.");
                                byte[] decode = Base64.decode(split[1], Base64.DEFAULT);
                                String payload = new String(decode);
                                if (payload.contains("en-US")) {
                                    SpUtils.save(context, "soe-token-json-en-US", json);
                                }
                                if (payload.contains("zh-cmn-Hans-CN")) {
                                    SpUtils.save(context, "soe-token-json-zh-cmn-Hans-CN", json);
                                }
                                SpUtils.save(context, "soe-token-" + appId, dataBean.getToken());
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Any status other than "00000" is handled as an error.
                    if (!"00000".equals(rsp.getStatus())) {
                        String status = rsp.getStatus();
                        if(status != null) {
                            // The first switch turns unknown codes into "". The second replaces
                            // the server message with the SDK's own message for the five known
                            // codes, while onError still receives the server's original status.
                            switch (status) {
                                case "11011":
                                    status = "11011";
                                    break;
                                case "11012":
                                    status = "11012";
                                    break;
                                case "11013":
                                    status = "11013";
                                    break;
                                case "11014":
                                    status = "11014";
                                    break;
                                case "11015":
                                    status = "11015";
                                    break;
                                default:
                                    status = "";
                            }
                            switch (status) {
                                case "11011":
                                    rsp.setMessage(ErrorCodes.errTokenSignature.getMsg());
                                    break;
                                case "11012":
                                    rsp.setMessage(ErrorCodes.errTokenAppIdDisabled.getMsg());
                                    break;
                                case "11013":
                                    rsp.setMessage(ErrorCodes.errTokenAppIdError.getMsg());
                                    break;
                                case "11014":
                                    rsp.setMessage(ErrorCodes.errTokenError.getMsg());
                                    break;
                                case "11015":
                                    rsp.setMessage(ErrorCodes.errTokenInvalidTime.getMsg());
                            }
                            onCallback.onError(rsp.getStatus(), rsp.getMessage());
                        }
                    } else {
                        // Success delivers the raw JSON together with the parsed token.
                        onCallback.onGetToken(json, rsp.getData().getToken());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    //缓存未过期 返回UNEXPIRED，已过期返回EXPIRED，即将过期返回ABOUT_TO_EXPIRE(3天内)
    private ExpireType isTokenExpired(Context context) {
        // Both the app-level reply and the reply stored for the current language must be present;
        // a missing one counts as EXPIRED and forces a request.
        String tokenJson = SpUtils.getString(context, "soe-token-json-" + appId);
        String tokenJsonLang = SpUtils.getString(context, "soe-token-json-" + LangType);
        if (tokenJson == null || tokenJson.trim().isEmpty() || tokenJsonLang.trim().isEmpty()) {
            return ExpireType.EXPIRED;
        }
        long now = System.currentTimeMillis() / 1000;
        try {
            JSONObject result = new JSONObject(tokenJson);
            JSONObject data = result.getJSONObject("data");
            long expireTime = data.getLong("expireTime");
            if (now >= expireTime) {
                return ExpireType.EXPIRED;
            } else if (now >= expireTime - 259200) {   //3天内
                return ExpireType.ABOUT_TO_EXPIRE;
            } else {
                return ExpireType.UNEXPIRED;
            }
        } catch (JSONException e) {
            // Cached JSON that cannot be parsed, or that lacks data.expireTime, is treated as
            // expired so that a fresh token is fetched.
            return ExpireType.EXPIRED;
        }
    }

    /**
     * The HMAC-SHA1 input is "appId=<id>&timestamp=<seconds>", keyed with appSecret. The trim
     * strips the newline that Base64.DEFAULT appends.
     */
    private String getSignature(String appId, final long timestamp, String appSecret) {
        // 参数拼接
        String str = "appId=" + appId + "&timestamp=" + timestamp;
        // 签名
        byte[] buff = HmacSha1Signature.calculateRFC2104HMAC(str, appSecret);
        // Example: appId a1 at timestamp 12345 signs the string appId=a1&timestamp=12345.
        return Base64.encodeToString(buff, Base64.DEFAULT).trim();
    }

    /**
     * Reports only when a cached reply exists and parses, delivering data.token with isFromCache
     * true. Otherwise the listener is not called at all, and parse errors are only printed.
     */
    private void getCacheToken(Context context, String appId, Callback listener) {
        String tokenJson = SpUtils.getString(context, "soe-token-json-" + appId);
        if (tokenJson == null || empty(tokenJson)) {
            return;
        }
        //解析json
        JSONObject result = null;
        try {
            result = new JSONObject(tokenJson);
            JSONObject body = result.getJSONObject("data");
            listener.onGetToken(tokenJson, body.getString("token"), true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Token有效期
     */
    enum ExpireType {
        UNEXPIRED,  //未过期
        EXPIRED,    //已过期
        ABOUT_TO_EXPIRE // 即将过期（3天内）
    }

}
