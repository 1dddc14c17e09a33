/*
 * Collects a user's real name, work email, company and a business-card image, then submits
 * whichever of them are non-empty through the presenter's API. The card image comes from the
 * camera (request code 101) or a content picker (102) once EasyPermissions reports the permission
 * as granted. onActivityResult previews the image, compresses it with Luban, stores the result in
 * cardImagePath and asks the presenter for an OSS token. showOssToken uploads that file and, at
 * full progress, stores its public address in businessCardUrl, which the save button then sends.
 * The presenter is pointed back at this activity in initView, so the view callbacks showOssToken
 * and onAuthSubmitted can be called on this instance.
 */
package com.mellevo.acecamp.ui;

import app.util.Logger;

import app.constant.AppConstants;
import app.contract.OssTokenRefreshView;
import app.image.ImageViewLoader;
import app.oss.OssUploader;
import app.presenter.OssTokenPresenter;
import app.presenter.UserInfoRefreshCallback;
import app.util2.span.AgreementSpan;
import app.storage.SpUtils;
import app.ui.listener2.AuthBackListener;
import app.ui.listener2.AuthChoiceListener;
import app.util2.AppHelper;
import app.util3.AppUtils;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.OssToken;
import com.mellevo.acecamp.bean.UserInfo;
import com.mellevo.acecamp.widget.SelectImgDialog;
import com.mellevo.common.base.BaseMvpActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.EasyPermissions;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The same instance is the TextWatcher for all three inputs and the EasyPermissions callback
 * target, so text changes and permission results all come back here.
 */
public class AuthActivity extends BaseMvpActivity<OssTokenPresenter> implements OssTokenRefreshView, TextWatcher, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.llt_card_space)
    public LinearLayout lltCardSpace;
    @BindView(R.id.llt_other_space)
    public LinearLayout lltOtherSpace;
    @BindView(R.id.llt_name)
    public LinearLayout lltName;
    @BindView(R.id.llt_work_email)
    public LinearLayout lltWorkEmail;
    @BindView(R.id.llt_company)
    public LinearLayout lltCompany;

    @BindView(R.id.edit_name)
    public EditText editName;
    @BindView(R.id.edit_work_email)
    public EditText editWorkEmail;
    @BindView(R.id.edit_company)
    public EditText editCompany;

    @BindView(R.id.tv_warning_card)
    public TextView tvWarningCard;
    @BindView(R.id.tv_warning_name)
    public TextView tvWarningName;
    @BindView(R.id.tv_warning_work_email)
    public TextView tvWarningWorkEmail;
    @BindView(R.id.tv_warning_company)
    public TextView tvWarningCompany;

    @BindView(R.id.img_card)
    public ImageView imgCard;
    @BindView(R.id.img_add_card)
    public ImageView imgAddCard;

    @BindView(R.id.btn_save)
    public Button btnSave;

    @BindView(R.id.tv_recommend)
    public TextView tv_recommend;

    /**
     * Absolute path of the latest compressed card image; the Luban success callbacks set it and
     * showOssToken reads it as the upload source.
     */
    public String cardImagePath = null;
    /**
     * Public address of the uploaded card, or the one loaded from saved user info; when it is set,
     * save can submit even if the text fields are empty.
     */
    public String businessCardUrl = null;
    /**
     * Destination of the camera shot; launchCamera sets it and result 101 reads the photo back
     * from it.
     */
    public Uri imageUri;

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth;
    }

    @Override
    public void initView() {
        // The presenter is created here and pointed back at this activity; onViewClicked and the
        // compress callbacks use it, so initView must run before them.
        presenter = new OssTokenPresenter();
        presenter.view = this;

        setHeaderLeftClickListener(new AuthBackListener(this));
        setHeaderTitle(getString(R.string.mine_identity_auth));
    }

    @Override
    public void initData() {
        // Inputs are prefilled from cached user info before the listeners are attached below, so
        // prefilling does not trigger afterTextChanged.
        UserInfo userInfo = SpUtils.getDefault().getObject(AppConstants.spUserInfoKey, UserInfo.class);
        if (userInfo != null && userInfo.getOrganization_user() != null) {
            editName.setText(userInfo.getOrganization_user().getReal_name());
            editWorkEmail.setText(userInfo.getOrganization_user().getEmail());
            editCompany.setText(userInfo.getOrganization_user().getOrganization().getName());
            businessCardUrl = userInfo.getOrganization_user().getBusiness_card();
            if (businessCardUrl != null && !businessCardUrl.isEmpty()) {
                ImageViewLoader.load(businessCardUrl, imgCard);
            }
        }
        editName.addTextChangedListener(this);
        editWorkEmail.addTextChangedListener(this);
        editCompany.addTextChangedListener(this);
        String info1 = getString(R.string.register_business_card);
        String recomend = getString(R.string.register_recommend);
        String info2 = getString(R.string.register_more_equity);
        // The span list names the recommend string so buildHighlightedText can colour that part of
        // the joined sentence.
        String infoAll = info1 + recomend + info2;
        ArrayList<AgreementSpan> list2 = new ArrayList<>();
        list2.add(new AgreementSpan(recomend, -1, Color.parseColor("#2B33E6"), true));
        tv_recommend.setText(AppHelper.buildHighlightedText(this, infoAll, list2));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //将权限结果交给权限框架处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnClick({R.id.img_add_card, R.id.btn_save})
    public void onViewClicked(View view) {
        // Both clickable views are routed here by the binding class.
        switch (view.getId()) {
            case R.id.btn_save:
                // Submission is blocked only when there is no card URL and at least one text field
                // is empty. With a card uploaded and all fields blank, it still submits just
                // business_card; without a card, all three fields must be filled.
                if (AppHelper.isEmpty(businessCardUrl)
                        && (AppHelper.isEmpty(editName.getText().toString()) || AppHelper.isEmpty(editWorkEmail.getText().toString()) || AppHelper.isEmpty(editCompany.getText().toString()))) {
                    // This warning styling is cleared later by afterTextChanged or by a finished
                    // upload.
                    lltCardSpace.setBackgroundResource(R.drawable.bg_f8_r8_warning);
                    lltOtherSpace.setBackgroundResource(R.drawable.bg_f8_r8_warning);
                    tvWarningCard.setTextColor(getResources().getColor(R.color.color_ff4b4b));
                } else {
                    String name = editName.getText().toString();
                    String workEmail = editWorkEmail.getText().toString();
                    String companyName = editCompany.getText().toString();
                    //只提交非空的字段
                    HashMap<String, String> params = new HashMap<>();
                    if (businessCardUrl != null && !businessCardUrl.isEmpty()) {
                        params.put("business_card", businessCardUrl);
                    }
                    if (name != null && !name.isEmpty()) {
                        params.put("name", name);
                    }
                    if (workEmail != null && !workEmail.isEmpty()) {
                        params.put("work_email", workEmail);
                    }
                    if (companyName != null && !companyName.isEmpty()) {
                        params.put("company_name", companyName);
                    }
                    // presenter.view is this activity (set in initView), so this calls the
                    // activity's own showLoading.
                    presenter.view.showLoading();
                    // The body is a JSON object of the collected keys. The request runs on the IO
                    // scheduler and its result is observed on the main thread, where
                    // UserInfoRefreshCallback handles it with the presenter.
                    presenter.api.createOrganizationUserLead(AppUtils.buildJsonRequestBody(params))
                            .delay(500L, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new UserInfoRefreshCallback(presenter));
                }
                break;
            case R.id.img_add_card:
                // The dialog hands the user's choice to AuthChoiceListener, which holds this
                // activity.
                SelectImgDialog dialog = SelectImgDialog.newEmpty();
                dialog.listener = new AuthChoiceListener(this);
                dialog.show(this, "CommonDialog");
                break;
        }
    }

    /**
     * 授予权限
     * 使用EasyPermission第三方框架动态获取权限
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

        // Request code 10001 means camera. Any other granted code opens a content picker for
        // images, whose result arrives as request 102.
        if (requestCode == 10001) {
            //有调用相机权限
            launchCamera();//调用m相机api
        } else {
            //有访问文件权限
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, 102);
        }
    }

    /**
     * Captures a full-size photo into a fixed cache file, so onActivityResult can read it back
     * through imageUri.
     */
    public final void launchCamera() {
        //创建File对象，用于存储拍摄的图片
        File outputImage = new File(getExternalCacheDir(), "output_image.jpg");
        try {
            // The previous capture is deleted so the fixed file name starts empty for each new
            // shot.
            if (outputImage.exists()) {
                outputImage.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // From API 24, a file URI handed to another app throws FileUriExposedException, so a
        // content URI from FileProvider is used instead. Its authority must match the provider
        // declared in the manifest.
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(this, "com.mellevo.acecamp.fileprovider", outputImage);
        } else {
            imageUri = Uri.fromFile(outputImage);
        }

        //启动相机程序
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 101);
    }

    /**
     * Denials are ignored, so no image flow starts and the screen stays as it was.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onAuthSubmitted() {
        // Posting on eventUpdateUserInfo lets screens observing that key refresh before this one
        // closes.
        LiveEventBus.get(AppConstants.eventUpdateUserInfo).post(0);
        AppHelper.showToast(getString(R.string.toast_submitted_successfully));
        finish();
    }

    @Override
    public void showOssToken(OssToken token) {
        // The object key is allow_path, a slash, the current epoch milliseconds and .jpg. For
        // example, allow path "cards" at 12345 ms gives "cards/12345.jpg", so each upload gets a
        // new name.
        String ossPath = token.getAllow_path() + "/" + System.currentTimeMillis() + ".jpg";
        OssUploader ossUploader = new OssUploader(getApplication(), token.getId(), token.getSecret(), token.getToken(), token.getAccelerate_endpoint(), token.getBucket());
        ossUploader.init();
        ossUploader.upload(ossPath, cardImagePath);
        // UI changes are posted with runOnUiThread because widgets may only be touched on the main
        // thread. Only a progress of exactly 100.0 counts as finished.
        ossUploader.progressListener = new OssUploader.ProgressListener() {
            @Override
            public void onProgress(double progress) {
                Logger.log("上传进度：" + progress);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //上传完成后记录名片地址并恢复正常样式
                        if (progress == 100.0) {
                            // Pairs with showLoading, which is called when compression starts.
                            hideLoading();
                            // The stored address is the token's domain plus the same object key
                            // that was passed to upload.
                            businessCardUrl = token.getDomain() + "/" + ossPath;
                            Logger.log(businessCardUrl);

                            lltCardSpace.setBackgroundResource(R.drawable.bg_f8_r8);
                            lltOtherSpace.setBackgroundResource(R.drawable.bg_f8_r8);
                            tvWarningCard.setTextColor(getResources().getColor(R.color.black));
                        }
                    }
                });
            }
        };
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only clears the warning once all three fields are non-empty; the warning itself is set
        // only on save.
        if (!AppHelper.isEmpty(editName.getText()) && !AppHelper.isEmpty(editWorkEmail.getText()) && !AppHelper.isEmpty(editCompany.getText())) {
            lltCardSpace.setBackgroundResource(R.drawable.bg_f8_r8);
            lltOtherSpace.setBackgroundResource(R.drawable.bg_f8_r8);
            tvWarningCard.setTextColor(getResources().getColor(R.color.black));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on the request codes used by launchCamera (101) and the picker intent (102).
        switch (requestCode) {
            case 101://返回拍照
                if (resultCode == RESULT_OK) {
                    try {
                        //将拍摄的照片支持回显到imgCard上面
                        Bitmap bitmap;
                        // The try-with-resources closes the stream after the full-size bitmap is
                        // decoded for the preview.
                        try (InputStream in = getContentResolver().openInputStream(imageUri)) {
                            bitmap = BitmapFactory.decodeStream(in);
                        }
                        imgCard.setImageBitmap(bitmap);
                        //这里重新处理imageUri图片, 压缩后存放到Luban目录下面
                        Luban.Builder builder = Luban.with(this);
                        builder.load(imageUri);
                        builder.ignoreBy(1024);
                        builder.setTargetDir(createCompressDir());
                        builder.filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                return !AppHelper.isEmpty(path);
                            }
                        });
                        builder.setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                // The loading indicator stays up through the token fetch and the
                                // upload. It is hidden either on compression error or at full
                                // upload progress.
                                showLoading();
                            }

                            @Override
                            public void onSuccess(File file) {
                                //获取到图片路劲
                                cardImagePath = file.getAbsolutePath();
                                // This path rewrite runs only for camera captures; gallery images
                                // keep the path Luban returns.
                                cardImagePath = cardImagePath.replace("/my_images/", "/storage/emulated/0/");
                                //开始调用oss上传获取oss token
                                presenter.requestOssToken("business_card");

                            }

                            @Override
                            public void onError(Throwable e) {
                                hideLoading();
                            }
                        });
                        builder.launch();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 102://从图库中选择获取
                if (resultCode == RESULT_OK) {
                    // The picked URI is turned into a file path for Luban. imagePath stays null
                    // when no branch resolves it, and compressImagePath then shows a failure
                    // toast.
                    Uri uri = data.getData();
                    String imagePath = null;
                    if (DocumentsContract.isDocumentUri(this, uri)) {
                        //若uri是document类型的uri,则通过document lid处理
                        String doccumentId = DocumentsContract.getDocumentId(uri);
                        if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                            // Media document ids look like "image:42"; the part after the colon is
                            // the row id, giving the selection "_id=42" against external images.
                            String selection = MediaStore.Images.Media._ID + "=" + doccumentId.split(":")[1];
                            imagePath = queryFilePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                        } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                            // Download ids either carry a raw path after the 4-character "raw:"
                            // prefix, or are a numeric row id appended to the public downloads URI
                            // (id "7" is appended as /7).
                            if (doccumentId.startsWith("raw:")) {
                                imagePath = doccumentId.substring(4);
                            } else if (TextUtils.isDigitsOnly(doccumentId)) {
                                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(doccumentId));
                                imagePath = queryFilePath(contentUri, null);
                            }
                        }
                    } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                        //如果不是document类型的uri,则使用普通方式处理
                        imagePath = queryFilePath(uri, null);
                    } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                        imagePath = uri.getPath();
                    }
                    //将imagePath路径下的图片压缩, 同时回显到imgCard上面
                    compressImagePath(imagePath);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Previews and compresses a picked image file, then requests an OSS token through the same
     * callbacks as the camera path; a null path only shows a toast.
     */
    public final void compressImagePath(String imagePath) {
        if (imagePath != null) {
            imgCard.setImageBitmap(BitmapFactory.decodeFile(imagePath));
            //这里重新处理图片, 压缩后存放到Luban目录下面
            Luban.Builder builder = Luban.with(this);
            builder.load(imagePath);
            builder.ignoreBy(1024);
            builder.setTargetDir(createCompressDir());
            builder.filter(new CompressionPredicate() {
                @Override
                public boolean apply(String path) {
                    return !AppHelper.isEmpty(path);
                }
            });
            builder.setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                    showLoading();
                }

                @Override
                public void onSuccess(File file) {
                    Logger.log(2, "TAG", "压缩成功后的路径:" + file.getAbsolutePath());
                    //获取到图片路劲
                    cardImagePath = file.getAbsolutePath();
                    //开始调用oss上传获取oss token
                    presenter.requestOssToken("business_card");

                }
                @Override
                public void onError(Throwable e) {
                    hideLoading();
                }
            });
            builder.launch();
        } else {
            AppHelper.showToast("获取图片失败");

        }
    }

    /**
     * Returns the Luban output folder under the external storage root, with a trailing slash.
     * mkdirs creates any missing parents and does nothing if the folder exists.
     */
    public final String createCompressDir() {
        String compressDir = Environment.getExternalStorageDirectory() + "/Luban/image/";
        new File(compressDir).mkdirs();
        return compressDir;
    }
    /**
     * Reads the DATA column of the first matching row as a file path. Returns null when the query
     * gives no cursor or no rows, and closes the cursor in every case.
     */
    public final String queryFilePath(Uri uri, String selection) {
        String imagePath = null;
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                }
            } finally {
                cursor.close();
            }
        }
        return imagePath;
    }
}
