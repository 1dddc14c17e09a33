/*
 * Opens SettingActivity from MineFragment's host activity when the bound view is clicked. The
 * clicked view is not used.
 */
package app.fragment.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.fragment.MineFragment;
import com.mellevo.acecamp.ui.SettingActivity;

public final class MineSettingClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    @Override
    public final void onClick(View view2) {
        fragment.getActivity().startActivity(new Intent(fragment.getActivity(), SettingActivity.class));
    }

    public MineSettingClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }
}
