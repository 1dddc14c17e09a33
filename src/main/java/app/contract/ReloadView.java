/*
 * Extends BaseView with a single argument-free onReload callback.
 */
package app.contract;

import app.base.BaseView;

public interface ReloadView extends BaseView {

    void onReload();
}
