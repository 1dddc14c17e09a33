package app.dialog.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.adapter.FolderSelectAdapter;
import com.mellevo.acecamp.widget.FolderBatchDialog;

import java.util.List;

public final class FolderListObserver implements Observer {
    public final FolderBatchDialog dialog;

    public FolderListObserver(FolderBatchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        FolderSelectAdapter adapter = dialog.folderAdapter;
        // A new folder list drops the old selection so it cannot point at a folder from the
        // previous list.
        adapter.folders = list;
        adapter.selectedId = null;
        adapter.notifyDataSetChanged();
    }
}
