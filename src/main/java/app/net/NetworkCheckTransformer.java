package app.net;

import app.util2.AppHelper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import f.a.a.b.g_2;
import f.a.a.b.h_2;
import f.a.a.b.i_2;

import java.util.concurrent.TimeUnit;

public final class NetworkCheckTransformer implements i_2 {


    @Override
    public h_2 a(g_2 upstream) {
        g_2 delayed = upstream.f(500L, TimeUnit.MILLISECONDS).e(f.a.a.h.a_2.b);
        // 订阅时检查网络，不可用则提示
        f.a.a.e.b_2 networkCheck = new f.a.a.e.b_2() {
            @Override
            public void accept(Object o) throws Throwable {
                // A null active network counts as disconnected, as does a network that is present
                // but not available.
                ConnectivityManager cm = (ConnectivityManager) AppHelper.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                boolean isConnected = activeNetwork != null && activeNetwork.isAvailable();
                // This only shows a toast and throws nothing, so the result of the check does not
                // depend on connectivity.
                if (!isConnected) {
                    AppHelper.showToast("请检查您的网络连接" );
                }
            }
        };
        return new f.a.a.f.e.b.b_2<>(delayed, networkCheck, f.a.a.f.b.a_2.b).b(f.a.a.a.a.b_2.a());
    }
}
