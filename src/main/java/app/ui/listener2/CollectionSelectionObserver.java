package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.FolderDetail;
import com.mellevo.acecamp.ui.MyCollectionDetailActivity;

import java.util.Iterator;

/**
 * Syncs the action buttons and the select-all icon with how many collection items are selected.
 */
public final class CollectionSelectionObserver implements Observer {
    public final MyCollectionDetailActivity activity;

    public CollectionSelectionObserver(MyCollectionDetailActivity myCollectionDetailActivity) {
        this.activity = myCollectionDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        MyCollectionDetailActivity myCollectionDetailActivity = this.activity;
        int intValue = ((Integer) obj).intValue();
        // Reads the adapter's current list so the count matches what is displayed.
        myCollectionDetailActivity.folderDetails = myCollectionDetailActivity.detailAdapter.details;
        // A null or empty list leaves buttons, icon and allSelected unchanged.
        if (myCollectionDetailActivity.folderDetails != null && myCollectionDetailActivity.folderDetails.size() > 0) {
            Iterator it = myCollectionDetailActivity.folderDetails.iterator();
            int i = 0;
            while (it.hasNext()) {
                if (((FolderDetail) it.next()).isSelect()) {
                    i++;
                }
            }
            // With 3 of 5 selected, the buttons are enabled and select-all stays off; with 5 of 5
            // it turns on.
            if (i > 0) {
                myCollectionDetailActivity.tv_folder_cancel.setEnabled(true);
                myCollectionDetailActivity.tv_folder_copy.setEnabled(true);
                myCollectionDetailActivity.tv_folder_move.setEnabled(true);
                if (i == myCollectionDetailActivity.folderDetails.size()) {
                    myCollectionDetailActivity.allSelected = true;
                    myCollectionDetailActivity.img_all_select.setImageResource(R.mipmap.ic_select_ed_new);
                    return;
                }
                myCollectionDetailActivity.allSelected = false;
                myCollectionDetailActivity.img_all_select.setImageResource(R.mipmap.ic_select_no);
                return;
            }
            // Nothing selected: all actions are disabled and select-all is cleared.
            myCollectionDetailActivity.allSelected = false;
            myCollectionDetailActivity.tv_folder_cancel.setEnabled(false);
            myCollectionDetailActivity.tv_folder_copy.setEnabled(false);
            myCollectionDetailActivity.tv_folder_move.setEnabled(false);
            myCollectionDetailActivity.img_all_select.setImageResource(R.mipmap.ic_select_no);
        }
    }
}
