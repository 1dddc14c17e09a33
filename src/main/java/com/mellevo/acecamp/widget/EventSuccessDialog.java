/*
 * Shows the outcome of an event sign-up in a centered dialog, filled from the static meeting and
 * isVip fields, which must be set before initData runs. initView looks up every widget and gives
 * the close icon and four action texts their click listeners; each listener receives this dialog
 * instance. initData first splits on whether the meeting state is "pending", then on offline
 * versus online and on paid versus unpaid, and toggles which status tag, address text, payment row
 * and pay badge are visible. If meeting is null, the layout's default texts stay as they are.
 */
package com.mellevo.acecamp.widget;

import app.dialog.listener.EventSuccessClickListener;
import app.dialog.listener.EventSuccessConfirmListener;
import app.dialog.listener.EventSuccessChoice4Listener;
import app.dialog.listener.EventSuccessChoice3Listener;
import app.dialog.listener.EventSuccessChoice2Listener;
import app.dialog.listener.EventSuccessChoice1Listener;
import app.ui.callback.StringCallback;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.Meeting;
import com.mellevo.common.widget.BaseDialog;

import java.util.TimeZone;

import app.util2.DateUtils;
import app.util3.AppUtils;

/**
 * 活动报名成功的弹窗
 */
public class EventSuccessDialog extends BaseDialog {

    /**
     * Static, so the meeting set for one dialog is read by every instance until it is replaced;
     * initData fills nothing when it is null.
     */
    public static Meeting meeting;
    /**
     * Only the pending branch reads this flag; the passed branch takes VIP status from the
     * meeting's paid_info card type instead.
     */
    public static boolean isVip;
    public ImageView imgClose;
    public TextView tvStatusPassed, tvStatusPending, tvTime, tvType, tvStyle, tvMoreStyle, tvPayStatus;
    public TextView tvOpenVip, tvPayFor, tvMyAttend, tvMoreEvent, tvMsg;
    public LinearLayout lltNoPaid, lltHasPaid;
    public StringCallback presenter = null;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_event_success;
    }

    @Override
    public int getDialogStyle() {
        return R.style.default_dialog_style;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initView(View view) {
        imgClose = (ImageView)view.findViewById(R.id.img_close);
        tvStatusPassed = (TextView)view.findViewById(R.id.tv_status_passed);
        tvStatusPending = (TextView)view.findViewById(R.id.tv_status_pending);
        tvTime = (TextView)view.findViewById(R.id.tv_time);
        tvType = (TextView)view.findViewById(R.id.tv_type);
        tvStyle = (TextView)view.findViewById(R.id.tv_style);
        tvMoreStyle = (TextView)view.findViewById(R.id.tv_more_style);
        tvPayStatus = (TextView)view.findViewById(R.id.tv_pay_status);
        lltNoPaid = (LinearLayout)view.findViewById(R.id.llt_no_paid);
        lltHasPaid = (LinearLayout)view.findViewById(R.id.llt_has_paid);
        tvOpenVip = (TextView)view.findViewById(R.id.tv_open_vip);
        tvPayFor = (TextView)view.findViewById(R.id.tv_pay_for);
        tvMyAttend = (TextView)view.findViewById(R.id.tv_my_attend);
        tvMoreEvent = (TextView)view.findViewById(R.id.tv_more_event);
        tvMsg = (TextView)view.findViewById(R.id.tv_msg);
        // tvStyle is not wired here; it gets its listener only in the passed online branch of
        // initData.
        imgClose.setOnClickListener(new EventSuccessClickListener(this));
        tvOpenVip.setOnClickListener(new EventSuccessChoice2Listener(this));
        tvPayFor.setOnClickListener(new EventSuccessChoice3Listener(this));
        tvMyAttend.setOnClickListener(new EventSuccessChoice4Listener(this));
        tvMoreEvent.setOnClickListener(new EventSuccessConfirmListener(this));
    }

    @Override
    public void initData(Bundle bundle) {
        if(meeting != null) {
            // The start and end times are treated as seconds and multiplied by 1000L, which forces
            // long arithmetic. For example, 1,700,000,000 s becomes 1,700,000,000,000 ms, which
            // would overflow an int. The range is formatted in the device's default time zone.
            tvTime.setText(getString(R.string.event_detail_time) + DateUtils.formatTimeRange(meeting.getStart_time() * 1000L, meeting.getEnd_time() * 1000L, TimeZone.getDefault().getID()));
            // Any meeting_way other than "offline" is treated as online here and in every later
            // branch.
            if(meeting.getMeeting_way().equals("offline")) {
                // Any meeting_type other than "public" is labelled 1:1.
                if(meeting.getMeeting_type().equals("public"))
                    tvType.setText(getString(R.string.event_detail_type) + getString(R.string.event_detail_offline) + " Group");
                else
                    tvType.setText(getString(R.string.event_detail_type) + getString(R.string.event_detail_offline) + " 1:1");
            }else {
                if(meeting.getMeeting_type().equals("public"))
                    tvType.setText(getString(R.string.event_detail_type) + getString(R.string.event_detail_online) + " Group");
                else
                    tvType.setText(getString(R.string.event_detail_type) + getString(R.string.event_detail_online) + " 1:1");
            }
            // Every state other than "pending" falls into the passed branch below.
            if(meeting.getState().equals("pending")) {//待审核
                tvMsg.setText(getString(R.string.event_detail_info_send_email));
                tvStatusPassed.setVisibility(View.GONE);
                tvStatusPending.setVisibility(View.VISIBLE);
                // Offline and online pending meetings get different hint texts in the address
                // slot. The grey color set below marks it as a hint rather than an address.
                if(meeting.getMeeting_way().equals("offline"))
                    tvStyle.setText(getString(R.string.event_detail_after_look_info));
                else
                    tvStyle.setText(getString(R.string.event_detail_after_look));
                tvStyle.setTextColor(getResources().getColor(R.color.color_9ca9b5));
                // The password row is hidden while the meeting is pending.
                tvMoreStyle.setVisibility(View.GONE);
                // While pending, a VIP user gets the paid layout even for a priced, unpaid
                // meeting. The badge appears only when isVip is set, so a free or already paid
                // non-VIP user sees no badge.
                if(meeting.isFree() || meeting.isHas_paid() || isVip)  {
                    lltHasPaid.setVisibility(View.VISIBLE);
                    lltNoPaid.setVisibility(View.GONE);
                    if(isVip) {
                        tvPayStatus.setVisibility(View.VISIBLE);
                        tvPayStatus.setText(getString(R.string.live_vip_free));
                        tvPayStatus.setTextColor(getResources().getColor(R.color.color_DBAD77));
                        tvPayStatus.setBackgroundColor(getResources().getColor(R.color.color_F9EEE4));
                    }else
                        tvPayStatus.setVisibility(View.GONE);
                }else {
                    lltHasPaid.setVisibility(View.GONE);
                    lltNoPaid.setVisibility(View.VISIBLE);
                    // The pay button text is the pay label, then the current price, then the
                    // currency suffix. The same format is used in the passed branch.
                    tvPayFor.setText(getString(R.string.live_user_pay) + meeting.getCurrent_price() + getString(R.string.mine_a_currency));
                    tvPayStatus.setVisibility(View.VISIBLE);
                    tvPayStatus.setTextColor(getResources().getColor(R.color.color_596a7a));
                    tvPayStatus.setBackgroundColor(getResources().getColor(R.color.color_F0F7FF));
                    // The unpaid badge text depends on the meeting way. Offline uses the same text
                    // in both branches; online uses a different text here than in the passed
                    // branch.
                    if(meeting.getMeeting_way().equals("offline"))
                        tvPayStatus.setText(getString(R.string.event_detail_need_pay_more));
                    else
                        tvPayStatus.setText(getString(R.string.event_detail_sure_after));
                }
            }else {//已通过
                // Both states show the same email message; only the status tag and the rows below
                // differ.
                tvMsg.setText(getString(R.string.event_detail_info_send_email));
                tvStatusPassed.setVisibility(View.VISIBLE);
                tvStatusPending.setVisibility(View.GONE);
                if(meeting.getMeeting_way().equals("offline")) {//线下
                    // If the region or its child is missing, only the bare offline address is
                    // shown.
                    if(meeting.getRegion_with_parents() == null || meeting.getRegion_with_parents().getChild() == null)
                        tvStyle.setText(meeting.getOffline_address());
                    else {
                        // With parent "A", child "B" and address "X", English
                        // shows "X B,A" and other languages show "A-B X".
                        if(AppUtils.isEnglish())
                            tvStyle.setText(meeting.getOffline_address() + " " + meeting.getRegion_with_parents().getChild().getName() + "," + meeting.getRegion_with_parents().getName());
                        else
                            tvStyle.setText(meeting.getRegion_with_parents().getName() + "-" + meeting.getRegion_with_parents().getChild().getName() + " " + meeting.getOffline_address());
                    }
                    tvStyle.setTextColor(getResources().getColor(R.color.color_596a7a));
                    tvMoreStyle.setVisibility(View.GONE);
                }else {//线上
                    // An online meeting shows its address in the main color and its password in
                    // tvMoreStyle. The address gets a click listener only in this case.
                    tvStyle.setText(meeting.getOnline_address());
                    tvStyle.setTextColor(getResources().getColor(R.color.colorMain));
                    tvMoreStyle.setVisibility(View.VISIBLE);
                    tvMoreStyle.setText(meeting.getOnline_password());
                    tvStyle.setOnClickListener(new EventSuccessChoice1Listener(this));
                }
                // Unlike the pending branch, isVip is ignored here; a VIP badge comes only from
                // paid_info.
                if(meeting.isFree() || meeting.isHas_paid())  {
                    lltHasPaid.setVisibility(View.VISIBLE);
                    lltNoPaid.setVisibility(View.GONE);
                    // The badge needs both has_paid and a non-null paid_info, so a free meeting
                    // with no payment shows no badge.
                    if(meeting.isHas_paid() && meeting.getPaid_info() != null) {
                        tvPayStatus.setVisibility(View.VISIBLE);
                        // Card type "vip" or "camp_vip" shows the VIP-free badge. Any other card
                        // type shows the actual amount paid, in red.
                        if(meeting.getPaid_info().getCard_type().equals("vip") || meeting.getPaid_info().getCard_type().equals("camp_vip")) {//VIP
                            tvPayStatus.setText(getString(R.string.live_vip_free));
                            tvPayStatus.setTextColor(getResources().getColor(R.color.color_DBAD77));
                            tvPayStatus.setBackgroundColor(getResources().getColor(R.color.color_F9EEE4));
                        }else {//已支付
                            tvPayStatus.setText(getString(R.string.live_has_paid) + meeting.getPaid_info().getActual_paid() + getString(R.string.mine_a_currency));
                            tvPayStatus.setTextColor(getResources().getColor(R.color.color_ff4b4b));
                            tvPayStatus.setBackgroundColor(getResources().getColor(R.color.color_ffe2e2));
                        }
                    }else
                        tvPayStatus.setVisibility(View.GONE);
                }else {//未支付
                    lltHasPaid.setVisibility(View.GONE);
                    lltNoPaid.setVisibility(View.VISIBLE);
                    tvPayFor.setText(getString(R.string.live_user_pay) + meeting.getCurrent_price() + getString(R.string.mine_a_currency));
                    tvPayStatus.setVisibility(View.VISIBLE);
                    tvPayStatus.setTextColor(getResources().getColor(R.color.color_596a7a));
                    tvPayStatus.setBackgroundColor(getResources().getColor(R.color.color_F0F7FF));
                    // An unpaid online meeting here shows the live_for_free_five_min text rather
                    // than the pending branch's text.
                    if(meeting.getMeeting_way().equals("offline"))
                        tvPayStatus.setText(getString(R.string.event_detail_need_pay_more));
                    else
                        tvPayStatus.setText(getString(R.string.live_for_free_five_min));
                }
            }
        }
    }

}
