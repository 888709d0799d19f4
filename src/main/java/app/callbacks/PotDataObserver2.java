/*
 * LiveData observer that passes each PotDataResponse to the activity's populateTabs. The boolean
 * flag is false when mode is 0 and true for any other mode. Both outer branches run the same inner
 * switch on mode, so the call made depends only on whether mode is 0.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import com.dratevik.quickludo.activities.ActivityHeadPot;
import com.dratevik.quickludo.model.PotDataResponse;

public final class PotDataObserver2 implements Observer {
    /**
     * Set once at construction: 0 passes false to populateTabs, and any other value, such as 1 or
     * 2, passes true.
     */
    public final int mode;
    public final ActivityHeadPot activity;

    public PotDataObserver2(ActivityHeadPot activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                PotDataResponse potDataResponse = (PotDataResponse) obj;
                switch (this.mode) {
                    case 0:
                        this.activity.populateTabs(potDataResponse, false);
                        break;
                    default:
                        this.activity.populateTabs(potDataResponse, true);
                        break;
                }
                return;
            default:
                PotDataResponse potDataResponse2 = (PotDataResponse) obj;
                switch (this.mode) {
                    case 0:
                        this.activity.populateTabs(potDataResponse2, false);
                        break;
                    default:
                        this.activity.populateTabs(potDataResponse2, true);
                        break;
                }
                return;
        }
    }
}
