/*
 * Asks the user to confirm cancelling a folder's collection: a click builds a titled red
 * DefaultDialog from string resources, sets a CollectionCancelCallback bound to this row's folder
 * as its listener, and shows it.
 */
package app.ui.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.FolderDetailAdapter;
import com.mellevo.acecamp.bean.FolderDetail;
import com.mellevo.acecamp.widget.DefaultDialog;

public final class FolderNoteCancelClickListener implements View.OnClickListener {
    public final FolderDetailAdapter adapter;
    public final FolderDetail folder;

    public FolderNoteCancelClickListener(FolderDetailAdapter adapter, FolderDetail folder) {
        this.adapter = adapter;
        this.folder = folder;
    }

    @Override
    public final void onClick(View v) {
        DefaultDialog dialog = DefaultDialog.newTitledRedInstance(
                adapter.context.getString(R.string.mine_collection_cancel_folder),
                adapter.context.getString(R.string.mine_collection_cancel_folder_sure),
                adapter.context.getString(R.string.common_cancel),
                adapter.context.getString(R.string.common_yes), true);
        // The listener is set before show, so the folder is bound by the time the user answers.
        dialog.listener = new CollectionCancelCallback(folder);
        // adapter.context must be a FragmentActivity, or this cast throws.
        dialog.show((FragmentActivity) adapter.context, "CommonDialog");
    }
}
