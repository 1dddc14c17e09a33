/*
 * Hosts a web page in a WebView with a JavaScript bridge named "control", through which the page
 * sets share data, opens native screens and starts topic, opinion and live-meeting requests.
 * initView reads the title and address from the launching intent, appends a platform query
 * parameter and configures the WebView; initData then adds the progress bar, copies stored cookies
 * into the WebView cookie store, registers the bridge, loads the page and installs the clients.
 * Presenter results come back through the PointActionView callbacks, which choose the next screen,
 * and liveUrl, set by joinMeeting, is handed to the live screens. Share data is cleared at the
 * start of each load and refilled by the page.
 */
package com.mellevo.acecamp.ui;

import app.ui.listener2.NotifyListener;
import app.presenter.TopicInfoCallback;
import app.constant.AppConstants;
import app.contract.PointActionView;
import app.storage.kv.KvCache;
import app.presenter.LiveInfoCallback;
import app.presenter.PointActionPresenter;
import app.storage.ActivityNavigator;
import app.storage.SpUtils;
import app.ui.listener2.WebBackClickListener;
import app.ui.listener2.WebShareButtonObserver;
import app.ui.listener2.WebLiveMeetingObserver;
import app.ui.listener2.WebRecreateObserver;
import app.ui.listener2.WebReloadObserver;
import app.ui.listener2.WebShareClickListener;
import app.util.CommonHelper;
import app.util2.AppHelper;
import app.util2.WindowResizeFixer;
import app.util3.AppUtils;

import android.content.ClipData;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.LiveInfo;
import com.mellevo.acecamp.bean.LiveToken;
import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.widget.NotifyTopicDialog;
import com.mellevo.common.base.BaseMvpActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import okhttp3.Cookie;

import java.util.HashMap;

public class WebActivity extends BaseMvpActivity<PointActionPresenter> implements PointActionView {

    /**
     * shareTitle decides whether the share icon shows, and it is empty until the page calls
     * setShareParam. liveUrl keeps the last meeting address given to joinMeeting.
     */
    public String title = "", url = "", shareTitle = "", shareContent = "", shareUrl = "", liveUrl = "";
    public ProgressBar progressBar;
    /**
     * Pending answer for a page file chooser; onActivityResult answers it once and then clears it.
     */
    public ValueCallback<Uri[]> filePathCallback;

    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.tvConnect)
    public TextView tvConnect;

    /**
     * Set in onPause and released in onResume, so audio focus is held only while the screen is
     * paused.
     */
    public AudioManager audioManager;
    public AudioManager.OnAudioFocusChangeListener audioFocusListener;

    @Override
    public int getLayoutId() {

        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        presenter = new PointActionPresenter();
        presenter.view = this;

        new WindowResizeFixer(WebActivity.this);

        setHeaderLeftClickListener(new WebBackClickListener(WebActivity.this));

        LiveEventBus.get(AppConstants.liveBackPageShowWebView, String.class).observe(this, new WebLiveMeetingObserver(WebActivity.this));

        LiveEventBus.get("refresh_web_view").observe(this, new WebReloadObserver(WebActivity.this));

        LiveEventBus.get(AppConstants.eventRecreateMain).observe(this, new WebRecreateObserver(WebActivity.this));

        // A launch without a "url" extra leaves url null, and the contains check below then
        // throws.
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");

        // shareTitle is still empty here, so this call only hides the right header icon.
        setupShareButton();

        setHeaderTitle(title);

        // A page path with no query, such as "/page", becomes "/page?platform=android";
        // "/page?a=1" becomes "/page?a=1&platform=android".
        if (url.contains("?"))
            url = url + "&platform=android";
        else
            url = url + "?platform=android";

        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the page to reach the "control" bridge registered in initData.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setDefaultTextEncodingName("utf-8");
        // Pages loaded from file URLs may not read other files or content from other origins.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
    }

    @Override
    public void initData() {
        // Reacts to the event that JsBridge.setShareParam posts once the page has supplied share
        // data.
        LiveEventBus.get("init_right_icon").observe(this, new WebShareButtonObserver(WebActivity.this));

        // A 2 dp horizontal bar added as a child of the WebView, so it sits over the top edge of
        // the page; ChromeClient shows, advances and hides it.
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppHelper.dpToPxRounded(WebActivity.this, 2)));
        webView.addView(progressBar);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        CookieManager.setAcceptFileSchemeCookies(true);
        // Existing cookies are wiped first, so after the loop the store holds only the saved
        // cookies, each under its domain with a leading dot and written as "name=value".
        cookieManager.removeAllCookies(null);
        for (Cookie item : SpUtils.getDefault().getList("cookies", Cookie.class)) {
            cookieManager.setCookie(CommonHelper.newBuilderWith(".").append(item.domain()).toString(), item.name() + "=" + item.value());
        }
        // Writes the copied cookies to persistent storage before the page loads.
        cookieManager.flush();

        // Only methods marked @JavascriptInterface on JsBridge can be called from page script.
        webView.addJavascriptInterface(new JsBridge(), "control");

        webView.loadUrl(url);

        webView.setWebChromeClient(new ChromeClient());

        webView.setWebViewClient(new WebViewClient() {

            // Every navigation is handled by the app, and the checks run in order. A target whose
            // text minus "mailto:" is a valid email opens the mail composer. Any other non-http(s)
            // scheme is parsed as an intent. An http(s) link whose host equals the host of the
            // first loaded address stays in this WebView. All remaining links open in an external
            // browser.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String email = url.replace("mailto:", "");
                if (AppHelper.isValidEmail(email)) {
                    ActivityNavigator.sendEmail(WebActivity.this, email);
                } else if (!"http".equalsIgnoreCase(Uri.parse(url).getScheme()) && !"https".equalsIgnoreCase(Uri.parse(url).getScheme())) {
                    try {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        // The browsable category and the cleared component and selector keep the
                        // parsed intent from naming a specific app component; it resolves only by
                        // action, data and category. Parse or launch failures are swallowed and
                        // the link does nothing.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                } else if (Uri.parse(url).getHost() != null && Uri.parse(url).getHost().equals(Uri.parse(WebActivity.this.url).getHost())) {
                    // Host equality is tested against the outer url field, not the current page,
                    // so the page stays in the WebView only on the host of the original address.
                    view.loadUrl(url);
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE));
                }
                // Returning true means the WebView never loads the link itself; each branch above
                // decides where it goes.
                return true;
            }
        });

        // Downloads are not saved by the app; the address is handed to any external app that can
        // view it.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });
    }

    /**
     * Rebuilds the right header icon from shareTitle: with an empty title the icon is hidden,
     * otherwise the header container is shown and the share icon wired to WebShareClickListener.
     * headerContent and headerImage come from the base activity and are each used only when
     * present.
     */
    public final void setupShareButton() {
        if (shareTitle.isEmpty()) {
            hideHeaderRightImage();
        } else {
            WebShareClickListener listener = new WebShareClickListener(WebActivity.this);
            if (!AppHelper.isNull(headerContent)) headerContent.setVisibility(View.VISIBLE);
            if (!AppHelper.isNull(headerImage)) {
                if (headerImage.getVisibility() != View.VISIBLE)
                    headerImage.setVisibility(View.VISIBLE);
                headerImage.setImageResource(R.mipmap.ic_share);
                headerImage.setOnClickListener(listener);
            }
        }
    }

    @OnClick({R.id.tvConnect})
    public void onViewClicked() {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "13800000000")));
    }

    public class ChromeClient extends WebChromeClient {

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // Capture and other page permission requests are granted in full only when the
            // requesting origin has the same host as the loaded address, and denied for any other
            // origin. Below API level M the request is neither granted nor denied.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String host = Uri.parse(url).getHost();
                if (host != null && host.equals(request.getOrigin().getHost())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress under 20 is taken as the start of a new load: the previous page's share
            // data is dropped and the icon hidden until the new page calls setShareParam again.
            if (newProgress < 20) {
                shareTitle = "";
                shareContent = "";
                shareUrl = "";
                hideHeaderRightImage();
            }
            // At 100 the bar is hidden; any lower value shows it again if needed and moves it, so
            // each new load restarts it.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (progressBar.getVisibility() == View.GONE)
                    progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String t) {
            super.onReceivedTitle(view, t);
            // The page's document title replaces the title passed in the intent.
            setHeaderTitle(t);
        }

        /**
         * Keeps the WebView's callback, opens an image picker under request code 15 and returns
         * true, which tells the WebView the app will answer through that callback.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            WebActivity.this.filePathCallback = filePathCallback;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            startActivityForResult(Intent.createChooser(i, "Image Chooser"), 15);
            return true;
        }
    }

    /**
     * Only request code 15 is handled, and only while a chooser callback is pending.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == 15) {
            if (filePathCallback == null) {
                return;
            }

            if (filePathCallback != null && requestCode == 15) {
                // results stays null on cancel or missing data. A multi-select fills one entry per
                // clip item; when the intent also carries a data string, the single parsed URI is
                // what is returned.
                Uri[] results = null;
                if (resultCode == RESULT_OK && intent != null) {
                    String dataString = intent.getDataString();
                    ClipData clipData = intent.getClipData();
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            results[i] = clipData.getItemAt(i).getUri();
                        }
                    }
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
                // The callback is answered even with null, which ends the chooser request, and
                // then cleared so a stale callback is never answered twice.
                filePathCallback.onReceiveValue(results);
                filePathCallback = null;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView history first, and leaves the screen only when there is
        // no earlier page.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // Transient focus is requested with a listener that ignores all changes; other apps that
        // follow audio focus pause or lower their sound while this screen is paused.
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
            }
        };
        audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        super.onPause();
    }

    @Override
    public void onResume() {
        // The null check covers a resume with no earlier pause; clearing audioManager makes the
        // release happen once per pause.
        if (audioManager != null) {
            audioManager.abandonAudioFocus(audioFocusListener);
            audioManager = null;
        }
        super.onResume();
    }

    /**
     * "edit" opens the editor for the point. Any other type opens the append screen, with the
     * point passed as "append_parent" when its state is "passed" and as "pointInfo" otherwise.
     */
    @Override
    public void onPointDetail(PointInfo info, String type) {
        if (type.equals("edit")) {
            startActivity(new Intent(WebActivity.this, CreatePointActivity.class)
                    .putExtra("pointInfo", info)
            );
        } else {
            if (info.getState().equals("passed")) {
                startActivity(new Intent(WebActivity.this, AppendPointActivity.class)
                        .putExtra("append_parent", info)
                );
            } else {
                startActivity(new Intent(WebActivity.this, AppendPointActivity.class)
                        .putExtra("pointInfo", info)
                );
            }
        }
    }

    @Override
    public void onPointAction(PointInfo info, String type) {
        // "topic" opens topic creation; any other type opens the append-topic screen, both with
        // the point attached.
        if (type.equals("topic")) {
            startActivity(new Intent(WebActivity.this, CreateTopicActivity.class)
                    .putExtra("pointInfo", info)
            );
        } else {
            startActivity(new Intent(WebActivity.this, AppendTopicActivity.class)
                    .putExtra("pointInfo", info)
            );
        }
    }

    @Override
    public void onPointEmpty() {
        // Starts the live screen with the address last given to joinMeeting.
        startActivity(new Intent(WebActivity.this, LiveActivity.class)
                        .putExtra("from", 1)
                        .putExtra("url", liveUrl)
        );
    }

    @Override
    public void showLiveInfo(LiveInfo liveInfo) {
        // An "rtmp" vendor stores relay_from = 1 before opening the relay screen; every other
        // vendor opens the live screen. Both receive liveUrl.
        if (liveInfo.getVendor().equals("rtmp")) {
            KvCache.Editor editor = SpUtils.getDefault().sp.editor;
            editor.putInt("relay_from", 1);
            editor.apply();
            startActivity(new Intent(WebActivity.this, RelayActivity.class)
                    .putExtra("from", 1)
                    .putExtra("url", liveUrl)
            );
        } else {
            startActivity(new Intent(WebActivity.this, LiveActivity.class)
                    .putExtra("from", 1)
                    .putExtra("url", liveUrl)
            );
        }
    }

    /**
     * Methods here are called by page script on a WebView background thread, not the main thread;
     * share data reaches the UI through the event bus rather than by touching views directly.
     */
    public class JsBridge {

        @JavascriptInterface
        public void setShareParam(String title, String content, String url) {
            shareTitle = title;
            shareContent = content;
            shareUrl = url;
            // Hands the header update to the observer registered in initData.
            LiveEventBus.get("init_right_icon").post(1);
        }

        @JavascriptInterface
        public void createTourPoint(String tournamentId) {
            startActivity(new Intent(WebActivity.this, CreateTourPointActivity.class)
                    .putExtra("tournament_id", tournamentId)
            );
        }

        @JavascriptInterface
        public void addPost(String mediaId) {
            // The loading indicator is shown before the request, and the result goes to a
            // TopicInfoCallback tagged "post".
            presenter.view.showLoading();
            CommonHelper.applyHeaders(presenter.api.getTopicInfo(mediaId)).subscribe(new TopicInfoCallback(presenter, "post"));
        }

        @JavascriptInterface
        public void addTopic(String packageId) {
            // A null, empty or literal "undefined" id, which is what page script sends for a
            // missing value, opens a blank creation screen; any other id fetches that topic first.
            if (packageId == null || packageId.isEmpty() || packageId.equals("undefined"))
                startActivity(new Intent(WebActivity.this, CreateTopicActivity.class));
            else {
                presenter.view.showLoading();
                CommonHelper.applyHeaders(presenter.api.getTopicDetail(packageId)).subscribe(new TopicInfoCallback(presenter, "topic"));
            }
        }

        @JavascriptInterface
        public void addOpinion(String pointId) {
            // Same id rule as addTopic: no usable id opens a blank editor, otherwise the point is
            // submitted with type "edit".
            if (pointId == null || pointId.isEmpty() || pointId.equals("undefined"))
                startActivity(new Intent(WebActivity.this, CreatePointActivity.class));
            else
                presenter.submitPoint(pointId, "edit");
        }

        @JavascriptInterface
        public void appendOpinion(String pointId) {
            presenter.submitPoint(pointId, "append");
        }

        @JavascriptInterface
        public void joinMeeting(String url) {
            // Stored before the request so the live screens opened from the presenter callbacks
            // get this address.
            liveUrl = url;
            LiveToken live = new LiveToken();
            String lastSegment = AppHelper.getLastPathSegment(liveUrl);
            String meetingId = AppHelper.getSecondLastPathSegment(liveUrl);
            live.setMeeting_id(meetingId);
            live.setUser_type("user");
            // A "tutorial" meeting id turns on demo mode and is left out of the request body; any
            // other id is sent as meeting_id with demo "false".
            live.setDemo(meetingId.equals("tutorial"));
            HashMap<String, String> map = new HashMap<>();
            map.put("user_type", live.getUser_type());
            if (!live.getMeeting_id().equals("tutorial")) {
                map.put("meeting_id", live.getMeeting_id());
            }
            map.put("demo", String.valueOf(live.isDemo()));
            if (live.getExpert_id() != null) {
                map.put("expert_id", live.getExpert_id());
                map.put("expert_code", live.getExpert_code());
            }
            presenter.view.showLoading();
            // The map is sent as a JSON body, and the reply goes to LiveInfoCallback.
            CommonHelper.applyHeaders(presenter.api.getLiveToken(lastSegment, AppUtils.buildJsonRequestBody(map))).subscribe(new LiveInfoCallback(presenter));
        }

        @JavascriptInterface
        public void followSuccess(boolean follow) {
            // When following with notifications off, the notification prompt shows at most once
            // per 2,592,000,000 ms (30 × 24 × 3600 × 1000). A missing timestamp reads as -1, so
            // the first follow shows the prompt and stamps the time. A prompt shown ten days ago
            // means no dialog now, and the follow toast is shown instead.
            if (follow) {
                if (!NotificationManagerCompat.from(WebActivity.this).areNotificationsEnabled()) {
                    long lastTimeNotifyWeb = SpUtils.getDefault().sp.getLong("last_time_notify_web", -1);
                    boolean finalGo = false;
                    if (lastTimeNotifyWeb > 0) {
                        // 30 days
                        if ((System.currentTimeMillis() - lastTimeNotifyWeb) > 2592000000L) {
                            KvCache.Editor editor = SpUtils.getDefault().sp.editor;
                            editor.putLong("last_time_notify_web", System.currentTimeMillis());
                            editor.apply();
                            finalGo = true;
                        }
                    } else {
                        KvCache.Editor editor = SpUtils.getDefault().sp.editor;
                        editor.putLong("last_time_notify_web", System.currentTimeMillis());
                        editor.apply();
                        finalGo = true;
                    }
                    if (finalGo) {
                        NotifyTopicDialog dialog = new NotifyTopicDialog();
                        dialog.listener = new NotifyListener(WebActivity.this);
                        dialog.showDialog(WebActivity.this, "NotifyTopicDialog");
                        // Returning here keeps the follow toast from appearing together with the
                        // dialog.
                        return;
                    }
                }
                AppHelper.showToast(getString(R.string.mine_notify_follow));
            } else {
                AppHelper.showToast(getString(R.string.event_detail_unfollow_success));
            }
        }

        @JavascriptInterface
        public void sns(String url) {
            // The address is saved under "sns_url" for the main screen to pick up.
            KvCache.Editor editor = SpUtils.getDefault().sp.editor;
            editor.putString("sns_url", url);
            editor.apply();
            // The tab event carries 5 and is delayed 500 ms, so it is delivered after MainActivity
            // has been started.
            LiveEventBus.get("SET_MAIN_TAB").postDelay(5, 500);
            startActivity(new Intent(WebActivity.this, MainActivity.class));
        }

        @JavascriptInterface
        public void eventDetail(String eventId, String type) {
            startActivity(new Intent(WebActivity.this, EventDetailActivity.class)
                    .putExtra("eventId", eventId)
                    .putExtra("meetingId", type));
        }

        @JavascriptInterface
        public void userDetail(String userId) {
            startActivity(new Intent(WebActivity.this, HomePageActivity.class)
                    .putExtra("userId", userId)
            );
        }

        @JavascriptInterface
        public void signUp() {
            startActivity(new Intent(WebActivity.this, RegisterActivity.class));
        }

        @JavascriptInterface
        public void login() {
            startActivity(new Intent(WebActivity.this, LoginActivity.class));
        }

        @JavascriptInterface
        public void toAuthentication() {
            startActivity(new Intent(WebActivity.this, AuthActivity.class));
        }

        @JavascriptInterface
        public void userInfo(String type) {
            startActivity(new Intent(WebActivity.this, UserInfoActivity.class));
        }

        @JavascriptInterface
        public void userIdentityInfo() {
            startActivity(new Intent(WebActivity.this, IdentityInfoActivity.class));
        }

        @JavascriptInterface
        public void backHome() {
            // Closing this activity returns to the screen underneath.
            finish();
        }

    }
}
