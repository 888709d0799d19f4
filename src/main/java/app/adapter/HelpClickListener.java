/*
 * Opens the help and FAQ screen for one transaction, passing the adapter's name field as the
 * "email" extra and the transaction's id as "txn_id".
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.dratevik.quickludo.activities.ActivityHelpAndFAQs;
import com.dratevik.quickludo.model.TransactionResponse;

public final class HelpClickListener implements View.OnClickListener {
    public HelpClickListener(TransactionAdapter transactionAdapter, TransactionResponse.Data datum) {
        this.host = transactionAdapter;
        this.transaction = datum;
    }

    @Override
    public void onClick(View view) {
        TransactionAdapter transActivity=host;
        Intent help_intent = new Intent(transActivity.context, ActivityHelpAndFAQs.class);
        help_intent.putExtra("email", transActivity.name);
        help_intent.putExtra("txn_id", transaction.getId());

        // The launch goes through the adapter's context, so that context must be able to start
        // activities, such as the hosting Activity.
        transActivity.context.startActivity(help_intent);
    }

    public final TransactionAdapter host;
    public final TransactionResponse.Data transaction;
}
