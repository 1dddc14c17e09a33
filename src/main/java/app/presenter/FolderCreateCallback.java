/*
 * Reports a folder-creation result to ListPresenter's view: success calls onFolderUpdated, and
 * failure shows the error toast and puts the view into its empty state. The returned Folder is not
 * read, and a detached view is skipped.
 */
package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;

import com.mellevo.acecamp.bean.Folder;

/**
 * 文件夹分组新建请求回调
 */
public class FolderCreateCallback extends BaseObserver<Folder> {
    public final ListPresenter owner;

    public FolderCreateCallback(ListPresenter listPresenter) {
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
        // Success passes onFolderUpdated(true); FolderRenameCallback passes false.
        if (owner.view != null) {
            owner.view.onFolderUpdated(true);
        }
    }
}
