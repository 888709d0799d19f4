/*
 * Immutable holder that bundles an executor, an event store, an EngineResource and an
 * EventExecutor so they travel together. The constructor only assigns them, with no checks.
 */
package app.tasks;

import app.executors.EventExecutor;
import app.storage.events.EventStore;
import java.util.concurrent.Executor;

public final class ExecutorHolder {

    public final Executor executor;
    public final EventStore store;
    public final EngineResource config;
    public final EventExecutor cache;

    public ExecutorHolder(Executor executor, EventStore store, EngineResource config, EventExecutor cache) {
        this.executor = executor;
        this.store = store;
        this.config = config;
        this.cache = cache;
    }

}
