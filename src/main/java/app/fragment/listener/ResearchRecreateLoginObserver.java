/*
 * Syncs ResearchFragment's login prompt with the current login state on each emission. Logged-in
 * users get the prompt hidden and an unread-count load, and everyone else sees the prompt.
 */
package app.fragment.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import app.util3.AppUtils;

import com.mellevo.acecamp.fragment.ResearchFragment;

import java.util.Objects;

public final class ResearchRecreateLoginObserver implements Observer {
    public final ResearchFragment fragment;

    @Override
    public void onChanged(Object obj) {
        Objects.requireNonNull(fragment);
        if (AppUtils.isLoggedIn()) {
            fragment.llt_login.setVisibility(View.GONE);
            // Only the logged-in branch asks for the unread count, and the return keeps the prompt
            // from being shown again.
            fragment.presenter.loadUnreadCount();
            return;
        }
        fragment.llt_login.setVisibility(View.VISIBLE);
    }

    public ResearchRecreateLoginObserver(ResearchFragment researchFragment) {
        this.fragment = researchFragment;
    }
}
