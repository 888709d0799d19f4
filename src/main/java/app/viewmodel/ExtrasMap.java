/*
 * Base holder of an insertion-ordered map of extras for subclasses.
 */
package app.viewmodel;

import java.util.LinkedHashMap;

public abstract class ExtrasMap {
    public final LinkedHashMap extras = new LinkedHashMap();
}
