package store;

/** Stand-in for a library backing store shared with a synchronized map. */
public class BackingStore {}
