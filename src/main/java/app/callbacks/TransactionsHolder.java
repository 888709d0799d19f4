/*
 * Holds a final reference to the transactions activity and does nothing else with it.
 */
package app.callbacks;

import com.dratevik.quickludo.activities.ActivityTransactions;

public final class TransactionsHolder {
    public final ActivityTransactions activity;

    public TransactionsHolder(ActivityTransactions activity) {
        this.activity = activity;
    }
}
