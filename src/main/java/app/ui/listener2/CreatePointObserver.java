/*
 * Passes each observed value, cast to a string, to the presenter's deletePoint on the create-point
 * screen.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.CreatePointActivity;

public final class CreatePointObserver implements Observer {
    public final CreatePointActivity activity;

    public CreatePointObserver(CreatePointActivity createPointActivity) {
        this.activity = createPointActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        activity.presenter.deletePoint((String) obj);
    }
}
