/*
 * Extends BaseView with a single showInteger callback that takes a boxed Integer.
 */
package app.contract;

import app.base.BaseView;

public interface IntegerView extends BaseView {

    void showInteger(Integer bean);
}
