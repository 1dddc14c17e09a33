/*
 * On a successful Folder response, posts 1 on the FolderBatchDialogRefresh LiveEventBus channel as
 * a refresh signal; the folder itself is not forwarded. Errors show a toast.
 */
package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;
import com.mellevo.acecamp.bean.Folder;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class FolderRefreshObserver extends BaseObserver {

    public FolderRefreshObserver(final FolderBatchPresenter presenter) {
    }

    @Override
    public void onSuccess(final Object o) {
        final Folder folder = (Folder)o;
        LiveEventBus.get("FolderBatchDialogRefresh").post(1);
    }

    @Override
    public void showError(final int code, final String msg) {
        AppHelper.showErrorToast(msg);
    }
}
