/*
 * Runs a composer screen for a "point" post in one of two shapes. The "stock" shape tracks a
 * target stock with an expected trend, change and duration. Any other type takes a title,
 * industries and related stocks. Dialog results reach listener objects that are built with this
 * activity, and its state fields and refresh methods are public. refreshSubmitState recomputes the
 * length counter and whether the header release button is enabled. Release opens a disclaimer
 * panel, and agreeing enables submit, which builds a RequestPoint for PointPresenter.savePoint.
 * Picked images go through onActivityResult, an OSS token request and showOssToken's upload.
 */
package com.mellevo.acecamp.ui;

import app.ui.listener2.CreatePointIdListCallback;
import app.ui.listener2.CreatePointImageCallback;
import app.storage.ActivityNavigator;
import app.storage.SpUtils;
import app.constant.AppConstants;
import app.contract.PointStateView;
import app.ui.listener2.CreatePointDraftCallback;
import app.ui.listener2.CreatePointEditorListener;
import app.ui.listener2.CreatePointExitListener;
import app.ui.listener2.CreatePointInfoCallback;
import app.ui.listener2.CreatePointObserver;
import app.ui.listener2.CreatePointPictureCallback;
import app.ui.listener2.CreatePointSelectListener;
import app.ui.listener2.CreatePointStockCallback;
import app.ui.listener2.CreatePointRelatedStockCallback;
import app.ui.listener2.CreatePointTopicCallback;
import app.ui.listener2.CreatePointBullishRateCallback;
import app.ui.listener2.CreatePointTopicListener;
import app.ui.listener2.CreatePointTopicSelectListener;
import app.ui.listener2.NoopChoiceListener;
import app.ui.listener2.PointTopicSelectListener;
import app.ui.listener2.PointTopicSelector;
import app.ui.listener2.PointUploadListener;
import app.ui.listener2.RichStyleListener;
import app.ui.listener2.CreatePointWebViewTouchListener;
import app.oss.OssUploader;
import app.presenter.PointPresenter;
import app.util2.AppHelper;
import app.util2.TextHelper;
import app.util2.WindowResizeFixer;
import app.image.ImageViewLoader;
import app.util2.span.AgreementSpan;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import app.util.CommonHelper;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.Contribution;
import com.mellevo.acecamp.bean.Moderate;
import com.mellevo.acecamp.bean.OssToken;
import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.bean.PointState;
import com.mellevo.acecamp.bean.PointStockTracing;
import com.mellevo.acecamp.bean.PointTracingCorporation;
import com.mellevo.acecamp.bean.RequestPoint;
import com.mellevo.acecamp.bean.dict.DictChild;
import com.mellevo.acecamp.bean.dict.Dictionary;
import com.mellevo.acecamp.widget.CommonScrollDialog;
import com.mellevo.acecamp.widget.DefaultDialog;
import com.mellevo.acecamp.widget.MyFollowDialog;
import com.mellevo.acecamp.widget.SelectDraftDialog;
import com.mellevo.acecamp.widget.SelectImgDialog;
import com.mellevo.acecamp.widget.TargetStockDialog;
import com.mellevo.acecamp.widget.rich.RichEditor;
import com.mellevo.common.base.BaseMvpActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity acting as the PointStateView of its own PointPresenter, which it creates and wires in
 * initView.
 */
public class CreatePointActivity extends BaseMvpActivity<PointPresenter> implements PointStateView {

    public static final int INDEX_DEFAULT = 0;

    /**
     * Sponsorship row; showContribution shows it only when the pay amount is present and not the
     * string "0".
     */
    @BindView(R.id.llt_acecamp)
    public LinearLayout llt_acecamp;
    @BindView(R.id.tv_money)
    public TextView tv_money;
    /**
     * Shows yes or no to mirror the contributed flag; it is set in fillFromPointInfo and
     * showContribution.
     */
    @BindView(R.id.tv_contributed)
    public TextView tv_contributed;

    /**
     * Header release button; it starts disabled in initData and only refreshSubmitState enables
     * it. A tap slides in the disclaimer panel rather than submitting.
     */
    @BindView(R.id.btn_right)
    public Button btnRight;
    /**
     * Shows the draft count that arrives in showPointState.
     */
    @BindView(R.id.tv_draft)
    public TextView tv_draft;
    /**
     * Title input, visible only for non-stock points, where a non-empty title is required before
     * release is enabled.
     */
    @BindView(R.id.edit_point_title)
    public EditText edit_point_title;

    @BindView(R.id.tv_point_type)
    public TextView tv_point_type;
    @BindView(R.id.tv_point_personal)
    public TextView tv_point_personal;
    /**
     * The target, rate and time rows are visible only when pointType is "stock"; refreshTypeViews
     * switches them.
     */
    @BindView(R.id.llt_point_target)
    public LinearLayout llt_point_target;
    @BindView(R.id.tv_point_stock)
    public TextView tv_point_stock;
    @BindView(R.id.llt_preview_rate)
    public LinearLayout llt_preview_rate;
    @BindView(R.id.tv_preview_rate)
    public TextView tv_preview_rate;
    @BindView(R.id.llt_preview_time)
    public LinearLayout llt_preview_time;
    @BindView(R.id.tv_preview_time)
    public TextView tv_preview_time;
    @BindView(R.id.tv_preview_date)
    public TextView tv_preview_date;
    /**
     * The title, industry and related-stock rows are the non-stock counterparts and are hidden for
     * "stock".
     */
    @BindView(R.id.llt_point_title)
    public LinearLayout llt_point_title;
    @BindView(R.id.llt_point_industry)
    public LinearLayout llt_point_industry;
    @BindView(R.id.tv_point_industry)
    public TextView tv_point_industry;
    @BindView(R.id.llt_relation_stock)
    public LinearLayout llt_relation_stock;
    @BindView(R.id.tv_relation_stock)
    public TextView tv_relation_stock;
    /**
     * The cover label and icon flip between "set" and "clear" in refreshCoverView, depending on
     * whether coverImage is non-empty.
     */
    @BindView(R.id.tv_set_cover)
    public TextView tv_set_cover;
    @BindView(R.id.img_icon_cover)
    public ImageView img_icon_cover;
    @BindView(R.id.img_cover)
    public ImageView img_cover;
    /**
     * Content length counter, red with a minimum hint until the length threshold in
     * refreshSubmitState is reached.
     */
    @BindView(R.id.tv_number)
    public TextView tv_number;
    @BindView(R.id.img_bold)
    public ImageView img_bold;
    @BindView(R.id.img_underline)
    public ImageView img_underline;
    @BindView(R.id.img_add)
    public ImageView img_add;
    @BindView(R.id.richEditor)
    public RichEditor richEditor;
    @BindView(R.id.btn_submit)
    public Button btn_submit;
    /**
     * Mask behind the disclaimer panel; tapping it hides both without submitting.
     */
    @BindView(R.id.view_mask)
    public View view_mask;
    @BindView(R.id.llt_disclaimer)
    public LinearLayout llt_disclaimer;
    /**
     * Agreement toggle; btn_submit is enabled only while agreed is true.
     */
    @BindView(R.id.llt_select)
    public LinearLayout llt_select;
    @BindView(R.id.img_select)
    public ImageView img_select;

    //动画
    public Animation topInAnimation;

    /**
     * Null for a brand-new point; a loaded draft sets it, and submitPoint sends it as the request
     * id.
     */
    public String pointId = null;
    /**
     * Only the exact value "stock" selects the stock form; every other value is handled as the
     * titled form.
     */
    public String pointType = "stock";//类型
    /**
     * "bullish" and "none" are matched explicitly; any other value falls to the third trend branch
     * in refreshTypeViews and onViewClicked.
     */
    public String expectedTrend = "bullish";//上涨预期
    /**
     * For stock points, release stays disabled while this is null.
     */
    public PointTracingCorporation tracingCorporation = null;//追踪的股票
    /**
     * Passed as the current value to whichever rate dialog (index 2, 3 or 4) matches the trend.
     */
    public String expectedChange = "";//预期涨跌幅
    /**
     * Empty means no tracking duration; when non-empty it must parse with Integer.valueOf in
     * submitPoint.
     */
    public String duration="";//追踪时间
    /**
     * The related-stock ids and objects travel together into TargetStockDialog and are submitted
     * only for non-stock points.
     */
    public List<Integer> corporationIds = new ArrayList<>();
    public List<PointTracingCorporation> corporations = new ArrayList<>();

    /**
     * Dictionary industries read from preferences in initData; if none are cached this stays null
     * and refreshIndustryText shows an empty string.
     */
    public List<DictChild> industries = null;
    /**
     * Must hold at least one id before a non-stock point can be released.
     */
    public List<Integer> industryIds = new ArrayList<>();
    /**
     * Local path of the most recently picked image; showOssToken uploads this file.
     */
    public String selectedImagePath = null;
    /**
     * Null or empty means no cover; clearing the cover sets it back to null.
     */
    public String coverImage = null;

    /**
     * The cover request codes in onActivityResult set this to true, and the editor-image codes set
     * it to false.
     */
    public boolean coverFromAlbum=true;//上传的是否为封面图片
    /**
     * Flipped by each tap on llt_select; it controls only btn_submit's enabled state and look.
     */
    public boolean agreed = false;
    /**
     * Set to true before each submit; onUploadStart closes the screen only while it is true.
     */
    public boolean finishOnSuccess = true;
    /**
     * Sponsored points need at least 500 characters of content instead of 100.
     */
    public boolean contributed=false;//赞助

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_point;
    }

    @Override
    public void initView() {
        //P层
        this.presenter = new PointPresenter();
        // The view must be attached before the loads below so that their results can reach this
        // activity.
        presenter.view = this;
        presenter.view.hideLoading();
        // These loads fetch the draft count and the sponsorship amount, which showPointState and
        // showContribution display.
        presenter.loadPointState();
        presenter.loadContribution();

        new WindowResizeFixer(this);

        // The header back arrow gets its own exit listener, separate from onBackPressed's
        // save-or-discard dialog.
        setHeaderLeftClickListener(new CreatePointExitListener(this));
        setHeaderTitle(getString(R.string.tab_create_point));

        // Observed with this activity as lifecycle owner, so LiveEventBus stops delivering
        // "delete_draft" events once the activity is destroyed.
        LiveEventBus.get("delete_draft", String.class).observe(this, new CreatePointObserver(this));
    }

    @Override
    public void initData() {
        // Release starts disabled and styled as inactive; refreshSubmitState later decides whether
        // to enable it.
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

        // Editor text changes go to a listener holding this activity; the title field's watcher
        // below calls refreshSubmitState directly.
        richEditor.setOnTextChangeListener(new CreatePointEditorListener(this));

        richEditor.setOnDecorationChangeListener(new RichStyleListener(this));

        richEditor.setOnTouchListener(CreatePointWebViewTouchListener.INSTANCE);

        // Only afterTextChanged does work, so each completed title edit re-checks whether release
        // may be enabled.
        edit_point_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                refreshSubmitState();
            }
        });

        // The cached dictionary supplies the id-to-name table used by refreshIndustryText; if none
        // is cached, industries stays null.
        Dictionary dictionary = SpUtils.getDefault().getObject(AppConstants.spDictionaryKey, Dictionary.class);
        if (dictionary != null) {
            industries = dictionary.getIndustries();
        }

        // With no "pointInfo" extra the screen starts as a new stock point predicted bullish;
        // otherwise the extra seeds every field.
        PointInfo pointInfo = (PointInfo) getIntent().getSerializableExtra("pointInfo");
        if (pointInfo == null) {
            refreshTypeViews();
        } else {
            fillFromPointInfo(pointInfo);
        }
    }

    /**
     * Copies a saved point into the fields and views, then refreshes the cover, type rows and
     * release state. The draft dialog's callback receives this activity as well, so a later draft
     * fully overwrites the current state.
     */
    public final void fillFromPointInfo(PointInfo pointInfo) {
        //草稿点评信息
        pointId = pointInfo.getId();
        pointType = pointInfo.getType();//类型
        // A draft without a trend falls back to "bullish" so that the string comparisons elsewhere
        // never see null.
        expectedTrend=pointInfo.getExpected_trend()!=null?pointInfo.getExpected_trend():"bullish";
        coverImage=pointInfo.getCover_image();//封面
        contributed=pointInfo.isContributed();//赞助
        if (contributed){
            tv_contributed.setText(getString(R.string.common_yes_shi));
        }else {
            tv_contributed.setText(getString(R.string.common_no));
        }
        //点评类型 股票跟踪
        if (pointType.equals("stock")) {
            tracingCorporation = pointInfo.getStock_tracing().getTracing_corporation();//追踪的股票
            expectedChange = pointInfo.getStock_tracing().getExpected_change();//预期涨跌幅
            duration = String.valueOf(pointInfo.getStock_tracing().getDuration());//追踪时间
            // The non-stock lists are reset to empty so that a later switch to the titled form
            // starts with no stale related stocks or industries.
            corporationIds = new ArrayList<>();
            corporations = new ArrayList<>();
            industryIds=new ArrayList<>();

            if (tracingCorporation != null) {
                tv_point_stock.setText(tracingCorporation.getName() +"("+ tracingCorporation.getTicker()+")");
            }
            // The duration is shown together with the current time in epoch seconds, which is the
            // same unit submitPoint uses for start_time.
            CommonHelper.setTimeText(duration,System.currentTimeMillis()/1000,tv_preview_date);
            tv_preview_time.setText(TextHelper.formatPreviewTime(duration));

        } else {
            // The stock-only fields are cleared so that a non-stock draft cannot carry a target
            // stock that would change release checks or submissions.
            tracingCorporation = null;//追踪的股票
            expectedChange = "";//预期涨跌幅
            duration = "";//追踪时间
            corporationIds = pointInfo.getCorporation_ids();
            corporations = pointInfo.getCorporations();
            industryIds=pointInfo.getIndustry_ids();
            // A non-stock draft must have a non-null title, since it is trimmed directly.
            edit_point_title.setText(pointInfo.getTitle().trim());
            refreshIndustryText();
            tv_relation_stock.setText(TextHelper.formatStocks(corporations));
        }

        // Content is loaded as HTML, and submitPoint reads it back with getHtml.
        richEditor.setHtml(pointInfo.getContent());
        refreshCoverView();
        // refreshTypeViews must run last because it ends with refreshSubmitState, which needs
        // every field filled in.
        refreshTypeViews();
    }

    @OnClick({R.id.btn_check_self, R.id.btn_right, R.id.btn_submit, R.id.img_add, R.id.img_bold,
            R.id.img_underline, R.id.llt_acecamp, R.id.llt_add_cover, R.id.llt_point_industry,
            R.id.llt_point_personal, R.id.llt_point_target, R.id.llt_point_type, R.id.llt_preview_rate,
            R.id.llt_preview_time, R.id.llt_relation_stock, R.id.llt_select, R.id.tv_draft,
            R.id.tv_money, R.id.view_mask})
    public void onViewClicked(View view) {
        // CommonScrollDialog's first argument picks which option list to show (0 type, 1 trend, 2
        // to 4 rate, 5 duration, 9 sponsorship), and its second is the current value.
        switch (view.getId()) {
            //点评类型
            case R.id.llt_point_type:
                CommonScrollDialog commonScrollDialog0 = CommonScrollDialog.newInstance(0, pointType);
                commonScrollDialog0.listener=new CreatePointTopicSelectListener(this);
                commonScrollDialog0.show(this, "CommonDialog");
                break;
            //看涨 中立 看跌
            case R.id.llt_point_personal:
                CommonScrollDialog commonScrollDialog1 = CommonScrollDialog.newInstance(1, expectedTrend);
                commonScrollDialog1.listener=new CreatePointSelectListener(this);
                commonScrollDialog1.show(this, "CommonDialog");
                break;
            //股票目标
            case R.id.llt_point_target:
                // The single target stock is wrapped in one-element lists, or empty ones when none
                // is chosen, to reuse the multi-stock dialog. The boolean is false here and true
                // for related stocks.
                ArrayList<Integer> ids1 = new ArrayList<>();
                ArrayList<PointTracingCorporation> corporations1 = new ArrayList<>();
                if (tracingCorporation != null) {
                    ids1.add(tracingCorporation.getId());
                    corporations1.add(tracingCorporation);
                }
                TargetStockDialog targetStockDialog1 = TargetStockDialog.newInstance(this, false,presenter,ids1, corporations1);
                targetStockDialog1.listener=new CreatePointStockCallback(this);
                targetStockDialog1.show(this, "TargetStockDialog");
                break;
            //预计涨跌幅  看跌 看涨 中立
            case R.id.llt_preview_rate:
                // The rate dialog and its listener depend on the trend: "bullish" uses index 2,
                // "none" uses index 3, and any other value uses index 4.
                if (expectedTrend.equals("bullish")){
                    CommonScrollDialog commonScrollDialog2 = CommonScrollDialog.newInstance(2, expectedChange);
                    commonScrollDialog2.listener=new CreatePointBullishRateCallback(this);
                    commonScrollDialog2.show(this, "CommonDialog");
                }else if (expectedTrend.equals("none")){
                    CommonScrollDialog commonScrollDialog3 = CommonScrollDialog.newInstance(3, expectedChange);
                    commonScrollDialog3.listener=new PointTopicSelector(this);
                    commonScrollDialog3.show(this, "CommonDialog");
                }else {
                    CommonScrollDialog commonScrollDialog4 = CommonScrollDialog.newInstance(4, expectedChange);
                    commonScrollDialog4.listener=new PointTopicSelectListener(this);
                    commonScrollDialog4.show(this, "CommonDialog");
                }

                break;
            //跟踪时间
            case R.id.llt_preview_time:
                CommonScrollDialog commonScrollDialog5 = CommonScrollDialog.newInstance(5, duration);
                commonScrollDialog5.listener=new CreatePointTopicListener(this);
                commonScrollDialog5.show(this, "CommonDialog");

                break;
            //行业
            case R.id.llt_point_industry:
                // Industry picker in mode 3, opened with the ids already chosen.
                MyFollowDialog myFollowDialog = MyFollowDialog.newInstance(this, 3, industryIds);
                myFollowDialog.listener=new CreatePointIdListCallback(this);
                myFollowDialog.show(this,"LocationDialog");
                break;
            //相关股票
            case R.id.llt_relation_stock:
                TargetStockDialog targetStockDialog = TargetStockDialog.newInstance(this, true,presenter,corporationIds, corporations);
                targetStockDialog.listener=new CreatePointRelatedStockCallback(this);
                targetStockDialog.show(this, "TargetStockDialog");
                break;
            //封面图片
            case R.id.llt_add_cover:
                // The cover row toggles: with a cover set, a tap clears it and refreshes the view;
                // with none, it opens the cover picker (type 1).
                ActivityNavigator.hideKeyboard(this,null);
                if (coverImage!=null && !coverImage.isEmpty()){
                    coverImage=null;
                    refreshCoverView();
                }else {
                    openImagePicker(1);
                }

                break;
            //图片
            case R.id.img_add:
                // Type 2 picks an image for the body, which is handled through the picture
                // callback.
                openImagePicker(2);
                break;
            //加粗
            case R.id.img_bold:
                // The editor is focused first so the JavaScript formatting command applies to the
                // editor's current selection.
                showEditorKeyboard();
                richEditor.exec("javascript:RE.setBold();");
                break;
            //下划线
            case R.id.img_underline:
                showEditorKeyboard();
                richEditor.exec("javascript:RE.setUnderline();");
                break;
            //提交审核
            case R.id.btn_submit:
                // The panel is closed before submitting, and finishOnSuccess is forced true so
                // that a completed save closes the screen.
                view_mask.setVisibility(View.GONE);
                llt_disclaimer.setVisibility(View.GONE);
                finishOnSuccess = true;
                submitPoint("pending");
                break;
            //动画
            case R.id.btn_right:
                // The animation is reloaded on each tap before the panel is shown.
                topInAnimation = AnimationUtils.loadAnimation(this, R.anim.top_in);
                llt_disclaimer.startAnimation(topInAnimation);
                llt_disclaimer.setVisibility(View.VISIBLE);
                view_mask.setVisibility(View.VISIBLE);
                break;
            //遮罩
            case R.id.view_mask:
                view_mask.setVisibility(View.GONE);
                llt_disclaimer.setVisibility(View.GONE);
                break;
            //同意并继续
            case R.id.llt_select:
                // Each tap flips the agreement, and the submit button's enabled state and
                // background follow it.
                agreed=!agreed;
                if (agreed){
                    img_select.setImageResource(R.mipmap.ic_select_ed);
                    btn_submit.setEnabled(true);
                    btn_submit.setBackgroundResource(R.drawable.bg_login);
                }else {
                    img_select.setImageResource(R.mipmap.ic_select_no);
                    btn_submit.setEnabled(false);
                    btn_submit.setBackgroundResource(R.drawable.bg_submit_default);
                }
                break;
            //自查
            case R.id.btn_check_self:
                // Only non-empty editor text is sent for moderation; the findings come back in
                // showModerate.
                if (richEditor.getText() != null && richEditor.getText().length() > 0) {
                    presenter.loadModerate(richEditor.getText());
                }
                break;
            //草稿箱
            case R.id.tv_draft:
                SelectDraftDialog selectDraftDialog = new SelectDraftDialog();
                // The presenter is assigned to a static field on the dialog class, not to this
                // instance, so every SelectDraftDialog shares it.
                SelectDraftDialog.presenter=presenter;
                selectDraftDialog.listener=new CreatePointInfoCallback(this);
                selectDraftDialog.show(this, "SelectDraftDialog");
                break;
            //点击 money
            case R.id.tv_money:
                startActivity(new Intent(this,RewardRulesActivity.class));
                break;
            //点击 赞助
            case R.id.llt_acecamp:
                // The boolean is passed as "true" or "false" text, since the dialog takes a string
                // for its current value.
                CommonScrollDialog commonScrollDialog = CommonScrollDialog.newInstance(9,String.valueOf(contributed));
                commonScrollDialog.listener=new CreatePointTopicCallback(this);
                commonScrollDialog.show(this, "CommonDialog");
                break;
            default:
                break;
        }
    }

    /**
     * Type 1 routes the chosen image to the cover callback, and any other type routes it to the
     * body-picture callback; both use an empty SelectImgDialog.
     */
    public final void openImagePicker(int type) {
        if (type==1){
            SelectImgDialog selectImgDialog = SelectImgDialog.newEmpty();
            selectImgDialog.listener = new CreatePointImageCallback(this);
            selectImgDialog.show(this, "CommonDialog");
        }else{
            SelectImgDialog selectImgDialog = SelectImgDialog.newEmpty();
            selectImgDialog.listener = new CreatePointPictureCallback(this);
            selectImgDialog.show(this, "CommonDialog");
        }
    }

    /**
     * Shows the image for coverImage and switches the label and icon between "clear cover" and
     * "add cover".
     */
    public final void refreshCoverView() {
        ImageViewLoader.load(coverImage, img_cover);
        if (coverImage != null && !coverImage.isEmpty()) {
            tv_set_cover.setText(getResources().getString(R.string.tab_create_point_set_cover_clear));
            img_icon_cover.setImageResource(R.mipmap.ic_sub_cover);
        } else {
            tv_set_cover.setText(getResources().getString(R.string.tab_create_point_set_cover));
            img_icon_cover.setImageResource(R.mipmap.ic_add_cover);
        }
    }

    /**
     * Shows the rows for the current type, sets the type and trend labels, and re-checks release,
     * since the required fields depend on the type.
     */
    public final void refreshTypeViews() {
        if (pointType.equals("stock")) {
            llt_point_target.setVisibility(View.VISIBLE);
            llt_preview_rate.setVisibility(View.VISIBLE);
            llt_preview_time.setVisibility(View.VISIBLE);
            llt_point_title.setVisibility(View.GONE);
            llt_point_industry.setVisibility(View.GONE);
            llt_relation_stock.setVisibility(View.GONE);
            tv_point_type.setText(getString(R.string.tab_create_point_type_1));
        } else {
            llt_point_target.setVisibility(View.GONE);
            llt_preview_rate.setVisibility(View.GONE);
            llt_preview_time.setVisibility(View.GONE);
            llt_point_title.setVisibility(View.VISIBLE);
            llt_point_industry.setVisibility(View.VISIBLE);
            llt_relation_stock.setVisibility(View.VISIBLE);
            tv_point_type.setText(getString(R.string.tab_create_point_type_2));
        }
        if (expectedTrend.equals("bullish")) {
            tv_point_personal.setText(getString(R.string.tab_create_point_personal_1));
        } else if(expectedTrend.equals("none")){
            tv_point_personal.setText(getString(R.string.tab_create_point_personal_2));
        }else {
            tv_point_personal.setText(getString(R.string.tab_create_point_personal_3));
        }
        refreshSubmitState();
    }

    public final void refreshSubmitState() {
        // Newlines are removed before counting, so line breaks never count toward the minimum
        // length.
        String content = richEditor.getText().replaceAll("\n", "");
        // Sponsored points need 500 characters. For example, 499 gives a red "499/…" counter and
        // disabled release, while 500 shows a plain "500" in grey.
        if (contributed){//赞助
            if (content.length() < 500) {//少于500
                tv_number.setText(content.length() + "/" + getResources().getString(R.string.tab_create_point_enter_more_5));
                tv_number.setTextColor(getResources().getColor(R.color.color_ff4b4b));
                tv_number.setBackgroundResource(R.drawable.bg_e2_r40);
            } else {
                tv_number.setText(String.valueOf(content.length()));
                tv_number.setTextColor(getResources().getColor(R.color.color_9ca9b5));
                tv_number.setBackgroundResource(R.drawable.bg_f6_r20);
            }

            // A stock point needs a target stock, and a non-stock point needs a non-empty title
            // and at least one industry, on top of the length.
            if (pointType.equals("stock")) {
                if (tracingCorporation != null && content.length()>=500) {
                    btnRight.setTextColor(getResources().getColor(R.color.colorMain));
                    btnRight.setBackgroundResource(R.drawable.bg_white_phone);
                    btnRight.setEnabled(true);
                } else {
                    btnRight.setTextColor(getResources().getColor(R.color.color_9A9DF3));
                    btnRight.setBackgroundResource(R.drawable.bg_555_r2);
                    btnRight.setEnabled(false);
                }
            } else {
                if (!CommonHelper.isTextEmpty(edit_point_title) && content.length()>=500 && industryIds!=null && industryIds.size()!=0) {
                    btnRight.setTextColor(getResources().getColor(R.color.colorMain));
                    btnRight.setBackgroundResource(R.drawable.bg_white_phone);
                    btnRight.setEnabled(true);
                } else {
                    btnRight.setTextColor(getResources().getColor(R.color.white));
                    btnRight.setBackgroundResource(R.drawable.bg_555_r2);
                    btnRight.setEnabled(false);
                }
            }
        }else {
            // Without sponsorship the minimum is 100. For example, a titled point with 120
            // characters, a title and industryIds [3] enables release.
            if (content.length() < 100) {
                tv_number.setText(content.length() + "/" + getResources().getString(R.string.tab_create_point_enter_more));
                tv_number.setTextColor(getResources().getColor(R.color.color_ff4b4b));
                tv_number.setBackgroundResource(R.drawable.bg_e2_r40);
            } else {
                tv_number.setText(String.valueOf(content.length()));
                tv_number.setTextColor(getResources().getColor(R.color.color_9ca9b5));
                tv_number.setBackgroundResource(R.drawable.bg_f6_r20);
            }

            if (pointType.equals("stock")) {
                if (tracingCorporation != null && richEditor.getText()!=null && content.length()>=100) {
                    btnRight.setTextColor(getResources().getColor(R.color.colorMain));
                    btnRight.setBackgroundResource(R.drawable.bg_white_phone);
                    btnRight.setEnabled(true);
                } else {
                    btnRight.setTextColor(getResources().getColor(R.color.color_9A9DF3));
                    btnRight.setBackgroundResource(R.drawable.bg_555_r2);
                    btnRight.setEnabled(false);
                }
            } else {
                if (!CommonHelper.isTextEmpty(edit_point_title) && richEditor.getText()!=null && content.length()>=100 && industryIds!=null && industryIds.size()!=0) {
                    btnRight.setTextColor(getResources().getColor(R.color.colorMain));
                    btnRight.setBackgroundResource(R.drawable.bg_white_phone);
                    btnRight.setEnabled(true);
                } else {
                    btnRight.setTextColor(getResources().getColor(R.color.white));
                    btnRight.setBackgroundResource(R.drawable.bg_555_r2);
                    btnRight.setEnabled(false);
                }
            }
        }
    }

    /**
     * 聚焦编辑器并弹出软键盘
     * */
    public final void showEditorKeyboard() {
        richEditor.focusEditor();
        // The keyboard is requested on the title field and then toggled with SHOW_FORCED, after
        // the editor has taken focus above.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(edit_point_title, InputMethodManager.SHOW_FORCED);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Builds the industry label by matching each chosen id against the dictionary ids, which are
     * strings, so each id is compared via String.valueOf. The output follows the order of
     * industryIds, and ids absent from the dictionary add nothing. For example, ids [5, 9] with
     * entries "5" Tech and "9" Health give "Tech、Health".
     */
    public final void refreshIndustryText() {
        String names="";
        if (industryIds!=null && industryIds.size()>0 && industries!=null){
            for (int i=0;i<industryIds.size();i++){
                for (int j=0;j<industries.size();j++){
                    if (industries.get(j).getId().equals(String.valueOf(industryIds.get(i)))){
                        // The first chosen id starts the string, and each later match is appended
                        // after the "、" separator.
                        if (i==0){
                            names=industries.get(j).getName();
                        }else {
                            names= CommonHelper.concatPair(names,"、").append(industries.get(j).getName()).toString();
                        }
                    }
                }
            }
        }
        tv_point_industry.setText(names);
    }

    /**
     * super is not called, so back never closes the screen directly; the save or discard choice
     * goes to CreatePointDraftCallback.
     */
    @Override
    public void onBackPressed() {
        SelectImgDialog selectImgDialog = SelectImgDialog.newInstance(getString(R.string.draft_save),getString(R.string.draft_no_save));
        selectImgDialog.listener = new CreatePointDraftCallback(this);
        selectImgDialog.show(this, "CommonDialog");
    }

    @Override
    public void showPointState(PointState data) {
        // The draft count is appended in full-width parentheses after the draft label.
        tv_draft.setText(getResources().getString(R.string.tab_create_point_draft) + ("（" + data.getDraft() + "）"));
    }

    @Override
    public void showModerate(Moderate moderate) {
        // Lists the blocked terms and the terms needing review on two lines, each joined with
        // commas; both buttons go to a listener that does nothing.
        DefaultDialog defaultDialog = DefaultDialog.newTitledInstance(getResources().getString(R.string.tab_create_point_moderate),
                getResources().getString(R.string.tab_create_point_moderate_block) + TextHelper.joinCommas(moderate.getBlock()) + "\n" +
                        getResources().getString(R.string.tab_create_point_moderate_review) + TextHelper.joinCommas(moderate.getReview()),
                getResources().getString(R.string.common_cancel), getResources().getString(R.string.common_yes));
        defaultDialog.listener=NoopChoiceListener.INSTANCE;
        defaultDialog.show(this, "CommonDialog");
    }

    @Override
    public void showOssToken(OssToken ossToken) {
        // The object key is the token's allowed path plus the current milliseconds and ".jpg". For
        // example, allowed path "p" at time 123 gives "p/123.jpg".
        String remotePath = ossToken.getAllow_path() + "/" + System.currentTimeMillis() + ".jpg";
        OssUploader ossHelper = new OssUploader(getApplication(), ossToken.getId(), ossToken.getSecret(), ossToken.getToken(), ossToken.getAccelerate_endpoint(), ossToken.getBucket());
        ossHelper.init();
        ossHelper.upload(remotePath, selectedImagePath);
        // The progress listener gets the token and remote path so it can use the upload's
        // location.
        ossHelper.progressListener = new PointUploadListener(this,ossToken,remotePath);
    }

    @Override
    public void onUploadStart() {
        // When allowed, two refresh events are posted so other screens reload, a success toast is
        // shown and the screen closes.
        if (finishOnSuccess) {
            LiveEventBus.get("refresh_pass_not_list").post(1);
            LiveEventBus.get("refresh_web_view").post(1);
            AppHelper.showResToast(R.string.toast_operated_successfully);
            finish();
        }
    }

    /**
     * Builds the save request from the current fields, with the given state (btn_submit passes
     * "pending"), and hands it to presenter.savePoint. The disclaimer flag is always true here.
     */
    public final void submitPoint(String state) {
        RequestPoint requestPoint = new RequestPoint();
        requestPoint.setId(pointId);
        requestPoint.setType(pointType);//类型
        requestPoint.setState(state);//状态
        requestPoint.setExpected_trend(expectedTrend);//看涨 中立 看跌
        requestPoint.setContent(richEditor.getHtml());//内容
        requestPoint.setDisclaimer(true);
        requestPoint.setContributed(contributed);

        // A cover is sent only when one is set; otherwise the request leaves the field unset.
        if (coverImage!=null && !coverImage.isEmpty()){
            requestPoint.setCover_image(coverImage);//封面 图片
        }

        if (pointType.equals("stock")) {
            PointStockTracing stockTracing = new PointStockTracing();
            stockTracing.setExpected_change(expectedChange);//预期涨跌幅

            if (tracingCorporation != null) {
                stockTracing.setCorporation_id(String.valueOf(tracingCorporation.getId()));
            }

            // Duration and start time are set together and only when a duration exists. For
            // example, "30" becomes 30, with the start time in current epoch seconds.
            if (!duration.isEmpty()){
                stockTracing.setDuration(Integer.valueOf(duration));//持续
                stockTracing.setStart_time(System.currentTimeMillis()/1000);//开始时间
            }
            requestPoint.setStock_tracing(stockTracing);
        } else {
            requestPoint.setTitle(edit_point_title.getText().toString().trim());
            requestPoint.setIndustry_ids(industryIds);
            requestPoint.setCorporation_ids(corporationIds);
        }
        presenter.savePoint(requestPoint);
    }

    @Override
    public void showContribution(Contribution contribution) {
        // The amount is compared as a string, so only exactly "0" hides the row; "0.00" would
        // still show it.
        if (contribution.getNew_opinion_contribution_pay_amount()!=null && !contribution.getNew_opinion_contribution_pay_amount().equals("0")){
            llt_acecamp.setVisibility(View.VISIBLE);
            //money
            if (contributed){
                tv_contributed.setText(getString(R.string.common_yes_shi));
            }else {
                tv_contributed.setText(getString(R.string.common_no));
            }
            // for text span
            String text = getString(R.string.point_to_acecamp_money) + "$" + contribution.getNew_opinion_contribution_pay_amount();
            // The highlight target is the "$" plus amount substring at the end of text, so only
            // the amount is coloured.
            String searchText = CommonHelper.newBuilderWith("$")
                    .append(contribution.getNew_opinion_contribution_pay_amount())
                    .toString();
            // 创建富文本高亮
            ArrayList<AgreementSpan> actions =new ArrayList<>();
            AgreementSpan spanAction = new AgreementSpan(searchText, -1, Color.parseColor("#2B33E6"), null,
                    true, true);
            actions.add(spanAction);

            tv_money.setText(AppHelper.buildHighlightedText(this, text, actions));
            // LinkMovementMethod lets the span created by AgreementSpan receive taps.
            tv_money.setMovementMethod(LinkMovementMethod.getInstance());
        }else {
            llt_acecamp.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only confirmed picks are handled; cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            // The first pair of request codes is treated as a body image, and only the first
            // picked item is used. Uploading waits for the OSS token handled in showOssToken.
            if (requestCode == 188 || requestCode==909) {
                List<LocalMedia> selectItems = PictureSelector.obtainMultipleResult(data);
                selectedImagePath = selectItems.get(0).getPath();
                coverFromAlbum = false;
                presenter.loadOssToken("sns_opinion");
            }else if (requestCode == 1880 || requestCode==9090){
                List<LocalMedia> selectItems = PictureSelector.obtainMultipleResult(data);
                selectedImagePath = selectItems.get(0).getPath();
                ImageViewLoader.load(selectItems.get(0).getPath(),img_cover);
                coverFromAlbum = true;
                presenter.loadOssToken("sns_opinion");
            }
        }
    }
}
