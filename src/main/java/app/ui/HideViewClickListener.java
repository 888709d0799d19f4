/*
 * Click handler that hides the view it was built with by setting it to GONE on each click.
 */
package app.ui;

import android.view.View;

public final class HideViewClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        this.view.setVisibility(View.GONE);
    }
    public HideViewClickListener(View v) {
    this.view = v;}
    public final View view;
}
