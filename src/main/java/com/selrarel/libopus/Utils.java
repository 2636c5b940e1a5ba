/*
 * Prepares recorded bytes for encoding in whole frames: padding fills out the last frame with zero
 * bytes, and byteArray2ShortArray turns byte pairs into 16-bit samples.
 */
package com.selrarel.libopus;

import java.util.Arrays;

/**
 * PCM helpers for the Opus encoder: 16-bit little-endian samples, whole frames.
 */
public class Utils {

    /**
     * Pads data with zeros up to the next multiple of frameSize. Data already a multiple is
     * returned as it is.
     */
    public static byte[] padding(byte[] data, int frameSize) {
        int rest = data.length % frameSize;
        if (rest == 0) {
            return data;
        }
        // For example, 1000 bytes with frameSize 640 leave rest 360, so the copy is 1280 bytes
        // long.
        return Arrays.copyOf(data, data.length + frameSize - rest);
    }

    /**
     * Joins byte pairs (low byte first) into samples. An odd last byte is dropped.
     */
    public static short[] byteArray2ShortArray(byte[] data) {
        short[] shorts = new short[data.length / 2];
        for (int i = 0; i < shorts.length; i++) {
            // The low byte is masked so it adds no sign bits; for example, bytes 0x34 and 0x12
            // give 0x1234.
            shorts[i] = (short) ((data[2 * i] & 0xff) | (data[2 * i + 1] << 8));
        }
        return shorts;
    }
}
