/*
 * Maps integer action codes from HomePointFragment to screens. 1 opens UserInfoActivity, 2
 * CreatePointActivity, 3 AppendPointActivity and 4 CreateTopicActivity. Each screen is started on
 * the fragment's host activity.
 */
package app.fragment.listener;

import android.content.Intent;

import com.mellevo.acecamp.fragment.HomePointFragment;
import com.mellevo.acecamp.ui.AppendPointActivity;
import com.mellevo.acecamp.ui.CreatePointActivity;
import com.mellevo.acecamp.ui.CreateTopicActivity;
import com.mellevo.acecamp.ui.UserInfoActivity;

import app.ui.callback.IntCallback;

public final class HomePointActionListener implements IntCallback {
    public final HomePointFragment fragment;

    @Override
    public final void onResult(int result) {
        // Codes are tested in order. Any value outside 1 to 4, such as 0 or 5, starts nothing and
        // is dropped without error.
        if (result == 1) {
            fragment.getActivity().startActivity(new Intent(fragment.getActivity(), UserInfoActivity.class));
        } else if (result == 2) {
            fragment.getActivity().startActivity(new Intent(fragment.getActivity(), CreatePointActivity.class));
        } else if (result == 3) {
            fragment.getActivity().startActivity(new Intent(fragment.getActivity(), AppendPointActivity.class));
        } else if (result == 4) {
            fragment.getActivity().startActivity(new Intent(fragment.getActivity(), CreateTopicActivity.class));
        }
    }

    public HomePointActionListener(HomePointFragment fragment) {
        this.fragment = fragment;
    }
}
