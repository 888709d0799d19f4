/*
 * Dialog click handler for TransactionActivity whose action is fixed by the int given at
 * construction and carried out through the activity's presenter y. Case 0 confirms leaving: it
 * sends DEBIT_BACK_CONFIRMED and passes a USER_CANCEL result to the view. Case 1 sends
 * DEBIT_BACK_CANCELLED and cancels the dialog. Case 2 retries the debit call, and every other
 * value finishes the transaction as FAILED. Each analytics send is wrapped in its own try/catch,
 * so a tracker failure is only logged and never stops the dialog action.
 */
package app.transaction;

import analytics.AnalyticsTracker;

import android.content.DialogInterface;

import com.phonepe.intent.sdk.api.TransactionRequest;
import com.phonepe.intent.sdk.ui.TransactionActivity;

import core.SdkInstance;

import errors.ErrorCode;

import kotlinx.coroutines.a0_2;
import kotlinx.coroutines.internal.a;

import presenter.TransactionPresenter;

public final class TransactionDialogListener implements DialogInterface.OnClickListener {
    public final TransactionActivity activity;
    public final int switching_field;

    public TransactionDialogListener(TransactionActivity transactionActivity, int i) {
        this.switching_field = i;
        this.activity = transactionActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.switching_field) {
            case 1:
                TransactionActivity transactionActivity = this.activity;
                TransactionPresenter cancelPresenter = transactionActivity.y;
                // The event is sent only when the presenter still has a view. Otherwise
                // TRANSACTION_VIEW_NOT_FOUND is reported, and each path here passes its own second
                // argument (2, 3 or 4).
                if (cancelPresenter.transactionView != null) {
                    try {
                        AnalyticsTracker analyticsTracker = (AnalyticsTracker) SdkInstance.getInstance().get(AnalyticsTracker.class);
                        analyticsTracker.send(analyticsTracker.buildEvent("DEBIT_BACK_CANCELLED"));
                    } catch (Exception e) {
                        a.i(e, "EventDebug", "error in send event");
                    }
                } else {
                    a.k(ErrorCode.TRANSACTION_VIEW_NOT_FOUND, 3);
                }
                // cancel rather than dismiss, so any cancel listener on the dialog also runs.
                dialogInterface.cancel();
                return;
            case 2:
                TransactionActivity transactionActivity2 = this.activity;
                int ignored = TransactionActivity.z;
                transactionActivity2.getClass();
                // The dialog is dismissed before the retry starts, so it is already gone by the
                // time the view is updated.
                dialogInterface.dismiss();
                TransactionPresenter retryPresenter = transactionActivity2.y;
                retryPresenter.getClass();
                try {
                    AnalyticsTracker analyticsTracker2 = (AnalyticsTracker) SdkInstance.getInstance().get(AnalyticsTracker.class);
                    analyticsTracker2.send(analyticsTracker2.buildEvent("DEBIT_RETRY_PRESSED"));
                } catch (Exception e2) {
                    a.i(e2, "EventDebug", "error in send event");
                }
                // When a0_2.G returns true for transactionView, the retry stops at the error
                // report. Otherwise the view gets y(true), retryCount is incremented, and the
                // debit call starts.
                if (a0_2.G("TransactionPresenter", "transactionView", retryPresenter.transactionView)) {
                    a.k(ErrorCode.TRANSACTION_VIEW_NOT_FOUND, 4);
                } else {
                    ((TransactionActivity) retryPresenter.transactionView).y(true);
                    retryPresenter.retryCount++;
                    TransactionRequest request = retryPresenter.transactionRequest;
                    try {
                        AnalyticsTracker analyticsTracker3 = (AnalyticsTracker) SdkInstance.getInstance().get(AnalyticsTracker.class);
                        analyticsTracker3.send(analyticsTracker3.buildEvent("DEBIT_API_CALL"));
                    } catch (Exception e3) {
                        a.i(e3, "EventDebug", "error in send event");
                    }
                    a.j("TransactionPresenter", "Starting debit call");
                    // The result builder is attached to debitContext before debit is called, so
                    // the context already holds it when the call begins. The presenter itself is
                    // passed as the callback.
                    retryPresenter.debitContext.attach(retryPresenter.resultBuilder);
                    retryPresenter.debitApi.debit(request, retryPresenter.debitContext, retryPresenter);
                }
                return;
            // Sitting above case 0 has no effect on matching: only values other than 0, 1 and 2
            // reach this branch.
            default:
                TransactionActivity transactionActivity3 = this.activity;
                int ignored2 = TransactionActivity.z;
                transactionActivity3.getClass();
                dialogInterface.dismiss();
                transactionActivity3.y.finishTransaction("FAILED");
                return;
            case 0:
                TransactionActivity transactionActivity4 = this.activity;
                TransactionPresenter confirmPresenter = transactionActivity4.y;
                if (confirmPresenter.transactionView != null) {
                    try {
                        AnalyticsTracker analyticsTracker4 = (AnalyticsTracker) SdkInstance.getInstance().get(AnalyticsTracker.class);
                        analyticsTracker4.send(analyticsTracker4.buildEvent("DEBIT_BACK_CONFIRMED"));
                    } catch (Exception e4) {
                        a.i(e4, "EventDebug", "error in send event");
                    }
                    // The USER_CANCEL result is serialised to JSON and handed to the view's w
                    // together with true.
                    String jsonString = confirmPresenter.resultBuilder.build("USER_CANCEL").toJsonString();
                    ((TransactionActivity) confirmPresenter.transactionView).w(jsonString, true);
                    return;
                }
                a.k(ErrorCode.TRANSACTION_VIEW_NOT_FOUND, 2);
                return;
        }
    }
}
