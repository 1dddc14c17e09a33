/*
 * Fragment base that sets itself as the presenter's view, falling back to a SimplePresenter, then
 * runs initData, and clears the view in onDestroyView.
 */
package com.mellevo.common.base;

import app.base.BasePresenter;
import app.base.BaseView;
import app.base.SimplePresenter;

public abstract class BaseMvpFragment<T extends BasePresenter> extends BaseFragment implements BaseView {

    public T presenter;

    @Override
    public void initPresenter() {
        if (presenter != null) {
            presenter.view = this;
        } else {
            // Unchecked cast: a SimplePresenter is stored even when T is another presenter type.
            presenter = (T) new SimplePresenter();
            presenter.view = this;
        }
        // Runs within onCreateView, after this fragment is set as the presenter's view.
        initData();
    }

    public abstract void initData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.view = null;
        }
    }
}
