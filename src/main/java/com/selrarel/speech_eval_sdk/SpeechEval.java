/*
 * Runs spoken-pronunciation evaluation on Android, either by streaming audio through the online
 * client (SpeechEvalOnline) or through the native offline engine (SpeechEvalOffline), and reports
 * every outcome through the Listener callbacks. init runs on a background thread and prepares each
 * configured language: it fetches a token, or unpacks, verifies and authorises an offline model,
 * then reports engineInitState. Start a task only after that. Every start overload validates
 * paramsJson and the ranges in Params, picks a taskId and starts the online or offline path. Audio
 * then arrives through feed, from the caller, from a WAV file read in chunks, or from the SDK
 * Recorder. stop ends input and leads to onResult, while cancel ends it without a result; shared
 * flags such as startCalled, isStart, cancelCalled and onErrorCalled stop a task from starting
 * twice or reporting an error twice.
 */
package com.selrarel.speech_eval_sdk;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.selrarel.speech_eval_sdk.ErrorCodes.ErrorCode;
import com.selrarel.speech_eval_sdk.auth.Auth;
import com.selrarel.speech_eval_sdk.auth.HmacSha1Signature;
import com.selrarel.speech_eval_sdk.auth.Rsp;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 1. 先调一次方法{@link #init(String, String, String)}
 * 2. 然后每次进行测评的时候，调用{@link #start(Recorder recorder)}开始测评，调用{@link #stop()}结束测评
 * 3. 测评过程中，通过{@link Listener#onResult(String, boolean)}获取测评结果
 */
@SuppressWarnings("unused")
public class SpeechEval {
    private static final boolean generateVersionTxt = false;
    // refText 最大长度
    static final int MAX_CHAR_SENTENCE= 10000;

    /**
     * Path of the last WAV written by stopSave. It is recorded only while renameWavFile is on, and
     * rename reads it to rename that file once the result arrives.
     */
    private String lastWavPath;
    // 测评结束后按结果重命名录音文件
    private boolean renameWavFile;
    /**
     * Shared evaluation settings. Every public setter below writes here, and checkParams and
     * checkParamsJson may overwrite out-of-range values just before each task starts.
     */
    final Params params = new Params();
    /**
     * WebSocket client for online tasks. It is built with the listener from getWsListener, so its
     * events flow back into this object's state and the public Listener.
     */
    private final SpeechEvalOnline online;
    /**
     * Wrapper over the native engine. Offline init, start, setData, stop and finishAll all go
     * through it.
     */
    private final SpeechEvalOffline offline;

    /**
     * Static, so it is shared by every instance. stop sets it; start(recorder, listener) and
     * start(file, listener) clear it. When a final online result arrives while it is still false,
     * the WsListener cancels the task so recording ends.
     */
    static boolean stopAudio =false;
    /**
     * Static start guard shared across instances. The private start returns early while it is
     * true; stop, cancel, errors and the offline timeout clear it through setStartCalled.
     */
    static boolean startCalled = false;
    /**
     * Passed to both engines. It also gates the check in invalidAudioSavePathOrParams that rejects
     * an audioSavePath naming a directory.
     */
    private boolean saveAudio = true;

    /**
     * True while no MediaPlayer is playing. Both playback methods create a player only when it is
     * true; otherwise they just call progressPlayBack.
     */
    private boolean isStop = true;
    /**
     * Character limit that validRefTextLength applies to word modes. All four MAX_CHAR limits hold
     * the same value, 10000.
     */
    static final int MAX_CHAR_WORD = 10000;
    private String i18n;

    static final int MAX_CHAR_CHAPTER = 10000;
    static final int MAX_CHAR_PHONEME = 10000;
    /**
     * Chunk size used by parseWavFile. At the 32 bytes per millisecond that offlineSetData assumes
     * for 16 kHz 16-bit audio, 1920 bytes is 60 ms of sound.
     */
    private static final int LEN = 1920;

    /**
     * Set by deleteAndDecompress to whether a <value>.tar.gz archive was found in a custom model
     * directory; it is reset to false before each search.
     */
    private boolean modelfiles = false;
    static {
        // The static initializer loads the native library before any instance can be built, so the
        // native calls made from the constructor onward can bind.
        System.loadLibrary("speech-eval-sdk");
    }

    /**
     * Returns the path that stopSave stores under the preference key wav-path after each saved
     * recording, so the value outlives this object.
     */
    public String getWavPath() {
        //从sp获取wavPath
        return SpUtils.getString(context, "wav-path");
    }

    //离线授权文件路径（可选）
    private String authPath = "";

    /**
     * True only after startSave has opened the PCM stream. saveAudio and stopSave do nothing while
     * it is false, so os is never used after a failed open.
     */
    private boolean startSaveSuccess = false;
    /**
     * Stream to the temporary PCM file. startSave opens it and stopSave flushes and closes it
     * before converting the file to WAV.
     */
    private FileOutputStream os;
    private final Context context;
    /**
     * Chooses which id offline errors and logs carry. It is true after offline parameters passed
     * (jniTaskIdnew) and false when offlineDoStart rejected them (the UUID taskId).
     */
    private boolean offTask = true;

    // 录音开始/结束状态
    private boolean isStart = false;
    /**
     * Set when the server warns 23108 or 23102 and the task is torn down locally. doStop then
     * skips online.stop, and every start clears it.
     */
    private boolean isMaxS = false;

    // SDK版本号
    public static final String VERSION = "1.6.3.2";
    /**
     * Set once init has reported a result, whether success or failure. destroy does nothing until
     * it is true.
     */
    private boolean loaded = false;
    /**
     * Task ids stamped into offline realtime results: English results take jniTaskId, and every
     * other language takes jniTaskIdZh.
     */
    String jniTaskId = "";
    String jniTaskIdZh = "";
    String jniPrevTaskId = "";
    String jniPrevTaskIdZh = "";
    /**
     * Offline task id. getTaskId returns it whenever params are offline, and offline errors and
     * logs use it while offTask is true.
     */
    String jniTaskIdnew = "";
    boolean print = false;                  /* 是否打印耗时 */
    boolean sleep = false;                  /* 是否按音频时长休眠，模拟实时音频流 */
    /**
     * Cleared while one offline language is being copied and initialised inside init, and set
     * again afterwards. Each offline branch of init runs only while it is true.
     */
    private Boolean initBol = true;
    /**
     * Set once init has attempted the English (initEn) or Chinese (initZn) offline setup, whatever
     * the outcome. checkParamsJson refuses an offline task in that language until then.
     */
    private Boolean initEn = false;
    private Boolean initZn = false;
    /**
     * True only when the mixed-mode offline init for that language returned code 00000. The pair
     * is passed to online.start on every online task.
     */
    private Boolean initOralTypeMixedEn = false;
    private Boolean initOralTypeMixedZn = false;

    /**
     * Per-language choice from the setInitLanguage* methods. init reads each one to decide between
     * token creation, offline model setup or both; None skips the language.
     */
    private InitSettingOnline initOnlineEn = InitSettingOnline.None;
    private InitSettingOnline initOnlineZn = InitSettingOnline.None;
    private InitSettingOnline initOnlineJa = InitSettingOnline.None;
    private InitSettingOnline initOnlineKo = InitSettingOnline.None;
    private InitSettingOnline initOnlineRu = InitSettingOnline.None;
    private InitSettingOnline initOnlineDe = InitSettingOnline.None;
    private InitSettingOnline initOnlineEs = InitSettingOnline.None;
    private InitSettingOnline initOnlineFr = InitSettingOnline.None;
    private InitSettingOnline initOnlineIt = InitSettingOnline.None;
    private InitSettingOnline initOnlinePt = InitSettingOnline.None;

    // 离线测评结束后的响应超时处理
    private final Handler handler;
    /**
     * Posted by doStop for offline tasks. If the engine gives no result within responseTimeout
     * seconds, it reports errTimeout and sets timeout so that a late result is dropped in
     * offlineOnResult.
     */
    private final Runnable timeoutCallback;
    /**
     * Chosen through setI18n; getI18n maps it to a language code, and None means the device locale
     * decides.
     */
    private I18n i18nMode = I18n.None;

    public enum I18n {None,ZH,EN}
    //设置上传阈值 单位M
    private int logUploadThreshold = 5;

    /**
     * Recorder that stopRecording and cancelRecording act on. It is replaced on each
     * createRecorder call made while no recording is active.
     */
    private Recorder recorder;
    /**
     * Kept so that createRecorder can hand back the running instance while isStart is true,
     * instead of creating a second recorder.
     */
    private Recorder lastRecorder;
    // 离线授权码
    private String authCode = "";
    /**
     * 对象构造函数私有化
     *
     * @param context 上下文
     */
    private SpeechEval(Context context) {
        // 构造在线测评
        SpeechEvalOnline.WsListener wsListener = getWsListener();
        online = new SpeechEvalOnline(this, wsListener);

        offline = new SpeechEvalOffline();
        // Prints the native version JSON with sdkVersion added, or only the SDK version when the
        // native side returns an empty string; a malformed JSON is only printed as a stack trace.
        if (JNIImpl.getVersionJson().isEmpty()) {
            System.out.println("sdkVersion : " + VERSION);
        } else {
            try {
                JSONObject jsonObject = new JSONObject(JNIImpl.getVersionJson());
                jsonObject.put("sdkVersion", VERSION);
                System.out.println(jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        this.context = context;

        // The handler is bound to the main looper, so the offline timeout callback always runs on
        // the main thread.
        handler = new Handler(Looper.getMainLooper());
        timeoutCallback = () -> {
            if (listener != null) {
                isStart = false;
                setStartCalled(false);
                onError(ErrorCodes.errTimeout);
            }
            // timeout is set even when no listener is registered, so offlineOnResult still drops a
            // result that arrives after the limit.
            timeout = true;
        };

    }

    /**
     * 设置离线授权文件路径（在线测评不需要）
     *
     * @param authPath 授权文件路径，为空则授权文件保存在sp中
     */
    public void setAuthPath(String authPath) {
        // An empty or blank path makes saveAuthCode, getAuthCode and clearAuthCode use preferences
        // keyed by appId; any other value routes them through FileUtil with this path.
        this.authPath = authPath;
    }

    // 英文混合模式的离线初始化是否成功
    public Boolean getInitOralTypeMixedEn() {
        return initOralTypeMixedEn;
    }

    // 中文混合模式的离线初始化是否成功
    public Boolean getInitOralTypeMixedZn() {
        return initOralTypeMixedZn;
    }

    /**
     * 离线模型目录，为空时使用应用专属目录，模型从assets解压
     */
    private String modelPath;

    /**
     * 设置离线模型目录
     *
     * @param modelPath 模型目录绝对路径
     */
    public void setModelPath(String modelPath) {
        this.modelPath = modelPath;
    }


    /**
     * 获取离线模型路径
     *
     * @return 离线模型路径
     */
    public String getModelPath() {
        // Many checks compare this result with getSafeExtDir. When the two are equal, model
        // archives and version lists come from assets; otherwise they are read as files in the
        // custom directory.
        if (isEmpty(modelPath)) {
            // 获取应用专属目录：Android/data/<package_name>/files/
            return getSafeExtDir(context).getPath();
        }
        return modelPath;
    }
    private File getSafeExtDir(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable. In that case an
        // internal-storage folder named external_simulated is used instead and created on demand.
        File extDir = context.getExternalFilesDir(null);
        if (extDir == null) {
            // 存储不可用时的降级方案
            File dir = new File(context.getFilesDir(), "external_simulated");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            return dir;
        }
        return extDir;
    }

    /**
     * 设置用户信息
     *
     * @param userId 用户ID
     */
    public void setUserId(String userId) {
        params.setUserId(userId);
    }

    /**
     * 设置英文是否在线使用还是离线使用 或者使用离线与在线混合的方式
     */
    public void setInitLanguageEn(InitSettingOnline initSettingOnline) {
        this.initOnlineEn = initSettingOnline;
    }

    /**
     * 设置中文是否在线使用还是离线使用 或者使用离线与在线混合的方式
     */
    public void setInitLanguageZn(InitSettingOnline initSettingOnline) {
        this.initOnlineZn = initSettingOnline;
    }
    /**
     * 设置日文是否在线使用还是离线使用 或者使用离线与在线混合的方式
     */
    public void setInitLanguageJa(InitSettingOnline initSettingOnline) {
        this.initOnlineJa = initSettingOnline;
    }
    /**
     * 设置韩文是否在线使用还是离线使用 或者使用离线与在线混合的方式
     */
    public void setInitLanguageKo(InitSettingOnline initSettingOnline) {
        this.initOnlineKo = initSettingOnline;
    }
    /**
     * 设置俄文是否在线使用还是离线使用 或者使用离线与在线混合的方式
     */
    public void setInitLanguageRu(InitSettingOnline initSettingOnline) {
        this.initOnlineRu = initSettingOnline;
    }
    /**
     * 设置德文是否在线使用还是离线使用 或者使用离线与在线混合的方式
     */
    public void setInitLanguageDe(InitSettingOnline initSettingOnline) {
        this.initOnlineDe = initSettingOnline;
    }
    /**
     * 设置西班牙文是否在线使用还是离线使用 或者使用离线与在线混合的方式
     */
    public void setInitLanguageEs(InitSettingOnline initSettingOnline) {
        this.initOnlineEs = initSettingOnline;
    }
    /**
     * 设置法文是否在线使用还是离线使用 或者使用离线与在线混合的方式
     */
    public void setInitLanguageFr(InitSettingOnline initSettingOnline) {
        this.initOnlineFr = initSettingOnline;
    }
    /**
     * 设置意文是否在线使用还是离线使用 或者使用离线与在线混合的方式
     */
    public void setInitLanguageIt(InitSettingOnline initSettingOnline) {
        this.initOnlineIt = initSettingOnline;
    }
    /**
     * 设置葡萄牙是否在线使用还是离线使用 或者使用离线与在线混合的方式
     */
    public void setInitLanguagePt(InitSettingOnline initSettingOnline) {
        this.initOnlinePt = initSettingOnline;
    }
    /**
     * 获取appId
     */
    public String getAppId() {
        return appId;
    }

    /**
     * 获取APi公共返回语种
     */
    public String getI18n() {
        // Maps the I18n mode to a language code. EN gives en and ZH gives zh; None, and any other
        // value, fall back to the device locale's language, such as zh on a Chinese-locale device.
        if (i18nMode == I18n.None) {
            return Locale.getDefault().getLanguage();
        } else if (i18nMode == I18n.EN) {
            return "en";
        } else if (i18nMode == I18n.ZH) {
            return "zh";
        }else {
            return Locale.getDefault().getLanguage();
        }
    }

    /**
     * 设置返回公共语种
     */
    public void setI18n(I18n i18nMode) {
        // The choice is also written into the static Params.i18n, which Params.getI18n reads for
        // every instance.
        this.i18nMode = i18nMode;
        if (I18n.EN == i18nMode) {
            params.setI18n("en");
        } else if (I18n.ZH == i18nMode) {
            params.setI18n("zh");
        } else {
            params.setI18n(Locale.getDefault().getLanguage());
        }
    }
    /**
     * 获取appSecret
     */
    public String getAppSecret() {
        return appSecret;
    }

    /**
     * 获取上传日志阈值
     */
    public int getLogUploadThreshold() {
        // 1-100之间有效，否则为5
        return logUploadThreshold <= 0 || logUploadThreshold > 100 ? 5 : logUploadThreshold;
    }

    /**
     * 设置上传日志阈值 默认5M 1-100之间
     */
    public void setLogUploadThreshold(int logUploadThreshold) {
        this.logUploadThreshold = logUploadThreshold;
    }

    private String initlangtype;

    public String getInitlangtype() {
        return initlangtype;
    }


    /**
     * 打印实时率
     */
    void printRTF() {
        if (!print) {
            return;
        }
        // Real-time factor is processing time divided by audio length. For example, 3000 ms of
        // work for 6000 ms of audio prints 0.5.
        float rtf = (stopTime - startTime) * 1.0f / audioLenInMs;
        System.out.println("print-rtf:" + rtf);
    }

    /**
     * 获取在线最后一个数据包到终止通道的时间
     */
    void printLastPktDelay() {
        // Only active when print is set; it prints the gap between the last packet time and the
        // stop time.
        if (!print) {
            return;
        }
        System.out.println("print-lastPktDelay:" + (stopTime - lastPktTime) + "ms.");
    }



    /**
     * 创建实例
     *
     * @param context 上下文
     */
    public static SpeechEval createInstance(Context context) {
        // SoeLog.uploadLog and SoeTestLog.init run on every call, before the constructor. Each
        // call returns a new SpeechEval, but static state such as startCalled and stopAudio is
        // shared between instances.
        SoeLog.uploadLog(context);
        SoeTestLog.init(context);
        return new SpeechEval(context);
    }

    /**
     * 生成模型版本文件
     */
    private void generateVersionTxt(String langType, Map<String, String> fileMap) {
        // Writes one path|size line for each entry of fileMap, as built by listFiles, into
        // version/<langType>.txt and replaces any existing file. This is the same path|size layout
        // that copyModel and initModelSession parse from the model list file.
        System.out.println("SpeechEval.generateVersionTxt");
        System.out.println("langType = " + langType);
        final File file = new File(getModelPath(), "version/" + langType + ".txt");
        if (file.exists()) {
            file.delete();
            System.out.println("txt exist, delete.");
        }
        file.getParentFile().mkdirs();
        try (BufferedWriter output = new BufferedWriter(new FileWriter(file))) {
            for (String filePath : fileMap.keySet()) {
                output.write(filePath + "|" + fileMap.get(filePath) + "\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        System.out.println("generated version.txt path:");
        System.out.println(file.getPath());
    }

    /**
     * 离线模型进行比对后，判断是否进行覆盖解压 覆盖则删除后解压 不覆盖则跳过
     */
    private void copyModel(String value) {
        // Decides whether the unpacked model under model/soe/<value> is current. A missing
        // version.txt, a version line that differs from the reference <value>.txt, or any mismatch
        // in file names or sizes each lead to deleteAndDecompress.
        final File file = new File(getModelPath() + "/model/soe/" + value + "/version.txt");
        if (!file.exists()) {
            System.out.println("目标模型不存在 准备解压");
            deleteAndDecompress(value);
        } else {
            try {
                BufferedReader input = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
                String version = input.readLine();
                BufferedReader output_ = null;
                String version_ = null;
                // With the default app directory the reference list comes from assets; with a
                // custom model directory it is read from <value>.txt beside the archives.
                if (!getModelPath().equals(getSafeExtDir(context).getPath())) {
                    FileInputStream inputStream_ = new FileInputStream(getModelPath() + "/" + value + ".txt");
                    output_ = new BufferedReader(new InputStreamReader(inputStream_));
                    version_ = output_.readLine();
                } else {
                    InputStream inputStream_ = context.getAssets().open(value + ".txt");
                    output_ = new BufferedReader(new InputStreamReader(inputStream_));
                    version_ = output_.readLine();
                }
                if (version_.equals(version)) {
                    System.out.println();
                    Log.i("comparison model", getModelPath() + "/" + value+ ".txt" + "里模型版本号一致，准备比对文件");
                    Map<String, String> comparisonMap = new LinkedHashMap<>();
                    String line;
                    // After the version line, only lines starting with model are used. Each is
                    // split at | into a relative path and a size string, such as
                    // model/soe/en-US/config|1024.
                    while ((line = output_.readLine()) != null) {
                        if (line.startsWith("model")) {
                            final String[] split = line.split("\\|");
                            comparisonMap.put(split[0], split[1]);
                        }
                    }
                    final Map<String, String> modResult = listFiles(new File(getModelPath(), "model/soe/" + value));
                    // 比对文件关键字（模型文件名）、大小是否一致
                    if (!modResult.equals(comparisonMap)){
                        Log.i("comparison model","比对文件地址输出");
                        Log.i("comparison model",comparisonMap.toString());
                        Log.i("comparison model","目标文件地址输出");
                        Log.i("comparison model",modResult.toString());
                        // Only keys present on disk are walked here, so a file that is listed but
                        // missing on disk makes the maps differ without being logged line by line.
                        for (String key : modResult.keySet()) {
                            String  targetFile_ =  modResult.get(key);
                            String  comparisonFile_ =  comparisonMap.get(key);
                            // 筛选出哪个文件校验不通过
                            if (!targetFile_.equals(comparisonFile_)){
                                Log.i("comparison model","比较不通过文件地址" + key +" - "+"目标文件：" + targetFile_ +" - "+"比对文件："+ comparisonFile_);
                            }
                        }
                        Log.i("comparison model","模型文件比对不一致 删除旧模型 解压新模型");
                        // 删除该模型 重新解压
                        deleteAndDecompress(value);
                    }
                } else {
                    System.out.println("版本不一致 删除旧模型 解压新模型");
                    deleteAndDecompress(value);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void decompress(String tar) {
        try {
            // Extracts the named .tar asset into the model root. Failures are only printed, and
            // the version and file checks in initModelSession report the missing model later.
            CompressUtil.decompressTar(context.getAssets().open(tar), getModelPath());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解压tar.gz格式
     */
    private void decompress2(String tar) {
        try {
            FileInputStream tempFileInput = new FileInputStream(getModelPath() + "/" + tar);
            CompressUtil.extractTarGz(getModelPath() + "/" + tar, getModelPath());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除模型
     */
    private void deleteModel(String value) {
        deleteFolder(new File(getModelPath(), "model/soe/" + value));
    }

    /**
     * Deletes depth-first: children go before their parent, because File.delete fails on a
     * non-empty directory. For a plain file, listFiles returns null and only the file itself is
     * deleted.
     */
    private void deleteFolder(File file) {
        File[] sonFile = file.listFiles();
        if (sonFile != null) {
            for (File f : sonFile) {
                deleteFolder(f);
            }
        }
        file.delete();
    }

    /**
     * The old model is removed first, before any archive is looked for, so a missing archive
     * leaves no model at all for that language.
     */
    private void deleteAndDecompress(String value) {
        // 删除该模型 重新解压
        deleteModel(value);
        try{
            if (context == null) {
                System.out.println("context is null");
                return;
            }
            String modelPath = getModelPath();
            File extDir = getSafeExtDir(context);
            if (modelPath == null || extDir == null) {
                System.out.println("modelPath or safeDir is null");
                return;
            }
            // 如果路径相同，说明存放在assets下
            if (modelPath.equals(extDir.getPath())) {
                // Only top-level asset names are listed. The archive must be named exactly
                // <value>.tar, for example en-US.tar.
                String[] data = context.getAssets().list("");
                if (data == null || data.length == 0) {
                    System.out.println("assets list is empty");
                    return;
                }
                for (String name : data) {
                    String model = value + ".tar";

                    if (model.equals(name)) {
                        decompress(model);
                        break;
                    }
                }
            } else {
                File modelDir = new File(modelPath);
                if (!modelDir.exists() || !modelDir.isDirectory()) {
                    System.out.println("模型目录不存在: " + modelPath);
                    return;
                }
                File[] files = modelDir.listFiles();
                if (files == null || files.length == 0) {
                    System.out.println("模型目录为空: " + modelPath);
                    return;
                }
                modelfiles = false;
                for (File file : files) {
                    if (file == null) continue;
                    // In a custom directory the archive must be named <value>.tar.gz, for example
                    // zh-cmn-Hans-CN.tar.gz, and it is extracted in place through decompress2.
                    String model = value + ".tar.gz";
                    if (model.equals(file.getName())) {
                        System.out.println("模型资源存在 开始解压");
                        decompress2(model);
                        System.out.println("解压完成");
                        modelfiles = true;
                        break;
                    }
                }
                if (!modelfiles) {
                    System.out.println(getModelPath() + "/" + "目录下的模型压缩包不存在");
                }
            }
        }catch (IOException e){
            e.printStackTrace();
        }
    }

    /**
     * 列出模型目录下的文件及大小
     */
    private Map<String, String> listFiles(File dbPathFile) {
        // Recursively maps every file and directory under dbPathFile, in listing order, to its
        // size in bytes, or to - for a directory; the result is compared with the reference list.
        File[] files = dbPathFile.listFiles();
        Map<String, String> fileMap = new LinkedHashMap<>();

        // A missing or unreadable directory yields an empty map, which equals only an empty
        // reference list.
        if (files == null) {
            return fileMap;
        }
        for (File f : files) {
            // Keys drop everything before model/soe, so they do not depend on the root. For
            // example, a 2048-byte file at <root>/model/soe/en-US/a.bin becomes
            // model/soe/en-US/a.bin mapped to 2048.
            String key = f.getPath().substring(f.getPath().indexOf("/model/soe") + 1);
            if (f.isFile()) {
                fileMap.put(key, Long.toString(f.length()));
            } else {
                fileMap.put(key, "-");
                Map<String, String> son = listFiles(f);
                fileMap.putAll(son);
            }
        }
        return fileMap;
    }



    /**
     * 删除output目录下的音频及文本文件
     */
    public void clearAudioFiles() {
        // Clears only the output folder. The temporary PCM files that startSave creates sit in its
        // parent directory and are not matched here.
        File directory = new File(getSafeExtDir(context), "output");
        File[] audioFiles = directory.listFiles(file -> {
            String filename = file.getName();
            return filename.endsWith(".wav") ||
                    filename.endsWith(".pcm") ||
                    filename.endsWith(".txt");
        });
        if (audioFiles == null) return;
        for (File file : audioFiles) {
            file.delete();
        }
    }

    /**
     * A new player is created for each playback. It is released on completion, on error or by
     * stopPlayBack, each of which sets this field to null.
     */
    private MediaPlayer mediaPlayer;
    /**
     * 播放最近一次保存的录音，正在播放时回调progressPlayBack
     */
    public void playback() {
        // Plays the newest .wav in output, or audioSavePath when that is set. A call made while
        // playback is running only reports progressPlayBack.
        try {
            // 播放音频
            File file = new File(getSafeExtDir(context), "output");
            file.mkdirs();
            File fileDir = new File(file.getPath());
            File[] files = fileDir.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    return name.toLowerCase().endsWith(".wav");
                }
            });
            // 按修改时间倒序
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File file1, File file2) {
                    // Sorts by lastModified, newest first, so files[0] is the most recent
                    // recording.
                    return Long.compare(file2.lastModified(), file1.lastModified());
                }
            });
            if (files.length > 0) {
                String path = files[0].getAbsolutePath();
                if (isStop) {
                    mediaPlayer = new MediaPlayer();
                    // A non-blank audioSavePath takes priority over the newest file, matching
                    // where stopSave writes when that path is set.
                    if (null!=audioSavePath && !audioSavePath.trim().isEmpty()){
                        path = audioSavePath;
                        mediaPlayer.setDataSource(path);
                    }else {
                        mediaPlayer.setDataSource(path);//设置播放源
                    }
                    mediaPlayer.prepare();
                    // Playback starts inside the prepared listener, which also clears isStop and
                    // fires startPlayBack.
                    mediaPlayer.setOnPreparedListener(mp -> {
                        mediaPlayer.start();
                        isStop = false;
                        if (playListener != null) {
                            playListener.startPlayBack();
                        }
                    });

                    // On completion the player is released and isStop is restored, so the next
                    // playback call builds a fresh player.
                    mediaPlayer.setOnCompletionListener(mp -> {
                        if (playListener != null) {
                            playListener.stopPlayBack();
                        }
                        mediaPlayer.release();
                        mediaPlayer = null;
                        isStop = true;
                    });
                } else if (playListener!=null){
                    playListener.progressPlayBack();
                }
            } else {
                Log.e("SOE-AudioFile: ", "No audio files");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放已测评的音频文件，支持URL和本地路径
     *
     * @param path 已测评的音频文件路径（支持网络URL和本地路径）
     */
    public void playback(String path) {
        // Blank paths are ignored. A path with a network scheme is streamed using prepareAsync;
        // anything else must be an existing local file and is prepared synchronously.
        try {
                if (path.trim().isEmpty())return;

                final boolean isNetwork = isNetworkUrl(path);
                if (isStop) {
                    mediaPlayer = new MediaPlayer();
                    if (isNetwork) {
                        // 网络音频需要设置流类型
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        mediaPlayer.setDataSource(path);
                        mediaPlayer.prepareAsync(); // 异步准备
                    } else {
                        File audioFile = new File(path);
                        // A missing local file returns before any listener is attached, leaving
                        // isStop true so that later calls can still play.
                        if (!audioFile.exists()) {
                            if (playListener!=null) System.out.println("音频路径不存在");
                            return;
                        }
                        mediaPlayer.setDataSource(path); // 本地文件可以直接设置路径
                        mediaPlayer.prepare(); // 同步准备
                    }
                    mediaPlayer.setOnPreparedListener(mp -> {
                        mediaPlayer.start();
                        isStop = false;
                        if (playListener != null) {
                            playListener.startPlayBack();
                        }
                    });

                    mediaPlayer.setOnCompletionListener(mp -> {
                        if (playListener != null) {
                            playListener.stopPlayBack();
                        }
                        mediaPlayer.release();
                        mediaPlayer = null;
                        isStop = true;
                    });
                    // 添加错误监听器
                    mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                        // 播放错误时释放
                        mediaPlayer.release();
                        mediaPlayer = null;
                        isStop = true;
                        // Returning true marks the error as handled, so MediaPlayer does not also
                        // invoke the completion listener; isStop is already restored above.
                        return true; // 返回true表示错误已处理
                    });

                    // 网络流缓冲状态监听（仅用于网络流）
                    if (isNetwork) {
                        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
                        });
                    }
                } else if (playListener != null){
                    playListener.progressPlayBack();
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查是否为网络URL
     */
    private boolean isNetworkUrl(String path) {
        if (path == null) return false;
        String lowerCasePath = path.toLowerCase();
        return lowerCasePath.startsWith("http://")
                || lowerCasePath.startsWith("https://")
                || lowerCasePath.startsWith("rtsp://")
                || lowerCasePath.startsWith("rtmp://");
    }


    /**
     * 播放回调 开始/进行中/结束等
     */
    PlayBackListener playListener;

    /**
     * 停止audio播放 并回调stopPlayBack
     **/
    public void stopPlayBack(){
        // Does nothing when no player exists, so stopPlayBack is not reported a second time after
        // playback has already completed.
        if (mediaPlayer!=null){
            mediaPlayer.stop();
            //每一次都是新new 需要释放
            mediaPlayer.release();
            mediaPlayer = null;
            isStop = true;
            if (playListener!=null){
                playListener.stopPlayBack();
            }
        }

    }

    /**
     * Adapts online client events into this object's state and into Listener callbacks. Results
     * and realtime results are ignored once a user cancel has set cancelCalled.
     */
    private SpeechEvalOnline.WsListener getWsListener() {
         return new SpeechEvalOnline.WsListener() {
            @Override
            public void onStart(String taskId) {
                // The server's task id replaces the UUID that start generated, so later errors and
                // logs carry it.
                SpeechEval.this.taskId = taskId;
                //把这个taskId传过去
                if (listener != null) listener.onWsStart(taskId);
            }

            @Override
            public void onResult(String result) {
                if (cancelCalled) return;
                isStart = false;
                SpeechEval.this.onResult(result, true);
                // A final result that arrives before stop() was called ends the recording through
                // cancel, so no more audio is sent.
                if (!stopAudio){
                    SpeechEval.this.cancel();
                }
                if (renameWavFile) {
                    rename(result, true);
                }
            }

            @Override
            public void onRealtimeResult(String result) {
                // Realtime results also clear isStart, and with renaming on, the saved WAV is
                // renamed after each one.
                if (cancelCalled) return;
                isStart = false;
                SpeechEval.this.onRealtimeResult(result, true);
                if (renameWavFile) {
                    rename(result, true);
                }
            }

            @Override
            public void onWarning(String errCode, String errText) {

                onWarningOnline(errCode, errText);
                // Warnings 23108 and 23102 end the task locally. The partial PCM is saved as WAV,
                // recording stops without counting as a user cancel, the start guard is released,
                // and isMaxS stops doStop from calling online.stop again.
                if (errCode.equals("23108") || errCode.equals("23102")) {
                    stopSave();
                    isStart = false;
                    isMaxS = true;
                    cancelRecording(false);
                    setStartCalled(false);
                    removeTimeoutCallback();
                }
            }

            @Override
            public void onError(String errCode, String errText) {
                // Every online error tears down recording and the offline timeout first, before
                // deciding whether to request a new token.
                isStart = false;
                cancelRecording(false);
                setStartCalled(false);
                removeTimeoutCallback();
                // Token request body: the sdk name, a timestamp in seconds, and the HMAC signature
                // built from appId and that same timestamp.
                long timestamp = (System.currentTimeMillis()) / 1000;
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("sdk", "android");
                    jsonObject.put("timestamp", timestamp);
                    jsonObject.put("signature", getSignature(appId, timestamp, appSecret));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // token相关的错误，重新申请一次token
                if ("11019".equals(errCode) || "11018".equals(errCode) || "11002".equals(errCode)|| "11004".equals(errCode)) {
                    // For the token errors 11019, 11018, 11002 and 11004, a new token is requested
                    // in the background. Its raw JSON and its token are stored under
                    // soe-token-json-<appId> and soe-token-<appId>, where init and getHeaders read
                    // them. The current error is still reported below.
                    HttpUtils.postJson(Constants.getTokenUrl() + "/" + appId, jsonObject.toString(), null, new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            try {
                                // A failed refresh only waits three seconds on the callback
                                // thread; no retry is made from here.
                                Thread.sleep(3000);
                            } catch (InterruptedException ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            Rsp rsp = new Rsp();
                            Rsp.DataBean dataBean = new Rsp.DataBean();
                            String ret = response.body().string();
                            SpUtils.save(context, "soe-token-json-" + appId, ret);
                            try {
                                JSONObject jsonObject1 = new JSONObject(ret);
                                String status = jsonObject1.getString("status");
                                String message = jsonObject1.getString("message");
                                rsp.setStatus(status);
                                rsp.setMessage(message);
                                if (jsonObject1.has("data")) {
                                    String data = jsonObject1.get("data").toString();
                                    if (!data.equals("null")) {
                                        JSONObject data1 = jsonObject1.getJSONObject("data");
                                        String appId1 = data1.getString("appId");
                                        String token = data1.getString("token");
                                        int expireTime = data1.getInt("expireTime");
                                        int currentTime = data1.getInt("currentTime");
                                        dataBean.setAppId(appId1);
                                        dataBean.setToken(token);
                                        dataBean.setExpireTime(expireTime);
                                        dataBean.setCurrentTime(currentTime);

                                    }
                                    rsp.setData(dataBean);
                                    // When data is the JSON null, the DataBean stays unfilled and
                                    // whatever token it holds is stored unchanged.
                                    SpUtils.save(context, "soe-token-" + appId, dataBean.getToken());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Known failure statuses 11011 to 11015 replace the message on rsp
                            // with the matching ErrorCodes text.
                            if (!"00000".equals(rsp.getStatus())) {
                                String status = rsp.getStatus();
                                if (status != null) {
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
                                            break;
                                    }
                                }
                            }
                        }
                    });
                }
                // 删除过期的token
                if ("11007".equals(errCode)) {
                    // Error 11007 empties both stored token keys, so later reads no longer find
                    // the old token.
                    clearToken();
                }
                // 23112 is reported with the code and message of errOnlineTimeout; every other
                // code is forwarded unchanged.
                if ("23112".equals(errCode)) {
                    onErrorOnline(ErrorCodes.errOnlineTimeout.getCode(), ErrorCodes.errOnlineTimeout.getMsg());
                } else {
                    isStart = false;
                    onErrorOnline(errCode, errText);
                }
            }

            @Override
            public void onCompleted() {

            }
        };
     }

    /**
     * 在线测评，获取token时，需要对参数进行签名
     *
     * @param appId     应用id
     * @param timestamp 时间戳
     * @param appSecret 应用秘钥
     * @return 签名后的字符串
     */
    private String getSignature(String appId, long timestamp, String appSecret) {
        // The signed string is "appId=<id>&timestamp=<seconds>". The HMAC-SHA1 result is Base64
        // encoded, and the trailing newline is trimmed.
        String s = "appId=" + appId + "&timestamp=" + timestamp;
        // 用秘钥进行加密
        byte[] signature = HmacSha1Signature.calculateRFC2104HMAC(s, appSecret);
        // 将加密后的结果Base64编码
        return Base64.encodeToString(signature, Base64.DEFAULT).trim();
    }

    private void clearToken() {
        SpUtils.save(context, "soe-token-" + appId, "");
        SpUtils.save(context, "soe-token-json-" + appId, "");
    }

    /**
     * 恢复防抖
     *
     * @param startCalled false
     */
    void setStartCalled(boolean startCalled) {
        // Writes the static guard, so it affects every instance and not only this one.
        SpeechEval.startCalled = startCalled;
    }

    /**
     * 任务中断
     */
    void onError(ErrorCode err) {
        // Routes the error by the current online flag in params, not by the engine that raised it.
        if (params.isOnline()) {
            onErrorOnline(err);
        } else {
            onErrorOffline(err);
        }
    }

    /* 避免在线网络异常时onError多次进入，此处添加控制 */
    private boolean onErrorCalled = false;
    /**
     * Reports at most one error per task. Later calls are dropped until start, startFile or init
     * resets onErrorCalled, and a user cancel suppresses the report entirely. The start guard is
     * released in every case.
     */
    void onErrorOnline(String code, String msg) {
        isStart = false;
        setStartCalled(false);
        if (isCancelCalled()) return;
        if (onErrorCalled) {
            return;
        }
        logOnlineError(ErrorCodes.newError(code, msg));
        if (listener != null) {
            try {
            // A NullPointerException thrown inside the listener is swallowed, so onErrorCalled is
            // still set below.
            listener.onError(getTaskId(), code, msg);
            }catch (NullPointerException ex){

            }
        }
        onErrorCalled = true;
    }
    void onErrorOnline(ErrorCode err) {
        isStart = false;
        setStartCalled(false);
        if (isCancelCalled()) return;
        if (onErrorCalled) {
            return;
        }
        logOnlineError(err);
        if (listener != null) {
            try {
            listener.onError(getTaskId(), err.getCode(), err.getMsg());
            }catch (NullPointerException ex){

            }
        }
        onErrorCalled = true;
    }

    /**
     * Unlike the online variant, the listener is called before the onErrorCalled check. Repeated
     * offline errors therefore all reach the listener, while only the first one is logged.
     */
    void onErrorOffline(ErrorCode err) {
        isStart = false;
        setStartCalled(false);
        if (isCancelCalled()) return;
        if (listener == null) return;
        // offTask is false when offlineDoStart rejected the task before any native session
        // existed, so the UUID taskId is reported instead of jniTaskIdnew.
        if (!offTask) {
            listener.onError(taskId, err.getCode(), err.getMsg());
        } else {
            listener.onError(jniTaskIdnew, err.getCode(), err.getMsg());
        }
        if (onErrorCalled) {
            return;
        }
        logOfflineError(err, "", params.isOnline());
        onErrorCalled = true;
    }

    /**
     * Form used for native call failures. The log line carries callName#errorCode#msg, such as
     * soe_set_data#-10005#<message>. It reports getTaskId and, unlike the other offline variant,
     * leaves isStart unchanged.
     */
    void onErrorOffline(ErrorCode err, String callName, int errorCode, String msg) {
        setStartCalled(false);
        if (isCancelCalled()) return;
        if (listener == null) return;
        listener.onError(getTaskId(), err.getCode(), err.getMsg());
        if (onErrorCalled) {
            return;
        }
        logOfflineError(err, String.format(Locale.CHINA, "%s#%d#%s", callName, errorCode, msg), params.isOnline());
        onErrorCalled = true;
    }

    /**
     * 提示{@link Listener}，警告信息
     */
    void onWarningOnline(ErrorCode err) {
        this.onWarningOnline(err.getCode(), err);
    }

    /**
     * 参数出错，提示
     *
     * @param param 参数名
     */
    private void warningOfflineParam(String param) {
        // Appends the parameter name to the errOfflineParam message, as in <msg>:looseness. The
        // warning is still routed by the current online flag, so an online task reports it through
        // the online path.
        ErrorCode warning = new ErrorCode(ErrorCodes.errOfflineParam.getCode(), ErrorCodes.errOfflineParam.getMsg() + ":" + param);
        if (params.isOnline()) {
            onWarningOnline(warning.getCode(), warning);
        } else {
            onWarningOffline(warning.getCode(), warning);
        }
    }

    /**
     * 参数出错，提示
     *
     * @param param 参数名
     */
    private void warningOnlineParam(String param) {
        // Same construction with errOnlineParam, and the same routing by the online flag in
        // params.
        ErrorCode warning = new ErrorCode(ErrorCodes.errOnlineParam.getCode(), ErrorCodes.errOnlineParam.getMsg() + ":" + param);
        if (params.isOnline()) {
            onWarningOnline(warning.getCode(), warning);
        } else {
            onWarningOffline(warning.getCode(), warning);
        }
    }

    private void onWarningOnline(String errCode, String errText) {
        onWarningOnline(errCode, ErrorCodes.newError(errCode, errText));
    }

    private void onWarningOnline(String errCode, ErrorCode err) {
        // Warnings are logged through SoeLog before the listener check, so they are recorded even
        // when no listener is set.
        if (isCancelCalled()) return;
        SoeLog.onlineWarning(context, appId, getTaskId(), getModule(), err, params.langType);
        if (listener == null) return;
        listener.onWarning(getTaskId(), errCode, err.getMsg());
    }

    /**
     * Unlike the two-argument form, this one has no cancel check and always logs and notifies.
     */
    private void onWarningOffline(ErrorCode err) {
        SoeLog.offlineWarning(context, appId, getTaskId(), getModule(), err, params.isOnline(), params.langType);
        if (listener == null) return;
        listener.onWarning(getTaskId(), err.getCode(), err.getMsg());
    }

    private void onWarningOffline(String errCode, ErrorCode err) {
        if (isCancelCalled()) return;
        SoeLog.offlineWarning(context, appId, getTaskId(), getModule(), err, params.isOnline(), params.langType);
        if (listener == null) return;
        listener.onWarning(getTaskId(), errCode, err.getMsg());
    }


    /**
     * Reset by each start. It ensures errAudioTooLong is warned and stop is called only once per
     * task, even if the engine reports the condition repeatedly.
     */
    protected boolean onAudioTooLongCalled = false;
    private void onAudioTooLongOffline() {
        if (onAudioTooLongCalled) {
            return;
        }
        onAudioTooLongCalled = true;
        onWarningOffline(ErrorCodes.errAudioTooLong);
        stop();
    }


    /**
     * 设置测评事件监听器，包括测评启动，音量大小，在线结果，错误回调
     *
     * @param listener 监听器
     */
    public void setListener(Listener listener) {
        // A listener is required before init and startFile; both return without doing anything
        // while it is null.
        this.listener = listener;
    }

    /**
     * 设置http接口监听器
     * @param httpListener 监听器
     */
    public void setHttpListener(HttpListener httpListener) {
        this.httplistener = httpListener;
    }

    public void setPlayBackListener(PlayBackListener playListener) {
        this.playListener = playListener;
    }

    Listener listener;
    HttpListener httplistener;

    /**
     * Set only inside init's background task, so getAppId returns null until that task has run.
     */
    private String appId;


    /**
     * Receives ErrorCodes.success (code 00000) or the failure that prevented the start.
     */
    public interface StartListener {
        void onStart(ErrorCodes.ErrorCode err);
    }

    private String appSecret;

    /**
     * A fresh UUID is assigned by init and by each start; for online tasks the server's id
     * replaces it in WsListener.onStart.
     */
    private String taskId;

    /**
     * 用户需要用该方法来不断送入语音数据（如wav文件的内容）
     * <p>
     * 若{@link Params#setRealtime(boolean realtime)}设置为{@code true}，可通过{@link Listener#onRealtimeResult(String)}实时获取测评结果，
     * 最终结果通过{@link Listener#onResult(String, boolean)}回调。
     * <p>
     * 使用之前，请确保
     * <p>
     * 1. 已经调用过{@link #init(String, String, String)}方法
     * <p>
     * 2. 已经调用过{@link #start(StartListener)}方法
     *
     * @param data wav文件的数据
     */
    public void feed(byte[] data) {
        // startError is set when parameter checks fail at start, so chunks fed after a failed
        // start are dropped.
        if (startError) {
            //如果start失败 则返回
            SoeTestLog.log("ws-setData", "startError");
            return;
        }

        SoeTestLog.log("ws-audio-feed", "length:" + data.length);

        // Volume is computed from the chunk as received, before any WAV header is stripped.
        if (listener != null)
            listener.onGetVolume(calculateVolume(data, data.length));

        byte[] newData = WavUtils.removeWavHeader(data);
        // A chunk that is empty after header removal is sent to neither engine.
        if (newData.length == 0) {
            SoeTestLog.log("ws-setData", "newData.length == 0");
            return;
        }

        if (params.isOnline()) {
            try {
                /* 在线测评，向WebSocket发送数据 */
                online.setData(this, newData, true);
            } catch (OutOfMemoryError e) {
                System.gc();
                System.out.println("发生了feed OutOfMemoryError：" + e.getMessage());
            }
        } else {
            /* 离线测评，向SDK底层输入数据 */
            offlineSetData(newData);
        }
    }


    /**
     * 离线测评，向底层送数据并处理返回的错误码
     */
    void offlineSetData(byte[] data) {
        // dataLen accumulates the bytes sent since the last doStop; doStop treats zero as an empty
        // recording.
        dataLen += data.length;
        String ret = offlineDoSetData(data);
        // With sleep on, each chunk waits for its own playback length at 32 bytes per millisecond.
        // For example, 1920 bytes sleeps 60 ms, which imitates a live stream.
        if (sleep) {
            // 按16k采样16bit音频时长休眠
            long len = data.length / 32;
            try {
                Thread.sleep(len);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // An empty reply, or error_code 0, means the engine accepted the data.
        if (ret.isEmpty()) {
            return;
        }
        int errorCode = JSONUtils.getInt(ret, "error_code");
        if (errorCode == 0) {
            return;
        }
        String message = JSONUtils.getString(ret, "message");
        ErrorCode error = null;
        // Codes -11002, -32767 and -11111 also stop the task at once. For -10005, the specific
        // error is chosen by matching the native message text.
        switch (errorCode) {
            case -11002:
                error = ErrorCodes.errInternalSetDataParam;
                stop();
                break;
            case -10005:
                if (message.contains("Failed to set data to frontend")) {
                    error = ErrorCodes.errInternalSetDataErr1;
                } else if (message.contains("Failed to calc prob")) {
                    error = ErrorCodes.errInternalSetDataErr2;
                } else {
                    error = ErrorCodes.newError(errorCode, message);
                }
                break;
            case -32767:
            case -11111:
                error = ErrorCodes.errInternalSetDataOutJsonSize;
                stop();
                break;
        }
        if (error == null) {
            error = ErrorCodes.newError(errorCode, message);
        }
        // -11003 ends the task as too long; -11009 only warns; -11008 warns and stops. -11002 was
        // already stopped above and is not reported again. Every other code goes to onErrorOffline
        // with callName soe_set_data.
        if (errorCode == -11003) {
            onAudioTooLongOffline();
            removeTimeoutCallback();
        } else if (errorCode == -11009) {
            onWarningOffline(ErrorCodes.errInternalSetDataMaxP);
        } else if (errorCode == -11008) {
            onWarningOffline(ErrorCodes.errInternalSetDataMaxS);
            stop();
        } else if (errorCode == -11002) {
        } else {
            onErrorOffline(error, "soe_set_data", errorCode, message);
        }
    }

    public Recorder createRecorder(){
        // A denied RECORD_AUDIO permission is reported through onError, but a Recorder is still
        // returned.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
            onError(ErrorCodes.errLackRecordingPermission);
        }
        // While a recording is active, the running recorder is returned, so a second caller cannot
        // create another one.
        if (isStart){
          return  lastRecorder;
        }
        recorder = new Recorder(context);
        lastRecorder = recorder;
        return recorder;

    }

    public void start(Recorder recorder) {
        if (isStart){
            return;
        }
        start(recorder, null);
    }

    /**
     * Entry point for SDK recording. paramsJson is checked first, then the recorder is started;
     * the evaluation task itself starts only when the recorder reports onStart.
     */
    public void start(Recorder recorder , StartListener listener) {
        if (isStart){
            return;
        }
        cancelCalled = false;
        ErrorCodes.ErrorCode checkParamsJsonErr = checkParamsJson();
        if (checkParamsJsonErr != null) {
            if (listener != null) {
                listener.onStart(checkParamsJsonErr);
            }
            onError(checkParamsJsonErr);
            return;
        }
        stopAudio = false;
        useSdkRecorder = true;
        startRecording(recorder, listener);
    }

    /**
     * Starts a task without SDK recording, so audio must come through feed, and the start result
     * is ignored.
     */
    public void start() {
        start(code -> {

        });
    }

    public void start(StartListener startListener){
        start(false, startListener);
    }

    public void start(String file) { start(file , null);}


    // 测评音频文件，在线时通过http上传文件
    public void startFile(String file , StartListener startListener){
        // Evaluates a whole file. Online, the file is uploaded as a form post after the token
        // check, and the name in the reply's header chooses the callback. Offline, it falls back
        // to start(file, null), which streams the file through feed.
        if (listener == null) {
            Log.e("soe", "请先设置listener");
            return;
        }
        onErrorCalled = false;
        File audioFile = new File(file);
        ErrorCodes.ErrorCode checkParamsJsonErr = checkParamsJson();
        if (checkParamsJsonErr != null) {
            if (startListener != null) {
                startListener.onStart(checkParamsJsonErr);
            }
            onError(checkParamsJsonErr);
            return;
        }
        if (audioFile.exists()) {
            if (params.isOnline()) {
                String appId = this.appId;
                String appSecret = this.appSecret;
                Auth.updateToken(context, this, appId, appSecret, params.getLangType().getValue(), false, new Auth.UpdateTokenListener() {
                    @Override
                    public void onError(String errCode, String errText) {
                        ErrorCodes.ErrorCode err = ErrorCodes.newError(errCode, errText);
                        if (startListener == null) {
                            return;
                        }
                        startListener.onStart(err);
                    }

                    @Override
                    public void onResult(String token, boolean expired) {
                        if (!expired)return;
                     int   timeout = params.getResponseTimeout();
                        Map<String, String> bodyInfo = getBodyInfo();
                        // The upload carries every Params field from getBodyInfo, and a Bearer
                        // token read from preferences by getHeaders.
                        Map<String, String> headers = getHeaders(context);
                        HttpUtils.postFormAudioFile(Constants.getHttpUrl(params.getLangType(), params.getMode()), bodyInfo, headers, audioFile, HttpUtils.TEXT, new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                // Any transport failure is reported as errNoInternetConnection
                                // through the one-per-task online error path.
                                ErrorCodes.ErrorCode appErr = ErrorCodes.errNoInternetConnection;
                                onErrorOnline(appErr);
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                String ret = response.body().string();
                                String status;
                                String statusText;
                                try {
                                    JSONObject jsonObject = new JSONObject(ret);
                                    if (jsonObject.has("header")) {
                                        String header = jsonObject.getString("header");
                                        JSONObject jsonObject1 = new JSONObject(header);
                                        String name = jsonObject1.getString("name");
                                        // EvaluationResult forwards payload as the final result;
                                        // realtime and completed headers are ignored for uploads.
                                        switch (name) {
                                            case "EvaluationStarted":
                                                listener.onWsStart(jsonObject1.getString("taskId"));
                                                break;
                                            case "EvaluationResult":
                                                String payload = jsonObject.getString("payload");
                                                if (listener != null) {
                                                    listener.onResult(payload, true);
                                                }
                                                break;
                                            case "EvaluationRealtimeResult":
                                                break;
                                            case "EvaluationCompleted":
                                                break;
                                            case "EvaluationWarning":
                                                status = jsonObject1.getString("status");
                                                statusText = jsonObject1.getString("statusText");
                                                listener.onWarning(jsonObject1.getString("taskId"), status, statusText);
                                                break;
                                            case "EvaluationError":
                                                status = jsonObject1.getString("status");
                                                statusText = jsonObject1.getString("statusText");
                                                listener.onError(jsonObject1.getString("taskId"), status,statusText);
                                                break;
                                        }
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
            } else {
                start(file , null);
            }
        } else {
            ErrorCodes.ErrorCode fileError = ErrorCodes.errOnlineWavFile;
            onError(fileError);
        }
    }


    /**
     * 当不方便调用{@link #feed(byte[])}时，可选择使用SDK封装好的方式送数据。
     * <p>
     * 注意：文件的测评结果需要在{@link Listener#onResult(String, boolean)}回调函数中接收和处理。
     */
    public void start(String file , StartListener listener ) {
        // The file is read only after the start result is success; parseWavFile then feeds it and
        // calls stop itself.
        stopAudio = false;
        start(false, code -> {
            if (!code.equals(ErrorCodes.success)) {
                if (listener != null) {
                    listener.onStart(code);
                }
                return;
            }
            parseWavFile(file, listener);
        });
    }

    /**
     * Reads the whole file into memory, skips a 44-byte header when the file is longer than that,
     * and feeds the rest in LEN-byte chunks before calling stop.
     */
    private void parseWavFile(String file, StartListener listener) {
        ErrorCode fileError;
        if (params.isOnline()) {
            fileError = ErrorCodes.errOnlineWavFile;
        } else {
            fileError = ErrorCodes.errOfflineWavFile;
        }
        File audioFile = new File(file);
        if (!audioFile.exists()) {
            onError(fileError);
            if (listener != null) {
                listener.onStart(fileError);
            }
            return;
        }
        byte[] bytes = null;
        boolean exists = true;
        //加载文件  分配缓冲区大小以读取
        try (FileInputStream inputStream = new FileInputStream(file)) {
            // available() on the freshly opened stream supplies the buffer size, so the file is
            // read with a single call.
            bytes = new byte[inputStream.available()];
            // 得到这个资源部分的字节数组
            inputStream.read(bytes);
        } catch (IOException e) {
            e.printStackTrace();
            exists = false;
        }
        if (!exists) {
            onError(fileError);
            if (listener != null) {
                listener.onStart(fileError);
            }
            return;
        }
        byte[] temp = null;
        byte[] data = new byte[LEN];
        ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
        // An empty file stops the task at once, without feeding anything.
        if (bytes.length == 0) {
            stop();
            return;
        }
        if (audioFile.length() > 44) {
            inputStream.skip(44);
        }
        int len;
        int lastLen = 0;
        // 读到下一块时才送出上一块，最后一块按实际长度送出
        while ((len = inputStream.read(data, 0, LEN)) > 0) {
            if (temp == null) {
                temp = new byte[LEN];
            } else {
                feed(temp);
            }

            // For example, 4000 data bytes are read as 1920, 1920 and 160. The first two are fed
            // as full chunks when the next read succeeds, and the last 160 bytes are copied into
            // last and fed after the loop.
            System.arraycopy(data, 0, temp, 0, len);
            lastLen = len;
        }
        // temp is still null only when nothing followed the header, such as in a 44-byte file, so
        // the task is just stopped.
        if (temp == null) {
            stop();
            return;
        }
        byte[] last = new byte[lastLen];
        System.arraycopy(temp, 0, last, 0, lastLen);
        feed(last);
        stop();
    }

    /**
     * Shared start path for every entry point. It validates paramsJson, takes the static start
     * guard, resets the per-task flags, creates a fresh UUID taskId, and then runs the online or
     * offline start. A second call while the guard is held returns without any callback.
     */
    private void start(boolean isSDKBuild, StartListener listener) {
        onErrorCalled = false;
        isMaxS = false;
        ErrorCodes.ErrorCode checkParamsJsonErr = checkParamsJson();
        if (checkParamsJsonErr != null) {
            if (listener != null) {
                listener.onStart(checkParamsJsonErr);
            }
            onError(checkParamsJsonErr);
            return;
        }
        if (startCalled) {
            SoeTestLog.log("ws-eval.start", "startCalled,return...");
            return;
        }
        setStartCalled(true);
        SoeTestLog.log("eval.start", "");
        // Decides whether startSave, saveAudio and stopSave record audio, how stop ends the task,
        // and whether invoke-order errors are reported.
        useSdkRecorder = isSDKBuild;

        taskId = UUID.randomUUID().toString();
        startSaveSuccess = false;
        onAudioTooLongCalled = false;
        cancelCalled = false;
        timeout = false;
        startError = false;

        if (params.isOnline()) {
            onlineDoStart(listener);
        } else {
            offlineDoStart(listener);
        }

    }

    void onlineDoStart(StartListener startListener) {
        if (invalidAudioSavePathOrParams(startListener)) return;
        // A response timeout outside 5 to 120 seconds is reset to the default of 15 before the
        // online client starts.
        if (params.getResponseTimeout() < 5 || params.getResponseTimeout() > 120) {
            params.setResponseTimeout(Params.DEFAULT_TIMEOUT);
        }
        online.start(this, context, getAppId(), getAppSecret(), params.getLangType().getValue(), startListener, online, initOralTypeMixedEn, initOralTypeMixedZn);
    }

    /**
     * Requires the model's config file, starts a native session and maps its result code. 0 and
     * -20101 both count as a successful start.
     */
    void offlineDoStart(StartListener startListener) {
        if (invalidAudioSavePathOrParams(startListener)) {
            offTask = false;
            return;
        }
        String configPath = getModelPath() + "/model/soe/" + params.getLangType() + "/config";
        // IOUtils.readLine returning null is treated as a missing model config for the selected
        // language.
        if (IOUtils.readLine(configPath) == null) {
            ErrorCode err = ErrorCodes.errInitModel_ModelOrConfigFileDoseNotExist;
            onErrorOffline(ErrorCodes.newError(err, "offlineDoStart" + " - " + params.getLangType()));
            onStart(startListener, ErrorCodes.newError(err, "offlineDoStart"));
            return;
        }
        String ret = offlineStart();
        offTask = true;
        dataLen = 0;
        offLineAudioLengthZero = false;
        int errorCode = JSONUtils.getInt(ret, "code");
        // With no Listener registered the method returns here, so the StartListener receives no
        // result either.
        if (listener == null) return;
        listener.onWsStart(getTaskId());
        if (errorCode == 0 || errorCode == -20101) {
            onStart(startListener, ErrorCodes.success);
        } else {
            ErrorCode error = null;
            String message = JSONUtils.getString(ret, "msg");
            switch (errorCode) {
                case -40001:
                case -40006:
                case -40002:
                    error = ErrorCodes.errInvalidAuth;
                    break;
                case -40005:
                    error = ErrorCodes.errInvalidTime;
                    break;
                case -40010:
                    error = ErrorCodes.errInvalidMachine;
                    break;
                case -32768:
                    error = ErrorCodes.errInternalResetSessionInvalidMode;
                    break;
                case -32767:
                case -11111:
                    error = ErrorCodes.errInternalResetSessionOutJsonSize;
                    break;
                case -11003:
                    error = ErrorCodes.errInternalTextTooLong;
                    break;
                case -11002:
                    error = ErrorCodes.errInternalResetSessionInvalidParam;
                    break;
                case -11000:
                    error = ErrorCodes.errInternalTextEmpty;
                    break;
                case -10005:
                     error = ErrorCodes.errInitSession_InvalidModel;
                    break;
            }
            if (error == null) {
                error = ErrorCodes.newError(errorCode, message);
            }
            // Machine or time authorisation failures fetch a new auth code online, blocking until
            // the service answers, and then retry the whole start. Other failures are reported
            // under soe_reset_session.
            if (error.equals(ErrorCodes.errInvalidMachine) || error.equals(ErrorCodes.errInvalidTime)) {
                authCode = onlineAuth(appId, appSecret, false, false, null).authCode;
                offlineDoStart(startListener); // 重新授权后再启动一次
            } else {
                onErrorOffline(error, "soe_reset_session", errorCode, message);
                onStart(startListener, error);
            }
        }
    }

    private boolean invalidAudioSavePathOrParams(StartListener startListener) {
        // 本地路径检查
        if (saveAudio && null!=audioSavePath &&  !audioSavePath.trim().isEmpty() && new File(audioSavePath).isDirectory()) {
            // An audioSavePath naming an existing directory is rejected, but only while saving is
            // on. Each rejection here is reported to both the StartListener and onErrorOffline,
            // and the method returns true.
            ErrorCode error = ErrorCodes.errInvalidAudioPath;
            onStart(startListener, error);
            onErrorOffline(error);
            return true;
        }
        String checkResult = checkParams();
        if (!checkResult.isEmpty()) {
            // startError makes feed drop data for this failed task until the next start.
            startError = true;
            ErrorCode error = ErrorCodes.newError(JSONUtils.getString(checkResult, "code"), JSONUtils.getString(checkResult, "msg"));
            onStart(startListener, error);
            onErrorOffline(error);
            return true;
        }
        return false;
    }

    private void onStart(StartListener listener, ErrorCode error) {
        if (listener == null) return;
        listener.onStart(error);
    }

    /* 校验测评参数 */
    private String checkParams() {
        // Returns an error JSON string for problems that block the task, and an empty string
        // otherwise. Fixable out-of-range values are reset with a warning instead, so the task
        // proceeds with defaults.
        int looseness = params.getLooseness();
        int responseTimeout = params.getResponseTimeout();
        int connectTimeout = params.getConnectTimeout();
        int scale = params.getScale();
        int sampleRate = params.getSampleRate();

        int maxPrefixSilence = params.getMaxPrefixSilence();          // 首段静音时长
        int maxSuffixSilence = params.getMaxSuffixSilence();          // 尾段静音时长

        int connti = params.getConnti();
        int mini = params.getMini();
        float ratio = params.getRatio();

        LangType langType = params.getLangType();
        if (!params.isOnline()) {
            if (langType == null) {
                return ErrorCodes.newErrorString(ErrorCodes.errOfflineParamAbsent, "langType");
            }
            // Offline accepts only 16000 Hz; for example, 8000 or 44100 fails here.
            if (sampleRate != 16000) {
                return ErrorCodes.newErrorString(ErrorCodes.errOfflineParam, "sampleRate");
            }
            String refText = params.getRefText();
            if (refText == null) {
                return ErrorCodes.newErrorString(ErrorCodes.errOfflineRefTextContent, null);
            }
            if (isEmpty(refText)) {
                return ErrorCodes.newErrorString(ErrorCodes.errOfflineRefTextContent, null);
            }
            // Length limits depend on the mode; see validRefTextLength.
            if (validRefTextLength(refText, params.getMode())) {
            } else {
                return ErrorCodes.newErrorString(ErrorCodes.errOfflineRefTextTooLong, null);
            }
        }
        /* 静音时长区间是0到30s，超出区间则提示并置为0（不检测） */
        if (maxPrefixSilence < 0 || maxPrefixSilence > 30) {
            if (params.isOnline()) {
                warningOnlineParam("maxPrefixSilence");
            } else {
                warningOfflineParam("maxPrefixSilence");
            }
            params.setMaxPrefixSilence(0);
        }
        if (maxSuffixSilence < 0 || maxSuffixSilence > 30) {
            if (params.isOnline()) {
                warningOnlineParam("maxSuffixSilence");
            } else {
                warningOfflineParam("maxSuffixSilence");
            }
            params.setMaxSuffixSilence(0);
        }
        // Examples: looseness 12 warns and becomes 4; responseTimeout 3 becomes 15; connectTimeout
        // 70 becomes 15; scale 0 becomes 100; ratio 2.0 becomes 1.0.
        if (looseness < 0 || looseness > 9) {
            if (params.isOnline()) {
                warningOnlineParam("looseness");
            } else {
                warningOfflineParam("looseness");
            }
            params.setLooseness(Params.DEFAULT_LOOSENESS);
        }
        if (responseTimeout < 5 || responseTimeout > 120) {
            if (params.isOnline()) {
                warningOnlineParam("responseTimeout");
            } else {
                warningOfflineParam("responseTimeout");
            }
            params.setResponseTimeout(Params.DEFAULT_TIMEOUT);
        }
        if (connectTimeout < 5 || connectTimeout > 60) {
            if (params.isOnline()) {
                warningOnlineParam("connectTimeout");
            } else {
                warningOfflineParam("connectTimeout");
            }
            params.setConnectTimeout(Params.DEFAULT_TIMEOUT);
        }
        if (scale < 1 || scale > 100) {
            if (params.isOnline()) {
                warningOnlineParam("scale");
            } else {
                warningOfflineParam("scale");
            }
            params.setScale(Params.DEFAULT_SCALE);
        }
        if (ratio < 0.8 || ratio > 1.5) {
            if (params.isOnline()) {
                warningOnlineParam("ratio");
            } else {
                warningOfflineParam("ratio");
            }
            params.setRatio(Params.DEFAULT_RATIO);
        }
        // connti and mini accept only 0 or 1; any other value warns and is reset to 0.
        if (params.getConnti() != 0 && params.getConnti() != 1) {
            warningOfflineParam("connti");
            params.setConnti(0);
        }
        if (params.getMini() != 0 && params.getMini() != 1) {
            warningOfflineParam("mini");
            params.setMini(0);
        }

        /* 静音时长区间是0ms到30000ms，超出区间则提示并置为0（不检测） */
        if (params.getMaxPrefixSilenceMs() < 0 || params.getMaxPrefixSilenceMs() > 30000) {
            warningOfflineParam("maxPrefixSilenceMs");
            params.setMaxPrefixSilenceMs(0);
        }
        if (params.getMaxSuffixSilenceMs() < 0 || params.getMaxSuffixSilenceMs() > 30000) {
            warningOfflineParam("maxSuffixSilenceMs");
            params.setMaxSuffixSilenceMs(0);
        }
        /* symbol不合法时提示并置为1 */
        if (params.getSymbol() != 0 && params.getSymbol() != 1) {
            warningOfflineParam("symobl");
            try {
                params.setSymbol(1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Offline English and Chinese accept only word, sentence, chapter, phoneme and their check
        // modes. English also forces accent to 3 unless it is 1, 2 or 3.
        Mode mode = params.getMode();
        // 离线仅支持部分mode
        if (!params.isOnline()) {
            if (params.getLangType() == LangType.enUS) {
                if (mode != Mode.WORD && mode != Mode.SENTENCE && mode != Mode.CHAPTER && mode != Mode.PHONEME && mode != Mode.WORDCHECK && mode != Mode.SENTENCECHECK) {
                    return ErrorCodes.newErrorString(ErrorCodes.errOfflineParam, "mode错误:" + mode);
                }
                if (params.getAccent() != 1 && params.getAccent() != 2 && params.getAccent() != 3) {
                    warningOfflineParam("accent");
                    try {
                        params.setAccent(3);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else if (params.getLangType() == LangType.zhHans) {
                if (mode != Mode.WORD && mode != Mode.SENTENCE && mode != Mode.CHAPTER && mode != Mode.PHONEME && mode != Mode.WORDCHECK && mode != Mode.SENTENCECHECK) {
                    return ErrorCodes.newErrorString(ErrorCodes.errOfflineParam, "mode错误:" + mode);
                }
            }
        }
        return "";
    }

    /**
     * Modes not listed, such as QA or TOPIC, leave the limit at 0, so any non-empty refText is too
     * long for them. With every listed limit at 10000, a 10000-character text passes and a
     * 10001-character one fails.
     */
    private boolean validRefTextLength(String refText, Mode mode) {
        int maxLength = 0;
        switch (mode) {
            case FREEDOM:
            case FREEDOMPRO:
            case FREEDOMGEC:
                maxLength = MAX_CHAR_CHAPTER;
                break;
            case POEM:
            case RECITE:
            case CHAPTER:
            case CHAPTER_KIDS:
                maxLength = MAX_CHAR_CHAPTER;
                break;
            case WORD:
            case WORD_KIDS:
            case WORDCHECK:
                maxLength = MAX_CHAR_WORD;
                break;
            case SENTENCE:
            case SENTENCE_KIDS:
            case SENTENCECHECK:
                maxLength = MAX_CHAR_SENTENCE;
                break;
            case PHONEME:
                maxLength = MAX_CHAR_PHONEME;
                break;
        }
        return refText.length() <= maxLength;
    }

    /**
     * Strings made only of spaces count as empty, so an appId of three spaces is rejected.
     */
    private boolean isEmpty(String s) {
        return null == s || s.trim().isEmpty();
    }

    /**
     * Wires a Recorder to the task: onStart starts the evaluation, getData feeds each buffer, and
     * onStop finishes or abandons the task and then releases the recorder.
     */
    private void startRecording(Recorder startRecord , StartListener startListener) {
        cancelCalled = false;
        isStart = true;
        isMaxS = false;
        startRecord.start(new Recorder.Listener() {
            // Start result for this recording, written by the start callback. onStop uses it to
            // skip doStop after a failed offline start.
            private boolean success;
            @Override
            public void onStart() {
                if (listener != null)
                    listener.onStartRecording();
                SpeechEval.this.recorderStarted = true;
                // The evaluation starts only once audio capture has begun, with isSDKBuild set to
                // true so that the recording is also saved.
                SpeechEval.this.start(true, c -> {
                    String errorCode = c.getCode();
                    if (startListener != null) {
                        startListener.onStart(c);
                    }
                    success = errorCode.equals("00000");
                    // A failed start stops the recorder right away and clears the recording flags,
                    // after the StartListener has seen the error.
                    if (!success) {
                        stopRecording();
                        isStart = false;
                        SpeechEval.this.recorderStarted = false;
                    }
                });
                SoeTestLog.log("ws-Recorder", "onStart");
            }

            @Override
            public void getData(byte[] data, int length) {
                try {
                    SpeechEval.this.feed(data);
                } catch (OutOfMemoryError e){
                    System.gc();
                    System.out.println("发生了getData OutOfMemoryError：" + e.getMessage());
                }
                if (listener != null) {
                    listener.onGetAudio(data);
                }
            }

            @Override
            public void onStop() {
                // If the socket has not connected yet, the online client is flagged with
                // setSendDataAndStop(true) before the stop below.
                if (online.getReadyState() != null && online.getReadyState() == SoeOkhttpWsClient.ReadyStates.NOT_YET_CONNECTED) {
                    online.setSendDataAndStop(true);
                }
                SoeTestLog.log("Recorder,onStop", "");
                if (!params.isOnline() && !success) {
                    setStartCalled(false);
                    SpeechEval.this.recorderStarted = false;
                    return;
                }
                // Online tasks are finished only while the socket is not CLOSED; offline tasks
                // always finish through doStop.
                if (online.getReadyState() != SoeOkhttpWsClient.ReadyStates.CLOSED) {
                    doStop();
                } else if (!params.isOnline()) {
                    doStop();
                }
                SpeechEval.this.recorderStarted = false;
                if (null!=startRecord)startRecord.release();

            }
        });
    }

    /**
     * Takes the peak magnitude of little-endian 16-bit samples, folding negatives with 65535 - s,
     * and scales it to 0 to 100. A peak of 32767 gives (32767 >> 7) / 2.55 = 255 / 2.55 = 100, and
     * silence gives 0.
     */
    private double calculateVolume(byte[] buffer, int readSize) {
        int max = 0;
        // This reads byte pairs, so a trailing odd byte is skipped.
        for (int i = 0; i + 1 < readSize; i += 2) {
            int s = (buffer[i] & 0xff) + ((buffer[i + 1] & 0xff) << 8);
            // For example, the bytes 0x00 0x80 form 32768, which folds to 32767; the bytes 0xFF
            // 0xFF form 65535, which folds to 0.
            if (s >= 32768) s = 65535 - s;
            if (s > max) max = s;
        }
        return (max >> 7) / 2.55;
    }

    private double getVolume(byte[] audioData) {
        double sum = 0;
        int length = audioData.length;
        for (int i = 0; i < length; i = i + 2) {
            int A = (audioData[i] & 0x00FF) + ((audioData[i + 1] & 0x00FF) << 8);
            if (A >= 0x8000) {
                A = 0xFFFF - A;
            }
            sum += Math.abs(A);
        }
        double avg = sum / length / 2;
        return 10 * Math.log10(1 + avg);
    }

    private void stopRecording() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (IllegalStateException ex) {
                // IllegalStateException from a recorder that is not recording is printed and
                // ignored.
                System.out.println("recorder.stop1 IllegalStateException：" + ex.getMessage());
            }
        }
    }

    private boolean recorderStarted;
    /**
     * cancelCalled is set only for a user cancel while the SDK recorder is running. Internal
     * teardowns pass false, so later errors still reach the listener.
     */
    private void cancelRecording(boolean invokeByUser) {
        removeTimeoutCallback();
        if (recorderStarted && invokeByUser) {
            cancelCalled = true;
        }
        if (recorder != null) {
            try {
                recorder.stop();
                isStart = false;
            } catch (IllegalStateException ex) {
                System.out.println("recorder.stop2 IllegalStateException：" + ex.getMessage());
            }
        }
    }

    /**
     * For caller-fed audio, cancel only marks the task as cancelled. Results and errors are then
     * suppressed until the next start clears the flag.
     */
    private void cancelSetData() {
        this.cancelCalled = true;
    }

    /**
     * 若在start状态，则结束流程，结束音频输入。
     * <p> 结果返回参考 {@link Listener#onResult(String, boolean)}。
     * <p>
     * 若在常态，则该方法不生效
     */
    public void stop() {
        // With the SDK recorder only the recorder is stopped here, and doStop is left to the
        // recorder's onStop handler. Caller-fed tasks run doStop directly. Does nothing when no
        // start is active.
        stopAudio = true;
        if (!startCalled) return;
        SoeTestLog.log("eval.stop", "");
        if (useSdkRecorder) {
            stopRecording();
        } else {
            doStop();
        }
        setStartCalled(false);
    }

    /**
     * 若在start状态，则结束流程，结束音频输入，{@link Listener#onResult}不会回调。
     * <p>
     * 若在常态，则该方法不生效
     */
    public void cancel() {
        // Releases the start guard first, then closes the online session, and then stops recording
        // or marks caller-fed input as cancelled; no result callback follows.
        setStartCalled(false);
        if (params.isOnline()) {
            online.cancel();
        }
        if (useSdkRecorder) {
            cancelRecording(true);
        } else {
            cancelSetData();
        }
    }
    /**
     * Stops the SDK recorder without closing the online session or marking the task cancelled, so
     * the recorder's onStop handler still runs the normal finish.
     */
    public void cancel1() {
        setStartCalled(false);
        isStart = false;
        stopRecording();
    }

    private void removeTimeoutCallback() {
        // removeCallbacksAndMessages(null) clears everything queued on this handler, which only
        // ever holds the offline timeout.
        handler.removeCallbacksAndMessages(null);
    }


    /**
     * Online, asks the client to end the stream unless isMaxS has already ended it. Offline, arms
     * the response timeout (15 seconds becomes 15000 ms), records whether no audio was fed, and
     * stops the native session.
     */
    void doStop() {
        if (params.isOnline()) {
            if (!isMaxS){
                online.stop(this, saveAudio, () -> {
                    if (listener != null) listener.onStopSending();
                });
            }

        } else {
            if (dataLen == 0) {
                offLineAudioLengthZero = true;
            }
            //离线开启定时 结束等待
            handler.postDelayed(timeoutCallback, params.getResponseTimeout() * 1000L);
            dataLen = 0;
            offlineStop();
        }
    }

    void logOnlineError(ErrorCodes.ErrorCode code) {
        SoeLog.onlineError(context, appId, getTaskId(), getModule(), code, params.langType);
    }


    void logOfflineResult(String mode, String keyword, String value, int threshold) {
        SoeLog.offlineResult(context, appId, getTaskId(), mode, keyword, value, params.langType, threshold);
    }

    void logOfflineError(ErrorCodes.ErrorCode code, String errMsg, boolean isOnline) {
        if (!offTask) {
            SoeLog.offlineError(context, appId, taskId, getModule(), errMsg, code, isOnline, params.langType);
        } else {
            SoeLog.offlineError(context, appId, jniTaskIdnew, getModule(), errMsg, code, isOnline, params.langType);
        }
    }

        /**
         * 释放离线引擎资源
         */
        public void destroy() {
            // Clears taskId and frees all native sessions through finishAll, but only after init
            // has run.
            if (!loaded) return;
            taskId = "";
            offline.finishAll(this);
        }

    public void EvaluateLanguageinit() {
    }

    public void update(boolean isOnline, OnUpdateListener listener) {
        update(isOnline, listener, false);
    }

    /**
     * Online, it refreshes the token for the current language. Offline, it requests a new auth
     * file, forced when forceRenew is true. Either result reaches the OnUpdateListener.
     */
    public void update(boolean isOnline, OnUpdateListener listener, boolean forceRenew) {
        if (isOnline) {
            // 更新在线token
            String appId = this.appId;
            String appSecret = this.appSecret;
            Auth.updateToken(context, this, appId, appSecret, params.getLangType().getValue(), new Auth.UpdateTokenListener() {
                @Override
                public void onError(String errCode, String errText) {
                    if (listener == null) return;
                    listener.onError(errCode, errText);
                }
                @Override
                public void onResult(String token, boolean expired) {
                    if (listener == null) return;
                    listener.onResult(token);
                }
            });
        } else {
            // 更新离线授权文件
            offlineRenew(appId, appSecret, forceRenew, new SpeechEvalAuth.RenewalListener() {
                @Override
                public void onError(String errCode, String errText) {
                    if (listener == null) return;
                    listener.onError(errCode, errText);
                }

                @Override
                public void onResult(String token) {
                    if (listener == null) return;
                    listener.onResult(token);
                }
            });
        }
    }

    // 离线重新授权
    private void offlineRenew(String appId, String appSecret, boolean forceRenew, SpeechEvalAuth.RenewalListener listener) {
        // Bypasses the cached code and blocks inside onlineAuth until the service answers.
        onlineAuth(appId, appSecret, false, forceRenew, listener);
    }

    /**
     * Needs a stored auth code; without one it reports errInvalidAuth and makes no check.
     */
    private void getOfflineExpireTime(GetOfflineExpireTimeListener listener) {
        final String authCode = getAuthCode();
        if (authCode == null || authCode.trim().isEmpty()) {
            ErrorCodes.ErrorCode err = ErrorCodes.errInvalidAuth;
            if (listener == null) return;
            listener.onError(err.getCode(), err.getMsg());
            return;
        }
        getOfflineExpireTimeCheck(listener, authCode);
    }

    /**
     * The check's JSON carries either a timestamp or an error_code. -40005 and -40010 fetch a new
     * auth code and check again recursively; -40001 and -40006 report errInvalidAuth; any other
     * code produces no callback.
     */
    private void getOfflineExpireTimeCheck(GetOfflineExpireTimeListener listener, String authCode) {
        SpeechEvalAuth.check(this, context, appId, appSecret, authCode,
                (err) -> {
                    try {
                        JSONObject data = new JSONObject(err);
                        if (data.has("timestamp")) {
                            if (listener == null) return;
                            listener.onGetResult(data.getLong("timestamp"));
                        } else {
                            switch (data.getInt("error_code")) {
                                case -40005:
                                case -40010:
                                    // 需要从服务器获取新的离线授权文件
                                    OnlineAuthResult onlineAuthResult = onlineAuth(appId, appSecret, false, false, null);
                                    getOfflineExpireTimeCheck(listener, onlineAuthResult.authCode);
                                    break;
                                case -40006:
                                case -40001: {
                                    ErrorCodes.ErrorCode error = ErrorCodes.errInvalidAuth;
                                    if (listener == null) return;
                                    listener.onError(error.getCode(), error.getMsg());
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
    }


    /**
     * 获取授权到期时间。
     *
     * @return 到期时间
     */
    public long getExpireTimestamp(boolean isOnline) {
        // Online, it reads the stored token's expiry. Offline, it polls every 100 ms until
        // onGetResult stores a value; onError only prints, so the offline branch returns only
        // after a successful check, and the calling thread is blocked until then.
        if (isOnline) {
            final LangType langType = params.getLangType();
            Auth auth = new Auth(this, appId, appSecret, params.getLangType().getValue());
            return auth.getTokenExpireTime(context);
        } else {
            Long[] result = new Long[]{null};
            getOfflineExpireTime(new GetOfflineExpireTimeListener() {
                @Override
                public void onError(String errCode, String errText) {
                    System.err.println(errCode);
                    System.err.println(errText);
                }

                @Override
                public void onGetResult(long timestamp) {
                    result[0] = timestamp;
                }

            });
            while (result[0] == null) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return result[0];
        }
    }

    public String getAndroidId() {
        return SpeechEvalAuth.getAndroidId(context);
    }

    /**
     * Pair returned by onlineAuth: the auth code, empty on failure, and either ErrorCodes.success
     * or the error.
     */
    static class OnlineAuthResult {
        private final String authCode;
        private final ErrorCodes.ErrorCode err;

        public OnlineAuthResult(String authCode, ErrorCodes.ErrorCode err) {
            this.authCode = authCode;
            this.err = err;
        }

        @Override
        public String toString() {
            return "OnlineAuthResult{" +
                    "authCode='" + authCode + '\'' +
                    ", err=" + err +
                    '}';
        }

        public String getAuthCode() {
            return authCode;
        }
    }

    /**
     * Synchronous wrapper: it starts SpeechEvalAuth.onlineAuth and polls every 100 ms until
     * onError or onAuth fills errs[0], so it blocks its thread. With cache true, a stored
     * non-empty code is returned without any request. A code that is received is saved through
     * saveAuthCode.
     */
    OnlineAuthResult onlineAuth(String appId, String appSecret, boolean cache, boolean forceRenew, SpeechEvalAuth.RenewalListener listener) {
        if (cache) {
            String authCode = getAuthCode();
            if (!authCode.isEmpty()) {
                return new OnlineAuthResult(authCode, ErrorCodes.success);
            }
        }
        String[] result = new String[]{""};
        ErrorCodes.ErrorCode[] errs = new ErrorCodes.ErrorCode[1];
        // Only the current language is requested, together with userId and the resolved i18n
        // language.
        SpeechEvalAuth.onlineAuth(context, getI18n(), appId, appSecret, params.userId, new String[]{params.langType.getValue()}, forceRenew, new SpeechEvalAuth.Listener() {

            @Override
            public void onError(String errCode, String errText) {
                ErrorCodes.ErrorCode error = ErrorCodes.newError(errCode, errText);
                errs[0] = error;
            }

            @Override
            public void onAuth(String authCode) {
                result[0] = authCode;
                errs[0] = ErrorCodes.success;
                saveAuthCode(appId, result[0]);
            }

            @Override
            public void logErrorMsg(String errCode, String errText) {
                logOnlineError(ErrorCodes.newError(errCode, errText));
            }
        }, listener);
        while (errs[0] == null) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return new OnlineAuthResult(result[0], errs[0]);
    }

    /**
     * Preferences use the key online-auth-v2-<appId>; with authPath set, FileUtil stores the code
     * under that path keyed by appId.
     */
    private void saveAuthCode(String appId, String authCode) {
        if (isEmpty(authPath)) {
            SpUtils.save(context, "online-auth-v2-" + appId, authCode);
        } else {
            FileUtil.createFileAndWrite(authPath, appId, authCode);
        }
    }

    private String getAuthCode() {
        if (isEmpty(authPath)) {
            return SpUtils.getString(context, "online-auth-v2-" + appId);
        } else {
            return FileUtil.readFileContent(authPath, appId);
        }
    }

    private void clearAuthCode() {
        if (isEmpty(authPath)) {
            SpUtils.save(context, "online-auth-v2-" + appId, "");
        } else {
            FileUtil.deleteFile(authPath, appId);
        }
    }

    /**
     * 根据开发者手动输入appid 清除其离线文件
     *
     * @param autoAppid 必填
     */
    public void clearAuthCode(String autoAppid) {
        // Same storage rule as the private variant, but for any appId, so codes saved under
        // another appId can also be removed.
        if (isEmpty(authPath)) {
            SpUtils.save(context, "online-auth-v2-" + autoAppid, "");
        } else {
            FileUtil.deleteFile(authPath, autoAppid);
        }
    }

    /**
     * Prepares one offline language. A cached code with cache true goes straight to model init.
     * Otherwise an online auth is attempted, and the max-day and deadline fields of the model list
     * decide whether the model may load without a confirmed auth. The first offline use saves a
     * start time; once maxDay days have passed, the deadline is over, or there is no deadline, the
     * auth result decides.
     */
    private ErrorCode offlineInit(String appId, String appSecret, boolean cache, String languagetype) {
        final String authCode = getAuthCode();
        List<ErrorCode> authResults = new ArrayList<>();
        if (!authCode.isEmpty() && cache) {
            this.authCode = authCode;
            return prepareInitModelSession(appId, appSecret, authCode,languagetype);
        }
        authResults.add(offlineInitOnlineAuth(appId, appSecret, cache));
        // 判断是否超过最大天数或到达截止时间
        int maxDay = getMaxDay();
        final long deadline = getDeadline();

        // A deadline of -1 means the list's third field decrypted to nothing, so the auth result
        // always decides.
        if (deadline == -1){
            return waitForAuthThenInit(appId, appSecret, authResults, cache, languagetype);
        }else {
            if (System.currentTimeMillis() > deadline) {
                //已经到达截止时间
                return waitForAuthThenInit(appId, appSecret, authResults, cache, languagetype);
            } else {
                long startTime = getStartTime();
                // 表示第一次获取
                if (startTime == 0) {
                    // The first offline use records the current time as the grace start. A maxDay
                    // of 0 means there is no grace period at all.
                    saveStartTime();
                    if (maxDay == 0) {
                        return waitForAuthThenInit(appId, appSecret, authResults, cache, languagetype);
                    } else {
                        //未到截止时间 可以使用
                        return prepareInitModelSession(appId, appSecret, "",languagetype);
                    }
                } else {
                    //有截止时间 有开始创建时间
                    float startDay = (System.currentTimeMillis() - startTime) / 1000 / 3600f / 24f;
                    // Days come from whole seconds. For example, 3 days after the start time gives
                    // 259200000 ms, then 259200 s, 72 h and 3.0 days, which is below the default
                    // maxDay of 7, so the model loads with an empty auth path.
                    if (startDay >= maxDay || maxDay == 0) {
                        return waitForAuthThenInit(appId, appSecret, authResults, cache, languagetype);
                    } else {
                        // 未超过最大天数
                        return prepareInitModelSession(appId, appSecret, "",languagetype);
                    }
                }
            }
        }

    }



    /**
     * 根据授权结果初始化；超过最大天数或到达截止时间时返回授权失败信息，否则重试在线授权
     */
    private ErrorCode waitForAuthThenInit(String appId, String appSecret, List<ErrorCode> authResults, boolean cache, String languagetype) {
        // On success, the grace start time is cleared and the model loads. On failure past the
        // grace window, 11111 becomes errNetwork, 12101 becomes errInvalidAuth, and other codes
        // are returned as they are. Inside the window, codes 12191 to 12195 are returned, and any
        // other code triggers another online auth and a recursive retry.
        while (authResults.isEmpty()) {
            // 阻塞等待
        }
        ErrorCodes.ErrorCode errorCode = authResults.remove(0);
        // 如果授权状态为成功 则清除开始时间
        if (errorCode.equals(ErrorCodes.success)) {
            clearStartTime();
            return prepareInitModelSession(appId, appSecret, "",languagetype);
        } else {
            // 否则判断是否是因为过期导致的失败 是 就不初始化了 不是 尝试在线授权 然后初始化
            int maxDay = getMaxDay();
            final long startTime = getStartTime();
            final long currentTimeMillis = System.currentTimeMillis();
            // With startTime still 0, this counts days since the epoch, which exceeds any maxDay,
            // so the window counts as expired.
            float startDay = (currentTimeMillis - startTime) / 1000 / 3600f / 24f;
            final long deadline = getDeadline();
            if (startDay >= maxDay || maxDay == 0 || currentTimeMillis >= deadline) {
                if ("11111".equals(errorCode.getCode())) {
                    return ErrorCodes.errNetwork;
                } else if ("12101".equals(errorCode.getCode())) {
                    return ErrorCodes.errInvalidAuth;
                } else {
                    return errorCode;
                }
            } else {
                // 非过期 再次尝试在线授权
                switch (errorCode.getCode()) {
                    case "12191":
                        break;
                    case "12192":
                        break;
                    case "12193":
                        break;
                    case "12194":
                        break;
                    case "12195":
                        break;
                    default:
                        List<ErrorCode> authResults2 = new ArrayList<>();
                        authResults2.add(offlineInitOnlineAuth(appId, appSecret, cache));
                        return waitForAuthThenInit(appId, appSecret, authResults2, cache, languagetype);
                }
            }
            return errorCode;
        }
    }

    /**
     * Grace start time in milliseconds, kept under one preference key for all languages and
     * appIds; 0 means it has not started.
     */
    private void  saveStartTime() {
        SpUtils.save(context,"soe-offline-start-time",System.currentTimeMillis());
    }
    private long  getStartTime() {
        return SpUtils.getLong(context,"soe-offline-start-time");
    }
    private void clearStartTime() {
        SpUtils.save(context,"soe-offline-start-time",0L);
    }

    /**
     * errInvalidAuth discards the stored code and reruns offlineInit without the cache, which
     * starts a fresh online auth.
     */
    private ErrorCodes.ErrorCode  prepareInitModelSession(String appId, String appSecret, String cache,String languagetype) {
        ErrorCodes.ErrorCode errorCode = initModelSession(appId, appSecret, cache,languagetype);
        if (errorCode.equals(ErrorCodes.errInvalidAuth)) {
            clearAuthCode();
            return offlineInit(appId, appSecret, false,languagetype);
        }
        return errorCode;
    }

    /**
     * Turns the online auth into a code that offlineInit understands. Network failures become
     * ErrorCodes.timeout. 12191 to 12195 and 12198 set authCode to error, warn, and are returned.
     * Other failure codes return success. A received code is then verified locally with
     * SpeechEvalAuth.check.
     */
    private ErrorCode offlineInitOnlineAuth(String appId, String appSecret, boolean cache) {
        OnlineAuthResult onlineAuthResult = onlineAuth(appId, appSecret, cache, false, null);
        if (ErrorCodes.errNetwork.equals(onlineAuthResult.err) || ErrorCodes.errNoInternetConnection.equals(onlineAuthResult.err)) {
            return ErrorCodes.timeout;
        }
        if (!ErrorCodes.success.equals(onlineAuthResult.err)) {
            switch (onlineAuthResult.err.getCode()) {
                case "12191":
                case "12192":
                case "12193":
                case "12194":
                case "12195":
                case "12198":
                    authCode = "error";
                    onWarningOffline(onlineAuthResult.err);
                    return onlineAuthResult.err;
                default:
                    return ErrorCodes.success;
            }
        }
        authCode = onlineAuthResult.authCode;
        ErrorCode checkResult = SpeechEvalAuth.check(this, context, appId, appSecret, onlineAuthResult.authCode, null);
        if (!ErrorCodes.success.equals(checkResult)) {
            return checkResult;
        }
        return ErrorCodes.success;
    }

    /**
     * Verifies the unpacked model before loading it. version.txt must exist and match the first
     * line of the reference list, and every file name and size under model/soe/<language> must
     * match that list. Each failure reports its own errInitModel code. The native init then runs,
     * and its code is mapped according to its type field, model or session.
     */
    private ErrorCode initModelSession(String appId, String appSecret, String authCodeFilePath, String languagetype) {
        final File file = new File(getModelPath() + "/model/soe/" + languagetype + "/version.txt");
        if (!file.exists()) {
            ErrorCode error = ErrorCodes.errInitModel_ModelOrConfigFileDoseNotExist8;
            onErrorOffline(error);
            return error;
        }
        try {
            BufferedReader input = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
            String version = input.readLine();
            // The version that was read is stored in Params: Chinese goes to znModelVer, and every
            // other language to enModelVer.
            if (LangType.zhHans.value.equals(languagetype)) {
                params.setZnModelVer(version);
            } else {
                params.setEnModelVer(version);
            }
            BufferedReader output_ = null;
            String version_ = null;
            if (!getModelPath().equals(getSafeExtDir(context).getPath())) {
                FileInputStream inputStream_ = new FileInputStream(getModelPath() + "/" + languagetype + ".txt");
                output_ = new BufferedReader(new InputStreamReader(inputStream_));
                version_ = output_.readLine();
            } else {
                InputStream inputStream_ = context.getAssets().open(languagetype + ".txt");
                output_ = new BufferedReader(new InputStreamReader(inputStream_));
                version_ = output_.readLine();
            }
            if (!version_.equals(version)) {
                ErrorCode error = ErrorCodes.errInitModel_ModelOrConfigFileDoseNotExist6;
                onErrorOffline(error);
                return error;
            }
            Map<String, String> comparisonMap = new LinkedHashMap<>();
            String line;
            while ((line = output_.readLine()) != null) {
                if (line.startsWith("model")) {
                    final String[] split = line.split("\\|");
                    comparisonMap.put(split[0], split[1]);
                }
            }
            final Map<String, String> modResult = listFiles(new File(getModelPath(), "model/soe/" + languagetype));
            // 比对文件关键字（模型文件名）、大小是否一致
            if (!modResult.equals(comparisonMap)) {
                for (String key : modResult.keySet()) {
                    String targetFile_ = modResult.get(key);
                    String comparisonFile_ = comparisonMap.get(key);
                    if (!targetFile_.equals(comparisonFile_)) {
                        Log.i("comparison model","比较不通过文件地址" + key +" - "+"目标文件：" + targetFile_ +" - "+"比对文件："+ comparisonFile_);
                    }
                }
                ErrorCode error = ErrorCodes.errInitModel_ModelOrConfigFileDoseNotExist5;
                onErrorOffline(error);
                return error;
            }
            Log.i("comparison model", "模型比对通过，准备加载模型");
        } catch (IOException e) {
            e.printStackTrace();
            ErrorCode error = ErrorCodes.errInitModel_ModelOrConfigFileDoseNotExist7;
            onErrorOffline(ErrorCodes.newError(error, "" + params.langType));
            return error;
        }
        String ret = offlineInitModelSession(context, getModelPath(), languagetype, authCodeFilePath);
        int errorCode = JSONUtils.getInt(ret, "code");
        if (errorCode == 0) {
            return ErrorCodes.success;
        }
        // -90, -91 and -11111 are handled before the type field is read, so they map the same way
        // for model and session failures.
        if (errorCode == -90) {
            ErrorCode error = ErrorCodes.errInitModel_ModelOrConfigFileDoseNotExist4;
            onErrorOffline(error);
            return error;
        }
        if (errorCode == -91) {
            ErrorCode error = ErrorCodes.errInitModel_ModelOrConfigFileDoseNotExist;
            onErrorOffline(ErrorCodes.newError(error, "initModelSession - " + params.langType));
            return error;
        }
        if (errorCode == -11111) {
            ErrorCode error = ErrorCodes.errInitModelOutJsonSize;
            onErrorOffline(ErrorCodes.newError(error, "initModelSession - " + params.langType));
            return error;
        }
        String type = JSONUtils.getString(ret, "type");
        String message = JSONUtils.getString(ret, "msg");
        ErrorCode error = null;
        String callName;
        if ("model".equals(type)) {
            switch (errorCode) {
                case -40010:
                    error = ErrorCodes.errInvalidMachine;
                    break;
                case -40006:
                case -40002:
                case -40001:
                    error = ErrorCodes.errInvalidAuth;
                    break;
                case -40005:
                    error = ErrorCodes.errInvalidTime;
                    break;
                case -32767:
                    error = ErrorCodes.errInitModelOutJsonSize;
                    break;
                case -11002:
                    error = ErrorCodes.errInternalInitModelParamAbsent;
                    break;
                case -11000:
                    error = ErrorCodes.errInvalidModel;
                    break;
                case -10000:
                    error = ErrorCodes.newError(ErrorCodes.errInitModel_ModelOrConfigFileDoseNotExist9, message);
                    break;
            }
            callName = "soe_init_model";
        } else if ("session".equals(type)) {
            switch (errorCode) {
                case -32767:
                    error = ErrorCodes.errInitSessionOutJsonSize;
                    break;
                case -11002:
                    error = ErrorCodes.errInternalInitSessionParamAbsent;
                    break;
                case -11000:
                    error = ErrorCodes.errInternalInitSessionModelNotLoaded;
                    break;
                case -10002:
                    error = ErrorCodes.errInternalInitSessionExceedMax;
                    break;
            }
            callName = "soe_init_session";
        } else {
            callName = null;
        }
        if (error == null) {
            error = ErrorCodes.newError(errorCode, message);
        }
        // Machine or time auth failures restart offlineInit without the cache, fetching a new auth
        // code; no error is reported for them here.
        if (error.equals(ErrorCodes.errInvalidMachine) || error.equals(ErrorCodes.errInvalidTime)) {
            return offlineInit(appId, appSecret, false, languagetype);
        }
        if (callName == null) {
            onErrorOffline(error);
        } else {
            onErrorOffline(error, callName, errorCode, message);
        }
        return error;
    }

    /**
     * Reads the second line of the reference list, the one after the version, and splits it at |;
     * field 1 is the grace period in days. A missing line, fewer than two fields or a negative
     * value give 7, and a non-numeric field keeps 7. For example, a second line of x|3 gives 3.
     */
    private int getMaxDay() {
        int result = 7;
        try {
            BufferedReader input = null;
            if (!getModelPath().equals(getSafeExtDir(context).getPath())) {
                FileInputStream in_ = new FileInputStream(getModelPath() + "/" + params.langType + ".txt");
                input = new BufferedReader(new InputStreamReader(in_));
            } else {
                InputStream in_ = context.getAssets().open(params.langType + ".txt");
                input = new BufferedReader(new InputStreamReader(in_));
            }
            // 跳过第一行版本号 读第二行
            input.readLine();
            String line = input.readLine();
            if (line == null) {
                return result;
            }
            String[] split = line.split("\\|");
            if (split.length < 2) {
                return result;
            }
            try {
                result = Integer.parseInt(split[1]);
            } catch (NumberFormatException e) {
            }
            if (result < 0) {
                return 7;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
        /**
         * Field 2 of the same second line is decrypted into seconds and returned as milliseconds,
         * so a decrypted 1000 becomes 1000000. An empty or null decryption returns -1, and a line
         * with fewer than three fields keeps the built-in default.
         */
        private long getDeadline() {
            long result = 1735660799000L;
            try {
                BufferedReader input = null;
                if (!getModelPath().equals(getSafeExtDir(context).getPath())) {
                    FileInputStream in_ = new FileInputStream(getModelPath() + "/" + params.langType + ".txt");
                    input = new BufferedReader(new InputStreamReader(in_));
                } else {
                    InputStream in_ = context.getAssets().open(params.langType + ".txt");
                    input = new BufferedReader(new InputStreamReader(in_));
                }
                // 跳过第一行版本号 读第二行
                input.readLine();
                String line = input.readLine();
                if (line != null) {
                    String[] split = line.split("\\|");
                    if (split.length >= 3) {
                        String deadline = EncryptUtils.decrypt("REPLACE_WITH_KEY", split[2]);
                        boolean mixedEmpty = null != deadline && !deadline.isEmpty();
                        result = mixedEmpty ? Long.parseLong(deadline) * 1000 : -1;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return result;
        }

    private String offlineInitModelSession(Context context, String externalDataPath, String modeType, String authCodeFilePath) {
        //初始化
        return offline.init(this, context, externalDataPath, modeType, params.getSampleRate(),authCodeFilePath);
    }

    /**
     * Passes every offline setting to the native start, with startSave as the callback that opens
     * the recording file.
     */
    private String offlineStart() {
        return offline.start(this, context, authCode, params.getLangType(), params.getMode(),
                params.getLooseness(), params.getScale(), params.getSampleRate(), params.getRefText(), params.getRatioStr(),
                saveAudio, this::startSave, params.isRealtime(),
                params.getMaxPrefixSilence(), params.getMaxSuffixSilence(), params.getConnti(),
                params.getMaxPrefixSilenceMs(), params.getMaxSuffixSilenceMs(), params.getPrecision(),params.getPauseInterval());
    }

    /**
     * A null paramsJson or a missing mode returns an error JSON instead of calling the engine, and
     * offlineSetData then reports that error.
     */
    private String offlineDoSetData(byte[] data) {
        if (params.paramsJson == null) {
            return ErrorCodes.newErrorString(ErrorCodes.errOfflineParam, "mode错误:" + params.getMode());
        } else {
            final Mode mode = params.getMode();
            if (mode == null) {
                return ErrorCodes.newErrorString(ErrorCodes.errOfflineParam, "mode错误:" + params.getMode());
            }
        }
        return offline.setData(this, data, params.getLangType(), params.getSampleRate(), params.getMode(), saveAudio, new JNIImpl.SetDataListener() {
            @Override
            public void audioTooLong() {
                onAudioTooLongOffline();
                removeTimeoutCallback();
            }

            @Override
            public void saveAudio(byte[] data) {
                SpeechEval.this.saveAudio(data);
            }

            @Override
            public void invokeOrderError() {
                // The invoke-order error is reported only for caller-fed audio, but the timeout is
                // cleared either way.
                if (!useSdkRecorder) {
                    ErrorCode invokeOrderError = ErrorCodes.errInvokeOrder;
                    onErrorOffline(ErrorCodes.newError(invokeOrderError.getCode(), invokeOrderError.getMsg() + ":setData前未调用start"));
                }
                removeTimeoutCallback();
            }

            @Override
            public void onRealtimeResult(String result) {
                try {
                    // 单句和文章的实时结果
                    if(params.getMode() == Mode.SENTENCE || params.getMode() == Mode.CHAPTER){
                        JSONObject result0 = new JSONObject(result);
                        int errCode = result0.getInt("error_code");
                        if (errCode == -11008) {
                            onWarningOffline(ErrorCodes.errInternalSetDataMaxS);
                            SpeechEval.this.stop();
                        } else if (errCode == -11009) {
                            onWarningOffline(ErrorCodes.errInternalSetDataMaxP);
                        } else if (errCode == 0) {
                            JSONObject result1 = result0.getJSONObject("result");
                            // 分段实时结果
                            result1.put("timestamp", System.currentTimeMillis() / 1000);
                            if (params.getLangType().equals(LangType.enUS)) {
                               result1.put("taskId", jniTaskId);
                            } else {
                               result1.put("taskId", jniTaskIdZh);
                            }
                            // A realtime result identical to the last one stored under
                            // real-time-result is skipped; that key persists between tasks. Each
                            // distinct update is delivered with a timestamp in seconds and the
                            // task id added.
                            String sharedPerferenceData = SpUtils.getString(context,"real-time-result");
                            if (sharedPerferenceData.equals(result)) {
                                //如果数据相同。那么返回了
                                return ;
                            }
                            SpUtils.save(context,"real-time-result",result);
                            SpeechEval.this.onRealtimeResult(result1.toString(), true);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Asks the engine to finish. Its callbacks close the recording, tell the listener that sending
     * has stopped, and hand the final JSON to offlineOnResult.
     */
    void offlineStop() {
        offline.stop(this, saveAudio, params.getLangType(), params.getSampleRate(), new JNIImpl.StopListener() {
            @Override
            public void invokeOrderError() {
                if (!useSdkRecorder) {
                    ErrorCode invokeOrderError = ErrorCodes.errInvokeOrder;
                    onErrorOffline(ErrorCodes.newError(invokeOrderError.getCode(), invokeOrderError.getMsg() + ":stop前未调用start"));
                }
                removeTimeoutCallback();
            }

            @Override
            public void stopSending() {
                if (listener == null) return;
                listener.onStopSending();
            }

            @Override
            public void stopSave() {
                SpeechEval.this.stopSave();
            }

            @Override
            public void onResult(String result) {
                isStart = false;
                SpeechEval.this.offlineOnResult(result);
                if (renameWavFile) {
                    rename(result, false);
                }
            }
        });
    }

    /**
     * Renames lastWavPath, in the same folder, to <wav
     * count>-<refText>-<overall>-<yyyyMMdd-HHmmss>-<online|offline>.wav. Offline results nest
     * their scores under result. For example, with 3 .wav files present, refText hello and overall
     * 85.5, the name starts 3-hello-85.5-. A result without overall leaves the file unchanged.
     */
    private void rename(String result, boolean online) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (!online) {
                jsonObject = jsonObject.getJSONObject("result");
            }
            String refText = "";
            if (jsonObject.has("refText")) {
                refText = jsonObject.getString("refText");
            }
            double overall = jsonObject.getDouble("overall");
            if (lastWavPath == null) return;
            File oldFile = new File(lastWavPath);
            if (!oldFile.exists()) return;
            String[] files = oldFile.getParentFile().list(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    return name.endsWith(".wav");
                }
            });
            String format = new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date());
            String prefix = files.length + "-" + refText + "-" + overall + "-" + format + "-";
            String suffix = (online ? "online" : "offline") + ".wav";
            String newName = prefix + suffix;
            oldFile.renameTo(new File(oldFile.getParentFile(), newName));
        } catch (JSONException e) {
        }
    }

    /**
     * Runs on a new single-thread executor for each call, which keeps its blocking token and auth
     * waits off the caller's thread. It stores appId, appSecret and userId. For each language
     * setting it then creates a token when no token JSON is stored, and for offline or mixed
     * English and Chinese it copies the model and runs offlineInit. Every outcome is collected:
     * engineInitState gets success if any entry succeeded, otherwise the last outcome, and nothing
     * if no language was configured.
     */
    public void init(String appId, String appSecret, String userId) {
        Executors.newSingleThreadExecutor().execute(() -> {
            // Without a listener nothing is stored, not even appId or appSecret.
            if (listener == null) return;
            onErrorCalled = false;
            this.appSecret = appSecret;
            this.appId = appId;
            params.setUserId(userId);
            taskId = UUID.randomUUID().toString();
            ErrorCodes.ErrorCode errorCode = null;
            boolean isEmpty = isEmpty(appId) || isEmpty(appSecret);
            List<ErrorCodes.ErrorCode> nameValuePairs = new ArrayList<>();
            if (isEmpty) {
                ErrorCodes.ErrorCode err = ErrorCodes.newError(ErrorCodes.errOnlineParamAbsent, "appId/appSecret不能为空");
                if (listener != null) {
                    try {
                        listener.engineInitState(err.getCode(), err.getMsg());
                    }catch (NullPointerException ex){

                    }
                }
                return;
            }


            // 离线模型需要判断存储空间
            if (initOnlineEn.equals(InitSettingOnline.OraloffLine) && initOnlineZn.equals(InitSettingOnline.OraloffLine) && initOnlineEn.equals(InitSettingOnline.OralTypeMixed) && initOnlineZn.equals(InitSettingOnline.OralTypeMixed)) {
                if (getFreeSpace() < 100000000L) {
                    ErrorCodes.ErrorCode errorCode1 = ErrorCodes.errNoEnoughSpace;
                    if (listener == null) return;
                    if (listener != null) {
                        try {
                            listener.engineInitState(errorCode1.getCode(), errorCode1.getMsg());
                        }catch (NullPointerException ex){

                        }
                    }
                    return;
                }
            }
            // An existing stored token JSON counts as success without making a request.
            String tokenJson = SpUtils.getString(context, "soe-token-json-" + appId);
            //初始化英文在线
            if (initOnlineEn.equals(InitSettingOnline.OralOnLine)) {
                if (tokenJson.isEmpty()) {
                    errorCode = createToken(appId, appSecret, InitEvaluateLanguage.InitenUS.getValue());
                    nameValuePairs.add(errorCode);
                } else {
                    errorCode = ErrorCodes.success;
                    nameValuePairs.add(errorCode);
                }
            }
            if (initOnlineEn.equals(InitSettingOnline.OraloffLine) && initBol) {
                initBol = false;
                copyModel(LangType.enUS.value);
                errorCode = offlineInit(appId, appSecret, true,InitEvaluateLanguage.InitenUS.getValue());
                initBol = true;
                initEn = true;
                nameValuePairs.add(errorCode);
            }
            if (initOnlineEn.equals(InitSettingOnline.OralTypeMixed)) {
                if (tokenJson.isEmpty()) {
                    errorCode = createToken(appId, appSecret, InitEvaluateLanguage.InitenUS.getValue());
                    nameValuePairs.add(errorCode);
                } else {
                    errorCode = ErrorCodes.success;
                    nameValuePairs.add(errorCode);
                }
                if (initBol) {
                    initBol = false;
                    copyModel(LangType.enUS.value);
                    errorCode = offlineInit(appId, appSecret, true,InitEvaluateLanguage.InitenUS.getValue());
                    if (errorCode.getCode().equals("00000")) {
                        initOralTypeMixedEn = true;
                    }
                    initBol = true;
                    initEn = true;
                    nameValuePairs.add(errorCode);
                }
            }

            //初始化中文在线
           String tokenJsonZh = SpUtils.getString(context, "soe-token-json-" + appId);
            if (initOnlineZn.equals(InitSettingOnline.OralOnLine)) {
                if (tokenJsonZh.isEmpty()) {
                    errorCode = createToken(appId, appSecret,InitEvaluateLanguage.InitzhHans.getValue());
                    nameValuePairs.add(errorCode);
                } else {
                    errorCode = ErrorCodes.success;
                    nameValuePairs.add(errorCode);
                }
            }
            if (initOnlineZn.equals(InitSettingOnline.OraloffLine) && initBol) {
                    initBol = false;
                    copyModel(LangType.zhHans.value);
                    errorCode = offlineInit(appId, appSecret, true,InitEvaluateLanguage.InitzhHans.getValue());
                    nameValuePairs.add(errorCode);
                    initBol = true;
                    initZn = true;
            }
            if (initOnlineZn.equals(InitSettingOnline.OralTypeMixed)) {
                if (tokenJsonZh.isEmpty()) {
                    errorCode = createToken(appId, appSecret,InitEvaluateLanguage.InitzhHans.getValue());
                    nameValuePairs.add(errorCode);
                } else {
                    errorCode = ErrorCodes.success;
                    nameValuePairs.add(errorCode);
                }
                if (initBol) {
                    initBol = false;
                    copyModel(LangType.zhHans.value);
                    errorCode = offlineInit(appId, appSecret, true,InitEvaluateLanguage.InitzhHans.getValue());
                    if (errorCode.getCode().equals("00000")) {
                        initOralTypeMixedZn = true;
                    }
                    initBol = true;
                    initZn = true;
                    nameValuePairs.add(errorCode);
                }
            }

            //初始化日文在线
            String tokenJsonJapan = SpUtils.getString(context, "soe-token-json-" + appId);
            if (initOnlineJa.equals(InitSettingOnline.OralOnLine)) {
                if (tokenJsonJapan.isEmpty()) {
                    errorCode = createToken(appId, appSecret,InitEvaluateLanguage.InitjaJP.getValue());
                    nameValuePairs.add(errorCode);
                } else {
                    errorCode = ErrorCodes.success;
                    nameValuePairs.add(errorCode);
                }
            }

            //初始化韩文在线
            String tokenJsonKorea = SpUtils.getString(context, "soe-token-json-" + appId);
            if (initOnlineKo.equals(InitSettingOnline.OralOnLine)) {
                if (tokenJsonKorea.isEmpty()) {
                    errorCode = createToken(appId, appSecret,InitEvaluateLanguage.InitkoKR.getValue());
                    nameValuePairs.add(errorCode);
                } else {
                    errorCode = ErrorCodes.success;
                    nameValuePairs.add(errorCode);
                }
            }

            //初始化俄文在线
            String tokenJsonRussian = SpUtils.getString(context, "soe-token-json-" + appId);
            if (initOnlineRu.equals(InitSettingOnline.OralOnLine)) {
                if (tokenJsonRussian.isEmpty()) {
                    errorCode = createToken(appId, appSecret,InitEvaluateLanguage.InitruRU.getValue());
                    nameValuePairs.add(errorCode);
                } else {
                    errorCode = ErrorCodes.success;
                    nameValuePairs.add(errorCode);
                }
            }

            //初始化德文在线
            if (initOnlineDe.equals(InitSettingOnline.OralOnLine)) {
                if (tokenJsonRussian.isEmpty()) {
                    errorCode = createToken(appId, appSecret,InitEvaluateLanguage.InitdeDe.getValue());
                    nameValuePairs.add(errorCode);
                } else {
                    errorCode = ErrorCodes.success;
                    nameValuePairs.add(errorCode);
                }
            }

            //初始化西班牙在线
            if (initOnlineEs.equals(InitSettingOnline.OralOnLine)) {
                if (tokenJsonRussian.isEmpty()) {
                    errorCode = createToken(appId, appSecret,InitEvaluateLanguage.InitesES.getValue());
                    nameValuePairs.add(errorCode);
                } else {
                    errorCode = ErrorCodes.success;
                    nameValuePairs.add(errorCode);
                }
            }

            //初始化法文在线
            if (initOnlineFr.equals(InitSettingOnline.OralOnLine)) {
                if (tokenJsonRussian.isEmpty()) {
                    errorCode = createToken(appId, appSecret,InitEvaluateLanguage.InitfrFR.getValue());
                    nameValuePairs.add(errorCode);
                } else {
                    errorCode = ErrorCodes.success;
                    nameValuePairs.add(errorCode);
                }
            }

            //初始化意大利在线
            if (initOnlineIt.equals(InitSettingOnline.OralOnLine)) {
                if (tokenJsonRussian.isEmpty()) {
                    errorCode = createToken(appId, appSecret,InitEvaluateLanguage.InitItiT.getValue());
                    nameValuePairs.add(errorCode);
                } else {
                    errorCode = ErrorCodes.success;
                    nameValuePairs.add(errorCode);
                }
            }

            //初始化葡萄牙在线
            if (initOnlinePt.equals(InitSettingOnline.OralOnLine)) {
                if (tokenJsonRussian.isEmpty()) {
                    errorCode = createToken(appId, appSecret,InitEvaluateLanguage.InitptPT.getValue());
                    nameValuePairs.add(errorCode);
                } else {
                    errorCode = ErrorCodes.success;
                    nameValuePairs.add(errorCode);
                }
            }

            if (errorCode == null) {
                return;
            }
            // The check runs on the list's string form, so one successful language is enough for a
            // success report.
            if (nameValuePairs.toString().contains(ErrorCodes.success.toString())) {
                // loaded is set whether or not init succeeded, which lets destroy run afterwards.
                loaded = true;
                if (listener == null) return;
                if (listener != null) {
                    try {
                        listener.engineInitState(ErrorCodes.success.getCode(), ErrorCodes.success.getMsg());
                    }catch (NullPointerException ex){

                    }
                }
            } else {
                loaded = true;
                if (listener == null) return;
                if (listener != null) {
                    try {
                        listener.engineInitState(errorCode.getCode(), errorCode.getMsg());
                    }catch (NullPointerException ex){

                    }

                }
            }

        });
    }

    /**
     * Blocks, polling every 100 ms, until the online init reports an error, a warning or a token.
     * A warning also ends the wait and is returned as the result. A received token is saved under
     * soe-token-<appId>.
     */
    private ErrorCode createToken(String appId ,String appSecret , String languagetype) {
        final ErrorCode[] result = {null};
        online.init(context, this, appId, appSecret,languagetype, new SpeechEvalOnline.InitListener() {
            @Override
            public void onError(String errCode, String errText) {
                result[0] = ErrorCodes.newError(errCode, errText);
                onErrorOnline(result[0]);
            }

            @Override
            public void onWarning(String errCode, String errText) {
                result[0] = ErrorCodes.newError(errCode, errText);
                onWarningOnline(result[0]);
            }


            @Override
            public void onGetToken(String token) {
                result[0] = ErrorCodes.success;
                SpUtils.save(context, "soe-token-" + appId, token);
            }


        });
        while (result[0] == null) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return result[0];
    }

    public interface SetupListener {
        void finish(String code, String msg);
    }

    String getLangtype() {
        return params.getLangType().getValue();
    }



    private interface GetOfflineExpireTimeListener {
        void onGetResult(long timestamp);

        void onError(String errCode, String errText);
    }

    public interface OnUpdateListener {
        void onResult(String token);

        void onError(String errCode, String errText);
    }


    /**
     * Timing values in milliseconds, used by printRTF and printLastPktDelay.
     */
    long startTime = 0, stopTime = 0;
    long lastPktTime;
    long audioLenInMs = 0; // 测评音频时长
    /**
     * Set by timeoutCallback and cleared by each start; offlineOnResult drops the result while it
     * is true.
     */
    private boolean timeout;

    /**
     * Bytes fed to the offline engine since the last doStop; zero at stop marks an empty
     * recording.
     */
    private int dataLen;

    /**
     * True for recorder-driven tasks. It decides between stop and doStop, how cancel behaves,
     * whether audio is saved, and whether invoke-order errors are reported.
     */
    private boolean useSdkRecorder;
    /**
     * Set by a user cancel and cleared by each start. While it is true, results, errors and
     * warnings from either engine are suppressed.
     */
    private boolean cancelCalled;

    boolean isCancelCalled() {
        return cancelCalled;
    }




    /**
     * Removes characters in the range U+4E00 to U+9FA5, so hello你好 becomes hello. Other scripts
     * and punctuation, including full-width marks, are kept.
     */
    public static String filterChineseCharacters(String str) {
        String regex = "[\\u4e00-\\u9fa5]";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);
        return matcher.replaceAll("");
    }

    /**
     * Replaces non-breaking spaces with plain spaces, then keeps a character only if its encoding
     * in the platform default charset takes at most two bytes, or if it is one of the listed
     * Chinese punctuation marks. Under UTF-8, the Android default, ASCII and most Latin letters
     * stay while CJK characters go, so a中。 becomes a。.
     */
    public static String removeMultiByteCharacters(String value) {
        StringBuilder modifiedText = new StringBuilder();
        value = value.replace("\u00a0", " ");
        for (int i = 0; i < value.length(); i++) {
            char character = value.charAt(i);
            if (String.valueOf(character).getBytes().length <= 2 || String.valueOf(character).equals("…") || String.valueOf(character).equals("—") || String.valueOf(character).equals("……") || String.valueOf(character).equals("？") || String.valueOf(character).equals("！") || String.valueOf(character).equals("；") || String.valueOf(character).equals("，") || String.valueOf(character).equals("。") || String.valueOf(character).equals("“") || String.valueOf(character).equals("”")) {
                modifiedText.append(character);
            }
        }
        return modifiedText.toString();
    }

    /**
     * WAV destination chosen by the caller. When it is non-blank, stopSave writes there and
     * playback() prefers it.
     */
    private String audioSavePath = null;

    /**
     * Only for SDK-recorder tasks: opens a new PCM file in the app's external files root, named
     * after the current time to the millisecond as yyyyMMdd-HHmmss.SSS.pcm. A failure reports
     * errInvalidAudioPath and leaves saving off for this task.
     */
    void startSave() {
        if (!useSdkRecorder) {
            Log.i("SOE-AUDIO", "startSave aborted: !useSdkRecorder");
            return;
        }

        String outputPath = getSafeExtDir(context).getPath();

        String format = new SimpleDateFormat("yyyyMMdd-HHmmss.SSS", Locale.CHINA).format(new Date());
        pcmFile = new File(outputPath, format + ".pcm");
        try {
            pcmFile.createNewFile();  //新建文件
            os = new FileOutputStream(pcmFile);
        } catch (IOException e) {
            Log.i("SOE-AUDIO", "startSave createNewFile error: " + e.toString());
            onError(ErrorCodes.errInvalidAudioPath);
            startSaveSuccess = false;
            return;
        }
        startSaveSuccess = true;
    }

    private File pcmFile;


    /**
     * Appends raw PCM to the open file; a write failure stops the recorder, which then ends the
     * task.
     */
    void saveAudio(byte[] data) {
        if (!useSdkRecorder) {
            return;
        }
        if (!startSaveSuccess) return;

        try {
            os.write(data);//将数据写入文件
        } catch (IOException e) {
            Log.i("SOE-AUDIO", "saveAudio IOException: " + e.toString());
            stopRecording();
        }
    }

    /**
     * Closes the PCM stream, copies its bytes into a WAV opened through WavUtils, and deletes the
     * PCM. It then reports the path to the listener and stores it under wav-path.
     */
    void stopSave() {
        if (!useSdkRecorder) {

            return;
        }
        if (!startSaveSuccess) return;
        // 关闭流
        try {
            os.flush();
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        RandomAccessFile wavFile = null;
        FileInputStream pcmFileStream = null;
        try {
            File file = new File(getSafeExtDir(context), "output");
            file.mkdirs();
            String savePath;
            // Paths ending in .mp3 or .pcm take .wav in its place, and any other ending that is
            // not .wav gets .wav appended: a.mp3 becomes a.wav and a.m4a becomes a.m4a.wav. Paths
            // shorter than four characters are kept. Without a custom path, the file is
            // output/<taskId>.wav.
            if (null != audioSavePath && !audioSavePath.trim().isEmpty()){
                savePath = audioSavePath;
                //从后4位取出。如果不是wav文件。强制改为.wav
                if (!TextUtils.isEmpty(savePath) && savePath.length() >= 4){
                    String last4 = savePath.substring(savePath.length() - 4 , savePath.length());
                    String mid = savePath.substring(0 , savePath.length() - 4);
                    if (!last4.equals(".wav")){
                        if (last4.equals(".mp3")){
                            savePath = mid + ".wav";
                        }else if(last4.equals(".pcm")){
                            savePath = mid + ".wav";
                        } else {
                            savePath = audioSavePath + ".wav";
                        }
                    }


                }
            }else {
                savePath = file.getPath() + "/" + getTaskId() + ".wav";
            }

            // If the PCM file is gone nothing is written; the finally block then has no streams to
            // close.
            if (!pcmFile.exists()) {
                Log.e("SOE-AudioFile: " , "!pcmFile.exists()");
                return;
            }
            pcmFileStream = new FileInputStream(pcmFile);
            wavFile = WavUtils.fopen(savePath);

            byte[] b = new byte[4096];
            int count;
            // Copies in 4096-byte blocks; WavUtils.fclose in the finally block closes the WAV.
            while ((count = pcmFileStream.read(b)) != -1) {
                wavFile.write(b, 0, count);
            }

            // 删除源pcm文件
            pcmFile.delete();
            if (listener != null) {
                listener.onSaveAudioFile(savePath);
            } else {
                Log.e("SOE-AudioFile" , "listener == null");
            }
            WavPath = savePath;
            //sp 保存 wav-path
            SpUtils.save(context,"wav-path",savePath);
            if (renameWavFile) {

                lastWavPath = savePath;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (pcmFileStream != null) {
                    pcmFileStream.close();
                }
                if (wavFile != null) {
                    WavUtils.fclose(wavFile);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    private String WavPath;

    /**
     * 输出文件保存路径
     */
    public void setAudioSavePath(String audioSavePath) {
        // A path that names an existing directory makes the next start fail with
        // errInvalidAudioPath while saving is on.
        this.audioSavePath = audioSavePath;
    }

    /******************************** 分割线：setter/getter方法 *************************************/
    /**
     * 设置上传文件格式
     *
     * @param fileFormat 文件格式
     */
    public void setFileFormat(String fileFormat) {
        params.setFileFormat(fileFormat);
    }

    /**
     * 设置是否保存临时音频文件，默认为true。
     *
     * <br><br><font color="Red">注意，离线测评，调用{@link #stop()}后，无法立即获取生成的文件。而是需要在
     * {@link Listener#onSaveAudioFile(String)}中获取已经生成的文件。<font>
     *
     * @param saveAudio 是否保存
     */
    public void setSaveAudio(boolean saveAudio) {
        this.saveAudio = saveAudio;
    }


    /**
     * 是否保存音频文件
     */
    public boolean isSaveAudio() {
        return this.saveAudio;
    }


    /**
     * 设置测评语种，测评语种请参考：{@link LangType}
     */
    public void setLangType(LangType langType) {
        params.setLangType(langType);
    }

    /**
     * 设置测评的满分初始值，默认为100分。
     *
     * @param scale 满分初始值
     */
    public void setScale(int scale) {
        // Values outside 1 to 100 are reset to 100 with a warning at the next start.
        params.setScale(scale);
    }

    /**
     * 获取满分初始值
     *
     * @return 满分初始值
     */
    public int getScale() {
        return params.getScale();
    }

    /**
     * 获取缩放因子
     *
     * @return 缩放因子
     */
    public float getRatio() {
        return params.getRatio();
    }

    /**
     * 设置缩放因子，有效范围0.8-1.5
     */
    public void setRatio(float ratio) {
        // Values outside 0.8 to 1.5 are reset to 1.0 with a warning at the next start.
        params.setRatio(ratio);
    }

    /**
     * 设置采样率。默认为16000。
     */
    public void setSampleRate(int sampleRate) {
        // Offline tasks reject anything other than 16000 when they start.
        params.setSampleRate(sampleRate);
    }

    /**
     * 设置首段静音时长。默认为0。
     */
    public void setMaxPrefixSilence(int maxPrefixSilence) {
        // Values outside 0 to 30 warn and are reset to 0 at the next start; the same applies to
        // setMaxSuffixSilence.
        params.setMaxPrefixSilence(maxPrefixSilence);
    }

    /**
     * 设置尾段静音时长。默认为0。
     */
    public void setMaxSuffixSilence(int maxSuffixSilence) {
        params.setMaxSuffixSilence(maxSuffixSilence);
    }

    /**
     * 设置首段静音时长（ms）。默认为0。
     */
    public void setMaxPrefixSilenceMs(int maxPrefixSilenceMs) {
        // Values outside 0 to 30000 warn and are reset to 0 at the next start.
        params.setMaxPrefixSilenceMs(maxPrefixSilenceMs);
    }

    /**
     * 设置尾段静音时长（ms）。默认为0。
     */
    public void setMaxSuffixSilenceMs(int maxSuffixSilenceMs) {
        params.setMaxSuffixSilenceMs(maxSuffixSilenceMs);
    }
    /**
     * 设置分数精度
     *
     * @param precision 精度
     */
    public void setPrecision(String precision) {
        params.setPrecision(precision);
    }

    /**
     * @param looseness 设置松紧度，有效范围0-9，默认为4
     */
    public void setLooseness(int looseness) {
        // Values outside 0 to 9 are reset to 4 with a warning at the next start.
        params.setLooseness(looseness);
    }

    /**
     * 设置响应超时
     */
    public void setResponseTimeout(int responseTimeout) {
        // Outside 5 to 120 seconds it is reset to 15 at start. For offline tasks it is also the
        // wait before errTimeout is reported.
        params.setResponseTimeout(responseTimeout);
    }

    public void setServerAPI(String serverAPI) {
        // Writes a static field in Params, so the value applies to every instance.
        params.setServerAPI(serverAPI);
    }

    public void setEnableWS(boolean enableWS) {
        // Sets the static Params.host flag, which is shared by every instance.
        params.setEnableWS(enableWS);
    }

    public void setTestServerAPI(String testServerAPI) {
        params.setTestServerAPI(testServerAPI);
    }

    /**
     * 设置连接超时
     */
    public void setConnectTimeout(int connectTimeout) {
        // Values outside 5 to 60 are reset to 15 with a warning at the next start.
        params.setConnectTimeout(connectTimeout);
    }

    public void setPauseInterval(int pauseInterval) {
        params.setPauseInterval(pauseInterval);
    }

    /**
     * Replaces the whole JSON, including the default mode of word set by Params, so mode, and
     * usually refText, must be present before start.
     */
    public void setParamsJson(JSONObject paramsJson) {
        params.setParamsJson(paramsJson);
    }

    /**
     * 校验paramsJson中的mode和refText
     *
     * @return 校验通过返回null
     */
    private ErrorCode checkParamsJson() {
        // Returns null when the JSON is usable. mode must be present. Offline, init must also have
        // set up that language and the mode must be allowed offline. refText must be present and
        // non-blank offline; for online tasks in non-advanced modes it must be present, and a
        // blank value still returns null. Length is checked only offline.
        JSONObject paramsJson = params.getParamsJson();
        ErrorCode error = null;
        try {
            if (!paramsJson.has("mode")) {
                ErrorCode absent = params.isOnline() ? ErrorCodes.errOnlineParamAbsent : ErrorCodes.errOfflineParamAbsent;
                return ErrorCodes.newError(absent, "mode" + absent.getMsg());
            }
            if (!params.isOnline()) {
                if (params.langType.value.equals(LangType.enUS.value) && !initEn) {
                    return ErrorCodes.errInternalGetResultInvalidModeNull;
                }
                if (params.langType.value.equals(LangType.zhHans.value) && !initZn) {
                    return ErrorCodes.errInternalGetResultInvalidModeNull;
                }
            }
            String modeStr = paramsJson.getString("mode");
            Mode[] modes = Mode.values();
            boolean found = false;
            Mode mode = null;
            boolean invalid;
            try {
                // valueOf needs the upper-case constant name, so sentence becomes SENTENCE; an
                // unknown name throws and is caught as invalid.
                mode = Mode.valueOf(modeStr.toUpperCase());
                invalid = !params.isOnline() && params.langType == LangType.enUS && mode != Mode.WORD && mode != Mode.SENTENCE
                        && mode != Mode.CHAPTER && mode != Mode.PHONEME && mode != Mode.WORDCHECK
                        && mode != Mode.SENTENCECHECK;
                // This Chinese mode list is applied online as well, but an invalid result only
                // blocks the task offline, at the found check below.
                if (params.langType == LangType.zhHans && mode != Mode.WORD && mode != Mode.SENTENCE
                        && mode != Mode.CHAPTER && mode != Mode.PHONEME && mode != Mode.POEM && mode != Mode.ELECTIVE
                        && mode != Mode.RECITE && mode != Mode.FREEDOM && mode != Mode.FREEDOMPRO
                        && mode != Mode.FREEDOMGEC && mode != Mode.WORDCHECK && mode != Mode.SENTENCECHECK) {
                    invalid = true;
                }
            } catch (IllegalArgumentException e) {
                invalid = true;
            }
            if (!invalid) {
                for (Mode m : modes) {
                    if (m.equals(mode)) {
                        found = true;
                        break;
                    }
                }
            }
            if (!found && !params.isOnline()) {
                return ErrorCodes.newError(ErrorCodes.errOfflineParam, "mode" + ErrorCodes.errOfflineParam.getMsg());
            }
            // Online advanced modes, such as QA or FREEDOM, skip the refText checks.
            if (!params.isOnline() || !mode.isAdvanced()) {
                if (!paramsJson.has("refText")) {
                    ErrorCode absent = params.isOnline() ? ErrorCodes.errOnlineParamAbsent : ErrorCodes.errOfflineParamAbsent;
                    return ErrorCodes.newError(absent, "refText" + absent.getMsg());
                }
                String refText = paramsJson.getString("refText").trim();
                if (refText.isEmpty()) {
                    if (!params.isOnline()) {
                        error = ErrorCodes.errOfflineRefTextContent;
                    }
                    return error;
                }
                if (!validRefTextLength(refText, mode) && !params.isOnline()) {
                    error = ErrorCodes.errOfflineRefTextTooLong;
                }
            }
            return error;
        } catch (JSONException e) {
            e.printStackTrace();
            // Unparseable JSON blocks offline tasks; online it returns null, and the task may
            // start.
            ErrorCode result = !params.isOnline()
                    ? ErrorCodes.newError(ErrorCodes.errOfflineParam, "paramsJson解析失败") : error;
            System.err.println(paramsJson);
            return result;
        }
    }

    /**
     * 设置是否实时获取测评结果。默认为false，非实时。
     */
    public void setRealtime(boolean realtime) {
        params.setRealtime(realtime);
    }

    public boolean isRealtime() {
        return params.isRealtime();
    }

    /**
     * 当前测评模式，解析失败时返回{@link Mode#WORD}
     */
    public Mode getMode() {
        try {
            return Mode.valueOf(params.getParamsJson().getString("mode").toLowerCase().toUpperCase());
        } catch (JSONException e) {
            e.printStackTrace();
            return Mode.WORD;
        }
    }

    public boolean isOnline() {
        return params.isOnline();
    }

    /**
     * Decides the path taken by every later start, the error route, and what getTaskId returns.
     */
    public void setOnline(boolean online) {
        params.setOnline(online);
    }

    /**
     * 设置connti参数，0或1
     *
     * @param connti
     */
    public void setConnti(int connti) {
        // Only 0 and 1 are accepted; other values are reset to 0 at start. setMini follows the
        // same rule.
        params.setConnti(connti);
    }

    /**
     * 设置客户数据
     *
     * @param val
     */
    public void setClientData(String val) {
        params.setClientData(val);
    }

    /**
     * 设置mini参数，0或1
     */
    public void setMini(int mini) {
        params.setMini(mini);
    }


    /**
     * @return {@link Params} 实例对象
     */

    public Params getParams() {
        return params;
    }

    @Override
    public String toString() {
        // Returns the identity hash in hex, which tells instances apart in logs.
        return Integer.toHexString(hashCode());
    }


    /**
     * Copies an asset folder into externalDataPath recursively, skipping destination files whose
     * MD5 already matches. An entry that cannot be opened as a file is treated as a folder: it is
     * created and then copied in turn. An empty dataPath means the assets root.
     */
    private void doCopy(String dataPath, String externalDataPath) throws IOException {
        new File(externalDataPath).mkdirs();
        AssetManager asset = context.getAssets();
        String[] data = asset.list(dataPath);
        for (String name : data) {
            String dstPath = externalDataPath + File.separator + name;
            String srcPath = dataPath + File.separator + name;
            if (!dataPath.equals("")) {
                srcPath = srcPath;
            } else {
                srcPath = name;
            }
            File dstFile = new File(dstPath);
            try {
                InputStream is = asset.open(srcPath);
                if (!(dstFile.isFile() && dstFile.exists() && sameFile(dstFile, is))) {
                    FileOutputStream fos = new FileOutputStream(dstFile);
                    copyAndClose(is, fos);
                }
            } catch (IOException e) {
                dstFile.mkdir();
                doCopy(srcPath, dstPath);
            }
        }
    }

    /**
     * Compares the hex MD5 of the asset stream with that of the destination file; any read error
     * counts as different, so the file is copied.
     */
    private boolean sameFile(File dstFile, InputStream is) {
        try {
            String md5_dst = new String(Hex.encodeHex(DigestUtils.md5(is)));
            String md5_src = new String(Hex.encodeHex(DigestUtils.md5(new FileInputStream(dstFile))));
            is.reset();
            return md5_dst.equals(md5_src);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Both streams are closed after copying, and errors from closing are ignored.
     */
    private static void copyAndClose(InputStream in, OutputStream out) throws IOException {
        copy(in, out);
        closeQuietly(in);
        closeQuietly(out);
    }

    /**
     * Copies through a 1024-byte buffer until read returns -1, then flushes once.
     */
    private static void copy(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[1024];
        int n = 0;
        while (-1 != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
        }
        output.flush();
    }

    /**
     * Free bytes on the data partition, as block size times available blocks. For example, 4096 ×
     * 25000 = 102400000, just above init's 100000000-byte threshold.
     */
    private long getFreeSpace() {
        File data = Environment.getDataDirectory();
        StatFs statFs = new StatFs(data.getPath());
        long blockSizeLong = statFs.getBlockSizeLong();
        long availableBlocksLong = statFs.getAvailableBlocksLong();
        return blockSizeLong * availableBlocksLong;
    }

    /**
     * Online, it returns the UUID or the server's id. Offline, it returns jniTaskIdnew, which
     * starts as an empty string.
     */
    private String getTaskId() {
        if (params.isOnline()) {
            return taskId;
        }
        return jniTaskIdnew;
    }

    public interface HttpListener {
        /**
         * 测评结果
         *
         * @param result MAIN data
         */
        void onResult(String result);

        /**
         * 测评过程中出现错误
         *
         * @param errCode 错误码
         * @param errText 错误信息
         */
        void onError(String errCode, String errText);

        /**
         * 测评过程中出现警告
         *
         * @param errCode 错误码
         * @param errText 错误信息
         */
        void onWarning(String errCode, String errText);

    }


    public interface PlayBackListener {
        /**
         * 音频播放开始
         */
        void startPlayBack();

        /**
         * 音频播放结束
         */
        void stopPlayBack();

        /**
         * 播放中再次调用播放
         */
        void progressPlayBack();
    }

    /**
     * Needs a Listener: it is called without a null check, so one must be set before any realtime
     * result arrives.
     */
    private void onRealtimeResult(String result, boolean isTrue) {
        listener.onRealtimeResult(result);
    }

    /**
     * Before forwarding, English offline results are logged with their request mode, plus the
     * words marked oov or with a non-zero fakePron, joined by a bar and a space, as in cat| dog.
     * Chinese results are logged with their mode, online or offline. English online results are
     * forwarded without logging.
     */
    private void onResult(String result, boolean isOnline) {
        //英文离线测评需要上传结果
        if (LangType.enUS == params.getLangType()) {

            //离线英文当前测评信息
            if (!isOnline) {
                try {
                    JSONObject resultJson = new JSONObject(result);
                    String mode = resultJson.getJSONObject("params").getJSONObject("request").getJSONObject("params").getString("mode");
                    logOfflineResult(mode, "normal", "", getLogUploadThreshold());

                    if (resultJson.has("wordInfo")) {
                        JSONArray array = resultJson.getJSONArray("wordInfo");
                        List<String> oovWords = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            // A word that is both oov and fakePron is added to the list twice.
                            JSONObject object = array.getJSONObject(i);
                            String type = object.getString("type");
                            int  fakePron = object.getInt("fakePron");
                            if ("oov".equals(type)) {
                                String refText = object.getString("refText");
                                oovWords.add(refText);
                            }
                            if (fakePron != 0) {
                                String refText = object.getString("refText");
                                oovWords.add(refText);
                            }
                        }
                        if (!oovWords.isEmpty()) {
                            String old = TextUtils.join("| ", oovWords);
                            logOfflineResult(mode, "oov", old, getLogUploadThreshold());
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (LangType.zhHans == params.getLangType()) {
            try {
                JSONObject resultJson = new JSONObject(result);
                String mode = resultJson.getJSONObject("params").getJSONObject("request").getJSONObject("params").getString("mode");
                logOfflineResult(mode, "normal", "", getLogUploadThreshold());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        listener.onResult(result, isOnline);
    }


    /**
     * Lower-case mode name, such as sentence, used as the module field in logs.
     */
    private String getModule() {
        return params.getMode().toString();
    }


    /**
     * Language codes that init passes to token creation and offlineInit; getValue and toString
     * both return the code string.
     */
    public enum InitEvaluateLanguage {
        InitenUS("en-US"),
        InitzhHans("zh-cmn-Hans-CN"),
        InitjaJP("ja-JP"),
        InitkoKR("ko-KR"),
        InitfrFR("fr-FR"),
        InitItiT("fr-FR"),
        InitptPT("fr-FR"),
        InitruRU("ru-RU"),
        InitdeDe("de-DE"),
        InitesES("es-ES");


        private final String value;

        InitEvaluateLanguage(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return this.value;
        }
    }


    /**
     * toString returns the code, so string concatenation such as model/soe/ plus langType builds
     * paths like model/soe/en-US.
     */
    public enum LangType {
        enUS("en-US"),
        zhHans("zh-cmn-Hans-CN"),
        jaJP("ja-JP"),
        koKR("ko-KR"),
        frFR("fr-FR"),
        itIT("it-IT"),
        ptPT("pt-PT"),
        ruRU("ru-RU"),
        esES("es-ES"),
        deDE("de-DE"),
        ;

        private final String value;

        LangType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return this.value;
        }
    }

    /**
     * None skips a language in init; OraloffLine prepares only the offline model, OralOnLine only
     * a token, and OralTypeMixed both. Offline preparation exists only for English and Chinese.
     */
    public enum InitSettingOnline {
        None,
        OraloffLine,
        OralOnLine,
        OralTypeMixed,
    }

    /**
     * toString gives the lower-case name that Params stores in paramsJson, and valueOf on the
     * upper-cased string maps it back to the constant.
     */
    public enum Mode {
        WORD,
        WORD_KIDS,
        SENTENCE,
        SENTENCE_KIDS,
        CHAPTER,
        CHAPTER_KIDS,
        PHONEME,
        WORDCHECK,
        SENTENCECHECK,
        QA,
        TOPIC,
        RETELL,
        EXTCHOICE,
        CHOICE,
        ELECTIVE,
        COMPARISON,
        POEM,
        RECITE,
        FREEDOM,
        FREEDOMPRO,
        FREEDOMGEC,
        WORDSPELL,
        OP;

        @Override
        public String toString() {
            return name().toLowerCase();
        }

        /**
         * Modes for which online tasks need no refText in checkParamsJson.
         */
        public boolean isAdvanced() {
            return this == QA || this == TOPIC || this == RETELL || this == EXTCHOICE || this == CHOICE
                    || this == ELECTIVE || this == COMPARISON || this == POEM || this == RECITE || this == FREEDOM
                    || this == FREEDOMPRO || this == FREEDOMGEC || this == OP;
        }
    }

    /**
     * 测评参数
     */
    public static class Params implements Serializable {
        /**
         * These defaults also serve as the reset values in checkParams; DEFAULT_TIMEOUT is used
         * for both connect and response timeouts.
         */
        private static final int DEFAULT_LOOSENESS = 4;
        private static final float DEFAULT_RATIO = 1.0f;
        private static final int DEFAULT_SCALE = 100;
        static final int DEFAULT_TIMEOUT = 15;
        /**
         * host, i18n, serverAPI, testServerAPI and the environment flags are static, so the
         * instance setters below change them for every Params object.
         */
        public static boolean host;
        private static String i18n = "";
        public static boolean productionEnvironment = true;
        public static boolean productionv1 = true;
        private static String serverAPI = "";
        private static String testServerAPI = "";
        private int looseness = DEFAULT_LOOSENESS;
        private int connectTimeout = DEFAULT_TIMEOUT;
        private int responseTimeout = DEFAULT_TIMEOUT;
        private int scale = DEFAULT_SCALE;
        private float ratio = DEFAULT_RATIO;
        private LangType langType = LangType.enUS;
        private String userId = "";
        private int sampleRate = 16000;
        private int maxPrefixSilence = 0;
        private int maxSuffixSilence = 0;
        private int maxPrefixSilenceMs = 0;
        private int maxSuffixSilenceMs = 0;
        private int connti = 0;
        private String clientData = "";
        private String fileFormat = "wav";
        private String znModelVer = "";
        private String enModelVer = "";
        private int pauseInterval = 400;
        private boolean online = true;
        private boolean realtime = false;
        private boolean audioUrl = false;
        private int mini = 0;
        private String precision = "0";
        /**
         * Holds mode, refText and the optional scoring keys; the constructor seeds mode with word.
         */
        private JSONObject paramsJson = new JSONObject();

        public Params() {
            jsonPut("mode", Mode.WORD.toString());
        }

        public int getPauseInterval() {
            return pauseInterval;
        }

        public void setPauseInterval(int pauseInterval) {
            this.pauseInterval = pauseInterval;
        }

        public String getZnModelVer() {
            return znModelVer;
        }

        public void setZnModelVer(String znModelVer) {
            this.znModelVer = znModelVer;
        }

        public String getEnModelVer() {
            return enModelVer;
        }

        public void setEnModelVer(String enModelVer) {
            this.enModelVer = enModelVer;
        }

        public void setEnableWS(boolean host) {
            Params.host = host;
        }

        public String getFileFormat() {
            return fileFormat;
        }

        public void setFileFormat(String fileFormat) {
            this.fileFormat = fileFormat;
        }

        public static String getI18n() {
            // Falls back to the device language while no i18n has been set.
            if (!i18n.isEmpty() && !i18n.equals("")) {
                return i18n;
            }
            return Locale.getDefault().getLanguage();
        }

        public void setI18n(String i18n) {
            Params.i18n = i18n;
        }

        public static String getServerAPI() {
            return serverAPI;
        }

        public void setServerAPI(String serverAPI) {
            Params.serverAPI = serverAPI;
        }

        public static String getTestServerAPI() {
            return testServerAPI;
        }

        public void setTestServerAPI(String testServerAPI) {
            Params.testServerAPI = testServerAPI;
        }

        public int getConnti() {
            return connti;
        }

        public void setConnti(int connti) {
            this.connti = connti;
        }

        public String getClientData() {
            return clientData;
        }

        public void setClientData(String clientData) {
            this.clientData = clientData;
        }

        public String getPrecision() {
            return precision;
        }

        public void setPrecision(String precision) {
            this.precision = precision;
        }

        public int getMini() {
            return mini;
        }

        public void setMini(int mini) {
            this.mini = mini;
        }

        @Override
        public String toString() {
            return "Params{looseness=" + looseness + ", connectTimeout=" + connectTimeout + ", responseTimeout="
                    + responseTimeout + ", scale=" + scale + ", langType=" + langType + ", userId='" + userId
                    + "', sampleRate=" + sampleRate + ", online=" + online + ", realtime=" + realtime + ", paramsJson="
                    + paramsJson + "}";
        }

        public boolean isOnline() {
            return online;
        }

        public void setOnline(boolean online) {
            this.online = online;
        }

        public int getMaxPrefixSilence() {
            return maxPrefixSilence;
        }

        public void setMaxPrefixSilence(int maxPrefixSilence) {
            this.maxPrefixSilence = maxPrefixSilence;
        }

        public int getMaxSuffixSilence() {
            return maxSuffixSilence;
        }

        public void setMaxSuffixSilence(int maxSuffixSilence) {
            this.maxSuffixSilence = maxSuffixSilence;
        }

        public int getMaxPrefixSilenceMs() {
            return maxPrefixSilenceMs;
        }

        public void setMaxPrefixSilenceMs(int maxPrefixSilenceMs) {
            this.maxPrefixSilenceMs = maxPrefixSilenceMs;
        }

        public int getMaxSuffixSilenceMs() {
            return maxSuffixSilenceMs;
        }

        public void setMaxSuffixSilenceMs(int maxSuffixSilenceMs) {
            this.maxSuffixSilenceMs = maxSuffixSilenceMs;
        }

        public boolean isRealtime() {
            return realtime;
        }

        public void setRealtime(boolean realtime) {
            this.realtime = realtime;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getLooseness() {
            return looseness;
        }

        public void setLooseness(int looseness) {
            this.looseness = looseness;
        }

        public int getResponseTimeout() {
            return responseTimeout;
        }

        public void setResponseTimeout(int responseTimeout) {
            this.responseTimeout = responseTimeout;
        }

        public int getConnectTimeout() {
            return connectTimeout;
        }

        public void setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
        }

        public int getScale() {
            return scale;
        }

        public void setScale(int scale) {
            this.scale = scale;
        }

        public LangType getLangType() {
            return langType;
        }

        public void setLangType(LangType langType) {
            this.langType = langType;
        }

        public int getSampleRate() {
            return sampleRate;
        }

        public void setSampleRate(int sampleRate) {
            this.sampleRate = sampleRate;
        }

        public float getRatio() {
            return ratio;
        }

        public String getRatioStr() {
            float ratio = getRatio();
            new DecimalFormat("#.###");
            // Uses the float's default string form, so 1.0f gives 1.0 and 1.25f gives 1.25.
            return String.valueOf(ratio);
        }

        public void setRatio(float ratio) {
            this.ratio = ratio;
        }

        /**
         * Returns null only when mode is missing or empty; jsonGetString prints the error and
         * returns an empty string when the key is absent.
         */
        public Mode getMode() {
            String mode = jsonGetString("mode");
            if (!mode.toLowerCase().isEmpty()) {
                return Mode.valueOf(mode.toUpperCase());
            }
            return null;
        }

        public String getRefText() {
            // English refText has CJK characters removed and non-breaking spaces replaced. For
            // example, Hi你好 followed by a non-breaking space and there becomes Hi there.
            if (langType.getValue().equals(LangType.enUS.value)) {
                // 英文去除中文字符并替换不间断空格
                String refText = SpeechEval.filterChineseCharacters(jsonGetString("refText"));
                refText = refText.replace("\u00a0", " ");
                return refText;
            }
            return jsonGetString("refText");
        }

        public JSONArray getPronunciation() {
            JSONArray array = new JSONArray();
            // The substring test runs on the serialized JSON, so the word appearing anywhere, even
            // inside refText, passes it. For English, the refText check then falls back to the
            // empty array in that case.
            if (!paramsJson.toString().contains("pronunciation")) {
                return array;
            }
            if (langType.getValue().equals(LangType.enUS.value) && getRefText().contains("pronunciation")) {
                return array;
            }
            try {
                return paramsJson.getJSONArray("pronunciation");
            } catch (JSONException e) {
                e.printStackTrace();
                return array;
            }
        }

        public JSONArray getClauseSign() {
            JSONArray array = new JSONArray();
            if (!paramsJson.toString().contains("clause_sign")) {
                return array;
            }
            if (langType.getValue().equals(LangType.enUS.value) && getRefText().contains("clause_sign")) {
                return array;
            }
            try {
                return paramsJson.getJSONArray("clause_sign");
            } catch (JSONException e) {
                e.printStackTrace();
                return array;
            }
        }

        public String getDicttype() {
            // Defaults when the key is absent or unreadable: dict_type IPA88, dict_input CMU,
            // symbol 1, accent 3, and an empty comparison.
            if (!paramsJson.toString().contains("dict_type")) {
                return "IPA88";
            }
            try {
                return paramsJson.getString("dict_type");
            } catch (JSONException e) {
                e.printStackTrace();
                return "IPA88";
            }
        }

        public String getDictInput() {
            if (!paramsJson.toString().contains("dict_input")) {
                return "CMU";
            }
            try {
                return paramsJson.getString("dict_input");
            } catch (JSONException e) {
                e.printStackTrace();
                return "CMU";
            }
        }

        public int getSymbol() {
            if (!paramsJson.toString().contains("symbol")) {
                return 1;
            }
            try {
                return paramsJson.getInt("symbol");
            } catch (JSONException e) {
                e.printStackTrace();
                return 1;
            }
        }

        public void setSymbol(int symbol) throws JSONException {
            paramsJson.put("symbol", symbol);
        }

        public int getAccent() {
            if (!paramsJson.toString().contains("accent")) {
                return 3;
            }
            if (langType.getValue().equals(LangType.enUS.value) && getRefText().contains("accent")) {
                return 3;
            }
            try {
                return paramsJson.getInt("accent");
            } catch (JSONException e) {
                e.printStackTrace();
                return 3;
            }
        }

        public void setAccent(int accent) throws JSONException {
            paramsJson.put("accent", accent);
        }

        public String getComparison1() {
            if (!paramsJson.toString().contains("comparison")) {
                return "";
            }
            if (langType.getValue().equals(LangType.enUS.value) && getRefText().contains("comparison")) {
                return "";
            }
            try {
                return paramsJson.getString("comparison");
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
        }

        public Boolean getRhythm() {
            return jsonGetBoolean("rhythm");
        }

        public Boolean getPhonemes() {
            return jsonGetBoolean("phonemes");
        }

        public Boolean getRealtimeFull() {
            return jsonGetBoolean("realtime_full");
        }

        public Boolean getEnableFluencyDict() {
            return jsonGetBoolean("enable_fluency_dict");
        }

        // 仅当值为字符串"true"时返回true
        private Boolean jsonGetBoolean(String key) {
            if (!paramsJson.toString().contains(key)) {
                return false;
            }
            // jsonGetPhonemesString returns the text false when the lookup fails, so only a key
            // that is present with the value true gives true.
            String value = jsonGetPhonemesString(key);
            if (value.isEmpty()) {
                return false;
            }
            return value.equals("true");
        }

        /**
         * Unlike getComparison1, it has no English refText check and returns the text false when
         * the lookup fails.
         */
        public String getComparison() {
            if (!paramsJson.toString().contains("comparison")) {
                return "";
            }
            return jsonGetPhonemesString("comparison");
        }

        /**
         * -1 signals a missing or non-integer key.
         */
        private int jsonGetInt(String key) {
            try {
                return paramsJson.getInt(key);
            } catch (JSONException e) {
                e.printStackTrace();
                return -1;
            }
        }

        private String jsonGetString(String key) {
            try {
                return paramsJson.getString(key);
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
        }

        private String jsonGetPhonemesString(String key) {
            try {
                return paramsJson.getString(key);
            } catch (JSONException e) {
                e.printStackTrace();
                return "false";
            }
        }

        private void jsonPut(String key, String value) {
            try {
                paramsJson.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public JSONObject getParamsJson() {
            return paramsJson;
        }

        /**
         * The object is stored as given, not copied, so later changes the caller makes show up
         * here.
         */
        public void setParamsJson(JSONObject paramsJson) {
            this.paramsJson = paramsJson;
        }

        public void setAudioUrl(boolean audioUrl) {
            this.audioUrl = audioUrl;
        }

        public boolean isAudioUrl() {
            return audioUrl;
        }
    }

    /**
     * 测评结果获取录音文件路径
     */
    public String getAudioSavePath() {
        return audioSavePath;
    }

    /**
     * 自动重命名文件
     */
    public boolean isRenameWavFile() {
        return renameWavFile;
    }

    /**
     * 自动重命名文件
     */
    public void setRenameWavFile(boolean renameWavFile) {
        this.renameWavFile = renameWavFile;
    }

    /**
     * Form fields for the file upload, each value as a string; params carries the whole paramsJson
     * text. realtime_full is added only for Chinese sentence, chapter, poem or recite and for
     * English sentence or chapter.
     */
    private Map<String, String> getBodyInfo() {

        Map<String, String> bodyInfo = new HashMap<>();

        bodyInfo.put("langType", params.getLangType().getValue());
        bodyInfo.put("format", params.getFileFormat());
        bodyInfo.put("sampleRate", params.getSampleRate() + "");
        bodyInfo.put("realtime", params.isRealtime() + "");
        bodyInfo.put("connti", params.getConnti() + "");
        bodyInfo.put("clientData", params.getClientData() );
        bodyInfo.put("mini", params.getMini() + "" );
        bodyInfo.put("precision", params.getPrecision() + "" );
        bodyInfo.put("connectTimeout", params.getConnectTimeout() + "");
        bodyInfo.put("responseTimeout", params.getResponseTimeout() + "");
        bodyInfo.put("looseness", params.getLooseness() + "");
        bodyInfo.put("scale", params.getScale() + "");
        bodyInfo.put("audioUrl", params.isAudioUrl() + "");
        bodyInfo.put("ratio", params.getRatioStr());
        bodyInfo.put("userId", params.getUserId());
        bodyInfo.put("params", params.getParamsJson().toString());
        bodyInfo.put("maxPrefixSilence", params.getMaxPrefixSilence() + "");
        bodyInfo.put("maxSuffixSilence", params.getMaxSuffixSilence() + "");
        bodyInfo.put("maxPrefixSilenceMs", params.getMaxPrefixSilenceMs() + "");
        bodyInfo.put("maxSuffixSilenceMs", params.getMaxSuffixSilenceMs() + "");
        bodyInfo.put("pauseInterval", params.getPauseInterval() + "");
        bodyInfo.put("phonemes", params.getPhonemes() + "");
        bodyInfo.put("enable_fluency_dict", params.getEnableFluencyDict() + "");

        if (params.getLangType().getValue().equals(LangType.zhHans.getValue())){
            if (params.getMode() == Mode.SENTENCE
                    || params.getMode() == Mode.CHAPTER
                    || params.getMode() == Mode.POEM
                    || params.getMode() == Mode.RECITE){
                bodyInfo.put("realtime_full", params.getRealtimeFull() + "");
            }
        }
        if (params.getLangType().getValue().equals(LangType.enUS.getValue())){
            if (params.getMode() == Mode.SENTENCE
                    || params.getMode() == Mode.CHAPTER){
                bodyInfo.put("realtime_full", params.getRealtimeFull() + "");
            }
        }
        return bodyInfo;
    }



    /**
     * Headers: a Bearer token from soe-token-<appId>, plus sdk, the SDK version, the Android
     * release and the device's ANDROID_ID.
     */
    private Map<String, String> getHeaders(Context context) {
        String token = SpUtils.getString(context, "soe-token-" + appId);
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + token);
        headers.put("sdk", "android");
        headers.put("version", VERSION);
        headers.put("os", "Android " + Build.VERSION.RELEASE);
        headers.put("deviceId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        return headers;
    }




    /**
     * Clears the offline timeout, then sorts the native error_code. 0 and -20100 pass. Low volume,
     * too-short or empty audio become warnings, but the result is still converted and delivered.
     * Other codes are reported as errors with callName soe_get_result, and no result follows. A
     * timed-out or cancelled task never receives the result.
     */
    private void offlineOnResult(String resultString) {
        removeTimeoutCallback();
        int errorCode = JSONUtils.getInt(resultString, "error_code");
        if (errorCode == 0 || errorCode == -20100) {
        } else {
            String errMsg = JSONUtils.getString(resultString, "message");
            ErrorCode error = null;
            switch (errorCode) {
                case -11000:
                    error = ErrorCodes.errAudioVolumeTooLow;
                    break;
                case -11002:
                    error = ErrorCodes.errInternalGetResultParam;
                    break;
                case -11003:
                    error = ErrorCodes.errInternalTextTooLong;
                    break;
                case -11007:
                    error = ErrorCodes.errAudioTooShort;
                    break;
                case -32767:
                case -11111:
                    error = ErrorCodes.errInternalGetResultOutJsonSize;
                    break;
                case -32768:
                    error = ErrorCodes.errInternalGetResultInvalidMode;
                    break;
                case -10005:
                    if (errMsg.contains("Failed to set data to frontend")) {
                        error = ErrorCodes.errInternalGetResultErr1;
                    } else if (errMsg.contains("Failed to calc prob")) {
                        error = ErrorCodes.errInternalGetResultErr2;
                    } else {
                        error = ErrorCodes.newError(errorCode, errMsg);
                    }
                    break;
            }
            if (error == null) {
                onErrorOffline(ErrorCodes.newError(errorCode, errMsg), "soe_get_result", errorCode, errMsg);
                return;
            } else if (error.equals(ErrorCodes.errAudioVolumeTooLow) && offLineAudioLengthZero) {
                // Low volume with no audio fed at all is reported as errAudioEmpty instead.
                ErrorCode err = ErrorCodes.errAudioEmpty;
                onWarningOffline(err.getCode(), err);
            } else if (error.equals(ErrorCodes.errAudioVolumeTooLow) || error.equals(ErrorCodes.errAudioTooShort) || error.equals(ErrorCodes.errAudioEmpty)) {
                onWarningOffline(error.getCode(), error);
            } else {
                onErrorOffline(error, "soe_get_result", errorCode, errMsg);
                return;
            }
        }

        // Conversion happens before the timeout and cancel checks, so a late or cancelled task
        // still converts its result but does not deliver it.
        String result = offline.convertResult(context, jniTaskIdnew, resultString, params, appId);
        if (timeout) return;
        if (cancelCalled) return;
        onResult(result, false);
    }

    /**
     * 离线测评中，本次测评是否没有送入任何音频数据
     */
    private boolean offLineAudioLengthZero;

    public void setAudioUrl(boolean audioUrl) {
        params.setAudioUrl(audioUrl);
    }

    /**
     * 测评事件回调
     */
    public interface Listener {
        /**
         * 测评过程中出现错误
         *
         * @param taskId  任务ID
         * @param errCode 错误码
         * @param errText 错误信息
         */
        void onError(String taskId, String errCode, String errText);

        /**
         * 测评过程中出现警告
         *
         * @param taskId  任务ID
         * @param errCode 错误码
         * @param errText 错误信息
         */
        void onWarning(String taskId, String errCode, String errText);


        /**
         * @param taskId  测评开始时的任务ID
         */
        void onWsStart(String taskId);



        /**
         * 获取录制的音量大小
         *
         * @param volume 音量大小
         */
        void onGetVolume(double volume);

        /**
         * 获取录制的音频数据
         *
         * @param data 录制的音频数据
         */
        void onGetAudio(byte[] data);

        /**
         * 结束发送数据
         */
        void onStopSending();


        /**
         * 测评结果回调
         *
         * @param result  MAIN data
         * @param isLast  在线结果为{@code true}，离线结果为{@code false}
         */
        void onResult(String result, boolean isLast);


        /**
         * 录音文件保存完成
         */
        void onSaveAudioFile(String audioFile);


        /**
         * 实时结果回调
         *
         * @param json 本次请求返回的实时测评结果
         */
        void onRealtimeResult(String json);


        /**
         * 当录音真正开始时，会回调此方法。
         */
        void onStartRecording();

        /**
         * 引擎初始化结果回调
         */
        void engineInitState(String err, String errText);
    }


    /**
     * Set when parameter checks fail at start and cleared by each start; feed drops data while it
     * is true.
     */
    private boolean startError = false;


}
