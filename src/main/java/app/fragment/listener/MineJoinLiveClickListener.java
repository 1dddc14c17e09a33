/*
 * On each click, opens a new JoinLiveDialog whose presenter is a MineJoinLiveCallback bound to
 * this fragment.
 */
package app.fragment.listener;

import android.view.View;

import com.mellevo.acecamp.fragment.MineFragment;
import com.mellevo.acecamp.widget.JoinLiveDialog;

import java.util.Objects;

public final class MineJoinLiveClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Objects.requireNonNull(fragment);
        JoinLiveDialog joinLiveDialog = new JoinLiveDialog();
        // A new callback is built per click, so any string the dialog reports through this field
        // reaches MineJoinLiveCallback.onStringResult for this fragment.
        joinLiveDialog.presenter = new MineJoinLiveCallback(fragment);
        joinLiveDialog.show(fragment.getActivity(), "CommonDialog");
    }

    public MineJoinLiveClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }
}
