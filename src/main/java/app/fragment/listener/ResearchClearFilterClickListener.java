/*
 * Clears every filter choice on ResearchFragment, puts back the inactive filter icon, deletes the
 * saved "research_drop_or_clear" value and tells the current tab to reload.
 */
package app.fragment.listener;

import android.view.View;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.EventDropData;
import com.mellevo.acecamp.fragment.ResearchFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

import app.storage.kv.KvCache;
import app.storage.SpUtils;
import app.util.CommonHelper;

public final class ResearchClearFilterClickListener implements View.OnClickListener {
    public final ResearchFragment fragment;

    @Override
    public final void onClick(View view2) {
        for (EventDropData data : fragment.dropAdapter.items) {
            // Fresh empty lists are used rather than null. ResearchFilterClickListener treats both
            // as no selection.
            data.setSelectIndex(new ArrayList<>());
            data.setSelectId(new ArrayList<>());
        }
        // The redraw makes the drop list drop its old checked states.
        fragment.dropAdapter.notifyDataSetChanged();
        fragment.img_privacy.setImageResource(R.mipmap.ic_screen);
        // The key is removed, not stored empty, so no filter stays saved; apply() commits the
        // removal.
        KvCache.Editor editor = SpUtils.getDefault().sp.editor;
        editor.remove("research_drop_or_clear");
        editor.apply();
        // The post follows the removal, so readers of the key on this event find no filter.
        CommonHelper.postCurrentTab(fragment.stlTitle, LiveEventBus.get("research_drop_or_clear"));
    }

    public ResearchClearFilterClickListener(ResearchFragment fragment) {
        this.fragment = fragment;
    }
}
