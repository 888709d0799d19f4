/*
 * Runs submitted tasks one at a time, in submission order, on a wrapped ExecutorService. execute
 * queues each command inside a wrapper that holds this executor, and scheduleNext hands the head
 * of the queue to the wrapped executor. All queue access goes through lock.
 */
package app.work2;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    /**
     * Holds the task last handed to the wrapped executor, and is null once the queue has been
     * found empty. It is volatile so that reads see the latest value.
     */
    public volatile Runnable active;
    public final Executor executor;
    public final ArrayDeque tasks;

    public final Object lock;

    public SerialExecutor(ExecutorService executorService) {
        this.executor = executorService;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    @Override
    public final void execute(Runnable command) {
        synchronized (lock) {
            tasks.add(new tasks.DelayedDismissRunnable(this, command, 10));
            // A new task starts immediately only when nothing is active. Otherwise it waits until
            // scheduleNext is called again.
            if (active == null) {
                scheduleNext();
            }
        }
    }

    public final void scheduleNext() {
        synchronized (lock) {
            // poll returns null on an empty queue, which sets active to null so the next execute
            // starts its task straight away.
            Runnable aDeque = (Runnable) tasks.poll();
            active = aDeque;
            if (aDeque != null) {
                executor.execute(aDeque);
            }
        }
    }
}
