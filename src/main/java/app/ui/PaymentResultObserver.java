/*
 * Shows a payment result bottom sheet for the join dialog when a status code arrives, but only
 * while the dialog's dialogShown flag is false and ActivityWallet.instance is null. Code 1 shows
 * only the OK button and keeps the layout's own texts. Code 2 shows success and makes the sheet
 * non-cancelable. Any other code shows failure with both OK and retry. Every click handler
 * receives the join dialog and the sheet; the retry handler also gets the deficit amount as text.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.callbacks.ListItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityWallet;

public final class PaymentResultObserver implements Observer {
    public final PotJoinDialog host;

    public PaymentResultObserver(PotJoinDialog potJoinDialog) {
        this.host = potJoinDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        // Calling intValue on a null value would throw a NullPointerException.
        Integer num = (Integer) obj;
        // dialogShown blocks another sheet from appearing here; ResetFlagRunnable clears it.
        if (!this.host.dialogShown) {
            if (ActivityWallet.instance == null) {
                PotJoinDialog potJoinDialog = this.host;
                // The deficit is captured now as a string for the retry handler.
                String valueOf = String.valueOf(potJoinDialog.deficitAmount);
                Activity activity = potJoinDialog.activity;
                LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                BottomSheetDialog sheetDialog = new BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme);
                View view = layoutInflater.inflate(R.layout.payment_bottomsheet, null, false);
                // The sheet starts cancelable; only the success case turns this off, so that sheet
                // has to be closed with its OK button.
                sheetDialog.setCancelable(true);
                sheetDialog.setContentView(view);
                TextView textView = (TextView) view.findViewById(R.id.txt_title);
                TextView textView2 = (TextView) view.findViewById(R.id.txt_desc);
                TextView textView3 = (TextView) view.findViewById(R.id.btn_ok);
                TextView textView4 = (TextView) view.findViewById(R.id.btn_retry);
                LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.animationView);
                // Code 1 leaves the title, description and animation exactly as the layout defines
                // them.
                if (num.intValue() == 1) {
                    textView3.setVisibility(0);
                    textView4.setVisibility(8);
                    textView3.setOnClickListener(new DialogClickListener(potJoinDialog, sheetDialog, 0));
                } else if (num.intValue() == 2) {
                    textView3.setVisibility(0);
                    textView4.setVisibility(8);
                    lottieAnimationView.setAnimation(R.raw.tr_success);
                    sheetDialog.setCancelable(false);
                    textView.setText("Transaction Successful");
                    textView2.setText("Your payment has succeeded through payment gateway");
                    textView3.setOnClickListener(new DialogClickListener(potJoinDialog, sheetDialog, 1));
                } else {
                    textView.setText("Transaction Failed");
                    textView2.setText("Your payment has failed through payment gateway. Please try again");
                    lottieAnimationView.setAnimation(R.raw.tr_failed);
                    textView3.setVisibility(0);
                    textView4.setVisibility(0);
                    textView3.setOnClickListener(new DialogClickListener(potJoinDialog, sheetDialog, 2));
                    textView4.setOnClickListener(new ListItemClickListener(potJoinDialog, 3, sheetDialog, valueOf));
                }
                sheetDialog.show();
            }
        }
    }
}
