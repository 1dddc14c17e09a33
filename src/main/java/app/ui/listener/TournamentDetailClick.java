package app.ui.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.TourAdapter;
import com.mellevo.acecamp.bean.TourInfo;
import com.mellevo.acecamp.ui.WebActivity;

import app.constant.AppConstants;

public final class TournamentDetailClick implements View.OnClickListener {
    public final TourAdapter adapter;
    public final TourInfo tourInfo;

    public TournamentDetailClick(TourAdapter adapter, TourInfo tourInfo) {
        this.adapter = adapter;
        this.tourInfo = tourInfo;
    }

    @Override
    public final void onClick(View view) {
        TourAdapter tourAdapter = this.adapter;
        TourInfo tourInfo = this.tourInfo;
        Context context = tourAdapter.context;
        Intent intent = new Intent(tourAdapter.context, WebActivity.class).putExtra("title", "SampleApp");
        String baseUrl = AppConstants.h5BaseUrl;
        context.startActivity(intent.putExtra("url", "https://h5.app.example/tournament/" + tourInfo.getId()));
    }
}
