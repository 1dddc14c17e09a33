/*
 * Item-click handler for the occupation list. It casts the adapter item at the clicked position to
 * DictChild, hands it to the dialog's listener, and then calls dismiss() on the dialog itself.
 */
package app.dialog.listener;

import android.view.View;
import android.widget.AdapterView;

import com.mellevo.acecamp.bean.dict.DictChild;
import com.mellevo.acecamp.widget.SelectOccupationDialog;

public final class SelectOccupationItemClickListener implements AdapterView.OnItemClickListener {
    public final SelectOccupationDialog dialog;

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // The position must be within the adapter's items.
        dialog.listener.onDictChildSelected((DictChild) dialog.occupationAdapter.items.get(position));
        dialog.dismiss();
    }

    public SelectOccupationItemClickListener(SelectOccupationDialog dialog) {
        this.dialog = dialog;
    }
}
