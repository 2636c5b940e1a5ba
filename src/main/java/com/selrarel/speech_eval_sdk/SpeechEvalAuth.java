/*
 * Obtains and verifies the authorization codes the evaluation engine needs. onlineAuth signs
 * appKey, a timestamp and the native device id with appSecret, posts them to the activation URL,
 * and reports either the returned authCode or a mapped error through Listener, mirroring raw
 * results and errors to an optional RenewalListener. check runs the native doCheck on an authCode.
 * When that reports an expired code or a device mismatch, check asks SpeechEval for a fresh online
 * authorization and checks again. createToken instead fetches a token through Auth and hands it to
 * the same Listener.
 */
package com.selrarel.speech_eval_sdk;

import android.content.Context;
import android.util.Base64;

import com.selrarel.speech_eval_sdk.auth.Auth;
import com.selrarel.speech_eval_sdk.auth.HmacSha1Signature;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SpeechEvalAuth {
    /**
     * A null context or listener throws. Every later failure is reported to listener, and to
     * renewalListener when one is given, and then the method returns without sending a request.
     * The checks run in this order: appKey, languages, internet permission, then connectivity, so
     * the first one that fails decides the reported error.
     */
    static void onlineAuth(Context context,
                           String i18n,
                           String appKey,
                           String appSecret,
                           String userId,
                           String[] languages,
                           boolean isRenewal,
                           final Listener listener,
                           final RenewalListener renewalListener) {
        if (context == null) {
            throw new IllegalArgumentException("context不能为null");
        }
        if (listener == null) {
            throw new IllegalArgumentException("listener不能为空");
        }
        if (appKey == null || appKey.trim().length() == 0) {
            ErrorCodes.ErrorCode errorCode = ErrorCodes.newError(ErrorCodes.errOnlineAuthParams.getCode(), ErrorCodes.errOnlineAuthParams.getMsg() + ":appKey不能为空");
            listener.onError(errorCode.getCode(), errorCode.getMsg());
            if (renewalListener != null) {
                renewalListener.onError(errorCode.getCode(), errorCode.getMsg());
            }
            return;
        }
        if (languages == null || languages.length == 0) {
            ErrorCodes.ErrorCode errorCode = ErrorCodes.newError(ErrorCodes.errOnlineAuthParams.getCode(), ErrorCodes.errOnlineAuthParams.getMsg() + ":languages不能为空");
            listener.onError(errorCode.getCode(), errorCode.getMsg());
            if (renewalListener != null) {
                renewalListener.onError(errorCode.getCode(), errorCode.getMsg());
            }
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // The same seconds value goes into both the signature and the timestamp field, so the
            // two always agree.
            long timestamp = System.currentTimeMillis() / 1000;
            String machineCode = getAndroidId(context);
            jsonObject.put("machineCode", machineCode);
            jsonObject.put("signature", getSignature(appKey, appSecret, timestamp, machineCode));
            jsonObject.put("appId", appKey);
            jsonObject.put("timestamp", timestamp);
            jsonObject.put("userId", userId);
            jsonObject.put("isRenewal", isRenewal);
            jsonObject.put("i18n", i18n);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!HttpUtils.hasInternetPermission(context)) {
            ErrorCodes.ErrorCode errCode = ErrorCodes.errLackInternetPermission;
            listener.onError(errCode.getCode(), errCode.getMsg());
            if (renewalListener != null) {
                renewalListener.onError(errCode.getCode(), errCode.getMsg());
            }
            return;
        }
        if (!HttpUtils.isConnectedToInternet(context)) {
            ErrorCodes.ErrorCode errCode = ErrorCodes.errNoInternetConnection;
            listener.onError(errCode.getCode(), errCode.getMsg());
            if (renewalListener != null) {
                renewalListener.onError(errCode.getCode(), errCode.getMsg());
            }
            return;
        }
        HttpUtils.postJson(Constants.getActivateUrl(), jsonObject.toString(), null, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ErrorCodes.ErrorCode errorCode = ErrorCodes.errNetwork;
                // An IOException whose message contains "failed to connect to" is reported as no
                // internet connection. Any other, including one with a null message, is reported
                // as a general network error. logErrorMsg then receives the exception's own
                // message, not the mapped one.
                if (e.getMessage() != null && e.getMessage().contains("failed to connect to")) {
                    errorCode = ErrorCodes.errNoInternetConnection;
                }
                listener.onError(errorCode.getCode(), errorCode.getMsg());
                if (renewalListener != null) {
                    renewalListener.onError(errorCode.getCode(), errorCode.getMsg());
                }
                listener.logErrorMsg(errorCode.getCode(), e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // renewalListener gets the raw body as soon as it parses as JSON, before the
                // status is read, so it sees success and failure responses alike.
                String responseStr = response.body().string();
                try {
                    JSONObject responseJson = new JSONObject(responseStr);
                    if (renewalListener != null) {
                        renewalListener.onResult(responseStr);
                    }
                    String errorCode = responseJson.getString("status");
                    // Any status other than "00000" is a failure. For the listed statuses the
                    // server's code is kept but an SDK message replaces the server's, except
                    // 12199, which also replaces the code with errInvalidTime's. Unlisted statuses
                    // pass the server's code and message through unchanged.
                    if (!"00000".equals(errorCode)) {
                        String errMsg = responseJson.getString("message");
                        switch (errorCode) {
                            case "12191":
                                errMsg = ErrorCodes.errAppIdUnusable.getMsg();
                                break;
                            case "12192":
                                errMsg = ErrorCodes.errAppIdNotExist.getMsg();
                                break;
                            case "12193":
                                errMsg = ErrorCodes.errInvalidAppSecret.getMsg();
                                break;
                            case "12194":
                                errMsg = ErrorCodes.errNoRemaining.getMsg();
                                break;
                            case "12199":
                                ErrorCodes.ErrorCode errCode = ErrorCodes.errInvalidTime;
                                errorCode = errCode.getCode();
                                errMsg = errCode.getMsg();
                                break;
                            case "12198":
                                errMsg = ErrorCodes.errOnlineAuthOthers.getMsg();
                                break;
                            default:
                                // keep the server's message
                                break;
                        }
                        listener.onError(errorCode, errMsg);
                        if (renewalListener != null) {
                            renewalListener.onError(errorCode, errMsg);
                        }
                        return;
                    }
                    // On success only listener receives the authCode taken from data, because
                    // renewalListener has already had the full body.
                    JSONObject data = responseJson.getJSONObject("data");
                    String authCode = data.getString("authCode");
                    listener.onAuth(authCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * HMAC-SHA1 keyed with appSecret over fields in a fixed order. For example, appId "k1",
     * timestamp 1700000000 and machineCode "m" sign "appId=k1&timestamp=1700000000&machineCode=m".
     * The 20-byte digest encodes to 28 Base64 characters. trim() drops the newline that
     * Base64.DEFAULT appends.
     */
    private static String getSignature(String appId, String appSecret, long timestamp, String machineCode) {
        String originData = "appId=" + appId + "&timestamp=" + timestamp + "&machineCode=" + machineCode;
        byte[] s = HmacSha1Signature.calculateRFC2104HMAC(originData, appSecret);
        return Base64.encodeToString(s, Base64.DEFAULT).trim();
    }

    /**
     * Returns success when doCheck reports error_code 0, and also for -40001 and -40006. An expiry
     * or device-mismatch result triggers a blocking obj.onlineAuth and a recursive check with the
     * new code. This repeats for as long as each check returns one of those two, and checkListener
     * sees every raw result along the way. Every other code goes to obj.onErrorOffline and is
     * returned.
     */
    static ErrorCodes.ErrorCode check(SpeechEval obj, Context context, String appKey, String language, String authCode, final CheckListener checkListener) {
        String check = doCheck(context, authCode);
        if (checkListener != null) {
            checkListener.onGetResult(check);
        }
        int errCode = JSONUtils.getInt(check, "error_code");
        if (errCode == 0) {
            return ErrorCodes.success;
        }
        String errMsg = JSONUtils.getString(check, "message");
        ErrorCodes.ErrorCode errorCode;
        switch (errCode) {
            case -40001:
            case -40006:
                errorCode = ErrorCodes.success;
                break;
            case -40005: //  已到期
                errorCode = ErrorCodes.errInvalidTime;
                break;
            case -40010: //  设备不匹配
                errorCode = ErrorCodes.errInvalidMachine;
                break;
            case -32767:
                errorCode = ErrorCodes.errInternalCheckOutJsonSize;
                break;
            case -11002:
                errorCode = ErrorCodes.errInternalCheckParamAbsent;
                break;
            default:
                errorCode = ErrorCodes.newError(errCode, errMsg);
                break;
        }
        if (errorCode.equals(ErrorCodes.errInvalidMachine) || errorCode.equals(ErrorCodes.errInvalidTime)) {
            // re-authorize online and check again with the new auth code
            String newAuthCode = obj.onlineAuth(appKey, language, false, false, null).getAuthCode();
            return check(obj, context, appKey, language, newAuthCode, checkListener);
        }
        // This line is also reached for -40001 and -40006, carrying ErrorCodes.success together
        // with the native code and message, so onErrorOffline hears about those cases too.
        obj.onErrorOffline(errorCode, "huiyan_check", errCode, errMsg);
        return errorCode;
    }

    /**
     * Appends json plus a newline, in UTF-8, to output.json in the app's external files directory,
     * creating the file first if it is absent. Repeated calls therefore build one JSON document
     * per line. IOExceptions are only printed, and the stream is flushed and closed in finally
     * whenever it was opened.
     */
    private static void saveJson(Context context, String json) {
        File externalFilesDir = context.getExternalFilesDir(null);
        File output = new File(externalFilesDir, "output.json");
        FileOutputStream os = null;
        try {
            if (!output.exists()) {
                output.createNewFile();
            }
            os = new FileOutputStream(output, true);
            String outputJson = json + "\n";
            os.write(outputJson.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.flush();
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Adapts Listener to Auth.Callback. hyToken, not token, becomes the auth code, and isCache is
     * not used. The false argument is passed to Auth.getToken as is.
     */
    static void createToken(Context activity, final SpeechEval speechEval, String appKey, String appSecret, String machineCode, final Listener listener) {
        Auth.Callback callback = new Auth.Callback() {
            @Override
            public void onGetToken(String token, String hyToken, boolean isCache) {
                listener.onAuth(hyToken);
            }

            @Override
            public void onError(String errCode, String errMsg) {
                listener.onError(errCode, errMsg);
            }
        };
        Auth auth = new Auth(speechEval, appKey, appSecret, machineCode);
        auth.getToken(activity, false, callback);
    }

    /**
     * The native device id. It is signed as machineCode here and written as deviceId in offline
     * results.
     */
    static native String getAndroidId(Context context);

    /**
     * onAuth carries the code on success, and onError carries a code and message on failure. In
     * this file logErrorMsg is called only after a network failure, with the raw exception text.
     */
    interface Listener {
        void onAuth(String authCode);

        void onError(String errCode, String errMsg);

        void logErrorMsg(String errCode, String errMsg);
    }

    /**
     * Optional observer for onlineAuth. onResult gets each parsed response body, whether success
     * or failure, and onError gets the same errors as Listener.
     */
    public interface RenewalListener {
        void onResult(String json);

        void onError(String code, String msg);
    }

    /**
     * Returns a JSON string that check reads for error_code and message. The whole string is also
     * passed on to CheckListener.
     */
    private static native String doCheck(Context context, String authCode);

    public interface CheckListener {
        void onGetResult(String json);
    }
}
