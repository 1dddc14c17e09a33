package app.presenter;

import app.net.BaseObserver;
import com.mellevo.acecamp.bean.Contact;

/**
 * Shows a fetched Contact on the MeetingPresenter's view as a LiveRoomView. Failures are
 * ignored.
 */
public class ContactObserver extends BaseObserver {

    public final MeetingPresenter presenter;

    public ContactObserver(final MeetingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object o) {
        final Contact contact = (Contact)o;
        // With no view attached, the contact is dropped.
        if (this.presenter.view != null) {
            this.presenter.view.showContact(contact);
        }
    }

    @Override
    public void showError(final int code, final String msg) {
    }
}
