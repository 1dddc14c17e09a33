package app.base;

import app.storage.kv.KvCache;

import app.util.Logger;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.mellevo.acecamp.R;
import com.lzf.easyfloat.EasyFloat;

import io.agora.rtc.RtcEngine;

import java.lang.ref.WeakReference;

import kotlin.Pair;

import app.constant.AppConstants;
import app.rtc.RtcManager;
import app.storage.SpUtils;
import app.toast.AppContext;
import app.util2.AppHelper;

/**
 * Holds the shared RtcManager and the joined flag for the whole process.
 */
public class BaseApplication extends Application {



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
        // for cleanup.
        if (rtcManager.rtcEngine != null) {
            RtcEngine.destroy();
        }
        if (rtcManager.rtmClient != null) {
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

    /**
     * Clears both saved keys first, then tears down RTC and RTM, and resets the joined flag.
     */
    public void release() {
        KvCache.Editor actionEditor = SpUtils.getDefault().sp.editor;
        actionEditor.remove("live_back_rtc_action");
        actionEditor.apply();
        KvCache.Editor attributeEditor = SpUtils.getDefault().sp.editor;
        attributeEditor.remove("live_back_rtc_attribute");
        attributeEditor.apply();
        // rtcManager is null until a session is created, so it is checked before use.
        if (rtcManager != null) {
            if (rtcManager.rtcEngine != null) {
                RtcEngine.destroy();
            }
            if (rtcManager.rtmClient != null) {
                // logout is given no callback, so its result is not observed.
                rtcManager.rtmClient.logout(null);
                rtcManager.rtmClient.release();
            }
        }
        channelJoined = false;
        EasyFloat.a();
    }


    /**
     * Builds a global float window titled messageTitle. Showing it needs overlay permission.
     */
    public void showFloatWindow(String messageTitle) {
        Logger.log("----showAppFloat");
        Context context = AppHelper.getAppContext();
        EasyFloat.Builder createFloat;
        // An Activity context is used directly. Otherwise the top activity, if still alive, is
        // preferred over the app context.
        if (context instanceof Activity) {
            createFloat = new EasyFloat.Builder(context);
        } else {
            // 优先使用当前栈顶的 Activity
            WeakReference<Activity> topActivityRef = a.o.a.h.f_2.b;
            Activity topActivity = topActivityRef != null ? topActivityRef.get() : null;
            createFloat = new EasyFloat.Builder(topActivity != null ? topActivity : context);
        }
        createFloat.a_5.k = a.o.a.e.a_2.ALL_TIME;//全局悬浮窗，需要检测权限
        createFloat.a_5.j = a.o.a.e.b_2.RESULT_SIDE;
        createFloat.a_5.i = true;

        // Anchored to the bottom end, then shifted by the offset (0, -200) below.
        createFloat.a_5.n = Gravity.END | Gravity.BOTTOM;//--右下角位置-

        createFloat.a_5.o = new Pair<>(0, -200);

        createFloat.a_5.a_5 = R.layout.float_app;
        createFloat.a_5.u = new AppFloatViewListener(this, messageTitle);
        createFloat.a_5.v = new a.o.a.f.d_2() {
            @Override
            public void a(View view, MotionEvent motionEvent) {
                view.findViewById(R.id.llt_float).setBackgroundResource(R.drawable.bg_float);
            }

            @Override
            public void b(View view, MotionEvent motionEvent) {

            }

            @Override
            public void c(View view) {
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.llt_float);
                int[] location = new int[2];
                linearLayout.getLocationOnScreen(location);//获取在整个屏幕内的绝对坐标

                // An x of more than 10 from the left screen edge counts as docked right.
                if (location[0] > 10) {//右侧
                    linearLayout.setBackgroundResource(R.drawable.bg_float_l);

                } else {//左侧
                    linearLayout.setBackgroundResource(R.drawable.bg_float_r);
                }
            }

            @Override
            public void d(View view) {

            }

            @Override
            public void dismiss() {

            }

            @Override
            public void e(boolean b, String s, View view) {

            }

            @Override
            public void f(View view) {

            }
        };
        if (createFloat.a_5.a_5 == null) {
            createFloat.b("No layout exception. You need to set up the layout file.");
        } else if (createFloat.a_5.k == a.o.a.e.a_2.CURRENT_ACTIVITY) {
            createFloat.c();
        } else if (a.o.a.g.b_2.a(createFloat.b)) {
            createFloat.c();
        } else {
            // 没有悬浮窗权限时通过 Activity 申请
            Context builderContext = createFloat.b;
            // Permission can only be requested through an Activity. Any other context fails with a
            // message.
            if (builderContext instanceof Activity) {
                Activity activity = (Activity) builderContext;
                // The builder is handed over through a static field before the fragment is added.
                a.o.a.g.a_2.a_5 = createFloat;
                // commitAllowingStateLoss lets the request go ahead even after the activity state
                // is saved.
                activity.getFragmentManager().beginTransaction().add(new a.o.a.g.a_2(), activity.getLocalClassName())
                        .commitAllowingStateLoss();
            } else {
                createFloat.b("Context exception. Request Permission need to pass in a activity context.");
            }
        }
    }
}
