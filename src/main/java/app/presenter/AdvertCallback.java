/*
 * Shows an Advert on UserInfoPresenter's view through showAdvert, but only while a view is
 * attached. Failures are ignored without any message.
 */
package app.presenter;

import com.mellevo.acecamp.bean.Advert;

import app.net.BaseObserver;

public class AdvertCallback extends BaseObserver<Advert> {
    public final UserInfoPresenter presenter;

    public AdvertCallback(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String msg) {
    }

    @Override
    public void onSuccess(Advert advert) {
        if (presenter.view != null) {
            presenter.view.showAdvert(advert);
        }
    }
}
