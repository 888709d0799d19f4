/*
 * Defines the shared int constant NONE, assigned zero by a static initializer.
 */
package app.core.util;

public abstract class BaseNotificationDefaults extends BaseConstants {
   public static final int NONE;

   static {
      NONE = 0;
   }
}
