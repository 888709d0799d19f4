/*
 * Builds each thread as a NamedThread whose name joins a fixed prefix, the given name and a
 * counter. newThread is synchronized, so every thread gets a distinct number starting at 0.
 */
package app.concurrent;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String namePrefix;
    public int threadCount;

    public NamedThreadFactory(String name, boolean daemon) {
        this.namePrefix = name;
        this.daemon = daemon;
    }

    @Override
    public synchronized Thread newThread(Runnable runnable) {
        Thread result = new NamedThread(this, runnable, "glide-" + this.namePrefix + "-thread-" + this.threadCount);

        this.threadCount++;
        return result;
    }
}
