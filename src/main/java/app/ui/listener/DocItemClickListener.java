/*
 * Handles a tap on a document row. Names ending in a PDF or office suffix have their URL posted to
 * the download_event_file bus channel. Any other name opens WebActivity on the item's URL. Both
 * paths act only while the adapter's compact flag is set; otherwise the user gets the
 * event_detail_after_look toast.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.DocAdapter;
import com.mellevo.acecamp.bean.LinkAndDoc;
import com.mellevo.acecamp.ui.WebActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util2.AppHelper;

public final class DocItemClickListener implements View.OnClickListener {
    public final DocAdapter adapter;
    public final LinkAndDoc item;

    public DocItemClickListener(DocAdapter adapter, LinkAndDoc item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The suffix test is case-sensitive, so a name such as Report.PDF falls through to the web
        // branch.
        if (item.getName().endsWith(".pdf")
                || item.getName().endsWith(".doc")
                || item.getName().endsWith(".docx")
                || item.getName().endsWith(".xls")
                || item.getName().endsWith(".xlsx")
                || item.getName().endsWith(".ppt")
                || item.getName().endsWith(".pptx")) {
            // When compact is false, both branches show the same toast.
            if (adapter.compact) {
                LiveEventBus.get("download_event_file").post(item.getUrl());
            } else {
                AppHelper.showToast(adapter.context.getString(R.string.event_detail_after_look));
            }
        } else {
            if (adapter.compact) {
                Intent intent = new Intent(adapter.context, WebActivity.class);
                intent.putExtra("title", "Brightpeak");
                intent.putExtra("url", item.getUrl());
                adapter.context.startActivity(intent);
            } else {
                AppHelper.showToast(adapter.context.getString(R.string.event_detail_after_look));
            }
        }
    }
}
