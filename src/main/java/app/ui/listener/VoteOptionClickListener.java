/*
 * Handles a tap on a vote option. For a "single" vote, a first choice is stored on the vote and
 * posted on "vote_select_option"; any tap after a choice exists opens a cancel confirmation dialog
 * wired to VoteCancelOptionListener. For any other vote type, tapping an already selected option
 * opens the same dialog wired to VoteCancelOptionAltListener, and tapping an unselected one stores
 * and posts it.
 */
package app.ui.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.VoteAdapter;
import com.mellevo.acecamp.bean.PointVoteOption;
import com.mellevo.acecamp.widget.DefaultDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class VoteOptionClickListener implements View.OnClickListener {
    public final VoteAdapter adapter;
    public final PointVoteOption option;

    public VoteOptionClickListener(VoteAdapter adapter, PointVoteOption option) {
        this.adapter = adapter;
        this.option = option;
    }

    @Override
    public final void onClick(View v) {
        // A null type throws here. Any type other than "single" takes the else branch below.
        if (adapter.vote.getType().equals("single")) {
            if (adapter.vote.getUser_vote_option() == null) { //没有选过 直接过
                adapter.vote.setUser_vote_option(option);
                LiveEventBus.get("vote_select_option").post(adapter.vote);
            } else {//选过
                // In single mode this runs for any tapped option once a choice is stored, even one
                // other than the stored choice.
                DefaultDialog dialog = DefaultDialog.newTitledRedInstance(adapter.context.getResources().getString(R.string.tab_vote_cancel),
                        adapter.context.getResources().getString(R.string.tab_vote_cancel_sure),
                        adapter.context.getResources().getString(R.string.common_cancel),
                        adapter.context.getResources().getString(R.string.common_ok_more),
                        true);
                // The listener is assigned before show, so it is already attached when the dialog
                // appears. The two branches differ only in which listener class receives the
                // adapter.
                dialog.listener = new VoteCancelOptionListener(adapter);
                // The adapter's context must be a FragmentActivity or the cast throws.
                dialog.show((FragmentActivity) adapter.context, "CommonDialog");
            }
        } else {
            if (option.isSelected()) {
                DefaultDialog dialog = DefaultDialog.newTitledRedInstance(adapter.context.getResources().getString(R.string.tab_vote_cancel),
                        adapter.context.getResources().getString(R.string.tab_vote_cancel_sure),
                        adapter.context.getResources().getString(R.string.common_cancel),
                        adapter.context.getResources().getString(R.string.common_ok_more),
                        true);
                dialog.listener = new VoteCancelOptionAltListener(adapter);
                dialog.show((FragmentActivity) adapter.context, "CommonDialog");
            } else {
                // Even on this path the tapped option overwrites the vote's single
                // user_vote_option field. The whole vote object is posted, not just the option.
                adapter.vote.setUser_vote_option(option);
                LiveEventBus.get("vote_select_option").post(adapter.vote);
            }
        }
    }
}
