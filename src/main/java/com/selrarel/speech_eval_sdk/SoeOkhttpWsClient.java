/*
 * Runs one OkHttp WebSocket session for online speech evaluation. The constructor builds a client
 * with 15-second timeouts and redirects turned off, adds a bearer token that SpUtils stores under
 * "soe-token-" plus the app id along with device headers, and opens the socket straight away.
 * Incoming JSON text frames are routed by their header name to the SpeechEvalOnline.WsListener
 * callbacks, while send and sends push text and audio bytes out. The isClose flag links
 * caller-side disconnect to the callbacks: once it is set, later open events and most message
 * kinds close the socket instead of reaching the listener. A transport failure switches to offline
 * evaluation through SpeechEvalOnline.startOffline and then closes the socket.
 */
package com.selrarel.speech_eval_sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

public class SoeOkhttpWsClient {

    /**
     * Socket created in the constructor; send, sends and disconnect return without doing anything
     * while it is null.
     */
    WebSocket mWebSocket;
    OkHttpClient mClient;
    private final SpeechEvalOnline.WsListener listener;

    private String url;
    /**
     * Static, so it is shared by every instance and holds the task id of whichever
     * EvaluationStarted frame arrived last across all clients.
     */
    private static String taskId;
    /**
     * These three timestamps are written only by TimingInterceptor when a request passes through
     * it; the open handlers subtract dnsLookupStartTime2 from the current wall-clock time to get
     * the handshake duration.
     */
    private long dnsLookupEndTime;
    private long dnsLookupStartTime;
    private long dnsLookupStartTime2;

    /**
     * True from an EvaluationStarted frame until an EvaluationCompleted or EvaluationError frame
     * arrives.
     */
    private boolean started = false;

    private boolean open = false;
    private Context context;
    private  SpeechEval eval ;
    private SpeechEvalOnline online;
    /**
     * Set to true by disconnect and onFailure; once true, open events and started, result,
     * realtime and error frames close the socket instead of reaching the listener.
     */
    private boolean isClose ;
    /**
     * Moves to OPEN on handshake, CLOSING when the peer starts a close, CLOSED after a normal
     * close, and WS_CLOSED on a transport failure.
     */
    private ReadyStates readyStates = ReadyStates.NOT_YET_CONNECTED;

    public SoeOkhttpWsClient(Context context, String mUri, SpeechEval speechEval, SpeechEvalOnline.WsListener iWsListener,SpeechEvalOnline online) {
        this.context = context;
        this.url = mUri;
        this.eval = speechEval;
        this.online = online;

        // Redirects are turned off for both plain and TLS connections, so a redirect answer is not
        // followed to another host.
        mClient = new OkHttpClient.Builder()
                .readTimeout(15, TimeUnit.SECONDS)      //设置读取超时时间
                .writeTimeout(15, TimeUnit.SECONDS)     //设置写的超时时间
                .connectTimeout(15, TimeUnit.SECONDS)   //设置连接超时时间
                .followRedirects(false)
                .followSslRedirects(false)
                .build();

       this.listener = iWsListener;
        String appKey = "soe-token-"+speechEval.getAppId();
        // The header becomes "Bearer " followed by whatever string SpUtils returns for this app's
        // key.
        String  accountTaken =  SpUtils.getString(context, appKey);
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization", "Bearer "+accountTaken)
                .addHeader("sdk", "android")
                .addHeader("version", "1.6.3.2")
                .addHeader("os", "Android " + Build.VERSION.RELEASE)
                .addHeader("deviceId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID))
                .build();

        if(mWebSocket!=null){
            mWebSocket.close(1000, "Closing previous connection");
            mWebSocket = null;
        }
        // OkHttp connects asynchronously and calls these listener methods on its own threads, so
        // the fields they write can change while the caller is still using this object.
        mWebSocket = mClient.newWebSocket(request,  new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                long timeMillis = System.currentTimeMillis();

                long l = timeMillis - dnsLookupStartTime2;

                SoeTestLog.log("ws-握手时间",isClose+"");
                // If disconnect ran before the handshake finished, the new connection is closed at
                // once and never marked open.
                if(isClose){
                    webSocket.close(1000, "close ...");
                    return;
                }
                setOpen(true);
                readyStates = ReadyStates.OPEN;
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {

                try {
                    JSONObject opinionJson = new JSONObject(text);
                    if (opinionJson.has("header")) {
                        JSONObject header = opinionJson.getJSONObject("header");
                        String name = header.getString("name");
                        // Stays -1 for any header name not listed below, and no case in the second
                        // switch matches -1, so such frames are dropped.
                        int type = -1;

                        // Turns the header name into a small code, so that, for example,
                        // "EvaluationRealtimeResult" gives 2 and the whole JSON text is passed to
                        // onRealtimeResult.
                        switch (name) {
                            case "EvaluationStarted":
                                type = 0;
                                break;
                            case "EvaluationResult":
                                type = 1;
                                break;
                            case "EvaluationRealtimeResult":
                                type = 2;
                                break;
                            case "EvaluationCompleted":
                                type = 3;
                                break;
                            case "EvaluationWarning":
                                type = 4;
                                break;
                            case "EvaluationError":
                                type = 5;
                                break;
                        }

                        switch (type) {

                            case 0:
                                if(isClose){
                                    webSocket.close(1000, "close ...");
                                    return;
                                }
                                started=true;
                                // The id is kept in the static field and also passed to the
                                // listener, so onStart receives the same value the client stores.
                                taskId = header.getString("taskId");
                                listener.onStart(header.getString("taskId"));
                                SoeTestLog.log("ws-EvaluationStarted", opinionJson.toString() + "-" + mWebSocket);
                                break;
                            case 1:
                                SoeTestLog.log("ws-Result", "Result :" + opinionJson.toString() + "-" + mWebSocket);
                                if(isClose){
                                    webSocket.close(1000, "close ...");
                                    return;
                                }
                                listener.onResult(opinionJson.toString());
                                break;
                            case 2:
                                if(isClose){
                                    webSocket.close(1000, "close ...");
                                    return;
                                }
                                listener.onRealtimeResult(opinionJson.toString());
                                break;
                            // Completed and warning frames are passed on even after isClose is
                            // set, because neither case checks the flag.
                            case 3:
                                listener.onCompleted();
                                started=false;
                                break;

                            case 4:
                                // getString throws if "status" or "statusText" is missing, and the
                                // catch below then drops the warning.
                                String  statusCode = header.getString("status");
                                String statusText = header.getString("statusText");
                                listener.onWarning(statusCode, statusText);

                                break;
                            case 5:
                                // The status fields are read before the isClose check, so an error
                                // frame that lacks them is dropped even when the client is still
                                // active.
                                String  code = header.getString("status");
                                String message = header.getString("statusText");
                                if(isClose){
                                    webSocket.close(1000, "close ...");
                                    return;
                                }
                                listener.onError(code, message);
                                SoeTestLog.log("ws-EvaluationError", opinionJson.toString() + "-" + mWebSocket);
                                SoeTestLog.log("ws-Error", "Error :" + code + message  + "-" + mWebSocket);
                                SoeTestLog.log("ws-EvaluationError-isNetworkAvailable",isNetworkAvailable(context)+"");
                                // Clearing started here lets isStarted report false after a
                                // server-side error as well as after completion.
                                started=false;

                                break;
                        }
                    }
                } catch (JSONException e) {
                    // Bad JSON or a header without "name" lands here, and the frame is dropped
                    // without changing started or readyStates.
                    e.printStackTrace();
                }
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                SoeTestLog.log("ws-onClose", "code = " + code + ", reason = " + reason  + "-" + mWebSocket);
                readyStates = ReadyStates.CLOSED;
                SoeTestLog.log("ws-onClosed-isNetworkAvailable",isNetworkAvailable(context)+"");
            }

            // When the server starts closing, the same code and reason are sent back on mWebSocket
            // to finish the close handshake; onClosed follows afterwards.
            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);

                System.out.println("onClosing = " + code + ", reason = close ...");
                readyStates = ReadyStates.CLOSING;

                if(mWebSocket!=null){
                    mWebSocket.close(code, reason );
                }
            }

            // The order matters: the state becomes WS_CLOSED, isClose blocks any late frames,
            // offline evaluation starts with the same SpeechEval, and only then is a close
            // requested.
            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                readyStates = ReadyStates.WS_CLOSED;
                t.printStackTrace();
                isClose = true;
                online.startOffline(context, speechEval, online);
                disconnect();
            }
        });
        // Runs right after the socket is requested, so a new client starts out accepting callbacks
        // until disconnect or onFailure sets the flag.
        isClose = false;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isOpen() {
        return open;
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * CLOSED marks a completed close handshake, while WS_CLOSED marks a transport failure reported
     * through onFailure.
     */
    public enum ReadyStates {
        NOT_YET_CONNECTED, OPEN, CLOSING, CLOSED, WS_CLOSED
    }

    public ReadyStates getReadyState() {
        return readyStates;
    }

    /**
     * Requests a normal close with code 1000 and sets isClose; mWebSocket is not cleared, so a
     * later call issues close again on the same socket.
     */
    public void disconnect() {
        if (mWebSocket == null) {
            return;
        }
        mWebSocket.close(1000, "close ...");
        SoeTestLog.log("ws-send-close", "手动关闭链接" + mWebSocket);

        isClose = true;
    }

    /**
     * Sends a text frame on the current socket; a null socket makes the call return silently.
     */
    public void send(String msg) {
        if (mWebSocket == null) {
            return;
        }
        SoeTestLog.log("ws-send-message", msg + "-" + mWebSocket);
        try {

            mWebSocket.send(msg);
        }catch (NullPointerException e) {
            System.out.println("发生了7 NullPointerException：" + e.getMessage());
        }
    }

    /**
     * The audio buffer is wrapped in a ByteString and goes out as a binary frame.
     */
    public void sends(byte[] bytes) {
        if (mWebSocket == null) {
            SoeTestLog.log("ws-send-byte","WebSocket == null");
            return;
        }
        SoeTestLog.log("ws-send-音频byte", bytes.length + "-" + mWebSocket);
        try {

            mWebSocket.send(ByteString.of(bytes));

        }catch (NullPointerException e) {
            System.out.println("发生了6 NullPointerException：" + e.getMessage());
        }

    }


    /**
     * Handles events the same way as the anonymous listener in the constructor, except that its
     * open handler checks isClose before timing the handshake and its failure handler passes the
     * eval field to startOffline.
     */
    private class SocketListener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            if(isClose){
                webSocket.close(1000, "close ...");
                return;
            }
            setOpen(true);
            long l = System.currentTimeMillis() - dnsLookupStartTime2;

            SoeTestLog.log("ws-握手时间",l+" ms"+"-"+mWebSocket);

            readyStates = ReadyStates.OPEN;
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {

            try {
                JSONObject opinionJson = new JSONObject(text);
                if (opinionJson.has("header")) {
                    JSONObject header = opinionJson.getJSONObject("header");
                    String name = header.getString("name");
                    int type = -1;

                    switch (name) {
                        case "EvaluationStarted":
                            type = 0;
                            break;
                        case "EvaluationResult":
                            type = 1;
                            break;
                        case "EvaluationRealtimeResult":
                            type = 2;
                            break;
                        case "EvaluationCompleted":
                            type = 3;
                            break;
                        case "EvaluationWarning":
                            type = 4;
                            break;
                        case "EvaluationError":
                            type = 5;
                            break;
                    }

                    switch (type) {

                        case 0:
                            if(isClose){
                                webSocket.close(1000, "close ...");
                                return;
                            }
                            started=true;
                            taskId = header.getString("taskId");
                            listener.onStart(header.getString("taskId"));
                            SoeTestLog.log("ws-EvaluationStarted", opinionJson.toString() + "-" + mWebSocket);
                            break;
                        case 1:
                            SoeTestLog.log("ws-Result", "Result :" + opinionJson.toString() + "-" + mWebSocket);
                            if(isClose){
                                webSocket.close(1000, "close ...");
                                return;
                            }
                            listener.onResult(opinionJson.toString());
                            break;
                        case 2:
                            if(isClose){
                                webSocket.close(1000, "close ...");
                                return;
                            }
                            listener.onRealtimeResult(opinionJson.toString());
                            break;
                        case 3:
                            listener.onCompleted();
                            started=false;
                            break;

                        case 4:
                            String  statusCode = header.getString("status");
                            String statusText = header.getString("statusText");
                            listener.onWarning(statusCode, statusText);

                            break;
                        case 5:
                            String  code = header.getString("status");
                            String message = header.getString("statusText");

                            if(isClose){
                                webSocket.close(1000, "close ...");
                                return;
                            }
                            listener.onError(code, message);
                            SoeTestLog.log("ws-EvaluationError", opinionJson.toString() + "-" + mWebSocket);
                            SoeTestLog.log("ws-Error", "Error :" + code + message  + "-" + mWebSocket);
                            SoeTestLog.log("ws-EvaluationError-isNetworkAvailable",isNetworkAvailable(context)+"");
                            started=false;

                            break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            SoeTestLog.log("ws-onClose", "code = " + code + ", reason = " + reason  + "-" + mWebSocket);
            readyStates = ReadyStates.CLOSED;
            SoeTestLog.log("ws-onClosed-isNetworkAvailable",isNetworkAvailable(context)+"");
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            super.onClosing(webSocket, code, reason);

            System.out.println("onClosing = " + code + ", reason = close ...");
            readyStates = ReadyStates.CLOSING;

            if(mWebSocket!=null){
                mWebSocket.close(code, reason );
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            readyStates = ReadyStates.WS_CLOSED;
            t.printStackTrace();
            isClose = true;
            online.startOffline(context, eval, online);

            disconnect();
        }
    }


    /**
     * Times a request from chain.proceed until a response arrives, in nanoseconds, and logs it in
     * whole milliseconds; for example 42,500,000 ns is logged as 42 ms.
     */
    class TimingInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            dnsLookupStartTime = System.nanoTime();
            dnsLookupStartTime2 = System.currentTimeMillis();

            Response response = chain.proceed(request);
            dnsLookupEndTime = System.nanoTime();
            SoeTestLog.log("ws-DNSLookupTime",(dnsLookupEndTime - dnsLookupStartTime) / 1000000 + " ms" );

            return response;
        }
    }




    /**
     * Returns true only when a ConnectivityManager exists and reports an active network that is
     * connected; a null manager or no active network gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            return networkInfo != null && networkInfo.isConnected();
        }

        return false;
    }
}
