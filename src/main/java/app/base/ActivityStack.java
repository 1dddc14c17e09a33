/*
 * Lazily created singleton around a static stack of activities; finishAll finishes every listed
 * activity that is not already finishing, then empties the stack.
 */
package app.base;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack {
    public static ActivityStack mActivityExitAuxiliary;
    public static Stack<Activity> activityStack;

    public static ActivityStack getInstance() {
        if (mActivityExitAuxiliary == null) {
            mActivityExitAuxiliary = new ActivityStack();
        }
        return mActivityExitAuxiliary;
    }

    /**
     * 关闭所有Activity
     */
    public void finishAll() {
        // The size is read once, and clear runs only after every finish call, so the whole stack
        // is emptied in one step; null entries are skipped.
        int size = activityStack.size();
        for (int i = 0; i < size; i++) {
            if (null != activityStack.get(i)) {
                Activity activity = activityStack.get(i);
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
        activityStack.clear();
    }
}
