/*
 * Wraps a list of loaders in one field, storing the given list reference.
 */
package app.media.loader;

import java.util.List;

public final class LoaderList {
    public final List loaders;

    public LoaderList(List loaders) {
        this.loaders = loaders;
    }
}
