package app.fragment.listener;

import androidx.lifecycle.Observer;

import app.presenter.PointInfoCallback2;
import app.presenter.PointPresenter2;
import app.util.CommonHelper;

import com.mellevo.acecamp.fragment.PointPassNotFragment;

public final class PointPassQueryObserver implements Observer<String> {
    public final PointPassNotFragment fragment;

    public PointPassQueryObserver(PointPassNotFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onChanged(String it) {
        PointPresenter2 presenter = fragment.presenter;
        // Loading is shown before the query is scheduled, and PointInfoCallback2 receives the
        // result.
        presenter.view.showLoading();
        CommonHelper.applyHeaders(presenter.api.moveOpinionToDraft(it)).subscribe(new PointInfoCallback2(presenter));
    }
}
