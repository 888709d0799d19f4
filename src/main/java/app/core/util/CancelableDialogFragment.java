/*
 * A DialogFragment that shows the Dialog held in its public dialog field or, when that field is
 * null, an empty AlertDialog built on first use, and passes cancel events on to an optional
 * listener. The dialog field must be set before the framework calls onCreateDialog to have any
 * effect, while the listener only has to be set before a cancel happens.
 */
package app.core.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

public final class CancelableDialogFragment extends DialogFragment {
   public Dialog dialog;
   public DialogInterface.OnCancelListener cancelListener;
   public AlertDialog alertDialog;

   public CancelableDialogFragment() {
   }

   public void onCancel(DialogInterface dialogInterface) {
      // Reading the field into a local and checking it for null makes a cancel with no listener do
      // nothing.
      DialogInterface.OnCancelListener listener = this.cancelListener;
      if (listener != null) {
         listener.onCancel(dialogInterface);
      }

   }

   public Dialog onCreateDialog(Bundle savedInstanceState) {
      Dialog current = this.dialog;
      Dialog result;
      if (current == null) {
         // no dialog was supplied: fall back to an empty alert dialog
         this.setShowsDialog(false);
         // The fallback dialog is cached in the field, so later calls reuse the same AlertDialog
         // rather than building another one.
         if (this.alertDialog == null) {
            Activity activity = this.getActivity();
            Preconditions.checkNotNull(activity);
            this.alertDialog = (new AlertDialog.Builder(activity)).create();
         }

         result = this.alertDialog;
      } else {
         result = current;
      }

      return result;
   }

   public void show(FragmentManager manager, String tag) {
      super.show(manager, tag);
   }

   public CancelableDialogFragment(int i) {
   }
}
