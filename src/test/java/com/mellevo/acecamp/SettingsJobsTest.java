package com.mellevo.acecamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.mellevo.acecamp.bean.dict.Dictionary;
import com.mellevo.acecamp.bean.UserInfo;
import com.mellevo.acecamp.ui.AboutUsActivity;
import com.mellevo.acecamp.ui.AccountSafeActivity;
import com.mellevo.acecamp.ui.ChangePWActivity;
import com.mellevo.acecamp.ui.LanguageActivity;
import com.mellevo.acecamp.ui.WorkExperienceActivity;
import com.mellevo.acecamp.ui.IdentityInfoActivity;
import com.mellevo.acecamp.ui.AuthActivity;
import com.mellevo.acecamp.ui.AccountCancellationSubmitActivity;
import com.mellevo.acecamp.ui.AccountCancellationReasonActivity;
import com.mellevo.acecamp.ui.AccountCancellationCheckActivity;
import com.mellevo.acecamp.ui.AccountCancellationActivity;
import com.mellevo.acecamp.ui.ChangePhoneActivity;
import com.mellevo.acecamp.ui.UserPhoneActivity;
import com.mellevo.acecamp.ui.ChangeEmailActivity;
import com.mellevo.acecamp.ui.LoginActivity;
import com.mellevo.acecamp.ui.MainActivity;
import com.mellevo.acecamp.ui.SettingActivity;
import com.mellevo.acecamp.ui.SplashActivity;
import com.mellevo.acecamp.ui.WebActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.constant.AppConstants;
import app.net.ApiClient;
import app.storage.SpUtils;
import app.storage.account.AccountSettings;
import app.storage.kv.KvCache;

/** Jobs A12-A22 (identity and account security) and S1-S9 (settings and app shell). */
public class SettingsJobsTest extends AppTest {

    /** The screens of a test stop listening to the app's event bus before the next test. */
    @After
    public void destroyLaunched() {
        for (ActivityController<?> c : launched) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        launched.clear();
    }

    static UserInfo user() {
        return (UserInfo) SpUtils.getDefault().getObject(AppConstants.spUserInfoKey, UserInfo.class);
    }

    /** Logs in through LoginActivity with a phone number or email and the seed password. */
    static void login(String account) throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_to_pd);
        if (account.contains("@")) {
            click(login, R.id.llt_login_style);
            type(login, R.id.edit_email, account);
        } else {
            type(login, R.id.edit_phone, account);
        }
        type(login, R.id.edit_pd, "Passw0rd");
        click(login, R.id.llt_service);
        click(login, R.id.btn_login);
        await(() -> user() != null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** The first start: the splash, its agreement answered, loads the dictionary the screens read. */
    static Dictionary splash() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = launch(SplashActivity.class);
        clickIn(splash, "ServiceAgreementDialog", R.id.tv_dialog_right);
        await(() -> SpUtils.getDefault().getObject(AppConstants.spDictionaryKey, Dictionary.class) != null);
        return (Dictionary) SpUtils.getDefault().getObject(AppConstants.spDictionaryKey, Dictionary.class);
    }

    /** Settings, reached from the Me tab. */
    static SettingActivity settings() throws Exception {
        MainActivity main = launch(MainActivity.class);
        main.mainTab.setCurrentTab(2);
        idle();
        click(main, R.id.img_setting);
        return (SettingActivity) next(main);
    }

    static DialogFragment dialog(Activity activity, String tag) {
        return (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The person passes the captcha shown last. */
    static void passCaptcha() {
        Dialog captcha = ShadowDialog.getLatestDialog();
        ViewGroup content = (ViewGroup) captcha.findViewById(android.R.id.content);
        ((Button) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).performClick();
        idle();
    }

    static View dialogView(Activity activity, String tag, int id) {
        return dialog(activity, tag).getDialog().findViewById(id);
    }

    static void clickIn(Activity activity, String tag, int id) {
        dialogView(activity, tag, id).performClick();
        idle();
    }

    static void typeIn(Activity activity, String tag, int id, String text) {
        ((TextView) dialogView(activity, tag, id)).setText(text);
        idle();
    }

    static JsonObject stored(String kind, Object id) {
        return server.store.get(kind, id);
    }

    @Test
    public void openSettings() throws Exception {
        login("13800000001");
        SettingActivity setting = settings();
        assertEquals(View.VISIBLE, setting.btnLogout.getVisibility());
    }

    /** S2: a newer build is offered once per version and its button opens the APK address. */
    @Test
    public void updateIsOfferedOncePerVersion() throws Exception {
        server.store.single("version").addProperty("latest_build_version", 99);
        server.store.single("version").addProperty("latest_version", "9.9.0");
        MainActivity main = launch(MainActivity.class);
        await(() -> dialog(main, "UpdateDialog") != null);
        DialogFragment update = dialog(main, "UpdateDialog");
        update.getDialog().findViewById(R.id.tv_dialog_right).performClick();
        idle();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getDataString().endsWith(".apk"));
        MainActivity again = launch(MainActivity.class);
        Thread.sleep(500);
        idle();
        assertNull(dialog(again, "UpdateDialog"));
        SettingActivity setting = launch(SettingActivity.class);
        await(() -> setting.tvCanUpdate.getVisibility() == View.VISIBLE);
    }

    /** S3 */
    @Test
    public void clearCache() throws Exception {
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        SettingActivity setting = launch(SettingActivity.class);
        click(setting, R.id.tv_clear_cache);
        dialog(setting, "CommonDialog").getDialog().findViewById(R.id.tv_dialog_clear).performClick();
        idle();
        assertFalse(junk.exists());
        assertEquals("0K", setting.tvClearCache.getText().toString());
    }

    /** S4 */
    @Test
    public void readPrivacyPolicy() throws Exception {
        SettingActivity setting = launch(SettingActivity.class);
        click(setting, R.id.tv_privacy_policy);
        WebActivity web = (WebActivity) next(setting);
        assertTrue(shadowOf(web.webView).getLastLoadedUrl().contains("/privacy/"));
    }

    /** S5 */
    @Test
    public void aboutUs() throws Exception {
        SettingActivity setting = launch(SettingActivity.class);
        click(setting, R.id.llt_about_us);
        AboutUsActivity about = (AboutUsActivity) next(setting);
        assertTrue(text(about, R.id.tv_version).startsWith("V"));
    }

    /** S7: the startup advert shows once per advert id. */
    @Test
    public void advertShowsOnce() throws Exception {
        MainActivity main = launch(MainActivity.class);
        await(() -> dialog(main, "CommonDialog") != null);
        MainActivity again = launch(MainActivity.class);
        Thread.sleep(500);
        idle();
        assertNull(dialog(again, "CommonDialog"));
    }

    /** S8: the splash loads the dictionary. */
    @Test
    public void splashLoadsDictionary() throws Exception {
        assertEquals(3, splash().getIndustries().size());
    }

    /** A21: English is saved, the server hears it, and Main restarts in a new task. */
    @Test
    public void changeLanguage() throws Exception {
        login("13800000001");
        SettingActivity setting = launch(SettingActivity.class);
        click(setting, R.id.tv_language);
        LanguageActivity language = (LanguageActivity) next(setting);
        click(language, R.id.llt_en);
        click(language, R.id.btn_right);
        await(() -> shadowOf(language).peekNextStartedActivity() != null);
        Intent main = shadowOf(language).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.toString(), (main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("en", stored("users", 1).get("default_locale").getAsString());
        assertEquals(1, SpUtils.getDefault().sp.getInt("save_language", 0));
    }

    /** Issue 7: a saved setting comes back from disk in a new process and decides Accept-Language. */
    @Test
    public void savedLanguageSurvivesRestart() {
        KvCache.Editor editor = SpUtils.getDefault().sp.editor;
        editor.putInt("save_language", 1);
        editor.apply();
        idle();
        ApiClient.instance = null;
        SpUtils.instances.clear();
        KvCache.caches.clear();
        AccountSettings.instance = null;
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(1, AccountSettings.getInstance().getLanguage());
        assertEquals("en", ApiClient.getInstance().headers.get("Accept-Language"));
    }

    /** A22, and without a login the row leads to LoginActivity. */
    @Test
    public void accountSecuritySummary() throws Exception {
        SettingActivity out = launch(SettingActivity.class);
        click(out, R.id.tv_account_security);
        assertTrue(next(out) instanceof LoginActivity);
        login("13800000001");
        SettingActivity setting = launch(SettingActivity.class);
        click(setting, R.id.tv_account_security);
        AccountSafeActivity safe = (AccountSafeActivity) next(setting);
        assertTrue(text(safe, R.id.tv_change_phone).contains("+8613800000001"));
        assertEquals("lin@example.com", text(safe, R.id.tv_change_email));
    }

    /** A16, after a wrong code is refused. */
    @Test
    public void changePassword() throws Exception {
        login("13800000001");
        AccountSafeActivity safe = launch(AccountSafeActivity.class);
        click(safe, R.id.tv_change_pw);
        ChangePWActivity change = (ChangePWActivity) next(safe);
        click(change, R.id.btn_send_code);
        passCaptcha();
        await(() -> server.lastCode("13800000001") != null);
        type(change, R.id.edit_v_code, "000000".equals(server.lastCode("13800000001")) ? "111111" : "000000");
        type(change, R.id.edit_new_pw, "Newpass123");
        type(change, R.id.edit_confirm_pw, "Newpass123");
        click(change, R.id.btn_right);
        Thread.sleep(300);
        idle();
        assertFalse(change.isFinishing());
        assertEquals("Passw0rd", stored("users", 1).get("_password").getAsString());
        type(change, R.id.edit_v_code, server.lastCode("13800000001"));
        click(change, R.id.btn_right);
        await(change::isFinishing);
        assertEquals("Newpass123", stored("users", 1).get("_password").getAsString());
    }

    /** A17: a code to the current phone, a code to the new address, then the change. */
    @Test
    public void changeEmail() throws Exception {
        login("13800000001");
        AccountSafeActivity safe = launch(AccountSafeActivity.class);
        click(safe, R.id.tv_change_email);
        ChangeEmailActivity change = (ChangeEmailActivity) next(safe);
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

    /** A19, reached as A18's "add a phone": verified by password, a second number is bound. */
    @Test
    public void bindSecondPhone() throws Exception {
        login("13800000001");
        AccountSafeActivity safe = launch(AccountSafeActivity.class);
        click(safe, R.id.tv_change_phone);
        UserPhoneActivity phones = (UserPhoneActivity) next(safe);
        click(phones, R.id.llt_add_phone);
        clickIn(phones, "VerificationPhoneDialog", R.id.tv_msg_right);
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
        assertEquals(2, stored("users", 1).getAsJsonArray("user_phones").size());
        await(() -> phones.adapter.getItemCount() == 2);
    }

    /** A18: a second number becomes the primary one after a code, then the old one is deleted. */
    @Test
    public void setPrimaryPhoneThenDeleteTheOther() throws Exception {
        stored("users", 1).getAsJsonArray("user_phones").add(com.google.gson.JsonParser.parseString(
                "{\"country_code\":\"86\",\"country_code_id\":100,\"phone_number\":\"13900000009\",\"main_phone\":false}"));
        login("13800000001");
        UserPhoneActivity phones = launch(UserPhoneActivity.class);
        phones.recyclerView.getChildAt(1).findViewById(R.id.llt_item).performClick();
        idle();
        clickIn(phones, "DefaultBottomDialog", R.id.tv_dialog_black);
        clickIn(phones, "VerificationPhoneDialog", R.id.btn_send_code);
        passCaptcha();
        await(() -> server.lastCode("13800000001") != null);
        typeIn(phones, "VerificationPhoneDialog", R.id.edit_v_code, server.lastCode("13800000001"));
        clickIn(phones, "VerificationPhoneDialog", R.id.tv_dialog_right);
        await(() -> dialog(phones, "CommonDialog") != null);
        clickIn(phones, "CommonDialog", R.id.tv_dialog_right);
        await(() -> "13900000009".equals(user().getPhone_number()));
        assertEquals("13900000009", stored("users", 1).get("phone_number").getAsString());
        await(() -> !phones.adapter.phones.get(0).isMain_phone());
        phones.recyclerView.getChildAt(0).findViewById(R.id.llt_item).performClick();
        idle();
        clickIn(phones, "DefaultBottomDialog", R.id.tv_dialog_red);
        clickIn(phones, "CommonDialog", R.id.tv_dialog_right);
        await(() -> stored("users", 1).getAsJsonArray("user_phones").size() == 1);
        await(() -> phones.adapter.getItemCount() == 1);
    }

    /** A20: notice, checks, reason, code and confirmation; the account then waits for deletion. */
    @Test
    public void cancelAccount() throws Exception {
        login("13800000001");
        AccountSafeActivity safe = launch(AccountSafeActivity.class);
        click(safe, R.id.llt_account_cancellation);
        AccountCancellationActivity notice = (AccountCancellationActivity) next(safe);
        click(notice, R.id.btn_apply);
        AccountCancellationCheckActivity check = (AccountCancellationCheckActivity) next(notice);
        await(() -> check.buyChecked);
        assertFalse(check.btn_sure.isEnabled());
        click(check, R.id.tv_abandon_info);
        clickIn(check, "CancellationWarningDialog", R.id.tv_dialog_right);
        click(check, R.id.tv_abandon_other);
        clickIn(check, "CancellationWarningDialog", R.id.tv_dialog_right);
        assertTrue(check.btn_sure.isEnabled());
        click(check, R.id.btn_sure);
        AccountCancellationReasonActivity reason = (AccountCancellationReasonActivity) next(check);
        await(() -> reason.adapter.getItemCount() == 3);
        idle();
        reason.recyclerView.getChildAt(0).findViewById(R.id.llt_item).performClick();
        idle();
        click(reason, R.id.btn_next);
        AccountCancellationSubmitActivity submit = (AccountCancellationSubmitActivity) next(reason);
        click(submit, R.id.btn_send_code);
        passCaptcha();
        await(() -> server.lastCode("13800000001") != null);
        type(submit, R.id.edit_v_code, server.lastCode("13800000001"));
        click(submit, R.id.btn_submit);
        clickIn(submit, "CancellationWarningDialog", R.id.tv_dialog_right);
        await(() -> user() == null);
        assertTrue(stored("users", 1).has("_deleting"));
        assertTrue(next(submit) instanceof MainActivity);
    }

    /** A12: a business card picked from the gallery is uploaded and submitted for review. */
    @Test
    public void submitBusinessCard() throws Exception {
        stored("users", 3).remove("organization_user");
        login("sam@example.com");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AuthActivity auth = launch(AuthActivity.class);
        click(auth, R.id.btn_save);
        assertEquals("sam@example.com", user().getEmail());
        click(auth, R.id.img_add_card);
        clickIn(auth, "CommonDialog", R.id.tv_second);
        Intent pick = shadowOf(auth).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File card = new File(auth.getFilesDir(), "card.jpg");
        try (FileOutputStream out = new FileOutputStream(card)) {
            android.graphics.Bitmap.createBitmap(200, 120, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(auth).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(card)));
        await(() -> auth.businessCardUrl != null);
        click(auth, R.id.btn_save);
        await(auth::isFinishing);
        JsonObject identity = stored("users", 3).getAsJsonObject("organization_user");
        assertEquals("pending", identity.get("state").getAsString());
        String url = identity.get("business_card").getAsString();
        assertNotNull(server.file(url.substring(url.indexOf("/oss/") + 5)));
    }

    /** A13: a changed name is saved after the person's code. */
    @Test
    public void editIdentity() throws Exception {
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

    /** A14: in edit mode a work experience is added with the month pickers. */
    @Test
    public void addWorkExperience() throws Exception {
        splash();
        login("13800000001");
        IdentityInfoActivity identity = launch(IdentityInfoActivity.class);
        click(identity, R.id.tv_edit);
        click(identity, R.id.llt_add_experience);
        WorkExperienceActivity work = (WorkExperienceActivity) next(identity);
        type(work, R.id.edit_company_name, "Harbor Capital");
        type(work, R.id.edit_title_name, "研究员");
        type(work, R.id.edit_work_performance, "覆盖半导体");
        click(work, R.id.btn_right);
        assertEquals(View.VISIBLE, work.tv_warning_time.getVisibility());
        click(work, R.id.tv_start_time);
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        click(work, R.id.tv_end_time);
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(text(work, R.id.tv_start_time).matches("\\d{4}-\\d{2}"));
        click(work, R.id.btn_right);
        await(work::isFinishing);
        JsonObject resume = stored("users", 1).getAsJsonArray("user_resumes").get(0).getAsJsonObject();
        assertEquals("Harbor Capital", resume.get("company_name").getAsString());
    }

    /** A15 */
    @Test
    public void quitOrganisation() throws Exception {
        splash();
        login("13800000001");
        IdentityInfoActivity identity = launch(IdentityInfoActivity.class);
        click(identity, R.id.tv_quit);
        clickIn(identity, "CommonDialog", R.id.tv_dialog_right);
        await(() -> identity.llt_no_auth.getVisibility() == View.VISIBLE);
        assertTrue(stored("users", 1).getAsJsonObject("organization_user").get("dismissed_at").getAsLong() > 0);
    }
}
