/*
 * Shows a bottom payment dialog for a live video that offers organization coins or personal coins
 * to pay coinAmount. newInstance puts the amount and the prepay list into static fields. initData
 * writes the price texts and shows only the account kinds found in that list. updateButtonState
 * highlights the chosen kind, enables pay only when that kind's balance covers the amount, and
 * copies its sncode into snCode. The click listeners built in initView each receive this dialog.
 */
package com.mellevo.acecamp.widget;

import app.ui.callback.IntStringCallback;
import app.dialog.listener.PayForLiveCancelListener;
import app.dialog.listener.PayForLiveCloseListener;
import app.dialog.listener.PayForLiveConfirmListener;
import app.dialog.listener.PayForLiveFreeListener;
import app.dialog.listener.PayForLiveListener;
import app.dialog.listener.PayForLiveModeListener;
import app.util.CommonHelper;
import app.util3.AppUtils;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.Prepay;
import com.mellevo.common.widget.BaseDialog;

import java.util.List;

/**
 * 视频直播付费
 */
public class PayForLiveDialog extends BaseDialog {

    /**
     * Static, so every instance reads the values from the latest newInstance call.
     */
    public static List<Prepay> prepays;
    public static int coinAmount;   // 所需A币

    public LinearLayout payStyle1Layout;
    public LinearLayout payStyle2Layout;
    public TextView payNumText;
    public TextView pointChangeText;
    public TextView name1Text;
    public TextView name2Text;
    public TextView balanceNo1Text;
    public TextView balanceNo2Text;
    public TextView recharge1Text;
    public TextView recharge2Text;
    public ImageView closeImage;
    public Button payButton;

    /**
     * 1 means organization coins and 2 means personal coins. It starts at 2, and initData switches
     * it to 1 when an organization prepay exists.
     */
    public int selectedStyle = 2;
    /**
     * Holds the sncode of the chosen prepay, or stays empty when personal coins are chosen and no
     * personal prepay exists.
     */
    public String snCode = "";


    public IntStringCallback listener;

    /**
     * The arguments are stored in the static fields rather than on the instance, and initData
     * reads them from there.
     */
    public static PayForLiveDialog newInstance(int coinAmount, List<Prepay> prepays) {
        PayForLiveDialog instance = new PayForLiveDialog();
        PayForLiveDialog.coinAmount = coinAmount;
        PayForLiveDialog.prepays = prepays;
        return instance;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay_for_live;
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
        payStyle1Layout = view.findViewById(R.id.llt_pay_style_1);
        payStyle2Layout = view.findViewById(R.id.llt_pay_style_2);
        payNumText = view.findViewById(R.id.tv_pay_num);
        pointChangeText = view.findViewById(R.id.tv_point_change);
        name1Text = view.findViewById(R.id.tv_name_1);
        name2Text = view.findViewById(R.id.tv_name_2);
        balanceNo1Text = view.findViewById(R.id.tv_balance_no_1);
        balanceNo2Text = view.findViewById(R.id.tv_balance_no_2);
        recharge1Text = view.findViewById(R.id.tv_recharge_1);
        recharge2Text = view.findViewById(R.id.tv_recharge_2);
        closeImage = view.findViewById(R.id.img_close);
        payButton = view.findViewById(R.id.btn_pay);

        closeImage.setOnClickListener(new PayForLiveCloseListener(this));
        recharge1Text.setOnClickListener(new PayForLiveListener(this));
        recharge2Text.setOnClickListener(new PayForLiveCancelListener(this));
        payButton.setOnClickListener(new PayForLiveConfirmListener(this));
        payStyle1Layout.setOnClickListener(new PayForLiveFreeListener(this));
        payStyle2Layout.setOnClickListener(new PayForLiveModeListener(this));
    }

    @Override
    public void initData(Bundle bundle) {
        // Shows the amount as its number followed by the currency string resource.
        payNumText.setText(coinAmount + getString(R.string.live_user_a_currency));
        // Both branches build the same three figures: the amount, the amount again, and the amount
        // times 6.8 as a double. For example, 10 gives 10, 10 and 68.0. Only the labels between
        // them change with the language.
        if (AppUtils.isEnglish()) {
            pointChangeText.setText(CommonHelper.newBuilderWith("(")
                    .append(coinAmount).append(getString(R.string.live_user_a_currency))
                    .append("=$").append(coinAmount)
                    .append("=￥").append(coinAmount * 6.8)
                    .append(")")
                    .toString());
        } else {
            pointChangeText.setText(CommonHelper.newBuilderWith("(")
                    .append(coinAmount).append(getString(R.string.live_user_a_currency))
                    .append("=").append(coinAmount)
                    .append("美元=").append(coinAmount * 6.8)
                    .append("元)")
                    .toString());
        }

        // 公司金币和个人金币
        Prepay organizationPrepay = findOrganizationPrepay(prepays);
        Prepay userPrepay = findUserPrepay(prepays);

        // Without an organization prepay that option is hidden and selectedStyle stays at 2.
        if (organizationPrepay == null) {
            payStyle1Layout.setVisibility(View.GONE);
        } else {
            // 默认选择公司金币
            selectedStyle = 1;
            payStyle1Layout.setVisibility(View.VISIBLE);
            balanceNo1Text.setText(String.format(getString(R.string.mine_company_coins_num),
                    organizationPrepay.getBalance()));
            // The option name uses the color_C6D0D9 colour when the balance is below the amount
            // (for example, amount 50 against balance 40) and the main colour when the balance is
            // equal or higher.
            if (coinAmount > organizationPrepay.getBalance()) {
                name1Text.setTextColor(getResources().getColor(R.color.color_C6D0D9));
            } else {
                name1Text.setTextColor(getResources().getColor(R.color.colorMain));
            }
        }

        if (userPrepay == null) {
            payStyle2Layout.setVisibility(View.GONE);
        } else {
            payStyle2Layout.setVisibility(View.VISIBLE);
            balanceNo2Text.setText(String.format(getString(R.string.mine_personal_coins_num),
                    userPrepay.getBalance()));
            if (coinAmount > userPrepay.getBalance()) {
                name2Text.setTextColor(getResources().getColor(R.color.color_C6D0D9));
            } else {
                name2Text.setTextColor(getResources().getColor(R.color.colorMain));
            }
        }

        // Runs last, so the highlight and the pay button match the selectedStyle chosen just
        // above.
        updateButtonState();
    }

    /**
     * Looks both prepays up again on every call. The style-1 branch reads organizationPrepay with
     * no null check, so selectedStyle must be 1 only when an organization prepay exists, which is
     * the only case where initData sets it.
     */
    public final void updateButtonState() {
        Prepay organizationPrepay = findOrganizationPrepay(prepays);
        Prepay userPrepay = findUserPrepay(prepays);
        if (selectedStyle == 1) {
            payStyle1Layout.setBackgroundResource(R.drawable.border_main_r4);
            payStyle2Layout.setBackgroundResource(R.drawable.bg_white_phone);

            if (coinAmount > organizationPrepay.getBalance()) {
                payButton.setEnabled(false);
                payButton.setBackgroundResource(R.drawable.bg_9c_r4);
            } else {
                payButton.setEnabled(true);
                payButton.setBackgroundResource(R.drawable.bg_login);
            }

            snCode = organizationPrepay.getSncode();
        } else {
            payStyle1Layout.setBackgroundResource(R.drawable.bg_white_phone);
            payStyle2Layout.setBackgroundResource(R.drawable.border_main_r4);

            if (userPrepay == null || coinAmount > userPrepay.getBalance()) {
                payButton.setEnabled(false);
                payButton.setBackgroundResource(R.drawable.bg_9c_r4);
            } else {
                payButton.setEnabled(true);
                payButton.setBackgroundResource(R.drawable.bg_login);
            }

            snCode = userPrepay == null ? "" : userPrepay.getSncode();
        }
    }

    /**
     * Scans the list in order and returns the first entry whose owner type equals "User", or null
     * if there is none. The list itself must be non-null.
     */
    public final Prepay findUserPrepay(List<Prepay> prepays) {
        for (int i = 0; i < prepays.size(); i++) {
            if (prepays.get(i).getOwner_type().equals("User")) {
                return prepays.get(i);
            }
        }

        return null;
    }

    /**
     * Same scan as findUserPrepay, matching the owner type "Organization".
     */
    public final Prepay findOrganizationPrepay(List<Prepay> prepays) {
        for (int i = 0; i < prepays.size(); i++) {
            if (prepays.get(i).getOwner_type().equals("Organization")) {
                return prepays.get(i);
            }
        }

        return null;
    }
}
