package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.WebActivity;

public final class WebBackClickListener implements View.OnClickListener {
    public final WebActivity activity;

    @Override
    public final void onClick(View view) {
        WebActivity webActivity = this.activity;
        // Back first steps through the web view's history. The screen closes only when no earlier
        // page remains.
        if (webActivity.webView.canGoBack()) {
            webActivity.webView.goBack();
        } else {
            webActivity.finish();
        }
    }

    public WebBackClickListener(WebActivity webActivity) {
        this.activity = webActivity;
    }
}
