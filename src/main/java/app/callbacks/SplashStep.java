package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

import com.dratevik.quickludo.ActivityHome;
import com.dratevik.quickludo.activities.ActivityLanguage;
import com.dratevik.quickludo.activities.SplashActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import app.ludo.tasks.DelayedTask;
import app.ui.AppHelper;
import checks.Preconditions;
import dynamiclinks.DynamicLinks;
import dynamiclinks.PendingDynamicLink;
import dynamiclinksimpl.DynamicLinkData;
import dynamiclinksimpl.DynamicLinkRequest;
import dynamiclinksimpl.DynamicLinksImpl;
import failures.DynamicLinkFailureListener;
import listeners.PlayerSelectListener;

/**
 * step 0 resolves an incoming dynamic link, and any other step handles login routing.
 */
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
                DynamicLinks dynamicLinks = DynamicLinks.getInstance();
                Intent intent = activity.getIntent();
                DynamicLinksImpl linksImpl = (DynamicLinksImpl) dynamicLinks;
                PendingDynamicLink pendingLink = null;
                String dataString;
                if (intent != null) {
                    dataString = intent.getDataString();
                } else {
                    dataString = null;
                }
                DynamicLinkRequest request = new DynamicLinkRequest(linksImpl.connector, dataString);
                // This task is replaced below when the intent already carries encoded link data,
                // so that path skips the request.
                Task task = linksImpl.api.b(1, request);
                if (intent != null) {
                    Parcelable.Creator<DynamicLinkData> creator = DynamicLinkData.CREATOR;
                    byte[] byteArrayExtra = intent.getByteArrayExtra("com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
                    DynamicLinkData linkData;
                    if (byteArrayExtra == null) {
                        linkData = null;
                    } else {
                        Preconditions.checkNotNull(creator);
                        Parcel parcel = Parcel.obtain();
                        parcel.unmarshall(byteArrayExtra, 0, byteArrayExtra.length);
                        // Rewinds the parcel so createFromParcel reads from the start of the
                        // unmarshalled bytes.
                        parcel.setDataPosition(0);
                        linkData = creator.createFromParcel(parcel);
                        // The parcel is recycled only after reading. If createFromParcel throws,
                        // the recycle call is skipped.
                        parcel.recycle();
                    }
                    if (linkData != null) {
                        pendingLink = new PendingDynamicLink(linkData);
                    }
                    if (pendingLink != null) {
                        task = Tasks.forResult(pendingLink);
                    }
                }
                task.addOnSuccessListener(activity, new PlayerSelectListener(activity, 16)).addOnFailureListener(activity, new DynamicLinkFailureListener(activity, 18));
                break;
            }
            default:
                AppHelper.getInstance().runDelayed();
                // Logged-in users go to ActivityHome, and everyone else goes to ActivityLanguage.
                boolean booleanPref = AppHelper.getInstance().getBooleanPref("isAlreadyLoggedIn");
                if (booleanPref) {
                    JSONObject jSONObject = new JSONObject();
                    try {
                        jSONObject.put("user_id", AppHelper.getInstance().getStringPref("userId"));
                    } catch (JSONException e) {
                        // JSONException is turned into an unchecked exception.
                        throw new RuntimeException(e);
                    }
                    AppHelper.getInstance().validateKeys(jSONObject);
                    kotlinx.coroutines.a0_2.R(activity, kotlinx.coroutines.a0_2.v());
                    AppHelper.startActivityWithTransition(activity, new Intent(activity, (Class<?>) ActivityHome.class));
                } else {
                    AppHelper.getInstance().startActivityWithTransition(activity, new Intent(activity, (Class<?>) ActivityLanguage.class));
                }
                // The follow-up task runs 700 ms later on the Handler of the calling thread, after
                // either routing path.
                new Handler().postDelayed(new DelayedTask(this, 21), 700L);
                break;
        }
    }
}
