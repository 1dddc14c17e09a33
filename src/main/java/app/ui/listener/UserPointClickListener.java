/*
 * Opens a viewpoint page in WebActivity for a user's point entry. The parent viewpoint is chosen
 * when the entry has a non-empty parent id, and the entry's own page otherwise.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.UserPointAdapter;
import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.ui.WebActivity;

import app.util.CommonHelper;

public final class UserPointClickListener implements View.OnClickListener {
    public final UserPointAdapter adapter;
    public final PointInfo pointInfo;

    public UserPointClickListener(UserPointAdapter adapter, PointInfo pointInfo) {
        this.adapter = adapter;
        this.pointInfo = pointInfo;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, WebActivity.class);
        intent.putExtra("title", "SampleApp");
        // Open the parent viewpoint when there is one
        if (pointInfo.getParent_id() != null && !pointInfo.getParent_id().isEmpty()) {
            intent.putExtra("url", "https://h5.app.example/viewpoint/detail/" + pointInfo.getParent_id());
        } else {
            // A fresh StringBuilder is passed here because the title was already put directly,
            // unlike the sibling listeners that reuse the builder from putExtraAndNewBuilder.
            intent.putExtra("url",
                    CommonHelper.appendPointId(new StringBuilder(), "https://h5.app.example", "/viewpoint/detail/", pointInfo));
        }
        adapter.context.startActivity(intent);
    }
}
