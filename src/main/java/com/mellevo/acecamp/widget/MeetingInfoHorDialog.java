/*
 * Shows the same meeting summary as the portrait dialog, but with its own layout for the landscape
 * live screen. It reads the static currentMeeting and inviteLink set by the caller, and initData
 * does nothing when currentMeeting is null. The paid branch works differently in two ways. The
 * badge depends on isHas_paid() instead of on whether paid info is present. The amount shown is
 * the current price, not the amount actually paid.
 */
package com.mellevo.acecamp.widget;

import app.util2.AppHelper;

import app.util2.TextHelper;

import app.util3.AppUtils;

import app.util2.DateUtils;


import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.Meeting;
import com.mellevo.common.widget.BaseDialog;

/**
 * @ClassName: MeetingInfoHorDialog
 * @Description: 横屏直播日程信息
 */
public class MeetingInfoHorDialog extends BaseDialog {

    /**
     * These statics are separate from the portrait dialog's, so callers must fill these ones for
     * this dialog.
     */
    public static Meeting currentMeeting;
    public static String inviteLink = "";

    public ImageView vipImage;
    public TextView titleView, payFlagView, inviteDateView, inviteLinkView;


    @Override
    public int getLayoutId() {
        return R.layout.dialog_meeting_info_hor;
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
    public void initView(View view) {
        vipImage = view.findViewById(R.id.img_vip);
        titleView = view.findViewById(R.id.eventItemTitle);
        payFlagView = view.findViewById(R.id.feed_flag);
        inviteDateView = view.findViewById(R.id.tv_invite_date);
        inviteLinkView = view.findViewById(R.id.tv_invite_link);

    }

    @Override
    public void initData(Bundle bundle) {
        if (currentMeeting != null) {
            if (currentMeeting.isFree()) {
                vipImage.setVisibility(View.GONE);
                titleView.setText(currentMeeting.getEvent_name());
                payFlagView.setVisibility(View.GONE);
            } else {
                vipImage.setVisibility(View.VISIBLE);
                // The title indent is 35 dp here, against 70 dp in the portrait dialog.
                titleView.setText(TextHelper.indentText(currentMeeting.getEvent_name(), AppHelper.dpToPx(getContext(), 35), 0));
                //只显示购是否购买 ，没有购买不显示
                if (currentMeeting.isHas_paid()) {
                    // When isHas_paid() is true, the paid info is read without a null check, so a
                    // paid meeting must carry it.
                    payFlagView.setVisibility(View.VISIBLE);
                    if (currentMeeting.getPaid_info().getCard_type().equals("vip") || currentMeeting.getPaid_info().getCard_type().equals("camp_vip")) {
                        payFlagView.setText(getString(R.string.live_vip_for_free));
                        payFlagView.setTextColor(getResources().getColor(R.color.color_DBAD77));
                    } else {
                        // Shows the current price rather than the amount paid: a price of 50 gives
                        // the has-paid text + "50" + the currency text.
                        payFlagView.setText(getString(R.string.live_has_paid) + currentMeeting.getCurrent_price() + getString(R.string.live_user_a_currency));
                        payFlagView.setTextColor(getResources().getColor(R.color.color_ff4b4b));
                    }
                } else {
                    payFlagView.setVisibility(View.GONE);
                }
            }
            // Seconds multiplied by 1000L give the millisecond start and end passed to the range
            // formatter, along with the time zone's display name.
            inviteDateView.setText(DateUtils.formatTimeRange(Long.valueOf(currentMeeting.getStart_time() * 1000L),Long.valueOf(currentMeeting.getEnd_time() * 1000L), AppUtils.getDictionaryName(1,currentMeeting.getTime_zone_id())));
            //超链接样式
            SpannableString spannableString = new SpannableString(inviteLink);
            // The icon span covers the last character, as in the portrait dialog, while a tap
            // still copies the whole link.
            spannableString.setSpan(new ImageSpan(getActivity(), R.mipmap.ic_small_copy), inviteLink.length() - 1, inviteLink.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            inviteLinkView.setText(spannableString);

            //复制链接
            inviteLinkView.setOnClickListener(v -> {
                ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever link the static holds at the moment of the tap.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("link", inviteLink));
            });
        }

    }


}
