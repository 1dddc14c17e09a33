/*
 * Click handler on MineFragment that opens SettingActivity, with the host activity supplying both
 * the intent's context and the call that starts it.
 */
package app.fragment.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.fragment.MineFragment;
import com.mellevo.acecamp.ui.SettingActivity;

public final class MineTopSettingClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    @Override
    public void onClick(View view) {
        fragment.getActivity().startActivity(new Intent(fragment.getActivity(), SettingActivity.class));
    }

    public MineTopSettingClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }
}
