/*
 * Click handler that closes MyPointActivity by finishing it, whichever view was clicked.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.MyPointActivity;

public final class MyPointCloseListener implements View.OnClickListener {
    public final MyPointActivity activity;

    public MyPointCloseListener(MyPointActivity myPointActivity) {
        this.activity = myPointActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
