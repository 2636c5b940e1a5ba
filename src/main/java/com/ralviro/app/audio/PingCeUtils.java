/*
 * Runs speech evaluation through one shared SingEngine and reports outcomes as RecordEvents on the
 * EventBus. Construction builds the engine on a background thread. Until the engine reports ready,
 * recordStart only stores the request, and onInitReady then starts it through the handler. Result
 * and error callbacks are handed to the handler, which posts state 0 events with the result and
 * wav path or state 2 events with the error text, while volume updates are posted directly as
 * throttled state -1 events. The static engine, instance and ready flag are shared, and
 * setRecordCode and setPosition tag every later event.
 */
package com.ralviro.app.audio;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.constraint.AudioTypeEnum;
import com.constraint.CoreProvideTypeEnum;
import com.xs.SingEngine;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.FileUtil;
import com.ralviro.app.util.SetAndGetValue;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

/**
 * 评测进行类
 */

public class PingCeUtils extends OnPingCeResult {
    public static final String APP_KEY = AppConstant.SINGENGINE_APPKEY;
    public static final String SECRET_KEY = AppConstant.SINGENGINE_SECERTKEY;

    /**
     * 评测接口实例
     */
    private static SingEngine mEngine = null;
    /**
     * Shared instance returned by getSingleton, getDefault and the two setters; destrory clears
     * it.
     */
    private static PingCeUtils pingCeUtils;

    /**
     * Request kept when recordStart is called before the engine is ready; handler message 1 starts
     * it, and a result or error clears it.
     */
    private JSONObject request;
    private Context context;
    private volatile boolean mIsRunning;
    /**
     * Time of the last volume event, used to throttle onUpdateVolume; because it starts at 0, the
     * first update gets through.
     */
    private long time;
    private long mRecordCode;
    private int position;
    /**
     * Static; cleared whenever an engine is being built, and set again once it reports ready.
     */
    private static boolean isInit = false;

    private final SetAndGetValue setAndGetValue;
    public static float score = 0;
    public static float scoreRank = 100;


    public interface OnPingCeListener {
        void onUpdateVolume(int volume);

        void onPingCeResult(JSONObject result, String wavPath);

        void onError(String error);
    }

    /**
     * The context is used only when the instance is first created, and later calls ignore their
     * argument. After destrory has run, the next call builds a new instance and a new engine.
     */
    public static PingCeUtils getSingleton(Context context) {
        if (pingCeUtils == null) {
            synchronized (PingCeUtils.class) {
                if (pingCeUtils == null) {
                    pingCeUtils = new PingCeUtils(context);
                }
            }
        }
        return pingCeUtils;
    }

    public static PingCeUtils getDefault() {
        return pingCeUtils;
    }

    /**
     * Returns the shared instance, not this, so chained calls act on the singleton.
     */
    public PingCeUtils setRecordCode(long recordCode) {
        mRecordCode = recordCode;
        return pingCeUtils;
    }

    public PingCeUtils setPosition(int position) {
        this.position = position;
        return pingCeUtils;
    }

    public PingCeUtils(Context context) {
        this.context = context;
        setAndGetValue = new SetAndGetValue(context);
        init(context);
    }

    /**
     * If the engine is not ready yet, the request is stored instead of started, and a later call
     * made before readiness replaces it. A failure while building or starting is only logged, and
     * mIsRunning keeps its old value.
     */
    public void recordStart(JSONObject of) {
        if (isInit) {
            if (mEngine != null) {
                try {
                    JSONObject stateJson = mEngine.buildStartJson("" + setAndGetValue.getUserId(), of);
                    mEngine.setStartCfg(stateJson);
                    mEngine.start();
                    mIsRunning = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            request = of;
        }

    }

    /**
     * Same as recordStart(JSONObject) but sets the server type first; while the engine is not
     * ready only the request is stored, and that type is not applied.
     */
    public void recordStart(JSONObject of, CoreProvideTypeEnum coreProvideTypeEnum) {
        if (isInit) {
            if (mEngine != null) {
                try {
                    Log.d("test::", "开始评测：" + "serverType = " + coreProvideTypeEnum + "    request=" + of.toString());
                    mEngine.setServerType(coreProvideTypeEnum);
                    JSONObject stateJson = mEngine.buildStartJson("" + setAndGetValue.getUserId(), of);
                    mEngine.setStartCfg(stateJson);
                    mEngine.start();
                    mIsRunning = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            request = of;
        }
    }

    /**
     * 初始化评测
     */
    private void init(final Context mContext) {
        isInit = false;
        // The engine is configured and created off the calling thread, and readiness comes back
        // through the listener's onReady, handled in onInitReady. An exception here is only
        // logged, so readiness may never be reported and requests stay stored.
        Thread t = new Thread() {
            @Override
            public void run() {
                try {
                    mEngine = SingEngine.newInstance(mContext);
                    mEngine.setListener(PingCeUtils.this);
                    Log.d("test::", "初始化评测，设置评测模式为：CoreProvideTypeEnum.AUTO");
                    mEngine.setServerType(CoreProvideTypeEnum.AUTO);
                    mEngine.setNativeZip("resources.zip");
                    //设置录音文件保存路径
                    mEngine.setWavPath(FileUtil.saveNativeAudioFile("natives", mContext));
                    //设置日志维护等级
                    mEngine.setLogLevel(3);
                    //设置接受到服务器端返回结果的超时时间
                    mEngine.setServerTimeout(30);
                    // 设置是否开启vad
                    mEngine.setOpenVad(false, null);
                    //获取初始化配置参数
                    JSONObject initCfg = mEngine.buildInitJson(APP_KEY, SECRET_KEY);
                    mEngine.setNewCfg(initCfg);
                    //设置编码格式，即抓取何种格式音源
                    mEngine.setAudioType(AudioTypeEnum.WAV);
                    //创建评测实例，准备就绪
                    mEngine.createEngine();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        t.start();
    }

    /**
     * 结束录音
     */
    public void stop() {

        if (mEngine != null) {
            mEngine.stop();
            mIsRunning = false;

        }

    }

    /**
     * 评测得到的结果
     */
    @Override
    public void onPingCeResult(JSONObject result) {
        Log.d("test::", "评测结果：" + result);
        // The callback is handed to the handler, which runs on the looper of the thread that
        // created this instance, so the result event is posted from there.
        Message message = handler.obtainMessage();
        message.obj = result;
        message.what = 0;
        handler.sendMessage(message);
    }

    /**
     * 更新录音时的声音
     *
     * @param volume 当前音量
     */
    @Override
    public void onUpdateVolume(int volume) {
        super.onUpdateVolume(volume);
        // Posts at most one volume event per 300 ms: updates at 1000, 1100 and 1350 ms post at
        // 1000 and 1350, since 1100-1000 = 100 is too soon.
        if (System.currentTimeMillis() - time > 300) {
            RecordEvent event = new RecordEvent();
            event.setCode(mRecordCode)
                    .setState(-1)
                    .setVolume(volume)
                    .setPosition(position);
            EventBus.getDefault().post(event);

            time = System.currentTimeMillis();
        }


    }

    /**
     * 评测过程中的错误
     *
     * @param errorId 错误码
     * @param error   错误信息
     */
    @Override
    public void onError(int errorId, String error) {

        // Code 0 is ignored. Any other code marks the engine not ready, rebuilds it and sends the
        // code joined to the text, so code 42 with 'timeout' becomes '42timeout'.
        if (errorId != 0) {
            isInit = false;
            initForError(context);
            mIsRunning = false;
            Message message = handler.obtainMessage();
            message.obj = errorId + error;
            message.what = 2;
            handler.sendMessage(message);
        }

    }

    /**
     * Rebuilds the engine the way init does, but without setting the log level or server timeout
     * and without clearing isInit itself, which onError does first.
     */
    private void initForError(final Context mContext) {
        Thread t = new Thread() {
            @Override
            public void run() {
                // This thread gets its own Looper while the engine is rebuilt; the Looper is quit
                // afterwards, so Looper.loop() returns and the thread ends.
                Looper.prepare();
                try {
                    mEngine = SingEngine.newInstance(mContext);
                    mEngine.setListener(PingCeUtils.this);
                    mEngine.setServerType(CoreProvideTypeEnum.AUTO);
                    mEngine.setNativeZip("resources.zip");
                    //设置录音文件保存路径
                    mEngine.setWavPath(FileUtil.saveNativeAudioFile("natives", mContext));
                    // 设置是否开启vad
                    mEngine.setOpenVad(false, null);
                    //获取初始化配置参数
                    JSONObject initCfg = mEngine.buildInitJson(APP_KEY, SECRET_KEY);
                    mEngine.setNewCfg(initCfg);
                    //设置编码格式，即抓取何种格式音源
                    mEngine.setAudioType(AudioTypeEnum.WAV);
                    //创建评测实例，准备就绪
                    mEngine.createEngine();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Looper.myLooper().quitSafely();
                Looper.loop();
            }
        };
        t.start();
    }

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs PingCeUtils. Message 0 carries a result, 1 starts a stored request, and 2 carries
     * an error string.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    mIsRunning = false;
                    request = null;
                    Object result = msg.obj;
                    // The instanceof test also rejects null. A result that arrives when no engine
                    // is left is dropped, because the wav path comes from the engine.
                    if (result != null && result instanceof JSONObject) {
                        if (mEngine != null) {

                            RecordEvent event = new RecordEvent();
                            event.setCode(mRecordCode)
                                    .setState(0)
                                    .setResult((JSONObject) result)
                                    .setWavPath(mEngine.getWavPath())
                                    .setPosition(position);
                            EventBus.getDefault().post(event);

                        }
                    }
                    break;
                // Starts a stored request.
                case 1:
                    if (mEngine != null) {
                        // The request is not cleared here; it stays set until a result or error
                        // message clears it.
                        if (request != null) {
                            try {
                                JSONObject stateJson = mEngine.buildStartJson(setAndGetValue.getUserId() + "", request);
                                mEngine.setStartCfg(stateJson);
                                mEngine.start();
                                mIsRunning = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                    break;
                case 2:
                    mIsRunning = false;
                    request = null;
                    if (msg.obj != null) {
                        String error= (String) msg.obj;
                        RecordEvent event = new RecordEvent();
                        event.setCode(mRecordCode)
                                .setState(2)
                                .setMsg(error)
                                .setPosition(position);
                        EventBus.getDefault().post(event);
                    }
                    break;
            }
        }
    };


    /**
     * 初始化完成
     */
    @Override
    public void onInitReady() {
        // Sets the flag and starts a request stored earlier, if any.
        if (!isInit) isInit = true;
        // Sent on every ready report; message 1 does nothing when no request is stored.
        handler.sendEmptyMessage(1);

    }

    public void cancel() {
        if (mEngine != null) {
            if (mIsRunning) {
                mEngine.cancel();
                mIsRunning = false;
            }
        }

    }

    public void destrory() {
        // Only drops the static references, and only when an engine exists; getDefault returns
        // null afterwards until getSingleton creates a new instance.
        if (mEngine != null) {
            mEngine = null;
            pingCeUtils = null;
        }
    }

    public boolean isRunning() {
        return mIsRunning;
    }
}
