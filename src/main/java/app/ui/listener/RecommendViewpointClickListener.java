/*
 * Opens a viewpoint's detail page in WebActivity when a recommendation is tapped. The url points
 * at the parent viewpoint when the source has one, and otherwise at the source itself, so replies
 * open their parent.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.RecommendAdapter;
import com.mellevo.acecamp.bean.Recommend;
import com.mellevo.acecamp.ui.WebActivity;

import app.util.CommonHelper;

public final class RecommendViewpointClickListener implements android.view.View.OnClickListener {
    public final Recommend recommend;
    public final RecommendAdapter adapter;

    public RecommendViewpointClickListener(RecommendAdapter recommendAdapter, Recommend recommend2) {
        this.adapter = recommendAdapter;
        this.recommend = recommend2;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, WebActivity.class);
        intent.putExtra("title", "Meridian");
        // A null or empty parent id falls through to the source id. For example, a parent id of
        // "88" gives a url ending in /viewpoint/detail/88.
        if (this.recommend.getSource().getParent_id() != null && !this.recommend.getSource().getParent_id().isEmpty()) {
            intent.putExtra("url", "https://h5.meridian.example/viewpoint/detail/" + this.recommend.getSource().getParent_id());
        } else {
            StringBuilder builder = new StringBuilder();
            // A fresh builder is used here because the title was put directly rather than through
            // the helper.
            intent.putExtra("url", CommonHelper.appendRecommendSourceId(builder, "https://h5.meridian.example", "/viewpoint/detail/", this.recommend));
        }
        this.adapter.context.startActivity(intent);
    }
}
