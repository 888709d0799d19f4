/*
 * Swaps which of two layouts is visible. Action 0 hides the first and shows the second, and any
 * other action does the reverse. The values 8 and 0 are View.GONE and View.VISIBLE, so the hidden
 * layout takes no space.
 */
package app.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import com.dratevik.quickludo.activities.ActivityHeadPot;

public final class ToggleViewClickListener implements View.OnClickListener {
    public final int action;
    public final LinearLayout firstView;
    public final LinearLayout secondView;

    public ToggleViewClickListener(LinearLayout linearLayout, LinearLayout linearLayout2, int i) {
        this.action = i;
        this.firstView = linearLayout;
        this.secondView = linearLayout2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        // Both layouts are held as plain View because only setVisibility is needed.
        View second = this.secondView;
        View first = this.firstView;
        switch (i) {
            case 0: {
                int requestCode = ActivityHeadPot.requestCode;
                first.setVisibility(8);
                second.setVisibility(0);
                return;
            }
            default: {
                int requestCode = ActivityHeadPot.requestCode;
                first.setVisibility(0);
                second.setVisibility(8);
                return;
            }
        }
    }
}
