/*
 * Computes a keyed SHA-1 MAC over UTF-8 text. A fresh Mac is made for each call, because Mac
 * instances hold state, so concurrent signers share nothing.
 */
package com.selrarel.speech_eval_sdk.auth;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * RFC 2104 HMAC-SHA1, used to sign token and activation requests.
 */
public class HmacSha1Signature {
    private static final String HMAC_SHA1 = "HmacSHA1";

    /**
     * Returns the 20-byte HMAC-SHA1 of data keyed with key (both UTF-8). An empty key or a
     * missing algorithm gives an empty array, which no server accepts as a signature.
     */
    public static byte[] calculateRFC2104HMAC(String data, String key) {
        try {
            Mac mac = Mac.getInstance(HMAC_SHA1);
            // SecretKeySpec rejects an empty key with IllegalArgumentException, which is why that
            // exception is caught along with the security ones.
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), HMAC_SHA1));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }
}
