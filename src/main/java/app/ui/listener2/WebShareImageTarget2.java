package app.ui.listener2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util2.AppHelper;
import com.mellevo.acecamp.ui.WebActivity;

/**
 * Shares the current web page to the WeChat timeline, with or without the Bitmap icon it receives.
 */
public class WebShareImageTarget2 extends a.e.a.r.h.f_2 {
    public final WebActivity activity;

    @Override
    public void b(@NonNull Object resource, @Nullable a.e.a.r.i.b_2 transition) {
        Bitmap icon = (Bitmap) resource;
        // Removes "platform=android" from the shared URL. For example, "…?id=5&platform=android"
        // becomes "…?id=5&".
        String url = activity.webView.getUrl().replace("platform=android", "");
        String shareTitle = activity.shareTitle;
        String shareContent = activity.shareContent;
        AppHelper.shareWebpageToWeChatTimeline(activity, url, shareTitle, shareContent, icon);
    }

    @Override
    public void e(@Nullable Drawable placeholder) {
        // Same share as in b, but with no icon because only a placeholder Drawable arrives.
        String url = activity.webView.getUrl().replace("platform=android", "");
        String shareTitle = activity.shareTitle;
        String shareContent = activity.shareContent;
        AppHelper.shareWebpageToWeChatTimeline(activity, url, shareTitle, shareContent, null);
    }

    public WebShareImageTarget2(WebActivity activity) {
        this.activity = activity;
    }
}
