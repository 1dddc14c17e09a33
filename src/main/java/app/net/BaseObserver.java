/*
 * Observer for calls that return ApiResponse: success codes pass the payload to onSuccess, other
 * codes and request errors go to showError, and an HTTP 401 instead posts 1 on the
 * login_status_change bus.
 */
package app.net;

import app.model.ApiResponse;

import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer {

    public Disposable disposable;

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
    }

    @Override
    public void onNext(Object o) {
        // The raw Observer type means each item is cast here, so a stream of another type fails
        // with ClassCastException.
        ApiResponse r = (ApiResponse)o;
        if (r.isSuccess()) {
            onSuccess((T) r.getData());
        } else {
            showError(r.getCode(), r.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        if ("HTTP 401 Unauthorized".equals(e.getMessage())) {
            LiveEventBus.get("login_status_change").post(1);
        } else {
            showError(0, "请求异常，请稍后重试");
        }
    }

    public abstract void showError(int code, String msg);

    public abstract void onSuccess(T t);

}
