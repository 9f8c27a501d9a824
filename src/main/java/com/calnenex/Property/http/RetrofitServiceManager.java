/*
 * Lazily builds one shared Retrofit instance on the first getInstance call and hands out service
 * proxies from it through creat. Every proxy shares the same OkHttp client, timeouts, base
 * address, converters and RxJava 2 call adapter.
 */
package com.calnenex.Property.http;

import com.calnenex.Property.api.UriConstant;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the one Retrofit client for the server at UriConstant.BASEURL. String answers are handed
 * over as they are; everything else is read by Gson.
 */
public class RetrofitServiceManager {
    /**
     * Seconds, applied alike to connecting, reading and writing.
     */
    private static final int TIME_OUT = 30;
    private static RetrofitServiceManager instance;
    private final Retrofit retrofit;

    private RetrofitServiceManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .build();
        // Retrofit tries converters in the order they are added. The scalars converter therefore
        // claims String and primitive bodies before Gson sees them.
        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(UriConstant.BASEURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * synchronized, so two threads making the first call cannot build two clients.
     */
    public static synchronized RetrofitServiceManager getInstance() {
        if (instance == null) {
            instance = new RetrofitServiceManager();
        }
        return instance;
    }

    public <T> T creat(Class<T> service) {
        return retrofit.create(service);
    }
}
