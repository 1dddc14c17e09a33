/*
 * Fills a bottom dialog with the details of one meeting: its title, a paid or VIP badge, its time
 * range, and an invite link that is copied to the clipboard when tapped. Callers set the static
 * currentMeeting and inviteLink before showing the dialog. initView binds the views, and initData
 * reads those statics; initData does nothing when currentMeeting is null. Free meetings hide the
 * VIP image and the badge. Paid meetings indent the title and take the badge text from the
 * meeting's paid info.
 */
package com.mellevo.acecamp.widget;

import app.util2.AppHelper;

import app.util2.TextHelper;

import app.util3.AppUtils;

import app.util2.DateUtils;

import app.constant.AppConstants;

import app.storage.SpUtils;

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
import com.mellevo.acecamp.bean.UserInfo;
import com.mellevo.common.widget.BaseDialog;

/**
 * @ClassName: MeetingInfoDialog
 * @Description: 日程信息
 */
public class MeetingInfoDialog extends BaseDialog {

    /**
     * Shared by every instance and read by initData. Nothing here clears it, so a later show
     * reuses the same meeting unless the caller replaces it.
     */
    public static Meeting currentMeeting;
    /**
     * The invite URL that is shown and copied. Its last character is drawn as the copy icon.
     */
    public static String inviteLink="";

    public ImageView vipImage;
    public TextView titleView,payFlagView,inviteDateView,inviteLinkView;


    @Override
    public int getLayoutId() {
        return R.layout.dialog_meeting_info;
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
        payFlagView=view.findViewById(R.id.feed_flag);
        inviteDateView=view.findViewById(R.id.tv_invite_date);
        inviteLinkView=view.findViewById(R.id.tv_invite_link);

    }

    @Override
    public void initData(Bundle bundle) {
        if (currentMeeting!=null){
            if (currentMeeting.isFree()){
                vipImage.setVisibility(View.GONE);
                titleView.setText(currentMeeting.getEvent_name());
                payFlagView.setVisibility(View.GONE);
            }else {
                vipImage.setVisibility(View.VISIBLE);
                // While the VIP image is shown, the title is indented by 70 dp, converted to
                // pixels for this screen.
                titleView.setText(TextHelper.indentText(currentMeeting.getEvent_name(), AppHelper.dpToPx(getContext(), 70), 0));
                //判断是否已购买
                UserInfo userInfo = (UserInfo) SpUtils.getDefault().getObject(AppConstants.spUserInfoKey, UserInfo.class);
                // Without paid info, the badge stays hidden.
                if (currentMeeting.getPaid_info() == null) {
                    payFlagView.setVisibility(View.GONE);
                } else {
                    // Card type "vip" or "camp_vip" shows the free-for-VIP text. Any other card
                    // type shows the amount actually paid between the two currency strings: an
                    // actual payment of 99 gives the has-paid text + "99" + the currency text.
                    if (currentMeeting.getPaid_info().getCard_type().equals("vip") || currentMeeting.getPaid_info().getCard_type().equals("camp_vip")) {
                        payFlagView.setVisibility(View.VISIBLE);
                        payFlagView.setText(getString(R.string.live_vip_for_free));
                        payFlagView.setTextColor(getResources().getColor(R.color.color_DBAD77));
                    } else {
                        payFlagView.setVisibility(View.VISIBLE);
                        payFlagView.setText(getString(R.string.live_has_paid) + currentMeeting.getPaid_info().getActual_paid() + getString(R.string.live_user_a_currency));
                        payFlagView.setTextColor(getResources().getColor(R.color.color_ff4b4b));
                    }

                }
            }
            // Start and end times are multiplied by 1000L to get milliseconds, so 1,600,000,000
            // becomes 1,600,000,000,000. The time zone id is turned into a display name for the
            // formatted range.
            inviteDateView.setText(DateUtils.formatTimeRange(Long.valueOf(currentMeeting.getStart_time()*1000L),Long.valueOf(currentMeeting.getEnd_time()*1000L), AppUtils.getDictionaryName(1,currentMeeting.getTime_zone_id())));
            //超链接样式
            SpannableString spannableString = new SpannableString(inviteLink);
            // The ImageSpan covers only the final character, so on screen the icon takes that
            // character's place while the copied text still holds the whole link.
            spannableString.setSpan(new ImageSpan(getActivity(), R.mipmap.ic_small_copy),inviteLink.length()-1,inviteLink.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            inviteLinkView.setText(spannableString);

            //复制链接
            inviteLinkView.setOnClickListener(v -> {
                ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the full inviteLink as plain text labelled "link". The static is read at
                // tap time, so whatever inviteLink holds then is what gets copied.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("link", inviteLink));
            });
        }

    }


}
