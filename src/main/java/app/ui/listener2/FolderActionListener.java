/*
 * Carries out the action picked from a folder menu in MyCollectionDetailActivity. Rename and
 * delete each open a dialog whose outcome is handled by a separate callback. Batch mode changes
 * activity and adapter state directly. Result values other than 1 to 3 are ignored.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.MyCollectionDetailActivity;
import com.mellevo.acecamp.widget.CreateFolderDialog;
import com.mellevo.acecamp.widget.DefaultDialog;

import app.ui.callback.IntCallback;

public final class FolderActionListener implements IntCallback {
    public final MyCollectionDetailActivity activity;

    public FolderActionListener(MyCollectionDetailActivity activity) {
        this.activity = activity;
    }

    // 1 renames the folder, 2 enters batch mode, 3 asks to delete the folder.
    @Override
    public final void onResult(int result) {
        if (result == 1) {
            // The rename dialog starts with the folder's current name, and its result goes to
            // CollectionDetailRenameCallback.
            CreateFolderDialog dialog = CreateFolderDialog.newInstance(activity.folder.getName());
            dialog.listener = new CollectionDetailRenameCallback(activity);
            dialog.showDialog(activity, "CreateFolderDialog");
        } else if (result == 2) {
            // Batch mode needs both the activity flag and the adapter's selectMode.
            // notifyDataSetChanged redraws every row so each one shows selection.
            activity.batchMode = true;
            activity.llt_batch_bottom.setVisibility(View.VISIBLE);
            activity.detailAdapter.selectMode = true;
            activity.detailAdapter.notifyDataSetChanged();
        } else if (result == 3) {
            // Deleting needs confirmation first; the red titled dialog's answer is handled by
            // CollectionActionCallback, not here.
            DefaultDialog dialog = DefaultDialog.newTitledRedInstance(
                    activity.getString(R.string.mine_collection_folder_delete_sure),
                    activity.getString(R.string.mine_collection_folder_delete_content),
                    activity.getString(R.string.common_cancel),
                    activity.getString(R.string.common_yes), true);
            dialog.listener = new CollectionActionCallback(activity);
            dialog.showDialog(activity, "CommonDialog");
        }
    }
}
