/*
 * Drives a screen where the user writes a stock-tracing opinion in a rich HTML editor, either
 * appended to an existing opinion or editing one, and sets its trend, expected change, duration,
 * cover image and contribution flag. initView links a PointPresenter to this view and asks for the
 * draft count and contribution terms, and initData reads the intent extras and fills the fields
 * through fillPointInfo. Option dialogs hand their results to listener objects built with this
 * activity, and refreshOptionViews and updateContentCount then recompute labels and whether
 * publishing is allowed. A picked cover goes from onActivityResult to a token request and then to
 * the upload in showOssToken. Submitting goes through the disclaimer panel and agreement toggle to
 * submitPoint, which packs the public fields into a RequestPoint.
 */
package com.mellevo.acecamp.ui;

import app.ui.listener2.AppendPointOptionListener;
import app.ui.listener2.WebViewTouchListener;
import app.ui.listener2.UploadProgressCallback;
import app.ui.listener2.RichEditorStyleListener;
import app.ui.listener2.AppendPointEditorCallback;
import app.ui.listener2.AppendPointDraftDeleteObserver;
import app.ui.listener2.AppendPointDraftClickListener;
import app.ui.listener2.AppendPointDataCallback;
import app.ui.listener2.AppendPointInfoCallback;
import app.ui.listener2.AppendPointExitCallback;
import app.ui.listener2.AppendPointImageCallback;
import app.ui.listener2.AppendPointPhotoListener;
import app.ui.listener2.AppendPointTopicCallback;
import app.ui.listener2.AppendPointDurationListener;
import app.ui.listener2.AppendPointBearishRateListener;
import app.ui.listener2.AppendPointNeutralRateCallback;
import app.ui.listener2.AppendPointBullishRateListener;
import app.ui.listener2.AppendPointTopicListener;
import app.ui.listener2.AppendPointTypeCallback;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import app.util.CommonHelper;
import app.storage.ActivityNavigator;
import app.contract.PointStateView;
import app.oss.OssUploader;
import app.presenter.PointPresenter;
import app.util2.AppHelper;
import app.util2.TextHelper;
import app.util2.WindowResizeFixer;
import app.image.ImageViewLoader;
import app.util2.span.AgreementSpan;

import android.content.Intent;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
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
import com.mellevo.acecamp.bean.Contribution;
import com.mellevo.acecamp.bean.Moderate;
import com.mellevo.acecamp.bean.OssToken;
import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.bean.PointState;
import com.mellevo.acecamp.bean.PointStockTracing;
import com.mellevo.acecamp.bean.PointTracingCorporation;
import com.mellevo.acecamp.bean.RequestPoint;
import com.mellevo.acecamp.widget.CommonScrollDialog;
import com.mellevo.acecamp.widget.DefaultDialog;
import com.mellevo.acecamp.widget.SelectDraftDialog;
import com.mellevo.acecamp.widget.SelectImgDialog;
import com.mellevo.acecamp.widget.TargetPointDialog;
import com.mellevo.acecamp.widget.rich.RichEditor;
import com.mellevo.common.base.BaseMvpActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class AppendPointActivity extends BaseMvpActivity<PointPresenter> implements PointStateView {
    @BindView(R.id.btn_right)
    public Button           btnRight;
    @BindView(R.id.img_bold)
    public ImageView        img_bold;
    @BindView(R.id.img_underline)
    public ImageView        img_underline;
    @BindView(R.id.richEditor)
    public RichEditor       richEditor;
    @BindView(R.id.tv_point_type)
    public TextView         tv_point_type;
    @BindView(R.id.tv_point_personal)
    public TextView         tv_point_personal;
    @BindView(R.id.tv_preview_rate)
    public TextView         tv_preview_rate;
    @BindView(R.id.tv_preview_date)
    public TextView         tv_preview_date;
    @BindView(R.id.tv_preview_time)
    public TextView         tv_preview_time;
    @BindView(R.id.llt_point_type)
    public LinearLayout     llt_point_type;
    @BindView(R.id.llt_point_personal)
    public LinearLayout     llt_point_personal;
    @BindView(R.id.llt_preview_rate)
    public LinearLayout     llt_preview_rate;
    @BindView(R.id.llt_preview_time)
    public LinearLayout     llt_preview_time;
    @BindView(R.id.img_cover)
    public ImageView        img_cover;
    @BindView(R.id.img_icon_cover)
    public ImageView        img_icon_cover;
    @BindView(R.id.btn_submit)
    public Button           btn_submit;
    @BindView(R.id.tv_set_cover)
    public TextView         tv_set_cover;
    @BindView(R.id.llt_disclaimer)
    public LinearLayout     llt_disclaimer;
    @BindView(R.id.tv_append_point)
    public TextView         tv_append_point;
    @BindView(R.id.tv_draft)
    public TextView         tv_draft;
    @BindView(R.id.tv_number)
    public TextView         tv_number;
    @BindView(R.id.llt_acecamp)
    public LinearLayout     llt_acecamp;
    @BindView(R.id.tv_contributed)
    public TextView         tv_contributed;
    @BindView(R.id.img_select)
    public ImageView        img_select;
    @BindView(R.id.tv_money)
    public TextView         tv_money;
    @BindView(R.id.view_mask)
    public View             view_mask;
    /**
     * Reloaded on each press of the release button before it animates the disclaimer panel in.
     */
    public Animation topInAnimation;
    /**
     * The opinion being appended to or edited; it stays null when neither intent extra is given.
     */
    public PointInfo pointInfo     = null;
    /**
     * Set only when an existing opinion is edited, so submitPoint sends a null id for a new
     * appended opinion.
     */
    public String    pointId       = null;
    /**
     * Besides going into the request, a null value keeps the release button disabled in
     * updateContentCount.
     */
    public String    parentOpinionId = null;
    /**
     * When true, refreshOptionViews hides the point-type row and enables the trend, rate and
     * duration rows whatever corePoint holds.
     */
    public boolean   outdated = false;
    /**
     * When outdated is false, this decides whether the trend, rate and duration rows can be
     * tapped.
     */
    public boolean   corePoint = false;

    /**
     * refreshOptionViews and the rate dialog treat "bullish" and "none" as named cases and any
     * other value as the third trend.
     */
    public String  expectedTrend       = "bullish";
    /**
     * Supplies the name and ticker shown in the header row and the corporation id sent on submit;
     * null leaves both out.
     */
    public PointTracingCorporation corporation      = null;
    /**
     * Passed as the current value to the rate dialog and sent as is, so an empty string means
     * nothing was chosen.
     */
    public String  expectedChange      = "";
    /**
     * Kept as text; submitPoint parses it with Integer.valueOf and sends duration and start time
     * only when it is not empty.
     */
    public String  tracingDuration     = "";
    /**
     * Seconds, not milliseconds: fillPointInfo divides the clock by 1000 or copies the latest
     * opinion's expected start time.
     */
    public long    startTime;

    public static final int NO_REQUEST = 0;
    /**
     * Local path of the cut image that showOssToken uploads; it is set in onActivityResult before
     * the token request.
     */
    public String           coverPath  = null;
    /**
     * Remote cover url. Null or empty means there is no cover, which refreshCoverView shows and
     * submitPoint leaves out of the request.
     */
    public String           coverImageUrl = null;

    public boolean coverFromAlbum = true;
    public boolean agreed = false;
    /**
     * Starts true, and btn_submit sets it true again before submitting, so onUploadStart closes
     * the screen whenever it runs while this holds.
     */
    public boolean pendingSubmit = true;
    /**
     * initData sets this true only on the edit path; fillPointInfo then reads the latest tracing
     * opinion, unless corePoint is checked first and wins.
     */
    public boolean fromLatestTracing = false;
    /**
     * Raises the minimum text length in updateContentCount from 1 to 200 and is sent with the
     * request.
     */
    public boolean contributed = false;

    /**
     * ImageViewLoader is called even for a null or empty url. The text and icon switch between "clear
     * cover" and "add cover".
     */
    public final void refreshCoverView() {
        ImageViewLoader.load(coverImageUrl, img_cover);
        if (coverImageUrl != null && !coverImageUrl.isEmpty()) {
            tv_set_cover.setText(getResources().getString(R.string.tab_create_point_set_cover_clear));
            img_icon_cover.setImageResource(R.mipmap.ic_sub_cover);
        } else {
            tv_set_cover.setText(getResources().getString(R.string.tab_create_point_set_cover));
            img_icon_cover.setImageResource(R.mipmap.ic_add_cover);
        }
    }

    /**
     * A request code of 1 attaches AppendPointPhotoListener and any other value attaches
     * AppendPointImageCallback. The add-cover row passes 1 when there is no cover, and the image
     * button passes 2.
     */
    public final void showCoverSourceDialog(int requestCode) {
        if (requestCode == 1) {
            SelectImgDialog dialog = SelectImgDialog.newEmpty();
            dialog.listener = new AppendPointPhotoListener(this);
            dialog.showDialog(this, "CommonDialog");
        } else {
            SelectImgDialog dialog = SelectImgDialog.newEmpty();
            dialog.listener = new AppendPointImageCallback(this);
            dialog.showDialog(this, "CommonDialog");
        }
    }

    public final void refreshOptionViews() {
        // Three labels: "bullish", "none", and a fallback for any other trend string.
        if (expectedTrend.equals("bullish")) {
            tv_point_personal.setText(getString(R.string.tab_create_point_personal_1));
        } else if (expectedTrend.equals("none")) {
            tv_point_personal.setText(getString(R.string.tab_create_point_personal_2));
        } else {
            tv_point_personal.setText(getString(R.string.tab_create_point_personal_3));
        }

        // An outdated opinion keeps every option editable and hides the yes/no point-type choice.
        if (outdated) {
            llt_point_type.setVisibility(View.GONE);
            llt_point_personal.setEnabled(true);
            llt_preview_rate.setEnabled(true);
            llt_preview_time.setEnabled(true);
            tv_point_personal.setTextColor(getResources().getColor(R.color.color_596a7a));
            tv_preview_rate.setTextColor(getResources().getColor(R.color.color_596a7a));
            tv_preview_date.setTextColor(getResources().getColor(R.color.color_9ca9b5));
            tv_preview_time.setTextColor(getResources().getColor(R.color.color_596a7a));
        } else {
            llt_point_type.setVisibility(View.VISIBLE);
            // When the opinion is not core, the three rows are disabled and greyed out so their
            // values cannot be changed.
            if (corePoint) {
                tv_point_type.setText(getString(R.string.common_yes_shi));
                llt_point_personal.setEnabled(true);
                llt_preview_rate.setEnabled(true);
                llt_preview_time.setEnabled(true);
                tv_point_personal.setTextColor(getResources().getColor(R.color.color_596a7a));
                tv_preview_rate.setTextColor(getResources().getColor(R.color.color_596a7a));
                tv_preview_date.setTextColor(getResources().getColor(R.color.color_9ca9b5));
                tv_preview_time.setTextColor(getResources().getColor(R.color.color_596a7a));
            } else {
                tv_point_type.setText(getString(R.string.common_no));
                llt_point_personal.setEnabled(false);
                llt_preview_rate.setEnabled(false);
                llt_preview_time.setEnabled(false);
                tv_point_personal.setTextColor(getResources().getColor(R.color.color_C6D0D9));
                tv_preview_rate.setTextColor(getResources().getColor(R.color.color_C6D0D9));
                tv_preview_date.setTextColor(getResources().getColor(R.color.color_C6D0D9));
                tv_preview_time.setTextColor(getResources().getColor(R.color.color_C6D0D9));
            }
        }

        // Runs last because the counter and the release button depend on contributed and
        // parentOpinionId, which callers may just have changed.
        updateContentCount();
    }

    public final void fillPointInfo(PointInfo pointInfo) {
        // getStock_tracing() is dereferenced without a check, so every PointInfo passed in must
        // carry a stock tracing. Only the corporation may be null.
        corporation = pointInfo.getStock_tracing().getTracing_corporation();
        if (corporation != null) {
            tv_append_point.setText(corporation.getName() + "(" + corporation.getTicker() + ")");
        }

        // Branches are tested in this order, so on the edit path a core opinion takes this branch
        // even though fromLatestTracing is true. Here and in the last branch the tracing restarts
        // now, for example 12,345 ms gives startTime 12.
        if (corePoint) {
            expectedTrend = pointInfo.getExpected_trend() != null ? pointInfo.getExpected_trend() : "bullish";
            expectedChange = pointInfo.getStock_tracing().getExpected_change();
            tracingDuration = String.valueOf(pointInfo.getStock_tracing().getDuration());
            if (tracingDuration == null || tracingDuration.isEmpty()) {
                tv_preview_date.setText("");
                tv_preview_time.setText("");
            } else {
                startTime = System.currentTimeMillis() / 1000;
                CommonHelper.setTimeText(tracingDuration, startTime, tv_preview_date);
                tv_preview_time.setText(TextHelper.formatPreviewTime(tracingDuration));
            }
        } else if (fromLatestTracing) {
            // Editing a non-core opinion reads trend, change, duration and start time from its
            // latest tracing opinion, which must then be non-null, and keeps that opinion's
            // expected start time instead of restarting the clock.
            expectedTrend = pointInfo.getLatest_tracing_opinion().getExpected_trend() != null ? pointInfo.getLatest_tracing_opinion().getExpected_trend() : "bullish";
            expectedChange = pointInfo.getLatest_tracing_opinion().getStock_tracing().getExpected_change();
            tracingDuration = String.valueOf(pointInfo.getLatest_tracing_opinion().getStock_tracing().getDuration());
            if (tracingDuration == null || tracingDuration.isEmpty()) {
                tv_preview_date.setText("");
                tv_preview_time.setText("");
            } else {
                startTime = pointInfo.getLatest_tracing_opinion().getExpected_start_time();
                CommonHelper.setTimeText(tracingDuration, startTime, tv_preview_date);
                tv_preview_time.setText(TextHelper.formatPreviewTime(tracingDuration));
            }
        } else {
            expectedTrend = pointInfo.getExpected_trend() != null ? pointInfo.getExpected_trend() : "bullish";
            expectedChange = pointInfo.getStock_tracing().getExpected_change();
            tracingDuration = String.valueOf(pointInfo.getStock_tracing().getDuration());
            if (tracingDuration == null || tracingDuration.isEmpty()) {
                tv_preview_date.setText("");
                tv_preview_time.setText("");
            } else {
                startTime = System.currentTimeMillis() / 1000;
                CommonHelper.setTimeText(tracingDuration, startTime, tv_preview_date);
                tv_preview_time.setText(TextHelper.formatPreviewTime(tracingDuration));
            }
        }
        // The null check guards only the rate preview; expectedChange itself may still be left
        // null for submitPoint.
        if (expectedChange != null) {
            tv_preview_rate.setText(TextHelper.formatPreviewRate(expectedChange));
        }
        // The cover url is taken straight from the opinion, so a null or empty value shows the
        // add-cover state.
        coverImageUrl = pointInfo.getCover_image();
        refreshCoverView();
        // Called after the fields above are set so the labels and enabled rows match the loaded
        // trend and core state.
        refreshOptionViews();
    }

    /**
     * The state string is passed straight into the request; btn_submit passes "pending". The type
     * is fixed to "stock" and the disclaimer flag is always sent as true.
     */
    public final void submitPoint(String state) {
        RequestPoint requestPoint = new RequestPoint();
        requestPoint.setId(pointId);
        requestPoint.setParent_opinion_id(parentOpinionId);
        requestPoint.setType("stock");
        requestPoint.setState(state);
        requestPoint.setExpected_trend(expectedTrend);
        requestPoint.setContributed(contributed);
        // Sends the editor's HTML, while updateContentCount counts the plain text, so markup does
        // not count toward the length limits.
        requestPoint.setContent(richEditor.getHtml());
        if (coverImageUrl != null && !coverImageUrl.isEmpty()) {
            requestPoint.setCover_image(coverImageUrl);
        }
        PointStockTracing stockTracing = new PointStockTracing();
        if (corporation != null) {
            stockTracing.setCorporation_id(String.valueOf(corporation.getId()));
        }
        stockTracing.setExpected_change(expectedChange);
        // An empty duration sends neither duration nor start time. A non-numeric one would throw
        // NumberFormatException from Integer.valueOf before the request is sent.
        if (!tracingDuration.isEmpty()) {
            stockTracing.setDuration(Integer.valueOf(tracingDuration));
            stockTracing.setStart_time(startTime);
        }
        requestPoint.setStock_tracing(stockTracing);
        requestPoint.setDisclaimer(true);
        presenter.savePoint(requestPoint);
    }

    @Override
    public void showPointState(PointState pointState) {
        // Appends the draft count in full-width parentheses to the draft label, for example a
        // count of 3 gives the label followed by "（3）".
        tv_draft.setText(getResources().getString(R.string.tab_create_point_draft) + "（" + pointState.getDraft() + "）");
    }

    @Override
    public void showOssToken(OssToken ossToken) {
        // The key combines the token's allowed path with the current millisecond time: path "p" at
        // 1234 ms gives "p/1234.jpg", so two uploads in the same millisecond would share a key.
        final String objectKey = ossToken.getAllow_path() + "/" + System.currentTimeMillis() + ".jpg";
        final OssUploader uploader = new OssUploader(getApplication(),
                ossToken.getId(),
                ossToken.getSecret(),
                ossToken.getToken(),
                ossToken.getAccelerate_endpoint(),
                ossToken.getBucket());
        // init is called before upload. The progress callback receives the token and key so it can
        // refer to the uploaded object.
        uploader.init();
        uploader.upload(objectKey, coverPath);
        uploader.progressListener = new UploadProgressCallback(AppendPointActivity.this, ossToken, objectKey);
    }

    @Override
    public void showContribution(Contribution contribution) {
        // The amount is compared as text, so only a null value or the exact string "0" hides the
        // contribution row.
        if (contribution.getTracing_opinion_contribution_pay_amount() == null
                || contribution.getTracing_opinion_contribution_pay_amount().equals("0")) {
            llt_acecamp.setVisibility(View.GONE);
        } else {
            llt_acecamp.setVisibility(View.VISIBLE);
            if (contributed) {
                tv_contributed.setText(getString(R.string.common_yes_shi));
            } else {
                tv_contributed.setText(getString(R.string.common_no));
            }
            // The full sentence carries the amount after a "$"; money rebuilds the same "$" +
            // amount text so the span can find and colour it. An amount of "5" highlights "$5".
            String content = getString(R.string.point_to_acecamp_money) + "$" + contribution.getTracing_opinion_contribution_pay_amount();
            String money   = CommonHelper.newBuilderWith("$").append(contribution.getTracing_opinion_contribution_pay_amount()).toString();
            ArrayList<AgreementSpan> links = new ArrayList<>();
            links.add(new AgreementSpan(money, -1, Color.parseColor("#2B33E6"), null, true, true));
            tv_money.setText(AppHelper.buildHighlightedText(AppendPointActivity.this, content, links));
            // LinkMovementMethod is needed for the span in the highlighted text to react to
            // touches.
            tv_money.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so coverPath and the cover preview keep their
        // earlier values.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Takes the cut path of the first selected item, which requires a non-empty
                // selection, then asks for an upload token; the upload itself starts in
                // showOssToken.
                case 188:
                case 909:
                    coverPath = PictureSelector.obtainMultipleResult(data).get(0).getCutPath();
                    coverFromAlbum = false;
                    presenter.loadOssToken("sns_opinion");
                    break;
                // Same flow as the first pair of codes, but this pair also shows the cut image in
                // the cover view at once, before any upload finishes.
                case 1880:
                case 9090:
                    final List<LocalMedia> cameraSelection = PictureSelector.obtainMultipleResult(data);
                    coverPath = cameraSelection.get(0).getCutPath();
                    ImageViewLoader.load(cameraSelection.get(0).getCutPath(), img_cover);
                    coverFromAlbum = true;
                    presenter.loadOssToken("sns_opinion");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so pressing back only opens the save or don't-save
        // dialog, and what happens next is up to AppendPointExitCallback.
        SelectImgDialog dialog = SelectImgDialog.newInstance(getString(R.string.draft_save), getString(R.string.draft_no_save));
        dialog.listener = new AppendPointExitCallback(this);
        dialog.showDialog(AppendPointActivity.this, "CommonDialog");
    }

    @OnClick({R.id.btn_right, R.id.tv_draft, R.id.view_mask, R.id.btn_check_self, R.id.img_underline, R.id.img_bold, R.id.llt_disclaimer, R.id.llt_point_type, R.id.llt_point_personal, R.id.llt_preview_rate, R.id.llt_preview_time, R.id.img_add, R.id.llt_acecamp, R.id.tv_money, R.id.llt_select, R.id.llt_add_cover, R.id.btn_submit, R.id.llt_append_point})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_right:
                // Opens the disclaimer panel over a mask; publishing happens only from btn_submit
                // inside that panel, which stays disabled until the agreement toggle is on.
                topInAnimation = AnimationUtils.loadAnimation(this, R.anim.top_in);
                llt_disclaimer.startAnimation(topInAnimation);
                llt_disclaimer.setVisibility(View.VISIBLE);
                view_mask.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_draft:
                SelectDraftDialog dialog = new SelectDraftDialog();
                // The presenter goes into a static field on the dialog class before the dialog is
                // shown, so the dialog loads drafts through this screen's presenter.
                SelectDraftDialog.presenter = presenter;
                dialog.listener = new AppendPointInfoCallback(this);
                dialog.showDialog(this, "SelectDraftDialog");
                break;
            case R.id.btn_submit:
                // Hides the panel and mask first, then marks the submit as pending so
                // onUploadStart closes the screen afterwards.
                view_mask.setVisibility(View.GONE);
                llt_disclaimer.setVisibility(View.GONE);
                pendingSubmit = true;
                submitPoint("pending");
                break;
            case R.id.view_mask:
                view_mask.setVisibility(View.GONE);
                llt_disclaimer.setVisibility(View.GONE);
                break;
            case R.id.btn_check_self:
                // Moderation is requested only for non-empty plain text; the result comes back in
                // showModerate.
                if (richEditor.getText() != null && richEditor.getText().length() > 0) {
                    presenter.loadModerate(richEditor.getText());
                }
                break;
            case R.id.img_underline:
                // The editor gets focus first so the JavaScript formatting command acts on its
                // current selection.
                richEditor.focusEditor();
                richEditor.exec("javascript:RE.setUnderline();");
                break;
            case R.id.img_bold:
                richEditor.focusEditor();
                richEditor.exec("javascript:RE.setBold();");
                break;
            case R.id.img_add:
                showCoverSourceDialog(2);
                break;
            case R.id.llt_point_type:
                CommonScrollDialog pointTypeDialog = CommonScrollDialog.newInstance(8, String.valueOf(corePoint));
                pointTypeDialog.listener = new AppendPointTypeCallback(this);
                pointTypeDialog.showDialog(AppendPointActivity.this, "CommonDialog");
                break;
            case R.id.llt_point_personal:
                CommonScrollDialog trendDialog = CommonScrollDialog.newInstance(1, expectedTrend);
                trendDialog.listener = new AppendPointTopicListener(this);
                trendDialog.showDialog(AppendPointActivity.this, "CommonDialog");
                break;
            case R.id.llt_preview_rate:
                // The rate dialog and its listener follow the current trend, with the same three
                // cases as refreshOptionViews.
                if (expectedTrend.equals("bullish")) {
                    CommonScrollDialog bullDialog = CommonScrollDialog.newInstance(2, expectedChange);
                    bullDialog.listener = new AppendPointBullishRateListener(this);
                    bullDialog.showDialog(AppendPointActivity.this, "CommonDialog");
                } else if (expectedTrend.equals("none")) {
                    CommonScrollDialog rangeDialog = CommonScrollDialog.newInstance(3, expectedChange);
                    rangeDialog.listener = new AppendPointNeutralRateCallback(this);
                    rangeDialog.showDialog(AppendPointActivity.this, "CommonDialog");
                } else {
                    CommonScrollDialog bearDialog = CommonScrollDialog.newInstance(4, expectedChange);
                    bearDialog.listener = new AppendPointBearishRateListener(this);
                    bearDialog.showDialog(AppendPointActivity.this, "CommonDialog");
                }
                break;
            case R.id.llt_preview_time:
                CommonScrollDialog timeDialog = CommonScrollDialog.newInstance(5, tracingDuration);
                timeDialog.listener = new AppendPointDurationListener(this);
                timeDialog.showDialog(AppendPointActivity.this, "CommonDialog");
                break;
            case R.id.llt_acecamp:
                CommonScrollDialog contributeDialog = CommonScrollDialog.newInstance(9, String.valueOf(contributed));
                contributeDialog.listener = new AppendPointTopicCallback(this);
                contributeDialog.showDialog(AppendPointActivity.this, "CommonDialog");
                break;
            case R.id.tv_money:
                startActivity(new Intent(AppendPointActivity.this, RewardRulesActivity.class));
                break;
            case R.id.llt_select:
                // Each tap flips the agreement and enables or disables btn_submit to match, so
                // submitting needs an odd number of taps.
                agreed = !agreed;
                if (agreed) {
                    img_select.setImageResource(R.mipmap.ic_select_ed);
                    btn_submit.setEnabled(true);
                    btn_submit.setBackgroundResource(R.drawable.bg_login);
                } else {
                    img_select.setImageResource(R.mipmap.ic_select_no);
                    btn_submit.setEnabled(false);
                    btn_submit.setBackgroundResource(R.drawable.bg_submit_default);
                }
                break;
            case R.id.llt_append_point:
                TargetPointDialog targetPointDialog = new TargetPointDialog();
                // Both static fields are set before the picker is shown; onDestroy clears
                // passedPresenter again only if it still holds this presenter.
                TargetPointDialog.appContext = getApplicationContext();
                TargetPointDialog.passedPresenter = presenter;
                targetPointDialog.listener = new AppendPointDataCallback(this);
                targetPointDialog.showDialog(this, "TargetPointDialog");
                break;
            case R.id.llt_add_cover:
                ActivityNavigator.hideKeyboard(AppendPointActivity.this, null);
                // The row toggles. With no cover it opens the picker; with a cover it clears the
                // url only here, and the cover then goes unsent on the next submit.
                if (coverImageUrl == null || coverImageUrl.isEmpty()) {
                    showCoverSourceDialog(1);
                } else {
                    coverImageUrl = null;
                    refreshCoverView();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onUploadStart() {
        // Sends the two refresh events, shows a success toast and closes the screen, but only
        // while pendingSubmit is true.
        if (pendingSubmit) {
            LiveEventBus.get("refresh_pass_not_list").post(1);
            LiveEventBus.get("refresh_web_view").post(1);
            AppHelper.showResToast(R.string.toast_operated_successfully);
            finish();
        }
    }

    @Override
    public void initView() {
        // The view must be attached before the two loads, because their results come back through
        // showPointState and showContribution.
        presenter = new PointPresenter();
        presenter.view = this;
        presenter.loadPointState();
        presenter.loadContribution();
        new WindowResizeFixer(this);
        setHeaderLeftClickListener(new AppendPointDraftClickListener(AppendPointActivity.this));
        setHeaderTitle(getString(R.string.tab_circle_append_point));
        // The observer is tied to this activity's lifecycle, so delete_draft events stop when the
        // screen is destroyed.
        LiveEventBus.get("delete_draft", String.class).observe(this, new AppendPointDraftDeleteObserver(AppendPointActivity.this));
    }

    @Override
    public void initData() {
        btnRight.setVisibility(View.VISIBLE);
        btnRight.setText(getString(R.string.common_release));
        btnRight.setTextColor(getResources().getColor(R.color.color_9A9DF3));
        btnRight.setBackgroundResource(R.drawable.bg_555_r2);
        // Release starts disabled; only updateContentCount enables it, once the text and parent id
        // meet its conditions.
        btnRight.setEnabled(false);
        richEditor.setEditorFontSize(16);
        richEditor.setEditorFontColor(getResources().getColor(R.color.color_454545));
        richEditor.setEditorBackgroundColor(Color.WHITE);
        richEditor.setPadding(16, 16, 16, 16);
        richEditor.setPlaceholder(getResources().getString(R.string.tab_create_point_enter_content));
        richEditor.setOnTextChangeListener(new AppendPointEditorCallback(this));
        richEditor.setOnDecorationChangeListener(new RichEditorStyleListener(AppendPointActivity.this));
        richEditor.setOnTouchListener(WebViewTouchListener.INSTANCE);

        // The append_parent extra takes precedence, so if both extras are present the screen
        // appends and ignores pointInfo.
        PointInfo latestOpinion = (PointInfo) getIntent().getSerializableExtra("append_parent");
        PointInfo editPoint = (PointInfo) getIntent().getSerializableExtra("pointInfo");
        if (latestOpinion != null) {
            // append to existing point
            fromLatestTracing = false;
            PointInfo info;
            // A parent with a latest tracing opinion is appended from that opinion's values and
            // outdated flag, not from the parent's own values.
            if (latestOpinion.getLatest_tracing_opinion() != null) {
                info = latestOpinion.getLatest_tracing_opinion();
                outdated = latestOpinion.getLatest_tracing_opinion().isOutdated();
            } else {
                info = latestOpinion;
                outdated = latestOpinion.isOutdated();
            }
            pointInfo = info;
            // A parent that is itself a child passes on its parent id, so the new opinion attaches
            // to the root id instead of nesting deeper.
            if (latestOpinion.getParent_id() != null) {
                parentOpinionId = latestOpinion.getParent_id();
            } else {
                parentOpinionId = latestOpinion.getId();
            }
            // When appending, the core flag simply follows outdated, so an outdated parent makes
            // every option editable.
            corePoint = outdated;
            fillPointInfo(pointInfo);
        } else if (editPoint != null) {
            // edit existing point
            fromLatestTracing = true;
            pointInfo = editPoint;
            pointId = editPoint.getId();
            parentOpinionId = editPoint.getParent_id();
            outdated = editPoint.isOutdated();
            // An outdated edited opinion is always treated as core; otherwise the core flag comes
            // from isCore_points_updated.
            if (outdated) {
                corePoint = true;
            } else {
                corePoint = editPoint.isCore_points_updated();
            }
            contributed = editPoint.isContributed();
            if (contributed) {
                tv_contributed.setText(getString(R.string.common_yes_shi));
            } else {
                tv_contributed.setText(getString(R.string.common_no));
            }
            // The HTML goes into the editor before fillPointInfo, so the character count that
            // refreshOptionViews triggers at the end includes this content.
            richEditor.setHtml(editPoint.getContent());
            fillPointInfo(pointInfo);
        } else {
            // With neither extra, the defaults stay in place and parentOpinionId stays null, so
            // release stays disabled whatever is typed.
            refreshOptionViews();
        }
    }

    @Override
    public void showModerate(Moderate moderate) {
        // The body has two lines, the blocked terms and the terms needing review, each joined with
        // commas after its label.
        DefaultDialog dialog = DefaultDialog.newTitledInstance(
                getResources().getString(R.string.tab_create_point_moderate),
                getResources().getString(R.string.tab_create_point_moderate_block) + TextHelper.joinCommas(moderate.getBlock()) + "\n"
                        + getResources().getString(R.string.tab_create_point_moderate_review) + TextHelper.joinCommas(moderate.getReview()),
                getResources().getString(R.string.common_cancel),
                getResources().getString(R.string.common_yes));
        dialog.listener = AppendPointOptionListener.INSTANCE;
        dialog.showDialog(AppendPointActivity.this, "CommonDialog");
    }

    @Override
    public void onDestroy() {
        // The picker prefers passedPresenter, so one left here would make the picker that
        // another screen opens list all opinions instead of that screen's.
        if (TargetPointDialog.passedPresenter == presenter) {
            TargetPointDialog.passedPresenter = null;
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_append_point;
    }

    public final void updateContentCount() {
        // Newlines are removed before counting, so line breaks do not count toward the limits.
        String plainText = richEditor.getText().replaceAll("\n", "");
        if (contributed) {
            // With contribution on, fewer than 200 characters shows the count followed by a hint
            // in red, for example "150/" plus the hint; 200 or more shows just the count in grey.
            if (plainText.length() < 200) {
                tv_number.setText(plainText.length() + "/" + getResources().getString(R.string.tab_create_point_enter_more_2));
                tv_number.setTextColor(getResources().getColor(R.color.color_ff4b4b));
                tv_number.setBackgroundResource(R.drawable.bg_e2_r40);
            } else {
                tv_number.setText(String.valueOf(plainText.length()));
                tv_number.setTextColor(getResources().getColor(R.color.color_9ca9b5));
                tv_number.setBackgroundResource(R.drawable.bg_f6_r20);
            }
            // Release needs a parent id and at least 200 characters here, while the branch below
            // needs only 1.
            if (parentOpinionId == null || plainText.length() < 200) {
                btnRight.setTextColor(getResources().getColor(R.color.color_9A9DF3));
                btnRight.setBackgroundResource(R.drawable.bg_555_r2);
                btnRight.setEnabled(false);
            } else {
                btnRight.setTextColor(getResources().getColor(R.color.colorMain));
                btnRight.setBackgroundResource(R.drawable.bg_white_phone);
                btnRight.setEnabled(true);
            }
        } else {
            tv_number.setText(String.valueOf(plainText.length()));
            tv_number.setTextColor(getResources().getColor(R.color.color_9ca9b5));
            tv_number.setBackgroundResource(R.drawable.bg_f6_r20);
            if (parentOpinionId == null || plainText.length() < 1) {
                btnRight.setTextColor(getResources().getColor(R.color.color_9A9DF3));
                btnRight.setBackgroundResource(R.drawable.bg_555_r2);
                btnRight.setEnabled(false);
            } else {
                btnRight.setTextColor(getResources().getColor(R.color.colorMain));
                btnRight.setBackgroundResource(R.drawable.bg_white_phone);
                btnRight.setEnabled(true);
            }
        }
    }
}
