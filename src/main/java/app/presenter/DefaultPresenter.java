/*
 * Empty, raw-typed BasePresenter subclass with no view type and no members.
 */
package app.presenter;

import app.base.BasePresenter;

public class DefaultPresenter extends BasePresenter {
}
