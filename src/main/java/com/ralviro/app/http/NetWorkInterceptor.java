/*
 * An OkHttp Interceptor whose intercept reads the chain's request without calling proceed.
 */
package com.ralviro.app.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class NetWorkInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        chain.request();

        return null;
    }

}
