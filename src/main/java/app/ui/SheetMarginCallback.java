/*
 * Bottom sheet callback that moves a content view's top margin as the sheet slides; state changes
 * are ignored.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetMarginCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final int bottomMargin;
    public final int startMargin;
    public final ConstraintLayout.LayoutParams marginParams;
    public final int endMargin;
    public final View contentView;

    public SheetMarginCallback(ConstraintLayout.LayoutParams constraintParams, int startMargin, int endMargin, int bottomMargin, ConstraintLayout constraintLayout) {
        this.marginParams = constraintParams;
        this.startMargin = startMargin;
        this.endMargin = endMargin;
        this.bottomMargin = bottomMargin;
        this.contentView = constraintLayout;
    }

    // Moves the content's top margin along with the sheet's slide offset
    @Override
    public final void onSlide(View view, float slideOffset) {
        // At an offset of 0 or below, the margin is bottomMargin; at 1 it is startMargin -
        // endMargin. For example, start 100, end 20 and bottom 10 at offset 0.5 give (100 - 20 -
        // 10) × 0.5 + 10 = 45.
        int margin = this.bottomMargin;
        ViewGroup.MarginLayoutParams params = this.marginParams;
        if (slideOffset > 0.0f) {
            params.topMargin = (int) ((this.startMargin - this.endMargin - margin) * slideOffset + margin);
        } else {
            params.topMargin = margin;
        }
        // The same params object is changed on every slide; setLayoutParams reapplies it so the
        // new margin takes effect in layout.
        this.contentView.setLayoutParams(params);
    }

    @Override
    public final void onStateChanged(View view, int newState) {
    }
}
