/*
 * Wraps a native encoder in static methods that all hold one lock, so init, encode and release
 * never overlap. init must run before encode produces output. release clears the flag, so a later
 * init starts the native side again.
 */
package com.selrarel.libopus;

public class Opus {
    private static final Object lock = new Object();
    private static boolean initialized = false;

    public static void init() {
        synchronized (lock) {
            if (!initialized) {
                nativeInit();
                initialized = true;
            }
        }
    }

    public static byte[] encode(byte[] pcmBuffer) {
        synchronized (lock) {
            // Before init, or for null or empty input, an empty array is returned and the native
            // code is not called.
            if (!initialized || pcmBuffer == null || pcmBuffer.length == 0) {
                return new byte[0];
            }
            // The padded bytes are turned into shorts before the native call.
            byte[] padding = Utils.padding(pcmBuffer, 1920);
            short[] shorts = Utils.byteArray2ShortArray(padding);

            return nativeEncode(shorts);
        }
    }

    public static void release() {
        synchronized (lock) {
            if (initialized) {
                nativeRelease();
                initialized = false;
            }
        }
    }

    private static native void nativeInit();
    private static native byte[] nativeEncode(short[] pcmBuffer);
    private static native void nativeRelease();
}
