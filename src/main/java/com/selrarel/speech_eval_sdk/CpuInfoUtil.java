/*
 * Reads /proc/cpuinfo and returns the value of its first Serial line, or an empty string when
 * there is none or the file can't be read. The whole file is buffered before a single regex
 * search, and the reader is closed in finally.
 */
package com.selrarel.speech_eval_sdk;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CpuInfoUtil {
    public static String getCpuInfoSerial() {
        StringBuilder cpuInfo = new StringBuilder();
        String serial = "";
        BufferedReader reader = null;

        try {
            reader = new BufferedReader(new FileReader("/proc/cpuinfo"));
            String line;
            while ((line = reader.readLine()) != null) {
                cpuInfo.append(line).append("\n");
            }
            // The pattern needs whitespace on both sides of the colon and captures the next run of
            // non-space characters.
            Pattern pattern = Pattern.compile("Serial\\s+:\\s+(\\S+)");
            Matcher matcher = pattern.matcher(cpuInfo.toString());
            if (matcher.find()) {
                serial = matcher.group(1);
            }
            System.out.println("CPU Serial =========: " + serial);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return serial;
    }
}
