package app.adapter;

/** Stand-in for a library interface that the R8-merged DataHandler implements; none of its members is reached. */
public interface AdapterListener {}
