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
import java.util.Stack;

public final class MainLiveOpenObserver implements Observer {
    public final MainActivity activity;

    @Override
    public final void onChanged(Object obj) {
        Activity activity;
        Activity activity2;
        MainActivity mainActivity = this.activity;
        Objects.requireNonNull(mainActivity);
        // An rtmp meeting saves relay_from as 2 and opens RelayActivity with the stored URL
        // instead of the live room.
        if (SpUtils.getDefault().sp.getString("live_meeting_type", "").equals("rtmp")) {
            KvCache.Editor editor = SpUtils.getDefault().sp.editor;
            editor.putInt("relay_from", 2);
            editor.apply();
            Intent intent = new Intent(mainActivity, RelayActivity.class);
            intent.putExtra("url", SpUtils.getDefault().sp.getString("live_meeting_url", ""));
            mainActivity.startActivity(intent);
            return;
        }
        // Look for a live room that is still open
        ActivityStack instance = ActivityStack.getInstance();
        Objects.requireNonNull(instance);
        // The static stack is scanned in order, and a null stack counts as no live room. Only the
        // exact LiveActivity class matches, not a subclass.
        Stack<Activity> stack = ActivityStack.activityStack;
        if (stack != null) {
            Iterator<Activity> it = stack.iterator();
            while (true) {
                if (!it.hasNext()) {
                    activity2 = null;
                    break;
                }
                activity2 = it.next();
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
            ActivityManager activityManager = (ActivityManager) mainActivity.getSystemService(Context.ACTIVITY_SERVICE);
            // At most 100 running tasks are checked. The first one whose top activity is in this
            // package moves to front, and if none matches nothing opens.
            Iterator<ActivityManager.RunningTaskInfo> it2 = activityManager.getRunningTasks(100).iterator();
            while (it2.hasNext()) {
                ActivityManager.RunningTaskInfo next = it2.next();
                if (next.topActivity.getPackageName().equals(mainActivity.getPackageName())) {
                    activityManager.moveTaskToFront(next.taskId, 0);
                    return;
                }
            }
            return;
        }
        // With no live room open, a new LiveActivity starts with the stored URL, from=2 and
        // flag=true.
        Intent intent2 = new Intent(mainActivity, LiveActivity.class);
        intent2.putExtra("url", SpUtils.getDefault().sp.getString("live_meeting_url", ""));
        intent2.putExtra("from", 2);
        intent2.putExtra("flag", true);
        mainActivity.startActivity(intent2);
    }

    public MainLiveOpenObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
