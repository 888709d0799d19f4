/*
 * Drives the signed-in app under Robolectric through its support features. Each test first builds
 * a fresh GameBackend stub and AppHost through home(), either directly or via profile() or pots(),
 * and the helpers keep both in fields. open() clicks a view and waits for the activity it should
 * start. sent() and find() search the requests the stub recorded, matching the method and the path
 * without its query string. Tests queue backend answers before the click that triggers each
 * request, then assert on screen texts, view visibility, toasts, posted form bodies and shadow
 * state such as the posted notification or the web page last loaded.
 */
package com.dratevik.quickludo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dratevik.quickludo.ActivityHome;
import com.dratevik.quickludo.ActivityNotification;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityBaseLegal;
import com.dratevik.quickludo.activities.ActivityHeadPot;
import com.dratevik.quickludo.activities.ActivityHelpAndFAQs;
import com.dratevik.quickludo.activities.ActivityHelpChat;
import com.dratevik.quickludo.activities.ActivityHowtoPlay;
import com.dratevik.quickludo.activities.SplashActivity;
import com.dratevik.quickludo.activities.WebViewActivity;
import com.dratevik.quickludo.utils.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.time.Duration;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.screens.HomeFragment;
import app.screens.ImagePickerFragment;
import app.screens.ProfileFragment;
import app.ui.AppHelper;
import app.ui.ToastHelper;
import start.AppHost;
import stubs.backend.GameBackend;

/** Push messages, the notification inbox, support ticket and chat, legal and how-to-play pages. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {
    /**
     * Assigned afresh on every call of home(), which each test reaches directly or through
     * profile() or pots(), so any helper that reads these fields must run after it.
     */
    private AppHost host;
    /**
     * Stub server: answer() queues a reply for a path, and requests() returns what it has
     * received, which find() searches.
     */
    private GameBackend backend;

    /** Signed in, the app opens on the home screen. */
    private ActivityHome home() throws Exception {
        backend = AppHost.backend();
        host = new AppHost(activity -> { });
        // The user is signed in before launch(), so the launched app reads that signed-in state
        // from its first screen on.
        AppHost.signedIn("u1", "tok");
        host.launch();
        // Waits up to 20 seconds for an ActivityHome to be on top and casts it; the following run,
        // whose condition never holds, lets the home screen finish its startup for one more second
        // before tests touch it.
        ActivityHome home = (ActivityHome) host.run(Duration.ofSeconds(20), a -> a instanceof ActivityHome);
        host.run(Duration.ofSeconds(1), a -> false);
        return home;
    }

    /** The profile tab of the home screen, its profile loaded. */
    private ProfileFragment profile() throws Exception {
        ActivityHome home = home();
        // Selecting the tab adds the ProfileFragment, which is then looked up among the home
        // screen's fragments; get() throws NoSuchElementException if no such fragment was added.
        home.selectTab(4);
        ProfileFragment profile = (ProfileFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProfileFragment).findFirst().get();
        // Holds until the fragment's profile field is filled, so callers can rely on views that
        // are bound from the loaded profile.
        host.run(Duration.ofSeconds(5), a -> profile.profile != null);
        return profile;
    }

    /** The pots screen, opened from the home tab. */
    private ActivityHeadPot pots() throws Exception {
        ActivityHome home = home();
        // Same lookup as in profile(), here for the home tab, whose tournament row is then clicked
        // to open the pots screen.
        HomeFragment homeTab = (HomeFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        return open(homeTab.binding.tournRelative, ActivityHeadPot.class);
    }

    /**
     * Clicks the view, then waits up to ten seconds with type::isInstance as the condition;
     * type.cast gives the typed result and throws ClassCastException if the wait ends on an
     * activity of another type.
     */
    private <T extends Activity> T open(View view, Class<T> type) throws Exception {
        view.performClick();
        return type.cast(host.run(Duration.ofSeconds(10), type::isInstance));
    }

    /**
     * Waits up to ten seconds for a matching request, then lets the app run 300 ms longer and
     * searches again; because find() returns the latest match, a request sent in that extra time
     * replaces the first one found.
     */
    private RecordedRequest sent(String method, String path) throws Exception {
        host.run(Duration.ofSeconds(10), a -> find(method, path) != null);
        host.run(Duration.ofMillis(300), a -> false);
        return find(method, path);
    }

    /**
     * The method must match exactly and the path is cut at the first '?', so a request to
     * /viewStanding?tournamentId=21 matches "/viewStanding"; reduce keeps the last of several
     * matches, and null means none arrived.
     */
    private RecordedRequest find(String method, String path) {
        return backend.requests().stream().filter(r -> r.getMethod().equals(method) && r.getPath().split("\\?")[0].equals(path))
                .reduce((a, b) -> b).orElse(null);
    }

    /** The system photo picker that the app's launcher opened hands back a picture file. */
    private static void pickPicture(Activity activity) throws Exception {
        // The pick click must already have called startActivityForResult; this takes the intent of
        // that most recent launch, and the result is delivered back against that same intent.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri picture = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        // Registering a stream for the URI lets the app read three bytes from it when it handles
        // the picker's result.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(picture, () -> new java.io.ByteArrayInputStream(new byte[] {1, 2, 3}));
        // RESULT_OK with the URI as data is what the app's result handler receives, as it would
        // from the system picker.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picture));
    }

    /** Picks a picture with the given button, types the text and sends; returns the form posted to /help. */
    private String sendWithPicture(Activity activity, View pick, TextView input, String text, View send) throws Exception {
        // The picture is picked before the text is typed, and the /help answer is queued before
        // send is clicked, so the app's request finds a reply waiting.
        pick.performClick();
        pickPicture(activity);
        backend.answer("/help", "{\"success\": true, \"errorType\": 0, \"message\": \"Sent\", \"data\": {}}");
        input.setText(text);
        send.performClick();
        // Returns the URL-encoded form body of the latest POST to /help, read as UTF-8, so tests
        // compare fields in the order the app writes them.
        return sent("POST", "/help").getBody().readUtf8();
    }

    private static String toast() {
        // Reads the TextView with id R.id.text inside the custom view of the last toast
        // ToastHelper recorded; fails with an exception if no toast with a view has been shown.
        return ((TextView) ToastHelper.lastToast.getView().findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void pushMessageShowsNotificationThatOpensSplash() throws Exception {
        home();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // A new token handed to the service must end up stored under the fcmToken preference.
        service.onNewToken("fcm-2");
        assertEquals("fcm-2", AppHelper.getInstance().getStringPref("fcmToken"));

        // The title put here is what the posted notification must carry in EXTRA_TITLE.
        Bundle message = new Bundle();
        message.putString("google.message_id", "m1");
        message.putString("gcm.n.e", "1");
        message.putString("gcm.notification.title", "Tournament starts");
        message.putString("gcm.notification.body", "Join now");
        // What Firebase hands the service for a message that arrives while the app is open
        service.onMessageReceived(new RemoteMessage(message));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // getNotification(0) looks up the notification posted with id 0, so the service is
        // expected to post under that id.
        Notification shown = shadowOf(manager).getNotification(0);
        assertEquals("Tournament starts", shown.extras.getString(Notification.EXTRA_TITLE));
        // The intent saved inside the notification's PendingIntent is started as a tap would start
        // it.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        host.start(tap);
        // Starting that intent goes through SplashActivity, and since the user is signed in the
        // app is expected to end up on the home screen.
        assertTrue(host.run(Duration.ofSeconds(10), a -> a instanceof ActivityHome) instanceof ActivityHome);
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void notificationInboxListsAndShowsEmptyState() throws Exception {
        ActivityHeadPot pots = pots();

        // Queued before the bell is clicked, so the inbox's GET receives a list with a single
        // unread item.
        backend.answer("/notification", "{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": {\"count\": 1, \"list\": ["
                + "{\"title\": \"Bonus added\", \"text\": \"10 coins\", \"createdDate\": \"2026-12-14 10:00:00\", \"type\": 1, \"read\": false}]}}");
        ActivityNotification inbox = open(pots.binding.notificationIcon, ActivityNotification.class);
        // Waits until the inbox has requested its list before the screen texts are read.
        sent("GET", "/notification");
        assertTrue(AppHost.texts(inbox).contains("Bonus added"));

        // Back closes the inbox; the answer queued next has count 0 and an empty list, for the
        // second visit.
        inbox.binding.backImage.performClick();
        backend.answer("/notification", "{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": {\"count\": 0, \"list\": []}}");
        ActivityNotification empty = open(pots.binding.notificationIcon, ActivityNotification.class);
        // For an empty answer the inbox shows noDataView and hides the list view.
        host.run(Duration.ofSeconds(10), a -> empty.binding.noDataView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.binding.notificationList.getVisibility());
    }

    @Test
    public void supportTicketWithPictureOpensChat() throws Exception {
        ProfileFragment profile = profile();
        ActivityHelpAndFAQs help = open(profile.binding.rlBalance, ActivityHelpAndFAQs.class);
        // The ticket form is the first fragment of the help screen; its email field must come
        // prefilled from the loaded profile.
        ImagePickerFragment form = (ImagePickerFragment) help.getSupportFragmentManager().getFragments().get(0);
        assertEquals("riya@mail.example", form.binding.emailInput.getText().toString());

        // Submitting without a description is refused with a toast before anything is sent.
        form.binding.submitButton.performClick();
        assertEquals("Please enter Description", toast());

        // In the expected body, '@' and spaces are percent-encoded, image holds the picked file's
        // content and txnId is empty.
        assertEquals("email=riya%40mail.example&text=Deposit%20not%20added&image=AQID&txnId=",
                sendWithPicture(help, form.binding.footerBox, form.binding.descriptionInput, "Deposit not added", form.binding.submitButton));
        // A successful ticket send leads on to the chat screen.
        assertTrue(host.run(Duration.ofSeconds(10), a -> a instanceof ActivityHelpChat) instanceof ActivityHelpChat);
    }

    @Test
    public void supportChatHistoryAndMessageWithAttachment() throws Exception {
        ProfileFragment profile = profile();
        ActivityHelpAndFAQs help = open(profile.binding.rlBalance, ActivityHelpAndFAQs.class);
        // The first visit's hint is placed by the laid-out chat-history button, 920 px on
        int[] button = new int[2];
        // getLocationOnScreen fills the array with the button's x and y.
        help.binding.firstImage.getLocationOnScreen(button);
        // The hint lives in the latest dialog shown, a DialogController whose layoutView holds the
        // animation view.
        View hint = ((app.ui.DialogController) org.robolectric.shadows.ShadowDialog.getLatestDialog()).layoutView.findViewById(R.id.animationView);
        // A positive x shows the button was laid out, so the offset check below compares against a
        // real position.
        assertTrue(button[0] > 0);
        assertEquals(button[0] + 920, hint.getX(), 0);
        // The admin reply is listed before the user's own message; both entries must become chat
        // messages.
        backend.answer("/help-lists", "{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": ["
                + "{\"text\": \"We are on it\", \"sender\": \"admin\", \"createdDate\": \"2026-12-14 10:05:00.000\"},"
                + "{\"text\": \"Deposit not added\", \"sender\": \"self\", \"createdDate\": \"2026-12-14 10:00:00.000\"}]}");
        ActivityHelpChat chat = open(help.binding.firstImage, ActivityHelpChat.class);
        sent("GET", "/help-lists");
        assertEquals(2, chat.messages.size());
        assertTrue(AppHost.texts(chat).contains("We are on it"));

        // Sent from the chat, the email field is empty, unlike the ticket form's.
        assertEquals("email=&text=Here%20is%20the%20receipt&image=AQID&txnId=",
                sendWithPicture(chat, chat.binding.attachImage, chat.binding.messageInput, "Here is the receipt", chat.binding.sendImage));
        // A successful send makes the chat fetch its history again, so the wait holds until two
        // /help-lists requests have been recorded.
        host.run(Duration.ofSeconds(5), a -> backend.requests().stream().filter(r -> r.getPath().startsWith("/help-lists")).count() == 2);
        // After sending, the pending attachment is reset to an empty string.
        assertEquals("", chat.attachment);
    }

    @Test
    public void legalAndFaqPagesOpenInWebView() throws Exception {
        ProfileFragment profile = profile();
        ActivityBaseLegal legal = open(profile.binding.rlMain, ActivityBaseLegal.class);
        // The privacy row opens the shared WebViewActivity with its title and a URL that carries
        // platform=1.
        WebViewActivity privacy = open(legal.binding.privacyPolicyRel, WebViewActivity.class);
        assertEquals("Privacy Policy", privacy.binding.titleBodyText.getText().toString());
        assertEquals("https://gameportal.example/privacy.php?platform=1", shadowOf(privacy.binding.rulesWebView).getLastLoadedUrl());

        // Both back clicks close the web page and the legal screen, so the profile's footer row is
        // clicked on the home screen again.
        privacy.binding.backImage.performClick();
        legal.binding.imgBack.performClick();
        WebViewActivity faq = open(profile.binding.footer, WebViewActivity.class);
        assertEquals("FAQs", faq.binding.titleBodyText.getText().toString());
        // On the FAQ page the check-rules button stays hidden; gameModePageOffersItsRules covers
        // the case where it is shown.
        assertEquals(View.GONE, faq.binding.checkRulesButton.getVisibility());
    }

    /** The game-mode page that the pots screen opens offers its rules, as the rules button's handler expects. */
    @Test
    public void gameModePageOffersItsRules() throws Exception {
        ActivityHeadPot pots = pots();
        WebViewActivity mode = open(pots.binding.rulesText, WebViewActivity.class);
        assertEquals(View.VISIBLE, mode.binding.checkRulesButton.getVisibility());
        mode.binding.checkRulesButton.performClick();
        // Whatever activity is on top other than the mode page is taken as the rules page; its url
        // field must equal the full expected address, query included.
        WebViewActivity rules = (WebViewActivity) host.run(Duration.ofSeconds(5), a -> a != mode);
        assertEquals("https://game.example/rules.php?platform=1&tab_id=2", rules.url);
    }

    @Test
    public void howToPlayRulesAndWalkthroughReplay() throws Exception {
        ProfileFragment profile = profile();
        ActivityHome home = (ActivityHome) profile.getActivity();
        // The user has moved on from the home walkthrough's first step
        home.binding.walkthroughLayout.performClick();
        // Tapping the walkthrough hides its first-step panel, the state the replay below must
        // undo.
        assertEquals(View.GONE, home.binding.infoFirstLayout.getVisibility());
        ActivityHowtoPlay howTo = open(profile.binding.txtWithdrawRl, ActivityHowtoPlay.class);
        WebViewActivity rules = open(howTo.binding.relativeLayout2HelpTabId, WebViewActivity.class);
        assertEquals("How To Play", rules.binding.titleBodyText.getText().toString());
        rules.binding.backImage.performClick();

        // This button replays the walkthrough: it finishes the how-to-play screen, clears the
        // isshowWalkThrough_home preference and shows the home screen's first step again.
        howTo.binding.contactUsHtpTouranament.performClick();
        assertTrue(howTo.isFinishing());
        assertFalse(AppHelper.getBooleanPref("isshowWalkThrough_home"));
        assertEquals(View.VISIBLE, home.binding.infoFirstLayout.getVisibility());
        // Home is back over its rebuilt tabs: the profile tab shows the profile
        host.run(Duration.ofSeconds(1), a -> false);
        home.selectTab(4);
        // Waits for the name to appear, then asserts with the collected texts as the failure
        // message.
        host.run(Duration.ofSeconds(5), a -> AppHost.texts(a).contains("Riya"));
        assertTrue(AppHost.texts(home).toString(), AppHost.texts(home).contains("Riya"));
    }
}
