/*
 * Answers every method call with one map of six balance strings read from the app's preferences.
 * The method name, the arguments, kind and owner are never read, so every call gets the same map
 * built from whatever is stored at that moment.
 */
package xyz.luan.audioplayers;

import java.util.HashMap;

import app.ui.AppHelper;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Method-call handler of the Flutter channels; kind 2 serves the "wallet" channel, on which the
 * Flutter games ask for the player's balances: they get the amounts that the last /wallet answer
 * left in the app's preferences.
 */
public final class MergedMethodCallHandler implements MethodChannel.MethodCallHandler {
    public final Object owner;
    public final int kind;

    public MergedMethodCallHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // A new map is built for each call, and result.success is called exactly once. The keys
        // sent to Flutter differ from the preference keys; for example, winning is read from the
        // key winnigamount.
        HashMap<String, Object> wallet = new HashMap<>();
        wallet.put("total", AppHelper.getStringPref("totalAmount"));
        wallet.put("deposit", AppHelper.getStringPref("depositAmount"));
        wallet.put("winning", AppHelper.getStringPref("winnigamount"));
        wallet.put("bonus", AppHelper.getStringPref("bonusAmount"));
        wallet.put("cashback", AppHelper.getStringPref("cashbackAmount"));
        wallet.put("commissionCashback", AppHelper.getStringPref("commissionCashBack"));
        result.success(wallet);
    }
}
