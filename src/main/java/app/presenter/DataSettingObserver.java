/*
 * Passes a PointSetting result to the TagPresenter's view for display when a view is attached.
 * Errors are only logged, so the user sees nothing on failure.
 */
package app.presenter;

import app.util.Logger;
import app.net.BaseObserver;
import com.mellevo.acecamp.bean.PointSetting;

public class DataSettingObserver extends BaseObserver {

    public final TagPresenter presenter;

    public DataSettingObserver(final TagPresenter presenter) {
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
