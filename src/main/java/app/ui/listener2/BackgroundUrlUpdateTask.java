package app.ui.listener2;

import com.jeremyliao.liveeventbus.LiveEventBus;

import io.agora.rtm.RtmChannelAttribute;

import app.constant.AppConstants;
import app.storage.SpUtils;
import app.util.CommonHelper;

/**
 * Stores a channel attribute value under setBackgroundUrl in this channel's prefs, then posts it.
 */
public final class BackgroundUrlUpdateTask implements Runnable {

  public final LiveRestartHolder host;

  public final RtmChannelAttribute attribute;

  @Override
  public final void run() {
    LiveRestartHolder host = this.host;
    RtmChannelAttribute attribute = this.attribute;
    SpUtils spUtils = CommonHelper.getSpUtils(new StringBuilder().append(AppConstants.spPrefix), host.activity.channelName);
    String value = attribute.getValue();
    a.m.a.a_2.b_2 editor = spUtils.prefs.f;
    editor.putString("setBackgroundUrl", value);
    // The value is stored first, then the same attribute value is posted on refresh_background.
    editor.apply();
    LiveEventBus.get("refresh_background").post(attribute.getValue());
  }

  public BackgroundUrlUpdateTask(LiveRestartHolder host, RtmChannelAttribute attribute) {
    this.host = host;
    this.attribute = attribute;
  }
}
