// Stand-in for RxHttp 2.x's generated request class: real HTTP over the OkHttpClient given to init().
package rxhttp.wrapper.param;

import com.alibaba.fastjson.JSON;
import com.ralviro.app.http.ResponseParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.callback.IConverter;
import rxhttp.wrapper.converter.FastJsonConverter;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.exception.HttpStatusCodeException;

public class RxHttp {
    private static OkHttpClient client = new OkHttpClient();
    private static IConverter converter = FastJsonConverter.create();
    private static UnaryOperator<RxHttp> onParamAssembly;

    private final String method;
    private final String url;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private boolean assemblyEnabled = true;

    private RxHttp(String method, String url) {
        this.method = method;
        this.url = url;
    }

    public static void init(OkHttpClient okHttpClient, boolean debug) {
        // debug is ignored here; RxHttp's init uses it to turn on request logging.
        client = okHttpClient;
    }

    public static void setConverter(IConverter iConverter) {
        converter = iConverter;
    }

    /** The callback runs just before each request is sent (unless the request turned it off). */
    public static void setOnParamAssembly(UnaryOperator<RxHttp> callback) {
        onParamAssembly = callback;
    }

    public static RxHttp get(String url) {
        return new RxHttp("GET", url);
    }

    public static RxHttp postJson(String url) {
        return new RxHttp("POST", url);
    }

    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }

    public String getMethod() {
        return method;
    }

    public RxHttp add(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public RxHttp addAll(Map<String, ?> map) {
        params.putAll(map);
        return this;
    }

    public RxHttp addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public RxHttp setAssemblyEnabled(boolean enabled) {
        assemblyEnabled = enabled;
        return this;
    }

    public Observable<String> asString() {
        return call(r -> r.body().string());
    }

    public <T> Observable<T> asResponse(Class<T> type) {
        ResponseParser<T> parser = new ResponseParser<>(type);
        return call(parser::onParse);
    }

    public <T> Observable<List<T>> asResponseList(Class<T> type) {
        ResponseParser<List<T>> parser = new ResponseParser<>(ParameterizedTypeImpl.get(List.class, type));
        return call(parser::onParse);
    }

    public Observable<String> asDownload(String destPath) {
        return asDownload(destPath, null, null);
    }

    /** Writes the body to destPath and emits the path; progress (0-100) goes to the consumer on the scheduler. */
    public Observable<String> asDownload(String destPath, Consumer<Progress> progress, Scheduler scheduler) {
        return call(r -> {
            ResponseBody body = r.body();
            long total = body.contentLength();
            File file = new File(destPath);
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            int last = -1;
            long done = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (progress != null && percent != last) {
                        last = percent;
                        Progress p = new Progress(percent);
                        scheduler.scheduleDirect(() -> {
                            try {
                                progress.accept(p);
                            } catch (Exception ignored) {
                            }
                        });
                    }
                }
            }
            return destPath;
        });
    }

    private Request buildRequest() {
        if (assemblyEnabled && onParamAssembly != null) onParamAssembly.apply(this);
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> h : headers.entrySet()) builder.header(h.getKey(), h.getValue());
        if ("GET".equals(method)) {
            HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                u.addQueryParameter(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
            }
            builder.url(u.build()).get();
        } else {
            builder.url(url).post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), JSON.toJSONString(params)));
        }
        return builder.tag(IConverter.class, converter).build();
    }

    /** Runs the request on Schedulers.io(); non-2xx replies fail with HttpStatusCodeException. */
    private <T> Observable<T> call(Function<Response, T> parser) {
        return Observable.<T>create(emitter -> {
            try {
                Call call = client.newCall(buildRequest());
                emitter.setCancellable(call::cancel);
                try (Response response = call.execute()) {
                    if (!response.isSuccessful()) throw new HttpStatusCodeException(response);
                    T t = parser.apply(response);
                    emitter.onNext(t);
                    emitter.onComplete();
                }
            } catch (Throwable error) {
                emitter.tryOnError(error);
            }
        }).subscribeOn(Schedulers.io());
    }
}
