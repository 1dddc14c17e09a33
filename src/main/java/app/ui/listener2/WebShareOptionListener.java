/*
 * Maps a share menu choice to an action: choices 1 and 2 load the share image as a bitmap with
 * Glide into one of two share targets, and choice 3 copies the page URL.
 */
package app.ui.listener2;

import com.bumptech.glide.Glide;

import app.storage.ActivityNavigator;
import app.ui.callback.IntCallback;

import com.mellevo.acecamp.ui.WebActivity;

/**
 * Handles share menu choices 1 to 3; any other value does nothing.
 */
public final class WebShareOptionListener implements IntCallback {
    public final WebActivity activity;

    public WebShareOptionListener(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public final void onResult(int result) {
        if (result != 1) {
            if (result != 2) {
                if (result == 3) {
                    ActivityNavigator.copyText(activity, activity.webView.getUrl().replace("platform=android", ""));
                }
            } else {
                // Choice 2 loads the share URL as a bitmap into WebShareTimelineImageTarget.
                Glide.with(activity).asBitmap().load(activity.shareUrl).into(new WebShareTimelineImageTarget(activity));
            }
        } else {
            // Choice 1 uses WebShareImageTarget, the counterpart of the timeline target used for
            // choice 2.
            Glide.with(activity).asBitmap().load(activity.shareUrl).into(new WebShareImageTarget(activity));
        }
    }
}
