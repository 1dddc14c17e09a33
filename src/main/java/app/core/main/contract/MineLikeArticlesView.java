package app.core.main.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.Article;

import java.util.List;

/**
 * Paged list of the articles the user liked.
 */
public interface MineLikeArticlesView extends BaseView {

    void onLikedArticlesLoaded(List<Article> beans);
    void onLoadFailed();
    void reload();
}
