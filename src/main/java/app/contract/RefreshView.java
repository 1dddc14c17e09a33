/*
 * Declares the same single argument-free onRefresh callback as RefreshDoneView.
 */
package app.contract;

import app.base.BaseView;

public interface RefreshView extends BaseView {

    void onRefresh();
}
