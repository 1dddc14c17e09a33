/*
 * Back button handler for the follow list screen: any click on the attached view finishes the
 * activity.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.MyFollowActivity;

/**
 * 我的关注返回按钮
 */
public final class MyFollowBackListener implements View.OnClickListener
{

    public final MyFollowActivity activity;

    public MyFollowBackListener(MyFollowActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
