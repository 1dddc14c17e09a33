/*
 * Drives a PointEditView through three requests: a draft point by room and point id, a search of
 * passed stock opinions, and an upload token. The first two pair showLoading on entry with
 * hideLoading in each callback and pass through NetworkCheckTransformer. The token request skips
 * the loading state and uses its own delay and schedulers. MyTourStatusCallback,
 * TargetPointEventCallback and TargetStockEventCallback take this presenter in their constructors.
 */
package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.PointEditView;
import app.net.ApiClient;
import app.net.BaseObserver;
import app.net.NetworkCheckTransformer;

import com.mellevo.acecamp.bean.OssToken;
import com.mellevo.acecamp.bean.PointInfo;

import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class TargetStockPresenter extends BasePresenter<PointEditView> {

    /**
     * Each presenter instance creates its own ApiService from ApiClient.getInstance() when it is
     * constructed.
     */
    public ApiService api = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);

    public void requestPoints(String roomId, String pointId) {

        // Called outside a null check, so the view must be attached on entry. Each callback
        // balances it with hideLoading if the view is still there.
        view.showLoading();
        api.getTournamentDraft(roomId,pointId)
                .compose(new NetworkCheckTransformer())
                .subscribe(new BaseObserver() {
                    @Override
                    public void showError(int code, String msg) {

                        // Failures show nothing to the user; only the loading state is cleared.
                        if (view != null){
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {

                        // The reply is treated as a single PointInfo, which goes to showPoint, not
                        // showPoints.
                        PointInfo pointInfo = (PointInfo) o;

                        if (view != null){

                            // hideLoading runs before showPoint, so the point is displayed after
                            // the indicator is cleared.
                            view.hideLoading();
                            view.showPoint(pointInfo);
                        }
                    }
                });
    }

    /**
     * Same loading pattern as requestPoints: the view must be attached on entry, or showLoading
     * throws NullPointerException.
     */
    public void requestPassedStocks(String condition) {

        view.showLoading();
        // The first two arguments are fixed, so this method only searches stock opinions marked
        // passed, narrowed by the caller's condition.
        api.searchPointOpinions("stock","passed",condition)
                .compose(new NetworkCheckTransformer())
                .subscribe(new BaseObserver() {
                    @Override
                    public void showError(int code, String msg) {

                        if (view != null){
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        List list = (List) o;

                        if (view != null){

                            view.hideLoading();
                            // The whole list goes to showPoints, and an empty result still calls
                            // it.
                            view.showPoints(list);
                        }
                    }
                });
    }

    /**
     * Same request as OssTokenPresenter: errors are ignored, and success skips a view that has gone.
     */
    public void requestOssToken(String fileName) {

        // Delivery reaches the main thread only because observeOn follows delay; moving observeOn
        // above delay would run showOssToken off the main thread.
        api.getOssToken(fileName).delay(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void showError(int code, String msg) {

                    }

                    @Override
                    public void onSuccess(Object o) {
                        if (view != null) {
                            view.showOssToken((OssToken) o);
                        }
                    }
                });
    }
}
