/*
 * Checks the wallet flows of the app under Robolectric: balances, adding money, payment by web
 * page or UPI app, coupons, withdrawal, moving winnings, transaction history and game history.
 * Each test starts signed in with a fresh AppHost, primes the stub backend with answers for the
 * paths it needs, and drives the screens by clicking their views. It then checks both what the
 * screen shows and the form fields of the requests the app sent, which request() and field() read
 * back. sheet() and toast() return the top bottom sheet and the latest toast, so assertions on
 * them must come after the step that shows them.
 */
package com.dratevik.quickludo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dratevik.quickludo.ActivityHome;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.AcitivityCombinedPot;
import com.dratevik.quickludo.activities.AcitivityHistory;
import com.dratevik.quickludo.activities.ActivityCoupons;
import com.dratevik.quickludo.activities.ActivityHelpAndFAQs;
import com.dratevik.quickludo.activities.ActivityPay;
import com.dratevik.quickludo.activities.ActivityPaymentWebView;
import com.dratevik.quickludo.activities.ActivityTransactions;
import com.dratevik.quickludo.activities.ActivityWallet;
import com.dratevik.quickludo.activities.ActivityWithdraw;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.adapter.PotViewHolder;
import app.adapter.TournamentViewHolder;
import app.screens.HomeFragment;
import app.screens.PotsFragment;
import app.screens.ProfileFragment;

import java.time.Duration;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.AppHost;
import stubs.backend.GameBackend;

/** The wallet and its payments, from a signed-in start. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * An unclosed JSON prefix with success, errorType and message. Callers append their data or a
     * closing brace to it.
     */
    private static final String OK = "{\"success\": true, \"errorType\": 0, \"message\": \"\"";
    private GameBackend backend;
    private AppHost host;

    /**
     * Runs before every test: a new backend handle, a host with a no-op callback, and a session
     * for user "u1". The app is not launched until launchHome().
     */
    @Before
    public void signedInStart() throws Exception {
        backend = AppHost.backend();
        host = new AppHost(activity -> { });
        AppHost.signedIn("u1", "tok");
    }

    /** The app opens the home screen; its wallet button's Intent (HomeOptionClickListener 1) opens the wallet. */
    private ActivityHome launchHome() throws Exception {
        host.launch();
        // Allows up to twenty seconds for the cast to hold. If home never shows, the cast of the
        // last activity fails.
        return (ActivityHome) host.run(Duration.ofSeconds(20), activity -> activity instanceof ActivityHome);
    }

    /** The app opens the home screen; its wallet button opens the wallet. */
    private ActivityWallet openWallet() throws Exception {
        ActivityHome home = launchHome();
        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        fragment.binding.walletImage.performClick();
        // Waits until the wallet activity has its wallet data, because the texts and buttons
        // asserted afterwards depend on it.
        return (ActivityWallet) host.run(Duration.ofSeconds(10), activity -> activity instanceof ActivityWallet && ((ActivityWallet) activity).wallet != null);
    }

    @Test
    public void walletShowsBalancesSharesAndWithdrawKycState() throws Exception {
        // Uses the backend's default wallet answer, since this test primes no /wallet.
        ActivityWallet wallet = openWallet();

        List<String> texts = AppHost.texts(wallet);
        // The three shares follow from a 250 total: 80 is 32%, 150 is 60% and 20 is 8%.
        assertTrue(texts.toString(), texts.containsAll(List.of("₹250", "₹ 80", "₹ 150", "₹ 20", "32.00%", "60.00%", "8.00%")));
        // The pie chart holds six values, whatever the number of amounts listed as text.
        assertEquals(6, wallet.binding.pieChart.getPieChartData().getValues().size());
        // withdrawKyc 0: withdraw is off and the KYC prompt shows
        assertFalse(wallet.binding.rightBtn.isEnabled());
        // imgTwo is the KYC prompt that shows while withdraw is disabled.
        assertEquals(View.VISIBLE, wallet.binding.imgTwo.getVisibility());
    }

    /** Add money: the birth date, state and city sheet comes first (state and city as saved), then the add-money sheet. */
    private Dialog openAddMoney() throws Exception {
        // Cities are asked for state 9 only. So the sheet requests cities for the saved state, and
        // its answer carries the state name that the profile update sends.
        backend.answer("/states", OK + ", \"data\": [{\"id\": 7, \"name\": \"Goa\"}, {\"id\": 9, \"name\": \"Maharashtra\"}]}");
        backend.answer("/cities/9", OK + ", \"data\": [{\"id\": 1, \"name\": \"Mumbai\"}, {\"id\": 2, \"name\": \"Pune\"}]}");
        // The profile PUT answers with errorType as a String "0", not the number used elsewhere.
        backend.answer("PUT", "/profile", 200, "{\"success\": true, \"errorType\": \"0\", \"message\": \"\"}");
        ActivityWallet wallet = openWallet();
        wallet.binding.leftBtn.performClick();
        run(3);
        Dialog details = sheet();
        ((EditText) details.findViewById(R.id.txt_day)).setText("15");
        ((EditText) details.findViewById(R.id.txt_month)).setText("1");
        ((EditText) details.findViewById(R.id.txt_year)).setText("2000");
        // btn_chk is tapped before btn_login. The sheet needs both before it saves the profile and
        // moves on.
        details.findViewById(R.id.btn_chk).performClick();
        details.findViewById(R.id.btn_login).performClick();
        run(2);
        // The sheet returned is the add-money sheet that replaced the details sheet.
        return sheet();
    }

    @Test
    public void addMoneyGoesThroughDetailsGstSplitAndPaymentSdkToItsStatus() throws Exception {
        // An empty url with a body, checksum and endpoint sends the order down the payment SDK
        // path rather than the web page.
        backend.answer("POST", "/paymentNew", 200, OK + ", \"data\": {\"transactionId\": \"T1\", \"url\": \"\","
                + " \"base64Body\": \"Ym9keQ==\", \"checksum\": \"c1\", \"apiEndPoint\": \"/pg/v1/pay\"}}");
        backend.answer("/getPaymentStatus", OK + ", \"data\": {\"status\": \"FAILED\"}}");
        Dialog addMoney = openAddMoney();
        ActivityWallet wallet = (ActivityWallet) host.top();
        // field() returns the pair still form-encoded, so each slash in the birth date reads as
        // %2F.
        assertEquals("dob=15%2F1%2F2000", field(request("PUT", "/profile"), "dob"));
        assertEquals("state=Maharashtra", field(request("PUT", "/profile"), "state"));

        // The add-money sheet splits 28% GST out of the amount, half of it borne by the app
        EditText amount = addMoney.findViewById(R.id.edt_amount);
        amount.setText("0");
        addMoney.findViewById(R.id.btn_confirm).performClick();
        // Zero is refused with a toast before any order is sent. The two spaces in the message are
        // part of the expected text.
        assertEquals("Please enter a valid  amount to add.", toast());
        amount.setText("150");
        run(1);
        // Worked for 150: GST is 28/128 of it, 150 × 28 / 128 = 32.8125, shown as 32.81. Half of
        // that, 16.40625 or -₹16.41, is borne by the app. The net is 150 − 32.8125 + 16.40625 =
        // 133.59375, shown as 133.6.
        assertTrue(AppHost.texts(addMoney).toString(), AppHost.texts(addMoney).containsAll(List.of("₹133.6", "₹32.81", "-₹16.41")));

        addMoney.findViewById(R.id.btn_confirm).performClick();
        // Waits for the wallet to be back on top with a sheet open. That sheet is the payment
        // status, built from the FAILED answer.
        host.run(Duration.ofSeconds(10), activity -> activity == wallet && sheet() != null);

        assertEquals("amount=150", field(request("POST", "/paymentNew"), "amount"));
        // The status check carries the order's transaction id T1 at the end of its query.
        assertTrue(request("GET", "/getPaymentStatus").getPath().endsWith("transactionId=T1"));
        assertTrue(AppHost.texts(sheet()).toString(), AppHost.texts(sheet()).contains("Transaction Failed"));
    }

    @Test
    public void webOrderOpensThePaymentPageAndChecksItsStatusOnBack() throws Exception {
        // A non-empty url sends the order to ActivityPaymentWebView instead of the SDK.
        backend.answer("POST", "/paymentNew", 200, OK + ", \"data\": {\"transactionId\": \"T3\", \"url\": \"https://pay.example/checkout/T3\"}}");
        backend.answer("/getPaymentStatus", OK + ", \"data\": {\"status\": \"SUCCESSFULL\"}}");
        Dialog addMoney = openAddMoney();
        ((EditText) addMoney.findViewById(R.id.edt_amount)).setText("500");
        addMoney.findViewById(R.id.btn_confirm).performClick();
        ActivityPaymentWebView page = (ActivityPaymentWebView) host.run(Duration.ofSeconds(5), activity -> activity instanceof ActivityPaymentWebView);
        assertEquals("https://pay.example/checkout/T3", shadowOf(page.binding.webView).getLastLoadedUrl());

        page.onBackPressed();
        // Going back from the payment page triggers a status check for T3, and the page finishes
        // once the check is done.
        host.run(Duration.ofSeconds(5), activity -> page.isFinishing());
        assertTrue(request("GET", "/getPaymentStatus").getPath().endsWith("transactionId=T3"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void depositCouponIsPickedFromTheAddMoneySheet() throws Exception {
        Dialog addMoney = openAddMoney();
        ((EditText) addMoney.findViewById(R.id.edt_amount)).setText("150");
        addMoney.findViewById(R.id.view_all_coupons_tv).performClick();
        ActivityCoupons coupons = (ActivityCoupons) host.run(Duration.ofSeconds(5), activity -> activity instanceof ActivityCoupons);
        // The coupons screen receives the amount typed in the sheet as a String.
        assertEquals("150", coupons.amount);
        // The list is measured and laid out by hand so that the row views exist before texts are
        // read and the first row is tapped.
        coupons.binding.couponsRec.measure(0, 0);
        coupons.binding.couponsRec.layout(0, 0, 320, 2000);
        assertTrue(AppHost.texts(coupons).toString(), AppHost.texts(coupons).containsAll(List.of("FIRST100", "Apply", "Minimum Deposit ₹100")));

        ((TournamentViewHolder) coupons.binding.couponsRec.findViewHolderForAdapterPosition(0)).binding.txtHeading.performClick();
        assertTrue(coupons.isFinishing());
        // Tapping a coupon's heading marks that coupon as selected and closes the coupons screen.
        assertTrue(coupons.couponResponse.data.coupons.get(0).isSelected);
    }

    @Test
    public void payWithAChosenUpiApp() throws Exception {
        backend.answer("POST", "/paymentNew", 200, OK + ", \"data\": {\"transactionId\": \"T2\", \"url\": \"upi://pay?pa=quickludo@bank&am=305.52\"}}");
        backend.answer("/getPaymentStatus", OK + ", \"data\": {\"status\": \"PENDING\"}}");
        // A classic pot whose 500 fee is more than the wallet holds
        backend.answer("/pots", OK + ", \"data\": [{\"cat\": \"classic\", \"pots\": [{\"id\": 31, \"title\": \"Pot 31\", \"amount\": \"500\","
                + " \"baseAmount\": \"500\", \"winAmount\": \"900\", \"platformFees\": \"2\", \"bonus\": \"2\", \"discount\": \"0\", \"maxUsers\": 2, \"type\": 1, \"gameMode\": 1}]}]}");
        ActivityHome home = launchHome();
        // A UPI app on the device: it handles upi://pay links
        ComponentName upiApp = new ComponentName("in.bank.upi", "in.bank.upi.Pay");
        // Registers an app whose intent filter takes VIEW links with the upi scheme. The pay
        // screen's list of UPI apps then holds exactly this one.
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(upiApp);
        IntentFilter upiLinks = new IntentFilter(Intent.ACTION_VIEW);
        upiLinks.addCategory(Intent.CATEGORY_DEFAULT);
        upiLinks.addDataScheme("upi");
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(upiApp, upiLinks);

        // The pot's join sheet asks to add the shortfall; the UPI way is chosen
        ((HomeFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get()).binding.mainLinear.performClick();
        AcitivityCombinedPot pots = (AcitivityCombinedPot) host.run(Duration.ofSeconds(5), activity -> activity instanceof AcitivityCombinedPot);
        pots.binding.btnClassic.performClick();
        PotsFragment classic = (PotsFragment) pots.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PotsFragment && "classic".equals(((PotsFragment) f).category)).findFirst().get();
        // Waits for the classic pots to load. Then a tall layout makes the first pot's holder
        // exist, so its fee layout can be tapped.
        host.run(Duration.ofSeconds(3), activity -> classic.adapter.getItemCount() > 0);
        classic.binding.listId.measure(0, 0);
        classic.binding.listId.layout(0, 0, 1080, 4000);
        ((PotViewHolder) classic.binding.listId.findViewHolderForAdapterPosition(0)).binding.feeLayout.performClick();
        host.run(Duration.ofSeconds(3), activity -> sheet() != null);
        // rl_upi picks the UPI way and btn_confirm goes on, both on the same join sheet.
        sheet().findViewById(R.id.rl_upi).performClick();
        sheet().findViewById(R.id.btn_confirm).performClick();
        ActivityPay pay = (ActivityPay) host.run(Duration.ofSeconds(5), activity -> activity instanceof ActivityPay);
        pay.binding.idRecyclerView.measure(0, 0);
        pay.binding.idRecyclerView.layout(0, 0, 320, 2000);
        pay.binding.idJoinBtn.performClick();
        // Pressing join with no app selected shows a toast and sends no order.
        assertEquals("Please select one upi app to continue", toast());
        pay.binding.idRecyclerView.getChildAt(0).performClick();
        pay.binding.idJoinBtn.performClick();
        run(2);
        RecordedRequest order = request("POST", "/paymentNew");
        // The order names the payment type and the package of the chosen UPI app.
        assertEquals("paymentType=upi", field(order, "paymentType"));
        assertEquals("packageName=in.bank.upi", field(order, "packageName"));
        // The shortfall 268 with its GST, half of which the app bears
        assertEquals("amount=305.52", field(order, "amount"));
        // Worked: 28% of the 268 shortfall is 75.04. Adding half of that, 37.52, to 268 gives the
        // 305.52 amount above.
        assertEquals("gstAmount=75.04", field(order, "gstAmount"));

        // The UPI app (outside the app) gets the order's link and answers
        Intent toUpiApp = new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay?pa=quickludo@bank&am=305.52")).setPackage("in.bank.upi");
        // receiveResult hands the pay screen the result of the UPI app it started. That result
        // leads to a status check for T2 and to the screen finishing.
        shadowOf(pay).receiveResult(toUpiApp, Activity.RESULT_OK, null);
        host.run(Duration.ofSeconds(5), activity -> pay.isFinishing());
        assertTrue(request("GET", "/getPaymentStatus").getPath().endsWith("transactionId=T2"));
        assertTrue(pay.isFinishing());
    }

    /** A wallet whose withdraw KYC is done (withdrawKyc 2): 500 in winnings, 150 deposited, nothing withdrawn yet. */
    private ActivityWithdraw openWithdraw() throws Exception {
        // Net winnings are 500 − 150 = 350, the base for the TDS worked out below. withdrawKyc 2
        // enables the withdraw button.
        backend.answer("/wallet", OK + ", \"data\": {\"deposit\": \"150\", \"bonus\": \"0\", \"winning\": \"500\", \"cashback\": \"0\","
                + " \"commissionCashback\": \"0\", \"influencer\": \"0\", \"total\": \"650\", \"wtdCashback\": \"5\", \"minAmountToWithdraw\": \"50\","
                + " \"taxPaidAmount\": \"0\", \"tdsFreeMinWithdraw\": \"0\", \"tdsCashback\": false, \"email\": \"riya@mail.example\","
                + " \"depositKyc\": 2, \"withdrawKyc\": 2, \"totalWithdrawal\": \"0\", \"pg\": 1, \"totalDeposit\": \"150\"}}");
        ActivityWallet wallet = openWallet();
        assertTrue(wallet.binding.rightBtn.isEnabled());
        wallet.binding.rightBtn.performClick();
        // Waits for the withdraw screen to hold its wallet data, because its limits and labels
        // depend on it.
        return (ActivityWithdraw) host.run(Duration.ofSeconds(10), activity -> activity instanceof ActivityWithdraw && ((ActivityWithdraw) activity).wallet != null);
    }

    @Test
    public void withdrawLinksUpiPreviewsTdsAndSendsTheWinnings() throws Exception {
        backend.answer("POST", "/upi-address", 200, "{\"success\": true, \"errorType\": \"0\", \"message\": \"UPI linked\"}");
        backend.answer("POST", "/withdraw", 200, OK.replace("\"\"", "\"Withdrawal requested\"") + "}");
        ActivityWithdraw withdraw = openWithdraw();

        withdraw.binding.secondInput.setText("riya@okbank");
        withdraw.binding.thirdIcon.performClick();
        run(2);
        // The UPI address is sent form-encoded, so @ reads as %40.
        assertEquals("upi=riya%40okbank", field(request("POST", "/upi-address"), "upi"));
        // upiLinked is set from the link answer. The withdraw steps below rely on it.
        assertTrue(withdraw.upiLinked);

        // A lone decimal point is no amount: nothing is worked out and nothing is sent
        withdraw.binding.firstInput.setText(".");
        withdraw.binding.submitButton.performClick();
        withdraw.binding.cancelButton.performClick();
        run(1);
        assertEquals("Please enter amount", toast());
        // Neither button sends anything for a lone "." — no request path starts with either
        // endpoint.
        assertTrue(backend.requests().stream().noneMatch(r -> r.getPath().startsWith("/withdraw") || r.getPath().startsWith("/winning-to-Deposit")));

        // In a decimal-comma locale the summary still works out the amount after TDS
        java.util.Locale locale = java.util.Locale.getDefault();
        // Germany uses a decimal comma. The old default is restored in finally so that later tests
        // keep their locale.
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            withdraw.binding.firstInput.setText("500");
            assertEquals("395.0", withdraw.binding.summaryText.getText().toString());
        } finally {
            java.util.Locale.setDefault(locale);
        }

        // More than the winnings: the amount becomes the winnings; 30% TDS on the net winnings (500 - 150)
        withdraw.binding.firstInput.setText("900");
        assertEquals("500", withdraw.binding.firstInput.getText().toString());
        // Worked: 30% of 350 is 105, and 500 − 105 = 395.0 in the summary.
        assertEquals("₹105.00", withdraw.binding.secondLabel.getText().toString());
        assertEquals("395.0", withdraw.binding.summaryText.getText().toString());
        withdraw.binding.fourthLabel.performClick();
        run(1);
        // The TDS label opens a sheet that holds the FAQ question from the string resources.
        assertTrue(AppHost.texts(sheet()).contains(withdraw.getString(R.string.tds_faq_qsn_one)));

        withdraw.binding.fourthOption.setChecked(true);
        withdraw.binding.submitButton.performClick();
        run(2);
        RecordedRequest sent = request("POST", "/withdraw");
        // Checking fourthOption is the step that makes the request carry type=11.
        assertEquals("type=11", field(sent, "type"));
        assertEquals("amount=500", field(sent, "amount"));
        assertEquals("Withdrawal requested", toast());
        // A success shows the server's message as a toast and closes the withdraw screen.
        assertTrue(withdraw.isFinishing());
    }

    @Test
    public void winningsMoveToDeposit() throws Exception {
        backend.answer("POST", "/winning-to-Deposit", 200, OK.replace("\"\"", "\"Moved to deposit\"") + "}");
        ActivityWithdraw withdraw = openWithdraw();

        withdraw.binding.firstInput.setText("200");
        // 200 turns into 210.00, which is 5% more. That agrees with the wtdCashback of 5 in this
        // wallet answer.
        assertEquals("Get ₹ 210.00", withdraw.binding.cancelButton.getText().toString());
        withdraw.binding.cancelButton.performClick();
        run(2);

        // The request sends the typed 200, not the 210 shown on the button.
        assertEquals("amount=200", field(request("POST", "/winning-to-Deposit"), "amount"));
        assertEquals("Moved to deposit", toast());
        assertTrue(withdraw.isFinishing());
    }

    /** Page rows: deposits (type 1) with ids from, from + 1, ... */
    private static String transactions(int from, int count) {
        // Builds count deposit rows with ids TX{from} onward, each with afterBalance 250, and
        // wraps them in a full success answer.
        StringBuilder rows = new StringBuilder();
        for (int i = from; i < from + count; i++) {
            rows.append(rows.length() == 0 ? "" : ", ").append("{\"id\": \"TX").append(i).append("\", \"type\": 1, \"subType\": 1, \"status\": 1,"
                    + " \"baseAmount\": \"100\", \"deposit\": \"100\", \"bonus\": \"0\", \"cashback\": \"0\", \"winning\": \"0\", \"commissionCashback\": \"0\","
                    + " \"totalDeposit\": \"100\", \"totalBonus\": \"0\", \"totalCashback\": \"0\", \"totalWinning\": \"0\", \"afterBalance\": \"250\","
                    + " \"createdDate\": \"2026-12-01 10:00:00.000\"}");
        }
        return OK + ", \"data\": [" + rows + "]}";
    }

    @Test
    public void transactionsPageAndOpenHelpOnOne() throws Exception {
        // Ten rows make a full first page, which keeps the load-more button visible.
        backend.answer("/transactions", transactions(0, 10));
        ActivityWallet wallet = openWallet();
        wallet.binding.headerLay.performClick();
        ActivityTransactions list = (ActivityTransactions) host.run(Duration.ofSeconds(10),
                activity -> activity instanceof ActivityTransactions && ((ActivityTransactions) activity).transactions.size() > 0);
        assertEquals(10, list.transactions.size());
        assertEquals(View.VISIBLE, list.binding.btnAction.getVisibility());
        // The balance stands in amount_balance; "no transactions" is hidden while there are rows
        assertEquals("₹250", list.binding.txtEmpty.getText().toString());
        assertEquals(View.VISIBLE, list.binding.txtEmpty.getVisibility());
        assertEquals(View.GONE, list.binding.txtTitle.getVisibility());

        // A full page shows "load more": the next request skips the rows already shown
        backend.answer("/transactions", transactions(10, 3));
        list.binding.btnAction.performClick();
        host.run(Duration.ofSeconds(5), activity -> list.transactions.size() > 10);
        assertEquals(13, list.transactions.size());
        // The newest request is the load-more call. skip=10 equals the number of rows already
        // shown.
        assertTrue(backend.requests().get(backend.requests().size() - 1).getPath().contains("skip=10"));
        // Only three rows came back, which is less than a page, so load more is hidden.
        assertEquals(View.GONE, list.binding.btnAction.getVisibility());

        // Filters: deposits of yesterday and today, from the first page again
        list.binding.imgRight.performClick();
        Dialog filters = sheet();
        filters.findViewById(R.id.txt_deposit).performClick();
        filters.findViewById(R.id.txt_yesterday).performClick();
        filters.findViewById(R.id.btn_apply).performClick();
        // The /transactions answer still holds TX10–TX12, so the filtered list has three rows and
        // row 0 is TX10.
        host.run(Duration.ofSeconds(5), activity -> list.transactions.size() == 3);
        String filtered = backend.requests().get(backend.requests().size() - 1).getPath();
        java.util.Calendar day = java.util.Calendar.getInstance();
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH).format(day.getTime());
        day.add(java.util.Calendar.DAY_OF_MONTH, -1);
        String yesterday = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH).format(day.getTime());
        // The filtered query carries type=1 and starts again with an empty skip. It runs from
        // yesterday's date to today's, both computed here the same way.
        assertTrue(filtered, filtered.contains("type=1&skip=&from=" + yesterday) && filtered.contains("to=" + today));

        // A row's detail sheet links to support with its transaction id
        list.binding.rcList.measure(0, 0);
        list.binding.rcList.layout(0, 0, 320, 2000);
        list.binding.rcList.getChildAt(0).performClick();
        sheet().findViewById(R.id.contact_support_tv).performClick();
        Activity help = host.run(Duration.ofSeconds(5), activity -> activity instanceof ActivityHelpAndFAQs);
        // The support screen gets row 0's transaction id as the txn_id extra.
        assertEquals("TX10", help.getIntent().getStringExtra("txn_id"));

        // A filter with no rows shows "no transactions" and keeps the balance
        help.onBackPressed();
        host.run(Duration.ofSeconds(5), activity -> activity == list);
        // An empty answer for the next filter, which applies with the sheet's current choices.
        backend.answer("/transactions", OK + ", \"data\": []}");
        list.binding.imgRight.performClick();
        sheet().findViewById(R.id.btn_apply).performClick();
        host.run(Duration.ofSeconds(5), activity -> list.transactions.isEmpty());
        assertEquals(View.VISIBLE, list.binding.txtTitle.getVisibility());
        assertEquals("No transactions", list.binding.txtTitle.getText().toString());
        assertEquals("₹250", list.binding.txtEmpty.getText().toString());

        // A row's buckets add up to the money figure, without binary rounding noise
        backend.answer("/transactions", transactions(20, 1).replace("\"deposit\": \"100\", \"bonus\": \"0\"", "\"deposit\": \"10.2\", \"bonus\": \"5.1\""));
        list.binding.imgRight.performClick();
        sheet().findViewById(R.id.btn_apply).performClick();
        host.run(Duration.ofSeconds(5), activity -> list.transactions.size() == 1);
        list.binding.rcList.measure(0, 0);
        list.binding.rcList.layout(0, 0, 320, 2000);
        // 10.2 + 5.1 is shown as +₹15.3.
        assertTrue(AppHost.texts(list).toString(), AppHost.texts(list).contains("+₹15.3"));
    }

    @Test
    public void gameHistoryShowsWinRatesFromTheProfile() throws Exception {
        ActivityHome home = launchHome();
        // The profile tab's history row
        home.binding.bottomNavigation.findViewById(R.id.item4).performClick();
        // Waits for the profile tab to show the profile's user name before the profile answer is
        // replaced below.
        host.run(Duration.ofSeconds(5), activity -> AppHost.texts(activity).contains("Riya"));
        // Riya has won one of her two tournaments
        backend.answer("/profile", AppHost.backendFile("profile.json")
                .replace("\"tWin\": 0", "\"tWin\": 1"));
        ((ProfileFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProfileFragment).findFirst().get()).binding.rlItem1.performClick();
        AcitivityHistory history = (AcitivityHistory) host.run(Duration.ofSeconds(10),
                activity -> activity instanceof AcitivityHistory && ((AcitivityHistory) activity).binding.overallWinRate.length() > 0);

        // 1 win in 3 two-player games, 1 of 4 games overall, no win in the one four-player game (of 2 tournaments)
        assertEquals("33%", history.binding.twoPlayerWinRate.getText().toString());
        assertEquals("25%", history.binding.overallWinRate.getText().toString());
        assertEquals("0%", history.binding.fourPlayerRate.getText().toString());
        // The tournament bar shows the tournament rate, not the four-player one
        assertEquals("50%", history.binding.tournamentWinRate.getText().toString());
        assertEquals(50, history.binding.tournamentProgress.getProgress());
    }

    private void run(int seconds) throws InterruptedException {
        // A condition that never holds lets the app run for the full span as a plain pause.
        host.run(Duration.ofSeconds(seconds), activity -> false);
    }

    private RecordedRequest request(String method, String path) throws Exception {
        for (RecordedRequest request : backend.requests()) {
            // Matches on method and path prefix and returns the earliest such request. A later
            // repeat of the same call is not seen.
            if (request.getMethod().equals(method) && request.getPath().startsWith(path)) {
                return request;
            }
        }
        // The error lists every recorded request, so a missing call can be told apart from a wrong
        // path.
        throw new AssertionError("no " + method + " " + path + " in " + backend.requests());
    }

    private static String field(RecordedRequest request, String name) {
        // Reads a clone of the body, so the recorded buffer stays readable for later calls. The
        // pair is returned whole and still form-encoded, or null if there is none.
        for (String field : request.getBody().clone().readUtf8().split("&")) {
            if (field.startsWith(name + "=")) {
                return field;
            }
        }
        return null;
    }

    private static String toast() {
        // Reads the toast's custom view text through R.id.text.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    /** The sheet on top: the last shown bottom sheet that still shows, or null. */
    private static Dialog sheet() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks the shown dialogs from newest to oldest and skips closed sheets and dialogs that
        // are not bottom sheets.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof BottomSheetDialog && shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }
}
