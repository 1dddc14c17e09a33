/*
 * Opens the web screen for an advert when a string result arrives. The page address is a fixed
 * host prefix followed by the advert's link.
 */
package app.ui.listener2;

import android.content.Intent;

import app.ui.callback.StringCallback;

import com.mellevo.acecamp.bean.Advert;
import com.mellevo.acecamp.ui.MainActivity;
import com.mellevo.acecamp.ui.WebActivity;

public final class AdvertLinkListener implements StringCallback {
    public final MainActivity activity;
    public final Advert advert;

    public AdvertLinkListener(MainActivity mainActivity, Advert advert) {
        this.activity = mainActivity;
        this.advert = advert;
    }

    /**
     * The result string is ignored, so only the advert captured at construction picks the page.
     * The link is appended with no separator, so any slash must come from the link itself.
     */
    @Override
    public final void onStringResult(String result) {
        Intent intent = new Intent(activity, WebActivity.class).putExtra("title", "ExampleApp");
        activity.startActivity(intent.putExtra("url", "https://h5.example" + advert.getLink()));
    }
}
