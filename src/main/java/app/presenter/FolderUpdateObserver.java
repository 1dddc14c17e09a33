/*
 * Shows the returned Folder on the FolderBatchPresenter's view when one is attached. Failures
 * toast the server message whether or not a view is attached.
 */
package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;
import com.mellevo.acecamp.bean.Folder;

public class FolderUpdateObserver extends BaseObserver {

    public final FolderBatchPresenter presenter;

    public FolderUpdateObserver(final FolderBatchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object o) {
        final Folder folder = (Folder)o;
        if (this.presenter.view != null) {
            this.presenter.view.showFolder(folder);
        }
    }

    @Override
    public void showError(final int code, final String msg) {
        AppHelper.showErrorToast(msg);
    }
}
