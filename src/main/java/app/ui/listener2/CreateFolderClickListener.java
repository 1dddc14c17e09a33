package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.MyCollectionActivity;
import com.mellevo.acecamp.widget.CreateFolderDialog;

public final class CreateFolderClickListener implements View.OnClickListener {

  public final MyCollectionActivity activity;

  @Override
  public final void onClick(View v) {
    // The dialog is created with an empty string. Its result goes to a
    // CollectionCreateFolderCallback bound to this activity.
    CreateFolderDialog dialog = CreateFolderDialog.newInstance("");
    dialog.listener = new CollectionCreateFolderCallback(activity);
    dialog.show(activity, "CreateFolderDialog");
  }

  public CreateFolderClickListener(MyCollectionActivity activity) {
    this.activity = activity;
  }
}
