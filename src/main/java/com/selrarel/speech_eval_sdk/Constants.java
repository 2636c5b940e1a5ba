/*
 * Builds the service's HTTP and websocket endpoint URLs from a scheme, a host and a fixed path.
 * The scheme and host come from static settings on SpeechEval.Params, read on every call, so a
 * setting changed later affects URLs built afterwards.
 */
package com.selrarel.speech_eval_sdk;

public class Constants {
    static final boolean release = true;

    private static SpeechEval.Params params = new SpeechEval.Params();

    /**
     * Production and test each use the configured host when one is set, and a built-in default
     * when it is empty.
     */
    private static String getBaseUrl() {
        //正式环境
        if (SpeechEval.Params.productionEnvironment) {
            if (SpeechEval.Params.getServerAPI().isEmpty()) {
                return "api.ai.evalhost.example";
            } else {
                return SpeechEval.Params.getServerAPI();
            }
        }
        //测试环境
        if (SpeechEval.Params.getTestServerAPI().isEmpty()) {
            return "api.tmp.evalhost.example";
        }
        else {
            return SpeechEval.Params.getTestServerAPI();
        }

    }

    public static String getUploadUrl() {
        return https() + getBaseUrl() + getHttpPort() + "/log/v1/upload";
    }
    public static String getTokenUrl() {
        return https() + getBaseUrl() + getHttpPort() + "/auth/" + getVersion() + "/createToken";
    }

    public static String getActivateUrl() {
        return https() + getBaseUrl() + getHttpPort() + "/auth/" + getVersion() + "/activate";
    }
    public static String getWsUrl(SpeechEval.LangType langType, SpeechEval.Mode mode) {
        // The lang segment comes from langType.getValue() and the mode segment from the mode's
        // toString.
        return ws() + getBaseUrl() + getWsPort() + "/soe/" + langType.getValue() + "/" + mode + "/" + getVersion() + "/ws";
    }

    public static String getHttpUrl(SpeechEval.LangType langType, SpeechEval.Mode mode) {
        // This uses the websocket port helper rather than the HTTP one; both return an empty
        // string, so no explicit port appears in any URL.
        return https() + getBaseUrl() + getWsPort() + "/soe/" + langType.getValue() + "/" + mode + "/" + getVersion() + "/api";
    }

    public static String getSaveUrl() {
        return https() + getBaseUrl() + getHttpPort() +  "/log/v1/save";
    }

    public static String getSpeedUrl() {
        return https() + getBaseUrl() + getHttpPort() +  "/log/v1/speed";
    }

    private static String https() {
        // The host flag selects the plain schemes when true and the TLS ones when false; ws()
        // follows the same flag.
        if (SpeechEval.Params.host) {
            return "http://";
        }
        return "https://";
    }

    private static String ws() {
        if (SpeechEval.Params.host) {
            return "ws://";
        }
        return "wss://";
    }

    private static String getHttpPort() {
        return "";
    }

    private static String getWsPort() {
        return "";
    }

    public static String getVersion() {
        return "v2";
    }
}
