/*
 * Updates ResearchFragment for the current login state on any posted event. When logged in, it
 * hides the login prompt and asks the presenter for the unread count. When logged out, it shows
 * the prompt again.
 */
package app.fragment.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.ResearchFragment;

import app.util3.AppUtils;

public final class ResearchLoginObserver implements Observer {
    public final ResearchFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        if (AppUtils.isLoggedIn()) {
            fragment.llt_login.setVisibility(View.GONE);
            fragment.presenter.loadUnreadCount();
        } else {
            fragment.llt_login.setVisibility(View.VISIBLE);
        }
    }

    public ResearchLoginObserver(ResearchFragment fragment) {
        this.fragment = fragment;
    }
}
