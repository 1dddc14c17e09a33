/*
 * Closes HomeFragment's filter popup and checks whether any drop item holds a selection. With a
 * selection, it marks the filter icon active and saves the whole item list under
 * "home_drop_or_clear". Without one, it resets the icon and removes that key. Both paths then call
 * CommonHelper.postCurrentTab with the title tab layout and the LiveEventBus channel of the same
 * name, so the current tab reloads with the saved state.
 */
package app.fragment.listener;

import android.view.View;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.EventDropData;
import com.mellevo.acecamp.fragment.HomeFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

import app.storage.kv.KvCache;
import app.storage.SpUtils;
import app.util.CommonHelper;

public final class HomeFilterClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view2) {
        // The popup closes before anything else, whatever the outcome.
        fragment.filterPopup.animateOut();
        List<EventDropData> dataList = fragment.dropAdapter.items;
        boolean hasSelection = false;
        String selectedText = "";
        for (EventDropData data : dataList) {
            // An item counts only when its selectId list is non-null and non-empty. For example,
            // items with [3], null and [] give hasSelection true because of the first item alone.
            if (data.getSelectId() != null && data.getSelectId().size() > 0) {
                hasSelection = true;
                if (selectedText.isEmpty()) {
                    selectedText = data.getSelectedText();
                    continue;
                }
                selectedText = CommonHelper.concatPair(selectedText, "\u3001").append(data.getSelectedText()).toString();
            }
        }
        if (hasSelection) {
            fragment.img_privacy.setImageResource(R.mipmap.ic_screen_active);
            // Every item is saved, including unselected ones, so the stored list mirrors the
            // adapter as a whole.
            SpUtils.getDefault().putObject("home_drop_or_clear", dataList);
            CommonHelper.postCurrentTab(fragment.stl_title, LiveEventBus.get("home_drop_or_clear"));
        } else {
            fragment.img_privacy.setImageResource(R.mipmap.ic_screen);
            KvCache.Editor editor = SpUtils.getDefault().sp.editor;
            editor.remove("home_drop_or_clear");
            editor.apply();
            CommonHelper.postCurrentTab(fragment.stl_title, LiveEventBus.get("home_drop_or_clear"));
        }
    }

    public HomeFilterClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
