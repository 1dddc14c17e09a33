/*
 * Opens AuthActivity from the mine fragment's host activity on each click; the clicked view is not
 * read, so one instance can be set on several views.
 */
package app.fragment.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.fragment.MineFragment;
import com.mellevo.acecamp.ui.AuthActivity;

public final class MineAuthClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public MineAuthClickListener(MineFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onClick(View it) {
        fragment.getActivity().startActivity(new Intent(fragment.getActivity(), AuthActivity.class));
    }
}
