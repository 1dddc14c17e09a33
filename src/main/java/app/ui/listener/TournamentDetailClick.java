/*
 * Opens the tapped tour's page in WebActivity, with the tour id appended to the tournament path as
 * the url extra next to the title. No null check is made on the adapter before its context is
 * used.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.TourAdapter;
import com.mellevo.acecamp.bean.TourInfo;
import com.mellevo.acecamp.ui.WebActivity;

public final class TournamentDetailClick implements View.OnClickListener {
    public final TourAdapter adapter;
    public final TourInfo tourInfo;

    public TournamentDetailClick(TourAdapter adapter, TourInfo tourInfo) {
        this.adapter = adapter;
        this.tourInfo = tourInfo;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, WebActivity.class).putExtra("title", "SampleApp");
        adapter.context.startActivity(intent.putExtra("url", "https://h5.app.example/tournament/" + tourInfo.getId()));
    }
}
