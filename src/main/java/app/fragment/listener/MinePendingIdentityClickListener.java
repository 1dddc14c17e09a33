/*
 * Click handler on MineFragment that opens IdentityInfoActivity, using the fragment's host
 * activity both to build the intent and to start it, whatever view was clicked.
 */
package app.fragment.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.fragment.MineFragment;
import com.mellevo.acecamp.ui.IdentityInfoActivity;

public final class MinePendingIdentityClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    @Override
    public void onClick(View view) {
        fragment.getActivity().startActivity(new Intent(fragment.getActivity(), IdentityInfoActivity.class));
    }

    public MinePendingIdentityClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }
}
