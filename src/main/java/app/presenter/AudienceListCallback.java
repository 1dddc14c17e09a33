/*
 * Receives a list result for a MeetingPresenter and hands it to the view's showItemInfos; errors
 * do nothing, and nothing is shown when the view is gone.
 */
package app.presenter;

import app.net.BaseObserver;

import java.util.List;

public class AudienceListCallback extends BaseObserver<List> {

    public final MeetingPresenter presenter;

    public AudienceListCallback(MeetingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String message) {

    }

    @Override
    public void onSuccess(List callListOuts) {
        if (presenter.view != null) {
            presenter.view.showItemInfos(callListOuts);
        }
    }
}
