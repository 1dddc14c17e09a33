/*
 * Opens EventDetailActivity for a recommended event when its view is tapped. The context comes
 * from the adapter, and the id comes from the recommendation's source.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.EventRecommendAdapter;
import com.mellevo.acecamp.bean.Recommend;
import com.mellevo.acecamp.ui.EventDetailActivity;

public final class EventRecommendDetailClickListener implements android.view.View.OnClickListener {
    public final Recommend recommend;
    public final EventRecommendAdapter adapter;

    public EventRecommendDetailClickListener(EventRecommendAdapter eventRecommendAdapter, Recommend recommend2) {
        this.adapter = eventRecommendAdapter;
        this.recommend = recommend2;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, EventDetailActivity.class);
        // Only the source id is passed, under the "eventId" key. No title is sent, unlike the
        // article variant in this package.
        intent.putExtra("eventId", this.recommend.getSource().getId());
        this.adapter.context.startActivity(intent);
    }
}
