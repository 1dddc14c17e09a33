package app.fragment.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.fragment.MineFragment;
import com.mellevo.acecamp.ui.SettingActivity;

public final class MineTopSettingClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    @Override
    public void onClick(View view) {
        MineFragment mineFragment = this.fragment;
        mineFragment.getActivity().startActivity(new Intent(mineFragment.getActivity(), SettingActivity.class));
    }

    public MineTopSettingClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }
}
