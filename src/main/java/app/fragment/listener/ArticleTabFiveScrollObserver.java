/*
 * Handles a tab signal for tab 5: when both the fragment's pageType and the emitted value are 5,
 * the list jumps to the top and refreshes.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.ArticleFragment;

public final class ArticleTabFiveScrollObserver implements Observer<Integer> {
    public final ArticleFragment fragment;

    public ArticleTabFiveScrollObserver(ArticleFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onChanged(Integer it) {
        if (fragment.pageType == 5 && it.intValue() == 5) {
            fragment.recyclerView.scrollToPosition(0);
            // The refresh is scheduled 200 ms after the jump is requested.
            fragment.refreshLayout.autoRefresh(200);
        }
    }
}
