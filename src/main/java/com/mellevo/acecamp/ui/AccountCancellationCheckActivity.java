/*
 * Second cancellation step, where three items must all be marked as given up before the next
 * button works. initView builds the presenter, binds the views and gives each abandon link a
 * warning dialog with its own callback. It then greys out the button through updateSureButton.
 * initData asks the server for the user's assets when a stored user exists. The reply can tick the
 * assets item in showUserAssets, and refreshState re-checks the button from the three flags.
 */
package com.mellevo.acecamp.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.constant.AppConstants;
import app.contract.UserAssetsView;
import app.presenter.AssetPresenter;
import app.presenter.AssetsCallback;
import app.storage.SpUtils;
import app.ui.callback.IntCallback;
import app.ui.listener2.AccountCancelCallback;
import app.ui.listener2.AccountCancelCheckCallback;
import app.ui.listener2.AccountCancelCheckCallback2;
import app.ui.listener2.AccountCancellationCheckBackListener;
import app.util.CommonHelper;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.UserAssets;
import com.mellevo.acecamp.bean.UserInfo;
import com.mellevo.acecamp.widget.CancellationWarningDialog;
import com.mellevo.common.base.BaseMvpActivity;

/**
 * Second step of account cancellation. The account's data, its assets and anything else must each
 * be given up before the next step opens; assets need no answer when the account holds none.
 */
public class AccountCancellationCheckActivity extends BaseMvpActivity<AssetPresenter> implements UserAssetsView {

    public ImageView img_status_info;
    public ImageView img_status_buy;
    public ImageView img_status_other;
    public TextView tv_abandon_info;
    public TextView tv_abandon_buy;
    public TextView tv_abandon_other;
    public Button btn_sure;

    /**
     * All three flags start false, so Next starts disabled; buyChecked is set in showUserAssets,
     * while confirmed and otherChecked are only read in this class.
     */
    public boolean confirmed;
    public boolean buyChecked;
    public boolean otherChecked;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_cancellation_check;
    }

    @Override
    public void initView() {
        // The presenter is created and pointed at this view before any request, so replies routed
        // through it have a view to reach.
        presenter = new AssetPresenter();
        presenter.view = this;
        img_status_info = findViewById(R.id.img_status_info);
        img_status_buy = findViewById(R.id.img_status_buy);
        img_status_other = findViewById(R.id.img_status_other);
        tv_abandon_info = findViewById(R.id.tv_abandon_info);
        tv_abandon_buy = findViewById(R.id.tv_abandon_buy);
        tv_abandon_other = findViewById(R.id.tv_abandon_other);
        btn_sure = findViewById(R.id.btn_sure);
        setHeaderLeftClickListener(new AccountCancellationCheckBackListener(this));
        setHeaderTitle(getString(R.string.setting_apply_account_cancellation));
        // Each abandon link opens the same warning dialog but passes a different callback, one per
        // item.
        tv_abandon_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askAbandon(new AccountCancelCheckCallback(AccountCancellationCheckActivity.this));
            }
        });
        tv_abandon_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askAbandon(new AccountCancelCheckCallback2(AccountCancellationCheckActivity.this));
            }
        });
        tv_abandon_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askAbandon(new AccountCancelCallback(AccountCancellationCheckActivity.this));
            }
        });
        // Clicks only arrive while updateSureButton has enabled the button, which means all three
        // flags are true.
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AccountCancellationCheckActivity.this, AccountCancellationReasonActivity.class));
            }
        });
        // Runs at the end of initView so the button starts disabled, with the default background,
        // before any reply arrives.
        updateSureButton();
    }

    @Override
    public void initData() {
        // The stored user is read from the default SpUtils store; with none, no request is made
        // and the assets item stays unticked.
        UserInfo userInfo = (UserInfo) SpUtils.getDefault().getObject(AppConstants.spUserInfoKey, UserInfo.class);
        if (userInfo != null) {
            showLoading();
            // The numeric user id is turned into a string for the asset query, and the reply goes
            // to AssetsCallback with the presenter.
            CommonHelper.applyHeaders(presenter.api.getResumeAssets(String.valueOf(userInfo.getId())))
                    .subscribe(new AssetsCallback(presenter));
        }
    }

    /**
     * The warning dialog answers 0 when the user agrees, which is what the callbacks act on.
     */
    public void askAbandon(IntCallback callback) {
        // A fresh dialog is made for each tap, and its listener is set before showDialog so the
        // answer reaches this callback.
        CancellationWarningDialog dialog = new CancellationWarningDialog();
        dialog.listener = callback;
        dialog.showDialog(this, "CancellationWarningDialog");
    }

    /**
     * An account with no balance, no open order and no membership has no assets to give up.
     */
    @Override
    public void showUserAssets(UserAssets assets) {
        // For example, a balance of 0 with no unconsumed order and no VIP ticks the item, shows
        // the done icon and hides its abandon link. A balance of 5, or either flag true, leaves it
        // to the user, and a null reply changes nothing.
        if (assets != null && assets.getUser_card_balance() == 0 && !assets.isHas_unconsumed_order() && !assets.isHas_vip()) {
            buyChecked = true;
            img_status_buy.setImageResource(R.mipmap.ic_status_vector);
            tv_abandon_buy.setVisibility(View.GONE);
        }
        // Runs whichever way the check went, so the button reflects the latest flags.
        updateSureButton();
    }

    public void refreshState() {
        updateSureButton();
    }

    /**
     * Next opens only once all three items are given up.
     */
    public void updateSureButton() {
        // For example, confirmed and buyChecked true but otherChecked false gives false: the
        // button stays disabled with the default background.
        boolean enable = confirmed && buyChecked && otherChecked;
        btn_sure.setEnabled(enable);
        btn_sure.setBackgroundResource(enable ? R.drawable.bg_login : R.drawable.bg_login_defult);
    }
}
