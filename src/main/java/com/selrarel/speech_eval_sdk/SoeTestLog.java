/*
 * Manages SDK log files. init keeps a weak reference to the context and deletes dated log files
 * more than one whole day old. uploadLog moves the WebSocket log files into a sibling
 * "new_soeWs-log" folder, then posts each file with device and user fields to the save URL,
 * deleting it once the server answers status "00000". init must run before uploadLog, because both
 * read the context through ref.
 */
package com.selrarel.speech_eval_sdk;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.channels.FileChannel;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SoeTestLog {
    /**
     * A weak reference does not keep the context alive, so get() can return null once the context
     * has been collected.
     */
    private static WeakReference<Context> ref;

    public static void init(Context context) {
        ref = new WeakReference<>(context);

        clearLog();
    }

    private static void clearLog() {
        // Only file names exactly 15 characters long are checked, and their first 8 characters are
        // parsed as yyyyMMdd.
        File[] files = SoeLog.getLogDir(ref.get()).listFiles((dir, name) -> name.length() == 15);

        if (files == null) return;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        for (File file : files) {
            try {
                Date date = dateFormat.parse(file.getName().substring(0, 8));
                // Elapsed time is cut to whole days by integer division: a file dated yesterday
                // gives 36 hours at noon today, so 1 day, and is kept; a file dated two days ago
                // gives 60 hours, so 2 days, and is deleted.
                if ((new Date().getTime() - date.getTime()) / 1000 / 3600 / 24 > 1) {
                    file.delete();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the same sdk, version, os and deviceId values the socket client sends as headers,
     * plus the user id from the params.
     */
    private static Map<String, String> getUserInfo(Context context,SpeechEval.Params mParams) {
        Map<String, String> data = new HashMap<>();
        data.put("sdk", "android");
        data.put("version", "1.6.3.2");
        data.put("os", "Android " + Build.VERSION.RELEASE);
        data.put("deviceId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        data.put("userId", mParams.getUserId());
        return data;
    }

    public final static boolean LOG =false;

    public static void log( String tag ,String text) {
    }


    /**
     * Each source file is deleted only after its copy returns; if copyFile throws, the loop stops
     * and the failing file and all later files stay in the source folder.
     */
    public static void copyFilesToNewDirectory(File sdkLogDir, File newLogDir,Context context) throws IOException {

        if (!newLogDir.exists()) {
            newLogDir.mkdirs();
        }

        File[] files = sdkLogDir.listFiles();
        if (files != null) {
            for (File file : files) {
                File newFile = new File(newLogDir, file.getName());
                copyFile(context,file, newFile);
                file.delete();
            }
        }
    }

    private static void copyFile(Context context,File source, File target) throws IOException {
        FileInputStream inputStream = new FileInputStream(source);
        FileOutputStream outputStream = new FileOutputStream(target);
        FileChannel inChannel = inputStream.getChannel();
        FileChannel outChannel = outputStream.getChannel();

        try {
            // Copies from offset 0 for the source's full size in a single transferTo call.
            inChannel.transferTo(0, inChannel.size(), outChannel);
        }finally {
            inputStream.close(); // 释放资源
            outputStream.close(); // 释放资源
            inChannel.close(); // 释放资源
            outChannel.close(); // 释放资源
        }
    }

    public static void uploadLog(Context context, SpeechEval.Params mParams,String appID) {


        File wsLogDir = SoeLog.getWsLogDir(ref.get());
        File[] ws = wsLogDir.listFiles();

        // The staging folder sits next to the WebSocket log folder, under the same parent.
        File file = new File(wsLogDir.getParent(), "new_soeWs-log");

        try {
            copyFilesToNewDirectory(wsLogDir, file,context);
            System.out.println("Files copied successfully!");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The staging folder is listed, not only the files just moved, so files kept by earlier
        // failed uploads are sent again along with the new ones.
        File[] listFiles2 = file.listFiles();


        if (listFiles2 != null && listFiles2.length > 0) {
            for (File uploadFile : listFiles2) {
                // Builds a fresh map for each file, because appId is added to it before each post.
                Map<String, String> userInfo = getUserInfo(context,mParams);
                userInfo.put("appId", appID);
                HttpUtils.postFormFile(Constants.getSaveUrl(), userInfo, uploadFile, HttpUtils.TEXT, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String string = response.body().string();
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            String status = jsonObject.getString("status");
                            // Only status "00000" deletes the uploaded file; any other status, bad
                            // JSON or a failed request leaves it for the next uploadLog call.
                            if ("00000".equals(status)) {
                                System.out.println("上传成功，删除文件");
                                uploadFile.delete();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        } else {
            System.out.println("路径无文件，不上传");
        }

    }
}
