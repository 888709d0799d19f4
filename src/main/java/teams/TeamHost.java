/*
 * A plain holder with one public, untyped field that callers set and read.
 */
package teams;

/**
 * Keeps the holder whose context shows a team sheet (DeferredAction kind 0).
 */
public class TeamHost {

    public Object holder;
}
