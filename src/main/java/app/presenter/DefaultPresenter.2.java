package app.presenter;

import app.base.BasePresenter;

// Empty base presenter subclass
public class DefaultPresenter extends BasePresenter {
}
