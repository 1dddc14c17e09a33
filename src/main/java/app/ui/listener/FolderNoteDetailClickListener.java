/*
 * Handles a tap on one note row in a folder's detail list. The listener holds the adapter, the
 * row's item and the adapter position it was given when built. In selection mode the tap flips the
 * item's selected flag, redraws only that row and posts 1 on the folder_select_status_change bus
 * channel. Otherwise it opens ArticleDetailActivity for the note.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.FolderDetailAdapter;
import com.mellevo.acecamp.bean.FolderDetail;
import com.mellevo.acecamp.ui.ArticleDetailActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class FolderNoteDetailClickListener implements View.OnClickListener {
    public final FolderDetailAdapter adapter;
    public final FolderDetail item;
    public final int position;

    public FolderNoteDetailClickListener(FolderDetailAdapter adapter, FolderDetail item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.selectMode) {
            item.setSelect(!item.isSelect());
            adapter.notifyItemChanged(position);
            LiveEventBus.get("folder_select_status_change").post(1);
        } else {
            Intent intent = new Intent(adapter.context, ArticleDetailActivity.class);
            // The title and id come from the item's nested note, not from the FolderDetail itself.
            intent.putExtra("title", item.getItem().getTitle());
            intent.putExtra("id", item.getItem().getId());
            adapter.context.startActivity(intent);
        }
    }
}
