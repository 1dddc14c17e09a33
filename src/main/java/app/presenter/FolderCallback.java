/*
 * On success, posts 1 on the FavoriteArticleDialogRefresh channel; on failure, shows an error
 * toast. The presenter passed to the constructor is not kept.
 */
package app.presenter;

import com.mellevo.acecamp.bean.Folder;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.net.BaseObserver;
import app.util2.AppHelper;

public class FolderCallback extends BaseObserver {
    public FolderCallback(ArticlePresenter presenter) {
    }

    @Override
    public void showError(int code, String msg) {
        AppHelper.showErrorToast(msg);
    }

    @Override
    public void onSuccess(Object o) {
        Folder data = (Folder) o;
        LiveEventBus.get("FavoriteArticleDialogRefresh").post(1);
    }
}
