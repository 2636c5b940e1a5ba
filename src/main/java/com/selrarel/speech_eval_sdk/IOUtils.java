/*
 * Reads only the first line of a text file with the platform's default charset, and returns null
 * instead of throwing.
 */
package com.selrarel.speech_eval_sdk;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class IOUtils {

    /**
     * Returns the first line of the file at path, or null when it is missing, empty or unreadable.
     */
    public static String readLine(String path) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            return reader.readLine();
        } catch (IOException e) {
            return null;
        }
    }
}
