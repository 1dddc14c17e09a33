package app.presenter;

import app.base.BaseView;
import app.contract.ContactHomeView;
import app.net.BaseObserver;
import com.mellevo.acecamp.bean.Contact;

/**
 * Shows a fetched Contact on the MeetingPresenter's view as a ContactHomeView. Failures are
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
        final BaseView view = this.presenter.view;
        // With no view attached, the contact is dropped.
        if (view != null) {
            ((ContactHomeView)view).showContact(contact);
        }
    }

    @Override
    public void showError(final int n, final String s) {
    }
}
