/*
 * Logs the failure of a Play-services task as a warning under the splash screen's tag, passing the
 * exception so its stack trace is logged too; no state changes.
 */
package failures;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Kind 18: the splash screen's dynamic link could not be read; start-up goes on without a
 * referral.
 */
public final class DynamicLinkFailureListener implements OnFailureListener {
    public final Object target;
    public final int kind;

    public DynamicLinkFailureListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        Log.w("SplashActivity", "getDynamicLink:onFailure", e);
    }
}
