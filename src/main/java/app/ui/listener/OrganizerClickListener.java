/*
 * Opens the in-app web screen on the organizer page of the bound organization.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import app.util.CommonHelper;

import com.mellevo.acecamp.adapter.AboutOrgAdapter;
import com.mellevo.acecamp.bean.Organization;
import com.mellevo.acecamp.ui.WebActivity;

public final class OrganizerClickListener implements View.OnClickListener {
    public final AboutOrgAdapter adapter;
    public final Organization organization;

    public OrganizerClickListener(AboutOrgAdapter adapter, Organization organization) {
        this.adapter = adapter;
        this.organization = organization;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, WebActivity.class);
        // The helper takes the intent with the "title" key and value and returns the builder in
        // which the url is then assembled.
        StringBuilder sb = CommonHelper.putExtraAndNewBuilder(intent, "title", "SampleApp");
        // The url is the fixed host, then "/organizer/", then the id, all appended after whatever
        // the builder already holds. An id of 42 gives the host followed by /organizer/42.
        intent.putExtra("url", sb.append("https://h5.sample.example").append("/organizer/").append(organization.getId()).toString());
        adapter.context.startActivity(intent);
    }
}
