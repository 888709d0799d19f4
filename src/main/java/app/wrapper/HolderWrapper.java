/*
 * Holds one WrappedValue reference, fixed at construction.
 */
package app.wrapper;

public final class HolderWrapper {
    public final WrappedValue value;

    public HolderWrapper(WrappedValue value) {
        this.value = value;
    }
}
