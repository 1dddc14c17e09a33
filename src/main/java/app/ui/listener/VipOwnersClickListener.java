/*
 * Shows a VipOwnerDialog listing the camp owners from the held vip card. The list is handed over
 * through the dialog's static owners field before the dialog is shown.
 */
package app.ui.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mellevo.acecamp.adapter.VipAdapter;
import com.mellevo.acecamp.bean.OwnerBean;
import com.mellevo.acecamp.bean.VipInfo;
import com.mellevo.acecamp.widget.VipOwnerDialog;
import com.mellevo.common.widget.BaseDialog;

import java.util.List;

public final class VipOwnersClickListener implements View.OnClickListener {
    public final VipAdapter adapter;
    public final VipInfo vipInfo;

    public VipOwnersClickListener(VipAdapter adapter, VipInfo vipInfo) {
        this.adapter = adapter;
        this.vipInfo = vipInfo;
    }

    @Override
    public final void onClick(View v) {
        // A vip info without a card throws here, before any dialog is created.
        List<OwnerBean> owners = vipInfo.getCard().getCamp_owners();
        BaseDialog dialog = new VipOwnerDialog();
        // the dialog reads its owners from a static field
        VipOwnerDialog.owners = owners;

        // The adapter's context must be a FragmentActivity or the cast throws. The static list
        // stays set after this call, so a dialog shown later reads whichever list the latest click
        // assigned.
        dialog.show((FragmentActivity) adapter.context, "VipOwnerDialog");
    }
}
