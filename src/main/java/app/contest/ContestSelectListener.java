package app.contest;

/**
 * Value holder read by the merged listeners.
 */
public class ContestSelectListener {

    public PlayerListFragment fragment;
}
