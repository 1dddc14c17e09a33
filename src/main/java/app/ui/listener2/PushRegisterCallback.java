/*
 * Reacts to push-service registration. A failure is only logged with its message. A success logs
 * the token and stores it as the Tpns-Token header on the shared ApiClient, so later requests
 * carry it.
 */
package app.ui.listener2;

import app.util.Logger;

import app.net.ApiClient;

import com.mellevo.acecamp.ui.SplashActivity;
import com.tencent.android.tpush.XGIOperateCallback;

public class PushRegisterCallback implements XGIOperateCallback {
    public PushRegisterCallback(SplashActivity splashActivity) {
    }

    @Override // com.tencent.android.tpush.XGIOperateCallback
    public void onFail(Object data, int errCode, String msg) {
        Logger.log("推送注册失败---错误信息--" + msg);
    }

    @Override // com.tencent.android.tpush.XGIOperateCallback
    public void onSuccess(Object data, int flag) {
        Logger.log("推送注册成功-Token---" + data.toString());
        ApiClient.getInstance().headers.put("Tpns-Token", data.toString());
    }
}
