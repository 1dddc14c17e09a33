/*
 * Application subclass that, at startup, gives the application context to KvCache and AppContext
 * and keeps the live-session state: rtcManager, which holds the RTC engine and messaging client,
 * and the channelJoined flag. release and onTerminate run the same teardown: destroy the engine,
 * log out and release the client, and reset the flag. release also clears two cached live entries
 * first and dismisses the float window. showFloatWindow builds a floating window for the whole app
 * whose background changes to match the side it was dragged to.
 */
package app.base;

import android.app.Application;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.mellevo.acecamp.R;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;

import io.agora.rtc.RtcEngine;

import app.constant.AppConstants;
import app.rtc.RtcManager;
import app.storage.SpUtils;
import app.storage.kv.KvCache;
import app.toast.AppContext;
import app.util.Logger;
import app.util2.AppHelper;

public class BaseApplication extends Application {



    /**
     * Only ever reset to false here, by release and onTerminate.
     */
    public boolean channelJoined = false;

    public RtcManager rtcManager;

    @Override
    public void onCreate() {
        super.onCreate();
        KvCache.context = getApplicationContext();
        AppContext.init(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android calls onTerminate only in emulated processes, so real devices rely on release
        // for cleanup. rtcManager is null until a live session is created.
        if (rtcManager != null && rtcManager.rtcEngine != null) {
            RtcEngine.destroy();
        }
        if (rtcManager != null && rtcManager.rtmClient != null) {
            rtcManager.rtmClient.logout(null);
            rtcManager.rtmClient.release();
        }
        channelJoined = false;
    }

    /**
     * Forgets the signed-in user.
     */
    public void logout() {
        SpUtils.getDefault().remove(AppConstants.spUserInfoKey);
    }

    public void release() {
        // Each key is removed and applied through its own editor fetched from the default store.
        KvCache.Editor actionEditor = SpUtils.getDefault().sp.editor;
        actionEditor.remove("live_back_rtc_action");
        actionEditor.apply();
        KvCache.Editor attributeEditor = SpUtils.getDefault().sp.editor;
        attributeEditor.remove("live_back_rtc_attribute");
        attributeEditor.apply();
        // RtcEngine.destroy is a static call, so rtcManager.rtcEngine only serves as a sign that
        // an engine exists.
        if (rtcManager != null) {
            if (rtcManager.rtcEngine != null) {
                RtcEngine.destroy();
            }
            if (rtcManager.rtmClient != null) {
                rtcManager.rtmClient.logout(null);
                rtcManager.rtmClient.release();
            }
        }
        channelJoined = false;
        // Dismisses the float window that showFloatWindow creates, so leaving the live session
        // also removes its shortcut.
        EasyFloat.dismiss();
    }


    public void showFloatWindow(String messageTitle) {
        Logger.log("----showAppFloat");
        // Built on the application context so the window is not tied to any one activity; ALL_TIME
        // keeps it across the app and needs overlay permission.
        EasyFloat.Builder createFloat = EasyFloat.with(AppHelper.getAppContext());
        createFloat.setShowPattern(ShowPattern.ALL_TIME);//全局悬浮窗，需要检测权限
        // RESULT_SIDE makes the window snap to the nearer screen side when a drag ends, which
        // dragEnd relies on to pick a background.
        createFloat.setSidePattern(SidePattern.RESULT_SIDE);
        createFloat.setImmersionStatusBar(true);

        // Anchored to the bottom end, then shifted by the offset (0, -200).
        createFloat.setGravity(Gravity.END | Gravity.BOTTOM, 0, -200);//--右下角位置-

        // AppFloatViewListener receives this application and the title to fill in the float_app
        // layout.
        createFloat.setLayout(R.layout.float_app, new AppFloatViewListener(this, messageTitle));
        createFloat.registerCallbacks(new OnFloatCallbacks() {
            @Override
            public void touchEvent(View view, MotionEvent motionEvent) {
                // Any touch resets the neutral background; dragEnd then replaces it with a
                // side-specific one once the window has snapped.
                view.findViewById(R.id.llt_float).setBackgroundResource(R.drawable.bg_float);
            }

            @Override
            public void drag(View view, MotionEvent motionEvent) {

            }

            @Override
            public void dragEnd(View view) {
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.llt_float);
                int[] location = new int[2];
                linearLayout.getLocationOnScreen(location);//获取在整个屏幕内的绝对坐标

                // An x above 10 px counts as the right side: snapped right, x is near screen width
                // minus view width, giving bg_float_l; snapped left, x is about 0, giving
                // bg_float_r.
                if (location[0] > 10) {//右侧
                    linearLayout.setBackgroundResource(R.drawable.bg_float_l);

                } else {//左侧
                    linearLayout.setBackgroundResource(R.drawable.bg_float_r);
                }
            }

            @Override
            public void show(View view) {

            }

            @Override
            public void dismiss() {

            }

            @Override
            public void createdResult(boolean isCreated, String msg, View view) {

            }

            @Override
            public void hide(View view) {

            }
        });
        createFloat.show();
    }
}
