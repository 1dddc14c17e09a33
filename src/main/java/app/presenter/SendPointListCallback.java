/*
 * Delivers a list result to a SendPointPresenter's view: success passes it to showPoints and an
 * error calls onEmpty, each only while a view is attached; loading is not touched.
 */
package app.presenter;

import app.net.BaseObserver;

import java.util.List;

/**
 * 列表请求回调
 */
public class SendPointListCallback extends BaseObserver<List> {
    public final SendPointPresenter owner;

    public SendPointListCallback(SendPointPresenter expertListApiPresenter) {
        owner = expertListApiPresenter;
    }

    @Override
    public void showError(int error_code, String errorMsg) {
        if (owner.view != null) {
            owner.view.onEmpty();
        }
    }

    @Override
    public void onSuccess(List data) {
        if (owner.view != null) {
            owner.view.showPoints(data);
        }
    }
}
