/*
 * Glide target for the timeline share: once the share image arrives it shares the current page to
 * the WeChat timeline with the activity's title and content and the bitmap as its icon. If loading
 * fails it shares the same page with no icon, so the share still goes out.
 */
package app.ui.listener2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.util2.AppHelper;
import com.mellevo.acecamp.ui.WebActivity;

public class WebShareTimelineImageTarget extends CustomTarget<Bitmap> {
    public final WebActivity activity;

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // Each "platform=android" is dropped from the WebView's current address before sharing.
        String url = activity.webView.getUrl().replace("platform=android", "");
        AppHelper.shareWebpageToWeChatTimeline(activity, url, activity.shareTitle, activity.shareContent, resource);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Same share as in onResourceReady, but with no icon because only an error Drawable arrives.
        String url = activity.webView.getUrl().replace("platform=android", "");
        AppHelper.shareWebpageToWeChatTimeline(activity, url, activity.shareTitle, activity.shareContent, null);
    }

    public WebShareTimelineImageTarget(WebActivity activity) {
        this.activity = activity;
    }
}
