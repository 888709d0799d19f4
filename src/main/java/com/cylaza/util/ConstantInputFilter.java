/*
 * An Android InputFilter that leaves the work to ConstantUtil: mode 0 uses filterModeZero and any
 * other mode uses filterOtherMode, each getting all six filter arguments unchanged.
 */
package com.cylaza.util;

import android.text.InputFilter;
import android.text.Spanned;

public final class ConstantInputFilter
        implements InputFilter
{

    public final int mode;

    public ConstantInputFilter(int i) {
        mode = i;
    }

    @Override
    public final CharSequence filter(CharSequence charsequence, int i, int j,
                                     Spanned spanned, int k, int l) {

        switch (mode) {
            // This branch only breaks, so every mode except 0 falls through to the return after
            // the switch.
            default:
                break;


            case 0:
                return ConstantUtil.filterModeZero(charsequence, i, j, spanned, k, l);

        }


       return ConstantUtil.filterOtherMode(charsequence, i, j, spanned, k, l);

    }
}
