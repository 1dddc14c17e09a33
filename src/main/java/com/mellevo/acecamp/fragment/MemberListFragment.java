/*
 * Shows the members of a live session in two lists, hosts with experts and the audience, plus a
 * search list that filters both. initData reads the cached member id lists and member objects for
 * the session, calls updateMemberViews to build the lists and titles, and then registers
 * LiveEventBus observers tied to the view lifecycle. For the broadcaster role, updateMemberViews
 * also chooses which call-control row to show, fills memberList and reruns filterMembers. Each
 * edit of the search box updates searchKeyword and calls filterMembers. The session is held in
 * static fields that every instance shares.
 */
package com.mellevo.acecamp.fragment;

import app.base.BaseView;
import app.constant.AppConstants;
import app.fragment.listener.MemberListAdapterObserver;
import app.fragment.listener.MemberListCallAllClickListener;
import app.fragment.listener.MemberListCallOutClickListener;
import app.fragment.listener.MemberListClearSearchListener;
import app.fragment.listener.MemberListCopyLinkClickListener;
import app.fragment.listener.MemberListDataObserver;
import app.fragment.listener.MemberListHangUpObserver;
import app.fragment.listener.MemberListLiveInfoObserver;
import app.fragment.listener.MemberListLiveInfoRefreshObserver;
import app.fragment.listener.MemberListMuteObserver;
import app.fragment.listener.MemberListOnlineObserver;
import app.fragment.listener.MemberListCallOutConnectedObserver;
import app.fragment.listener.MemberListShareClickListener;
import app.fragment.listener.MemberListShareScreenObserver;
import app.fragment.listener.LiveInfoObserver;
import app.model.MemberInfo;
import app.presenter.WalletApiHolder;
import app.storage.ActivityNavigator;
import app.storage.SpUtils;
import app.util.CommonHelper;
import app.util2.TextHelper;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.LiveMemberAdapter;
import com.mellevo.acecamp.bean.LiveInfo;
import com.mellevo.common.base.BaseMvpFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * (メンバーリストフラグメント)
 */
public class MemberListFragment extends BaseMvpFragment<WalletApiHolder> implements BaseView {

    @BindView(R.id.llt_connect)
    public LinearLayout llt_connect;
    @BindView(R.id.llt_hang_up)
    public LinearLayout llt_hang_up;

    @BindView(R.id.tv_connect)
    public TextView tv_connect;
    @BindView(R.id.tv_to_input_code)
    public TextView tv_to_input_code;
    @BindView(R.id.tv_to_more_1)
    public TextView tv_to_more_1;
    @BindView(R.id.tv_to_more_2)
    public TextView tv_to_more_2;
    @BindView(R.id.llt_search)
    public LinearLayout llt_search;
    @BindView(R.id.edit_search_member)
    public EditText edit_search_member;
    @BindView(R.id.iv_search_del)
    public ImageView iv_search_del;
    @BindView(R.id.recyclerView_search)
    public RecyclerView recyclerView_search;
    @BindView(R.id.scroll)
    public NestedScrollView scroll;
    @BindView(R.id.llt_title_host)
    public LinearLayout llt_title_host;
    @BindView(R.id.tv_host_title)
    public TextView tv_host_title;
    @BindView(R.id.img_go_search)
    public ImageView img_go_search;
    @BindView(R.id.tv_attendees_title)
    public TextView tv_attendees_title;
    @BindView(R.id.llt_attendees_no)
    public LinearLayout llt_attendees_no;
    @BindView(R.id.recyclerView_host)
    public RecyclerView recyclerView_host;
    @BindView(R.id.recyclerView_attendees)
    public RecyclerView recyclerView_attendees;

    /**
     * Static so that the no-argument constructor used on recreation still finds the session. Each
     * call of the two-argument constructor overwrites it for every instance. It must be non-null
     * before initData runs, because initData and updateMemberViews call its methods directly.
     */
    public static LiveInfo liveInfo = null;
    /**
     * Passed to every adapter as its speakerId.
     */
    public static String liveId = "";

    /**
     * Three adapters of the same class. The host and attendee adapters get whole lists assigned to
     * their fields, while the search adapter is fed through updateMembers.
     */
    public LiveMemberAdapter hostAdapter = null, attendeesAdapter = null, searchAdapter = null;
    /**
     * These three lists hold member ids. updateMemberViews resolves each id to a MemberInfo by
     * reading the key "live_" plus the id from the session cache.
     */
    public List<String> hostList = null;
    public List<String> expertList = null;
    public List<String> unmuteAudienceList = null;
    /**
     * These two lists already hold MemberInfo objects, which are added as they are, with no cache
     * lookup.
     */
    public List<MemberInfo> muteAudienceList = null;
    public List<MemberInfo> callOnlineList = null;
    /**
     * Read from the ONLINE_PLAYER key of the session's SpUtils store. When non-null, it is
     * appended to the host list and adds one to the audience count.
     */
    public MemberInfo onlinePlayer = null;
    /**
     * Hosts followed by attendees, and the pool that filterMembers searches.
     */
    public List<MemberInfo> memberList = null;
    public List<MemberInfo> searchResults = null;
    /**
     * Trimmed text of the search box, kept in step by the text watcher. It starts empty, so the
     * plain lists show first.
     */
    public String searchKeyword = "";

    public MemberListFragment(LiveInfo liveInfo, String liveId) {
        MemberListFragment.liveInfo = liveInfo;
        MemberListFragment.liveId = liveId;

    }

    /**
     * The system recreates the fragment with this constructor; the static fields still hold the
     * session.
     */
    public MemberListFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_member_list;
    }


    @Override
    public void initView(View view) {
        // The presenter is created here and points back at this fragment as its view.
        presenter = new WalletApiHolder();
        presenter.view = this;


        // Each of the three lists gets its own vertical layout manager and adapter, since a
        // RecyclerView cannot share a layout manager with another.
        LinearLayoutManager hostManager = new LinearLayoutManager(getActivity());
        hostManager.setOrientation(LinearLayoutManager.VERTICAL);
        hostAdapter = new LiveMemberAdapter(getContext());
        recyclerView_host.setLayoutManager(hostManager);
        recyclerView_host.setAdapter(hostAdapter);


        LinearLayoutManager attendeesManager = new LinearLayoutManager(getActivity());
        attendeesManager.setOrientation(LinearLayoutManager.VERTICAL);
        attendeesAdapter = new LiveMemberAdapter(getContext());
        recyclerView_attendees.setLayoutManager(attendeesManager);
        recyclerView_attendees.setAdapter(attendeesAdapter);

        LinearLayoutManager searchManager = new LinearLayoutManager(getActivity());
        searchManager.setOrientation(LinearLayoutManager.VERTICAL);
        searchAdapter = new LiveMemberAdapter(getContext());
        recyclerView_search.setLayoutManager(searchManager);
        recyclerView_search.setAdapter(searchAdapter);

        edit_search_member.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field and trims it, so input of only spaces such as "  " becomes ""
                // and counts as no search: the clear icon hides and filterMembers shows the normal
                // lists.
                searchKeyword = edit_search_member.getText().toString().trim();
                if (searchKeyword.length() > 0) {
                    iv_search_del.setVisibility(View.VISIBLE);
                } else {
                    iv_search_del.setVisibility(View.GONE);
                }
                // Refilters on every edit, making one pass over memberList per keystroke.
                filterMembers();
            }
        });
        iv_search_del.setOnClickListener(new MemberListClearSearchListener(this));

    }

    @Override
    public void initData() {
        // All lists are loaded before updateMemberViews runs, because it reads them. Any of them
        // may be null, and updateMemberViews skips a null list.
        hostList = CommonHelper.loadLiveInfo(liveInfo, new StringBuilder().append(AppConstants.spLiveNameSpaceKey), "HOST_LIST", String.class);
        expertList = CommonHelper.loadLiveInfo(liveInfo, new StringBuilder().append(AppConstants.spLiveNameSpaceKey), "EXPERT_LIST", String.class);
        unmuteAudienceList = CommonHelper.loadLiveInfo(liveInfo, new StringBuilder().append(AppConstants.spLiveNameSpaceKey), "UNMUTE_AUDIENCE_LIST", String.class);
        muteAudienceList = CommonHelper.loadLiveInfo(liveInfo, new StringBuilder().append(AppConstants.spLiveNameSpaceKey), "MUTE_AUDIENCE_LIST", MemberInfo.class);
        callOnlineList = CommonHelper.loadLiveInfo(liveInfo, new StringBuilder().append(AppConstants.spLiveNameSpaceKey), "CALL_ONLINE_LIST", MemberInfo.class);
        // Read directly from the SpUtils store named by the namespace key followed by the session
        // id.
        onlinePlayer = SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + liveInfo.getId()).getObject("ONLINE_PLAYER", MemberInfo.class);

        // First render, from cached data only.
        updateMemberViews();


        // Observers are bound to getViewLifecycleOwner, so they deliver only while the view is
        // active and are removed when it is destroyed. They are registered after the first render.
        LiveEventBus.get("LIVE_INFO_REFRESH", LiveInfo.class).observe(getViewLifecycleOwner(), new MemberListLiveInfoRefreshObserver(this));

        LiveEventBus.get("REFRESH_LiveMemberDialog", LiveInfo.class).observe(getViewLifecycleOwner(), new LiveInfoObserver(this));

        LiveEventBus.get("REFRESH_CONNECT_STATUS", LiveInfo.class).observe(getViewLifecycleOwner(), new MemberListLiveInfoObserver(this));
        // These keys are observed without a payload type.
        LiveEventBus.get("HOST_LIST_REFRESH").observe(getViewLifecycleOwner(), new MemberListDataObserver(this));
        LiveEventBus.get("CALL_ONLINE_LIST_REFRESH").observe(getViewLifecycleOwner(), new MemberListOnlineObserver(this));
        LiveEventBus.get("MUTE_AUDIENCE_LIST_REFRESH").observe(getViewLifecycleOwner(), new MemberListMuteObserver(this));

        LiveEventBus.get("LIVE_SCREEN_REFRESH").observe(getViewLifecycleOwner(), new MemberListAdapterObserver(this));


        LiveEventBus.get("LIVE_SHARE_SCREEN_CHANGE", String.class).observe(getViewLifecycleOwner(), new MemberListShareScreenObserver(this));
        LiveEventBus.get("CALL_OUT_ALL_CONNECT").observe(getViewLifecycleOwner(), new MemberListCallOutConnectedObserver(this));
        LiveEventBus.get("CALL_OUT_ALL_HANG_UP").observe(getViewLifecycleOwner(), new MemberListHangUpObserver(this));

    }

    public final void updateMemberViews() {
        // Call controls appear only for the broadcaster role with a connector; in every other case
        // both rows hide.
        if (liveInfo.getRole().equals("broadcaster") && liveInfo.getConnector() != null) {
            // notcall or hanged_up shows the connect row, and calling or connected shows the
            // hang-up row. Any other state leaves both rows as they were. The click listeners are
            // set again on every refresh, replacing the earlier ones.
            if (liveInfo.getConnector().getOnline_state().equals("notcall") || liveInfo.getConnector().getOnline_state().equals("hanged_up")) {
                llt_connect.setVisibility(View.VISIBLE);
                llt_hang_up.setVisibility(View.GONE);
                tv_connect.setOnClickListener(MemberListCallOutClickListener.INSTANCE);
                tv_to_more_1.setOnClickListener(new MemberListCopyLinkClickListener(this));


            } else if (liveInfo.getConnector().getOnline_state().equals("calling") || liveInfo.getConnector().getOnline_state().equals("connected")) {
                llt_connect.setVisibility(View.GONE);
                llt_hang_up.setVisibility(View.VISIBLE);
                tv_to_input_code.setOnClickListener(new MemberListCallAllClickListener(this));
                tv_to_more_2.setOnClickListener(new MemberListShareClickListener(this));
            }
        } else {
            llt_connect.setVisibility(View.GONE);
            llt_hang_up.setVisibility(View.GONE);
        }


        // Host list order is hosts, experts, call-online members, then the online player. Attendee
        // order is the unmuted audience resolved by id, then the muted audience.
        final List<MemberInfo> hostArrayList = new ArrayList<>();
        final List<MemberInfo> attendeesArrayList = new ArrayList<>();
        if (hostList != null && hostList.size() > 0) {
            for (String speakerId : hostList) {
                // Each id costs one cache lookup under "live_" plus the id, and the result is
                // added as returned.
                hostArrayList.add(CommonHelper.cacheForLiveInfo(liveInfo, new StringBuilder().append(AppConstants.spLiveNameSpaceKey)).getObject("live_" + speakerId, MemberInfo.class));
            }
        }
        if (expertList != null && expertList.size() > 0) {
            for (String speakerId : expertList) {
                hostArrayList.add(CommonHelper.cacheForLiveInfo(liveInfo, new StringBuilder().append(AppConstants.spLiveNameSpaceKey)).getObject("live_" + speakerId, MemberInfo.class));
            }
        }

        if (callOnlineList != null && callOnlineList.size() > 0) {
            hostArrayList.addAll(callOnlineList);
        }
        if (onlinePlayer != null) {
            hostArrayList.add(onlinePlayer);
        }
        if (unmuteAudienceList != null && unmuteAudienceList.size() > 0) {
            for (String speakerId : unmuteAudienceList) {
                attendeesArrayList.add(CommonHelper.cacheForLiveInfo(liveInfo, new StringBuilder().append(AppConstants.spLiveNameSpaceKey)).getObject("live_" + speakerId, MemberInfo.class));
            }
        }
        if (muteAudienceList != null) {
            attendeesArrayList.addAll(muteAudienceList);
        }

        if (hostArrayList.size() > 0) {
            llt_title_host.setVisibility(View.VISIBLE);
            if (liveInfo.getSettings().isView_member_count()) {
                // The count appears in full-width parentheses; for example, 3 entries give the
                // title followed by （3）.
                tv_host_title.setText(getResources().getString(R.string.live_host_and_expert) + "\uff08" + hostArrayList.size() + "\uff09");
            } else {
                tv_host_title.setText(getResources().getString(R.string.live_host_and_expert));
            }
        } else {
            llt_title_host.setVisibility(View.GONE);
        }

        if (liveInfo.getSettings().isView_member_count()) {
            // The audience count starts from the cached member_count for the session. It adds 1
            // for the online player and the call-online size, then subtracts the host list size.
            // Example: cached 10, player present, 2 call-online members and a host list of 5 gives
            // 10+1+2-5 = 8.
            int memberCount = CommonHelper.cacheForLiveInfo(liveInfo, new StringBuilder().append(AppConstants.spLiveNameSpaceKey)).getInt(CommonHelper.newBuilderWith("member_count").append(liveInfo.getId()).toString(), 0);
            if (onlinePlayer != null) {
                memberCount += 1;
            }
            if (callOnlineList != null && callOnlineList.size() > 0) {
                memberCount += callOnlineList.size();
                memberCount -= hostArrayList.size();
            } else {
                memberCount -= hostArrayList.size();
            }

            // A negative result clamps to 0; for example, cached 2 with a host list of 4 and no
            // player or call-online members shows （0）.
            if (memberCount <= 0) {
                memberCount = 0;
            }
            tv_attendees_title.setText(getResources().getString(R.string.live_audience) + "\uff08" + memberCount + "\uff09");
        } else {
            tv_attendees_title.setText(getResources().getString(R.string.live_audience));
        }


        // The adapter's list is replaced rather than merged, and notifyDataSetChanged redraws all
        // rows.
        hostAdapter.members = hostArrayList;
        hostAdapter.liveInfo = liveInfo;
        hostAdapter.speakerId = liveId;
        hostAdapter.notifyDataSetChanged();


        // With attendee viewing off, the placeholder replaces the list and the attendee adapter
        // keeps its previous data.
        if (liveInfo.getSettings().isView_attendee()) {
            llt_attendees_no.setVisibility(View.GONE);
            recyclerView_attendees.setVisibility(View.VISIBLE);
            attendeesAdapter.members = attendeesArrayList;
            attendeesAdapter.liveInfo = liveInfo;
            attendeesAdapter.speakerId = liveId;
            attendeesAdapter.notifyDataSetChanged();
        } else {
            recyclerView_attendees.setVisibility(View.GONE);
            llt_attendees_no.setVisibility(View.VISIBLE);
        }

        // Only the broadcaster gets search. Other roles have the search icon, search row and
        // result list hidden, and the plain lists shown.
        if (liveInfo.getRole().equals("broadcaster")) {
            img_go_search.setVisibility(View.VISIBLE);
            memberList = new ArrayList<>();
            memberList.addAll(hostArrayList);
            memberList.addAll(attendeesArrayList);
            // Rerunning the filter keeps an open search in step with the rebuilt memberList.
            filterMembers();
        } else {
            img_go_search.setVisibility(View.GONE);
            llt_search.setVisibility(View.GONE);
            recyclerView_search.setVisibility(View.GONE);
            scroll.setVisibility(View.VISIBLE);
        }

    }

    /**
     * A null or empty keyword shows the normal scroll view. Otherwise the match is a
     * case-sensitive substring test against the half-width form of the name or the organization
     * name. The keyword is converted to half-width as well. memberList is assigned only in the broadcaster
     * branch of updateMemberViews.
     */
    public final void filterMembers() {
        if (searchKeyword == null || searchKeyword.isEmpty()) {
            scroll.setVisibility(View.VISIBLE);
            recyclerView_search.setVisibility(View.GONE);
        } else {
            scroll.setVisibility(View.GONE);
            recyclerView_search.setVisibility(View.VISIBLE);

            searchResults = new ArrayList<>();
            String keyword = TextHelper.toHalfWidth(searchKeyword);
            // A member matches when either field contains the keyword, and a null field is
            // skipped, so a member with both fields null never matches. The result list is built
            // fresh on each call.
            for (MemberInfo member : memberList) {
                if ((member.getName() != null && TextHelper.toHalfWidth(member.getName()).contains(keyword)) ||
                        (member.getScOrganizationName() != null && TextHelper.toHalfWidth(member.getScOrganizationName()).contains(keyword))) {
                    searchResults.add(member);
                }
            }
            // Hands the new results, the session and the id to the search adapter together.
            searchAdapter.updateMembers(searchResults, liveInfo, liveId);
        }
    }


    /**
     * Cancel hides the search row and results, restores the main list and host title, and hides
     * the keyboard. It clears the typed keyword.
     */
    @OnClick({R.id.tv_search_cancel, R.id.img_go_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_cancel:
                llt_search.setVisibility(View.GONE);
                recyclerView_search.setVisibility(View.GONE);
                scroll.setVisibility(View.VISIBLE);
                llt_title_host.setVisibility(View.VISIBLE);
                // When the field held text, clearing it runs the text watcher, which empties
                // searchKeyword and refilters.
                edit_search_member.setText("");
                ActivityNavigator.hideKeyboard(getActivity(), edit_search_member);
                break;
            case R.id.img_go_search:
                // Opening search shows the search row and result list, hides the host title and
                // clears any earlier keyword.
                llt_search.setVisibility(View.VISIBLE);
                recyclerView_search.setVisibility(View.VISIBLE);

                // If the field held text, the text watcher then calls filterMembers with an empty
                // keyword, which shows scroll and hides the result list again.
                edit_search_member.setText("");
                llt_title_host.setVisibility(View.GONE);
                break;

        }
    }
}
