/*
 * Shows a web preview of a file in a WebView and lets the user step to the previous or next file
 * in a list. initView reads the title and URL from the launching intent and adds a
 * platform=android query parameter. initData then copies saved cookies into the WebView cookie
 * store, installs the script bridge and clients, and loads that URL. The arrow buttons move
 * currentIndex through fileList, load that entry's preview URL, and call updateNavButtons to
 * re-sync the index, the arrow visibility and the header.
 */
package com.mellevo.acecamp.ui;

import app.storage.SpUtils;
import app.contract.VersionView;
import app.ui.listener2.PreviewFileListObserver;
import app.presenter.SettingsPresenter;
import app.util2.AppHelper;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.FileInfo;
import com.mellevo.acecamp.bean.VersionInfo;
import com.mellevo.common.base.BaseMvpActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import okhttp3.Cookie;

import java.util.Iterator;
import java.util.List;

/**
 * Builds its own SettingsPresenter in initView and implements VersionView, whose showVersion
 * callback does nothing here.
 */
public class PreviewFileActivity extends BaseMvpActivity<SettingsPresenter> implements VersionView {
    @BindView(R.id.webView) public WebView webView;
    @BindView(R.id.tv_header_title) public TextView tv_header_title;
    /**
     * Not bound from the layout: initData creates it in code and adds it as a child of the
     * WebView.
     */
    public ProgressBar progressBar;
    public String title = "";
    /**
     * Holds the URL currently shown. After initView it carries the platform parameter; the arrow
     * handlers replace it with the bare preview URL from the list entry.
     */
    public String url = "";
    @BindView(R.id.btn_left) public Button btn_left;
    @BindView(R.id.btn_right) public Button btn_right;
    /**
     * Starts as null and is read by both arrow handlers and updateNavButtons.
     */
    public List<FileInfo> fileList = null;
    /**
     * Index into fileList of the file on screen. updateNavButtons hides the left arrow at 0 and
     * the right arrow at the last index, which keeps the one-step moves inside the list.
     */
    public int currentIndex = 0;

    /**
     * Back closes the screen; each arrow moves exactly one position and reloads the WebView.
     */
    @OnClick({R.id.tv_back, R.id.btn_left, R.id.btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_left:
                currentIndex--;
                // url and title must be updated before updateNavButtons runs, because that method
                // finds currentIndex by matching url and then shows title in the header.
                url = fileList.get(currentIndex).getPreview_info().getPreview_url();
                title = fileList.get(currentIndex).getFile_name();
                webView.loadUrl(url);
                updateNavButtons();
                break;
            case R.id.btn_right:
                currentIndex++;
                url = fileList.get(currentIndex).getPreview_info().getPreview_url();
                title = fileList.get(currentIndex).getFile_name();
                webView.loadUrl(url);
                updateNavButtons();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_file;
    }

    @Override
    public void initView() {
        presenter = new SettingsPresenter();
        // Links the presenter back to this activity so its callbacks reach the VersionView
        // methods.
        presenter.view = this;
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        setHeaderTitle(title);
        // Picks the separator from whether a query string already exists: "/doc?id=7" becomes
        // "/doc?id=7&platform=android", and "/doc" becomes "/doc?platform=android".
        if (url != null && url.contains("?")) {
            url += "&platform=android";
        } else {
            url += "?platform=android";
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowContentAccess(true);
        // 允许访问文件
        webSettings.setAllowFileAccess(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setDefaultTextEncodingName("utf-8");
        // Pages loaded from file URLs may not read other file URLs or content from any other
        // origin.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
    }

    @Override
    public void initData() {
        // The observer is tied to this activity's lifecycle and receives this activity so it can
        // act on it.
        LiveEventBus.get("PREVIEW_FILE_LIST").observe(this, new PreviewFileListObserver(this));

        progressBar = new ProgressBar(PreviewFileActivity.this, null,
                android.R.attr.progressBarStyleHorizontal);
        // Full-width horizontal bar 2 dp high, converted to pixels. As a WebView child it sits
        // over the top edge of the page.
        progressBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                AppHelper.dpToPxRounded(PreviewFileActivity.this, 2)));
        webView.addView(progressBar);
        // 添加Cookie信息
        CookieManager cm = CookieManager.getInstance();
        cm.setAcceptCookie(true);
        CookieManager.setAcceptFileSchemeCookies(true);
        // Clears the WebView's existing cookies, then copies in each cookie saved under the
        // "cookies" key.
        cm.removeAllCookies(null);
        List<Cookie> cookieList = SpUtils.getDefault().getList("cookies", Cookie.class);
        Cookie cookieInfo;
        for (Iterator<Cookie> iterator = cookieList.iterator(); iterator.hasNext(); ) {
            cookieInfo = iterator.next();
            // Only name=value is set, on the cookie's domain with a leading dot, so "example.com"
            // becomes ".example.com" and the cookie also matches subdomains. Path, expiry and
            // secure flags are not copied.
            cm.setCookie(new StringBuilder(".").append(cookieInfo.domain()).toString(), cookieInfo.name() + "=" + cookieInfo.value());
        }
        // Writes the cookie store to persistent storage.
        cm.flush();

        // Exposes JsBridge to page scripts under the name "control", so a page can call
        // control.backHome().
        webView.addJavascriptInterface(new JsBridge(), "control");
        webView.loadUrl(url);
        webView.setWebChromeClient(new PreviewChromeClient());
        // Every link followed inside the page is loaded into this same WebView, and returning true
        // stops any other handling of the navigation.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * Only backHome is annotated, so it is the only method page scripts can call; it closes the
     * activity.
     */
    public class JsBridge {
        @JavascriptInterface
        public void backHome(){
            finish();
        }
    }

    @Override
    public void showVersion(VersionInfo info) {

    }

    /**
     * Scans fileList for the entry whose preview URL equals url exactly. A match sets currentIndex
     * (the last match wins if several are equal); with no match the index stays as it was. For a
     * three-file list, index 0 hides the left arrow, index 2 hides the right, and index 1 shows
     * both. A single-file list hides both.
     */
    public final void updateNavButtons() {
        for (int i = 0; i < fileList.size(); i++) {
            FileInfo fileInfo = fileList.get(i);
            if (fileInfo.getPreview_info().getPreview_url().equals(url)){
                currentIndex = i;
            }
        }
        if (currentIndex == 0){
            btn_left.setVisibility(View.GONE);
        } else {
            btn_left.setVisibility(View.VISIBLE);
        }
        if (currentIndex == fileList.size() - 1){
            btn_right.setVisibility(View.GONE);
        } else {
            btn_right.setVisibility(View.VISIBLE);
        }
        setHeaderTitle(title);
    }

    /**
     * Drives the overlay progress bar from page load progress and answers page permission
     * requests.
     */
    public class PreviewChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden. Any lower value makes it visible again first, so the bar
            // returns when the next page starts loading.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // From API 23 on, every page permission request is denied. Below that level the
            // request gets no answer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                request.deny();
            }
        }
    }
}
