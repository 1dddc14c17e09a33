/*
 * Binds views from the fragment's inflated layout to the fragment's fields and sends the clicks of
 * four views to the fragment's onViewClicked, then undoes both in unbind. The constructor looks up
 * each view by id in source and casts it where the field has a specific type. It keeps each click
 * view in a field of its own so that unbind can detach the listener later. unbind may run only
 * once, because it clears target first and a second call fails its null check.
 */
package com.mellevo.acecamp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.mellevo.acecamp.R;
import com.mellevo.mytablayout.SlidingTabLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ResearchFragment_ViewBinding implements Unbinder {

    /**
     * Set by the constructor; null means unbind has already run.
     */
    public ResearchFragment target;

    /**
     * Only img_privacy also has a fragment field, so for the other three clickable views these
     * fields are the only references unbind can use to remove their listeners.
     */
    public View imgPrivacyView;
    public View imgSearchView;
    public View ivHeaderImgView;
    public View btnLoginView;

    @UiThread
    public ResearchFragment_ViewBinding(final ResearchFragment fragment, View source) {
        target = fragment;

        // findRequiredView throws if source has no view with this id, and castView throws if the
        // view is not a LinearLayout, so binding stops on the first missing or mistyped view.
        fragment.lltTitle = Utils.castView(Utils.findRequiredView(source, R.id.llt_title, "field 'lltTitle'"), R.id.llt_title, "field 'lltTitle'", LinearLayout.class);
        fragment.view_dot = Utils.findRequiredView(source, R.id.view_dot, "field 'view_dot'");
        fragment.stlTitle = Utils.castView(Utils.findRequiredView(source, R.id.stl_title, "field 'stlTitle'"), R.id.stl_title, "field 'stlTitle'", SlidingTabLayout.class);
        fragment.vpCapital = Utils.castView(Utils.findRequiredView(source, R.id.vp_capital, "field 'vpCapital'"), R.id.vp_capital, "field 'vpCapital'", ViewPager.class);
        fragment.llt_login = Utils.castView(Utils.findRequiredView(source, R.id.llt_login, "field 'llt_login'"), R.id.llt_login, "field 'llt_login'", LinearLayout.class);

        // img_privacy is both a field and a click target, so one lookup serves both and is reused
        // as the listener's view.
        View view = Utils.findRequiredView(source, R.id.img_privacy, "field 'img_privacy' and method 'onViewClicked'");
        fragment.img_privacy = Utils.castView(view, R.id.img_privacy, "field 'img_privacy'", ImageView.class);
        imgPrivacyView = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so quick
        // repeat taps reach onViewClicked only once; all four views share the same handler, which
        // receives the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                fragment.onViewClicked(p1);
            }
        });

        view = Utils.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
        imgSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                fragment.onViewClicked(p1);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_header_img, "method 'onViewClicked'");
        ivHeaderImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                fragment.onViewClicked(p1);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
        btnLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                fragment.onViewClicked(p1);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ResearchFragment fragment = target;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields so that a repeat call throws at the null check and
        // does not touch views again.
        target = null;

        fragment.lltTitle = null;
        fragment.view_dot = null;
        fragment.stlTitle = null;
        fragment.vpCapital = null;
        fragment.llt_login = null;
        fragment.img_privacy = null;

        // Removing each listener drops the anonymous listener's hold on the fragment, so the views
        // no longer keep it alive.
        imgPrivacyView.setOnClickListener(null);
        imgPrivacyView = null;
        imgSearchView.setOnClickListener(null);
        imgSearchView = null;
        ivHeaderImgView.setOnClickListener(null);
        ivHeaderImgView = null;
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
    }
}
