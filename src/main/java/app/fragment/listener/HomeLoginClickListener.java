/*
 * Opens LoginActivity from HomeFragment when the attached view is clicked, using the fragment's
 * own startActivity.
 */
package app.fragment.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.fragment.HomeFragment;
import com.mellevo.acecamp.ui.LoginActivity;

public final class HomeLoginClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view2) {
        fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
    }

    public HomeLoginClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
