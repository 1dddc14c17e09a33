/*
 * Opens a CreateFolderDialog prefilled with the folder's current name when the rename control is
 * tapped. A FolderRenameListener bound to the same Folder is attached to receive the result. The
 * adapter's context is cast to FragmentActivity to show the dialog, so the adapter must hold an
 * activity of that kind.
 */
package app.ui.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mellevo.acecamp.adapter.FolderAdapter;
import com.mellevo.acecamp.bean.Folder;
import com.mellevo.acecamp.widget.CreateFolderDialog;

public final class FolderRenameClickListener implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final Folder folder;

    @Override
    public final void onClick(View view) {
        CreateFolderDialog createFolderDialog = CreateFolderDialog.newInstance(folder.getName());
        createFolderDialog.listener =  new FolderRenameListener(folder);
        createFolderDialog.showDialog((FragmentActivity) adapter.context, "CreateFolderDialog");
    }

    public FolderRenameClickListener(FolderAdapter folderAdapter, Folder folder) {
        this.adapter = folderAdapter;
        this.folder = folder;
    }
}
