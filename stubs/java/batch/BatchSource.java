package batch;

/** Stand-in for a library batch source that collects items. */
public class BatchSource {}
