package app.ui.listener2;

import androidx.lifecycle.Observer;

import app.presenter.PointPresenter;

import com.mellevo.acecamp.ui.CreatePointActivity;
import com.mellevo.common.base.BaseMvpActivity;

/**
 * Deletes the point whose id arrives as the observed value.
 */
public final class CreatePointObserver implements Observer {
    public final CreatePointActivity activity;

    public CreatePointObserver(CreatePointActivity createPointActivity) {
        this.activity = createPointActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseMvpActivity createPointActivity = this.activity;
        // The value must be a String; any other type throws ClassCastException here.
        String str = (String) obj;
        ((PointPresenter) createPointActivity.presenter).deletePoint(str);
    }
}
