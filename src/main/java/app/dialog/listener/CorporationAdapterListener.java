/*
 * Implements the corporation adapter's select-listener type while keeping the
 * SelectCorporationDialog it was built with; it declares no methods of its own.
 */
package app.dialog.listener;

import com.mellevo.acecamp.adapter.CorporationAdapter;
import com.mellevo.acecamp.widget.SelectCorporationDialog;

public final class CorporationAdapterListener implements CorporationAdapter.CorporationSelectListener {
    public final SelectCorporationDialog dialog;

    public CorporationAdapterListener(SelectCorporationDialog selectCorporationDialog) {
        this.dialog = selectCorporationDialog;
    }
}
