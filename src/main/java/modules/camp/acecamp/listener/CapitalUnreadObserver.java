package modules.camp.acecamp.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.CapitalFragment;

import app.util3.AppUtils;

/**
 * The unread count changed: it is fetched again for a signed-in user.
 */
public final class CapitalUnreadObserver implements Observer<Object> {
    public final CapitalFragment fragment;

    public CapitalUnreadObserver(CapitalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        if (AppUtils.isLoggedIn()) {
            fragment.presenter.requestUnreadCount();
        }
    }
}
