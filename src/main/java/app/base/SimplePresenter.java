/*
 * Adds nothing to BasePresenter and extends it as a raw type, so view is typed as BaseView.
 */
package app.base;

public class SimplePresenter extends BasePresenter {
}
