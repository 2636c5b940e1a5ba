/*
 * Formats a millisecond duration with Chinese day, hour, minute and second units.
 */
package com.ralviro.app.util;

/**
 * @function 毫秒转成“天小时分秒”
 */

public class TimeFormat {

    /** 90061000 → "1天1小时1分1秒", 125000 → "2分5秒"; leading zero units are left out. */
    public static String millisecondsConvertToDHMS(long milliseconds) {
        // Negative input is clamped, giving "0秒"; leftover milliseconds are dropped.
        long seconds = Math.max(0, milliseconds) / 1000;
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        StringBuilder sb = new StringBuilder();
        if (days > 0) {
            sb.append(days).append("天");
        }
        // Once a larger unit is shown, smaller ones print even at zero: 3600000 gives "1小时0分0秒".
        if (sb.length() > 0 || hours > 0) {
            sb.append(hours).append("小时");
        }
        if (sb.length() > 0 || minutes > 0) {
            sb.append(minutes).append("分");
        }
        return sb.append(seconds % 60).append("秒").toString();
    }
}
