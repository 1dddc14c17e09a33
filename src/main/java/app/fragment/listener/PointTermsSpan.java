/*
 * A clickable text span for the point fragment that opens the community terms page in WebActivity,
 * passing a title taken from a string resource and a URL.
 */
package app.fragment.listener;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.fragment.HomePointFragment;
import com.mellevo.acecamp.ui.WebActivity;

import app.util3.AppUtils;

/**
 * The activity is started through the fragment rather than the widget's context, so the fragment
 * must be attached to its host when the span is tapped.
 */
public class PointTermsSpan extends ClickableSpan {
    public final HomePointFragment fragment;

    public PointTermsSpan(HomePointFragment fragment) { this.fragment = fragment; }

    @Override
    public void onClick(@NonNull View widget) {
        // With English as the app's language the en page opens, and every other language gets
        // the zh page.
        fragment.startActivity(new Intent(fragment.getActivity(), WebActivity.class)
                .putExtra("title", fragment.getString(R.string.tab_point_set_third_2))
                .putExtra("url", AppUtils.isEnglish()
                        ? "https://terms.vendor.example/community/20210729/en.html"
                        : "https://terms.vendor.example/community/20210729/zh.html"));
    }
}
