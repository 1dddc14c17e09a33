/*
 * Takes no action on either outcome: success only casts the result to Empty, and an error is
 * dropped.
 */
package app.presenter;

import com.mellevo.acecamp.bean.Empty;

import app.net.BaseObserver;

public class SignUpLanguageChangeCallback extends BaseObserver {
    public SignUpLanguageChangeCallback(SignUpPresenter presenter) {
    }

    @Override
    public void onSuccess(Object o) {
        Empty data = (Empty) o;
    }

    @Override
    public void showError(int code, String msg) {
    }
}
