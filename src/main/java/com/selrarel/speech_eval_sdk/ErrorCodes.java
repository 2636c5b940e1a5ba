/*
 * Defines the SDK's catalogue of errors: shared ErrorCode constants, each pairing a code string
 * with a message, plus factory methods that build new ErrorCode values or their string form with
 * extra detail appended. Every ErrorCode construction reads SpeechEval.Params.getI18n(). With "zh"
 * the Chinese message passed in is kept. Otherwise the code is looked up in a table of English
 * texts, and the passed message is used only when the code has no entry. Equality and hashing look
 * only at the code, so two values with the same code but different messages compare equal.
 */
package com.selrarel.speech_eval_sdk;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each field below runs the ErrorCode constructor once, in declaration order, when this class is
 * first initialized. SpeechEval.Params must therefore answer getI18n() by then, and the language
 * of these constants is fixed at that moment.
 */
public class ErrorCodes {

    // 静态ErrorCode对象，表示成功
    public static ErrorCode success = new ErrorCode("00000", "success");
    // 静态ErrorCode对象，表示超时
    public static ErrorCode timeout = new ErrorCode("11111", "timeout");

    // 以下是客户端错误码

    public static ErrorCode errTokenTimeout = new ErrorCode("11010", "获取token超时");

    /**
     * The 1101x codes belong to token retrieval, and each has its own English text in the
     * constructor's table.
     */
    public static ErrorCode errTokenSignature = new ErrorCode("11011", "signature错误");

    public static ErrorCode errTokenAppIdDisabled = new ErrorCode("11012", "appid不可用");

    public static ErrorCode errTokenAppIdError = new ErrorCode("11013", "appid不存在");

    public static ErrorCode errTokenError = new ErrorCode("11014", "生成token错误");

    /**
     * Outside zh this shares the English text "Illegal current time" with 12102 below.
     */
    public static ErrorCode errTokenInvalidTime = new ErrorCode("11015", "非法的当前时间");

    public static ErrorCode errInvalidAuth = new ErrorCode("12101", "激活过期或者功能未激活");// 激活过期，拒绝服务

    public static ErrorCode errInvalidTime = new ErrorCode("12102", "非法的当前时间");

    public static ErrorCode errInvalidMachine = new ErrorCode("12114", "非法的机器");

    /**
     * 12150 and 12154 to 12160 all map to the single English text "Resource file does not exist".
     * Outside zh, these distinct Chinese reasons therefore read the same, and only the code tells
     * them apart.
     */
    public static ErrorCode errInitModel_ModelOrConfigFileDoseNotExist = new ErrorCode("12150", "读取模型文件失败");

    public static ErrorCode errInitModel_ModelOrConfigFileDoseNotExist4 = new ErrorCode("12154", "模型中config文件不存在");

    public static ErrorCode errInitModel_ModelOrConfigFileDoseNotExist5 = new ErrorCode("12155", "模型文件比对txt失败");

    public static ErrorCode errInitModel_ModelOrConfigFileDoseNotExist6 = new ErrorCode("12156", "模型文件version不一致");

    public static ErrorCode errInitModel_ModelOrConfigFileDoseNotExist7 = new ErrorCode("12157", "读取比对txt文件失败");

    public static ErrorCode errInitModel_ModelOrConfigFileDoseNotExist8 = new ErrorCode("12158", "模型中version.txt文件不存在");

    public static ErrorCode errInitModel_ModelOrConfigFileDoseNotExist9 = new ErrorCode("12159", "模型重复加载");

    public static ErrorCode errInitSession_InvalidModel = new ErrorCode("12160", "模型文件不正确");

    /**
     * The English table renders 12181 as "Insufficient memory", not as a storage message.
     */
    public static ErrorCode errNoEnoughSpace = new ErrorCode("12181", "存储空间不足");

    public static ErrorCode errNetwork = new ErrorCode("12190", "联网激活网络错误");

    public static ErrorCode errAppIdUnusable = new ErrorCode("12191", "联网激活appId状态为不可用");

    public static ErrorCode errAppIdNotExist = new ErrorCode("12192", "联网激活appId不存在");

    public static ErrorCode errInvalidAppSecret = new ErrorCode("12193", "联网激活signature错误(appSecret错误)");

    public static ErrorCode errNoRemaining = new ErrorCode("12194", "联网激活余量不足");

    public static ErrorCode errOnlineAuthOthers = new ErrorCode("12198", "联网激活其他错误");

    public static ErrorCode errOnlineAuthParams = new ErrorCode("12199", "联网激活参数错误");

    public static ErrorCode errLackRecordingPermission = new ErrorCode("13000", "缺少录音权限");

    public static ErrorCode errLackInternetPermission = new ErrorCode("13010", "缺少网络权限");

    public static ErrorCode errNoInternetConnection = new ErrorCode("13011", "无网络连接");


    // 以下是在线错误码

    public static ErrorCode errWsConnFail = new ErrorCode("23110", "连接超时");

    public static ErrorCode errWsConnLost = new ErrorCode("23111", "连接断开");

    /**
     * Uses the same code, 23110, as errWsConnFail. equals and hashCode therefore treat the two
     * constants as the same error.
     */
    public static ErrorCode errWsConnLost1 = new ErrorCode("23110", "连接超时");

    public static ErrorCode errResponseTimeout = new ErrorCode("23112", "返回结果超时");

    public static ErrorCode errResponseTimeout7 = new ErrorCode("23117", "返回结果超时");

    public static ErrorCode errResponseTimeout8 = new ErrorCode("23118", "返回结果超时");

    public static ErrorCode errOnlineParamAbsent = new ErrorCode("23121", "参数缺失");

    public static ErrorCode errOnlineParam = new ErrorCode("23122", "参数错误");

    public static ErrorCode errOnlineParam1 = new ErrorCode("23123", "评测文本内容错误");

    public static ErrorCode errOnlineRefTextTooLong = new ErrorCode("23124", "评测文本长度超限");

    public static ErrorCode errOnlineWavFile = new ErrorCode("23126", "读音频文件错误");

    public static ErrorCode errAudioEmpty = new ErrorCode("23201", "音频长度为0");

    public static ErrorCode errAudioTooLong = new ErrorCode("23202", "音频长度超限");

    public static ErrorCode errAudioTooShort = new ErrorCode("23203", "音频长度过短");

    public static ErrorCode errAudioVolumeTooLow = new ErrorCode("23204", "音频音量过低");

    /**
     * 23212 shares the English text "Return result timeout" with 23112.
     */
    public static ErrorCode errTimeout = new ErrorCode("23212", "返回结果超时");

    public static ErrorCode errInvokeOrder = new ErrorCode("23213", "调用顺序错误");

    // 以下是离线错误码

    public static ErrorCode errOfflineParamAbsent = new ErrorCode("23221", "参数缺失");

    public static ErrorCode errOfflineParam = new ErrorCode("23222", "参数错误");

    public static ErrorCode errOfflineRefTextContent = new ErrorCode("23223", "评测文本内容错误");

    public static ErrorCode errOfflineRefTextTooLong = new ErrorCode("23224", "评测文本长度超限");

    public static ErrorCode errInvalidAudioPath = new ErrorCode("23225", "保存音频路径错误");

    public static ErrorCode errOfflineWavFile = new ErrorCode("23226", "读音频文件错误");

    // 在线服务超时
    public static ErrorCode errOnlineTimeout = new ErrorCode("23301", "在线服务处理超时");

    /**
     * Most of the internal 234xx codes below carry the same message, so callers and logs must rely
     * on the code to distinguish them.
     */
    public static ErrorCode errInternalCheckParamAbsent = new ErrorCode("23411", "评分失败");

    public static ErrorCode errInternalCheckOutJsonSize = new ErrorCode("23412", "评分失败");

    /**
     * 12141 is placed among the 23xxx internal codes but lies in the 12xxx range, and its English
     * text is "Model file error".
     */
    public static ErrorCode errInvalidModel = new ErrorCode("12141", "模型文件不正确");

    public static ErrorCode errInternalInitModelParamAbsent = new ErrorCode("23421", "评分失败");

    public static ErrorCode errInitModelOutJsonSize = new ErrorCode("12151", "初始化失败");

    public static ErrorCode errInternalInitSessionExceedMax = new ErrorCode("23431", "评分失败");

    public static ErrorCode errInternalInitSessionModelNotLoaded = new ErrorCode("23432", "评分失败");

    public static ErrorCode errInternalInitSessionParamAbsent = new ErrorCode("23433", "评分失败");

    public static ErrorCode errInitSessionOutJsonSize = new ErrorCode("12152", "初始化失败");

    /**
     * Reuses 23223, so this equals errOfflineRefTextContent under equals and lands in the same
     * hash bucket.
     */
    public static ErrorCode errInternalTextEmpty = new ErrorCode("23223", "评测文本内容错误");

    public static ErrorCode errInternalResetSessionInvalidParam = new ErrorCode("23441", "评分失败");

    /**
     * Reuses 23224, so this equals errOfflineRefTextTooLong.
     */
    public static ErrorCode errInternalTextTooLong = new ErrorCode("23224", "评测文本长度超限");

    public static ErrorCode errInternalResetSessionOutJsonSize = new ErrorCode("23442", "评分失败");

    public static ErrorCode errInternalResetSessionInvalidMode = new ErrorCode("23443", "评分失败");

    public static ErrorCode errInternalSetDataErr1 = new ErrorCode("23451", "评分失败");

    public static ErrorCode errInternalSetDataErr2 = new ErrorCode("23452", "评分失败");

    public static ErrorCode errInternalSetDataParam = new ErrorCode("23453", "评分失败");

    public static ErrorCode errInternalSetDataOutJsonSize = new ErrorCode("23454", "评分失败");

    /**
     * 23208 and 23209 concern trailing and leading silence respectively, despite sitting among the
     * SetData entries.
     */
    public static ErrorCode errInternalSetDataMaxS = new ErrorCode("23208", "句尾静音长度超过阈值");

    public static ErrorCode errInternalSetDataMaxP = new ErrorCode("23209", "句首静音长度超过阈值");

    public static ErrorCode errInternalGetResultErr1 = new ErrorCode("23461", "评分失败");

    public static ErrorCode errInternalGetResultErr2 = new ErrorCode("23462", "评分失败");

    public static ErrorCode errInternalGetResultParam = new ErrorCode("23463", "评分失败");

    public static ErrorCode errInternalGetResultOutJsonSize = new ErrorCode("23464", "评分失败");

    public static ErrorCode errInternalGetResultInvalidMode = new ErrorCode("23465", "评分失败");

    /**
     * 12103 is the offline "model not initialized" error, placed after the GetResult entries.
     */
    public static ErrorCode errInternalGetResultInvalidModeNull = new ErrorCode("12103", "离线模型未初始化");

    /**
     * Keeps the base code and appends the trimmed detail after a colon; a null or blank detail
     * adds nothing. For example, in zh, base 23122 "参数错误" with msg " rate " gives code 23122 and
     * message "参数错误:rate".
     */
    public static ErrorCode newError(ErrorCode base, String msg) {
        return new ErrorCode(base.getCode(),base.getMsg() + ((msg == null || msg.trim().isEmpty()) ? "" : (":" + msg.trim())));
    }

    /**
     * The returned string is the toString form of newError(base, msg), for example {code='23122',
     * msg='参数错误:rate'} in zh.
     */
    public static String newErrorString(ErrorCode base, String msg) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", base.getCode());
            json.put("msg",base.getMsg() + ((msg == null || msg.trim().isEmpty()) ? "" : (":" + msg.trim())));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return newError(base, msg).toString();
    }

    // 创建一个 ErrorCode 对象，表示错误
    public static ErrorCode newError(String code, String msg) {
        // The code is used as given, but the constructor still substitutes the English table text
        // for a listed code when the language is not zh.
        return new ErrorCode(code, msg);
    }

    // 创建一个 ErrorCode 对象，表示错误
    public static ErrorCode newError(int code, String msg) {
        // Integer.toString drops leading zeros. So 23122 becomes "23122" and matches the table,
        // while 0 becomes "0", not "00000", and falls to the default branch.
        return new ErrorCode(Integer.toString(code), msg);
    }

    // 定义 ErrorCode 类
    public static class ErrorCode {
        private String code; // 错误码
        private String msg;  // 错误信息

        // 构造函数
        public ErrorCode(String code, String msg) {
            // The setting is read on every construction, so values built after a language change
            // use the new language, while earlier instances keep theirs.
            if (SpeechEval.Params.getI18n().equals("zh")) {
                this.code = code;
                this.msg = msg;
            } else {
                this.code = code;
                // Each arm fixes the English text for one or more codes. Codes sharing an arm,
                // such as the online/offline pairs 23121 and 23221, get identical wording.
                switch (code) {
                    case "00000" -> this.msg = "success";
                    case "11010" -> this.msg = "Token retrieval timeout";
                    case "11011" -> this.msg = "Signature error";
                    case "11012" -> this.msg = "AppId not available";
                    case "11013" -> this.msg = "AppId does not exist";
                    case "11014" -> this.msg = "Token generation error";
                    case "11015", "12102" -> this.msg = "Illegal current time";
                    case "12101" -> this.msg = "Activation expired or feature not activated";
                    case "12114" -> this.msg = "Illegal machine";
                    // Eight model-loading codes collapse to one English message here.
                    case "12150", "12154", "12155", "12156", "12157", "12158", "12159", "12160" ->
                            this.msg = "Resource file does not exist";
                    case "12181" -> this.msg = "Insufficient memory";
                    case "12190" -> this.msg = "Network error during online activation";
                    case "12191" -> this.msg = "AppId not available during online activation";
                    case "12192" -> this.msg = "AppId does not exist during online activation";
                    case "12193" -> this.msg = "Signature error during online activation";
                    case "12194" -> this.msg = "Insufficient quota during online activation";
                    case "12198", "12199" -> this.msg = "Other errors during online activation";
                    case "13000" -> this.msg = "Missing recording permission";
                    case "13010" -> this.msg = "Missing network permission";
                    case "13011" -> this.msg = "No network connection";
                    case "23110", "23011" -> this.msg = "Connection timeout";
                    case "23111" -> this.msg = "Connection lost";
                    case "23112", "23212" -> this.msg = "Return result timeout";
                    case "23213" -> this.msg = "Invocation order error";
                    case "23121", "23221" -> this.msg = "parameter missing";
                    case "23122", "23222" -> this.msg = "parameter error";
                    case "23123", "23223" -> this.msg = "Evaluation text content error";
                    case "23124", "23224" -> this.msg = "Evaluation text length exceeds limit";
                    case "23126", "23226" -> this.msg = "Reading audio file error";
                    case "23201" -> this.msg = "Audio length is 0";
                    case "23202" -> this.msg = "Audio length exceeds limit";
                    case "23203" -> this.msg = "Audio length too short";
                    case "23204" -> this.msg = "Audio volume too low";
                    case "23225" -> this.msg = "Incorrect audio save path";
                    case "23301" -> this.msg = "Online service processing times out";
                    // All these internal scoring codes read as "Scoring failure" in English,
                    // matching the uniform Chinese "评分失败".
                    case "23411", "23412", "23421", "23431", "23432", "23433", "23441", "23442", "23443", "23451",
                         "23452", "23453", "23454", "23461", "23462", "23463", "23464", "23465" ->
                            this.msg = "Scoring failure";
                    case "12141" -> this.msg = "Model file error";
                    case "12151", "12152" -> this.msg = "Initialization failed";
                    case "23208" -> this.msg = "Sentence end silence exceeds threshold";
                    case "23209" -> this.msg = "Sentence start silence exceeds threshold";
                    case "12103" -> this.msg = "Offline model is not initialized";
                    case "11111" -> this.msg = "timeout";
                    // A code with no case, including any new value passed to newError(String) or
                    // newError(int), keeps the caller's message unchanged.
                    default -> this.msg = msg;
                }
            }
        }

        // 获取错误码
        public String getCode() {
            return code;
        }

        // 获取错误信息
        public String getMsg() {
            return msg;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ErrorCode errorCode = (ErrorCode) o;
            // Only the code is compared. For example, errWsConnFail.equals(errWsConnLost1) is
            // true, and a zh instance equals an English one with the same code.
            return Objects.equals(code, errorCode.code);
        }

        @Override
        public int hashCode() {
            // Hashes the code alone so that it stays consistent with equals, letting ErrorCode
            // serve as a HashMap key or set element.
            return Objects.hash(code);
        }

        @Override
        public String toString() {
            // Produces a single-quoted, JSON-like form. Quotes inside msg are not escaped, so this
            // is meant for display rather than JSON parsing.
            return "{" +
                    "code='" + code + '\'' +
                    ", msg='" + msg + '\'' +
                    '}';
        }

    }

}
