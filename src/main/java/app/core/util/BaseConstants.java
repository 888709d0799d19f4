package app.core.util;

/**
 * Base of the constant holders (BaseNotificationDefaults); it has no members of its own.
 */
public abstract class BaseConstants {
}
