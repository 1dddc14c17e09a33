/*
 * Generic presenter base whose public view field, bounded by BaseView, stays null until set from
 * outside.
 */
package app.base;

public class BasePresenter<V extends BaseView> {

    public V view;
}
