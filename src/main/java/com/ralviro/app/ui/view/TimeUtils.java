/*
 * Formats a count of seconds as a zero-padded clock string: "HH:MM:SS" from one hour up and
 * "MM:SS" below.
 */
package com.ralviro.app.ui.view;

public class TimeUtils {

    /**
     *  String formatSeconds 按字符串显示的几分几秒来
     *  @param c1 要改变的时间 单位是秒 秒
     * @return 00:00:00
     */
    public static String formatTime(long c1){
        StringBuffer sb = new StringBuffer();
        // Example: 3725 gives 01:02:05, while 125 gives 02:05; hours of 100 or more print all
        // their digits.
        if(c1 >= 3600){
            long c1h = c1/3600;
            sb.append(c1h < 10 ? ("0" + (int)c1h) : (int)c1h);
            sb.append(":");
            int c1f = (int)((c1%3600)/60);
            changeSeconds(c1,(int)c1f,sb);

        }else{
            int mins = (int)((c1%3600)/60);
            changeSeconds(c1,mins,sb);
        }

        return sb.toString();
    }

    private static void changeSeconds(long c1,int mins,StringBuffer sb){
        sb.append(mins < 10 ? ("0" + mins) : mins);
        sb.append(":");
        int second = (int) ((c1 % 3600) % 60);
        sb.append(second < 10 ? "0" + second : "" + second);
    }
}
