/*
 * Shows version info from SettingsPresenter on its view; failures are only logged, with no toast.
 */
package app.presenter;

import app.net.BaseObserver;
import app.util.Logger;

import com.mellevo.acecamp.bean.VersionInfo;

public class VersionInfoCallback extends BaseObserver {

    public final SettingsPresenter presenter;

    public VersionInfoCallback(SettingsPresenter settingsPresenter) {
        this.presenter = settingsPresenter;
    }

    @Override
    public void showError(int code, String msg) {
        Logger.log(msg);
    }

    @Override
    public void onSuccess(Object o) {
        // A view that has gone is skipped.
        if (this.presenter.view != null) {
            // The cast sits inside the null check, so a late reply with no view attached is never
            // cast.
            this.presenter.view.showVersion((VersionInfo) o);
        }
    }
}
