/*
 * Click listener that switches between the two pages of the power-up info dialog by setting one
 * LinearLayout to GONE and the other to VISIBLE.
 */
package app.callbacks;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Next and back of the two-page power-up info dialog: kind 0 shows the second page, any other kind
 * the first.
 */
public final class PowerUpPageClickListener implements View.OnClickListener {
    public final LinearLayout firstPage;
    public final LinearLayout secondPage;
    /**
     * 0 means Next; every other value, negative ones included, acts as Back and shows the first
     * page.
     */
    public final int kind;

    /**
     * Both pages must belong to the same dialog; the listener keeps no other state, so one pair of
     * layouts can back both buttons.
     */
    public PowerUpPageClickListener(LinearLayout firstPage, LinearLayout secondPage, int kind) {
        this.firstPage = firstPage;
        this.secondPage = secondPage;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                firstPage.setVisibility(View.GONE);
                secondPage.setVisibility(View.VISIBLE);
                return;
            default:
                secondPage.setVisibility(View.GONE);
                firstPage.setVisibility(View.VISIBLE);
                return;
        }
    }
}
