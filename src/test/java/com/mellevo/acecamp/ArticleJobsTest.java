/*
 * Tests the article screens and the Me tab's collections, likes, follows and fans, driving real
 * activities against the BackendServer that AppTest starts. Most tests first set up the server's
 * store (extra articles, folders, follow or like actions, balances), then open a screen, click
 * through it and check both the UI and the store. Helpers share that work: row lays out a
 * RecyclerView so a row can be clicked, dialogView finds a dialog fragment's views by tag, and
 * count reads the store's action records for like and follow checks. Because answers come back on
 * other threads, each check after a click waits with await, or awaitAnimated when refresh
 * animations must also run.
 */
package com.mellevo.acecamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mellevo.acecamp.bean.Organization;
import com.mellevo.acecamp.bean.dict.Dictionary;
import com.mellevo.acecamp.fragment.ArticleFragment;
import com.mellevo.acecamp.fragment.CollectionNoteFragment;
import com.mellevo.acecamp.fragment.FollowCompanyFragment;
import com.mellevo.acecamp.fragment.FollowOrganizerFragment;
import com.mellevo.acecamp.fragment.FollowTopicFragment;
import com.mellevo.acecamp.fragment.FollowUserFragment;
import com.mellevo.acecamp.fragment.LikeArticleFragment;
import com.mellevo.acecamp.fragment.MineFragment;
import com.mellevo.acecamp.fragment.ResearchFragment;
import com.mellevo.acecamp.ui.ArticleDetailActivity;
import com.mellevo.acecamp.ui.EventDetailActivity;
import com.mellevo.acecamp.ui.FollowMeActivity;
import com.mellevo.acecamp.ui.LanguageActivity;
import com.mellevo.acecamp.ui.LoginActivity;
import com.mellevo.acecamp.ui.MainActivity;
import com.mellevo.acecamp.ui.MyCollectionActivity;
import com.mellevo.acecamp.ui.MyCollectionDetailActivity;
import com.mellevo.acecamp.ui.MyFollowActivity;
import com.mellevo.acecamp.ui.MyLikeActivity;
import com.mellevo.acecamp.widget.FavoriteArticleDialog;
import com.mellevo.acecamp.widget.FolderBatchDialog;
import com.mellevo.acecamp.widget.InputPasswordDialog;
import com.mellevo.acecamp.widget.TryVipDialog;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.constant.AppConstants;
import app.presenter.DictionaryCallback;
import app.presenter.SplashPresenter;
import app.storage.SpUtils;
import app.ui.listener.FollowOrganizationClick;
import app.util.CommonHelper;
import app.ui.listener.UnfollowOrganizationClick;

/** Articles, and collections, likes and follows. */
public class ArticleJobsTest extends AppTest {

    /** The Research tab's article list, loaded from the stand-in. */
    static ArticleFragment articleList() throws Exception {
        // Tab 1 of MainActivity is Research; the fragment is found by the tab's label string used
        // as its tag.
        MainActivity main = launch(MainActivity.class);
        main.mainTab.setCurrentTab(1);
        idle();
        ResearchFragment research = (ResearchFragment) main.getSupportFragmentManager()
                .findFragmentByTag(main.getString(R.string.tab_research));
        // The first page of Research is the article list, whose adapter is null until its first
        // answer arrives.
        ArticleFragment list = (ArticleFragment) research.fragments.get(0);
        await(() -> list.adapter != null && list.adapter.getItemCount() > 0);
        return list;
    }

    /** Launches the last activity of the type that from started. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes started intents one at a time and drops those of other types, so any skipped
        // intent is gone for later checks.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent().getClassName().equals(type.getName())) return launch(type, i);
        }
        throw new AssertionError(from.getClass().getSimpleName() + " started no " + type.getSimpleName());
    }

    static void article(String title, long releaseTime) {
        // A deep copy keeps article 1 itself unchanged while the copy is edited.
        JsonObject a = server.store.get("articles", "1").deepCopy();
        // Removing the id keeps the copy from carrying article 1's id into the store.
        a.remove("id");
        a.addProperty("title", title);
        a.addProperty("release_time", releaseTime);
        server.store.add("articles", a);
    }

    static String title(String id) {
        return server.store.get("articles", id).get("title").getAsString();
    }

    static ArticleDetailActivity openArticle(String id) throws Exception {
        ArticleDetailActivity detail = launch(ArticleDetailActivity.class,
                new Intent().putExtra("id", id).putExtra("title", "Article"));
        // Either the article loads or a warning appears, so the same helper serves readable, gated
        // and missing articles.
        await(() -> detail.article != null || detail.tv_warning.length() > 0);
        return detail;
    }

    /** Like await, and lets the clock run for the refresh layout's animations. */
    static void awaitAnimated(BooleanSupplier done) throws InterruptedException {
        await(() -> {
            // Each poll moves the clock on 200 ms, so the refresh layout's animations end and its
            // state can return to None.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return done.getAsBoolean();
        });
    }

    @Test
    public void r1BrowseArticleList() throws Exception {
        ArticleFragment list = articleList();
        // Research shows the self-employed organisations' articles, newest first
        assertEquals(3, list.adapter.getItemCount());
        assertEquals(title("1"), list.adapter.articles.get(0).getTitle());
        assertEquals(title("4"), list.adapter.articles.get(2).getTitle());
    }

    @Test
    public void r1RefreshAndLoadMoreReachThePresenter() throws Exception {
        for (int i = 0; i < 10; i++) {
            // Adds 10 articles with release times 1796000001 to 1796000010; with the 3 seed
            // articles that makes 13 in all.
            article("Extra " + i, 1796000001 + i);
        }
        ArticleFragment list = articleList();
        // The first page shows 10 of the 13, so loading more should add the other 3.
        assertEquals(10, list.adapter.getItemCount());
        list.refreshLayout.autoLoadMore();
        awaitAnimated(() -> list.adapter.getItemCount() == 13 && list.refreshLayout.getState() == RefreshState.None);
        // One load more moves to page 2.
        assertEquals(2, list.page);
        // Release time 1797000000 is later than all the others, so this article must come first
        // after refresh.
        article("Newest", 1797000000);
        list.refreshLayout.autoRefresh();
        // Refresh resets the list to page 1 with 10 rows again.
        awaitAnimated(() -> list.page == 1 && list.refreshLayout.getState() == RefreshState.None);
        assertEquals(10, list.adapter.getItemCount());
        assertEquals("Newest", list.adapter.articles.get(0).getTitle());
    }

    @Test
    public void r2OpenAndReadAnArticle() throws Exception {
        ArticleFragment list = articleList();
        // row lays the list out first, since a row can't be found until the RecyclerView has laid
        // it out.
        row(list.recyclerView, 0).findViewById(R.id.llt_item).performClick();
        ArticleDetailActivity detail = next(list.getActivity(), ArticleDetailActivity.class);
        await(() -> detail.article != null);
        assertEquals(title("1"), detail.tv_title.getText().toString());
        // A free article shows its body and hides the VIP trial block; r7 checks the reverse for a
        // paid one.
        assertEquals(View.VISIBLE, detail.web_content.getVisibility());
        assertEquals(View.GONE, detail.llt_try_vip.getVisibility());
    }

    @Test
    public void r3LikeAndUnlikeAnArticle() throws Exception {
        login();
        ArticleDetailActivity detail = openArticle("1");
        assertFalse(detail.article.isLiked());
        click(detail, R.id.llt_like);
        await(() -> detail.article.isLiked());
        // Liking raises the shown count from 12 to 13 and adds one like action to the store;
        // unliking brings it back to 12.
        assertEquals("13", text(detail, R.id.tv_like_num));
        assertEquals(1, count("1", "like", "Article", "1"));
        click(detail, R.id.llt_like);
        await(() -> !detail.article.isLiked());
        assertEquals("12", text(detail, R.id.tv_like_num));
    }

    /** In English, an original article's disclaimer reads "guests' views", with no backslash. */
    @Test
    public void englishDisclaimerHasNoBackslash() throws Exception {
        login();
        LanguageActivity language = launch(LanguageActivity.class);
        // Picks English and saves with btn_right; the wait below holds until the app starts an
        // activity after the change.
        click(language, R.id.llt_en);
        click(language, R.id.btn_right);
        await(() -> shadowOf(language).peekNextStartedActivity() != null);
        ArticleDetailActivity detail = openArticle("1");
        assertTrue(text(detail, R.id.tv_announce).contains("guests' views"));
        assertFalse(text(detail, R.id.tv_announce).contains("\\"));
    }

    /** The dialog fragment the activity shows under the tag, its view's view of the id. */
    static View dialogView(FragmentActivity a, String tag, int id) {
        // Dialogs are found by their fragment tag, and an absent one fails with its tag in the
        // message.
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
        if (d == null) throw new AssertionError("no dialog " + tag);
        return d.getDialog().findViewById(id);
    }

    static Intent started() {
        // Takes the next queued intent from the application; several tests call it once to throw
        // away an intent already queued, so the next call reads the one the click starts.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void r2GatesArticlesByLoginAndExistence() throws Exception {
        // Article 4 can't be read logged out: no article is set and the no-login warning shows.
        ArticleDetailActivity gated = openArticle("4");
        assertEquals(null, gated.article);
        assertEquals(gated.getString(R.string.event_detail_no_login), text(gated, R.id.tv_warning));
        // The warning's button leads to LoginActivity.
        click(gated, R.id.btn_warning);
        assertEquals(LoginActivity.class.getName(), shadowOf(gated).getNextStartedActivity().getComponent().getClassName());
        // An id the server doesn't hold gives a different warning text.
        ArticleDetailActivity missing = openArticle("99");
        assertEquals(missing.getString(R.string.event_detail_sure_warning_content), text(missing, R.id.tv_warning));
    }

    @Test
    public void r4CollectArticleIntoFolders() throws Exception {
        login();
        ArticleDetailActivity detail = openArticle("4");
        assertFalse(detail.article.isFavorited());
        click(detail, R.id.img_favorite);
        // The favorite dialog is found by its tag and loads the user's folders, of which only the
        // default exists at first.
        FavoriteArticleDialog dialog = (FavoriteArticleDialog) detail.getSupportFragmentManager().findFragmentByTag("FavoriteArticleDialog");
        await(() -> dialog.folderAdapter.folders != null && dialog.folderAdapter.folders.size() == 1);
        // a new folder from the dialog
        dialog.btnCreate.performClick();
        idle();
        ((TextView) dialogView(detail, "CreateFolderDialog", R.id.edit_phone_num)).setText("Chips");
        dialogView(detail, "CreateFolderDialog", R.id.btn_save).performClick();
        // Creating the folder reloads the dialog's list, now 2 folders.
        await(() -> dialog.folderAdapter.folders.size() == 2);
        // the reloaded list has no folder ticked: tick both
        row(dialog.recyclerView, 0).findViewById(R.id.llt_item).performClick();
        row(dialog.recyclerView, 1).findViewById(R.id.llt_item).performClick();
        // Ticking both folders and confirming stores the article in each, so the store holds 2
        // favorite_items for item 4.
        dialog.btnSure.performClick();
        await(() -> detail.article.isFavorited());
        assertEquals(2, server.store.where("favorite_items", "item_id", "4").size());
    }

    @Test
    public void r5DownloadArticleFile() throws Exception {
        login();
        ArticleDetailActivity detail = openArticle("1");
        // The download link shows only for articles that have a file.
        assertEquals(View.VISIBLE, detail.tv_download.getVisibility());
        started();
        click(detail, R.id.tv_download);
        // The download answer comes back on another thread, so the wait holds until an activity is
        // started.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent view = started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The file is opened with ACTION_VIEW at a URL under the server's oss/ path.
        assertTrue(view.getDataString(), view.getDataString().startsWith(server.baseUrl() + "oss/"));
        // The server's copy of the file begins with the article's title.
        assertTrue(new String(server.file("articles/1.txt"), "UTF-8").startsWith(title("1")));
    }

    @Test
    public void r6ShareArticleOpensItsPage() throws Exception {
        ArticleDetailActivity detail = openArticle("1");
        // The header image opens the share sheet, which is shown under the CommonDialog tag.
        click(detail, R.id.iv_header_img);
        started();
        dialogView(detail, "CommonDialog", R.id.llt_share_qq).performClick();
        idle();
        // Sharing opens the article's public page as the intent's data.
        assertEquals("https://h5.demohub.example/article/detail/1", started().getDataString());
    }

    @Test
    public void r7BuyingAPaidArticleIsRefused() throws Exception {
        // User 1 gets a transaction password and a balance of 500, enough for the article's price
        // of 50, so the pay button turns on.
        server.store.get("users", "1").addProperty("_transaction_password", "123456");
        server.store.get("cards", "1").addProperty("balance", 500);
        login();
        ArticleDetailActivity detail = openArticle("3");
        // prepays holds the pay options; the pay dialog can't show them before it arrives.
        await(() -> detail.prepays != null);
        assertEquals(View.GONE, detail.web_content.getVisibility());
        assertEquals(View.VISIBLE, detail.llt_try_vip.getVisibility());
        click(detail, R.id.llt_pay_for_a);
        View pay = dialogView(detail, "CommonDialog", R.id.btn_pay);
        assertTrue(pay.isEnabled());
        pay.performClick();
        idle();
        // After pay, the password dialog replaces the pay dialog under the same CommonDialog tag.
        InputPasswordDialog password = (InputPasswordDialog) detail.getSupportFragmentManager().findFragmentByTag("CommonDialog");
        password.codeEdit.setText("123456");
        // the billing stand-in answers unpaid: the code is cleared for another try and the body stays hidden
        await(() -> password.codeEdit.length() == 0);
        // Reopening the article still shows no body, so nothing was bought.
        assertEquals(View.GONE, openArticle("3").web_content.getVisibility());
    }

    @Test
    public void r7PayNeedsEnoughCoins() throws Exception {
        login();
        ArticleDetailActivity detail = openArticle("3");
        await(() -> detail.prepays != null);
        click(detail, R.id.llt_pay_for_a);
        // the personal card holds 0 coins, the article costs 50
        assertFalse(dialogView(detail, "CommonDialog", R.id.btn_pay).isEnabled());
    }

    @Test
    public void r8FollowAndUnfollowTheOrganiser() throws Exception {
        login();
        ArticleDetailActivity detail = openArticle("1");
        // Follow and unfollow are checked against both the button's text and the store's follow
        // action for organisation 1.
        assertEquals(detail.getString(R.string.common_follow), text(detail, R.id.tv_follow));
        click(detail, R.id.tv_follow);
        await(() -> text(detail, R.id.tv_follow).equals(detail.getString(R.string.common_followed)));
        assertEquals(1, count("1", "follow", "Organization", "1"));
        click(detail, R.id.tv_follow);
        await(() -> text(detail, R.id.tv_follow).equals(detail.getString(R.string.common_follow)));
        assertEquals(0, count("1", "follow", "Organization", "1"));
    }

    @Test
    public void r8CoHostsAreFollowedThroughTheBus() throws Exception {
        JsonArray coHosts = new JsonArray();
        coHosts.add("3");
        // Adds organisation 3 as a co-host, which the detail screen shows as one entry in
        // fl_organization.
        server.store.get("articles", "1").add("co_host_organization_ids", coHosts);
        login();
        ArticleDetailActivity detail = openArticle("1");
        assertEquals(1, detail.fl_organization.getChildCount());
        detail.fl_organization.getChildAt(0).performClick();
        // Clicking the co-host opens its organiser page.
        assertEquals("https://h5.example/organizer/3", shadowOf(detail).getNextStartedActivity().getStringExtra("url"));
        Organization coHost = (Organization) detail.article.getCo_host_organizations().get(0);
        // The click listeners are built and fired directly, and the wait is on the store's follow
        // action for organisation 3, not on any view.
        new FollowOrganizationClick(coHost).onClick(null);
        await(() -> count("1", "follow", "Organization", "3") == 1);
        new UnfollowOrganizationClick(coHost).onClick(null);
        await(() -> count("1", "follow", "Organization", "3") == 0);
    }

    @Test
    public void r8FollowingNeedsLogin() throws Exception {
        ArticleDetailActivity detail = openArticle("1");
        // Logged out, Follow leads to LoginActivity instead of following.
        click(detail, R.id.tv_follow);
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void r9OrganiserPageHashtagAndBanner() throws Exception {
        // the dictionary the splash caches holds the featured banner
        SplashPresenter splash = new SplashPresenter();
        // Fetches the dictionary and stores it through DictionaryCallback, as the splash does,
        // since the featured banner reads it from SpUtils.
        CommonHelper.applyHeaders(splash.api.getDictionary()).subscribe(new DictionaryCallback(splash));
        await(() -> SpUtils.getDefault().getObject(AppConstants.spDictionaryKey, Dictionary.class) != null);
        ArticleDetailActivity detail = openArticle("1");
        // The organiser row opens the organiser's page.
        click(detail, R.id.llt_organizer);
        assertEquals("https://h5.brightpeak.example/organizer/1", shadowOf(detail).getNextStartedActivity().getStringExtra("url"));
        // The first hashtag opens its topic page, built from the hashtag's value.
        detail.fl_tag.getChildAt(0).performClick();
        assertEquals("https://h5.portal.example/supertopic/" + detail.article.getHashtags().get(0),
                shadowOf(detail).getNextStartedActivity().getStringExtra("url"));
        // The banner shows only because the stored dictionary holds it.
        assertEquals(View.VISIBLE, detail.img_banner_featured.getVisibility());
        click(detail, R.id.img_banner_featured);
        assertEquals("https://h5.brightpeak.example/organizer/20505781", shadowOf(detail).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void r10ApplyForVipTrial() throws Exception {
        login();
        ArticleDetailActivity detail = openArticle("3");
        click(detail, R.id.tv_try_vip);
        TryVipDialog dialog = (TryVipDialog) detail.getSupportFragmentManager().findFragmentByTag("TryVipDialog");
        // The trial form starts with the logged-in user's phone and calling code.
        assertEquals("+8613800000001", dialog.phoneEdit.getText().toString());
        dialog.reasonView.performClick();
        idle();
        // The reason picker's choice is confirmed with tv_sure before the form is saved.
        dialogView(detail, "CommonDialog", R.id.tv_sure).performClick();
        idle();
        dialog.saveButton.performClick();
        // Saving creates one appointment ticket of type vip for user 1.
        await(() -> server.store.list("appointment_tickets").size() == 1);
        JsonObject ticket = server.store.list("appointment_tickets").get(0);
        assertEquals("vip", ticket.get("appointment_type").getAsString());
        assertEquals("1", ticket.get("user_id").getAsString());
    }

    @Test
    public void r11RelatedEventsTopicsAndRecommendations() throws Exception {
        ArticleDetailActivity detail = openArticle("1");
        // eventRecommendAdapter is set when the recommendations arrive, later than the article
        // itself.
        await(() -> detail.eventRecommendAdapter != null);
        assertTrue(detail.eventRecommendAdapter.getItemCount() > 0);
        assertEquals(1, detail.aboutEventAdapter.getItemCount());
        assertEquals(1, detail.aboutTopicAdapter.getItemCount());
        // A related event opens EventDetailActivity, and a related topic opens a page whose url
        // ends with the topic's id.
        row(detail.aboutEventRecyclerView, 0).findViewById(R.id.tv_name).performClick();
        Intent event = shadowOf(detail).getNextStartedActivity();
        assertEquals(EventDetailActivity.class.getName(), event.getComponent().getClassName());
        row(detail.aboutTopicRecyclerView, 0).findViewById(R.id.tv_name).performClick();
        assertTrue(shadowOf(detail).getNextStartedActivity().getStringExtra("url").endsWith("1"));
        // every recommendation binds; the first, an event, opens its page
        for (int i = detail.eventRecommendAdapter.getItemCount() - 1; i >= 0; i--) {
            row(detail.seeRecyclerView, i);
        }
        row(detail.seeRecyclerView, 0).findViewById(R.id.llt_item).performClick();
        // The first recommendation is an event, so its click passes eventId "1".
        assertEquals("1", shadowOf(detail).getNextStartedActivity().getStringExtra("eventId"));
    }

    /** Me tab of MainActivity, logged in. */
    static MineFragment me() throws Exception {
        login();
        MainActivity main = launch(MainActivity.class);
        // Tab 2 is the Me tab; its fragment is found by the tab's label.
        main.mainTab.setCurrentTab(2);
        idle();
        return (MineFragment) main.getSupportFragmentManager().findFragmentByTag(main.getString(R.string.tab_my));
    }

    /** The row of a list at the position, laid out. */
    static View row(RecyclerView rv, int position) {
        // Width exactly 1000 and height at most 4000, so the list lays out rows up to that height;
        // a row outside them has no view holder, and itemView then throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1000, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static MyCollectionActivity collection() throws Exception {
        MyCollectionActivity c = launch(MyCollectionActivity.class);
        // Waits for the folder list, which always holds at least the default folder.
        await(() -> c.folderAdapter.getItemCount() > 0);
        return c;
    }

    static JsonObject folder(String name) {
        // Adds a non-default folder for user 1; with only the default folder before it, it gets id
        // 2, as c3 relies on.
        JsonObject f = new JsonObject();
        f.addProperty("user_id", 1);
        f.addProperty("name", name);
        f.addProperty("default_favorite", false);
        return server.store.add("favorites", f);
    }

    @Test
    public void c1ListMyCollectionFolders() throws Exception {
        MineFragment me = me();
        me.getView().findViewById(R.id.llt_collection).performClick();
        MyCollectionActivity c = next(me.getActivity(), MyCollectionActivity.class);
        // User 1 starts with just the default folder, holding 1 item.
        await(() -> c.folderAdapter.getItemCount() == 1);
        View row = row(c.recyclerView, 0);
        assertEquals("默认收藏夹", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(String.format(c.getString(R.string.mine_collection_num), "1"), ((TextView) row.findViewById(R.id.tv_num)).getText().toString());
        // the default folder can't be deleted
        assertEquals(View.GONE, row.findViewById(R.id.img_delete).getVisibility());
    }

    @Test
    public void c2CreateAFolderNeedsAName() throws Exception {
        login();
        MyCollectionActivity c = collection();
        click(c, R.id.iv_header_img);
        // Saving with an empty name must create nothing, so the store still holds 1 folder.
        dialogView(c, "CreateFolderDialog", R.id.btn_save).performClick();
        idle();
        assertEquals(1, server.store.list("favorites").size());
        ((TextView) dialogView(c, "CreateFolderDialog", R.id.edit_phone_num)).setText("Chips");
        dialogView(c, "CreateFolderDialog", R.id.btn_save).performClick();
        await(() -> c.folderAdapter.getItemCount() == 2);
        // The new folder comes after the default one in the list.
        assertEquals("Chips", c.folderAdapter.folders.get(1).getName());
    }

    @Test
    public void c3RenameAndDeleteAFolder() throws Exception {
        folder("Chips");
        login();
        MyCollectionActivity c = collection();
        assertEquals(2, c.folderAdapter.getItemCount());
        // Editing row 1, the folder added above, fills the dialog with its current name.
        row(c.recyclerView, 1).findViewById(R.id.img_edit).performClick();
        idle();
        TextView name = (TextView) dialogView(c, "CreateFolderDialog", R.id.edit_phone_num);
        assertEquals("Chips", name.getText().toString());
        name.setText("Semis");
        dialogView(c, "CreateFolderDialog", R.id.btn_save).performClick();
        // The rename is checked in the store, since folder 2 is the one added by folder.
        await(() -> "Semis".equals(server.store.get("favorites", "2").get("name").getAsString()));
        // on the folder's own screen, with the list screen closed
        row(c.recyclerView, 1).findViewById(R.id.llt_item).performClick();
        MyCollectionDetailActivity d = next(c, MyCollectionDetailActivity.class);
        // Closing the list screen checks that renaming from the folder screen doesn't need it.
        c.finish();
        click(d, R.id.iv_header_img);
        dialogView(d, "FolderMoreDialog", R.id.tv_dialog_edit).performClick();
        idle();
        ((TextView) dialogView(d, "CreateFolderDialog", R.id.edit_phone_num)).setText("Memory");
        dialogView(d, "CreateFolderDialog", R.id.btn_save).performClick();
        // A rename from the folder screen updates its header title.
        await(() -> "Memory".equals(d.headerTitle.getText().toString()));
        click(d, R.id.iv_header_img);
        dialogView(d, "FolderMoreDialog", R.id.tv_dialog_delete).performClick();
        idle();
        // Confirming the delete finishes the screen and removes folder 2 from the store.
        dialogView(d, "CommonDialog", R.id.tv_dialog_right).performClick();
        await(d::isFinishing);
        assertEquals(null, server.store.get("favorites", "2"));
    }

    @Test
    public void c4OpenAFoldersItems() throws Exception {
        login();
        MyCollectionActivity c = collection();
        row(c.recyclerView, 0).findViewById(R.id.llt_item).performClick();
        MyCollectionDetailActivity d = next(c, MyCollectionDetailActivity.class);
        // The default folder holds article 1, and opening it starts ArticleDetailActivity with
        // that id.
        await(() -> d.detailAdapter.getItemCount() == 1);
        assertEquals(title("1"), d.detailAdapter.details.get(0).getItem().getTitle());
        row(d.recyclerView, 0).findViewById(R.id.content_layout).performClick();
        ArticleDetailActivity article = next(d, ArticleDetailActivity.class);
        assertEquals("1", article.articleId);
    }

    @Test
    public void c5CopyMoveAndRemoveItemsInBulk() throws Exception {
        folder("Chips");
        login();
        MyCollectionActivity c = collection();
        row(c.recyclerView, 0).findViewById(R.id.llt_item).performClick();
        MyCollectionDetailActivity d = next(c, MyCollectionDetailActivity.class);
        await(() -> d.detailAdapter.getItemCount() == 1);
        click(d, R.id.iv_header_img);
        // Batch mode shows a bottom bar with select all, copy and remove.
        dialogView(d, "FolderMoreDialog", R.id.tv_dialog_batch).performClick();
        idle();
        assertEquals(View.VISIBLE, d.llt_batch_bottom.getVisibility());
        click(d, R.id.img_all_select);
        click(d, R.id.tv_folder_copy);
        // The copy dialog lists both folders.
        FolderBatchDialog batch = (FolderBatchDialog) d.getSupportFragmentManager().findFragmentByTag("FolderBatchDialog");
        await(() -> batch.folderAdapter.getItemCount() == 2);
        // no folder chosen: nothing is sent
        batch.btnSure.performClick();
        idle();
        row(batch.recyclerView, 1).findViewById(R.id.llt_item).performClick();
        // Keeps the current list so the wait below can tell when the list was replaced by a
        // reload.
        List<?> before = d.detailAdapter.details;
        batch.btnSure.performClick();
        await(() -> d.detailAdapter.details != before);
        assertEquals(1, server.store.where("favorite_items", "favorite_id", "2").size());
        // After copying to folder 2, each folder holds the item once.
        assertEquals(1, server.store.where("favorite_items", "favorite_id", "1").size());
        // the reloaded list starts unselected; a tap on the row selects it
        row(d.recyclerView, 0).findViewById(R.id.content_layout).performClick();
        idle();
        // tv_folder_cancel removes the selected items after the confirm dialog.
        click(d, R.id.tv_folder_cancel);
        dialogView(d, "CommonDialog", R.id.tv_dialog_right).performClick();
        await(() -> server.store.where("favorite_items", "favorite_id", "1").isEmpty());
        // Either an empty adapter or the empty layout shows that the item left the list.
        await(() -> d.detailAdapter.getItemCount() == 0 || d.emptyLayout.getVisibility() == View.VISIBLE);
    }

    static JsonObject action(String user, String action, String type, String target) {
        // Adds one like or follow record to the store, shaped like the records count reads back.
        JsonObject a = new JsonObject();
        a.addProperty("user_id", user);
        a.addProperty("action", action);
        a.addProperty("target_type", type);
        a.addProperty("target_id", target);
        return server.store.add("actions", a);
    }

    static long count(String user, String action, String type, String target) {
        // Counts a user's records matching action, target type and target id; counts of 0 and 1
        // are how the tests tell whether a like or follow exists.
        return server.store.where("actions", "user_id", user).stream().filter(a -> a.get("action").getAsString().equals(action)
                && a.get("target_type").getAsString().equals(type) && a.get("target_id").getAsString().equals(target)).count();
    }

    @Test
    public void c6MyLikedMinutesAndArticlesUnlikeFromTheList() throws Exception {
        action("1", "like", "Article", "1");
        // The liked article is marked deleted, so the liked list shows it as a row that can only
        // be unliked.
        server.store.get("articles", "1").addProperty("is_deleted", true);
        MineFragment me = me();
        me.getView().findViewById(R.id.llt_likes_article).performClick();
        MyLikeActivity likes = next(me.getActivity(), MyLikeActivity.class);
        // Page 1 of MyLikeActivity lists liked minutes, which hold article 2 in the seed.
        CollectionNoteFragment minutes = (CollectionNoteFragment) likes.fragments.get(1);
        await(() -> minutes.adapter.getItemCount() == 1);
        assertEquals(title("2"), minutes.adapter.articles.get(0).getTitle());
        // Moving to page 2 makes the liked articles page load.
        likes.viewPager.setCurrentItem(2);
        idle();
        LikeArticleFragment articles = (LikeArticleFragment) likes.fragments.get(2);
        await(() -> articles.articleAdapter.getItemCount() == 1);
        // a liked article that was deleted shows as a row that unlikes it
        row(articles.recyclerView, 0).findViewById(R.id.llt_delete).performClick();
        await(() -> count("1", "like", "Article", "1") == 0);
        await(() -> articles.emptyLayout.getVisibility() == View.VISIBLE);
    }

    @Test
    public void c7MyFollowsAndUnfollowAnOrganiser() throws Exception {
        // Adds a follow of user 2, so each of the four pages has one entry.
        action("1", "follow", "User", "2");
        MineFragment me = me();
        me.getView().findViewById(R.id.llt_my_follow).performClick();
        MyFollowActivity follows = next(me.getActivity(), MyFollowActivity.class);
        FollowUserFragment users = (FollowUserFragment) follows.fragments.get(0);
        FollowOrganizerFragment organizers = (FollowOrganizerFragment) follows.fragments.get(1);
        await(() -> users.userAdapter.getItemCount() == 1 && organizers.organizerAdapter.getItemCount() == 1);
        // Moving to page 3 makes the company and topic pages load.
        follows.viewPager.setCurrentItem(3);
        idle();
        FollowCompanyFragment companies = (FollowCompanyFragment) follows.fragments.get(2);
        FollowTopicFragment topics = (FollowTopicFragment) follows.fragments.get(3);
        await(() -> companies.adapter.getItemCount() == 1 && topics.topicAdapter.getItemCount() == 1);
        follows.viewPager.setCurrentItem(1);
        idle();
        row(organizers.recyclerView, 0).findViewById(R.id.btn_cancel).performClick();
        idle();
        // Unfollowing the organiser goes through a confirm dialog, whose tv_dialog_clear removes
        // the follow.
        dialogView(follows, "CommonDialog", R.id.tv_dialog_clear).performClick();
        await(() -> count("1", "follow", "Organization", "2") == 0);
        // The same button then follows again with no dialog.
        row(organizers.recyclerView, 0).findViewById(R.id.btn_cancel).performClick();
        await(() -> count("1", "follow", "Organization", "2") == 1);
    }

    @Test
    public void c8MyFansAndFollowBack() throws Exception {
        MineFragment me = me();
        me.getView().findViewById(R.id.llt_my_fans).performClick();
        FollowMeActivity fans = next(me.getActivity(), FollowMeActivity.class);
        await(() -> fans.adapter.getItemCount() == 1);
        // User 2 follows user 1 in the seed, so it is the only fan.
        assertEquals("2", String.valueOf(fans.adapter.items.get(0).getId()));
        row(fans.recyclerView, 0).findViewById(R.id.btn_cancel).performClick();
        await(() -> count("1", "follow", "User", "2") == 1);
        // Following back marks the fan's flag as following; a second press asks for confirmation
        // before unfollowing.
        await(() -> fans.adapter.items.get(0).getSns_action_flag().isFollowing());
        row(fans.recyclerView, 0).findViewById(R.id.btn_cancel).performClick();
        idle();
        dialogView(fans, "CommonDialog", R.id.tv_dialog_clear).performClick();
        await(() -> count("1", "follow", "User", "2") == 0);
    }

    @Test
    public void c9MeShowsCountersAndStatus() throws Exception {
        MineFragment me = me();
        View v = me.getView();
        // The fan count comes after the profile loads, so the wait holds for "1".
        await(() -> ((TextView) v.findViewById(R.id.tv_my_fans)).getText().toString().equals("1"));
        // lin follows an organisation, a topic and a company in the seed
        assertEquals("3", ((TextView) v.findViewById(R.id.tv_follow_num)).getText().toString());
        assertEquals("林伟", ((TextView) v.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void c9MeSendsALoggedOutPersonToLogin() throws Exception {
        MainActivity main = launch(MainActivity.class);
        main.mainTab.setCurrentTab(2);
        idle();
        // Takes away any intent the tab queued, so the next check reads the one from the
        // collection click.
        started();
        main.findViewById(R.id.llt_collection).performClick();
        // Logged out, the collection entry leads to LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
