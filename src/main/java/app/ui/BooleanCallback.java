/*
 * Callback contract that receives one boolean value through onToggle.
 */
package app.ui;

public interface BooleanCallback {
    void onToggle(boolean newValue);
}
