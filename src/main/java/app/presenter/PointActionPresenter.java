/*
 * Fetches a point's details by code for a PointActionView and hands them back with the caller's
 * tag. submitPoint shows loading, runs the request through NetworkCheckTransformer and closes
 * loading on either outcome; only success reaches the view, and an error shows no message.
 */
package app.presenter;

import com.mellevo.acecamp.bean.PointInfo;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.PointActionView;
import app.net.ApiClient;
import app.net.BaseObserver;
import app.net.NetworkCheckTransformer;

public class PointActionPresenter extends BasePresenter<PointActionView> {
    /**
     * Each presenter instance creates its own service for the fixed address when it is
     * constructed.
     */
    public ApiService api = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);

    public void submitPoint(String capturedCode, String tag) {
        // Paired with hideLoading in both callbacks, so every request started here is closed either
        // way.
        view.showLoading();
        api.getPointInfo(capturedCode).compose(new NetworkCheckTransformer()).subscribe(new BaseObserver() {
            @Override
            public void showError(int code, String errorMessage) {
                if (view != null) {
                    view.hideLoading();
                }
            }

            @Override
            public void onSuccess(Object data) {
                PointInfo result = (PointInfo) data;
                if (view != null) {
                    view.hideLoading();
                    // The tag is handed back unchanged alongside the result.
                    view.onPointDetail(result, tag);
                }
            }
        });
    }
}
