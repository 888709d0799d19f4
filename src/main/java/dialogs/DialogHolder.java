/*
 * Pairs a DialogController with the view a walkthrough step points at. build() measures the
 * anchor, adds a ClickHolder at that spot in the dialog's root, and hands this holder to an
 * AnimatorBuilder for the next stage. The anchor must already be laid out when build() runs, or
 * its position and size read as zero.
 */
package dialogs;

import android.view.View;
import android.widget.FrameLayout;

import app.ui.AppHelper;
import app.ui.DialogController;
import clicks.ClickHolder;
import network.AnimatorBuilder;

/**
 * A walkthrough step being built: its dialog, the anchor view and the highlight placed over it.
 */
public final class DialogHolder {
    public final DialogController dialog;
    public final View anchor;
    /**
     * Null until build() runs. Each call adds a new ClickHolder to the root and replaces this
     * reference.
     */
    public ClickHolder clickHolder;

    public DialogHolder(DialogController dialog, View anchor) {
        this.dialog = dialog;
        this.anchor = anchor;
    }

    /**
     * Places the highlight over the anchor's place on screen, less the status bar, which the
     * dialog's window starts below.
     */
    public final AnimatorBuilder build() {
        int[] location = new int[2];
        this.anchor.getLocationOnScreen(location);
        // A nonzero static highlight size overrides the anchor's own size, and 0 means the
        // anchor's width or height is used.
        int width = DialogController.highlightWidth != 0 ? DialogController.highlightWidth : this.anchor.getWidth();
        int height = DialogController.highlightHeight != 0 ? DialogController.highlightHeight : this.anchor.getHeight();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.leftMargin = location[0];
        // Example: an anchor at screen y 300 with a 24 px status bar gives topMargin 276.
        params.topMargin = location[1] - AppHelper.getStatusBarHeight(this.dialog.activity);
        this.clickHolder = new ClickHolder(this.dialog.activity);
        this.dialog.root.addView(this.clickHolder, params);
        return new AnimatorBuilder(this);
    }
}
