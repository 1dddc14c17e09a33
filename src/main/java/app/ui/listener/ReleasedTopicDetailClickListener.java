/*
 * Opens WebActivity for a released topic when tapped. CommonHelper.putExtraAndNewBuilder sets a
 * fixed title extra and returns a StringBuilder. CommonHelper.appendPointId builds the url from
 * that builder, the web host, the /topic/detail/ path and the PointInfo, and the adapter's context
 * starts the activity.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.ReleasedTopicAdapter;
import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.ui.WebActivity;

import app.util.CommonHelper;

public final class ReleasedTopicDetailClickListener implements android.view.View.OnClickListener {
    public final PointInfo pointInfo;
    public final ReleasedTopicAdapter adapter;

    public ReleasedTopicDetailClickListener(ReleasedTopicAdapter adapter2, PointInfo pointInfo2) {
        this.adapter = adapter2;
        this.pointInfo = pointInfo2;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, WebActivity.class);
        StringBuilder builder = CommonHelper.putExtraAndNewBuilder(intent, "title", "Meridian");
        intent.putExtra("url", CommonHelper.appendPointId(builder, "https://h5.meridian.example", "/topic/detail/", this.pointInfo));
        this.adapter.context.startActivity(intent);
    }
}
