/*
 * Makes an editable extras map seeded by copying another map's entries; the int constructor copies
 * DefaultExtras.INSTANCE.
 */
package app.viewmodel;

import app.checks.Checks;

public final class MutableCreationExtras extends ExtrasMap {
    public MutableCreationExtras(int i) {
        this(DefaultExtras.INSTANCE);
    }

    public MutableCreationExtras(ExtrasMap initialExtras) {
        Checks.checkParameterNotNull(initialExtras, "initialExtras");
        this.extras.putAll(initialExtras.extras);
    }
}
