/*
 * Article list callbacks: a loaded list or an empty state.
 */
package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.Article;

import java.util.List;

public interface ArticleFragmentView extends BaseView {

    void showArticles(List<Article> beans);
    void onEmpty();
}
