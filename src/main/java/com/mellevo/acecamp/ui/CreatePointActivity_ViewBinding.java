/*
 * Wires the views of a create-point screen into a CreatePointActivity and routes their clicks back
 * to it, using ButterKnife's Unbinder contract. The constructor looks up each view by id in the
 * source hierarchy, stores it in a field of the target activity, and for clickable views installs
 * a listener that forwards to the activity's single onViewClicked handler. The clickable views are
 * also kept in this object's own fields so that unbind can detach their listeners later. The
 * activity must construct this once the layout exists and call unbind exactly once when it is torn
 * down.
 */
package com.mellevo.acecamp.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.rich.RichEditor;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the bound activity plus one reference per clicked view; the target field doubles as the
 * "still bound" flag checked by unbind.
 */
public class CreatePointActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind runs; unbind sets it to null, so a second unbind
     * call is detected and rejected.
     */
    public CreatePointActivity target;

    /**
     * Each of these nineteen fields keeps a view that received a click listener in the
     * constructor, so unbind can clear that listener; views bound only as fields have no entry
     * here.
     */
    public View btnRightView;
    public View pointTargetView;
    public View previewRateView;
    public View previewTimeView;
    public View pointIndustryView;
    public View relationStockView;
    public View acecampView;
    public View moneyView;
    public View addImageView;
    public View boldView;
    public View underlineView;
    public View draftView;
    public View maskView;
    public View selectView;
    public View submitView;
    public View pointTypeView;
    public View pointPersonalView;
    public View addCoverView;
    public View checkSelfView;

    /**
     * Must run on the main thread because it touches views and sets listeners; any missing id or
     * wrong view type aborts the whole constructor with an exception, leaving the activity partly
     * bound.
     */
    @UiThread
    public CreatePointActivity_ViewBinding(final CreatePointActivity target, View source) {
        this.target = target;

        // A single scratch variable is reused for every lookup, so each block reads it right after
        // its own findRequiredView call and must not rely on its earlier value.
        View view;
        // findRequiredView throws if the id is absent from source, and the description string is
        // what appears in that error; for example, a layout lacking btn_right fails here with a
        // message naming field 'btnRight' and method 'onViewClicked'.
        view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
        target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", Button.class);
        btnRightView = view;
        // The debouncing listener drops rapid repeated clicks, so a quick double tap reaches
        // onViewClicked once; every listener forwards the clicked view itself, so the activity
        // tells the controls apart by the view it receives, for example its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llt_point_target, "field 'llt_point_target' and method 'onViewClicked'");
        target.llt_point_target = Utils.castView(view, R.id.llt_point_target, "field 'llt_point_target'", LinearLayout.class);
        pointTargetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The title row is only stored as a field and has no listener, which is why no matching
        // field of this class remembers it.
        view = Utils.findRequiredView(source, R.id.llt_point_title, "field 'llt_point_title'");
        target.llt_point_title = Utils.castView(view, R.id.llt_point_title, "field 'llt_point_title'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.llt_preview_rate, "field 'llt_preview_rate' and method 'onViewClicked'");
        target.llt_preview_rate = Utils.castView(view, R.id.llt_preview_rate, "field 'llt_preview_rate'", LinearLayout.class);
        previewRateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llt_preview_time, "field 'llt_preview_time' and method 'onViewClicked'");
        target.llt_preview_time = Utils.castView(view, R.id.llt_preview_time, "field 'llt_preview_time'", LinearLayout.class);
        previewTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llt_point_industry, "field 'llt_point_industry' and method 'onViewClicked'");
        target.llt_point_industry = Utils.castView(view, R.id.llt_point_industry, "field 'llt_point_industry'", LinearLayout.class);
        pointIndustryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llt_relation_stock, "field 'llt_relation_stock' and method 'onViewClicked'");
        target.llt_relation_stock = Utils.castView(view, R.id.llt_relation_stock, "field 'llt_relation_stock'", LinearLayout.class);
        relationStockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These text views display selections and values; they are bound for reading and writing
        // only, and none of them takes clicks in this class.
        view = Utils.findRequiredView(source, R.id.tv_point_type, "field 'tv_point_type'");
        target.tv_point_type = Utils.castView(view, R.id.tv_point_type, "field 'tv_point_type'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_point_stock, "field 'tv_point_stock'");
        target.tv_point_stock = Utils.castView(view, R.id.tv_point_stock, "field 'tv_point_stock'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_point_personal, "field 'tv_point_personal'");
        target.tv_point_personal = Utils.castView(view, R.id.tv_point_personal, "field 'tv_point_personal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_preview_rate, "field 'tv_preview_rate'");
        target.tv_preview_rate = Utils.castView(view, R.id.tv_preview_rate, "field 'tv_preview_rate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_preview_date, "field 'tv_preview_date'");
        target.tv_preview_date = Utils.castView(view, R.id.tv_preview_date, "field 'tv_preview_date'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_preview_time, "field 'tv_preview_time'");
        target.tv_preview_time = Utils.castView(view, R.id.tv_preview_time, "field 'tv_preview_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_point_industry, "field 'tv_point_industry'");
        target.tv_point_industry = Utils.castView(view, R.id.tv_point_industry, "field 'tv_point_industry'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_relation_stock, "field 'tv_relation_stock'");
        target.tv_relation_stock = Utils.castView(view, R.id.tv_relation_stock, "field 'tv_relation_stock'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edit_point_title, "field 'edit_point_title'");
        target.edit_point_title = Utils.castView(view, R.id.edit_point_title, "field 'edit_point_title'", EditText.class);
        view = Utils.findRequiredView(source, R.id.llt_acecamp, "field 'llt_acecamp' and method 'onViewClicked'");
        target.llt_acecamp = Utils.castView(view, R.id.llt_acecamp, "field 'llt_acecamp'", LinearLayout.class);
        acecampView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The money text view is both a field and a click target, unlike the neighbouring
        // tv_contributed, which is display only.
        view = Utils.findRequiredView(source, R.id.tv_money, "field 'tv_money' and method 'onViewClicked'");
        target.tv_money = Utils.castView(view, R.id.tv_money, "field 'tv_money'", TextView.class);
        moneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_contributed, "field 'tv_contributed'");
        target.tv_contributed = Utils.castView(view, R.id.tv_contributed, "field 'tv_contributed'", TextView.class);
        // The rich editor is cast to the app's RichEditor type, so the layout's view at this id
        // must be that class or a subclass, or castView throws.
        view = Utils.findRequiredView(source, R.id.rich_editor, "field 'richEditor'");
        target.richEditor = Utils.castView(view, R.id.rich_editor, "field 'richEditor'", RichEditor.class);
        view = Utils.findRequiredView(source, R.id.img_cover, "field 'img_cover'");
        target.img_cover = Utils.castView(view, R.id.img_cover, "field 'img_cover'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.img_icon_cover, "field 'img_icon_cover'");
        target.img_icon_cover = Utils.castView(view, R.id.img_icon_cover, "field 'img_icon_cover'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_set_cover, "field 'tv_set_cover'");
        target.tv_set_cover = Utils.castView(view, R.id.tv_set_cover, "field 'tv_set_cover'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_add, "field 'img_add' and method 'onViewClicked'");
        target.img_add = Utils.castView(view, R.id.img_add, "field 'img_add'", ImageView.class);
        addImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_bold, "field 'img_bold' and method 'onViewClicked'");
        target.img_bold = Utils.castView(view, R.id.img_bold, "field 'img_bold'", ImageView.class);
        boldView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_underline, "field 'img_underline' and method 'onViewClicked'");
        target.img_underline = Utils.castView(view, R.id.img_underline, "field 'img_underline'", ImageView.class);
        underlineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_draft, "field 'tv_draft' and method 'onViewClicked'");
        target.tv_draft = Utils.castView(view, R.id.tv_draft, "field 'tv_draft'", TextView.class);
        draftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_number, "field 'tv_number'");
        target.tv_number = Utils.castView(view, R.id.tv_number, "field 'tv_number'", TextView.class);
        // The mask view is assigned directly without castView because the activity field accepts
        // any View; it is still a click target, for example so a tap on the mask can be handled by
        // the activity.
        view = Utils.findRequiredView(source, R.id.view_mask, "field 'view_mask' and method 'onViewClicked'");
        target.view_mask = view;
        maskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The disclaimer row is field only, while the select row and its check icon below split
        // the roles: the row takes the clicks and the icon is only stored for display.
        view = Utils.findRequiredView(source, R.id.llt_disclaimer, "field 'llt_disclaimer'");
        target.llt_disclaimer = Utils.castView(view, R.id.llt_disclaimer, "field 'llt_disclaimer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.llt_select, "field 'llt_select' and method 'onViewClicked'");
        target.llt_select = Utils.castView(view, R.id.llt_select, "field 'llt_select'", LinearLayout.class);
        selectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_select, "field 'img_select'");
        target.img_select = Utils.castView(view, R.id.img_select, "field 'img_select'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
        target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on the views are needed only as click targets, so nothing is written into the
        // activity; their descriptions mention just the method, and the stored fields below are
        // the only references kept.
        view = Utils.findRequiredView(source, R.id.llt_point_type, "method 'onViewClicked'");
        pointTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llt_point_personal, "method 'onViewClicked'");
        pointPersonalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llt_add_cover, "method 'onViewClicked'");
        addCoverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last binding in the constructor; since bindings run in order, a failure at any
        // earlier lookup means this listener is never installed.
        view = Utils.findRequiredView(source, R.id.btn_check_self, "method 'onViewClicked'");
        checkSelfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Overriding subclasses must call this implementation because of CallSuper, otherwise the
     * activity's view fields and these listeners stay attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copies the target into a local before clearing the field, so the activity's view fields
        // can still be reached after this object stops referring to it.
        CreatePointActivity target = this.target;
        // A null target means unbind already ran; calling it again throws instead of touching the
        // listener fields, which would already be null and fail.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the field first marks this binder as spent, so any later unbind hits the check
        // above.
        this.target = null;

        // Nulls every activity field set by the constructor, thirty-three in all, so the activity
        // no longer holds views from a layout it has discarded; the four click-only views have no
        // activity field and need nothing here.
        target.btnRight = null;
        target.llt_point_target = null;
        target.llt_point_title = null;
        target.llt_preview_rate = null;
        target.llt_preview_time = null;
        target.llt_point_industry = null;
        target.llt_relation_stock = null;
        target.tv_point_type = null;
        target.tv_point_stock = null;
        target.tv_point_personal = null;
        target.tv_preview_rate = null;
        target.tv_preview_date = null;
        target.tv_preview_time = null;
        target.tv_point_industry = null;
        target.tv_relation_stock = null;
        target.edit_point_title = null;
        target.llt_acecamp = null;
        target.tv_money = null;
        target.tv_contributed = null;
        target.richEditor = null;
        target.img_cover = null;
        target.img_icon_cover = null;
        target.tv_set_cover = null;
        target.img_add = null;
        target.img_bold = null;
        target.img_underline = null;
        target.tv_draft = null;
        target.tv_number = null;
        target.view_mask = null;
        target.llt_disclaimer = null;
        target.llt_select = null;
        target.img_select = null;
        target.btn_submit = null;

        // Removing each listener breaks the link from the view back to the activity held by the
        // anonymous listener; each pair clears the listener first and then drops this object's own
        // reference to the view.
        btnRightView.setOnClickListener(null);
        btnRightView = null;
        pointTargetView.setOnClickListener(null);
        pointTargetView = null;
        previewRateView.setOnClickListener(null);
        previewRateView = null;
        previewTimeView.setOnClickListener(null);
        previewTimeView = null;
        pointIndustryView.setOnClickListener(null);
        pointIndustryView = null;
        relationStockView.setOnClickListener(null);
        relationStockView = null;
        acecampView.setOnClickListener(null);
        acecampView = null;
        moneyView.setOnClickListener(null);
        moneyView = null;
        addImageView.setOnClickListener(null);
        addImageView = null;
        boldView.setOnClickListener(null);
        boldView = null;
        underlineView.setOnClickListener(null);
        underlineView = null;
        draftView.setOnClickListener(null);
        draftView = null;
        maskView.setOnClickListener(null);
        maskView = null;
        selectView.setOnClickListener(null);
        selectView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        pointTypeView.setOnClickListener(null);
        pointTypeView = null;
        pointPersonalView.setOnClickListener(null);
        pointPersonalView = null;
        addCoverView.setOnClickListener(null);
        addCoverView = null;
        // The final pair matches the last binding in the constructor; after this, no field of this
        // object refers to the activity or any of its views.
        checkSelfView.setOnClickListener(null);
        checkSelfView = null;
    }
}
