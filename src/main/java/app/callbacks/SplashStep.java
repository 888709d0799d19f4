/*
 * Runnable that carries one splash-screen step, chosen by step. Step 0 looks up a dynamic link for
 * the activity's intent and attaches success and failure listeners; any other value routes the
 * user to the next screen. Routing reads the isAlreadyLoggedIn preference. For a logged-in user it
 * sends the stored user id through validateKeys and opens Home; otherwise it opens the language
 * screen. In both routing cases a DelayedTask wrapping this runnable is posted 700 ms later.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.dratevik.quickludo.ActivityHome;
import com.dratevik.quickludo.activities.ActivityLanguage;
import com.dratevik.quickludo.activities.SplashActivity;
import com.google.android.gms.tasks.Task;

import org.json.JSONException;
import org.json.JSONObject;

import app.ludo.tasks.DelayedTask;
import app.ui.AppHelper;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import failures.DynamicLinkFailureListener;
import app.work2.PlayerSelectListener;

public final class SplashStep implements Runnable {
    public final int step;
    public final SplashActivity activity;

    public SplashStep(SplashActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Activity activity = this.activity;
        switch (this.step) {
            case 0: {
                // Resolves the pending dynamic link: a fresh lookup, or the link data the
                // intent already carries.
                Task task = FirebaseDynamicLinks.getInstance().getDynamicLink(activity.getIntent());
                // The Activity overloads scope both listeners to the activity, so Play services
                // removes them when the activity stops.
                task.addOnSuccessListener(activity, new PlayerSelectListener(activity, 16)).addOnFailureListener(activity, new DynamicLinkFailureListener(activity, 18));
                break;
            }
            default:
                AppHelper.getInstance().runDelayed();
                boolean booleanPref = AppHelper.getInstance().getBooleanPref("isAlreadyLoggedIn");
                if (booleanPref) {
                    JSONObject jSONObject = new JSONObject();
                    try {
                        // The id is read from the userId preference; a JSONException is rethrown
                        // unchecked, which ends the step.
                        jSONObject.put("user_id", AppHelper.getInstance().getStringPref("userId"));
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    AppHelper.getInstance().validateKeys(jSONObject);
                    kotlinx.coroutines.a0_2.R(activity, kotlinx.coroutines.a0_2.getLanguageSelected());
                    AppHelper.startActivityWithTransition(activity, new Intent(activity, (Class<?>) ActivityHome.class));
                } else {
                    AppHelper.getInstance().startActivityWithTransition(activity, new Intent(activity, (Class<?>) ActivityLanguage.class));
                }
                // The Handler with no arguments uses the looper of the calling thread, so this
                // step must run on a thread that has one, such as the main thread.
                new Handler().postDelayed(new DelayedTask(this, 21), 700L);
                break;
        }
    }
}
