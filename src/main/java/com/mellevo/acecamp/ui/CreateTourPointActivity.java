/*
 * Screen where a user writes a bullish or bearish stock opinion for a tournament: they link one
 * company, set an expected change, a cover image and rich-text content, then publish it. initView
 * reads the tournament id and the starting trend from the intent and requests the user's
 * tournament status through the presenter. showTourStatus stores that status, enables the sides
 * the user has not yet used, and then applies the starting trend. Choosing a side resets the
 * company, change and content and calls presenter.requestPoints for that trend; showPoints shows
 * the append rows only for a non-empty list. Publishing runs from btn_right to the disclaimer, the
 * agreement tick, btn_submit and submitPoint, and showEditPoint closes the screen only while the
 * tournament is open and isSubmitting is set.
 */
package com.mellevo.acecamp.ui;

import app.ui.listener2.CreateTourPointEditorListener;
import app.ui.listener2.CreateTourPointBullishRateListener;
import app.util.CommonHelper;
import app.storage.ActivityNavigator;
import app.contract.PointEditView;
import app.ui.listener2.CreateTourPictureCallback;
import app.ui.listener2.CreateTourPointBackListener;
import app.ui.listener2.CreateTourPointDraftListener;
import app.ui.listener2.CreateTourPointIntCallback;
import app.ui.listener2.CreateTourPointStockCallback;
import app.ui.listener2.CreateTourPointTopicListener;
import app.ui.listener2.DraftChoiceListener;
import app.ui.listener2.CautiousDraftChoiceListener;
import app.ui.listener2.PickImageChoiceListener;
import app.ui.listener2.PointSelectListener;
import app.ui.listener2.TourPointTopicSelectListener;
import app.ui.listener2.TourPointRichStyleListener;
import app.ui.listener2.TopicSelectCallback;
import app.ui.listener2.TourPointNoopListener;
import app.ui.listener2.TourPointUploadListener;
import app.ui.listener2.TourPointWebViewTouchListener;
import app.oss.OssUploader;
import app.presenter.EditPointCallback;
import app.presenter.ModerateCallback;
import app.presenter.MyTourStatusCallback;
import app.presenter.TargetStockPresenter;
import app.util2.AppHelper;
import app.util2.DateUtils;
import app.util2.TextHelper;
import app.util2.WindowResizeFixer;
import app.image.ImageViewLoader;
import app.util2.span.AgreementSpan;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.EditPointBean;
import com.mellevo.acecamp.bean.Moderate;
import com.mellevo.acecamp.bean.MyTourStatus;
import com.mellevo.acecamp.bean.OssToken;
import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.bean.PointStockTracing;
import com.mellevo.acecamp.bean.PointTracingCorporation;
import com.mellevo.acecamp.bean.RequestPoint;
import com.mellevo.acecamp.widget.CommonScrollDialog;
import com.mellevo.acecamp.widget.DefaultCancelDialog;
import com.mellevo.acecamp.widget.DefaultDialog;
import com.mellevo.acecamp.widget.SelectImgDialog;
import com.mellevo.acecamp.widget.TargetPointDialog;
import com.mellevo.acecamp.widget.TargetStockDialog;
import com.mellevo.acecamp.widget.rich.RichEditor;
import com.mellevo.common.base.BaseMvpActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PointEditView, so the presenter's replies arrive in the show methods below. Most
 * state is held in public fields, which the separate listener classes can reach because each is
 * built with this activity.
 */
public class CreateTourPointActivity extends BaseMvpActivity<TargetStockPresenter> implements PointEditView {

    @BindView(R.id.btn_right)
    public Button btnRight;
    @BindView(R.id.img_bold)
    public ImageView img_bold;
    @BindView(R.id.img_underline)
    public ImageView img_underline;
    @BindView(R.id.img_add)
    public ImageView img_add;
    @BindView(R.id.img_select)
    public ImageView img_select;
    @BindView(R.id.btn_submit)
    public Button btn_submit;
    @BindView(R.id.view_mask)
    public View view_mask;
    @BindView(R.id.llt_append_target)
    public LinearLayout llt_append_target;
    @BindView(R.id.llt_point_target)
    public LinearLayout llt_point_target;
    @BindView(R.id.llt_disclaimer)
    public LinearLayout llt_disclaimer;
    @BindView(R.id.llt_select)
    public LinearLayout llt_select;

    @BindView(R.id.img_cover)
    public ImageView img_cover;
    @BindView(R.id.img_icon_cover)
    public ImageView img_icon_cover;
    @BindView(R.id.tv_set_cover)
    public TextView tv_set_cover;
    @BindView(R.id.tv_number)
    public TextView tv_number;
    @BindView(R.id.tv_is_append)
    public TextView tv_is_append;
    @BindView(R.id.tv_append_point)
    public TextView tv_append_point;
    @BindView(R.id.tv_can_append)
    public TextView tv_can_append;
    @BindView(R.id.llt_can_append)
    public LinearLayout llt_can_append;
    @BindView(R.id.img_positive)
    public ImageView img_positive;

    @BindView(R.id.llt_positive)
    public LinearLayout llt_positive;
    @BindView(R.id.tv_positive)
    public TextView tv_positive;
    @BindView(R.id.img_cautious)
    public ImageView img_cautious;
    @BindView(R.id.llt_cautious)
    public LinearLayout llt_cautious;
    @BindView(R.id.tv_cautious)
    public TextView tv_cautious;
    @BindView(R.id.tv_point_stock)
    public TextView tv_point_stock;
    @BindView(R.id.tv_preview_rate)
    public TextView tv_preview_rate;
    @BindView(R.id.llt_preview_rate)
    public LinearLayout llt_preview_rate;
    @BindView(R.id.llt_content)
    public LinearLayout llt_content;
    @BindView(R.id.tv_preview_time)
    public TextView tv_preview_time;
    @BindView(R.id.tv_preview_date)
    public TextView tv_preview_date;
    @BindView(R.id.llt_bottom)
    public LinearLayout llt_bottom;

    /**
     * Holds the opinion body: its plain text drives the word count, and its HTML is what
     * submitPoint sends and hasUnsavedDraft inspects.
     */
    @BindView(R.id.richEditor)
    public RichEditor richEditor;

    /**
     * Null until showTourStatus stores a status. switchToPositive and switchToCautious read it, so
     * neither should run before a status has arrived.
     */
    public MyTourStatus tourStatus = null;
    //点位ID
    public String pointId = null;
    //父ID
    public String parentOpinionId = null;
    //涨跌
    public String expectedTrend = "";
    //公司信息
    public PointTracingCorporation tracingCorporation = null;
    //涨跌幅
    public String expectedChange = "";
    //游戏周期
    public String gameDuration = "";

    //本地封面
    public String localCoverPath = null;
    //封面
    public String coverImage = null;

    /**
     * Set to false after a pick answered with request code 188 or 909, and to true after 1880 or
     * 9090; only the second pair also previews the picked image in img_cover.
     */
    public boolean isLocalCover = true;

    /**
     * Loaded anew on each tap of btn_right and run on the disclaimer panel as that panel is made
     * visible.
     */
    public Animation topInAnimation;

    /**
     * Tracks the disclaimer tick; btn_submit is enabled only while it is true, and each tap of
     * llt_select flips it.
     */
    public boolean isAgreed = false;
    //是否提交
    public boolean isSubmitting = true;

    public static final int INITIAL_VALUE = 0;

    //锦标赛ID
    public String tournamentId = "";

    //是否追加观点
    public String isAppendMode = "true";

    /**
     * Maps a trend string to its label: "bullish" and "bearish" each get their own string, and any
     * other value, such as "none", gets the middle one. The trend must be non-null because equals
     * is called on it.
     */
    public final String getTrendLabel(String trend) {
        if (trend.equals("bullish")) return getString(R.string.tab_create_point_personal_1);
        else if (trend.equals("bearish")) return getString(R.string.tab_create_point_personal_3);
        else return getString(R.string.tab_create_point_personal_2);
    }

    /**
     * A null or empty list hides both append rows. Otherwise the append hint shows, and
     * isAppendMode chooses between the append target row and the new-point label. Both branches
     * then refresh the word count and the publish button.
     */
    @Override
    public void showPoints(List<PointInfo> records) {
        if (records != null && records.size() > 0) {
            llt_can_append.setVisibility(View.VISIBLE);
            setAppendHintText();
            // isAppendMode is a string flag, so only the exact text "true" selects append mode;
            // "false" or any other value shows the new-point label.
            if (isAppendMode.equals("true")) {
                llt_append_target.setVisibility(View.VISIBLE);
                tv_is_append.setText(getString(R.string.tab_circle_append_point));
                // Clears any earlier append target text when entering append mode.
                tv_append_point.setText("");
            } else {
                llt_append_target.setVisibility(View.GONE);
                tv_is_append.setText(getString(R.string.tab_circle_new_point));
            }
            updateWordCount();
        } else {
            llt_can_append.setVisibility(View.GONE);
            llt_append_target.setVisibility(View.GONE);
            updateWordCount();
        }
    }

    // 拼富文本并设置到 tv_can_append
    public final void setAppendHintText() {
        // The hint is three strings joined in order; the last two are passed again as the spans to
        // highlight, grey-blue for the first and red for the second.
        String text = getString(R.string.tour_point_has_send) + getString(R.string.tour_point_has_send_2) + getString(R.string.tab_point_set_third_3);
        String highlight1 = getString(R.string.tour_point_has_send_2);
        String highlight2 = getString(R.string.tab_point_set_third_3);
        ArrayList<AgreementSpan> infos = new ArrayList<>();
        infos.add(new AgreementSpan(highlight1, -1, Color.parseColor("#9CA9B5"), true));
        infos.add(new AgreementSpan(highlight2, -1, Color.parseColor("#FF4b4b"), true));
        tv_can_append.setText(AppHelper.buildHighlightedText(this, text, infos));
    }

    // 更新字数 + 发布按钮状态
    public final void updateWordCount() {
        // Newlines are removed before counting, so line breaks never count toward the
        // 500-character minimum.
        String content = richEditor.getText().replaceAll("\n", "");
        // Below 500 the badge reads count/suffix in red; for example, 320 characters show "320/"
        // followed by the suffix string. At 500 or more only the count shows, in grey.
        if (content.length() < 500) {
            tv_number.setText(content.length() + "/" + getResources().getString(R.string.tab_create_point_enter_more_5));
            tv_number.setTextColor(getResources().getColor(R.color.color_ff4b4b));
            tv_number.setBackgroundResource(R.drawable.bg_e2_r40);
        } else {
            tv_number.setText(String.valueOf(content.length()));
            tv_number.setTextColor(getResources().getColor(R.color.color_9ca9b5));
            tv_number.setBackgroundResource(R.drawable.bg_f6_r20);
        }
        // Publishing needs both a linked company and at least 500 characters: with 600 characters
        // but no company, or with a company and 499 characters, btnRight stays disabled.
        if (tracingCorporation != null && content.length() >= 500) {
            btnRight.setTextColor(getResources().getColor(R.color.colorMain));
            btnRight.setBackgroundResource(R.drawable.bg_white_phone);
            btnRight.setEnabled(true);
        } else {
            btnRight.setTextColor(getResources().getColor(R.color.color_9A9DF3));
            btnRight.setBackgroundResource(R.drawable.bg_555_r2);
            btnRight.setEnabled(false);
        }
    }

    /**
     * Selects the bearish side. It shows the editor areas and marks the cautious tab, then wipes
     * the company, change and content before asking for bearish points. onViewClicked calls it
     * directly only when hasUnsavedDraft is false, because the reset discards the draft.
     */
    public final void switchToCautious() {
        llt_content.setVisibility(View.VISIBLE);
        llt_bottom.setVisibility(View.VISIBLE);
        tv_number.setVisibility(View.VISIBLE);
        llt_positive.setSelected(false);
        llt_cautious.setSelected(true);
        img_cautious.setImageResource(R.mipmap.ic_point_positive_white);
        // The other side's icon follows tourStatus: red when no bullish opinion exists yet, grey
        // when one does.
        if (tourStatus.getBullish_opinion_id() == null)
            img_positive.setImageResource(R.mipmap.ic_point_positive_red);
        else
            img_positive.setImageResource(R.mipmap.ic_point_positive_grey);
        expectedTrend = "bearish";
        expectedChange = "";
        tracingCorporation = null;
        tv_point_stock.setText("");
        tv_preview_rate.setText("");
        richEditor.setHtml("");
        presenter.requestPoints(tournamentId, expectedTrend);
    }

    /**
     * Mirror of switchToCautious for the bullish side: it sets expectedTrend to "bullish" and uses
     * green or grey for the cautious icon depending on whether a bearish opinion exists.
     */
    public final void switchToPositive() {
        llt_content.setVisibility(View.VISIBLE);
        llt_bottom.setVisibility(View.VISIBLE);
        tv_number.setVisibility(View.VISIBLE);
        llt_positive.setSelected(true);
        llt_cautious.setSelected(false);
        img_positive.setImageResource(R.mipmap.ic_point_positive_white);
        if (tourStatus.getBearish_opinion_id() == null)
            img_cautious.setImageResource(R.mipmap.ic_point_cautious_green);
        else
            img_cautious.setImageResource(R.mipmap.ic_point_cautious_grey);
        expectedTrend = "bullish";
        expectedChange = "";
        tracingCorporation = null;
        tv_point_stock.setText("");
        tv_preview_rate.setText("");
        richEditor.setHtml("");
        presenter.requestPoints(tournamentId, expectedTrend);
    }

    /**
     * The label and icon flip on whether coverImage is null or empty, which is also the test the
     * cover click uses to choose between picking and clearing.
     */
    public final void refreshCoverView() {
        ImageViewLoader.load(coverImage, img_cover);
        if (coverImage == null || coverImage.isEmpty()) {
            tv_set_cover.setText(getResources().getString(R.string.tab_create_point_set_cover));
            img_icon_cover.setImageResource(R.mipmap.ic_add_cover);
        } else {
            tv_set_cover.setText(getResources().getString(R.string.tab_create_point_set_cover_clear));
            img_icon_cover.setImageResource(R.mipmap.ic_sub_cover);
        }
    }

    @OnClick({R.id.llt_add_cover, R.id.llt_point_target, R.id.llt_append_target, R.id.img_bold, R.id.img_underline,
            R.id.img_add, R.id.llt_select, R.id.view_mask, R.id.btn_right, R.id.btn_submit, R.id.btn_check_self,
            R.id.llt_positive, R.id.llt_can_append, R.id.llt_preview_rate, R.id.llt_cautious})
    public void onViewClicked(View view) {
        // Dispatches every bound click. Several branches open dialogs whose listener objects are
        // built with this activity and are invoked when the user answers.
        switch (view.getId()) {
//            综合判断
            case R.id.llt_can_append: {
                CommonScrollDialog commonScrollDialog = CommonScrollDialog.newInstance(12, isAppendMode);
                commonScrollDialog.listener = new CreateTourPointTopicListener(this);
                commonScrollDialog.show(this, "CommonDialog");
                break;
            }
//            设置走势(预测涨5% 等)
            case R.id.llt_preview_rate: {
                // Each trend opens the scroll dialog with its own kind code and the current
                // expectedChange: "bullish", "none", and everything else, which covers "bearish".
                // Each case gets its own listener.
                if (expectedTrend.equals("bullish")) {
                    CommonScrollDialog commonScrollDialog = CommonScrollDialog.newInstance(2, expectedChange);
                    commonScrollDialog.listener = new CreateTourPointBullishRateListener(this);
                    commonScrollDialog.show(this, "CommonDialog");
                } else if (expectedTrend.equals("none")) {
                    CommonScrollDialog commonScrollDialog = CommonScrollDialog.newInstance(3, expectedChange);
                    commonScrollDialog.listener = new TopicSelectCallback(this);
                    commonScrollDialog.show(this, "CommonDialog");
                } else {
                    CommonScrollDialog commonScrollDialog = CommonScrollDialog.newInstance(4, expectedChange);
                    commonScrollDialog.listener = new TourPointTopicSelectListener(this);
                    commonScrollDialog.show(this, "CommonDialog");
                }
                break;
            }
//            已追加弹窗
            case R.id.llt_append_target: {
                // Nothing opens while no corporation is linked, because getId is called on it.
                if (tracingCorporation == null) break;
                // The linked company's id is turned into a string and handed to the dialog as its
                // sectorCode.
                String corporationId = String.valueOf(tracingCorporation.getId());
                TargetPointDialog targetPointDialog = new TargetPointDialog();
                // These are static fields, so their values are shared by every TargetPointDialog
                // instance; they are written each time just before show.
                TargetPointDialog.appContext = getApplicationContext();
                TargetPointDialog.otherPresenter = presenter;
                TargetPointDialog.sectorCode = corporationId;
                targetPointDialog.listener = new PointSelectListener(this);
                targetPointDialog.show(this, "TargetPointDialog");
                break;
            }
//            关联股票
            case R.id.llt_point_target: {
                // The preselection lists hold either the one linked company or nothing, which
                // matches the single-select mode set below.
                ArrayList<Integer> selectedIds = new ArrayList<>();
                ArrayList<PointTracingCorporation> selectedCompanyInfos = new ArrayList<>();
                if (tracingCorporation != null) {
                    selectedIds.add(tracingCorporation.getId());
                    selectedCompanyInfos.add(tracingCorporation);
                }
                TargetStockDialog targetStockDialog = new TargetStockDialog();
                // As with TargetPointDialog, the dialog is configured through static fields, with
                // the presenter given as its fallbackRepo.
                TargetStockDialog.context = getApplicationContext();
                TargetStockDialog.singleSelect = true;
                TargetStockDialog.selectedIds = selectedIds;
                TargetStockDialog.selectedCorps = selectedCompanyInfos;
                TargetStockDialog.fallbackRepo = presenter;
                targetStockDialog.listener = new CreateTourPointStockCallback(this);
                targetStockDialog.show(this, "TargetStockDialog");
                break;
            }
//            看多
            case R.id.llt_positive:
                // Switching sides resets the draft, so with unsaved work a confirm dialog is shown
                // first and DraftChoiceListener handles the answer; otherwise the switch happens
                // at once.
                if (hasUnsavedDraft()) {
                    DefaultCancelDialog defaultCancelDialog = DefaultCancelDialog.newInstance(getString(R.string.tour_point_is_save_draft), getString(R.string.common_cancel), getString(R.string.common_ok_more));
                    defaultCancelDialog.listener = new DraftChoiceListener(this);
                    defaultCancelDialog.show(this, "DefaultCancelDialog");
                } else {
                    switchToPositive();
                }
                break;
//            看空
            case R.id.llt_cautious: {
                // Same check as the bullish case, except that the confirm dialog gets
                // CautiousDraftChoiceListener.
                if (hasUnsavedDraft()) {
                    DefaultCancelDialog defaultCancelDialog = DefaultCancelDialog.newInstance(getString(R.string.tour_point_is_save_draft), getString(R.string.common_cancel), getString(R.string.common_ok_more));
                    defaultCancelDialog.listener = new CautiousDraftChoiceListener(this);
                    defaultCancelDialog.show(this, "DefaultCancelDialog");
                } else {
                    switchToCautious();
                }
                break;
            }
            case R.id.llt_add_cover:
                // The keyboard is hidden first. With no cover the tap opens the cover picker (mode
                // 1); otherwise it clears coverImage and refreshes the view, with no request sent.
                ActivityNavigator.hideKeyboard(this, null);
                if (coverImage == null || coverImage.isEmpty()) {
                    showImageSelector(1);
                } else {
                    coverImage = null;
                    refreshCoverView();
                }
                break;
            case R.id.llt_select:
                isAgreed = !isAgreed;
                if (isAgreed) {
                    img_select.setImageResource(R.mipmap.ic_select_ed);
                    btn_submit.setEnabled(true);
                    btn_submit.setBackgroundResource(R.drawable.bg_login);
                } else {
                    img_select.setImageResource(R.mipmap.ic_select_no);
                    btn_submit.setEnabled(false);
                    btn_submit.setBackgroundResource(R.drawable.bg_submit_default);
                }
                break;
            // Tapping the mask dismisses the disclaimer without submitting anything.
            case R.id.view_mask:
                view_mask.setVisibility(View.GONE);
                llt_disclaimer.setVisibility(View.GONE);
                break;
//            发布按钮
            case R.id.btn_right:
                // Publishing does not submit directly: it slides in the disclaimer and the mask,
                // and only btn_submit, enabled by the agreement tick, sends the point.
                topInAnimation = AnimationUtils.loadAnimation(this, R.anim.top_in);
                llt_disclaimer.startAnimation(topInAnimation);
                llt_disclaimer.setVisibility(View.VISIBLE);
                view_mask.setVisibility(View.VISIBLE);
                break;
//            自检按键
            case R.id.btn_check_self:
                // Self-check runs only on non-empty text; it shows loading and posts the plain
                // text for moderation with the request headers applied.
                if (richEditor.getText() != null && richEditor.getText().length() > 0) {
                    String text = richEditor.getText();
                    presenter.view.showLoading();
                    CommonHelper.applyHeaders(presenter.api.moderateText(text)).subscribe(new ModerateCallback(presenter));
                }
                break;
//            已阅
            case R.id.btn_submit:
                // The disclaimer closes and isSubmitting is set so that showEditPoint will finish
                // the screen; the point is then sent with state "pending".
                view_mask.setVisibility(View.GONE);
                llt_disclaimer.setVisibility(View.GONE);
                isSubmitting = true; // 发布
                submitPoint("pending");
                break;
//            加粗
            case R.id.img_bold:
                richEditor.focusEditor();
                richEditor.exec("javascript:RE.setBold();");
                break;
//            下划线
            case R.id.img_underline:
                richEditor.focusEditor();
                richEditor.exec("javascript:RE.setUnderline();");
                break;
//            添加图片到内容
            case R.id.img_add:
                // Mode 2 picks an image for the content rather than for the cover.
                showImageSelector(2);
                break;
        }
    }

    /**
     * Mode 1 attaches the cover callback; any other value attaches the content-image listener.
     * Both use an empty SelectImgDialog.
     */
    public final void showImageSelector(int select) {
        if (select == 1) {
            SelectImgDialog selectImgDialog = SelectImgDialog.newEmpty();
            selectImgDialog.listener = new CreateTourPictureCallback(this);
            selectImgDialog.show(this, "CommonDialog");
        } else {
            SelectImgDialog selectImgDialog = SelectImgDialog.newEmpty();
            selectImgDialog.listener = new PickImageChoiceListener(this);
            selectImgDialog.show(this, "CommonDialog");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_tour_point;
    }

    @Override
    public void initView() {
        // Either extra may be absent, which leaves tournamentId or expectedTrend null;
        // hasUnsavedDraft and showTourStatus both check expectedTrend for null.
        tournamentId = getIntent().getStringExtra("tournament_id");
        this.expectedTrend = getIntent().getStringExtra("expected_trend");

        // The presenter is built here and linked to this view before any request is made, because
        // the status request below goes through presenter.api.
        this.presenter = new TargetStockPresenter();
        presenter.view = this;
        // The reply is handed to MyTourStatusCallback built on the presenter; the side buttons
        // keep their layout state until showTourStatus receives a status.
        CommonHelper.applyHeaders(presenter.api.getMyTourStatus(tournamentId)).subscribe(new MyTourStatusCallback(presenter));

        new WindowResizeFixer(this);

        setHeaderLeftClickListener(new CreateTourPointBackListener(this));

        setHeaderTitle(getString(R.string.tab_create_point));
    }


    @Override
    public void initData() {
        // btnRight starts disabled with the inactive style; updateWordCount is the method that
        // later enables it.
        btnRight.setVisibility(View.VISIBLE);
        btnRight.setText(getString(R.string.common_release));
        btnRight.setTextColor(getResources().getColor(R.color.color_9A9DF3));
        btnRight.setBackgroundResource(R.drawable.bg_555_r2);
        btnRight.setEnabled(false);

        richEditor.setEditorFontSize(16);
        richEditor.setEditorFontColor(getResources().getColor(R.color.color_454545));
        richEditor.setEditorBackgroundColor(Color.WHITE);
        richEditor.setPadding(16, 16, 16, 16);
        richEditor.setPlaceholder(getResources().getString(R.string.tab_create_point_enter_content));
        richEditor.setOnTextChangeListener(new CreateTourPointEditorListener(this));
        richEditor.setOnDecorationChangeListener(new TourPointRichStyleListener(this));
        // The touch listener is a shared INSTANCE rather than an object built with this activity.
        richEditor.setOnTouchListener(TourPointWebViewTouchListener.INSTANCE);

        // An existing point passed as the "pointInfo" extra fills the form for editing; without
        // one, only the word count and button state are set.
        PointInfo point = (PointInfo) getIntent().getSerializableExtra("pointInfo");
        if (point == null) {
            updateWordCount();
        } else {
            applyCoreFields(point);
        }
    }

    // 公司、涨跌幅、内容、封面、追加区（用于编辑已有观点 / 配置新观点）
    public final void applyCoreFields(PointInfo point) {
        // Fills the form from a point. point.getStock_tracing() must be non-null because it is
        // dereferenced twice; the company and the change may be null and are then left off the
        // view.
        pointId = point.getId();
        coverImage = point.getCover_image();

        tracingCorporation = point.getStock_tracing().getTracing_corporation();
        expectedChange = point.getStock_tracing().getExpected_change();
        if (tracingCorporation != null) {
            tv_point_stock.setText(tracingCorporation.getName() + "(" + tracingCorporation.getTicker() + ")");
        }
        // Bullish changes get a plus sign: "5" shows as "+5%" when bullish and as "5%" for any
        // other trend.
        if (expectedChange != null) {
            if ("bullish".equals(expectedTrend))
                tv_preview_rate.setText(CommonHelper.newBuilderWith("+").append(expectedChange).append("%").toString());
            else
                tv_preview_rate.setText((expectedChange) + "%");
        }
        // The content is set before updateWordCount so that the count reflects the loaded text.
        richEditor.setHtml(point.getContent());
        refreshCoverView();
        updateWordCount();
        // A parent id means the point is an append: both append rows show, and when the parent is
        // included, its trend label, company name and ticker fill the target text as label, space,
        // Name(TICKER). The parent's tracing corporation must then be non-null.
        if (point.getParent_id() != null) {
            llt_can_append.setVisibility(View.VISIBLE);
            llt_append_target.setVisibility(View.VISIBLE);
            setAppendHintText();
            isAppendMode = "true";
            tv_is_append.setText(getString(R.string.tab_circle_append_point));
            if (point.getParent() != null) {
                tv_append_point.setText(getTrendLabel(point.getParent().getExpected_trend()) + " " + point.getParent().getTracing_corporation().getName() + "(" + point.getParent().getTracing_corporation().getTicker() + ")");
            }
        } else {
            // Without a parent the point is new. With a company linked, the presenter is asked for
            // passed stocks for that company id; otherwise the append rows are hidden.
            isAppendMode = "false";
            if (tracingCorporation != null) {
                presenter.requestPassedStocks(String.valueOf(tracingCorporation.getId()));
            } else {
                llt_can_append.setVisibility(View.GONE);
                llt_append_target.setVisibility(View.GONE);
            }
        }
    }

    // 组装 RequestPoint 并提交，state 为观点状态（发布时传 "pending"）
    public final void submitPoint(String state) {
        // Builds the request from the current fields: type is always "stock", disclaimer is true
        // and contributed is false. The id stays null for a new point.
        RequestPoint requestPoint = new RequestPoint();
        requestPoint.setId(pointId);
        requestPoint.setTournament_id(tournamentId);
        requestPoint.setParent_opinion_id(parentOpinionId);
        requestPoint.setType("stock");
        requestPoint.setState(state);
        requestPoint.setExpected_trend(expectedTrend);
        requestPoint.setContent(richEditor.getHtml());
        requestPoint.setDisclaimer(true);
        requestPoint.setContributed(false);
        // A null or empty cover is left unset in the request rather than sent.
        if (coverImage != null && !coverImage.isEmpty()) requestPoint.setCover_image(coverImage);

        PointStockTracing pointStockTracing = new PointStockTracing();
        pointStockTracing.setExpected_change(expectedChange);
        if (tracingCorporation != null) pointStockTracing.setCorporation_id(String.valueOf(tracingCorporation.getId()));
        // Duration and start time are added only once showTourStatus has filled gameDuration; the
        // start time is in seconds, so 12,345 ms becomes 12.
        if (!gameDuration.isEmpty()) {
            pointStockTracing.setDuration(Integer.valueOf(gameDuration));
            pointStockTracing.setStart_time(System.currentTimeMillis() / 1000);
        }
        requestPoint.setStock_tracing(pointStockTracing);

        // Loading is shown before the edit request, and the reply goes to EditPointCallback built
        // on the presenter.
        presenter.view.showLoading();
        CommonHelper.applyHeaders(presenter.api.editPointOpinion(requestPoint)).subscribe(new EditPointCallback(presenter));
    }

    @Override
    public void showTourStatus(MyTourStatus ms) {
        tourStatus = ms;
        // Each side is enabled only if the user has no opinion id for it yet; a side already used
        // is disabled, greyed and labelled as joined.
        if (tourStatus != null) {
            if (tourStatus.getBullish_opinion_id() == null) {
                llt_positive.setEnabled(true);
                tv_positive.setEnabled(true);
                tv_positive.setText(getString(R.string.tab_create_point_personal_1));
                img_positive.setImageResource(R.mipmap.ic_point_positive_red);
            } else {
                llt_positive.setEnabled(false);
                tv_positive.setEnabled(false);
                tv_positive.setText(getString(R.string.point_positive_joined));
                img_positive.setImageResource(R.mipmap.ic_point_positive_grey);
            }
            if (tourStatus.getBearish_opinion_id() == null) {
                llt_cautious.setEnabled(true);
                tv_cautious.setEnabled(true);
                tv_cautious.setText(getString(R.string.tab_create_point_personal_3));
                img_cautious.setImageResource(R.mipmap.ic_point_cautious_green);
            } else {
                llt_cautious.setEnabled(false);
                tv_cautious.setEnabled(false);
                tv_cautious.setText(getString(R.string.point_cautious_joined));
                img_cautious.setImageResource(R.mipmap.ic_point_cautious_grey);
            }

            // gameDuration is kept as a string for submitPoint, which parses it back, and for the
            // preview date and time labels below.
            gameDuration = String.valueOf(tourStatus.getGame_duration());

            // The preview date is computed from the duration and the current time in seconds.
            CommonHelper.setTimeText(gameDuration, System.currentTimeMillis() / 1000, tv_preview_date);
            tv_preview_time.setText(TextHelper.formatPreviewTime(gameDuration));

        }
        // The starting trend is applied only now, because the switch methods read tourStatus. A
        // null status or a null or empty trend leaves both sides unselected.
        if (tourStatus != null && expectedTrend != null && !expectedTrend.isEmpty()) {
            if (expectedTrend.equals("bullish")) {
                switchToPositive();
            } else {
                switchToCautious();
            }
        }
    }

    @Override
    public void showOssToken(OssToken token) {
        String path;
        // The object key is the allowed path, a slash, the current millisecond time and ".jpg";
        // for example, allow path "a/b" at 12345 ms gives "a/b/12345.jpg".
        path = token.getAllow_path() + "/" + System.currentTimeMillis() + ".jpg";
        // A new uploader is built from each token's credentials, endpoint and bucket, and it
        // uploads the file at localCoverPath, which onActivityResult set before requesting the
        // token.
        OssUploader ossService = new OssUploader(getApplication(), token.getId(), token.getSecret(), token.getToken(), token.getAccelerate_endpoint(), token.getBucket());
        ossService.init();
        ossService.upload(path, localCoverPath);
        // The progress listener is given the token and the object key as well as this activity.
        ossService.progressListener = new TourPointUploadListener(this, token, path);
    }

    @Override
    public void showPoint(PointInfo point) {
        // A null point clears the point and parent ids, so the next submitPoint sends null ids,
        // and it hides both append rows.
        if (point != null) applyCoreFields(point);
        else {
            pointId = null;
            parentOpinionId = null;
            llt_can_append.setVisibility(View.GONE);
            llt_append_target.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEditPoint(EditPointBean editPointBean) {

        // A closed tournament shows a dialog with its close time; the value is multiplied by
        // 1000L, turning seconds into milliseconds in long arithmetic.
        if (editPointBean.isTournament_closed()) {
            DefaultDialog defaultDialog = DefaultDialog.newTitledInstance(getString(R.string.tour_point_has_closed),
                    getString(R.string.tour_point_has_closed_day) + DateUtils.formatDateOrDefault(editPointBean.getTournament_close_time() * 1000L, "yyyy/MM/dd HH:mm"),
                    getString(R.string.common_cancel), getString(R.string.common_ok_more));
            defaultDialog.listener = CreateTourPointIntCallback.INSTANCE;
            defaultDialog.show(this, "CommonDialog");
        } else {
            // On an open tournament the screen closes only while isSubmitting is true: it posts 1
            // on the refresh_pass_not_list and refresh_web_view keys, shows a success toast and
            // finishes.
            if (isSubmitting) {
                LiveEventBus.get("refresh_pass_not_list").post(1);
                LiveEventBus.get("refresh_web_view").post(1);
                AppHelper.showResToast(R.string.toast_operated_successfully);
                finish();
            }
        }
    }

    @Override
    public void showModerate(Moderate moderate) {
        // The message lists the block entries and the review entries, each joined by commas, on
        // two lines.
        DefaultDialog defaultDialog = DefaultDialog.newTitledInstance(getResources().getString(R.string.tab_create_point_moderate),
                getResources().getString(R.string.tab_create_point_moderate_block) + TextHelper.joinCommas(moderate.getBlock()) + "\n" + getResources().getString(R.string.tab_create_point_moderate_review) + TextHelper.joinCommas(moderate.getReview()),
                getResources().getString(R.string.common_cancel), getResources().getString(R.string.common_yes));
        defaultDialog.listener = TourPointNoopListener.INSTANCE;
        defaultDialog.show(this, "CommonDialog");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled pick leaves the cover path untouched.
        if (resultCode == RESULT_OK) {
            // 图片选择器返回的请求码
            if (requestCode == 188 || requestCode == 909) {
                // Only the first selected item's cropped path is used; an OSS token is then
                // requested with "sns_opinion", and showOssToken uploads localCoverPath when it is
                // given a token.
                localCoverPath = PictureSelector.obtainMultipleResult(data).get(0).getCutPath();
                isLocalCover = false;
                presenter.requestOssToken("sns_opinion");
            } else if (requestCode == 1880 || requestCode == 9090) {
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                localCoverPath = list.get(0).getCutPath();
                ImageViewLoader.load(list.get(0).getCutPath(), img_cover);
                isLocalCover = true;
                presenter.requestOssToken("sns_opinion");
            }
        }
    }

    /**
     * A draft counts as unsaved only when a trend is set and at least one of company, editor HTML
     * or change is non-empty. For example, trend "bullish" with no company, empty HTML and an
     * empty change gives false.
     */
    public final boolean hasUnsavedDraft() {
        return expectedTrend != null && !expectedTrend.isEmpty()
                && (tracingCorporation != null
                || (richEditor.getHtml() != null && richEditor.getHtml().length() > 0)
                || (expectedChange != null && !expectedChange.isEmpty()));
    }

    @Override
    public void onBackPressed() {
        // With unsaved work, a save or discard dialog is shown and CreateTourPointDraftListener
        // handles the choice; otherwise the screen closes at once.
        if (hasUnsavedDraft()) {
            SelectImgDialog selectImgDialog = SelectImgDialog.newInstance(getString(R.string.draft_save), getString(R.string.draft_no_save));
            selectImgDialog.listener = new CreateTourPointDraftListener(this);
            selectImgDialog.show(this, "CommonDialog");
        } else {
            finish();
        }
    }
}
