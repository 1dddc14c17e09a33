package app.dialog.listener;

import app.presenter.FolderBatchPresenter;
import app.presenter.FolderRefreshObserver;
import app.ui.callback.StringCallback;
import app.util.CommonHelper;
import com.mellevo.acecamp.widget.FolderBatchDialog;

public final class FolderBatchCreateFolderCallback implements StringCallback {
    public static final FolderBatchCreateFolderCallback INSTANCE = new FolderBatchCreateFolderCallback();

    @Override
    public final void onStringResult(String result) {
        // Stateless singleton: the presenter comes from the static field, and the folder name goes
        // to createFavorite unchanged.
        FolderBatchPresenter presenter = FolderBatchDialog.presenter;
        CommonHelper.applyHeaders(presenter.api.createFavorite(result)).subscribe(new FolderRefreshObserver(presenter));
    }
}
