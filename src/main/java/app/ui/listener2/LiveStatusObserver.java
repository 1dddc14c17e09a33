package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.LiveActivity;

import app.presenter.LiveStatusDisableObserver;
import app.presenter.LiveStatusEnableObserver;
import app.presenter.MeetingPresenter;
import app.util.CommonHelper;

public final class LiveStatusObserver implements Observer {
  public final LiveActivity activity;

  public LiveStatusObserver(LiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(Object o) {
    // The value must be a non-null Boolean, or unboxing throws.
    Boolean aBoolean = (Boolean) o;
    // true enables the live status and false disables it; both show loading before the request.
    if (aBoolean) {
      MeetingPresenter presenter = activity.presenter;
      String liveId = activity.liveId;
      presenter.view.showLoading();
      CommonHelper.schedule(presenter.api.enableLiveStatus(liveId)).subscribe(new LiveStatusEnableObserver(presenter));
    } else {
      MeetingPresenter presenter = activity.presenter;
      String liveId = activity.liveId;
      presenter.view.showLoading();
      CommonHelper.schedule(presenter.api.disableLiveStatus(liveId)).subscribe(new LiveStatusDisableObserver(presenter));
    }
  }
}
