/*
 * An observer that takes an ExpertLink chosen in LiveActivity and sends its id and name, together
 * with the activity's liveId, to the presenter's updateLiveExpert request.
 * ExpertUpdateResultObserver then handles the reply.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.bean.ExpertLink;
import com.mellevo.acecamp.ui.LiveActivity;

import app.presenter.ExpertUpdateResultObserver;
import app.presenter.MeetingPresenter;
import app.util.CommonHelper;

public final class ExpertLinkObserver implements Observer {
    public final LiveActivity activity;

    public ExpertLinkObserver(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // The emitted value must be an ExpertLink; any other type fails this cast with a
        // ClassCastException.
        ExpertLink link = (ExpertLink) value;
        MeetingPresenter presenter = activity.presenter;
        String liveId = activity.liveId;
        String id = link.getId();
        String name = link.getName();
        // Loading is shown before the request; ExpertUpdateResultObserver receives the presenter to
        // handle the response.
        presenter.view.showLoading();
        CommonHelper.applyHeaders(presenter.api.updateLiveExpert(liveId, id, name)).subscribe(new ExpertUpdateResultObserver(presenter));
    }
}
