/*
 * Expands a Material BottomSheetDialog as soon as it appears. It finds the dialog's
 * design_bottom_sheet container and sets that container's BottomSheetBehavior to STATE_EXPANDED.
 * The kind given at construction decides whether the container is first stretched to full height.
 * It must be registered as the OnShowListener of a BottomSheetDialog, because onShow casts its
 * argument to that type.
 */
package app.screens;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dratevik.quickludo.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetExpander implements DialogInterface.OnShowListener {
    public final int kind;

    public BottomSheetExpander(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Kind 0 stretches the sheet and then expands it; any other kind only expands it at its
        // current height.
        switch (this.kind) {
            case 0:
                // full-height sheet
                FrameLayout frameLayout = (FrameLayout) ((com.google.android.material.bottomsheet.BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
                ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the sheet fills its parent;
                // writing the params back through setLayoutParams makes the view lay itself out
                // again.
                layoutParams.height = -1;
                frameLayout.setLayoutParams(layoutParams);
                // 3 is BottomSheetBehavior.STATE_EXPANDED; it is set after the height change so
                // the sheet opens at the new size.
                behavior.setState(3);
                return;
            default:
                BottomSheetBehavior.from((FrameLayout) ((com.google.android.material.bottomsheet.BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet)).setState(3);
                return;
        }
    }
}
