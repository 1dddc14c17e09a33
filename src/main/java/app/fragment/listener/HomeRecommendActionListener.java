/*
 * Turns an integer action code from a callback into a screen launch from the recommend fragment's
 * host activity.
 */
package app.fragment.listener;

import android.content.Intent;

import com.mellevo.acecamp.fragment.HomeRecommendFragment;
import com.mellevo.acecamp.ui.AppendPointActivity;
import com.mellevo.acecamp.ui.CreatePointActivity;
import com.mellevo.acecamp.ui.CreateTopicActivity;
import com.mellevo.acecamp.ui.UserInfoActivity;

import app.ui.callback.IntCallback;

public final class HomeRecommendActionListener implements IntCallback {
    public final HomeRecommendFragment fragment;

    public HomeRecommendActionListener(HomeRecommendFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onResult(int result) {
        // Codes 1 to 4 open the user info, create point, append point and create topic screens, in
        // that order. Example: 3 opens AppendPointActivity, and 0, 5 or any other value starts
        // nothing.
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
}
