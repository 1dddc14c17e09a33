/*
 * On click, starts AuthActivity from the home-note fragment, using the fragment's host activity as
 * the Intent context.
 */
package app.fragment.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.fragment.HomeNoteFragment;
import com.mellevo.acecamp.ui.AuthActivity;

public final class HomeNoteAuthClickListener implements View.OnClickListener {
    public final HomeNoteFragment fragment;

    @Override
    public final void onClick(View view) {
        // The clicked view is not read, so every click opens the same screen.
        fragment.startActivity(new Intent(fragment.getActivity(), AuthActivity.class));
    }

    public HomeNoteAuthClickListener(HomeNoteFragment fragment) {
        this.fragment = fragment;
    }
}
