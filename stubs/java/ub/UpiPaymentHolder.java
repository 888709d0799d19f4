// Stand-in for the PhonePe SDK's UPI app chooser (renamed SDK internals, not served by a registry):
// what a tap on a UPI app reads, namely the SDK's analytics, the payment response, the open chooser
// dialog and the activity that starts the UPI app.
package ub;

import android.app.Activity;
import android.app.Dialog;

import analytics.AnalyticsTracker;
import model.JsonHelper;

public class UpiPaymentHolder {
    public AnalyticsTracker analytics;
    public JsonHelper response;
    public Dialog dialog;
    public Activity activity;
}
