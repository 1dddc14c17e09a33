/*
 * Passes a changed crop rectangle to a UCropView: onCropRectChanged hands it to setCropRect on the
 * view's a_5 field.
 */
package app.crop.callback;

import android.graphics.RectF;

import com.yalantis.ucrop.view.UCropView;

import app.crop.lib.callback.CropRectListener;

public class CropViewCallback implements CropRectListener {
    public final UCropView cropView;

    public CropViewCallback(UCropView uCropView) {
        this.cropView = uCropView;
    }

    public void onCropRectChanged(RectF cropViewRect) {
        this.cropView.a_5.setCropRect(cropViewRect);
    }
}
