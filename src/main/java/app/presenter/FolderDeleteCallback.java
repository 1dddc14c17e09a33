/*
 * Reports a folder-deletion result to ListPresenter's view. Failure shows the message as a toast
 * and calls onEmpty; success goes to onFolderUpdated, and both view calls run only while the view
 * is attached.
 */
package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;

/**
 * 文件夹分组删除请求回调
 */
public class FolderDeleteCallback extends BaseObserver<Boolean> {
    public final ListPresenter owner;

    public FolderDeleteCallback(ListPresenter listPresenter) {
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
    public void onSuccess(Boolean data) {
        // Success passes onFolderUpdated(false), the same as rename; the Boolean result is not
        // read.
        if (owner.view != null) {
            owner.view.onFolderUpdated(false);
        }
    }
}
