package app.fragment.listener;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mellevo.acecamp.fragment.HomeFragment;
import com.mellevo.acecamp.ui.AuthActivity;

import java.util.Objects;

public final class HomeAuthClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    @Override
    public void onClick(View view) {
        Fragment homeFragment = this.fragment;
        Objects.requireNonNull(homeFragment);
        homeFragment.startActivity(new Intent(homeFragment.getActivity(), AuthActivity.class));
    }

    public HomeAuthClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
