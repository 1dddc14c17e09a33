/*
 * Robolectric tests that drive the settings, account-security, identity and app-shell screens
 * through their real clicks and dialogs, checking both the views and what the test server stored.
 * The static helpers at the top are the building blocks: log in, run the splash, open the Me tab
 * or Settings, find a DialogFragment by tag, and pass the captcha. Each test chains them: seed
 * server data if needed, log in, navigate, type or tap, pass a captcha, type in the code read back
 * through server.lastCode, then assert on views, SpUtils storage or server.store. Many steps end
 * in idle(), await or a short sleep because the screens react to server replies after the click
 * returns.
 */
package com.mellevo.acecamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzf.easyfloat.EasyFloat;
import com.mellevo.acecamp.bean.Customer;
import com.mellevo.acecamp.bean.UserInfo;
import com.mellevo.acecamp.bean.dict.Dictionary;
import com.mellevo.acecamp.ui.AboutUsActivity;
import com.mellevo.acecamp.ui.AccountCancellationActivity;
import com.mellevo.acecamp.ui.AccountCancellationCheckActivity;
import com.mellevo.acecamp.ui.AccountCancellationReasonActivity;
import com.mellevo.acecamp.ui.AccountCancellationSubmitActivity;
import com.mellevo.acecamp.ui.AccountSafeActivity;
import com.mellevo.acecamp.ui.AceCampSalesActivity;
import com.mellevo.acecamp.ui.AuthActivity;
import com.mellevo.acecamp.ui.ChangeEmailActivity;
import com.mellevo.acecamp.ui.ChangePWActivity;
import com.mellevo.acecamp.ui.ChangePhoneActivity;
import com.mellevo.acecamp.ui.IdentityInfoActivity;
import com.mellevo.acecamp.ui.LanguageActivity;
import com.mellevo.acecamp.ui.LiveActivity;
import com.mellevo.acecamp.ui.LoginActivity;
import com.mellevo.acecamp.ui.MainActivity;
import com.mellevo.acecamp.ui.SettingActivity;
import com.mellevo.acecamp.ui.SplashActivity;
import com.mellevo.acecamp.ui.UserPhoneActivity;
import com.mellevo.acecamp.ui.WebActivity;
import com.mellevo.acecamp.ui.WorkExperienceActivity;
import com.mellevo.acecamp.widget.SelectCorporationDialog;

import cn.zenbedex.captchalib.view.CaptchaDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.constant.AppConstants;
import app.net.ApiClient;
import app.storage.SpUtils;
import app.storage.account.AccountSettings;
import app.storage.kv.KvCache;

/** Identity and account security, settings and the app shell. */
public class SettingsJobsTest extends AppTest {

    /**
     * Reads the user back from the same SpUtils key the app writes. The null it gives when nothing
     * is stored is what cancelAccount waits for to see the logout.
     */
    static UserInfo user() {
        return (UserInfo) SpUtils.getDefault().getObject(AppConstants.spUserInfoKey, UserInfo.class);
    }

    /** Logs in, and forgets the screens the login started. */
    static void login(String account) throws Exception {
        // Clearing the application's recorded starts means later checks, such as
        // peekNextStartedActivity in bindSecondPhone, see only screens the test's own taps opened,
        // not ones the login opened.
        AppTest.login(account);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** The first start: the splash, its agreement answered, loads the dictionary the screens read. */
    static Dictionary splash() throws Exception {
        // The storage and phone-state permissions are granted before launch, so the splash runs
        // with them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = launch(SplashActivity.class);
        // The agreement is answered through its right-hand button. The dictionary is then checked
        // in SpUtils storage rather than on screen, so the await polls the stored object until it
        // is non-null, and the second read returns it.
        clickIn(splash, "ServiceAgreementDialog", R.id.tv_dialog_right);
        await(() -> SpUtils.getDefault().getObject(AppConstants.spDictionaryKey, Dictionary.class) != null);
        return (Dictionary) SpUtils.getDefault().getObject(AppConstants.spDictionaryKey, Dictionary.class);
    }

    /** MainActivity on its Me tab. */
    static MainActivity me() throws Exception {
        MainActivity main = launch(MainActivity.class);
        // Index 2 is the Me tab. The sleep gives real time to work started by the switch, and
        // idle() then follows, so that views callers tap next, such as img_setting or
        // tv_industry_status, are in place.
        main.mainTab.setCurrentTab(2);
        Thread.sleep(300);
        idle();
        return main;
    }

    /** Settings, reached from the Me tab. */
    static SettingActivity settings() throws Exception {
        MainActivity main = me();
        // The gear on the Me tab opens Settings. The cast fails with ClassCastException if the tap
        // started some other screen.
        click(main, R.id.img_setting);
        return (SettingActivity) next(main);
    }

    /**
     * The DialogFragment is found by its tag in the support fragment manager. It is null when no
     * fragment has that tag, which tests use to assert that a dialog was not offered, e.g. in
     * updateIsOfferedOncePerVersion and advertShowsOnce.
     */
    static DialogFragment dialog(Activity activity, String tag) {
        return (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The person passes the captcha shown last. */
    static void passCaptcha() throws Exception {
        // The captcha is a plain Dialog, not a fragment, so it is found as ShadowDialog's latest
        // dialog. Requiring both the CaptchaDialog type and isShowing keeps an older dialog from
        // being clicked.
        await(() -> ShadowDialog.getLatestDialog() instanceof CaptchaDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog captcha = ShadowDialog.getLatestDialog();
        ViewGroup content = (ViewGroup) captcha.findViewById(android.R.id.content);
        ((Button) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).performClick();
        idle();
    }

    /**
     * dialog() returns null when the tag is not shown, so this throws NullPointerException rather
     * than returning null for a missing dialog.
     */
    static View dialogView(Activity activity, String tag, int id) {
        return dialog(activity, tag).getDialog().findViewById(id);
    }

    static void clickIn(Activity activity, String tag, int id) {
        // Each dialog action is followed by idle(), so the dialog's reaction has run before the
        // test's next step.
        dialogView(activity, tag, id).performClick();
        idle();
    }

    /**
     * setText fires any TextWatcher on the field just as typing would.
     */
    static void typeIn(Activity activity, String tag, int id, String text) {
        ((TextView) dialogView(activity, tag, id)).setText(text);
        idle();
    }

    static JsonObject stored(String kind, Object id) {
        return server.store.get(kind, id);
    }

    /** Settings from the Me tab; logged in, the logout button shows. */
    @Test
    public void openSettings() throws Exception {
        login("13800000001");
        SettingActivity setting = settings();
        // The logout button is checked because it is visible only with a login, per the test's own
        // contract.
        assertEquals(View.VISIBLE, setting.btnLogout.getVisibility());
    }

    /** A newer build is offered once per version and its button opens the APK address. */
    @Test
    public void updateIsOfferedOncePerVersion() throws Exception {
        // A latest_build_version of 99 makes the server report a newer build, which is what brings
        // up UpdateDialog on launch.
        server.store.single("version").addProperty("latest_build_version", 99);
        server.store.single("version").addProperty("latest_version", "9.9.0");
        MainActivity main = launch(MainActivity.class);
        await(() -> dialog(main, "UpdateDialog") != null);
        DialogFragment update = dialog(main, "UpdateDialog");
        update.getDialog().findViewById(R.id.tv_dialog_right).performClick();
        idle();
        // The started activity is read from the application's record, so it is caught whichever
        // component started it.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getDataString().endsWith(".apk"));
        // No event marks the dialog's absence, so the second launch gets a fixed sleep and idle
        // before asserting that no UpdateDialog fragment exists. Settings must still flag the
        // update through tvCanUpdate.
        MainActivity again = launch(MainActivity.class);
        Thread.sleep(500);
        idle();
        assertNull(dialog(again, "UpdateDialog"));
        SettingActivity setting = launch(SettingActivity.class);
        await(() -> setting.tvCanUpdate.getVisibility() == View.VISIBLE);
    }

    @Test
    public void clearCache() throws Exception {
        // 4096 bytes in the cache dir give the clear a file to delete. Afterwards the size label
        // must read "0K".
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        SettingActivity setting = launch(SettingActivity.class);
        click(setting, R.id.tv_clear_cache);
        // This dialog confirms through tv_dialog_clear, not the tv_dialog_right used by the other
        // CommonDialog uses in this class.
        dialog(setting, "CommonDialog").getDialog().findViewById(R.id.tv_dialog_clear).performClick();
        idle();
        assertFalse(junk.exists());
        assertEquals("0K", setting.tvClearCache.getText().toString());
    }

    @Test
    public void readPrivacyPolicy() throws Exception {
        SettingActivity setting = launch(SettingActivity.class);
        click(setting, R.id.tv_privacy_policy);
        WebActivity web = (WebActivity) next(setting);
        // The web view's last loaded URL is checked through its shadow, so no page actually has to
        // load.
        assertTrue(shadowOf(web.webView).getLastLoadedUrl().contains("/privacy/"));
    }

    @Test
    public void aboutUs() throws Exception {
        SettingActivity setting = launch(SettingActivity.class);
        click(setting, R.id.llt_about_us);
        AboutUsActivity about = (AboutUsActivity) next(setting);
        assertTrue(text(about, R.id.tv_version).startsWith("V"));
    }

    /** The startup advert opens its page, and shows once per advert id. */
    @Test
    public void advertShowsOnce() throws Exception {
        // The advert is a CommonDialog shown on launch. Its img_vip tap starts a screen whose
        // "url" extra must be the advert's page address, and a second launch must not show it
        // again.
        MainActivity main = launch(MainActivity.class);
        await(() -> dialog(main, "CommonDialog") != null);
        clickIn(main, "CommonDialog", R.id.img_vip);
        assertEquals("https://h5.example/vip_turn", next(main).getIntent().getStringExtra("url"));
        MainActivity again = launch(MainActivity.class);
        Thread.sleep(500);
        idle();
        assertNull(dialog(again, "CommonDialog"));
    }

    /** The splash loads the dictionary. */
    @Test
    public void splashLoadsDictionary() throws Exception {
        // The server's dictionary holds three industries, so a count of 3 shows the whole list was
        // fetched and stored.
        assertEquals(3, splash().getIndustries().size());
    }

    /** English is saved, the server hears it, and Main restarts in a new task in English. */
    @Test
    public void changeLanguage() throws Exception {
        // The language is saved in four places checked here: the new Main intent, the server's
        // default_locale, the local save_language value, and the strings of the relaunched screen.
        login("13800000001");
        SettingActivity setting = launch(SettingActivity.class);
        click(setting, R.id.tv_language);
        LanguageActivity language = (LanguageActivity) next(setting);
        click(language, R.id.llt_en);
        click(language, R.id.btn_right);
        // The restart of Main is awaited on the language screen's own record because it comes only
        // after the server call returns.
        await(() -> shadowOf(language).peekNextStartedActivity() != null);
        Intent main = shadowOf(language).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The intent's text is the failure message, so a missing FLAG_ACTIVITY_CLEAR_TASK shows
        // the flags the intent actually carried.
        assertTrue(main.toString(), (main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("en", stored("users", 1).get("default_locale").getAsString());
        // A stored save_language of 1 stands for English here, the same value
        // savedLanguageSurvivesRestart maps to Accept-Language "en".
        assertEquals(1, SpUtils.getDefault().sp.getInt("save_language", 0));
        // Launching Main with the captured intent checks that resources now resolve in English,
        // e.g. tab_my reads "Me".
        MainActivity english = launch(MainActivity.class, main);
        assertEquals("Me", english.getString(R.string.tab_my));
    }

    /** A saved setting comes back from disk in a new process and decides Accept-Language. */
    @Test
    public void savedLanguageSurvivesRestart() {
        // save_language is written straight through the KvCache editor and idle() follows, so the
        // value reaches storage before the in-memory copies are dropped.
        KvCache.Editor editor = SpUtils.getDefault().sp.editor;
        editor.putInt("save_language", 1);
        editor.apply();
        idle();
        // Every cached singleton is reset: ApiClient, the SpUtils instances, the KvCache caches
        // and AccountSettings. The following onCreate then rebuilds them from storage. If one were
        // left in place, the assertions could pass from memory instead of from disk.
        ApiClient.instance = null;
        SpUtils.instances.clear();
        KvCache.caches.clear();
        AccountSettings.instance = null;
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(1, AccountSettings.getInstance().getLanguage());
        assertEquals("en", ApiClient.getInstance().headers.get("Accept-Language"));
    }

    /** The account security summary; without a login the row leads to LoginActivity. */
    @Test
    public void accountSecuritySummary() throws Exception {
        // Without a login the row leads to LoginActivity. After logging in, a fresh
        // SettingActivity is launched and the same row opens AccountSafeActivity.
        SettingActivity out = launch(SettingActivity.class);
        click(out, R.id.tv_account_security);
        assertTrue(next(out) instanceof LoginActivity);
        login("13800000001");
        SettingActivity setting = launch(SettingActivity.class);
        click(setting, R.id.tv_account_security);
        AccountSafeActivity safe = (AccountSafeActivity) next(setting);
        // The phone row carries the country code in front of the number, so "+86" is expected
        // before 13800000001.
        assertTrue(text(safe, R.id.tv_change_phone).contains("+8613800000001"));
        assertEquals("lin@example.com", text(safe, R.id.tv_change_email));
    }

    /** The password is changed after a wrong code is refused. */
    @Test
    public void changePassword() throws Exception {
        login("13800000001");
        AccountSafeActivity safe = launch(AccountSafeActivity.class);
        click(safe, R.id.tv_change_pw);
        ChangePWActivity change = (ChangePWActivity) next(safe);
        click(change, R.id.btn_send_code);
        passCaptcha();
        await(() -> server.lastCode("13800000001") != null);
        // Whichever of "000000" and "111111" differs from the real code is typed, so the first
        // attempt is always wrong. For example, if the server sent "000000", "111111" is entered.
        type(change, R.id.edit_v_code, "000000".equals(server.lastCode("13800000001")) ? "111111" : "000000");
        type(change, R.id.edit_new_pw, "Newpass123");
        type(change, R.id.edit_confirm_pw, "Newpass123");
        click(change, R.id.btn_right);
        // A refused code gives nothing to await, so a fixed sleep and idle come before checking
        // that the screen stayed open and the stored password is still the old one.
        Thread.sleep(300);
        idle();
        assertFalse(change.isFinishing());
        assertEquals("Passw0rd", stored("users", 1).get("_password").getAsString());
        // Only the code field is retyped. The new-password fields keep their earlier text, so the
        // second submit succeeds with Newpass123.
        type(change, R.id.edit_v_code, server.lastCode("13800000001"));
        click(change, R.id.btn_right);
        await(change::isFinishing);
        assertEquals("Newpass123", stored("users", 1).get("_password").getAsString());
    }

    /** The code countdown resumes when the screen comes back, and Send comes back at its end. */
    @Test
    public void changePasswordCountdownSurvivesLeaving() throws Exception {
        login("13800000001");
        AccountSafeActivity safe = launch(AccountSafeActivity.class);
        click(safe, R.id.tv_change_pw);
        ChangePWActivity change = (ChangePWActivity) next(safe);
        // The test keeps the last controller in launched to drive ChangePWActivity's lifecycle by
        // hand, pausing and stopping it and then restarting it.
        ActivityController<?> screen = launched.get(launched.size() - 1);
        click(change, R.id.btn_send_code);
        passCaptcha();
        // The send row becomes visible once the code request has gone through, so the countdown is
        // running before the screen is left.
        await(() -> change.lltVCodeSend.getVisibility() == View.VISIBLE);
        // The time left is taken from the wall clock, which Robolectric's clock does not move, so
        // the clock runs after the return rather than while away.
        screen.pause().stop();
        screen.restart().resume();
        // Send stays disabled straight after the return because the countdown picked up again.
        assertFalse(change.btnSendCode.isEnabled());
        // 121 seconds of looper time carries the resumed countdown past its end, after which Send
        // is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertTrue(change.btnSendCode.isEnabled());
    }

    /** A code to the current phone, a code to the new address, then the change. */
    @Test
    public void changeEmail() throws Exception {
        login("13800000001");
        AccountSafeActivity safe = launch(AccountSafeActivity.class);
        click(safe, R.id.tv_change_email);
        ChangeEmailActivity change = (ChangeEmailActivity) next(safe);
        // Two codes are needed, each behind its own captcha: one to the current phone and one to
        // the new address. Each is read back from the server by its recipient.
        click(change, R.id.btn_send_code);
        passCaptcha();
        await(() -> server.lastCode("13800000001") != null);
        type(change, R.id.edit_new_email, "lin.new@example.com");
        click(change, R.id.btn_send_new);
        passCaptcha();
        await(() -> server.lastCode("lin.new@example.com") != null);
        type(change, R.id.edit_v_code, server.lastCode("13800000001"));
        type(change, R.id.edit_new_code, server.lastCode("lin.new@example.com"));
        click(change, R.id.btn_right);
        await(change::isFinishing);
        assertEquals("lin.new@example.com", stored("users", 1).get("email").getAsString());
    }

    /** Reached as the phone list's "add a phone": verified by password, a second number is bound. */
    @Test
    public void bindSecondPhone() throws Exception {
        login("13800000001");
        AccountSafeActivity safe = launch(AccountSafeActivity.class);
        click(safe, R.id.tv_change_phone);
        UserPhoneActivity phones = (UserPhoneActivity) next(safe);
        click(phones, R.id.llt_add_phone);
        // tv_msg_right is tapped before edit_password is used, so the dialog checks the account
        // password rather than a code.
        clickIn(phones, "VerificationPhoneDialog", R.id.tv_msg_right);
        typeIn(phones, "VerificationPhoneDialog", R.id.edit_password, "wrong");
        clickIn(phones, "VerificationPhoneDialog", R.id.tv_dialog_right);
        // A wrong password shows the "Wrong password" toast and starts no screen. The peek is made
        // on the application, so a start from any component would be caught.
        await(() -> "Wrong password".equals(toast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        typeIn(phones, "VerificationPhoneDialog", R.id.edit_password, "Passw0rd");
        clickIn(phones, "VerificationPhoneDialog", R.id.tv_dialog_right);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ChangePhoneActivity change = (ChangePhoneActivity) next(phones);
        type(change, R.id.edit_new_phone, "13900000009");
        click(change, R.id.btn_send_new);
        passCaptcha();
        await(() -> server.lastCode("13900000009") != null);
        type(change, R.id.edit_new_code, server.lastCode("13900000009"));
        click(change, R.id.btn_save);
        await(change::isFinishing);
        // The server now holds two numbers, and the list is awaited separately because the screen
        // refreshes its adapter after ChangePhoneActivity finishes.
        assertEquals(2, stored("users", 1).getAsJsonArray("user_phones").size());
        await(() -> phones.adapter.getItemCount() == 2);
    }

    /** For the primary number: after the password, the new number replaces it. */
    @Test
    public void changePrimaryPhone() throws Exception {
        login("13800000001");
        UserPhoneActivity phones = launch(UserPhoneActivity.class);
        // Row 0 is the primary number. In its bottom sheet tv_dialog_black chooses the change, and
        // the password route follows as in bindSecondPhone.
        phones.recyclerView.getChildAt(0).findViewById(R.id.llt_item).performClick();
        idle();
        clickIn(phones, "DefaultBottomDialog", R.id.tv_dialog_black);
        clickIn(phones, "VerificationPhoneDialog", R.id.tv_msg_right);
        typeIn(phones, "VerificationPhoneDialog", R.id.edit_password, "Passw0rd");
        clickIn(phones, "VerificationPhoneDialog", R.id.tv_dialog_right);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ChangePhoneActivity change = (ChangePhoneActivity) next(phones);
        // The header title equal to setting_change_phone shows the screen opened in change mode,
        // not add mode.
        assertEquals(change.getString(R.string.setting_change_phone), text(change, R.id.tv_header_title));
        type(change, R.id.edit_new_phone, "13900000009");
        click(change, R.id.btn_send_new);
        passCaptcha();
        await(() -> server.lastCode("13900000009") != null);
        type(change, R.id.edit_new_code, server.lastCode("13900000009"));
        click(change, R.id.btn_save);
        await(change::isFinishing);
        // Replacing the primary number leaves the server with one phone, and the locally stored
        // user already shows the new number.
        assertEquals("13900000009", user().getPhone_number());
        assertEquals(1, stored("users", 1).getAsJsonArray("user_phones").size());
    }

    /** A second number becomes the primary one after a code, then the old one is deleted. */
    @Test
    public void setPrimaryPhoneThenDeleteTheOther() throws Exception {
        // The second number is seeded as non-primary before login, so the login's user data
        // already lists it as row 1.
        stored("users", 1).getAsJsonArray("user_phones").add(JsonParser.parseString(
                "{\"country_code\":\"86\",\"country_code_id\":100,\"phone_number\":\"13900000009\",\"main_phone\":false}"));
        login("13800000001");
        UserPhoneActivity phones = launch(UserPhoneActivity.class);
        phones.recyclerView.getChildAt(1).findViewById(R.id.llt_item).performClick();
        idle();
        clickIn(phones, "DefaultBottomDialog", R.id.tv_dialog_black);
        // Making a number primary is confirmed with a code sent to the current primary number,
        // 13800000001, not with the password.
        clickIn(phones, "VerificationPhoneDialog", R.id.btn_send_code);
        passCaptcha();
        await(() -> server.lastCode("13800000001") != null);
        typeIn(phones, "VerificationPhoneDialog", R.id.edit_v_code, server.lastCode("13800000001"));
        clickIn(phones, "VerificationPhoneDialog", R.id.tv_dialog_right);
        await(() -> dialog(phones, "CommonDialog") != null);
        clickIn(phones, "CommonDialog", R.id.tv_dialog_right);
        await(() -> "13900000009".equals(user().getPhone_number()));
        assertEquals("13900000009", stored("users", 1).get("phone_number").getAsString());
        // Row 0 is reused once its entry is no longer main, because the old number is then the one
        // offered for deletion through tv_dialog_red.
        await(() -> !phones.adapter.phones.get(0).isMain_phone());
        phones.recyclerView.getChildAt(0).findViewById(R.id.llt_item).performClick();
        idle();
        clickIn(phones, "DefaultBottomDialog", R.id.tv_dialog_red);
        clickIn(phones, "CommonDialog", R.id.tv_dialog_right);
        await(() -> stored("users", 1).getAsJsonArray("user_phones").size() == 1);
        await(() -> phones.adapter.getItemCount() == 1);
    }

    /** Notice, checks, reason, code and confirmation; the account then waits for deletion. */
    @Test
    public void cancelAccount() throws Exception {
        login("13800000001");
        AccountSafeActivity safe = launch(AccountSafeActivity.class);
        click(safe, R.id.llt_account_cancellation);
        AccountCancellationActivity notice = (AccountCancellationActivity) next(safe);
        click(notice, R.id.btn_apply);
        AccountCancellationCheckActivity check = (AccountCancellationCheckActivity) next(notice);
        // The screen's own check is awaited through buyChecked first. btn_sure stays disabled
        // until both abandon rows have been confirmed in CancellationWarningDialog.
        await(() -> check.buyChecked);
        assertFalse(check.btn_sure.isEnabled());
        click(check, R.id.tv_abandon_info);
        clickIn(check, "CancellationWarningDialog", R.id.tv_dialog_right);
        click(check, R.id.tv_abandon_other);
        clickIn(check, "CancellationWarningDialog", R.id.tv_dialog_right);
        assertTrue(check.btn_sure.isEnabled());
        click(check, R.id.btn_sure);
        AccountCancellationReasonActivity reason = (AccountCancellationReasonActivity) next(check);
        // The three server reasons must be in the adapter before the test taps. A first btn_next
        // with no reason chosen must start nothing.
        await(() -> reason.adapter.getItemCount() == 3);
        idle();
        click(reason, R.id.btn_next);
        assertNull(shadowOf(reason).peekNextStartedActivity());
        reason.recyclerView.getChildAt(0).findViewById(R.id.llt_item).performClick();
        idle();
        click(reason, R.id.btn_next);
        AccountCancellationSubmitActivity submit = (AccountCancellationSubmitActivity) next(reason);
        // Submitting before a code is entered shows tv_warning_code instead of proceeding.
        click(submit, R.id.btn_submit);
        assertEquals(View.VISIBLE, submit.tv_warning_code.getVisibility());
        click(submit, R.id.btn_send_code);
        passCaptcha();
        await(() -> server.lastCode("13800000001") != null);
        type(submit, R.id.edit_v_code, server.lastCode("13800000001"));
        click(submit, R.id.btn_submit);
        clickIn(submit, "CancellationWarningDialog", R.id.tv_dialog_right);
        // After the final confirmation the stored user is cleared, the server marks the record
        // with _deleting, and MainActivity is started.
        await(() -> user() == null);
        assertTrue(stored("users", 1).has("_deleting"));
        assertTrue(next(submit) instanceof MainActivity);
    }

    /** A business card picked from the gallery is uploaded and submitted for review. */
    @Test
    public void submitBusinessCard() throws Exception {
        // Removing organization_user before login leaves sam with no identity, so the Me tab's
        // status row leads to AuthActivity.
        stored("users", 3).remove("organization_user");
        login("sam@example.com");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = me();
        click(main, R.id.tv_industry_status);
        AuthActivity auth = (AuthActivity) next(main);
        click(auth, R.id.btn_save);
        // Saving without a card turns the card warning to the color_ff4b4b resource.
        assertEquals(auth.getResources().getColor(R.color.color_ff4b4b), auth.tvWarningCard.getCurrentTextColor());
        click(auth, R.id.img_add_card);
        // tv_second in the source dialog picks the gallery, which shows as an ACTION_GET_CONTENT
        // started for a result.
        clickIn(auth, "CommonDialog", R.id.tv_second);
        Intent pick = shadowOf(auth).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A real 200 by 120 JPEG is written and returned as a file URI through receiveResult, so
        // the upload has actual bytes. businessCardUrl is set once the upload has finished.
        File card = new File(auth.getFilesDir(), "card.jpg");
        try (FileOutputStream out = new FileOutputStream(card)) {
            Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(auth).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(card)));
        await(() -> auth.businessCardUrl != null);
        click(auth, R.id.btn_save);
        await(auth::isFinishing);
        JsonObject identity = stored("users", 3).getAsJsonObject("organization_user");
        assertEquals("pending", identity.get("state").getAsString());
        String url = identity.get("business_card").getAsString();
        // The server file key is the text after "/oss/". For example ".../oss/card1.jpg" gives
        // indexOf plus 5, which is "card1.jpg".
        assertNotNull(server.file(url.substring(url.indexOf("/oss/") + 5)));
    }

    /** In edit mode the name is changed and saved after the code sent to the phone. */
    @Test
    public void editIdentity() throws Exception {
        // splash() runs first so the dictionary the identity screen reads is stored. The first
        // tv_edit tap enters edit mode and the second saves, which asks for a phone code in
        // CommonDialog.
        splash();
        login("13800000001");
        IdentityInfoActivity identity = launch(IdentityInfoActivity.class);
        click(identity, R.id.tv_edit);
        type(identity, R.id.edit_name, "林伟伟");
        click(identity, R.id.tv_edit);
        clickIn(identity, "CommonDialog", R.id.btn_send_code);
        passCaptcha();
        await(() -> server.lastCode("13800000001") != null);
        typeIn(identity, "CommonDialog", R.id.edit_v_code, server.lastCode("13800000001"));
        clickIn(identity, "CommonDialog", R.id.tv_dialog_right);
        await(identity::isFinishing);
        assertEquals("林伟伟", stored("users", 1).getAsJsonObject("organization_user").get("real_name").getAsString());
    }

    /** In edit mode a work experience is edited, and another is added with the month pickers. */
    @Test
    public void editAndAddWorkExperience() throws Exception {
        // A resume with id "1" is seeded so the list has a row 0 to edit. Its fields must appear
        // prefilled in WorkExperienceActivity.
        stored("users", 1).getAsJsonArray("user_resumes").add(JsonParser.parseString(
                "{\"id\":\"1\",\"company_name\":\"Old Co\",\"position_name\":\"分析师\",\"started_at\":\"2018-01\",\"ended_at\":\"2020-01\",\"content\":\"消费\"}"));
        splash();
        login("13800000001");
        IdentityInfoActivity identity = launch(IdentityInfoActivity.class);
        click(identity, R.id.tv_edit);
        identity.recyclerView.getChildAt(0).findViewById(R.id.llt_item).performClick();
        WorkExperienceActivity edit = (WorkExperienceActivity) next(identity);
        assertEquals("Old Co", text(edit, R.id.edit_company_name));
        type(edit, R.id.edit_company_name, "New Co");
        click(edit, R.id.btn_right);
        await(edit::isFinishing);
        assertEquals("New Co", stored("users", 1).getAsJsonArray("user_resumes").get(0).getAsJsonObject().get("company_name").getAsString());
        click(identity, R.id.llt_add_experience);
        WorkExperienceActivity work = (WorkExperienceActivity) next(identity);
        type(work, R.id.edit_company_name, "Harbor Capital");
        type(work, R.id.edit_title_name, "研究员");
        type(work, R.id.edit_work_performance, "覆盖半导体");
        click(work, R.id.btn_right);
        // Saving without dates shows tv_warning_time. Each month picker is an AlertDialog, and its
        // positive button accepts the preset month, which must read as four digits, a dash and two
        // digits.
        assertEquals(View.VISIBLE, work.tv_warning_time.getVisibility());
        click(work, R.id.tv_start_time);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        click(work, R.id.tv_end_time);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(text(work, R.id.tv_start_time).matches("\\d{4}-\\d{2}"));
        click(work, R.id.btn_right);
        await(work::isFinishing);
        // The added experience is appended after the edited one, at index 1.
        JsonObject resume = stored("users", 1).getAsJsonArray("user_resumes").get(1).getAsJsonObject();
        assertEquals("Harbor Capital", resume.get("company_name").getAsString());
    }

    @Test
    public void quitOrganisation() throws Exception {
        splash();
        login("13800000001");
        IdentityInfoActivity identity = launch(IdentityInfoActivity.class);
        click(identity, R.id.tv_quit);
        clickIn(identity, "CommonDialog", R.id.tv_dialog_right);
        // Quitting swaps the screen to the no-auth layout and hides the scroll view. The server
        // sets dismissed_at to a positive value.
        await(() -> identity.llt_no_auth.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, identity.scroll.getVisibility());
        assertTrue(stored("users", 1).toString(), stored("users", 1).getAsJsonObject("organization_user").get("dismissed_at").getAsLong() > 0);
    }

    /** The identity edit's guards: a new work email needs its code, and a wrong code of the person saves nothing. */
    @Test
    public void identityEditNeedsCodes() throws Exception {
        splash();
        login("13800000001");
        IdentityInfoActivity identity = launch(IdentityInfoActivity.class);
        click(identity, R.id.tv_edit);
        // A work email at another domain reveals llt_email_code, and a save without that code
        // opens no CommonDialog.
        type(identity, R.id.edit_work_email, "lin@other.example");
        assertEquals(View.VISIBLE, identity.llt_email_code.getVisibility());
        click(identity, R.id.tv_edit);
        assertNull(dialog(identity, "CommonDialog"));
        type(identity, R.id.edit_work_email, "lin@harbor.example");
        type(identity, R.id.edit_name, "林伟伟");
        click(identity, R.id.tv_edit);
        // No code was requested in this test, so "000000" is refused. The screen stays open and
        // the stored real_name keeps its earlier value.
        typeIn(identity, "CommonDialog", R.id.edit_v_code, "000000");
        clickIn(identity, "CommonDialog", R.id.tv_dialog_right);
        await(() -> "Wrong verification code".equals(toast()));
        assertFalse(identity.isFinishing());
        assertEquals("林伟", stored("users", 1).getAsJsonObject("organization_user").get("real_name").getAsString());
    }

    /** The phone list's rules: three numbers hide the add row; none opens the add dialog by itself. */
    @Test
    public void phoneListRules() throws Exception {
        JsonObject lin = stored("users", 1);
        // Two more non-primary numbers bring the account to three, the count at which the add row
        // is hidden.
        for (String phone : new String[]{"13900000008", "13900000009"}) {
            lin.getAsJsonArray("user_phones").add(JsonParser.parseString(
                    "{\"country_code\":\"86\",\"country_code_id\":100,\"phone_number\":\"" + phone + "\",\"main_phone\":false}"));
        }
        login("13800000001");
        UserPhoneActivity full = launch(UserPhoneActivity.class);
        assertEquals(View.GONE, full.llt_add_phone.getVisibility());
        SpUtils.getDefault().remove(AppConstants.spUserInfoKey);
        // sam's record is awaited by its email so that the next screen reads sam's data. sam has
        // no phone, so the list opens VerificationPhoneDialog by itself, prefilled with the email.
        login("sam@example.com");
        await(() -> "sam@example.com".equals(user().getEmail()));
        UserPhoneActivity none = launch(UserPhoneActivity.class);
        idle();
        assertNotNull(dialog(none, "VerificationPhoneDialog"));
        assertEquals("sam@example.com", ((TextView) dialogView(none, "VerificationPhoneDialog", R.id.edit_number)).getText().toString());
    }

    /** The customer service list fetched at startup is shown on the sales screen. */
    @Test
    public void contactSales() throws Exception {
        MainActivity main = launch(MainActivity.class);
        // Launching Main fetches the customer list into "customer_info". The sales screen reads it
        // from there, and with one customer the second block stays GONE.
        await(() -> SpUtils.getDefault().getList("customer_info", Customer.class) != null);
        AceCampSalesActivity sales = launch(AceCampSalesActivity.class);
        assertEquals("客服小王", text(sales, R.id.tv_name1));
        assertTrue(text(sales, R.id.tv_phone_num1).endsWith("400-000-0000"));
        assertEquals(View.GONE, sales.llt_customer2.getVisibility());
    }

    /** Leaving a joined meeting shows the float window, whose tap opens the meeting again. */
    @Test
    public void returnToMeetingFromFloatWindow() throws Exception {
        MainActivity main = launch(MainActivity.class);
        // Overlay drawing is allowed first. A post while channelJoined is false shows no float, so
        // the later show depends on the joined flag and the stored meeting address.
        ShadowSettings.setCanDrawOverlays(true);
        LiveEventBus.get(AppConstants.liveBackPageShow).post("会议");
        idle();
        assertFalse(EasyFloat.isShow());
        main.getApp().channelJoined = true;
        SpUtils.getDefault().sp.editor.putString("live_meeting_url", "https://h5.sampleapp.example/live/1").apply();
        LiveEventBus.get(AppConstants.liveBackPageShow).post("会议");
        idle();
        assertTrue(EasyFloat.isShow());
        View floating = null;
        ShadowWindowManagerImpl windows = Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE));
        // The float window is the window-manager view that contains llt_float_left. If none
        // matches, floating stays null and the next line throws.
        for (View v : windows.getViews()) {
            if (v.findViewById(R.id.llt_float_left) != null) {
                floating = v;
            }
        }
        assertEquals("会议", ((TextView) floating.findViewById(R.id.tv_float_title)).getText().toString());
        // Tapping the float hides it and starts LiveActivity with the address stored under
        // live_meeting_url.
        floating.findViewById(R.id.llt_float_left).performClick();
        idle();
        assertFalse(EasyFloat.isShow());
        Intent live = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("https://h5.sampleapp.example/live/1", live.getStringExtra("url"));
    }
}
