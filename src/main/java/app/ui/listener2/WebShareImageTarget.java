package app.ui.listener2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.util2.AppHelper;

import com.mellevo.acecamp.ui.WebActivity;

public class WebShareImageTarget extends CustomTarget<Bitmap> {
    public final WebActivity activity;

    public WebShareImageTarget(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap obj, @Nullable Transition<? super Bitmap> transition) {
        // The loaded resource must be a Bitmap or the cast throws.
        // Shares the page URL with "platform=android" removed, so "p?platform=android" becomes
        // "p?". A null URL throws.
        AppHelper.shareWebpageToWeChat(activity, activity.webView.getUrl().replace("platform=android", ""), this.activity.shareTitle, this.activity.shareContent, obj);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {
    }

    // Share without a thumbnail when the image could not be loaded
    @Override
    public void onLoadFailed(@Nullable Drawable drawable) {
        AppHelper.shareWebpageToWeChat(activity, activity.webView.getUrl().replace("platform=android", ""), this.activity.shareTitle, this.activity.shareContent, null);
    }
}
