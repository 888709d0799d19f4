/*
 * Renders a wallet transaction history. Each row shows the creation date, a badge and label chosen
 * by transaction type and subtype, a signed total, and a status line with the new balance.
 * totalAmount adds the entry's six amount parts with BigDecimal, and every case uses it for the
 * headline figure. Credit types 1, 2, 4, 5, 6 and 9 prefix the total with "+", and debit types 3,
 * 7, 8, 10 and 11 prefix it with "-". Types 1, 3, 8 and 10 choose a Pending, Success or Failed
 * prefix from the status; the remaining types always show Success.
 */
package app.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.AppHelpers;
import app.ui.AppHelper;
import app.ui.binding.TwoImageBinding;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.TransactionResponse;
import com.google.android.gms.internal.measurement.o5_2;
import androidx.core.content.ContextCompat;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class TransactionAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference from the constructor; every element must be a TransactionResponse.Data, or
     * the cast in onBindViewHolder fails.
     */
    public ArrayList transactions;
    public String name;

    /**
     * Sums winning, bonus, cashback, deposit and commission cashback, each parsed from a string,
     * plus the numeric influencer value. BigDecimal.valueOf works from the double's shortest
     * decimal form, so parts of 0.1 and 0.2 add to exactly 0.3 instead of 0.30000000000000004. The
     * result is a double's string, so a whole sum keeps one decimal: parts of 10 and 5 with zeros
     * elsewhere give "15.0". A null or non-numeric string part throws from Double.parseDouble.
     */
    public static String totalAmount(TransactionResponse.Data data) {
        BigDecimal winning = BigDecimal.valueOf(Double.parseDouble(data.getWinning()));
        BigDecimal bonus = winning.add(BigDecimal.valueOf(Double.parseDouble(data.getBonus())));
        BigDecimal cashback = bonus.add(BigDecimal.valueOf(Double.parseDouble(data.getCashback())));
        BigDecimal deposit = cashback.add(BigDecimal.valueOf(Double.parseDouble(data.getDeposit())));

        BigDecimal commissionCashback = deposit.add(BigDecimal.valueOf(Double.parseDouble(data.getCommissionCashback())));

        String amount =String.valueOf(commissionCashback.add(BigDecimal.valueOf(data.getInfluencer())).doubleValue());

        return amount;
    }
    /**
     * Used for string resources and color lookups on every bind.
     */
    public Context context;

    public TransactionAdapter(Context context, ArrayList transactions, String name) {
        this.context = context;
        this.transactions = transactions;
        this.name = name;
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only builds LudoViewHolder instances.
        TwoImageBinding dataBinding = ((LudoViewHolder) holder).binding;
        TransactionResponse.Data transaction = (TransactionResponse.Data) this.transactions.get(position);
        try {
            // The date is parsed with the shared AppHelper format and redisplayed as a two-digit
            // day, a short month name and a four-digit year; the English locale fixes the month
            // names whatever the device language.
            Date creatdate = AppHelper.getInstance().dateFormat.parse(transaction.getCreatedDate());
            TextView textView = dataBinding.subtitle;
            textView.setText(new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH).format(creatdate));
        } catch (ParseException e) {
            // An unparsable date is rethrown unchecked, so the bind fails rather than showing the
            // row without a date.
            throw new RuntimeException(e);
        }
        // transaction type decides icon, label and amount sign
        switch (transaction.getType()) {


            // For a deposit, subtype 15 is labelled CashBack and any other subtype uses the
            // deposited string. The status then picks the prefix and icon tint: 1 gives yellow and
            // Pending, 2 gives green and Success, 3 gives red and Failed.
            case 1:

                dataBinding.badge.setImageResource(R.drawable.tr_deposit);
                dataBinding.icon.setVisibility(View.VISIBLE);

                if (transaction.getSubType() == 15) {
                    dataBinding.status.setText("CashBack");
                } else {
                    dataBinding.status.setText(context.getResources().getString(R.string.amount_deposited));
                }

                // Each credit headline is "+₹" followed by totalAmount, for example "+₹15.0".
                String tot_amount = "+" + "₹" + totalAmount(transaction);
                dataBinding.title.setText(tot_amount);
                if (transaction.getStatus() == 1) {
                    //pending
                    AppHelpers.showBalance(transaction, new StringBuilder("Pending | New Bal: ₹"), dataBinding.amount);

                    dataBinding.icon.setColorFilter(ContextCompat.getColor(context, R.color.yellow), PorterDuff.Mode.SRC_ATOP);
                } else if (transaction.getStatus() == 2) {
                    AppHelpers.showBalance(transaction, new StringBuilder("Success | New Bal: ₹"), dataBinding.amount);
                    dataBinding.icon.setColorFilter(ContextCompat.getColor(context, R.color.green), PorterDuff.Mode.SRC_ATOP);

                } else if (transaction.getStatus() == 3) {
                    //failed
                    AppHelpers.showBalance(transaction, new StringBuilder("Failed | New Bal: ₹"), dataBinding.amount);
                    dataBinding.icon.setColorFilter(ContextCompat.getColor(context, R.color.red), PorterDuff.Mode.SRC_ATOP);

                }
                break;

            // Winnings always show as successful with a green icon, and the balance line is built
            // directly from getAfterBalance rather than through AppHelpers.showBalance.
            case 2:

                dataBinding.badge.setImageResource(R.drawable.tr_winiing);
                dataBinding.icon.setVisibility(View.VISIBLE);
                dataBinding.icon.setColorFilter(ContextCompat.getColor(context, R.color.green), PorterDuff.Mode.SRC_ATOP);

                dataBinding.status.setText(context.getResources().getString(R.string.winnings));
                String win_amount = "+" + "₹" + totalAmount(transaction);
                dataBinding.title.setText(win_amount);
                dataBinding.amount.setText("Success | New Bal: ₹" + transaction.getAfterBalance());
                break;

            // A bonus is a credit shown with the bonus badge.
            case 5:

                dataBinding.badge.setImageResource(R.drawable.bonus_img);

                String amts = "+" + "₹" + totalAmount(transaction);
                dataBinding.title.setText(amts);
                // Subtype 3 sets a yellow icon, the sign-up label and a welcome line.
                if (transaction.getSubType() == 3) {

                    dataBinding.icon.setColorFilter(ContextCompat.getColor(context, R.color.yellow), PorterDuff.Mode.SRC_ATOP);
                    dataBinding.icon.setVisibility(View.VISIBLE);
                    dataBinding.status.setText(context.getResources().getString(R.string.sign_up_bonus));
                    dataBinding.amount.setText("Welcome to  Pebble Arcade ");

                }

                // Subtype 13 gets a visible green icon; every subtype other than 13 takes the else
                // branch, which hides the icon. Both branches set the Bonus label and a Success
                // balance line.
                if (transaction.getSubType() == 13) {

                    dataBinding.icon.setColorFilter(ContextCompat.getColor(context, R.color.green), PorterDuff.Mode.SRC_ATOP);
                    dataBinding.icon.setVisibility(View.VISIBLE);
                    dataBinding.status.setText("Bonus");
                    AppHelpers.showBalance(transaction, new StringBuilder("Success | New Bal: ₹"), dataBinding.amount);
                } else {

                    dataBinding.status.setText("Bonus");
                    dataBinding.icon.setVisibility(View.GONE);
                    AppHelpers.showBalance(transaction, new StringBuilder("Success | New Bal: ₹"), dataBinding.amount);

                }
                break;

            // For cashback, subtype 14 is labelled OfferWall, 19 is labelled TDS Cashback and any
            // other subtype Cashback; the row always shows Success with a green icon.
            case 6:

                dataBinding.badge.setImageResource(R.drawable.tr_deposit);
                dataBinding.icon.setVisibility(View.VISIBLE);
                dataBinding.icon.setColorFilter(ContextCompat.getColor(context, R.color.green), PorterDuff.Mode.SRC_ATOP);

                if(transaction.getSubType()==14){
                    dataBinding.status.setText("OfferWall");

                }else if(transaction.getSubType()==19){
                    dataBinding.status.setText("TDS Cashback");
                }else dataBinding.status.setText("Cashback");

                String amount_tot = "+" + "₹" + totalAmount(transaction);
                dataBinding.title.setText(amount_tot);
                dataBinding.amount.setText("Success | New Bal: ₹" + transaction.getAfterBalance());
                break;




            // A referral credit has a green icon and a Success line taken from getAfterBalance.
            case 9:

                dataBinding.badge.setImageResource(R.drawable.tr_deposit);
                dataBinding.icon.setVisibility(View.VISIBLE);
                dataBinding.icon.setColorFilter(ContextCompat.getColor(context, R.color.green), PorterDuff.Mode.SRC_ATOP);

                dataBinding.status.setText(context.getResources().getString(R.string.referral));
                String amount_totalr = "+" + "₹" + totalAmount(transaction);


                dataBinding.title.setText(amount_totalr);
                dataBinding.amount.setText("Success | New Bal: ₹" + transaction.getAfterBalance());

                break;



            // A refund is laid out the same way as a referral, with the refund label.
            case 4:


                dataBinding.badge.setImageResource(R.drawable.tr_deposit);
                dataBinding.icon.setVisibility(View.VISIBLE);
                dataBinding.icon.setColorFilter(ContextCompat.getColor(context, R.color.green), PorterDuff.Mode.SRC_ATOP);

                dataBinding.status.setText(context.getResources().getString(R.string.refund));
                String amount_totalref = "+" + "₹" + totalAmount(transaction);

                dataBinding.title.setText(amount_totalref);
                dataBinding.amount.setText("Success | New Bal: ₹" + transaction.getAfterBalance());

                break;


            // TDS is a debit with the entry badge and a hidden icon; the status still picks the
            // Pending, Success or Failed prefix and tints the hidden icon.
            case 8:

                dataBinding.badge.setImageResource(R.drawable.tr_entry);
                dataBinding.icon.setVisibility(View.GONE);

                dataBinding.status.setText(context.getResources().getString(R.string.tds));
                // Debits use the same total with a minus sign, for example "-₹15.0".
                String tds_amnt = "-" + "₹" + totalAmount(transaction);
                dataBinding.title.setText(tds_amnt);

                if (transaction.getStatus() == 1) {
                    //pending
                    AppHelpers.showBalance(transaction, new StringBuilder("Pending | New Bal: ₹"), dataBinding.amount);

                    dataBinding.icon.setColorFilter(ContextCompat.getColor(context, R.color.yellow), PorterDuff.Mode.SRC_ATOP);
                } else if (transaction.getStatus() == 2) {
                    AppHelpers.showBalance(transaction, new StringBuilder("Success | New Bal: ₹"), dataBinding.amount);
                    dataBinding.icon.setColorFilter(ContextCompat.getColor(context, R.color.green), PorterDuff.Mode.SRC_ATOP);

                } else if (transaction.getStatus() == 3) {
                    //failed
                    AppHelpers.showBalance(transaction, new StringBuilder("Failed | New Bal: ₹"), dataBinding.amount);
                    dataBinding.icon.setColorFilter(ContextCompat.getColor(context, R.color.red), PorterDuff.Mode.SRC_ATOP);

                }
                break;

            // A withdrawal is a debit with the icon hidden; the status chooses only the prefix,
            // and no tint is applied.
            case 3:

                dataBinding.badge.setImageResource(R.drawable.tr_entry);
                dataBinding.icon.setVisibility(View.GONE);

                dataBinding.status.setText(context.getResources().getString(R.string.withdraw));
                String wdl_amnt = "-" + "₹" + totalAmount(transaction);
                dataBinding.title.setText(wdl_amnt);

                if (transaction.getStatus() == 1) {
                    //pending
                    AppHelpers.showBalance(transaction, new StringBuilder("Pending | New Bal: ₹"), dataBinding.amount);
                } else if (transaction.getStatus() == 2) {
                    AppHelpers.showBalance(transaction, new StringBuilder("Success | New Bal: ₹"), dataBinding.amount);

                } else if (transaction.getStatus() == 3) {
                    //failed
                    AppHelpers.showBalance(transaction, new StringBuilder("Failed | New Bal: ₹"), dataBinding.amount);

                }
                break;

            // A GST deduction is handled like a withdrawal, with a fixed label.
            case 10:

                dataBinding.badge.setImageResource(R.drawable.tr_entry);
                dataBinding.icon.setVisibility(View.GONE);

                String type_message="GST Deduction";

                String withdraw_amnt = "-" + "₹" + totalAmount(transaction);

                dataBinding.status.setText(type_message);
                dataBinding.title.setText(withdraw_amnt);

                if (transaction.getStatus() == 1) {
                    //pending
                    AppHelpers.showBalance(transaction, new StringBuilder("Pending | New Bal: ₹"), dataBinding.amount);
                } else if (transaction.getStatus() == 2) {
                    AppHelpers.showBalance(transaction, new StringBuilder("Success | New Bal: ₹"), dataBinding.amount);

                } else if (transaction.getStatus() == 3) {
                    //failed
                    AppHelpers.showBalance(transaction, new StringBuilder("Failed | New Bal: ₹"), dataBinding.amount);

                }

                break;

            // Power-up usage is a debit that always shows Success.
            case 11:
                dataBinding.badge.setImageResource(R.drawable.tr_entry);
                dataBinding.icon.setVisibility(View.GONE);

                String type_message_del="Power Up used";

                String total_amnt = "-" + "₹" + totalAmount(transaction);

                dataBinding.status.setText(type_message_del);
                dataBinding.title.setText(total_amnt);
                dataBinding.amount.setText("Success | New Bal: ₹" + transaction.getAfterBalance());
                break;

            // ENTRIES
            case 7:
                // The label defaults to Entry Fee, and subtypes 1, 2 or 3, 17, 18 and 20 each
                // replace it; the tests are separate ifs on distinct values, so at most one of
                // them applies.
                dataBinding.badge.setImageResource(R.drawable.tr_entry);
                dataBinding.icon.setVisibility(View.GONE);

                String type_mes="Entry Fee";

                if (transaction.getSubType() == 1) {

                    type_mes="Multiplayer Entry Fee";
                }

                if (transaction.getSubType() == 2 || transaction.getSubType() == 3) {

                    type_mes = context.getResources().getString(R.string.tournament_entry_fee);
                }

                if (transaction.getSubType() == 17) {

                    type_mes="Aviator Entry fee";
                }

                if (transaction.getSubType() == 18) {
                    type_mes="Trump Entry fee";
                }
                if (transaction.getSubType() == 20) {
                    type_mes="Fantasy Entry fee";
                }

                String tot_amnt = "-" + "₹" + totalAmount(transaction);

                dataBinding.status.setText(type_mes);
                dataBinding.title.setText(tot_amnt);
                dataBinding.amount.setText("Success | New Bal: ₹" + transaction.getAfterBalance());

                break;

        }
        // A new listener is made on each bind with this row's transaction, so a reused row's click
        // is tied to the transaction now bound.
        dataBinding.getRoot().setOnClickListener(new TransactionDialogClickListener(this,transaction));
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stores the binding on the holder so that each bind reaches the row views directly.
        TwoImageBinding bind = (TwoImageBinding) o5_2.d(parent, R.layout.adapter_transactions, parent);
        LudoViewHolder holder=new LudoViewHolder(bind.getRoot());
        holder.binding = bind;
        return holder;
    }

}
