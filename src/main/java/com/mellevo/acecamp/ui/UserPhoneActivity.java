/*
 * Lists the user's phone numbers from the cached UserInfo and lets the user add one through
 * VerificationPhoneDialog. initView creates the PhoneCodeRequester presenter and the list, and
 * starts FMAgent, whose callback fills riskToken for later dialogs. initData registers
 * LiveEventBus observers tied to this activity's lifecycle, then calls showPhones. onReload posts
 * the same eventUpdateUserInfo event that one of those observers listens for.
 */
package com.mellevo.acecamp.ui;

import app.constant.AppConstants;
import app.contract.ReloadView;
import app.presenter.PhoneCodeRequester;
import app.ui.listener2.ChangePhoneObserver;
import app.ui.listener2.PhoneActionObserver;
import app.ui.listener2.PhoneChangePasswordObserver;
import app.ui.listener2.PhoneRequestCallback;
import app.ui.listener2.UserPhoneBackClickListener;
import app.ui.listener2.UserPhoneObserver;
import app.ui.listener2.UserPhoneRefreshObserver;
import app.ui.listener2.UserPhoneAddSecondaryListener;
import app.util2.AppHelper;
import app.storage.SpUtils;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenbedex.android.shell.FMAgent;
import cn.zenbedex.android.shell.inter.FMCallback;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.UserPhoneAdapter;
import com.mellevo.acecamp.bean.RequestPhone;
import com.mellevo.acecamp.bean.UserInfo;
import com.mellevo.acecamp.bean.UserPhone;
import com.mellevo.acecamp.widget.VerificationPhoneDialog;
import com.mellevo.common.base.BaseMvpActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;

public class UserPhoneActivity extends BaseMvpActivity<PhoneCodeRequester> implements ReloadView {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.llt_add_phone)
    public LinearLayout llt_add_phone;

    public UserPhoneAdapter adapter = null;
    public UserInfo userInfo = null;


    /**
     * Opens the add-phone dialog with the presenter and the riskToken current at tap time; its
     * result goes to UserPhoneAddSecondaryListener.
     */
    @OnClick(R.id.llt_add_phone)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llt_add_phone:
                VerificationPhoneDialog dialog = VerificationPhoneDialog.newInstance(this, presenter, riskToken);
                dialog.listener = new UserPhoneAddSecondaryListener(this);
                dialog.show(this, "VerificationPhoneDialog");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_phone;
    }

    @Override
    public void initView() {
        presenter = new PhoneCodeRequester();
        presenter.view = this;
        setHeaderLeftClickListener(new UserPhoneBackClickListener(this));
        setHeaderTitle(getString(R.string.common_phone));
        adapter = new UserPhoneAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The only option passed sets OPTION_INSTALLPACKAGES_ENABLE to false, and
        // AppConstants.environment is passed alongside it.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put(FMAgent.OPTION_INSTALLPACKAGES_ENABLE, false);
        // onEvent replaces riskToken, and dialogs created before it fires keep the value they were
        // given.
        FMAgent.initWithCallback(this, AppConstants.environment, params, new FMCallback() {
            @Override
            public void onEvent(String s) {
                riskToken = s;
            }
        });
    }

    @Override
    public void initData() {
        // Each observer receives this activity and is bound to its lifecycle, with payload types
        // String, RequestPhone, untyped, untyped and UserPhone.
        LiveEventBus.get("verify_password_user_phone", String.class).observe(this, new UserPhoneObserver(this));
        LiveEventBus.get("verify_code_user_phone", RequestPhone.class).observe(this, new ChangePhoneObserver(this));
        LiveEventBus.get("user_to_change_password").observe(this, new PhoneChangePasswordObserver(this));
        LiveEventBus.get(AppConstants.eventUpdateUserInfo).observe(this, new UserPhoneRefreshObserver(this));
        LiveEventBus.get("click_user_phone", UserPhone.class)
                .observe(this, new PhoneActionObserver(this));
        showPhones();
    }

    /**
     * Re-reads UserInfo from SpUtils on each call, so the list reflects the latest cached phones;
     * a stored UserInfo is required. With three or more phones the add row is hidden. With none,
     * the add row shows and the verification dialog opens at once using PhoneRequestCallback.
     */
    public final void showPhones() {
        userInfo = SpUtils.getDefault().getObject(AppConstants.spUserInfoKey, UserInfo.class);
        adapter.phones = userInfo.getUser_phones();
        adapter.notifyDataSetChanged();
        if (userInfo.getUser_phones() != null && userInfo.getUser_phones().size() > 2) {
            llt_add_phone.setVisibility(View.GONE);
        }else {
            llt_add_phone.setVisibility(View.VISIBLE);
            if (userInfo.getUser_phones()==null||userInfo.getUser_phones().size()==0){
                VerificationPhoneDialog dialog = VerificationPhoneDialog.newInstance(this, presenter, riskToken);
                dialog.listener = new PhoneRequestCallback(this);
                dialog.show(this, "VerificationPhoneDialog");
            }
        }
    }

    /**
     * Filled by FMAgent's callback and handed to each VerificationPhoneDialog at creation.
     */
    public String riskToken = "";

    @Override
    public void onReload() {
        // Posts 0 on eventUpdateUserInfo, which this activity itself observes through
        // UserPhoneRefreshObserver, then shows the success toast.
        LiveEventBus.get(AppConstants.eventUpdateUserInfo).post(0);
        AppHelper.showToast(getString(R.string.toast_operated_successfully));
    }
}
