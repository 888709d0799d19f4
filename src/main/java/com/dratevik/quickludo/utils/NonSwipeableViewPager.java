package com.dratevik.quickludo.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import app.ui.FixedDurationScroller;

/**
 * View pager that ignores all touch input, so pages only change from code.
 * Its scroller is replaced via reflection with a custom one.
 */
public class NonSwipeableViewPager extends ViewPager {
    public NonSwipeableViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            // Replaces the scroller inside ViewPager through a field looked up by name; if the
            // lookup fails the default scroller stays.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            mScroller.set(this, new FixedDurationScroller(getContext(), new DecelerateInterpolator()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Never intercepting or consuming touches means pages change only through code.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
