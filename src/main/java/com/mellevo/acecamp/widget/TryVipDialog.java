/*
 * Bottom-sheet dialog for applying for a VIP trial. initData prefills the contact field from the
 * cached user profile, works out realName and orgName from it, and shows up to two
 * customer-service contacts from a cached list. Each factory sets one presenter plus accountType
 * in static fields. onDestroy nulls all five presenter fields, so a dialog shown later must again
 * be created through a factory to have a presenter. Every click listener receives the dialog
 * itself, so its public fields are reachable from them.
 */
package com.mellevo.acecamp.widget;

import app.constant.AppConstants;
import app.presenter.MeetingPresenter;
import app.presenter.EventPresenter;
import app.presenter.TagPresenter;
import app.presenter.ArticlePresenter;
import app.presenter.OrderApiHolder;
import app.dialog.listener.TryVipShowPickerListener;
import app.dialog.listener.TryVipServiceListener;
import app.dialog.listener.TryVipCancelListener;
import app.dialog.listener.TryVipFriendIntroListener;
import app.dialog.listener.TryVipServiceClickListener;
import app.dialog.listener.TryVipClickListener;
import app.storage.SpUtils;
import app.util.CommonHelper;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.Customer;
import com.mellevo.acecamp.bean.UserInfo;
import com.mellevo.common.widget.BaseDialog;

import java.util.List;

/**
 * 申请试用vip
 */

public class TryVipDialog extends BaseDialog {

    public UserInfo userInfo=null;
    public List<Customer> customers;
    public ImageView closeButton;
    public LinearLayout customerLayout1, customerLayout2;
    public TextView name1View, name2View, phone1View, phone2View, email1View, email2View, contact1View, contact2View,contactTypeView, reasonView;

    public EditText phoneEdit;
    public Button saveButton;

    /**
     * contactMode starts as "phone" and keeps that value when the profile has neither a phone
     * number nor an email. realName and orgName stay null when no source value exists.
     */
    public String realName = null,orgName=null,contactMode = "phone",lastInput=null;
    /**
     * accountType is static and is not cleared in onDestroy. It therefore keeps the last category
     * passed to either factory.
     */
    public static String  accountType;
    public static MeetingPresenter vipRepo;
    public static EventPresenter userRepo;
    public static OrderApiHolder cacheRepo;
    public static TagPresenter contactRepo;
    public static ArticlePresenter sessionStore;

    /**
     * Sets only userRepo and accountType. The other presenters were cleared when the last dialog
     * closed.
     */
    public static TryVipDialog createWithUserRepo(EventPresenter callbackHelper,String category) {
        TryVipDialog dialog = new TryVipDialog();
        TryVipDialog.userRepo = callbackHelper;
        TryVipDialog.accountType = category;
        return dialog;
    }

    /**
     * Sets only vipRepo and accountType.
     */
    public static TryVipDialog createWithVipRepo(MeetingPresenter callbackHelper,String category) {
        // Neither factory sets cacheRepo, contactRepo or sessionStore. Each factory also leaves
        // the other factory's presenter field as it is.
        TryVipDialog dialog = new TryVipDialog();
        TryVipDialog.vipRepo = callbackHelper;
        TryVipDialog.accountType = category;
        return dialog;
    }

    public TryVipDialog() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenters belong to the screen that showed this dialog.
        vipRepo = null;
        userRepo = null;
        cacheRepo = null;
        contactRepo = null;
        sessionStore = null;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_try_vip;
    }

    @Override
    public void initView(View view) {
        closeButton = view.findViewById(R.id.img_close);
        customerLayout1 = view.findViewById(R.id.llt_customer1);
        customerLayout2 = view.findViewById(R.id.llt_customer2);
        name1View = view.findViewById(R.id.tv_name1);
        name2View = view.findViewById(R.id.tv_name2);
        phone1View = view.findViewById(R.id.tv_phone_num1);
        phone2View = view.findViewById(R.id.tv_phone_num2);
        email1View = view.findViewById(R.id.tv_email1);
        email2View = view.findViewById(R.id.tv_email2);
        contact1View = view.findViewById(R.id.tv_contact1);
        contact2View = view.findViewById(R.id.tv_contact2);

        phoneEdit = view.findViewById(R.id.edit_phone_num);
        contactTypeView = view.findViewById(R.id.tv_contact_type);
        reasonView = view.findViewById(R.id.tv_reason);
        saveButton=view.findViewById(R.id.btn_save);

        closeButton.setOnClickListener(new TryVipCancelListener(this));
        contactTypeView.setOnClickListener(new TryVipShowPickerListener(this));//选择
        reasonView.setOnClickListener(new TryVipFriendIntroListener(this));
        saveButton.setOnClickListener(new TryVipClickListener(this));
    }

    @Override
    public int getDialogStyle() {
        return R.style.share_dialog_style;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Both values come from local storage. If no profile is cached, userInfo is null and all
        // of the prefill below is skipped.
        userInfo=(UserInfo) SpUtils.getDefault().getObject(AppConstants.spUserInfoKey, UserInfo.class);
        customers= SpUtils.getDefault().getList("customer_info",Customer.class);

        if (userInfo !=null){
            // A phone number takes priority over email. Country code "44" and number "7000" fill
            // the field with "+447000".
            if (userInfo.getPhone_number() != null && !userInfo.getPhone_number().isEmpty()){
                contactMode="phone";
                StringBuilder sb= CommonHelper.newBuilderWith("+");
                sb.append(userInfo.getCountry_code()).append(userInfo.getPhone_number());
                phoneEdit.setText(sb.toString());
            }else if (userInfo.getEmail()!=null && !userInfo.getEmail().isEmpty()){
                contactMode="email";
                phoneEdit.setText(userInfo.getEmail());
            }

            // The organization user's real name is preferred, with the account name as fallback.
            // realName stays null only if both are null.
            if (userInfo.getOrganization_user() != null && userInfo.getOrganization_user().getReal_name() != null) {
                realName = userInfo.getOrganization_user().getReal_name();
            } else if (userInfo.getName() != null) {
                realName = userInfo.getName();
            }

            // orgName is set only when the organization user, its organization and the
            // organization's name are all non-null.
            if (userInfo.getOrganization_user() != null && userInfo.getOrganization_user().getOrganization()!=null && userInfo.getOrganization_user().getOrganization().getName() != null) {
                orgName = userInfo.getOrganization_user().getOrganization().getName();
            }
        }


        if (customers!=null){
            // The first contact row appears only if the list has at least one entry. A null number
            // or email is appended as the text "null" after the full-width colon.
            if (customers.size() > 0) {
                customerLayout1.setVisibility(View.VISIBLE);
                name1View.setText(customers.get(0).getName());
                phone1View.setText(CommonHelper.newBuilderWith("：").append(customers.get(0).getPhone_number()).toString());
                email1View.setText(CommonHelper.newBuilderWith("：").append(customers.get(0).getEmail()).toString());
                // The two contact buttons get different listener classes. This lets each act on
                // its own customer entry.
                contact1View.setOnClickListener(new TryVipServiceListener(this));//联系客服
            } else {
                customerLayout1.setVisibility(View.GONE);
            }

            // Only the first two entries are shown, and any further customers are ignored.
            if (customers.size() > 1) {
                customerLayout2.setVisibility(View.VISIBLE);
                name2View.setText(customers.get(1).getName());
                phone2View.setText(CommonHelper.newBuilderWith("：").append(customers.get(1).getPhone_number()).toString());
                email2View.setText(CommonHelper.newBuilderWith("：").append(customers.get(1).getEmail()).toString());
                contact2View.setOnClickListener(new TryVipServiceClickListener(this));
            } else {
                customerLayout2.setVisibility(View.GONE);
            }
        }else {
            // A missing cached list hides both rows, the same as an empty one.
            customerLayout1.setVisibility(View.GONE);
            customerLayout2.setVisibility(View.GONE);
        }
    }
}
