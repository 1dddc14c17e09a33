/*
 * Task that saves a channel attribute's value as the background address in the live id's key-value
 * cache, then posts the same value on the refresh_background bus channel.
 */
package app.ui.listener2;

import app.storage.kv.KvCache;

import app.constant.AppConstants;
import app.storage.SpUtils;
import app.util.CommonHelper;

import com.mellevo.acecamp.ui.LiveActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.agora.rtm.RtmChannelAttribute;

import java.util.Objects;

public final class LiveBackgroundRunnable implements Runnable {
    public final LiveActivity activity;
    public final RtmChannelAttribute attribute;

    public LiveBackgroundRunnable(LiveActivity liveActivity, RtmChannelAttribute rtmChannelAttribute) {
        this.activity = liveActivity;
        this.attribute = rtmChannelAttribute;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(activity);
        SpUtils spUtils = CommonHelper.cacheFor(new StringBuilder().append(AppConstants.spLiveNameSpaceKey), activity.liveId);
        String value = attribute.getValue();
        // The value is stored under setBackgroundUrl and applied before the refresh_background
        // post, so the cache write is issued before listeners are told.
        KvCache.Editor editor = spUtils.sp.editor;
        editor.putString("setBackgroundUrl", value);
        editor.apply();
        LiveEventBus.get("refresh_background").post(attribute.getValue());
    }
}
