/*
 * Marks the clicked folder as the adapter's selection by writing its id into selectedId. It then
 * redraws all rows, so the row of the earlier selection is rebound as well as the clicked one.
 */
package app.ui.listener;

import android.view.View;

import com.mellevo.acecamp.adapter.FolderSelectAdapter;
import com.mellevo.acecamp.bean.Folder;

public final class FolderSelectClickListener implements View.OnClickListener {
    public final FolderSelectAdapter adapter;
    public final Folder folder;

    public FolderSelectClickListener(FolderSelectAdapter adapter, Folder folder) {
        this.adapter = adapter;
        this.folder = folder;
    }

    @Override
    public final void onClick(View v) {
        adapter.selectedId = folder.getId();
        adapter.notifyDataSetChanged();
    }
}
