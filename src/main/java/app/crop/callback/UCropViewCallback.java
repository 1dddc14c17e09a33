/*
 * Implements UCropViewListener for one UCropView, holding that view and declaring no methods of
 * its own.
 */
package app.crop.callback;

import com.yalantis.ucrop.view.UCropView;

import app.crop.lib.callback.UCropViewListener;

public class UCropViewCallback implements UCropViewListener {
    public final UCropView uCropView;

    public UCropViewCallback(UCropView uCropView) {
        this.uCropView = uCropView;
    }
}
