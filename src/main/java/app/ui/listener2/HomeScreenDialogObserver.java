/*
 * Asks for confirmation before setting the home screen in LiveActivity, whenever a String value is
 * posted. The dialog's text comes from string resources and is passed as arguments. The posted
 * value travels to LiveHomeScreenCallback, which receives the dialog's answer.
 */
package app.ui.listener2;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.LiveActivity;
import com.mellevo.acecamp.widget.DefaultCloseDialog;

import app.util.CommonHelper;

public final class HomeScreenDialogObserver implements Observer {
    public final LiveActivity activity;

    public HomeScreenDialogObserver(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each posted value must be a String. It is not used here but kept for the callback.
        String value = (String) obj;
        String content = activity.getResources().getString(R.string.live_set_home_screen);
        String leftText = activity.getResources().getString(R.string.common_cancel);
        String rightText = activity.getResources().getString(R.string.common_ok_more);
        DefaultCloseDialog dialog = new DefaultCloseDialog();
        // The texts go in under the keys content, left_t and right_t.
        Bundle bundle = CommonHelper.makeBundle("content", content, "left_t", leftText);
        bundle.putString("right_t", rightText);
        dialog.setArguments(bundle);
        dialog.listener = new LiveHomeScreenCallback(activity, value);
        dialog.showDialog(activity, "DefaultCloseDialog");
    }
}
