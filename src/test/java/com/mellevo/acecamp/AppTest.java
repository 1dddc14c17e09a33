package com.mellevo.acecamp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mellevo.acecamp.ui.LoginActivity;
import com.mellevo.acecamp.ui.RelayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.net.ApiClient;
import app.util3.AppUtils;
import app.storage.SpUtils;
import app.storage.account.AccountSettings;
import app.storage.kv.KvCache;
import backend.BackendServer;

/**
 * Base of the tests that run the app: a fresh backend stand-in (stubs/backend) where the
 * acecamp.backend setting points, and the app's process-wide singletons cleared after each test,
 * as a new process would have them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static BackendServer server;
    /** Activities launched by the test, destroyed after it so that their bus observers stop. */
    static final List<ActivityController<?>> launched = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start(URI.create(System.getProperty("acecamp.backend")).getPort());
    }

    @After
    public void clearProcess() throws Exception {
        // Answers still in flight (the network layer delays each by 500 ms) would land in the next test.
        if (ApiClient.instance != null) {
            settle();
        }
        for (ActivityController<?> c : launched) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished or destroyed by the app
            }
        }
        launched.clear();
        ApiClient.instance = null;
        SpUtils.instances.clear();
        KvCache.caches.clear();
        AccountSettings.instance = null;
        RelayActivity.isResumed = false;
        server.stop();
    }

    /** Waits for the calls in flight and runs their answers. */
    static void settle() throws Exception {
        Thread.sleep(50);
        await(() -> ApiClient.instance.client.dispatcher().runningCallsCount() == 0);
        Thread.sleep(600);
        idle();
    }

    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        launched.add(c);
        return c.get();
    }

    static <T extends Activity> T launch(Class<T> type) {
        return launch(type, null);
    }

    /** Launches the activity that from started last. */
    static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        }
        return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** The text of the latest toast, or null when none was shown. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        return view == null ? ShadowToast.getTextOfLatestToast()
                : String.valueOf(((TextView) (view instanceof TextView ? view : view.findViewById(android.R.id.message))).getText());
    }

    /** Logs in through LoginActivity with a phone number or email and the seed password. */
    static void login(String account) throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_to_pd);
        if (account.contains("@")) {
            click(login, R.id.llt_login_style);
            type(login, R.id.edit_email, account);
        } else {
            type(login, R.id.edit_phone, account);
        }
        type(login, R.id.edit_pd, "Passw0rd");
        click(login, R.id.llt_service);
        click(login, R.id.btn_login);
        await(AppUtils::isLoggedIn);
    }

    /** Logs lin (verified, with minutes access) in. */
    static void login() throws Exception {
        login("13800000001");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds: the backend's answers arrive on OkHttp's threads. */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            Thread.sleep(20);
        }
    }

    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        idle();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
