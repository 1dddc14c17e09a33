/*
 * Reloads articles on a refresh signal, but only in the fragment whose pageType is 5.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.ArticleFragment;

public final class ArticleTabFiveRefreshObserver implements Observer<Integer> {
    public final ArticleFragment fragment;

    public ArticleTabFiveRefreshObserver(ArticleFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onChanged(Integer it) {
        int type = fragment.pageType;
        // Example: value 5 shows the loading view and then reloads; value 3 reloads without it; a
        // pageType 0 fragment ignores all values.
        if (type == 5) {
            if (type == it.intValue()) {
                fragment.showLoading();
            }
            fragment.loadData(true);
        }
    }
}
