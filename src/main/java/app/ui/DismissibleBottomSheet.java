/*
 * Bottom sheet dialog whose back press calls dismiss() directly instead of the default back
 * handling.
 */
package app.ui;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissibleBottomSheet extends BottomSheetDialog {
    @Override
    public final void onBackPressed() {
        this.dismiss();
    }

    public DismissibleBottomSheet(Context context, int themeResId) {
        super(context, themeResId);
    }
}
