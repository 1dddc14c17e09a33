package app.presenter;

import app.contract.LiveRoomView;
import app.net.BaseObserver;
import java.util.List;

/**
 * Casts the view to LiveRoomView and shows the list as prepays. Errors are ignored.
 */
public class ExpertListObserver extends BaseObserver {

    public final MeetingPresenter presenter;

    public ExpertListObserver(final MeetingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object o) {
        ((LiveRoomView)this.presenter.view).showPrepays((List)o);
    }

    @Override
    public void showError(final int n, final String s) {
    }
}
