/*
 * Builds a bottom "more" menu whose visible items depend on the user's role. initView binds ten
 * item layouts and gives each one a click listener built with this dialog; initData then picks the
 * visible set from role. The role "broadcaster" gets the expert invite, background, call-out,
 * end-live, second file and second leave items. Any other role gets call-in, the first file item
 * and the first leave item. The chosen option leaves the dialog through menuHelper.
 */
package com.mellevo.acecamp.widget;

import app.dialog.listener.MoreMenuAction1Listener;
import app.dialog.listener.MoreMenuAction2Listener;
import app.dialog.listener.MoreMenuAction4Listener;
import app.dialog.listener.MoreMenuAction6Listener;
import app.dialog.listener.MoreMenuAction8BListener;
import app.dialog.listener.MoreMenuAction8Listener;
import app.dialog.listener.MoreMenuClickListener;
import app.dialog.listener.MoreMenuSelectListener;
import app.dialog.listener.MoreMenuCallOutListener;
import app.dialog.listener.MoreMenuBroadcasterLeaveListener;
import app.ui.callback.IntCallback;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.mellevo.acecamp.R;
import com.mellevo.common.widget.BaseDialog;

/**
 * @ClassName: MoreMenuDialog
 * @Description: 更多
 */
public class MoreMenuDialog extends BaseDialog {

    /**
     * inviteLayout is never shown or hidden here, so it keeps its layout visibility for every
     * role.
     */
    public LinearLayout expertInviteLayout,inviteLayout,callInLayout,setBgLayout,leave1Layout,leave2Layout,callOutLayout,liveEndLayout,liveFile1Layout,liveFile2Layout;

    /**
     * Compared only against "broadcaster"; every other value selects the audience items.
     */
    public String role;
    /**
     * role must be set before initData unless the arguments supply it. menuHelper must be set
     * before any item is tapped; it receives the option number of the item.
     */
    public IntCallback menuHelper;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_more_menu;
    }

    @Override
    public int getDialogStyle() {
        return R.style.dialog_no_bg_style;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        expertInviteLayout = view.findViewById(R.id.llt_expert_invite);
        inviteLayout = view.findViewById(R.id.llt_invite);
        callInLayout = view.findViewById(R.id.llt_call_in);
        setBgLayout = view.findViewById(R.id.llt_set_bg);
        leave1Layout = view.findViewById(R.id.llt_leave_1);
        leave2Layout = view.findViewById(R.id.llt_leave_2);
        callOutLayout = view.findViewById(R.id.llt_call_out);
        liveEndLayout = view.findViewById(R.id.llt_live_end);
        liveFile1Layout = view.findViewById(R.id.llt_live_file1);
        liveFile2Layout = view.findViewById(R.id.llt_live_file2);

        // Each item hands its option number to menuHelper; the paired leave and file items share one.
        expertInviteLayout.setOnClickListener(new MoreMenuAction1Listener(this));
        inviteLayout.setOnClickListener(new MoreMenuAction2Listener(this));
        //设置背景
        setBgLayout.setOnClickListener(new MoreMenuSelectListener(this));
        //离会
        leave1Layout.setOnClickListener(new MoreMenuAction4Listener(this));
        // The two leave items have different listeners, and each role sees only one of them.
        leave2Layout.setOnClickListener(new MoreMenuBroadcasterLeaveListener(this));
        //结束会议
        liveEndLayout.setOnClickListener(new MoreMenuClickListener(this));
        //电话入会
        callInLayout.setOnClickListener(new MoreMenuAction6Listener(this));
        // Call-in and call-out also split by role, with only one of the two visible.
        callOutLayout.setOnClickListener(new MoreMenuCallOutListener(this));
        //文件
        liveFile1Layout.setOnClickListener(new MoreMenuAction8Listener(this));
        // The second file item is the broadcaster's; the first is shown to every other role.
        liveFile2Layout.setOnClickListener(new MoreMenuAction8BListener(this));
    }

    @Override
    public void initData(Bundle bundle) {
        if (bundle != null) {
            // The role argument replaces the field and falls back to "audience" when the key is
            // missing.
            role = bundle.getString("role", "audience");
        }
        // Each branch sets every item except inviteLayout, so calling initData with a new role
        // switches completely between the two sets.
        if (role.equals("broadcaster")) {
            expertInviteLayout.setVisibility(View.VISIBLE);
            setBgLayout.setVisibility(View.VISIBLE);
            callInLayout.setVisibility(View.GONE);
            callOutLayout.setVisibility(View.VISIBLE);
            liveEndLayout.setVisibility(View.VISIBLE);
            liveFile1Layout.setVisibility(View.GONE);
            liveFile2Layout.setVisibility(View.VISIBLE);
            leave1Layout.setVisibility(View.GONE);
            leave2Layout.setVisibility(View.VISIBLE);
        } else {
            callInLayout.setVisibility(View.VISIBLE);
            callOutLayout.setVisibility(View.GONE);
            expertInviteLayout.setVisibility(View.GONE);
            setBgLayout.setVisibility(View.GONE);
            liveEndLayout.setVisibility(View.GONE);
            liveFile1Layout.setVisibility(View.VISIBLE);
            liveFile2Layout.setVisibility(View.GONE);
            leave1Layout.setVisibility(View.VISIBLE);
            leave2Layout.setVisibility(View.GONE);
        }
    }


}
