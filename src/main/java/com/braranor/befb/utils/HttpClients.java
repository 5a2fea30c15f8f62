package com.braranor.befb.utils;

import com.braranor.befb.app.MyApplication;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 初始化OkHttpClient
 */
public class HttpClients {


    /**
     * Adds a JSON Content-Type header to every request sent through the cached client.
     */
    private static class JsonHeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            Request compressedRequest = originalRequest.newBuilder()
                    .addHeader("Content-Type", "application/json;charset=utf-8")

                    .build();
            return chain.proceed(compressedRequest);
        }
    }

    /**
     * The setting that points the app at another backend: when the system property "befb.server" is set
     * (e.g. http://127.0.0.1:8080), every request goes to its scheme, host and port, path and query kept.
     */
    private static class ServerInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            return chain.proceed(request.newBuilder().url(redirect(request.url())).build());
        }
    }

    private static HttpUrl redirect(HttpUrl url) {
        String server = System.getProperty("befb.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        HttpUrl target = HttpUrl.get(server);
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }

    /**
     * The given URL as the "befb.server" setting directs it (unchanged when the setting is not set), for the
     * code that connects without OkHttp.
     */
    public static String serverUrl(String url) {
        return redirect(HttpUrl.get(url)).toString();
    }

    private static OkHttpClient client;
    private static OkHttpClient cachedClient;

    /**
     * 创建OkHttpClient(注意，只在非本地缓存数据请求时调用)
     */
    public static final synchronized OkHttpClient createClient() {
        // Plain client with no cache or interceptors; connect and read timeouts are 10 seconds
        // each. One client serves every call, so cancelCallsByTag sees the calls it made.
        if (client != null) {
            return client;
        }
        client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .addInterceptor(new ServerInterceptor())
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .build();
        return client;
    }

    /**
     * 根据Tag取消网络请求,注意传递的tag必须和请求时传递的tag一样
     * @param tag 传递的tag
     */
    public static void cancelCallsByTag(Object tag){
        // A null tag is ignored; calls match by equals against the tag set when the request was
        // built.
        if(tag==null)   return;
        OkHttpClient client = createClient();
        for (Call call : client.dispatcher().queuedCalls()) {
            if(tag.equals( call.request().tag()))
                call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if(tag.equals(call.request().tag()))
                call.cancel();
        }
    }

    /**
     * Shared by all cached clients; as a network interceptor it sees only responses fetched from
     * the network, not those served from cache.
     */
    private static Interceptor networkInterceptor = new NetworkInterceptor();

    /**
     * 获取带缓存的OkHttpClient
     */
    public static final synchronized OkHttpClient createCachedClient() {
        if (cachedClient != null) {
            return cachedClient;
        }

        //设置缓存目录
        File cacheDir = new File(MyApplication.getAppContext().getCacheDir(), "okHttpCache");
        //设置缓存
        Cache cache = new Cache(cacheDir, 10 * 1024 * 1024);

        // The cache is capped at 10 * 1024 * 1024 = 10,485,760 bytes in "okHttpCache" under the
        // app cache directory.
        cachedClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .addInterceptor(new ServerInterceptor())
                .addNetworkInterceptor(networkInterceptor)
                .cache(cache)
                .addInterceptor(new JsonHeaderInterceptor())
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .build();
        return cachedClient;
    }

    /**
     * 根据Tag取消网络请求,注意传递的tag必须和请求时传递的tag一样
     * @param tag 传递的tag
     */
    public static void cancelCachedCallsByTag(Object tag){
        if(tag==null)   return;
        OkHttpClient client = createCachedClient();
        for (Call call : client.dispatcher().queuedCalls()) {
            if(tag.equals( call.request().tag()))
                call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if(tag.equals(call.request().tag()))
                call.cancel();
        }
    }
}
