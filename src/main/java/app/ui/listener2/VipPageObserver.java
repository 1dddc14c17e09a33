/*
 * Observer that follows the selected VIP page position and updates both adapters of
 * VipInfoActivity: VipAdapter gets the full list and the selected index, and VipInfoAdapter gets
 * the plans of the card at that position.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.adapter.VipAdapter;
import com.mellevo.acecamp.adapter.VipInfoAdapter;
import com.mellevo.acecamp.bean.VipInfo;
import com.mellevo.acecamp.ui.VipInfoActivity;

import java.util.List;

public final class VipPageObserver implements Observer<Integer> {
    public final VipInfoActivity activity;

    public VipPageObserver(VipInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Integer position) {
        VipInfoActivity activity = this.activity;
        List<VipInfo> vipInfos = activity.vipInfos;
        // Nothing happens until vipInfos is loaded; a position outside the list would throw at
        // get.
        if (vipInfos != null) {
            VipAdapter vipAdapter = activity.vipAdapter;
            int selected = position;
            vipAdapter.vips = vipInfos;
            vipAdapter.selectedPosition = selected;
            vipAdapter.notifyDataSetChanged();
            VipInfoAdapter vipInfoAdapter = activity.vipInfoAdapter;
            vipInfoAdapter.plans = activity.vipInfos.get(position).getCard().getPlan_info();
            vipInfoAdapter.notifyDataSetChanged();
        }
    }
}
