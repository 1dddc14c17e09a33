/*
 * Flips the favorite flag on the held folder, then redraws every row of the adapter, so a second
 * click on the same folder restores the flag it started with.
 */
package app.ui.listener;

import android.view.View;

import com.mellevo.acecamp.adapter.FolderSelectMultiAdapter;
import com.mellevo.acecamp.bean.Folder;

public final class FolderFavoriteClickListener implements View.OnClickListener {
    public final FolderSelectMultiAdapter adapter;
    public final Folder folder;

    public FolderFavoriteClickListener(FolderSelectMultiAdapter adapter, Folder folder) {
        this.adapter = adapter;
        this.folder = folder;
    }

    @Override
    public final void onClick(View v) {
        folder.setFavorited(!folder.isFavorited());
        adapter.notifyDataSetChanged();
    }
}
