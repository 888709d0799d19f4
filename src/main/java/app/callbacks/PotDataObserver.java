/*
 * Observer for the pot data request made by the combined pot screen; it casts the delivered value
 * and reads a constant but changes no state.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import com.dratevik.quickludo.activities.AcitivityCombinedPot;
import com.dratevik.quickludo.model.PotDataResponse;

public final class PotDataObserver implements Observer {
    // The loaded pot data needs no handling here.
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // A value that is not a PotDataResponse throws ClassCastException here.
        PotDataResponse potDataResponse = (PotDataResponse) obj;
        int defaultValue = AcitivityCombinedPot.INITIAL_PAGE;
    }
}
