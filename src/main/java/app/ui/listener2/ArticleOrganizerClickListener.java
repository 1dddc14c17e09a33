/*
 * Click handler that opens the web screen on the page of one co-hosting organization of the
 * article shown in the activity.
 */
package app.ui.listener2;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.ui.ArticleDetailActivity;
import com.mellevo.acecamp.ui.WebActivity;

public final class ArticleOrganizerClickListener implements View.OnClickListener {
    public final ArticleDetailActivity activity;
    public final int position;

    public ArticleOrganizerClickListener(ArticleDetailActivity articleDetailActivity, int position) {
        this.activity = articleDetailActivity;
        this.position = position;
    }

    /**
     * The organization is looked up at click time, not at construction, so position must still be
     * a valid index into the current co-host list.
     */
    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, WebActivity.class).putExtra("title", "ExampleApp").putExtra("url", "https://h5.example/organizer/" + activity.article.getCo_host_organizations().get(position).getId()));
    }
}
