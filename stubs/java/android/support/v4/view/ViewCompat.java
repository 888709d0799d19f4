// Stand-in for the support library's ViewCompat (com.android.support:support-v4, whose jar the
// registry here does not serve), which the chart library calls to redraw a chart on the next frame.
package android.support.v4.view;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() {
    }

    public static void postInvalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }
}
