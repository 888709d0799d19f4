/*
 * A single callback with no arguments; it carries no data about the sheet.
 */
package app.ui;

/**
 * Told when the user turns down a confirmation sheet (the sheet's cancel button), after the sheet
 * is closed.
 */
public interface ResultCallback {
    void onResult();
}
