/*
 * Robolectric tests that drive the real screens through AppHost against a stub GameBackend. Each
 * test opens a fresh backend with its own canned answers, launches or starts the app, and waits
 * with host.run until a screen or condition appears. It then taps views through their bindings and
 * checks the recorded requests, stored preferences, toasts and dialogs. open must run first, since
 * it creates both backend and host.
 */
package com.dratevik.quickludo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.screens.ProfileFragment;
import app.ui.AppHelper;
import app.ui.ToastHelper;

import com.dratevik.quickludo.ActivityHome;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.AcitivtyOTP;
import com.dratevik.quickludo.activities.ActivityHelpAndFAQs;
import com.dratevik.quickludo.activities.ActivityLanguage;
import com.dratevik.quickludo.activities.ActivityLogin;
import com.dratevik.quickludo.activities.ActivitySelectLanguage;
import com.dratevik.quickludo.activities.SplashActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import start.AppHost;
import stubs.backend.GameBackend;

/** Start and account: splash routing, update, install link, language, OTP login, logout, expired session. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static final String KNOWN_USER = "{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": {\"newUser\": false}}";
    private static final String VERIFIED = "{\"success\": true, \"errorType\": 0, \"message\": \"\","
            + " \"data\": {\"userId\": \"u1\", \"token\": \"t1\", \"walkthroughOnline\": true, \"walkthroughTournament\": true}}";

    private GameBackend backend;
    private AppHost host;

    /** A new process with the backend answering the given paths (path, json, ...) and no newer version (the shared answer). */
    private void open(String... answers) throws Exception {
        backend = AppHost.backend();
        // answers is read in pairs, so an odd count throws ArrayIndexOutOfBoundsException at the
        // last path.
        for (int i = 0; i < answers.length; i += 2) {
            backend.answer(answers[i], answers[i + 1]);
        }
        // The listener prints an activity's class name and texts to standard output.
        host = new AppHost(activity -> System.out.println("== " + activity.getClass().getSimpleName() + " " + AppHost.texts(activity)));
    }

    private <T extends Activity> T until(Class<T> type, int seconds) throws Exception {
        // host.run gives back the top activity. If the wanted type never came up, the assertion
        // message names the screen that did.
        Activity top = host.run(Duration.ofSeconds(seconds), type::isInstance);
        assertTrue("on screen: " + top, type.isInstance(top));
        return type.cast(top);
    }

    /** Language screen, Proceed, the mobile number with the terms ticked, Login. */
    private ActivityLogin login(String mobile) throws Exception {
        until(ActivityLanguage.class, 10).binding.positiveButton.performClick();
        ActivityLogin login = until(ActivityLogin.class, 5);
        login.binding.inputField.setText(mobile);
        // A click toggles the box, so it is clicked only when unticked; clicking a box that is
        // already ticked would untick it.
        if (!login.binding.consentCheckBox.isChecked()) {
            login.binding.consentCheckBox.performClick();
        }
        login.binding.submitButton.performClick();
        return login;
    }

    /** The profile tab of the home screen, picked in the bottom bar. */
    private ProfileFragment profile() throws Exception {
        ActivityHome home = until(ActivityHome.class, 10);
        home.binding.bottomNavigation.setSelectedItemId(R.id.item4);
        // Only a resumed ProfileFragment counts, so one still being created is ignored. profile
        // returns null if none is resumed within three seconds.
        java.util.function.Supplier<ProfileFragment> shown = () -> home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProfileFragment && f.isResumed()).map(f -> (ProfileFragment) f).findFirst().orElse(null);
        host.run(Duration.ofSeconds(3), activity -> shown.get() != null);
        return shown.get();
    }

    private static String toast() {
        return ((TextView) ToastHelper.lastToast.getView().findViewById(R.id.text)).getText().toString();
    }

    private RecordedRequest request(String path) {
        // Matches by prefix and returns the first recorded match, or null. A prefix can also match
        // a longer path, for example "/login" against "/login/social".
        return backend.requests().stream().filter(r -> r.getPath().startsWith(path)).findFirst().orElse(null);
    }

    @Test
    public void signedInStartOpensHome() throws Exception {
        open();
        // A stored user and token make launch reach home without the login steps.
        AppHost.signedIn("u1", "t1");
        host.launch();

        until(ActivityHome.class, 10);
        // The update check carries the app's version, 32, in its path.
        assertTrue(request("/app-update").getPath().contains("version=32"));
    }

    @Test
    public void mandatoryUpdateDownloadsTheApkAndHandsItToTheInstaller() throws Exception {
        // Offers a mandatory version 33 and serves the bytes APK-33 at the APK path, which the
        // test later finds in the saved file.
        open("/app-update", "{\"success\": true, \"errorType\": 0, \"message\": \"\","
                + " \"data\": {\"updateVersion\": 33, \"mandate\": true, \"updateList\": []}}", "/files/app-33.apk", "APK-33");
        SplashActivity splash = (SplashActivity) host.launch();
        host.run(Duration.ofSeconds(5), activity -> splash.updateDialog != null);

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // A mandatory update shows a sheet that cannot be cancelled and hides its primary button,
        // so only the secondary button, which starts the download, is left.
        assertFalse(shadowOf(sheet).isCancelable());
        assertEquals(View.GONE, splash.updateDialog.primaryButton.getVisibility());
        splash.updateDialog.secondaryButton.performClick();
        // The download runs off the main thread, so each round both advances the main looper and
        // sleeps real time. That is up to 100 rounds of 50 ms, about 5 seconds, or until isHandled
        // is set.
        for (int i = 0; i < 100 && !splash.isHandled; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }

        assertEquals("APK-33", new String(Files.readAllBytes(new File(splash.getFilesDir(), "quickLudo/update.apk").toPath())));
        // The installer gets ACTION_INSTALL_PACKAGE with a content URI under the app's own
        // authority and a read grant, since it cannot otherwise read a file in the app's private
        // files directory.
        Intent install = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        assertEquals("com.dratevik.quickludo", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith("update.apk"));
        // Masking with the flag checks only that bit, whatever other flags are set.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    @Test
    public void installLinkReferralAndCampaignGoWithTheSignUp() throws Exception {
        open("/login", "{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": {\"newUser\": true}}");
        Intent intent = ApplicationProvider.getApplicationContext().getPackageManager()
                .getLaunchIntentForPackage("com.dratevik.quickludo");
        // The dynamic-link data is serialized into the launch intent under the extra key the
        // Firebase Dynamic Links library reads. It carries a referral code, a campaign and a
        // tracker name.
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(null,
                "https://app.example?referral=FRIEND7&utmCampaign=diwali&utmTrackerName=promo", 0, 0L, null, null),
                intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        host.start(intent);
        // The user reads the language screen while the link is resolved
        host.run(Duration.ofSeconds(5), activity -> activity instanceof ActivityLanguage && AppHelper.prefs.contains("campaign"));

        // Login starts only after the campaign is stored in the preferences, so the login request
        // can carry it.
        login("9876543210");
        AcitivtyOTP otp = until(AcitivtyOTP.class, 5);

        // The campaign and the tracker name from the link must appear in the /login form body.
        String form = request("/login").getBody().readUtf8();
        assertTrue(form, form.contains("utmCampaign=diwali") && form.contains("utmTrackerName=promo"));
        // The referral code from the link is filled into the OTP screen's referral field, which is
        // visible for this new user.
        assertEquals(View.VISIBLE, otp.binding.referralInput.getVisibility());
        assertEquals("FRIEND7", otp.binding.referralInput.getText().toString());
    }

    @Test
    public void hindiChosenOnFirstRunStaysForTheNextScreens() throws Exception {
        open();
        host.launch();
        ActivityLanguage language = until(ActivityLanguage.class, 10);

        // negativeRow is the Hindi choice here. The positive button's text changes at once, before
        // any screen change.
        language.binding.negativeRow.performClick();
        assertEquals("\u0906\u0917\u0947 \u092c\u095d\u0947", language.binding.positiveButton.getText().toString());
        language.binding.positiveButton.performClick();
        ActivityLogin login = until(ActivityLogin.class, 5);

        // The choice must reach both the next screen's configuration and the language preference.
        assertEquals("hi", login.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("hi", AppHelper.prefs.getString("language", ""));
    }

    @Test
    public void hindiChosenFromTheProfileComesBackOnHome() throws Exception {
        open();
        AppHost.signedIn("u1", "t1");
        host.launch();
        Activity home = chooseFromProfile(true);

        assertEquals("hi", AppHelper.prefs.getString("language", ""));
        assertEquals("hi", home.getResources().getConfiguration().getLocales().get(0).getLanguage());

        // and English chosen there again brings home back in English
        home = chooseFromProfile(false);
        assertEquals("en", AppHelper.prefs.getString("language", ""));
        assertEquals("en", home.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    /** Profile, language, Hindi or English, Select: the language screen closes and home comes to the front again. */
    private Activity chooseFromProfile(boolean hindi) throws Exception {
        // Kept to tell the old home from the new one.
        ActivityHome covered = until(ActivityHome.class, 10);
        // On the profile, the row bound as rlWithdraw opens the language selection.
        profile().binding.rlWithdraw.performClick();
        ActivitySelectLanguage select = until(ActivitySelectLanguage.class, 5);
        (hindi ? select.binding.hindiRadio : select.binding.englishRadio).setChecked(true);
        select.binding.selectButton.performClick();
        // The home the user comes back to is built anew in the language
        Activity home = host.run(Duration.ofSeconds(3), activity -> activity instanceof ActivityHome && activity != covered);
        // The run condition alone does not fail the test, so the new instance is asserted here.
        assertTrue(home != covered);
        return home;
    }

    @Test
    public void mobileAndOtpLoginOpensHome() throws Exception {
        // VERIFIED supplies the token and user id that are checked in the preferences at the end.
        open("/login", KNOWN_USER, "/otp/verify", VERIFIED);
        host.launch();

        login("9876543210");
        AcitivtyOTP otp = until(AcitivtyOTP.class, 5);
        assertEquals(View.VISIBLE, otp.binding.otpInput.getVisibility());
        otp.binding.otpInput.setText("123456");
        otp.binding.proceedButton.performClick();
        until(ActivityHome.class, 5);

        // The OTP is sent as a JSON number, so 123456 appears without quotes.
        assertTrue(request("/otp/verify").getBody().readUtf8().contains("\"otp\":123456"));
        assertEquals("t1", AppHelper.prefs.getString("token", ""));
        assertEquals("u1", AppHelper.prefs.getString("userId", ""));
    }

    @Test
    public void badMobileOrRefusedOtpShowsItsMessage() throws Exception {
        open("/login", KNOWN_USER, "/otp/verify", "{\"success\": false, \"errorType\": 1, \"message\": \"Invalid OTP\"}");
        host.launch();

        // An empty number is refused with one message and a five-digit number with another. Only
        // the ten-digit number reaches the OTP screen.
        ActivityLogin login = login("");
        assertEquals("Please enter valid Mobile number.", toast());
        login.binding.inputField.setText("98765");
        login.binding.submitButton.performClick();
        assertEquals("Please enter a valid mobile number", toast());
        login.binding.inputField.setText("9876543210");
        login.binding.submitButton.performClick();
        AcitivtyOTP otp = until(AcitivtyOTP.class, 5);
        otp.binding.otpInput.setText("111111");
        otp.binding.proceedButton.performClick();
        // The request check comes first, so toast() is read only once a verify request exists. The
        // server's message must then be the toast, and the OTP screen must stay on top.
        host.run(Duration.ofSeconds(5), activity -> request("/otp/verify") != null && toast().equals("Invalid OTP"));

        assertEquals("Invalid OTP", toast());
        assertTrue(host.top() instanceof AcitivtyOTP);
    }

    /**
     * Taps "Google" on the login screen and answers the sign-in intent the library builds as the
     * Play-services account picker (a system screen) does when the user picks an account.
     */
    private void signInWithGoogle(String socialAnswer) throws Exception {
        open("/login/social", socialAnswer);
        host.launch();
        until(ActivityLanguage.class, 10).binding.positiveButton.performClick();
        ActivityLogin login = until(ActivityLogin.class, 5);
        // rightLayout is the Google button on the login screen.
        login.binding.rightLayout.performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(SignInHubActivity.class.getName(), signIn.intent.getComponent().getClassName());
        // The account's id token, id-token-1, is what the social-login form must carry as token.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("g1", "id-token-1", "player@example.com", "Player One",
                "Player", "One", null, 0L, "g1", new java.util.HashSet<>());
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        host.run(Duration.ofSeconds(5), activity -> request("/login/social") != null);
        String form = request("/login/social").getBody().readUtf8();
        // The form must begin with the sign-in type and the id token from the account.
        assertTrue(form, form.startsWith("type=google&token=id-token-1&"));
    }

    @Test
    public void googleSignInWithMobileOpensHome() throws Exception {
        signInWithGoogle("{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": {\"mobile\": true,"
                + " \"token\": \"t2\", \"userId\": \"u2\", \"walkthroughOnline\": true, \"walkthroughTournament\": true}}");

        until(ActivityHome.class, 5);
        assertEquals("t2", AppHelper.prefs.getString("token", ""));
    }

    @Test
    public void googleAccountWithoutMobileIsAskedToRegisterWithOtp() throws Exception {
        signInWithGoogle("{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": {\"mobile\": false}}");
        // The cast assumes the login screen stays on top while waiting. The submit button relabels
        // once the server reports no mobile.
        ActivityLogin login = (ActivityLogin) host.run(Duration.ofSeconds(3),
                activity -> ((ActivityLogin) activity).binding.submitButton.getText().toString().equals("Register with OTP"));

        assertEquals("Register with OTP", login.binding.submitButton.getText().toString());
        // The social-login row is hidden once registration by OTP is asked for.
        assertEquals(View.GONE, login.binding.socialLoginLayout.getVisibility());
    }

    @Test
    public void logoutFromProfileReturnsToLogin() throws Exception {
        open("/logout", "{\"success\": true, \"errorType\": 0, \"message\": \"\"}");
        AppHost.signedIn("u1", "t1");
        host.launch();
        // rlMore opens the logout confirmation, and btn_cancel in that dialog is the control that
        // logs out.
        profile().binding.rlMore.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        until(ActivityLogin.class, 5);

        // The logout request carries the stored token in a token header, and the logged-in flag is
        // cleared afterwards.
        assertEquals("t1", request("/logout").getHeader("token"));
        assertFalse(AppHelper.getBooleanPref("isAlreadyLoggedIn"));
    }

    /** A profile reply without data leaves the profile not loaded; the screen stays and its help row still opens help. */
    @Test
    public void profileNotLoadedStillOpensHelp() throws Exception {
        open();
        // Overrides GET /profile with a 200 reply that has success false and no data.
        backend.answer("GET", "/profile", 200, "{\"success\": false, \"errorType\": 1, \"message\": \"No profile\"}");
        AppHost.signedIn("u1", "t1");
        host.launch();
        ProfileFragment profile = profile();
        host.run(Duration.ofSeconds(5), activity -> request("/profile") != null);
        // Half a second more lets the failed answer be handled before the tap.
        host.run(Duration.ofMillis(500), activity -> false);

        // rlBalance is the help row on the profile.
        profile.binding.rlBalance.performClick();
        until(ActivityHelpAndFAQs.class, 5);
    }

    @Test
    public void expiredSessionSheetLeadsToLogin() throws Exception {
        // errorType 404 in a /banner answer makes home show the session-expired sheet.
        open("/banner", "{\"success\": false, \"errorType\": 404, \"message\": \"Session expired\", \"data\": []}");
        AppHost.signedIn("u1", "t1");
        host.launch();
        until(ActivityHome.class, 10);
        host.run(Duration.ofSeconds(5), activity -> ShadowDialog.getLatestDialog() instanceof app.adapters.SessionExpiredDialog);

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof app.adapters.SessionExpiredDialog);
        sheet.findViewById(R.id.okay_btn).performClick();
        until(ActivityLogin.class, 5);

        // Confirming the sheet logs out: the logged-in flag is false, and the token preference is
        // removed, not just emptied.
        assertFalse(AppHelper.getBooleanPref("isAlreadyLoggedIn"));
        assertFalse(AppHelper.prefs.contains("token"));
    }
}
