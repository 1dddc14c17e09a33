package modules.camp.acecamp.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.CapitalFragment;

import app.util3.AppUtils;

/**
 * The login state changed: the login prompt shows or hides, and a signed-in user gets the unread count.
 */
public final class CapitalLoginObserver implements Observer<Object> {
    public final CapitalFragment fragment;

    public CapitalLoginObserver(CapitalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        if (AppUtils.isLoggedIn()) {
            fragment.lltLogin.setVisibility(View.GONE);
            fragment.presenter.requestUnreadCount();
        } else {
            fragment.lltLogin.setVisibility(View.VISIBLE);
        }
    }
}
