package app.ui.listener;

import android.view.View;

import com.mellevo.acecamp.adapter.CorporationAdapter;
import com.mellevo.acecamp.bean.Corporation;
import com.mellevo.acecamp.ui.IdentityInfoActivity;
import com.mellevo.acecamp.widget.SelectCorporationDialog;

import app.ui.listener2.IdentityInfoHolder;
import app.util2.TextHelper;
import app.dialog.listener.CorporationAdapterListener;

import java.util.List;

/**
 * Toggles one corporation's selection and pushes the whole selection into the identity info
 * screen.
 */
public final class CorporationSelectClick implements View.OnClickListener {
    public final CorporationAdapter adapter;
    public final Corporation corporation;

    public CorporationSelectClick(CorporationAdapter adapter, Corporation c) {
        this.adapter = adapter;
        this.corporation = c;
    }

    @Override
    public final void onClick(View view) {
        CorporationAdapter adapter = this.adapter;
        Corporation corporation = this.corporation;
        if (corporation.isIs_select()) {
            corporation.setIs_select(false);
        } else {
            corporation.setIs_select(true);
        }
        SelectCorporationDialog dialog = ((CorporationAdapterListener) adapter.selectListener).dialog;
        // The static id and name lists change together: add on select, remove on deselect.
        if (corporation.isIs_select()) {
            SelectCorporationDialog.selectedIds.add(Integer.valueOf(corporation.getId()));
            SelectCorporationDialog.selectedNames.add(corporation.getSc_name());
        } else {
            // Integer.valueOf makes this remove by value, not by index. Names are removed by the
            // first equal string.
            SelectCorporationDialog.selectedIds.remove(Integer.valueOf(corporation.getId()));
            SelectCorporationDialog.selectedNames.remove(corporation.getSc_name());
        }
        IdentityInfoHolder helper = dialog.helper;
        List<Integer> selectedIds = SelectCorporationDialog.selectedIds;
        List<String> selectedNames = SelectCorporationDialog.selectedNames;
        IdentityInfoActivity activity = helper.activity;
        // corporationNames is assigned the same list instance, so later toggles change it too.
        activity.organizationInfo.setCorporation_ids(selectedIds);
        activity.corporationNames = selectedNames;
        activity.tv_research_company.setText(TextHelper.joinCommas(selectedNames));
        // Redraws the rows so the new is_select states show.
        adapter.notifyDataSetChanged();
    }
}
