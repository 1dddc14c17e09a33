/*
 * Opens MyCollectionDetailActivity for a tapped folder. The Folder object goes into a Bundle as a
 * Serializable extra, and the activity is started from the adapter's context.
 */
package app.ui.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mellevo.acecamp.adapter.FolderAdapter;
import com.mellevo.acecamp.bean.Folder;
import com.mellevo.acecamp.ui.MyCollectionDetailActivity;

public final class FolderOpenClickListener implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final Folder folder;

    public FolderOpenClickListener(FolderAdapter adapter, Folder folder) {
        this.adapter = adapter;
        this.folder = folder;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, MyCollectionDetailActivity.class);
        Bundle bundle = new Bundle();
        // The opened activity has to read the folder back under this same "folder" key.
        bundle.putSerializable("folder", folder);
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
