/*
 * Intercepts finger-up touches on the article's WebView and turns taps on links and images into
 * native navigation. The WebView's hit test result decides the action: event links open the event
 * detail screen, article or summary links open a new article detail screen, and images open a
 * full-size image dialog. Returning true consumes the touch, so the WebView does not handle it;
 * other actions and other hit types return false and pass through.
 */
package app.ui.listener2;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.mellevo.acecamp.ui.ArticleDetailActivity;
import com.mellevo.acecamp.ui.EventDetailActivity;
import com.mellevo.acecamp.widget.OpenBigImgDialog;

import app.util2.AppHelper;

public final class ArticleDetailTouchListener implements View.OnTouchListener
{

    public final ArticleDetailActivity activity;

    public ArticleDetailTouchListener(ArticleDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP: {
                // The view must be the WebView this listener is attached to, because it is cast
                // without a check.
                WebView.HitTestResult result = ((WebView) view).getHitTestResult();
                if (result != null) {
                    switch (result.getType()) {
                        case WebView.HitTestResult.SRC_ANCHOR_TYPE: {
                            String extra = result.getExtra();
                            // Event links are checked first, so a URL containing both kinds of
                            // path opens the event screen. The last path segment becomes the id;
                            // for example, a link ending in /eventDetail/42 passes "42".
                            if (extra.contains("/eventDetail")) {
                                activity.startActivity(new Intent(activity, EventDetailActivity.class)
                                        .putExtra("eventId", AppHelper.getLastPathSegment(extra)));
                                return true;
                            }
                            if (extra.contains("/article/detail") || extra.contains("/summary/detail")) {
                                activity.startActivity(new Intent(activity, ArticleDetailActivity.class)
                                        .putExtra("title", "Northwind")
                                        .putExtra("id", AppHelper.getLastPathSegment(extra)));
                            }
                            // Any other anchor is still consumed, so the WebView does not follow
                            // links that match neither pattern.
                            return true;
                        }
                        case WebView.HitTestResult.IMAGE_TYPE:
                        case WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE: {
                            String extra = result.getExtra();
                            // Plain images and image links share this branch, and both pass the
                            // hit result's URL to the dialog under imgUrl.
                            Bundle bundle = new Bundle();
                            bundle.putString("imgUrl", extra);
                            OpenBigImgDialog dialog = new OpenBigImgDialog();
                            dialog.setArguments(bundle);
                            dialog.showDialog(activity, "OpenBigImgDialog");
                            return true;
                        }
                    }
                }
                return false;
            }
        }
        return false;
    }
}
