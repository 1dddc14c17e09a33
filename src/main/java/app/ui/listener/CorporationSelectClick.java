/*
 * Toggles one corporation's selection in the list behind SelectCorporationDialog. It keeps the
 * dialog's static id and name lists in step with the flag, then pushes the selection into the
 * identity info activity's organization info, name list and comma-joined label before redrawing
 * the adapter.
 */
package app.ui.listener;

import android.view.View;

import com.mellevo.acecamp.adapter.CorporationAdapter;
import com.mellevo.acecamp.bean.Corporation;
import com.mellevo.acecamp.ui.IdentityInfoActivity;
import com.mellevo.acecamp.widget.SelectCorporationDialog;

import app.util2.TextHelper;
import app.dialog.listener.CorporationAdapterListener;

public final class CorporationSelectClick implements View.OnClickListener {
    public final CorporationAdapter adapter;
    public final Corporation corporation;

    public CorporationSelectClick(CorporationAdapter adapter, Corporation c) {
        this.adapter = adapter;
        this.corporation = c;
    }

    @Override
    public final void onClick(View view) {
        // Flips the flag first, because the branch below reads the new value to decide whether to
        // add or remove.
        if (corporation.isIs_select()) {
            corporation.setIs_select(false);
        } else {
            corporation.setIs_select(true);
        }
        // Assumes the adapter's selectListener is a CorporationAdapterListener; any other type
        // throws ClassCastException.
        SelectCorporationDialog dialog = ((CorporationAdapterListener) adapter.selectListener).dialog;
        if (corporation.isIs_select()) {
            SelectCorporationDialog.selectedIds.add(Integer.valueOf(corporation.getId()));
            SelectCorporationDialog.selectedNames.add(corporation.getSc_name());
        } else {
            SelectCorporationDialog.selectedIds.remove(Integer.valueOf(corporation.getId()));
            SelectCorporationDialog.selectedNames.remove(corporation.getSc_name());
        }
        IdentityInfoActivity activity = dialog.helper.activity;
        activity.organizationInfo.setCorporation_ids(SelectCorporationDialog.selectedIds);
        // corporationNames receives the static list itself, so later toggles change the activity's
        // names too.
        activity.corporationNames = SelectCorporationDialog.selectedNames;
        activity.tv_research_company.setText(TextHelper.joinCommas(SelectCorporationDialog.selectedNames));
        adapter.notifyDataSetChanged();
    }
}
