/*
 * Opens WebActivity for an organization when its entry is tapped.
 * CommonHelper.putExtraAndNewBuilder sets the title extra and returns a StringBuilder. The web
 * host, the /organizer/ path and the organization id are appended to it to form the url extra, and
 * the adapter's context starts the activity.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.OrgAdapter;
import com.mellevo.acecamp.bean.Organization;
import com.mellevo.acecamp.ui.WebActivity;

import app.util.CommonHelper;

public final class HomeOrganizerClickListener implements View.OnClickListener {
    public final OrgAdapter adapter;
    public final Organization organization;

    public HomeOrganizerClickListener(OrgAdapter adapter, Organization organization) {
        this.adapter = adapter;
        this.organization = organization;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, WebActivity.class);
        StringBuilder builder = CommonHelper.putExtraAndNewBuilder(intent, "title", "SampleApp");
        intent.putExtra("url",
                builder.append("https://h5.app.example").append("/organizer/").append(organization.getId()).toString());
        adapter.context.startActivity(intent);
    }
}
