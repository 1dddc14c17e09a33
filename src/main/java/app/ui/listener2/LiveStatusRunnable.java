/*
 * Through the held RtmMemberCountCallback, refreshes the attendee list only when the local role is
 * broadcaster, then updates the member count in every case.
 */
package app.ui.listener2;

public final class LiveStatusRunnable implements Runnable
{

    public final RtmMemberCountCallback activity;

    public LiveStatusRunnable(RtmMemberCountCallback activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.activity.liveInfo.getRole().equals("broadcaster"))
            activity.activity.presenter.refreshAttendees(activity.activity.liveId);
        activity.activity.updateMemberCount();
    }
}
