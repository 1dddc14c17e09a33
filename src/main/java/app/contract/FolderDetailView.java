/*
 * Extends BaseView with callbacks for one Folder and for a list of FolderDetail entries, plus
 * data-free onEmpty, onItemsChanged and onRefreshComplete.
 */
package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.Folder;
import com.mellevo.acecamp.bean.FolderDetail;

import java.util.List;

public interface FolderDetailView extends BaseView {

    void showFolder(Folder bean);
    void showFolderDetails(List<FolderDetail> beans);
    void onEmpty();
    void onItemsChanged();
    void onRefreshComplete();
}
