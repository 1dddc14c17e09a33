/*
 * Displays a PointSetting response on the PointSettingPresenter's view when one is attached.
 * Failures are only written to the log, so nothing on screen changes.
 */
package app.presenter;

import app.util.Logger;
import app.net.BaseObserver;
import com.mellevo.acecamp.bean.PointSetting;

public class PointSettingObserver extends BaseObserver {

    public final PointSettingPresenter presenter;

    public PointSettingObserver(final PointSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object o) {
        final PointSetting pointSetting = (PointSetting)o;
        if (this.presenter.view != null) {
            this.presenter.view.showPointSetting(pointSetting);
        }
    }

    @Override
    public void showError(final int code, final String msg) {
        Logger.error(msg);
    }
}
