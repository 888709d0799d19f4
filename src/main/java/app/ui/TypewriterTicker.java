/*
 * Runnable that drives a Typewriter. Mode 0 returns at once when musicEnabled is false. Any other
 * mode advances a tick counter kept in the typewriter's delay field and may post itself again
 * after 150 ms.
 */
package app.ui;

import com.dratevik.quickludo.utils.Typewriter;

public final class TypewriterTicker implements Runnable {
    public final int mode;

    public final Typewriter typewriter;

    public TypewriterTicker(Typewriter typewriter, int mode) {
        this.mode = mode;
        this.typewriter = typewriter;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Typewriter typewriter = this.typewriter;
        switch (mode) {
            case 0:
                if (typewriter.musicEnabled) {
                    throw null;
                }
                return;
            default:
                // Counts ticks up to ten; an odd tick resets the counter
                int i = typewriter.delay;
                if (i <= 10) {
                    typewriter.delay = i + 1;
                    // The counter is incremented before the odd check. Starting from 0, it becomes
                    // 1, sets the text and reposts; on the next run 1 is odd, so it resets to 0
                    // and stops posting.
                    if ((i % 2) != 0) {
                        typewriter.delay = 0;
                        return;
                    }
                    typewriter.setText(String.format("%s   ", new Object[]{null}));
                    typewriter.handler.postDelayed(this, 150L);
                    return;
                }
                // Above ten, the counter resets without setting text or posting again.
                typewriter.delay = 0;
                return;
        }
    }
}
