/*
 * Builds a full-screen translucent dialog whose content is an empty FrameLayout. setLayout adds a
 * tip view to it, and setTarget hands the dialog and an anchor to a DialogHolder. The back key and
 * outside taps cannot dismiss it.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import dialogs.DialogHolder;

/**
 * One walkthrough step: a translucent dialog over the activity showing a tip layout, with a
 * clickable highlight placed over an anchor view.
 */
public final class DialogController extends Dialog {
    // Size of the highlight; static, so a size once set stays for later steps. 0 takes the
    // anchor's own size.
    public static int highlightWidth;
    public static int highlightHeight;

    public final Activity activity;
    public final FrameLayout root;
    public View layoutView;

    public DialogController(Activity activity) {
        super(activity, android.R.style.Theme_Translucent_NoTitleBar);
        this.activity = activity;
        this.root = new FrameLayout(activity);
        // root is the content view, so views later added to it appear in the dialog.
        setContentView(this.root);
        setCancelable(false);
    }

    public static DialogController create(Activity activity) {
        return new DialogController(activity);
    }

    /**
     * Inflates the step's tip layout over the whole overlay.
     */
    public final void setLayout(int layoutId) {
        // Giving root as parent with attach false lets the layout's own layout parameters apply;
        // the next line attaches it.
        this.layoutView = LayoutInflater.from(this.activity).inflate(layoutId, this.root, false);
        // Each call adds another view and never removes the previous one.
        this.root.addView(this.layoutView);
    }

    public final DialogHolder setTarget(View anchor) {
        return new DialogHolder(this, anchor);
    }
}
