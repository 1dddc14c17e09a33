package app.core.main.contract;

import app.base.BaseView;

/**
 * Company info screen; told when leaving the organization succeeded.
 */
public interface CompanyInfoView extends BaseView {

    void onResignSuccess();
}
