/*
 * Formats a Date with a pattern the caller gives, in the English locale. It builds a new
 * SimpleDateFormat on each call, so no formatter instance is shared between calls or threads.
 */
package tasks;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date/time formatting helper a fantasy fragment keeps as its builder.
 */
public class TimeFormatter {

    public final Context context;

    public TimeFormatter(Context context) {
        this.context = context;
    }

    public String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }
}
