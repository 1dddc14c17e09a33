/*
 * Click handler that opens the event detail screen for the captured event, passing its id under
 * the extra key "eventId".
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.AboutEventAdapter;
import com.mellevo.acecamp.bean.EventInfo;
import com.mellevo.acecamp.ui.EventDetailActivity;

public final class AboutEventClickListener implements View.OnClickListener {
    public final AboutEventAdapter adapter;
    public final EventInfo eventInfo;

    public AboutEventClickListener(AboutEventAdapter adapter, EventInfo eventInfo) {
        this.adapter = adapter;
        this.eventInfo = eventInfo;
    }

    @Override
    public final void onClick(View view) {
        // The adapter's context both builds and starts the intent, so it must be able to start an
        // activity when the click arrives.
        Intent intent = new Intent(adapter.context, EventDetailActivity.class);
        intent.putExtra("eventId", eventInfo.getId());
        adapter.context.startActivity(intent);
    }
}
