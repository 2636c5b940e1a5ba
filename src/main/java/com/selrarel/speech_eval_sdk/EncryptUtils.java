/*
 * Turns Base64 ciphertext back into text in one call: Base64 decode, AES decrypt, UTF-8 decode,
 * then trim.
 */
package com.selrarel.speech_eval_sdk;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES decryption of fields carried in the model's config files.
 */
public class EncryptUtils {

    /**
     * Decrypts Base64 text with AES (ECB, PKCS5 padding) keyed with the UTF-8 bytes of key. Any
     * failure (wrong key, bad input) gives "".
     */
    public static String decrypt(String key, String data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // AES takes only 16, 24 or 32 key bytes. Any other length fails in init and ends in
            // the catch, just as a wrong key's padding error does.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] plain = cipher.doFinal(Base64.decode(data, Base64.DEFAULT));
            return new String(plain, StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
