/*
 * Drives the app's opinion, Circle, tournament and topic screens under Robolectric against the
 * local `server`, then checks both the widgets and the JSON records in `server.store`. The static
 * helpers at the top get a screen into place (`homePage`, `circle`, `started`, `dictionary`), move
 * the paused main looper so clicks land and lists lay out (`tap`, `shown`, `row`), find open
 * dialogs by type or tag, and read results back from the store (`acted`, `publish`). Several tests
 * edit store records before `login` or `launch` so the screens load the changed data. Many then
 * wait on the store and on adapters with `await`, because requests finish off the test thread.
 */
package com.mellevo.acecamp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mellevo.acecamp.bean.dict.Dictionary;
import com.mellevo.acecamp.fragment.AttendTopicFragment;
import com.mellevo.acecamp.fragment.CircleTourFragment;
import com.mellevo.acecamp.fragment.FollowTopicFragment;
import com.mellevo.acecamp.fragment.HomeFragment;
import com.mellevo.acecamp.fragment.HomePointFragment;
import com.mellevo.acecamp.fragment.LikeCircleFragment;
import com.mellevo.acecamp.fragment.PointPassNotFragment;
import com.mellevo.acecamp.fragment.ReleasedPointFragment;
import com.mellevo.acecamp.fragment.ReleasedTopicFragment;
import com.mellevo.acecamp.fragment.SendPointFragment;
import com.mellevo.acecamp.fragment.TopicPassNotFragment;
import com.mellevo.acecamp.ui.AppendPointActivity;
import com.mellevo.acecamp.ui.AppendTopicActivity;
import com.mellevo.acecamp.ui.CreatePointActivity;
import com.mellevo.acecamp.ui.CreateTopicActivity;
import com.mellevo.acecamp.ui.CreateTourPointActivity;
import com.mellevo.acecamp.ui.HomePageActivity;
import com.mellevo.acecamp.ui.MainActivity;
import com.mellevo.acecamp.ui.MyFollowActivity;
import com.mellevo.acecamp.ui.MyLikeActivity;
import com.mellevo.acecamp.ui.MyPointActivity;
import com.mellevo.acecamp.ui.MyTopicActivity;
import com.mellevo.acecamp.ui.RewardRulesActivity;
import com.mellevo.acecamp.ui.SplashActivity;
import com.mellevo.acecamp.ui.WebActivity;
import com.mellevo.acecamp.widget.AddLinkDialog;
import com.mellevo.acecamp.widget.AddOptionDialog;
import com.mellevo.acecamp.widget.CommonScrollDialog;
import com.mellevo.acecamp.widget.DefaultDialog;
import com.mellevo.acecamp.widget.LogoutDialog;
import com.mellevo.acecamp.widget.MyFollowDialog;
import com.mellevo.acecamp.widget.SelectDraftDialog;
import com.mellevo.acecamp.widget.SelectImgDialog;
import com.mellevo.acecamp.widget.ShareDialog;
import com.mellevo.acecamp.widget.TargetPointDialog;
import com.mellevo.acecamp.widget.TargetStockDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import app.constant.AppConstants;
import app.storage.SpUtils;

/** Opinions, the Circle and tournaments, and topics. */
public class PointJobsTest extends AppTest {

    static byte[] png() throws Exception {
        // Builds an 8x8 RGB image and encodes it as PNG in memory. The cover test compares an
        // uploaded file against a second call, so it relies on the same image giving the same
        // bytes each time.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        return png.toByteArray();
    }

    /** Puts a small PNG into the stand-in's object storage and returns its URL. */
    static String upload(String key) throws Exception {
        // `baseUrl()` is joined directly with "oss/", so it must end in a slash. The returned URL
        // is built the same way, so it names exactly the object that was written.
        HttpURLConnection put = (HttpURLConnection) new URL(server.baseUrl() + "oss/" + key).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        // The PNG is sent as the request body.
        put.getOutputStream().write(png());
        // Reading the response code completes the PUT. The helper stops with an assertion unless
        // the server answers 200.
        assertEquals(200, put.getResponseCode());
        return server.baseUrl() + "oss/" + key;
    }

    /** The splash with its terms agreed, until it has cached the dictionary, as every start does. */
    static void dictionary() throws Exception {
        // The storage and phone-state permissions are granted on the shadow application before the
        // splash starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        launch(SplashActivity.class);
        // Agreeing through the right button of the most recent dialog lets the splash go on to
        // fetch the dictionary.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right).performClick();
        // Returns only once a `Dictionary` is cached under `spDictionaryKey`.
        // `createATopicWithALinkAPollAndAnIndustry` needs this, because it picks an industry label
        // from the cached data.
        await(() -> SpUtils.getDefault().getObject(AppConstants.spDictionaryKey, Dictionary.class) != null);
    }

    /** MainActivity with the Home tab turned to one of its pages. */
    static <T extends Fragment> T homePage(int index, Class<T> type) throws Exception {
        MainActivity main = launch(MainActivity.class);
        HomeFragment home = null;
        // Keeps the last `HomeFragment` attached to the activity. If there is none, `home` stays
        // null and the next line throws a NullPointerException.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        // Switching the tab and then idling lets the selected page be created and attached before
        // it is read. In these tests page 3 is the Circle (`HomePointFragment`) and page 8 is the
        // tournament list.
        home.stl_title.setCurrentTab(index);
        idle();
        // Fails with a ClassCastException if the page at `index` is not of `type`.
        return type.cast(home.fragments.get(index));
    }

    /** A click, then the main looper runs (the bound listeners take one click a frame). */
    static void tap(View view) {
        view.performClick();
        // Without this idle the click's posted work would not run, and a second tap could be
        // swallowed as a repeat within the same frame.
        idle();
    }

    /** Lets the fake clock run so that the frames lay the lists out. */
    static String shown(View view) {
        // Advancing the paused clock by 200 ms lets pending layout passes run, so RecyclerView
        // rows exist before their texts are gathered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        StringBuilder texts = new StringBuilder();
        // The gathered texts are concatenated into one string, which callers search with
        // `contains`.
        LaunchTest.collect(view, texts);
        return texts.toString();
    }

    /** The laid-out row of an adapter position. */
    static View row(RecyclerView list, int position) {
        // A position off screen has no view holder until the list scrolls to it and lays out.
        list.scrollToPosition(position);
        shown(list);
        // `findViewHolderForAdapterPosition` returns null for a position that is still not laid
        // out, which ends the test with a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Launches the activity of the given type that from starts, passing over the others it starts. */
    static <T extends Activity> T started(Activity from, Class<T> type) throws Exception {
        // A one-element array, because the lambda passed to `await` can only capture effectively
        // final locals.
        Intent[] found = new Intent[1];
        await(() -> {
            // Drains the activity's queue of started intents, discarding those for other classes.
            // The loop stops as soon as one matches, so intents queued after the match stay for
            // later reads.
            for (Intent i; found[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (type.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        // The matching intent is relaunched as a real activity, so its extras reach the new
        // screen.
        return launch(type, found[0]);
    }

    static boolean acted(String user, String action, String type, String id) {
        // Scans only the user's rows in the "actions" table. It is true when some row matches
        // action, target type and target id exactly, so the result turns false again once an undo
        // removes that row.
        for (JsonObject a : server.store.where("actions", "user_id", user)) {
            if (action.equals(a.get("action").getAsString()) && type.equals(a.get("target_type").getAsString())
                    && id.equals(a.get("target_id").getAsString())) return true;
        }
        return false;
    }

    static HomePointFragment circle() throws Exception {
        // Logs in with user 1's phone number. That account is verified and already has a nickname
        // in the fixtures, as the mask checks in `circleListsThePassedOpinionsAndTopics` show.
        login("13800000001");
        HomePointFragment circle = homePage(3, HomePointFragment.class);
        // Waits for the feed to load, so callers can index into `adapter.points` at once.
        await(() -> circle.adapter != null && !circle.adapter.points.isEmpty());
        return circle;
    }

    @Test
    public void circleListsThePassedOpinionsAndTopics() throws Exception {
        HomePointFragment circle = circle();
        // A logged-in, verified member sees no mask, and with a nickname already set neither the
        // agree button nor the nickname field is shown.
        assertEquals(View.GONE, circle.llt_mask.getVisibility());
        assertFalse(circle.btn_agree.isShown() || circle.edit_nick.isShown());
        String texts = shown(circle.recyclerView);
        assertTrue(texts, texts.contains("星辰科技"));
        // The feed mixes opinions and topics: the text must include a corporation name from an
        // opinion and topic 2's title as the store holds it.
        assertTrue(texts, texts.contains(server.store.get("topics", "2").get("title").getAsString()));
    }

    @Test
    public void circleStaysMaskedUntilTheMemberIsVerified() throws Exception {
        // No login yet, so the mask and its login prompt are shown.
        HomePointFragment circle = homePage(3, HomePointFragment.class);
        assertEquals(View.VISIBLE, circle.llt_mask.getVisibility());
        assertEquals(View.VISIBLE, circle.llt_login.getVisibility());
        // Marking user 1's organization membership as "pending" before logging in switches the
        // mask to the pending panel.
        server.store.get("users", "1").getAsJsonObject("organization_user").addProperty("state", "pending");
        login("13800000001");
        // A new `homePage` call launches a new MainActivity, so the Circle is read again with the
        // logged-in, pending account.
        HomePointFragment pending = homePage(3, HomePointFragment.class);
        assertEquals(View.VISIBLE, pending.llt_pending.getVisibility());
        assertEquals(View.GONE, pending.llt_login.getVisibility());
    }

    @Test
    public void joinTheCircleUnderANicknameAfterReadingTheTerms() throws Exception {
        JsonObject lin = server.store.get("users", "1");
        // With `already_set` false the Circle shows the terms-and-nickname panel instead of the
        // feed.
        lin.addProperty("already_set", false);
        login("13800000001");
        HomePointFragment circle = homePage(3, HomePointFragment.class);
        // The terms text is set as a `Spanned` with clickable links. Waiting for that lets the
        // first span be clicked directly.
        await(() -> circle.llt_agree.getVisibility() == View.VISIBLE && circle.tv_set_third.getText() instanceof Spanned);
        Spanned terms = (Spanned) circle.tv_set_third.getText();
        terms.getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(circle.tv_set_third);
        // Clicking the first link starts an activity whose "url" extra points at the community
        // terms.
        assertTrue(shadowOf(circle.getActivity()).getNextStartedActivity().getStringExtra("url").contains("/community/"));
        // Submitting stays disabled until the agree checkbox is tapped.
        assertFalse(circle.btn_agree.isEnabled());
        tap(circle.img_agree);
        tap(circle.getView().findViewById(R.id.llt_nick_name));
        // An empty nickname must not reach the server, so `already_set` is still false after this
        // submit.
        circle.edit_nick.setText("");
        tap(circle.btn_agree);
        assertFalse(lin.get("already_set").getAsBoolean());
        circle.edit_nick.setText("蓝鲸");
        tap(circle.btn_agree);
        await(() -> circle.adapter != null && !circle.adapter.points.isEmpty());
        // A successful join makes the user an "unreal" identity under the chosen nickname, and the
        // feed then loads.
        assertEquals("unreal", lin.get("identity").getAsString());
        assertEquals("蓝鲸", lin.get("nickname").getAsString());
    }

    @Test
    public void currentTournamentBannerOpensItsPage() throws Exception {
        HomePointFragment circle = circle();
        // The banner appears only once the current tournament has loaded.
        await(() -> circle.llt_tour_banner.getVisibility() == View.VISIBLE);
        circle.llt_tour_banner.performClick();
        Intent web = shadowOf(circle.getActivity()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // Tournament 1 is the current one, so the banner opens its web page.
        assertTrue(web.getStringExtra("url").endsWith("/tournament/1"));
    }

    @Test
    public void tournamentListOpensATournament() throws Exception {
        CircleTourFragment tours = homePage(8, CircleTourFragment.class);
        // Two tournaments in the fixtures, and the first row opens tournament 1.
        await(() -> tours.adapter.tours.size() == 2);
        String texts = shown(tours.recyclerView);
        assertTrue(texts, texts.contains("年度选股大赛-看多看空，一试高下"));
        tours.recyclerView.getChildAt(0).findViewById(R.id.llt_item).performClick();
        Intent web = shadowOf(tours.getActivity()).getNextStartedActivity();
        assertTrue(web.getStringExtra("url").endsWith("/tournament/1"));
    }

    /**
     * 20 copies of a 13-character sentence make a 260-character body in one paragraph. The tests
     * use it wherever the editor must count as filled for publishing.
     */
    static final String CONTENT = "<p>" + String.join("", Collections.nCopies(20, "库存去化顺利，毛利率回升。")) + "</p>";

    @Test
    public void publishAStockOpinion() throws Exception {
        login("13800000001");
        CreatePointActivity create = launch(CreatePointActivity.class);
        // Waits for the draft counter, which shows "1" for the draft already in the store.
        await(() -> text(create, R.id.tv_draft).contains("1"));
        click(create, R.id.llt_point_target);
        // Row 1 of the stock picker is corporation 2, shown with its name and ticker in the next
        // assertion.
        pickStock(create, 1);
        assertEquals("海岸消费(600002)", text(create, R.id.tv_point_stock));
        // The next-step button stays disabled while the body is empty.
        assertFalse(create.btnRight.isEnabled());
        create.richEditor.setHtml(CONTENT);
        assertTrue(create.btnRight.isEnabled());
        click(create, R.id.btn_right);
        // `btn_right` leads to the disclaimer step, where submitting stays disabled until the
        // disclaimer is agreed.
        assertFalse(create.btn_submit.isEnabled());
        JsonObject point = publish(create);
        assertEquals(CONTENT, point.get("content").getAsString());
        assertEquals("2", point.getAsJsonObject("stock_tracing").get("corporation_id").getAsString());
        // A stock opinion from this account is stored as "passed" directly.
        assertEquals("passed", point.get("state").getAsString());
    }

    @Test
    public void appendAFollowUpToAnOpinion() throws Exception {
        // User 2's account has exactly one opinion that can take a follow-up: point 1, which
        // becomes the new point's `parent_id`.
        login("13800000002");
        AppendPointActivity append = launch(AppendPointActivity.class);
        click(append, R.id.llt_append_point);
        TargetPointDialog points = (TargetPointDialog) append.getSupportFragmentManager().findFragmentByTag("TargetPointDialog");
        await(() -> points.adapter.points.size() == 1);
        shown(points.sectorList);
        // Idling after `shown` lays out the dialog's list, so its first row can be tapped.
        tap(points.sectorList.getChildAt(0).findViewById(R.id.llt_item));
        append.richEditor.setHtml("<p>订单继续超预期。</p>");
        click(append, R.id.btn_right);
        JsonObject point = publish(append);
        assertEquals("1", point.get("parent_id").getAsString());
        assertEquals("2", point.get("user_id").getAsString());
        assertEquals("<p>订单继续超预期。</p>", point.get("content").getAsString());
    }

    /** Agrees to the disclaimer and publishes: the point the store keeps. */
    static JsonObject publish(Activity activity) throws InterruptedException {
        // Ticking the disclaimer enables `btn_submit`, and the screen finishes once the server
        // accepts.
        click(activity, R.id.llt_select);
        click(activity, R.id.btn_submit);
        await(activity::isFinishing);
        // Assumes the store appends new points, so the last one is the just-published point. When
        // an existing draft is released instead, the last entry is some other point.
        return server.store.list("points").get(server.store.list("points").size() - 1);
    }

    static void confirm(FragmentActivity activity) {
        // Presses the right button of the dialog tagged "CommonDialog". That only works when the
        // dialog is a `DefaultDialog`; `unfollowATopic` casts the same tag to `LogoutDialog`
        // instead.
        tap(((DefaultDialog) activity.getSupportFragmentManager().findFragmentByTag("CommonDialog")).rightButton);
    }

    @Test
    public void myOpinionsDeleteWithdrawAndEdit() throws Exception {
        login("13800000001");
        MyPointActivity mine = launch(MyPointActivity.class);
        // Tab 0 lists released opinions, tab 1 the ones not passed or pending.
        ReleasedPointFragment released = (ReleasedPointFragment) mine.fragments.get(0);
        await(() -> released.adapter.points.size() == 1);
        // the counts arrive on their own request
        await(() -> "31".equals(released.tv_read_num.getText().toString()));
        shown(released.recyclerView);
        // Deleting the only released row, point 2, asks for confirmation before the store drops
        // it.
        tap(released.recyclerView.getChildAt(0).findViewById(R.id.tv_delete));
        confirm(mine);
        await(() -> server.store.get("points", "2") == null);
        mine.stl_title.setCurrentTab(1);
        PointPassNotFragment rejected = (PointPassNotFragment) mine.fragments.get(1);
        await(() -> rejected.adapter != null && rejected.adapter.points.size() == 2);
        shown(rejected.recyclerView);
        // Tab 1 holds two opinions in an order the test does not fix, so the row of point 4 is
        // looked up: index 0 when it comes first, otherwise 1.
        int pending = "4".equals(rejected.adapter.points.get(0).getId()) ? 0 : 1;
        // Withdrawing a pending opinion asks for confirmation, and the store then marks it
        // "draft".
        tap(row(rejected.recyclerView, pending).findViewById(R.id.tv_recall));
        confirm(mine);
        await(() -> "draft".equals(server.store.get("points", "4").get("state").getAsString()));
        // The server state changes first. The list is waited on separately because it refreshes on
        // its own request.
        await(() -> rejected.adapter.points.stream().anyMatch(p -> "4".equals(p.getId()) && "draft".equals(p.getState())));
        // Looked up again because the reloaded list can order the two rows differently.
        int draft = "4".equals(rejected.adapter.points.get(0).getId()) ? 0 : 1;
        tap(row(rejected.recyclerView, draft).findViewById(R.id.tv_edit));
        // Editing starts `CreatePointActivity` from `mine`. It is relaunched with the same intent
        // so the draft's title is loaded.
        CreatePointActivity edit = started(mine, CreatePointActivity.class);
        assertEquals("新能源车价格战观察", text(edit, R.id.edit_point_title));
    }

    /** Picks a corporation in the open TargetStockDialog and confirms. */
    static void pickStock(FragmentActivity activity, int row) throws Exception {
        TargetStockDialog stocks = (TargetStockDialog) activity.getSupportFragmentManager().findFragmentByTag("TargetStockDialog");
        // The picker lists three corporations. Waiting for all of them keeps row indexes stable.
        await(() -> stocks.adapter.corporations.size() == 3);
        shown(stocks.recyclerView);
        tap(stocks.recyclerView.getChildAt(row).findViewById(R.id.llt_item));
        // The pick only takes effect after the dialog's confirm view.
        tap(stocks.sureView);
    }

    @Test
    public void submitATournamentOpinion() throws Exception {
        login("13800000001");
        CreateTourPointActivity tour = launch(CreateTourPointActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateTourPointActivity.class).putExtra("tournament_id", "1"));
        // `tourStatus` arrives with tournament 1's data, and the stance buttons are enabled only
        // while the tournament is open.
        await(() -> tour.tourStatus != null);
        assertTrue(tour.llt_positive.isEnabled());
        click(tour, R.id.llt_positive);
        click(tour, R.id.llt_point_target);
        pickStock(tour, 0);
        tour.richEditor.setHtml(CONTENT);
        click(tour, R.id.btn_right);
        JsonObject point = publish(tour);
        assertEquals("1", point.get("tournament_id").getAsString());
        // The positive stance is stored as "bullish", and row 0 of the stock picker is corporation
        // 1.
        assertEquals("bullish", point.get("expected_trend").getAsString());
        assertEquals("1", point.getAsJsonObject("stock_tracing").get("corporation_id").getAsString());
    }

    @Test
    public void aTournamentDraftIsResumedAndReleased() throws Exception {
        login("13800000001");
        CreateTourPointActivity tour = launch(CreateTourPointActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateTourPointActivity.class).putExtra("tournament_id", "1"));
        await(() -> tour.tourStatus != null);
        // Choosing the cautious stance reopens the tournament draft this account already has,
        // filling in its body and stock.
        click(tour, R.id.llt_cautious);
        await(() -> "<p>待补充。</p>".equals(tour.richEditor.getHtml()));
        assertEquals("海岸消费(600002)", text(tour, R.id.tv_point_stock));
        tour.richEditor.setHtml(CONTENT);
        click(tour, R.id.btn_right);
        publish(tour);
        // The count stays at 4 and point 3 becomes "passed" with the new content, so releasing
        // updated the draft rather than adding a point.
        assertEquals(4, server.store.list("points").size());
        assertEquals("passed", server.store.get("points", "3").get("state").getAsString());
        assertEquals(CONTENT, server.store.get("points", "3").get("content").getAsString());
    }

    @Test
    public void aClosedTournamentTakesNoOpinion() throws Exception {
        // A changed `close_time` on tournament 1 makes the server refuse the submission.
        server.store.get("tournaments", "1").addProperty("close_time", 1790000001);
        login("13800000001");
        CreateTourPointActivity tour = launch(CreateTourPointActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateTourPointActivity.class).putExtra("tournament_id", "1"));
        await(() -> tour.tourStatus != null);
        click(tour, R.id.llt_positive);
        click(tour, R.id.llt_point_target);
        pickStock(tour, 0);
        tour.richEditor.setHtml(CONTENT);
        click(tour, R.id.btn_right);
        click(tour, R.id.llt_select);
        click(tour, R.id.btn_submit);
        // The refusal is shown in a `DefaultDialog`. The screen stays open and no point is added.
        await(() -> dialog(tour, DefaultDialog.class) != null);
        assertFalse(tour.isFinishing());
        assertEquals(4, server.store.list("points").size());
    }

    @Test
    public void aUsersHomepageListsOpinionsFollowsAndShares() throws Exception {
        // Changes user 2's organization type before the page loads.
        server.store.get("users", "2").getAsJsonObject("organization_user").getAsJsonObject("organization").addProperty("organization_type_id", "5");
        login("13800000001");
        HomePageActivity home = launch(HomePageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class).putExtra("userId", "2"));
        // The content area shows only after the profile has loaded.
        await(() -> home.llt_content.getVisibility() == View.VISIBLE);
        SendPointFragment opinions = (SendPointFragment) home.fragments.get(0);
        await(() -> opinions.adapter.points.size() == 1);
        assertTrue(shown(opinions.recyclerView).contains("星辰科技"));
        tap(home.tv_follow);
        // Following writes a "follow" action for user 1 on User 2. The button label switches to
        // the followed string.
        await(() -> acted("1", "follow", "User", "2"));
        await(() -> home.tv_follow.getText().toString().equals(home.getString(R.string.common_followed)));
        tap(home.tv_follow);
        // A second tap unfollows, which removes that action row.
        await(() -> !acted("1", "follow", "User", "2"));
        click(home, R.id.img_share);
        tap(dialog(home, ShareDialog.class).qqLayout);
        // Sharing to the first share target starts an activity on the application context, whose
        // data is user 2's public page.
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://h5.company.example/user/2", link.getDataString());
    }

    @Test
    public void likedOpinions() throws Exception {
        login("13800000001");
        MyLikeActivity likes = launch(MyLikeActivity.class);
        LikeCircleFragment circle = (LikeCircleFragment) likes.fragments.get(0);
        await(() -> circle.pointAdapter.points.size() == 1);
        assertTrue(shown(circle.recyclerView).contains("星辰科技"));
    }

    static int topicRow(HomePointFragment circle, String id) {
        for (int i = 0; i < circle.adapter.points.size(); i++) {
            // The Circle adapter mixes item types, so a topic is found by item type "Topic" plus
            // the id of its data.
            if ("Topic".equals(circle.adapter.points.get(i).getItem_type()) && id.equals(circle.adapter.points.get(i).getData().getId())) return i;
        }
        // Fails the test with a clear message when the topic is not in the loaded feed.
        throw new AssertionError("no topic " + id);
    }

    @Test
    public void topicCardOpensTheTopicPage() throws Exception {
        HomePointFragment circle = circle();
        tap(row(circle.recyclerView, topicRow(circle, "2")).findViewById(R.id.llt_item));
        // The card first opens an in-app activity, which in turn starts a WebActivity on topic 2's
        // detail page.
        Activity vote = next(circle.getActivity());
        Intent web = shadowOf(vote).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/topic/detail/2"));
    }

    @Test
    public void voteAndCancelInATopicPoll() throws Exception {
        HomePointFragment circle = circle();
        // Each topic card holds its own RecyclerView of poll options, reached through the outer
        // row.
        RecyclerView options = row(circle.recyclerView, topicRow(circle, "1")).findViewById(R.id.voteRecyclerView);
        tap(row(options, 1).findViewById(R.id.rlt_option));
        await(() -> server.store.list("vote_selections").size() == 1);
        // Voting on the second option stores one selection for option 2.
        assertEquals("2", server.store.list("vote_selections").get(0).get("option_id").getAsString());
        // Tapping the chosen option again asks to cancel, and after confirming the selection is
        // removed.
        tap(row(options, 1).findViewById(R.id.rlt_option));
        confirm(circle.getActivity());
        await(() -> server.store.list("vote_selections").isEmpty());
    }

    @Test
    public void replyInATopic() throws Exception {
        login("13800000001");
        WebActivity web = launch(WebActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("title", "Meridian").putExtra("url", "https://h5.meridian.example/topic/detail/2"));
        // The page's JavaScript bridge is asked to add a post on topic 2, which starts
        // `AppendTopicActivity`.
        WebJobsTest.bridge(web).addPost("2");
        AppendTopicActivity reply = started(web, AppendTopicActivity.class);
        assertTrue(text(reply, R.id.tv_number).contains(server.store.get("topics", "2").get("title").getAsString()));
        reply.richEditor.setHtml("<p>高端白酒动销回暖。</p>");
        // A topic reply has no disclaimer step: the right button publishes and closes the screen.
        click(reply, R.id.btn_right);
        await(reply::isFinishing);
        // Assumes the new reply is the last comment in the store.
        JsonObject post = server.store.list("comments").get(server.store.list("comments").size() - 1);
        assertEquals("2", post.get("topic_id").getAsString());
        assertEquals("<p>高端白酒动销回暖。</p>", post.get("content").getAsString());
    }

    @Test
    public void myTopicsWithdrawEditAndDeleteAReply() throws Exception {
        login("13800000001");
        MyTopicActivity mine = launch(MyTopicActivity.class);
        ReleasedTopicFragment released = (ReleasedTopicFragment) mine.fragments.get(0);
        await(() -> released.adapter.points.size() == 1);
        assertTrue(shown(released.recyclerView).contains(server.store.get("topics", "2").get("title").getAsString()));
        // Tab 1 lists topics not yet passed, holding only topic 3.
        mine.stl_title.setCurrentTab(1);
        TopicPassNotFragment pending = (TopicPassNotFragment) mine.fragments.get(1);
        await(() -> pending.adapter != null && pending.adapter.points.size() == 1);
        tap(row(pending.recyclerView, 0).findViewById(R.id.tv_recall));
        confirm(mine);
        // Withdrawing after confirming turns topic 3 into a draft. The list is waited on
        // separately because it refreshes on its own.
        await(() -> "draft".equals(server.store.get("topics", "3").get("state").getAsString()));
        await(() -> "draft".equals(pending.adapter.points.get(0).getState()));
        tap(row(pending.recyclerView, 0).findViewById(R.id.tv_edit));
        CreateTopicActivity edit = started(mine, CreateTopicActivity.class);
        assertEquals("汽车出口还能高增吗", text(edit, R.id.edit_topic_title));
        // Tab 2 lists the user's replies. Deleting the single one empties the comments table.
        mine.stl_title.setCurrentTab(2);
        AttendTopicFragment replies = (AttendTopicFragment) mine.fragments.get(2);
        await(() -> replies.adapter != null && replies.adapter.comments.size() == 1);
        tap(row(replies.recyclerView, 0).findViewById(R.id.tv_delete));
        confirm(mine);
        await(() -> server.store.list("comments").isEmpty());
    }

    @Test
    public void unfollowATopic() throws Exception {
        login("13800000001");
        MyFollowActivity follows = launch(MyFollowActivity.class);
        // Tab 3 of the follow screen lists followed topics.
        follows.stl_title.setCurrentTab(3);
        FollowTopicFragment topics = (FollowTopicFragment) follows.fragments.get(3);
        await(() -> topics.topicAdapter != null && topics.topicAdapter.items.size() == 1);
        tap(row(topics.recyclerView, 0).findViewById(R.id.btn_cancel));
        // Unfollowing is confirmed through a `LogoutDialog` under the "CommonDialog" tag, using
        // its clear button.
        tap(((LogoutDialog) follows.getSupportFragmentManager().findFragmentByTag("CommonDialog")).clearButton);
        await(() -> !acted("1", "follow", "Topic", "1"));
    }

    /** The open dialog of a type. */
    static <T extends Fragment> T dialog(FragmentActivity activity, Class<T> type) {
        T found = null;
        // Returns the last matching fragment, or null when none is attached.
        // `aClosedTournamentTakesNoOpinion` waits on that null until the refusal dialog appears.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) found = type.cast(f);
        }
        return found;
    }

    @Test
    public void createATopicWithALinkAPollAndAnIndustry() throws Exception {
        // The industry dialog's labels come from the cached dictionary, so it must be loaded
        // first.
        dictionary();
        login("13800000001");
        CreateTopicActivity create = launch(CreateTopicActivity.class);
        type(create, R.id.edit_topic_title, "储能出海");
        type(create, R.id.edit_topic_intro, "海外储能需求能否延续？");
        click(create, R.id.llt_topic_industry);
        MyFollowDialog industries = dialog(create, MyFollowDialog.class);
        tap(industries.labelsView.getChildAt(0));
        // The first industry label is saved as id "1".
        tap(industries.saveButton);
        click(create, R.id.tv_add_link);
        AddLinkDialog link = dialog(create, AddLinkDialog.class);
        // A link without a scheme shows the warning and stays open. The full https form is then
        // accepted.
        link.linkEdit.setText("news.example/storage");
        tap(link.rightButton);
        assertEquals(View.VISIBLE, link.warningView.getVisibility());
        link.linkEdit.setText("https://news.example/storage");
        tap(link.rightButton);
        click(create, R.id.llt_add_vote);
        CommonScrollDialog vote = dialog(create, CommonScrollDialog.class);
        // Drag distance for the picker, scaled from its minimum text size.
        float step = vote.pickerView.minTextSize * 3.5f * 0.75f;
        // A synthetic down, move and up drag the picker upward by `step` pixels. The test then
        // waits until the selected entry's id is "true".
        vote.pickerView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 100, 0));
        vote.pickerView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 100 - step, 0));
        vote.pickerView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 100 - step, 0));
        await(() -> "true".equals(vote.selectedTopic.getId()));
        tap(vote.sureView);
        String[] names = {"能", "不能"};
        // Each of the two option rows opens an `AddOptionDialog`, which takes that row's name.
        for (int i = 0; i < 2; i++) {
            tap(row(create.recyclerViewVote, i).findViewById(R.id.tv_name));
            AddOptionDialog option = dialog(create, AddOptionDialog.class);
            option.optionEdit.setText(names[i]);
            tap(option.rightButton);
        }
        // With title, intro, industry, link and named options set, publishing is enabled.
        assertTrue(create.btnRight.isEnabled());
        click(create, R.id.btn_right);
        await(create::isFinishing);
        // Assumes the new topic is the last one in the store.
        JsonObject topic = server.store.list("topics").get(server.store.list("topics").size() - 1);
        assertEquals("储能出海", topic.get("title").getAsString());
        assertEquals("1", topic.getAsJsonArray("industry_ids").get(0).getAsString());
        assertEquals("https://news.example/storage", topic.getAsJsonArray("information_links").get(0).getAsJsonObject().get("url").getAsString());
        assertEquals("不能", topic.getAsJsonObject("vote").getAsJsonArray("vote_options").get(1).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void leavingSavesADraftThatTheDraftBoxReopens() throws Exception {
        login("13800000001");
        CreatePointActivity create = launch(CreatePointActivity.class);
        create.richEditor.setHtml("<p>先记下来。</p>");
        // Leaving with content asks what to do. The dialog's first button saves a draft and closes
        // the screen.
        create.onBackPressed();
        idle();
        tap(dialog(create, SelectImgDialog.class).firstButton);
        await(create::isFinishing);
        JsonObject draft = server.store.list("points").get(server.store.list("points").size() - 1);
        assertEquals("draft", draft.get("state").getAsString());
        CreatePointActivity again = launch(CreatePointActivity.class);
        // The counter shows "2": the draft already in the store plus the one just saved.
        await(() -> text(again, R.id.tv_draft).contains("2"));
        click(again, R.id.tv_draft);
        SelectDraftDialog box = dialog(again, SelectDraftDialog.class);
        await(() -> box.adapter.drafts.size() == 2);
        // The order of the two drafts is not fixed, so the row holding the new draft's id is
        // looked up.
        int mine = draft.get("id").getAsString().equals(box.adapter.drafts.get(0).getId()) ? 0 : 1;
        tap(row(box.listView, mine).findViewById(R.id.llt_item));
        // Opening the draft restores its id on the screen, so a later publish updates it rather
        // than creating a new point.
        assertEquals(draft.get("id").getAsString(), again.pointId);
        assertEquals("<p>先记下来。</p>", again.richEditor.getHtml());
    }

    @Test
    public void aPickedCoverIsUploadedToObjectStorage() throws Exception {
        login("13800000001");
        CreatePointActivity create = launch(CreatePointActivity.class);
        click(create, R.id.llt_add_cover);
        // The second button of the image dialog starts the picture picker for a result.
        tap(dialog(create, SelectImgDialog.class).secondButton);
        Intent picker = shadowOf(create).getNextStartedActivityForResult().intent;
        File image = new File(create.getCacheDir(), "cover.png");
        Files.write(image.toPath(), png());
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        // The picker's result is delivered as a list holding one `LocalMedia` that points at a PNG
        // in the cache directory.
        shadowOf(create).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        await(() -> create.coverImage != null);
        // The storage key is the text after "/oss/" in the cover URL, skipping its 5 characters.
        // The stored bytes must equal the PNG.
        assertArrayEquals(png(), server.file(create.coverImage.substring(create.coverImage.indexOf("/oss/") + 5)));
        // Once a cover is set, the label offers to clear it.
        assertEquals(create.getString(R.string.tab_create_point_set_cover_clear), text(create, R.id.tv_set_cover));
    }

    @Test
    public void selfCheckNamesTheBlockedWords() throws Exception {
        login("13800000001");
        CreatePointActivity create = launch(CreatePointActivity.class);
        // The body contains a word that the self-check flags.
        create.richEditor.setHtml("<p>这里有违禁词</p>");
        click(create, R.id.btn_check_self);
        await(() -> create.getSupportFragmentManager().findFragmentByTag("CommonDialog") != null);
        // The dialog's text is read from its window's decor view, and it must name the flagged
        // word.
        String texts = shown(((DialogFragment) create.getSupportFragmentManager().findFragmentByTag("CommonDialog")).getDialog().getWindow().getDecorView());
        assertTrue(texts, texts.contains("违禁词"));
    }

    @Test
    public void rewardRulesShowTheRulesImage() throws Exception {
        String url = upload("rules/cn.png");
        // Both locale variants point at the same uploaded image, so the test passes in either
        // language.
        server.store.single("contribution").addProperty("opinion_contribution_pay_amount_image_url_h5_cn", url);
        server.store.single("contribution").addProperty("opinion_contribution_pay_amount_image_url_h5_en", url);
        login("13800000001");
        CreatePointActivity create = launch(CreatePointActivity.class);
        // Waits for the reward amount, loaded from the contribution settings.
        await(() -> text(create, R.id.tv_money).contains("$100"));
        click(create, R.id.tv_money);
        RewardRulesActivity rules = (RewardRulesActivity) next(create);
        // Passes once the rules image has been fetched from object storage and set on the view.
        await(() -> rules.img_rule.getDrawable() != null);
    }
}
