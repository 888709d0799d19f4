package com.dratevik.quickludo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.dratevik.quickludo.ActivityHome;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.*;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.screens.HomeFragment;
import app.screens.ProfileFragment;
import app.ui.AppHelper;
import start.AppHost;
import stubs.backend.GameBackend;

/** The signed-in home: its tabs, the dashboard's cards, the wallet, and the first-run walkthrough. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** A signed-in start, up to the home screen with the dashboard shown. */
    private static ActivityHome home(AppHost host) throws Exception {
        AppHost.signedIn("u1", "tok");
        host.launch();
        Activity top = host.run(Duration.ofSeconds(20),
                a -> a instanceof ActivityHome && AppHost.texts(a).contains("45 of 100 filled"));
        assertTrue("on screen: " + top + " " + (top == null ? "" : AppHost.texts(top)),
                top instanceof ActivityHome && AppHost.texts(top).contains("45 of 100 filled"));
        return (ActivityHome) top;
    }

    @Test
    public void homeShowsDashboardWalletTabsAndWalkthroughOnce() throws Exception {
        GameBackend backend = AppHost.backend();
        AppHost host = new AppHost(activity -> { });
        ActivityHome home = home(host);

        // The grand tournament card and the game cards that the dashboard's flags turn on
        List<String> texts = AppHost.texts(home);
        assertTrue(texts.toString(), texts.containsAll(List.of("20 Winners", "Max 3 Entries", "\u20b910", "\u20b92K")));
        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        for (View card : new View[] {fragment.binding.bannerCard, fragment.binding.grandPotCard,
                fragment.binding.fantasyFrame, fragment.binding.trumpFrame}) {
            assertEquals(View.VISIBLE, card.getVisibility());
        }
        // The wallet is loaded with the home and kept for the other screens
        host.run(Duration.ofSeconds(5), a -> "250".equals(AppHelper.getStringPref("totalAmount")));
        assertEquals("250", AppHelper.getStringPref("totalAmount"));
        assertTrue(backend.requests().stream().anyMatch(r -> r.getPath().startsWith("/banner")));

        // The bottom bar moves between the five tabs
        home.binding.bottomNavigation.findViewById(R.id.item4).performClick();
        host.run(Duration.ofSeconds(1), a -> false);
        assertEquals(4, home.binding.viewPager.getCurrentItem());
        assertTrue(home.binding.bottomNavigation.getMenu().findItem(R.id.item4).isChecked());
        home.binding.bottomNavigation.findViewById(R.id.home).performClick();
        assertEquals(2, home.binding.viewPager.getCurrentItem());

        // The first-run walkthrough: two taps through it, and it is not shown again
        assertEquals(View.VISIBLE, home.binding.walkthroughLayout.getVisibility());
        home.binding.walkthroughLayout.performClick();
        assertEquals(View.VISIBLE, home.binding.infoSecondLayout.getVisibility());
        home.binding.walkthroughLayout.performClick();
        host.run(Duration.ofSeconds(1), a -> false);
        assertEquals(View.GONE, home.binding.walkthroughLayout.getVisibility());
        home.refresh();
        assertEquals(View.GONE, home.binding.walkthroughLayout.getVisibility());
    }

    /** The profile tab, picked on the bottom bar, once the profile has arrived. */
    private static ProfileFragment profileTab(AppHost host, ActivityHome home) throws Exception {
        home.binding.bottomNavigation.findViewById(R.id.item4).performClick();
        host.run(Duration.ofSeconds(5), a -> AppHost.texts(a).contains("Riya"));
        return (ProfileFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProfileFragment).findFirst().get();
    }

    @Test
    public void profileTabShowsProfileCopiesIdAndOpensEachRow() throws Exception {
        AppHost.backend();
        AppHost host = new AppHost(activity -> { });
        ActivityHome home = home(host);
        ProfileFragment profile = profileTab(host, home);
        List<String> texts = AppHost.texts(home);
        assertTrue(texts.toString(), texts.containsAll(List.of("Riya", "Mobile: 9876543210", "Email: riya@mail.example",
                "ID: u1", "\u20b9250", "Verify", "25%", "0%", "KYC Pending")));

        profile.binding.txtInfo2.performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) home.getSystemService("clipboard");
        assertEquals("u1", clipboard.getPrimaryClip().getItemAt(0).getText().toString().trim());

        // Each row opens its screen
        Object[][] rows = {
            {profile.binding.mboundView0, ActivityEditProfile.class}, {profile.binding.rlItem1, AcitivityHistory.class},
            {profile.binding.rlItem2, ActivityKycNew.class}, {profile.binding.rlItem3, ActivityWallet.class},
            {profile.binding.rlBalance, ActivityHelpAndFAQs.class}, {profile.binding.rlMain, ActivityBaseLegal.class},
            {profile.binding.footer, WebViewActivity.class}, {profile.binding.rlRefund, WebViewActivity.class},
            {profile.binding.txtRefundRl, ActivityRefer.class}, {profile.binding.rlWithdraw, ActivitySelectLanguage.class},
            {profile.binding.txtWithdrawRl, ActivityHowtoPlay.class}};
        for (Object[] row : rows) {
            ((View) row[0]).performClick();
            android.content.Intent next = shadowOf(home.getApplication()).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), next.getComponent().getClassName());
        }
        profile.binding.rlKyc.performClick();
        assertEquals(2, home.binding.viewPager.getCurrentItem());
    }

    private static String toast() {
        return ((android.widget.TextView) app.ui.ToastHelper.lastToast.getView().findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void editProfileChecksFieldsSavesAndUploadsPhoto() throws Exception {
        GameBackend backend = AppHost.backend();
        backend.answer("/states", "{\"success\": true, \"errorType\": 0, \"message\": \"\","
                + " \"data\": [{\"id\": 1, \"name\": \"Karnataka\"}, {\"id\": 2, \"name\": \"Maharashtra\"}]}");
        backend.answer("/cities/2", "{\"success\": true, \"errorType\": 0, \"message\": \"\","
                + " \"data\": [{\"id\": 5, \"name\": \"Mumbai\"}, {\"id\": 6, \"name\": \"Pune\"}]}");
        String done = "{\"success\": true, \"errorType\": \"0\", \"message\": \"\"}";
        backend.answer("PUT", "/profile", 200, done);
        backend.answer("PUT", "/image", 200, done);
        AppHost host = new AppHost(activity -> { });
        ActivityHome home = home(host);
        ProfileFragment profile = profileTab(host, home);
        profile.binding.mboundView0.performClick();
        ActivityEditProfile edit = (ActivityEditProfile) host.run(Duration.ofSeconds(5),
                a -> a instanceof ActivityEditProfile && ((ActivityEditProfile) a).binding.citySpinner.getCount() == 2);
        assertEquals("Riya", edit.binding.nameInput.getText().toString());
        assertEquals("15", edit.binding.dayInput.getText().toString());
        assertEquals("Maharashtra", edit.stateOptions.get(edit.binding.stateSpinner.getSelectedItemPosition()).getName());
        assertEquals("Pune", edit.cityOptions.get(edit.binding.citySpinner.getSelectedItemPosition()).getName());

        // A malformed email, birth month or pincode is refused with the code's message
        edit.binding.emailInput.setText("riya@");
        edit.binding.saveButton.performClick();
        assertEquals("Please enter valid Email Id.", toast());
        edit.binding.emailInput.setText("riya.s@mail.example");
        edit.binding.monthInput.setText("13");
        edit.binding.saveButton.performClick();
        assertEquals("Please enter valid birth month.", toast());
        edit.binding.monthInput.setText("2");
        edit.binding.pincodeInput.setText("4110");
        edit.binding.saveButton.performClick();
        assertEquals("Please enter valid pincode.", toast());

        // The photo from the gallery is sent as the new image
        edit.binding.profileImage.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        android.net.Uri photo = android.net.Uri.parse("content://gallery.example/photos/1");
        shadowOf(edit.getContentResolver()).registerInputStream(photo, new java.io.ByteArrayInputStream(new byte[] {1, 2, 3}));
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new android.content.Intent().setData(photo));
        host.run(Duration.ofSeconds(5), a -> "Uploaded successfully.".equals(toast()));
        assertEquals("Uploaded successfully.", toast());
        assertEquals("image=AQID", backend.requests().stream().filter(r -> r.getPath().equals("/image"))
                .findFirst().get().getBody().readUtf8());

        // Saving sends the edited details; the screen closes
        edit.binding.pincodeInput.setText("411002");
        edit.binding.genderSpinner.setSelection(2);
        edit.binding.citySpinner.setSelection(0);
        edit.binding.saveButton.performClick();
        host.run(Duration.ofSeconds(5), a -> edit.isFinishing());
        assertTrue(edit.isFinishing());
        String body = java.net.URLDecoder.decode(backend.requests().stream().filter(r -> r.getPath().equals("/profile")
                && r.getMethod().equals("PUT")).findFirst().get().getBody().readUtf8(), "UTF-8");
        assertEquals("name=Riya&email=riya.s@mail.example&dob=15/2/2000&gender=Female&address=1 Lane&pincode=411002"
                + "&state=Maharashtra&city=Mumbai", body);
    }
}
