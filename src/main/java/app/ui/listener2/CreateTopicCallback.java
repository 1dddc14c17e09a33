/*
 * Writes edited text back into CreateTopicActivity's vote option list at the position carried by
 * the DropStatus. It then hands the list to the option adapter, redraws it and refreshes the
 * submit button.
 */
package app.ui.listener2;

import com.mellevo.acecamp.bean.DropStatus;
import com.mellevo.acecamp.ui.CreateTopicActivity;

import app.ui.callback.StringCallback;

public final class CreateTopicCallback implements StringCallback {
   public final CreateTopicActivity activity;
   public final DropStatus status;

   @Override
   public final void onStringResult(String text) {
      // set only replaces an existing entry, so the position must already be inside the list.
      activity.voteOptions.set(status.getPosition(), text);
      activity.optionAdapter.options = activity.voteOptions;
      activity.optionAdapter.notifyDataSetChanged();
      activity.updateSubmitButton();
   }

   public CreateTopicCallback(CreateTopicActivity activity, DropStatus status) {
      this.activity = activity;
      this.status = status;
   }
}
