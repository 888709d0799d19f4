package app.adapters;

import com.google.android.material.datepicker.c0_2;

/**
 * Decompiled library internals that R8 merged into ClickActionHandler; no app code reaches them.
 * Kept verbatim out of the build (it need not compile).
 */
final class ClickActionHandlerLibraryPart {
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
