/*
 * Holds three shared static instances, each built once with the argument 25 when the class loads.
 */
package app.storage.events;

import com.google.common.reflect.s_2;

import app.perf.LocaleHelper;

public abstract class EventCaches {
    public static final s_2 guavaCache = new s_2(25);
    public static final m8.e_2 memoTable = new m8.e_2(25);
    public static final LocaleHelper lockMap = new LocaleHelper(25, null);
}
