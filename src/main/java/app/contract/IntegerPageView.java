/*
 * Extends BaseView with one callback taking a boxed Integer, so the value can be null.
 */
package app.contract;

import app.base.BaseView;

public interface IntegerPageView extends BaseView {

    void showInteger(Integer bean);
}
