/*
 * Opens a viewpoint page for a user's point entry in WebActivity, with a title extra and a url
 * that CommonHelper.appendPointId builds from the h5 host, /viewpoint/detail/ and pointInfo.
 * Unlike UserPointClickListener, it never checks parent_id.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.UserPointAdapter;
import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.ui.WebActivity;

import app.util.CommonHelper;

public final class UserPointViewpointClickListener implements View.OnClickListener {
    public final UserPointAdapter adapter;
    public final PointInfo pointInfo;

    public UserPointViewpointClickListener(UserPointAdapter adapter, PointInfo pointInfo) {
        this.adapter = adapter;
        this.pointInfo = pointInfo;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, WebActivity.class);
        StringBuilder builder = CommonHelper.putExtraAndNewBuilder(intent, "title", "SampleApp");
        intent.putExtra("url",
                CommonHelper.appendPointId(builder, "https://h5.app.example", "/viewpoint/detail/", pointInfo));
        adapter.context.startActivity(intent);
    }
}
