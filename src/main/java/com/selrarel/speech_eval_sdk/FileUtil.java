/*
 * Stores small UTF-8 text files by directory and name. Writes replace the whole content, reads
 * trim it, and I/O errors are printed and swallowed, so callers never see an exception.
 */
package com.selrarel.speech_eval_sdk;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Files named fileName inside dir, used for the offline auth code when authPath is set.
 */
public class FileUtil {

    /**
     * Creates dir if needed and replaces the file's content.
     */
    public static void createFileAndWrite(String dir, String fileName, String content) {
        File folder = new File(dir);
        // The result of mkdirs is ignored; a folder that cannot be made shows up as an IOException
        // when the file is opened below.
        folder.mkdirs();
        try (FileOutputStream os = new FileOutputStream(new File(folder, fileName))) {
            os.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing or unreadable file gives "".
     */
    public static String readFileContent(String dir, String fileName) {
        File file = new File(dir, fileName);
        if (!file.isFile()) {
            return "";
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void deleteFile(String dir, String fileName) {
        // The result is ignored, so the call returns quietly whether or not the file existed.
        new File(dir, fileName).delete();
    }
}
