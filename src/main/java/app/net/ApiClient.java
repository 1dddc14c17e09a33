/*
 * Builds one shared OkHttp client and turns Retrofit service interfaces into working services. The
 * constructor wires a header interceptor fed by the public headers map, basic logging, retry on
 * connection failure, 15-second timeouts and a cookie jar persisted in SharedPreferences.
 * createService reuses that client for any base URL, adding Gson and RxJava3 adapters.
 */
package app.net;

import app.util2.AppHelper;

import app.util.Logger;

import app.storage.SpUtils;

import androidx.annotation.NonNull;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.Gson;

import app.constant.AppConstants;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static ApiClient instance;
    public Map<String, String> headers = new HashMap<>();

    public OkHttpClient client;

    /**
     * The second null check inside the lock stops a thread that waited on the lock from building
     * another client.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public ApiClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BASIC logs only request and response lines, not headers or bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Applies each entry of headers to every request. The map is read on every call, so
        // entries put later affect later requests.
        Interceptor headerInterceptor = new Interceptor() {
            @NonNull
            @Override
            public Response intercept(@NonNull Chain chain) throws IOException {
                Request.Builder requestBuilder = chain.request().newBuilder();
                if (headers != null) {
                    for (String name : headers.keySet()) {
                        // addHeader appends, so a name the request already carries is sent twice
                        // rather than replaced.
                        requestBuilder.addHeader(name, headers.get(name));
                    }
                }
                return chain.proceed(requestBuilder.build());
            }
        };

        // SetCookieCache holds cookies in memory and SharedPrefsCookiePersistor writes them to
        // SharedPreferences, so cookies outlive an app restart.
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(),
                new SharedPrefsCookiePersistor(AppHelper.getAppContext()));

        logCookies();
        // 依次添加请求头拦截器与日志拦截器，开启失败重试，设置15秒超时并持久化Cookie
        client = new OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)
                .addInterceptor(logging)
                .retryOnConnectionFailure(true)
                .readTimeout(15L, TimeUnit.SECONDS)
                .connectTimeout(15L, TimeUnit.SECONDS)
                .cookieJar(cookieJar)
                .build();
    }

    /**
     * Loads the persisted cookies through a fresh persistor, logs their count (0 when the load
     * returns null) and saves the list under the key cookies.
     */
    public static void logCookies() {
        List cookies = new SharedPrefsCookiePersistor(AppHelper.getAppContext()).loadAll();
        Logger.log("----cookies " + (cookies == null ? 0 : cookies.size()));
        SpUtils.getDefault().putList("cookies", cookies);
    }

    /**
     * 创建xxService
     */
    public <T> T createService(@NonNull String baseUrl, @NonNull Class<T> service) {
        // A new Retrofit is built per call; only the OkHttp client, with its headers and cookies,
        // is shared.
        return new Retrofit.Builder()
                .baseUrl(AppConstants.backend(baseUrl))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(service);
    }

}
