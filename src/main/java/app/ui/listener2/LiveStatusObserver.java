package app.ui.listener2;

import app.presenter.DataResultObserver;
import app.presenter.PublicChannelAllowCallback;
import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.LiveActivity;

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
    // true enables the live status and false disables it; both show loading before the request.
    if ((Boolean) o) {
      MeetingPresenter presenter = activity.presenter;
      String liveId = activity.liveId;
      presenter.view.showLoading();
      CommonHelper.applyHeaders(presenter.api.allowPublicChannel(liveId)).subscribe(new PublicChannelAllowCallback(presenter));
    } else {
      MeetingPresenter presenter = activity.presenter;
      String liveId = activity.liveId;
      presenter.view.showLoading();
      CommonHelper.applyHeaders(presenter.api.disallowPublicChannel(liveId)).subscribe(new DataResultObserver(presenter));
    }
  }
}
