/*
 * Opens AuthActivity from the home fragment on each click, with the fragment's activity as the
 * intent context.
 */
package app.fragment.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.fragment.HomeFragment;
import com.mellevo.acecamp.ui.AuthActivity;

import java.util.Objects;

public final class HomeAuthClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    @Override
    public void onClick(View view) {
        // Fails at once with NullPointerException if the listener was built with a null fragment,
        // before getActivity is reached.
        Objects.requireNonNull(fragment);
        fragment.startActivity(new Intent(fragment.getActivity(), AuthActivity.class));
    }

    public HomeAuthClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
