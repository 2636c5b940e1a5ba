/*
 * Wraps two speech-evaluation engines behind one singleton: a SpeechEval instance set up for local
 * scoring (setOnline(false)) and a SingEngine set to the CLOUD server type, both built on
 * background threads when the singleton is created. Callers set a record code and a position, then
 * call recordStart with an engine type. A start asked for before that engine reports ready is
 * stored and replayed from engineInitState or onReady. Results and errors from the listener
 * callbacks become RecordEvent posts on EventBus carrying the record code, the position and a
 * state (-1 volume, 0 result, 2 error). Local results are first reshaped into a legacy JSON
 * layout, and their recording is renamed to the request id or rebuilt from buffered PCM. The
 * shared isRunning flag blocks a second start until a result, an error or cancel clears it.
 */
package com.ralviro.app.audio;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.constraint.AudioTypeEnum;
import com.constraint.CoreProvideTypeEnum;
import com.constraint.OffLineSourceEnum;
import com.constraint.ResultBody;
import com.xs.SingEngine;
import com.xs.impl.ResultListener;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.FileUtil;
import com.ralviro.app.util.SetAndGetValue;
import com.selrarel.speech_eval_sdk.Recorder;
import com.selrarel.speech_eval_sdk.SpeechEval;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * Implements both engines' listener interfaces, so this one object receives every callback; the
 * two onResult overloads are told apart by signature: a String plus a boolean for SpeechEval, a
 * JSONObject for SingEngine.
 */
public class EvalUtils implements SpeechEval.Listener, ResultListener {

    private static final String TAG = "EvalUtils";
    /**
     * Set by getSingleton and cleared by destrory. getDefault returns it unchanged, so it is null
     * before the first getSingleton call and after destrory.
     */
    private static EvalUtils instance = null;
    /** Source of record codes, so every page that records gets its own value. */
    private static final AtomicLong RECORD_CODES = new AtomicLong(System.currentTimeMillis());
    private Context context;
    private SpeechEval mEval;
    private SingEngine mSingEngine;
    private Recorder mRecorder;
    /**
     * Turned true only by engineInitState on code "00000". Until then startNative stores its
     * request instead of starting.
     */
    private volatile boolean isSelraRelInit = false;
    private volatile boolean isSingInit = false;
    /**
     * Set by onReady. startCloud gates on this flag, not on isSingInit.
     */
    private volatile boolean mEnginePrepared = false;
    /**
     * Shared by both engines. recordStart refuses while it is true; result, error and cancel paths
     * clear it.
     */
    private volatile boolean isRunning = false;
    /**
     * Copied into every RecordEvent so a page can keep only events with its own code. It is one
     * field on the singleton, so the last setRecordCode call wins for all later events.
     */
    private long mRecordCode;
    private int position;
    private final SetAndGetValue setAndGetValue;
    private String audioSaveDir;
    /**
     * A millisecond timestamp string set per start, replaced by the SpeechEval taskId in onResult.
     * It names the saved WAV file and fills request_id and recordId in the legacy result.
     */
    private String currentRequestId;
    /**
     * Written by onSaveAudioFile and by the audio-resolution steps in onResult, and read by
     * postSuccess for the event's WAV path.
     */
    private volatile String currentWavPath;
    private volatile boolean currentOnline = false;
    /**
     * Each engine has a single pending slot. A second recordStart before readiness finds isRunning
     * still false and overwrites the slot, so only the latest params are replayed.
     */
    private JSONObject pendingNativeRequest;
    private JSONObject pendingCloudRequest;
    /**
     * Shared by onGetVolume and onUpdateVolume, so both engines' volume events are throttled
     * against the same timestamp.
     */
    private long lastVolumeTime = 0;

    // 智言录音 PCM 缓冲区
    private final ByteArrayOutputStream pcmBuffer = new ByteArrayOutputStream();

    /**
     * Double-checked locking. The context is used only on the first call; later calls return the
     * existing object whatever context they pass.
     */
    public static EvalUtils getSingleton(Context context) {
        if (instance == null) {
            synchronized (EvalUtils.class) {
                if (instance == null) {
                    instance = new EvalUtils(context);
                }
            }
        }
        return instance;
    }

    /**
     * Only the application context is kept, so the Activity passed in is not retained. Both init
     * methods return at once, and mEval and mSingEngine stay null until their threads run.
     */
    private EvalUtils(Context context) {
        this.context = context.getApplicationContext();
        this.setAndGetValue = new SetAndGetValue(this.context);
        this.audioSaveDir = FileUtil.saveNativeAudioFile("natives", this.context);
        initSelraRel(this.context);      // 智言：离线评测（本地引擎）
        initSingEngine(this.context);  // 先声：在线评测（云端引擎）
    }

    /**
     * Does not create anything; returns null if getSingleton has not been called or destrory has
     * run since.
     */
    public static EvalUtils getDefault() {
        return instance;
    }

    /** A record code no other page holds, for setRecordCode and matching RecordEvents. */
    public static long newRecordCode() {
        return RECORD_CODES.incrementAndGet();
    }

    /**
     * Returns the singleton for chaining, e.g.
     * getSingleton(ctx).setRecordCode(newRecordCode()).setPosition(2).recordStart(params).
     */
    public EvalUtils setRecordCode(long recordCode) {
        this.mRecordCode = recordCode;
        return EvalUtils.instance;
    }

    /**
     * Copied into every RecordEvent alongside the record code, for the receiving page to route the
     * event.
     */
    public EvalUtils setPosition(int position) {
        this.position = position;
        return EvalUtils.instance;
    }

    // ==================== 智言（离线评测 / 本地引擎） ====================

    private void initSelraRel(Context context) {
        // Setup runs off the caller's thread. Readiness is reported later through engineInitState;
        // an exception here is only logged, leaving mEval null or created but not ready, so
        // startNative posts an error or keeps waiting.
        new Thread() {
            @Override
            public void run() {
                try {
                    mEval = SpeechEval.createInstance(context);
                    mEval.setListener(EvalUtils.this);
                    mEval.setInitLanguageEn(SpeechEval.InitSettingOnline.OraloffLine);
                    mEval.setLangType(SpeechEval.LangType.enUS);
                    mEval.setLogUploadThreshold(1);
                    // Local evaluation: startNative configures this engine, and currentOnline
                    // stays false for its sessions.
                    mEval.setOnline(false);
                    mEval.setServerAPI(context.getString(com.ralviro.app.R.string.speech_eval_server));
                    mEval.setEnableWS(true);
                    // Audio saving is enabled here; startNative sets it again and picks the
                    // per-request save path.
                    mEval.setAudioUrl(true);
                    mEval.setSaveAudio(true);
                    // init gets the app id, the secret and the user id as a string; success or
                    // failure arrives in engineInitState.
                    mEval.init(AppConstant.SELRAREL_APPID, AppConstant.SELRAREL_APPSECRET, setAndGetValue.getUserId() + "");
                    Log.d(TAG, "智言 SDK 初始化已调用，等待 engineInitState 回调");
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, e.getMessage() + "");
                }
            }
        }.start();
    }

    // ==================== 先声（在线评测 / 云端引擎） ====================

    private void initSingEngine(Context context) {
        // Same pattern as initSelraRel: the engine is built off the caller's thread, and failures
        // are only logged.
        new Thread() {
            @Override
            public void run() {
                try {
                    mSingEngine = SingEngine.newInstance(context);
                    mSingEngine.setListener(EvalUtils.this);
                    mSingEngine.setServerType(CoreProvideTypeEnum.CLOUD);
                    // The engine's own WAV path points at the same "natives" directory the local
                    // path saves into.
                    mSingEngine.setWavPath(FileUtil.saveNativeAudioFile("natives", context));
                    mSingEngine.setOffLineSource(OffLineSourceEnum.SOURCE_EN);
                    mSingEngine.setLogLevel(3);
                    mSingEngine.setServerTimeout(30);
                    mSingEngine.setOpenVad(false, null);
                    JSONObject jsonObject = mSingEngine.buildInitJson(AppConstant.SINGENGINE_ONLINE_APPKEY, AppConstant.SINGENGINE_ONLINE_SECERTKEY);
                    mSingEngine.setNewCfg(jsonObject);
                    mSingEngine.setAudioType(AudioTypeEnum.WAV);
                    // When the engine asks for a new authorization, a fresh warrant is fetched
                    // with fromCallback=true.
                    mSingEngine.setWarrantIdNeedUpdateCallback(() -> requestWarrantId(true));
                    // The engine is created first so mSingEngine is non-null when the warrant
                    // response arrives and calls setAuthInfo.
                    mSingEngine.createEngine();
                    requestWarrantId(false);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, e.getMessage() + "");
                }
            }
        }.start();
    }

    /**
     * Posts the user id to the backend authorize endpoint and hands the returned warrant to
     * SingEngine. The call is asynchronous: this method returns before the response, and
     * fromCallback is used only in the log line.
     */
    private void requestWarrantId(boolean fromCallback) {
        try {
            String userId = setAndGetValue.getUserId() + "";
            Log.d(TAG, userId + ", fromCallback=" + fromCallback);
            RxHttp
                    .postJson(NetConfig.getBaseUrl() + "/api/homework/v1/singsound/authorize")
                    .add("user_id", userId)
                    .add("user_client_ip", "")
                    .add("type", 1)
                    .add("client", 1)
                    .asString()
                    .subscribe(resString -> {
                        try {
                            JSONObject response = new JSONObject(resString);
                            int code = response.optInt("code");
                            JSONObject data = response.optJSONObject("data");
                            // A non-success code or a missing data object is logged and dropped;
                            // the engine gets no new auth info.
                            if (code != AppConstant.SUCCESS_CODE || data == null) {
                                Log.e(TAG, resString + "");
                                return;
                            }
                            // Accepts both a nested and a flat layout:
                            // {"data":{"data":{"warrant_id":"w","expire_at":9}}} uses the inner
                            // object, {"data":{"warrant_id":"w"}} uses data itself.
                            JSONObject innerData = data.optJSONObject("data");
                            JSONObject authData = innerData != null ? innerData : data;
                            String warrantId = authData.optString("warrant_id");
                            long expireAt = authData.optLong("expire_at");
                            // mSingEngine is checked because destrory may have cleared it before
                            // the response arrived.
                            if (!TextUtils.isEmpty(warrantId) && mSingEngine != null) {
                                mSingEngine.setAuthInfo(warrantId, expireAt);
                                Log.d(TAG, "先声鉴权设置成功: expireAt=" + expireAt);
                            } else {
                                Log.e(TAG, "先声鉴权 warrantId 为空, resp=" + resString);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, throwable -> {
                        Log.e(TAG, throwable.getMessage() + "");
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ==================== 录音控制 ====================

    /**
     * 开始评测（默认本地引擎）
     */
    public void recordStart(JSONObject params) {
        // Defaults to the local engine.
        recordStart(params, CoreProvideTypeEnum.NATIVE);
    }

    /**
     * 开始评测（支持指定引擎）
     * 注意：在线评测(CLOUD)引擎未就绪时，请求会缓存到 onReady 回调后触发
     */
    public void recordStart(JSONObject params, CoreProvideTypeEnum engineType) {
        // Returns without any RecordEvent, so a caller waiting for a result gets nothing for this
        // call.
        if (isRunning) {
            Log.w(TAG, "recordStart: 已有评测进行中");
            return;
        }
        currentRequestId = System.currentTimeMillis() + "";
        // Cleared so a path from the previous session cannot be used for this one.
        currentWavPath = null;
        // Fixed for the whole session; stop and cancel read it to pick the engine to address.
        currentOnline = (engineType == CoreProvideTypeEnum.CLOUD);
        if (currentOnline) {
            startCloud(params);

        } else {
            startNative(params);
        }
    }

    /**
     * 离线评测（智言 SDK）- 启动
     * 使用 SDK 提供的 setParamsJson + createRecorder + start(recorder) 流程
     */
    private void startNative(JSONObject params) {
        // mEval is null while its init thread has not finished, after an init failure, or after
        // destrory.
        if (mEval == null) {
            Log.w(TAG, "");
            postError("");
            return;
        }
        if (!isSelraRelInit) {
            // 引擎未就绪，缓存请求，待 engineInitState 回调后触发
            pendingNativeRequest = params;
            Log.d(TAG, "");
            return;
        }
        // Emptied so onGetAudio collects only this session's audio for the writePcmToWav fallback.
        pcmBuffer.reset();
        try {
            // 设置录音保存路径
            File dir = new File(audioSaveDir);
            if (!dir.exists()) dir.mkdirs();
            // The file is named by the timestamp id; onResult looks for this same name when it has
            // no other path.
            File tempFile = new File(dir, currentRequestId + ".wav");
            mEval.setSaveAudio(true);
            mEval.setAudioSavePath(tempFile.getAbsolutePath());
            Log.d(TAG, "" + tempFile.getAbsolutePath());
            JSONObject evalParams = params;
            // Params that carry mode or langType are passed through; otherwise they are rebuilt
            // from coreType and refText, e.g. {"coreType":"word.eval","refText":"apple"} becomes
            // {"mode":"word","refText":"apple"}.
            if (params == null || !(params.has("mode") || params.has("langType"))) {
                String coreType = params != null ? params.optString("coreType") : "";
                String refText = params != null ? params.optString("refText") : "";
                String mode = mapCoreTypeToMode(coreType);
                evalParams = new JSONObject();
                evalParams.put("mode", mode);
                evalParams.put("refText", refText);
                Log.d(TAG, "startNative: 兜底, mode=" + mode + ", refText=" + refText);
            } else {
                Log.d(TAG, "startNative: 透传 sound_parm_selrarel, params=" + params);
            }
            Log.d(TAG, "startNative:params=" + evalParams);
            mEval.setParamsJson(evalParams);
            // A fresh recorder is created for every start.
            mRecorder = mEval.createRecorder();
            mEval.start(mRecorder, resultCode -> {
                Log.d(TAG, "" + resultCode);
            });
            // Set only after start returns; an exception before this leaves isRunning false and
            // posts an error event.
            isRunning = true;
        } catch (Exception e) {
            e.printStackTrace();
            postError("开始评测异常：" + e.getMessage());
        }
    }

    /**
     * 在线评测（先声 SDK）- 启动
     * 注意：引擎未就绪时先缓存参数，待 onReady 中触发
     */
    private void startCloud(JSONObject params) {
        if (mSingEngine == null) {
            Log.w(TAG, "");
            postError("");
            return;
        }
        // 先声: 引擎就绪前缓存请求并重新鉴权，等 onReady 回调中触发
        if (!mEnginePrepared) {
            pendingCloudRequest = params;
            Log.d(TAG, "startCloud: 先声引擎未就绪，已缓存请求");
            requestWarrantId(true);
            return;
        }
        try {
            // Cloud params go to buildStartJson as given, with no mode mapping.
            JSONObject startCfg = mSingEngine.buildStartJson(setAndGetValue.getUserId() + "", params);
            mSingEngine.setStartCfg(startCfg);
            mSingEngine.start();
            isRunning = true;
            Log.d(TAG, "startCloud: 先声在线评测已启动, request=" + params);
        } catch (Exception e) {
            e.printStackTrace();
            postError("开始评测异常：" + e.getMessage());
        }
    }

    /**
     * 停止评测（自动区分引擎）
     */
    public void stop() {
        // Asks the engine to finish; isRunning stays true until that engine's result or error
        // callback clears it.
        if (!isRunning) {
            return;
        }
        if (currentOnline) {
            if (mSingEngine != null) {
                mSingEngine.stop();
            }
        } else {
            if (mEval != null) {
                mEval.stop();
            }
        }
    }

    /**
     * 取消评测（自动区分引擎）
     */
    public void cancel() {
        // Unlike stop, isRunning is cleared at once and no RecordEvent is posted for the cancelled
        // session.
        if (!isRunning) {
            return;
        }
        if (currentOnline) {
            if (mSingEngine != null) {
                mSingEngine.cancel();
            }
        } else {
            if (mEval != null) {
                mEval.cancel();
            }
        }
        isRunning = false;
    }

    /**
     * 销毁引擎资源
     */
    public void destrory() {
        if (mEval != null) {
            try {
                mEval.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mEval = null;
        }
        if (mSingEngine != null) {
            mSingEngine = null;
        }
        instance = null;
        isSelraRelInit = false;
        isSingInit = false;
        isRunning = false;
    }

    public boolean isRunning() {
        return isRunning;
    }

    /**
     * Null or empty yields "sentence". Otherwise the lowercased type is tested for "word" before
     * "retell", so "Retell.Eval" gives "retell" and a type containing both words gives "word".
     */
    private String mapCoreTypeToMode(String coreType) {
        if (coreType == null || coreType.isEmpty()) {
            return "sentence";
        }
        String type = coreType.toLowerCase();
        if (type.contains("word")) {
            return "word";
        }
        if (type.contains("retell")) {
            return "retell";
        }
        if (type.contains("")) {
            return "";
        }
        return "sentence";
    }

    // ==================== SpeechEval.Listener 回调 ====================

    @Override
    public void onStartRecording() {
        Log.d(TAG, "[\u667a\u8a00] onStartRecording");
    }

    @Override
    public void onStopSending() {
        Log.d(TAG, "[\u667a\u8a00] onStopSending");
    }

    @Override
    public void onFrontVadTimeOut() {
    }

    @Override
    public void onBackVadTimeOut() {
    }

    @Override
    public void onRecordLengthOut() {
    }

    @Override
    public void onWsStart(String taskId) {
        Log.d(TAG, "[智言] onWsStart taskId=" + taskId);
    }

    @Override
    public void onResult(String jsonStr, boolean isOnline) {
        // isRunning is cleared first, so a new start is allowed even if processing below throws.
        Log.d(TAG, "[智言] onResult: online=" + isOnline + ", result=" + jsonStr);
        isRunning = false;
        try {
            JSONObject result = new JSONObject(jsonStr);
            // Keeps the timestamp id: the temp file was saved under it, and currentRequestId may
            // now become the taskId.
            String prevId = currentRequestId;
            String taskId = result.optString("taskId", "");
            if (taskId != null && taskId.length() > 0) {
                currentRequestId = taskId;
            }
            // The WAV path is taken in order from onSaveAudioFile, then mEval.getWavPath(), then
            // <prevId>.wav in audioSaveDir if that file exists.
            String wavPath = currentWavPath;
            if (wavPath == null || wavPath.length() == 0) {
                try {
                    if (mEval != null) {
                        wavPath = mEval.getWavPath();
                    }
                } catch (Exception ignored) {
                }
            }
            if (wavPath == null || wavPath.length() == 0) {
                File fallback = new File(audioSaveDir, prevId + ".wav");
                if (fallback.exists()) {
                    wavPath = fallback.getAbsolutePath();
                }
            }

            Log.d(TAG, prevId + ", taskId=" + currentRequestId + ", audioUrl=" + result.optString("audioUrl", "") + ", currentWavPath=" + currentWavPath + ", srcWav=" + wavPath + ", pcmSize=" + pcmBuffer.size());
            // A server audioUrl wins, and the event then carries no local path. Otherwise the
            // local file is renamed to the request id (123.wav becomes t1.wav for taskId "t1"), or
            // the PCM buffer is written as a WAV file.
            String cloudAudioUrl = result.optString("audioUrl", "");
            if (cloudAudioUrl != null && cloudAudioUrl.length() > 0) {
                Log.d(TAG, "[智言] 使用服务端录音地址: " + cloudAudioUrl);
                currentWavPath = null;
            } else if (wavPath != null && wavPath.length() > 0) {
                currentWavPath = renameSrcToDest(wavPath, currentRequestId);
            } else if (pcmBuffer.size() > 0) {
                currentWavPath = writePcmToWav(currentRequestId);
            } else {
                Log.w(TAG, "[智言] 未拿到录音文件路径，上层录音回放可能失败");
            }
            // postSuccess reads currentWavPath, so the path steps above must finish first.
            JSONObject mappedResult = convertSelraRelToLegacy(result);
            postSuccess(mappedResult);
        } catch (Exception e) {
            e.printStackTrace();
            postError(e.getMessage() + "");
        }
    }

    @Override
    public void onError(String taskId, String errorCode, String message) {
        Log.e(TAG, "[智言] onError taskId=" + taskId + ", code=" + errorCode + ", msg=" + message);
        isRunning = false;
        postError("Error:" + errorCode + "," + message);
    }

    @Override
    public void onGetAudio(byte[] bytes) {
        if (bytes != null && bytes.length > 0) {
            try {
                pcmBuffer.write(bytes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onGetVolume(double volume) {
        long now = System.currentTimeMillis();
        if (now - lastVolumeTime > 300) {
            lastVolumeTime = now;
            RecordEvent event = new RecordEvent();
            event.setCode(mRecordCode).setState(-1).setVolume((int) volume).setPosition(position);
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void onWarning(String taskId, String warningCode, String message) {
        Log.w(TAG, "[智言] onWarning taskId=" + taskId + ", code=" + warningCode + ", msg=" + message);
    }

    @Override
    public void onSaveAudioFile(String localPath) {
        Log.d(TAG, "[智言] onSaveAudioFile localPath=" + localPath);
        currentWavPath = localPath;
    }

    @Override
    public void engineInitState(String engineCode, String message) {
        Log.d(TAG, "[智言] engineInitState code=" + engineCode + ", msg=" + message);
        if ("00000".equals(engineCode)) {
            isSelraRelInit = true;
            Log.d(TAG, "智言 SDK 初始化成功");
            JSONObject pending = pendingNativeRequest;
            if (pending != null) {
                pendingNativeRequest = null;
                // The replay reuses the currentRequestId set by the original recordStart, so the
                // file name matches that request.
                startNative(pending);
            }
        }
    }

    // ==================== ResultListener 回调 ====================

    @Override
    public void onBegin() {
        Log.d(TAG, "[先声] onBegin");
    }

    @Override
    public void onRecordStop() {
    }

    /**
     * The result is handed to the main-thread handler as message 0. isRunning is cleared here and
     * again in the handler.
     */
    @Override
    public void onResult(JSONObject result) {
        Log.d(TAG, "[先声] onResult: " + result);
        isRunning = false;
        Message msg = mHandler.obtainMessage();
        msg.what = 0;
        msg.obj = result;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onUpdateVolume(int volume) {
        long now = System.currentTimeMillis();
        if (now - lastVolumeTime > 300) {
            lastVolumeTime = now;
            RecordEvent event = new RecordEvent();
            event.setCode(mRecordCode).setState(-1).setVolume(volume).setPosition(position);
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void onRecordingBuffer(byte[] bytes, int length) {
    }

    @Override
    public void onEnd(ResultBody body) {
        Log.d(TAG, "[先声] onEnd: " + body);
        if (body != null) {
            int code = body.getCode();
            String message = body.getMessage();
            if (code != 0) {
                Message errorMsg = mHandler.obtainMessage();
                errorMsg.what = 2;
                errorMsg.obj = code + message;
                mHandler.sendMessage(errorMsg);
            }
        }
    }

    @Override
    public void onPlayCompeleted() {
    }

    @Override
    public void onRealtimeResult(String s) {
    }

    @Override
    public void onReady() {
        Log.d(TAG, "[先声] onReady");
        isSingInit = true;
        mEnginePrepared = true;
        JSONObject pending = pendingCloudRequest;
        if (pending != null) {
            pendingCloudRequest = null;
            startCloud(pending);
        }
    }

    // ==================== 结果接口转换 ====================

    /**
     * 将智言 JSON 格式转换为移动端旧接口格式
     */
    private JSONObject convertSelraRelToLegacy(JSONObject raw) {
        JSONObject legacy = new JSONObject();
        try {
            legacy.put("request_id", currentRequestId);
            legacy.put("recordId", currentRequestId);
            legacy.put("audioUrl", raw.optString("audioUrl", ""));
            // -1 marks a missing overall so the fallback below can tell it apart from a real score
            // of 0.
            double overall = raw.optDouble("overall", -1);
            double accuracy = raw.optDouble("accuracy", 0);
            double integrity = raw.optDouble("integrity", 0);
            // 智言 fluency 可能是嵌套对象 {overall,pause,speed}，也可能是数字
            JSONObject fluencyRaw = raw.optJSONObject("fluency");
            double fluency = fluencyRaw != null ? fluencyRaw.optDouble("overall", 0) : raw.optDouble("fluency", 0);
            // 兜底：从 raw.characters 算 overall
            if (overall < 0 && raw.has("characters")) {
                JSONArray chars = raw.getJSONArray("characters");
                double sum = 0;
                int count = 0;
                for (int i = 0; i < chars.length(); i++) {
                    JSONObject ch = chars.getJSONObject(i);
                    String refText = ch.optString("type", "");
                    if ("insert".equals(refText)) continue;
                    double chScore = ch.optDouble("overall", ch.optDouble("score", 0));
                    sum += chScore;
                    count++;
                }
                if (count > 0) overall = sum / count;
            }
            // No characters, or only inserts, leaves -1, which is reported as 0.
            if (overall < 0) overall = 0;
            // ---- result ----
            JSONObject result = new JSONObject();
            result.put("overall", round1(overall));
            // The same accuracy goes out twice: rounded to an integer here and to one decimal as
            // pron, so 87.46 gives 87 and 87.5.
            result.put("accuracy", (int) Math.round(accuracy));
            result.put("pron", round1(accuracy));
            result.put("integrity", round1(integrity));
            JSONObject fluencyObj = new JSONObject();
            fluencyObj.put("overall", round1(fluency));
            // Pause and speed come only from a nested fluency object; a plain numeric fluency
            // yields 0 for both.
            fluencyObj.put("pause", fluencyRaw != null ? fluencyRaw.optInt("pause", 0) : 0);
            fluencyObj.put("speed", fluencyRaw != null ? fluencyRaw.optInt("speed", 0) : 0);
            result.put("fluency", fluencyObj);
            result.put("details", convertCharactersToDetails(raw));
            result.put("details_group", convertCharactersToDetailsGroup(raw, round1(overall), fluencyObj));
            legacy.put("result", result);
            legacy.put("raw", raw);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return legacy;
    }

    /**
     * A flat characters or wordInfo array yields one group scored by the overall passed in.
     * Otherwise each entry of sentenceInfo becomes its own group, and with neither an empty array
     * is returned.
     */
    private static JSONArray convertCharactersToDetailsGroup(JSONObject raw, double overallScore, JSONObject fluencyObj) {
        JSONArray groups = new JSONArray();
        try {
            JSONArray sntDetails = new JSONArray();
            // characters 或 wordInfo 字段
            JSONArray chars = raw.optJSONArray("characters");
            if (chars == null) {
                chars = raw.optJSONArray("wordInfo");
            }
            if (chars != null) {
                for (int i = 0; i < chars.length(); i++) {
                    JSONObject ch = chars.getJSONObject(i);
                    JSONObject wordItem = new JSONObject();
                    // Score falls back from overall to score to 0, and the text from refText to
                    // word.
                    double score = ch.optDouble("overall", ch.optDouble("score", 0));
                    wordItem.put("char", ch.optString("refText", ch.optString("word", "")));
                    wordItem.put("score", round1(score));
                    sntDetails.put(wordItem);
                }
                JSONObject groupItem = new JSONObject();
                groupItem.put("snt_details", sntDetails);
                groupItem.put("text", raw.optString("refText", ""));
                groupItem.put("score", overallScore);
                groupItem.put("fluency", fluencyObj);
                groups.put(groupItem);
                return groups;
            }
            // 从 sentenceInfo -> wordInfo 格式
            JSONArray sentences = raw.optJSONArray("sentenceInfo");
            if (sentences != null) {
                for (int s = 0; s < sentences.length(); s++) {
                    // 单句解析失败时跳过该句
                    try {
                        JSONObject sent = sentences.getJSONObject(s);
                        JSONArray words = sent.optJSONArray("wordInfo");
                        JSONArray sntDetail2 = new JSONArray();
                        if (words != null) {
                            for (int j = 0; j < words.length(); j++) {
                                JSONObject w = words.getJSONObject(j);
                                JSONObject wordItem = new JSONObject();
                                double wScore = w.optDouble("score", w.optDouble("accuracy", 0));
                                wordItem.put("char", w.optString("refText", ""));
                                wordItem.put("score", round1(wScore));
                                sntDetail2.put(wordItem);
                            }
                        }
                        JSONObject groupItem = new JSONObject();
                        groupItem.put("snt_details", sntDetail2);
                        groupItem.put("text", sent.optString("refText", ""));
                        // A sentence without its own score takes the overall, and a sentence
                        // without its own fluency shares the top-level fluency object.
                        groupItem.put("score", round1(sent.optDouble("score", overallScore)));
                        JSONObject sentFluency = sent.optJSONObject("fluency");
                        groupItem.put("fluency", sentFluency != null ? sentFluency : fluencyObj);
                        groups.put(groupItem);
                    } catch (Exception ignored) {
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return groups;
    }

    private static String cleanChar(String refText) {
        if (refText == null) return "";
        return refText.replaceAll("", "").trim();
    }

    /**
     * Rounds to one decimal: 87.46 becomes 874.6, then 875, then 87.5.
     */
    private static double round1(double v) {
        return Math.round(v * 10.0) / 10.0;
    }

    /**
     * 从智言 characters 里提取 details（逐词得分列表）
     */
    private static JSONArray convertCharactersToDetails(JSONObject raw) {
        JSONArray details = new JSONArray();
        // characters 字段
        JSONArray chars = raw.optJSONArray("characters");
        if (chars == null) {
            // 兼容: wordInfo
            chars = raw.optJSONArray("wordInfo");
        }
        if (chars == null) {
            // 从 sentenceInfo.wordInfo 提取
            JSONArray sentences = raw.optJSONArray("sentenceInfo");
            if (sentences != null) {
                for (int s = 0; s < sentences.length(); s++) {
                    // 解析失败时跳过该句剩余的词
                    try {
                        JSONObject sent = sentences.getJSONObject(s);
                        JSONArray words = sent.optJSONArray("wordInfo");
                        if (words != null) {
                            for (int j = 0; j < words.length(); j++) {
                                JSONObject w = words.getJSONObject(j);
                                JSONObject item = new JSONObject();
                                double score = w.optDouble("score", w.optDouble("accuracy", 0));
                                item.put("char", w.optString("refText", ""));
                                item.put("score", round1(score));
                                details.put(item);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                return details;
            }
            // 如果什么都没有，用 refText + overall 兜底
            String refText = raw.optString("refText", "");
            double overall = raw.optDouble("overall", raw.optDouble("score", 0));
            // Used only when refText is non-empty and the overall (or score) is above 0; each
            // non-blank piece of the split gets the same rounded score.
            if (refText.length() > 0 && overall > 0) {
                // 每段给同样的 overall 分
                for (String ch : refText.split("")) {
                    if (ch.trim().length() > 0) {
                        try {
                            JSONObject item = new JSONObject();
                            item.put("char", ch.trim());
                            item.put("score", round1(overall));
                            details.put(item);
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
            return details;
        }
        for (int i = 0; i < chars.length(); i++) {
            // The try is per item, so one malformed entry is skipped and the rest are kept.
            try {
                JSONObject ch = chars.getJSONObject(i);
                JSONObject item = new JSONObject();
                double score = ch.optDouble("overall", ch.optDouble("score", 0));
                item.put("char", ch.optString("refText", ch.optString("word", "")));
                item.put("score", round1(score));
                details.put(item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return details;
    }

    // ==================== PCM 写 WAV ====================

    private String writePcmToWav(String fileName) {
        if (fileName == null || fileName.length() == 0) {
            return null;
        }
        byte[] pcm = pcmBuffer.toByteArray();
        if (pcm.length == 0) {
            return null;
        }
        File dir = new File(audioSaveDir);
        if (!dir.exists()) dir.mkdirs();
        File wavFile = new File(dir, fileName + ".wav");
        short blockAlign = 2;
        int dataLength = pcm.length;
        // RIFF chunk size is the data length plus the 36 header bytes after it. For 32000 PCM
        // bytes: chunkSize 32036 and a file of 32044 bytes.
        int chunkSize = dataLength + 36;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(wavFile);
            // WAV header (16kHz, 16bit, mono)
            fos.write("RIFF".getBytes());
            fos.write(intToLittleEndian(chunkSize));
            fos.write("WAVE".getBytes());
            fos.write("fmt ".getBytes());
            fos.write(intToLittleEndian(16)); // subchunk1size
            fos.write(shortToLittleEndian((short) 1)); // audioformat PCM
            fos.write(shortToLittleEndian((short) 1)); // numchannels
            fos.write(intToLittleEndian(16000));
            // Byte rate is 16000 samples per second times 1 channel times 2 bytes, i.e. 32000;
            // blockAlign 2 is one 16-bit mono sample.
            fos.write(intToLittleEndian(32000));
            fos.write(shortToLittleEndian(blockAlign));
            fos.write(shortToLittleEndian((short) 16));
            fos.write("data".getBytes());
            fos.write(intToLittleEndian(dataLength));
            // The buffered bytes are written unchanged after the header.
            fos.write(pcm);
            fos.flush();
            Log.d(TAG, "" + wavFile.getAbsolutePath() + ", size=" + wavFile.length());
            return wavFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) fos.close();
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /**
     * Returns the new path on success, and srcPath when the source is missing, no name is given or
     * copying fails.
     */
    private String renameSrcToDest(String srcPath, String fileName) {
        if (srcPath == null || srcPath.length() == 0) {
            return null;
        }
        if (fileName == null || fileName.length() == 0) {
            return srcPath;
        }
        File srcFile = new File(srcPath);
        if (!srcFile.exists()) {
            return srcPath;
        }
        File dir = new File(audioSaveDir);
        if (!dir.exists()) dir.mkdirs();
        File destFile = new File(dir, fileName + ".wav");
        // Without a task id the recording already has the destination's name: it is not deleted.
        if (destFile.exists() && !destFile.getAbsoluteFile().equals(srcFile.getAbsoluteFile())) {
            destFile.delete();
        }
        // renameTo can fail, for example across file systems; the copy below then stands in for
        // it.
        if (srcFile.renameTo(destFile)) {
            Log.d(TAG, "" + srcPath + " -> " + destFile.getAbsolutePath());
            return destFile.getAbsolutePath();
        }
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(srcFile);
            fos = new FileOutputStream(destFile);
            byte[] buf = new byte[8192];
            int len;
            while ((len = fis.read(buf)) > 0) {
                fos.write(buf, 0, len);
            }
            fos.flush();
            fis.close();
            fis = null;
            fos.close();
            fos = null;
            // The source is removed only after the copy is flushed and closed, so a failed copy
            // leaves the original in place.
            srcFile.delete();
            Log.d(TAG, "" + srcPath + " -> " + destFile.getAbsolutePath());
            return destFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) fis.close();
            } catch (Exception ignored) {
            }
            try {
                if (fos != null) fos.close();
            } catch (Exception ignored) {
            }
        }
        return srcPath;
    }

    // ==================== 统一事件分发 ====================

    private void postSuccess(JSONObject result) {
        RecordEvent event = new RecordEvent();
        event.setCode(mRecordCode).setState(0).setResult(result).setWavPath(currentWavPath).setPosition(position);
        EventBus.getDefault().post(event);
    }

    /**
     * Error events carry no result and no WAV path.
     */
    private void postError(String msg) {
        RecordEvent event = new RecordEvent();
        event.setCode(mRecordCode).setState(2).setMsg(msg).setPosition(position);
        EventBus.getDefault().post(event);
    }

    /**
     * Least significant byte first, as WAV headers need: 16000 (0x3E80) becomes 80 3E 00 00.
     */
    private static byte[] intToLittleEndian(int val) {
        return new byte[]{(byte) (val & 0xff), (byte) ((val >> 8) & 0xff), (byte) ((val >> 16) & 0xff), (byte) ((val >> 24) & 0xff)};
    }

    private static byte[] shortToLittleEndian(short val) {
        return new byte[]{(byte) (val & 0xff), (byte) ((val >> 8) & 0xff)};
    }

    /**
     * Instance field initializers run before the constructor body, so this handler exists before
     * the init threads start. It runs on the main looper, so SingEngine results and errors are
     * posted to EventBus from the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    isRunning = false;
                    if (msg.obj != null && msg.obj instanceof JSONObject) {
                        JSONObject result = (JSONObject) msg.obj;
                        // If destrory cleared the engine before this message ran, the result is
                        // dropped, since the WAV path comes from the engine.
                        if (mSingEngine != null) {
                            RecordEvent event = new RecordEvent();
                            event.setCode(mRecordCode)
                                    .setState(0)
                                    .setResult(result)
                                    .setWavPath(mSingEngine.getWavPath())
                                    .setPosition(position);
                            EventBus.getDefault().post(event);
                        }
                    }
                    break;
                case 2:
                    isRunning = false;
                    if (msg.obj != null) {
                        String errMsg = (String) msg.obj;
                        RecordEvent event = new RecordEvent();
                        event.setCode(mRecordCode)
                                .setState(2)
                                .setMsg(errMsg)
                                .setPosition(position);
                        EventBus.getDefault().post(event);
                    }
                    break;
            }
        }
    };
}
