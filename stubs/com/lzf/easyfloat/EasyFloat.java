// Stand-in for EasyFloat (not served): shows one float view through the WindowManager, over the
// activity (CURRENT_ACTIVITY) or over all apps when overlays are allowed (ALL_TIME); it can be
// dragged, settles at the nearest edge with RESULT_SIDE, and dismiss removes it.
package com.lzf.easyfloat;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.lzf.easyfloat.interfaces.OnInvokeView;
import com.lzf.easyfloat.permission.PermissionUtils;

public class EasyFloat {
    private static Builder shown;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static boolean isShow() {
        return shown != null;
    }

    /** Removes the float window, if one is shown. */
    public static void dismiss() {
        Builder builder = shown;
        shown = null;
        if (builder != null) {
            builder.windowManager.removeView(builder.root);
            if (builder.callbacks != null) {
                builder.callbacks.dismiss();
            }
        }
    }

    public static class Builder {
        private final Context context;
        private ShowPattern showPattern = ShowPattern.CURRENT_ACTIVITY;
        private SidePattern sidePattern = SidePattern.DEFAULT;
        private boolean immersionStatusBar;
        private int gravity = Gravity.TOP | Gravity.START;
        private int offsetX;
        private int offsetY;
        private int layoutId;
        private OnInvokeView invokeView;
        private OnFloatCallbacks callbacks;
        private WindowManager windowManager;
        private WindowManager.LayoutParams params;
        private FloatLayout root;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setShowPattern(ShowPattern showPattern) {
            this.showPattern = showPattern;
            return this;
        }

        public Builder setSidePattern(SidePattern sidePattern) {
            this.sidePattern = sidePattern;
            return this;
        }

        public Builder setImmersionStatusBar(boolean immersionStatusBar) {
            this.immersionStatusBar = immersionStatusBar;
            return this;
        }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            this.gravity = gravity;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        public Builder registerCallbacks(OnFloatCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        private void failed(String message) {
            if (callbacks != null) {
                callbacks.createdResult(false, message, null);
            }
        }

        public void show() {
            if (layoutId == 0) {
                failed("No layout exception. You need to set up the layout file.");
                return;
            }
            // With no tag here, any float already shown blocks a second one; the library keys
            // floats by tag and fails only when a float with the same tag exists.
            if (shown != null) {
                failed("Tag exception. You need to set different EasyFloat tag.");
                return;
            }
            params = new WindowManager.LayoutParams();
            params.format = PixelFormat.RGBA_8888;
            params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | (immersionStatusBar ? WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS : 0);
            params.gravity = Gravity.TOP | Gravity.START;
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            Context host = context;
            if (showPattern == ShowPattern.CURRENT_ACTIVITY) {
                if (!(context instanceof Activity)) {
                    failed("Context exception. Activity float need to pass in a activity context.");
                    return;
                }
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
            } else {
                // Without the overlay permission this stub fails at once; the library asks for the
                // permission first and fails only if it is refused.
                if (!PermissionUtils.checkPermission(context)) {
                    failed("No permission exception. You need to turn on overlay permissions.");
                    return;
                }
                params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
                host = context.getApplicationContext();
            }
            windowManager = (WindowManager) host.getSystemService(Context.WINDOW_SERVICE);
            root = new FloatLayout(context);
            View content = LayoutInflater.from(context).inflate(layoutId, root, true);
            if (invokeView != null) {
                invokeView.invoke(content);
            }
            root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            DisplayMetrics screen = context.getResources().getDisplayMetrics();
            int horizontal = Gravity.getAbsoluteGravity(gravity, View.LAYOUT_DIRECTION_LTR) & Gravity.HORIZONTAL_GRAVITY_MASK;
            int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
            int freeX = screen.widthPixels - root.getMeasuredWidth();
            int freeY = screen.heightPixels - root.getMeasuredHeight();
            params.x = offsetX + (horizontal == Gravity.RIGHT ? freeX : horizontal == Gravity.CENTER_HORIZONTAL ? freeX / 2 : 0);
            params.y = offsetY + (vertical == Gravity.BOTTOM ? freeY : vertical == Gravity.CENTER_VERTICAL ? freeY / 2 : 0);
            windowManager.addView(root, params);
            shown = this;
            if (callbacks != null) {
                callbacks.createdResult(true, null, root);
                callbacks.show(root);
            }
        }

        /** Moves the window after the finger; a tap still reaches the view's own click listeners. */
        private class FloatLayout extends FrameLayout {
            private final int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            private float downX;
            private float downY;
            private int startX;
            private int startY;
            private boolean dragging;

            FloatLayout(Context context) {
                super(context);
            }

            @Override
            public boolean onInterceptTouchEvent(MotionEvent event) {
                track(event);
                return dragging;
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                track(event);
                return true;
            }

            private void track(MotionEvent event) {
                if (callbacks != null) {
                    callbacks.touchEvent(this, event);
                }
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        startX = params.x;
                        startY = params.y;
                        dragging = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - downX;
                        float dy = event.getRawY() - downY;
                        if (!dragging && Math.hypot(dx, dy) < slop) {
                            break;
                        }
                        dragging = true;
                        params.x = startX + (int) dx;
                        params.y = startY + (int) dy;
                        windowManager.updateViewLayout(this, params);
                        if (callbacks != null) {
                            callbacks.drag(this, event);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (dragging) {
                            settle();
                            if (callbacks != null) {
                                callbacks.dragEnd(this);
                            }
                        }
                        dragging = false;
                        break;
                    default:
                        break;
                }
            }

            /** With RESULT_SIDE the window moves to the screen edge nearest to it. */
            private void settle() {
                if (sidePattern != SidePattern.RESULT_SIDE) {
                    return;
                }
                DisplayMetrics screen = getResources().getDisplayMetrics();
                int right = screen.widthPixels - getWidth() - params.x;
                int bottom = screen.heightPixels - getHeight() - params.y;
                int nearest = Math.min(Math.min(params.x, right), Math.min(params.y, bottom));
                if (nearest == params.x) {
                    params.x = 0;
                } else if (nearest == right) {
                    params.x = screen.widthPixels - getWidth();
                } else if (nearest == params.y) {
                    params.y = 0;
                } else {
                    params.y = screen.heightPixels - getHeight();
                }
                windowManager.updateViewLayout(this, params);
            }
        }
    }
}
