package app.net;

import app.util2.AppHelper;

import util.log.Logger;

import app.storage.SpUtils;

import androidx.annotation.NonNull;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.Gson;

import i.a0;
import i.d0;
import i.f0;
import i.j0;
import i.z;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import o.e_2;
import o.i_2;
import o.n_2;
import o.r;
import o.v;
import o.w;

public class ApiClient {
    public static ApiClient instance;
    public Map<String, String> headers = new HashMap<>();

    public d0 client;

    /**
     * Lazily created shared instance. The constructor stays public, so other instances can exist,
     * each with its own client and headers map.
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
        i.o0.a_2 logging = new i.o0.a_2();
        logging.b = i.o0.a_2.a_3.BODY;

        // Rebuilds every request from the original, keeping its method and body, then applies each
        // entry of headers. The map is read on every call, so entries put later affect later
        // requests.
        a0 headerInterceptor = new a0() {
            @NonNull
            @Override
            public j0 intercept(@NonNull a0.a_2 chain) throws IOException {
                i.n0.h.g_2 realChain = (i.n0.h.g_2) chain;
                f0 request = realChain.f;
                f0.a_2 requestBuilder = new f0.a_2(request);
                requestBuilder.c(request.c, request.e);

                if (headers != null) {
                    for (String name : headers.keySet()) {
                        requestBuilder.c.a(name, headers.get(name));
                    }
                }
                return realChain.a(requestBuilder.a());
            }
        };

        // Cookies persist in shared preferences, so they survive app restarts.
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(),
                new SharedPrefsCookiePersistor(AppHelper.getAppContext()));

        // Logs how many cookies are persisted and saves that list under "cookies" before the
        // client is built. A null list logs as 0.
        logCookies();
        // 依次添加请求头拦截器与日志拦截器，开启失败重试，设置15秒超时并持久化Cookie
        d0.a_2 builder = new d0.a_2();
        builder.c.add(headerInterceptor);
        builder.c.add(logging);
        builder.f = true;
        builder.c(15L, TimeUnit.SECONDS);
        builder.a(15L, TimeUnit.SECONDS);
        builder.j = cookieJar;
        client = new d0(builder);
    }

    public static void logCookies() {
        List cookies = new SharedPrefsCookiePersistor(AppHelper.getAppContext()).c();
        Logger.log("----cookies " + (cookies == null ? 0 : cookies.size()));
        SpUtils.getDefault().putList("cookies", cookies);
    }

    /**
     * 创建xxService
     */
    public <T> T createService(@NonNull String baseUrl, @NonNull Class<T> service) {
        r platform = r.a;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        d0 callFactory = client;
        // Fails fast with "client == null" before any URL work.
        Objects.requireNonNull(callFactory, "client == null");
        z.a_2 urlBuilder = new z.a_2();
        urlBuilder.d(null, baseUrl);
        z httpUrl = urlBuilder.a();
        List<String> pathSegments = httpUrl.i_3;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        Gson gson = new Gson();
        converterFactories.add(new o.c0.a.a_2(gson));
        callAdapterFactories.add(new o.b0.a.g_2(null, true));
        Executor callbackExecutor = platform.a();
        ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
        i_2 defaultCallAdapterFactory = new i_2(callbackExecutor);
        allCallAdapterFactories.addAll(platform.b
                ? Arrays.asList(new e_2.a_2[]{o.g_2.a, defaultCallAdapterFactory})
                : Collections.singletonList(defaultCallAdapterFactory));
        // Capacity is the converter count plus 1, plus 1 more when platform.b is set. With the
        // single Gson entry and platform.b set, that is 3.
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.b ? 1 : 0));
        // Order is fixed: o.c_2 first, then Gson, then n_2.a only when platform.b is set.
        allConverterFactories.add(new o.c_2());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.b ? Collections.singletonList(n_2.a) : Collections.emptyList());
        w retrofit = new w(callFactory, httpUrl, Collections.unmodifiableList(allConverterFactories),
                Collections.unmodifiableList(allCallAdapterFactories), callbackExecutor, false);
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // 接口及其父接口都不能带类型参数
        ArrayDeque<Class<?>> deque = new ArrayDeque<>(1);
        deque.add(service);
        // Breadth-first walk over the service and all its super-interfaces. The first generic one
        // found throws, and the message names both it and the service.
        while (!deque.isEmpty()) {
            Class<?> type = deque.removeFirst();
            if (type.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(type.getName());
                if (type != service) {
                    message.append(" which is an interface of ");
                    message.append(service.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(deque, type.getInterfaces());
        }
        // 需要提前校验时，预先加载接口中的全部方法
        if (retrofit.g) {
            r currentPlatform = r.a;
            for (Method method : service.getDeclaredMethods()) {
                // Static methods are always skipped, and default methods are skipped when
                // platform.b is set.
                if (!(currentPlatform.b && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }
        // The proxy implements only the given interface, and every call goes through a v handler
        // bound to this retrofit and service.
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service}, new v(retrofit, service));
    }

}
