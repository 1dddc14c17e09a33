/*
 * Receives push SDK callbacks and turns them into app reactions. Text messages are scanned for
 * keywords and rebroadcast on LiveEventBus as user-info or registration refresh events. A
 * notification click routes a deep link to a matching screen when one of the returned running
 * tasks belongs to this package; otherwise it starts the launcher entry. A successful registration
 * stores the push token in key-value storage and in the API client's headers. A displayed
 * notification about personal or identity data also triggers the user-info refresh.
 */
package com.mellevo.acecamp.receiver;

import app.constant.AppConstants;
import app.util2.AppHelper;
import app.storage.SpUtils;
import app.net.ApiClient;
import app.util.Logger;
import app.storage.kv.KvCache;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.util3.AppUtils;

import com.mellevo.acecamp.bean.PushMessage;
import com.mellevo.acecamp.ui.AceCampSalesActivity;
import com.mellevo.acecamp.ui.ArticleDetailActivity;
import com.mellevo.acecamp.ui.EventDetailActivity;
import com.mellevo.acecamp.ui.HomePageActivity;
import com.mellevo.acecamp.ui.IdentityInfoActivity;
import com.mellevo.acecamp.ui.MainActivity;
import com.mellevo.acecamp.ui.MessageCenterActivity;
import com.mellevo.acecamp.ui.WebActivity;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.android.tpush.NotificationAction;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import java.util.List;

/**
 * 自定义消息推送接收器
 */
public class MessageReceiver extends XGPushBaseReceiver {
    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        if (context != null) {
            String customContent = message.getCustomContent();
            // The two keyword checks are independent substring tests, so a payload that names both
            // keywords triggers both events.
            if (customContent.contains("refreshUserInfo")) {//刷新用戶信息通知
                LiveEventBus.get(AppConstants.eventUpdateUserInfo).post(2);
            }
            if (customContent.contains("refreshRegistrationInfo")) {//刷新报名信息通知
                // The whole custom content is parsed as a PushMessage before the login check, but
                // the parsed object is posted only for a logged-in user.
                PushMessage pushMessage = new Gson().fromJson(message.getCustomContent(), PushMessage.class);
                if (AppUtils.isLoggedIn()) {
                    LiveEventBus.get("refreshRegistrationInfo").post(pushMessage);
                }
            }

        }
    }

    @Override
    public void onNotificationClickedResult(Context context, XGPushClickedResult message) {
        // Stays empty for action types other than clicked or delete, so the final log line then
        // carries only its prefix.
        String logs = "";
        if (context == null) {
            return;
        }
        Gson gson = new Gson();
        if (message.getActionType() == NotificationAction.clicked.getType()) {
            logs = "通知被打开 :" + message;
            Logger.log("点击消息---", gson.toJson(message));
            // 获取包名
            String packageName = context.getPackageName();
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Looks at no more than 20 tasks; if this package's task is not among them, the app is
            // treated as not running.
            List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(20);

            // 应用程序进程是否被杀死
            boolean appAlive = false;
            // The top-task test is a shortcut, since the loop below reaches the same result: true
            // when any returned task's top activity is in this package.
            if (!taskList.isEmpty() && taskList.get(0).topActivity.getPackageName().equals(packageName)) {
                appAlive = true;

            } else {
                for (ActivityManager.RunningTaskInfo taskInfo : taskList) {
                    if (taskInfo.topActivity.getPackageName().equals(packageName)) {
                        appAlive = true;
                        break;
                    }
                }
            }
            if(appAlive){
                //app启动
                String activity = message.getActivityName();
                activity = activity.replace("acscheme://com.mellevo.acecamp/", "");
                String[] strType = activity.split("/");
                Intent intent = new Intent();
                switch (strType[0]) {
                    case "viewpoint":
                        // Any second segment other than "detail" opens the opinion editor in the
                        // message center, with the third segment as the id.
                        if (strType[1].equals("detail")) {//观点广场
                            intent.setClass(context, WebActivity.class);
                            intent.putExtra("title", "Trailhead");
                            intent.putExtra("url", AppConstants.URL_BASE + "/viewpoint/detail/" + strType[2]);
                        } else {
                            intent.setClass(context, MessageCenterActivity.class);
                            intent.putExtra("type", "opinionEdit");
                            intent.putExtra("id", strType[2]);
                        }
                        break;
                    case "myViewpoint":
                        intent.setClass(context, MessageCenterActivity.class);
                        intent.putExtra("type", "opinionEdit");
                        intent.putExtra("id", strType[2]);
                        break;
                    case "topic":
                        if (strType[1].equals("detail")) {//话题广场
                            intent.setClass(context, WebActivity.class);
                            intent.putExtra("title", "Trailhead");
                            intent.putExtra("url", AppConstants.URL_BASE + "/topic/detail/" + strType[2]);
                        } else {
                            intent.setClass(context, MessageCenterActivity.class);
                            intent.putExtra("type", "topicEdit");
                            intent.putExtra("id", strType[2]);
                        }
                        break;
                    case "myTopic":
                        intent.setClass(context, MessageCenterActivity.class);
                        intent.putExtra("type", "topicEdit");
                        intent.putExtra("id", strType[2]);
                        break;
                    case "sales":
                        intent.setClass(context, AceCampSalesActivity.class);
                        break;
                    case "article":
                        intent.setClass(context, ArticleDetailActivity.class);
                        intent.putExtra("title", "Trailhead");
                        intent.putExtra("id", strType[2]);
                        break;
                    case "virtualCoin"://虚拟币
                        intent.setClass(context, WebActivity.class);
                        intent.putExtra("title", "Trailhead");
                        intent.putExtra("url", AppConstants.URL_BASE + "/personalCenter/virtualCoin");
                        break;
                    case "identityInformation"://实名认证
                        intent.setClass(context, IdentityInfoActivity.class);
                        break;
                    case "personalInformation"://个人信息
                        intent.setClass(context, MainActivity.class);
                        //跳转到“我的”页面
                        LiveEventBus.get("SET_MAIN_TAB").post(2);
                        break;
                    case "post"://帖子
                        intent.setClass(context, WebActivity.class);
                        intent.putExtra("title", "Trailhead");
                        intent.putExtra("url", AppConstants.URL_BASE + "/post/detail/" + strType[2]);
                        break;
                    case "user"://用户主页
                        intent.setClass(context, HomePageActivity.class);
                        // Unlike most cases, the user id comes from the second segment, so
                        // "user/15" gives userId "15".
                        intent.putExtra("userId", strType[1]);
                        break;
                    case "eventDetail"://活动详情
                        // The id segment may carry a query. "eventDetail/7?meetingId=9" gives
                        // strType[1] "7?meetingId=9", which is rewritten to "7/9" and split into
                        // eventId "7" and meetingId "9"; without the query only eventId is set.
                        if(strType.length>1){
                            //活动id
                            String eventId = strType[1].replace("?meetingId=","/");
                            //活动相关的分组
                            String[] eventType = eventId.split("/");
                            intent.setClass(context, EventDetailActivity.class);
                            intent.putExtra("eventId", eventType[0]);
                            if (eventType.length > 1) {
                                intent.putExtra("meetingId", eventType[1]);
                            }
                        }else{
                           // With no id segment, a toast is shown and the method returns without
                           // starting any activity or reaching the final log.
                           AppHelper.showErrorToast("活动ID不能为null");
                           return;
                        }
                        break;
                    case "notificationCenter":
                        intent.setClass(context, MessageCenterActivity.class);
                        break;
                    case "communication":
                        intent.setClass(context, WebActivity.class);
                        intent.putExtra("title", "Trailhead");
                        // Here the whole stripped path, not a single segment, is appended to
                        // URL_BASE, so "communication/a/b" loads URL_BASE + "/communication/a/b".
                        intent.putExtra("url",AppConstants.URL_BASE + "/" + activity);
                        break;
                    default:
                        // Unknown first segments fall back to MainActivity without extras.
                        intent.setClass(context, MainActivity.class);
                        break;
                }
                // A receiver context is not an Activity, so Android requires
                // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }else{
                //打开app的头部activity
                // When no task of the app is found, the deep link is ignored and the app's
                // launcher entry is brought up instead.
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                // Combined with NEW_TASK, this starts the app's task or brings it forward the way
                // the launcher would.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                context.startActivity(intent);
            }
        } else if (message.getActionType() == NotificationAction.delete.getType()) {
            logs = "通知被清除 :" + message;
            // A dismissed notification lowers the badge count by one through the push config.
            XGPushConfig.changeHuaweiBadgeNum(context, -1);
        }
        Logger.log("广播接收到通知:"+logs);
    }

    @Override
    public void onNotificationShowedResult(Context context, XGPushShowedResult message) {
        if (context != null) {
            Logger.log("您有1条新消息," + "通知被展示 ，" + message.toString());
            String customActivity = message.getActivity();
            // This is a substring test on the notification's activity string. Matching either
            // keyword posts the same user-info refresh event (value 2) that text messages use.
            if(customActivity.contains("personalInformation")||customActivity.contains("identityInformation")){
                LiveEventBus.get(AppConstants.eventUpdateUserInfo).post(2);
            }

        }
    }

    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) { //注册
        if (context != null) {
            String text;
            // Error code 0 is the only success case.
            if (errorCode == 0) {//成功
                String token = message.getToken();
                text = "注册成功，token：" + token;
                // The token is saved under "PUSH_TOKEN" and also placed in the shared ApiClient
                // headers map as "Tpns-Token", so both copies match after each successful
                // registration.
                KvCache.Editor editor = SpUtils.getDefault().sp.editor;
                editor.putString("PUSH_TOKEN", token);
                editor.apply();
                ApiClient.getInstance().headers.put("Tpns-Token", token);
            } else {
                // On failure nothing is stored, so any earlier token stays in storage and in the
                // headers.
                text = message + "注册失败，错误码：" + errorCode;
            }
            Logger.log(text);
        }
    }

    /**
     * This callback and every one below have empty bodies, so unregister, tag, attribute, tag
     * query and account results are ignored.
     */
    @Override
    public void onUnregisterResult(Context context, int errorCode) {

    }

    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {

    }

    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {

    }

    @Override
    public void onSetAttributeResult(Context context, int errorCode, String attributeName) {

    }

    @Override
    public void onDeleteAttributeResult(Context context, int errorCode, String attributeName) {

    }

    @Override
    public void onQueryTagsResult(Context context, int errorCode, String tagName, String tagData) {

    }

    @Override
    public void onSetAccountResult(Context context, int errorCode, String accountName) {

    }

    @Override
    public void onDeleteAccountResult(Context context, int errorCode, String accountName) {

    }
}
