/*
 * Back on the web screen first steps back through the WebView history, and finishes the activity
 * only when there is no earlier page.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.WebActivity;

public final class WebBackClickListener implements View.OnClickListener {
    public final WebActivity activity;

    @Override
    public final void onClick(View view) {
        if (activity.webView.canGoBack()) {
            activity.webView.goBack();
        } else {
            activity.finish();
        }
    }

    public WebBackClickListener(WebActivity webActivity) {
        this.activity = webActivity;
    }
}
