package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.Article;

import java.util.List;

/**
 * Liked or collected articles; onMore and onEmpty report more results and no results separately.
 */
public interface LikeArticleView extends BaseView {

    void showArticles(List<Article> beans);
    void onEmpty();
    void onMore();
}
