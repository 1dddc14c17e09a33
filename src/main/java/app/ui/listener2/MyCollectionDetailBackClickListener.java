/*
 * Click listener that closes the collection detail screen the same way as the system back key, by
 * calling the activity's onBackPressed.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.MyCollectionDetailActivity;

public final class MyCollectionDetailBackClickListener implements View.OnClickListener {
    public final MyCollectionDetailActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.onBackPressed();
    }

    public MyCollectionDetailBackClickListener(MyCollectionDetailActivity activity) {
        this.activity = activity;
    }
}
