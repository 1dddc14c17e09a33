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
        RtmMemberCountCallback lh = activity;
        // Only the broadcaster reloads meeting detail, but every role updates the member count.
        if (lh.activity.liveInfo.getRole().equals("broadcaster"))
            lh.activity.presenter.loadMeetingDetail(lh.activity.liveId);
        lh.activity.updateMemberCount();
    }
}
