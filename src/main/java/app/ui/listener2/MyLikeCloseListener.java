/*
 * Click handler that closes MyLikeActivity by finishing it, whichever view was clicked.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.MyLikeActivity;

public final class MyLikeCloseListener implements View.OnClickListener {
    public final MyLikeActivity activity;

    public MyLikeCloseListener(MyLikeActivity myLikeActivity) {
        this.activity = myLikeActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
