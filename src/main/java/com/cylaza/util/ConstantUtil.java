/*
 * Shared constants and mutable flags, a reflection tweak that makes ViewPager2 less eager to
 * change page, and two InputFilter bodies. An InputFilter returning "" rejects the whole inserted
 * chunk, and one returning null accepts it unchanged.
 */
package com.cylaza.util;

import android.text.Spanned;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cylaza.Model.ScoreModel;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Fantasy shared flags and constants.
 */
public class ConstantUtil {

    public static final String COMPANY_ID = "1";
    /**
     * A long constant whose unit is set by whoever reads it.
     */
    public static final long Refresh_delay = 5000;
    public static boolean isCustomMore = false;
    public static boolean isTimeOverShow = false;
    /**
     * A single static list shared by every caller; its contents stay until they are cleared.
     */
    public static ArrayList<ScoreModel> score_list = new ArrayList<>();

    /**
     * Raises the pager's touch slop so a sideways drag inside a page does not switch tabs.
     */
    public static void reduceDragSensitivity(ViewPager2 viewPager) {
        try {
            // Reads private fields by name; if the library renames them, the exception is caught
            // and the slop stays unchanged.
            Field recyclerViewField = ViewPager2.class.getDeclaredField("mRecyclerView");
            recyclerViewField.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) recyclerViewField.get(viewPager);
            Field touchSlopField = RecyclerView.class.getDeclaredField("mTouchSlop");
            touchSlopField.setAccessible(true);
            int touchSlop = (int) touchSlopField.get(recyclerView);
            // Quadruples the slop, for example 8 to 32 px, so a drag must move four times as far
            // before the pager claims it.
            touchSlopField.set(recyclerView, touchSlop * 4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mode 0 of ConstantInputFilter: drops white space.
     */
    public static CharSequence filterModeZero(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Checks every character in the inserted range: pasting "ab c" rejects all four
        // characters, not only the space.
        for (int i = start; i < end; i++) {
            if (Character.isWhitespace(source.charAt(i))) {
                return "";
            }
        }
        return null;
    }

    /**
     * Other modes of ConstantInputFilter: keeps letters, digits and spaces.
     */
    public static CharSequence filterOtherMode(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // isSpaceChar accepts Unicode space characters but not tab or newline, so "a\tb" is
        // rejected as a whole while "a b" passes.
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (!Character.isLetterOrDigit(c) && !Character.isSpaceChar(c)) {
                return "";
            }
        }
        return null;
    }
}
