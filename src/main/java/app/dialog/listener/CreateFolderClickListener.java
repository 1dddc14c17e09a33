package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.CreateFolderDialog;
import com.mellevo.acecamp.widget.FolderBatchDialog;

public final class CreateFolderClickListener implements View.OnClickListener {
    public final FolderBatchDialog dialog;

    public CreateFolderClickListener(FolderBatchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Opens the folder-name dialog empty. Its result goes to the shared
        // FolderBatchCreateFolderCallback instance, not to this batch dialog.
        CreateFolderDialog folderDialog = CreateFolderDialog.newInstance("");
        folderDialog.listener = FolderBatchCreateFolderCallback.INSTANCE;
        folderDialog.showDialog(this.dialog.getActivity(), "CreateFolderDialog");
    }
}
