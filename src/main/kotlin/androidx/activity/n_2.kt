/*
 * Runs one of four deferred actions when posted as a Runnable, casting b to whatever type the
 * chosen branch needs. Branch 0 hands a value to a callback found through the registry, or keeps
 * it in registry.f. Branch 1 wraps an IntentSender failure in an Intent. The remaining branches
 * pass c and d to an l method.
 */
package androidx.activity

import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.c_2
import androidx.activity.result.h_2
import results.PlayerSelectListener

public class n_2(
    @JvmField val c: Int,
    @JvmField val b: Any?,
    @JvmField val d: Any?,
    @JvmField val a: Int
) : java.lang.Runnable {
    // a selects the action, b is its target, c and d are its arguments
    public override fun run() {
        // Any a other than 0, 1 or 2 takes the else branch, so b must then be an
        // androidx.profileinstaller.c_2 or the cast throws ClassCastException.
        when (a) {
            0 -> {
                val registry = b as o_2;
                val input = (d as PlayerSelectListener).value;

                val requestCode = registry.a.get(c);
                requestCode?.let { key ->
                    val launcher: h_2? = registry.e.get(key);
                    @Suppress("UNCHECKED_CAST")
                    val callback = launcher?.a as c_2<Any?>?;
                    if (callback != null) {
                        // The callback runs only when remove reports that the key was present in
                        // registry.d, so a repeat with the same key delivers nothing.
                        if (registry.d.remove(key)) {
                            callback.a(input);
                        }
                    } else {
                        registry.g.remove(key);
                        registry.f.put(key, input);
                    }
                }
            }
            1 -> {
                val registry = b as o_2;
                val exception = d as IntentSender.SendIntentException;

                // The exception travels as an extra under fixed action and extra keys, passed to
                // registry.a together with c and 0.
                registry.a(
                    c, 0,
                    Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
            }
            2 -> {
                (b as androidx.profileinstaller.a).b.l(c, d);
            }
            else -> {
                (b as androidx.profileinstaller.c_2).l(c, d);
            }
        }
    }
}
