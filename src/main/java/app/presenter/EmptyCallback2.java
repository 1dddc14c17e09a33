package app.presenter;

import com.mellevo.acecamp.bean.Empty;

import app.net.BaseObserver;

/**
 * Success and failure are both dropped, so callers get no signal either way.
 */
public class EmptyCallback2 extends BaseObserver<Empty> {
    public EmptyCallback2(UserInfoPresenter presenter) {
    }

    @Override
    public void showError(int code, String msg) {
    }

    @Override
    public void onSuccess(Empty empty) {
    }
}
