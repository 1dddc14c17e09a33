// Stand-in for Tencent TPNS push (not served): a notification that was shown.
package com.tencent.android.tpush;

public class XGPushShowedResult {
    private final String title;
    private final String content;
    private final String activity;

    XGPushShowedResult(String title, String content, String activity) {
        this.title = title;
        this.content = content;
        this.activity = activity;
    }

    public String getActivity() {
        return activity;
    }

    @Override
    public String toString() {
        return "XGPushShowedResult{title=" + title + ", content=" + content + ", activity=" + activity + "}";
    }
}
