/*
 * Stores the captured position as the adapter's selectedPosition and posts it on change_meeting.
 * It then redraws every row so each can reflect the new selection.
 */
package app.ui.listener;

import android.view.View;

import com.mellevo.acecamp.adapter.MeetingAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class MeetingChangeClick implements View.OnClickListener {
    public final MeetingAdapter adapter;
    public final int position;

    public MeetingChangeClick(MeetingAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.selectedPosition = this.position;
        LiveEventBus.get("change_meeting").post(adapter.selectedPosition);
        adapter.notifyDataSetChanged();
    }
}
