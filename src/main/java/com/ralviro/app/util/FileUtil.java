/*
 * Maps paper ids, download addresses, update packages and recording ids to paths under one
 * app-owned root, and creates, checks, measures or deletes them. Every path is rebuilt from
 * rootDir on each call, so the external-or-internal choice is made again each time. The save
 * methods make folders and return paths but write nothing, and the query methods count a download
 * as present only when its file is non-empty.
 */
package com.ralviro.app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.text.DecimalFormat;

/**
 * @function 本地缓存文件管理
 * Layout under the app's own files folder (external when present, else internal):
 * &lt;flag&gt;/&lt;id&gt;/&lt;name from url&gt; for downloaded paper media ("ytws", "test"),
 * ytws/upapk/&lt;name&gt; for an update package, natives/&lt;request_id&gt;.wav for recordings.
 */

public class FileUtil {

    /**
     * Used for every path of the instance methods; the static methods take their own context.
     */
    private Context context;

    public FileUtil(Context context) {
        this.context = context;
    }

    /**
     * getExternalFilesDir returns null when shared storage is unavailable, so files then go to
     * internal storage and earlier external downloads are not found.
     */
    private static File rootDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }

    /**
     * Local file name of a download address: the address path without scheme, host and query,
     * with "/" turned into "_", so two files of the same name in different folders stay apart.
     * "http://h/media/12/a.mp3?x=1" → "media_12_a.mp3".
     */
    static String fileName(String url) {
        String path = url.trim();
        // Query and fragment are cut before the host is removed, so "a.mp3?x=1" and "a.mp3" map to
        // one name.
        int cut = path.indexOf('?');
        if (cut >= 0) path = path.substring(0, cut);
        cut = path.indexOf('#');
        if (cut >= 0) path = path.substring(0, cut);
        int scheme = path.indexOf("://");
        if (scheme >= 0) {
            int slash = path.indexOf('/', scheme + 3);
            path = slash >= 0 ? path.substring(slash + 1) : "";
        }
        // Leading slashes go first, so "/media/a.mp3" becomes "media_a.mp3" and not
        // "_media_a.mp3".
        path = path.replaceAll("^/+", "").replace('/', '_');
        // An empty result falls back to a name built from the address's hash, so every address
        // still gets a file name.
        return path.isEmpty() ? "file_" + Integer.toHexString(url.hashCode()) : path;
    }

    private File idDir(String flag, int id) {
        return new File(new File(rootDir(context), flag), String.valueOf(id));
    }

    /** 根缓存目录(如 ytws)是否存在 */
    public boolean queryRootDirExit(String flag) {
        return new File(rootDir(context), flag).isDirectory();
    }

    /** 根缓存目录的绝对路径 */
    public String getYtwsFilePath(String flag) {
        return new File(rootDir(context), flag).getAbsolutePath();
    }

    /** 某份试卷(或音标、跟读)的缓存目录是否存在 */
    public boolean queryDirExist(String flag, int id) {
        return idDir(flag, id).isDirectory();
    }

    /** 该地址的文件是否已完整下载到此 id 的缓存目录(空文件不算) */
    public boolean queryFileExist(String flag, int id, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        File file = new File(idDir(flag, id), fileName(url));
        return file.isFile() && file.length() > 0;
    }

    /** 本地缓存文件的路径，没有缓存时返回 ""，调用方再用网络地址 */
    public String audioFile(String flag, int id, String url) {
        return queryFileExist(flag, id, url) ? new File(idDir(flag, id), fileName(url)).getAbsolutePath() : "";
    }

    /** 下载保存路径：建好 &lt;flag&gt;/&lt;id&gt; 目录，返回该地址对应的文件路径 */
    public String saveWordData(int id, String url, String flag) {
        File dir = idDir(flag, id);
        // mkdirs also creates the flag folder when missing; the file itself is not created.
        dir.mkdirs();
        return new File(dir, fileName(url)).getAbsolutePath();
    }

    /** 安装包保存路径：&lt;flag&gt;/&lt;dirName&gt;/&lt;文件名&gt; */
    public String saveApkData(String flag, String dirName, String url) {
        File dir = new File(new File(rootDir(context), flag), dirName);
        dir.mkdirs();
        return new File(dir, fileName(url)).getAbsolutePath();
    }

    /** 删除目录及其中所有文件；目录不存在或未删干净时返回 false */
    public boolean deleteDirectory(String dirPath) {
        File dir = new File(dirPath);
        // A plain file or a missing path returns false without deleting anything.
        return dir.isDirectory() && delete(dir);
    }

    /**
     * Deletes the file or folder at the path. True when nothing is left there afterwards, also
     * when there was nothing to delete (a download that failed before writing).
     */
    public boolean DeleteFolder(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return !file.exists() || delete(file);
    }

    private static boolean delete(File file) {
        // listFiles is null for a plain file, which ends the recursion; children go first because
        // File.delete fails on a folder that still has entries.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // Only this top-level delete decides the result, so a child that stays behind makes it
        // fail.
        return file.delete();
    }

    /** 文件或目录的总大小，如 "0B"、"12.5KB"、"3.02MB" */
    public String getAutoFileOrFilesSize(String path) {
        long size = size(new File(path));
        DecimalFormat df = new DecimalFormat("#.##");
        // Thresholds step by 1024: 1536 bytes gives 1.5KB and 3,170,304 gives 3.02MB, with "#.##"
        // dropping trailing zeros.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024d) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / (1024d * 1024)) + "MB";
        }
        return df.format(size / (1024d * 1024 * 1024)) + "GB";
    }

    private static long size(File file) {
        // A null list covers both a plain file and an unreadable or missing path; the latter adds
        // 0.
        File[] children = file.listFiles();
        if (children == null) {
            return file.isFile() ? file.length() : 0;
        }
        long total = 0;
        for (File child : children) {
            total += size(child);
        }
        return total;
    }

    /** 录音目录(如 natives)：建好并返回其路径，评测引擎把录音存在这里 */
    public static String saveNativeAudioFile(String flag, Context context) {
        File dir = new File(rootDir(context), flag);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** 某次评测的录音 &lt;flag&gt;/&lt;requestId&gt;.wav 的路径；不存在时返回 ""，不返回 null */
    public static String getNativeAudioFilePath(String flag, String requestId, Context context) {
        // A null context returns "" before rootDir would need it.
        if (TextUtils.isEmpty(requestId) || context == null) {
            return "";
        }
        File file = new File(new File(rootDir(context), flag), requestId + ".wav");
        return file.isFile() ? file.getAbsolutePath() : "";
    }

    /** 图片 Uri 对应的文件路径；file:// 直接取路径，content:// 查媒体库，取不到时返回 null */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            // try-with-resources closes the cursor; a provider without the DATA column throws from
            // getColumnIndexOrThrow, which ends in the catch and gives null.
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                }
            } catch (Exception e) {
                EduLog.i("FileUtil", "getPathFromUri失败：" + e.getMessage());
            }
        }
        return null;
    }
}
