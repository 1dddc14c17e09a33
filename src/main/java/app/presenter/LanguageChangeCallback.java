/*
 * Receives the Empty result of a language change for UserInfoPresenter; neither success nor error
 * changes any state or view.
 */
package app.presenter;

import com.mellevo.acecamp.bean.Empty;

import app.net.BaseObserver;

public class LanguageChangeCallback extends BaseObserver<Empty> {
    public LanguageChangeCallback(UserInfoPresenter presenter) {
    }

    @Override
    public void showError(int code, String msg) {
    }

    @Override
    public void onSuccess(Empty empty) {
    }
}
