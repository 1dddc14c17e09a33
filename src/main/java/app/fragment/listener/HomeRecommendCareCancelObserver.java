/*
 * Handles the cancel action on a recommended item: signed-in users get a confirmation dialog,
 * others go to login.
 */
package app.fragment.listener;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.HomeRecommendFragment;
import com.mellevo.acecamp.ui.LoginActivity;
import com.mellevo.acecamp.widget.WhoCareDialog;

import app.util3.AppUtils;

public final class HomeRecommendCareCancelObserver implements Observer {
    public final HomeRecommendFragment fragment;

    @Override
    public final void onChanged(Object value) {
        Integer integer = (Integer) value;
        if (AppUtils.isLoggedIn()) {
            WhoCareDialog dialog = new WhoCareDialog();
            // The listener keeps the fragment and the emitted value, so the delete is applied to
            // that item once the dialog confirms.
            dialog.listener = new RecommendDeleteListener(fragment, integer);
            dialog.showDialog(fragment.getActivity(), "WhoCareDialog");
        } else {
            // No dialog for guests; login opens instead.
            fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
        }
    }

    public HomeRecommendCareCancelObserver(HomeRecommendFragment fragment) {
        this.fragment = fragment;
    }
}
