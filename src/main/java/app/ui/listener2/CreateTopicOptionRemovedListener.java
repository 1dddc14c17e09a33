/*
 * Observes vote option removals on the create-topic screen. The payload is the index to drop; the
 * option list is then handed back to the adapter and redrawn, the add-option button is restyled,
 * and the submit button state is recomputed.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.CreateTopicActivity;

public final class CreateTopicOptionRemovedListener implements Observer {
    public final CreateTopicActivity activity;

    @Override
    public final void onChanged(Object obj) {
        // The payload must be an Integer; it is unboxed to an int before removal.
        activity.voteOptions.remove(((Integer) obj).intValue());
        activity.optionAdapter.options = activity.voteOptions;
        activity.optionAdapter.notifyDataSetChanged();
        // After a removal the button gets its main color and border again.
        activity.tv_add_vote_option.setTextColor(activity.getResources().getColor(R.color.colorMain));
        activity.tv_add_vote_option.setBackgroundResource(R.drawable.border_main);
        activity.updateSubmitButton();
    }

    public CreateTopicOptionRemovedListener(CreateTopicActivity createTopicActivity) {
        this.activity = createTopicActivity;
    }
}
