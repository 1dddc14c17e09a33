/*
 * Overlay that builds its own views in code: a vertical, centred box holding an icon, a grey
 * message and a button, with the whole layout starting hidden. The show methods fill these views
 * from the stored drawable and message fields and make the layout visible, and hide makes it gone
 * again. The plain setters only store values, so they take effect at the next show call. Both
 * messages start as the common no-content string, and both drawables as the same empty image.
 */
package com.mellevo.acecamp.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellevo.acecamp.R;

/**
 * Stands over a list: hidden while there is content, else an icon and a message for the empty
 * state, or for the error state with an optional button.
 */
public class EmptyLayout extends FrameLayout {
    public ImageView iconView;
    public TextView messageView;
    public TextView errorButton;
    public String emptyMessage;
    public String errorMessage;
    public int emptyDrawable = R.mipmap.ic_bg_empty;
    public int errorDrawable = R.mipmap.ic_bg_empty;
    public boolean showErrorButton;
    public String errorButtonText;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        // dp scales by screen density, so 32 at density 2.0 gives 64 pixels; the int cast drops
        // any fraction.
        int pad = dp(32);
        box.setPadding(pad, pad, pad, pad);
        iconView = new ImageView(context);
        box.addView(iconView, new LinearLayout.LayoutParams(dp(120), dp(120)));
        messageView = new TextView(context);
        messageView.setTextColor(Color.parseColor("#9A9A9A"));
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(0, dp(12), 0, dp(12));
        box.addView(messageView);
        errorButton = new TextView(context);
        errorButton.setTextColor(Color.WHITE);
        errorButton.setBackgroundColor(getResources().getColor(R.color.colorMain));
        errorButton.setPadding(dp(24), dp(8), dp(24), dp(8));
        box.addView(errorButton);
        // The box spans the frame's width and sits centred vertically.
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        emptyMessage = context.getString(R.string.common_no_content);
        // The error message starts as the same no-content text until setErrorMessage or
        // showErrorPage changes it.
        errorMessage = emptyMessage;
        // Starts gone so the content underneath shows until a state is asked for.
        setVisibility(GONE);
    }

    public void setEmptyMessage(String message) {
        emptyMessage = message;
    }

    public void setErrorMessage(String message) {
        errorMessage = message;
    }

    public void setErrorDrawable(int resId) {
        errorDrawable = resId;
    }

    /**
     * The listener stays attached, but it can only be tapped while showError has made the button
     * visible.
     */
    public void setErrorButtonClickListener(View.OnClickListener listener) {
        errorButton.setOnClickListener(listener);
    }

    public void showEmpty() {
        show(emptyDrawable, emptyMessage, false);
    }

    /**
     * Stores the new drawable and message, so later plain showEmpty calls reuse them.
     */
    public void showEmpty(int resId, String message) {
        emptyDrawable = resId;
        emptyMessage = message;
        showEmpty();
    }

    public void showError() {
        // The only path that can show the button, and only when showErrorButton is true.
        show(errorDrawable, errorMessage, showErrorButton);
    }

    /**
     * Stores the values like showEmpty(int, String) does, but always hides the button, unlike
     * showError.
     */
    public void showErrorPage(int resId, String message) {
        errorDrawable = resId;
        errorMessage = message;
        show(resId, message, false);
    }

    /** The content is there: the layout gets out of the way. */
    public void hide() {
        setVisibility(GONE);
    }

    private void show(int resId, String message, boolean button) {
        iconView.setImageResource(resId);
        messageView.setText(message);
        // The button text is set on every show, even when the button stays hidden; a null
        // errorButtonText shows as empty.
        errorButton.setText(errorButtonText);
        errorButton.setVisibility(button ? VISIBLE : GONE);
        setVisibility(VISIBLE);
    }

    private int dp(int value) {
        // For example, 120 at density 1.5 gives 180 pixels, while 12 at density 1.75 gives 21.
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
