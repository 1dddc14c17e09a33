package app.presenter;

import com.mellevo.acecamp.bean.Empty;

import app.net.BaseObserver;

/**
 * Both outcomes do nothing. A non-Empty body makes the cast throw ClassCastException.
 */
public class TokenCallback extends BaseObserver {
    public TokenCallback(SignUpPresenter presenter) {
    }

    @Override
    public void onSuccess(Object o) {
        Empty data = (Empty) o;
    }

    @Override
    public void showError(int code, String msg) {
    }
}
