/*
 * Reloads the corporation list whenever the observed value changes, ignoring the value itself, by
 * calling loadCorporations with true on the SelectCorporationDialog.
 */
package app.dialog.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.widget.SelectCorporationDialog;

public final class CorporationRefreshObserver implements Observer {
    public final SelectCorporationDialog dialog;

    public CorporationRefreshObserver(SelectCorporationDialog selectCorporationDialog) {
        this.dialog = selectCorporationDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        this.dialog.loadCorporations(true);
    }
}
