/*
 * Extends BaseView with onDone, a boolean enabled-state callback, and showText for a string.
 */
package app.contract;

import app.base.BaseView;

public interface InputView extends BaseView {

    void onDone();
    void onEnabledChanged(boolean enable);
    void showText(String text);
}
