/*
 * Since no session ever opens, callers only ever reach error paths: doSetData and stop reach their
 * listeners only through invokeOrderError, never through saveAudio, onRealtimeResult, stopSending,
 * stopSave or onResult, and doFinish and doFinishAll do nothing.
 */
package com.selrarel.speech_eval_sdk;

import android.content.Context;

/**
 * Stand-in for the SDK's native evaluation engine (JNIImpl over libspeech-eval-sdk), which is not
 * in the sources. Plain Java, no scoring: it answers as an engine that is not activated.
 */
class JNIImpl {
    private static final String NOT_ACTIVATED = "{\"code\":-40001,\"type\":\"model\",\"msg\":\"engine not activated\"}";

    interface StartListener {
        void startSave();
    }

    interface SetDataListener {
        void audioTooLong();

        void saveAudio(byte[] data);

        void invokeOrderError();

        void onRealtimeResult(String result);
    }

    interface StopListener {
        void invokeOrderError();

        void stopSending();

        void stopSave();

        void onResult(String result);
    }

    /**
     * No engine is loaded, so there is no version to report.
     */
    static String getVersionJson() {
        return "";
    }

    static String getVersion() {
        return "";
    }

    /**
     * Models are never loaded: code -40001 (invalid auth).
     */
    String initModelSession(Context context, SpeechEval eval, String dataPath, String langType, int sampleRate, String authCodeFilePath) {
        return NOT_ACTIVATED;
    }

    /**
     * No session is opened: code -40001 (invalid auth); startListener is not called.
     */
    String start(SpeechEval eval, Context context, String authCode, String langType, SpeechEval.Mode mode,
                 int looseness, int scale, int sampleRate, String refText, String ratio, boolean saveAudio,
                 StartListener startListener, boolean realtime, int maxPrefixSilence, int maxSuffixSilence,
                 int connti, int maxPrefixSilenceMs, int maxSuffixSilenceMs, String precision, int pauseInterval) {
        return NOT_ACTIVATED;
    }

    /**
     * Without a started session, data is refused as out of order.
     */
    String doSetData(SpeechEval eval, byte[] data, String langType, int size, SpeechEval.Mode mode, boolean isEnd,
                     SetDataListener listener) {
        listener.invokeOrderError();
        return "";
    }

    /**
     * Without a started session, stop is refused as out of order and no result comes.
     */
    void stop(SpeechEval eval, boolean isCancel, String langType, int timeout, StopListener listener) {
        listener.invokeOrderError();
    }

    void doFinish(SpeechEval eval, String langType, int timeout) {
    }

    void doFinishAll(SpeechEval eval) {
    }
}
