/*
 * Saves the returned strings under the customer_info key of the default SpUtils store. A failure
 * only logs the message, so any stored list stays unchanged.
 */
package app.presenter;

import java.util.List;

import app.util.Logger;
import app.net.BaseObserver;
import app.storage.SpUtils;

public class CustomerInfoCallback extends BaseObserver<List<String>> {
    public CustomerInfoCallback(UserInfoPresenter presenter) {
    }

    @Override
    public void showError(int code, String msg) {
        Logger.log(msg);
    }

    @Override
    public void onSuccess(List<String> list) {
        SpUtils.getDefault().putList("customer_info",list);
    }
}
