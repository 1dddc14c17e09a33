/*
 * Reloads articles on a refresh signal, but only in the fragment whose pageType is 0.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.ArticleFragment;

public final class ArticleTabZeroRefreshObserver implements Observer<Integer> {
    public final ArticleFragment fragment;

    public ArticleTabZeroRefreshObserver(ArticleFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onChanged(Integer it) {
        int type = fragment.pageType;
        // Example: value 0 shows the loading view and then reloads; value 5 reloads without it; a
        // pageType 5 fragment ignores all values.
        if (type == 0) {
            if (type == it.intValue()) {
                fragment.showLoading();
            }
            fragment.loadData(true);
        }
    }
}
