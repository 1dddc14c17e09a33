/*
 * Click handler that asks the user to confirm removing a folder from their collection. It builds a
 * red, titled dialog from the adapter context's strings and attaches a
 * DetailCollectionCancelCallback, which posts the folder detail's id once the dialog calls it.
 */
package app.ui.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.FolderDetailAdapter;
import com.mellevo.acecamp.bean.FolderDetail;
import com.mellevo.acecamp.widget.DefaultDialog;

public final class CancelFolderCollectionClick implements View.OnClickListener {
    public final FolderDetailAdapter adapter;
    public final FolderDetail folderDetail;

    public CancelFolderCollectionClick(FolderDetailAdapter adapter, FolderDetail folderDetail) {
        this.adapter = adapter;
        this.folderDetail = folderDetail;
    }

    @Override
    public final void onClick(View view) {
        DefaultDialog dialog = DefaultDialog.newTitledRedInstance(adapter.context.getString(R.string.mine_collection_cancel_folder), adapter.context.getString(R.string.mine_collection_cancel_folder_sure), adapter.context.getString(R.string.common_cancel), adapter.context.getString(R.string.common_yes), true);
        dialog.listener = new DetailCollectionCancelCallback(folderDetail);
        // adapter.context must be a FragmentActivity, or this cast throws ClassCastException.
        dialog.showDialog((FragmentActivity) adapter.context, "CommonDialog");
    }
}
