/*
 * Casts a network result to Boolean on success; neither outcome updates a view or shows a message.
 */
package app.presenter;

import app.net.BaseObserver;

public class BooleanObserver extends BaseObserver {

    public BooleanObserver(final TagPresenter tagPresenter) {
    }

    @Override
    public void onSuccess(final Object o) {
        final Boolean b = (Boolean)o;
    }

    @Override
    public void showError(final int code, final String msg) {
    }
}
