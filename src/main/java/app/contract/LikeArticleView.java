package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.Article;

import java.util.List;

/**
 * Search results; onMore and onEmpty report more results and no results separately.
 */
public interface LikeArticleView extends BaseView {

    void showArticles(List<Article> beans);
    void onEmpty();
    void onMore();
}
