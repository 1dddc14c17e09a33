/*
 * Opens the event detail screen for a recommended item, passing the recommendation's source id as
 * "eventId". Unlike CalendarMeetingClickListener, it adds no "meetingId" extra, so the detail
 * screen receives only the event.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.RecommendAdapter;
import com.mellevo.acecamp.bean.Recommend;
import com.mellevo.acecamp.ui.EventDetailActivity;

public final class RecommendEventClickListener implements View.OnClickListener {
    public final RecommendAdapter adapter;
    public final Recommend recommend;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, EventDetailActivity.class);
        intent.putExtra("eventId", recommend.getSource().getId());
        adapter.context.startActivity(intent);
    }

    public RecommendEventClickListener(RecommendAdapter recommendAdapter, Recommend recommend) {
        this.adapter = recommendAdapter;
        this.recommend = recommend;
    }
}
