/*
 * Shows a bottom dialog for booking an expert, with a banner picked by app language and a contact
 * field filled from the stored user profile. initData reads the saved UserInfo and derives
 * contactType, the contact text, realName and organizationName. The close, contact-type and submit
 * listeners created in initView receive this dialog. The static presenters and meetingId are
 * shared by all instances and set from outside, and onDestroy clears the two presenters.
 */
package com.mellevo.acecamp.widget;

import app.storage.SpUtils;
import app.constant.AppConstants;
import app.dialog.listener.OrderExpertCloseListener;
import app.dialog.listener.OrderExpertCommonDialogListener;
import app.dialog.listener.OrderExpertSubmitListener;
import app.presenter.EventPresenter;
import app.presenter.MeetingPresenter;
import app.image.ImageViewLoader;
import app.util.CommonHelper;
import app.util3.AppUtils;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.UserInfo;
import com.mellevo.common.widget.BaseDialog;

/**
 * 预约专家
 */
public class OrderExpertDialog extends BaseDialog {

    /**
     * Static, so they can be set before an instance exists; they stay set until some instance's
     * onDestroy nulls the presenters.
     */
    public static MeetingPresenter contactInfoHelper;
    public static EventPresenter userInfoHelper;
    public static String meetingId;

    public UserInfo userInfo = null;            // 当前登录用户
    public String realName = null;
    public String organizationName = null;
    /**
     * Starts as "phone", and initData changes it to "email" only when the profile has no phone
     * number but does have an email.
     */
    public String contactType = "phone";

    public ImageView closeImage;
    public ImageView orderImage;
    public EditText phoneEdit;
    public TextView contactTypeText;
    public Button saveButton;


    @Override
    public int getLayoutId() {
        return R.layout.dialog_order_expert;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenters belong to the screen that showed this dialog.
        contactInfoHelper = null;
        userInfoHelper = null;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getDialogStyle() {
        return R.style.share_dialog_style;
    }

    @Override
    public void initView(View view) {
        closeImage = view.findViewById(R.id.img_close);
        orderImage = view.findViewById(R.id.img_order);
        phoneEdit = view.findViewById(R.id.edit_phone_num);
        contactTypeText = view.findViewById(R.id.tv_contact_type);
        saveButton = view.findViewById(R.id.btn_save);

        closeImage.setOnClickListener(new OrderExpertCloseListener(this));
        contactTypeText.setOnClickListener(new OrderExpertCommonDialogListener(this));
        saveButton.setOnClickListener(new OrderExpertSubmitListener(this));
    }

    @Override
    public void initData(Bundle bundle) {
        // The English banner loads when the app is in English, and the other banner otherwise.
        if (AppUtils.isEnglish()) {
            ImageViewLoader.load("https://static.company.example/system/vip/en_one-on-one_h5.png", orderImage);
        } else {
            ImageViewLoader.load("https://static.company.example/system/vip/sc_one-on-one_h5.png", orderImage);
        }

        // Reads the profile saved under spUserInfoKey. A null result leaves contactType, realName
        // and organizationName at their defaults and leaves the contact field as it was.
        userInfo = (UserInfo) SpUtils.getDefault().getObject(AppConstants.spUserInfoKey, UserInfo.class);
        if (userInfo != null) {
            // 联系方式
            if (userInfo.getPhone_number() != null && !userInfo.getPhone_number().isEmpty()) {
                contactType = "phone";
                phoneEdit.setText(CommonHelper.newBuilderWith("+")
                        .append(userInfo.getCountry_code())
                        .append(userInfo.getPhone_number())
                        .toString());
            } else if (userInfo.getEmail() != null && !userInfo.getEmail().isEmpty()) {
                contactType = "email";
                phoneEdit.setText(userInfo.getEmail());
            }

            // 真实姓名
            if (userInfo.getOrganization_user() != null && userInfo.getOrganization_user().getReal_name() != null) {
                realName = userInfo.getOrganization_user().getReal_name();
            } else if (userInfo.getName() != null) {
                realName = userInfo.getName();
            }

            // 机构名称
            if (userInfo.getOrganization_user() != null
                    && userInfo.getOrganization_user().getOrganization() != null
                    && userInfo.getOrganization_user().getOrganization().getName() != null) {
                organizationName = userInfo.getOrganization_user().getOrganization().getName();
            }
        }
    }
}
