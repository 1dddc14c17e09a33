/*
 * Confirms cancelling a collected folder. The click builds a titled red dialog from the
 * cancel-folder title and prompt strings, with cancel and yes labels. It attaches a
 * FolderCollectionCancelCallback bound to this folder and shows the dialog under the CommonDialog
 * tag.
 */
package app.ui.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.FolderDetailAdapter;
import com.mellevo.acecamp.bean.FolderDetail;
import com.mellevo.acecamp.widget.DefaultDialog;

public final class FolderCancelClickListener implements View.OnClickListener {
    public final FolderDetailAdapter adapter;
    public final FolderDetail folder;

    public FolderCancelClickListener(FolderDetailAdapter adapter, FolderDetail folder) {
        this.adapter = adapter;
        this.folder = folder;
    }

    @Override
    public final void onClick(View view) {
        DefaultDialog dialog = DefaultDialog.newTitledRedInstance(adapter.context.getString(R.string.mine_collection_cancel_folder), adapter.context.getString(R.string.mine_collection_cancel_folder_sure), adapter.context.getString(R.string.common_cancel), adapter.context.getString(R.string.common_yes), true);
        dialog.listener = new FolderCollectionCancelCallback(folder);
        // The adapter's context must be a FragmentActivity, or this cast throws.
        dialog.showDialog((FragmentActivity) adapter.context, "CommonDialog");
    }
}
