/*
 * Extends BaseView with a single argument-free onRefresh callback.
 */
package app.contract;

import app.base.BaseView;

public interface RefreshDoneView extends BaseView {

    void onRefresh();
}
