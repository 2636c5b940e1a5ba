/*
 * Formats scores without trailing zeros.
 */
package com.ralviro.app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * @function 分数显示：去掉小数点后多余的 0
 */

public class DotUtil {

    /** 85.0 → "85", 85.50 → "85.5"; at most two decimals are kept. */
    public static String getFloatValue(float value) {
        // Going through Float.toString rounds the printed digits, so 3.456f becomes 3.46.
        BigDecimal decimal = new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        // 100.0 strips to 1E+2, which toPlainString prints as 100.
        return decimal.toPlainString();
    }
}
