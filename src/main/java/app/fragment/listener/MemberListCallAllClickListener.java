/*
 * On click, posts 1 to the "CALL_ALL_GET_REMIND" event bus channel and then opens a
 * CallInputCodeDialog over the fragment's activity.
 */
package app.fragment.listener;

import android.view.View;

import com.mellevo.acecamp.fragment.MemberListFragment;
import com.mellevo.acecamp.widget.CallInputCodeDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Objects;

public final class MemberListCallAllClickListener implements View.OnClickListener {
    public final MemberListFragment fragment;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Objects.requireNonNull(fragment);
        // The bus event is posted before the dialog is shown, so channel subscribers get it first.
        LiveEventBus.get("CALL_ALL_GET_REMIND").post(1);
        new CallInputCodeDialog().show(fragment.getActivity(), "CallInputCodeDialog");
    }

    public MemberListCallAllClickListener(MemberListFragment memberListFragment) {
        this.fragment = memberListFragment;
    }
}
