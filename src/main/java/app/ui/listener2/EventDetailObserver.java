/*
 * Reacts to a new download URL value by requesting a download link for the current event. The
 * value is cast to String, so the observed data must carry strings. Loading is shown before the
 * request, and a DownloadCallback holding the presenter handles the response.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.EventDetailActivity;

import app.presenter.DownloadCallback;
import app.presenter.EventPresenter;
import app.util.CommonHelper;

public final class EventDetailObserver implements Observer
{

    public final EventDetailActivity activity;

    public EventDetailObserver(EventDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        final String url = (String) o;
        EventPresenter presenter = activity.presenter;
        String eventId = activity.eventId;
        presenter.view.showLoading();
        CommonHelper.applyHeaders(presenter.api.getEventDownloadUrl(eventId, url)).subscribe(new DownloadCallback(presenter));
    }
}
