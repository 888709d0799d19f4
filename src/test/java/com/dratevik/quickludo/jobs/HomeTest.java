/*
 * Robolectric tests that drive the signed-in home screen through AppHost against a stubbed
 * GameBackend. Each test takes the backend, registers any answers it needs before the screens that
 * load them open, builds a host, reaches the dashboard through home(), then clicks views and waits
 * with host.run until a predicate on the top activity holds. Assertions read visible texts,
 * intents the application recorded, the clipboard, the last toast and the request bodies the
 * backend kept. The private helpers share the signed-in start, the lookup of a home page by type,
 * the opened profile tab and the success envelope for stubbed answers.
 */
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
import app.screens.ReferralFragment;
import app.ui.AppHelper;
import start.AppHost;
import stubs.backend.GameBackend;

/** The signed-in home: its tabs, the dashboard's cards, the wallet, and the first-run walkthrough. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** A signed-in start, up to the home screen with the dashboard shown. */
    private static ActivityHome home(AppHost host) throws Exception {
        // The user and token are stored before launch, so the launched app starts already signed
        // in as u1.
        AppHost.signedIn("u1", "tok");
        host.launch();
        // The wait asks for the dashboard text as well as the activity type. ActivityHome alone
        // can be on screen before the dashboard answer has been shown.
        Activity top = host.run(Duration.ofSeconds(20),
                a -> a instanceof ActivityHome && AppHost.texts(a).contains("45 of 100 filled"));
        // The condition is asserted again because run can return without it holding, and the null
        // check shows it may return null. The message prints the top activity and its texts to
        // show where the start stopped.
        assertTrue("on screen: " + top + " " + (top == null ? "" : AppHost.texts(top)),
                top instanceof ActivityHome && AppHost.texts(top).contains("45 of 100 filled"));
        return (ActivityHome) top;
    }

    @Test
    public void homeShowsDashboardWalletTabsAndWalkthroughOnce() throws Exception {
        // No answers are registered here, so the backend's default replies feed the dashboard. It
        // is kept to inspect the recorded requests later.
        GameBackend backend = AppHost.backend();
        AppHost host = new AppHost(activity -> { });
        ActivityHome home = home(host);

        // The grand tournament card and the game cards that the dashboard's flags turn on
        List<String> texts = AppHost.texts(home);
        // The list itself is the failure message, so a missing text shows what was on screen
        // instead.
        assertTrue(texts.toString(), texts.containsAll(List.of("20 Winners", "Max 3 Entries", "\u20b910", "\u20b92K")));
        HomeFragment fragment = fragment(home, HomeFragment.class);
        // These four cards are the ones the test expects the dashboard's flags to turn on. Each
        // must be VISIBLE, not just present in the layout.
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
        // A predicate that is never true makes run spend the full second, letting posted work such
        // as the page change finish before the page index is read.
        host.run(Duration.ofSeconds(1), a -> false);
        assertEquals(4, home.binding.viewPager.getCurrentItem());
        assertTrue(home.binding.bottomNavigation.getMenu().findItem(R.id.item4).isChecked());
        home.binding.bottomNavigation.findViewById(R.id.home).performClick();
        // This is checked without a wait. The home item therefore has to move the pager to page 2
        // synchronously, while item4 maps to page 4.
        assertEquals(2, home.binding.viewPager.getCurrentItem());

        // The first-run walkthrough: two taps through it, and it is not shown again
        assertEquals(View.VISIBLE, home.binding.walkthroughLayout.getVisibility());
        // The first tap moves the walkthrough to its second page, so infoSecondLayout must be
        // visible before the second tap closes it.
        home.binding.walkthroughLayout.performClick();
        assertEquals(View.VISIBLE, home.binding.infoSecondLayout.getVisibility());
        home.binding.walkthroughLayout.performClick();
        // The closing may be posted, so the host runs one more second before GONE is checked.
        host.run(Duration.ofSeconds(1), a -> false);
        assertEquals(View.GONE, home.binding.walkthroughLayout.getVisibility());
        // After refresh() the walkthrough stays GONE, which shows its seen state outlives a reload
        // of the home.
        home.refresh();
        assertEquals(View.GONE, home.binding.walkthroughLayout.getVisibility());
    }

    /** The home's page of the given type. */
    private static <T> T fragment(ActivityHome home, Class<T> type) {
        // Only the first fragment of the type counts. get() throws NoSuchElementException when
        // none is attached, which fails the calling test.
        return type.cast(home.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** The profile tab, picked on the bottom bar, once the profile has arrived. */
    private static ProfileFragment profileTab(AppHost host, ActivityHome home) throws Exception {
        // item4 is the profile tab, as homeShowsDashboardWalletTabsAndWalkthroughOnce checks
        // through the pager index.
        home.binding.bottomNavigation.findViewById(R.id.item4).performClick();
        // "Riya" comes from the profile answer, so waiting for it ensures the fragment's views are
        // filled before they are read.
        host.run(Duration.ofSeconds(5), a -> AppHost.texts(a).contains("Riya"));
        return fragment(home, ProfileFragment.class);
    }

    @Test
    public void profileTabShowsProfileCopiesIdAndOpensEachRow() throws Exception {
        GameBackend backend = AppHost.backend();
        AppHost host = new AppHost(activity -> { });
        ActivityHome home = home(host);
        ProfileFragment profile = profileTab(host, home);
        List<String> texts = AppHost.texts(home);
        assertTrue(texts.toString(), texts.containsAll(List.of("Riya", "Mobile: 9876543210", "Email: riya@mail.example",
                "ID: u1", "\u20b9250", "Verify", "25%", "0%", "KYC Pending")));

        // This row copies the user's ID, so the clipboard's first item must be "u1" afterwards.
        profile.binding.txtInfo2.performClick();
        // "clipboard" is the value of Context.CLIPBOARD_SERVICE.
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) home.getSystemService("clipboard");
        assertEquals("u1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Each row opens its screen
        Object[][] rows = {
            {profile.binding.mboundView0, ActivityEditProfile.class}, {profile.binding.rlItem1, AcitivityHistory.class},
            {profile.binding.rlItem2, ActivityKycNew.class}, {profile.binding.rlItem3, ActivityWallet.class},
            {profile.binding.rlBalance, ActivityHelpAndFAQs.class}, {profile.binding.rlMain, ActivityBaseLegal.class},
            {profile.binding.footer, WebViewActivity.class}, {profile.binding.rlRefund, WebViewActivity.class},
            {profile.binding.txtRefundRl, ActivityRefer.class}, {profile.binding.rlWithdraw, ActivitySelectLanguage.class},
            {profile.binding.txtWithdrawRl, ActivityHowtoPlay.class}};
        // getNextStartedActivity removes the intent it returns, so each click's intent is checked
        // before the next row. A row that starts nothing yields null and the loop fails on
        // getComponent.
        for (Object[] row : rows) {
            ((View) row[0]).performClick();
            android.content.Intent next = shadowOf(home.getApplication()).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), next.getComponent().getClassName());
        }
        // Back from a screen it opened, the tab loads the profile again
        backend.answer("/profile", AppHost.backendFile("profile.json").replace("\"Riya\"", "\"Riya S\""));
        // The profile answer was changed to "Riya S" just before, so the new text on return proves
        // the tab reloaded instead of keeping its old views.
        profile.binding.rlMain.performClick();
        ((ActivityBaseLegal) host.run(Duration.ofSeconds(5), a -> a instanceof ActivityBaseLegal)).binding.imgBack.performClick();
        host.run(Duration.ofSeconds(5), a -> AppHost.texts(a).contains("Riya S"));
        assertTrue(AppHost.texts(home).toString(), AppHost.texts(home).contains("Riya S"));
        // This row does not start a screen. It moves the home pager to page 2 instead.
        profile.binding.rlKyc.performClick();
        assertEquals(2, home.binding.viewPager.getCurrentItem());
    }

    /** A successful answer carrying the given data. */
    private static String ok(String data) {
        // The data is inserted unquoted and must already be JSON. For example, ok("[]") gives
        // {"success": true, "errorType": 0, "message": "", "data": []}.
        return "{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": " + data + "}";
    }

    private static String toast() {
        // This reads the text view with id text from the last shown toast. If no toast was shown,
        // lastToast is null and the call throws.
        return ((android.widget.TextView) app.ui.ToastHelper.lastToast.getView().findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void editProfileChecksFieldsSavesAndUploadsPhoto() throws Exception {
        GameBackend backend = AppHost.backend();
        // The cities path ends in 2, the id given to Maharashtra in the states answer, so the
        // state the form selects can load its cities.
        backend.answer("/states", ok("[{\"id\": 1, \"name\": \"Karnataka\"}, {\"id\": 2, \"name\": \"Maharashtra\"}]"));
        backend.answer("/cities/2", ok("[{\"id\": 5, \"name\": \"Mumbai\"}, {\"id\": 6, \"name\": \"Pune\"}]"));
        // Unlike ok(), this reply has no data and gives errorType as the string "0". The two PUT
        // answers below both use it with status 200.
        String done = "{\"success\": true, \"errorType\": \"0\", \"message\": \"\"}";
        backend.answer("PUT", "/profile", 200, done);
        backend.answer("PUT", "/image", 200, done);
        AppHost host = new AppHost(activity -> { });
        ActivityHome home = home(host);
        ProfileFragment profile = profileTab(host, home);
        profile.binding.mboundView0.performClick();
        // Two cities in the spinner mean the cities answer for the selected state arrived, so the
        // selections read next are final.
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
        // A four-digit pincode is refused here, while the six-digit "411002" set later is
        // accepted.
        edit.binding.pincodeInput.setText("4110");
        edit.binding.saveButton.performClick();
        assertEquals("Please enter valid pincode.", toast());

        // The photo from the gallery is sent as the new image
        edit.binding.profileImage.performClick();
        // The tap on the photo starts a pick for a result. The recorded intent is what
        // receiveResult answers below.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        android.net.Uri photo = android.net.Uri.parse("content://gallery.example/photos/1");
        // The content resolver returns these three bytes for the picked URI.
        shadowOf(edit.getContentResolver()).registerInputStream(photo, new java.io.ByteArrayInputStream(new byte[] {1, 2, 3}));
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new android.content.Intent().setData(photo));
        host.run(Duration.ofSeconds(5), a -> "Uploaded successfully.".equals(toast()));
        assertEquals("Uploaded successfully.", toast());
        // The upload body is the Base64 form of the bytes: 0x01 0x02 0x03 is 000000 010000 001000
        // 000011, which is A, Q, I, D.
        assertEquals("image=AQID", backend.requests().stream().filter(r -> r.getPath().equals("/image"))
                .findFirst().get().getBody().readUtf8());

        // Saving sends the edited details; the screen closes
        edit.binding.pincodeInput.setText("411002");
        // Gender position 2 and city position 0 are expected to be sent as Female and Mumbai.
        edit.binding.genderSpinner.setSelection(2);
        edit.binding.citySpinner.setSelection(0);
        edit.binding.saveButton.performClick();
        // A successful save is expected to finish the screen, so the wait ends on isFinishing
        // rather than on a text.
        host.run(Duration.ofSeconds(5), a -> edit.isFinishing());
        assertTrue(edit.isFinishing());
        // The form body is URL-decoded before comparison, so the slashes of the date and the @ of
        // the email are compared as plain characters.
        String body = java.net.URLDecoder.decode(backend.requests().stream().filter(r -> r.getPath().equals("/profile")
                && r.getMethod().equals("PUT")).findFirst().get().getBody().readUtf8(), "UTF-8");
        // The date joins day 15 from the loaded profile, month 2 typed during validation and year
        // 2000. Name and address come unchanged from the profile.
        assertEquals("name=Riya&email=riya.s@mail.example&dob=15/2/2000&gender=Female&address=1 Lane&pincode=411002"
                + "&state=Maharashtra&city=Mumbai", body);
    }

    @Test
    public void referTabShowsCodeInfoAndShares() throws Exception {
        GameBackend backend = AppHost.backend();
        // The code answer is registered before the home opens, so the referral tab's first load
        // already finds it.
        backend.answer("/referral-code", ok("{\"referralCode\": \"RIYA42\", \"overallCommissionCashback\": \"35\"}"));
        backend.answer("/referralInfo", ok("{\"list\": [{\"type\": 1, \"bonus\": \"10\", \"cashback\": \"5\", \"deposit\": \"100\"},"
                + " {\"type\": 2, \"bonus\": \"20\", \"cashback\": \"8\", \"deposit\": \"200\"}]}"));
        AppHost host = new AppHost(activity -> { });
        ActivityHome home = home(host);
        // item0 is the referral tab, and ReferralFragment is looked up after its code is on
        // screen.
        home.binding.bottomNavigation.findViewById(R.id.item0).performClick();
        host.run(Duration.ofSeconds(10), a -> AppHost.texts(a).contains("RIYA42"));
        assertTrue(AppHost.texts(home).containsAll(List.of("RIYA42", "\u20b935")));
        ReferralFragment refer = fragment(home, ReferralFragment.class);
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) home.getSystemService("clipboard");
        // This view copies the referral code, which the clipboard check below confirms.
        refer.binding.backImage.performClick();
        assertEquals("RIYA42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The info sheet lists the user's own rewards and the friend's
        refer.binding.infoImage.performClick();
        // The info sheet loads its lists asynchronously, so the test waits until the self list is
        // non-empty.
        host.run(Duration.ofSeconds(5), a -> refer.selfReferrals.size() > 0);
        // The entry with type 1 has bonus 10 and type 2 has bonus 20, so these checks expect type
        // 1 in the self list and type 2 in the friend list.
        assertEquals("10", ((com.dratevik.quickludo.model.ReferalInfoResponse.Referal) refer.selfReferrals.get(0)).getBonus());
        assertEquals("20", ((com.dratevik.quickludo.model.ReferalInfoResponse.Referal) refer.friendReferrals.get(0)).getBonus());

        // Share goes out through the system chooser; the invited friends open from the banner
        refer.binding.bonusImage.performClick();
        // Sharing is an ACTION_CHOOSER intent, so only its action is compared. It has no
        // component.
        assertEquals(android.content.Intent.ACTION_CHOOSER, shadowOf(home.getApplication()).getNextStartedActivity().getAction());
        refer.binding.bannerLayout.performClick();
        assertEquals(ActivityInvitedFriends.class.getName(),
                shadowOf(home.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // The home's refer card opens the refer screen, with the same code
        home.binding.bottomNavigation.findViewById(R.id.home).performClick();
        HomeFragment fragment = fragment(home, HomeFragment.class);
        // The header opens ActivityRefer. The wait needs the code text on that screen as well as
        // its type.
        fragment.binding.headerLinear.performClick();
        ActivityRefer screen = (ActivityRefer) host.run(Duration.ofSeconds(5),
                a -> a instanceof ActivityRefer && AppHost.texts(a).contains("RIYA42"));
        assertTrue(AppHost.texts(screen).contains("\u20b935"));
        screen.binding.imageOne.performClick();
        assertEquals("RIYA42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Back on the home, its dashboard is loaded again
        backend.answer("/dashboard", AppHost.backendFile("dashboard.json").replace("\"joinedUsers\": 45", "\"joinedUsers\": 46"));
        screen.binding.imageThree.performClick();
        host.run(Duration.ofSeconds(5), a -> AppHost.texts(a).contains("46 of 100 filled"));
        assertTrue(AppHost.texts(home).toString(), AppHost.texts(home).contains("46 of 100 filled"));
    }

    @Test
    public void invitedFriendsShowEarningsAndInvites() throws Exception {
        GameBackend backend = AppHost.backend();
        backend.answer("/referral-code", ok("{\"referralCode\": \"RIYA42\", \"overallCommissionCashback\": \"35\"}"));
        // Asha has only otpVerified. Vikram also has firstDeposit, which gives the two-of-three
        // row checked below.
        backend.answer("/myReferral", ok("{\"overallCommissionCashback\": \"35\", \"avlCommissionCashback\": \"20\","
                + " \"referralCommission\": [{\"name\": \"Asha\", \"amount\": \"12\", \"datetime\": \"2026-03-05\"}],"
                + " \"list\": [{\"name\": \"Asha\", \"otpVerified\": true, \"isKyc\": false, \"firstDeposit\": false,"
                + " \"completedDate\": \"2026-03-04 10:00:00.000\"}, {\"name\": \"Vikram\", \"otpVerified\": true, \"isKyc\": false,"
                + " \"firstDeposit\": true, \"completedDate\": \"2026-03-06 10:00:00.000\"}], \"referredBy\": []}"));
        AppHost host = new AppHost(activity -> { });
        ActivityHome home = home(host);
        home.binding.bottomNavigation.findViewById(R.id.item0).performClick();
        host.run(Duration.ofSeconds(10), a -> AppHost.texts(a).contains("RIYA42"));
        fragment(home, ReferralFragment.class).binding.bannerLayout.performClick();

        ActivityInvitedFriends friends = (ActivityInvitedFriends) host.run(Duration.ofSeconds(5),
                a -> a instanceof ActivityInvitedFriends && AppHost.texts(a).contains("You invited  Asha"));
        List<String> texts = AppHost.texts(friends);
        // "05 Mar, 2026" is the commission datetime 2026-03-05 reformatted. "Completed on 04 Mar ,
        // 2026" is Asha's completedDate, with a space before its comma.
        assertTrue(texts.toString(), texts.containsAll(List.of("\u20b935", "\u20b920", "+\u20b912", "by Asha", "05 Mar, 2026",
                "You invited  Asha", "1 of 3 steps complete", "Completed on 04 Mar , 2026")));
        // A friend who has deposited but not done KYC has two of the three steps
        assertTrue(texts.toString(), texts.contains("2 of 3 steps complete"));
        // The message and title views switch the pager to pages 1 and 0.
        friends.binding.txtMsg.performClick();
        assertEquals(1, friends.binding.vp.getCurrentItem());
        friends.binding.txtTitle.performClick();
        assertEquals(0, friends.binding.vp.getCurrentItem());
    }

    @Test
    public void aTournamentBannerStopsCountingWhenHomeCloses() throws Exception {
        AppHost host = new AppHost(activity -> { });
        // A tournament that starts in a minute
        String start = AppHelper.getInstance().dateFormat.format(new java.util.Date(System.currentTimeMillis() + 60_000));
        AppHost.backend().answer("/banner", ok("[{\"id\": 1, \"type\": 2, \"extraData\": {\"baseAmount\": 15, \"poolPrize\": 3000,"
                + " \"noOfUsers\": 50, \"joinedUsers\": 10, \"noOfWinners\": 5, \"startTime\": \"" + start + "\"}}]"));
        ActivityHome home = home(host);
        HomeFragment fragment = fragment(home, HomeFragment.class);
        // One banner is answered, yet the list holds two entries. The test waits for that count
        // before scrolling to position 1.
        host.run(Duration.ofSeconds(5), a -> fragment.banners.size() == 2);
        fragment.binding.bannerRecycler.scrollToPosition(1);
        // Idling the main looper lets the scrolled-to banner bind and start its countdown before
        // the home is finished.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        home.finish();
        // After this second the looper is run 90 seconds, past the one-minute start. No assertion
        // follows, so the test passes when the closed screen's countdown callbacks run without
        // throwing.
        host.run(Duration.ofSeconds(1), a -> false);
        // Past the start, the closed screen's banners are not loaded again
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
    }

    @Test
    public void bannersOpenWhatTheirDataSays() throws Exception {
        AppHost host = new AppHost(activity -> { });
        // The six answered banners carry types 2, 3, 4, 6, 7 and 5 in that order. Positions 0 to 4
        // are checked in the loop, and position 5 holds the popup banner.
        AppHost.backend().answer("/banner", ok("[{\"id\": 1, \"type\": 2, \"extraData\": {\"baseAmount\": 15, \"poolPrize\": 3000,"
                + " \"noOfUsers\": 50, \"joinedUsers\": 10, \"noOfWinners\": 5, \"startTime\": \"2030-01-01 18:00:00.000\"}},"
                + " {\"id\": 2, \"type\": 3, \"extraData\": {}}, {\"id\": 3, \"type\": 4, \"extraData\": {\"amount\": 100}},"
                + " {\"id\": 4, \"type\": 6, \"extraData\": {}}, {\"id\": 5, \"type\": 7, \"extraData\": {\"title\": \"Deposit offer\","
                + " \"data\": [{\"bonus\": 20, \"deposit\": 500, \"realMoney\": 10}]}},"
                + " {\"id\": 6, \"type\": 5, \"extraData\": {\"amount\": 9, \"redirect_url\": \"https://app.example/offers/\","
                + " \"popupImgUrl\": \"" + System.getProperty("backend.url") + "/popup.png\"}}]"));
        ActivityHome home = home(host);
        HomeFragment fragment = fragment(home, HomeFragment.class);
        host.run(Duration.ofSeconds(5), a -> fragment.banners.size() == 7);
        // The tournament banner shows its card
        assertTrue(AppHost.texts(home).toString(), AppHost.texts(home).containsAll(List.of("10 of 50 filled", "5 Winners", "\u20b915")));

        // Position 3 is the type 6 banner, whose intent is expected to be a plain VIEW action
        // rather than a component.
        String[] opens = {AcitivityTournament.class.getName(), ActivityHeadPot.class.getName(), ActivityWallet.class.getName(),
            "android.intent.action.VIEW", com.dratevik.quickludo.activities.OfferActivity.class.getName()};
        android.content.Intent next = null;
        for (int i = 0; i < opens.length; i++) {
            fragment.binding.bannerRecycler.scrollToPosition(i);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            ((app.adapter.TimerViewHolder) fragment.binding.bannerRecycler.findViewHolderForAdapterPosition(i)).binding.lnrTimer.performClick();
            next = shadowOf(home.getApplication()).getNextStartedActivity();
            // An intent with no component is compared by its action, which covers the VIEW entry.
            assertEquals(opens[i], next.getComponent() != null ? next.getComponent().getClassName() : next.getAction());
            // Position 2 is the type 4 banner. Its extraData amount of 100 must reach the wallet
            // as amount_from_banner, together with fromBanner.
            if (i == 2) {
                assertTrue(next.getBooleanExtra("fromBanner", false));
                assertEquals(100, next.getIntExtra("amount_from_banner", 0));
            }
        }

        // The loop ends on position 4, so this keeps the OfferActivity intent to start directly
        // later.
        android.content.Intent offerIntent = next;

        // A popup banner shows its image, which opens its page
        fragment.binding.bannerRecycler.scrollToPosition(5);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((app.adapter.TimerViewHolder) fragment.binding.bannerRecycler.findViewHolderForAdapterPosition(5)).binding.lnrTimer.performClick();
        // The popup is shown after its image loads from the backend URL, so the test waits for the
        // latest dialog to be a PopupDialog2.
        host.run(Duration.ofSeconds(5), a -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.ui.PopupDialog2);
        android.app.Dialog popup = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(popup), popup instanceof app.ui.PopupDialog2 && popup.isShowing());
        popup.findViewById(R.id.offer_iv).performClick();
        next = shadowOf(home.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The page opened is the banner's redirect_url, passed in the url_for_webview extra.
        assertEquals("https://app.example/offers/", next.getStringExtra("url_for_webview"));

        // The offer screen lists the banner's offers; a picked offer goes on to the payment with its deposit
        com.dratevik.quickludo.activities.OfferActivity offer = (com.dratevik.quickludo.activities.OfferActivity) host.start(offerIntent);
        // These texts are the banner's offer shown as a 20% bonus, a 500 deposit and 10% real
        // money.
        assertTrue(AppHost.texts(offer).toString(), AppHost.texts(offer).containsAll(List.of("20%", "\u20b9500", "10%")));
        offer.binding.button.performClick();
        // Pressing the button with nothing selected only shows a toast. No intent is started
        // before the radio is picked.
        assertEquals("Please select a offer to continue", toast());
        offer.binding.recyclerView.findViewById(R.id.radio).performClick();
        // The amounts match 500 plus 20% (600), 500 plus 10% (550) and 500 plus both (650).
        assertTrue(AppHost.texts(offer).toString(), AppHost.texts(offer).containsAll(List.of("\u20b9600.0", "\u20b9550.0", "\u20b9650.0")));
        offer.binding.button.performClick();
        next = shadowOf(home.getApplication()).getNextStartedActivity();
        assertEquals(ActivityPhonepeSDK.class.getName(), next.getComponent().getClassName());
        // The deposit reaches the payment screen as the string "500", not as a number.
        assertEquals("500", next.getStringExtra("amount"));
    }
}
