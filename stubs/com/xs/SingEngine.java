// Stand-in for the SingSound speech-scoring engine: records 16 kHz mono PCM through AudioRecord into a wav
// file and scores it locally from its loudness and length against the refText; needs the warrant (setAuthInfo).
package com.xs;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.constraint.AudioTypeEnum;
import com.constraint.CoreProvideTypeEnum;
import com.constraint.OffLineSourceEnum;
import com.constraint.ResultBody;
import com.xs.impl.ResultListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SingEngine {
    private static final int RATE = 16000;
    /** Error codes given to onEnd. */
    private static final int ERR_NOT_READY = 60001, ERR_WARRANT = 60010, ERR_RECORD = 60020, ERR_NO_AUDIO = 60021;

    private final Handler main = new Handler(Looper.getMainLooper());
    private ResultListener listener;
    private CoreProvideTypeEnum serverType = CoreProvideTypeEnum.CLOUD;
    private String wavPath;
    private String lastWav;
    private JSONObject initCfg;
    private JSONObject startCfg;
    private String warrantId;
    private long warrantExpireAt;
    private Runnable warrantCallback;
    private boolean created;
    private volatile Thread recorder;
    private volatile boolean recording;
    private volatile boolean cancelled;

    private SingEngine() {
    }

    /**
     * The context is ignored, and nothing is set up until createEngine.
     */
    public static SingEngine newInstance(Context context) {
        return new SingEngine();
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    /**
     * Only changes the coreProvideType string that buildStartJson writes; recording and scoring
     * stay local whatever the type.
     */
    public void setServerType(CoreProvideTypeEnum type) {
        serverType = type;
    }

    /**
     * Like the five setters after it, this ignores its argument, so the audio type, offline
     * resource, VAD, native zip, log level and server timeout change nothing here.
     */
    public void setAudioType(AudioTypeEnum type) {
    }

    public void setOffLineSource(OffLineSourceEnum source) {
    }

    public void setOpenVad(boolean open, String vadResource) {
    }

    public void setNativeZip(String zip) {
    }

    public void setLogLevel(int level) {
    }

    public void setServerTimeout(int seconds) {
    }

    /** Directory the recordings go to. */
    public void setWavPath(String path) {
        wavPath = path;
    }

    /** The last recording's wav file (or the directory before any recording). */
    public String getWavPath() {
        return lastWav != null ? lastWav : wavPath;
    }

    public void setNewCfg(JSONObject cfg) {
        initCfg = cfg;
    }

    public void setStartCfg(JSONObject cfg) {
        startCfg = cfg;
    }

    /** The warrant the app gets from its server; expireAt is in seconds (or milliseconds) since the epoch. */
    public void setAuthInfo(String warrantId, long expireAt) {
        this.warrantId = warrantId;
        this.warrantExpireAt = expireAt < 100_000_000_000L ? expireAt * 1000 : expireAt;
    }

    public void setWarrantIdNeedUpdateCallback(Runnable callback) {
        warrantCallback = callback;
    }

    public JSONObject buildInitJson(String appKey, String secretKey) throws JSONException {
        return new JSONObject().put("appKey", appKey).put("secretKey", secretKey);
    }

    public JSONObject buildStartJson(String userId, JSONObject request) throws JSONException {
        return new JSONObject().put("coreProvideType", serverType.name().toLowerCase())
                .put("app", new JSONObject().put("userId", userId))
                .put("audio", new JSONObject().put("audioType", "wav").put("sampleRate", RATE).put("channel", 1).put("sampleBytes", 2))
                .put("request", request);
    }

    public void createEngine() {
        created = initCfg != null;
        // Readiness depends only on setNewCfg having been given an object; the appKey and
        // secretKey in it are never checked or sent anywhere.
        if (created) post(() -> listener.onReady());
        else post(() -> listener.onEnd(new ResultBody(ERR_NOT_READY, "engine config missing")));
    }

    public void start() {
        if (!created || startCfg == null) {
            post(() -> listener.onEnd(new ResultBody(ERR_NOT_READY, "engine not ready")));
            return;
        }
        if (warrantId == null || warrantId.isEmpty() || warrantExpireAt <= System.currentTimeMillis()) {
            if (warrantCallback != null) warrantCallback.run();
            post(() -> listener.onEnd(new ResultBody(ERR_WARRANT, "warrant id missing or expired")));
            return;
        }
        stopRecorder(true);
        JSONObject request = startCfg.optJSONObject("request");
        String recordId = UUID.randomUUID().toString().replace("-", "");
        cancelled = false;
        recording = true;
        recorder = new Thread(() -> record(recordId, request == null ? new JSONObject() : request), "SingEngine-record");
        recorder.start();
    }

    public void stop() {
        recording = false;
    }

    public void cancel() {
        stopRecorder(true);
    }

    private void stopRecorder(boolean cancel) {
        Thread t = recorder;
        cancelled = cancel;
        recording = false;
        if (t != null && t != Thread.currentThread()) {
            try {
                t.join(2000);
            } catch (InterruptedException ignored) {
            }
        }
    }

    private void record(String recordId, JSONObject request) {
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        AudioRecord audio = null;
        try {
            int min = AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            audio = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(min, 6400));
            audio.startRecording();
            post(() -> listener.onBegin());
            byte[] buf = new byte[3200];
            long t0 = System.currentTimeMillis();
            while (recording) {
                int n = audio.read(buf, 0, buf.length);
                if (n <= 0) break;
                pcm.write(buf, 0, n);
                int volume = (int) Math.min(100, rms(toSamples(buf, n), 0, n / 2) * 100 / 8000);
                post(() -> listener.onUpdateVolume(volume));
                // A real microphone delivers 32000 bytes a second; keep to that pace.
                long ahead = pcm.size() * 1000L / (RATE * 2) - (System.currentTimeMillis() - t0);
                if (ahead > 0) Thread.sleep(ahead);
            }
        } catch (Exception e) {
            if (!cancelled) post(() -> listener.onEnd(new ResultBody(ERR_RECORD, "record failed: " + e)));
            return;
        } finally {
            if (audio != null) {
                try {
                    audio.stop();
                } catch (Exception ignored) {
                }
                audio.release();
            }
        }
        if (cancelled) return;
        post(() -> listener.onRecordStop());
        byte[] data = pcm.toByteArray();
        if (data.length == 0) {
            post(() -> listener.onEnd(new ResultBody(ERR_NO_AUDIO, "no audio recorded")));
            return;
        }
        try {
            File wav = writeWav(recordId, data);
            lastWav = wav.getAbsolutePath();
            JSONObject result = score(recordId, request, toSamples(data, data.length), lastWav);
            post(() -> listener.onResult(result));
        } catch (IOException | JSONException e) {
            post(() -> listener.onEnd(new ResultBody(ERR_RECORD, "cannot save result: " + e)));
        }
    }

    /** Scores each refText word by the loudness of its share of the recording, plus coverage and pace. */
    private JSONObject score(String recordId, JSONObject request, short[] s, String wav) throws JSONException {
        String refText = request.optString("refText", "");
        double rank = request.optDouble("rank", 100);
        double precision = request.optDouble("precision", 1);
        List<String> words = new ArrayList<>();
        for (String w : refText.split("[^A-Za-z0-9'’]+")) if (!w.isEmpty()) words.add(w);
        if (words.isEmpty()) words.add(refText.trim());
        int n = words.size(), seg = Math.max(1, s.length / n), voiced = 0;
        long ms = s.length * 1000L / RATE;
        double sum = 0;
        JSONArray details = new JSONArray();
        for (int i = 0; i < n; i++) {
            // A word's score reflects only loudness, not pronunciation: with rank 100 and an RMS
            // of 1000 over its slice, level is 0.5 and the score is 50, and the word counts as
            // voiced since 0.5 > 0.25.
            double level = Math.min(1, rms(s, i * seg, Math.min(s.length, (i + 1) * seg)) / 2000);
            if (level > 0.25) voiced++;
            double sc = round(rank * level, precision);
            sum += sc;
            details.put(new JSONObject().put("char", words.get(i)).put("score", sc)
                    .put("start", i * ms / n).put("end", (i + 1) * ms / n).put("dur", ms / n));
        }
        // Fluency compares length with 500 ms plus 400 ms a word: two words expect 1300 ms, so a
        // 2600 ms take gives ratio 2 and, with both words voiced, fluency 100 × 0.5 = 50.
        double expected = 500 + 400.0 * n, ratio = ms / expected;
        double pron = round(sum / n, precision);
        double integrity = round(rank * voiced / n, precision);
        double fluency = round(rank * Math.min(ratio, 1 / ratio) * voiced / n, precision);
        double overall = round(0.5 * pron + 0.3 * integrity + 0.2 * fluency, precision);
        JSONObject result = new JSONObject().put("overall", overall).put("pron", pron).put("accuracy", (int) pron)
                .put("integrity", integrity).put("rank", rank).put("precision", precision).put("wavetime", ms)
                .put("fluency", new JSONObject().put("overall", fluency).put("pause", 0).put("speed", Math.round(n * 60000.0 / Math.max(ms, 1))))
                .put("details", details);
        return new JSONObject().put("recordId", recordId).put("request_id", recordId).put("refText", refText)
                .put("audioUrl", wav).put("params", new JSONObject().put("request", request))
                .put("result", result).put("eof", 1);
    }

    private static double round(double v, double precision) {
        double p = precision > 0 ? precision : 1;
        return Math.round(Math.round(v / p) * p * 1000) / 1000.0;
    }

    private static short[] toSamples(byte[] b, int len) {
        short[] s = new short[len / 2];
        ByteBuffer.wrap(b, 0, len - len % 2).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(s);
        return s;
    }

    private static double rms(short[] s, int from, int to) {
        double acc = 0;
        for (int i = from; i < to; i++) acc += (double) s[i] * s[i];
        return to > from ? Math.sqrt(acc / (to - from)) : 0;
    }

    private File writeWav(String recordId, byte[] data) throws IOException {
        File dir = new File(wavPath == null ? System.getProperty("java.io.tmpdir") : wavPath);
        dir.mkdirs();
        File f = new File(dir, recordId + ".wav");
        ByteBuffer h = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        h.put("RIFF".getBytes()).putInt(36 + data.length).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(data.length);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(h.array());
            out.write(data);
        }
        return f;
    }

    private void post(Runnable r) {
        main.post(() -> {
            if (listener != null) r.run();
        });
    }
}
