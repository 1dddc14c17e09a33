package app.ui.listener;

import android.view.View;

import com.mellevo.acecamp.adapter.ArticleAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class ArticleUnlikeClickListener implements View.OnClickListener {
    public final ArticleAdapter adapter;
    public final int position;

    public ArticleUnlikeClickListener(ArticleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // articles is read at click time, so list changes since binding alter which article id
        // gets posted.
        LiveEventBus.get("unlike_article").post(adapter.articles.get(position).getId());
    }
}
