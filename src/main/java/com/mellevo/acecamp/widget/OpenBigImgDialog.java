/*
 * Shows one image in a zoomable PhotoView inside a centred dialog. initView finds the view, turns
 * zooming on and makes a tap on the image close the dialog through a listener. initData then loads
 * the URL passed under the "imgUrl" bundle key into that view.
 */
package com.mellevo.acecamp.widget;

import app.dialog.listener.OpenBigImgDismissListener;
import app.image.ImageViewLoader;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.photoview.PhotoView;
import com.mellevo.common.widget.BaseDialog;

/**
 * 大图查看
 */
public class OpenBigImgDialog extends BaseDialog {

    public String imageUrl;

    public PhotoView photoView;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_open_big_img;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initView(View view) {
        photoView = view.findViewById(R.id.photoView);
        photoView.zoomable = true;
        photoView.setOnClickListener(new OpenBigImgDismissListener(this));
    }

    @Override
    public void initData(Bundle bundle) {
        // With no bundle, imageUrl keeps its current value, which is null on a new instance, and
        // that value is still passed to the loader.
        if (bundle != null) {
            imageUrl = bundle.getString("imgUrl", "");
        }

        ImageViewLoader.load(imageUrl, photoView);
    }

    @Override
    public int getDialogStyle() {
        return R.style.default_dialog_style;
    }
}
