/*
 * Shows the signed-in user's bound phones and email, read from the stored user info. It also opens
 * the screens that change the phone, email or password, or that start account cancellation.
 * refreshSecurityInfo rebuilds both text rows. It runs from initData and again from onRestart, so
 * returning from a change screen shows fresh values. initView additionally subscribes
 * AccountSafeObserver to the user-info-updated event.
 */
package com.mellevo.acecamp.ui;

import app.base.BasePresenter;
import app.base.BaseView;
import app.ui.listener2.AccountSafeBackListener;
import app.ui.listener2.AccountSafeObserver;
import app.constant.AppConstants;
import app.storage.SpUtils;
import app.util.CommonHelper;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.UserInfo;
import com.mellevo.acecamp.bean.UserPhone;
import com.mellevo.common.base.BaseMvpActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class AccountSafeActivity extends BaseMvpActivity<BasePresenter> implements BaseView {
    @BindView(R.id.tv_change_email)
    public TextView tvChangeEmail;
    @BindView(R.id.tv_change_phone)
    public TextView tvChangePhone;
    /**
     * Replaced on every refresh; the email tap reads it at click time.
     */
    public UserInfo userInfo;

    @Override
    public void onRestart() {
        super.onRestart();
        refreshSecurityInfo();
    }

    @OnClick({R.id.tv_change_phone, R.id.tv_change_email, R.id.tv_change_pw, R.id.llt_account_cancellation})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The cancellation row is checked first; the other three ids go through the switch, and
        // any other id is ignored.
        if (id != R.id.llt_account_cancellation) {
            switch (id) {
                case R.id.tv_change_email:
                    // A missing user or email is passed as an empty string, so ChangeEmailActivity
                    // always receives a non-null extra.
                    startActivity(new Intent(this, ChangeEmailActivity.class).putExtra("email", (this.userInfo != null && this.userInfo.getEmail() != null) ? this.userInfo.getEmail() : ""));
                    return;
                case R.id.tv_change_phone:
                    startActivity(new Intent(this, UserPhoneActivity.class));
                    return;
                case R.id.tv_change_pw:
                    startActivity(new Intent(this, ChangePWActivity.class));
                    return;
                default:
                    return;
            }
        } else {
            startActivity(new Intent(this, AccountCancellationActivity.class));
        }
    }

    public final void refreshSecurityInfo() {
        // If no user info is stored, both rows keep whatever text they already had.
        this.userInfo = SpUtils.getDefault().getObject(AppConstants.spUserInfoKey, UserInfo.class);
        if (this.userInfo != null) {
            // A null or empty phone list shows the not-bound text in the phone row.
            if (this.userInfo.getUser_phones() == null || this.userInfo.getUser_phones().size() <= 0) {
                this.tvChangePhone.setText(getString(R.string.setting_no_bind));
            } else {
                List<UserPhone> user_phones = this.userInfo.getUser_phones();
                String str = "";
                if (user_phones != null && user_phones.size() > 0) {
                    // Builds one line per phone, labelled primary or vice by its main flag, and
                    // starts every line after the first with a newline. Example: a main phone with
                    // code 1 followed by another phone with code 44 gives the primary label, "+1"
                    // and its number, a line break, then the vice label, "+44" and that number.
                    for (int i = 0; i < user_phones.size(); i++) {
                        if (i == 0) {
                            if (user_phones.get(i).isMain_phone()) {
                                str = CommonHelper.newBuilderWith(str).append(getString(R.string.setting_primary_phone_number)).append("+").append(user_phones.get(i).getCountry_code()).append(user_phones.get(i).getPhone_number()).toString();
                            } else {
                                str = CommonHelper.newBuilderWith(str).append(getString(R.string.setting_vice_phone_number)).append("+").append(user_phones.get(i).getCountry_code()).append(user_phones.get(i).getPhone_number()).toString();
                            }
                        } else if (user_phones.get(i).isMain_phone()) {
                            str = CommonHelper.concatPair(str, "\n").append(getString(R.string.setting_primary_phone_number)).append("+").append(user_phones.get(i).getCountry_code()).append(user_phones.get(i).getPhone_number()).toString();
                        } else {
                            str = CommonHelper.concatPair(str, "\n").append(getString(R.string.setting_vice_phone_number)).append("+").append(user_phones.get(i).getCountry_code()).append(user_phones.get(i).getPhone_number()).toString();
                        }
                    }
                }
                for (UserPhone phone : user_phones) {
                }
                this.tvChangePhone.setText(str);
            }
            // A null email shows the not-bound text; an empty string is shown as it is.
            String str2 = this.userInfo.getEmail() != null ? this.userInfo.getEmail() : getString(R.string.setting_no_bind);
            this.tvChangeEmail.setText(str2);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_safe;
    }

    @Override
    public void initData() {
        refreshSecurityInfo();
    }

    @Override
    public void initView() {
        this.presenter = new BasePresenter();
        this.presenter.view = this;
        setHeaderLeftClickListener(new AccountSafeBackListener(this));
        setHeaderTitle(getString(R.string.setting_account_security));
        // The observer is registered with this activity as its lifecycle owner.
        LiveEventBus.get(AppConstants.eventUpdateUserInfoSuccess).observe(this, new AccountSafeObserver(this));
    }
}
