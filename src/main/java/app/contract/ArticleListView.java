/*
 * Extends BaseView with a callback that takes a list of articles, and an onEmpty that takes no
 * data.
 */
package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.Article;

import java.util.List;

public interface ArticleListView extends BaseView {

    void showArticles(List<Article> beans);

    void onEmpty();
}
