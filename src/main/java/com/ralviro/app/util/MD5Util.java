/*
 * Hashes a string with MD5 and returns the digest as lowercase hex.
 */
package com.ralviro.app.util;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 加密算法实现
 */

public class MD5Util {

    /**
     * 字符串转MD5
     * @param str
     * @return
     */
    public static String TextMD5(String str) {
        // Null or empty input gives an empty string, the same result as a missing algorithm.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            // 获取MD5加密算法的"指纹"实例，准备对字符串进行加密
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // 计算字符串字节的摘要
            byte[] bs = md5.digest(str.getBytes());
            StringBuilder hexValue = new StringBuilder();
            for (byte b : bs) {
                // Masking maps a signed byte to 0..255. Values under 16 get a leading zero, so
                // each byte takes two characters and the result is 32 long; for example, -1
                // becomes ff and 10 becomes 0a.
                int val = ((int) b) & 0xff;
                if (val < 16) {
                    hexValue.append("0");
                }
                // 转十六进制字符串
                hexValue.append(Integer.toHexString(val));
            }
            return hexValue.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

}
