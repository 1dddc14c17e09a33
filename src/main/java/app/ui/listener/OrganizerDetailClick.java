/*
 * Opens a recommendation's organizer page in WebActivity. CommonHelper.putExtraAndNewBuilder sets
 * the title extra and returns a builder. CommonHelper.appendRecommendSourceId then composes the
 * URL from the base, the /organizer/ path and the recommendation. That URL becomes the url extra
 * before the activity starts from the adapter's context.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.RecommendAdapter;
import com.mellevo.acecamp.bean.Recommend;
import com.mellevo.acecamp.ui.WebActivity;

import app.util.CommonHelper;

import java.util.Objects;

public final class OrganizerDetailClick implements View.OnClickListener {
    public final RecommendAdapter adapter;
    public final Recommend recommend;

    public OrganizerDetailClick(RecommendAdapter adapter, Recommend recommend) {
        this.adapter = adapter;
        this.recommend = recommend;
    }

    @Override
    public final void onClick(View view) {
        // Fails with NullPointerException when no adapter was given.
        Objects.requireNonNull(adapter);
        Intent intent = new Intent(adapter.context, WebActivity.class);
        StringBuilder sb = CommonHelper.putExtraAndNewBuilder(intent, "title", "SampleApp");
        intent.putExtra("url", CommonHelper.appendRecommendSourceId(sb, "https://h5.app.example", "/organizer/", recommend));
        adapter.context.startActivity(intent);
    }
}
