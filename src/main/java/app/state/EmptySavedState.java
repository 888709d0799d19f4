/*
 * Concrete, empty saved state whose super state is null, used as AbsSavedState's placeholder.
 */
package app.state;

public final class EmptySavedState extends AbsSavedState {
}
