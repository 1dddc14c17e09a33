/*
 * Drives the app's home feed, research tab, search screen and message centre under Robolectric,
 * then checks what each screen shows and which activity it starts. The static helpers find the
 * Home fragment and its sub-tabs, lay out a RecyclerView so a row can be clicked, and take the
 * next started intent. The tests combine these helpers with launch, login, await, idle and the
 * server store inherited from AppTest. Tests that expect a logged-in person call login before
 * launching the screen. Tests that expect the logged-out view never call it.
 */
package com.mellevo.acecamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.bean.Article;
import com.mellevo.acecamp.bean.EventDropData;
import com.mellevo.acecamp.bean.Recommend;
import com.mellevo.acecamp.fragment.HomeFragment;
import com.mellevo.acecamp.fragment.HomeLiveFragment;
import com.mellevo.acecamp.fragment.HomeNoteFragment;
import com.mellevo.acecamp.fragment.HomeOrgFragment;
import com.mellevo.acecamp.fragment.HomeRecommendFragment;
import com.mellevo.acecamp.fragment.HomeVipFragment;
import com.mellevo.acecamp.fragment.ResearchFragment;
import com.mellevo.acecamp.ui.ArticleDetailActivity;
import com.mellevo.acecamp.ui.EventDetailActivity;
import com.mellevo.acecamp.ui.HomePageActivity;
import com.mellevo.acecamp.ui.LoginActivity;
import com.mellevo.acecamp.ui.MainActivity;
import com.mellevo.acecamp.ui.MessageCenterActivity;
import com.mellevo.acecamp.ui.SearchActivity;
import com.mellevo.acecamp.ui.WebActivity;
import com.mellevo.acecamp.widget.ZdLabelsView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.storage.SpUtils;

/** Home feed, search and messages. */
public class HomeJobsTest extends AppTest {

    /**
     * Looks the Home fragment up by the tab_home string used as its tag. It returns null if no
     * fragment holds that tag, and the cast throws if a fragment of another type does.
     */
    static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(main.getString(R.string.tab_home));
    }

    /** The Home sub-tab at index, shown. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T homeTab(MainActivity main, int index) {
        // Selecting the page and then idling lets the ViewPager create that page's fragment before
        // it is read. The unchecked cast to T only fails at the caller's assignment, so passing
        // the wrong index shows up there as a ClassCastException.
        HomeFragment home = home(main);
        home.viewPager.setCurrentItem(index);
        idle();
        return (T) home.fragments.get(index);
    }

    static HomeRecommendFragment recommend(MainActivity main) throws Exception {
        // Sub-tab 0 is the recommended feed, and the helper returns it only once its adapter holds
        // at least one item.
        HomeRecommendFragment f = homeTab(main, 0);
        await(() -> f.adapter.recommends.size() > 0);
        return f;
    }

    /** The view of the item at position, laid out as a person sees it. */
    static View item(RecyclerView rv, int position) {
        // The RecyclerView is measured at an exact width of 1000 px with an unspecified height,
        // then laid out at its measured height, so the rows up to position get view holders.
        // Without this layout pass, findViewHolderForAdapterPosition would find no holder, and a
        // position past the end still yields null and a NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1000, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static int indexOf(List<Recommend> list, String type) {
        // Returns the first match. On a miss it throws with every type present, for example a list
        // of Article and Event looking for Live gives "no Live in the list: Article Event ".
        for (int i = 0; i < list.size(); i++) if (type.equals(list.get(i).getSource_type())) return i;
        StringBuilder types = new StringBuilder();
        for (Recommend r : list) types.append(r.getSource_type()).append(' ');
        throw new AssertionError("no " + type + " in the list: " + types);
    }

    static Intent started(Activity activity) {
        // Each call takes one intent from the shadow's queue, so two clicks need two calls, in the
        // same order as the starts.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(activity.getClass().getSimpleName() + " started nothing", intent);
        return intent;
    }

    static DialogFragment dialog(FragmentActivity activity, String tag) {
        // Idling first commits pending fragment transactions, so a dialog shown just before can be
        // found; an absent tag gives null.
        idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void h1BrowseRecommendedFeed() throws Exception {
        HomeRecommendFragment f = recommend(launch(MainActivity.class));
        List<Recommend> items = f.adapter.recommends;
        // The first page holds exactly 10 items, and the loop below only asserts presence, because
        // indexOf throws when a type is missing.
        assertEquals(10, items.size());
        for (String type : new String[]{"Article", "Minute", "Event", "Opinion", "Topic", "Live"}) indexOf(items, type);
        // the feed loads again once the user info arrives; load more then appends the next page
        settle();
        f.refreshLayout.autoLoadMore();
        await(() -> f.adapter.recommends.size() > 10);
        // An Organization item sits only at index 10 or later, which proves it came from the
        // appended page and not the first one.
        assertTrue(indexOf(f.adapter.recommends, "Organization") >= 10);
        item(f.recyclerView, indexOf(items, "Event")).findViewById(R.id.llt_item).performClick();
        Intent intent = started(f.getActivity());
        assertEquals(EventDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The event screen must receive the id of the clicked item's source as its eventId extra.
        assertEquals(items.get(indexOf(items, "Event")).getSource().getId(), intent.getStringExtra("eventId"));
    }

    @Test
    public void h2TapHomeBanner() throws Exception {
        HomeRecommendFragment f = recommend(launch(MainActivity.class));
        await(() -> f.banners != null);
        // Goes two child levels down from the banner pager to the RecyclerView that holds its
        // pages, so item() can lay them out and click one.
        RecyclerView pages = (RecyclerView) ((android.view.ViewGroup) f.bannerViewPager.getChildAt(0)).getChildAt(0);
        // Banner page 1 leads to an article with id "1", and page 0 leads to a web page; each
        // click is followed by its own started() call.
        item(pages, 1).performClick();
        Intent article = started(f.getActivity());
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("1", article.getStringExtra("id"));
        item(pages, 0).performClick();
        Intent web = started(f.getActivity());
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://h5.sampleapp.example/vip_turn", web.getStringExtra("url"));
    }

    @Test
    public void h3FilterFeedsBySector() throws Exception {
        MainActivity main = Start.launch();
        HomeRecommendFragment f = recommend(main);
        HomeFragment home = home(main);
        // Tapping img_privacy opens the filter popup, which the Home fragment keeps in
        // filterPopup.
        click(main, R.id.img_privacy);
        View popup = home.filterPopup.contentView;
        RecyclerView drops = popup.findViewById(R.id.dropRecycleView);
        // Takes the label view of the first row of the dropdown list.
        ZdLabelsView labels = item(drops, 0).findViewById(R.id.labelView);
        // the first sector of the dictionary
        labels.getChildAt(0).performClick();
        popup.findViewById(R.id.tv_sure).performClick();
        idle();
        // Confirming the filter saves the selection under home_drop_or_clear.
        assertNotNull(SpUtils.getDefault().getList("home_drop_or_clear", EventDropData.class));
        // The sector is the first selected id of the first dropdown group, the one just tapped.
        String sector = home.dropAdapter.items.get(0).getSelectId().get(0);
        // A filtered feed is non-empty but shorter than the full page of 10, and every item in it
        // must carry the sector among its industry ids.
        await(() -> f.adapter.recommends.size() > 0 && f.adapter.recommends.size() < 10);
        for (Recommend r : f.adapter.recommends) assertTrue(r.getSource().getIndustry_ids().contains(sector));
        // reset brings the whole feed back
        popup.findViewById(R.id.tv_reset).performClick();
        // Reset restores the full 10 items and removes the saved selection key.
        await(() -> f.adapter.recommends.size() == 10);
        assertNull(SpUtils.getDefault().getList("home_drop_or_clear", EventDropData.class));
    }

    @Test
    public void h4NotInterested() throws Exception {
        login();
        HomeRecommendFragment f = recommend(launch(MainActivity.class));
        Recommend first = f.adapter.recommends.get(0);
        // Because login ran before launch, the Home login button is hidden.
        assertFalse(home((MainActivity) f.getActivity()).btn_login.isShown());
        // The more icon on the first row opens the WhoCareDialog, and tapping its content line
        // marks the item as not interesting.
        item(f.recyclerView, 0).findViewById(R.id.img_more).performClick();
        DialogFragment why = dialog(f.getActivity(), "WhoCareDialog");
        why.getView().findViewById(R.id.tv_content).performClick();
        // The row disappears from the adapter at once, before any wait, while the server store
        // records exactly one "hide" action.
        assertFalse(f.adapter.recommends.contains(first));
        await(() -> server.store.where("actions", "action", "hide").size() == 1);
        // the stand-in leaves it out of the next load
        f.loadRecommends(true);
        // The reload counts only when it yields a full page of 10 whose first item differs from
        // the hidden one.
        await(() -> f.adapter.recommends != null && f.adapter.recommends.size() == 10 && !first.getId().equals(f.adapter.recommends.get(0).getId()));
    }

    @Test
    public void h4NotInterestedNeedsLogin() throws Exception {
        HomeRecommendFragment f = recommend(launch(MainActivity.class));
        // Logged out, the same more icon starts LoginActivity instead of a dialog, and the feed
        // keeps all 10 items.
        item(f.recyclerView, 0).findViewById(R.id.img_more).performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), started(f.getActivity()).getComponent().getClassName());
        assertEquals(10, f.adapter.recommends.size());
    }

    @Test
    public void h5BrowseMinutes() throws Exception {
        login();
        // Sub-tab 1 holds the minutes, and every article in it must have type "minute".
        HomeNoteFragment f = homeTab(launch(MainActivity.class), 1);
        await(() -> f.articleAdapter.articles.size() > 0);
        assertEquals(View.VISIBLE, f.refreshLayout.getVisibility());
        for (Article a : f.articleAdapter.articles) assertEquals("minute", a.getType());
    }

    @Test
    public void h5MinutesAskALoggedOutPersonToLogIn() throws Exception {
        MainActivity main = launch(MainActivity.class);
        HomeNoteFragment f = homeTab(main, 1);
        // Logged out, the list is hidden and the error layout is shown instead, whose button leads
        // to login.
        assertEquals(View.GONE, f.refreshLayout.getVisibility());
        assertEquals(View.VISIBLE, f.errorLayout.getVisibility());
        f.errorLayout.errorButton.performClick();
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void h6BrowseVipContent() throws Exception {
        MainActivity main = launch(MainActivity.class);
        // Sub-tab 2 lists only content that is not free.
        HomeVipFragment f = homeTab(main, 2);
        await(() -> f.recommendAdapter.recommends.size() > 0);
        for (Recommend r : f.recommendAdapter.recommends) assertFalse(r.getSource().isFree());
        // a person without VIP sees the bar that offers it
        assertEquals(View.VISIBLE, f.llt_open.getVisibility());
        // Tapping the offer bar shows the TryVipDialog.
        f.llt_open.performClick();
        assertNotNull(dialog(main, "TryVipDialog"));
    }

    @Test
    public void h7BrowsePlayback() throws Exception {
        MainActivity main = launch(MainActivity.class);
        // Sub-tab 6 is the playback list, so every item must be of type Live.
        HomeLiveFragment f = homeTab(main, 6);
        await(() -> f.adapter.items.size() > 0);
        for (Recommend r : f.adapter.items) assertEquals("Live", r.getSource_type());
        assertEquals(View.VISIBLE, f.llt_open.getVisibility());
        item(f.recyclerView, 0).findViewById(R.id.llt_item).performClick();
        Intent web = started(main);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The URL doubles as the assertion message, so a failure prints the URL that was actually
        // opened.
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").contains("/playback/" + f.adapter.items.get(0).getSource_id()));
    }

    @Test
    public void h8BrowseOrganisations() throws Exception {
        MainActivity main = launch(MainActivity.class);
        // Sub-tab 7 shows organisations in two lists, expected to hold 2 and 1 entries.
        HomeOrgFragment f = homeTab(main, 7);
        await(() -> f.selfAdapter.organizations.size() > 0 && f.otherAdapter.organizations.size() > 0);
        assertEquals(2, f.selfAdapter.organizations.size());
        assertEquals(1, f.otherAdapter.organizations.size());
        assertEquals("Delta Securities", f.otherAdapter.organizations.get(0).getName());
        item(f.selfRecyclerView, 0).findViewById(R.id.llt_item).performClick();
        Intent web = started(main);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
    }

    static ResearchFragment research(MainActivity main) {
        // Main tab 1 is Research; idling lets the tab switch attach its fragment before the lookup
        // by the tab_research tag.
        main.mainTab.setCurrentTab(1);
        idle();
        return (ResearchFragment) main.getSupportFragmentManager().findFragmentByTag(main.getString(R.string.tab_research));
    }

    @Test
    public void h9ResearchTabShowsArticlesEventsAndPlayback() throws Exception {
        login();
        MainActivity main = launch(MainActivity.class);
        ResearchFragment r = research(main);
        assertEquals(3, r.fragments.size());
        // Page 2 of the research pager reuses HomeLiveFragment for playback.
        r.vpCapital.setCurrentItem(2);
        idle();
        HomeLiveFragment playback = (HomeLiveFragment) r.fragments.get(2);
        await(() -> playback.adapter.items.size() > 0);
        // Logged in, the offer bar is gone here, while h7 expects it visible for a logged-out
        // person.
        assertEquals(View.GONE, playback.llt_open.getVisibility());
        // The unread dot appears only once the unread data has loaded, which is why the test waits
        // for it.
        await(() -> r.view_dot.getVisibility() == View.VISIBLE);
        assertFalse(r.getView().findViewById(R.id.btn_login).isShown());
        click(main, R.id.img_search);
        assertEquals(SearchActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void h10UnreadBadgeOnTheBell() throws Exception {
        // logged out: no dot, and the bell asks to log in
        MainActivity out = launch(MainActivity.class);
        assertEquals(View.GONE, home(out).view_dot.getVisibility());
        // The first back press shows the system_out_msg toast, and the activity is still used
        // afterwards.
        out.onBackPressed();
        assertEquals(out.getString(R.string.system_out_msg), toast());
        click(out, R.id.iv_header_img);
        assertEquals(LoginActivity.class.getName(), started(out).getComponent().getClassName());
        // Logging in and launching a fresh MainActivity is needed for the dot and the bell to
        // reflect the login.
        login();
        MainActivity main = launch(MainActivity.class);
        await(() -> home(main).view_dot.getVisibility() == View.VISIBLE);
        click(main, R.id.iv_header_img);
        assertEquals(MessageCenterActivity.class.getName(), started(main).getComponent().getClassName());
    }

    static SearchActivity search(String keyword) throws Exception {
        SearchActivity s = launch(SearchActivity.class);
        s.edit_search_goods.setText(keyword);
        // Sending IME_ACTION_SEARCH to the edit box runs the search the same way the keyboard's
        // search key would.
        s.edit_search_goods.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        return s;
    }

    @Test
    public void q1SearchAllContent() throws Exception {
        SearchActivity s = search("Harbor");
        // The combined results show related organisations in their own adapter.
        await(() -> s.aboutOrgAdapter.organizations.size() > 0);
        assertEquals(View.VISIBLE, s.llt_result.getVisibility());
        assertEquals("Harbor Capital", s.aboutOrgAdapter.organizations.get(0).getName());
        // the organisations tab searches that kind alone
        s.tabLayout.selectTab(s.tabLayout.getTabAt(7));
        assertEquals("Organization", s.category);
        await(() -> s.recommendAdapter.recommends.size() > 0);
        assertEquals(1, s.recommendAdapter.recommends.size());
        assertEquals("Organization", s.recommendAdapter.recommends.get(0).getSource_type());
        assertEquals(View.GONE, s.llt_about_org.getVisibility());
    }

    @Test
    public void q1EmptySearchIsRefused() throws Exception {
        // A keyword of spaces alone shows no results and saves no history.
        SearchActivity s = search("   ");
        assertEquals(View.GONE, s.llt_result.getVisibility());
        assertNull(SpUtils.getDefault().getList("search_history", String.class));
    }

    @Test
    public void q2HotTagsAndTopics() throws Exception {
        SearchActivity s = launch(SearchActivity.class);
        await(() -> s.hotTagAdapter.items.size() > 0 && s.hotTopicAdapter.topics.size() > 0);
        // The store serves 3 hot tags.
        assertEquals(3, s.hotTagAdapter.items.size());
        assertTrue(s.hotTopicAdapter.topics.size() > 0);
        assertEquals(View.VISIBLE, s.tv_hot_search.getVisibility());
        // a hot tag searches for its keyword
        item(s.tagRecyclerView, 1).findViewById(R.id.llt_item).performClick();
        idle();
        assertEquals("消费", s.edit_search_goods.getText().toString());
        await(() -> s.recommendAdapter.recommends.size() > 0);
    }

    @Test
    public void q3SearchHistoryAndClear() throws Exception {
        // The first search is finished so that only its saved history carries over to the next
        // one.
        search("Harbor").finish();
        SearchActivity s = search("消费");
        // The history lists the newest keyword first.
        assertEquals(java.util.Arrays.asList("消费", "Harbor"), SpUtils.getDefault().getList("search_history", String.class));
        SearchActivity again = launch(SearchActivity.class);
        assertEquals(View.VISIBLE, again.labelView.getVisibility());
        // A fresh search screen reads the two saved keywords back as two labels.
        assertEquals(2, again.labelView.getChildCount());
        // The delete icon hides the history block and removes the saved key.
        click(again, R.id.img_history_del);
        assertEquals(View.GONE, again.llt_real_history.getVisibility());
        assertNull(SpUtils.getDefault().getList("search_history", String.class));
    }

    static MessageCenterActivity messages() throws Exception {
        // Logs in first, because the message centre is only expected to load messages for a
        // logged-in person.
        login();
        MessageCenterActivity m = launch(MessageCenterActivity.class);
        await(() -> m.messageAdapter.messages != null && m.messageAdapter.messages.size() > 0);
        return m;
    }

    /** The content line of the message at position. */
    static View content(MessageCenterActivity m, int position) {
        // Each message row holds its own nested RecyclerView, and the content line is read from
        // that list's first row.
        RecyclerView child = item(m.recyclerView, position).findViewById(R.id.recyclerView);
        return item(child, 0).findViewById(R.id.tv_content);
    }

    @Test
    public void m1ReadNotifications() throws Exception {
        MessageCenterActivity m = messages();
        assertEquals(3, m.messageAdapter.messages.size());
        // newest first; the unread one shows its dot
        assertEquals("新的关注", m.messageAdapter.messages.get(0).getNotification().getTitle());
        assertEquals(View.VISIBLE, item(m.recyclerView, 0).findViewById(R.id.view_dot).getVisibility());
        // Clicking the content of message 0 marks notification "2" as read, first on the server
        // and then in the adapter.
        content(m, 0).performClick();
        await(() -> server.store.get("notifications", "2").get("has_read").getAsBoolean());
        await(() -> m.messageAdapter.messages.get(0).isHas_read());
    }

    @Test
    public void m2MarkAllAsRead() throws Exception {
        MessageCenterActivity m = messages();
        // The header's right button marks all messages read, and every notification in the store
        // must then have has_read set.
        click(m, R.id.tv_header_right);
        await(() -> m.messageAdapter.messages.get(1).isHas_read());
        for (com.google.gson.JsonObject n : server.store.list("notifications")) assertTrue(n.get("has_read").getAsBoolean());
    }

    @Test
    public void m3FollowNotificationLinks() throws Exception {
        MessageCenterActivity m = messages();
        // Each content click starts one screen, in this order: row 1 an event with id "1", row 0 a
        // user page with id "2", and row 2 a web view of viewpoint 2.
        content(m, 1).performClick();
        Intent event = started(m);
        assertEquals(EventDetailActivity.class.getName(), event.getComponent().getClassName());
        assertEquals("1", event.getStringExtra("eventId"));
        content(m, 0).performClick();
        Intent user = started(m);
        assertEquals(HomePageActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("2", user.getStringExtra("userId"));
        content(m, 2).performClick();
        assertTrue(started(m).getStringExtra("url").endsWith("/viewpoint/detail/2"));
    }

    @Test
    public void m4PromptToEnableNotifications() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Notifications are switched off through the shadow before the screen opens, so the prompt
        // has a reason to appear.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        MessageCenterActivity m = messages();
        DialogFragment prompt = dialog(m, "NotifyDialog");
        assertEquals(m.getString(R.string.common_go_setting), ((TextView) prompt.getView().findViewById(R.id.tv_dialog_right)).getText().toString());
        // The prompt's go-to-settings button opens this app's details page in system settings.
        prompt.getView().findViewById(R.id.tv_dialog_right).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started(m).getAction());
        // asked at most once in 30 days
        MessageCenterActivity again = launch(MessageCenterActivity.class);
        // A second launch shows no prompt at all.
        assertNull(dialog(again, "NotifyDialog"));
    }
}
