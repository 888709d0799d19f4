/*
 * Dialog click handler for OpenIntentTransactionActivity whose action is fixed by the int given at
 * construction. Value 0 calls open on the activity's d with its b, c and the activity itself, then
 * increments p. Any other value finishes the activity with a FAILED result. Both paths dismiss the
 * dialog.
 */
package app.transaction;

import android.content.DialogInterface;
import android.content.Intent;

import com.phonepe.intent.sdk.ui.OpenIntentTransactionActivity;

public final class OpenIntentDialogListener implements DialogInterface.OnClickListener {
    public final OpenIntentTransactionActivity activity;
    public final int switching_field;

    public OpenIntentDialogListener(OpenIntentTransactionActivity activity, int i) {
        this.switching_field = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.switching_field) {
            case 0:
                OpenIntentTransactionActivity openIntentTransactionActivity = this.activity;
                openIntentTransactionActivity.d.open(openIntentTransactionActivity.b, openIntentTransactionActivity.c, openIntentTransactionActivity);
                // p rises by one on each click that takes this path.
                openIntentTransactionActivity.p++;
                dialogInterface.dismiss();
                return;
            default:
                OpenIntentTransactionActivity openIntentTransactionActivity2 = this.activity;
                String ignored = OpenIntentTransactionActivity.v;
                openIntentTransactionActivity2.getClass();
                Intent intent = new Intent();
                // The result JSON is built from the activity's a_2 with status FAILED and returned
                // under key_txn_result.
                intent.putExtra("key_txn_result", openIntentTransactionActivity2.a_2.build("FAILED").toJsonString());
                // Result code 0 is Activity.RESULT_CANCELED.
                openIntentTransactionActivity2.setResult(0, intent);
                openIntentTransactionActivity2.finish();
                dialogInterface.dismiss();
                return;
        }
    }
}
