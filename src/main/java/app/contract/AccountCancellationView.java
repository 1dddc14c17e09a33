package app.contract;

import app.base.BaseView;

/**
 * Enabled state and checked state are set through two separate calls.
 */
public interface AccountCancellationView extends BaseView {

    void onEnabledChanged(boolean enable);
    void setChecked(boolean checked);
}
