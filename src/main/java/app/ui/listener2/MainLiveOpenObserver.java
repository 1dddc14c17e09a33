/*
 * Opens, or returns to, a live meeting from the main screen when the observed event fires,
 * ignoring its value. A stored meeting type of rtmp sends the user to RelayActivity with the
 * stored URL. Otherwise an open LiveActivity on the activity stack has its task brought to the
 * front, and only when none exists is a new LiveActivity started.
 */
package app.ui.listener2;

import app.storage.kv.KvCache;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import app.base.ActivityStack;
import app.storage.SpUtils;

import com.mellevo.acecamp.ui.LiveActivity;
import com.mellevo.acecamp.ui.MainActivity;
import com.mellevo.acecamp.ui.RelayActivity;

import java.util.Iterator;
import java.util.Objects;

public final class MainLiveOpenObserver implements Observer {
    public final MainActivity activity;

    @Override
    public final void onChanged(Object obj) {
        Activity activity;
        Activity activity2;
        Objects.requireNonNull(this.activity);
        if (SpUtils.getDefault().sp.getString("live_meeting_type", "").equals("rtmp")) {
            KvCache.Editor editor = SpUtils.getDefault().sp.editor;
            // The value 2 matches the "from" extra given to LiveActivity further down.
            editor.putInt("relay_from", 2);
            editor.apply();
            Intent intent = new Intent(this.activity, RelayActivity.class);
            intent.putExtra("url", SpUtils.getDefault().sp.getString("live_meeting_url", ""));
            this.activity.startActivity(intent);
            // Returning ends the rtmp path, so no live room is opened as well.
            return;
        }
        // Look for a live room that is still open
        Objects.requireNonNull(ActivityStack.getInstance());
        // A null stack counts as no open live room.
        if (ActivityStack.activityStack != null) {
            Iterator<Activity> it = ActivityStack.activityStack.iterator();
            while (true) {
                if (!it.hasNext()) {
                    activity2 = null;
                    break;
                }
                activity2 = it.next();
                // The first exact LiveActivity stops the search; subclasses do not match, because
                // the classes are compared with equals.
                if (activity2.getClass().equals(LiveActivity.class)) {
                    break;
                }
            }
            activity = activity2;
        } else {
            activity = null;
        }
        if (activity != null) {
            // Bring the app's task holding the open live room to the front
            ActivityManager activityManager = (ActivityManager) this.activity.getSystemService(Context.ACTIVITY_SERVICE);
            // At most 100 running tasks are checked. The first one whose top activity belongs to
            // this app is moved to the front; if none matches, nothing happens.
            Iterator<ActivityManager.RunningTaskInfo> it2 = activityManager.getRunningTasks(100).iterator();
            while (it2.hasNext()) {
                ActivityManager.RunningTaskInfo next = it2.next();
                if (next.topActivity.getPackageName().equals(this.activity.getPackageName())) {
                    activityManager.moveTaskToFront(next.taskId, 0);
                    return;
                }
            }
            return;
        }
        // A new room gets the stored URL, which is empty when none was saved, together with from 2
        // and flag true.
        Intent intent2 = new Intent(this.activity, LiveActivity.class);
        intent2.putExtra("url", SpUtils.getDefault().sp.getString("live_meeting_url", ""));
        intent2.putExtra("from", 2);
        intent2.putExtra("flag", true);
        this.activity.startActivity(intent2);
    }

    public MainLiveOpenObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
