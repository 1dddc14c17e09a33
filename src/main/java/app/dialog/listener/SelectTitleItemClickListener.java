/*
 * Item-click handler for the title list. It casts the adapter item at the clicked position to
 * DictChild, passes it to the dialog's listener, and then calls the dialog's own dismiss().
 */
package app.dialog.listener;

import android.view.View;
import android.widget.AdapterView;

import com.mellevo.acecamp.bean.dict.DictChild;
import com.mellevo.acecamp.widget.SelectTitleDialog;

public final class SelectTitleItemClickListener implements AdapterView.OnItemClickListener {
    public final SelectTitleDialog dialog;

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // The position must be within the adapter's items.
        dialog.listener.onDictChildSelected((DictChild) dialog.titleAdapter.items.get(position));
        dialog.dismiss();
    }

    public SelectTitleItemClickListener(SelectTitleDialog dialog) {
        this.dialog = dialog;
    }
}
