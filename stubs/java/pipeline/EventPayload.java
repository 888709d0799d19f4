package pipeline;

/** Stand-in for a library event payload handed to a PayloadCallback. */
public class EventPayload {}
