package app.ui;

import android.content.Context;

import app.sheet.AppBottomSheetDialog;

/**
 * Bottom sheet that closes when the back button is pressed.
 */
public final class DismissibleBottomSheet extends AppBottomSheetDialog {
    @Override
    public final void onBackPressed() {
        this.dismiss();
    }

    public DismissibleBottomSheet(Context context, int themeResId) {
        super(context, themeResId);
    }
}
