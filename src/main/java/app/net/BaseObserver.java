package app.net;

import app.model.ApiResponse;

import com.jeremyliao.liveeventbus.LiveEventBus;

import f.a.a.b.j_2;

public abstract class BaseObserver<T> implements j_2 {

    public f.a.a.c.b_2 disposable;

    @Override
    public void a() {
    }

    @Override
    public void b(f.a.a.c.b_2 d) {
        this.disposable = d;
    }

    /**
     * Any object that is not an ApiResponse throws ClassCastException here. The data cast to T is
     * unchecked, so a type mismatch surfaces only inside onSuccess.
     */
    @Override
    public void c(Object o) {
        ApiResponse r = (ApiResponse)o;
        if (r.isSuccess()) {
            onSuccess((T) r.getData());
        } else {
            showError(r.getCode(), r.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only this exact message posts 1 to "login_status_change" and skips showError. Every
        // other failure reaches showError with code 0.
        if ("HTTP 401 Unauthorized".equals(e.getMessage())) {
            LiveEventBus.get("login_status_change").post(1);
        } else {
            showError(0, "请求异常，请稍后重试");
        }
    }

    public abstract void showError(int code, String msg);

    public abstract void onSuccess(T t);

}
