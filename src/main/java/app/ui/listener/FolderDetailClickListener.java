/*
 * Handles a tap on one folder item in one of two modes. In the adapter's select mode it toggles
 * the item's selection, redraws only that row, and posts 1 on the "folder_select_status_change"
 * bus channel so that observers of that channel learn of the change. Otherwise it opens the web
 * screen on the item's viewpoint detail page.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.FolderDetailAdapter;
import com.mellevo.acecamp.bean.FolderDetail;
import com.mellevo.acecamp.ui.WebActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class FolderDetailClickListener implements View.OnClickListener {
    public final FolderDetailAdapter adapter;
    public final FolderDetail detail;
    /**
     * Adapter position captured when the listener was created; it is used only to refresh that
     * single row.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        if(adapter.selectMode){
            detail.setSelect(!detail.isSelect());
            adapter.notifyItemChanged(position);
            LiveEventBus.get("folder_select_status_change").post(1);
        }else{
            Intent intent = new Intent(adapter.context, WebActivity.class);
            intent.putExtra("title", "Brightfield");

            // A non-null, non-empty parent id is used before the item's own id. For example,
            // parent "42" opens detail page 42, while a null or empty parent id falls back to the
            // item's id.
            if (detail.getItem().getParent_id() != null && !detail.getItem().getParent_id().isEmpty()) {
                intent.putExtra("url", "https://h5.brightfield.example/viewpoint/detail/" + detail.getItem().getParent_id());
            } else {
                intent.putExtra("url", "https://h5.brightfield.example/viewpoint/detail/" + detail.getItem().getId());
            }

            adapter.context.startActivity(intent);
        }
    }

    public FolderDetailClickListener(
            FolderDetailAdapter folderDetailAdapter, FolderDetail detail, int position) {
        this.adapter = folderDetailAdapter;
        this.detail = detail;
        this.position = position;
    }
}
