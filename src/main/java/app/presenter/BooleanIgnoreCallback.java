/*
 * Receives a Boolean reply with no visible effect; the constructor keeps no reference to the
 * MeetingPresenter it is given.
 */
package app.presenter;

import app.net.BaseObserver;

public class BooleanIgnoreCallback extends BaseObserver {

    public BooleanIgnoreCallback(MeetingPresenter meetingPresenter) {

    }

    @Override
    public void showError(int code, String msg) {

    }

    @Override
    public void onSuccess(Object o) {
        Boolean bool = (Boolean) o;
    }
}
