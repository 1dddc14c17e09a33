package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.Article;

import java.util.List;

/**
 * Article feed; onArticlesLoadFailed is a separate call from showArticles and takes no data.
 */
public interface ArticleFeedView extends BaseView {

    void showArticles(List<Article> beans);
    void onArticlesLoadFailed();
}
