/*
 * Marks a notification as read when MessageCenterActivity's observed value changes. The value,
 * cast to String, goes to the API's markNotificationRead, and CommonHelper.applyHeaders wraps the
 * call. A MessageCallback bound to the activity's PointDetailPresenter receives the result.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.MessageCenterActivity;

import app.presenter.MessageCallback;
import app.presenter.PointDetailPresenter;
import app.util.CommonHelper;

public final class MessageCenterObserver implements Observer {
   public final MessageCenterActivity activity;

   @Override
   public final void onChanged(Object value) {
      String text = (String)value;
      PointDetailPresenter presenter = activity.presenter;
      CommonHelper.applyHeaders(presenter.api.markNotificationRead(text)).subscribe(new MessageCallback(presenter));
   }

   public MessageCenterObserver(MessageCenterActivity activity) {
      this.activity = activity;
   }
}
