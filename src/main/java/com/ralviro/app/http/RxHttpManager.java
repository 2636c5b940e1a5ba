/*
 * Builds the one OkHttpClient that RxHttp uses and sets an authorization header on every request.
 * init must run with the Application before any request is made. Each call then passes through the
 * logging and token-checking interceptors, and its header comes from the stored login values.
 */
package com.ralviro.app.http;

import android.app.Application;
import android.text.TextUtils;

import com.ralviro.app.util.SetAndGetValue;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import rxhttp.wrapper.callback.IConverter;
import rxhttp.wrapper.converter.FastJsonConverter;
import rxhttp.wrapper.converter.XmlConverter;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

public class RxHttpManager {
    public static IConverter fastJsonConverter = FastJsonConverter.create();
    public static IConverter xmlConverter = XmlConverter.create();
    public static void init(Application application) {
        // Cookies persist in the app-private cache dir under "RxHttpCookie", surviving between runs.
        File cookieCache = new File(application.getCacheDir(), "RxHttpCookie");
        OkHttpClient client = new OkHttpClient.Builder()
                //使用CookieStore保存cookie
                .cookieJar(new CookieStore(cookieCache))
                //设置请求超时
                .connectTimeout(30, TimeUnit.SECONDS)
                //设置读取超时
                .readTimeout(30, TimeUnit.SECONDS)
                //设置写入超时
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new LogInterceptor())   //添加打印拦截器
                .addInterceptor(new TokenInterceptor(application))   //检查token是否过期
                .build();
        RxHttp.init(client,false);
        //配置转换器
        RxHttp.setConverter(FastJsonConverter.create());
        // Runs for every request as its parameters are assembled. It builds a new SetAndGetValue
        // each time, so the header reflects the current stored login rather than values captured
        // at init.
        RxHttp.setOnParamAssembly(param -> {
            param.getMethod();
            //在请求头中添加鉴权
            SetAndGetValue setAndGetValue = new SetAndGetValue(application);
            int id = setAndGetValue.getUserId();
            String tooken =setAndGetValue.getTooken();
            // The token is sent only when the user id is nonzero and the token is non-empty.
            // Otherwise the header is still added with an empty value. For example, id 0 with any
            // token sends "".
            if(id!=0&&!TextUtils.isEmpty(tooken)) {
                param.addHeader("authorization", tooken);
            }else {
                param.addHeader("authorization", "");
            }
            return param;
        });
    }
}
