/*
 * Sets a Material bottom sheet to expanded or collapsed each time its dialog is shown. It finds
 * the sheet's container by the design_bottom_sheet id and drives it through BottomSheetBehavior,
 * with the action code choosing the state. TournamentClickListener3 uses action 0, so its filter
 * sheet opens fully expanded.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.dratevik.quickludo.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
   public final int action;
   public final Object target;

   public BottomSheetShowListener(Object target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onShow(DialogInterface dialog) {
      // state 3 is expanded, state 4 is collapsed
      switch(this.action) {
         case 0:
            // The cast assumes the dialog is a com.google.android.material.bottomsheet.BottomSheetDialog whose layout contains design_bottom_sheet.
            BottomSheetBehavior.from((FrameLayout)((com.google.android.material.bottomsheet.BottomSheetDialog)dialog).findViewById(R.id.design_bottom_sheet)).setState(3);
            return;
         default:
            BottomSheetBehavior.from((FrameLayout)((com.google.android.material.bottomsheet.BottomSheetDialog)dialog).findViewById(R.id.design_bottom_sheet)).setState(4);
      }
   }
}
