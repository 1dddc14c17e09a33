/*
 * Closes the search activity on any click of the attached view by calling finish on it. The
 * clicked view is not inspected.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.SearchActivity;

public final class SearchBackListener implements View.OnClickListener
{

    public final SearchActivity activity;

    public SearchBackListener(SearchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
