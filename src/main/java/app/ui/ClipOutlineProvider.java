/*
 * Supplies round view outlines for three view types, chosen by mode: the app's CircleImageView
 * (0), a material Chip (1) and the library CircleImageView (any other value, 2 from its
 * constructor). The held view is cast according to mode, so mode and view type must match, or
 * getOutline throws ClassCastException.
 */
package app.ui;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import app.shape.ChipBackgroundDrawable;

import com.dratevik.quickludo.utils.CircleImageView;
import com.google.android.material.chip.Chip;

public final class ClipOutlineProvider extends ViewOutlineProvider {
    public int mode;
    public final View view;

    public ClipOutlineProvider(View view, int mode) {
        super();
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        int mode = this.mode;
        View target = this.view;
        switch (mode) {
            case 0: {
                // Round outline for the app's own circle image
                Rect rect = new Rect();
                ((CircleImageView) target).boundsRect.roundOut(rect);
                // A corner radius of half the width makes a square rect into a circle; roundOut
                // expands the float bounds outward to whole pixels.
                outline.setRoundRect(rect, rect.width() / 2.0f);
                return;
            }
            case 1: {
                ChipBackgroundDrawable drawable = ((Chip) target).e;
                if (drawable != null) {
                    drawable.getOutline(outline);
                } else {
                    // With no drawable, the outline gets alpha 0, so it casts no visible shadow.
                    outline.setAlpha(0.0f);
                }
                return;
            }
            default: {
                de.hdodenhof.circleimageview.CircleImageView circleView = (de.hdodenhof.circleimageview.CircleImageView) target;
                if (circleView.O) {
                    // This branch uses the view passed to getOutline, not the held one, and takes
                    // the platform background outline when O is true.
                    ViewOutlineProvider.BACKGROUND.getOutline(view, outline);
                } else {
                    Rect rect = new Rect();
                    circleView.b.roundOut(rect);
                    outline.setRoundRect(rect, rect.width() / 2.0f);
                }
                return;
            }
        }
    }

    /**
     * Fixes the mode at 0 for the app's circle image type.
     */
    public ClipOutlineProvider(CircleImageView view) {
        this(view, 0);
    }

    /**
     * Fixes the mode at 2 for the library circle image type.
     */
    public ClipOutlineProvider(de.hdodenhof.circleimageview.CircleImageView view) {
        this(view, 2);
    }
}
