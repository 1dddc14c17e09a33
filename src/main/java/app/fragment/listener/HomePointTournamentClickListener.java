/*
 * Opens a tournament page in WebActivity for the TourInfo given when the listener was built, so
 * each item's listener carries its own tour.
 */
package app.fragment.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.bean.TourInfo;
import com.mellevo.acecamp.fragment.HomePointFragment;
import com.mellevo.acecamp.ui.WebActivity;

import app.util.CommonHelper;

public final class HomePointTournamentClickListener implements View.OnClickListener {
    public final HomePointFragment fragment;
    public final TourInfo tour;

    @Override
    public final void onClick(View view2) {
        Intent intent = new Intent(fragment.getActivity(), WebActivity.class);
        // The helper sets the title extra, and its returned StringBuilder is the base for the URL:
        // a fixed host, then /tournament/, then tour.getId().
        StringBuilder builder = CommonHelper.putExtraAndNewBuilder(intent, "title", "ExampleApp");
        intent.putExtra("url",
                builder.append("https://h5.company.example").append("/tournament/").append(tour.getId()).toString());
        fragment.startActivity(intent);
    }

    public HomePointTournamentClickListener(HomePointFragment fragment, TourInfo tour) {
        this.fragment = fragment;
        this.tour = tour;
    }
}
