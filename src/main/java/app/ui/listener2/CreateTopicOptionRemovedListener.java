package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.AddOptionAdapter;
import com.mellevo.acecamp.ui.CreateTopicActivity;

public final class CreateTopicOptionRemovedListener implements Observer {
    public final CreateTopicActivity activity;

    @Override
    public final void onChanged(Object obj) {
        CreateTopicActivity createTopicActivity = this.activity;
        // intValue() makes this remove by position. Passing the Integer would remove by value
        // instead.
        createTopicActivity.voteOptions.remove(((Integer) obj).intValue());
        AddOptionAdapter addOptionAdapter = createTopicActivity.optionAdapter;
        addOptionAdapter.options = createTopicActivity.voteOptions;
        addOptionAdapter.notifyDataSetChanged();
        // With one option gone, the add-option button is styled as enabled, and submit is
        // re-evaluated.
        createTopicActivity.tv_add_vote_option.setTextColor(createTopicActivity.getResources().getColor(R.color.colorMain));
        createTopicActivity.tv_add_vote_option.setBackgroundResource(R.drawable.border_main);
        createTopicActivity.updateSubmitButton();
    }

    public CreateTopicOptionRemovedListener(CreateTopicActivity createTopicActivity) {
        this.activity = createTopicActivity;
    }
}
