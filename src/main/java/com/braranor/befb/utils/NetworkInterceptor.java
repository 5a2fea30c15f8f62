package com.braranor.befb.utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Network interceptor of the cached client. It passes each request and its response through
 * unchanged, so the server's own cache headers decide what the response cache keeps.
 */
class NetworkInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
