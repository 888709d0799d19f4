/*
 * Extends the standard bottom sheet behavior. During a drag it asks the coordinator layout's
 * parent not to intercept touch events, then leaves all handling to the base class.
 */
package com.dratevik.quickludo.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class LockableBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    /**
     * No-argument constructor, for attaching the behavior from code.
     */
    public LockableBottomSheetBehavior() {
    }

    /**
     * Constructor used when the behavior is declared in layout XML.
     */
    public LockableBottomSheetBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, V view, MotionEvent motionEvent) {
        // These Kotlin checks throw NullPointerException, naming the parameter, if any argument is
        // null.
        Intrinsics.checkNotNullParameter(coordinatorLayout, "parent");
        Intrinsics.checkNotNullParameter(view, "child");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // While the sheet is being dragged, keep ancestors from stealing the move events
        if (motionEvent.getActionMasked() == 2 && getState() == 1) {
            // The request goes to the coordinator's parent, so views above the coordinator stop
            // intercepting. Android clears this flag when the gesture ends.
            coordinatorLayout.getParent().requestDisallowInterceptTouchEvent(true);
        }
        // The return value still comes from the base behavior, so the sheet's own drag logic is
        // unchanged.
        return super.onInterceptTouchEvent(coordinatorLayout, view, motionEvent);
    }
}
