package app.ui.listener2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import a.e.a.r.h.f_2;
import app.util2.AppHelper;

import com.mellevo.acecamp.ui.WebActivity;

public class WebShareImageTarget extends f_2 {
    public final WebActivity activity;

    public WebShareImageTarget(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public void b(@NonNull Object obj, @Nullable a.e.a.r.i.b_2 transition) {
        // The loaded resource must be a Bitmap or the cast throws.
        Bitmap bitmap = (Bitmap) obj;
        WebActivity webActivity = this.activity;
        // Shares the page URL with "platform=android" removed, so "p?platform=android" becomes
        // "p?". A null URL throws.
        AppHelper.shareWebpageToWeChat(webActivity, webActivity.webView.getUrl().replace("platform=android", ""), this.activity.shareTitle, this.activity.shareContent, bitmap);
    }

    // Share without a thumbnail when the image could not be loaded
    @Override
    public void e(@Nullable Drawable drawable) {
        WebActivity webActivity = this.activity;
        AppHelper.shareWebpageToWeChat(webActivity, webActivity.webView.getUrl().replace("platform=android", ""), this.activity.shareTitle, this.activity.shareContent, null);
    }
}
