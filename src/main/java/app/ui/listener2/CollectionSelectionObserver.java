/*
 * Keeps the bulk-action controls of the collection detail screen in step with row selection. On
 * each change it counts the selected folder entries in the adapter's list. It then enables or
 * disables cancel, copy and move, and sets the select-all flag and icon to match.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.FolderDetail;
import com.mellevo.acecamp.ui.MyCollectionDetailActivity;

import java.util.Iterator;

public final class CollectionSelectionObserver implements Observer {
    public final MyCollectionDetailActivity activity;

    public CollectionSelectionObserver(MyCollectionDetailActivity myCollectionDetailActivity) {
        this.activity = myCollectionDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The posted integer is unboxed but plays no further part in the result.
        int intValue = ((Integer) obj).intValue();
        // Reads the list back from the adapter so the activity's reference holds the current
        // selection flags.
        activity.folderDetails = activity.detailAdapter.details;
        // A missing or empty list leaves every control as it was.
        if (activity.folderDetails != null && activity.folderDetails.size() > 0) {
            Iterator it = activity.folderDetails.iterator();
            int i = 0;
            while (it.hasNext()) {
                if (((FolderDetail) it.next()).isSelect()) {
                    i++;
                }
            }
            if (i > 0) {
                activity.tv_folder_cancel.setEnabled(true);
                activity.tv_folder_copy.setEnabled(true);
                activity.tv_folder_move.setEnabled(true);
                // If every entry is selected, for example 3 of 3, the select-all icon turns on.
                // With 2 of 3 the icon shows off, but the actions stay enabled.
                if (i == activity.folderDetails.size()) {
                    activity.allSelected = true;
                    activity.img_all_select.setImageResource(R.mipmap.ic_select_ed_new);
                    return;
                }
                activity.allSelected = false;
                activity.img_all_select.setImageResource(R.mipmap.ic_select_no);
                return;
            }
            // With no row selected, all three actions are disabled and select-all is cleared.
            activity.allSelected = false;
            activity.tv_folder_cancel.setEnabled(false);
            activity.tv_folder_copy.setEnabled(false);
            activity.tv_folder_move.setEnabled(false);
            activity.img_all_select.setImageResource(R.mipmap.ic_select_no);
        }
    }
}
