// Stand-in for Tencent TPNS push (not served): turns the push broadcasts (extra "type": register,
// text, showed, clicked) into the receiver callbacks.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only four type values are dispatched, so onUnregisterResult, the tag, attribute and
        // account results are never called here; the SDK calls them after the matching operations.
        String type = intent.getStringExtra("type");
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        if ("register".equals(type)) {
            onRegisterResult(context, intent.getIntExtra("errorCode", 0), new XGPushRegisterResult(intent.getStringExtra("token")));
        } else if ("text".equals(type)) {
            onTextMessage(context, new XGPushTextMessage(title, content, intent.getStringExtra("customContent")));
        } else if ("showed".equals(type)) {
            onNotificationShowedResult(context, new XGPushShowedResult(title, content, intent.getStringExtra("activity")));
        } else if ("clicked".equals(type)) {
            onNotificationClickedResult(context, new XGPushClickedResult(title, intent.getStringExtra("activity"),
                    intent.getIntExtra("actionType", NotificationAction.clicked.getType())));
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onSetAttributeResult(Context context, int errorCode, String attributeName);

    public abstract void onDeleteAttributeResult(Context context, int errorCode, String attributeName);

    public abstract void onQueryTagsResult(Context context, int errorCode, String tagName, String tagData);

    public abstract void onSetAccountResult(Context context, int errorCode, String accountName);

    public abstract void onDeleteAccountResult(Context context, int errorCode, String accountName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotificationClickedResult(Context context, XGPushClickedResult message);

    public abstract void onNotificationShowedResult(Context context, XGPushShowedResult message);
}
