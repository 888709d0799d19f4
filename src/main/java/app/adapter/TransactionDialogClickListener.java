/*
 * On click, builds and shows a bottom sheet with the full details of one transaction from the
 * adapter's list. The breakdown headings first switch between "Debited from" and plain wording by
 * transaction type; a switch on the same type then sets the icon, signed amount from the adapter's
 * totalAmount, title, game-type label and description line. After the switch, the id, the five
 * balance parts and the formatted creation date are filled for every type, and the dialog is shown
 * last. The contact-support link hands the same transaction to HelpClickListener.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.TransactionResponse;
import com.google.android.gms.internal.measurement.o5_2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.callbacks.AppHelpers;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.ui.AppHelper;

public final class TransactionDialogClickListener implements View.OnClickListener {
    public TransactionDialogClickListener(TransactionAdapter transactionAdapter, TransactionResponse.Data datum) {
        this.host=transactionAdapter;
        this.transaction=datum;
    }

    @Override
    public void onClick(View view) {
        // The adapter's context inflates the layout and owns the dialog, so it has to be one that
        // can show windows, such as an Activity.
        Context ctx = this.host.context;

        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(ctx, R.style.AppBottomSheetDialogTheme);
        View layout_dialog = inflater.inflate(R.layout.bottosheet_transactions, null, false);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setContentView(layout_dialog);

        TextView supportContactTV = layout_dialog.findViewById(R.id.contact_support_tv);
        TextView invoiceRequestTV = layout_dialog.findViewById(R.id.request_invoice);
        RelativeLayout rl_game_type = layout_dialog.findViewById(R.id.rl_game_type);
        RelativeLayout rel_influencer = layout_dialog.findViewById(R.id.rel_influencer);
        ImageView imageView = layout_dialog.findViewById(R.id.tr_img);
        TextView textView1 = layout_dialog.findViewById(R.id.txt_amount);
        TextView textView2 = layout_dialog.findViewById(R.id.tr_inflencer);
        TextView textView3 = layout_dialog.findViewById(R.id.txt_descriptiom);
        TextView textView4 = layout_dialog.findViewById(R.id.txt_title);
        TextView textView5 = layout_dialog.findViewById(R.id.tr_id);
        TextView textView6 = layout_dialog.findViewById(R.id.tr_game_type);
        TextView textView7 = layout_dialog.findViewById(R.id.tr_bonus);
        TextView textView8 = layout_dialog.findViewById(R.id.tr_debited);
        TextView textView9 = layout_dialog.findViewById(R.id.tr_deposit);
        TextView textView10 = layout_dialog.findViewById(R.id.tr_winning);
        TextView textView11 = layout_dialog.findViewById(R.id.tr_commision_casback);

        TextView textView12 = layout_dialog.findViewById(R.id.tr_date);
        View viewById = layout_dialog.findViewById(R.id.rel_view);

        // textView13 to textView17 are the headings for the bonus, cashback, deposit, winning and
        // commission cashback values set in textView7 to textView11 after the switch.
        TextView textView13 = layout_dialog.findViewById(R.id.txt_bonus_h);
        TextView textView14 = layout_dialog.findViewById(R.id.txt_cashback_h);
        TextView textView15 = layout_dialog.findViewById(R.id.txt_dep_h);
        TextView textView16 = layout_dialog.findViewById(R.id.txt_win_h);
        TextView textView17 = layout_dialog.findViewById(R.id.txt_comm_h);

        TransactionResponse.Data transaction = this.transaction;
        // The support link is wired before the switch, so it works for every type, including ones
        // the switch skips.
        supportContactTV.setOnClickListener(new HelpClickListener(this.host, transaction));
        // Types 1, 2, 4, 5, 6 and 9 get plain headings; every other value, including 3, 7, 8, 10,
        // 11 and unknown types, reads as money taken out, so a withdrawal (type 3) shows "Debited
        // from Winning".
        if (!(transaction.getType() == 1 || transaction.getType() == 2 || transaction.getType() == 4 || transaction.getType() == 5 || transaction.getType() == 6 || transaction.getType() == 9)) { // debited from
            textView13.setText(ctx.getResources().getString(R.string.debited_from_bonus));
            textView14.setText(ctx.getResources().getString(R.string.debited_from_cashback));
            textView15.setText(ctx.getResources().getString(R.string.debited_from_deposit));
            textView16.setText("Debited from Winning");
            textView17.setText("Debited from Commission Cashback");
        } else {
            textView13.setText(ctx.getResources().getString(R.string.bonus));
            textView14.setText(ctx.getResources().getString(R.string.cashback));
            textView15.setText(ctx.getResources().getString(R.string.deposit));
            textView16.setText(ctx.getResources().getString(R.string.winnings));
            textView17.setText("Commission Cashback");
        }

        // An unmatched type hits default and leaves the icon, amount, title, game type and
        // description as the layout defines them.
        switch (transaction.getType()) {
            default:
                break;

            case 1:
                imageView.setImageResource(R.drawable.tr_deposit);
                // Subtype 15 only changes the game-type label to CashBack; the title below stays
                // Deposit.
                if (transaction.getSubType() == 15) {
                    textView6.setText("CashBack");
                } else {
                    textView6.setText("Deposit");
                }
                textView1.setText("+\u20b9" + this.host.totalAmount(transaction));
                // Status 1, 2 and 3 pick the Pending, Success or Failed prefix handed with the
                // description view to AppHelpers.showBalance; any other status leaves the
                // description untouched.
                if (transaction.getStatus() == 1) {
                    AppHelpers.showBalance(transaction, new StringBuilder("Pending: \u20b9"), textView3);
                } else if (transaction.getStatus() == 2) {
                    AppHelpers.showBalance(transaction, new StringBuilder("Success: \u20b9"), textView3);
                } else if (transaction.getStatus() == 3) {
                    AppHelpers.showBalance(transaction, new StringBuilder("Failed: \u20b9"), textView3);
                }
                textView4.setText("Deposit");
                // Deposits hide the game-type row; cases that leave it alone, such as refund and
                // winning, keep the layout's visibility.
                rl_game_type.setVisibility(View.GONE);
                break;

            // A refund is a credit, shown with a plus sign and the balance after the refund.
            case 4:
                imageView.setImageResource(R.drawable.tr_deposit);
                textView1.setText("+\u20b9" + this.host.totalAmount(transaction));
                textView6.setText("Refund");
                textView3.setText("Success: \u20b9" + transaction.getAfterBalance());
                textView4.setText("Refund");
                break;

            case 3:
                imageView.setImageResource(R.drawable.tr_entry);
                // Withdrawals show a minus sign and reuse the deposit status mapping for the
                // description.
                textView1.setText("-\u20b9" + this.host.totalAmount(transaction));
                textView6.setText("Withdraw");
                if (transaction.getStatus() == 1) {
                    AppHelpers.showBalance(transaction, new StringBuilder("Pending: \u20b9"), textView3);
                } else if (transaction.getStatus() == 2) {
                    AppHelpers.showBalance(transaction, new StringBuilder("Success: \u20b9"), textView3);
                } else if (transaction.getStatus() == 3) {
                    AppHelpers.showBalance(transaction, new StringBuilder("Failed: \u20b9"), textView3);
                }
                textView4.setText("Withdraw");
                rl_game_type.setVisibility(View.GONE);
                break;

            case 2:
                imageView.setImageResource(R.drawable.tr_winiing);
                textView1.setText("+\u20b9" + this.host.totalAmount(transaction));
                // Subtypes 1, 2, 3, 17, 18 and 20 name the game; any other subtype leaves the
                // layout's default label.
                if (transaction.getSubType() == 1) {
                    textView6.setText("Multiplayer");
                } else if (transaction.getSubType() == 2) {
                    textView6.setText("1v1");
                } else if (transaction.getSubType() == 3) {
                    textView6.setText("Solo");
                } else if (transaction.getSubType() == 17) {
                    textView6.setText("Aviator");
                } else if (transaction.getSubType() == 18) {
                    textView6.setText("Trump");
                } else if (transaction.getSubType() == 20) {
                    textView6.setText("Fantasy");
                }
                textView3.setText("Success: \u20b9" + transaction.getAfterBalance());
                textView4.setText("Winning");
                break;

            case 5:
                imageView.setImageResource(R.drawable.bonus_img);
                textView1.setText("+\u20b9" + this.host.totalAmount(transaction));
                textView6.setText("Bonus");
                rl_game_type.setVisibility(View.GONE);
                // Subtypes 3 and 13 set fixed text and break out of the whole switch from inside
                // the if, so the balance line below runs only for other subtypes.
                if (transaction.getSubType() == 3) {
                    textView3.setText("Welcome to  Acme Play ");
                    textView4.setText("Bonus");
                    break;
                }
                if (transaction.getSubType() == 13) {
                    textView3.setText("Bonus");
                    textView4.setText("Bonus");
                    break;
                }
                textView3.setText("Success: \u20b9" + transaction.getAfterBalance());
                textView4.setText("Bonus");
                break;

            case 6:
                imageView.setImageResource(R.drawable.tr_deposit);
                // Subtypes 14 and 19 name the source in both label and title; any other subtype
                // falls back to Cashback.
                if (transaction.getSubType() == 14) {
                    textView6.setText("OfferWall");
                    textView4.setText("OfferWall");
                } else if (transaction.getSubType() == 19) {
                    textView6.setText("TDS Casback");
                    textView4.setText("TDS Casback");
                } else {
                    textView6.setText("Cashback");
                    textView4.setText("Cashback");
                }
                textView1.setText("+\u20b9" + this.host.totalAmount(transaction));
                textView3.setText("Success: \u20b9" + transaction.getAfterBalance());
                rl_game_type.setVisibility(View.GONE);
                break;

            case 9:
                // Referrals set no icon or game-type label; instead they reveal the influencer row
                // and the separator view, and show the influencer amount.
                rel_influencer.setVisibility(View.VISIBLE);
                textView1.setText("+\u20b9" + this.host.totalAmount(transaction));
                viewById.setVisibility(View.VISIBLE);
                textView2.setText("\u20b9" + transaction.getInfluencer());
                textView4.setText("Referral");
                AppHelpers.showBalance(transaction, new StringBuilder("Success: \u20b9"), textView3);
                break;

            case 10:
                imageView.setImageResource(R.drawable.tr_entry);
                textView1.setText("-\u20b9" + this.host.totalAmount(transaction));
                textView6.setText("GST Deduction");
                // GST deductions and power-ups (case 11) describe the amount using getPrizePool
                // rather than the balance.
                textView3.setText("GST Deduction \u20b9" + transaction.getPrizePool());
                textView4.setText("GST Deduction");
                break;

            case 11:
                imageView.setImageResource(R.drawable.tr_entry);
                textView1.setText("-\u20b9" + this.host.totalAmount(transaction));
                textView6.setText("Power Up");
                textView3.setText("Power up used  \u20b9" + transaction.getPrizePool());
                textView4.setText("Power Up");
                break;

            case 7:
                imageView.setImageResource(R.drawable.tr_entry);
                textView1.setText("-\u20b9" + this.host.totalAmount(transaction));
                // gameMode is a string parsed with Integer.parseInt, so a non-numeric or null
                // value throws NumberFormatException before the dialog appears; mode 0 hides the
                // game-type row instead of naming a subtype.
                if (Integer.parseInt(transaction.getGameMode()) == 0) {
                    rl_game_type.setVisibility(View.GONE);
                } else if (transaction.getSubType() == 1) {
                    textView6.setText("Multiplayer");
                } else if (transaction.getSubType() == 2) {
                    textView6.setText("1v1");
                } else if (transaction.getSubType() == 3) {
                    textView6.setText("Solo");
                } else if (transaction.getSubType() == 17) {
                    textView6.setText("Aviator");
                } else if (transaction.getSubType() == 18) {
                    textView6.setText("Trump");
                } else if (transaction.getSubType() == 20) {
                    textView6.setText("Fantasy");
                }
                // Worked example: subtype 2 with prize pool 500 gives "Tournament:  ₹500 Prize
                // Pool", with two spaces; subtypes other than 1 and 2 start with " ₹".
                textView3.setText((transaction.getSubType() == 1 ? "Multiplayer: " : transaction.getSubType() == 2 ? "Tournament: " : "") + " \u20b9" + transaction.getPrizePool() + " Prize Pool");
                textView4.setText("Entry Fee");
                break;

            case 8:
                imageView.setImageResource(R.drawable.tr_entry);
                textView1.setText("-\u20b9" + this.host.totalAmount(transaction));
                // The label is "Online Multiplayer" for subtype 1 and "Tournament" otherwise; it
                // goes to o5_2.k with the game-type view and "Success: ₹", and the after-balance
                // appended to that result becomes the description.
                textView3.setText(o5_2.k(textView6, transaction.getSubType() == 1 ? "Online Multiplayer" : "Tournament", "Success: \u20b9").append(transaction.getAfterBalance()).toString());
                textView4.setText("TDS");
                break;
        }

        // These rows are filled for every type after the switch, so they also cover types it
        // doesn't match.
        textView5.setText("Transaction ID: " + transaction.getId());
        textView7.setText("\u20b9" + transaction.getBonus());
        textView8.setText("\u20b9" + transaction.getCashback());
        textView9.setText("\u20b9" + transaction.getDeposit());
        textView10.setText("\u20b9" + transaction.getWinning());
        textView11.setText("\u20b9" + transaction.getCommissionCashback());
        try {
            // The creation date is parsed with the shared dateFormat and rewritten with a 12-hour
            // hh field; a ParseException is rethrown unchecked, so an unparsable date ends the
            // click before the sheet is shown.
            Date mS = AppHelper.getInstance().dateFormat.parse(transaction.getCreatedDate());
            // Locale.ENGLISH keeps month abbreviations in English whatever the device language.
            SimpleDateFormat viewFormat = new SimpleDateFormat("dd MMM, yyyy -hh:mm", Locale.ENGLISH);
            textView12.setText(viewFormat.format(mS));
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }

        // Shown only after every field is set, so the sheet appears already filled.
        bottomSheetDialog.show();
    }

    public final TransactionAdapter host;
    public final TransactionResponse.Data transaction;
}
