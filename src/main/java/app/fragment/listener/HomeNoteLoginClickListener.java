/*
 * On click, opens LoginActivity from the home-note fragment, building the Intent with the
 * fragment's host activity as context.
 */
package app.fragment.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.fragment.HomeNoteFragment;
import com.mellevo.acecamp.ui.LoginActivity;

public final class HomeNoteLoginClickListener implements View.OnClickListener {
    public final HomeNoteFragment fragment;

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, and startActivity is called on the fragment rather than on
        // the activity.
        fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
    }

    public HomeNoteLoginClickListener(HomeNoteFragment fragment) {
        this.fragment = fragment;
    }
}
