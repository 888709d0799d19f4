/*
 * Maps each WebView console message level's ordinal to a fixed case number from 1 to 5, which
 * WebLogChromeClient switches on to pick a logger method.
 */
package app.transaction;

import android.webkit.ConsoleMessage.MessageLevel;

public abstract class ConsoleLevelMap {
    public static final int[] $SwitchMap$android$webkit$ConsoleMessage$MessageLevel;

    static {
        // The array is sized to all enum values, so any level not listed below stays 0 and matches
        // no case.
        int[] iArr = new int[MessageLevel.values().length];
        $SwitchMap$android$webkit$ConsoleMessage$MessageLevel = iArr;
        iArr[MessageLevel.LOG.ordinal()] = 1;
        iArr[MessageLevel.ERROR.ordinal()] = 2;
        iArr[MessageLevel.DEBUG.ordinal()] = 3;
        iArr[MessageLevel.WARNING.ordinal()] = 4;
        iArr[MessageLevel.TIP.ordinal()] = 5;
    }
}
