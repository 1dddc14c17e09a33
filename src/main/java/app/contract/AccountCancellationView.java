package app.contract;

import app.base.BaseView;

/**
 * The code-sent state and the deleted account are reported through two separate calls.
 */
public interface AccountCancellationView extends BaseView {

    void onEnabledChanged(boolean enable);
    void onAccountDeleted(boolean checked);
}
