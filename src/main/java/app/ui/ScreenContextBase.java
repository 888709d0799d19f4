/*
 * Abstract ContextWrapper created with a null base context; it also exposes a constant default
 * mode of zero.
 */
package app.ui;

import android.content.ContextWrapper;

public abstract class ScreenContextBase extends ContextWrapper {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    protected ScreenContextBase() {
        super(null);
    }
}
