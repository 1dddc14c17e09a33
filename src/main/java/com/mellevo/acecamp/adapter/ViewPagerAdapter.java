/*
 * Binds each LivePager in the list to a row that shows live video for up to four uids, and picks
 * one of several layouts from the page's home-screen flags and the size of its uid list. Each
 * remote uid gets a new renderer view from RtcEngine.CreateRendererView, which
 * rtcEngine.setupRemoteVideo links to that uid. The one local SurfaceView passed to updateData is
 * moved into whichever row is bound with the local home-screen layout. Names and mute state come
 * from MemberInfo objects read from the room's SpUtils store, and live updates arrive through
 * LiveEventBus observers tied to each holder's RowLifecycleOwner. That owner is renewed on every
 * bind and ended in onViewRecycled, so a row's observers last only as long as its current bind.
 */
package com.mellevo.acecamp.adapter;

import app.util.CommonHelper;
import app.util.Logger;
import app.util.RowLifecycleOwner;
import app.model.MemberInfo;
import app.storage.SpUtils;
import app.ui.listener.LiveStatusObserver;
import app.ui.listener.BackgroundUrlObserver;
import app.ui.listener.HomeScreenResetCallback;
import app.ui.listener.HomeScreenSetCallback;
import app.ui.listener.HomeScreenSetListener;
import app.ui.listener.HomeScreenSetTabListener;
import app.ui.listener.HomeScreenUnsetListener;
import app.ui.listener.ListenerVolumeObserver;
import app.ui.listener.LiveHomeScreenTwoCallback;
import app.ui.listener.LiveHomeScreenZeroCallback;
import app.ui.listener.LivePagerBackgroundObserver;
import app.ui.listener.LivePagerHomeScreenListener;
import app.ui.listener.LivePagerSetHomeScreenListener;
import app.ui.listener.LivePagerRemoteStatusObserver;
import app.ui.listener.LivePagerStatusObserver;
import app.ui.listener.LivePagerVoiceObserver;
import app.ui.listener.LiveStatusObserverFour;
import app.ui.listener.LiveVolumeIconObserver;
import app.ui.listener.SpeakerVolumeObserver;
import app.ui.listener.VoiceVolumeIconObserver;
import app.ui.listener.LiveStatusObserverThree;
import app.ui.listener.LiveVoiceStateObserver;
import app.ui.listener.LiveVolumeIconAltObserver;
import app.ui.listener.MicVolumeIconObserver;
import app.ui.listener.LiveSwitchCameraClickListener;
import app.ui.listener.PostZeroClickListener;
import app.ui.listener.SetHomeScreenCallback;
import app.ui.listener.SetHomeScreenClick;
import app.ui.listener.VoiceVolumeIconObserverAlt;
import app.ui.listener.ThirdGuestVolumeObserver;
import app.ui.listener.VoiceVolumeObserver;
import app.ui.listener.VoiceVolumeOtherIconObserver;
import app.ui.listener.VoiceVolumeSecondObserver;
import app.ui.listener.VoiceVolumeThirdObserver;
import app.ui.listener.VolumeIconObserver;
import app.constant.AppConstants;
import app.image.ImageViewLoader;
import app.dialog.listener.DoubleClickTouchListener;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.LivePager;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter type, so onCreateViewHolder returns the base holder type
 * and the other callbacks cast back to ViewHolder. The only holders this adapter creates come from
 * inflateViewHolder, so the casts match what it hands out.
 */
public class ViewPagerAdapter extends RecyclerView.Adapter {

    /**
     * Serves as the context for inflating rows, reading the fallback name string and creating
     * renderer views. It is also passed to RowLifecycleOwner.renew on each bind.
     */
    public Activity activity;
    /**
     * Every remote renderer view is linked to its uid through setupRemoteVideo on this engine;
     * setupRemoteVideo is the only engine call in this adapter.
     */
    public RtcEngine rtcEngine;
    /**
     * Starts empty, so getItemCount returns 0 until updateData replaces it. The adapter then keeps
     * the caller's list reference, not a copy of it.
     */
    public List<LivePager> pagers = new ArrayList<>();
    /**
     * The local video view, shared by all rows. A View can have only one parent, so a bind in the
     * home-screen layouts detaches it from its previous row before it can be added again. It stays
     * null until updateData sets it.
     */
    public SurfaceView surfaceView;

    /**
     * Stores both references as given; neither is checked for null here.
     */
    public ViewPagerAdapter(Activity activity, RtcEngine rtcEngine) {
        this.activity = activity;
        this.rtcEngine = rtcEngine;
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself. Passing
     * parent still lets the layout's root take layout params suited to the parent.
     */
    @NonNull
    public ViewPagerAdapter.ViewHolder inflateViewHolder(@NonNull ViewGroup parent) {
        // 填充布局
        return new ViewPagerAdapter.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.live_pager_item, parent, false));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return inflateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast matches because onCreateViewHolder only creates ViewHolder instances.
        ViewHolder viewHolder = (ViewHolder) holder;
        Logger.log("position-------" + position);
        // The observers of the holder's previous bind go with its owner, so they no longer write
        // another page's members into it.
        viewHolder.owner = RowLifecycleOwner.renew(viewHolder.owner, activity);

        // position indexes pagers directly, and getItemCount reports pagers.size(), which keeps
        // the two in step.
        LivePager item = pagers.get(position);

        // The local member's info, stored under a key made by appending the local uid to a builder
        // that starts with "live_". Its role decides further down whether double-click touch
        // listeners are attached to the video frames.
        MemberInfo info = CommonHelper.cacheForLive(new StringBuilder(), AppConstants.spLiveNameSpaceKey, item)
                .getObject(CommonHelper.newBuilderWith("live_").append(item.getLocalUid()).toString(), MemberInfo.class);

        // Both icons start hidden on every bind, so a reused holder loses them unless the chosen
        // layout shows them again. changeCameraImg returns only in the local home-screen layout,
        // and fullScreenImg returns only when a remote uid fills the remote home-screen layout.
        viewHolder.fullScreenImg.setVisibility(View.GONE);
        viewHolder.changeCameraImg.setVisibility(View.GONE);

        // 主界面的显示
        if (item.isHomeScreen()) {
            // Home-screen layouts use only the main area and localView, so the bottom strip and
            // the second seat are hidden here.
            viewHolder.bottomLLT.setVisibility(View.GONE);
            viewHolder.live02RLT.setVisibility(View.GONE);

            // Takes the shared local view out of whichever row held it, because adding a View that
            // still has a parent throws IllegalStateException. This runs for both home-screen
            // layouts, so a remote one also pulls the view out of its previous row.
            if (surfaceView != null) {
                ViewGroup parent = (ViewGroup) this.surfaceView.getParent();
                if (parent != null) {
                    parent.removeView(this.surfaceView);
                }
            }

            // 主界面在本地界面
            if (item.isLocalScreen()) {
                // The switch-camera icon appears only in this local layout. Its click listener is
                // set once, at the end of this branch, for both sub-layouts.
                viewHolder.changeCameraImg.setVisibility(View.VISIBLE);
                // 自己一个人在房间
                if (item.getUisList().size() == 1 && item.getLocalUid() == item.getUisList().get(0)) {
                    // Reached only when the uid list holds just the local uid. For example, local
                    // uid 7 with list [7] puts the local view full size in firstView and hides
                    // localView. A list such as [9], [7, 9] or an empty list goes to the else
                    // branch.
                    viewHolder.firstView.setVisibility(View.VISIBLE);
                    viewHolder.noLiveImg.setVisibility(View.GONE);
                    viewHolder.localView.setVisibility(View.GONE);

                    // Clears any renderer left in firstView by an earlier bind of this holder
                    // before the local view goes in.
                    viewHolder.firstView.removeAllViews();
                    viewHolder.firstView.addView(surfaceView);

                    // Reads the same "live_" plus local-uid entry as info, giving the local
                    // member's name and mute state for the labels below.
                    MemberInfo sp = CommonHelper.cacheForLive(new StringBuilder(), AppConstants.spLiveNameSpaceKey, item)
                            .getObject(CommonHelper.newBuilderWith("live_").append(item.getLocalUid()).toString(), MemberInfo.class);
                    // The holder's owner follows the activity's lifecycle until the holder is
                    // bound again or recycled. The cast in renew throws ClassCastException if the
                    // activity does not implement LifecycleOwner.
                    LiveEventBus.get("REFRESH_VIDEO_VOICE")
                            .observe(viewHolder.owner, new LiveVoiceStateObserver(this, item, sp, viewHolder));
                    // With no stored entry, the name text, the mute icon and the volume observer
                    // are not set in this bind.
                    if (sp != null) {
                        // A member without a name shows the live_set_no string instead of an empty
                        // label.
                        if (sp.getName() != null) {
                            viewHolder.name01TV.setText(sp.getName());
                        } else {
                            viewHolder.name01TV.setText(activity.getString(R.string.live_set_no));
                        }

                        // A muted member shows ic_voice_mute; otherwise the icon is
                        // ic_voice_volume_no.
                        if (sp.isMute()) {
                            viewHolder.voice01Img.setImageResource(R.mipmap.ic_voice_mute);
                        } else {
                            viewHolder.voice01Img.setImageResource(R.mipmap.ic_voice_volume_no);
                        }

                        // Builds the volume channel key with buildReportLine from the member and a
                        // builder that starts with "live_voice_". The channel carries int values,
                        // and the observer writes to this holder for as long as its owner lasts.
                        LiveEventBus.get(CommonHelper.buildReportLine(sp, CommonHelper.newBuilderWith("live_voice_")), int.class)
                                .observe(viewHolder.owner, new VoiceVolumeObserver(sp, viewHolder));
                    }
                } else { // 不是单独一个人在房间
                    // Several uids, or a list without the local uid, land here. For example, local
                    // uid 7 with [9] puts the local view in the small localView and leaves
                    // firstView for the list's first uid.
                    viewHolder.localView.setVisibility(View.VISIBLE);
                    viewHolder.localView.removeAllViews();
                    viewHolder.localView.addView(surfaceView);

                    // Only a broadcaster gets the double-click listener on localView; for other
                    // roles this bind sets no touch listener there.
                    if (info.getRole().equals("broadcaster")) {
                        viewHolder.localView.setOnTouchListener(new DoubleClickTouchListener(new LivePagerSetHomeScreenListener(item)));
                    }

                    // 主界面全屏主窗口
                    if (item.getUisList().size() > 0) {
                        // Only index 0 of the uid list is shown in this layout. For example, [9,
                        // 12] puts uid 9 in firstView, and 12 gets no view.
                        viewHolder.voice01LLT.setVisibility(View.VISIBLE);
                        viewHolder.firstView.setVisibility(View.VISIBLE);
                        viewHolder.noLiveImg.setVisibility(View.GONE);

                        // Makes a new renderer view on each bind, after removeAllViews has dropped
                        // the old one. setupRemoteVideo then links it to uid index 0 in fit mode,
                        // which scales the video to fit the view and keeps its aspect ratio.
                        SurfaceView surfaceV = RtcEngine.CreateRendererView(activity);
                        viewHolder.firstView.removeAllViews();
                        viewHolder.firstView.addView(surfaceV);
                        rtcEngine.setupRemoteVideo(new VideoCanvas(surfaceV, VideoCanvas.RENDER_MODE_FIT, item.getUisList().get(0)));

                        // loadUisItem receives list index 0, the "live_" prefix and the room's
                        // store, so the member read here matches the uid shown in firstView.
                        SpUtils pager = CommonHelper.cacheForLive(new StringBuilder(), AppConstants.spLiveNameSpaceKey, item);
                        MemberInfo firstInfo = (MemberInfo) CommonHelper.loadUisItem(item, 0, CommonHelper.newBuilderWith("live_"), pager, MemberInfo.class);
                        // Registered before the null check below, so this observer receives the
                        // page, the holder and a member that may be null.
                        LiveEventBus.get("REFRESH_VIDEO_VOICE")
                                .observe(viewHolder.owner, new LivePagerStatusObserver(this, item, firstInfo, viewHolder));
                        if (firstInfo != null) {
                            if (firstInfo.getName() != null) {
                                viewHolder.name01TV.setText(firstInfo.getName());
                            } else {
                                viewHolder.name01TV.setText(activity.getString(R.string.live_set_no));
                            }

                            if (firstInfo.isMute()) {
                                viewHolder.voice01Img.setImageResource(R.mipmap.ic_voice_mute);
                            } else {
                                viewHolder.voice01Img.setImageResource(R.mipmap.ic_voice_volume_no);
                            }

                            LiveEventBus.get(CommonHelper.buildReportLine(firstInfo, CommonHelper.newBuilderWith("live_voice_")), int.class)
                                    .observe(viewHolder.owner, new VolumeIconObserver(firstInfo, viewHolder));
                        }
                    } else {
                        // With an empty uid list there is no remote video, so the video area is
                        // hidden and the room's background image shows instead.
                        viewHolder.voice01LLT.setVisibility(View.GONE);
                        viewHolder.firstView.setVisibility(View.GONE);
                        viewHolder.noLiveImg.setVisibility(View.VISIBLE);

                        // Besides the single load below, this observer receives later
                        // refresh_background events for as long as the bind's owner lasts.
                        LiveEventBus.get("refresh_background")
                                .observe(viewHolder.owner, new BackgroundUrlObserver(item, viewHolder));
                        SpUtils pager = CommonHelper.cacheForLive(new StringBuilder(), AppConstants.spLiveNameSpaceKey, item);
                        // The background URL comes from the room's preferences. An unset key
                        // yields "", which is passed to ImageViewLoader as it is.
                        ImageViewLoader.load(pager.sp.getString("setBackgroundUrl", ""), viewHolder.noLiveImg);
                    }
                }

                // Set in both local sub-layouts. The same INSTANCE is used on every row, and it
                // receives no page or holder.
                viewHolder.changeCameraImg.setOnClickListener(LiveSwitchCameraClickListener.INSTANCE);
            } else { // 主界面在远端界面，则一个主远端画面
                // The local view is not shown in the remote layout; the shared surface has already
                // been detached from its old parent above.
                viewHolder.localView.setVisibility(View.GONE);
                // 主界面全屏主窗口
                if (item.getUisList().size() > 0 && item.getLocalUid() != item.getUisList().get(0)) {
                    // Needs at least one uid, and the first uid must differ from the local one.
                    // For example, local uid 7 with [9] shows uid 9 full size, while [7] or an
                    // empty list falls to the background branch.
                    viewHolder.voice01LLT.setVisibility(View.VISIBLE);
                    viewHolder.firstView.setVisibility(View.VISIBLE);
                    viewHolder.noLiveImg.setVisibility(View.GONE);

                    // Only this layout shows the full-screen icon, and it gets the shared
                    // PostZeroClickListener.INSTANCE a few lines below.
                    viewHolder.fullScreenImg.setVisibility(View.VISIBLE);
                    SurfaceView surfaceV = RtcEngine.CreateRendererView(activity);
                    viewHolder.firstView.removeAllViews();
                    viewHolder.firstView.addView(surfaceV);
                    rtcEngine.setupRemoteVideo(new VideoCanvas(surfaceV, VideoCanvas.RENDER_MODE_FIT, item.getUisList().get(0)));
                    viewHolder.fullScreenImg.setOnClickListener(PostZeroClickListener.INSTANCE);

                    // Same store lookup as in the local layout, but the status and volume
                    // observers here are the remote-layout classes.
                    SpUtils pager = CommonHelper.cacheForLive(new StringBuilder(), AppConstants.spLiveNameSpaceKey, item);
                    MemberInfo firstInfo = (MemberInfo) CommonHelper.loadUisItem(item, 0, CommonHelper.newBuilderWith("live_"), pager, MemberInfo.class);
                    LiveEventBus.get("REFRESH_VIDEO_VOICE")
                            .observe(viewHolder.owner, new LivePagerRemoteStatusObserver(this, item, firstInfo, viewHolder));
                    if (firstInfo != null) {
                        if (firstInfo.getName() != null) {
                            viewHolder.name01TV.setText(firstInfo.getName());
                        } else {
                            viewHolder.name01TV.setText(activity.getString(R.string.live_set_no));
                        }

                        if (firstInfo.isMute()) {
                            viewHolder.voice01Img.setImageResource(R.mipmap.ic_voice_mute);
                        } else {
                            viewHolder.voice01Img.setImageResource(R.mipmap.ic_voice_volume_no);
                        }

                        LiveEventBus.get(CommonHelper.buildReportLine(firstInfo, CommonHelper.newBuilderWith("live_voice_")), int.class)
                                .observe(viewHolder.owner, new ListenerVolumeObserver(firstInfo, viewHolder));
                    }
                } else {
                    // Background branch of the remote layout. It uses LivePagerBackgroundObserver
                    // where the local layout uses BackgroundUrlObserver.
                    viewHolder.voice01LLT.setVisibility(View.GONE);
                    viewHolder.firstView.setVisibility(View.GONE);
                    viewHolder.noLiveImg.setVisibility(View.VISIBLE);

                    LiveEventBus.get("refresh_background")
                            .observe(viewHolder.owner, new LivePagerBackgroundObserver(item, viewHolder));
                    SpUtils pager = CommonHelper.cacheForLive(new StringBuilder(), AppConstants.spLiveNameSpaceKey, item);
                    // Reads the same setBackgroundUrl preference as the local layout's background
                    // branch.
                    ImageViewLoader.load(pager.sp.getString("setBackgroundUrl", ""), viewHolder.noLiveImg);
                }
            }
        } else { // 主界面不是在自己这里，在远端界面
            // Non-home-screen page: every visible seat holds a remote uid. voice01LLT is shown,
            // and the local view and background are hidden before the seat count picks a layout.
            viewHolder.voice01LLT.setVisibility(View.VISIBLE);
            viewHolder.localView.setVisibility(View.GONE);
            viewHolder.noLiveImg.setVisibility(View.GONE);
            // The seat layout follows the uid count. With 1, only firstView is used. With 2,
            // firstView and thirdView (live03RLT) are used. With 3, secondView (live02RLT) is
            // added. With 4, fourthView (live04RLT) is added as well. A count of 0 or above 4
            // matches no case, so only voice01LLT, localView and noLiveImg are set and the other
            // views stay as the holder last had them.
            switch (item.getUisList().size()) {
                // One seat: only uid index 0 shows, in firstView. This is the only case that hides
                // bottomLLT; cases 2 to 4 show it.
                case 1: { // 上麦一人
                    viewHolder.bottomLLT.setVisibility(View.GONE);
                    viewHolder.firstView.setVisibility(View.VISIBLE);
                    viewHolder.live02RLT.setVisibility(View.GONE);
                    // A new renderer is made per bind for uid index 0, replacing whatever
                    // firstView held before.
                    SurfaceView surfaceV = RtcEngine.CreateRendererView(activity);
                    viewHolder.firstView.removeAllViews();
                    viewHolder.firstView.addView(surfaceV);
                    rtcEngine.setupRemoteVideo(new VideoCanvas(surfaceV, VideoCanvas.RENDER_MODE_FIT, item.getUisList().get(0)));
                    // The role check uses the local member's info read at the start of the bind,
                    // so only a broadcaster can double-click a seat.
                    if (info.getRole().equals("broadcaster")) {
                        viewHolder.firstView.setOnTouchListener(new DoubleClickTouchListener(new SetHomeScreenClick(item)));
                    }

                    // The member for list index 0 comes from the room's store through loadUisItem
                    // with the "live_" prefix.
                    SpUtils pager1 = CommonHelper.cacheForLive(new StringBuilder(), AppConstants.spLiveNameSpaceKey, item);
                    MemberInfo otherInfo1 = (MemberInfo) CommonHelper.loadUisItem(item, 0, CommonHelper.newBuilderWith("live_"), pager1, MemberInfo.class);
                    // One REFRESH_VIDEO_VOICE observer per bind; each seat count passes its
                    // members to a different observer class.
                    LiveEventBus.get("REFRESH_VIDEO_VOICE")
                            .observe(viewHolder.owner, new LivePagerVoiceObserver(this, item, otherInfo1, viewHolder));
                    if (otherInfo1 != null) {
                        if (otherInfo1.getName() != null) {
                            viewHolder.name01TV.setText(otherInfo1.getName());
                        } else {
                            viewHolder.name01TV.setText(activity.getString(R.string.live_set_no));
                        }

                        if (otherInfo1.isMute()) {
                            viewHolder.voice01Img.setImageResource(R.mipmap.ic_voice_mute);
                        } else {
                            viewHolder.voice01Img.setImageResource(R.mipmap.ic_voice_volume_no);
                        }

                        LiveEventBus.get(CommonHelper.buildReportLine(otherInfo1, CommonHelper.newBuilderWith("live_voice_")), int.class)
                                .observe(viewHolder.owner, new VoiceVolumeIconObserverAlt(otherInfo1, viewHolder));
                    }
                    break;
                }
                // Two seats, e.g. [9, 12]: uid 9 goes in firstView with name01TV and voice01Img,
                // and uid 12 in thirdView with name03TV and voice03Img. live02RLT and live04RLT
                // stay hidden.
                case 2: { // 上麦二人
                    viewHolder.bottomLLT.setVisibility(View.VISIBLE);
                    viewHolder.firstView.setVisibility(View.VISIBLE);
                    viewHolder.live02RLT.setVisibility(View.GONE);
                    viewHolder.live03RLT.setVisibility(View.VISIBLE);
                    viewHolder.live04RLT.setVisibility(View.GONE);
                    SurfaceView surfaceV1 = RtcEngine.CreateRendererView(activity);
                    viewHolder.firstView.removeAllViews();
                    viewHolder.firstView.addView(surfaceV1);
                    rtcEngine.setupRemoteVideo(new VideoCanvas(surfaceV1, VideoCanvas.RENDER_MODE_FIT, item.getUisList().get(0)));

                    // In this layout the second uid goes to thirdView, not secondView, so its
                    // labels are the 03 views.
                    SurfaceView surfaceV2 = RtcEngine.CreateRendererView(activity);
                    viewHolder.thirdView.removeAllViews();
                    viewHolder.thirdView.addView(surfaceV2);
                    rtcEngine.setupRemoteVideo(new VideoCanvas(surfaceV2, VideoCanvas.RENDER_MODE_FIT, item.getUisList().get(1)));
                    // Each seat gets its own double-click callback class, and each class receives
                    // only the page. The seat is told apart by which class is used here.
                    if (info.getRole().equals("broadcaster")) {
                        viewHolder.firstView.setOnTouchListener(new DoubleClickTouchListener(new LiveHomeScreenZeroCallback(item)));
                        viewHolder.live03RLT.setOnTouchListener(new DoubleClickTouchListener(new SetHomeScreenCallback(item)));
                    }

                    // Each seat reads the room's store with its own cacheForLive call, one per
                    // list index.
                    SpUtils pager1 = CommonHelper.cacheForLive(new StringBuilder(), AppConstants.spLiveNameSpaceKey, item);
                    MemberInfo otherInfo1 = (MemberInfo) CommonHelper.loadUisItem(item, 0, CommonHelper.newBuilderWith("live_"), pager1, MemberInfo.class);
                    SpUtils pager2 = CommonHelper.cacheForLive(new StringBuilder(), AppConstants.spLiveNameSpaceKey, item);
                    MemberInfo otherInfo2 = (MemberInfo) CommonHelper.loadUisItem(item, 1, CommonHelper.newBuilderWith("live_"), pager2, MemberInfo.class);
                    // The combined observer receives both members, and either may be null.
                    LiveEventBus.get("REFRESH_VIDEO_VOICE")
                            .observe(viewHolder.owner, new LiveStatusObserver(this, item, otherInfo1, viewHolder, otherInfo2));
                    if (otherInfo1 != null) {
                        if (otherInfo1.getName() != null) {
                            viewHolder.name01TV.setText(otherInfo1.getName());
                        } else {
                            viewHolder.name01TV.setText(activity.getString(R.string.live_set_no));
                        }

                        if (otherInfo1.isMute()) {
                            viewHolder.voice01Img.setImageResource(R.mipmap.ic_voice_mute);
                        } else {
                            viewHolder.voice01Img.setImageResource(R.mipmap.ic_voice_volume_no);
                        }

                        LiveEventBus.get(CommonHelper.buildReportLine(otherInfo1, CommonHelper.newBuilderWith("live_voice_")), int.class)
                                .observe(viewHolder.owner, new LiveVolumeIconObserver(otherInfo1, viewHolder));
                    }
                    // The second member's labels use the 03 views to match its video in thirdView.
                    if (otherInfo2 != null) {
                        if (otherInfo2.getName() != null) {
                            viewHolder.name03TV.setText(otherInfo2.getName());
                        } else {
                            viewHolder.name03TV.setText(activity.getString(R.string.live_set_no));
                        }

                        if (otherInfo2.isMute()) {
                            viewHolder.voice03Img.setImageResource(R.mipmap.ic_voice_mute);
                        } else {
                            viewHolder.voice03Img.setImageResource(R.mipmap.ic_voice_volume_no);
                        }

                        LiveEventBus.get(CommonHelper.buildReportLine(otherInfo2, CommonHelper.newBuilderWith("live_voice_")), int.class)
                                .observe(viewHolder.owner, new LiveVolumeIconAltObserver(otherInfo2, viewHolder));
                    }
                    break;
                }
                // Three seats, e.g. [9, 12, 15]: 9 goes in firstView, 12 in secondView with the 02
                // labels and 15 in thirdView with the 03 labels. live04RLT is hidden.
                case 3: { // 上麦三人
                    viewHolder.bottomLLT.setVisibility(View.VISIBLE);
                    viewHolder.firstView.setVisibility(View.VISIBLE);
                    viewHolder.live02RLT.setVisibility(View.VISIBLE);
                    viewHolder.live03RLT.setVisibility(View.VISIBLE);
                    viewHolder.live04RLT.setVisibility(View.GONE);
                    SurfaceView surfaceV3 = RtcEngine.CreateRendererView(activity);
                    viewHolder.firstView.removeAllViews();
                    viewHolder.firstView.addView(surfaceV3);
                    rtcEngine.setupRemoteVideo(new VideoCanvas(surfaceV3, VideoCanvas.RENDER_MODE_FIT, item.getUisList().get(0)));

                    SurfaceView surfaceV4 = RtcEngine.CreateRendererView(activity);
                    viewHolder.secondView.removeAllViews();
                    viewHolder.secondView.addView(surfaceV4);
                    rtcEngine.setupRemoteVideo(new VideoCanvas(surfaceV4, VideoCanvas.RENDER_MODE_FIT, item.getUisList().get(1)));

                    SurfaceView surfaceV5 = RtcEngine.CreateRendererView(activity);
                    viewHolder.thirdView.removeAllViews();
                    viewHolder.thirdView.addView(surfaceV5);
                    rtcEngine.setupRemoteVideo(new VideoCanvas(surfaceV5, VideoCanvas.RENDER_MODE_FIT, item.getUisList().get(2)));
                    // The double-click goes on firstView for the first seat but on the live02RLT
                    // and live03RLT containers for the other two.
                    if (info.getRole().equals("broadcaster")) {
                        viewHolder.firstView.setOnTouchListener(new DoubleClickTouchListener(new HomeScreenResetCallback(item)));
                        viewHolder.live02RLT.setOnTouchListener(new DoubleClickTouchListener(new HomeScreenSetListener(item)));
                        viewHolder.live03RLT.setOnTouchListener(new DoubleClickTouchListener(new LiveHomeScreenTwoCallback(item)));
                    }

                    // Three store lookups, for list indices 0, 1 and 2, in seat order.
                    SpUtils pager1 = CommonHelper.cacheForLive(new StringBuilder(), AppConstants.spLiveNameSpaceKey, item);
                    MemberInfo otherInfo1 = (MemberInfo) CommonHelper.loadUisItem(item, 0, CommonHelper.newBuilderWith("live_"), pager1, MemberInfo.class);
                    SpUtils pager2 = CommonHelper.cacheForLive(new StringBuilder(), AppConstants.spLiveNameSpaceKey, item);
                    MemberInfo otherInfo2 = (MemberInfo) CommonHelper.loadUisItem(item, 1, CommonHelper.newBuilderWith("live_"), pager2, MemberInfo.class);
                    SpUtils pager3 = CommonHelper.cacheForLive(new StringBuilder(), AppConstants.spLiveNameSpaceKey, item);
                    MemberInfo otherInfo3 = (MemberInfo) CommonHelper.loadUisItem(item, 2, CommonHelper.newBuilderWith("live_"), pager3, MemberInfo.class);
                    // The combined observer for three seats receives all three members, and any of
                    // them may be null.
                    LiveEventBus.get("REFRESH_VIDEO_VOICE")
                            .observe(viewHolder.owner, new LiveStatusObserverThree(this, item, otherInfo1, viewHolder, otherInfo2, otherInfo3));
                    if (otherInfo1 != null) {
                        if (otherInfo1.getName() != null) {
                            viewHolder.name01TV.setText(otherInfo1.getName());
                        } else {
                            viewHolder.name01TV.setText(activity.getString(R.string.live_set_no));
                        }

                        if (otherInfo1.isMute()) {
                            viewHolder.voice01Img.setImageResource(R.mipmap.ic_voice_mute);
                        } else {
                            viewHolder.voice01Img.setImageResource(R.mipmap.ic_voice_volume_no);
                        }

                        LiveEventBus.get(CommonHelper.buildReportLine(otherInfo1, CommonHelper.newBuilderWith("live_voice_")), int.class)
                                .observe(viewHolder.owner, new VoiceVolumeIconObserver(otherInfo1, viewHolder));
                    }
                    // The second member goes to the 02 labels here, unlike the two-seat case where
                    // index 1 uses the 03 labels.
                    if (otherInfo2 != null) {
                        if (otherInfo2.getName() != null) {
                            viewHolder.name02TV.setText(otherInfo2.getName());
                        } else {
                            viewHolder.name02TV.setText(activity.getString(R.string.live_set_no));
                        }

                        if (otherInfo2.isMute()) {
                            viewHolder.voice02Img.setImageResource(R.mipmap.ic_voice_mute);
                        } else {
                            viewHolder.voice02Img.setImageResource(R.mipmap.ic_voice_volume_no);
                        }

                        LiveEventBus.get(CommonHelper.buildReportLine(otherInfo2, CommonHelper.newBuilderWith("live_voice_")), int.class)
                                .observe(viewHolder.owner, new MicVolumeIconObserver(otherInfo2, viewHolder));
                    }
                    if (otherInfo3 != null) {
                        if (otherInfo3.getName() != null) {
                            viewHolder.name03TV.setText(otherInfo3.getName());
                        } else {
                            viewHolder.name03TV.setText(activity.getString(R.string.live_set_no));
                        }

                        if (otherInfo3.isMute()) {
                            viewHolder.voice03Img.setImageResource(R.mipmap.ic_voice_mute);
                        } else {
                            viewHolder.voice03Img.setImageResource(R.mipmap.ic_voice_volume_no);
                        }

                        LiveEventBus.get(CommonHelper.buildReportLine(otherInfo3, CommonHelper.newBuilderWith("live_voice_")), int.class)
                                .observe(viewHolder.owner, new ThirdGuestVolumeObserver(otherInfo3, viewHolder));
                    }
                    break;
                }
                // Four seats, e.g. [9, 12, 15, 18]: indices 0 to 3 fill firstView, secondView,
                // thirdView and fourthView with the 01 to 04 labels, and every container is shown.
                case 4: { // 上麦四人
                    viewHolder.bottomLLT.setVisibility(View.VISIBLE);
                    viewHolder.firstView.setVisibility(View.VISIBLE);
                    viewHolder.live02RLT.setVisibility(View.VISIBLE);
                    viewHolder.live03RLT.setVisibility(View.VISIBLE);
                    viewHolder.live04RLT.setVisibility(View.VISIBLE);
                    SurfaceView surfaceV6 = RtcEngine.CreateRendererView(activity);
                    viewHolder.firstView.removeAllViews();
                    viewHolder.firstView.addView(surfaceV6);
                    rtcEngine.setupRemoteVideo(new VideoCanvas(surfaceV6, VideoCanvas.RENDER_MODE_FIT, item.getUisList().get(0)));

                    SurfaceView surfaceV7 = RtcEngine.CreateRendererView(activity);
                    viewHolder.secondView.removeAllViews();
                    viewHolder.secondView.addView(surfaceV7);
                    rtcEngine.setupRemoteVideo(new VideoCanvas(surfaceV7, VideoCanvas.RENDER_MODE_FIT, item.getUisList().get(1)));

                    SurfaceView surfaceV8 = RtcEngine.CreateRendererView(activity);
                    viewHolder.thirdView.removeAllViews();
                    viewHolder.thirdView.addView(surfaceV8);
                    rtcEngine.setupRemoteVideo(new VideoCanvas(surfaceV8, VideoCanvas.RENDER_MODE_FIT, item.getUisList().get(2)));

                    // The fourth uid's renderer is the only one placed in fourthView; no other
                    // case writes to fourthView.
                    SurfaceView surfaceV9 = RtcEngine.CreateRendererView(activity);
                    viewHolder.fourthView.removeAllViews();
                    viewHolder.fourthView.addView(surfaceV9);
                    rtcEngine.setupRemoteVideo(new VideoCanvas(surfaceV9, VideoCanvas.RENDER_MODE_FIT, item.getUisList().get(3)));
                    // All four seats get a double-click callback when the local member is a
                    // broadcaster: firstView directly, and the other seats through their
                    // containers.
                    if (info.getRole().equals("broadcaster")) {
                        viewHolder.firstView.setOnTouchListener(new DoubleClickTouchListener(new HomeScreenUnsetListener(item)));
                        viewHolder.live02RLT.setOnTouchListener(new DoubleClickTouchListener(new HomeScreenSetTabListener(item)));
                        viewHolder.live03RLT.setOnTouchListener(new DoubleClickTouchListener(new LivePagerHomeScreenListener(item)));
                        viewHolder.live04RLT.setOnTouchListener(new DoubleClickTouchListener(new HomeScreenSetCallback(item)));
                    }

                    // Four separate store lookups, one for each list index from 0 to 3.
                    SpUtils pager1 = CommonHelper.cacheForLive(new StringBuilder(), AppConstants.spLiveNameSpaceKey, item);
                    MemberInfo otherInfo1 = (MemberInfo) CommonHelper.loadUisItem(item, 0, CommonHelper.newBuilderWith("live_"), pager1, MemberInfo.class);
                    SpUtils pager2 = CommonHelper.cacheForLive(new StringBuilder(), AppConstants.spLiveNameSpaceKey, item);
                    MemberInfo otherInfo2 = (MemberInfo) CommonHelper.loadUisItem(item, 1, CommonHelper.newBuilderWith("live_"), pager2, MemberInfo.class);
                    SpUtils pager3 = CommonHelper.cacheForLive(new StringBuilder(), AppConstants.spLiveNameSpaceKey, item);
                    MemberInfo otherInfo3 = (MemberInfo) CommonHelper.loadUisItem(item, 2, CommonHelper.newBuilderWith("live_"), pager3, MemberInfo.class);
                    SpUtils pager4 = CommonHelper.cacheForLive(new StringBuilder(), AppConstants.spLiveNameSpaceKey, item);
                    MemberInfo otherInfo4 = (MemberInfo) CommonHelper.loadUisItem(item, 3, CommonHelper.newBuilderWith("live_"), pager4, MemberInfo.class);
                    // The combined observer receives all four members in seat order, and any of
                    // them may be null.
                    LiveEventBus.get("REFRESH_VIDEO_VOICE")
                            .observe(viewHolder.owner, new LiveStatusObserverFour(this, item, otherInfo1, viewHolder, otherInfo2, otherInfo3, otherInfo4));

                    if (otherInfo1 != null) {
                        if (otherInfo1.getName() != null) {
                            viewHolder.name01TV.setText(otherInfo1.getName());
                        } else {
                            viewHolder.name01TV.setText(activity.getString(R.string.live_set_no));
                        }

                        if (otherInfo1.isMute()) {
                            viewHolder.voice01Img.setImageResource(R.mipmap.ic_voice_mute);
                        } else {
                            viewHolder.voice01Img.setImageResource(R.mipmap.ic_voice_volume_no);
                        }

                        LiveEventBus.get(CommonHelper.buildReportLine(otherInfo1, CommonHelper.newBuilderWith("live_voice_")), int.class)
                                .observe(viewHolder.owner, new SpeakerVolumeObserver(otherInfo1, viewHolder));
                    }
                    if (otherInfo2 != null) {
                        if (otherInfo2.getName() != null) {
                            viewHolder.name02TV.setText(otherInfo2.getName());
                        } else {
                            viewHolder.name02TV.setText(activity.getString(R.string.live_set_no));
                        }

                        if (otherInfo2.isMute()) {
                            viewHolder.voice02Img.setImageResource(R.mipmap.ic_voice_mute);
                        } else {
                            viewHolder.voice02Img.setImageResource(R.mipmap.ic_voice_volume_no);
                        }

                        LiveEventBus.get(CommonHelper.buildReportLine(otherInfo2, CommonHelper.newBuilderWith("live_voice_")), int.class)
                                .observe(viewHolder.owner, new VoiceVolumeOtherIconObserver(otherInfo2, viewHolder));
                    }
                    if (otherInfo3 != null) {
                        if (otherInfo3.getName() != null) {
                            viewHolder.name03TV.setText(otherInfo3.getName());
                        } else {
                            viewHolder.name03TV.setText(activity.getString(R.string.live_set_no));
                        }

                        if (otherInfo3.isMute()) {
                            viewHolder.voice03Img.setImageResource(R.mipmap.ic_voice_mute);
                        } else {
                            viewHolder.voice03Img.setImageResource(R.mipmap.ic_voice_volume_no);
                        }

                        LiveEventBus.get(CommonHelper.buildReportLine(otherInfo3, CommonHelper.newBuilderWith("live_voice_")), int.class)
                                .observe(viewHolder.owner, new VoiceVolumeSecondObserver(otherInfo3, viewHolder));
                    }
                    // The fourth member is the only one written to name04TV and voice04Img.
                    if (otherInfo4 != null) {
                        if (otherInfo4.getName() != null) {
                            viewHolder.name04TV.setText(otherInfo4.getName());
                        } else {
                            viewHolder.name04TV.setText(activity.getString(R.string.live_set_no));
                        }

                        if (otherInfo4.isMute()) {
                            viewHolder.voice04Img.setImageResource(R.mipmap.ic_voice_mute);
                        } else {
                            viewHolder.voice04Img.setImageResource(R.mipmap.ic_voice_volume_no);
                        }

                        LiveEventBus.get(CommonHelper.buildReportLine(otherInfo4, CommonHelper.newBuilderWith("live_voice_")), int.class)
                                .observe(viewHolder.owner, new VoiceVolumeThirdObserver(otherInfo4, viewHolder));
                    }
                    break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the current pagers list, which is empty until updateData runs.
        return pagers.size();
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Ends the owner of the holder's last bind, just as renew does on the next bind, so a
        // recycled holder's observers stop writing into it.
        RowLifecycleOwner owner = ((ViewHolder) holder).owner;
        // owner is still null for a holder that is recycled before it was ever bound.
        if (owner != null) owner.end();
    }

    public void updateData(List<LivePager> pagers, SurfaceView surfaceView) {
        // Both fields are replaced before the notify call, so the rebinds it causes see the new
        // list and the new local view.
        this.pagers = pagers;
        this.surfaceView = surfaceView;
        // Rebinds positions 0 to size minus 1 of the new list. For example, a three-page list
        // rebinds rows 0, 1 and 2, and each bind runs the layout choice again and may move the
        // shared local view.
        notifyItemRangeChanged(0, pagers.size());
    }

    /**
     * Holds the row's views, found once by id when the row is inflated, plus the owner for the
     * current bind's observers.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Bottom strip with the smaller seats. It is hidden in the home-screen layouts and with
         * one seat.
         */
        public LinearLayout bottomLLT;
        public LinearLayout voice01LLT;
        /**
         * Containers of seats two to four. Double-click listeners attach to these containers, not
         * to the inner FrameLayouts.
         */
        public RelativeLayout live02RLT;
        public RelativeLayout live03RLT;
        public RelativeLayout live04RLT;

        /**
         * Small frame for the local view when another uid's video fills firstView.
         */
        public FrameLayout localView;
        /**
         * Main video frame. It holds either the shared local view or a renderer for uid index 0.
         */
        public FrameLayout firstView;
        public FrameLayout secondView;
        public FrameLayout thirdView;
        public FrameLayout fourthView;
        /**
         * Shows the room background when the main area has no video.
         */
        public ImageView noLiveImg;
        public ImageView fullScreenImg;
        public ImageView changeCameraImg;
        public ImageView voice01Img;
        public ImageView voice02Img;
        public ImageView voice03Img;
        public ImageView voice04Img;
        public TextView name01TV;
        public TextView name02TV;
        public TextView name03TV;
        public TextView name04TV;
        /**
         * Set by RowLifecycleOwner.renew on each bind and ended in onViewRecycled; it is null
         * before the first bind.
         */
        public RowLifecycleOwner owner;

        public ViewHolder(View itemView) {
            super(itemView);
            // These lookups run once per inflated row, so every later bind reuses the same
            // references.
            bottomLLT = itemView.findViewById(R.id.llt_bottom);
            voice01LLT = itemView.findViewById(R.id.llt_voice_01);
            live02RLT = itemView.findViewById(R.id.rlt_live_02);
            live03RLT = itemView.findViewById(R.id.rlt_live_03);
            live04RLT = itemView.findViewById(R.id.rlt_live_04);

            localView = itemView.findViewById(R.id.local_view);
            firstView = itemView.findViewById(R.id.first_view);
            secondView = itemView.findViewById(R.id.second_view);
            thirdView = itemView.findViewById(R.id.third_view);
            fourthView = itemView.findViewById(R.id.fourth_view);

            noLiveImg = itemView.findViewById(R.id.img_no_live);
            fullScreenImg = itemView.findViewById(R.id.img_full_screen);
            changeCameraImg = itemView.findViewById(R.id.img_change_camera);

            voice01Img = itemView.findViewById(R.id.img_voice_01);
            voice02Img = itemView.findViewById(R.id.img_voice_02);
            voice03Img = itemView.findViewById(R.id.img_voice_03);
            voice04Img = itemView.findViewById(R.id.img_voice_04);
            name01TV = itemView.findViewById(R.id.tv_name_01);
            name02TV = itemView.findViewById(R.id.tv_name_02);
            name03TV = itemView.findViewById(R.id.tv_name_03);
            name04TV = itemView.findViewById(R.id.tv_name_04);
        }
    }

}
