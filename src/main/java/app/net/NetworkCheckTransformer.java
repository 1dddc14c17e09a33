/*
 * Applied to request streams through compose: it delays emissions by 500 ms, subscribes upstream
 * on the io scheduler, shows a toast when no active network is available at subscription, and
 * delivers results on the Android main thread. The check only warns; the request still goes ahead.
 */
package app.net;

import app.util2.AppHelper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public final class NetworkCheckTransformer<T> implements ObservableTransformer {


    @Override
    public ObservableSource apply(Observable upstream) {
        // delay postpones items and completion by 500 ms, but with delayError left false it passes
        // errors on at once.
        Observable delayed = upstream.delay(500L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io());
        // 订阅时检查网络，不可用则提示
        Consumer networkCheck = new Consumer() {
            @Override
            public void accept(Object o) throws Throwable {
                ConnectivityManager cm = (ConnectivityManager) AppHelper.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                boolean isConnected = activeNetwork != null && activeNetwork.isAvailable();
                if (!isConnected) {
                    AppHelper.showToast("请检查您的网络连接" );
                }
            }
        };
        return delayed.doOnSubscribe(networkCheck).observeOn(AndroidSchedulers.mainThread());
    }
}
