/*
 * Closes RewardRulesActivity when the attached view is clicked, and does nothing else.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.RewardRulesActivity;

public final class RewardRulesFinishClickListener implements View.OnClickListener {
    public final RewardRulesActivity activity;

    public RewardRulesFinishClickListener(RewardRulesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
