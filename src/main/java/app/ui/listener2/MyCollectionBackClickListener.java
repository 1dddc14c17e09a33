/*
 * Back click handler for the collection screen; any click on its view finishes the activity, and
 * the clicked view is not read.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.MyCollectionActivity;

public final class MyCollectionBackClickListener implements View.OnClickListener {
    public final MyCollectionActivity activity;

    public MyCollectionBackClickListener(MyCollectionActivity myCollectionActivity) {
        this.activity = myCollectionActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
