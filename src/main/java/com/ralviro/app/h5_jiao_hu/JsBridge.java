/*
 * Receives messages from scripts running in a WebView page and turns them into native actions.
 * messageToApp parses a JSON envelope that holds a type string and a data value. It then
 * dispatches to a camera capture behind a permission prompt, payment, navigation, tab switching,
 * file sharing, or one of three download paths. Each download writes into the app's external files
 * directory, checks its target with isInsideDir, and reports the outcome by posting
 * DownloadResultBean or DownloadWrongQuestionResultBean on the EventBus. The camera path casts an
 * Activity context to FragmentActivity and the RxHttp downloads cast it to LifecycleOwner, so
 * those paths need a context of that kind.
 */
package com.ralviro.app.h5_jiao_hu;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.mob.MobSDK;
import com.rxjava.rxlife.RxLife;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralviro.app.MainActivity;
import com.ralviro.app.bean.event.SkipTabEvent;
import com.ralviro.app.bean.function_bean.DownloadResultBean;
import com.ralviro.app.bean.function_bean.DownloadWrongQuestionResultBean;
import com.ralviro.app.camera.CorrectCameraActivity;
import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.ui.activites.login.LoginActivity;
import com.ralviro.app.ui.activites.onlinebuy.PayActivity;
import com.ralviro.app.util.DialogUtils;
import com.ralviro.app.util.LogUtil;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import org.json.JSONObject;

import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.param.RxHttp;

public class JsBridge {

    /**
     * Used to start activities, resolve the external files directory and show toasts. Its runtime
     * type decides which branches can run.
     */
    Context mContext;
    /**
     * getData calls this directly, so it must be set through setWebFinishCallBack before the page
     * calls getData.
     */
    private WebFinishCallBack webFinishCallBack;

    public void setWebFinishCallBack(WebFinishCallBack webFinishCallBack) {
        this.webFinishCallBack = webFinishCallBack;
    }

    public JsBridge(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Exposed to JavaScript. Passes the raw string straight to the callback without parsing it.
     */
    @JavascriptInterface
    public void getData(String data) {
        webFinishCallBack.callBackData(data);
    }
    /**
     * Expects a JSON object such as {"type":"download","data":{...}}. optString yields an empty
     * string when type is missing, and that falls to the default branch. Exceptions raised while
     * dispatching on this call, such as malformed JSON or a failed cast, are caught and printed,
     * so the page never gets an error back.
     */
    @JavascriptInterface
    public void messageToApp(String jsonString) {
        try {
            // 解析 JSON 数据
            LogUtil.d("JsBridge", "Received data from H5:----"+jsonString);
            JSONObject jsonObject = new JSONObject(jsonString);
            String type = jsonObject.optString("type");
            // optJSONObject returns null when data is absent or is not an object, so every branch
            // that reads it checks for null first. The toAppPage branch reads data as a string
            // instead.
            JSONObject dataObject = jsonObject.optJSONObject("data");
            switch (type) {
                case "camera":
                    Intent intent = new Intent(mContext, CorrectCameraActivity.class);
                    if (mContext instanceof Activity) {
                        // WebView calls JavaScript interface methods off the UI thread, so the
                        // permission check, the popup and the activity start are posted to the
                        // main looper.
                        Handler mHandler = new Handler(mContext.getMainLooper());
                        mHandler.post(() -> {
                            RxPermissions rxPermissions = new RxPermissions((FragmentActivity) mContext);
                            // If CAMERA is already granted, the camera opens at once with request
                            // code 1. Otherwise an explanation popup is shown first, and the
                            // system permission request runs only from its button callback.
                            if (rxPermissions.isGranted(Manifest.permission.CAMERA)) {
                                ((Activity) mContext).startActivityForResult(intent, 1);
                            } else {
                                PopupWindow mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                DialogUtils.showCameraDesDialog(mContext, mPopupWindow, (dialog, which) -> {
                                    // The emitted Boolean says whether CAMERA was granted. The
                                    // popup is dismissed in both cases.
                                    rxPermissions.request(Manifest.permission.CAMERA).subscribe(integer -> {
                                        if (integer) {
                                            ((Activity) mContext).startActivityForResult(intent, 1);
                                        } else {
                                            Toast.makeText(mContext, "请在批改前打开相机权限，否则会影响您的使用", Toast.LENGTH_SHORT).show();
                                        }
                                        if (mPopupWindow.isShowing()) {
                                            mPopupWindow.dismiss();
                                        }
                                    });
                                });
                            }
                        });
                    } else {
                        // A context that is not an Activity starts the camera with no result and
                        // no permission check.
                        mContext.startActivity(intent);
                    }
                    break;

                case "toPay":
                    // 处理支付消息
                    if (dataObject != null) {
                        // optInt returns 0 when price_id is missing or not numeric, and that 0 is
                        // still sent on to PayActivity.
                        int price_id = dataObject.optInt("price_id");
                        String pay_method = dataObject.optString("pay_method");
                        LogUtil.d("messageToApp", "处理支付信息: price_id=" + price_id + ", pay_method=" + pay_method);
                        handlePayment(price_id, pay_method);
                    }
                    break;

                case "download":
                    LogUtil.d("messageToApp", "dataObject: " + dataObject);
                    if (dataObject != null) {
                        String id = dataObject.optString("id");
                        String grade = dataObject.optString("grade");
                        String subject = dataObject.optString("subject");
                        String token = dataObject.optString("token");
                        String name = dataObject.optString("name");
                        LogUtil.d("messageToApp", "处理下载请求");
                        // The literal "download" makes handleDownload post a result event instead
                        // of opening the share sheet.
                        handleDownload("download", id, grade, subject, token, name);
                    }
                    break;
                case "knowledgeDownload":
                    if (dataObject != null) {
                        int course_id = dataObject.optInt("course_id");
                        String type_id = dataObject.optString("type_id");
                        String difficulty_level = dataObject.optString("difficulty_level");
                        String kpoint_id = dataObject.optString("kpoint_id");
                        String catalog_id = dataObject.optString("catalog_id");
                        String name = dataObject.optString("name");
                        LogUtil.d("messageToApp", "处理下载请求: url=" + kpoint_id);
                        handleKnowledgeDownLoad(name, course_id, type_id, difficulty_level, kpoint_id, catalog_id);
                    }
                    break;
                case "downloadWrongPreview":
                    if (dataObject != null) {
                        String token = dataObject.optString("token");
                        String url = dataObject.optString("url");
                        LogUtil.d("messageToApp", "处理下载请求: url=" + url);
                        handleWrongQuestionDownLoad(token, url);
                    }
                    break;
                case "goBack":
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).finish();
                    }
                    break;
                case "toHome":
                    mContext.startActivity(new Intent(mContext, MainActivity.class));
                    break;
                case "toLogin":
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    break;
                case "toAppPage":
                    // Here data is a plain string that names the tab, not an object.
                    String appPage = jsonObject.optString("data");
                    int mPosition = 0;
                    // Maps the page name to a tab index: chaoti is 0, youti is 1 and electronPaper
                    // is 2. Any other value keeps the default of 0.
                    switch (appPage) {
                        case "chaoti":
                            mPosition = 0;
                            break;
                        case "youti":
                            mPosition = 1;
                            break;
                        case "electronPaper":
                            mPosition = 2;
                            break;
                    }
                    EventBus.getDefault().post(new SkipTabEvent(mPosition));
                    break;
                case "toShare":
                    if (dataObject != null) {
                        String id = dataObject.optString("id");
                        String fileName = dataObject.optString("name");
                        String fileType = dataObject.optString("fileType");
                        // Builds the path <external files dir>/<name>.<fileType>. requireNonNull
                        // throws when external storage is unavailable, and the outer catch absorbs
                        // that.
                        String destPath = Objects.requireNonNull(mContext.getExternalFilesDir(null)).getAbsolutePath() + "/" + fileName + "." + fileType;
                        LogUtil.d("messageToApp", " fileType=" + fileType);
                        LogUtil.d("messageToApp", " name=" + fileName);
                        LogUtil.d("messageToApp", " destPath=" + destPath);
                        File file = new File(destPath);
                        // A name such as ../x resolves outside the directory, so the share request
                        // is dropped without any event.
                        if (!isInsideDir(mContext.getExternalFilesDir(null), file)) {
                            break;
                        }
                        // A missing file is downloaded first from the nested downloadData values
                        // and shared once the download completes. An existing file is shared
                        // immediately.
                        if (!file.exists()) {
                            LogUtil.d("messageToApp", " 文件不存在=" + destPath);
                            // getJSONObject and getString throw on missing keys, which ends this
                            // branch in the outer catch without starting a download.
                            JSONObject data = dataObject.getJSONObject("downloadData");
                            if (data!=null) {
                                String downloadId = data.getString("id");
                                String grade = data.getString("grade");
                                String subject = data.getString("subject");
                                String token = data.getString("token");
                                String name = data.getString("name");
                                // Passing "share" makes handleDownload open the share sheet for
                                // the .docx once it has been saved.
                                handleDownload("share",downloadId, grade, subject, token, name);
                            }
                            break;
                        } else {
                            LogUtil.d("messageToApp", " 文件已存在=" + destPath);
                            shareFile(destPath, fileName, fileType);
                        }
                    }
                    break;
                default:
                    LogUtil.d("messageToApp", "未知的消息类型: " + type);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Passes price and method to PayActivity as the extras priceId and payMethod. No result is
     * awaited.
     */
    void handlePayment(int price_id, String pay_method) {
        Intent intent = new Intent(mContext, PayActivity.class);
        intent.putExtra("priceId", price_id);
        intent.putExtra("payMethod", pay_method);
        mContext.startActivity(intent);
    }


    /**
     * Saves the document as <external files dir>/<name>.docx. A type of "share" opens the share
     * sheet on success, and any other type posts DownloadResultBean(true). A rejected path or a
     * request error posts DownloadResultBean(false).
     */
    void handleDownload(String type, String id, String grade, String subject, String token, String name) {
        String destPath = Objects.requireNonNull(mContext.getExternalFilesDir(null)).getAbsolutePath() + "/" + name + ".docx";
        if (!isInsideDir(mContext.getExternalFilesDir(null), new File(destPath))) {
            EventBus.getDefault().post(new DownloadResultBean(false));
            return;
        }
        RxHttp.get(NetConfig.GET_EPAPER_DOWNLOAD)
                .add("id", id)
                .add("grade", grade)
                .add("subject", subject)
                .add("token", token)
                .add("name", name)
                .asDownload(destPath)
                .as(RxLife.asOnMain(((LifecycleOwner) mContext)))
                .subscribe(s -> {
                    LogUtil.d("messageToApp", "destPath: " + s);
                    if (type.equals("share")) {
                        shareFile(destPath, name, "docx");
                    } else {
                        EventBus.getDefault().post(new DownloadResultBean(true));
                    }
                }, (OnError) (ErrorInfo info) -> {
                    EventBus.getDefault().post(new DownloadResultBean(false));
                });
    }


    /**
     * Follows the same pattern for material saved as <name>.pdf, with course_id sent as a number.
     * Each call posts exactly one DownloadResultBean: false for a rejected path or an error, and
     * true on success.
     */
    void handleKnowledgeDownLoad(String name, int course_id, String type_id, String difficulty_level, String kpoint_id, String catalog_id) {
        String destPath = Objects.requireNonNull(mContext.getExternalFilesDir(null)).getAbsolutePath() + "/" + name + ".pdf";
        if (!isInsideDir(mContext.getExternalFilesDir(null), new File(destPath))) {
            EventBus.getDefault().post(new DownloadResultBean(false));
            return;
        }
        RxHttp.get(NetConfig.GET_CLASSROOM_DOWNLOAD_PATH)
                .add("name", name)
                .add("course_id", course_id)
                .add("type_id", type_id)
                .add("difficulty_level", difficulty_level)
                .add("kpoint_id", kpoint_id)
                .add("catalog_id", catalog_id)
                .asDownload(destPath)
                .as(RxLife.asOnMain((LifecycleOwner) mContext))
                .subscribe(s -> {
                    LogUtil.d("messageToApp", "destPath: " + s);
                    EventBus.getDefault().post(new DownloadResultBean(true));
                }, (OnError) (ErrorInfo info) -> {
                    LogUtil.d("messageToApp", "getThrowable: " + info.getThrowable());
                    // For an HTTP status error, the status code string is parsed, and a 400 shows
                    // the server's response text as a toast. Other codes and non-HTTP failures
                    // only post the failure event.
                    if (info.getThrowable() instanceof HttpStatusCodeException) {
                        HttpStatusCodeException throwable = (HttpStatusCodeException) info.getThrowable();
                        String statusCode = throwable.getStatusCode();
                        int code = Integer.parseInt(statusCode);
                        String errorMessage = throwable.getResult();
                        if (code == 400) {
                            Toast.makeText(mContext,errorMessage,Toast.LENGTH_SHORT).show();
                        }
                    }
                    EventBus.getDefault().post(new DownloadResultBean(false));
                });
    }

    /**
     * Downloads through a new OkHttpClient on OkHttp's background threads, so results reach the UI
     * only through EventBus events. On success the event carries the saved file name without .pdf.
     * A network failure or a null body posts DownloadResultBean(false), and every other failure
     * posts the string "false".
     */
    void handleWrongQuestionDownLoad(String token, String url) {
        OkHttpClient client = new OkHttpClient();
        // HttpUrl.parse returns null for an address it cannot parse, and newBuilder would then
        // throw on the calling thread.
        HttpUrl fileApi = HttpUrl.parse(NetConfig.GET_WRONG_QUESTION_DOWNLOAD_PATH).newBuilder()
                .addQueryParameter("token", token)
                .addQueryParameter("url", url)
                .build();
        Request request = new Request.Builder().url(fileApi).build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EventBus.getDefault().post(new DownloadResultBean(false));
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                if (body == null) {
                    EventBus.getDefault().post(new DownloadResultBean(false));
                    return;
                }
                if (!response.isSuccessful()) {
                    // Closes the body to release the connection, since nothing will be read from
                    // it.
                    body.close();
                    EventBus.getDefault().post(new DownloadWrongQuestionResultBean("false"));
                    return;
                }
                String contentDisposition = response.header("Content-Disposition");
                // Fallback name used when the response has no Content-Disposition header
                // containing filename=.
                String fileName = "123.pdf";
                if (contentDisposition != null) {
                    if (contentDisposition.contains("filename=")) {
                        // Takes the text after filename=, strips the quotes and percent-decodes
                        // it. For attachment; filename="a%20b.pdf" this yields "a b.pdf".
                        String[] split = contentDisposition.split("filename=");
                        try {
                            fileName = URLDecoder.decode(split[1].replace("\"", "").trim(), "UTF-8");
                            LogUtil.d("messageToApp", "fileName: " + fileName);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                }
                File dir = mContext.getExternalFilesDir(null);
                File file = new File(dir, fileName);
                // The decoded name comes from the server, so a value such as ../x.pdf is rejected
                // before any file is opened.
                if (!isInsideDir(dir, file)) {
                    body.close();
                    EventBus.getDefault().post(new DownloadWrongQuestionResultBean("false"));
                    return;
                }
                // try-with-resources closes the sink, and writeAll drains the whole body source
                // into the file.
                try (BufferedSink buffer = Okio.buffer(Okio.sink(file))) {
                    buffer.writeAll(body.source());
                    // Removes every ".pdf" from the name, so report.pdf becomes report.
                    EventBus.getDefault().post(new DownloadWrongQuestionResultBean(fileName.replace(".pdf", "")));
                } catch (IOException e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new DownloadWrongQuestionResultBean("false"));
                }
            }
        });
    }

    /**
     * Resolves both paths canonically, which follows ".." segments and symlinks, then requires the
     * file to lie strictly below dir. Appending the separator stops /data/files2 from matching
     * /data/files and also rejects dir itself. A null dir falls back to the current working
     * directory, and an IOException counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = (dir != null ? dir : new File("")).getCanonicalPath();
            return file.getCanonicalPath().startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Opens the share UI for Wechat.NAME with the local file, titled as name plus extension. It
     * uses MobSDK's context, not mContext.
     */
    void shareFile(String destPath, String name, String fileType) {
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle(name + "." + fileType);
        oks.setPlatform(Wechat.NAME);
        oks.setFilePath(destPath);
        oks.show(MobSDK.getContext());

    }

    /**
     * Implemented by the WebView host to receive the strings the page sends through getData.
     */
    public interface WebFinishCallBack {
        void callBackData(String backData);
    }
}
