/*
 * Re-enables the held button when run; mode 0 and every other mode take the same setEnabled(true)
 * path.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

public final class ButtonEnableRunnable implements Runnable {
    public final Button button;

    public final int mode;

    public ButtonEnableRunnable(Button button, int mode) {
        this.mode = mode;
        this.button = button;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        View view = this.button;
        switch (mode) {
            case 0:
                view.setEnabled(true);
                return;
            default:
                view.setEnabled(true);
                return;
        }
    }
}
