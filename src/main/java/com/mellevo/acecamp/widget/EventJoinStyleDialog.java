/*
 * Shows a centered dialog with an event's joining link and a text about other ways to join.
 * newInstance stores both values in static fields that initData reads. Because those fields are
 * shared across instances, a later newInstance call overwrites what an earlier dialog shows. The
 * link row is hidden when no link is given, and the link can be tapped only when it matches a URL
 * pattern.
 */
package com.mellevo.acecamp.widget;

import app.ui.callback.StringCallback;
import app.dialog.listener.EventJoinStyleDismissListener;
import app.dialog.listener.EventJoinStyleListener;
import app.util2.AppHelper;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellevo.acecamp.R;
import com.mellevo.common.widget.BaseDialog;

public class EventJoinStyleDialog extends BaseDialog {

    // Held statically rather than in the arguments bundle
    public static String link;
    public static String styleText;
    public ImageView closeImage;
    public TextView websiteView;
    public TextView linkView;
    public TextView moreStyleView;
    public StringCallback listener;

    public static EventJoinStyleDialog newInstance(String link, String styleText) {
        EventJoinStyleDialog dialog = new EventJoinStyleDialog();
        EventJoinStyleDialog.link = link;
        EventJoinStyleDialog.styleText = styleText;
        return dialog;
    }

    @Override
    public void initView(View v) {
        closeImage = v.findViewById(R.id.img_close);
        linkView = v.findViewById(R.id.tv_link);
        websiteView = v.findViewById(R.id.tv_website);
        moreStyleView = v.findViewById(R.id.tv_more_style);

        closeImage.setOnClickListener(new EventJoinStyleDismissListener(this));
    }

    @Override
    public void initData(Bundle bundle) {
        // A null link and an empty link both hide the website label and the link row.
        if (link != null && !link.isEmpty()) {
            websiteView.setVisibility(View.VISIBLE);
            linkView.setVisibility(View.VISIBLE);
            linkView.setText(link);
            // Only a URL-shaped link is made clickable
            if (AppHelper.matchesRegex("(http|ftp|https):\\/\\/[\\w\\-_]+(\\.[\\w\\-_]+)+([\\w\\-\\.,@?^=%&amp;:/~\\+#]*[\\w\\-\\@?^=%&amp;/~\\+#])?", link)) {
                linkView.setTextColor(getResources().getColor(R.color.colorMain));
                linkView.setOnClickListener(new EventJoinStyleListener(this));
            } else {
                linkView.setTextColor(getResources().getColor(R.color.color_596a7a));
            }
        } else {
            websiteView.setVisibility(View.GONE);
            linkView.setVisibility(View.GONE);
        }
        // styleText is set whatever the link state is, and a null value leaves the view empty.
        moreStyleView.setText(styleText);
    }

    @Override
    public int getDialogStyle() {
        return R.style.default_dialog_style;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_event_join_style;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}
