/*
 * The kind value decides how factory is cast, so kind and factory must match, or create throws
 * ClassCastException. For kind 0, traceName is used as the library name rather than as a trace
 * label. Every nonzero kind takes the tracing path.
 */
package app.version;

import android.content.Context;
import android.os.Trace;

import common.AppHelperHolder;

import components.ComponentFactory;
import components.ComponentHolder;

/**
 * Component factory that either builds a {@link LibraryVersion} from a {@link VersionProvider} or
 * runs a wrapped factory inside a trace section named {@link #traceName}.
 */
public final class TraceableComponent implements ComponentFactory {

    public final String traceName;
    public final Object factory;
    public final int kind;

    public TraceableComponent(String traceName, int kind, Object factory) {
        this.kind = kind;
        this.traceName = traceName;
        this.factory = factory;
    }

    @Override
    public final Object create(AppHelperHolder container) {
        switch (kind) {
            case 0:
                // The container must be able to supply a Context, which is passed to the provider.
                String version = ((VersionProvider) factory).getVersion((Context) container.get(Context.class));
                return new LibraryVersion(traceName, version);
            default:
                ComponentHolder componentHolder = (ComponentHolder) factory;
                try {
                    // The finally block ends the section even when the delegate throws, which
                    // keeps begin and end paired on this thread.
                    Trace.beginSection(traceName);
                    return componentHolder.delegate.create(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
