/*
 * Declares the same two callbacks as ConfirmView: a boolean onEnabledChanged and an argument-free
 * onDone.
 */
package app.contract;

import app.base.BaseView;

public interface ToggleView extends BaseView {

    void onEnabledChanged(boolean enable);
    void onDone();
}
