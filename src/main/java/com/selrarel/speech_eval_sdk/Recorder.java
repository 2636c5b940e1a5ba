/*
 * Builds an AudioRecord on the calling thread and reads it on a new thread named soe-recorder,
 * passing each chunk to the Listener. start, stop and release share audioRecord and the volatile
 * flag stopped, which is the only signal the reading loop checks. stopped is never reset, so after
 * stop() a later start() ends at once with just onStop.
 */
package com.selrarel.speech_eval_sdk;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.util.Arrays;

/**
 * The SDK's microphone: 16 kHz, mono, 16-bit PCM, handed to the listener in 1920-byte chunks
 * from a background thread. One recorder serves one recording; SpeechEval releases it in onStop.
 */
public class Recorder {
    private static final int SAMPLE_RATE = 16000;
    /**
     * 1920 bytes are 960 samples, which is 60 ms at 16 kHz.
     */
    private static final int LEN = 1920;

    private AudioRecord audioRecord;
    private volatile boolean stopped;

    public Recorder(Context context) {
    }

    public interface Listener {
        void onStart();

        void getData(byte[] data, int length);

        void onStop();
    }

    /**
     * Opens the microphone and reads until stop(). onStart comes once recording runs, getData for
     * each chunk read, onStop after the last one. A microphone that cannot be opened (no
     * permission, busy) gives onStop without onStart.
     */
    public void start(final Listener listener) {
        int minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // The buffer holds at least two chunks; for example, if getMinBufferSize returned 1280,
        // 3840 bytes are used.
        final AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, LEN * 2));
        audioRecord = record;
        new Thread(() -> {
            boolean started = false;
            // If stop() ran before this thread got here, recording never begins and only onStop
            // follows.
            if (!stopped) {
                try {
                    record.startRecording();
                    // startRecording can fail without throwing, so the recording state is checked
                    // as well.
                    started = record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
            if (started) {
                listener.onStart();
            }
            byte[] buffer = new byte[LEN];
            while (started && !stopped) {
                int read = record.read(buffer, 0, LEN);
                // A negative result is an AudioRecord error code; the loop ends and onStop still
                // comes.
                if (read < 0) {
                    break;
                }
                if (read > 0 && !stopped) {
                    // The buffer is reused by the next read, so the listener gets its own copy.
                    // The stopped check drops a chunk that finished reading after stop().
                    listener.getData(Arrays.copyOf(buffer, read), read);
                }
            }
            // Every path that does not throw reaches this line, so each start gives exactly one
            // onStop.
            listener.onStop();
        }, "soe-recorder").start();
    }

    /**
     * Ends the recording; the reading thread then calls onStop. Throws IllegalStateException when
     * the microphone was never opened.
     */
    public void stop() {
        stopped = true;
        if (audioRecord != null) {
            audioRecord.stop();
        }
    }

    public void release() {
        if (audioRecord != null) {
            audioRecord.release();
            // Setting the field to null makes a second release, and a later stop, skip the
            // AudioRecord.
            audioRecord = null;
        }
    }
}
