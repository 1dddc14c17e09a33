package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.MeetingCalendarView;
import app.net.ApiClient;
import app.net.BaseObserver;
import app.net.NetworkCheckTransformer;
import app.util.Logger;

import java.util.List;
import java.util.TimeZone;

/**
 * Loads the list of meeting months for a MeetingCalendarView.
 */
public class MeetingCalendarPresenter extends BasePresenter<MeetingCalendarView> {

    public ApiService api = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);


    public void loadMeetingMonths(String userId) {

        // The view must be attached on entry. showLoading is balanced by hideLoading in both
        // callbacks when the view is still present.
        view.showLoading();
        // The default time zone ID, e.g. "Europe/Berlin", is read on every call, so a changed
        // device setting applies to the next request.
        api.listMeetingMonths(userId, TimeZone.getDefault().getID()).compose(new NetworkCheckTransformer())
                .subscribe(new BaseObserver() {
                    @Override
                    public void showError(int code, String msg) {

                        if (view != null) {

                            view.hideLoading();
                        }
                        // Logged even when the view is gone; the user sees no message.
                        Logger.log(msg);
                    }

                    @Override
                    public void onSuccess(Object o) {

                        List list = (List) o;
                        if (view != null) {
                            view.hideLoading();
                            view.showCalendar(list);
                        }
                    }
                });
    }
}
