/*
 * Extends BaseView: showFolders pairs a folder list with a boolean more flag, and onFolderUpdated
 * takes only a boolean.
 */
package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.Folder;

import java.util.List;

public interface FolderView extends BaseView {

    void showFolders(List<Folder> beans, boolean more);
    void onEmpty();
    void onFolderUpdated(boolean flag);
}
