/*
 * Holds a row-click callback that receives only the row's position.
 */
package app.compare;

/**
 * Forwards a row click, by position, to its listener (ContestClickListener's default kind).
 */
public class ClickHolder {

    /**
     * Null until a caller assigns it.
     */
    public OnItemClickListener listener;

    /**
     * Receives the clicked row's position.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }
}
