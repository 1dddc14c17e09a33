/*
 * Reports a folder-rename result to ListPresenter's view. A failed rename shows the error toast,
 * then calls onEmpty if the view is attached; a successful one ignores the returned Folder and
 * only signals the view through onFolderUpdated.
 */
package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;

import com.mellevo.acecamp.bean.Folder;

/**
 * 文件夹分组重命名请求回调
 */
public class FolderRenameCallback extends BaseObserver<Folder> {
    public final ListPresenter owner;

    public FolderRenameCallback(ListPresenter listPresenter) {
        owner = listPresenter;
    }

    @Override
    public void showError(int error_code, String errorMsg) {
        AppHelper.showErrorToast(errorMsg);
        if (owner.view != null) {
            owner.view.onEmpty();
        }
    }

    @Override
    public void onSuccess(Folder data) {
        // Rename passes onFolderUpdated(false), the counterpart of FolderCreateCallback's true.
        if (owner.view != null) {
            owner.view.onFolderUpdated(false);
        }
    }
}
