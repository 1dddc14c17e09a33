/*
 * Drives the app's account flows through their real screens under Robolectric, talking to the
 * BackendServer that AppTest starts before each test. Small helpers build the usual paths: ticking
 * the agreement, switching to password mode, typing into fields, pressing captcha buttons and
 * reading the stored user back through SpUtils. The login, code and registration tests share one
 * order: fill fields, click, then await, because answers are handled on the main looper only when
 * await idles it. Several tests also change the server's store first to set up a case, such as an
 * account pending deletion or an expired session.
 */
package com.mellevo.acecamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mellevo.acecamp.bean.UserInfo;
import com.mellevo.acecamp.ui.ForgetPDActivity;
import com.mellevo.acecamp.ui.LoginActivity;
import com.mellevo.acecamp.ui.MainActivity;
import com.mellevo.acecamp.ui.RegisterActivity;
import com.mellevo.acecamp.ui.SelectLocationActivity;
import com.mellevo.acecamp.ui.SettingActivity;
import com.mellevo.acecamp.ui.SplashActivity;
import com.mellevo.acecamp.ui.UserInfoActivity;
import com.mellevo.acecamp.ui.WebActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import app.constant.AppConstants;
import app.net.ApiClient;
import app.storage.SpUtils;
import backend.BackendServer;

/** Agreement, login (password, code, pending deletion), sign-up, region, logout, session expiry, profile. */
public class AccountJobsTest extends AppTest {

    /**
     * Reads the logged-in user that the app saved under spUserInfoKey; the tests treat null as
     * logged out and poll it with await after each login or logout.
     */
    static UserInfo user() {
        return (UserInfo) SpUtils.getDefault().getObject(AppConstants.spUserInfoKey, UserInfo.class);
    }

    /** LoginActivity with the agreement ticked, in password mode when password holds. */
    static LoginActivity loginScreen(boolean password) {
        LoginActivity login = launch(LoginActivity.class);
        // Ticks the agreement first, because a login without it is refused with a toast, as
        // loginRefusals checks.
        click(login, R.id.llt_service);
        if (password) {
            // tv_to_pd switches to password mode; without it the screen stays in code mode, which
            // loginScreen(false) relies on.
            click(login, R.id.tv_to_pd);
        }
        return login;
    }

    static LoginActivity logIn(String phone, String password) {
        // Builds on loginScreen(true), so the agreement is already ticked and only the two fields
        // and the button are left.
        LoginActivity login = loginScreen(true);
        type(login, R.id.edit_phone, phone);
        type(login, R.id.edit_pd, password);
        click(login, R.id.btn_login);
        return login;
    }

    /** A small JPEG in the app's cache, as a picker hands it back. */
    static File image(Activity activity) throws Exception {
        // Writes to a fixed name in the cache dir, so each call in a test replaces the earlier
        // file.
        File file = new File(activity.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40 by 30 bitmap compressed as JPEG at quality 90 gives a small, non-empty image
            // file, enough for the upload checks that only test for a length above 0.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Presses a button of the captcha dialog: 0 verify, 1 cancel. */
    static void captcha(int button) {
        // The captcha dialog has no ids to find its buttons by, so it is reached as the latest
        // dialog and walked by position.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup content = dialog.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(button).performClick();
        idle();
    }

    /** Sends a code from the screen's btn_send_code through the captcha and returns it. */
    static String requestCode(Activity screen, String account) throws Exception {
        // Works on any screen with a btn_send_code, which is why register and login both use it.
        click(screen, R.id.btn_send_code);
        captcha(0);
        // The code is read from the server, not the app, and the server records it only once the
        // request arrives, so the loop keeps idling until it is there.
        await(() -> server.lastCode(account) != null);
        return server.lastCode(account);
    }

    /** Agreeing stores the consent, registers push, sets the User-Agent and goes on to the dictionary. */
    @Test
    public void agreeOnFirstRun() throws Exception {
        // Granting these up front keeps any permission prompt from coming before the agreement
        // dialog that the next lines press.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = launch(SplashActivity.class);
        // tv_dialog_right is the agree button of the first-run dialog; disagreeFinishes presses
        // tv_dialog_left on the same dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right).performClick();
        idle();
        assertTrue(SpUtils.getDefault().sp.getBoolean("has_agree_service", false));
        assertTrue(ApiClient.getInstance().headers.get("User-Agent").startsWith("SampleApp/"));
        // String.valueOf turns a missing header into "null", so the loop waits until the header
        // exists and is not empty.
        await(() -> !String.valueOf(ApiClient.getInstance().headers.get("Tpns-Token")).isEmpty());
        // The dictionary is cached only after its request returns, so its presence shows the
        // splash went on past consent.
        await(() -> SpUtils.getDefault().getObject(AppConstants.spDictionaryKey, Object.class) != null);
        assertFalse(splash.isFinishing());
    }

    /** Disagreeing finishes the app without consent. */
    @Test
    public void disagreeFinishes() {
        SplashActivity splash = launch(SplashActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_left).performClick();
        idle();
        // Refusing must end the splash and store nothing: no consent flag and no User-Agent header
        // on the client.
        assertTrue(splash.isFinishing());
        assertFalse(SpUtils.getDefault().sp.getBoolean("has_agree_service", false));
        assertNull(ApiClient.getInstance().headers.get("User-Agent"));
    }

    /**
     * LoginActivity's bound fields and clicks send the login through ApiClient to
     * the backend, and the parsed user is stored.
     */
    @Test
    public void logInWithPhoneAndPassword() throws Exception {
        LoginActivity login = logIn("13800000001", "Passw0rd");
        await(() -> user() != null);
        // The name comes from the seed user for this phone, so the check proves the answer was
        // parsed and stored, not only that a request was sent.
        assertEquals("林伟", user().getName());
        assertTrue(login.isFinishing());
    }

    /** The agreement tick, the empty fields and a wrong password each stop the login. */
    @Test
    public void loginRefusals() throws Exception {
        // Launched directly, not through loginScreen, so the agreement stays unticked for the
        // first refusal.
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_to_pd);
        type(login, R.id.edit_phone, "13800000001");
        type(login, R.id.edit_pd, "Passw0rd");
        click(login, R.id.btn_login);
        // The fields are valid here, so the agreement is the only reason for this toast.
        assertEquals(login.getString(R.string.please_check_the_privacy), toast());

        click(login, R.id.llt_service);
        // With the agreement now ticked, clearing both fields must show both warnings.
        type(login, R.id.edit_phone, "");
        type(login, R.id.edit_pd, "");
        click(login, R.id.btn_login);
        assertEquals(View.VISIBLE, login.findViewById(R.id.tv_warning_phone).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.tv_warning_pd).getVisibility());

        type(login, R.id.edit_phone, "13800000001");
        type(login, R.id.edit_pd, "wrong");
        click(login, R.id.btn_login);
        // The toast text comes from the server's error answer, so the loop waits for that exact
        // text and not just any toast.
        await(() -> ShadowToast.getLatestToast() != null && toast().equals("Wrong account or password"));
        assertNull(user());
        assertFalse(login.isFinishing());
    }

    /** The code request runs the captcha; once it passes the code is sent and logs in. */
    @Test
    public void logInWithEmailCode() throws Exception {
        LoginActivity login = loginScreen(false);
        // llt_login_style switches from phone to email entry, so the code goes to the email
        // account.
        click(login, R.id.llt_login_style);
        type(login, R.id.edit_email, "chen@example.com");
        String code = requestCode(login, "chen@example.com");
        // llt_v_code_send turns visible once the code was sent, which also starts the countdown.
        await(() -> login.findViewById(R.id.llt_v_code_send).getVisibility() == View.VISIBLE);
        type(login, R.id.edit_v_code, code);
        click(login, R.id.btn_login);
        await(() -> user() != null);
        assertEquals("chen@example.com", user().getEmail());
    }

    /** A cancelled captcha sends no code, and a wrong code does not log in. */
    @Test
    public void codeRefusals() throws Exception {
        LoginActivity login = loginScreen(false);
        type(login, R.id.edit_phone, "13800000002");
        click(login, R.id.btn_send_code);
        // Cancelling the captcha must send no code.
        captcha(1);
        // Waits past the 500 ms answer delay noted in AppTest, so a code request, had one gone
        // out, would have reached the server before the check.
        Thread.sleep(700);
        idle();
        assertNull(server.lastCode("13800000002"));
        // No countdown starts when nothing was sent.
        assertNull(login.countDownTimer);

        String code = requestCode(login, "13800000002");
        // Picks a code certain to differ from the real one: if the real code is "000000" it types
        // "111111", otherwise "000000".
        type(login, R.id.edit_v_code, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.btn_login);
        await(() -> ShadowToast.getLatestToast() != null && toast().equals("Wrong verification code"));
        assertNull(user());
    }

    /** The code countdown goes on while the screen is away, and Send comes back at its end. */
    @Test
    public void codeCountdownSurvivesLeaving() throws Exception {
        LoginActivity login = loginScreen(false);
        // loginScreen launched the login last, so the last controller in the list is this screen's
        // and can pause and restart it.
        ActivityController<?> screen = launched.get(launched.size() - 1);
        type(login, R.id.edit_phone, "13800000002");
        requestCode(login, "13800000002");
        await(() -> login.findViewById(R.id.llt_v_code_send).getVisibility() == View.VISIBLE);
        screen.pause().stop();
        // 60 seconds pass while the screen is stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        screen.restart().resume();
        // Still disabled after 60 seconds, so the countdown runs longer than that.
        assertFalse(login.btnSendCode.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // Enabled after 121 seconds in all, so the countdown kept running while the screen was
        // stopped and ended by then.
        assertTrue(login.btnSendCode.isEnabled());
    }

    /** Email and password. */
    @Test
    public void logInWithEmailAndPassword() throws Exception {
        LoginActivity login = loginScreen(true);
        click(login, R.id.llt_login_style);
        type(login, R.id.edit_email, "sam@example.com");
        type(login, R.id.edit_pd, "Passw0rd");
        click(login, R.id.btn_login);
        await(() -> user() != null);
        assertEquals("sam@example.com", user().getEmail());
    }

    /** An account pending deletion (11000) is kept from the dialog and logged in. */
    @Test
    public void keepAccountPendingDeletion() throws Exception {
        // User 3 is the seed account behind this email; marking it _deleting makes its login
        // answer call for the keep-or-leave dialog.
        JsonObject sam = server.store.get("users", "3");
        sam.addProperty("_deleting", 1);
        LoginActivity login = loginScreen(true);
        click(login, R.id.llt_login_style);
        type(login, R.id.edit_email, "sam@example.com");
        type(login, R.id.edit_pd, "Passw0rd");
        click(login, R.id.btn_login);
        // The dialog must be there with its right button before it can be pressed; the user stays
        // unset until then.
        await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right) != null);
        assertNull(user());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right).performClick();
        await(() -> user() != null);
        assertEquals("sam@example.com", user().getEmail());
        // Keeping the account must clear the server's deletion mark as well as log in.
        assertFalse(sam.has("_deleting"));
    }

    /** Sign-up by phone, code and name/work email/company; the identity lead waits for review. */
    @Test
    public void register() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_register);
        // tv_register starts RegisterActivity, and next launches it from that intent.
        RegisterActivity register = (RegisterActivity) next(login);
        type(register, R.id.edit_phone, "13900000009");
        String code = requestCode(register, "13900000009");
        type(register, R.id.edit_v_code, code);
        type(register, R.id.edit_name, "Wang");
        type(register, R.id.edit_work_email, "wang@fund.example");
        click(register, R.id.llt_service);
        // The company is still empty, so this first save must not register anyone.
        click(register, R.id.btn_save);
        assertNull(user());
        type(register, R.id.edit_company, "Fund Ltd");
        click(register, R.id.btn_save);
        await(() -> user() != null);
        assertEquals("13900000009", user().getPhone_number());
        // A new sign-up's identity record starts as pending, waiting for review.
        assertEquals("pending", user().getOrganization_user().getState());
        // After sign-up the app goes straight on to MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
    }

    /** A business card picked from the gallery is uploaded and stands for name, work email and company. */
    @Test
    public void registerWithBusinessCard() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RegisterActivity register = launch(RegisterActivity.class);
        // tv_header_email switches sign-up to email, so the code goes to the email account.
        click(register, R.id.tv_header_email);
        type(register, R.id.edit_email, "new@fund.example");
        type(register, R.id.edit_v_code, requestCode(register, "new@fund.example"));
        click(register, R.id.img_add_card);
        // tv_second is the gallery choice in the picker dialog; it starts the pick whose result is
        // handed back below.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_second).performClick();
        idle();
        // Hands back a file URI as the picker's result, which makes the app upload the image.
        shadowOf(register).receiveResult(shadowOf(register).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(image(register))));
        // cardImageUrl is set once the upload answer arrives, so saving before then would leave
        // the card out.
        await(() -> register.cardImageUrl != null);
        click(register, R.id.llt_service);
        click(register, R.id.btn_save);
        await(() -> user() != null);
        String url = user().getOrganization_user().getBusiness_card();
        // The stored URL is cut after "/oss/", whose 5 characters are skipped; a URL ending
        // "/oss/a.jpg" gives the key "a.jpg", and a non-empty file under it proves the upload
        // reached the server.
        assertTrue(server.file(url.substring(url.indexOf("/oss/") + 5)).length > 0);
    }

    /** The region picked from the backend's list comes back to the login screen. */
    @Test
    public void pickCallingCode() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_area_code);
        SelectLocationActivity select = (SelectLocationActivity) next(login);
        RecyclerView list = select.findViewById(R.id.recyclerView);
        // Waits for the four regions the backend returns before touching the list.
        await(() -> list.getAdapter().getItemCount() == 4);
        list.measure(0, 0);
        // Measuring and laying out makes the RecyclerView create its rows; without it getChildAt
        // finds no row to click.
        list.layout(0, 0, 1000, 2000);
        // The second row's choice must come back to the login screen as its calling code and
        // location id.
        list.getChildAt(1).findViewById(R.id.llt_item).performClick();
        idle();
        assertTrue(select.isFinishing());
        assertEquals("+852", text(login, R.id.tv_area_code));
        assertEquals(101, login.location.getId());
    }

    /** Forgot password opens the reset page in the web container. */
    @Test
    public void forgotPassword() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_forget_pd);
        // Forgot password starts WebActivity with the reset page's url as an extra, not a native
        // screen.
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("url").endsWith("/findBackPassword"));
    }

    /** Forgotten password: Next waits for a 4-character code, also when the phone is typed last. */
    @Test
    public void forgetPasswordNeedsFullCode() {
        ForgetPDActivity forget = launch(ForgetPDActivity.class);
        // The 3-character code is typed before the phone, so the check below covers the phone
        // being entered last.
        type(forget, R.id.vc_edit, "123");
        type(forget, R.id.edit_phone, "13800000001");
        assertFalse(forget.btnNext.isEnabled());
        // Only with 4 characters in the code does Next turn on.
        type(forget, R.id.vc_edit, "1234");
        assertTrue(forget.btnNext.isEnabled());
    }

    /** Logging out from the settings ends the session and returns to the login screen. */
    @Test
    public void logOut() throws Exception {
        logIn("13800000001", "Passw0rd");
        await(() -> user() != null);
        SettingActivity setting = launch(SettingActivity.class);
        click(setting, R.id.btn_logout);
        // tv_dialog_clear confirms the logout dialog; only then is the stored user cleared.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_clear).performClick();
        await(() -> user() == null);
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }

    /** Once the session is gone, an HTTP 401 sends the user to log in again. */
    @Test
    public void sessionExpiry() throws Exception {
        logIn("13800000001", "Passw0rd");
        await(() -> user() != null);
        // Lets the login's calls finish so none is cut off by stopping the server.
        settle();
        server.stop();
        // A fresh server on the same port, which the app still points at, no longer holds the
        // session, so MainActivity's first calls get the 401 the test expects.
        server = BackendServer.start(URI.create(System.getProperty("acecamp.backend")).getPort());
        MainActivity main = launch(MainActivity.class);
        await(() -> user() == null);
        // The 401 clears the stored user and starts LoginActivity.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
    }

    /** The profile shows the identity display; edit the nickname, followed industries and avatar, then save. */
    @Test
    public void editProfile() throws Exception {
        logIn("13800000001", "Passw0rd");
        await(() -> user() != null);
        MainActivity main = Start.launch();
        // Tab 2 is the Me tab, where img_header opens the profile.
        main.mainTab.setCurrentTab(2);
        idle();
        click(main, R.id.img_header);
        UserInfoActivity info = (UserInfoActivity) next(main);
        assertEquals("林伟", text(info, R.id.edit_nick_name));
        // The real name and company show in brackets beside the editable nickname.
        assertEquals("(林伟)", text(info, R.id.tv_real_name));
        assertTrue(text(info, R.id.tv_company).startsWith("(Harbor Capital"));

        // btn_right turns on editing, which the nickname, industry and avatar changes below need.
        click(info, R.id.btn_right);
        type(info, R.id.edit_nick_name, "Lin W");
        click(info, R.id.tv_follow_industry);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup labels = dialog.findViewById(R.id.labelView);
        // Taps the third industry label; after saving, the server holds 3 followed industries.
        labels.getChildAt(2).performClick();
        dialog.findViewById(R.id.btnSave).performClick();
        idle();
        click(info, R.id.img_header);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_second).performClick();
        idle();
        LocalMedia avatar = new LocalMedia();
        // The picker returns cropped images through the cut path, so that is the path set here.
        avatar.setCutPath(image(info).getPath());
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivity(), Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(avatar))));
        // avatarUrl is set once the upload answer arrives, and saving must come after it for the
        // avatar to be sent.
        await(() -> info.avatarUrl != null);
        // A second btn_right press saves and finishes the screen.
        click(info, R.id.btn_right);
        await(info::isFinishing);
        JsonObject lin = server.store.get("users", "1");
        assertEquals("Lin W", lin.get("name").getAsString());
        assertEquals(3, lin.getAsJsonArray("industry_ids").size());
        String url = lin.get("avatar").getAsString();
        // As in registerWithBusinessCard, the key after "/oss/" must name a non-empty uploaded
        // file.
        assertTrue(server.file(url.substring(url.indexOf("/oss/") + 5)).length > 0);
    }
}
