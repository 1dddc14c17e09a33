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
        ResearchFragment researchFragment = this.fragment;
        Objects.requireNonNull(researchFragment);
        if (AppUtils.isLoggedIn()) {
            researchFragment.llt_login.setVisibility(View.GONE);
            researchFragment.presenter.loadUnreadCount();
            return;
        }
        researchFragment.llt_login.setVisibility(View.VISIBLE);
    }

    public ResearchRecreateLoginObserver(ResearchFragment researchFragment) {
        this.fragment = researchFragment;
    }
}
