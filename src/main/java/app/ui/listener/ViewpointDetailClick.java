/*
 * Opens a viewpoint in WebActivity and chooses which id goes into the URL. A viewpoint with a
 * parent id links to the parent's page. Otherwise the URL is built from the recommendation through
 * CommonHelper.appendRecommendSourceId.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.EventRecommendAdapter;
import com.mellevo.acecamp.bean.Recommend;
import com.mellevo.acecamp.ui.WebActivity;

import app.util.CommonHelper;

import java.util.Objects;

public final class ViewpointDetailClick implements View.OnClickListener {
    public final EventRecommendAdapter adapter;
    public final Recommend recommend;

    public ViewpointDetailClick(EventRecommendAdapter adapter, Recommend recommend) {
        this.adapter = adapter;
        this.recommend = recommend;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(adapter);
        Intent intent = new Intent(adapter.context, WebActivity.class);
        intent.putExtra("title", "SampleApp");
        // A null or empty parent id takes this branch. A parent id of 12 takes the other branch
        // and yields /viewpoint/detail/12.
        if (recommend.getSource().getParent_id() == null || recommend.getSource().getParent_id().isEmpty()) {
            StringBuilder sb = new StringBuilder();
            intent.putExtra("url", CommonHelper.appendRecommendSourceId(sb, "https://h5.app.example", "/viewpoint/detail/", recommend));
        } else {
            intent.putExtra("url", "https://h5.app.example/viewpoint/detail/" + recommend.getSource().getParent_id());
        }
        adapter.context.startActivity(intent);
    }
}
