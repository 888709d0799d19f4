/*
 * Follows a game from the home screen into the app's Flutter engine. After the wallet is fetched,
 * tapping the fee card must open a FlutterActivity and send two calls on the StartGame channel.
 * The first is an init carrying the signed-in user, the token and the backend addresses, and the
 * second is a trump call. The test then acts as the Dart side, calling the wallet channel and
 * checking the figures it gets back.
 */
package com.dratevik.quickludo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.screens.HomeFragment;

import com.dratevik.quickludo.ActivityHome;
import com.dratevik.quickludo.ApplicationMain;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppHost;
import stubs.backend.GameBackend;

/** The Flutter games: a home card opens the cached engine's screen and starts the game; the game reads the wallet. */
@RunWith(RobolectricTestRunner.class)
public class FlutterGamesTest {

    @Test
    public void gameCardStartsGameAndGameReadsWallet() throws Exception {
        GameBackend backend = AppHost.backend();
        AppHost host = new AppHost(activity -> { });
        AppHost.signedIn("7", "tok");
        host.launch();
        Activity top = host.run(Duration.ofSeconds(10), activity -> activity instanceof ActivityHome);
        HomeFragment home = null;
        // Keeps the HomeFragment found among the activity's fragments. If none is attached, home
        // stays null and the click below throws.
        for (Fragment fragment : ((FragmentActivity) top).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                home = (HomeFragment) fragment;
            }
        }
        // The wallet has come in
        host.run(Duration.ofSeconds(3), activity -> backend.requests().stream().anyMatch(r -> r.getPath().startsWith("/wallet")));
        // A predicate that never holds makes this run for the full half second, so the wallet
        // answer is handled before the card is tapped.
        host.run(Duration.ofMillis(500), activity -> false);

        home.binding.feeLayout.performClick();
        top = host.run(Duration.ofSeconds(3), activity -> activity instanceof FlutterActivity);
        assertTrue("on screen: " + top, top instanceof FlutterActivity);
        BinaryMessenger messenger = ApplicationMain.instance.flutterEngine.getDartExecutor().getBinaryMessenger();
        // sent() lists the engine's outgoing messages in order, as channel name and call. The
        // assertions below read them by index.
        host.run(Duration.ofSeconds(1), activity -> messenger.sent().size() >= 2);

        List<Map.Entry<String, MethodCall>> sent = messenger.sent();
        assertEquals("StartGame", sent.get(0).getKey());
        assertEquals("init", sent.get(0).getValue().method);
        Map<?, ?> init = (Map<?, ?>) sent.get(0).getValue().arguments;
        assertEquals("7", init.get("userId"));
        assertEquals("tok", init.get("token"));
        assertEquals(backend.url(), init.get("baseUrl"));
        assertEquals(backend.url() + "/trump", init.get("baseTRUMPGame"));
        assertEquals("trump", sent.get(1).getValue().method);

        // The game asks for the wallet as Dart would, on the "wallet" channel
        Object[] answer = new Object[1];
        // A one-element array lets the anonymous Result store its answer, since it cannot assign a
        // local. The array is read right after invokeMethod, so the wallet handler must reply
        // before invokeMethod returns.
        new MethodChannel(messenger, "wallet").invokeMethod("wallet", null, new MethodChannel.Result() {
            @Override public void success(Object result) { answer[0] = result; }
            @Override public void error(String code, String message, Object details) { answer[0] = code; }
            @Override public void notImplemented() { answer[0] = "not implemented"; }
        });
        Map<?, ?> wallet = (Map<?, ?>) answer[0];
        // The four figures add up: a deposit of 150, plus winnings of 80, plus a bonus of 20 gives
        // the total of 250.
        assertEquals("250", wallet.get("total"));
        assertEquals("150", wallet.get("deposit"));
        assertEquals("80", wallet.get("winning"));
        assertEquals("20", wallet.get("bonus"));
    }
}
