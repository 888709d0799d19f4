/*
 * One-method callback; ChatSelectionListener implements it and forwards both values to the board.
 */
package listeners;

/**
 * Observer of the board's chat recipient list: told the picked position and whether the chat goes
 * to everyone.
 */
public interface BoardEventListener {
    void onUserSelected(int index, boolean toAll);
}
