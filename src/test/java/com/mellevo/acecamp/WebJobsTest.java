/*
 * Robolectric tests that inherit the launch, click, type, await and idle helpers and the server
 * from AppTest, and check the app against what the server recorded. The static helpers at the top
 * set up shared state. login drives the login screen and drains the activities it started. push
 * sends a broadcast the way the push service would, and appRunning sets the task list the
 * ActivityManager reports so the receiver sees the app as running or not. web and bridge open
 * WebActivity and fetch its JavaScript interface, and started waits for the next activity a screen
 * launches. Most tests read back server.store or the push store to check the requests and state
 * the app produced.
 */
package com.mellevo.acecamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.mellevo.acecamp.bean.Customer;
import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.bean.UserInfo;
import com.mellevo.acecamp.bean.dict.Dictionary;
import com.mellevo.acecamp.ui.AceCampSalesActivity;
import com.mellevo.acecamp.ui.AppendPointActivity;
import com.mellevo.acecamp.ui.ArticleDetailActivity;
import com.mellevo.acecamp.ui.CreatePointActivity;
import com.mellevo.acecamp.ui.CreateTopicActivity;
import com.mellevo.acecamp.ui.LiveActivity;
import com.mellevo.acecamp.ui.LoginActivity;
import com.mellevo.acecamp.ui.MainActivity;
import com.mellevo.acecamp.ui.RegisterActivity;
import com.mellevo.acecamp.ui.SplashActivity;
import com.mellevo.acecamp.ui.WebActivity;
import com.tencent.android.tpush.XGPushConfig;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import app.constant.AppConstants;
import app.net.ApiClient;
import app.storage.SpUtils;
import app.util3.AppUtils;

/** Captcha, fingerprint, push, sharing, the web container and deep links. */
public class WebJobsTest extends AppTest {

    /**
     * Action of the push broadcasts; push() also sets the app's package, so only the app's own
     * receivers get it.
     */
    static final String PUSH = "com.tencent.android.xg.vip.action.PUSH_MESSAGE";

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The push service's own store (token, badge). */
    static SharedPreferences tpns() {
        // The tests read two keys from this store: "token" for the push registration and "badge"
        // for the badge count.
        return app().getSharedPreferences("tpns_config", Context.MODE_PRIVATE);
    }

    /**
     * Signs in with phone 13800000001 through the screen's own controls; later tests then read
     * user "1" from server.store as the signed-in person.
     */
    static void login() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_to_pd);
        click(login, R.id.llt_service);
        type(login, R.id.edit_phone, "13800000001");
        type(login, R.id.edit_pd, "Passw0rd");
        click(login, R.id.btn_login);
        // Both waits are needed: the logged-in flag shows the session is stored, and isFinishing
        // shows the screen has finished its own follow-up work.
        await(AppUtils::isLoggedIn);
        await(login::isFinishing);
        // The empty loop drains every intent queued on the application's shadow, so later
        // getNextStartedActivity checks see only what happens after login.
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // the screens the login started
        }
    }

    /** The person passes the captcha dialog (its first button). */
    static void verifyCaptcha() {
        // Takes the latest dialog to be the captcha and clicks the first child of the first child
        // of its content view; a change to that dialog's layout breaks every test that calls this.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup content = dialog.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(0).performClick();
        idle();
    }

    static JsonObject lastCodeRequest() {
        // With no code request recorded, size 0 leads to get(-1), which throws
        // IndexOutOfBoundsException.
        List<JsonObject> requests = server.store.list("code_requests");
        return requests.get(requests.size() - 1);
    }

    /** A push broadcast as the TPNS service sends it to the app's receiver. */
    static void push(String type, String key, String value, int actionType) {
        // The extra key depends on the message: tests use "activity" with a link for tapped
        // notifications and "customContent" with JSON for text messages; actionType is passed as
        // given.
        app().sendBroadcast(new Intent(PUSH).setPackage(app().getPackageName()).putExtra("type", type)
                .putExtra(key, value).putExtra("actionType", actionType));
        idle();
    }

    static void appRunning(boolean running) {
        // One task whose top activity is MainActivity makes the app look running; an empty list
        // makes it look not running.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app(), MainActivity.class);
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(running ? Collections.singletonList(task) : Collections.emptyList());
    }

    static WebActivity web(String url) {
        // The "Page" title is the value webPageCarriesTheSession later expects in tv_header_title.
        return launch(WebActivity.class, new Intent(app(), WebActivity.class).putExtra("title", "Page").putExtra("url", url));
    }

    static WebActivity.JsBridge bridge(WebActivity web) {
        // The interface is looked up by the name "control"; the cast throws ClassCastException if
        // that name holds another type.
        return (WebActivity.JsBridge) shadowOf(web.webView).getJavascriptInterface("control");
    }

    static Intent started(Activity activity) throws InterruptedException {
        // A one-element array lets the lambda keep the intent it polled, because locals captured
        // by a lambda must be effectively final.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** On the register screen the code is requested only after the person passes the captcha. */
    @Test
    public void registerCodeAfterCaptcha() throws Exception {
        RegisterActivity register = launch(RegisterActivity.class);
        type(register, R.id.edit_phone, "13900000009");
        click(register, R.id.btn_send_code);
        // Checking for null before the captcha proves that the button alone sends no code request.
        assertNull(server.lastCode("13900000009"));
        verifyCaptcha();
        await(() -> server.lastCode("13900000009") != null);
        // The code request recorded after the captcha must carry a non-empty captcha_token.
        assertFalse(lastCodeRequest().get("captcha_token").getAsString().isEmpty());
    }

    /** The device black box goes with the code request of the login screen. */
    @Test
    public void blackBoxGoesWithTheCodeRequest() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.edit_phone, "13800000001");
        click(login, R.id.btn_send_code);
        verifyCaptcha();
        await(() -> server.lastCode("13800000001") != null);
        String blackBox = lastCodeRequest().get("black_box").getAsString();
        assertFalse(blackBox.isEmpty());
        // The black box sent to the server must equal the deviceToken the login activity keeps.
        assertEquals(login.deviceToken, blackBox);
    }

    /** Agreeing to the terms registers for push; the token is kept and sent as Tpns-Token. */
    @Test
    public void pushTokenIsStoredAndSent() throws Exception {
        launch(SplashActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right).performClick();
        idle();
        String token = tpns().getString("token", null);
        // If no token had been stored, assertEquals(null, "") would fail, so this also requires
        // that a token exists.
        assertEquals(token, SpUtils.getDefault().sp.getString("PUSH_TOKEN", ""));
        login();
        // The token reaches the server only with a later request, so the test waits until user 1
        // gets _push_token.
        await(() -> server.store.get("users", "1").has("_push_token"));
        assertEquals(token, server.store.get("users", "1").get("_push_token").getAsString());
    }

    /** Until the person agrees to the terms nothing registers for push. */
    @Test
    public void noPushBeforeConsent() {
        launch(SplashActivity.class);
        assertNull(tpns().getString("token", null));
        // Before consent the header is present but empty ("") rather than missing.
        assertEquals("", ApiClient.getInstance().headers.get("Tpns-Token"));
    }

    /** A tapped article notification opens the article while the app runs. */
    @Test
    public void notificationOpensTheArticle() {
        appRunning(true);
        push("clicked", "activity", "acscheme://com.mellevo.acecamp/article/detail/1", 0);
        // With the app running, the link goes straight to the article screen, with id "1" taken
        // from the path article/detail/1.
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("id"));
    }

    /** N2 and N4: with the app not running a tap starts the launcher; a cleared notification lowers the badge. */
    @Test
    public void notificationWhenNotRunningAndCleared() {
        appRunning(false);
        push("clicked", "activity", "acscheme://com.mellevo.acecamp/eventDetail/1?meetingId=2", 0);
        assertEquals(SplashActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        // With the badge set to 2, a push with actionType 2 must leave it at 1 and start no
        // screen.
        XGPushConfig.changeHuaweiBadgeNum(app(), 2);
        push("clicked", "activity", "acscheme://com.mellevo.acecamp/eventDetail/1", 2);
        assertEquals(1, tpns().getInt("badge", -1));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    /** Starting the app resets the badge. */
    @Test
    public void splashResetsTheBadge() {
        // A badge of 3 set before launch must read 0 after the splash starts.
        XGPushConfig.changeHuaweiBadgeNum(app(), 3);
        launch(SplashActivity.class);
        assertEquals(0, tpns().getInt("badge", -1));
    }

    /** A silent refreshUserInfo push reloads the signed-in user. */
    @Test
    public void silentPushRefreshesTheUser() throws Exception {
        login();
        launch(MainActivity.class);
        // The name changes only on the server, so it can reach the stored UserInfo only through a
        // reload that the push triggers.
        server.store.get("users", "1").addProperty("name", "Lin Refreshed");
        push("text", "customContent", "{\"type\":\"refreshUserInfo\"}", 0);
        await(() -> "Lin Refreshed".equals(((UserInfo) SpUtils.getDefault().getObject(AppConstants.spUserInfoKey, UserInfo.class)).getName()));
    }

    /** A page that sets share data gets the share button; the link option copies the page link. */
    @Test
    public void sharePageCopiesTheLink() throws Exception {
        WebActivity web = web(server.baseUrl() + "h5/article?id=1");
        // Share data goes through the page bridge directly, as a page script would send it.
        bridge(web).setShareParam("Title", "Text", server.baseUrl() + "logo.png");
        idle();
        assertEquals(View.VISIBLE, web.findViewById(R.id.iv_header_img).getVisibility());
        click(web, R.id.iv_header_img);
        ShadowDialog.getLatestDialog().findViewById(R.id.llt_share_qq).performClick();
        idle();
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link has "&" appended, so "h5/article?id=1" becomes "h5/article?id=1&".
        assertEquals(server.baseUrl() + "h5/article?id=1&", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Sharing to WeChat without the WeChat app says so. */
    @Test
    public void shareToWeChatNeedsWeChat() throws Exception {
        WebActivity web = web(server.baseUrl() + "h5/article");
        // The share image is a local file path rather than a URL.
        bridge(web).setShareParam("Title", "Text", new File("src/main/res/mipmap-xhdpi/ic_launcher.png").getAbsolutePath());
        idle();
        click(web, R.id.iv_header_img);
        ShadowDialog.getLatestDialog().findViewById(R.id.llt_share_wx).performClick();
        // The toast appears after asynchronous work, so the test polls for it instead of asserting
        // at once.
        await(() -> ShadowToast.getLatestToast() != null && "您还没有安装微信".equals(toast()));
    }

    /** The sales page's customer-service chat needs the WeChat app. */
    @Test
    public void customerServiceNeedsWeChat() throws Exception {
        launch(MainActivity.class);
        // The sales screen reads customer_info, which MainActivity stores, so the test waits until
        // that list exists.
        await(() -> SpUtils.getDefault().getList("customer_info", Customer.class) != null);
        AceCampSalesActivity sales = launch(AceCampSalesActivity.class);
        click(sales, R.id.tv_contact1);
        assertEquals("您还没有安装微信", toast());
    }

    /** An H5 page loads in the app with the session's cookies. */
    @Test
    public void webPageCarriesTheSession() throws Exception {
        login();
        WebActivity web = web(server.baseUrl() + "h5/vip_turn");
        // The container appends the platform query, so "h5/vip_turn" is loaded as
        // "h5/vip_turn?platform=android".
        assertEquals(server.baseUrl() + "h5/vip_turn?platform=android", shadowOf(web.webView).getLastLoadedUrl());
        assertEquals("Page", text(web, R.id.tv_header_title));
        String cookie = CookieManager.getInstance().getCookie("http://127.0.0.1/");
        assertTrue(cookie, cookie.contains("_backend_session="));
    }

    /** Mailto opens mail, tel dials, downloads go to a viewer, an upload returns the picked file. */
    @Test
    public void webPageHandsLinksAndFilesOn() {
        WebActivity web = web("https://h5.sampleapp.example/page?x=1");
        WebView view = web.webView;
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "mailto:lin@example.com");
        assertEquals("mailto:lin@example.com", shadowOf(web).getNextStartedActivity().getDataString());
        // A link on the same host loads inside the view; a link to another host goes to an outside
        // activity, and the view keeps its last URL.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://h5.sampleapp.example/next");
        assertEquals("https://h5.sampleapp.example/next", shadowOf(view).getLastLoadedUrl());
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://elsewhere.example/x");
        assertEquals("https://elsewhere.example/x", shadowOf(web).getNextStartedActivity().getDataString());
        assertEquals("https://h5.sampleapp.example/next", shadowOf(view).getLastLoadedUrl());
        click(web, R.id.tv_connect);
        assertEquals(Intent.ACTION_DIAL, shadowOf(web).getNextStartedActivity().getAction());
        // A download is handed to a viewing activity with the file's own URL as its data.
        shadowOf(view).getDownloadListener().onDownloadStart("https://h5.sampleapp.example/a.pdf", "", "", "application/pdf", 1);
        assertEquals("https://h5.sampleapp.example/a.pdf", shadowOf(web).getNextStartedActivity().getDataString());
        Uri[][] picked = new Uri[1][];
        // The chooser intent is answered with a content URI, which must reach the page's callback
        // as its first element.
        shadowOf(view).getWebChromeClient().onShowFileChooser(view, (ValueCallback<Uri[]>) uris -> picked[0] = uris, null);
        Intent chooser = shadowOf(web).getNextStartedActivity();
        shadowOf(web).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        assertEquals("content://media/1", picked[0][0].toString());
    }

    /** The page's joinMeeting call fetches the room token and opens the live room. */
    @Test
    public void pageJoinsTheMeeting() throws Exception {
        login();
        WebActivity web = web(server.baseUrl() + "h5/meeting");
        // The page's URL is passed through unchanged as the "url" extra of LiveActivity.
        bridge(web).joinMeeting("http://127.0.0.1/live/1/1");
        Intent next = started(web);
        assertEquals(LiveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1/live/1/1", next.getStringExtra("url"));
    }

    /** The page's opinion and topic calls open the editor with the item they fetched, or an empty one. */
    @Test
    public void pageOpensTheEditors() throws Exception {
        WebActivity web = web(server.baseUrl() + "h5/viewpoint");
        // Id "2" opens AppendPointActivity and then CreateTopicActivity with the fetched item,
        // while "undefined" opens CreatePointActivity without a pointInfo extra.
        bridge(web).appendOpinion("2");
        Intent append = started(web);
        assertEquals(AppendPointActivity.class.getName(), append.getComponent().getClassName());
        assertEquals("2", ((PointInfo) append.getSerializableExtra("append_parent")).getId());
        bridge(web).addTopic("2");
        Intent topic = started(web);
        assertEquals(CreateTopicActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("2", ((PointInfo) topic.getSerializableExtra("pointInfo")).getId());
        bridge(web).addOpinion("undefined");
        Intent opinion = started(web);
        assertEquals(CreatePointActivity.class.getName(), opinion.getComponent().getClassName());
        assertFalse(opinion.hasExtra("pointInfo"));
    }

    /** A web link to the app opens the article its openPage names, once the splash went on. */
    @Test
    public void webLinkOpensTheArticle() throws Exception {
        // openPage holds the URL-encoded web address of the article; resolveActivity confirms that
        // the manifest routes the link to the splash.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("acscheme://com.mellevo.acecamp/open?openPage="
                + Uri.encode("https://h5.sampleapp.example/article/detail/1")));
        assertEquals(SplashActivity.class.getName(), app().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = launch(SplashActivity.class, link);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right).performClick();
        // The test waits until the dictionary is stored, then advances 2500 ms of virtual time so
        // the splash can go on, and a further 1500 ms on the main screen.
        await(() -> SpUtils.getDefault().getObject(AppConstants.spDictionaryKey, Dictionary.class) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        Activity main = next(splash);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(main).getNextStartedActivity();
        // Other intents are skipped; if none is the article screen, next ends as null and the test
        // fails on the line after the loop.
        while (next != null && !next.getComponent().getClassName().equals(ArticleDetailActivity.class.getName())) {
            next = shadowOf(main).getNextStartedActivity();
        }
        assertEquals("1", next.getStringExtra("id"));
    }
}
