/*
 * Drives the app under Robolectric against a stub backend, checking each KYC step from the screen
 * that opens it to the form it posts. Each test calls hub first, which sets the shared `host` and
 * `backend` fields, signs in, answers /kyc with a chosen status and reaches the home screen or the
 * KYC hub. The other helpers read those two fields: open and next wait for a screen, takePicture
 * and upload feed a camera result, and submit types into fields, presses a button and returns the
 * URL-encoded body the app posts. Assertions compare these bodies, toasts and bottom-sheet texts
 * against the values typed in.
 */
package com.dratevik.quickludo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.dratevik.quickludo.ActivityHome;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityAadharManualUpload;
import com.dratevik.quickludo.activities.ActivityAadharVerificationNew;
import com.dratevik.quickludo.activities.ActivityAccountVerification;
import com.dratevik.quickludo.activities.ActivityBankDetails;
import com.dratevik.quickludo.activities.ActivityBankManualUpload;
import com.dratevik.quickludo.activities.ActivityInvitedFriends;
import com.dratevik.quickludo.activities.ActivityKyc;
import com.dratevik.quickludo.activities.ActivityKycNew;
import com.dratevik.quickludo.activities.ActivityPanManualUpload;
import com.dratevik.quickludo.activities.ActivityPanVerification;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import java.time.Duration;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.InvitedFriendViewHolder;
import app.screens.InvitesFragment;
import app.screens.ProfileFragment;
import app.screens.ReferralFragment;
import app.ui.binding.KycDocumentsBase;
import app.ui.ToastHelper;
import start.AppHost;
import stubs.backend.GameBackend;

/** KYC: the hub from the profile tab, and each verification step it opens. */
@RunWith(RobolectricTestRunner.class)
public class KycTest {
    /**
     * Generic success reply for endpoints whose returned data the tests never read.
     */
    private static final String OK = "{\"success\": true, \"errorType\": 0, \"message\": \"Done\", \"data\": {}}";

    /**
     * Created by launch in hub; every helper that waits or looks up the current screen goes
     * through it, so hub must run before them in each test.
     */
    private AppHost host;
    /**
     * Set in hub to the stub server; answers must be registered on it before the request they
     * serve is made, and its recorded requests are what sent and submit search.
     */
    private GameBackend backend;

    /** Signed in, the profile tab's KYC row opens the hub, which shows the given /kyc status. */
    private ActivityKycNew hub(String aadhar, boolean email, String pan, String bank) throws Exception {
        return hub(aadhar, email, pan, bank, true);
    }

    /**
     * The status strings are spliced into the JSON as quoted strings and email as a bare boolean.
     * aadharAttempt "2" and aadharReason "Photo not clear" are fixed here, and the rejection test
     * reads both back. The /kyc answer is registered before launch so the first status read
     * already gets it.
     */
    private ActivityKycNew hub(String aadhar, boolean email, String pan, String bank, boolean viaProfile) throws Exception {
        backend = AppHost.backend();
        backend.answer("/kyc", "{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": {\"aadharVerified\": \"" + aadhar
                + "\", \"emailAccountVerified\": " + email + ", \"panVerified\": \"" + pan + "\", \"bankVerified\": \"" + bank
                + "\", \"aadharAttempt\": \"2\", \"aadharReason\": \"Photo not clear\"}}");
        // Signing in before launch means the app starts as user "u1"; the Google test checks that
        // id in the userid header of its request.
        host = new AppHost(activity -> { });
        AppHost.signedIn("u1", "tok");
        host.launch();
        // The cast is sound only because the predicate accepts nothing but an ActivityHome.
        ActivityHome home = (ActivityHome) host.run(Duration.ofSeconds(20), a -> a instanceof ActivityHome);
        // The older-wizard tests stop here at the home screen and ignore the null, reaching home
        // again through host.top().
        if (!viaProfile) {
            return null;
        }
        // Tab 4 holds the ProfileFragment; the one-second run with a never-true predicate lets the
        // fragment attach, since findFirst().get() throws if it is absent.
        home.selectTab(4);
        host.run(Duration.ofSeconds(1), a -> false);
        ProfileFragment profile = (ProfileFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProfileFragment).findFirst().get();
        profile.binding.rlItem2.performClick();
        ActivityKycNew kyc = (ActivityKycNew) host.run(Duration.ofSeconds(10), a -> a instanceof ActivityKycNew);
        // Waiting for the recorded GET /kyc, plus the extra pause in await, lets the hub render
        // the status before a test asserts on it.
        await(() -> sent("GET", "/kyc") != null);
        return kyc;
    }

    /**
     * Only the part before "?" is compared, so "/kyc?x=1" matches "/kyc". The reduce keeps the
     * last match, giving the latest such request, or null if there is none.
     */
    private RecordedRequest sent(String method, String path) {
        return backend.requests().stream().filter(r -> r.getMethod().equals(method) && r.getPath().split("\\?")[0].equals(path))
                .reduce((a, b) -> b).orElse(null);
    }

    /**
     * Runs until the condition holds (up to 10 s), then 300 ms more with a never-true predicate so
     * the app can handle the response that was just recorded.
     */
    private void await(java.util.function.BooleanSupplier done) throws Exception {
        host.run(Duration.ofSeconds(10), a -> done.getAsBoolean());
        host.run(Duration.ofMillis(300), a -> false);
    }

    private Activity next(Class<? extends Activity> type) throws Exception {
        return host.run(Duration.ofSeconds(10), type::isInstance);
    }

    /** Taps a row or button and returns the screen it opens. */
    private <T extends Activity> T open(android.view.View view, Class<T> type) throws Exception {
        view.performClick();
        return type.cast(next(type));
    }

    /**
     * Acts on the most recent dialog, so it must be called after the sheet holding that id has
     * been shown.
     */
    private static void clickInSheet(int id) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(id).performClick();
    }

    private static String sheetText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    /** The user allows the camera and presses the button; the camera app's picture comes back as the capture's result. */
    private static void takePicture(Activity activity, android.view.View button) {
        // The permission is granted before the click, and the click is then expected to start the
        // capture intent read on the next line.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.CAMERA");
        button.performClick();
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", capture.getAction());
        // A 4x4 bitmap under the "data" extra stands for the camera's picture.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
    }

    /** Takes the document's picture with the camera button, fills the form and sends it; returns the form posted to /kyc. */
    private String upload(Activity screen, android.view.View camera, android.view.View send, Object... fieldsAndTexts) throws Exception {
        // The POST /kyc answer is registered after the picture and before the send, so the
        // upload's request is answered.
        takePicture(screen, camera);
        backend.answer("POST", "/kyc", 200, OK);
        return submit(send, "/kyc", fieldsAndTexts);
    }

    /**
     * Reads the text view with id R.id.text inside the last toast kept by ToastHelper.
     */
    private static String toast() {
        return ((TextView) ToastHelper.lastToast.getView().findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void hubShowsRejectionSheet() throws Exception {
        // Aadhaar status "3": the heading takes its attempt number from aadharAttempt "2", and the
        // sheet the button opens shows aadharReason.
        ActivityKycNew kyc = hub("3", false, "0", "0");

        assertEquals("Verification Attempt 2 Rejected", kyc.binding.firstText.getText().toString());
        kyc.binding.firstButton.performClick();
        // A short run so the sheet is showing before getLatestDialog is called.
        host.run(Duration.ofMillis(300), a -> false);
        assertEquals("Photo not clear", sheetText(R.id.remarks_tv));
        clickInSheet(R.id.close_btn);
    }

    @Test
    public void manualAadharUploadWithCameraPicture() throws Exception {
        ActivityKycNew kyc = hub("3", false, "0", "0");
        ActivityAadharManualUpload upload = open(kyc.binding.eighthLayout, ActivityAadharManualUpload.class);
        // The server has the Aadhaar verified once it is sent
        backend.answer("GET", "/kyc", 200, "{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": {\"aadharVerified\": \"2\","
                + " \"emailAccountVerified\": false, \"panVerified\": \"0\", \"bankVerified\": \"0\"}}");
        // The name goes in txtPan, and the number parts go in txtAddress, txtDob and txtName; they
        // join in that order, 1234 + 5678 + 9012 giving aadharNumber=123456789012. The space in
        // "Riya S" is posted as %20.
        String body = upload(upload, upload.binding.nextBtn, upload.binding.btnSubmit, upload.binding.txtPan, "Riya S",
                upload.binding.txtAddress, "1234", upload.binding.txtDob, "5678", upload.binding.txtName, "9012");
        assertTrue(body, body.startsWith("type=1&aadharNumber=123456789012&aadharName=Riya%20S&image=iVBOR"));
        // A successful upload closes the upload screen.
        assertTrue(upload.isFinishing());
        // Back on the hub, the KYC status is read again and shows it
        await(() -> kyc.binding.firstImage.getVisibility() == android.view.View.GONE);
        assertEquals(android.view.View.GONE, kyc.binding.firstImage.getVisibility());
    }

    @Test
    public void manualPanUpload() throws Exception {
        ActivityKycNew kyc = hub("2", true, "3", "0");
        ActivityPanManualUpload pan = open(kyc.binding.tenthLayout, ActivityPanManualUpload.class);
        // Day 15, month 1 and year 2000 are posted as dob=15-1-2000, after the image, as the regex
        // expects.
        String body = upload(pan, pan.binding.takePanPhoto, pan.binding.btnConfirm, pan.binding.txtNamePAN, "Riya S",
                pan.binding.txtNumberPAN, "ABCDE1234F", pan.binding.txtDay, "15", pan.binding.txtMonth, "1", pan.binding.txtYear, "2000");
        assertTrue(body, body.matches("type=2&panNumber=ABCDE1234F&panName=Riya%20S&image=iVBOR.*&dob=15-1-2000"));

        // Again, with a picture from the gallery: the picture file's bytes are sent
        pan = open(kyc.binding.tenthLayout, ActivityPanManualUpload.class);
        // uploadPan starts a pick-for-result; the RoboCursor maps the picked URI to one row whose
        // _data column holds the temp file's path, so the app's lookup of that URI finds the file
        // with bytes 1, 2, 3.
        pan.binding.uploadPan.performClick();
        java.io.File file = java.io.File.createTempFile("pan", ".png");
        java.nio.file.Files.write(file.toPath(), new byte[] {1, 2, 3});
        android.net.Uri picked = android.net.Uri.parse("content://gallery.example/photos/7");
        org.robolectric.fakes.RoboCursor row = new org.robolectric.fakes.RoboCursor();
        row.setColumnNames(java.util.List.of("_data"));
        row.setResults(new Object[][] {{file.getPath()}});
        shadowOf(pan.getContentResolver()).setCursor(picked, row);
        shadowOf(pan).receiveResult(shadowOf(pan).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        // No new /kyc answer is registered here; submit goes straight to the send because the
        // picture already came from the gallery.
        body = submit(pan.binding.btnConfirm, "/kyc", pan.binding.txtNamePAN, "Riya S", pan.binding.txtNumberPAN, "ABCDE1234F",
                pan.binding.txtDay, "15", pan.binding.txtMonth, "1", pan.binding.txtYear, "2000");
        assertTrue(body, body.contains("&image=AQID&"));
    }

    /** The bank upload's buttons: the photo button takes the picture and the confirm button sends. */
    @Test
    public void manualBankUpload() throws Exception {
        ActivityKycNew kyc = hub("2", true, "1", "3");
        // On this screen secondaryButton takes the picture and actionButton sends.
        ActivityBankManualUpload bank = open(kyc.binding.ninthLayout, ActivityBankManualUpload.class);
        String body = upload(bank, bank.binding.secondaryButton, bank.binding.actionButton, bank.binding.thirdInput, "Riya S",
                bank.binding.firstInput, "001122334455", bank.binding.secondInput, "SBIN0001234");
        // The body order is customerName, accountNumber, bankIfscCode, then the image.
        assertTrue(body, body.matches("type=3&customerName=Riya%20S&accountNumber=001122334455&bankIfscCode=SBIN0001234&image=iVBOR.*"));
        assertTrue(bank.isFinishing());

        // A gallery picture whose provider gives no file path leaves the screen open and asks for a photo again
        bank = open(kyc.binding.ninthLayout, ActivityBankManualUpload.class);
        // backButton starts the gallery pick. No cursor is set for photos/8, so the picked URI
        // gives no file path.
        bank.binding.backButton.performClick();
        shadowOf(bank).receiveResult(shadowOf(bank).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.parse("content://gallery.example/photos/8")));
        bank.binding.thirdInput.setText("Riya S");
        bank.binding.firstInput.setText("001122334455");
        bank.binding.secondInput.setText("SBIN0001234");
        // Clicked directly rather than through submit, because no POST is expected; the toast is
        // read right after.
        bank.binding.actionButton.performClick();
        assertEquals("Please upload passbook photo", toast());
    }

    /** The older KYC wizard, which a friend's invite row opens: both document pictures taken, both documents sent. */
    @Test
    public void legacyWizardFromInvitedFriends() throws Exception {
        // Sets up backend, sign-in and the home screen only; legacyWizard goes on from there.
        hub("0", false, "0", "0", false);
        ActivityKyc wizard = legacyWizard();

        // aadhaarBinding carries both the Aadhaar and the PAN inputs and the single confirm
        // button.
        KycDocumentsBase documents = wizard.aadhaarBinding;
        takePicture(wizard, documents.takeAadhaarPhotoButton);
        takePicture(wizard, documents.takePanPhotoButton);
        backend.answer("/kyc", OK);
        // submit returns after the first POST; the next line waits until two POSTs have been
        // recorded in total.
        submit(documents.confirmButton, "/kyc", documents.aadhaarNameInput, "Riya S", documents.aadhaarNumber1Input, "1234",
                documents.aadhaarNumber2Input, "5678", documents.aadhaarNumber3Input, "9012", documents.panNameInput, "Riya S",
                documents.panNumberInput, "ABCDE1234F", documents.dayInput, "15", documents.monthInput, "1", documents.yearInput, "2000");
        await(() -> backend.requests().stream().filter(r -> r.getMethod().equals("POST")).count() == 2);
        // The first key=value pair of each POST body, in the order sent: the Aadhaar form comes
        // before the PAN form.
        assertEquals(java.util.Arrays.asList("type=1", "type=2"), backend.requests().stream().filter(r -> r.getMethod().equals("POST"))
                .map(r -> r.getBody().readUtf8().split("&")[0]).collect(java.util.stream.Collectors.toList()));
    }

    /** The older wizard with the Aadhaar already sent: only the PAN picture and fields, and the PAN alone is sent with its picture. */
    @Test
    public void legacyWizardSendsPendingPan() throws Exception {
        hub("2", false, "0", "0", false);
        // Registered after hub and before the wizard opens, so the wizard reads an Aadhaar status
        // of "2" with its stored name and number.
        backend.answer("GET", "/kyc", 200, "{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": {\"aadharVerified\": \"2\","
                + " \"panVerified\": \"0\", \"bankVerified\": \"0\", \"aadharName\": \"Riya S\", \"aadharNumber\": \"123456789012\"}}");
        ActivityKyc wizard = legacyWizard();
        KycDocumentsBase documents = wizard.aadhaarBinding;
        String body = upload(wizard, documents.takePanPhotoButton, documents.confirmButton, documents.panNameInput, "Riya S",
                documents.panNumberInput, "ABCDE1234F", documents.dayInput, "15", documents.monthInput, "1", documents.yearInput, "2000");
        // A one-second pause so that any further POST would be recorded before the count below.
        host.run(Duration.ofSeconds(1), a -> false);
        assertTrue(body, body.startsWith("type=2&panNumber=ABCDE1234F&panName=Riya%20S&"));
        assertTrue(body, body.matches(".*&image=[^&]+.*"));
        // Exactly one POST to /kyc: the Aadhaar is not sent again.
        assertEquals(1, backend.requests().stream().filter(r -> r.getMethod().equals("POST") && r.getPath().equals("/kyc")).count());
    }

    /** Signed in, the invite row of the friend who invited the user opens the older KYC wizard. */
    private ActivityKyc legacyWizard() throws Exception {
        // One referredBy entry, which becomes the row at adapter position 0.
        backend.answer("/myReferral", "{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": {\"list\": [], \"referralCommission\": [],"
                + " \"referredBy\": [{\"name\": \"Asha\", \"otpVerified\": false, \"isKyc\": false, \"firstDeposit\": false}]}}");
        // hub stopped at the home screen, so the top activity is ActivityHome.
        ActivityHome home = (ActivityHome) host.top();
        // Tab 0 holds the ReferralFragment; the one-second run lets it attach before the lookup.
        home.selectTab(0);
        host.run(Duration.ofSeconds(1), a -> false);
        ReferralFragment refer = (ReferralFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ReferralFragment).findFirst().get();
        ActivityInvitedFriends friends = open(refer.binding.bannerLayout, ActivityInvitedFriends.class);
        await(() -> sent("GET", "/myReferral") != null);
        RecyclerView invitedBy = ((InvitesFragment) friends.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof InvitesFragment).findFirst().get()).binding.rcReferred;
        // A RecyclerView creates view holders only after layout; without a size,
        // findViewHolderForAdapterPosition(0) would return null.
        invitedBy.layout(0, 0, 1000, 2000);
        ActivityKyc wizard = open(((InvitedFriendViewHolder) invitedBy.findViewHolderForAdapterPosition(0)).binding.actionButton, ActivityKyc.class);
        // The wizard is ready once its confirm button is visible, after it has read the KYC
        // status.
        await(() -> wizard.aadhaarBinding.confirmButton.getVisibility() == android.view.View.VISIBLE);
        return wizard;
    }

    @Test
    public void emailVerificationLeadsToPan() throws Exception {
        ActivityKycNew kyc = hub("2", false, "0", "0");
        ActivityAccountVerification account = open(kyc.binding.secondLayout, ActivityAccountVerification.class);

        backend.answer("/kyc-verify/email", OK);
        backend.answer("/kyc-verify/email/verify", OK);
        // The email is typed into etEditOtp and the OTP into editemail; the same btnSave sends
        // both steps. "@" is posted as %40.
        assertEquals("email=riya%40mail.example", submit(account.binding.btnSave, "/kyc-verify/email", account.binding.etEditOtp, "riya@mail.example"));
        assertEquals("otp=4321", submit(account.binding.btnSave, "/kyc-verify/email/verify", account.binding.editemail, "4321"));
        // The success sheet's verify button leads on to PAN verification.
        clickInSheet(R.id.verify_btn);
        assertTrue(next(ActivityPanVerification.class) instanceof ActivityPanVerification);
    }

    @Test
    public void googleAccountVerification() throws Exception {
        ActivityKycNew kyc = hub("2", false, "0", "0");
        ActivityAccountVerification account = open(kyc.binding.secondLayout, ActivityAccountVerification.class);
        // lnr2 starts the Google sign-in for a result, taken on the next line.
        account.binding.lnr2.performClick();
        // The Google account chooser hands back the account the user picked
        Intent signIn = shadowOf(account).getNextStartedActivityForResult().intent;
        // The id token "id-token-1" is the value expected as token= in the posted form.
        GoogleSignInAccount picked = GoogleSignInAccount.zaa("g1", "id-token-1", "riya@mail.example", "Riya S",
                "Riya", "S", null, 0L, "g1", new java.util.HashSet<>());
        backend.answer("/login/social", "{\"success\": true, \"errorType\": 0, \"message\": \"Account verified\"}");
        // The sign-in result is handed back under the extras googleSignInAccount and
        // googleSignInStatus, with a success status.
        shadowOf(account).receiveResult(signIn, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", picked).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        await(() -> sent("POST", "/login/social") != null);
        RecordedRequest login = sent("POST", "/login/social");
        String form = login.getBody().readUtf8();
        // The form must begin with the Google type and token and end with accountVerify=true.
        assertTrue(form, form.startsWith("type=google&token=id-token-1&") && form.endsWith("accountVerify=true"));
        assertEquals("u1", login.getHeader("userid"));
        // Waits up to 5 s for the screen to close once the reply is handled.
        host.run(Duration.ofSeconds(5), a -> account.isFinishing());
        assertTrue(account.isFinishing());
    }

    @Test
    public void aadharOnlineWithCaptchaAndOtp() throws Exception {
        ActivityKycNew kyc = hub("0", false, "0", "0");
        ActivityAadharVerificationNew aadhar = open(kyc.binding.fourthLayout, ActivityAadharVerificationNew.class);

        // These parts hold only 11 digits (4 + 4 + 3), so pressing the button gives the validation
        // toast.
        aadhar.binding.inputFieldTwo.setText("1234");
        aadhar.binding.inputFieldThree.setText("5678");
        aadhar.binding.inputFieldFour.setText("901");
        aadhar.binding.secondaryButton.performClick();
        assertEquals("Please enter valid Aadhar Number", toast());

        // Registered before the number is completed, so the captcha fetch started by the next
        // click is answered.
        backend.answer("/kyc-verify/aadhar/captcha", "{\"success\": true, \"errorType\": 0, \"message\": \"Captcha checked\", \"data\": {\"captcha\": \"\"}}");
        aadhar.binding.inputFieldFour.setText("9012");
        aadhar.binding.secondaryButton.performClick();
        await(() -> sent("GET", "/kyc-verify/aadhar/captcha") != null);
        // After the captcha GET the primary button reads "Send OTP"; entering a captcha and
        // pressing it posts the captcha, and the label becomes "Submit".
        assertEquals("Send OTP", aadhar.binding.primaryButton.getText().toString());

        aadhar.binding.inputFieldFive.setText("x7k2");
        aadhar.binding.primaryButton.performClick();
        await(() -> sent("POST", "/kyc-verify/aadhar/captcha") != null);
        assertEquals("Submit", aadhar.binding.primaryButton.getText().toString());

        // inputFieldOne is still empty, so the OTP check shows a toast.
        aadhar.binding.primaryButton.performClick();
        assertEquals("Please enter valid OTP", toast());

        // The OTP reply carries the name and number; the confirm sheet's button posts that number
        // to /kyc-verify/aadhar/confirm.
        backend.answer("/kyc-verify/aadhar/otp", "{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": {\"aadharName\": \"Riya S\", \"aadharNumber\": \"123456789012\"}}");
        backend.answer("/kyc-verify/aadhar/confirm", OK);
        aadhar.binding.inputFieldOne.setText("112233");
        aadhar.binding.primaryButton.performClick();
        await(() -> sent("POST", "/kyc-verify/aadhar/otp") != null);
        clickInSheet(R.id.confirm_btn);
        await(() -> sent("POST", "/kyc-verify/aadhar/confirm") != null);
        assertEquals("aadharNumber=123456789012", sent("POST", "/kyc-verify/aadhar/confirm").getBody().readUtf8());
        // A verify_btn in the latest dialog shows the success sheet followed the confirm.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.verify_btn) != null);
    }

    @Test
    public void panThenBankAccount() throws Exception {
        ActivityKycNew kyc = hub("2", true, "0", "0");
        ActivityPanVerification pan = open(kyc.binding.sixthLayout, ActivityPanVerification.class);

        backend.answer("/kyc-verify/pancard", "{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": {\"panName\": \"RIYA S\", \"panNumber\": \"ABCDE1234F\"}}");
        backend.answer("/kyc-verify/pancard/confirm", OK);
        // editaddress takes the PAN number, editName the name, and editemail, editemobile and
        // editpin the day, month and year, posted as dob=15-1-2000.
        assertEquals("pancard=ABCDE1234F&panName=Riya%20S&dob=15-1-2000", submit(pan.binding.btnSubmit, "/kyc-verify/pancard",
                pan.binding.editaddress, "ABCDE1234F", pan.binding.editName, "Riya S", pan.binding.editemail, "15",
                pan.binding.editemobile, "1", pan.binding.editpin, "2000"));
        // Called with no field texts, submit just presses the sheet's confirm button and returns
        // the confirm form.
        assertEquals("pancard=ABCDE1234F", submit(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn), "/kyc-verify/pancard/confirm"));

        // The PAN success sheet leads on to the bank account
        clickInSheet(R.id.verify_btn);
        ActivityBankDetails bank = (ActivityBankDetails) next(ActivityBankDetails.class);
        backend.answer("/kyc-verify/bank", "{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": {\"accountName\": \"RIYA S\", \"accountNumber\": \"001122334455\"}}");
        backend.answer("/kyc-verify/bank/confirm", OK);
        // The body order is accNo, ifsc, bankName, whatever order the fields are filled in.
        assertEquals("accNo=001122334455&ifsc=SBIN0001234&bankName=State%20Bank", submit(bank.binding.confirmButton, "/kyc-verify/bank",
                bank.binding.ifscInput, "SBIN0001234", bank.binding.accountNumberInput, "001122334455", bank.binding.nameBankInput, "State Bank"));
        assertEquals("accNo=001122334455", submit(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn), "/kyc-verify/bank/confirm"));
        // The bank success sheet's button is labelled "Withdraw Cash".
        assertEquals("Withdraw Cash", sheetText(R.id.verify_btn));
    }

    /** Types each text into its field, presses the button and returns the form the app posts to the path. */
    private String submit(android.view.View button, String path, Object... fieldsAndTexts) throws Exception {
        // Pairs run view then text; an odd count fails on the missing text, and a view that is not
        // a TextView fails the cast.
        for (int i = 0; i < fieldsAndTexts.length; i += 2) {
            ((TextView) fieldsAndTexts[i]).setText((String) fieldsAndTexts[i + 1]);
        }
        // Counts POSTs whose whole path, query included, equals the given path, unlike sent, which
        // drops the query.
        java.util.function.LongSupplier posts = () -> backend.requests().stream().filter(r -> r.getMethod().equals("POST")
                && r.getPath().equals(path)).count();
        long before = posts.getAsLong();
        button.performClick();
        // The count before the click lets a repeated send be told apart: on the second PAN upload
        // before is 1, so this waits for 2.
        await(() -> posts.getAsLong() > before);
        // The body is cloned so reading it does not drain the recorded request's buffer.
        return sent("POST", path).getBody().clone().readUtf8();
    }
}
