/*
 * Shows a bottom-anchored dialog whose WebView loads a recharge page with an Android platform
 * flag. initView configures the WebView, adds a thin horizontal progress bar as its child, keeps
 * followed links inside it and wires the close image. initData starts the load, so it depends on
 * initView having run first. VipWebChromeClient moves the progress bar as pages load and denies
 * permission requests coming from the page.
 */
package com.mellevo.acecamp.widget;

import app.dialog.listener.OpenVipDismissListener;
import app.util2.AppHelper;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.mellevo.acecamp.R;
import com.mellevo.common.widget.BaseDialog;

/**
 * 开通VIP
 */
public class OpenVipDialog extends BaseDialog {

    public ImageView closeImage;
    public ProgressBar progressBar;


    public  WebView webView;


    @Override
    public int getLayoutId() {
        return R.layout.dialog_open_vip;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getDialogStyle() {
        return R.style.share_dialog_style;
    }

    @Override
    public void initView(View view) {
        // Zero margin and a dim amount of 0.8 are given to the base dialog through its inherited
        // fields before the rest of the setup.
        margin = 0;
        dimAmount = 0.8;

        webView = view.findViewById(R.id.webView);


        closeImage = view.findViewById(R.id.img_close);
        closeImage.setOnClickListener(new OpenVipDismissListener(this));

        // 支持JS
        WebSettings settings = webView.getSettings();
        // 设置JavaScriptEnabled JS桥接
        settings.setJavaScriptEnabled(true);
        // 启用DOM
        settings.setDomStorageEnabled(true);
        // 载入图片
        settings.setLoadsImagesAutomatically(true);
        // 启用数据库
        settings.setDatabaseEnabled(true);
        // 启用缓存
        settings.setAppCacheEnabled(true);
        // 设置加载网页是否可以访问本地内容
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        // 设置网页加载的优先级
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 设置网页加载的默认编码
        settings.setDefaultTextEncodingName("utf-8");
        // File URLs may not read other file URLs or other origins, even though plain file access
        // is allowed above.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        // 创建进度条
        progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        // The bar is 2 dp high, rounded to whole pixels, and as wide as its parent, which here is
        // the WebView.
        progressBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppHelper.dpToPxRounded(getContext(), 2)));
        webView.addView(progressBar);

        webView.setWebChromeClient(new VipWebChromeClient());

        //  如果不做以下改写,用WebView访问网页需要调用系统浏览器
        //  如果作以下改写,则WebView内部跳转（即进入该H5页面下的其他连接）
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);

                return true;
            }
        });
    }

    @Override
    public void initData(Bundle bundle) {
        // Runs after initView, so the settings, chrome client and link handling are all in place
        // before the first request.
        webView.loadUrl("https://h5.company.example" + "/recharge?platform=android");
    }

    public class VipWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar hides. Any lower value shows it again if it was hidden and sets its
            // progress, so a later page load makes it reappear.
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
        public void onPermissionRequest(PermissionRequest request) {
            // From API 23 every permission request from the page is refused. On older versions the
            // request gets no answer at all.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                request.deny();
        }
    }
}
