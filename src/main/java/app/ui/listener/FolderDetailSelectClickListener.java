/*
 * Lets a folder row act either as a selection toggle or as a link to the native article screen.
 * The choice is made on each tap, not fixed when the listener is created.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.FolderDetailAdapter;
import com.mellevo.acecamp.bean.FolderDetail;
import com.mellevo.acecamp.ui.ArticleDetailActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Same select-mode handling as FolderDetailClickListener. Outside select mode it opens the article
 * with title and id extras.
 */
public final class FolderDetailSelectClickListener implements View.OnClickListener {
    public final FolderDetailAdapter adapter;
    public final FolderDetail detail;
    public final int position;

    @Override
    public final void onClick(View view) {
        // selectMode is read on every tap, so switching the adapter in or out of select mode
        // changes how existing listeners behave without rebinding them.
        if(adapter.selectMode){
            detail.setSelect(!detail.isSelect());
            // Only the row at the captured position is refreshed. The bus post carries just the
            // value 1, so observers learn that something changed but not which item.
            adapter.notifyItemChanged(position);
            LiveEventBus.get("folder_select_status_change").post(1);
        }else{
            Intent intent = new Intent(adapter.context, ArticleDetailActivity.class);
            intent.putExtra("title", detail.getItem().getTitle());
            intent.putExtra("id", detail.getItem().getId());
            adapter.context.startActivity(intent);
        }
    }

    public FolderDetailSelectClickListener(
            FolderDetailAdapter folderDetailAdapter, FolderDetail detail, int position) {
        this.adapter = folderDetailAdapter;
        this.detail = detail;
        this.position = position;
    }
}
