/*
 * Applies a picked vote entry to the create-topic screen. The entry's id acts as an on/off switch,
 * and its title becomes the label. The submit button is checked again afterwards.
 */
package app.ui.listener2;

import android.view.View;

import app.ui.callback.PointTopicCallback;

import com.mellevo.acecamp.bean.PointTopic;
import com.mellevo.acecamp.ui.CreateTopicActivity;

public final class CreateTopicVoteListener implements PointTopicCallback {
    public final CreateTopicActivity activity;

    public CreateTopicVoteListener(CreateTopicActivity createTopicActivity) {
        this.activity = createTopicActivity;
    }

    @Override
    public final void onTopicSelected(PointTopic pointTopic) {
        // Only the exact id "true" turns voting on; any other id turns it off.
        if (pointTopic.getId().equals("true")) {
            activity.hasVote = true;
            activity.llt_vote_setting.setVisibility(View.VISIBLE);
            activity.llt_vote_option.setVisibility(View.VISIBLE);
            activity.recyclerViewVote.setVisibility(View.VISIBLE);
        } else {
            activity.hasVote = false;
            // Turning voting off resets the options to two blank entries, so turning it back on
            // starts from a fresh pair.
            activity.voteOptions.clear();
            activity.voteOptions.add("");
            activity.voteOptions.add("");
            activity.optionAdapter.options = activity.voteOptions;
            activity.optionAdapter.notifyDataSetChanged();
            activity.llt_vote_setting.setVisibility(View.GONE);
            activity.llt_vote_option.setVisibility(View.GONE);
            activity.recyclerViewVote.setVisibility(View.GONE);
        }
        activity.tv_add_vote.setText(pointTopic.getTitle());
        // Runs last so that it sees the updated hasVote and option list.
        activity.updateSubmitButton();
    }
}
