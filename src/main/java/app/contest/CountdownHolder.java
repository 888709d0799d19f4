/*
 * Holds one public timer label for the listeners that read it.
 */
package app.contest;

import android.widget.TextView;

/**
 * Value holder read by the merged listeners.
 */
public class CountdownHolder {

    public TextView timerText;
}
