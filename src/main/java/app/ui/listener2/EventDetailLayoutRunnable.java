/*
 * Sets the collapsed or expanded layout of an event description in EventDetailActivity. It reads
 * the text's line count, the event's attachments and links, and the activity's descriptionExpanded
 * flag. From these it toggles the open and close controls, the document and link sections, and the
 * text's max lines.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.EventDetailActivity;

public final class EventDetailLayoutRunnable implements Runnable {
    public final EventDetailActivity activity;

    public EventDetailLayoutRunnable(EventDetailActivity activity) {
        this.activity = activity;
    }

    // Shows the expand/collapse controls only when the description is long or has attachments or links.
    @Override
    public final void run() {
        // getLineCount reflects laid-out text, so this must run after tv_event_info has been laid
        // out. Null and empty lists count alike as no attachments or no links.
        if (activity.tv_event_info.getLineCount() < 4
                && (activity.eventInfo.getAttachments() == null || activity.eventInfo.getAttachments().size() == 0)
                && (activity.eventInfo.getLinks() == null || activity.eventInfo.getLinks().size() == 0)) {
            // Example: 3 lines with no attachments or links hides both controls.
            activity.llt_open.setVisibility(View.GONE);
            activity.llt_close.setVisibility(View.GONE);
            // 500 lines acts as no practical cap, so short text shows in full.
            activity.tv_event_info.setMaxLines(500);
        } else if (activity.descriptionExpanded) {
            activity.llt_open.setVisibility(View.GONE);
            activity.llt_close.setVisibility(View.VISIBLE);
            activity.tv_event_info.setMaxLines(500);
            if (activity.eventInfo.getAttachments() != null && activity.eventInfo.getAttachments().size() > 0) {
                activity.llt_about_doc.setVisibility(View.VISIBLE);
            } else {
                activity.llt_about_doc.setVisibility(View.GONE);
            }
            if (activity.eventInfo.getLinks() != null && activity.eventInfo.getLinks().size() > 0) {
                activity.llt_about_link.setVisibility(View.VISIBLE);
            } else {
                activity.llt_about_link.setVisibility(View.GONE);
            }
        } else {
            // Collapsed state: e.g. 5 lines with no attachments shows the open control and cuts
            // the text to 3 lines, hiding both sections.
            activity.llt_open.setVisibility(View.VISIBLE);
            activity.llt_about_doc.setVisibility(View.GONE);
            activity.llt_about_link.setVisibility(View.GONE);
            activity.llt_close.setVisibility(View.GONE);
            activity.tv_event_info.setMaxLines(3);
        }
    }
}
