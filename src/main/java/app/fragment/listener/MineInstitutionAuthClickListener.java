/*
 * Click handler on MineFragment that opens AuthActivity, using the fragment's host activity both
 * to build the intent and to start it, whatever view was clicked.
 */
package app.fragment.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.fragment.MineFragment;
import com.mellevo.acecamp.ui.AuthActivity;

public final class MineInstitutionAuthClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    @Override
    public void onClick(View view) {
        fragment.getActivity().startActivity(new Intent(fragment.getActivity(), AuthActivity.class));
    }

    public MineInstitutionAuthClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }
}
