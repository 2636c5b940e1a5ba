/*
 * Runs one online speech-evaluation session. It refreshes the token, opens a WebSocket and sends a
 * JSON start command, then streams microphone PCM as Opus frames, sends a stop command and waits
 * for results under a main-thread timeout. Every socket and HTTP event goes through a wrapping
 * WsListener, which drops events once a timeout or fallback has taken over and cancels pending
 * timers on the Handler. If the socket fails, startOffline or startHttp put the session into retry
 * mode. Stop then either drains buffered PCM into the offline engine or uploads the saved WAV file
 * over HTTP with repeated attempts. Calls are expected as start, then setData repeatedly, then
 * stop or cancel; boolean fields carry state between these calls, the socket callbacks and the
 * delayed runnables.
 */
package com.selrarel.speech_eval_sdk;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.selrarel.libopus.Opus;
import com.selrarel.speech_eval_sdk.auth.Auth;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class SpeechEvalOnline {
    /**
     * Instance handed in by start, startHttp and startOffline; its listener field is the one the
     * HTTP callbacks report through.
     */
    private SpeechEvalOnline online;
    private Context context;
    /**
     * Start listener from the latest startWebSocket, reused when startOffline hands the session to
     * the offline engine.
     */
    private SpeechEval.StartListener StartListener;
    /**
     * True when PCM is also kept for the offline engine; start decides it from language, mode and
     * whether the model config file exists.
     */
    private boolean initOralTypeMixed;
    /**
     * Set by the wrapper's onError and by the HTTP handlers; every delayed timeout runnable
     * returns early while it is true.
     */
    private boolean onErrorCalled;
    private boolean onResultCalled;
    /**
     * Set when stop runs in socket mode. The wrapper then swallows socket errors, a late onStart
     * calls eval.doStop, and both fallback entries refuse to start.
     */
    private boolean stopEnd;
    /**
     * Set once the stop command is sent, so a late onStart leaves the response timer armed.
     */
    private boolean stopEnd1;
    /**
     * Guards the polling thread so the start command goes out only once per connection.
     */
    private boolean startSent;
    private SpeechEval eval;
    /**
     * Set by a fired timeout runnable; after that the wrapper and the HTTP callbacks discard
     * everything.
     */
    private boolean timeout;
    /**
     * True after a fallback to offline or HTTP. setData stops feeding the socket buffer, the
     * wrapper ignores onError, and stop takes the fallback path. The HTTP response and the
     * no-network failures clear it again.
     */
    private boolean retry = false;
    /**
     * Set by cancel(); stop then ends without sending, and HTTP failures stay silent.
     */
    private boolean cancel;
    /**
     * Loop condition of the connection-polling thread; clearing it ends that thread.
     */
    private boolean wsopen;
    /**
     * Main-looper handler that owns every delayed timeout; any removeCallbacksAndMessages(null)
     * call cancels all of them at once.
     */
    private final Handler handler;
    private Timer timer;
    private SoeOkhttpWsClient client;
    /**
     * Wrapper given to the socket client; it filters events and forwards them to the caller's
     * listener.
     */
    private final WsListener listener;
    /**
     * PCM ring buffer of 2,097,152 bytes holding audio that is waiting to be Opus-encoded and sent
     * over the socket.
     */
    private final AudioBuffer saveData = new AudioBuffer(1024 * 1024 * 2);
    /**
     * Copy of the PCM, kept only in mixed mode, so the offline engine can replay the audio from
     * the start of the session.
     */
    private final AudioBuffer offSaveData = new AudioBuffer(1024 * 1024 * 2);
    /**
     * Value sent as the start payload's format field; startWebSocket resets it for each session.
     */
    String format = "opus_raw";

    SpeechEvalOnline(SpeechEval eval, WsListener listener) {
        // Inside this anonymous class, listener means the constructor argument, which shadows the
        // field, so the wrapper forwards to the caller's listener.
        this.listener = new WsListener() {

            @Override
            public void onStart(String taskId) {
                if (timeout) {  // 超时了就不走了
                    return;
                }
                listener.onStart(taskId);

                // If stop already ran before the server's start event, the session is stopped now
                // through eval.doStop.
                if (stopEnd) {
                    eval.doStop();
                }


                // After the stop command the response timeout must stay armed, so the cancellation
                // below is skipped.
                if (stopEnd1) {
                    return;
                }

                // Otherwise any pending timeout is cancelled because the server has answered.
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onResult(String data) {
                // The flag is set before the timeout check, so an HTTP failure that arrives later
                // is ignored even after a timeout.
                onResultCalled = true;
                if (timeout) {
                    return;
                }
                try {
                    // Each frame is a JSON object whose payload string is forwarded; a frame that
                    // fails to parse is only printed and leaves the timers armed.
                    JSONObject obj = new JSONObject(data);
                    handler.removeCallbacksAndMessages(null);
                    String payload = obj.getString("payload");
                    listener.onResult(payload);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onRealtimeResult(String data) {
                if (timeout) {
                    return;
                }
                try {
                    JSONObject obj = new JSONObject(data);
                    handler.removeCallbacksAndMessages(null);
                    String payload = obj.getString("payload");
                    listener.onRealtimeResult(payload);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onCompleted() {
                if (timeout) {
                    return;
                }

                listener.onCompleted();
            }

            @Override
            public void onWarning(String code, String msg) {
                if (timeout) {
                    return;
                }
                listener.onWarning(code, msg);
            }

            @Override
            public void onError(String code, String msg) {
                if (timeout) {
                    return;
                }
                // While a fallback runs, socket errors are suppressed so that only the fallback
                // reports.
                if(retry) return;

                // After stop in socket mode the error is only logged; stopHttp clears stopEnd so
                // HTTP errors still get through.
                if (stopEnd) {
                    SoeTestLog.log("ws-stopEnd-msg", "listener.onError" + client);
                    return;
                }
                // Marks the session as failed so the pending timeout runnables become no-ops.
                onErrorCalled = true;
                SoeTestLog.log("ws-handler", "取消计时" + client);
                handler.removeCallbacksAndMessages(null);
                try{
                    listener.onError(code, msg);
                } catch (NullPointerException e) {
                }
                SoeTestLog.log("ws-onError", "listener.onError(code, msg);-" + client);
            }
        };
        SoeTestLog.log("ws-handler", "取消计时" + client);
        // Posts to the main thread, so every timeout runnable and the state changes it makes run
        // there.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * 初始化（获取token）
     */
    void init(Context context, SpeechEval eval, String appId, String secretId, String secretKey,
              final InitListener listener) {
        // Token creation is delegated; errors reach the InitListener and are also recorded on eval
        // through logErrorMsg.
        SpeechEvalAuth.createToken(context, eval, appId, secretId, secretKey, new SpeechEvalAuth.Listener() {
            @Override
            public void onError(String code, String msg) {
                listener.onError(code, msg);
            }

            @Override
            public void onAuth(String token) {
                listener.onGetToken(token);
            }

            @Override
            public void logErrorMsg(String errCode, String errMsg) {
                eval.logOnlineError(ErrorCodes.newError(errCode, errMsg));
            }

        });
    }

    /**
     * 开始评测
     */
    void start(final SpeechEval eval, final Context context, String appId, String secretId, String secretKey,
               final SpeechEval.StartListener listener, SpeechEvalOnline online, Boolean initOralTypeMixed_en, Boolean initOralTypeMixed_zh) {
        // Per-session outcome flags and both audio buffers are reset before anything else.
        timeout = false;

        onErrorCalled = false;
        onResultCalled = false;
        cancel = false;

        saveData.clear();
        offSaveData.clear();

        SpeechEval.Params params = eval.params;

        // Mixed mode uses the English flag only for "en-US"; any other language takes the Chinese
        // flag.
        if(params.getLangType().getValue().equals("en-US")){
            initOralTypeMixed = initOralTypeMixed_en;
        }else{
            initOralTypeMixed = initOralTypeMixed_zh;
        }

        // Only the WORD, SENTENCE, CHAPTER and PHONEME modes keep mixed mode; every other mode
        // forces it off.
        if (params.getMode() != SpeechEval.Mode.WORD &&
                params.getMode() != SpeechEval.Mode.SENTENCE &&
                params.getMode() != SpeechEval.Mode.CHAPTER &&
                params.getMode() != SpeechEval.Mode.PHONEME){
            initOralTypeMixed = false;
        }

        // Mixed mode also needs the offline config at <modelPath>/model/soe/<lang>/config, for
        // example .../model/soe/en-US/config.
        if (initOralTypeMixed) {
            String onlinePath =  eval.getModelPath() + "/model/soe/" + params.getLangType().getValue() + "/config";
            File onlineFile = new File(onlinePath);
            if (!onlineFile.exists()) {
                initOralTypeMixed = false;
            }
        }
        // Tears down the previous session: pending timeouts, in-flight HTTP calls and the old
        // socket. Clearing wsopen ends any old polling thread.
        handler.removeCallbacksAndMessages(null);
        HttpUtils.CallCancel();
        if (client != null) {
            try {
                client.disconnect();
            } catch (NullPointerException e) {
                System.out.println("发生了 NullPointerException7：" + e.getMessage());
            }
        }
        client = null;
        wsopen = false;



        // The socket opens only after the token update reports success. A failed update reaches
        // both eval and the start listener as an error result; success=false without an error ends
        // silently.
        Auth.updateToken(context, eval, appId, secretId, secretKey, false, new Auth.UpdateTokenListener() {
                    @Override
                    public void onError(String code, String msg) {
                        ErrorCodes.ErrorCode error = ErrorCodes.newError(code, msg);
                        eval.onErrorOnline(error);
                        if (listener == null) {
                            return;
                        }
                        listener.onStart(error);
                    }

                    @Override
                    public void onResult(String token, boolean success) {
                        if (!success) {
                            return;
                        }
                        // The Opus encoder is initialised here and released in stop;
                        // eval.startSave begins the WAV copy that the HTTP fallback later uploads.
                        Opus.init();
                        eval.startSave();
                        startWebSocket(context, eval, listener, online);
                    }
                });


    }


    private void startWebSocket(final Context context, final SpeechEval eval, final SpeechEval.StartListener listener, SpeechEvalOnline online) {
        SpeechEval.Params params = eval.params;
        // Per-connection flags are reset, and the listener is kept for startOffline.
        StartListener = listener;
        stopEnd = false;
        stopEnd1 = false;
        startSent = false;
        format = "opus_raw";

        retry = false;

        sendDataAndStop = false;

        this.eval = eval;
        this.context = context;
        this.online = online;

        Map<String, String> Headers = new HashMap<>();
        // The token is read from the key "soe-token-" plus the app id, the same key getHeaders
        // reads.
        String accessToken = SpUtils.getString(context, "soe-token-" + eval.getAppId());
        Headers.put("Authorization", "Bearer " + accessToken);
        Headers.put("sdk", "android");
        Headers.put("version", "1.6.3.2");
        Headers.put("os", "Android " + android.os.Build.VERSION.RELEASE);
        Headers.put("deviceId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));

        // The endpoint is chosen by language and mode.
        String wsUrl = Constants.getWsUrl(params.getLangType(), params.getMode());

        wsopen = false;
        // The client gets the wrapper listener, so every socket event passes through its
        // filtering.
        client = new SoeOkhttpWsClient(context,
                wsUrl,
                eval,
                this.listener,
                online
        );
        // Set true before the thread starts so that its loop runs; each branch that reaches a
        // final state clears it.
        wsopen = true;
        // 轮询连接状态，连接打开后发送开始指令
        new Thread(() -> {
            // Polls every 10 ms while the socket is NOT_YET_CONNECTED, then acts once and exits.
            // start, startOffline and cancel also end the loop by clearing wsopen, and a null
            // client ends it at once.
            while (wsopen)
            {
                if (client == null) {
                    return;
                }
                SoeOkhttpWsClient.ReadyStates state = client.getReadyState();
                switch (state) {
                    case NOT_YET_CONNECTED: {
                        // 等待一段时间后重新检查连接状态
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                    // A WS_CLOSED state only disconnects the client; no listener is told.
                    case WS_CLOSED: {
                        client.disconnect();
                        wsopen = false;
                        break;
                    }
                    case CLOSED:
                    case CLOSING: {
                        // A socket that is closed or closing before the start command is reported
                        // as errWsConnLost1 to both the listener and eval, unless the user
                        // cancelled.
                        if (listener != null && !eval.isCancelCalled()) {
                            listener.onStart(ErrorCodes.errWsConnLost1);
                            eval.onErrorOnline(ErrorCodes.errWsConnLost1);
                            SoeTestLog.log("ws-errWsConnFail1", ErrorCodes.errWsConnLost1 + "-" + client);
                        }
                        wsopen = false;
                        break;
                    }
                    case OPEN: {
                        // The start command is never sent twice for one connection.
                        if (startSent)
                        {
                            wsopen = false;
                            break;
                        }
                        SoeTestLog.log("ws-send-open", "open-" + client);

                        if (client == null) {
                            return;
                        }
                        // The start command is sent, then success is reported; a
                        // NullPointerException from send is only printed, and success is still
                        // reported.
                        String startJson = getStartJson(params);
                        SoeTestLog.log("ws-send-open", "发数据时client状态" + client);
                        try {
                            client.send(startJson);
                        } catch (NullPointerException e) {
                            System.out.println("发生了 NullPointerException：" + e.getMessage());
                        }
                        startSent = true;
                        if (listener != null) {
                            listener.onStart(ErrorCodes.success);
                        }
                        wsopen = false;
                        break;
                    }
                    default:

                        break;
                }
            }
        }).start();

    }

    /**
     * Switches to the HTTP fallback without uploading anything here. Setting retry makes stop call
     * stopHttp, which uploads the WAV file written through eval.saveAudio. Ignored once stop has
     * run.
     */
    public void startHttp(Context context, SpeechEval eval, SpeechEvalOnline online) {

        if (stopEnd) {
            SoeTestLog.log("ws-startHttp", "已停止");
            return;
        }

        HttpUtils.CallCancel();
        SoeTestLog.log("ws-onError", "ws断开 启用Http");
        // retry stops setData from filling saveData and makes the wrapper drop socket errors.
        retry = true;
        saveData.clear();

        this.eval = eval;
        this.context = context;
        this.online = online;

        // With the client dropped, getReadyState returns null and cancel only cancels HTTP.
        client = null;
        HttpUtils.CallCancel();

        SoeTestLog.log("ws-isNetworkAvailable", SoeOkhttpWsClient.isNetworkAvailable(context) + "");

    }
    /**
     * Fallback entry when the socket fails. In mixed mode the offline engine starts with the saved
     * StartListener and gets the buffered PCM on the next setData or stop; otherwise this behaves
     * as startHttp. Ignored once stop has run.
     */
    public void startOffline(Context context, SpeechEval eval, SpeechEvalOnline online) {

        if (stopEnd) {
            SoeTestLog.log("ws-startHttp", "已停止");
            return;
        }

        this.context = context;
        this.eval = eval;

        retry = true;
        client = null;
        wsopen = false;
        if (initOralTypeMixed) {
            SoeTestLog.log("ws-onError", "ws断开 启用离线");
            eval.offlineDoStart(StartListener);
        } else {
            startHttp(context, eval, online);
        }

    }

    /**
     * 取消
     */
    public void cancel() {
        // With no socket, only HTTP calls are cancelled and the cancel flag is left unchanged.
        if (client == null) {
            HttpUtils.CallCancel();
            return;
        }
        // The flag is set before disconnecting so that stop and the HTTP failure handling treat
        // the session as cancelled.
        cancel = true;
        client.disconnect();
        wsopen = false;
        HttpUtils.CallCancel();
    }

    /**
     * 发送音频数据
     */
    public void setData(final SpeechEval eval, byte[] data, boolean saveAudio) {

        // Empty chunks are ignored entirely, including the WAV copy.
        if (data.length == 0) {
            return;
        }

        // This WAV copy is what the HTTP fallback uploads.
        if (saveAudio) {
            eval.saveAudio(data);
        }
        // In mixed mode every chunk is buffered for offline use, even while the socket works, so a
        // later switch can replay from the start; once in retry mode the buffer is drained
        // straight into the engine.
        if (initOralTypeMixed) {
            offSaveData.put(data);
            if (retry) {
                sendPkt2(eval);
                return;
            }

        }

        // In the HTTP fallback, audio only goes to the WAV file.
        if (retry) {
            return;
        }

        // Audio is buffered even while the socket is not ready. It is flushed by the next call
        // that finds the socket open and started, or by stop.
        saveData.put(data);
        if (client != null && client.isOpen() && client.isStarted() && client.getReadyState() != SoeOkhttpWsClient.ReadyStates.NOT_YET_CONNECTED) {
            sendPkt(eval);
        }
    }

    /**
     * Passes whole 1920-byte chunks to the offline engine and leaves a shorter tail until stop
     * takes it with getRemaining; 5000 buffered bytes give two chunks, and 1160 bytes stay behind.
     */
    private void sendPkt2(SpeechEval eval) {
        byte[] pkt;
        while ((pkt = offSaveData.get(1920)) != null) {
            eval.offlineSetData(pkt);
        }
    }


    /**
     * Same framing for the socket: each 1920-byte PCM chunk is Opus-encoded and sent as binary.
     * Empty encoder output is skipped, and the loop stops once the socket is no longer open.
     */
    private void sendPkt(SpeechEval eval) {
        byte[] pkt;
        while ((pkt = saveData.get(1920)) != null) {
            byte[] OpusPkt = Opus.encode(pkt);
            if (OpusPkt != null && OpusPkt.length > 0) {
                if (client != null && client.isOpen()) {
                    client.sends(OpusPkt);
                } else {
                    break;
                }
            }
        }
    }

    /**
     * Returns null when no client exists, as before start or after a fallback.
     */
    public SoeOkhttpWsClient.ReadyStates getReadyState()
    {
        return client != null ? client.getReadyState() : null;
    }
    private boolean sendDataAndStop;
    public void setSendDataAndStop(boolean sendDataAndStop)
    {
        this.sendDataAndStop = sendDataAndStop;
    }

    /**
     * Form fields for the HTTP upload. format is "wav" because the uploaded file is the WAV copy,
     * unlike "opus_raw" on the socket, and ratio uses its string form.
     */
    private static Map<String, String> getBodyInfo(SpeechEval eval) {
        SpeechEval.Params params = eval.params;
        Map<String, String> Params = new HashMap<>();
        Params.put("langType", params.getLangType().getValue());
        Params.put("format", "wav");
        Params.put("sampleRate", params.getSampleRate()+"");
        Params.put("realtime", params.isRealtime()+"");
        Params.put("connti", params.getConnti()+"");
        Params.put("clientData", params.getClientData());
        Params.put("mini", params.getMini()+"");
        Params.put("precision", params.getPrecision()+"");
        Params.put("connectTimeout", params.getConnectTimeout()+"");
        Params.put("responseTimeout", params.getResponseTimeout()+"");
        Params.put("looseness", params.getLooseness()+"");
        Params.put("scale", params.getScale()+"");
        Params.put("audioUrl", params.isAudioUrl()+"");
        Params.put("ratio", params.getRatioStr());
        Params.put("userId", params.getUserId());

        // The params JSON travels as a single string field.
        Params.put("params", params.getParamsJson().toString());
        return Params;
    }

    /**
     * Same auth and device headers as the socket header map, with the token read from the same key
     * as in startWebSocket.
     */
    private static Map<String, String> getHeaders(Context context, SpeechEval eval, File file) {
        String accessToken = SpUtils.getString(context, "soe-token-" + eval.getAppId());
        Map<String, String> Headers = new HashMap<>();
        Headers.put("Authorization", "Bearer " + accessToken);
        Headers.put("sdk", "android");
        Headers.put("version", "1.6.3.2");
        Headers.put("os", "Android " + android.os.Build.VERSION.RELEASE);
        Headers.put("deviceId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        return Headers;
    }


    /**
     * 停止评测
     */
    void stop(final SpeechEval eval, final boolean keepWav, final StopListener listener) {

        // In fallback mode stop never touches the socket.
        if (retry) {
            if (initOralTypeMixed) {
                // Full chunks first, then the tail, so the offline engine has every buffered byte
                // before offlineStop.
                sendPkt2(eval);
                byte[] data = offSaveData.getRemaining();
                if (data != null) {
                    eval.offlineSetData(data);
                }
                eval.offlineStop();
                offSaveData.clear();
                File file = new File(eval.getWavPath());
                if (!keepWav && file.exists()) {
                    file.delete();
                }

            } else {
                // Five retries allow up to six HTTP attempts in all.
                int retry = 5;
                stopHttp(eval, keepWav, retry);
            }
        } else {
            // Records that stop ran; the wrapper and both fallback entries check this flag.
            stopEnd = true;
            // With no socket, or after cancel, sending simply ends.
            if (client == null || cancel) {
                saveData.clear();
                Opus.release();
                if (listener != null) {
                    listener.onStopSending();
                }
                return;
            } else if (!client.isOpen()) {
                // Socket not open: a session that had started reports errWsConnLost at once. After
                // responseTimeout + 2 seconds (10 gives 12,000 ms) the WAV is uploaded over HTTP,
                // unless an error was reported first.
                SoeTestLog.log("ws-stop", "!client.isOpen()-" + client);
                try {
                    if (client != null && client.isStarted() && !eval.isCancelCalled()) {
                        saveData.clear();
                        eval.onErrorOnline(ErrorCodes.errWsConnLost);
                        SoeTestLog.log("ws-errWsConnFail2", ErrorCodes.errWsConnLost + "-" + client);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    System.out.println("发生了 NullPointerException5：" + e.getMessage());
                }

                int responseTimeout = eval.params.getResponseTimeout();

                Runnable r = () -> {

                    if (onErrorCalled) {
                        return;
                    }

                    handler.removeCallbacksAndMessages(null);
                    if (client != null) {
                        client.disconnect();
                        client = null;
                    }
                    // stopHttp runs here while retry is still false; it uploads regardless and
                    // clears stopEnd so its errors reach the caller.
                    stopHttp(eval, keepWav, 5);

                    saveData.clear();
                    if (listener != null) {
                        listener.onStopSending();
                    }
                    Opus.release();
                };

                handler.postDelayed(r, (responseTimeout + 2) * 1000L);

                return;
            } else if (!client.isStarted()) {

                // Open but never started: after responseTimeout + 5 seconds (10 gives 15,000 ms)
                // errWsConnFail is reported, and timeout is set so late socket events are dropped.
                SoeTestLog.log("ws-stop", "!client.isStarted()-" + client);
                int responseTimeout = eval.params.getResponseTimeout();

                Runnable r = () -> {

                    if (onErrorCalled) {
                        return;
                    }

                    handler.removeCallbacksAndMessages(null);
                    eval.onErrorOnline(ErrorCodes.errWsConnFail);
                    SoeTestLog.log("ws-errWsConnFail3", ErrorCodes.errWsConnFail + "-" + client);
                    if (client != null) {
                        client.disconnect();
                        client = null;
                    }
                    timeout = true;

                    saveData.clear();
                    if (listener != null) {
                        listener.onStopSending();
                    }
                    Opus.release();

                };

                handler.postDelayed(r, (responseTimeout + 5) * 1000L);

                return;
            }
            // Normal path: the WAV copy is closed, full frames are flushed, then the remaining
            // short tail is encoded and sent as one final packet.
            eval.stopSave();
            sendPkt(eval);
            byte[] data = saveData.getRemaining();
            if (data != null) {
                byte[] OpusPkt = Opus.encode(data);
                if (OpusPkt != null && OpusPkt.length > 0) {
                    if (client != null && client.isOpen()) {
                        client.sends(OpusPkt);
                    }
                }

            }
            // Socket mode has no further use for the WAV, so it is deleted unless keepWav is set.
            File file = new File(eval.getWavPath());
            if (!keepWav && file.exists()) {
                file.delete();
            }
            SoeTestLog.log("ws-stop", "正常停止-" + client);
            // The stop command follows all the audio on the same socket.
            String endJson = getStopJson();
            try {
                if (client != null) {
                    client.send(endJson);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            // Old timers are cleared and stopEnd1 is set before the response timeout is armed, so
            // a late onStart cannot cancel it.
            handler.removeCallbacksAndMessages(null);
            stopEnd1 = true;
            int responseTimeout = eval.params.getResponseTimeout();

            // Response timeout: unless a result, realtime result or error cancels it within
            // responseTimeout + 5 seconds, errResponseTimeout is reported, the socket is dropped
            // and later events are discarded.
            Runnable r = () -> {

                if (onErrorCalled) {
                    return;
                }

                handler.removeCallbacksAndMessages(null);
                eval.onErrorOnline(ErrorCodes.errResponseTimeout);
                if (client != null) {
                    client.disconnect();
                    client = null;
                }
                timeout = true;
                saveData.clear();

            };

            handler.postDelayed(r, (responseTimeout + 5) * 1000L);

        }


        // Reached by both fallback paths and by the normal socket path; the early returns above
        // notify the listener themselves, some only after their delay.
        if (listener != null) {
            listener.onStopSending();
        }
        // Each path ends by releasing the Opus encoder initialised in start.
        Opus.release();
    }


    private void stopHttp(SpeechEval eval, boolean keepWav, int retry) {
        // Clearing stopEnd lets the wrapper forward the errors that HTTP reports.
        stopEnd = false;
        // WAV writing ends before the file is read for upload.
        eval.stopSave();

        SoeTestLog.log("ws-stop", "http停止");
        SoeTestLog.log("ws-isNetworkAvailable", "http :" +SoeOkhttpWsClient.isNetworkAvailable(context) + "");

        HttpUtils.CallCancel();

        File file = new File(eval.getWavPath());
        if (file.exists()) {
            SpeechEval.Params params = eval.params;
            // The HTTP timeout takes the caller's value only within 60–120 seconds and is 60
            // otherwise: 30 gives 60, 90 gives 90, 200 gives 60.
            int responseTimeout = 60;
            if (eval.params.getResponseTimeout() >= 60 && eval.params.getResponseTimeout() <= 120) {
                responseTimeout = eval.params.getResponseTimeout();
            }

            // Overall timeout for the whole HTTP chain, retries included; it does nothing once a
            // response or an error has set onErrorCalled.
            Runnable r = () -> {
                if (onErrorCalled) {
                    return;
                }

                handler.removeCallbacksAndMessages(null);
                eval.onErrorOnline(ErrorCodes.errResponseTimeout7);
                timeout = true;
                saveData.clear();
            if(!keepWav) {

                 file.delete();
            }
                HttpUtils.CallCancel();

            };

            handler.postDelayed(r, responseTimeout * 1000L);

            // The request starts only after the timer is armed; the retry count is passed through.
            requestHttpSpeech(context, params, retry, file ,keepWav);


        } else {
            // A missing WAV ends silently, with no listener callback.
            saveData.clear();
            System.out.println("File does not exist.");
            SoeTestLog.log("ws-getWavPath", "文件不存在");
        }
    }


    /**
     * Posts the form fields, the headers and the WAV file to the HTTP endpoint for the language
     * and mode, retrying on failure. The response goes through the wrapper listener, so the caller
     * receives it like a socket event.
     */
    private void requestHttpSpeech(Context context, SpeechEval.Params params, int retryTimes, File file ,boolean keepWAV) {

        Map<String, String> Params = getBodyInfo(eval);
        Map<String, String> Headers = getHeaders(context, eval, file);

        HttpUtils.postFormAudioFile(Constants.getHttpUrl(params.getLangType(), params.getMode()), Params, Headers, file, HttpUtils.TEXT, new  Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                        // Failures are dropped after a timeout, a cancel, a result or an error.
                        if (timeout) {
                            return;
                        }
                        if (cancel) {
                            return;
                        }
                        if (onResultCalled) {
                            return;
                        }
                        if (onErrorCalled) {
                            return;
                        }



                        SoeTestLog.log("ws-http-IOException", e.toString());

                        // A call cancelled through HttpUtils.CallCancel fails with an OkHttp
                        // IOException whose text contains "Canceled"; it is not retried.
                        if(e.toString().contains("Canceled")){
                            return;
                        }

                        // okhttp连接失败 再判断一次网络情况，失败才显示onError
                        if (!SoeOkhttpWsClient.isNetworkAvailable(context)) {
                            // retry is cleared so the wrapper lets this no-network error through.
                            retry = false;
                            if(!keepWAV) {

                                file.delete();
                            }
                            try{
                                online.listener.onError(ErrorCodes.errNoInternetConnection.getCode(), ErrorCodes.errNoInternetConnection.getMsg());
                            } catch (NullPointerException npe) {
                            }
                            SoeTestLog.log("ws-http-onError", "13011" + "," + "无网络连接1");
                            return;
                        }


                        // 如果还有剩余重试次数，则等待一段时间后再次发起请求
                        try {
                            // Waits 400 ms before each retry. With retryTimes 5 the attempts run
                            // with 5, 4, 3, 2, 1 and 0, six in all, and the sleep blocks the
                            // thread running this callback.
                            Thread.sleep(400);
                            System.out.println("retryTimes = " + retryTimes);
                            SoeTestLog.log("ws-http-retryTimes", retryTimes+"");
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                            if (retryTimes > 0) {
                                requestHttpSpeech(context, params,retryTimes-1, file ,keepWAV);
                                return;

                            // 判断网络
                            } else if (!SoeOkhttpWsClient.isNetworkAvailable(context)) {
                                // With no retries left, the network is checked again to choose
                                // between the no-connection error and errResponseTimeout8.
                                retry = false;
                                e.printStackTrace();
                                if(!keepWAV) {
                                    file.delete();
                                }
                                try{
                                    online.listener.onError(ErrorCodes.errNoInternetConnection.getCode(), ErrorCodes.errNoInternetConnection.getMsg());
                                } catch (NullPointerException npe) {
                                }

                            } else {
                                // 重试次数用尽，抛出超时错误
                                handler.removeCallbacksAndMessages(null);
                                // Retries exhausted with the network present: the HTTP timer has
                                // been cancelled, and errResponseTimeout8 goes to eval directly
                                // rather than through the wrapper.
                                if(!keepWAV) {
                                    file.delete();
                                }
                                retry = false;

                                // onErrorCalled keeps the timeout runnable and later callbacks
                                // from reporting again.
                                onErrorCalled = true;
                                eval.onErrorOnline(ErrorCodes.errResponseTimeout8);


                            }

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // 回调成功

                        if (timeout) {
                            return;
                        }
                        // Set on any response, even an error body, so the HTTP timeout runnable
                        // and late failures become no-ops.
                        onErrorCalled = true;
                        String str;

                        str = response.body().string();
                        // retry is cleared before dispatch so the wrapper forwards error events.
                        retry = false;
                        if(!keepWAV){

                             file.delete();
                        }
                        try {
                            JSONObject response1 = new JSONObject(str);
                            // The header field is read as a string and parsed again; its name
                            // selects the listener call, and any name not listed is ignored.
                            if (response1.has("header")) {
                                String header = response1.getString("header");
                                JSONObject header_json = new JSONObject(header);
                                String eventName = header_json.getString("name");
                                switch (eventName) {
                                    case "EvaluationError":{
                                        String status = header_json.getString("status");
                                        String status_txt = header_json.getString("statusText");
                                        try{
                                            online.listener.onError(status, status_txt);
                                        } catch (NullPointerException npe) {
                                        }
                                        SoeTestLog.log("ws-http-Error", status + status_txt);
                                        break;
                                    }
                                    // The whole response object is passed on, and the wrapper
                                    // extracts its payload field, as for EvaluationResult below.
                                    case "EvaluationRealtimeResult":{
                                        online.listener.onRealtimeResult(response1.toString());
                                        break;
                                    }
                                    case "EvaluationCompleted":{
                                        online.listener.onCompleted();
                                        break;
                                    }
                                    case "EvaluationStarted":{
                                        online.listener.onStart(header_json.getString("taskId"));
                                        SoeTestLog.log("ws-http-EvaluationStarted", "taskId :" +header_json.getString("taskId"));
                                        break;
                                    }
                                    case "EvaluationWarning":{
                                        String status = header_json.getString("status");
                                        String status_txt = header_json.getString("statusText");
                                        online.listener.onWarning(status, status_txt);
                                        break;
                                    }
                                    case "EvaluationResult":{
                                        SoeTestLog.log("ws-http-Result", "Result :" +client + "===" + response1.toString());
                                        online.listener.onResult(response1.toString());
                                        break;
                                    }
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                }

        );
    }

    /**
     * Builds the StartEvaluation command: a header naming the namespace and the command, and a
     * payload of session parameters.
     */
    String getStartJson(SpeechEval.Params params) {
        JSONObject json = new JSONObject();
        try {
            JSONObject header = new JSONObject();
            header.put("namespace", "SpeechEvaluator");
            header.put("name", "StartEvaluation");
            JSONObject payload = new JSONObject();
            payload.put("langType", params.getLangType().getValue());
            // Taken from the session field rather than from params.
            payload.put("format", format);
            payload.put("sampleRate", params.getSampleRate());
            payload.put("realtime", params.isRealtime());
            payload.put("connti", params.getConnti());
            payload.put("clientData", params.getClientData());
            payload.put("mini", params.getMini());
            payload.put("precision", params.getPrecision());
            payload.put("connectTimeout", params.getConnectTimeout());
            payload.put("responseTimeout", params.getResponseTimeout());
            payload.put("looseness", params.getLooseness());
            payload.put("scale", params.getScale());
            payload.put("maxPrefixSilence", params.getMaxPrefixSilence());
            payload.put("maxSuffixSilence", params.getMaxSuffixSilence());
            payload.put("maxPrefixSilenceMs", params.getMaxPrefixSilenceMs());
            payload.put("maxSuffixSilenceMs", params.getMaxSuffixSilenceMs());
            payload.put("pauseInterval", params.getPauseInterval());
            payload.put("audioUrl", params.isAudioUrl());

            // An empty placeholder that is replaced after serialising, as shown below.
            payload.put("ratio", "");

            payload.put("userId", params.getUserId());


            // realtime_full is sent only for Chinese SENTENCE, CHAPTER, POEM and RECITE, and for
            // English SENTENCE and CHAPTER.
            if (params.getLangType().getValue().equals(SpeechEval.LangType.zhHans.getValue()) && (params.getMode() == SpeechEval.Mode.SENTENCE || params.getMode() == SpeechEval.Mode.CHAPTER || params.getMode() == SpeechEval.Mode.POEM || params.getMode() == SpeechEval.Mode.RECITE)) {
                payload.put("realtime_full", params.getRealtimeFull());
            }

            if (params.getLangType().getValue().equals(SpeechEval.LangType.enUS.getValue()) && (params.getMode() == SpeechEval.Mode.SENTENCE || params.getMode() == SpeechEval.Mode.CHAPTER)) {
                payload.put("realtime_full", params.getRealtimeFull());
            }

            // For QA, RETELL and TOPIC the symbol key is removed from the params object itself, so
            // it stays removed for later uses of these params, the HTTP form fields included.
            if (params.getMode() == SpeechEval.Mode.QA || params.getMode() == SpeechEval.Mode.RETELL || params.getMode() == SpeechEval.Mode.TOPIC) {
                params.getParamsJson().remove("symbol");
            }

            payload.put("phonemes", params.getPhonemes());

            payload.put("enable_fluency_dict", params.getEnableFluencyDict());

            payload.put("params", params.getParamsJson());
            json.put("header", header);
            json.put("payload", payload);

        } catch (
                JSONException e) {
            e.printStackTrace();
        }


        // The empty ratio placeholder is replaced with the float's own text, so 0.1f is written as
        // 0.1 rather than as the widened double 0.10000000149011612.
        float ratio = params.getRatio();
        String jsontext = json.toString().replace("\"ratio\":\"\"", "\"ratio\":" + ratio);

        return jsontext;


    }

    /**
     * The stop command carries only a header, with no payload.
     */
    String getStopJson() {
        JSONObject stop = new JSONObject();

        try {
            JSONObject header = new JSONObject();
            header.put("namespace", "SpeechEvaluator");
            header.put("name", "StopEvaluation");



            stop.put("header", header);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return stop.toString();
    }

    void finish() {

    }

    /**
     * Callbacks for init, which yields either an error or the token.
     */
    interface InitListener {
        // 错误回调
        void onError(String errorCode, String msg);

        // 如果没有错误，则拿到token
        void onGetToken(String token);

        //警告
        void onWarning(String errorCode, String msg);
    }

    /**
     * Called when sending ends, whether through the normal stop, a fallback, or a delayed
     * connection-failure handler.
     */
    interface StopListener {
        // 关闭录音机回调
        void onStopSending();
    }

    /**
     * Event interface that both the caller's listener and the filtering wrapper implement; HTTP
     * responses are turned into the same calls.
     */
    interface WsListener {
        /**
         * 第一次调用，SDK初始化建立WebSocket后，返回taskId
         *
         * @param taskId 本次评测的taskId
         */
        void onStart(String taskId);

        /**
         * Result，最终评测完成返回评测结果
         *
         * @param data     最终评测Result
         */
        void onResult(String data);

        /**
         * Realtime，边录音边返回中间评测结果
         *
         * @param data      中间评测Result
         */
        void onRealtimeResult(String data);

        /**
         * 评测结束
         */
        void onCompleted();

        /**
         * 报错，Result中接收返回的错误信息
         *
         * @param code 错误码
         * @param msg  错误信息
         */
        void onError(String code, String msg);

        /**
         * 告警，Result中接收返回的告警信息
         *
         * @param code 告警码
         * @param msg  告警信息
         */
        void onWarning(String code, String msg);
    }

    /**
     * Fixed-capacity circular byte buffer for PCM; every method is synchronized, so it can be
     * filled and drained from different threads.
     */
    static class AudioBuffer {
        private final byte[] buffer;
        /**
         * head is the next read index, tail the next write index and size the stored byte count;
         * tail stays equal to (head + size) mod capacity.
         */
        private int head = 0;
        private int tail = 0;
        private int size = 0;

        public AudioBuffer(int capacity) {
            buffer = new byte[capacity];
        }

        /**
         * Drains every stored byte in order, and returns null when the buffer is empty.
         */
        public synchronized byte[] getRemaining() {
            if (size == 0) {
                return null;
            }

            // 创建一个新的字节数组，用于保存读取到的数据
            byte[] result = new byte[size];

            // 从缓冲区中读取数据
            for (int i = 0; i < size; i++) {
                result[i] = buffer[head];
                head = (head + 1) % this.buffer.length;
            }
            size = 0;

            return result;
        }

        /**
         * When new data does not fit, the oldest bytes are overwritten. With capacity 10, size 8
         * and a 5-byte put, 2 bytes remain free, head moves on by 3, and size goes to 5 and then
         * to 10. The method always returns true.
         */
        public synchronized boolean put(byte[] data) {
            int remaining = buffer.length - size;
            if (data.length > remaining) {
                // 计算需要丢弃的数据
                int x = data.length - remaining;

                // 丢弃最老的 x 字节数据
                head = (head + x) % buffer.length;

                // 更新缓冲区大小
                size = buffer.length - data.length;
            }

            // 写入新数据
            for (byte b : data) {
                buffer[tail] = b;
                tail = (tail + 1) % buffer.length;
            }

            // 更新缓冲区大小
            size += data.length;

            return true;
        }

        /**
         * Returns null and leaves the data untouched when fewer than count bytes are stored, so
         * callers wait for a full chunk.
         */
        public synchronized byte[] get(int count) {
            if (size < count) {
                return null;
            }

            // 创建一个新的字节数组，用于保存读取到的数据
            byte[] result = new byte[count];

            // 从缓冲区中读取数据
            for (int i = 0; i < count; i++) {
                result[i] = buffer[head];
                head = (head + 1) % buffer.length;
            }

            size -= count;

            return result;
        }

        public synchronized int size() {
            return size;
        }

        /**
         * Resets only the indices; old bytes stay in the array but can no longer be read.
         */
        public synchronized void clear() {
            head = tail = size = 0;
        }
    }
}
