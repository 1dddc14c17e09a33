/*
 * Takes a call-out to hang up and asks for confirmation in a titled red dialog that names the
 * call-out. LiveCallOutOptionListener handles the answer for that same call-out.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.CallOut;
import com.mellevo.acecamp.ui.LiveActivity;
import com.mellevo.acecamp.widget.DefaultDialog;

public final class LiveCallOutHangUpObserver implements Observer
{

    public final LiveActivity activity;

    public LiveCallOutHangUpObserver(LiveActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        final CallOut callOut = (CallOut) o;
        // The message joins three parts: the prompt text, the call-out's title, then the closing
        // text. The cancel and hang-up labels follow, and the final true flag is passed as is.
        DefaultDialog dialog = DefaultDialog.newTitledRedInstance(
                activity.getString(R.string.live_hang_up),
                activity.getString(R.string.live_are_you_sure_hang_up) + callOut.getTitle() + activity.getString(R.string.live_are_you_sure_hang_up_call),
                activity.getString(R.string.common_cancel),
                activity.getString(R.string.live_hang_up),
                true
        );
        dialog.listener = new LiveCallOutOptionListener(activity, callOut);
        dialog.showDialog(activity, "CommonDialog");
    }
}
