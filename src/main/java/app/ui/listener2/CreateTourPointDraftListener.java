package app.ui.listener2;

import app.ui.callback.IntCallback;
import com.mellevo.acecamp.ui.CreateTourPointActivity;

public final class CreateTourPointDraftListener implements IntCallback {
    public final CreateTourPointActivity activity;

    @Override
    public final void onResult(int i) {
        CreateTourPointActivity createTourPointActivity = this.activity;
        // Option 0 saves a draft and option 1 closes without saving. Any other value is ignored.
        if (i == 0) {
            // Raised before the call so it is set while the draft submit is in flight.
            createTourPointActivity.isSubmitting = true;
            createTourPointActivity.submitPoint("draft");
        } else if (i == 1) {
            createTourPointActivity.finish();
        }
    }

    public CreateTourPointDraftListener(CreateTourPointActivity createTourPointActivity) {
        this.activity = createTourPointActivity;
    }
}
