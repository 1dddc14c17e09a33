package com.mellevo.acecamp.widget;

import app.dialog.listener.HostMemberChange14Listener;
import app.dialog.listener.HostMemberChange10Listener;
import app.constant.AppConstants;
import app.dialog.listener.LiveMemberChangeListener;
import app.dialog.listener.LiveMemberInfoObserver;
import app.dialog.listener.LiveMemberListObserver;
import app.dialog.listener.LiveMemberStateObserver;
import app.dialog.listener.LiveMemberVisibleObserver;
import app.dialog.listener.LiveMemberClickListener;
import app.dialog.listener.LiveMemberNoticeClickListener;
import app.util.CommonHelper;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.MyPagerAdapter;
import com.mellevo.acecamp.bean.LiveInfo;
import com.mellevo.acecamp.bean.dict.DictChild;
import com.mellevo.acecamp.fragment.MemberChatFragment;
import com.mellevo.acecamp.fragment.MemberListFragment;
import com.mellevo.acecamp.fragment.MemberPublicChatFragment;
import com.mellevo.common.widget.BaseDialog;
import com.mellevo.mytablayout.SlidingTabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog with a members tab, a chat tab and, when allowed, a public chat tab. Its footer
 * depends on role and moderator rights.
 */
public class LiveMemberDialog extends BaseDialog {
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public MyPagerAdapter pagerAdapter;

    public LinearLayout bottomLayout;//成员列表底部布局
    public LinearLayout hostBottomLayout; // 主持人底部列表
    public TextView reBackHostText, requestText;
    public TextView removeAudienceText, sendRemindText, sendNoticeText;

    public List<DictChild> tabItems = null;
    public ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * These statics must be set before the dialog is shown. initData reads liveInfo and shareScreenUid.
     * initialTab carries the selected tab across instances.
     */
    public static String shareScreenUid = "";
    public static LiveInfo liveInfo;
    public static int initialTab;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_member;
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
    public void initView(View root) {
        margin = 0;
        dimAmount = 0.8;
        tabLayout = root.findViewById(R.id.stl_member);
        viewPager = root.findViewById(R.id.vp_member);
        bottomLayout = root.findViewById(R.id.llt_bottom);
        reBackHostText = root.findViewById(R.id.tv_re_back_host);
        requestText = root.findViewById(R.id.tv_request);

        hostBottomLayout = root.findViewById(R.id.llt_bottom_host);
        removeAudienceText = root.findViewById(R.id.tv_remove_audience);
        sendRemindText = root.findViewById(R.id.tv_send_remind);
        sendNoticeText = root.findViewById(R.id.tv_send_notice);

        reBackHostText.setOnClickListener(HostMemberChange10Listener.INSTANCE);
        requestText.setOnClickListener(new LiveMemberClickListener(this));

        removeAudienceText.setOnClickListener(LiveMemberChangeListener.INSTANCE);
        sendRemindText.setOnClickListener(HostMemberChange14Listener.INSTANCE);
        sendNoticeText.setOnClickListener(new LiveMemberNoticeClickListener(this));
        // Every bus observer here uses the view lifecycle owner, so all of them end with the
        // dialog view.
        LiveEventBus.get("REFRESH_LiveMemberDialog", LiveInfo.class).observe(getViewLifecycleOwner(), new LiveMemberInfoObserver(this));

        LiveEventBus.get("REFRESH_public_read_num", int.class).observe(getViewLifecycleOwner(), new LiveMemberStateObserver(this));
        LiveEventBus.get("REFRESH_read_num", int.class).observe(getViewLifecycleOwner(), new LiveMemberListObserver(this));
        LiveEventBus.get("CHANGE_PARAMS_FOR_CHAT", boolean.class).observe(getViewLifecycleOwner(), new LiveMemberVisibleObserver(this));
    }

    @Override
    public void initData(Bundle bundle) {
        // Tab order is fixed: 0 members, 1 chat, 2 public chat. The badge and footer code rely on
        // these indices.
        fragments.add(new MemberListFragment(liveInfo, shareScreenUid));
        fragments.add(new MemberChatFragment(liveInfo));

        tabItems = new ArrayList<>();
        tabItems.add(new DictChild("", getString(R.string.live_member)));
        tabItems.add(new DictChild("", getString(R.string.live_chat)));

        // Only a broadcaster, or a live that allows the public channel, gets tab 2. Otherwise a
        // saved tab 2 would point past the last page, so it falls back to 0.
        if (liveInfo.getRole().equals("broadcaster") || liveInfo.isAllow_public_channel()) {
            fragments.add(new MemberPublicChatFragment(liveInfo));
            tabItems.add(new DictChild("", getString(R.string.event_live_public_chat)));
        } else {
            if (initialTab == 2) {
                initialTab = 0;
            }
        }

        pagerAdapter = new MyPagerAdapter(getChildFragmentManager(), tabItems, fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        // The page listener is added after this call, so onPageSelected does not fire for the
        // first tab. Footer and badges are refreshed explicitly below.
        viewPager.setCurrentItem(initialTab);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored in the static field, so the next dialog reopens on this tab.
                initialTab = position;
                updateBottomButtons();
                refreshPublicBadge();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        updateBottomButtons();
        refreshChatBadge();
        // The public badge is refreshed only when the third tab exists.
        if (fragments.size() > 2) {
            refreshPublicBadge();
        }
    }

    /**
     * Reads the chat unread count from the per-live cache, keyed "un_read_num" plus the user id. A
     * value of zero or a missing value hides the badge on tab 1.
     */
    public final void refreshChatBadge() {
        StringBuilder builder = new StringBuilder().append(AppConstants.spLiveNameSpaceKey);
        int unreadCount = CommonHelper.cacheForLiveInfo(liveInfo, builder)
                .getInt(CommonHelper.newBuilderWith("un_read_num").append(liveInfo.getUser_id()).toString(), 0);
        if (unreadCount > 0) {
            tabLayout.showBadge(1, unreadCount);
            tabLayout.setBadgeMargin(1, 76, 10);
        } else {
            tabLayout.hideBadge(1);
        }
    }

    /**
     * Repeats the tab setup from initData for the current liveInfo. Unlike initData, it does not
     * refresh the footer or badges afterwards.
     */
    public final void rebuildTabs() {
        fragments.clear();
        fragments.add(new MemberListFragment(liveInfo, shareScreenUid));
        fragments.add(new MemberChatFragment(liveInfo));

        tabItems = new ArrayList<>();
        tabItems.add(new DictChild("", getString(R.string.live_member)));
        tabItems.add(new DictChild("", getString(R.string.live_chat)));

        if (liveInfo.getRole().equals("broadcaster") || liveInfo.isAllow_public_channel()) {
            fragments.add(new MemberPublicChatFragment(liveInfo));
            tabItems.add(new DictChild("", getString(R.string.event_live_public_chat)));
        } else {
            if (initialTab == 2) {
                initialTab = 0;
            }
        }

        pagerAdapter = new MyPagerAdapter(getChildFragmentManager(), tabItems, fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(initialTab);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                initialTab = position;
                updateBottomButtons();
                refreshPublicBadge();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Reads the public unread count. While tab 2 is showing, the badge is hidden and the stored
     * count is reset to 0.
     */
    public final void refreshPublicBadge() {
        StringBuilder builder = new StringBuilder().append(AppConstants.spLiveNameSpaceKey);
        int publicUnreadCount = CommonHelper.cacheForLiveInfo(liveInfo, builder)
                .getInt(CommonHelper.newBuilderWith("public_un_read_num").append(liveInfo.getUser_id()).toString(), 0);
        if (initialTab == 2) {
            tabLayout.hideBadge(2);
            StringBuilder resetBuilder = new StringBuilder().append(AppConstants.spLiveNameSpaceKey);
            CommonHelper.cacheForLiveInfo(liveInfo, resetBuilder)
                    .putInt(CommonHelper.newBuilderWith("public_un_read_num").append(liveInfo.getUser_id()).toString(), 0);
        } else if (publicUnreadCount > 0) {
            tabLayout.showBadge(2, publicUnreadCount);
            tabLayout.setBadgeMargin(2, 30, 10);
        } else {
            tabLayout.hideBadge(2);
        }
        // Posts the count read at the start, even when it was just reset.
        LiveEventBus.get("REFRESH_read_num").post(publicUnreadCount);
    }

    /**
     * Tab 2 hides both footers. A broadcaster gets the host footer, everyone else the member
     * footer.
     */
    public final void updateBottomButtons() {
        if (initialTab == 2) {
            // 公共聊天 隐藏底部菜单
            bottomLayout.setVisibility(View.GONE);
            hostBottomLayout.setVisibility(View.GONE);
        } else {
            if (liveInfo.isSuper_moderator()) {
                if (liveInfo.getRole().equals("broadcaster")) {
                    bottomLayout.setVisibility(View.GONE);
                    hostBottomLayout.setVisibility(View.VISIBLE);
                    // Free meetings hide remove-audience and send-remind. A null meeting counts as
                    // not free.
                    if (liveInfo.getMeeting() != null && liveInfo.getMeeting().isFree()) {
                        removeAudienceText.setVisibility(View.GONE);
                        sendRemindText.setVisibility(View.GONE);
                    } else {
                        removeAudienceText.setVisibility(View.VISIBLE);
                        sendRemindText.setVisibility(View.VISIBLE);
                    }
                } else {
                    bottomLayout.setVisibility(View.VISIBLE);
                    hostBottomLayout.setVisibility(View.GONE);
                    // Only super moderators who are not broadcasters see the re-back-host button.
                    reBackHostText.setVisibility(View.VISIBLE);
                    requestText.setVisibility(View.VISIBLE);
                }
            } else {
                if (liveInfo.getRole().equals("broadcaster")) {
                    bottomLayout.setVisibility(View.GONE);
                    hostBottomLayout.setVisibility(View.VISIBLE);
                    if (liveInfo.getMeeting() != null && liveInfo.getMeeting().isFree()) {
                        removeAudienceText.setVisibility(View.GONE);
                        sendRemindText.setVisibility(View.GONE);
                    } else {
                        removeAudienceText.setVisibility(View.VISIBLE);
                        sendRemindText.setVisibility(View.VISIBLE);
                    }
                } else {
                    bottomLayout.setVisibility(View.VISIBLE);
                    hostBottomLayout.setVisibility(View.GONE);
                    reBackHostText.setVisibility(View.GONE);
                    requestText.setVisibility(View.VISIBLE);
                }
            }
        }
    }

}
