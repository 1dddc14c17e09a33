/*
 * Click listener that asks the event detail presenter to unfollow the organizer whose id comes
 * from the activity's eventInfo.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.EventDetailActivity;

/**
 * Unfollows the event's organization; true says it is followed now.
 */
public final class OrganizationUnfollowClickListener implements View.OnClickListener {
    public final EventDetailActivity activity;

    public OrganizationUnfollowClickListener(EventDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // eventInfo and its organization must be set before a click; if either is null this throws
        // NullPointerException.
        activity.presenter.unfollowEventOrganizer(activity.eventInfo.getOrganization().getId(), true);
    }
}
