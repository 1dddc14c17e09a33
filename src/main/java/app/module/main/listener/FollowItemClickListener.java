/*
 * Row click handler for a followed organizer: it builds the organizer page URL from
 * AppConstants.H5_URL plus /organizer/ and the organization id, then opens it in WebActivity.
 */
package app.module.main.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.MineFollowAdapter;
import com.mellevo.acecamp.bean.Organization;
import com.mellevo.acecamp.ui.WebActivity;

import app.constant.AppConstants;

/**
 * Opens the followed organizer's page.
 */
public final class FollowItemClickListener implements View.OnClickListener {
    public final MineFollowAdapter adapter;
    public final Organization organization;

    public FollowItemClickListener(MineFollowAdapter adapter, Organization organization) {
        this.adapter = adapter;
        this.organization = organization;
    }

    @Override
    public final void onClick(View view) {
        // The adapter supplies only its context here. For example, id 42 yields H5_URL +
        // "/organizer/42" as the url extra.
        adapter.context.startActivity(new Intent(adapter.context, WebActivity.class)
                .putExtra("url", AppConstants.H5_URL + "/organizer/" + organization.getId()));
    }
}
