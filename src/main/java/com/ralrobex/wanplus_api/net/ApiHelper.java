package com.ralrobex.wanplus_api.net;

import com.google.gson.Gson;
import com.ralrobex.wanplus_api.bean.BaseBean;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's access to its backend. The base URL is a setting: the system property "api.base_url",
 * else http://127.0.0.1:8080/, changed at run time with setBaseUrl.
 */
public class ApiHelper {
    private static final Gson GSON = new Gson();
    private static String baseUrl = System.getProperty("api.base_url", "http://127.0.0.1:8080/");
    private static ApiService request;

    public static synchronized void setBaseUrl(String url) {
        baseUrl = url.endsWith("/") ? url : url + "/";
        request = null;
    }

    public static synchronized String getBaseUrl() {
        return baseUrl;
    }

    public static synchronized ApiService getRequest() {
        if (request == null) {
            request = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(GSON))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return request;
    }

    public static RequestBody getText(Map<String, Object> map) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GSON.toJson(map));
    }

    /**
     * Runs the call off the main thread and hands the result back on it. A response whose code is
     * not zero reaches onError with the server's message.
     */
    public static <T extends BaseBean> Disposable toSubscribe(Observable<T> observable, Consumer<T> onNext,
                                                             Consumer<Throwable> onError) {
        return observable
                .map(bean -> {
                    if (bean.code != 0) {
                        throw new ApiException(bean.code, bean.message);
                    }
                    return bean;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError);
    }

    /** A refusal from the server: its code and message. */
    public static class ApiException extends RuntimeException {
        public final int code;

        public ApiException(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
