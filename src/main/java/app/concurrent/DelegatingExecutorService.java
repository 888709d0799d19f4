/*
 * Wraps a ThreadPoolExecutor behind the plain ExecutorService interface and passes each call
 * straight to it. Submission, bulk invocation, shutdown and termination queries all go to the one
 * delegate, and its results and exceptions come back unchanged. The wrapper keeps no queue or
 * state of its own beyond the delegate reference, so its behaviour, including what happens to
 * tasks after shutdown, is the delegate's.
 */
package app.concurrent;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {
    /**
     * Ten seconds converted by TimeUnit, giving 10000 milliseconds.
     */
    public static final long KEEP_ALIVE_MILLIS = TimeUnit.SECONDS.toMillis(10);
    /**
     * Typed as ExecutorService even though the constructor accepts only a ThreadPoolExecutor, so
     * every forwarded call uses just the interface.
     */
    public final ExecutorService delegate;
    public static volatile int instanceCount;

    /**
     * The pool is stored as given, with no null check, so a null delegate first shows up as a
     * NullPointerException on the first forwarded call.
     */
    public DelegatingExecutorService(ThreadPoolExecutor delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }

    /**
     * Blocks until every task has finished, as the delegate's invokeAll does; the raw Collection
     * and List types give no element type check at compile time.
     */
    @Override
    public List invokeAll(Collection tasks)
            throws InterruptedException {
        return delegate.invokeAll(tasks);
    }

    @Override
    public List invokeAll(
            Collection tasks,
            long timeout,
            TimeUnit unit)
            throws InterruptedException {
        return delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public Object invokeAny(Collection tasks)
            throws InterruptedException, ExecutionException {
        return delegate.invokeAny(tasks);
    }

    /**
     * A TimeoutException from the delegate propagates unchanged when no task completes
     * successfully in time.
     */
    @Override
    public Object invokeAny(
            Collection tasks,
            long timeout,
            TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public Future<?> submit(Runnable task) {
        return delegate.submit(task);
    }

    @Override
    public Future submit(Callable task) {
        return delegate.submit(task);
    }

    @Override
    public <T> Future<T> submit(Runnable task, T result) {
        return delegate.submit(task, result);
    }

    /**
     * Reports the delegate's description, so logs show the pool rather than this wrapper.
     */
    @Override
    public String toString() {
        return delegate.toString();
    }
}
