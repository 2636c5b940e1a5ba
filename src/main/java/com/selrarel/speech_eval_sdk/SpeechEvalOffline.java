/*
 * Forwards offline evaluation calls to the one JNIImpl that each instance owns, converting
 * LangType to its value for the native side. init, start, setData, stop, finish and finishAll each
 * map directly onto a JNIImpl call. convertResult reshapes the engine's output into a result
 * document. It keeps the engine's result object and attaches connection metadata, the request
 * settings, the language- and mode-specific engine parameters, the taskId and a timestamp.
 */
package com.selrarel.speech_eval_sdk;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 不检测联网
 */
class SpeechEvalOffline {
    /**
     * Every call on this instance goes through this single JNIImpl, so whatever native state it
     * holds is shared by all of those calls.
     */
    private final JNIImpl mImpl = new JNIImpl();

    String init(SpeechEval speechEval, Context context, String dataLocalPath, String privateResourcePath, int length, String zipKey) {
        return mImpl.initModelSession(
                context, speechEval,
                dataLocalPath, privateResourcePath,
                length, zipKey);
    }

    String start(SpeechEval speechEval, Context context, String text, SpeechEval.LangType langType, SpeechEval.Mode mode,
                        int sampleRate, int numberOfChannels, int bitsPerSample, String matchText, String audioPath, boolean ignoreMachineCode, JNIImpl.StartListener startListener, boolean realtime, int i, int enableVad, int maxPrefixSilenceMs, int maxSuffixSilenceMs, int pauseInterval, String appKey, int symbol) {
        return mImpl.start(speechEval, context, text, langType.getValue(), mode, sampleRate, numberOfChannels, bitsPerSample, matchText, audioPath, ignoreMachineCode, startListener, realtime, i, enableVad, maxPrefixSilenceMs, maxSuffixSilenceMs, pauseInterval, appKey, symbol);
    }

    String setData(SpeechEval speechEval, byte[] data, SpeechEval.LangType langType, int size, SpeechEval.Mode mode, boolean isEnd, JNIImpl.SetDataListener setDataListener) {
        return mImpl.doSetData(speechEval, data, langType.getValue(), size, mode, isEnd, setDataListener);
    }

    void stop(SpeechEval speechEval, boolean isCancel, SpeechEval.LangType langType, int timeout, final JNIImpl.StopListener stopListener) {
        mImpl.stop(speechEval, isCancel, langType.getValue(), timeout, stopListener);
    }

    void finish(SpeechEval speechEval, SpeechEval.LangType langType, int timeout) {
        mImpl.doFinish(speechEval, langType.getValue(), timeout);
    }

    void finishAll(SpeechEval speechEval) {
        mImpl.doFinishAll(speechEval);
    }

    /**
     * Returns the reshaped result, or the input json unchanged if parsing or building throws, for
     * example when the input has no "result" object. Only that object is kept, so the input's
     * other top-level keys are dropped. params, taskId, a timestamp in seconds and an empty
     * audioUrl are then set on it, overwriting any existing values.
     */
    String convertResult(Context context, String taskId, String json, SpeechEval.Params params, String appKey) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json).getJSONObject("result");
            JSONObject paramsJson = new JSONObject();
            JSONObject connJson = new JSONObject();
            connJson.put("sdk", "android");
            connJson.put("version", "1.6.3.2");
            // zhHans reports the Chinese model version. Every other language, not only enUS,
            // reports the English one.
            if (params.getLangType() == SpeechEval.LangType.zhHans) {
                connJson.put("modelVersion", params.getZnModelVer());
            } else {
                connJson.put("modelVersion", params.getEnModelVer());
            }
            connJson.put("online", false);
            connJson.put("core", JNIImpl.getVersion());
            connJson.put("appId", appKey);
            connJson.put("gateway", "");
            connJson.put("userId", params.getUserId());
            // deviceId is the same native id that onlineAuth signs as machineCode.
            connJson.put("deviceId", SpeechEvalAuth.getAndroidId(context));

            paramsJson.put("connection", connJson);

            JSONObject reqJson = new JSONObject();

            reqJson.put("langType", params.getLangType());
            reqJson.put("sampleRate", params.getSampleRate());
            reqJson.put("looseness", params.getLooseness());
            reqJson.put("scale", params.getScale());
            // placeholder, replaced by the float ratio after serialization
            reqJson.put("ratio", "");
            reqJson.put("format", "pcm");
            reqJson.put("mini", params.getMini());
            reqJson.put("clientData", params.getClientData());
            reqJson.put("precision", params.getPrecision());
            reqJson.put("audioUrl", params.isAudioUrl());
            // realtime is written only for SENTENCE and CHAPTER; other modes leave the key out.
            if (params.getMode() == SpeechEval.Mode.SENTENCE || params.getMode() == SpeechEval.Mode.CHAPTER) {
                reqJson.put("realtime", params.isRealtime());
            }
            reqJson.put("connti", params.getConnti());
            reqJson.put("connectTimeout", params.getConnectTimeout());
            reqJson.put("responseTimeout", params.getResponseTimeout());
            reqJson.put("maxPrefixSilence", params.getMaxPrefixSilence());
            reqJson.put("maxSuffixSilence", params.getMaxSuffixSilence());
            reqJson.put("maxPrefixSilenceMs", params.getMaxPrefixSilenceMs());
            reqJson.put("maxSuffixSilenceMs", params.getMaxSuffixSilenceMs());
            reqJson.put("pauseInterval", params.getPauseInterval());

            // The keys added or removed below go into the object that getParamsJson returns.
            // symbol is set for every language and mode.
            JSONObject reqParamsJson = params.getParamsJson();
            reqParamsJson.put("symbol", params.getSymbol());
            // For zhHans, keys are only ever added, one set per mode. Keys already present from
            // getParamsJson stay, and PHONEME gets nothing beyond symbol.
            if (params.getLangType() == SpeechEval.LangType.zhHans) {
                if (params.getMode() == SpeechEval.Mode.CHAPTER) {
                    reqParamsJson.put("realtime_full", params.getRealtimeFull());
                    reqParamsJson.put("enable_fluency_dict", params.getEnableFluencyDict());
                    reqParamsJson.put("phonemes", params.getPhonemes());
                    reqParamsJson.put("pronunciation", params.getPronunciation());
                    reqParamsJson.put("clause_sign", params.getClauseSign());
                }
                if (params.getMode() == SpeechEval.Mode.SENTENCE) {
                    reqParamsJson.put("realtime_full", params.getRealtimeFull());
                    reqParamsJson.put("comparison", params.getComparison1());
                    reqParamsJson.put("pronunciation", params.getPronunciation());
                    reqParamsJson.put("phonemes", params.getPhonemes());
                }
                if (params.getMode() == SpeechEval.Mode.WORD) {
                    reqParamsJson.put("pronunciation", params.getPronunciation());
                }
            }
            // enUS is the only other language with mode-specific keys; any other LangType gets
            // only symbol.
            if (params.getLangType() == SpeechEval.LangType.enUS) {
                // PHONEME and WORD are the only branches that remove keys, so keys these modes do
                // not use are dropped even if getParamsJson supplied them. PHONEME adds
                // dict_input, while WORD removes it.
                if (params.getMode() == SpeechEval.Mode.PHONEME) {
                    reqParamsJson.remove("accent");
                    reqParamsJson.put("dict_type", params.getDicttype());
                    reqParamsJson.put("dict_input", params.getDictInput());
                    reqParamsJson.remove("phonemes");
                    reqParamsJson.remove("realtime_full");
                    reqParamsJson.remove("rhythm");
                    reqParamsJson.remove("enable_fluency_dict");
                    reqParamsJson.remove("accent");
                    reqParamsJson.remove("clause_sign");
                }
                if (params.getMode() == SpeechEval.Mode.SENTENCE) {
                    reqParamsJson.put("realtime_full", params.getRealtimeFull());
                    reqParamsJson.put("comparison", params.getComparison1());
                    reqParamsJson.put("dict_type", params.getDicttype());
                    reqParamsJson.put("accent", params.getAccent());
                    reqParamsJson.put("pronunciation", params.getPronunciation());
                }
                if (params.getMode() == SpeechEval.Mode.CHAPTER) {
                    reqParamsJson.put("phonemes", params.getPhonemes());
                    reqParamsJson.put("realtime_full", params.getRealtimeFull());
                    reqParamsJson.put("rhythm", params.getRhythm());
                    reqParamsJson.put("dict_type", params.getDicttype());
                    reqParamsJson.put("accent", params.getAccent());
                    reqParamsJson.put("enable_fluency_dict", params.getEnableFluencyDict());
                    reqParamsJson.put("pronunciation", params.getPronunciation());
                    reqParamsJson.put("clause_sign", params.getClauseSign());
                }
                if (params.getMode() == SpeechEval.Mode.WORD) {
                    reqParamsJson.put("dict_type", params.getDicttype());
                    reqParamsJson.put("accent", params.getAccent());
                    reqParamsJson.put("pronunciation", params.getPronunciation());
                    reqParamsJson.remove("dict_input");
                    reqParamsJson.remove("phonemes");
                    reqParamsJson.remove("realtime_full");
                    reqParamsJson.remove("rhythm");
                    reqParamsJson.remove("enable_fluency_dict");
                    reqParamsJson.remove("clause_sign");
                }

            }


            reqJson.put("params", reqParamsJson);


            paramsJson.put("request", reqJson);

            jsonObject.put("params", paramsJson);
            jsonObject.put("taskId", taskId);
            jsonObject.put("timestamp", System.currentTimeMillis() / 1000);
            jsonObject.put("audioUrl", "");
            String jsonStr = jsonObject.toString();
            // Putting a float into JSONObject directly would widen it to double, so 0.8f would
            // serialize as 0.800000011920929. Concatenating the float instead uses Float.toString,
            // turning the placeholder "ratio":"" into "ratio":0.8. replaceAll acts on the whole
            // string, so any empty-string ratio in the output, including one inside the engine
            // result, gets the same value.
            float ratio = params.getRatio();
            String strRatio = "\"ratio\":" + ratio;
            return jsonStr.replaceAll("\"ratio\":\"\"", strRatio);
        } catch (JSONException e) {
            e.printStackTrace();
            return json;
        }
    }


}
