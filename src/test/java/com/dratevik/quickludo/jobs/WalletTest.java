package com.dratevik.quickludo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dratevik.quickludo.ActivityHome;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityWallet;
import com.google.android.material.bottomsheet.BottomSheetDialog;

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

/** The wallet and its payments (J23 to J30), from a signed-in start. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private static final String OK = "{\"success\": true, \"errorType\": 0, \"message\": \"\"";
    private GameBackend backend;
    private AppHost host;

    @Before
    public void signedInStart() throws Exception {
        backend = AppHost.backend();
        backend.answer("/app-update", OK + ", \"data\": {\"updateVersion\": 32, \"mandate\": false, \"updateList\": []}}");
        host = new AppHost(activity -> { });
        AppHost.signedIn("u1", "tok");
    }

    /** The app opens the home screen; its wallet button's Intent (HomeOptionClickListener 1) opens the wallet. */
    private ActivityWallet openWallet() throws Exception {
        host.launch();
        Activity home = host.run(Duration.ofSeconds(20), activity -> activity instanceof ActivityHome);
        host.start(new Intent(home, ActivityWallet.class));
        return (ActivityWallet) host.run(Duration.ofSeconds(10), activity -> activity instanceof ActivityWallet && ((ActivityWallet) activity).wallet != null);
    }

    @Test
    public void walletShowsBalancesSharesAndWithdrawKycState() throws Exception {
        ActivityWallet wallet = openWallet();

        List<String> texts = AppHost.texts(wallet);
        assertTrue(texts.toString(), texts.containsAll(List.of("₹250", "₹ 80", "₹ 150", "₹ 20", "32.00%", "60.00%", "8.00%")));
        assertEquals(6, wallet.binding.pieChart.getPieChartData().getValues().size());
        // withdrawKyc 0: withdraw is off and the KYC prompt shows
        assertFalse(wallet.binding.rightBtn.isEnabled());
        assertEquals(View.VISIBLE, wallet.binding.imgTwo.getVisibility());
    }

    @Test
    public void addMoneyGoesThroughDetailsGstSplitAndPaymentSdkToItsStatus() throws Exception {
        backend.answer("/states", OK + ", \"data\": [{\"id\": 7, \"name\": \"Goa\"}, {\"id\": 9, \"name\": \"Maharashtra\"}]}");
        backend.answer("/cities/9", OK + ", \"data\": [{\"id\": 1, \"name\": \"Mumbai\"}, {\"id\": 2, \"name\": \"Pune\"}]}");
        backend.answer("PUT", "/profile", 200, "{\"success\": true, \"errorType\": \"0\", \"message\": \"\"}");
        backend.answer("POST", "/paymentNew", 200, OK + ", \"data\": {\"transactionId\": \"T1\", \"url\": \"\","
                + " \"base64Body\": \"Ym9keQ==\", \"checksum\": \"c1\", \"apiEndPoint\": \"/pg/v1/pay\"}}");
        backend.answer("/getPaymentStatus", OK + ", \"data\": {\"status\": \"FAILED\"}}");
        ActivityWallet wallet = openWallet();

        // Add money: the birth date, state and city sheet comes first (state and city as saved)
        wallet.binding.leftBtn.performClick();
        run(3);
        Dialog details = sheet();
        ((EditText) details.findViewById(R.id.txt_day)).setText("15");
        ((EditText) details.findViewById(R.id.txt_month)).setText("1");
        ((EditText) details.findViewById(R.id.txt_year)).setText("2000");
        details.findViewById(R.id.btn_chk).performClick();
        details.findViewById(R.id.btn_login).performClick();
        run(2);
        assertEquals("dob=15%2F1%2F2000", field(request("PUT", "/profile"), "dob"));
        assertEquals("state=Maharashtra", field(request("PUT", "/profile"), "state"));

        // The add-money sheet splits 28% GST out of the amount, half of it borne by the app
        Dialog addMoney = sheet();
        EditText amount = addMoney.findViewById(R.id.edt_amount);
        amount.setText("0");
        addMoney.findViewById(R.id.btn_confirm).performClick();
        assertEquals("Please enter a valid  amount to add.", toast());
        amount.setText("150");
        run(1);
        assertTrue(AppHost.texts(addMoney).toString(), AppHost.texts(addMoney).containsAll(List.of("₹133.6", "₹32.81", "-₹16.41")));

        addMoney.findViewById(R.id.btn_confirm).performClick();
        host.run(Duration.ofSeconds(10), activity -> activity == wallet && sheet() != null);

        assertEquals("amount=150", field(request("POST", "/paymentNew"), "amount"));
        assertTrue(request("GET", "/getPaymentStatus").getPath().endsWith("transactionId=T1"));
        assertTrue(AppHost.texts(sheet()).toString(), AppHost.texts(sheet()).contains("Transaction Failed"));
    }

    private void run(int seconds) throws InterruptedException {
        host.run(Duration.ofSeconds(seconds), activity -> false);
    }

    private RecordedRequest request(String method, String path) throws Exception {
        for (RecordedRequest request : backend.requests()) {
            if (request.getMethod().equals(method) && request.getPath().startsWith(path)) {
                return request;
            }
        }
        throw new AssertionError("no " + method + " " + path + " in " + backend.requests());
    }

    private static String field(RecordedRequest request, String name) {
        for (String field : request.getBody().clone().readUtf8().split("&")) {
            if (field.startsWith(name + "=")) {
                return field;
            }
        }
        return null;
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    /** The sheet on top: the last shown bottom sheet that still shows, or null. */
    private static Dialog sheet() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof BottomSheetDialog && shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }
}
