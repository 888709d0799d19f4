/*
 * Holds a shared one-element attribute id array as static data.
 */
package app.ui.attrs;

public abstract class StateAttrs {
    public static final int[] STATE_ATTRS = {16842948};
}
