// Stand-in for the PhonePe SDK's internal view model of its payment screen (the SDK is not
// served by a registry): holds the screen's state and logs intents that could not be opened.
package payment;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class B2BPGViewModel extends ViewModel {
    public final MutableLiveData<PaymentState> state = new MutableLiveData<>();

    public static void logIntentFailure(String intentUri, String targetPackage, String reason) {
        Log.w("B2BPGViewModel", reason + " for " + intentUri + " in " + targetPackage);
    }
}
