/*
 * Extends BaseView with a boolean enabled-state callback and an argument-free onDone.
 */
package app.contract;

import app.base.BaseView;

public interface ConfirmView extends BaseView {

    void onEnabledChanged(boolean enable);
    void onDone();
}
