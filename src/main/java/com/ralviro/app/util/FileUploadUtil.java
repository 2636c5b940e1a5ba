/*
 * Sends a recording to cloud storage and reports its address to the app server, as one Rx chain of
 * three steps: a token request, a blocking upload with the storage SDK, then a JSON post, each
 * step feeding the next. The upload key is read from the token itself, and a failure at any step
 * ends in a log line only.
 */
package com.ralviro.app.util;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.ralviro.app.bean.qi_niu.QiNiuTokenJsonRootBean;
import com.ralviro.app.http.NetConfig;

import org.json.JSONObject;

import java.io.File;

import rxhttp.wrapper.param.RxHttp;

/**
 * @function 评测录音上传：答案提交成功后，把本地录音传到七牛云，再把地址告诉服务器
 */

public class FileUploadUtil {

    private static final String TAG = "FileUploadUtil";

    /**
     * Runs in the background: gets a student upload token (GET_QI_NIU_TOKEN), uploads the file
     * with it, then posts {score_id, sort_question, sort_info, sort, url} to
     * SEND_AUDIO_URL_TO_SERVER. sort is the sentence or exercise number (-1 when not used).
     * Failures are only logged, the answer itself is already saved.
     */
    public static void startUpload(Context context, String filePath, int sortQuestion, int sortInfo, int sort, int scoreId) {
        File file = new File(filePath);
        // A missing path or a folder stops here, before any network call.
        if (!file.isFile()) {
            EduLog.i(TAG, "录音文件不存在：" + filePath);
            return;
        }
        String baseUrl = NetConfig.getBaseUrl();
        RxHttp.get(baseUrl + NetConfig.GET_QI_NIU_TOKEN)
                .add("file_name", file.getName())
                .asString()
                .map(body -> upload(file, body))
                .flatMap(url -> RxHttp.postJson(baseUrl + NetConfig.SEND_AUDIO_URL_TO_SERVER)
                        .add("score_id", scoreId)
                        .add("sort_question", sortQuestion)
                        .add("sort_info", sortInfo)
                        .add("sort", sort)
                        .add("url", url)
                        .asString())
                .subscribe(s -> EduLog.i(TAG, "录音地址已提交：" + s),
                        throwable -> EduLog.i(TAG, "录音上传失败：" + throwable.getMessage()));
    }

    /** Uploads with the token in the reply; the storage key comes from the token's "bucket:key" scope. */
    private static String upload(File file, String tokenReply) throws Exception {
        QiNiuTokenJsonRootBean bean = JSON.parseObject(tokenReply, QiNiuTokenJsonRootBean.class);
        // A reply that does not parse, carries another code or has no data becomes an error, which
        // skips the post and reaches the error callback.
        if (bean == null || AppConstant.SUCCESS_CODE != bean.getCode() || bean.getData() == null) {
            throw new IllegalStateException("获取上传token失败");
        }
        String token = bean.getData().getToken();
        String key = null;
        // The token is split on ":" and its third part, when present, is Base64 JSON whose "scope"
        // holds "bucket:key".
        String[] parts = token == null ? new String[0] : token.split(":");
        if (parts.length > 2) {
            String scope = new JSONObject(Base64Util.decode(parts[2])).optString("scope");
            if (scope.contains(":")) {
                // Only the first colon separates the bucket, so scope "b:rec/a:1.wav" gives key
                // "rec/a:1.wav"; with no colon key stays null and syncPut gets no key.
                key = scope.substring(scope.indexOf(':') + 1);
            }
        }
        Configuration config = new Configuration.Builder().zone(new AutoZone()).build();
        ResponseInfo info = new UploadManager(config).syncPut(file.getAbsolutePath(), key, token, null);
        if (!info.isOK()) {
            throw new IllegalStateException("上传失败：" + info);
        }
        // The address uses the key the storage reply reports, not the one computed above.
        return "https://cdn.example/" + info.response.optString("key");
    }
}
