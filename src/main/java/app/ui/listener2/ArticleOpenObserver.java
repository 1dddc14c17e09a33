/*
 * Observer on MainActivity that opens ArticleDetailActivity whenever a new value arrives, deriving
 * the article id from that value.
 */
package app.ui.listener2;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.ArticleDetailActivity;
import com.mellevo.acecamp.ui.MainActivity;

import java.util.Objects;

import app.util2.AppHelper;

public final class ArticleOpenObserver implements Observer {
    public final MainActivity activity;

    @Override
    public final void onChanged(Object obj) {
        // The value must be a String. AppHelper.getLastPathSegment of it becomes the "id" extra,
        // and the "title" extra is always "SampleApp".
        String str = (String) obj;
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, ArticleDetailActivity.class).putExtra("title", "SampleApp").putExtra("id", AppHelper.getLastPathSegment(str)));
    }

    public ArticleOpenObserver(MainActivity activity) {
        this.activity = activity;
    }
}
