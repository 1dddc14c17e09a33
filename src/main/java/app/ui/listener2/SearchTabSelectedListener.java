/*
 * Maps the tabs of the search screen to a category string and reruns the search. On selection it
 * empties the recommendation list, sets the category for that tab and reloads with true.
 * Unselecting or reselecting a tab does nothing.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.SearchActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * Resets recommendations and reloads search when a tab is selected.
 */
public class SearchTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final SearchActivity activity;

    public SearchTabSelectedListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    /**
     * No work on unselect; the handler for the newly selected tab does the reload.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The adapter may not exist yet, in which case clearing is skipped. When it does exist, it
        // gets a new empty list instead of having the old one cleared.
        if (this.activity.recommendAdapter != null) {
            this.activity.recommendAdapter.recommends = new ArrayList();
            this.activity.recommendAdapter.notifyDataSetChanged();
        }
        // Tab positions 0 to 7 pick the category, and 0 clears it to null; any other value keeps
        // the previous category.
        switch (tab.getPosition()) {
            case 0:
                this.activity.category = null;
                break;
            case 1:
                this.activity.category = "Minute";
                break;
            case 2:
                this.activity.category = "Event";
                break;
            case 3:
                this.activity.category = "Article";
                break;
            case 4:
                this.activity.category = "Opinion";
                break;
            case 5:
                this.activity.category = "Topic";
                break;
            case 6:
                this.activity.category = "Live";
                break;
            case 7:
                this.activity.category = "Organization";
                break;
        }
        this.activity.loadSearchPage(true);
    }

    /**
     * Tapping the tab that is already selected does not reload.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
