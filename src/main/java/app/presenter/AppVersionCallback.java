/*
 * Handles a version reply for a UserInfoPresenter: on success the payload is cast to VersionInfo
 * and passed to the view's showVersion while one is attached; a failure is only logged.
 */
package app.presenter;

import com.mellevo.acecamp.bean.VersionInfo;

import app.util.Logger;
import app.net.BaseObserver;

public class AppVersionCallback extends BaseObserver {

    public final UserInfoPresenter presenter;

    public AppVersionCallback(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String msg) {
        Logger.log(msg);
    }

    @Override
    public void onSuccess(Object o) {
        VersionInfo data = (VersionInfo) o;
        if (presenter.view != null) {
            presenter.view.showVersion(data);
        }
    }
}
