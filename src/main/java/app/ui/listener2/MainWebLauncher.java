/*
 * Opens each emitted string as a URL in the in-app web page, always with the same fixed title.
 */
package app.ui.listener2;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.MainActivity;
import com.mellevo.acecamp.ui.WebActivity;

public final class MainWebLauncher implements Observer {
    public final MainActivity activity;

    public MainWebLauncher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        activity.startActivity(new Intent(activity, WebActivity.class).putExtra("title", "DemoHub").putExtra("url", (String) it));
    }
}
