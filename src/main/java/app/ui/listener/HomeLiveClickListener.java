/*
 * Opens the playback page of a recommended live item in the web screen.
 * CommonHelper.putExtraAndNewBuilder stores the title extra and returns a builder. That builder is
 * passed to appendRecommendSourceId along with the host, the "/playback/" path and the
 * recommendation, and the returned string becomes the "url" extra.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import app.util.CommonHelper;

import com.mellevo.acecamp.adapter.HomeLiveAdapter;
import com.mellevo.acecamp.bean.Recommend;
import com.mellevo.acecamp.ui.WebActivity;

public final class HomeLiveClickListener implements View.OnClickListener {
    public final HomeLiveAdapter adapter;
    public final Recommend recommend;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, WebActivity.class);

        StringBuilder sb2 = CommonHelper.putExtraAndNewBuilder(intent, "title","Brightfield");

        intent.putExtra("url", CommonHelper.appendRecommendSourceId(
                sb2, "https://h5.brightfield.example", "/playback/", recommend));
        adapter.context.startActivity(intent);
    }

    public HomeLiveClickListener(HomeLiveAdapter homeLiveAdapter, Recommend recommend) {
        this.adapter = homeLiveAdapter;
        this.recommend = recommend;
    }
}
