/*
 * Opens a web page for one topic of an article. A click builds an intent for the web screen that
 * carries a fixed title and an address made from a base plus the topic id stored at the given
 * position.
 */
package app.ui.listener2;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.ui.ArticleDetailActivity;
import com.mellevo.acecamp.ui.WebActivity;

import java.util.List;

public final class ArticleDetailWebLinkListener implements View.OnClickListener {
    public final ArticleDetailActivity activity;
    public final int position;
    public final List topicIds;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("title", "Portal");
        // The list element must be a String and the position must lie within the list; otherwise
        // the cast or get throws at click time rather than when the listener is built.
        intent.putExtra("url", "https://h5.portal.example/supertopic/" + (String) topicIds.get(position));
        activity.startActivity(intent);
    }

    public ArticleDetailWebLinkListener(ArticleDetailActivity articleDetailActivity, List list, int position) {
        this.activity = articleDetailActivity;
        this.topicIds = list;
        this.position = position;
    }
}
