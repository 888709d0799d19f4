/*
 * Holds one public context field for the listeners that read it.
 */
package app.contest;

import android.content.Context;

/**
 * Value holder read by the merged listeners.
 */
public class ContextHolder {

    public Context mContext;
}
