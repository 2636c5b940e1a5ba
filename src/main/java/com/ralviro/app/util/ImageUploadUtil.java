/*
 * Prepares image files and uploads them to Qiniu cloud storage, returning a CDN URL.
 * sendFileToQiNiu first calls getKeyAndToken, which requests an upload token from the app server
 * with a blocking OkHttp call and pulls the object key out of the token's encoded policy. It then
 * uploads the file with the Qiniu UploadManager. compressImage, calculateInSampleSize and
 * getImageRotation shrink and re-orient a photo in place, and copyUriToCacheFile turns a content
 * Uri into a readable cache file. The network calls block the calling thread, so they must run off
 * the Android main thread.
 */
package com.ralviro.app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.ralviro.app.bean.qi_niu.QiNiuTokenJsonRootBean;
import com.ralviro.app.http.NetConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class ImageUploadUtil {
    private static final String TAG = "ImageUploadUtil";
    /**
     * Recreated from the given context on each getKeyAndToken call and read only there, for the
     * authorization header value.
     */
    private static SetAndGetValue setAndGetValue;
    /*获取 七牛token key*/
    private static Map getKeyAndToken(Context context, String select_img_url) {
        // Returns a map with "token" and "key" on full success. If the token arrives but its
        // policy cannot be read, the map holds only "token". It is empty on HTTP failure, on a
        // non-success code, or on any exception thrown before the token is stored.
        LogUtil.d(TAG, "开始获取key和token--------");
        File file = new File(select_img_url);
        String time = System.currentTimeMillis() + "";
        // The MD5 of a fixed prefix plus the current millisecond time is sent together with that
        // same time.
        String message = "SALT_PLACEHOLDER" + time;
        String s_MD5 = MD5Util.TextMD5(message);
        // file_name is appended to the URL unencoded, so its "&message=" and "&time=" parts arrive
        // as separate query parameters. For a file a.jpg the query becomes
        // file_name=pigai/a.jpg&message=<md5>&time=<millis>.
        String file_name = "pigai/" + file.getName() + "&message=" + s_MD5 + "&time=" + time;
        String url = NetConfig.getBaseUrl() + "/api/app/v1/qiniu/token?file_name=" + file_name;
        LogUtil.d(TAG, "开始获取key和token--------" + "url = " + url);

        setAndGetValue = new SetAndGetValue(context);
        OkHttpClient httpClient;
        Response response;
        Map maps = new HashMap();
        try {
            httpClient = new OkHttpClient();
            LogUtil.d(TAG, "开始获取key和token--------" + "getTooken");
            final Request request = new Request.Builder().url(url).header("authorization", setAndGetValue.getTooken()).build();
            // execute() blocks until the response or an exception arrives.
            response = httpClient.newCall(request).execute();


            LogUtil.d(TAG, "开始获取key和token--------" + "responseBody response= " + response);
            if (response.isSuccessful()) {
                String responseBody = response.body().string();
                LogUtil.d(TAG, "开始获取key和token--------" + "responseBody received");

                QiNiuTokenJsonRootBean mQiNiuTokenJsonBean = JSON.parseObject(responseBody, QiNiuTokenJsonRootBean.class);
                if (AppConstant.SUCCESS_CODE == mQiNiuTokenJsonBean.getCode()) {//获取七牛云token 成功
                    String token = mQiNiuTokenJsonBean.getData().getToken();

                    maps.put("token", token);
                    // A token with fewer than three colon-separated parts makes index 2 throw. The
                    // generic catch logs that, leaving the map with the token but no key.
                    if (!token.isEmpty() && token.contains(":")) {//字符串非空 && 字符串包含特殊字符“：”
                        // token 第三段为 Base64 编码的上传策略
                        String four = token.split(":")[2];
                        if (!four.isEmpty()) {
                            String five = Base64Util.decode(four);
                            if (!five.isEmpty()) {
                                JSONObject six = null;
                                // The decoded third segment is parsed as JSON; text that is not
                                // valid JSON makes the constructor throw into the generic catch,
                                // again with only the token stored.
                                six = new JSONObject(five);
                                String key = six.optString("scope");
                                // Only the segment between the first and second colon of scope is
                                // kept: "b:k" gives key "k", and "b:x:y" gives "x". A scope
                                // without a colon leaves no key.
                                if (!key.isEmpty() && key.contains(":")) {
                                    // scope 格式为 bucket:key
                                    String keyFinal = key.split(":")[1];
                                    maps.put("key", keyFinal);
                                    LogUtil.d(TAG, "七牛云 获取key token 成功------key=" + keyFinal);
                                    LogUtil.d(TAG, "七牛云 获取key token 成功------");
                                }
                            }
                        }
                    }
                } else {
                    LogUtil.d(TAG, "七牛云token 获取失败：");
                }
            } else {
                LogUtil.e(TAG, "请求失败: HTTP " + response.code());
            }
        } catch (UnknownHostException e) {
            LogUtil.e(TAG, "DNS 解析失败，请检查网络: " + e.getMessage());
        } catch (SocketTimeoutException e) {
            LogUtil.e(TAG, "请求超时: " + e.getMessage());
        } catch (IOException e) {
            LogUtil.e(TAG, "网络请求失败: " + e.getMessage());
        } catch (Exception e) {
            LogUtil.e(TAG, "未知错误: " + e.getMessage());
        }

        return maps;
    }


    /*直接将图片发送到七牛云*/
    public static String sendFileToQiNiu(Context context, String select_img_url) {
        // Returns the CDN URL of the uploaded file, or an empty string when the map is empty or
        // the synchronous upload fails. The size check also passes when only the token is present,
        // in which case KEY is null.
        Map map = getKeyAndToken(context, select_img_url);
        // A one-element array lets the anonymous completion handler, which can only capture
        // effectively final locals, still write the result.
        final String[] QINIU_IMAGE_URL = {""};
        final String TOKEN;
        final String KEY;

        if (map.size() > 0) {//获取key,token 成功后，将文件上传至七牛云
            LogUtil.d(TAG, "获取key,token 成功后--开始---将文件上传至七牛云");
            KEY = (String) map.get("key");
            TOKEN = (String) map.get("token");
            Log.d(TAG, "上传文件 -> 七牛云 key ----" + KEY);
            // Uploads use automatic region selection and resumable upload version 2, with up to
            // three concurrent tasks.
            Configuration config = new Configuration.Builder()
                    .zone(new AutoZone())
                    .resumeUploadVersion(Configuration.RESUME_UPLOAD_VERSION_V2)
                    .useConcurrentResumeUpload(true)
                    .concurrentTaskCount(3)
                    .build();

            // These options carry a progress handler that does nothing and a cancel signal that
            // always answers false; they are passed only to the asynchronous put below.
            UploadOptions uploadOptions = new UploadOptions(null, null,
                    true, new UpProgressHandler() {
                public void progress(String key, double percent) {
                }
            }, new UpCancellationSignal() {
                public boolean isCancelled() {
                    return false;
                }
            });

            UploadManager uploadManager = new UploadManager(config);
            // put returns at once and reports through this handler, which writes the same array
            // slot. The method does not wait for the handler.
            uploadManager.put(select_img_url, KEY, TOKEN, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo responseInfo, JSONObject response) {
                    if (responseInfo != null && responseInfo.isOK()) {//Response Info 不为空，且isOK
                        Log.d(TAG, "上传文件 -> 七牛云 success ----" + select_img_url);
                        String jsonStr = responseInfo.response.optString("key");
                        QINIU_IMAGE_URL[0] = "https://cdn.example/" + jsonStr;
                    } else {
                        Log.d(TAG, "上传文件 -> 七牛云 fail ----");
                    }
                }

            }, uploadOptions);

            //该方法为同步接口，只有当上传完成后才会返回，在移动网络下耗时可能较长
            ResponseInfo responseInfo = uploadManager.syncPut(select_img_url, KEY, TOKEN, null);
            //response 是服务器返回的信息；
            Log.d(TAG, "上传文件 -> 七牛云 responseInfo ----" + responseInfo);
            // The returned value comes from the blocking syncPut, which uploads the same file
            // under the same key and token without the options. On success the URL is the CDN
            // prefix plus the "key" field of the response JSON; optString gives an empty key if
            // that field is absent.
            if (responseInfo.isOK()) {
                Log.d(TAG, "上传文件 -> 七牛云 success ----" + select_img_url);
                String jsonStr = responseInfo.response.optString("key");
                QINIU_IMAGE_URL[0] = "https://cdn.example/" + jsonStr;
            } else {
                Log.d(TAG, "上传文件 -> 七牛云 failed ----" + select_img_url);
                QINIU_IMAGE_URL[0] = "";
            }

        }
        Log.d(TAG, "dowork---返回的七牛云qiNiuImageUrl = " + QINIU_IMAGE_URL[0]);

        return QINIU_IMAGE_URL[0];
    }

    /**
     * 压缩图片，若不需要压缩，返回原文件
     * @param file 原始图片文件
     * @return 原文件（需要压缩时会被压缩结果覆盖）
     */
    public static File compressImage(File file) {
        // Works in place: when compression happens, the original file is overwritten with JPEG
        // data whatever its extension. The dimension test is orientation-sensitive, so a 2160 x
        // 3840 portrait photo of 800 KB fails it and is recompressed.
        try {
            // 先获取图片尺寸，减少内存占用
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inJustDecodeBounds = true;  // 只读取尺寸信息，不加载图片到内存
            // With inJustDecodeBounds set, decodeFile returns no bitmap and only fills outWidth
            // and outHeight. For an undecodable file these are -1, so the dimension test passes
            // and only the byte size decides.
            BitmapFactory.decodeFile(file.getAbsolutePath(), opt);
            
            int srcWidth = opt.outWidth;    // 原始图片宽度
            int srcHeight = opt.outHeight;  // 原始图片高度
            long srcSize = file.length();   // 原始文件大小（字节）

            // 检查是否已经是合格的压缩图片
            boolean isSizeCompressed = srcSize <= 1024000;  // 大小 ≤ 1M
            boolean isDimensionCompressed = (srcWidth <= 3840 && srcHeight <= 2160);  // 尺寸限制：4K分辨率
            
            if (isSizeCompressed && isDimensionCompressed) {
                // 大小和尺寸都合格，无需压缩
                return file;
            }

            // 读取图片旋转角度
            int rotateDegree = getImageRotation(file);

            // 加载完整图片用于处理
            opt.inJustDecodeBounds = false;  // 正式加载图片
            // This decode loads the full-size image without keeping it; only the refreshed
            // outWidth and outHeight are used, for the log and for the sample size.
            BitmapFactory.decodeFile(file.getAbsolutePath(), opt);
            // 详细打印分辨率信息
            LogUtil.d("imageUpload","图形尺寸-----" + opt.outWidth + " x " + opt.outHeight);

            // 计算采样率
            int maxSize = 1920;  // 压缩后最大尺寸
            
            // For example, 4000 x 3000 gives sampleSize 2 and a decoded bitmap of about 2000 x
            // 1500. A file that is only too large in bytes but at most 1920 on each side keeps
            // sampleSize 1.
            int sampleSize = calculateInSampleSize(opt, maxSize);

            // 加载并采样图片
            opt.inJustDecodeBounds = false;
            opt.inSampleSize = sampleSize;  // 采样率
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), opt);
            // A failed decode returns the file untouched.
            if (bitmap == null) return file;

            try {
                // 处理图片旋转
                if (rotateDegree != 0) {
                    // Rotation bakes the EXIF orientation into the pixels, since the JPEG written
                    // below carries no orientation tag. The unrotated bitmap is recycled as soon
                    // as the rotated copy exists.
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotateDegree);
                    Bitmap rotatedBitmap = Bitmap.createBitmap(
                            bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true
                    );
                    bitmap.recycle();  // 释放原始图片内存
                    bitmap = rotatedBitmap;
                }

                // 动态质量控制：优先保证尺寸，质量作为辅助手段
                int quality = 85;
                // Quality depends on the original byte size, not on the decoded bitmap: 85
                // normally, 75 above 3072000 bytes.
                long fileSize = srcSize;

                // 原图大于约3M时降低质量
                if (fileSize > 3072000) {
                    quality = 75;
                }

                // 不使用循环压缩，一次性处理避免多次JPEG编解码损失
                FileOutputStream fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
                fos.flush();
                fos.close();

                // 调试信息
                LogUtil.d("压缩前尺寸", srcWidth + " x " + srcHeight);
                LogUtil.d("采样率", "inSampleSize = " + sampleSize);
                LogUtil.d("压缩后尺寸", bitmap.getWidth() + " x " + bitmap.getHeight());
                LogUtil.d("压缩后大小", file.length() + " 字节");
                long lastFileSize = file.length();
                // Both outcomes return the same File object, whose content is the new JPEG once
                // the encode has run.
                if (lastFileSize > 0) {
                    return file;
                }
            } finally {
                // 释放图片内存
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }

        } catch (IOException e) {
            LogUtil.e("ImageUtil", "压缩失败：" + e.getMessage());
        }
        return file;  // 异常时返回原文件
    }

    /**
     * 计算图片采样率（2 的幂）
     */
    private static int calculateInSampleSize(BitmapFactory.Options opt, int maxSize) {
        // Returns the largest power of two not above the rounded ratio of the longer side to
        // maxSize, or 1 when both sides fit. With maxSize 1920: 6000 gives 3.125, rounded to 3, so
        // 2; 8000 gives 4.17, rounded to 4, so 4; 2500 gives 1.3, rounded to 1, so 1. The longer
        // side can therefore stay above maxSize after sampling.
        final int height = opt.outHeight;
        final int width = opt.outWidth;
        int inSampleSize = 1;

        if (height > maxSize || width > maxSize) {
            int size = Math.max(height, width);
            final int scale = Math.round((float) size / maxSize);
            
            while (inSampleSize * 2 <= scale) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * 读取图片旋转角度（处理不同设备的图片方向问题）
     */
    public static int getImageRotation(File file) throws IOException {
        // Only the three pure rotation values are mapped; normal, missing and mirrored
        // orientations all return 0. The constructor throws IOException when the file cannot be
        // read.
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        int orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
        );

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * 按指定比例裁剪Bitmap：从中心裁剪（宽高比不变，超出部分裁剪掉）
     * @param src 原始Bitmap
     * @param ratioW 比例宽（如3）
     * @param ratioH 比例高（如4）
     * @return 裁剪后的Bitmap
     */
    private static Bitmap cropCenterToAspectRatio(Bitmap src, int ratioW, int ratioH) {
        // Cuts the largest centred region with the ratioW:ratioH shape. For 4000 x 3000 with 3:4,
        // srcRatio 1.33 exceeds 0.75, so the crop is 2250 x 3000 starting at x 875, y 0. Sizes are
        // truncated by the int casts, and src is left unchanged and not recycled.
        int srcW = src.getWidth();
        int srcH = src.getHeight();

        // 计算原始宽高比和目标宽高比
        float srcRatio = (float) srcW / srcH;
        float targetRatio = (float) ratioW / ratioH;

        int targetW, targetH;  // 裁剪后的目标宽高
        // 若原始比例 > 目标比例 → 宽度超出，按高度算目标宽度
        if (srcRatio > targetRatio) {
            targetH = srcH;
            targetW = (int) (targetH * targetRatio);
        }
        // 若原始比例 < 目标比例 → 高度超出，按宽度算目标高度
        else if (srcRatio < targetRatio) {
            targetW = srcW;
            targetH = (int) (targetW / targetRatio);
        }
        // 比例一致，保持原尺寸
        else {
            targetW = srcW;
            targetH = srcH;
        }

        // 计算裁剪起始坐标（从中心裁剪，保证图片居中）
        int startX = (srcW - targetW) / 2;  // X轴起始位置
        int startY = (srcH - targetH) / 2;  // Y轴起始位置

        // 裁剪Bitmap（Bitmap.createBitmap(原图, 起始x, 起始y, 裁剪宽, 裁剪高)）
        return Bitmap.createBitmap(src, startX, startY, targetW, targetH);
    }

    /**
     * Copies the Uri's bytes unchanged into a new cache file named "compressed_" plus the current
     * milliseconds and ".jpg", whatever the source format. Nothing here deletes that file.
     * Failures to open or write surface as IOException.
     */
    public static File copyUriToCacheFile(Context context, Uri uri) throws IOException {
        ContentResolver contentResolver = context.getContentResolver();
        InputStream inputStream = contentResolver.openInputStream(uri);

        File tempFile = new File(context.getCacheDir(), "compressed_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream outputStream = new FileOutputStream(tempFile);

        byte[] buffer = new byte[4 * 1024];
        int bytesRead;
        // Copies in 4 KB chunks until read returns -1 at the end of the stream.
        while ((bytesRead = inputStream.read(buffer)) > 0) {
            outputStream.write(buffer, 0, bytesRead);
        }

        outputStream.close();
        inputStream.close();

        return tempFile;
    }
}
