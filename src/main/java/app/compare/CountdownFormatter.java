/*
 * Plain holder of a DecimalFormat, a context and preferences; it has no methods, so callers set
 * and read the public fields directly.
 */
package app.compare;

import android.content.Context;

import com.cylaza.Session.MyPreferences;

import java.text.DecimalFormat;

/**
 * Match-list timer owner: formats countdown parts and opens a match (ListItemClickListener default mode).
 */
public class CountdownFormatter {

    public DecimalFormat formatter;
    public Context context;
    public MyPreferences preferences;
}
