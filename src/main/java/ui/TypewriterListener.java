package ui;

/**
 * Listener a Typewriter text view can be given.
 */
public interface TypewriterListener {
}
