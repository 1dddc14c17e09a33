/*
 * Opens an organizer's web page when its row is tapped. WebActivity is started from the adapter's
 * context, with the organizer's name as the title and a url built from the host, the organizer
 * path and the organizer id.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.FollowOrganizerAdapter;
import com.mellevo.acecamp.bean.Organization;
import com.mellevo.acecamp.ui.WebActivity;

public final class FollowOrganizerWebClickListener implements android.view.View.OnClickListener {
    public final FollowOrganizerAdapter adapter;
    public final Organization organization;

    public FollowOrganizerWebClickListener(FollowOrganizerAdapter followOrganizerAdapter, Organization organization2) {
        this.adapter = followOrganizerAdapter;
        this.organization = organization2;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, WebActivity.class);
        intent.putExtra("title", this.organization.getName());
        // The id is concatenated directly, so an organizer with id 5 gives a url ending in
        // /organizer/5.
        intent.putExtra("url", "https://h5.meridian.example/organizer/" + this.organization.getId());
        this.adapter.context.startActivity(intent);
    }
}
