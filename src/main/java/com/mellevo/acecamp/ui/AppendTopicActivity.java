/*
 * Screen for composing a rich-text post about a point. initView builds a PointPresenter and gives
 * it this activity as its view before asking it to load state. initData styles the header button
 * and editor and reads the point from the intent. An image pick comes back through
 * onActivityResult, which stores the cropped path and requests an OSS token; showOssToken uploads
 * that file under a key built from the token. The done button sends the editor's HTML with pointId
 * through the presenter's api.
 */
package com.mellevo.acecamp.ui;

import app.contract.PointStateView;
import app.presenter.PostCreateCallback;
import app.presenter.PointPresenter;
import app.oss.OssUploader;
import app.ui.listener2.AppendTopicBackListener;
import app.ui.listener2.UploadProgressListener;
import app.ui.listener2.AppendTopicPicker;
import app.ui.listener2.AppendTopicRichStyleListener;
import app.ui.listener2.RichEditorTextListener;
import app.util2.AppHelper;
import app.util2.WindowResizeFixer;
import com.luck.picture.lib.PictureSelector;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.mellevo.acecamp.widget.SelectImgDialog;
import com.mellevo.acecamp.widget.rich.RichEditor;
import com.mellevo.common.base.BaseMvpActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;


import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Lets the user write rich-editor HTML and post it through createPost for the point passed in the
 * "pointInfo" extra. An image can be picked and uploaded to OSS.
 */
public class AppendTopicActivity extends BaseMvpActivity<PointPresenter> implements PointStateView {

    @BindView(R.id.btn_right)
    public Button btnRight;
    @BindView(R.id.rich_editor)
    public RichEditor richEditor;
    @BindView(R.id.img_bold)
    public ImageView img_bold;
    @BindView(R.id.img_underline)
    public ImageView img_underline;
    @BindView(R.id.tv_number)
    public TextView tv_number;

    /**
     * Set only by initData from the pointInfo extra; it is the id sent with the post.
     */
    public String pointId = null;
    /**
     * Set by onActivityResult to the picked image's cropped path, and read by showOssToken as the
     * file to upload.
     */
    public String imagePath = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_append_topic;
    }

    @Override
    public void initView() {
        // presenter.view is assigned before the two load calls, so the presenter already has this
        // activity as its view when they run.
        presenter = new PointPresenter();
        presenter.view = this;
        presenter.loadPointState();
        presenter.loadContribution();
        new WindowResizeFixer(this);
        this.setHeaderLeftClickListener(new AppendTopicBackListener(this));
        this.setHeaderTitle(getString(R.string.create_topic_dis));
    }

    @Override
    public void initData() {
        btnRight.setVisibility(View.VISIBLE);
        btnRight.setText(getString(R.string.common_done));
        btnRight.setTextColor(getResources().getColor(R.color.color_9A9DF3));
        btnRight.setBackgroundResource(R.drawable.bg_555_r2);
        // The done button is made visible but starts disabled; initData itself never enables it.
        btnRight.setEnabled(false);
        richEditor.setEditorFontSize(16);
        richEditor.setEditorFontColor(getResources().getColor(R.color.color_454545));
        richEditor.setEditorBackgroundColor(Color.WHITE);
        richEditor.setPadding(16, 16, 16, 16);
        richEditor.setPlaceholder(getResources().getString(R.string.create_topic_enter_point));
        richEditor.setOnTextChangeListener(new RichEditorTextListener(this));
        richEditor.setOnDecorationChangeListener(new AppendTopicRichStyleListener(this));
        // If the extra is missing, the method returns here, leaving pointId null and tv_number
        // with whatever the layout gives it. For a title of AI, the label becomes #AI#.
        PointInfo pointInfo = (PointInfo) getIntent().getSerializableExtra("pointInfo");
        if (pointInfo == null) return;
        pointId = pointInfo.getId();
        tv_number.setText(new StringBuilder("#").append(pointInfo.getTitle()).append("#").toString());
    }

    @Override
    public void showPointState(PointState pointState) {
    }

    @Override
    public void showModerate(Moderate moderate) {
    }

    @Override
    public void showContribution(Contribution contribution) {
    }

    /**
     * Builds the object key from the token's allowed path, the current time in milliseconds and
     * .jpg. For example, allow_path uploads at 1234567890123 gives uploads/1234567890123.jpg. It
     * then creates and initialises an uploader with the token's credentials, endpoint and bucket,
     * and starts uploading imagePath.
     */
    @Override
    public void showOssToken(OssToken ossToken) {
        String compressFileKey = ossToken.getAllow_path() + "/" + System.currentTimeMillis() + ".jpg";
        OssUploader ossUtils = new OssUploader(getApplication(), ossToken.getId(), ossToken.getSecret(), ossToken.getToken(), ossToken.getAccelerate_endpoint(), ossToken.getBucket());
        ossUtils.init();
        ossUtils.upload(compressFileKey, imagePath);
        // The progress listener is given the token and the same key that was uploaded. It is
        // attached only after upload has been called.
        ossUtils.progressListener = new UploadProgressListener(this, ossToken, compressFileKey);
    }

    @Override
    public void onUploadStart() {
        // Posts 1 on the refresh_web_view key of LiveEventBus for any observer of that key, then
        // shows a success toast and closes the screen.
        LiveEventBus.get("refresh_web_view").post(1);
        AppHelper.showResToast(R.string.toast_operated_successfully);
        this.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // result of the image picker
            if (requestCode == 188 || requestCode == 909) {
                // Only the first selected item is used, and its cropped path rather than the
                // original file.
                imagePath = PictureSelector.obtainMultipleResult(data).get(0).getCutPath();
                presenter.loadOssToken("sns_opinion");
            }
        }
    }

    @OnClick({R.id.btn_right, R.id.img_bold, R.id.img_underline, R.id.img_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_right: {
                String html = richEditor.getHtml();
                // Loading is shown before the request. The call runs on the io scheduler and its
                // result is delivered on the main thread to PostCreateCallback.
                presenter.view.showLoading();
                presenter.api.createPost(pointId, html)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PostCreateCallback(presenter));
                break;
            }
            case R.id.img_bold:
                // focusEditor runs first so the script passed to exec acts on the editor's current
                // caret or selection.
                richEditor.focusEditor();
                richEditor.exec("javascript:RE.setBold();");
                break;
            case R.id.img_underline:
                richEditor.focusEditor();
                richEditor.exec("javascript:RE.setUnderline();");
                break;
            case R.id.img_add:
                // The dialog gets an AppendTopicPicker bound to this activity as its listener
                // before it is shown under the tag CommonDialog.
                SelectImgDialog selectImgDialog = SelectImgDialog.newEmpty();
                selectImgDialog.listener=new AppendTopicPicker(this);
                selectImgDialog.showDialog(this,"CommonDialog");
                break;
        }
    }
}
