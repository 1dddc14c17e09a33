/*
 * On click, opens the folder more-actions dialog for the current collection folder, with a
 * FolderActionListener handling its choices.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.MyCollectionDetailActivity;
import com.mellevo.acecamp.widget.FolderMoreDialog;

/**
 * 文件夹更多按钮
 */
public final class MyCollectionMoreListener implements View.OnClickListener
{

    public final MyCollectionDetailActivity activity;

    public MyCollectionMoreListener(MyCollectionDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        boolean default_favorite = activity.folder.isDefault_favorite();
        FolderMoreDialog dialog = new FolderMoreDialog();
        // hideDelete is a static field, so it is set on the class rather than on this dialog. It
        // is rewritten on every click: true when the folder is the default favorite, otherwise
        // false.
        FolderMoreDialog.hideDelete = default_favorite;
        dialog.listener = new FolderActionListener(activity);
        dialog.showDialog(activity, "FolderMoreDialog");
    }
}
