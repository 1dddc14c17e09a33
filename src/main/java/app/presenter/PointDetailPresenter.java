package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.MessageCenterView;
import app.net.ApiClient;
import app.net.BaseObserver;
import app.net.NetworkCheckTransformer;

import com.mellevo.acecamp.bean.PointInfo;

/**
 * Loads topic detail or point info for a MessageCenterView.
 */
public class PointDetailPresenter extends BasePresenter<MessageCenterView> {

    public ApiService api = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);

    public void requestPointDetail(String pointId) {

        // The view must be attached here; both callbacks skip it once it has gone.
        view.showLoading();
        api.getTopicDetail(pointId)
                .compose( new NetworkCheckTransformer())
                .subscribe(new BaseObserver() {
                    @Override
                    public void showError(int code, String msg) {

                        // Error code 10101 adds an onLike call before hideLoading; other codes only
                        // call hideLoading.
                        if (code == 10101){
                            if (view != null) {
                                view.onLike();
                            }
                        }

                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {

                        PointInfo pointInfo = (PointInfo) o;

                        if (view != null) {
                            view.hideLoading();
                        }

                        // Topic detail goes to showPointDetail, while point info goes to showPoint.
                        if (view != null) {
                            view.showPointDetail(pointInfo);
                        }
                    }
                });
    }

    public void requestPointInfo(String pointId) {

        // Same precondition as requestPointDetail: the view must be attached on entry.
        view.showLoading();
        api.getPointInfo(pointId)
                .compose( new NetworkCheckTransformer())
                .subscribe(new BaseObserver() {
                    @Override
                    public void showError(int code, String msg) {

                        // Same 10101 handling as requestPointDetail.
                        if (code == 10101){
                            if (view != null) {
                                view.onLike();
                            }
                        }

                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {

                        PointInfo pointInfo = (PointInfo) o;

                        if (view != null) {
                            view.hideLoading();
                        }

                        if (view != null) {
                            view.showPoint(pointInfo);
                        }
                    }
                });
    }
}
