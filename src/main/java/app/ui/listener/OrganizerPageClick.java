/*
 * Click handler that opens WebActivity on an organizer's web page. It passes a fixed title and a
 * url built from the site base, the /organizer/ path and the organization's id.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.CoOrganizationAdapter;
import com.mellevo.acecamp.bean.Organization;
import com.mellevo.acecamp.ui.WebActivity;

import app.util.CommonHelper;

public final class OrganizerPageClick implements View.OnClickListener {
    public final CoOrganizationAdapter adapter;
    public final Organization organization;

    public OrganizerPageClick(CoOrganizationAdapter adapter, Organization organization) {
        this.adapter = adapter;
        this.organization = organization;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, WebActivity.class);
        // The helper puts the title extra and returns the builder that the url is appended to;
        // with an empty builder, id 42 ends the url in /organizer/42.
        StringBuilder builder = CommonHelper.putExtraAndNewBuilder(intent, "title", "Meridian");
        intent.putExtra("url",
                builder.append("https://h5.meridian.example").append("/organizer/").append(organization.getId()).toString());
        adapter.context.startActivity(intent);
    }
}
