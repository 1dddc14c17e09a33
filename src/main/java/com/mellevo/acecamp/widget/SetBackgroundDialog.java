/*
 * Bottom dialog for a custom background image. initData reads the saved image URL from a
 * preference store chosen by a namespace key plus prefSuffix. refreshBackground then shows that
 * URL and toggles the delete icon. Clicks on delete, change and save go to listener objects given
 * this dialog. An observer on the event bus channel "selectImgSuccess" receives picked images.
 * backgroundUrl is the state that refreshBackground renders.
 */
package com.mellevo.acecamp.widget;

import app.constant.AppConstants;
import app.dialog.listener.ClearBackgroundListener;
import app.dialog.listener.SetBackgroundConfirmListener;
import app.dialog.listener.SetBackgroundDefaultListener;
import app.dialog.listener.SetBackgroundObserver;
import app.image.ImageViewLoader;
import app.ui.callback.IntStringCallback;
import app.util.CommonHelper;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mellevo.acecamp.R;
import com.mellevo.common.widget.BaseDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class SetBackgroundDialog extends BaseDialog {

    /**
     * Static suffix passed along with the namespace key to choose the preference store read in
     * initData; set it before the dialog is shown.
     */
    public static String prefSuffix = "";

    public IntStringCallback listener;
    public Button saveButton;
    public LinearLayout changeBgLayout;
    public ImageView backgroundImage;
    public ImageView deleteImage;
    public String backgroundUrl;

    @Override
    public int getDialogStyle() {
        return R.style.dialog_no_bg_style;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_background;
    }

    @Override
    public void initView(View view) {
        backgroundImage = view.findViewById(R.id.img_bg);
        deleteImage = view.findViewById(R.id.img_delete);
        changeBgLayout = view.findViewById(R.id.llt_change_bg);
        saveButton = view.findViewById(R.id.btn_save);
        deleteImage.setOnClickListener(new ClearBackgroundListener(this));
        changeBgLayout.setOnClickListener(new SetBackgroundDefaultListener(this));
        saveButton.setOnClickListener(new SetBackgroundConfirmListener(this));
        // Bound to the view lifecycle owner, so the observer stops receiving once the dialog's
        // view is destroyed.
        LiveEventBus.get("selectImgSuccess", String.class)
                .observe(this.getViewLifecycleOwner(), new SetBackgroundObserver(this));
    }

    @Override
    public void initData(Bundle bundle) {
        // A missing key yields "", which refreshBackground treats as having no image.
        backgroundUrl = CommonHelper.cacheFor(new StringBuilder().append(AppConstants.spLiveNameSpaceKey), prefSuffix)
                .sp.getString("setBackgroundUrl", "");
        refreshBackground();
    }

    /**
     * Public so that code holding this dialog can redraw after changing backgroundUrl. The delete
     * icon shows only for a non-null, non-empty URL; for example, "" hides it.
     */
    public final void refreshBackground() {
        if (this.backgroundUrl != null && !this.backgroundUrl.isEmpty()) {
            deleteImage.setVisibility(View.VISIBLE);
        } else {
            deleteImage.setVisibility(View.GONE);
        }
        // The loader is called even for an empty or null URL; what it shows then depends on
        // ImageViewLoader.
        ImageViewLoader.load(this.backgroundUrl, backgroundImage);
    }

}
