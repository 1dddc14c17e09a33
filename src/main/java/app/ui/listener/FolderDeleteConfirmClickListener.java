/*
 * Asks for confirmation before a collection folder is deleted. A click shows a DefaultDialog with
 * the delete question, its body text and cancel/yes labels, and attaches a FolderDeleteListener
 * that posts the folder id when the dialog calls it back.
 */
package app.ui.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.FolderAdapter;
import com.mellevo.acecamp.bean.Folder;
import com.mellevo.acecamp.widget.DefaultDialog;

public final class FolderDeleteConfirmClickListener implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final Folder folder;

    public FolderDeleteConfirmClickListener(FolderAdapter adapter, Folder folder) {
        this.adapter = adapter;
        this.folder = folder;
    }

    @Override
    public void onClick(View v) {
        DefaultDialog dialog = DefaultDialog.newTitledRedInstance(adapter.context.getString(R.string.mine_collection_folder_delete_sure), adapter.context.getString(R.string.mine_collection_folder_delete_content), adapter.context.getString(R.string.common_cancel), adapter.context.getString(R.string.common_yes), true);
        // The listener is set before showDialog so the dialog already holds it when a button
        // reports back.
        dialog.listener = new FolderDeleteListener(folder);
        // The cast throws ClassCastException unless adapter.context is a FragmentActivity.
        dialog.showDialog((FragmentActivity) adapter.context, "CommonDialog");
    }
}
