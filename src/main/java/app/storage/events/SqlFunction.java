/*
 * Single-step callback over a database or a cursor; each implementation casts the argument to the
 * type it expects.
 */
package app.storage.events;

public interface SqlFunction {
    Object apply(Object obj);
}
