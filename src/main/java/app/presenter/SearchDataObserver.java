/*
 * Shows a SearchData response on the SearchPresenter's view. On error the view switches to its
 * empty state without any message. Both paths are skipped when no view is attached.
 */
package app.presenter;

import app.net.BaseObserver;
import com.mellevo.acecamp.bean.SearchData;

public class SearchDataObserver extends BaseObserver {

    public final SearchPresenter presenter;

    public SearchDataObserver(final SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object o) {
        final SearchData searchData = (SearchData)o;
        if (this.presenter.view != null) {
            this.presenter.view.showSearchData(searchData);
        }
    }

    @Override
    public void showError(final int code, final String msg) {
        if (this.presenter.view != null) {
            this.presenter.view.onEmpty();
        }
    }
}
