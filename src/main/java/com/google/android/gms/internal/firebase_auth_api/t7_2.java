/*
 * Builds and shows a bottom sheet with fixed texts and sends each of its two buttons to its own
 * callback after closing the sheet. Also wraps a message in a Status with a fixed code.
 */
package com.google.android.gms.internal.firebase_auth_api;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dratevik.quickludo.R;
import com.google.android.gms.common.api.Status;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.Refreshable;
import app.ui.ResultCallback;

/**
 * Outlined helpers: the leave-match confirmation sheet of the boards and the status of an auth
 * failure message.
 */
public final class t7_2 {

    /**
     * Shows the exit sheet: confirm closes it and runs onConfirm.refresh(), cancel closes it and
     * runs onCancel.onResult(). Tournament games get the tournament button style.
     */
    public static void showExitSheet(Activity activity, final Refreshable onConfirm, final ResultCallback onCancel, boolean isTournament) {
        // Inflated without a parent; setContentView below attaches the view to the sheet.
        View view = LayoutInflater.from(activity).inflate(R.layout.game_exit_dialog_toun, null, false);
        final BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(view);
        // Back does not close the sheet; one of its two buttons has to be pressed.
        dialog.setCancelable(false);
        // The layout carries no texts of its own; they are set here as for the other users of it.
        ((TextView) view.findViewById(R.id.txt_title)).setText("Exit Game");
        ((TextView) view.findViewById(R.id.txt_message)).setText("Are you sure you want to leave this match?");
        Button confirm = view.findViewById(R.id.btn_confirm);
        Button cancel = view.findViewById(R.id.btn_cancel);
        confirm.setText("Exit");
        cancel.setText("Cancel");
        if (isTournament) {
            // Only the confirm button changes; cancel keeps the layout's own style in both cases.
            confirm.setBackgroundResource(R.drawable.background_tourn_pay_button);
        }
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is closed before the callback runs, so whatever the callback starts
                // happens with the sheet already gone.
                dialog.dismiss();
                onConfirm.refresh();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel takes the same path with the other callback, so both buttons leave the
                // sheet closed.
                dialog.dismiss();
                onCancel.onResult();
            }
        });
        // Showing a dialog for a finishing activity can fail with a bad window token. In that case
        // nothing is shown and neither callback ever runs.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    /** Status of an auth failure message: the internal error code 17499 with the message. */
    public static Status w0(String message) {
        return new Status(17499, message);
    }
}
