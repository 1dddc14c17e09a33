package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.CreateFolderDialog;
import com.mellevo.acecamp.widget.FavoriteArticleDialog;

public final class FavoriteCreateFolderListener implements View.OnClickListener {
    public final FavoriteArticleDialog dialog;

    public FavoriteCreateFolderListener(FavoriteArticleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Opens an empty folder-creation dialog over this dialog's activity. The shared
        // FavoriteArticleCreateFolderCallback instance is set as its listener.
        CreateFolderDialog folderDialog = CreateFolderDialog.newInstance("");
        folderDialog.listener = FavoriteArticleCreateFolderCallback.instance;
        folderDialog.showDialog(dialog.getActivity(), "CreateFolderDialog");
    }
}
