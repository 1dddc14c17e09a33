/*
 * Saves a channel attribute's value as the background URL in the key-value cache for the current
 * live session, then posts the same value on the "refresh_background" event bus channel so that
 * subscribers can redraw.
 */
package app.ui.listener2;

import app.storage.kv.KvCache;

import com.jeremyliao.liveeventbus.LiveEventBus;

import io.agora.rtm.RtmChannelAttribute;

import app.constant.AppConstants;
import app.storage.SpUtils;
import app.util.CommonHelper;

public final class BackgroundUrlUpdateTask implements Runnable {

  public final LiveAttributeCallback host;

  public final RtmChannelAttribute attribute;

  @Override
  public final void run() {
    // The cache is looked up from the live namespace key together with the host activity's liveId.
    SpUtils spUtils = CommonHelper.cacheFor(new StringBuilder().append(AppConstants.spLiveNameSpaceKey), host.activity.liveId);
    String value = attribute.getValue();
    KvCache.Editor editor = spUtils.sp.editor;
    editor.putString("setBackgroundUrl", value);
    editor.apply();
    LiveEventBus.get("refresh_background").post(attribute.getValue());
  }

  public BackgroundUrlUpdateTask(LiveAttributeCallback host, RtmChannelAttribute attribute) {
    this.host = host;
    this.attribute = attribute;
  }
}
