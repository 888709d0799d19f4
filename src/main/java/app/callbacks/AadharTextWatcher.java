/*
 * Moves keyboard focus between the Aadhar number input boxes as the user types. One watcher is
 * attached per box, and its action code picks which neighbouring box gets focus. A box that
 * reaches four characters hands focus forward, and a box emptied to zero characters hands focus
 * back, so typing and deleting flow across the boxes.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.dratevik.quickludo.activities.ActivityAadharVerificationNew;

public final class AadharTextWatcher implements TextWatcher {
   public final ActivityAadharVerificationNew activity;
   public final int action;

   public AadharTextWatcher(ActivityAadharVerificationNew activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      int action = this.action;
      ActivityAadharVerificationNew activity = this.activity;
      switch(action) {
         case 0:
            // Only the exact length 4 triggers the jump, so a paste that jumps straight to five
            // characters does not move focus.
            if(editable.toString().length() == 4) {
               activity.binding.inputFieldThree.requestFocus();
            }
            break;
         case 1:
            if(editable.toString().length() == 4) {
               activity.binding.inputFieldFour.requestFocus();
            }

            if(editable.toString().length() == 0) {
               activity.binding.inputFieldTwo.requestFocus();
            }
            break;
         default:
            if(editable.toString().length() == 0) {
               activity.binding.inputFieldThree.requestFocus();
            }
      }

   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
   }
}
