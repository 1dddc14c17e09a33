package app.presenter;

import app.contract.ContactHomeView;
import com.mellevo.acecamp.bean.Empty;
import app.net.BaseObserver;
import app.util2.AppHelper;

/**
 * The background was removed: the live room is told to refresh it.
 */
public class RemoveBackgroundObserver extends BaseObserver<Empty> {
    public final MeetingPresenter presenter;

    public RemoveBackgroundObserver(MeetingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String msg) {
        presenter.view.onAttached();
        AppHelper.showErrorToast(msg);
    }

    @Override
    public void onSuccess(Empty empty) {
        presenter.view.onAttached();
        ((ContactHomeView) presenter.view).onBackgroundSet();
    }
}
