/*
 * Names the preferences file that the inherited ConfigEditor save methods write into.
 */
package app.phonepe;

public final class PrefsKey extends ConfigEditor {
    @Override
    public final String getPrefsName() {
        return "041f5b3b-3c24-4c58-91f5-e86e66514541";
    }
}
