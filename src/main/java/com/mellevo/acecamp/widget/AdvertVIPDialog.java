/*
 * Centered dialog that shows a single image loaded from the static imageUrl, with a close icon and
 * a tappable image. Each tap is handled by a listener class that is given the dialog.
 */
package com.mellevo.acecamp.widget;

import app.ui.callback.StringCallback;
import app.image.ImageViewLoader;
import app.dialog.listener.AdvertVipDismissListener;
import app.dialog.listener.AdvertVipClickListener;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.mellevo.acecamp.R;
import com.mellevo.common.widget.BaseDialog;

/**
 * 广告对话框 (AdvertVIPDialog)
 */
public class AdvertVIPDialog extends BaseDialog {
    /**
     * Static with no initial value, so it is null until a caller sets it. It is shared by all
     * instances and read only when initData loads the image.
     */
    public static String imageUrl;
    public ImageView closeImage;
    public ImageView vipImage;
    public StringCallback listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_advert_vip;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }


    @Override
    public int getDialogStyle() {
        return R.style.default_dialog_style;
    }

    @Override
    public void initView(View v) {
        closeImage = v.findViewById(R.id.img_close);
        vipImage = v.findViewById(R.id.img_vip);

        closeImage.setOnClickListener(new AdvertVipDismissListener(this));
        vipImage.setOnClickListener(new AdvertVipClickListener(this));
    }

    @Override
    public void initData(Bundle bundle) {
        ImageViewLoader.load(imageUrl, vipImage);
    }
}
