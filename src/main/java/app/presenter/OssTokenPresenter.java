/*
 * Fetches an upload token for a file name and hands it to an OssTokenRefreshView. The request is
 * delayed, subscribed on the io scheduler and delivered on the Android main thread.
 * UserInfoRefreshCallback also reads this presenter's view.
 */
package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.OssTokenRefreshView;
import app.net.ApiClient;
import app.net.BaseObserver;

import com.mellevo.acecamp.bean.OssToken;

import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class OssTokenPresenter extends BasePresenter<OssTokenRefreshView> {

    public ApiService api = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);

    /**
     * No loading indicator is shown and failures are dropped, so the caller gets no signal if the
     * token never arrives.
     */
    public void requestOssToken(String fileName) {

        // The reply is held for 500 ms before emission. delay moves emissions off the io thread,
        // so observeOn has to follow it for showOssToken to run on the main thread.
        api.getOssToken(fileName).delay(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
            @Override
            public void showError(int code, String msg) {

            }

            @Override
            public void onSuccess(Object o) {
                // A view that has gone when the token arrives is skipped.
                if (view != null) {
                    view.showOssToken((OssToken) o);
                }
            }
        });
    }

}
