/*
 * Activity base for presenter-backed screens, supplying an empty initWindow, the loading dialog
 * used by BaseView calls, and detachment of the presenter on destroy.
 */
package com.mellevo.common.base;

import app.base.BasePresenter;
import app.base.BaseView;

import com.mellevo.acecamp.R;
import com.mellevo.common.widget.CustomDialog;

public abstract class BaseMvpActivity<T extends BasePresenter> extends BaseActivity implements BaseView {

    public T presenter;


    @Override
    public void initWindow() {


    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null)
            loadingDialog = new CustomDialog(this, R.style.CustomDialog, "");
        // No dialog is shown once the activity is finishing.
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        // The presenter's view is cleared before teardown so it no longer refers to this activity.
        if (presenter != null) {
            presenter.view = null;
        }
        super.onDestroy();
    }


}
