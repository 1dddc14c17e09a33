// Stand-in for Android-PickerView (not served): a picker panel laid over the activity's decor view.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BasePickerView {
    protected final ViewGroup decorView;
    protected final ViewGroup rootView;

    public BasePickerView(Context context) {
        decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        rootView = new FrameLayout(context);
    }

    public void show() {
        if (rootView.getParent() == null) {
            decorView.addView(rootView);
        }
    }

    public void dismissImmediately() {
        decorView.removeView(rootView);
    }
}
