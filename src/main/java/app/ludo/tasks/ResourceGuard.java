/*
 * Single-method contract, so a lambda or method reference can implement release.
 */
package app.ludo.tasks;

/**
 * Released once the runnable it guards has run, whether or not the runnable threw.
 */
public interface ResourceGuard {
    void release();
}
