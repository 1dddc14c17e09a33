/*
 * Opens WebActivity on an organizer page for the held owner. The title extra is handled by
 * CommonHelper.putExtraAndNewBuilder, and the URL is built on the builder it returns.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.VipOwnerAdapter;
import com.mellevo.acecamp.bean.OwnerBean;
import com.mellevo.acecamp.ui.WebActivity;

import app.util.CommonHelper;

public final class VipOwnerWebClickListener implements View.OnClickListener {
    public final VipOwnerAdapter adapter;
    public final OwnerBean owner;

    public VipOwnerWebClickListener(VipOwnerAdapter adapter, OwnerBean owner) {
        this.adapter = adapter;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(adapter.context, WebActivity.class);
        StringBuilder builder = CommonHelper.putExtraAndNewBuilder(intent, "title", "SummitApp");

        // The URL is the host, then "/organizer/", then the owner id, so an owner id of 42 ends
        // the URL in "/organizer/42".
        String str = builder.append("https://h5.portal.example").append("/organizer/").append(owner.getId()).toString();

        intent.putExtra("url", str);
        adapter.context.startActivity(intent);
    }
}
