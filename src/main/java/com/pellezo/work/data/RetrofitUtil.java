/*
 * Builds the app's single Retrofit instance on demand, with an OkHttp client that logs requests
 * and responses and sets a connection timeout. Response logging goes through loge, which splits
 * long text into pieces of 3072 characters. The class also holds an unattached POST-logging
 * interceptor, a Log.d logger and a 4096-character chunking logger.
 */
package com.pellezo.work.data;

import android.util.Log;

import com.pellezo.work.utils.NetInterceptor;
import com.pellezo.work.utils.Utils;
import com.pellezo.work.view.NullOnEmptyConverterFactory;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtil {

    /**
     * volatile makes the instance assigned inside the synchronized block visible to threads that
     * pass the first null check without locking.
     */
    private static volatile Retrofit sRetrofit;

    public static Retrofit getRecyleRetrofit() {
        // Double-checked locking. The outer check skips the lock once the instance exists. The
        // inner check stops two threads that both saw null from building two instances.
        if (sRetrofit == null) {
            synchronized (RetrofitUtil.class) {
                if (sRetrofit == null) {
                    // Retrofit consults converter factories in the order they are added, so
                    // NullOnEmptyConverterFactory gets the first chance at each body and Gson
                    // handles the rest.
                    sRetrofit = new Retrofit.Builder()
                            .baseUrl("http://server.example:9000/WebSystem-WebApi/")
                            .client(getOkHttpClient())
                            .addConverterFactory(new NullOnEmptyConverterFactory())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                }
            }
        }
        return sRetrofit;
    }



    /**
     * A shared static logger that hands every line to loge instead of the library's default
     * output.
     */
    static HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {

        @Override
        public void log(String message) {
            loge(message);
        }
    });

    private static OkHttpClient getOkHttpClient() {
        // BODY level logs headers and full bodies. Because the Retrofit instance is built only
        // once, this method normally runs only once.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor);
        // This second interceptor is created without a level, so it keeps the library's default.
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();

        // 添加拦截器
        client.interceptors().add(logInterceptor);
        client.interceptors().add(new NetInterceptor());

        //超时时间
        client.connectTimeout(20, TimeUnit.SECONDS);
        return client.build();
    }


    /**
     * Sends each line to Log.d under a fixed tag.
     */
    static class HttpLog implements HttpLoggingInterceptor.Logger {
        @Override
        public void log(String message) {
            Log.d("HttpLogInfo", message);
        }
    }

    /**
     * Logs the headers of every request. For a POST it also logs the URL and parameters. The
     * request then continues unchanged.
     */
    private static class LogInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Log.d("Head--", request.headers().toString());
            if ("POST".equals(request.method())) {
                if (request.body() instanceof FormBody) {
                    FormBody body = (FormBody) request.body();
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < body.size(); i++) {
                        // For form fields a=1 and b=2 this builds "a=1&b=2&", with a trailing
                        // ampersand.
                        sb.append(body.name(i) + "=" + body.value(i) + "&");
                    }
                    Log.e("\"http====>", Utils.createLogString("http====>" + Utils.createLogString("请求地址====>" + request.url(), "请求参数====>" + sb.toString())));
                } else {
                    RequestBody requestBody = request.body();
                    requestBody.toString();
                    // Bodies that are not forms are logged through toString, which prints the
                    // object rather than its contents.
                    Log.e("\"http====>", Utils.createLogString("http====>" + Utils.createLogString("请求地址====>" + request.url(), "请求参数====>" + requestBody.toString())));
                }
            }
            return chain.proceed(request);
        }
    }

    /**
     * Logs text in 4096-character chunks. For example, 10000 characters print as 0–4096, 4096–8192
     * and 8192–10000.
     */
    private static void logLong(String content) {
        if (content.length() > 4 * 1024) {
            for (int i = 0; i < content.length(); i += 4 * 1024) {
                int end = i + 4 * 1024;
                if (end < content.length()) {
                    Log.d("http--", content.substring(i, end));
                } else {
                    Log.d("http--", content.substring(i, content.length()));
                }
            }
        } else {
            Log.d("http--", content);
        }
    }

    /**
     * Null or empty messages are dropped. A message of exactly 3072 characters prints as one
     * entry.
     */
    public static void  loge(String msg){
        if(msg == null || msg.length() == 0){
            return;
        }

        long segmentSize = 3 * 1024;

        long length = msg.length();
        if(length <= segmentSize ){
            Log.e("返回结果:", msg);
        }else {
            // For a 7000-character message, two 3072-character pieces print in the loop, and the
            // remaining 856 characters print after it.
            while(msg.length() > segmentSize ){
                String logContent = msg.substring(0, (int) segmentSize);
                msg = msg.substring((int) segmentSize);
                Log.e("返回结果:", logContent+"");
            }
            Log.e("返回结果:",msg+"");
        }
    }
}
