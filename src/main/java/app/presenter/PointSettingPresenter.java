/*
 * Presenter for a TourListView that submits identity and nickname settings. submitSetting shows
 * loading and sends the update. On success it shows the returned PointSetting and broadcasts a
 * user-info update on LiveEventBus; on error it logs the message and hides loading.
 */
package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.constant.AppConstants;
import app.contract.TourListView;
import app.util.Logger;
import app.net.ApiClient;
import app.net.BaseObserver;
import app.net.NetworkCheckTransformer;
import com.mellevo.acecamp.bean.PointSetting;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class PointSettingPresenter extends BasePresenter<TourListView> {

    public ApiService api;

    public PointSettingPresenter() {
        this.api = ApiClient.getInstance().createService("https://api.backend.example/", ApiService.class);
    }

    public void submitSetting(final String identity, final String nickname) {
        // Called before the request with no null check, so a view must be attached when
        // submitSetting is invoked or a NullPointerException is thrown.
        this.view.showLoading();
        this.api.updateSnsSettings(identity, nickname).compose(new NetworkCheckTransformer()).subscribe(new BaseObserver() {

            @Override
            public void onSuccess(final Object o) {
                final PointSetting pointSetting = (PointSetting)o;
                if (PointSettingPresenter.this.view != null) {
                    PointSettingPresenter.this.view.hideLoading();
                    PointSettingPresenter.this.view.showPointSetting(pointSetting);
                    // The broadcast sits inside the view check, so it is skipped if no view is
                    // attached when the reply arrives, even though the update succeeded.
                    LiveEventBus.get(AppConstants.eventUpdateUserInfo).post(0);
                }
            }

            @Override
            public void showError(final int code, final String msg) {
                Logger.error(msg);
                if (PointSettingPresenter.this.view != null) {
                    PointSettingPresenter.this.view.hideLoading();
                }
            }
        });
    }
}
