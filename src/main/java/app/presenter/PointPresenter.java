/*
 * Sends point-related requests (save, delete, moderation, contribution settings, point states,
 * upload token) and routes their results to a PointStateView. Each method calls one ApiService
 * endpoint and subscribes an anonymous BaseObserver that reports to view. All but loadOssToken
 * compose NetworkCheckTransformer; loadOssToken sets its own schedulers instead. The only shared
 * state is the inherited view and the api field. Each callback that touches view checks it for
 * null first. Delete success is also broadcast on LiveEventBus.
 */
package app.presenter;

import com.mellevo.acecamp.bean.Contribution;
import com.mellevo.acecamp.bean.EditPointBean;
import com.mellevo.acecamp.bean.Moderate;
import com.mellevo.acecamp.bean.OssToken;
import com.mellevo.acecamp.bean.PointState;
import com.mellevo.acecamp.bean.RequestPoint;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.concurrent.TimeUnit;

import app.api.ApiService;
import app.base.BasePresenter;
import app.constant.AppConstants;
import app.contract.PointStateView;
import app.net.ApiClient;
import app.net.BaseObserver;
import app.net.NetworkCheckTransformer;
import app.util2.AppHelper;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class PointPresenter extends BasePresenter<PointStateView> {
    /**
     * Created once per presenter against AppConstants.baseUrl. Every method below sends its
     * request through it.
     */
    public ApiService api;

    public PointPresenter() {
        api = ApiClient.getInstance().createService(AppConstants.baseUrl, ApiService.class);
    }


    /**
     * showLoading here is paired with hideLoading on both outcomes. Those calls are skipped if the
     * view is gone.
     */
    public void savePoint(RequestPoint localPoint) {
        // view is used here without a null check, so savePoint must be called while a view is
        // attached.
        view.showLoading();
        api.editPointOpinion(localPoint)
                .compose(new NetworkCheckTransformer())
                .subscribe(  new BaseObserver<EditPointBean>() {
                    @Override
                    public void showError(int code, String msg) {
                        // Unlike deletePoint, the error toast here sits inside the view check, so
                        // a failure after the view detaches shows nothing.
                        if (view != null) {
                            view.hideLoading();
                            AppHelper.showErrorToast(msg);
                        }
                    }

                    @Override
                    public void onSuccess(EditPointBean request) {
                        if (view != null) {
                            view.hideLoading();
                            // onUploadStart is called only after hideLoading. The returned
                            // EditPointBean is not passed to the view.
                            view.onUploadStart();
                        }
                    }
                });
    }

    /**
     * showLoading here is paired with hideLoading on both outcomes.
     */
    public void deletePoint(final String id) {
        // As in savePoint, a view must be attached when this is called.
        view.showLoading();
        api.deletePointOpinion(id)
                .compose(new NetworkCheckTransformer())
                .subscribe(  new BaseObserver<Boolean>() {
                    @Override
                    public void showError(int code, String msg) {
                        if (view != null) {
                            view.hideLoading();
                        }
                        AppHelper.showErrorToast(msg);
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        if (view != null) {
                            view.hideLoading();
                        }
                        // Posted with the value 1 even if the view is gone, so every subscriber to
                        // after_delete_refresh still learns that the delete succeeded.
                        LiveEventBus.get("after_delete_refresh").post(1);
                    }
                });
    }

    /**
     * No showLoading/hideLoading pair here; failure only shows the server message.
     */
    public void loadContribution() {
        api.getContributionSettings()
                .compose(new NetworkCheckTransformer())
                .subscribe(  new BaseObserver<Contribution>() {
                    @Override
                    public void showError(int code, String msg) {
                        AppHelper.showErrorToast( msg);
                    }

                    @Override
                    public void onSuccess(Contribution data) {
                        // The Contribution result is dropped if the view detached before the
                        // response arrived.
                        if (view != null) {
                            view.showContribution(data);
                        }
                    }
                });
    }

    /**
     * Sends bodyText for moderation; hideLoading runs on both paths, before the result or the
     * toast.
     */
    public void loadModerate(String bodyText) {
        // A view must be attached when this is called, as in savePoint.
        view.showLoading();
        api.moderateText(bodyText)
                .compose(new NetworkCheckTransformer())
                .subscribe(  new BaseObserver<Moderate>() {
                    @Override
                    public void showError(int code, String msg) {
                        if (view != null) {
                            view.hideLoading();
                        }
                        // The toast is outside the view check, so it appears even after the view
                        // detaches.
                        AppHelper.showErrorToast( msg);
                    }

                    @Override
                    public void onSuccess(Moderate moderate) {
                        if (view != null) {
                            view.hideLoading();
                            view.showModerate(moderate);
                        }
                    }
                });
    }

    /**
     * Fetches an OSS token for key without NetworkCheckTransformer. The result is delayed 500 ms,
     * the request runs on the io scheduler, and the result is delivered on the Android main
     * thread, where showOssToken updates the view. Failures are ignored, and no loading state is
     * shown.
     */
    public void loadOssToken(String key) {
        api.getOssToken(key)
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( new BaseObserver<OssToken>() {
                    @Override
                    public void showError(int code, String msg) {

                    }

                    @Override
                    public void onSuccess(OssToken ossToken) {
                        if (view != null) {
                            view.showOssToken(ossToken);
                        }
                    }
                });
    }

    /**
     * No showLoading/hideLoading pair; failure only shows the server message.
     */
    public void loadPointState() {
        api.getPointStates()
                .compose(new NetworkCheckTransformer())
                .subscribe(  new BaseObserver<PointState>() {
                    @Override
                    public void showError(int code, String msg) {
                        AppHelper.showErrorToast( msg);
                    }

                    @Override
                    public void onSuccess(PointState data) {
                        // As in loadContribution, the PointState is discarded when no view is
                        // attached.
                        if (view != null) {
                            view.showPointState(data);
                        }
                    }
                });
    }
}
