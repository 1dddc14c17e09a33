/*
 * Renders the member list of a live session, one item_live_member row per MemberInfo. Each row
 * shows the name, organization, avatar, role badges and media icons, chosen from the member's
 * fields, the session state and the viewer's role held in liveInfo. updateMembers swaps in the
 * list, the session and the current speaker id, then rebinds every row. When the viewer is a
 * broadcaster, the row whose user id equals currentUserId also gets a tinted background and either
 * a hang-up panel or a panel of host controls, each wired to a listener that receives the member.
 * Each bind renews the row's RowLifecycleOwner and subscribes it to LiveEventBus int events keyed
 * by the member, and onViewRecycled ends that owner.
 */
package com.mellevo.acecamp.adapter;

import app.util.RowLifecycleOwner;
import app.ui.listener.HostStopVideoClick;
import app.ui.listener.HostMemberTypeTwoToggleListener;
import app.ui.listener.CallOutHangUpListener;
import app.ui.listener.HostViewAttendeeToggleClick;
import app.ui.listener.LiveSignalLevelObserver;
import app.ui.listener.HostMemberChangeClickListener;
import app.ui.listener.HostMemberStateClickListener;
import app.ui.listener.HostStopShareClick;
import app.ui.listener.HostViewMemberCountToggleClick;
import app.ui.listener.HostManageMuteToggleClick;
import app.ui.listener.HostViewMessageToggleClick;
import app.ui.listener.HostHandsDownClick;
import app.ui.listener.MemberSelectClickListener;
import app.ui.listener.LiveMemberSpeakerToggleClickListener;
import app.ui.listener.MemberVoiceVolumeObserver;
import app.ui.listener.LiveMemberChatClickListener;
import app.util2.AppHelper;
import app.util2.span.AgreementSpan;
import app.model.MemberInfo;
import app.util.CommonHelper;
import app.constant.AppConstants;
import app.storage.SpUtils;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.LiveInfo;
import com.mellevo.acecamp.widget.CustomAvatar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class LiveMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    public List<MemberInfo> members = new ArrayList<>();
    /**
     * Session data for the viewer. getUser_id marks the viewer's own row, getRole gates
     * broadcaster-only content, getState picks icons and controls, and getId scopes the stored
     * video list. While it is null, every bind returns before touching the row's views.
     */
    public LiveInfo liveInfo;
    /**
     * Compared with each member's share-screen id to decide which row shows the screen-share icon
     * and the stop-share button.
     */
    public String speakerId = "";
    /**
     * User id of the one row that may open the host panel; updateMembers does not set it.
     */
    public String currentUserId = "";

    public LiveMemberAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list itself, not a copy, so the caller's later edits show up at the next
     * bind; notifyDataSetChanged rebinds every visible row with the new session and speaker id.
     */
    public void updateMembers(List<MemberInfo> members, LiveInfo liveInfo, String speakerId) {
        this.members = members;
        this.liveInfo = liveInfo;
        this.speakerId = speakerId;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MemberViewHolder memberViewHolder = (MemberViewHolder) holder;
        // The observers of the row's previous bind go with its owner.
        memberViewHolder.owner = RowLifecycleOwner.renew(memberViewHolder.owner, context);

        // The owner is renewed before this check, so a row whose member or session is missing
        // still drops its earlier subscriptions; the early return leaves the row's views as they
        // were.
        MemberInfo member = members.get(position);
        if (member == null || member.getUserId() == null || liveInfo == null) {
            return;
        }

        memberViewHolder.itemLayout.setOnClickListener(new MemberSelectClickListener(LiveMemberAdapter.this, member));

        // The viewer's own row appends the localized me label to the name and colors only that
        // label through AgreementSpan; every other row shows the plain name in black.
        if (member.getUserId().equals(String.valueOf(liveInfo.getUser_id()))) {
            ArrayList<AgreementSpan> agreementSpans = new ArrayList<>();
            agreementSpans.add(new AgreementSpan(context.getResources().getString(R.string.live_member_me), -1, Color.parseColor("#2B33E6"), true));
            memberViewHolder.nameView.setText(AppHelper.buildHighlightedText(context, member.getName() + context.getResources().getString(R.string.live_member_me), agreementSpans));
        } else {
            memberViewHolder.nameView.setText(member.getName());
            CommonHelper.setTextColorRes(context, R.color.black, memberViewHolder.nameView);
        }

        // The organization line is hidden for null, for empty text and for the literal text null,
        // so a value serialized as the string null never shows.
        if (member.getScOrganizationName() == null || "null".equals(member.getScOrganizationName()) || member.getScOrganizationName().isEmpty()) {
            memberViewHolder.companyView.setVisibility(View.GONE);
        } else {
            memberViewHolder.companyView.setVisibility(View.VISIBLE);
            memberViewHolder.companyView.setText(member.getScOrganizationName());
        }
        memberViewHolder.avatar.setAvatar(member.getLogo(), member.getName());


        // The level badge is set only when the viewer's live role is broadcaster and the score is
        // "1" to "5". Otherwise headerCircle is cleared, so a recycled row shows no badge.
        memberViewHolder.headerCircle.setImageDrawable(null);
        if (member.getUserScore() != null && !member.getUserScore().isEmpty() && liveInfo.getRole().equals("broadcaster")) {
            switch (member.getUserScore()) {
                case "2":
                    memberViewHolder.headerCircle.setImageResource(R.mipmap.ic_card_level2);
                    break;
                case "3":
                    memberViewHolder.headerCircle.setImageResource(R.mipmap.ic_card_level3);
                    break;
                case "4":
                    memberViewHolder.headerCircle.setImageResource(R.mipmap.ic_card_level4);
                    break;
                case "5":
                    memberViewHolder.headerCircle.setImageResource(R.mipmap.ic_card_level5);
                    break;
                case "1":
                    memberViewHolder.headerCircle.setImageResource(R.mipmap.ic_card_level1);
                    break;
            }
        }

        // The paid mark needs all three conditions: hasPaid, the card type prepay and a
        // broadcaster viewer, so viewers in other roles never see it.
        if (member.isHasPaid() && "prepay".equals(member.getCardType()) && liveInfo.getRole().equals("broadcaster")) {
            memberViewHolder.paidIcon.setVisibility(View.VISIBLE);
        } else {
            memberViewHolder.paidIcon.setVisibility(View.GONE);
        }

        // A switch on a String throws NullPointerException when getRole returns null, so every
        // bound member needs a role. Broadcasters and experts get an identity badge and never a
        // hand icon.
        switch (member.getRole()) {
            case "broadcaster":
                memberViewHolder.handsIcon.setVisibility(View.GONE);
                memberViewHolder.identityIcon.setVisibility(View.VISIBLE);

                // 获取语言设置
                // A stored language of 1 selects the English host badge. The default of 2, used
                // when nothing is saved, or any other value, selects the default badge.
                if (SpUtils.getDefault().sp.getInt("save_language", 2) == 1) {
                    memberViewHolder.identityIcon.setImageResource(R.mipmap.ic_live_host_en);
                } else {
                    memberViewHolder.identityIcon.setImageResource(R.mipmap.ic_live_host);
                }

                break;
            case "expert":
                memberViewHolder.handsIcon.setVisibility(View.GONE);
                memberViewHolder.identityIcon.setVisibility(View.VISIBLE);

                // 获取语言设置
                if (SpUtils.getDefault().sp.getInt("save_language", 2) == 1) {
                    memberViewHolder.identityIcon.setImageResource(R.mipmap.ic_live_exp_en);
                } else {
                    memberViewHolder.identityIcon.setImageResource(R.mipmap.ic_live_exp);
                }
                break;
            default:
                memberViewHolder.identityIcon.setVisibility(View.GONE);

                // Other roles show the raised-hand icon when handsUp holds a value other than null
                // or the text null.
                if (member.getHandsUp() != null && !member.getHandsUp().equals("null")) {
                    memberViewHolder.handsIcon.setVisibility(View.VISIBLE);
                } else {
                    memberViewHolder.handsIcon.setVisibility(View.GONE);
                }
                break;
        }

        // Media icons are hidden unless the session is streaming, or it is preparing and the
        // member is a broadcaster or expert. For example, state preparing with role call takes
        // this branch and the inner check shows only the mic; state unprepare with role call hides
        // the mic as well.
        if (!liveInfo.getState().equals("streaming") && !(liveInfo.getState().equals("preparing") && ("broadcaster".equals(member.getRole()) || "expert".equals(member.getRole()))) ) {
            memberViewHolder.airplayIcon.setVisibility(View.GONE);
            memberViewHolder.stopShareView.setVisibility(View.GONE);
            memberViewHolder.cameraIcon.setVisibility(View.GONE);
            memberViewHolder.stopVideoView.setVisibility(View.GONE);

            if ("call".equals(member.getRole()) && (liveInfo.getState().equals("streaming") || liveInfo.getState().equals("preparing"))) {
                memberViewHolder.micIcon.setVisibility(View.VISIBLE);
            } else {
                memberViewHolder.micIcon.setVisibility(View.GONE);
            }

        } else {

            // Screen share is credited to the member whose non-empty share-screen id equals
            // speakerId, showing both the icon and the stop-share button on that row.
            if (member.getShareScreenId() != null && !member.getShareScreenId().isEmpty() && member.getShareScreenId().equals(speakerId)) {
                memberViewHolder.airplayIcon.setVisibility(View.VISIBLE);
                memberViewHolder.stopShareView.setVisibility(View.VISIBLE);
            } else {
                memberViewHolder.airplayIcon.setVisibility(View.GONE);
                memberViewHolder.stopShareView.setVisibility(View.GONE);
            }

            String userId = member.getUserId();
            // Members with video on are read from storage scoped by the session id, as a list of
            // integer ids under living_id. Matching compares each id's decimal text with the
            // string user id, so a stored 42 matches the user id "42" but not "042".
            SpUtils liveMemberSp = SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + liveInfo.getId());
            List<Integer> memberList = liveMemberSp.getList("living_id", Integer.class);
            boolean isLiving = false;
            if (memberList != null && memberList.size() > 0) {
                for (Integer s: memberList) {
                    if (String.valueOf(s).equals(userId)) {
                        isLiving = true;
                        break;
                    }
                }
            }
            if (isLiving) {
                memberViewHolder.cameraIcon.setVisibility(View.VISIBLE);
                memberViewHolder.stopVideoView.setVisibility(View.VISIBLE);
            } else {
                memberViewHolder.cameraIcon.setVisibility(View.GONE);
                memberViewHolder.stopVideoView.setVisibility(View.GONE);
            }

            // In this branch the mic icon is always visible, and its image follows only the mute
            // flag.
            memberViewHolder.micIcon.setVisibility(View.VISIBLE);
            if (member.isMute()) {
                memberViewHolder.micIcon.setImageResource(R.mipmap.ic_voice_mute);
            } else {
                memberViewHolder.micIcon.setImageResource(R.mipmap.ic_voice_volume);
            }

        }

        // A row opens only when its id equals currentUserId, the viewer is a broadcaster and the
        // member is not one; every other row takes the white, closed layout in the final else.
        if (currentUserId.equals(member.getUserId()) && liveInfo.getRole().equals("broadcaster") && !member.getRole().equals("broadcaster")) {
            memberViewHolder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.color_F1F6FA));
            // A call member gets only the hang-up panel, an online player gets neither panel, and
            // any other role gets the host controls below.
            if (member.getRole().equals("call")) {
                memberViewHolder.openLayout.setVisibility(View.GONE);
                memberViewHolder.hangUpLayout.setVisibility(View.VISIBLE);
                memberViewHolder.hangUpView.setOnClickListener(new CallOutHangUpListener(member));

            } else if (member.getRole().equals("online_player")) {
                memberViewHolder.openLayout.setVisibility(View.GONE);
                memberViewHolder.hangUpLayout.setVisibility(View.GONE);
            } else {
                memberViewHolder.openLayout.setVisibility(View.VISIBLE);
                // All host-control listeners are set again on each bind, so a reused row acts on
                // its current member and not on an earlier one.
                memberViewHolder.viewDetailsView.setOnClickListener(new HostMemberChangeClickListener(member));
                memberViewHolder.muteView.setOnClickListener(new HostMemberTypeTwoToggleListener(member));
                memberViewHolder.stopShareView.setOnClickListener(new HostStopShareClick(member));
                memberViewHolder.stopVideoView.setOnClickListener(new HostStopVideoClick(member));
                memberViewHolder.becomeSpeakerView.setOnClickListener(new LiveMemberSpeakerToggleClickListener(LiveMemberAdapter.this, member));
                memberViewHolder.becomeHostView.setOnClickListener(new HostMemberStateClickListener(member));
                memberViewHolder.allowAttendeesView.setOnClickListener(new HostViewAttendeeToggleClick(member));
                memberViewHolder.allowQuestionView.setOnClickListener(new HostViewMessageToggleClick(member));

                memberViewHolder.allowCountView.setOnClickListener(new HostViewMemberCountToggleClick(member));
                memberViewHolder.allowManageMuteView.setOnClickListener(new HostManageMuteToggleClick(member));
                memberViewHolder.privateChatView.setOnClickListener(new LiveMemberChatClickListener(LiveMemberAdapter.this, member));
                memberViewHolder.handsDownView.setOnClickListener(new HostHandsDownClick(member));

                // Lowering a hand is offered only to audience members whose handsUp is set, using
                // the same null and text-null test as the hand icon.
                if (member.getRole().equals("audience") && member.getHandsUp() != null && !member.getHandsUp().equals("null")) {
                    memberViewHolder.handsDownView.setVisibility(View.VISIBLE);
                } else {
                    memberViewHolder.handsDownView.setVisibility(View.GONE);
                }

                // Control visibility follows the session state. Unprepare hides mute, speaker,
                // manage-mute and host. Preparing hides speaker, manage-mute and host, and keeps
                // mute only for experts. Streaming shows mute, speaker and host. Any other state
                // leaves these four as the previous bind set them.
                if (liveInfo.getState().equals("unprepare")) {
                    memberViewHolder.muteView.setVisibility(View.GONE);
                    memberViewHolder.becomeSpeakerView.setVisibility(View.GONE);
                    memberViewHolder.allowManageMuteView.setVisibility(View.GONE);
                    memberViewHolder.becomeHostView.setVisibility(View.GONE);
                } else if (liveInfo.getState().equals("preparing")) {
                    memberViewHolder.becomeSpeakerView.setVisibility(View.GONE);
                    memberViewHolder.allowManageMuteView.setVisibility(View.GONE);
                    memberViewHolder.becomeHostView.setVisibility(View.GONE);
                    if (member.getRole().equals("expert")) {
                        memberViewHolder.muteView.setVisibility(View.VISIBLE);
                    } else {
                        memberViewHolder.muteView.setVisibility(View.GONE);
                    }
                } else if (liveInfo.getState().equals("streaming")) {
                    memberViewHolder.muteView.setVisibility(View.VISIBLE);
                    memberViewHolder.becomeSpeakerView.setVisibility(View.VISIBLE);
                    memberViewHolder.becomeHostView.setVisibility(View.VISIBLE);
                    // While streaming, an expert's speaker button reads as calling back the
                    // speaker and has no manage-mute toggle; other roles get become-speaker and a
                    // manage-mute toggle whose look follows isManageMute.
                    if (member.getRole().equals("expert")) {
                        CommonHelper.setTextRes(context, R.string.live_callback_speaker,memberViewHolder.becomeSpeakerView);
                        memberViewHolder.allowManageMuteView.setVisibility(View.GONE);
                    } else {
                        CommonHelper.setTextRes(context, R.string.live_become_speaker,memberViewHolder.becomeSpeakerView);
                        memberViewHolder.allowManageMuteView.setVisibility(View.VISIBLE);

                        // The toggle buttons share one look: when the permission is on, the button
                        // offers the stop action in red on bg_e4_r4; otherwise it offers the allow
                        // action in black on bg_white_phone.
                        if (member.isManageMute()) {
                            CommonHelper.setTextRes(context, R.string.live_stop_manage_mute, memberViewHolder.allowManageMuteView);
                            CommonHelper.setTextColorRes(context, R.color.color_ff4b4b, memberViewHolder.allowManageMuteView);
                            memberViewHolder.allowManageMuteView.setBackgroundResource(R.drawable.bg_e4_r4);
                        } else {
                            CommonHelper.setTextRes(context, R.string.live_allow_manage_mute, memberViewHolder.allowManageMuteView);
                            CommonHelper.setTextColorRes(context, R.color.black, memberViewHolder.allowManageMuteView);
                            memberViewHolder.allowManageMuteView.setBackgroundResource(R.drawable.bg_white_phone);
                        }
                    }
                }

                // Muted members get an unmute button in black on the white background and unmuted
                // members a mute button in red; the mic image is set again here to match.
                if (member.isMute()) {
                    memberViewHolder.micIcon.setImageResource(R.mipmap.ic_voice_mute);
                    CommonHelper.setTextRes(context, R.string.live_unmute, memberViewHolder.muteView);
                    CommonHelper.setTextColorRes(context, R.color.black, memberViewHolder.muteView);
                    memberViewHolder.muteView.setBackgroundResource(R.drawable.bg_white_phone);

                } else {
                    memberViewHolder.micIcon.setImageResource(R.mipmap.ic_voice_volume);
                    CommonHelper.setTextRes(context, R.string.live_mute, memberViewHolder.muteView);
                    CommonHelper.setTextColorRes(context, R.color.color_ff4b4b, memberViewHolder.muteView);
                    memberViewHolder.muteView.setBackgroundResource(R.drawable.bg_e4_r4);
                }

                if (member.isViewMemberCount()) {
                    CommonHelper.setTextRes(context, R.string.live_stop_count, memberViewHolder.allowCountView);
                    CommonHelper.setTextColorRes(context, R.color.color_ff4b4b, memberViewHolder.allowCountView);
                    memberViewHolder.allowCountView.setBackgroundResource(R.drawable.bg_e4_r4);
                } else {
                    CommonHelper.setTextRes(context, R.string.live_allow_count, memberViewHolder.allowCountView);
                    CommonHelper.setTextColorRes(context, R.color.black, memberViewHolder.allowCountView);
                    memberViewHolder.allowCountView.setBackgroundResource(R.drawable.bg_white_phone);
                }

                // Attendee-list and question permissions exist only for experts; for every other
                // role both buttons are hidden.
                if (member.getRole().equals("expert")) {
                    memberViewHolder.allowAttendeesView.setVisibility(View.VISIBLE);
                    memberViewHolder.allowQuestionView.setVisibility(View.VISIBLE);

                    if (member.isViewAttendee()) {
                        CommonHelper.setTextRes(context, R.string.live_stop_attendees, memberViewHolder.allowAttendeesView);
                        CommonHelper.setTextColorRes(context, R.color.color_ff4b4b, memberViewHolder.allowAttendeesView);
                        memberViewHolder.allowAttendeesView.setBackgroundResource(R.drawable.bg_e4_r4);
                    } else {
                        CommonHelper.setTextRes(context, R.string.live_allow_attendees, memberViewHolder.allowAttendeesView);
                        CommonHelper.setTextColorRes(context, R.color.black, memberViewHolder.allowAttendeesView);
                        memberViewHolder.allowAttendeesView.setBackgroundResource(R.drawable.bg_white_phone);
                    }

                    if (member.isViewMessage()) {
                        CommonHelper.setTextRes(context, R.string.live_stop_question, memberViewHolder.allowQuestionView);
                        CommonHelper.setTextColorRes(context, R.color.color_ff4b4b, memberViewHolder.allowQuestionView);
                        memberViewHolder.allowQuestionView.setBackgroundResource(R.drawable.bg_e4_r4);
                    } else {
                        CommonHelper.setTextRes(context, R.string.live_allow_question, memberViewHolder.allowQuestionView);
                        CommonHelper.setTextColorRes(context, R.color.black, memberViewHolder.allowQuestionView);
                        memberViewHolder.allowQuestionView.setBackgroundResource(R.drawable.bg_white_phone);
                    }
                } else {
                    memberViewHolder.allowAttendeesView.setVisibility(View.GONE);
                    memberViewHolder.allowQuestionView.setVisibility(View.GONE);
                }

            }
        } else {
            // Background and both panels are reset here because rows are recycled; without this, a
            // row that was once opened would stay tinted and open for another member.
            memberViewHolder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            memberViewHolder.openLayout.setVisibility(View.GONE);
            memberViewHolder.hangUpLayout.setVisibility(View.GONE);
        }

        // Both subscriptions follow the row's owner, which casts context to LifecycleOwner, so
        // this adapter must be given a lifecycle-owning context such as an activity. Otherwise it
        // throws ClassCastException at bind.
        String intKey = CommonHelper.buildReportLine(member, CommonHelper.newBuilderWith("live_network_"));
        // The key comes from CommonHelper.buildReportLine, given the member and a builder seeded
        // with live_network_; LiveSignalLevelObserver receives the holder so it can update this
        // row.
        LiveEventBus.get(intKey, int.class).observe(memberViewHolder.owner, new LiveSignalLevelObserver(memberViewHolder));


        // Voice events use the key live_voice_ followed by the user id, so each member's volume
        // updates go to the row bound to that member.
        LiveEventBus.get(
            "live_voice_" + member.getUserId(),
            int.class
        ).observe(memberViewHolder.owner, new MemberVoiceVolumeObserver(member, memberViewHolder));

    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // The owner is null for a holder recycled before any bind; otherwise it is ended, so the
        // subscriptions that follow it do not outlive the row's display.
        RowLifecycleOwner owner = ((MemberViewHolder) holder).owner;
        if (owner != null) owner.end();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MemberViewHolder(LayoutInflater.from(context).inflate(R.layout.item_live_member, parent, false));
    }

    /**
     * Holds the views of one item_live_member row, looked up once when the holder is created, plus
     * the row's lifecycle owner for its event subscriptions.
     */
    public class MemberViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;
        public LinearLayout openLayout;
        public ImageView headerCircle;
        public CustomAvatar avatar;
        public ImageView airplayIcon;
        public ImageView cameraIcon;
        public ImageView micIcon;
        public ImageView networkStatusIcon;
        public LinearLayout hangUpLayout;
        public ImageView paidIcon;
        public ImageView identityIcon;
        public ImageView handsIcon;
        public TextView nameView;
        public TextView companyView;

        public TextView viewDetailsView;
        public TextView hangUpView;
        public TextView muteView;
        public TextView privateChatView;
        public TextView handsDownView;

        public TextView stopShareView;
        public TextView stopVideoView;
        public TextView becomeSpeakerView;
        public TextView becomeHostView;

        public TextView allowAttendeesView;
        public TextView allowQuestionView;
        public TextView allowCountView;
        public TextView allowManageMuteView;

        /**
         * Replaced through RowLifecycleOwner.renew on each bind and ended in onViewRecycled.
         */
        public RowLifecycleOwner owner;

        public MemberViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.llt_item);
            openLayout = itemView.findViewById(R.id.llt_open);
            hangUpLayout = itemView.findViewById(R.id.llt_hang_up);
            headerCircle = itemView.findViewById(R.id.img_header_circle);
            avatar = itemView.findViewById(R.id.custom_header);
            airplayIcon = itemView.findViewById(R.id.img_airplay);
            cameraIcon = itemView.findViewById(R.id.img_camera);
            micIcon = itemView.findViewById(R.id.img_mic);
            networkStatusIcon = itemView.findViewById(R.id.img_network_status);
            paidIcon = itemView.findViewById(R.id.img_has_paid);
            identityIcon = itemView.findViewById(R.id.img_identity);
            nameView = itemView.findViewById(R.id.tv_name);
            companyView = itemView.findViewById(R.id.tv_company_name);
            viewDetailsView = itemView.findViewById(R.id.tv_view_details);
            muteView = itemView.findViewById(R.id.tv_mute);
            privateChatView = itemView.findViewById(R.id.tv_private_chat);
            handsDownView = itemView.findViewById(R.id.tv_hands_down);

            stopShareView = itemView.findViewById(R.id.tv_stop_share);
            stopVideoView = itemView.findViewById(R.id.tv_stop_video);
            becomeSpeakerView = itemView.findViewById(R.id.tv_become_speaker);
            becomeHostView = itemView.findViewById(R.id.tv_become_host);

            allowAttendeesView = itemView.findViewById(R.id.tv_allow_attendees);
            allowQuestionView = itemView.findViewById(R.id.tv_allow_question);
            allowCountView = itemView.findViewById(R.id.tv_allow_count);
            hangUpView = itemView.findViewById(R.id.tv_hang_up);
            allowManageMuteView = itemView.findViewById(R.id.tv_allow_manage_mute);
            handsIcon = itemView.findViewById(R.id.img_hands);


        }
    }
}
