// Stand-in for Tencent TPNS push (not served): a notification the user opened or cleared.
package com.tencent.android.tpush;

/**
 * Holds no content, custom content or message id, unlike the SDK's.
 */
public class XGPushClickedResult {
    private final String title;
    private final String activityName;
    private final long actionType;

    XGPushClickedResult(String title, String activityName, long actionType) {
        this.title = title;
        this.activityName = activityName;
        this.actionType = actionType;
    }

    public long getActionType() {
        return actionType;
    }

    public String getActivityName() {
        return activityName;
    }

    @Override
    public String toString() {
        return "XGPushClickedResult{title=" + title + ", activityName=" + activityName + ", actionType=" + actionType + "}";
    }
}
