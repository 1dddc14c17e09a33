/*
 * Callback for requests whose reply carries no data; both the success and the error handler do
 * nothing.
 */
package app.presenter;

import app.net.BaseObserver;

import com.mellevo.acecamp.bean.Empty;

/**
 * 空消息的请求回调
 */
public class EmptyCallback extends BaseObserver<Empty> {
    public EmptyCallback(LoginPresenter loginPresenter) {
    }

    @Override
    public void showError(int error_code, String errorMsg) {

    }

    @Override
    public void onSuccess(Empty data) {

    }
}
