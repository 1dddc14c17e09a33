/*
 * Handles a share-sheet choice for the event detail page. Every option builds the same page
 * address by appending the activity's eventId.
 */
package app.ui.listener2;

import app.util3.AppUtils;

import app.ui.callback.IntCallback;
import app.util2.AppHelper;
import com.mellevo.acecamp.ui.EventDetailActivity;

public final class EventDetailShareListener implements IntCallback {
    public final EventDetailActivity activity;

    public EventDetailShareListener(EventDetailActivity eventDetailActivity) {
        this.activity = eventDetailActivity;
    }

    @Override
    public final void onResult(int result) {
        // Choices 1 and 2 pass the page with the event name and description to two different share
        // helpers, 3 opens the address as a link, and any other value does nothing.
        if (result != 1) {
            if (result != 2) {
                if (result == 3) {
                    AppUtils.openLink("https://h5.app.example/eventDetail/" + activity.eventId);
                }
            } else {
                AppHelper.shareWebpageToWeChatTimeline(activity, "https://h5.app.example/eventDetail/" + activity.eventId,
                        activity.eventInfo.getName(), activity.eventInfo.getDescription(), null);
            }
        } else {
            // eventInfo must be loaded before choice 1 or 2, since its name and description are
            // read here.
            AppHelper.shareWebpageToWeChat(activity, "https://h5.app.example/eventDetail/" + activity.eventId,
                    activity.eventInfo.getName(), activity.eventInfo.getDescription(), null);
        }
    }
}
