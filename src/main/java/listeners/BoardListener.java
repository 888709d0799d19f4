/*
 * One-method callback; ChatSelectionListener implements it and forwards the index to the board
 * unchanged.
 */
package listeners;

/**
 * Observer of a board chat list: told the position of the clicked item.
 */
public interface BoardListener {
    void onChatItemClick(int index);
}
