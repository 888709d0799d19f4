package app.adapters;

import com.google.android.material.datepicker.c0_2;

/**
 * Decompiled library internals that R8 merged into ClickActionHandler; no app code reaches them.
 * Moved here verbatim (with the enclosing method and switch lines so the file parses); it stays
 * out of the build. Library: kind 24, material date picker input-mode toggle.
 */
final class ClickActionHandlerLibraryPart {
    public final Object target;
    public final int action;

    ClickActionHandlerLibraryPart(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    public final void onClick(View v) {
        switch (action) {
            case 24: {
                com.google.android.material.datepicker.s_2 dp = (com.google.android.material.datepicker.s_2) target;
                // The confirm button is enabled according to the current selection before the
                // input mode toggles. The mode switches between 0 and 1.
                dp.U.setEnabled(((c0_2) dp.k()).e());
                dp.S.toggle();
                dp.z = dp.z == 1 ? 0 : 1;
                dp.r(dp.S);
                dp.p();
                break;
            }
        }
    }
}
